/*
 * Runs a foreground service that keeps floating windows over other apps: a draggable home bubble,
 * a controls panel, a full-screen overlay and a translation panel. The start action posts a
 * persistent notification whose regions open activities and then builds the overlays. The show
 * action adds a full-screen overlay, and the stop action ends the service. extractText walks
 * accessibility nodes depth-first until one whose screen bounds contain the bubble's centre gives
 * new text. That text is cleaned and sent to the injected view model, the panel is placed over the
 * node, and the success callback fills it. Touch listeners and delayed tasks built with this
 * service read and change its public fields.
 */
package quametor.voice.text.image.translate.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.VelocityTracker
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RemoteViews
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat

import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.model.apiModels.PostReq.ReqParamsForApi
import quametor.voice.text.image.translate.model.apiModels.Translation
import quametor.voice.text.image.translate.util.AutoHideTask
import quametor.voice.text.image.translate.util.BubbleTouchListener
import quametor.voice.text.image.translate.util.CameraNavigator
import quametor.voice.text.image.translate.util.DelayedMagicViewTask
import quametor.voice.text.image.translate.util.DragTouchListener
import quametor.voice.text.image.translate.util.GestureListener
import quametor.voice.text.image.translate.util.HomeTouchListener
import quametor.voice.text.image.translate.util.MagicServiceHelper
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.PreferenceHelper
import quametor.voice.text.image.translate.view.activity.MagicTranslationActivity
import quametor.voice.text.image.translate.view.activity.TranslationActivity
import quametor.voice.text.image.translate.view.newactivity.NewMagicActivity
import quametor.voice.text.image.translate.view.newactivity.NewMainActivity

import databinding.ControlsBinding
import databinding.HomeOverlayBinding
import databinding.MagicOverlayBinding
import databinding.TranslationPanelBinding

import viewmodel.TranslationViewModel

import callback.TranslationCallback

import org.koin.android.ext.android.inject

class MagicViewService : Service() {

    var overlayHeight = 0
    var overlayWidth = 0
    var touchStartX = 0
    var touchStartY = 0
    var selectedIndex = 0

    /**
     * Set in startNotificationService. Until then enableInstantMode finds them null, only logs,
     * and does not refresh the notification.
     */
    private var notificationViews: RemoteViews? = null
    private var notificationBuilder: NotificationCompat.m_2? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Set once extractText sends a node's text for translation. traverseNodes checks it before
     * each child, so after a match no further siblings at any level are visited.
     */
    var searchDone = false

    /**
     * Holds the most recent full-screen overlay from showMagicOverlay. Its own close button clears
     * it, and onDestroy removes it if it is still attached.
     */
    private var magicOverlayBinding: MagicOverlayBinding? = null

    /**
     * Assigned in setupOverlays and showMagicOverlay. The click handlers and onDestroy check it
     * for null before removing views.
     */
    var windowManager: WindowManager? = null
    /**
     * The panel binding is reinflated on every setupOverlays call. Its params are recomputed for
     * each matched node in extractText.
     */
    var translationBinding: TranslationPanelBinding? = null
    private var translationParams: WindowManager.LayoutParams? = null

    /**
     * A null value here is what makes setupOverlays build the bubble, controls and drag params, so
     * this block runs only once per service instance.
     */
    var homeBinding: HomeOverlayBinding? = null
    var bubbleParams: WindowManager.LayoutParams? = null

    var controlsBinding: ControlsBinding? = null
    var overlayParams: WindowManager.LayoutParams? = null
    private var dragParams: WindowManager.LayoutParams? = null

    var gestureDetector: GestureDetector? = null
    /**
     * Screen bounds of the node whose text was last taken for translation.
     */
    private var lastBounds: Rect? = null
    var velocityTracker: VelocityTracker? = null

