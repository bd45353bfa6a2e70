package com.example.magictranslator.service

import quametor.voice.text.image.translate.core.utils.Constants
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.VelocityTracker
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import app.magic.overlay.DragTouchListener
import app.magic.overlay.MagicTranslationTouchListener
import app.magic.overlay.MenuDismissTouchListener
import app.magic.overlay.SearchFadeRunnable
import app.magic.overlay.SearchViewGestureListener
import app.magic.overlay.SearchViewVisibilityRunnable
import app.overlay.CallbackFunction
import app.overlay.HardwareKeyHandler
import app.overlay.ShowTranslationTask
import app.overlay.TranslateTextTask
import app.overlay.TranslationOverlayTask
import app.translation.viewmodel.TranslationViewModel
import app.ui.TinyDB
import com.example.magictranslator.databinding.MagicDetailLayoutBinding
import com.example.magictranslator.databinding.MagicMenuViewBinding
import com.example.magictranslator.databinding.MagicSearchViewBinding
import com.example.magictranslator.databinding.MagicTranslationLayoutBinding
import com.example.magictranslator.magicUtils.HardwareKeyWatcher
import org.koin.android.ext.android.inject
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.magic.ui.NewMagicActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import translation.fetchDownloadedModels
import translation.isModelDownloaded
import translation.translate
import java.util.concurrent.Executors

/**
 * Foreground service of the magic (on-screen) translation: a floating bubble (search view) that
 * the user drags over other apps, a menu bar (move, language, home, close) opened by a tap on the
 * bubble, and a translation panel with its detail strip. The text under the bubble is read from
 * MagicAccessibilityService's node tree while dragging and translated when the finger lifts.
 */
class MagicFeatureService : Service() {

    companion object {
        private const val CHANNEL_ID = "magic_translation"
        private const val NOTIFICATION_ID = 1101

        var instance: MagicFeatureService? = null
        var windowManager: WindowManager? = null

        /** The text whose translation is on screen; cleared whenever the panel is removed. */
        var lastText = ""

        val isRunning: Boolean
            get() = instance != null
    }

    private val repository: TranslationViewModel by inject()
    private val worker = Executors.newSingleThreadExecutor()
    private var keyWatcher: HardwareKeyWatcher? = null

    var searchBinding: MagicSearchViewBinding? = null
    var menuBinding: MagicMenuViewBinding? = null
    var translationBinding: MagicTranslationLayoutBinding? = null
    var detailBinding: MagicDetailLayoutBinding? = null

    /** The bubble's window params (gravity top-start: x and y are screen coordinates). */
    var bubbleLayoutParams: WindowManager.LayoutParams? = null
    /** The menu bar's window params (centre gravity). */
    var menuLayoutParams: WindowManager.LayoutParams? = null
    /** The translation panel's window params. */
    var translationLayoutParams: WindowManager.LayoutParams? = null
    private var detailLayoutParams: WindowManager.LayoutParams? = null

    val postHandler = Handler(Looper.getMainLooper())
    val mainHandler = Handler(Looper.getMainLooper())
    val fadeHandler = Handler(Looper.getMainLooper())

    /** Dims the bubble one second after a gesture ends, then schedules shrinkRunnable. */
    val hideRunnable: Runnable = SearchFadeRunnable(this)
    /** Shrinks the dimmed bubble against its screen edge. */
    val shrinkRunnable: Runnable = SearchViewVisibilityRunnable(this)

    var gestureDetector: GestureDetector? = null
    var velocityTracker: VelocityTracker? = null

    var touchDownX = 0
    var touchDownY = 0
    var screenWidthOffset = 0
    var windowStartY = 0
    var dragMode = 0
    var isDragLocked = false
    var lastMoveTime = 0L
    var isPendingShow = false
    var lastSearchText = ""
    var isLandscape = false
    var hasMoved = false
    var savedX = 0
    var savedY = 0
    var isLeftSide = true
    var translatedText: String? = null
    val screenSize = Point()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        screenSize.set(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startAsForeground()
        if (searchBinding == null) {
            setupOverlay()
        }
        return START_STICKY
    }

