package app.camera

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.logMessage
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isNetworkUsable
import app.connectivity.ConnectivityViewModel
import app.connectivity.ConnectivityViewModelFactory
import app.connectivity.NetworkConnectivityObserver
import app.pager.FragmentListAdapter
import app.ui.TinyDB
import app.ui.logOldFirebaseEvent
import billing.BillingManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import features.languages.LanguagesListFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Country
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.utils.Constants
import quametor.voice.text.image.translate.databinding.FragmentCameraBinding
import quametor.voice.text.image.translate.features.camera.RecognizeActivity
import viewmodel.MainViewModel
import viewmodel.TranslateViewModel
import java.io.File

/**
 * The camera tab of the main screen: a live preview, capture, flash, gallery pick and the
 * source/target language sheet. A captured or picked image opens RecognizeActivity.
 */
class CameraFragment : Fragment() {

    val logTag: String = CameraFragment::class.java.simpleName

    private var binding: FragmentCameraBinding? = null
    private val tinyDB: TinyDB by lazy(TinyDBProvider(this, null, null))
    private val billingManager: BillingManager by lazy(BillingManagerProvider(this, null, null))
    private val translateViewModel: TranslateViewModel by lazy(TranslateViewModelProvider(this, null, null))
    private val viewModel: TranslationViewModel by lazy(TranslationViewModelProvider(this, null, null))