    /**
     * When true, extractText still records new text and bounds but neither moves the panel nor
     * requests a translation.
     */
    var isLocked = false
    var isVisible = false
    var isDragging = false
    var isAnimating = false
    /**
     * Updated by snapToEdge to match the edge the bubble was docked to.
     */
    var isLeftSide = true

    /**
     * snapToEdge gives the bubble this y when docking it to either edge.
     */
    var anchorY = 0
    var anchorX = 0
    var lastTimestamp = 0L

    /**
     * Koin resolves this lazily on first access, which here happens in extractText or
     * requestTranslation.
     */
    val translationService: TranslationViewModel by inject()

    /**
     * Filled in the one-time block of setupOverlays with the display width and height. snapToEdge
     * compares positions against its x.
     */
    val screenSize = Point()

    /**
     * Both handlers bind to the looper of the thread that constructs the service; the !! throws if
     * that thread has none.
     */
    val delayHandler = Handler(Looper.myLooper()!!)
    val uiHandler = Handler(Looper.myLooper()!!)

    val updateRunnable: Runnable = DelayedMagicViewTask(this)

    /**
     * Posted 4000 ms after each setupOverlays call.
     */
    val autoHideRunnable: Runnable = AutoHideTask(this)

    /**
     * Builds the overlay windows and is called from startNotificationService after
     * startForeground. It first refreshes the notification, then rebuilds the translation panel on
     * every call. The bubble, controls and drag params are built only while homeBinding is null.
     * Click handlers are attached again on each call.
     */
    fun setupOverlays() {
        enableInstantMode()
        // The previous tracker is returned to the pool before a new one is obtained, so repeated
        // calls do not hold several.
        velocityTracker?.recycle()
        velocityTracker = VelocityTracker.obtain()
        gestureDetector = GestureDetector(applicationContext, GestureListener(this))
        // The old panel is detached before its binding is replaced. Once the reference is
        // overwritten, that view could no longer be removed.
        if (translationBinding?.root?.parent != null) {
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(translationBinding?.root)
        }
        // The window type is chosen by the API 26 threshold. The flags and format are passed as
        // raw values.
        translationParams = WindowManager.LayoutParams(
            -2,
            -2,
            if (Build.VERSION.SDK_INT >= 26) 2038 else 2003,
            262440,
            -3
        )
        translationParams!!.x = 0
        // Starting position only. extractText overwrites x, y and width before the panel is added.
        translationParams!!.y = AppUtils.getScreenHeight(this) / 2
        translationBinding = TranslationPanelBinding.inflate(LayoutInflater.from(this), null, false)
        translationBinding?.root?.setOnTouchListener(BubbleTouchListener(this))

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        if (homeBinding == null) {
            homeBinding = HomeOverlayBinding.inflate(LayoutInflater.from(this), null, false)
            windowManager?.defaultDisplay?.getSize(screenSize)
            // Leaves screenSize holding the display width and height. The !! throws if the window
            // manager or its display is missing.
            screenSize.set(
                windowManager?.defaultDisplay?.width!!, windowManager?.defaultDisplay?.height!!
            )
            bubbleParams = WindowManager.LayoutParams(
                -2,
                -2,
                if (Build.VERSION.SDK_INT >= 26) 2038 else 2003,
                8,
                -3
            )
            bubbleParams!!.gravity = 8388659
            bubbleParams!!.x = 0
            // Starts the bubble at half the height minus a third, in integer pixels. For example,
            // 2400 px gives 1200 - 800 = 400 px from the top.
            bubbleParams!!.y = AppUtils.getScreenHeight(this) / 2 - AppUtils.getScreenHeight(this) / 3

            controlsBinding = ControlsBinding.inflate(LayoutInflater.from(this), null, false)

            controlsBinding?.imgClose?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_magic_close, null))
            controlsBinding?.imgBack?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_arrow_back_black_24dp,
                    null
                )
            )

            controlsBinding?.imgLanguage?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_magic_language, null))
            controlsBinding?.imgTranslation?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_magic_translation, null))
            if (isLeftSide) {
                val widthPixels = resources.displayMetrics.widthPixels
            }
            overlayParams = WindowManager.LayoutParams(
                if (AppUtils.getApiLevel(this) >= 26) 2038 else 2006,
                8,
                -3
            )
            overlayParams = WindowManager.LayoutParams(
                if (Build.VERSION.SDK_INT >= 26) 2038 else 2003, 262440, -3
            )
            // Converts the helper's dp sizes to pixels for this display. For example, 100 dp at
            // density 2.75 gives 275 px after truncation.
            overlayParams!!.width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    MagicServiceHelper.magicViewWidth,
                    resources.displayMetrics
                ).toInt()
            overlayParams!!.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    MagicServiceHelper.magicViewHeight,
                    resources.displayMetrics
                ).toInt()
            // Uses the same vertical offset as the bubble, here taken from displayMetrics.
            overlayParams!!.y = resources.displayMetrics.heightPixels / 2 - resources.displayMetrics.heightPixels / 3
            controlsBinding?.root?.setOnTouchListener(DragTouchListener(this))
            // The two-argument constructor takes only the window type and the flags.
            dragParams = WindowManager.LayoutParams(
                if (Build.VERSION.SDK_INT >= 26) 2038 else 2003, 296
            )
            dragParams!!.gravity = 8388611
            dragParams!!.x = 0
            dragParams!!.y = 0
            homeBinding?.root?.setOnTouchListener(HomeTouchListener(this))
        }
        // The bubble is added only when unattached, so repeated calls do not add it twice. Any
        // exception from addView is printed and setup continues.
        try {
            homeBinding?.imgHome?.setImageResource(R.drawable.ic_magic_home)
            if (homeBinding?.root?.parent == null) {
                windowManager?.addView(homeBinding?.root!!, bubbleParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Earlier posts of the same task are not removed first.
        delayHandler.postDelayed(autoHideRunnable, 4000)
        // Close hides only the controls panel; the bubble and the service stay.
        controlsBinding?.layoutClose?.setOnClickListener {
            if (windowManager != null) {
                windowManager!!.removeView(controlsBinding?.root)
            }
        }

        // Back hides the controls and then sends the stop action to this service, which
        // onStartCommand handles.
        controlsBinding?.layoutBack?.setOnClickListener {
            if (windowManager != null) {
                windowManager!!.removeView(controlsBinding?.root)
            }
            val mIntent = Intent(this@MagicViewService, MagicViewService::class.java)
            mIntent.action = MagicServiceHelper.actionStopService
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(mIntent)
            } else startService(mIntent)
        }

        controlsBinding?.layoutTranslation?.setOnClickListener {
            if (windowManager != null) {
                windowManager!!.removeView(controlsBinding?.root)
            }
            // Language ids come from the text-translation preferences, defaulting to 32 and 98
            // when unset. These keys are separate from the magic keys read in extractText.
            val translationScreenSourceLang =
                PreferenceHelper.getInstance(this).getInt("last_selected_trans_slang", 32)
            val translationScreenDestinationLang =
                PreferenceHelper.getInstance(this).getInt("last_selected_trans_dlang", 98)
            val translationActivityIntent = Intent(this@MagicViewService, TranslationActivity::class.java)
            translationActivityIntent.putExtra("key_source_id", translationScreenSourceLang)
            translationActivityIntent.putExtra("key_destination_id", translationScreenDestinationLang)
            // NEW_TASK is required to start an activity from a Service context.
            translationActivityIntent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(translationActivityIntent)
        }

        // Hides the controls and opens NewMagicActivity with the magicLanguage extra set.
        controlsBinding?.layoutLanguage?.setOnClickListener {
            if (windowManager != null) {
                windowManager!!.removeView(controlsBinding?.root)
            }
            val intent = Intent(this@MagicViewService, NewMagicActivity::class.java)
            intent.putExtra("magicLanguage", true)
            intent.flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        // Opens the full translation screen only after some text has been captured. The panel is
        // removed either way.
        translationBinding?.btnOpenTranslation?.setOnClickListener {
            if (lastText.isNotEmpty()) {
                val intent = Intent(this@MagicViewService, MagicTranslationActivity::class.java)
                intent.putExtra("magicText", lastText)
                intent.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            if (windowManager != null) {
                windowManager!!.removeView(translationBinding?.root)
            }
        }
    }

    /**
     * Each show action adds a new full-screen overlay on top of any earlier one.
     */
    fun showMagicOverlay() {
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Fills the whole screen with a translucent format. The type again depends on API level
        // 26.
        val magicParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (AppUtils.getApiLevel(this) >= 26) 2038 else 2006,
            256,
            PixelFormat.TRANSLUCENT
        )
        // Each call inflates and adds a new overlay, and the close button removes the overlay it
        // belongs to.
        val overlayBinding = MagicOverlayBinding.inflate(LayoutInflater.from(applicationContext), null, false)
        magicOverlayBinding = overlayBinding
        windowManager?.addView(overlayBinding.root, magicParams)
        overlayBinding.btnClose?.setOnClickListener {
            if (windowManager != null) {
                windowManager!!.removeView(overlayBinding.root)
            }
            // The held binding is cleared only when it is the overlay being closed.
            if (magicOverlayBinding === overlayBinding) magicOverlayBinding = null
        }
    }

    /**
     * Handles the start action. It creates the channel on O and above, builds a custom
     * notification with three clickable regions, promotes the service to the foreground and marks
     * it running. It then builds the overlays. The order matters: enableInstantMode inside
     * setupOverlays needs the manager and builder set here.
     */
    fun startNotificationService() {
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        val mainIntent = Intent(this, TranslationActivity::class.java)
        val magicIntent = Intent(this, NewMagicActivity::class.java)
        val cameraIntent = Intent(this, NewMainActivity::class.java)
        magicIntent.putExtra("magicTranslation", true)
        // All three flag values are computed the same way: FLAG_MUTABLE from Android S, 0 before.
        val mFlags: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else 0
        val mInstantMode: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else 0
        val mCameraMode: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE
            else 0
        mainIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        magicIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        cameraIntent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // All three PendingIntents use request code 0 but name different activities, so the system
        // keeps them distinct instead of reusing one.
        val pendingMainIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, mainIntent, mInstantMode)
        } else {
            PendingIntent.getActivity(this, 0, mainIntent, mFlags)
        }
        val pendingMagicIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, magicIntent, mInstantMode)
        } else {
            PendingIntent.getActivity(this, 0, magicIntent, mFlags)
        }
        val pendingCameraIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, cameraIntent, mCameraMode)
        } else {
            PendingIntent.getActivity(this, 0, cameraIntent, mFlags)
        }
        // Each region of the custom layout gets its own target: text translation, instant mode and
        // camera.
        notificationViews =
            RemoteViews(getPackageName(), R.layout.app_notification_event_layout)
        notificationViews!!.setOnClickPendingIntent(R.id.layoutTextTranslation, pendingMainIntent)
        notificationViews?.setOnClickPendingIntent(R.id.layoutInstant, pendingMagicIntent)
        notificationViews?.setOnClickPendingIntent(R.id.imgNotifyCamera, pendingCameraIntent)
        // The channel id "1" must match the one registered in createNotificationChannel, or
        // posting fails on O and above.
        notificationBuilder =
            NotificationCompat.m_2(this, "1")
        notificationBuilder!!
            .m(notificationViews).y(R.drawable.ic_translation_notification)
            .w(NotificationCompat.PRIORITY_MIN).u(true)
            .i(pendingMainIntent)
        // From API 29 the three-argument startForeground is used, with the service type picked by
        // a further SDK check. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) startForeground(
            MagicServiceHelper.notificationId,
            notificationBuilder!!.b(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE else 0
        ) else startForeground(
            MagicServiceHelper.notificationId, notificationBuilder!!.b()
        )
        // The running flag is set before the overlays are built, so it stays true even if adding
        // the bubble fails.
        MagicServiceHelper.isServiceRunning = true
        setupOverlays()
    }

    /**
     * Registers channel "1" with no importance, no sound and no badge. notificationManager must be
     * set first, or the ?. call creates nothing.
     */
    fun createNotificationChannel() {
        val NOTIFICATION_CHANNEL_ID = "1"
        val channelName = "My Background Service"
        val chan = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        chan.setSound(null, null)
        chan.setShowBadge(false)
        chan.setBypassDnd(true)
        val service = notificationManager
        service?.createNotificationChannel(chan)
    }

    /**
     * Docks the bubble to the nearer side: a position past the middle goes right, otherwise left,
     * and y is kept at anchorY. With width 1080, position 600 is past 540, so x = 1080 minus the
     * bubble width. Position 540 goes left to x = 0. The cast throws if the bubble has no layout
     * params.
     */
    fun snapToEdge(position: Int) {
        if (position > screenSize.x / 2) {
            isLeftSide = false
            val layoutParams = homeBinding?.root?.layoutParams as WindowManager.LayoutParams
            layoutParams.x = screenSize.x - homeBinding?.root?.width!!
            layoutParams.y = anchorY
            windowManager?.updateViewLayout(homeBinding?.root!!, layoutParams)
        } else {
            isLeftSide = true
            val layoutParams = homeBinding?.root?.layoutParams as WindowManager.LayoutParams
            layoutParams.x = 0
            layoutParams.y = anchorY
            windowManager?.updateViewLayout(homeBinding?.root!!, layoutParams)
        }
    }

    /**
     * Switches the notification's instant icon to on and reposts the notification under the
     * foreground id, replacing it. Each missing piece is only logged.
     */
    fun enableInstantMode() {
        notificationViews?.setImageViewResource(
            R.id.imgNotificationInstant,
            R.drawable.ic_instant_switch_on
        )
        if (notificationViews == null) {
            Log.d("TAG", "enableInstant: " + " layout")
        }
        if (notificationManager != null) notificationManager!!.notify(
            MagicServiceHelper.notificationId,
            notificationBuilder?.b()
        )
        if (notificationBuilder == null) {
            Log.d("TAG", "enableInstant: " + " notification")
        }
        if (notificationManager == null) {
            Log.d("TAG", "enableInstant: " + " manager")
        }
    }

    /**
     * Holds the last text or description sent for translation. A node carrying the same string is
     * skipped, so resting on the same item again does nothing. The panel's open button passes this
     * string on.
     */
    private var lastText = ""

    /**
     * Examines one node and, only if its bounds contain the bubble's centre, recurses into its
     * children, so subtrees elsewhere on screen are pruned. Text is preferred, and
     * contentDescription is used only when text is empty. A null node, such as a missing child,
     * returns at once.
     */
    fun extractText(accessibilityNodeInfo: AccessibilityNodeInfo?) {

        if (accessibilityNodeInfo == null)
            return

        val bounds = Rect()

        accessibilityNodeInfo.getBoundsInScreen(bounds)

        // This local shadows the field and is used for all panel changes below.
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // a node is handled only if it lies under the centre of the home bubble
        val homeLoc = IntArray(2)
        homeBinding?.root?.getLocationOnScreen(homeLoc)

        // Centre of the bubble on screen. A bubble at (0, 400) measuring 120 by 120 gives (60,
        // 460).
        val bx = homeLoc[0] + (homeBinding?.root?.width ?: 0) / 2
        val by = homeLoc[1] + (homeBinding?.root?.height ?: 0) / 2

        if (bounds.contains(bx, by)) {
            Log.e("accessibilityNodeInfo", accessibilityNodeInfo.toString())
            if (!accessibilityNodeInfo.text.isNullOrEmpty()) {
                val StrClassName = accessibilityNodeInfo.className
                // WebView nodes are not read themselves, but their children are still visited by
                // the call below.
                if (StrClassName != "android.webkit.WebView") {

                    // Takes the text only if it differs from lastText, is not empty and is not the
                    // literal string "null".
                    if (lastText != accessibilityNodeInfo.text.toString() &&
                        accessibilityNodeInfo.text.toString().isNotEmpty() &&
                        accessibilityNodeInfo.text.toString() != "null") {

                        lastText = accessibilityNodeInfo.text.toString()

                        lastBounds = bounds

                        if (!isLocked) {
                            if (translationBinding?.root?.parent != null) {
                                translationBinding?.txtTranslation?.text = ""
                                windowManager.removeView(translationBinding?.root)
                            }
                            // The panel takes the node's width. x is the node's horizontal centre
                            // minus half the display width: width 1080 with left 100 and right 500
                            // gives -(540 - 300) = -240. y reduces to the node's top minus half
                            // the display height, since bottom minus height equals top.
                            translationParams?.width = bounds.width()
                            translationParams?.x = -(windowManager.defaultDisplay.width / 2 - (bounds.right + bounds.left) / 2)
                            translationParams?.y = -(windowManager.defaultDisplay.height / 2 - (bounds.bottom + bounds.top - bounds.height()) / 2)
                            // Set before the network check, so the walk also stops when offline.
                            searchDone = true

                            // Language ids use the magic preference keys, defaulting to 32 and 98.
                            val reqParamsForApi = ReqParamsForApi(
                                accessibilityNodeInfo.text.toString(),
                                false,
                                translationService.getLanguageCode(PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)),
                                translationService.getLanguageCode(PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98))
                            )

                            // When offline, a toast is shown and nothing is added. lastText is
                            // already updated, so the same text is not retried.
                            if (!CameraNavigator.isNetworkAvailable(this)) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.turn_on_internet_connection),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }

                            // Removes the characters |?*#< and collapses whitespace runs to one
                            // space. For example, "Hi?  there#" becomes "Hi there".
                            reqParamsForApi.encodedTxt = reqParamsForApi.encodedTxt.replace(
                                ("[|?*#<]").toRegex(),
                                ""
                            ).replace("\\s+".toRegex(), " ")

                            // The translation arrives later through the callback, so the panel is
                            // added first and filled when the response comes.
                            requestTranslation(reqParamsForApi)

                            windowManager.addView(translationBinding?.root, translationParams)
                        }
                    }
                }
            } else if (!accessibilityNodeInfo.contentDescription.isNullOrEmpty()) {
                // Mirrors the text branch, using the description instead.
                val StrClassName = accessibilityNodeInfo.className

                if (StrClassName != "android.webkit.WebView") {

                    Log.e("accessibilityNodeInfo", accessibilityNodeInfo.contentDescription.toString())
                    if (lastText != accessibilityNodeInfo.contentDescription.toString() &&
                        accessibilityNodeInfo.contentDescription.toString().isNotEmpty() &&
                        accessibilityNodeInfo.contentDescription.toString() != "null") {

                        lastText = accessibilityNodeInfo.contentDescription.toString()

                        lastBounds = bounds

                        if (!isLocked) {
                            if (translationBinding?.root?.parent != null) {
                                translationBinding?.txtTranslation?.text = ""
                                windowManager.removeView(translationBinding?.root)
                            }
                            translationParams?.width = bounds.width()
                            translationParams?.x = -(windowManager.defaultDisplay.width / 2 - (bounds.right + bounds.left) / 2)
                            translationParams?.y = -(windowManager.defaultDisplay.height / 2 - (bounds.bottom + bounds.top - bounds.height()) / 2)
                            Log.e("extractText", "found " + accessibilityNodeInfo.contentDescription.toString())
                            searchDone = true

                            val reqParamsForApi = ReqParamsForApi(
                                accessibilityNodeInfo.contentDescription.toString(),
                                false,
                                translationService.getLanguageCode(PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_slang", 32)),
                                translationService.getLanguageCode(PreferenceHelper.getInstance(this).getInt("last_selected_magic_trans_dlang", 98))
                            )

                            if (!CameraNavigator.isNetworkAvailable(this)) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.turn_on_internet_connection),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }

                            reqParamsForApi.encodedTxt = reqParamsForApi.encodedTxt.replace(
                                ("[|?*#<]").toRegex(),
                                ""
                            ).replace("\\s+".toRegex(), " ")

                            requestTranslation(reqParamsForApi)

                            windowManager.addView(translationBinding?.root, translationParams)
                        }
                    }
                }
            }
            // Recursion continues only from nodes that contain the bubble's centre and stops once
            // searchDone is set.
            traverseNodes(accessibilityNodeInfo)

        }
    }

    /**
     * Visits children in index order and stops issuing calls once a match sets searchDone. A null
     * child is dropped by extractText.
     */
    fun traverseNodes(accessibilityNodeInfo: AccessibilityNodeInfo) {

        for (child in 0 until accessibilityNodeInfo.childCount) {
            if (!searchDone)
                extractText(accessibilityNodeInfo.getChild(child))
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        TODO("Return the communication channel to the service.")
    }

    /**
     * Dispatches on the intent action. A null intent, as on a sticky restart, or a missing or
     * unknown action, does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            val action = intent.action
            if (action == MagicServiceHelper.actionStartService) {
                startNotificationService()
            } else if (action == MagicServiceHelper.actionStopService) {
                // This intent names this class, so stopService stops this service, which leads to
                // onDestroy.
                stopService(intent)
                MagicServiceHelper.isServiceRunning = false
            } else if (action == MagicServiceHelper.actionShowMagic) {
                showMagicOverlay()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Attached overlays are removed here, the home bubble last.
        velocityTracker?.recycle()
        velocityTracker = null
        if (windowManager != null) {
            if (translationBinding?.root?.parent != null) windowManager!!.removeView(translationBinding?.root)
            if (controlsBinding?.root?.parent != null) windowManager!!.removeView(controlsBinding?.root)
            if (magicOverlayBinding?.root?.parent != null) windowManager!!.removeView(magicOverlayBinding?.root)
            windowManager!!.removeView(homeBinding?.root)
        }
    }

    /**
     * Sends the cleaned request and reports the outcome through the panel or toasts. The request
     * runs through the view model and its callback, not inside this method.
     */
    fun requestTranslation(reqParamsForApi: ReqParamsForApi) {

        translationService.translate(reqParamsForApi, true, object : TranslationCallback {
            override fun onError(errorMessage: String?) {
                // A null error message is ignored. A "Bad language pair:" message is replaced by
                // the localized same-language hint, and any other message is shown as it is.
                errorMessage?.let {
                    if (it.contains("Bad language pair:")) {
                        val mToast = Toast.makeText(
                            this@MagicViewService,
                            getString(R.string.source_and_target_languages_should_not_be_same),
                            Toast.LENGTH_SHORT
                        )
                        mToast.show()
                    } else {
                        val mToast = Toast.makeText(this@MagicViewService, it, Toast.LENGTH_SHORT)
                        mToast.show()
                    }
                }
            }

            override fun onSuccess(response: List<*>?) {
                response?.let {
                    var apiResponse = ""
                    // Joins the translatedText of every item, each followed by a newline: items
                    // "Hola" and "Mundo" give "Hola\nMundo\n". The !! throws on a null item.
                    for (translation in it) {
                        apiResponse =
                            apiResponse + (translation as Translation?)!!.translatedText
                        apiResponse = "$apiResponse\n"
                    }

                    // An empty response list leaves the panel's current text unchanged.
                    if (response.isNotEmpty()) {
                        translationBinding?.txtTranslation?.text = apiResponse
                    }
                }
            }

        })
    }
}
