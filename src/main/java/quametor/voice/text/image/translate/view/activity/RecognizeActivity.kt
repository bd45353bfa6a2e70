/*
 * Runs OCR on an image passed in by URI, darkens the area covering the detected text, and paints a
 * translation of each line over that line on the bitmap. Glide decodes the image into a mutable
 * copy. On completion, runTextRecognition hands the result to processRecognizedText, which sends
 * one translation request per line on a coroutine and counts the replies. Once every line has a
 * reply, the annotated bitmap and the recognized text are saved as a history entry. A 5-second
 * CountDownTimer and the coroutine Job together govern when the progress overlay is hidden and the
 * work cancelled. onBackPressed chooses between a preloaded interstitial, a rating prompt and a
 * plain exit.
 */
package quametor.voice.text.image.translate.view.activity

import android.app.AlertDialog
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
import android.os.Process
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.PT
import quametor.voice.text.image.translate.model.RemoteAdDetails
import quametor.voice.text.image.translate.model.apiModels.PostReq.ReqParamsForApi
import quametor.voice.text.image.translate.model.apiModels.Translation
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.BitmapUtils
import quametor.voice.text.image.translate.util.DialogUtils
import quametor.voice.text.image.translate.util.InterstitialManager
import quametor.voice.text.image.translate.util.PreferenceHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionCloudTextRecognizerOptions
import com.google.firebase.ml.vision.text.FirebaseVisionText

import databinding.ActivityRecognizeBinding
import databinding.AdLayoutBinding
import databinding.RatingDialogBinding

import viewmodel.LanguageViewModel
import clipboard.ClipboardUtil
import callback.TranslationCallback

import org.jetbrains.anko.browse
import org.jetbrains.anko.email
import org.koin.android.ext.android.inject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

internal class RecognizeActivity : AppCompatActivity(), CoroutineScope {

    private lateinit var binding: ActivityRecognizeBinding
    /**
     * Filled from the intent when opened from history; otherwise rebuilt line by line during
     * processing, one newline after each line.
     */
    private var recognizedText: String = ""
    /**
     * The default matches the fallback read from the intent in onCreate; the id is only ever
     * passed to the view model to get a language code or type.
     */
    var sourceLanguageId = 32
        private set
    private var destinationLanguageId = 98
    var bitmap: Bitmap? = null
    private var imageUri: Uri? = null
    /**
     * When true the image is only displayed, with no new recognition or translation run.
     */
    var isFromHistory = false
        private set
    /**
     * Main-thread scope backing this activity's CoroutineScope; cancelling it in onDestroy also
     * cancels translationJob.
     */
    private val scope = MainScope()
    private val viewModel by inject<LanguageViewModel>()
    /**
     * Despite the name, a true value observed from subscriptionState stops the interstitial from
     * being loaded.
     */
    private var adEnabled = false
    private var ratingDialog: AlertDialog? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true only after every line has a translation; the timeout's onTick reads it to stop
     * early.
     */
    private var isTranslationLoading = false
    private var translationJob: Job? = null
    /**
     * Reused for every recognition run and cleared first, so it only ever holds the current source
     * language code.
     */
    private val languageHints: MutableList<String> = ArrayList()

    /**
     * Bundle key under which the process id is stored, compared on recreation to detect a new
     * process.
     */
    private var stateKey = "recognizeInstance"

