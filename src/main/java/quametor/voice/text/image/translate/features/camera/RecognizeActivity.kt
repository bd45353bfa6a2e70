/*
 * Loads a photo passed in by URI, recognises its text on the device, translates each recognised
 * line and paints the translations over the photo, then saves the result to history and offers
 * copy, share and translate actions. Glide's onResourceReady stores a mutable copy in bitmap and
 * starts runTextRecognition unless the screen was opened from history. onTextRecognized hands the
 * result to translateTextBlocks, which darkens the text area and sends one translation request per
 * line through loadWord. Each reply draws onto the shared bitmap and advances blockIndex, and the
 * reply that brings it to the line count saves the image and clears the progress view. bitmap,
 * recognizedText and hasText are later read by the copy, share and translate handlers, while back
 * navigation may pass through an interstitial before the activity finishes.
 */
package quametor.voice.text.image.translate.features.camera

import quametor.voice.text.image.translate.core.utils.Constants
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.AdPlacement
import ads.nativeAds
import ads.rotatedInterAdsECFB
import ads.initialized
import app.ads.isNetworkUsable
import app.ads.logError
import app.ads.showShimmerPlaceholder
import app.ads.AdFlowController
import app.camera.TranslationViewModel
import app.translate2.Translation
import app.translation.request.TranslationRequest
import ocr.BoxCorner
import imaging.ScalingUtilities
import ads.logMessage
import utils.ClipboardUtils
import app.ui.TinyDB
import app.ui.createExportName
import app.ui.getPendingEventTime
import app.ui.hideGone
import app.ui.logFirebaseEvent
import app.ui.logOldFirebaseEvent
import app.ui.logSessionDuration
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.base.BaseActivity
import quametor.voice.text.image.translate.core.callbacks.TranslationResultListener
import quametor.voice.text.image.translate.databinding.ActivityRecognizeBinding
import quametor.voice.text.image.translate.features.splash.SplashActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import iap.IapConfigManager
import iap.IapStrategyHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import ads.AdLoaderManager
import ads.AdInterstitialState
import ads.AdsController

/**
 * Implements CoroutineScope by delegating to scope, so the bare launch in translateTextBlocks runs
 * in MainScope and the bare cancel() in onDestroy stops it.
 */
class RecognizeActivity : BaseActivity(), CoroutineScope {