    private fun startAsForeground() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.magic), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, NewMagicActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_translation_notification)
            .setContentTitle(getString(R.string.magic))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun overlayType(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    private fun setupOverlay() {
        val inflater = LayoutInflater.from(this)
        val outside = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH

        searchBinding = MagicSearchViewBinding.inflate(inflater)
        menuBinding = MagicMenuViewBinding.inflate(inflater)
        translationBinding = MagicTranslationLayoutBinding.inflate(inflater)
        detailBinding = MagicDetailLayoutBinding.inflate(inflater)

        bubbleLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            overlayType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = screenSize.y / 2 - screenSize.y / 3
        }
        savedY = bubbleLayoutParams!!.y
        menuLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, dp(60f), overlayType(), outside, PixelFormat.TRANSLUCENT
        )
        translationLayoutParams = WindowManager.LayoutParams(
            screenSize.x * 9 / 10, dp(120f), overlayType(), outside, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }
        detailLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            overlayType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL }

        velocityTracker = VelocityTracker.obtain()
        gestureDetector = GestureDetector(this, SearchViewGestureListener(this))
        searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_ball)
        searchBinding?.root?.setOnTouchListener(DragTouchListener(this))
        menuBinding?.root?.setOnTouchListener(MenuDismissTouchListener(this))
        translationBinding?.root?.setOnTouchListener(MagicTranslationTouchListener(this))
        detailBinding?.tvDetailsParent?.visibility = View.GONE

        menuBinding?.btnMove?.setOnClickListener {
            closeMenu()
            isDragLocked = true
            searchBinding?.imgSearch?.setImageResource(R.drawable.ic_magic_move)
        }
        menuBinding?.btnLanguage?.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, NewMagicActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        menuBinding?.btnHome?.setOnClickListener {
            closeMenu()
            startActivity(
                Intent(this, NewMainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        menuBinding?.btnClose?.setOnClickListener {
            closeMenu()
            stopSelf()
        }

        fetchDownloadedModels()
        windowManager?.addView(searchBinding?.root, bubbleLayoutParams)
        mainHandler.postDelayed(hideRunnable, 1000)

        keyWatcher = HardwareKeyWatcher(this).apply {
            setOnHardwareKeysPressedListener(HardwareKeyHandler(this@MagicFeatureService))
            startWatch()
        }
    }

    private fun closeMenu() {
        if (menuBinding?.root?.windowToken != null) {
            windowManager?.removeView(menuBinding?.root)
        }
        searchBinding?.imgSearch?.visibility = View.VISIBLE
    }

    fun onBackKeyEvent() {
        keyWatcher?.onBackKey()
    }

    private fun languageCode(key: String, default: Int): String =
        repository.getLanguageCodeById(TinyDB.getInstance(this).getInt(key, default))

    /**
     * Translates the text read under the bubble: a new panel when none is shown, else the shown
     * panel is refilled (on-device when both models are downloaded).
     */
    fun translateText(text: String) {
        if (text.isBlank()) return
        lastText = text
        val binding = translationBinding ?: return
        if (binding.root.parent == null) {
            ShowTranslationTask(this, text).run()
            return
        }
        binding.txtTranslatedText.visibility = View.GONE
        binding.translateLoadAnim.visibility = View.VISIBLE
        val source = languageCode("last_selected_magic_trans_slang", Constants.DEFAULT_MAGIC_SOURCE_LANGUAGE_ID)
        val target = languageCode("last_selected_magic_trans_dlang", Constants.DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID)
        if (isModelDownloaded(source) && isModelDownloaded(target)) {
            translate(source, target, text, CallbackFunction(this))
        } else {
            worker.execute { TranslateTextTask(text, source, target, this).run() }
        }
    }

    /** On-device translation result (null when it failed). */
    fun callback(translated: String?) {
        postHandler.post { TranslateTextTask.showResult(translated, this) }
    }

    /**
     * Places the panel under the bubble and translates; onShown adds the panel once the
     * translation is there, and the detail strip goes with it.
     */
    fun showTranslationWindow(
        text: String,
        params: WindowManager.LayoutParams,
        onShown: Function3<Boolean, MagicTranslationLayoutBinding?, WindowManager.LayoutParams, Unit>
    ) {
        val bubble = bubbleLayoutParams ?: return
        params.y = bubble.y + (searchBinding?.root?.height ?: 0)
        detailLayoutParams?.y = params.y + params.height
        translationBinding?.txtTranslatedText?.text = ""
        translationBinding?.translateLoadAnim?.visibility = View.GONE
        val source = languageCode("last_selected_magic_trans_slang", Constants.DEFAULT_MAGIC_SOURCE_LANGUAGE_ID)
        val target = languageCode("last_selected_magic_trans_dlang", Constants.DEFAULT_MAGIC_DESTINATION_LANGUAGE_ID)
        worker.execute {
            TranslationOverlayTask(text, source, target, this, { shown, binding, lp ->
                if (shown && lp != null && binding?.root?.parent == null) {
                    onShown(true, binding, lp)
                    translatedText = binding?.txtTranslatedText?.text?.toString()
                    detailBinding?.tvDetailsParent?.visibility = View.VISIBLE
                    if (detailBinding?.root?.parent == null) {
                        windowManager?.addView(detailBinding?.root, detailLayoutParams)
                    }
                }
            }, translationBinding, params).execute()
        }
    }

    /** Sticks the bubble to the nearer screen edge, keeping its saved height. */
    fun moveToEdge(x: Int) {
        val root = searchBinding?.root ?: return
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        isLeftSide = x <= screenSize.x / 2
        params.x = if (isLeftSide) 0 else screenSize.x - root.width
        params.y = savedY
        if (root.parent != null) windowManager?.updateViewLayout(root, params)
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    override fun onDestroy() {
        keyWatcher?.stopWatch()
        mainHandler.removeCallbacksAndMessages(null)
        fadeHandler.removeCallbacksAndMessages(null)
        worker.shutdownNow()
        listOf(detailBinding?.root, translationBinding?.root, menuBinding?.root, searchBinding?.root).forEach {
            if (it?.parent != null) windowManager?.removeView(it)
        }
        velocityTracker?.recycle()
        lastText = ""
        instance = null
        windowManager = null
        super.onDestroy()
    }
}