    /**
     * Lets launch() inside this class run in the MainScope declared above.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.statusBarColor = Color.BLACK
        try {
            if (savedInstanceState != null) {
                // The saved pid differs when the process was killed and restarted. The activity
                // then relaunches SplashActivity with a cleared task instead of restoring stale
                // state. finish() does not return from onCreate, so the setup below still runs.
                if ( Process.myPid().toString() != savedInstanceState.getString(stateKey) ) {
                    // if number is not same like as pid restart app
                    val intent = Intent(
                        applicationContext,
                        SplashActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the bundle is handled the same way as a pid mismatch.
            e.printStackTrace()
            val intent = Intent(
                applicationContext,
                SplashActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        super.onCreate(savedInstanceState)
        binding = ActivityRecognizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each emission updates the flag and may start loading an interstitial, so several
        // emissions can trigger several loads.
        viewModel.subscriptionState.observe(this) {
            if(it != null) {
                adEnabled = it
            }
            if (viewModel.canShowAd() && !adEnabled) {
                showInterstitialAd(null)
            }
        }
        // Fallbacks are used both when the extra is absent and when the intent is null.
        sourceLanguageId = intent?.getIntExtra("key_source_id", 32) ?: 32
        destinationLanguageId = intent?.getIntExtra("key_destination_id", 98) ?: 98
        isFromHistory = intent?.getBooleanExtra("isIntentFromHisory", false) ?: false
        recognizedText = intent?.getStringExtra("recognizedText") ?: ""
        imageUri = intent?.getParcelableExtra("uri")
        AppUtils.logEvent(this, "result_screen", "result_screen")

        showProgress()
        // Both caches are bypassed, so the image is decoded fresh from the URI on every launch.
        Glide.with(this)
            .asBitmap()
            .load(imageUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // Canvas needs a mutable bitmap, so the decoded resource is copied as a
                    // mutable ARGB_8888 bitmap before any drawing.
                    bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                    binding.imageView.setImageBitmap(bitmap)
                    hideProgress()
                    // Recognition needs the bitmap, so it is started only here, after decoding
                    // succeeds.
                    if (!isFromHistory) {
                        runTextRecognition()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // On a failed load the overlay is hidden and bitmap stays null, so sharing does
                // nothing.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    hideProgress()
                }

            })

        binding.backButton.setOnClickListener {
            AppUtils.logEvent(this, "result_screen", "back")
            onBackPressed()
        }
        // Passes the full recognized text and both language ids on, so the next screen can
        // translate the whole text.
        binding.translateButton.setOnClickListener {
            AppUtils.logEvent(this, "result_screen", "translate")
            val intent = Intent(this@RecognizeActivity, TranslationActivity::class.java)
            intent.putExtra("textToTranslate", recognizedText)
            intent.putExtra("key_source_id", sourceLanguageId)
            intent.putExtra("key_destination_id", destinationLanguageId)
            startActivity(intent)
        }

        binding.copyButton.setOnClickListener {
            AppUtils.logEvent(this, "result_screen", "copy")
            ClipboardUtil.copyText(this, recognizedText)
            val msg = getString(R.string.copied)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        // Shares the current bitmap, which includes any overlay drawn so far.
        binding.shareButton.setOnClickListener {
            AppUtils.logEvent(this, "result_screen", "share")
            shareImage(bitmap)
        }
    }

    override fun onDestroy() {
        // Cancelling here stops the translation coroutine and timer callbacks from touching views
        // after the activity is gone.
        scope.cancel()
        countDownTimer?.cancel()
        super.onDestroy()
    }


    /*
    Restart the app when the saved state belongs to another process
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Same pid check as onCreate, except that a null bundle here also restarts from
        // SplashActivity.
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        android.util.Log.d("bundle", "onRestoreInstanceState: bundle")
        try {
            if (savedInstanceState != null) {
                if (Process.myPid().toString() != savedInstanceState.getString(stateKey)) {
                    val intent = Intent(
                        applicationContext,
                        SplashActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(
                    applicationContext,
                    SplashActivity::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent(
                applicationContext,
                SplashActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /*
    Store the current process id to detect a recreated process
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the checks in onCreate and onRestoreInstanceState: a restored bundle whose
        // pid differs came from an earlier process.
        outState.putString(stateKey, Process.myPid().toString())
        android.util.Log.d("bundle", "onSaveInstanceState: bundle")
    }

    /**
     * Builds the rating prompt shown by onBackPressed. Whatever the user does, the screen is left
     * through the default back behavior.
     */
    fun showRatingDialog() {
        val dialogBuilder = AlertDialog.Builder(this)

        val ratingBinding = RatingDialogBinding.inflate(LayoutInflater.from(this), null, false)
        dialogBuilder.setView(ratingBinding.root)

        dialogBuilder.setCancelable(true)
        // Dismissing the dialog without rating still leaves the screen.
        dialogBuilder.setOnCancelListener {
            super.onBackPressed()
        }

        ratingDialog = dialogBuilder.create()

        // Any rating change marks the app as rated, so onBackPressed never asks again.
        ratingBinding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            viewModel.setRated(true)
            // Example: 3.5 stars opens an email composer for feedback, while 4 or more opens the
            // app's store page, built from packageName.
            if (ratingBar.rating < 4f) {
                ratingDialog?.dismiss()
                super.onBackPressed()
                // start email client
                email(
                    "feedback@support.example",
                    "Feedback For Cam Translator"
                )
            } else {
                ratingDialog?.dismiss()
                super.onBackPressed()
                // start google play
                browse(
                    "https://play.google.com/store/apps/details?id=" + packageName
                )
            }
        }
        ratingDialog?.show()
    }

    override fun onBackPressed() {
        // A non-null ad means one finished loading in showInterstitialAd. The screen then shows an
        // overlay and, one second later, the ad instead of leaving.
        if (interstitialAd != null) {
            val adBinding = AdLayoutBinding.inflate(LayoutInflater.from(this), null, false)
            // The 1000 ms delay keeps the overlay bound below visible before showInterstitialNow
            // dismisses it and shows the ad.
            Handler(Looper.getMainLooper()).postDelayed({ showInterstitialNow() }, 1000)
            AppUtils.runOnActivity(this) {
                InterstitialManager.getInstance(this)?.bindAdView(
                    adBinding.root,
                    false,
                    false
                )?.show()
            }

        } else {
            // Leaves at once if the user has rated or was asked less than one day ago; otherwise
            // it records the current time and asks.
            if (viewModel.isRated() || AppUtils.daysSince(
                    this,
                    PreferenceHelper.getInstance(this).getLong("RATING_DATE", 0)
                ) < 1
            ) {
                CameraActivity.isCapturing = false
                super.onBackPressed()
            } else {
                // show rating only after 1 day of last ask date
                PreferenceHelper.getInstance(this)
                    .putLong("RATING_DATE", System.currentTimeMillis())
                showRatingDialog()
                // The capture flag is reset here too, because leaving happens from the dialog's
                // callbacks.
                CameraActivity.isCapturing = false
            }
        }
    }

    private fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    /**
     * Ticks every second for 5 seconds. If the last translation reply has already arrived, a tick
     * stops the timer early. Otherwise onFinish hides the overlay and cancels the job whether or
     * not the translations finished.
     */
    fun startTimeout() {
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // isTranslationLoading turns true only in the completion branch of
                // processRecognizedText, so this is the early exit once all lines are done.
                if(isTranslationLoading) {
                    countDownTimer?.cancel()
                    binding.imageView.invalidate()
                    hideProgress()
                    translationJob?.cancel()
                }
            }

            // Reached after 5 seconds without completion. Replies that arrive later still draw on
            // the bitmap and can still trigger the save.
            override fun onFinish() {
                binding.imageView.invalidate()
                hideProgress()
                translationJob?.cancel()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Must only run after bitmap is set, which is why it is called from Glide's onResourceReady.
     */
    fun runTextRecognition() {
        showProgress()
        val image = FirebaseVisionImage.fromBitmap(bitmap!!)
        languageHints.clear()
        // The hint is used only by the cloud recognizer below; the on-device recognizer does not
        // take these options.
        languageHints.add(viewModel.languageCode(sourceLanguageId))

        val textOptions = FirebaseVisionCloudTextRecognizerOptions.Builder()
            .setLanguageHints(languageHints)
            .build()
        // The view model's type string for the source language picks the recognizer: "online" uses
        // the cloud one, anything else the on-device one.
        val recognizer =
            if (viewModel.languageType(sourceLanguageId) == "online") {
                FirebaseVision.getInstance().getCloudTextRecognizer(textOptions)
            } else {
                FirebaseVision.getInstance().onDeviceTextRecognizer
            }
        val result = recognizer.processImage(image)
        // Listeners run on the main thread, so hiding the overlay here touches views safely.
        result.addOnSuccessListener {
            hideProgress()
            processRecognizedText(it)
        }.addOnFailureListener {
            hideProgress()
            Toast.makeText(this, "Failed to recognize text", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Counts translation replies received during the current run. It is reset at the start of each
     * run and compared with the line count to detect completion.
     */
    private var completedCount = 0

    /**
     * Turns a recognition result into the overlay. If the result has no text, nothing is drawn,
     * nothing is saved and recognizedText keeps its value.
     */
    private fun processRecognizedText(result: FirebaseVisionText?) {
        startTimeout()
        // The drawing and request loop runs off the main thread, so view updates inside are moved
        // back with withContext or runOnUiThread.
        translationJob = launch(Dispatchers.Default) {
            if (result!!.text.isNotEmpty()) {
                completedCount = 0
                recognizedText = ""
                val leftList: ArrayList<Int> = ArrayList()
                val topList: ArrayList<Int> = ArrayList()
                val rightList: ArrayList<Int> = ArrayList()
                val bottomList: ArrayList<Int> = ArrayList()
                val point: ArrayList<PT> = ArrayList()
                val lines: MutableList<FirebaseVisionText.Line> = mutableListOf()
                // Flattens blocks into lines, keeping each line's box edges so the union box can
                // be computed next.
                for (block in result.textBlocks) {
                    for (line in block.lines) {
                        val box = line.boundingBox!!
                        leftList.add(box.left)
                        topList.add(box.top)
                        rightList.add(box.right)
                        bottomList.add(box.bottom)
                        lines.add(line)
                    }
                }
                // Union of all line boxes. Example: lines at (10,20,110,40) and (5,50,90,70) give
                // top-left (5,20) and bottom-right (110,70).
                val leftPoint = PT()
                leftPoint.x = leftList.minOf { it }
                leftPoint.y = topList.minOf { it }
                point.add(leftPoint)

                val rightPoint = PT()
                rightPoint.x = rightList.maxOf { it }
                rightPoint.y = bottomList.maxOf { it }
                point.add(rightPoint)


                try {
                    // Darkens the union area in place; drawBoxes returns the same bitmap it was
                    // given.
                    bitmap = drawBoxes(bitmap!!, point)
                    withContext(Dispatchers.Main) {
                        showProgress()
                    }
                    // This canvas draws onto the same bitmap, so each translated line is painted
                    // over the darkened area.
                    val canvas = Canvas(bitmap!!)
                    canvas.drawBitmap(bitmap!!, 0f, 0f, null)


                    // One request per line. The index is only logged, because replies can arrive
                    // in any order and each one draws at its own line's box.
                    for ((index, line) in lines.withIndex()) {

                        Log.d("TAG", "drawTextResult: ${line.text}  ${lines.size}")
                        // recognizedText is rebuilt here in line order, before any reply arrives.
                        recognizedText += line.text + "\n"

                        val lineText = line.text
                        val sourceLanguage = viewModel.languageCode(sourceLanguageId)
                        val destinationLanguage = viewModel.languageCode(destinationLanguageId)

                        val reqParamsForApi = ReqParamsForApi(lineText, false, sourceLanguage, destinationLanguage)

                        // Every reply is drawn in white with its baseline on the line box's bottom
                        // edge. It is sized so its width just stays under the box width.
                        viewModel.translate(reqParamsForApi, true, object : TranslationCallback {
                            override fun onSuccess(translations : List<Translation>?) {
                                // Only the first translation returned is used. An empty
                                // translation falls back to drawing the original line text.
                                val outText = translations!![0].translatedText
                                val paint = Paint()
                                paint.color = Color.WHITE
                                if (outText.isNotEmpty()) {
                                    Log.d("TAG", "onResponse: $outText  $index")
                                    paint.textSize = measureTextSize(
                                        outText,
                                        paint,
                                        line.boundingBox!!.width(),
                                        line.boundingBox!!.height()
                                    )
                                } else {
                                    Log.d("TAG", "onResponse: empty ${line.text}")
                                    paint.textSize = measureTextSize(
                                        line.text,
                                        paint,
                                        line.boundingBox!!.width(),
                                        line.boundingBox!!.height()
                                    )
                                }
                                val boxRect = RectF(line.boundingBox)
                                if (outText.isNotEmpty()) {
                                    canvas.drawText(
                                        "" + outText,
                                        boxRect.left,
                                        boxRect.bottom,
                                        paint
                                    )
                                } else {
                                    canvas.drawText(line.text, boxRect.left, boxRect.bottom, paint)
                                }

                                // Only successful replies are counted, so the save and final
                                // refresh happen only when every line has succeeded.
                                completedCount += 1
                                if (completedCount == lines.size) {
                                    // Saves with the translation object of whichever reply came
                                    // last; saveTranslation replaces its text fields anyway.
                                    saveTranslation(translations[0])
                                    runOnUiThread {
                                        isTranslationLoading = true
                                        binding.imageView.invalidate()
                                        hideProgress()
                                        translationJob?.cancel()
                                    }
                                }
                            }

                            // Shows the error message and hides the overlay; this line is not
                            // counted toward completion.
                            override fun onError(message: String?) {
                                // handle translation error
                                Toast.makeText(
                                    this@RecognizeActivity,
                                    message!!,
                                    Toast.LENGTH_SHORT
                                ).show()
                                hideProgress()
                            }
                        })

                    }

                } catch (e: Exception) {
                    // A failure in the drawing setup leaves the bitmap partly drawn and only hides
                    // the overlay, on the main thread.
                    e.printStackTrace()
                    runOnUiThread { hideProgress() }
                }
            }
        }
    }

    // darken the area covering all recognized lines
    private fun drawBoxes(bitmap: Bitmap, point: ArrayList<PT>): Bitmap {
        val canvas = Canvas(bitmap)
        val paint = Paint()
        // Half-transparent black in ARGB, so the image under the text area stays visible but
        // dimmed.
        paint.color = Color.parseColor("#80000000")
        paint.style = Paint.Style.FILL
        // The union box is padded 24 px on every side with 44 px rounded corners. Example:
        // (5,20)-(110,70) becomes (-19,-4)-(134,94).
        canvas.drawRoundRect(
            RectF(
                point[0].x.toFloat() - 24,
                point[0].y.toFloat() - 24,
                point[1].x.toFloat() + 24,
                point[1].y.toFloat() + 24
            ),
            44f,
            44f,
            paint
        )
        return bitmap
    }

    /**
     * Finds the largest text size whose measured width stays below the target width, stepping up
     * from 1 in 0.5 steps. It returns 0 for null text or paint.
     */
    fun measureTextSize(text: String?, paint: Paint?, width: Int, height: Int): Float {
        if (text != null && paint != null) {
            var textSize = 1f
            paint.textSize = textSize
            val braces = Rect()
            paint.getTextBounds(text, 0, text.length, braces)
            // Measurement uses getTextBounds, which gives the ink extent of the glyphs rather than
            // the advance width.
            while (braces.width() < width) {
                textSize += 0.5f
                paint.textSize = textSize
                paint.getTextBounds(text, 0, text.length, braces)
            }
            // The loop stops at the first size that reaches the width, so one step back is
            // returned. Example: if 12.5 first reaches the width, 12.0 is returned.
            return textSize - 0.5f
        }
        return 0F
    }

    /**
     * Set only when a load succeeds. onBackPressed uses its presence to decide between showing the
     * ad and leaving.
     */
    private var interstitialAd: InterstitialAd? = null
    private fun showInterstitialAd(remoteAdDetails: RemoteAdDetails?) {
        // Load the interstitial shown when leaving this screen
        val adId = getString(R.string.camera_button_interstitial)
        // The first callback receives the loaded ad, and the second leaves the screen via the
        // default back behavior.
        DialogUtils.loadInterstitialAd(
            this,
            adId,
            "",
            0,
            { ad1 ->
                if (ad1 != null) {
                    // Logged once, when the ad becomes available, under the result-screen event
                    // name.
                    interstitialAd = ad1 as InterstitialAd
                    interstitialAd?.let {
                        val mAdId = getString(R.string.camera_button_interstitial)
                        AppUtils.logAdEvent(it, mAdId, "interstitial", "result_interstitial")
                    }
                }
            },
            {
                super.onBackPressed()
            },
            {
            },
            false
        )
    }

    /**
     * Only reached through onBackPressed when interstitialAd is non-null, which the cast below
     * relies on. The manager's overlay is dismissed first so the ad is not shown under it.
     */
    private fun showInterstitialNow() {
        AppUtils.runOnActivity(this) {
            InterstitialManager.getInstance(this)?.dismiss()
        }
        (interstitialAd as InterstitialAd).show(this)
    }

    /**
     * Stores the annotated image in app-private storage and records a history entry pointing to it
     * by file URI.
     */
    private fun saveTranslation(translation: Translation) {
        val directory = File(filesDir.absolutePath)
        if (!directory.exists()) {
            directory.mkdir()
        }
        // A file that already has the generated name is deleted and recreated, so the new image
        // replaces it.
        val destFile = File(directory, AppUtils.createFileName(this))
        if (destFile.exists()) {
            destFile.delete()
        }
        destFile.createNewFile()
        try {
            val out = FileOutputStream(destFile)
            // The image is scaled by BitmapUtils to 1000 by 1400 and written as JPEG at quality
            // 70, keeping history files smaller than the working bitmap.
            BitmapUtils.scaleTo(bitmap, 1000, 1400)
                .compress(Bitmap.CompressFormat.JPEG, 70, out)
            out.flush()
            out.close()
            val sourceImageUri = Uri.fromFile(destFile).toString()
            // The history entry holds the full recognized text as input and an empty translated
            // text; the translation exists only drawn on the saved image.
            translation.inputText = recognizedText
            translation.translatedText = ""
            viewModel.saveTranslation(sourceImageUri, translation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the bitmap as a lossless PNG to a fixed cache path and offers it through the system
     * chooser. A null bitmap does nothing.
     */
    private fun shareImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            try {
                val cachePath = File(cacheDir, "images")
                cachePath.mkdirs() // don't forget to make the directory
                // One fixed file name means each share replaces the previous image.
                val stream = FileOutputStream("$cachePath/image.png") // overwrites this image every time
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                // If writing fails, sharing stops rather than offering a stale or partial file.
                return
            }
            try {
                val cachePath = File(cacheDir, "images")
                val imagePath = File(cachePath, "image.png")
                // The authority string must match a FileProvider declared for the app, and the
                // image path must fall under its configured cache path, or this call throws.
                val newFile =
                    FileProvider.getUriForFile(this, "quametor.voice.text.image.translate.provider", imagePath)
                if (newFile != null) {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The read grant lets the receiving app open the content URI without broad
                    // storage access.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.setDataAndType(newFile, this.contentResolver.getType(newFile))
                    shareIntent.putExtra(Intent.EXTRA_STREAM, newFile)
                    shareIntent.type = "image/png"
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
