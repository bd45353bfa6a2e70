package translation

import androidx.lifecycle.MutableLiveData
import app.overlay.CallbackFunction
import app.translate2.Translation as TranslationResult
import app.translation.request.TranslationRequest
import app.translation.viewmodel.TranslationViewModel
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import org.json.JSONArray
import org.koin.java.KoinJavaComponent
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

val downloadedModels = MutableLiveData<List<String?>>()

/**
 * Translates through the app's shared translation repository (online) and waits for the answer;
 * call it off the main thread. Returns "" when the translation fails.
 */
fun translateOnline(str: String, from: String?, to: String?): String {
    val repository = KoinJavaComponent.get<TranslationViewModel>(TranslationViewModel::class.java)
    val done = CountDownLatch(1)
    var result = ""
    repository.requestTranslation(TranslationRequest(str, from ?: "", to ?: ""), false, false, object : TranslationResultListener {
        override fun onResultsReceived(results: List<TranslationResult>?) {
            result = results.orEmpty().joinToString("\n") { it.translatedText.orEmpty() }
            done.countDown()
        }

        override fun onError2(errorMsg: String?) {
            done.countDown()
        }
    })
    done.await(30, TimeUnit.SECONDS)
    return result
}
fun parseTranslationJson(str: String): String {
    var result = ""
    try {
        // Element 0 is an array of segments, each holding its translated text at index 0; they are
        // joined in order.
        val sentences = JSONArray(str)[0] as JSONArray
        for (i in 0 until sentences.length()) {
            result += ((sentences[i] as JSONArray)[0]).toString()
        }
    } catch (e: Exception) {

    }
    // A malformed response yields whatever segments were read before the failure, possibly none.
    return result
}

private fun storeModelTags(models: Set<TranslateRemoteModel>) {
    val modelTags = ArrayList<String>()
    for (model in models) {
        modelTags.add(model.language)
    }
    downloadedModels.postValue(modelTags)
}

fun fetchDownloadedModels() {
    val modelManager = RemoteModelManager.getInstance()
    modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
        .addOnSuccessListener(::storeModelTags)
        .addOnFailureListener { }
}

fun translate(from: String, to: String, textForT: String, callback: CallbackFunction) {
    val options = TranslatorOptions.Builder().setSourceLanguage(from).setTargetLanguage(to).build()
    // Failure calls back with null; a successful result is passed on unchanged.
    Translation.getClient(options).translate(textForT)
        .addOnCompleteListener { if (it.isSuccessful) callback(it.result) }
        .addOnFailureListener { callback(null) }

}

fun isModelDownloaded(code: String): Boolean {
    // A null or non-ArrayList value throws inside the try and reports false.
    return try {
        (downloadedModels.value as ArrayList<String>?)!!.contains(code)
    } catch (e: Exception) {
        false
    }
}
