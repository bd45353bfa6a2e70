/*
 * Shows source lines next to their translations in a full-screen list. onCreate reads two language
 * ids and two string lists from the launching intent, pairs the lists by index in
 * buildDetectedLines and hands the result to DetectedLinesAdapter. The adapter's row callback
 * wires a speak button and a copy button on each row, and both read that row's target TextView.
 * The Edit button returns RESULT_OK and closes the screen, cancel only closes it, and onDestroy
 * shuts down the view model.
 */
package quametor.voice.text.image.translate.view.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.DetectedLine
import quametor.voice.text.image.translate.model.RemoteAdDetails
import org.koin.androidx.viewmodel.ext.android.viewModel
import translator.app.main.core.base.ViewIds
import translator.app.main.core.base.ui.adapter.DetectedLinesAdapter
import translator.app.main.core.base.utils.ClipboardUtils
import translator.viewmodel.shared.main.ContrastViewModel

class ContrastActivity : AppCompatActivity() , View.OnClickListener {
    /**
     * Default-constructed and passed unchanged to the adapter's setData.
     */
    var remoteAdDetails = RemoteAdDetails()
    val contrastViewModel: ContrastViewModel by viewModel()
    /**
     * Stays null when the intent lacks the extra, and then buildDetectedLines returns an empty
     * list.
     */
    var sourceStrings: ArrayList<String>? = null
    var targetStrings: ArrayList<String>? = null
    private var adapter : DetectedLinesAdapter? = null

    /**
     * These defaults apply only when the intent omits the id extras.
     */
    private var sourceLanguageId =32
    private var targetLanguageId =98
    /**
     * With true, the status and navigation bars are hidden using sticky immersive flags, and from
     * API 28 content may draw into a display cutout. With false, the bars stay visible and the
     * layout extends behind them.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    )



            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)

        }
    }

    fun getTargetLanguageId():Int{
        return targetLanguageId
    }

    /**
     * Lines are matched by index, so surplus entries in either list are dropped. For example, 3
     * source and 2 target strings give 2 lines, and index 2 is skipped. Language codes are looked
     * up from the view model for every line, and isTextTranslated keeps its default of false.
     */
    fun buildDetectedLines(): java.util.ArrayList<DetectedLine> {
        val list = ArrayList<DetectedLine>()
        this@ContrastActivity.sourceStrings?.forEachIndexed { index, sourceString ->
            this@ContrastActivity.targetStrings?.let {
                if (index < it.size)
                    list.add(
                        DetectedLine(
                            sourceText = sourceString,
                            targetText =  it[index],
                            sourceLangCode = contrastViewModel.getLanguageCode(sourceLanguageId),
                            targetLangCode = contrastViewModel.getLanguageCode(targetLanguageId),
                        )
                    )
            }
        }
        return list
    }

    /**
     * Without a setResult call, cancel leaves the default canceled result for the caller.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnEdit -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            R.id.cancel->{
                finish()
            }
            R.id.ivCopy->{
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before the layout is set.
        setFullScreen(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contrast)
        // Only these extras override the field defaults.
        intent?.let {
            sourceLanguageId = it.getIntExtra("key_source_id", 32)
            targetLanguageId = it.getIntExtra("key_destination_id", 98)
            sourceStrings = it.getStringArrayListExtra("sourceString")
            targetStrings = it.getStringArrayListExtra("targetString")
        }
        // Only cancel and btnEdit use this activity as their click listener.
        findViewById<ImageView>(ViewIds.cancel).setOnClickListener(this)
        findViewById<Button>(ViewIds.btnEdit).setOnClickListener(this)
        findViewById<RecyclerView>(ViewIds.rvLinesList).apply {
            layoutManager = LinearLayoutManager(this@ContrastActivity)
            // For each row, the callback receives the DetectedLine and the row view and installs
            // click listeners on that view. The listeners read the TextView's text at click time
            // instead of detectedLine.targetText.
            adapter = DetectedLinesAdapter(
                { detectedLine: DetectedLine, view: View ->


                    view.findViewById<ImageView>(ViewIds.ivPronunciate).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // Speaks the displayed target text using the code for the target
                            // language id.
                            contrastViewModel.speak(
                                contrastViewModel.getLanguageCode(getTargetLanguageId()),view.findViewById<TextView>(ViewIds.tvTargetString).text.toString()
                            )
                        }
                    })

                    view.findViewById<ImageView>(ViewIds.ivCopy).setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(p0: View?) {
                            try {
                                // When the text is null or empty, the listener shows "No text
                                // copied" and copies nothing.
                                if (!TextUtils.isEmpty(
                                        view.findViewById<TextView>(
                                            ViewIds.tvTargetString
                                        ).text
                                    )
                                ) {
                                    ClipboardUtils.copyToClipboard(
                                        this@ContrastActivity,
                                        view.findViewById<TextView>(ViewIds.tvTargetString).text.toString()
                                    )
                                    val mToastToShow =
                                        Toast.makeText(
                                            this@ContrastActivity,
                                            "Text copied",
                                            Toast.LENGTH_SHORT
                                        )
                                    mToastToShow.show()
                                } else {
                                    val mToastToShow =
                                        Toast.makeText(
                                            this@ContrastActivity,
                                            "No text copied",
                                            Toast.LENGTH_SHORT
                                        )
                                    mToastToShow.show()
                                }
                            }
                            catch (e : Exception){
                                e.printStackTrace()
                            }

                        }
                    })
                },
                getString(R.string.camera_contrast_native),
                getString(R.string.camera_contrast_native_fb)
            ).also {
                // The adapter is kept in the field so that setData can be called on it next.
                this@ContrastActivity.adapter = it
            }
            this@ContrastActivity.adapter?.setData(buildDetectedLines(),false,remoteAdDetails)
        }
    }
    override fun onDestroy() {
        // The view model is shut down before the activity's own teardown.
        contrastViewModel.shutdown()
        super.onDestroy()
    }
}
