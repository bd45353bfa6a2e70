package app.translation.viewmodel

import ads.AppOpenAdManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.translate.TranslateServiceFactory
import app.translate2.ErrorWrapper
import app.translate2.Translation
import app.translation.request.TranslationRequest
import app.ui.TinyDB
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.TranslatorOptions
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import model.Country
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.core.models.Countrylist
import quametor.voice.text.image.translate.data.api.TranslationAPI
import quametor.voice.text.image.translate.data.api.TranslationClient
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.dao.ChatDao
import quametor.voice.text.image.translate.data.db.dao.TranslationDao
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.data.db.entities.TranslationTable
import quametor.voice.text.image.translate.utils.TextToSpeachHelper

/**
 * The shared repository (a Koin single): languages, translation online (translation service) or on
 * the device (ML Kit translator with downloaded models), speech, and the text, camera and chat
 * history tables. Database and network work runs on one background thread; callbacks and live data
 * are delivered on the main thread.
 */
class TranslationViewModel(
    private val remoteConfig: FirebaseRemoteConfig,
    private val tinyDB: TinyDB,
    private val countrylist: Countrylist,
    private val textToSpeechHelper: TextToSpeachHelper,
    private val translationDao: TranslationDao,
    private val cameraTranslationDao: CameraTranslationDao,
    private val chatDao: ChatDao,
    private val appOpenAdManager: AppOpenAdManager,
    private val modelManager: RemoteModelManager
) : KoinComponent {

    /** State of one offline-model download, keyed by language code in getDownloadStatuses(). */
    class DownloadStatus(private val inProgress: Boolean, private val success: Boolean) {
        fun isInProgress() = inProgress
        fun isSuccess() = success
        override fun toString() = "DownloadStatus(inProgress=$inProgress, success=$success)"
    }

    private val worker: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "translation-repository").apply { isDaemon = true }
    }
    private val main = Handler(Looper.getMainLooper())
    private val countries: List<Country> = countrylist.getCountryList()

    private val downloadStatuses = HashMap<String, DownloadStatus>()
    private val downloadStatusLive = MutableLiveData<Map<String, DownloadStatus>>()
    @Volatile
    private var downloadedCodes: Set<String> = emptySet()

    // Languages of the latest request, recorded with a camera result
    private var lastSourceLanguage = ""
    private var lastTargetLanguage = ""

    /** Whether the user has the premium purchase (ads are hidden while it is true). */
    val premiumLive = MutableLiveData(tinyDB.isPremium)

    /** True while offline translation can be offered: at least one language model is downloaded. */
    val offlineReadyLive = MutableLiveData<Boolean>()

    /** The country picked on the camera screen. */
    val cameraCountryLive = MutableLiveData<Country?>()

    /** The chat (conversation) messages as last loaded or set. */
    val chatMessagesLive = MutableLiveData<ArrayList<ChatMessage>>()

    val isPremium: Boolean
        get() = premiumLive.value == true

    val isAutoDetectSelected: Boolean
        get() = tinyDB.getBoolean(KEY_AUTO_DETECT)

    val isFeedbackEnabled: Boolean
        get() = remoteConfig.getBoolean(KEY_FEEDBACK)

    val isCameraTopNative: Boolean
        get() = remoteConfig.getBoolean(KEY_CAMERA_TOP_NATIVE)

    fun isIapAfterAdEnabled(): Boolean = remoteConfig.getBoolean(KEY_IAP_AFTER_AD)

    /** The languages the conversation screen offers (speech). */
    val supportedLanguages: ArrayList<Country>
        get() = countrylist.getCountryList()

    /** The remote "magic_tool_type": which magic tool the main screen's tab names. */
    fun getMagicToolType(): String = remoteConfig.getString(KEY_MAGIC_TOOL_TYPE)

    /** The remote "rewarded_tagline_value": what one rewarded ad unlocks, shown in the Magic sheet. */
    fun rewardedTaglineValue(): String = remoteConfig.getString(KEY_REWARDED_TAGLINE_VALUE)

    fun getAppOpenAd(): AppOpenAdManager = appOpenAdManager

    /** Ends speech and releases the speech engine when the app's main screen goes away. */
    fun release() {
        textToSpeechHelper.shutdown()
    }

    init {
        loadDownloadedModels { }
    }

    private val context: Context
        get() = get()

    // ---- languages ----

    fun getCountryList(): ArrayList<Country> = countrylist.getCountryList()

    fun getOcrLanguageList(): ArrayList<Country> = countrylist.getOCRLanguageList()

    fun getDownloadableList(): MutableList<Country> = countrylist.getDownloadableList().toMutableList()

    fun getLanguageCodeById(id: Int): String = countries.firstOrNull { it.id == id }?.code ?: ""

    fun getLanguageNameById(id: Int): String = countries.firstOrNull { it.id == id }?.name ?: ""

    fun getLocaleById(id: Int): String = countries.firstOrNull { it.id == id }?.codeForSpeechRecognizer ?: ""

    /** The id of a language code: its default region first, then its primary row, then any row. */
    fun getLanguageIdByCode(code: String): Int? {
        val rows = countries.filter { it.code == code }
        return (rows.firstOrNull { it.isDefaultRegion } ?: rows.firstOrNull { it.isCountryPrimaryLanguage }
            ?: rows.firstOrNull())?.id
    }

    fun getLanguageNameByCode(code: String): String =
        getLanguageIdByCode(code)?.let { getLanguageNameById(it) } ?: code

    // ---- speech ----

    fun speakText(languageCode: String, text: String, listener: UtteranceProgressListener?) {
        textToSpeechHelper.speak(languageCode, text, listener)
    }

    fun stopSpeech() {
        textToSpeechHelper.stop()
    }

    val isSpeaking: Boolean
        get() = textToSpeechHelper.isSpeaking

    // ---- translation ----

    /**
     * Translates request.text. Empty text, text over MAX_TEXT_LENGTH and equal languages are
     * refused. Online it asks the translation service; without a network, or when the service
     * cannot be reached, and when offlineAllowed and both language models are downloaded, the
     * on-device translator is used. A successful text translation is saved to history when
     * saveToHistory.
     */
    fun requestTranslation(
        request: TranslationRequest,
        offlineAllowed: Boolean,
        saveToHistory: Boolean,
        callback: TranslationResultListener
    ) {
        val text = request.text
        val source = request.sourceLanguage
        val target = request.targetLanguage
        when {
            text.isBlank() -> return fail(callback, context.getString(R.string.translating_field_should_not_be_empty))
            text.length > MAX_TEXT_LENGTH ->
                return fail(callback, context.getString(R.string.limit_exceeded_maximum_text_should_be_less_than_6000))
            source == target -> return fail(callback, "$BAD_LANGUAGE_PAIR $source|$target")
        }
        lastSourceLanguage = source
        lastTargetLanguage = target
        val offlinePossible = offlineAllowed && isModelDownloaded(source) && isModelDownloaded(target)
        if (!isNetworkAvailable()) {
            if (offlinePossible) translateOnDevice(request, saveToHistory, callback)
            else fail(callback, context.getString(R.string.turn_on_internet_connection))
            return
        }
        worker.execute {
            try {
                val response = TranslateServiceFactory.create(TranslationAPI::class.java)
                    .getTranslation(TranslationClient.buildUrl(text, source, target)).execute()
                if (response.isSuccessful) {
                    val translations = response.body()?.data?.translations.orEmpty().map {
                        Translation(it.translatedText, it.detectedSourceLanguage ?: source, text)
                    }
                    if (saveToHistory) saveHistory(request, translations)
                    main.post { callback.onResultsReceived(translations) }
                } else {
                    val message = try {
                        Gson().fromJson(response.errorBody()?.charStream(), ErrorWrapper::class.java)?.error?.message
                    } catch (e: RuntimeException) {
                        null
                    }
                    main.post { callback.onError(message ?: "HTTP ${response.code()}") }
                }
            } catch (e: IOException) {
                Log.w(TAG, "requestTranslation: ${e.message}")
                if (offlinePossible) main.post { translateOnDevice(request, saveToHistory, callback) }
                else main.post { callback.onError(context.getString(R.string.turn_on_internet_connection)) }
            }
        }
    }

    /** A translation that is not saved to the text history (camera lines). */
    fun requestTranslationSimple(
        request: TranslationRequest,
        offlineAllowed: Boolean,
        callback: TranslationResultListener
    ) = requestTranslation(request, offlineAllowed, false, callback)

    private fun translateOnDevice(request: TranslationRequest, saveToHistory: Boolean, callback: TranslationResultListener) {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(request.sourceLanguage)
            .setTargetLanguage(request.targetLanguage)
            .build()
        val translator = com.google.mlkit.nl.translate.Translation.getClient(options)
        translator.translate(request.text)
            .addOnSuccessListener { translated ->
                translator.close()
                val translations = listOf(Translation(translated, request.sourceLanguage, request.text))
                if (saveToHistory) worker.execute { saveHistory(request, translations) }
                callback.onResultsReceived(translations)
            }
            .addOnFailureListener { e ->
                translator.close()
                callback.onError(e.message)
            }
    }

    private fun saveHistory(request: TranslationRequest, translations: List<Translation>) {
        val output = translations.mapNotNull { it.translatedText }.joinToString("\n")
        if (output.isBlank()) return
        translationDao.insert(TranslationTable(request.sourceLanguage, request.targetLanguage, request.text, output))
    }

    private fun fail(callback: TranslationResultListener, message: String) {
        main.post { callback.onError(message) }
    }

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    // ---- offline models ----

    fun getDownloadStatuses(): MutableMap<String, DownloadStatus> = downloadStatuses

    fun getDownloadStatusLive(): LiveData<Map<String, DownloadStatus>> = downloadStatusLive

    /** Whether the on-device model of this language is in the app's storage. */
    fun isModelDownloaded(code: String): Boolean = code in downloadedCodes

    /** Reads the downloaded models, refreshes the cache and hands them to onReady (main thread). */
    fun loadDownloadedModels(onReady: (Set<TranslateRemoteModel>) -> Unit) {
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->
                downloadedCodes = models.map { it.language }.toSet()
                offlineReadyLive.value = downloadedCodes.isNotEmpty()
                onReady(models)
            }
            .addOnFailureListener {
                Log.w(TAG, "loadDownloadedModels: ${it.message}")
                onReady(emptySet())
            }
    }

    fun downloadModel(code: String) {
        setDownloadStatus(code, DownloadStatus(inProgress = true, success = false))
        modelManager.download(TranslateRemoteModel.Builder(code).build(), DownloadConditions.Builder().build())
            .addOnSuccessListener {
                downloadedCodes = downloadedCodes + code
                offlineReadyLive.value = true
                setDownloadStatus(code, DownloadStatus(inProgress = false, success = true))
            }
            .addOnFailureListener {
                Log.w(TAG, "downloadModel $code: ${it.message}")
                setDownloadStatus(code, DownloadStatus(inProgress = false, success = false))
            }
    }

    fun deleteLanguageModel(code: String) {
        modelManager.deleteDownloadedModel(TranslateRemoteModel.Builder(code).build())
            .addOnSuccessListener {
                downloadedCodes = downloadedCodes - code
                offlineReadyLive.value = downloadedCodes.isNotEmpty()
            }
            .addOnFailureListener { Log.w(TAG, "deleteLanguageModel $code: ${it.message}") }
    }

    private fun setDownloadStatus(code: String, status: DownloadStatus) {
        downloadStatuses[code] = status
        downloadStatusLive.value = HashMap(downloadStatuses)
    }

    // ---- text history ----

    fun loadTranslationHistory(callback: (ArrayList<TranslationTable>) -> Unit) {
        worker.execute {
            val rows = ArrayList(translationDao.getAll())
            main.post { callback(rows) }
        }
    }

    fun deleteTranslation(table: TranslationTable) {
        worker.execute { translationDao.delete(table) }
    }

    // ---- camera history ----

    /** Saves a camera result: the picture, the recognized text and the languages of the request. */
    fun saveCameraTranslationResult(savedPicPath: String, translation: Translation) {
        val row = CameraTranslationTable(
            savedPicPath = savedPicPath,
            inputLanguage = lastSourceLanguage,
            outputLanguage = lastTargetLanguage,
            inputStr = translation.inputText,
            outputStr = translation.translatedText
        )
        worker.execute { cameraTranslationDao.insert(row) }
    }

    fun loadCameraTranslations(callback: (List<CameraTranslationTable>?) -> Unit) {
        worker.execute {
            val rows = cameraTranslationDao.getAll()
            main.post { callback(rows) }
        }
    }

    fun deleteCameraTranslation(table: CameraTranslationTable) {
        worker.execute { cameraTranslationDao.delete(table) }
    }

    // ---- chat ----

    fun addChatMessage(message: ChatMessage) {
        worker.execute { chatDao.insert(message) }
    }

    /** Deletes one message from the chat table, then calls done. */
    fun deleteChatMessage(message: ChatMessage, done: () -> Unit) {
        worker.execute {
            chatDao.delete(message)
            main.post { done() }
        }
    }

    /** Deletes the given messages from the chat table, then calls done. */
    fun deleteChatMessages(messages: List<ChatMessage>?, done: () -> Unit) {
        worker.execute {
            chatDao.deleteAll(messages.orEmpty().map { it.id })
            main.post { done() }
        }
    }

    fun loadChatHistory(callback: (ArrayList<ChatMessage>) -> Unit) {
        worker.execute {
            val rows = ArrayList(chatDao.getAll())
            main.post {
                chatMessagesLive.value = rows
                callback(rows)
            }
        }
    }

    /** Deletes every chat message and publishes the empty list. */
    fun clearChatHistory() {
        worker.execute {
            chatDao.deleteAll(chatDao.getAll().map { it.id })
            main.post { chatMessagesLive.value = ArrayList() }
        }
    }

    companion object {
        private const val TAG = "DataRepository"
        const val MAX_TEXT_LENGTH = 5000
        const val BAD_LANGUAGE_PAIR = "Bad language pair:"
        private const val KEY_AUTO_DETECT = "isAutoDetectSelected"
        private const val KEY_FEEDBACK = "is_feedback_enabled"
        private const val KEY_CAMERA_TOP_NATIVE = "camera_top_native"
        private const val KEY_IAP_AFTER_AD = "is_iap_after_ad"
        private const val KEY_MAGIC_TOOL_TYPE = "magic_tool_type"
        private const val KEY_REWARDED_TAGLINE_VALUE = "rewarded_tagline_value"
    }
}
