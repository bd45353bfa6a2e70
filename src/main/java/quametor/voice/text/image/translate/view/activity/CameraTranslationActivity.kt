/*
 * Runs a camera translation screen: the user captures or picks an image, crops it, and the app
 * runs text recognition on the cropped area and translates the result. Pressing translate saves
 * the crop to a temporary file, and the crop listener then calls recognizeText. showRecognizedText
 * joins the text blocks with a separator, detects the language and calls requestTranslation, which
 * splits the translation back into pieces and shows it. Every async callback checks the shared
 * translating flag, so a cancel or back press drops late results. imagePath names the temporary
 * image and is the key used to save and delete history. A bottom sheet with two language pages
 * decides, through isSourceSelected, which side a picked language sets.
 */
package quametor.voice.text.image.translate.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.Data.room.CameraTranslationTable
import quametor.voice.text.image.translate.cropper.CropImageView
import quametor.voice.text.image.translate.helpers.ClipboardUtils
import quametor.voice.text.image.translate.interfaces.TranslationCallback
import quametor.voice.text.image.translate.model.Country
import quametor.voice.text.image.translate.model.apiModels.PostReq.ReqParamsForApi
import quametor.voice.text.image.translate.model.apiModels.Translation
import quametor.voice.text.image.translate.utils.InterstitialAdHelper
import quametor.voice.text.image.translate.utils.KeyboardUtils
import quametor.voice.text.image.translate.utils.PermissionHelper
import quametor.voice.text.image.translate.utils.PermissionRequester
import quametor.voice.text.image.translate.utils.PopupDialogFactory
import quametor.voice.text.image.translate.view.Fragments.LanguagesListFragment
import quametor.voice.text.image.translate.view.adapters.LanguagePagerAdapter

import com.app.storage.prefs.PrefsHelper
import com.bumptech.glide.Glide
import com.example.routesmap.viewModels.CamTranslationViewModel
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.InterstitialAd as AdMobInterstitialAd
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionCloudTextRecognizerOptions
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash

import kotlinx.android.synthetic.main.activity_cam_translation.*
import kotlinx.android.synthetic.main.activity_cam_translation.view.*

import org.jetbrains.anko.toast
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File
import java.util.regex.Pattern

/**
 * Implements View.OnClickListener so that one onClick dispatches every button by view id.
 */
class CameraTranslationActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Stays null until setupBottomSheet runs, so the ?. calls made before then do nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Set when translate is pressed and again from the crop result; the file at this path is
     * deleted on cancel and serves as the history key.
     */
    var imagePath: String? = null
    /**
     * The three request codes tell apart the gallery, contrast and edit results in
     * onActivityResult.
     */
    private val galleryRequestCode = 1
    private val contrastRequestCode = 2
    private val editRequestCode = 3
    /**
     * These defaults are replaced in setupBottomSheet by the saved preference values, which fall
     * back to the same numbers.
     */
    var sourceLanguageId = 32
    var destLanguageId = 98
    /**
     * Chooses which side onCountrySelected updates; tab selection and taps on the language labels
     * set it.
     */
    var isSourceSelected = true
    /**
     * Decides whether a btnTranslate click starts a scan or cancels one.
     */
    private var buttonMode =
        ButtonMode.TRANSLATE
    /**
     * The last recognized or edited text, separators included; it is reused when the destination
     * language changes and handed to the edit screen.
     */
    private var inputText = ""
    /**
     * Holds one entry per OCR block or manual paragraph and is sent to the contrast screen as
     * "sourceString".
     */
    private var recognizedLines = arrayListOf<String>()
    /**
     * Translated pieces split on the separator; they line up with recognizedLines by index only if
     * the separator comes back from the translation unchanged.
     */
    var resultStrings = arrayListOf<String>()
    var saveHistoryEnabled: Boolean = true
    /**
     * Placed between blocks before translation so the joined translation can be split back per
     * block; if the service alters it, the whole result becomes a single entry.
     */
    val separator = " 99999 "
    /**
     * True from the translate press until a result, an error or a cancel. Callbacks that find it
     * false return without touching the UI.
     */
    var translating = false
    val camTranslationViewModel: CamTranslationViewModel by viewModel()
    /**
     * Holds the premium status from the view model; an interstitial is loaded only while this is
     * false.
     */
    var interstitialEnabled = false
    /**
     * Typed as Any because it may hold either an AdMob or a Facebook interstitial; onBackPressed
     * checks which one it is.
     */
    var interstitialAd: Any? = null

    private fun setupBottomSheet() {

        // The saved ids must be read before the pages and tab labels are built, because both use
        // them.
        sourceLanguageId = PrefsHelper.getInstance(this)
                .getInt("last_selected_cam_trans_slang", 32)
        destLanguageId = PrefsHelper.getInstance(this)
                .getInt("last_selected_cam_trans_dlang", 98)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet)
        bottomSheetBehavior?.i0(0)
        bottomSheetBehavior?.h0(true)
        val fragments = arrayListOf<Fragment>()
        // Page 0 is the source list and page 1 the destination list. The fixed positions
        // getTabAt(0/1) and setCurrentItem(0/1) rely on this order.
        for (i in 0..1) {
            if (i == 0) {
                val fragment: Fragment = LanguagesListFragment()
                // Each page receives its preselected language id under the key "lnguage_id".
                fragment.n1(Bundle().apply {
                    putInt(
                        "lnguage_id",
                        sourceLanguageId
                    )
                })
                fragments.add(i, fragment)
            } else {
                val fragment: Fragment = LanguagesListFragment()
                fragment.n1(Bundle().apply {
                    putInt(
                        "lnguage_id",
                        destLanguageId
                    )
                })
                fragments.add(i, fragment)
            }

        }
        bottomsheet.viewPagerLanguages.adapter =
            LanguagePagerAdapter(
                this,
                fragments
            )

        // With only two pages, a limit of 1 keeps the page that is not shown alive, so the search
        // code can cast either entry of fragments.
        bottomsheet.viewPagerLanguages.offscreenPageLimit = 1

        bottomsheet.tablayout.c(object : TabLayout.d_2 {
            override fun a(tab: TabLayout.Tab?) {

            }

            // A value of 0 from the tab marks the source side and 1 the destination side; a null
            // tab matches neither and leaves the flag unchanged.
            override fun b(tab: TabLayout.Tab?) {
                when (tab?.f()) {
                    0 -> {
                        isSourceSelected = true

                    }
                    1 -> {
                        isSourceSelected = false
                    }
                }
            }

            override fun c(tab: TabLayout.Tab?) {
            }

        })

        // Labels tab 0 with the source language name and tab 1 with the destination name, both
        // taken from the view model.
        TabLayoutMediator(
            bottomsheet.tablayout,
            bottomsheet.viewPagerLanguages
        ) { tab, position ->
            when (position) {
                0 -> {

                    if (intent != null) {
                        tab.q(
                            camTranslationViewModel.getLanguageName(
                                sourceLanguageId
                            )
                        )

                    }

                }
                1 -> {
                    if (intent != null) {
                        tab.q(
                            camTranslationViewModel.getLanguageName(
                                destLanguageId
                            )
                        )

                    }
                }
            }
        }.a()

        // Clearing the text also fires onTextChanged with an empty string, and that runs the same
        // reset of the current page.
        bottomsheet.ivbsSearchCancel.setOnClickListener {
            bottomsheet.etbsSearch.text.clear()
            bottomsheet.ivbsSearchCancel.visibility = View.GONE
            ((fragments[viewPagerLanguages.currentItem]) as LanguagesListFragment).showAllLanguages()
        }

        // Consumes every editor action and only hides the keyboard; filtering happens live in the
        // text watcher.
        bottomsheet.etbsSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                view: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                KeyboardUtils.hideKeyboard(this@CameraTranslationActivity)
                return true
            }
        })

        bottomsheet.etbsSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s != null) {
                    // The search results go to whichever page is showing when the view model's
                    // callback runs. For example, typing "fr" on page 1 filters the destination
                    // list.
                    if (s.isNotEmpty()) {
                        bottomsheet.ivbsSearchCancel.visibility = View.VISIBLE
                        camTranslationViewModel.searchLanguages(s.toString(), {
                            (findSearchFragment()).getLanguageAdapter()?.updateList(it)
                        })
                    } else {
                        bottomsheet.ivbsSearchCancel.visibility = View.GONE
                        (fragments[bottomsheet.viewPagerLanguages.currentItem] as LanguagesListFragment).showAllLanguages()
                    }
                }
            }

            // The page is looked up at call time, so a tab switch between the keystroke and the
            // result updates the newly shown page.
            private fun findSearchFragment(): LanguagesListFragment {
                return fragments[viewPagerLanguages.currentItem] as LanguagesListFragment
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }


            override fun afterTextChanged(s: Editable?) {

            }
        })

        bottomSheetBehavior?.M(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                val ar = bottomSheet.findViewById<ImageView>(
                    R.id.ivTopIndicator
                )
                // Flips the indicator in step with the drag: an offset of 0.5 gives 90 degrees,
                // and 1 gives 180.
                ar.rotationX = (slideOffset * 180)

                // When the slide offset reaches exactly 0, the sheet gets the same setState(5)
                // that every close path in this class uses.
                if (slideOffset == 0f) {
                    bottomSheetBehavior?.setState(5)
                }

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setFullscreenMode(true)

                    }
                    // Hiding the sheet also hides any keyboard left open by the search box, then
                    // reapplies fullscreen.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        KeyboardUtils.hideKeyboard(this@CameraTranslationActivity)
                        setFullscreenMode(true)
                    }
                }
            }
        })
        // The sheet starts closed until a language label is tapped.
        bottomSheetBehavior?.setState(5)
    }

    fun setScrollInterceptEnabled(enabled: Boolean) {

    }

    /**
     * Switches between capture controls (flash, gallery, shutter) and crop review controls
     * (translate). Leaving crop mode also hides the result panel, and the back icon changes to
     * match.
     */
    private fun setCropModeVisible(isVisible: Boolean) {

        if (isVisible) {
            cropContainer.visibility = View.VISIBLE
            btnTranslate.visibility = View.VISIBLE
            btnFlash.visibility = View.GONE
            btnOpenFileExplorer.visibility = View.GONE
            btnTakeImage.visibility = View.GONE
            btnBack.setImageResource(R.drawable.ic_arrow_back_white_24dp)

        } else {
            cropContainer.visibility = View.GONE
            btnTranslate.visibility = View.GONE
            dragContainer.visibility = View.GONE
            btnFlash.visibility = View.VISIBLE
            btnOpenFileExplorer.visibility = View.VISIBLE
            btnTakeImage.visibility = View.VISIBLE
            btnBack.setImageResource(R.drawable.ic_exit_white)
        }
    }

    /**
     * A non-null uri wins and loads asynchronously; the bitmap is used only when uri is null.
     * Every caller in this class passes a uri.
     */
    fun showImageForCrop(uri: Uri?, bitmap: Bitmap?) {
        setCropModeVisible(true)
        if (uri != null) {
            cropView.setImageUriAsync(uri)
        } else {
            cropView.setImageBitmap(bitmap)
        }
    }

    private fun startScanAnimation() {
        animatingBar.visibility = View.VISIBLE
        val params = animatingBar.layoutParams as ConstraintLayout.LayoutParams
        val cropRect = cropView.cropWindowRect
        // The bar is sized to the crop window's width and placed with margins taken from the crop
        // rectangle's edges.
        params.width = cropRect.width().toInt()
        params.topMargin = cropRect.top.toInt()
        params.bottomMargin = cropRect.bottom.toInt()
        params.marginStart = cropRect.left.toInt()
        params.marginEnd = cropRect.right.toInt()
        animatingBar.layoutParams = params
        // Moves the bar from y=1 px down to the crop height minus _15sdp, restarting every 1.5 s
        // until cleared. For example, a 600 px crop with a 40 px dimension gives travel to 560 px.
        val transY = TranslateAnimation(
            1f, 1f, 1f,
            cropRect.height() - resources.getDimension(R.dimen._15sdp)
        )
        transY.repeatCount = Animation.INFINITE
        transY.repeatMode = Animation.RESTART
        transY.duration = 1500
        transY.fillAfter = true
        animatingBar.startAnimation(transY)
    }

    private fun toggleFlash() {
        // Any mode other than ON switches to ON, so a third flash mode would also turn on. The
        // icon shows the new mode.
        if (cameraView.flash == Flash.ON) {
            btnFlash.setImageResource(R.drawable.ic_flash_off_24)
            cameraView.flash = Flash.OFF
        } else {
            btnFlash.setImageResource(R.drawable.ic_flash_on_24)
            cameraView.flash = Flash.ON
        }
    }

    /**
     * Returns the screen to an editable crop with translate visible after an empty result, an
     * error or a failed recognition. It does not clear translating.
     */
    private fun resetCropView() {
        cropView.setOverlayRestricted(false)
        animatingBar.clearAnimation()
        animatingBar.visibility = View.GONE
        updateTranslateButton(true, false)
    }

    /**
     * translate picks the mode and styling (TRANSLATE or CANCEL); disableBtn hides the button
     * outright. Calls seen here: (false,false) while scanning, (true,true) while a result is shown
     * and (true,false) for a plain reset.
     */
    fun updateTranslateButton(
        translate: Boolean,
        disableBtn: Boolean
    ) {

        if (translate) {
            buttonMode =
                ButtonMode.TRANSLATE
            btnTranslate.text = getString(R.string.translate)
            btnTranslate.setTextColor(ContextCompat.getColor(this, R.color.white))
            btnTranslate.background = ContextCompat.getDrawable(this, R.drawable.btn_rounded_primarycolor_20dp)
        } else {
            buttonMode =
                ButtonMode.CANCEL
            btnTranslate.text = getString(R.string.cancel)
            btnTranslate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            btnTranslate.background = ContextCompat.getDrawable(this, R.drawable.btn_rounded_white_20dp)
        }

        if (disableBtn) {
            btnTranslate.visibility = View.GONE
        } else {
            btnTranslate.visibility = View.VISIBLE
        }
    }

    /**
     * fromImage receives manualInput from showRecognizedText, which is true exactly when that
     * method opened the progress dialog, so the dialog is dismissed only in that case.
     * onCountrySelected passes false.
     */
    private fun requestTranslation(
        api: ReqParamsForApi,
        fromImage: Boolean
    ) {
        camTranslationViewModel.translate(api, saveHistoryEnabled, object :
            TranslationCallback {
            override fun onError(errorMsg: String?) {
                if (fromImage) {
                    PopupDialogFactory.getInstance(this@CameraTranslationActivity)
                        ?.dismiss()
                }
                // The dialog is dismissed first, so an error that arrives after a cancel still
                // closes it but is otherwise ignored.
                if (!translating) {
                    return
                }
                translating = false
                resetCropView()
                if (errorMsg != null) {
                    // A "Bad language pair:" error becomes a same-language message; other messages
                    // are shown raw, and a null message shows nothing.
                    if (errorMsg.contains("Bad language pair:")) {
                        toast(
                            "Source and target languages should not be same"
                        )
                    } else {
                        toast(
                            errorMsg
                        )
                    }
                }
            }

            override fun onSuccess(translations: List<Translation>?) {
                if (fromImage) {
                    PopupDialogFactory.getInstance(this@CameraTranslationActivity)
                        ?.dismiss()
                }

                // Joins every translation piece and splits on the separator. For example, "Salut
                // 99999 Adieu" becomes ["Salut","Adieu"] and is shown as "Salut\n\nAdieu\n\n".
                resultStrings.clear()
                if (translations != null) {

                    var res = ""
                    for (r in translations) {
                        res += r.translatedText
                    }
                    if (res.contains(separator)) {
                        val strings = res.split(separator)
                        resultStrings = ArrayList(strings)
                    } else {
                        resultStrings.add(res)
                    }
                    res = ""
                    for (it in resultStrings) {

                        res += "${it.replace(separator, "")}\n\n"
                    }
                    // Removes every literal "null" and "[]" substring from the displayed text.
                    res = res.replace("null", "")
                    res = res.replace("[]", "")

                    // A result that arrives after a cancel is discarded here, although
                    // resultStrings has already been replaced above.
                    if (translating) {
                        if (res.isNotEmpty()) {
                            // Saves history keyed by the current imagePath with the raw
                            // translation list, and only when a path is set.
                            if (imagePath != null) {
                                camTranslationViewModel.saveHistory(
                                    imagePath!!,
                                    translations
                                )
                            }
                            tvResult.text = res
                            dragContainer.visibility = View.VISIBLE
                            animatingBar.clearAnimation()
                            animatingBar.visibility = View.GONE
                            // The translate button stays hidden while the result panel shows;
                            // touching that panel brings the button back.
                            updateTranslateButton(true, true)
                        } else {
                            // Text that is empty after stripping is treated as no result, and the
                            // crop becomes editable again.
                            resetCropView()
                        }
                        translating = false
                    }
                }
            }
        })
    }

    /**
     * Builds a URI under app-private filesDir/CamPictures named pic_<current millis>.png. Only the
     * folder is created here; saveCroppedImageAsync writes the file.
     */
    private fun createTempImageUri(): Uri {
        val storagePath = File(filesDir, "CamPictures")
        if (!storagePath.exists()) storagePath.mkdirs()
        val uri = Uri.fromFile(
            File(
                storagePath,
                "pic_" + System.currentTimeMillis() + ".png"
            )
        )
        return uri
    }

    /**
     * Removes both the image file and its history row, using the path as the key and an empty
     * completion callback. It runs on cancel and on recognition failure.
     */
    fun deleteTempImage() {
        if (imagePath != null) {
            File(imagePath).delete()
            camTranslationViewModel.deleteHistory(
                imagePath!!,
                {}
            )
        }
    }

    /**
     * Only true has any effect: it sets immersive sticky flags that hide the status and navigation
     * bars and, on API 28 or higher, lays out into short-edge cutouts. false changes nothing.
     */
    fun setFullscreenMode(enabled: Boolean = true) {
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            topLayout.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    private fun splitParagraphs(input: String): Array<String> {
        // Splits right after a line break when the rest of that line is blank. For example,
        // "Hi\n\nBye" gives ["Hi\n", "\nBye"], and a trailing empty piece is dropped by split.
        return Pattern.compile("(?<=(\\r\\n|\\r|\\n))([ \\t]*$)+", Pattern.MULTILINE).split(input)
    }

    private fun queryLatestGalleryImage(): Uri? {

        val PROJECTION = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATE_ADDED,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.MIME_TYPE
        )

        // Sorts by DATE_ADDED ascending, so moveToLast lands on the newest image. A null or empty
        // cursor yields null, and use closes the cursor.
        val cursor = applicationContext.contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_ADDED
            )

        cursor?.use {
            if (it.moveToLast()) {
                val id = it.getLong(it.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            }
        }

        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {

        // Runs first because it loads the saved language ids that the label texts below read.
        setupBottomSheet()
        tvSourceLanguage.text =
            camTranslationViewModel.getLanguageName(sourceLanguageId)
        tvDestLanguage.text =
            camTranslationViewModel.getLanguageName(destLanguageId)
        btnContrast.setOnClickListener(this)
        btnFlash.setOnClickListener(this)
        btnOpenFileExplorer.setOnClickListener(this)
        tvSourceLanguage.setOnClickListener(this)
        tvDestLanguage.setOnClickListener(this)
        btnSwitchLanguage.setOnClickListener(this)
        btnBack.setOnClickListener(this)
        btnTakeImage.setOnClickListener(this)
        btnTranslate.setOnClickListener(this)
        // Always returns false, so the scroll view still receives and handles every touch.
        svText.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        setScrollInterceptEnabled(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        setScrollInterceptEnabled(false)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        setScrollInterceptEnabled(true)
                    }
                }
                return false
            }
        })
        tvResult.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // Copies the result text on a long press; any exception is only printed, and the
                // press is still consumed.
                try {
                    if (!TextUtils.isEmpty(tvResult.text)) {
                        ClipboardUtils.copyToClipboard(
                            this@CameraTranslationActivity,
                            tvResult.text.toString()
                        )
                        toast(
                            "Text copied"
                        )
                    } else {
                        toast(
                            "No text copied"
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return true
            }
        })
        btnEdit.setOnClickListener(this)
        // Each capture overwrites the same filesDir/tempCamTransPic.png and then opens it for
        // cropping; formats that cannot be written to a file raise UnsupportedOperationException
        // and a toast.
        cameraView.q(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                try {
                    result.toFile(File(filesDir, "tempCamTransPic.png"), object :
                        FileCallback {
                        override fun onFileReady(file: File?) {
                            if (file != null) {
                                showImageForCrop(Uri.fromFile(file), null)
                            }
                        }
                    })
                } catch (ex: UnsupportedOperationException) {
                    toast(
                        "Can't preview this format: " +
                                result.b()
                    )
                }

            }
        })

        cropView.setOnCropImageCompleteListener(object : CropImageView.OnCropImageCompleteListener {
            override fun onCropImageComplete(
                view: CropImageView,
                result: CropImageView.CropResult
            ) {

                // The decoded bitmap may be null; recognizeText then returns without recognizing.
                // The mode string comes from the view model for the current source language.
                if (result.uri.path != null) {
                    var bitmap = BitmapFactory.decodeFile(result.uri.path)
                    imagePath = result.uri.path
                    if (imagePath != null) {
                        recognizeText(
                            bitmap,
                            imagePath,
                            camTranslationViewModel.getRecognitionMode(
                                sourceLanguageId
                            )
                        )
                    }
                }
            }
        })

        // Any touch action on the result panel dismisses it and unlocks the crop for another scan;
        // returning true consumes the gesture.
        dragContainer.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                dragContainer.visibility = View.INVISIBLE
                cropView.setOverlayRestricted(false)
                updateTranslateButton(true, false)
                return true
            }

        })
    }

    /**
     * Updates the chosen side's id, label, tab text and saved preference, then closes the sheet.
     * Only a destination change retranslates the existing inputText, without running recognition
     * again.
     */
    fun onCountrySelected(country: Country) {

        if (isSourceSelected) {
            sourceLanguageId = country.countryId
            tvSourceLanguage.text =
                camTranslationViewModel.getLanguageName(sourceLanguageId)
            val tab =
                bottomsheet.tablayout.getTabAt(0)
            tab?.q(tvSourceLanguage.text)
            PrefsHelper.getInstance(this)
                .putInt("last_selected_cam_trans_slang", sourceLanguageId)

        } else {
            destLanguageId = country.countryId
            tvDestLanguage.text =
                camTranslationViewModel.getLanguageName(destLanguageId)
            val tab =
                bottomsheet.tablayout.getTabAt(1)
            tab?.q(tvDestLanguage.text)
            PrefsHelper.getInstance(this)
                .putInt("last_selected_cam_trans_dlang", destLanguageId)
            if (inputText.isNotEmpty()) {
                val api = ReqParamsForApi(
                    inputText,
                    false,
                    camTranslationViewModel.getLanguageCode(
                        sourceLanguageId
                    ),
                    camTranslationViewModel.getLanguageCode(
                        destLanguageId
                    )
                )
                translating = true
                requestTranslation(api, false)
            }
        }
        bottomSheetBehavior?.setState(5)
    }

    fun showRecognizedText(
        visionText: FirebaseVisionText?,
        text: String = ""
    ) {
        // A null visionText means the text came back from the edit screen: it is split into
        // paragraphs and a progress dialog is shown. Otherwise the OCR blocks are used.
        val manualInput = visionText == null
        var result = ""
        if (manualInput) {
            val view = layoutInflater.inflate(R.layout.item_progress, null)
            PopupDialogFactory.getInstance(this)?.createDialog(
                view, false, false
            )?.show()
            // split input by rn or r or n,
            recognizedLines.clear()
            val paragraphs = splitParagraphs(text)
            for (i in paragraphs.indices) {
                result += paragraphs[i]
                if (i != paragraphs.size - 1) result += separator
                result += "\n"
                recognizedLines.add(paragraphs[i])
                result += "\n"
            }
        } else {
            if (visionText != null) {
                recognizedLines.clear()
                // Adds each block's lines and puts the separator after every block except the
                // last. Blocks "Hi" and "Bye" give "Hi\n 99999 \nBye\n\n" and recognizedLines
                // ["Hi","Bye"].
                for ((index, block) in visionText.textBlocks.withIndex()) {
                    for (line in block.lines) {
                        result += "${line.text}\n"
                    }
                    if (index != visionText.textBlocks.size - 1) result += separator
                    recognizedLines.add(block.text)
                    result += "\n"
                }
            }
        }
        result = result.replace("null", "")
        result = result.replace("[]", "")
        // An empty result after a cancel returns silently; otherwise the crop is reset and "no
        // text" is shown.
        if (result.isNullOrEmpty()) {
            if (!translating) {
                return
            }
            resetCropView()
            toast(
                getString(R.string.no_text_found)
            )
        } else {
            // Stored before cleaning, so the edit screen receives the joined text with its
            // separators.
            inputText = result
            val api = ReqParamsForApi(
                result,
                false,
                camTranslationViewModel.getLanguageCode(
                    sourceLanguageId
                ),
                camTranslationViewModel.getLanguageCode(
                    destLanguageId
                )
            )
            // Strips | ? * # < and collapses whitespace runs to one space. If encodedTxt holds the
            // joined text above, "Hi\n 99999 \nBye\n\n" becomes "Hi 99999 Bye ", which keeps the
            // separator intact.
            api.encodedTxt = api.encodedTxt.replace(
                "[|?*#<]".toRegex(), ""
            )?.replace("\\s+".toRegex(), " ")
            val currentLang =
                FirebaseNaturalLanguage.getInstance()

            // A detected language that the view model maps to an id replaces the source choice,
            // its saved preference, its label and the request's source code. An unmapped language
            // keeps the user's choice.
            currentLang.languageIdentification
                .identifyLanguage(api.encodedTxt).addOnSuccessListener(object :
                    OnSuccessListener<String> {
                    override fun onSuccess(lang: String) {

                        val languageId =
                            camTranslationViewModel.getLanguageId(
                                lang
                            )
                        if (languageId != null) {
                            sourceLanguageId = languageId
                            PrefsHelper.getInstance(this@CameraTranslationActivity)
                                .putInt(
                                    "last_selected_cam_trans_slang",
                                    sourceLanguageId
                                )
                            tvSourceLanguage.text =
                                camTranslationViewModel.getLanguageName(
                                    sourceLanguageId
                                )
                            api.sourceLanCode = camTranslationViewModel.getLanguageCode(
                                sourceLanguageId
                            )
                        }
                        requestTranslation(api, manualInput)
                    }
                }).addOnFailureListener(object :
                    OnFailureListener {
                    // A failed detection is ignored after a cancel; otherwise the text is
                    // translated with the language the user selected.
                    override fun onFailure(e: Exception) {
                        if (!translating) {
                            return
                        }
                        // detection failed, translate with language user selected
                        requestTranslation(api, manualInput)
                    }
                })
        }
    }

    /**
     * Lets any app that offers image content return a picture, and reports back under
     * galleryRequestCode.
     */
    private fun openGalleryPicker() {
        val i = Intent()
        i.type = "image/*"
        i.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(i, "Select Picture"),
            galleryRequestCode
        )
    }

    private fun recognizeText(
        bitmap: Bitmap?,
        imagePath: String?,
        lCode: String
    ) {
        if (bitmap == null) {
            return
        }
        val image =
            FirebaseVisionImage.fromBitmap(bitmap)
        var options =
            FirebaseVisionCloudTextRecognizerOptions.Builder()
                .build()
        // The mode string "online" selects the cloud recognizer with default options; any other
        // value uses the on-device recognizer.
        val detector = if (lCode.contentEquals("online"))
            FirebaseVision.getInstance()
                .getCloudTextRecognizer(options)
        else
            FirebaseVision.getInstance()
                .onDeviceTextRecognizer

        detector.processImage(image)
            .addOnSuccessListener(object :
                OnSuccessListener<FirebaseVisionText> {
                override fun onSuccess(firebaseVisionText: FirebaseVisionText) {
                    showRecognizedText(firebaseVisionText)
                }
            })
            .addOnFailureListener(object :
                OnFailureListener {
                // A failure after a cancel is ignored; otherwise the scan is ended and the
                // temporary image and its history are removed. Any exception is swallowed.
                override fun onFailure(e: Exception) {
                    try {
                        if (!translating) {
                            return
                        }
                        translating = false
                        deleteTempImage()
                        resetCropView()
                    } catch (ex: Exception) {
                    }
                }
            })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Text returned from the edit screen restarts translation through the manual path of
        // showRecognizedText.
        if (requestCode == editRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val result = data.getStringExtra("result")
                    if (result != null) {
                        translating = true
                        showRecognizedText(null, result)
                    }
                }
            }
        } else if (requestCode == contrastRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Confirming the contrast screen opens the edit screen with the current inputText.
                btnEdit.callOnClick()
            }
        } else if (requestCode == galleryRequestCode) {
            // Fullscreen is reapplied whatever the gallery result; a result without a data URI
            // shows "Image not selected".
            setFullscreenMode(true)
            val intentData = data?.data

            if (resultCode == Activity.RESULT_OK
                && data != null
            ) {
                if (intentData != null) showImageForCrop(intentData, null)
                if (intentData == null) {
                    Toast.makeText(
                        this,
                        "Image not selected",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * Handled in priority order: cancel a running scan, close the expanded sheet, leave crop mode,
     * show a loaded interstitial, and only then close the activity.
     */
    override fun onBackPressed() {

        when {
            translating -> {
                // Forcing CANCEL makes the simulated click cancel even if the button is still in
                // TRANSLATE mode.
                buttonMode =
                    ButtonMode.CANCEL
                btnTranslate.callOnClick()
            }
            bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior?.setState(5)
            }
            cropContainer.visibility == View.VISIBLE -> {
                cropView.setOverlayRestricted(false)
                updateTranslateButton(true, true)
                setCropModeVisible(false)
            }
            interstitialAd != null -> {
                // Copying the mutable property into a local val lets the is checks below
                // smart-cast it.
                val cameraAd = interstitialAd ?: return super.onBackPressed()
                if (cameraAd is AdMobInterstitialAd) {
                    if (cameraAd.isLoaded) {
                        cameraAd.show()
                        return
                    }
                }
                if (cameraAd is InterstitialAd) {
                    if (cameraAd.isAdLoaded) {
                        cameraAd.show()
                        return
                    }
                }
                // Neither ad type is loaded, so the activity closes normally.
                super.onBackPressed()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTranslate -> when (buttonMode) {
                ButtonMode.TRANSLATE -> {
                    // The scan does not start unless KeyboardUtils reports an internet connection.
                    if (!KeyboardUtils.isInternetAvailable(this)) {
                        toast(
                            getString(R.string.turn_on_internet_connection)
                        )
                        return
                    }

                    translating = true
                    // imagePath is set before the async save, so a cancel during the save can
                    // delete the file. Saving completes in onCropImageComplete, which begins
                    // recognition.
                    val uri = createTempImageUri()
                    imagePath = uri.path
                    updateTranslateButton(false, false)
                    startScanAnimation()
                    cropView.setOverlayRestricted(true)
                    cropView.saveCroppedImageAsync(uri)
                }
                ButtonMode.CANCEL -> {
                    // Clearing translating first makes every pending recognition, detection or
                    // translation callback drop its result.
                    translating = false
                    deleteTempImage()
                    cropView.setOverlayRestricted(false)
                    animatingBar.clearAnimation()
                    animatingBar.visibility = View.GONE
                    buttonMode =
                        ButtonMode.TRANSLATE
                    btnTranslate.text = getString(R.string.translate)
                    btnTranslate.setTextColor(ContextCompat.getColor(this, R.color.white))
                    btnTranslate.background = ContextCompat.getDrawable(this, R.drawable.btn_rounded_primarycolor_20dp)

                }
            }
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.btnFlash -> {
                toggleFlash()
            }
            R.id.btnContrast -> {
                // Passes both language ids and the paired source and translated lists to
                // ContrastActivity.
                val intent = Intent(this, ContrastActivity::class.java)
                intent.putExtra(
                    "key_source_id",
                    sourceLanguageId
                )
                intent.putExtra(
                    "key_destination_id",
                    destLanguageId
                )
                intent.putExtra(
                    "sourceString",
                    recognizedLines
                )
                intent.putExtra(
                    "targetString",
                    resultStrings
                )
                startActivityForResult(intent, contrastRequestCode)
            }
            R.id.btnEdit -> {
                val intent = Intent(
                    this,
                    EditCamTranslationActivity::class.java
                )
                intent.putExtra("text", inputText)
                startActivityForResult(intent, editRequestCode)
            }
            R.id.btnOpenFileExplorer -> {
                // Without permission, a grant also loads the gallery thumbnail before the picker
                // opens; a denial only restores fullscreen.
                if (PermissionHelper.hasPermissions(
                        this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    openGalleryPicker()
                } else {
                    PermissionRequester.request(
                        this,
                        this,
                        {
                            loadGalleryThumbnail()
                            setFullscreenMode(true)
                            openGalleryPicker()
                        },
                        {
                            setFullscreenMode(true)
                        },
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
            R.id.btnTakeImage -> {
                if (cameraView.D()) return
                cameraView.J()
            }
            R.id.tvSourceLanguage -> {
                isSourceSelected = true
                bottomsheet.viewPagerLanguages?.setCurrentItem(0)

                // Takes the fragment at currentItem from supportFragmentManager.fragments. If that
                // entry is not a LanguagesListFragment, nothing is preselected.
                val fragment =
                    supportFragmentManager.fragments[viewPagerLanguages.currentItem]

                if (fragment is LanguagesListFragment) {
                    fragment.setSelectedLanguageId(sourceLanguageId)
                    fragment.showAllLanguages()
                }
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            R.id.tvDestLanguage -> {
                isSourceSelected = false
                bottomsheet.viewPagerLanguages?.setCurrentItem(1)
                bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            R.id.btnSwitchLanguage -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cam_translation)
        setFullscreenMode(true)

        if (!PermissionHelper.hasPermissions(
                this,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // The grant callback is compared with each permission name, so the camera opens and
            // the thumbnail loads once for their own grants.
            PermissionRequester.request(
                this,
                this,
                {
                    if (it == android.Manifest.permission.CAMERA) {
                        cameraView.open()
                    }
                    if (it == android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                        loadGalleryThumbnail()
                    }
                },
                {
                    toast(
                        getString(R.string.camera_permission_str)
                    )
                },
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE
            )

        }
        if (PermissionHelper.hasPermissions(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            loadGalleryThumbnail()
        }
        // setupViews must come before the history restore below, because it wires the crop and
        // result views that the restore uses.
        setupViews()
        observeViewModel()

        intent?.let {
            // Reopening a history entry shows its stored image with the saved input and output,
            // keeps translate hidden, and maps the stored language codes back to ids when the view
            // model knows them.
            val camTable = it.getParcelableExtra<CameraTranslationTable>("history")
            if (camTable != null) {
                var imagePath = camTable.imagePath
                val sLang =
                    camTranslationViewModel.getLanguageId(camTable.inputLanguage)
                val dLang =
                    camTranslationViewModel.getLanguageId(camTable.outputLanguage)
                var srcStr = camTable.inputText
                var resStr = camTable.outputText
                if (imagePath != null) {
                    val imgUri = Uri.parse("file:///$imagePath")
                    showImageForCrop(imgUri, null)
                    inputText = srcStr!!
                    tvResult.text = resStr
                    dragContainer.visibility = View.VISIBLE
                    updateTranslateButton(true, true)
                }
                if (sLang != null) sourceLanguageId = sLang

                if (dLang != null) destLanguageId = dLang

                tvSourceLanguage.text =
                    camTranslationViewModel.getLanguageName(sourceLanguageId)
                tvDestLanguage.text =
                    camTranslationViewModel.getLanguageName(destLanguageId)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera is closed on pause and reopened on resume only while the CAMERA permission is
        // held.
        cameraView.close()
    }

    override fun onResume() {
        super.onResume()
        // display the activity in fullscreen mode
        setFullscreenMode(true)
        if (PermissionHelper.hasPermissions(this, android.Manifest.permission.CAMERA)) {
            cameraView.open()
        }
    }

    /**
     * Shows the newest gallery image on the gallery button; when there is none, the button keeps
     * its current image.
     */
    private fun loadGalleryThumbnail() {
        var latestImageUri = queryLatestGalleryImage()
        if (latestImageUri != null) {
            Glide.with(this)
                .load(latestImageUri)
                .c0(R.drawable.ic_gallary)
                .into(ivFileExplorer)
        }
    }

    fun observeViewModel() {
        // The latest premium status decides whether the ad observer below loads an interstitial.
        camTranslationViewModel.getPremiumStatus()
            .observe(this, Observer {
                interstitialEnabled =
                    it
            })
        camTranslationViewModel.getRemoteAdDetails()
            .observe(this, Observer {
                // Loads an interstitial only when the remote details ask for it and
                // interstitialEnabled is false; a non-null loaded ad is kept for onBackPressed.
                if (!interstitialEnabled) {
                    if (it.show) {
                        InterstitialAdHelper.loadInterstitial(
                            this,
                            getString(R.string.camera_back_interstitial),
                            getString(R.string.camera_back_interstitial_fb),
                            it.priority, {
                                if (it != null) {
                                    interstitialAd = it
                                }
                            },
                            {
                                // super inside this lambda calls AppCompatActivity's
                                // onBackPressed, so this class's override is skipped and the
                                // activity closes directly.
                                super.onBackPressed()
                            })
                    }
                }
            })
        camTranslationViewModel.getSaveHistorySetting()
            .observe(this, Observer {
                // A null setting is ignored, which leaves history saving enabled by default.
                if (it != null) {
                    saveHistoryEnabled = it
                }
            })
    }

    /**
     * TRANSLATE starts a scan on a btnTranslate click and CANCEL stops one; updateTranslateButton,
     * onBackPressed and the cancel branch of onClick switch between them.
     */
    enum class ButtonMode {
        TRANSLATE, CANCEL
    }
}