    private lateinit var binding: ActivityRecognizeBinding
    /**
     * Main-dispatcher scope backing coroutineContext; it is cancelled in onDestroy, which also
     * cancels translationJob.
     */
    private val scope = MainScope()
    /**
     * Becomes true only after the reply for the last line has been drawn; the countdown's tick
     * checks it to stop early.
     */
    private var previewReady = false
    /**
     * Created by startCountdown for each translation pass and cancelled there or in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Mutable ARGB_8888 copy of the loaded photo; translations are drawn into it in place, and
     * share and save both read it.
     */
    var bitmap: Bitmap? = null
    private val viewModel by inject<TranslationViewModel>()
    private val tinyDB by inject<TinyDB>()
    val iapStrategyHelper by inject<IapStrategyHelper>()
    private val TAG = RecognizeActivity::class.java.simpleName
    private val selfRef = this
    /**
     * Defaults hold until onCreate reads the extras; the source id picks the OCR recogniser and
     * both ids set the translation direction.
     */
    private var sourceLangId = Constants.DEFAULT_SOURCE_LANGUAGE_ID
    private var destLangId = Constants.DEFAULT_DESTINATION_LANGUAGE_ID
    /**
     * Comes from the history extra, or is rebuilt by loadWord one line at a time with a trailing
     * newline; copy, save and openTranslation use it.
     */
    private var recognizedText = ""
    private var imageUri: Uri? = null
    private var isFromHistory = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the status bar is black from the first frame.
        window?.statusBarColor = Color.BLACK
        try {
            // Restored into a new process: restart from the splash screen
            if (savedInstanceState != null && android.os.Process.myPid()
                    .toString() != savedInstanceState.getString(instanceKey)
            ) {
                val openSplashActivity =
                    Intent(
                        applicationContext,
                        SplashActivity::class.java,
                    )
                // CLEAR_TASK together with NEW_TASK empties the current task, so the splash screen
                // becomes its only activity.
                openSplashActivity.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(openSplashActivity)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val openSplashActivity =
                Intent(
                    applicationContext,
                    SplashActivity::class.java,
                )
            openSplashActivity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(openSplashActivity)
            finish()
        }
        // The base setup and content view run even when the restart branch above has called
        // finish().
        super.onCreate(savedInstanceState)
        binding = ActivityRecognizeBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        applySystemInset(binding.root)
        // languageIdExtra accepts either an Int id or a language code string, so both the camera
        // and history callers work.
        sourceLangId = languageIdExtra("key_source_id", Constants.DEFAULT_SOURCE_LANGUAGE_ID)
        destLangId = languageIdExtra("key_destination_id", Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
        isFromHistory = intent?.getBooleanExtra("isIntentFromHistory", false) ?: false
        recognizedText = intent?.getStringExtra("recognizedText") ?: ""
        // History entries bring their recognised text, so they can be translated too.
        hasText = isFromHistory && recognizedText.isNotEmpty()
        // When no uri extra is present, the let block below is skipped and no photo is loaded or
        // recognised.
        imageUri = intent?.getParcelableExtra("uri")
        isFromCamera = intent?.getBooleanExtra("isCamera", false) ?: false
        logOldFirebaseEvent("result_screen", "result_screen")
        logOldFirebaseEvent("result_screen", "home_camera_result_screen_shown")
        logSessionDuration(getPendingEventTime())
        logFirebaseEvent("result_screen", "result_screen")
        logFirebaseEvent("core_feature1_std", "core_feature1_std")
        // The progress view stays up until Glide delivers or clears the image, and
        // runTextRecognition shows it again for OCR.
        showImageProgressView()
        imageUri?.let {
            try {
                // No disk or memory caching, and centerInside with a 2048 limit only scales down
                // while keeping the aspect ratio: a 4000x3000 photo becomes 2048x1536, while a
                // 1000x800 one is left as it is.
                Glide.with(selfRef).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).load(it).override(2048, 2048).centerInside()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Glide may reuse its own bitmap, and Canvas needs a mutable one, so
                            // later drawing works on this private ARGB_8888 copy.
                            bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                            binding.preview.setImageBitmap(bitmap)
                            hideImageProgress()
                            // History entries already carry their text and saved image, so OCR,
                            // translation and a second save are skipped.
                            if (!isFromHistory) {
                                runTextRecognition()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            hideImageProgress()
                        }
                    })
            } catch (e: Exception) {
                // Only exceptions thrown while setting up the Glide request land here; load
                // failures go to onLoadFailed.
                val err = e.stackTraceToString()
                err.logError(TAG)
            }
        }
        binding.btnClose.setOnClickListener {
            onCloseClicked(it)
        }
        binding.translateLayout.setOnClickListener {
            onTranslateClicked(it)
        }
        binding.copyLayout.setOnClickListener {
            onCopyClicked(it)
        }
        binding.shareLayout.setOnClickListener {
            onShareClicked(it)
        }
        // Seeded from the current LiveData value, then kept up to date by the observer, which is
        // tied to this activity's lifecycle.
        isPremium = viewModel.premiumLiveData.value ?: false
        viewModel.premiumLiveData.observe(this) { onPremiumChanged(it) }
        // Native ads are requested only for non-premium users arriving from the camera.
        if (!tinyDB.isPremiumUser() && isFromCamera) {
            loadAds()
        }
    }

    /**
     * The camera passes language ids; camera history passes the language codes it saved.
     */
    private fun languageIdExtra(key: String, default: Int): Int =
        when (val value = intent?.extras?.get(key)) {
            is Int -> value
            is String -> viewModel.getRepository().getLanguageIdByCode(value) ?: default
            else -> default
        }

    /**
     * Goes through onBackPressed, so the close button follows the same ad and finish logic as the
     * system back press.
     */
    private fun onCloseClicked(it: View?) {
        logFirebaseEvent("result_screen_cancel_tap", "result_screen_cancel_tap")
        logOldFirebaseEvent("result_screen", "back")
        logOldFirebaseEvent("result_screen", "camera_result_screen_cross_btn_clicked")
        onBackPressed()

    }

    /**
     * If any placement in rotatedInterAdsECFB is eligible, the interstitial is shown first and
     * translation opens once it is closed or skipped; otherwise translation opens at once.
     */
    private fun onTranslateClicked(it: View?) {
        logOldFirebaseEvent(
            "result_screen",
            "camera_result_screen_translate_btn_clicked"
        )
        logFirebaseEvent("result_screen_translate_tap", "result_screen_translate_tap")

        val adPlacement = AdManager.firstEligible(rotatedInterAdsECFB)
        if (adPlacement != null) {
            AdManager.showInterstitial(
                activity = this,
                placement = adPlacement,
                onAdClosed = { onTranslateInterstitialDone() },
                onSkipped = { onTranslateInterstitialSkipped() }
            )
        } else {
            openTranslation()
        }


    }

    /**
     * Sets the shared initialized flag before opening translation; the skip path leaves it
     * unchanged.
     */
    private fun onTranslateInterstitialDone() {
        initialized = true
        openTranslation()
    }

    private fun onTranslateInterstitialSkipped() {
        openTranslation()
    }

    /**
     * Copies recognizedText as it stands, which is empty until at least one line has been sent for
     * translation.
     */
    private fun onCopyClicked(it: View?) {
        logFirebaseEvent("result_screen_copy_tap", "result_screen_copy_tap")
        logOldFirebaseEvent("result_screen", "copy")
        logOldFirebaseEvent("result_screen", "camera_result_screen_copy_btn_clicked")
        ClipboardUtils.copy(this, recognizedText)
        Toast.makeText(applicationContext, getString(R.string.copied), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Shares the current bitmap, including any translations drawn so far; nothing happens while it
     * is still null.
     */
    private fun onShareClicked(it: View?) {
        logFirebaseEvent("result_screen_share_tap", "result_screen_share_tap")
        logOldFirebaseEvent("result_screen", "share")
        logOldFirebaseEvent("result_screen", "camera_result_screen_share_btn_clicked")
        shareBitmap(bitmap)
    }

    /**
     * The emitted value only gates the update; the premium state itself is re-read from TinyDB.
     */
    private fun onPremiumChanged(aBoolean: Boolean?) {
        if (aBoolean != null) {
            isPremium = tinyDB.isPremiumUser()
        }
    }

    /**
     * For a non-premium camera user with a showable interstitial, it shows the ad, and the
     * activity later finishes in countInterAd or onInterAdSkipped; every other case clears the
     * splash request, releases ads and performs the normal back step.
     */
    override fun onBackPressed() {
        logMessage(TAG, "getFeedBackStatus: ${viewModel.isFeedbackEnabled} Rating:${tinyDB.getLong("RATING_DATE", 0L)}")

        logOldFirebaseEvent(
            "result_screen",
            "camera_result_screen_backpress_btn_clicked"
        )
        if (!tinyDB.isPremiumUser() && isFromCamera && shouldShowInterAd()){

        // isPaused stays true from onPause until one second after onResume, and back presses in
        // that window are dropped.
        if (isPaused) {
            return
        }
        releaseAds()
        showInterAd()
        } else{
                AdsController.setSplashRequested(false)
                releaseAds()
                // Posted to the main looper so the super call runs after the current callback has
                // returned.
                Handler(Looper.getMainLooper()).post {
                    super.onBackPressed()
                }
        }
    }





    /**
     * Marks the interstitial as showing in the shared AdInterstitialState until the close or skip
     * callback clears it.
     */
    private fun onInterAdShow() {
        AdInterstitialState.setShowing(true)
        logMessage(
            TAG,
            "CAMERA_RESULT_BP_INTER_AD: onAdShow"
        )
    }

    /**
     * Releases the placement, clears the showing flag and hands off to countInterAd, which
     * finishes the activity.
     */
    private fun onInterAdClosed(placement: AdPlacement) {

        logMessage(
            TAG,
            "CAMERA_RESULT_BP_INTER_AD: onAdClose"
        )

        logOldFirebaseEvent(
            "result_screen",
            "camera_result_screen_inter_ad_dismissed"
        )
        AdManager.releaseRewarded(placement)
        AdInterstitialState.setShowing(false)
        countInterAd()
    }

    private fun onInterAdClicked() {
        logOldFirebaseEvent(
            "result_screen",
            "camera_result_screen_inter_ad_clicked"
        )
    }

    private fun onInterAdImpression() {

        logOldFirebaseEvent(
            "result_screen",
            "camera_result_screen_inter_ad_shown"
        )
        logMessage(
            TAG,
            "CAMERA_RESULT_BP_INTER_AD: onAdImpression"
        )
    }

    /**
     * When the IAP screen has not been skipped, IAP-after-ad is enabled and the network is usable,
     * the purchase screen replaces this one; otherwise a normal back step runs.
     */
    private fun onInterAdSkipped() {
        AdInterstitialState.setShowing(false)
        if (!tinyDB.isIapScreenSkipped() && viewModel.getRepository().isIapAfterAdEnabled() && this.isNetworkUsable()) {
            startActivity(iapStrategyHelper.createIapIntent(selfRef))
            finish()
        } else {
            Handler(Looper.getMainLooper()).post {

                super.onBackPressed()
            }
        }
        logMessage(
            TAG,
            "CAMERA_RESULT_BP_INTER_AD: funBlock"
        )
    }


    /**
     * Finishes the activity on both branches; the persisted counter decides only whether a
     * remove-ads prompt is flagged. With interstitialCount 3 and the popup enabled, the first two
     * ads just finish, and the third resets the counter to 0 and sets restorePending.
     */
    fun countInterAd(){
        tinyDB.interCount = tinyDB.interCount + 1
        logMessage(TAG, "noOfInterCounts: ${tinyDB.interCount}")
        if (tinyDB.interCount >= IapConfigManager.getModel().interstitialCount.value && IapConfigManager.getModel().removeAdsPopup.show) {
            tinyDB.interCount = 0
            iapStrategyHelper.restorePending = true
            finish()
        } else {
            finish()
        }
    }





    /**
     * Switches to the UI thread, so the toast and the view change run there whichever thread the
     * translation callback uses.
     */
    private fun reportTranslationError(error: String?) {
        runOnUiThread { showRecognitionError(error) }
    }

    /**
     * A null error is shown as "Unknown error", and the progress view is hidden so it does not
     * stay up.
     */
    private fun showRecognitionError(error: String?) {
        val errorMsg = error ?: "Unknown error"
        Toast.makeText(
            applicationContext,
            errorMsg,
            Toast.LENGTH_SHORT
        ).show()
        hideImageProgress()
    }


    private var isFromCamera = false





    /**
     * hasText is true for any non-empty result, which later allows openTranslation to proceed.
     */
    private fun onTextRecognized(text: Text) {
        hideImageProgress()
        hasText = text.text.isNotEmpty()
        translateTextBlocks(text)
    }

    /**
     * With hasText false, the translate button shows the no-text toast instead of opening
     * translation.
     */
    private fun onTextRecognitionFailed(e: Exception) {
        hideImageProgress()
        logMessage(TAG, "textRecon: ${e.stackTraceToString()}")
        hasText = false
        Toast.makeText(
            applicationContext,
            "Failed to recognize text",
            Toast.LENGTH_SHORT
        ).show()
    }


    private fun showImageProgressView() {
        binding.imageProgress.visibility = View.VISIBLE
    }

    private fun hideImageProgress() {
        binding.imageProgress.visibility = View.GONE
    }

    /**
     * Makes the frame visible before AdManager fills it with the camera result native ad.
     */
    private fun showNativeAdView() {
        binding.adFrame.visibility = View.VISIBLE
        AdManager.showNative(AdPlacement.CAMERA_RESULT_NATIVE_AD, binding.adFrame)
    }

    /**
     * Registered as the native-ad failure callback; it tries to reuse an ad from the nativeAds
     * priority list with the old small layout and hides the frame when none is shown.
     */
    private fun onNativeAdLoadAttempt() {
        lifecycleScope.launch(Dispatchers.Main) {
            val shown = AdManager.reuseByPriority(
                priority = nativeAds,
                container = binding.adFrame,
                nativeLayout = R.layout.ad_small_native_old
            )
            if (shown == null) binding.adFrame.hideGone()
        }
    }

    /**
     * Registered as the native-ad load callback; it moves to the main dispatcher because it
     * changes views.
     */
    private fun onNativeAdRequested() {
        lifecycleScope.launch(Dispatchers.Main) {
            showNativeAdView()
        }
    }

    /**
     * Counts lines whose translation reply has been drawn; loadWord compares it with the line
     * count to detect the last reply.
     */
    private var blockIndex = 0
    private var hasText = false
    private var isPaused = false
    private var translationJob: Job? = null

    /**
     * A five-second timer that ticks every second: a tick after previewReady is set stops it
     * early, and otherwise onFinish runs at five seconds. Both paths refresh the preview, hide the
     * progress view and cancel translationJob, so the spinner lasts at most about five seconds
     * after translation starts.
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (previewReady) {
                    countDownTimer?.cancel()
                    binding.preview.invalidate()
                    hideImageProgress()
                    translationJob?.cancel()
                }
            }

            override fun onFinish() {
                binding.preview.invalidate()
                hideImageProgress()
                translationJob?.cancel()
            }
        }.start()
    }

    /**
     * Resets hasText and recognizedLines, whose first entry becomes the source language code, then
     * picks the ML Kit recogniser by that code: ja, ko and zh get their own scripts, hi, mr, ne
     * and sa share Devanagari, and every other code uses Latin.
     */
    private fun runTextRecognition() {
        showImageProgressView()
        logMessage(TAG, "textRecon: ")
        hasText = false
        recognizedLines.clear()
        recognizedLines.add(viewModel.getLanguageCode(sourceLangId))

        // Rotation 0 because the bitmap is used as Glide delivered it, and the non-null assertion
        // relies on onResourceReady having stored it.
        val inputImage = InputImage.fromBitmap(bitmap!!, 0)
        val recognizer = when (viewModel.getLanguageCode(sourceLangId)) {
            "ja" -> TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            "ko" -> TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
            "hi", "mr", "ne", "sa" -> TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
            "zh" -> TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            else -> TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        }
        // The recogniser is closed in the complete listener, which runs after either the success
        // or the failure listener.
        recognizer.process(inputImage)
            .addOnSuccessListener { onTextRecognized(it) }
            .addOnFailureListener { onTextRecognitionFailed(it) }
            .addOnCompleteListener { recognizer.close() }
    }

    /**
     * Bundle key under which onSaveInstanceState stores the process id; a different id on restore
     * means the process was recreated.
     */
    private var instanceKey = "recognizeInstance"
    /**
     * This overload treats a null bundle as well as a changed process id as a reason to restart
     * from the splash screen.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        logMessage("bundle", "onRestoreInstanceState: bundle")

        try {
            if (savedInstanceState == null || android.os.Process.myPid().toString() != savedInstanceState.getString(instanceKey)) {
                val openSplashActivity = Intent(applicationContext, SplashActivity::class.java)
                openSplashActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(openSplashActivity)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val openSplashActivity =
                Intent(applicationContext, SplashActivity::class.java)
            openSplashActivity.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(openSplashActivity)
            finish()
        }
    }

    /**
     * The close button is disabled while paused and re-enabled one second after resuming.
     */
    override fun onPause() {
        super.onPause()
        logMessage(TAG, "onPause: ")
        isPaused = true
        binding.btnClose.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        logMessage(TAG, "onResume: ")
        // The one-second delay keeps isPaused true for a short time after returning, so
        // onBackPressed ignores an immediate back press.
        lifecycleScope.launch {
            delay(1.seconds)
            isPaused = false
            binding.btnClose.isEnabled = true
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Stores the current process id as a string for the comparisons in onCreate and
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString(instanceKey, android.os.Process.myPid().toString())
        logMessage("bundle", "onSaveInstanceState: bundle")
    }


    /**
     * Clears the shared interstitial flag, releases ads, stops the countdown and cancels scope
     * together with any translation job still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdInterstitialState.setShowing(false)
        releaseAds()
        countDownTimer?.cancel()
        cancel()
    }

    /**
     * Grows the size from 1 in steps of 0.5 until the measured text width reaches the box width,
     * then returns the previous step; if 12.5 is the first size that fills the width, it returns
     * 12.0. Null text or paint returns 0.
     */
    private fun measureTextSize(text: String?, paint: Paint?, width: Int, height: Int): Float {
        if (text == null || paint == null) return 0f
        var textSize = 1.0f
        paint.textSize = textSize
        val bounds = Rect()
        while (true) {
            paint.getTextBounds(text, 0, text.length, bounds)
            if (bounds.width() >= width) {
                return textSize - 0.5f
            }
            textSize += 0.5f
            paint.textSize = textSize
        }
    }

    /**
     * Resets AdFlowController, which holds the native-ad callbacks that loadAds registers.
     */
    private fun releaseAds() {
        AdFlowController.reset()
        // This calls releaseNative only when the native placement is currently suppressed.
        AdManager.run { if (isSuppressed(AdPlacement.CAMERA_RESULT_NATIVE_AD)) releaseNative(AdPlacement.CAMERA_RESULT_NATIVE_AD) }
    }

    private var isPremium = false


    /**
     * Cleared on each OCR run, with the source language code as its first element.
     */
    private val recognizedLines = ArrayList<String>()


    /**
     * Darkens the area from the top-left corner in blocks[0] to the bottom-right corner in
     * blocks[1], widened by 24 px on each side, with 44 px corner radius; text spanning
     * (100,200)-(500,260) gets the box (76,176)-(524,284). The bitmap is changed in place and
     * returned.
     */
    private fun drawTextBoxes(selectedImage: Bitmap?, blocks: List<BoxCorner>): Bitmap {
        val canvas = Canvas(selectedImage!!)
        val paint = Paint()
        paint.color = Color.parseColor("#80000000") // Black translucent background
        paint.style = Paint.Style.FILL

        val margin = 24
        val rect = RectF(
            (blocks[0].x - margin).toFloat(),
            (blocks[0].y - margin).toFloat(),
            (blocks[1].x + margin).toFloat(),
            (blocks[1].y + margin).toFloat()
        )
        canvas.drawRoundRect(rect, 44f, 44f, paint)
        return selectedImage
    }


    /**
     * Empty or null text returns before the countdown starts. Otherwise the work runs on IO: it
     * gathers every line, darkens their combined bounding box and sends each line through
     * loadWord.
     */
    private fun translateTextBlocks(mText: Text?) {
        if (mText?.text.isNullOrEmpty()) {
            return
        }
        startCountdown()
        translationJob = launch(Dispatchers.IO) {
            try {
                // Reset so blockIndex and recognizedText count only this pass's lines.
                blockIndex = 0
                recognizedText = ""
                val allLines = ArrayList<Text.Line?>()
                for (block in mText!!.textBlocks) {
                    allLines.addAll(block.lines)
                }
                val textLines = allLines.filterNotNull()
                if (textLines.isEmpty()) return@launch

                // Lines without a bounding box are skipped, and the min of the lefts and tops with
                // the max of the rights and bottoms gives the union box; an empty list falls back
                // to 0.
                val leftList = textLines.mapNotNull { it.boundingBox?.left }
                val topList = textLines.mapNotNull { it.boundingBox?.top }
                val rightList = textLines.mapNotNull { it.boundingBox?.right }
                val bottomList = textLines.mapNotNull { it.boundingBox?.bottom }

                val topLeft = BoxCorner().apply {
                    x = leftList.minOrNull() ?: 0
                    y = topList.minOrNull() ?: 0
                }
                val bottomRight = BoxCorner().apply {
                    x = rightList.maxOrNull() ?: 0
                    y = bottomList.maxOrNull() ?: 0
                }

                bitmap = drawTextBoxes(bitmap, ArrayList(listOf(topLeft, bottomRight)))
                // The progress view comes back while the per-line translations are pending.
                withContext(Dispatchers.Main) { showImageProgressView() }

                // One canvas over the shared bitmap is passed to every line, so each reply draws
                // onto the same image.
                val canvas = Canvas(bitmap!!)
                canvas.drawBitmap(bitmap!!, 0f, 0f, null)

                for (line in textLines) {
                    loadWord(line, canvas, textLines)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { hideImageProgress() }
            }
        }
    }

    /**
     * Appends the line to recognizedText right away, in recognition order, then requests its
     * translation; the reply draws the translation, or the original line when it is empty, in
     * white at the line's bottom-left.
     */
    private fun loadWord(line: Text.Line, canvas: Canvas, textLines: List<Text.Line>) {
        val langCode = viewModel.getLanguageCode(sourceLangId)
        val destLangCode = viewModel.getLanguageCode(destLangId)
        recognizedText += "${line.text}\n"
        viewModel.sendTranslationRequest(
            TranslationRequest(
                text = line.text,
                sourceLanguage = langCode,
                targetLanguage = destLangCode,
                temporary = false
            ),
            true,
            object : TranslationResultListener {
                override fun onResultsReceived(d: List<Translation>?) {
                    // Only the first Translation in the reply is used, and a missing one counts as
                    // an empty string.
                    val translated = d?.firstOrNull()?.translatedText ?: ""
                    val paint = Paint().apply { color = Color.WHITE }
                    val text = translated.ifEmpty { line.text }
                    val textWidth = line.boundingBox?.width() ?: 0
                    val textHeight = line.boundingBox?.height() ?: 0
                    paint.textSize = measureTextSize(text, paint, textWidth, textHeight)
                    line.boundingBox?.let { rect ->
                        val rectF = RectF(rect)
                        val drawText = translated.ifEmpty { line.text }
                        // The bottom of the box is used as the text baseline, so the glyphs sit
                        // inside the line's area.
                        canvas.drawText(
                            drawText,
                            rectF.left,
                            rectF.bottom,
                            paint
                        )
                    }
                    blockIndex++
                    // All lines have been translated and drawn
                    if (blockIndex == textLines.size) {
                        // The last reply's Translation is reused as the history record; if that
                        // reply has no items, nothing is saved and previewReady stays false, so
                        // the countdown's onFinish clears the progress view instead.
                        d?.firstOrNull()?.let { firstDto ->
                            saveBitmapAndTranslate(firstDto)
                            // Switches to the main dispatcher because it touches views and the
                            // preview flag.
                            lifecycleScope.launch(Dispatchers.Main) {
                                previewReady = true
                                binding.preview.invalidate()
                                hideImageProgress()
                                translationJob?.cancel()
                            }
                        }
                    }
                }

                override fun onError(error: String?) {
                    reportTranslationError(error)
                }
            })
    }

    /**
     * Premium users get a hidden frame. Otherwise the load and fail callbacks are registered, and
     * the frame shows a shimmer while the ad is loading, shows the ad when it is not loading and
     * the network is usable, and is hidden in any other case.
     */
    private fun loadAds() {
        if (tinyDB.isPremiumUser()) {
            binding.adFrame.hideGone()
            return
        }

        val freePremium = viewModel.premiumLiveData.value ?: false
        if (!freePremium) AdFlowController.setOnNativeAdLoad { onNativeAdRequested() }
        if (!freePremium) AdFlowController.setOnNativeAdFail { onNativeAdLoadAttempt() }

        val placement = AdPlacement.CAMERA_RESULT_NATIVE_AD
        if (AdManager.isAdLoading(placement) && !freePremium && this.isNetworkUsable()) {
            binding.adFrame.visibility = View.VISIBLE
            this.showShimmerPlaceholder(binding.adFrame, placement.config.nativeAdLayout)
        } else if (!freePremium && this.isNetworkUsable()) {
            showNativeAdView()
        } else {
            binding.adFrame.hideGone()
        }
    }

    /**
     * Writes the bitmap as PNG to cache/images/image.png, overwriting the previous share, then
     * offers it to a chooser through a FileProvider URI with read permission granted; the
     * authority string has to match a provider declared for the app.
     */
    private fun shareBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            val cacheDir = File(cacheDir, "images")
            val imagePath = File(cacheDir, "image.png")
            try {
                cacheDir.mkdirs()
                FileOutputStream(imagePath).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
            } catch (e: IOException) {
                e.stackTraceToString().logError(TAG)
                return
            }
            FileProvider.getUriForFile(this, "quametor.voice.text.image.translate.provider", imagePath)?.let { uri ->
                try {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setDataAndType(uri, contentResolver.getType(uri))
                    }
                    startActivity(Intent.createChooser(intent, "Choose an app"))
                } catch (e: Exception) {
                    e.stackTraceToString().logError(TAG)
                }
            }
        }
    }

    /**
     * Checks again whether an ad can show, then uses the first eligible rotated placement, or the
     * fallback placement if none is eligible.
     */
    private fun showInterAd() {
        logMessage(
            TAG,
            "CAMERA_RESULT_BP_INTER_AD: showInterAd"
        )

        if (!shouldShowInterAd()) {
            Handler(Looper.getMainLooper()).post {


                super.onBackPressed()
            }
            return
        }

        val adPlacement = AdManager.firstEligible(rotatedInterAdsECFB)
            ?: AdPlacement.CAMERA_RESULT_BP_FALLBACK_INTER_AD

        AdManager.showInterstitial(
            activity = this,
            placement = adPlacement,
            onAdShowing = { onInterAdShow() },
            onAdClosed = { onInterAdClosed(adPlacement) },
            onAdClicked = { onInterAdClicked() },
            onAdShown = { onInterAdImpression() },
            onSkipped = { onInterAdSkipped() }
        )
    }

    /**
     * Marks AdLoaderManager as ready and passes the full recognised text and both language ids to
     * the translation screen.
     */
    private fun openTranslation() {
        // hasText comes from the recognition result, or from the text a history entry brings.
        if (!hasText) {
            Toast.makeText(
                applicationContext,
                getString(R.string.no_text_to_translate),
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        logOldFirebaseEvent("result_screen", "translate")
        AdLoaderManager.ready = true
        val intent = Intent(this, TranslationActivity::class.java)
        intent.putExtra("textToTranslate", recognizedText)
        intent.putExtra("key_source_id", sourceLangId)
        intent.putExtra("key_destination_id", destLangId)
        startActivity(intent)
    }

    /**
     * Writes a JPEG at quality 70, scaled by ScalingUtilities to 1000 by 1400, into filesDir under
     * a fresh export name, replacing any file of that name. The record is then given the full
     * recognised text and an empty translation before it is saved with the file's URI.
     */
    private fun saveBitmapAndTranslate(dto: Translation) {
        val savePath =
            File(filesDir.absolutePath)
        if (!savePath.exists()) {
            savePath.mkdir()
        }

        savePath.run {
            val imageFile = File(
                this,
                createExportName()
            )
            if (imageFile.exists()) imageFile.delete()
            imageFile.createNewFile()
            try {
                val fileOutputStream = FileOutputStream(imageFile)
                ScalingUtilities.createScaledBitmap(
                    bitmap,
                    1000,
                    1400
                ).compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                dto.inputText = recognizedText
                dto.translatedText = ""
                viewModel.saveTranslationList(Uri.fromFile(imageFile).toString(), dto)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True when either the main or the fallback back-press placement can show, which matches the
     * two placements showInterAd may use.
     */
    private fun shouldShowInterAd(): Boolean {
        return AdManager.canShowInterstitial(AdPlacement.CAMERA_RESULT_BP_INTER_AD) ||
            AdManager.canShowInterstitial(AdPlacement.CAMERA_RESULT_BP_FALLBACK_INTER_AD)
    }


}