    // Shared with NewMainActivity, which hands it the language picked in the sheet
    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(null, this),
        ViewModelFactoryProvider(this)
    )

    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var orientationTracker: OrientationTracker? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private val languagePages = ArrayList<Any>()
    private var handledCountry: Country? = null

    private var sourceLangId = Constants.DEFAULT_SOURCE_LANGUAGE_ID
    private var destLangId = Constants.DEFAULT_DESTINATION_LANGUAGE_ID
    private var imageUri: Uri? = null
    private var capturing = false
    private var flashOn = false

    // The camera-button interstitial, shown after a capture when loaded
    var lastResult: Any? = null
    var syncJob: Job? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            startCamera()
        } else {
            Toast.makeText(requireContext(), getString(R.string.camera_permission_str), Toast.LENGTH_SHORT).show()
        }
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            logOldFirebaseEvent("camera_screen", "gallery")
            imageUri = uri
            callOpenRecognize()
        }
    }

    fun getBinding(): FragmentCameraBinding? = binding

    fun getImageCapture(): ImageCapture? = imageCapture

    fun getBottomSheetBehavior(): BottomSheetBehavior<View>? = bottomSheetBehavior

    fun getTempImageFile(): File = File(requireContext().cacheDir, "camera_capture.jpg")

    fun setCapturing(capturing: Boolean) {
        this.capturing = capturing
        binding?.progress?.visibility = if (capturing) View.VISIBLE else View.GONE
    }

    /**
     * Connectivity of this fragment's view model store; null once the fragment is detached.
     */
    fun getViewModelFrom(): ConnectivityViewModel? {
        val context = context ?: return null
        return ViewModelProvider(
            this,
            ConnectivityViewModelFactory(NetworkConnectivityObserver(context.applicationContext))
        )[ConnectivityViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentBinding = FragmentCameraBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logOldFirebaseEvent("camera_screen", "camera_screen_shown")
        sourceLangId = tinyDB.getInt(Constants.KEY_LAST_SELECTED_CAM_TRANS_SLANG, Constants.DEFAULT_SOURCE_LANGUAGE_ID)
        destLangId = tinyDB.getInt(Constants.KEY_LAST_SELECTED_CAM_TRANS_DLANG, Constants.DEFAULT_DESTINATION_LANGUAGE_ID)
        setupLanguageSheet()
        setupButtons()
        orientationTracker = OrientationTracker(requireContext(), this)

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        translateViewModel.adsRemoved.observe(viewLifecycleOwner, LiveDataObserverAdapter { removed ->
            if (removed == true) hideAds()
        })
        viewLifecycleOwner.lifecycleScope.launch {
            billingManager.purchases.collect { LanguageListCollector(this@CameraFragment).run(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleCollectionLauncher(requireActivity(), this@CameraFragment).run()
        }
        loadInterstitial()
    }

    private fun setupButtons() {
        val binding = binding ?: return
        binding.btnTakeImage.setOnClickListener { takePicture() }
        binding.btnOpenFileExplorer.setOnClickListener { galleryLauncher.launch("image/*") }
        binding.btnFlash.setOnClickListener { toggleFlash() }
        binding.btnSwitchLanguage.setOnClickListener { swapLanguages() }
        binding.tvSourceLanguage.setOnClickListener { openLanguageSheet(0) }
        binding.tvDestLanguage.setOnClickListener { openLanguageSheet(1) }
    }

    private fun startCamera() {
        val context = context ?: return
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val binding = binding ?: return@addListener
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.cameraView.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            try {
                provider.unbindAll()
                camera = provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
                binding.btnFlash.visibility = if (camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                logMessage(logTag, "startCamera: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun takePicture() {
        val capture = imageCapture ?: return
        if (capturing) return
        logOldFirebaseEvent("camera_screen", "camera_button_click")
        setCapturing(true)
        val file = getTempImageFile()
        imageUri = Uri.fromFile(file)
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            ImageCaptureCallback(this)
        )
    }

    private fun toggleFlash() {
        val camera = camera ?: return
        flashOn = !flashOn
        camera.cameraControl.enableTorch(flashOn)
        binding?.btnFlash?.setImageResource(if (flashOn) R.drawable.ic_flash_on_24 else R.drawable.ic_flash_off_24)
    }

    /**
     * Opens the result screen with the captured or picked image and the two language ids.
     */
    fun callOpenRecognize() {
        setCapturing(false)
        val uri = imageUri ?: return
        val activity = activity ?: return
        val intent = Intent(activity, RecognizeActivity::class.java)
        intent.putExtra("uri", uri)
        intent.putExtra("key_source_id", sourceLangId)
        intent.putExtra("key_destination_id", destLangId)
        intent.putExtra("isCamera", true)
        startActivity(intent)
    }

    // ------------------------------ languages ------------------------------ //

    private fun setupLanguageSheet() {
        val binding = binding ?: return
        val sheet = binding.bottomsheet
        languagePages.clear()
        languagePages.add(LanguagesListFragment().apply {
            arguments = Bundle().apply { putInt("language_id", sourceLangId) }
            isSourceLanguage = true
        })
        languagePages.add(LanguagesListFragment().apply {
            arguments = Bundle().apply { putInt("language_id", destLangId) }
            isSourceLanguage = false
        })
        sheet.viewPagerLanguages.adapter = FragmentListAdapter(requireActivity(), languagePages.map { it as Fragment })
        sheet.viewPagerLanguages.offscreenPageLimit = 1
        TabLayoutMediator(sheet.tablayout, sheet.viewPagerLanguages) { tab, position ->
            tab.text = viewModel.getLanguageName(if (position == 0) sourceLangId else destLangId)
        }.attach()

        sheet.etbsSearch.addTextChangedListener(LanguageSearchWatcher(sheet, languagePages))
        sheet.ivbsSearchCancel.setOnClickListener {
            sheet.etbsSearch.text.clear()
        }

        bottomSheetBehavior = BottomSheetBehavior.from<View>(sheet.root).apply {
            peekHeight = 0
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    sheet.ivTopIndicator.rotationX = slideOffset * 180
                }
            })
        }
        showLanguageNames()

        // Only a language picked after this point applies; the last value of the shared view
        // model belongs to an earlier sheet.
        handledCountry = mainViewModel.getSelectedCountry().value
        mainViewModel.getSelectedCountry().observe(viewLifecycleOwner, LiveDataObserverAdapter { onCountrySelected(it as Country) })
    }

    private fun openLanguageSheet(page: Int) {
        val binding = binding ?: return
        binding.bottomsheet.viewPagerLanguages.currentItem = page
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A language picked in the sheet applies to the side of the page on show.
     */
    private fun onCountrySelected(country: Country) {
        if (country === handledCountry) return
        handledCountry = country
        val binding = binding ?: return
        if (binding.bottomsheet.viewPagerLanguages.currentItem == 0) {
            sourceLangId = country.id
        } else {
            destLangId = country.id
        }
        saveLanguages()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun swapLanguages() {
        logOldFirebaseEvent("camera_screen", "switch_language")
        val source = sourceLangId
        sourceLangId = destLangId
        destLangId = source
        (languagePages[0] as LanguagesListFragment).apply { selectedLanguageId = sourceLangId; refreshLanguageList() }
        (languagePages[1] as LanguagesListFragment).apply { selectedLanguageId = destLangId; refreshLanguageList() }
        saveLanguages()
    }

    private fun saveLanguages() {
        tinyDB.putInt(Constants.KEY_LAST_SELECTED_CAM_TRANS_SLANG, sourceLangId)
        tinyDB.putInt(Constants.KEY_LAST_SELECTED_CAM_TRANS_DLANG, destLangId)
        showLanguageNames()
    }

    private fun showLanguageNames() {
        val binding = binding ?: return
        val sourceName = viewModel.getLanguageName(sourceLangId)
        val destName = viewModel.getLanguageName(destLangId)
        binding.tvSourceLanguage.text = sourceName
        binding.tvDestLanguage.text = destName
        binding.bottomsheet.tablayout.getTabAt(0)?.text = sourceName
        binding.bottomsheet.tablayout.getTabAt(1)?.text = destName
    }

    // ------------------------------ ads ------------------------------ //

    private fun isAdFree(): Boolean = tinyDB.isPremium() || translateViewModel.adsRemoved.value == true

    /**
     * The camera-button interstitial; when it is dismissed (or cannot show) the result screen
     * opens.
     */
    private fun loadInterstitial() {
        if (isAdFree()) return
        val context = context ?: return
        InterstitialAd.load(context, getString(R.string.camera_button_interstitial), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            lastResult = null
                            callOpenRecognize()
                            loadInterstitial()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            lastResult = null
                            callOpenRecognize()
                        }
                    }
                    lastResult = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    logMessage(logTag, "camera interstitial: ${error.message}")
                    lastResult = null
                }
            })
    }

    fun refreshAds() {
        if (!isAdFree()) startNativeBannerFlow()
    }

    /**
     * The native ad at the top of the camera, while the shimmer shows; a failed load hides the
     * slot.
     */
    fun startNativeBannerFlow() {
        val binding = binding ?: return
        if (isAdFree() || !requireContext().isNetworkUsable()) {
            hideAds()
            return
        }
        binding.rlTopAd.visibility = View.VISIBLE
        binding.shimmerLayout.root.visibility = View.VISIBLE
        AdManager.loadNative(
            viewLifecycleOwner,
            AdPlacement.CAMERA_NATIVE_NO_REFRESH_AD,
            binding.adContainer,
            onAdLoaded = { hideShimmer() },
            onAdFailed = { hideAds() }
        )
    }

    private fun hideAds() {
        val binding = binding ?: return
        binding.rlTopAd.visibility = View.GONE
        binding.adContainer.visibility = View.GONE
        hideShimmer()
    }

    private fun hideShimmer() {
        if (binding == null) return
        viewLifecycleOwner.lifecycleScope.launch { ShimmerHideAction(this@CameraFragment).run() }
    }

    /**
     * A change of the purchases list may have made the user premium.
     */
    fun onPurchasesUpdated(list: List<Any>) {
        logMessage(logTag, "onPurchasesUpdated: ${list.size}")
        if (tinyDB.isPremium()) hideAds()
    }

    // ------------------------------ lifecycle ------------------------------ //

    override fun onStart() {
        super.onStart()
        orientationTracker?.enable()
    }

    override fun onResume() {
        super.onResume()
        setCapturing(false)
    }

    override fun onStop() {
        super.onStop()
        orientationTracker?.disable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        syncJob?.cancel()
        imageCapture = null
        camera = null
        bottomSheetBehavior = null
        binding = null
    }
}
