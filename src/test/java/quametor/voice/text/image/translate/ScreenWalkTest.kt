package quametor.voice.text.image.translate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.splash.SplashActivity
import java.util.concurrent.TimeUnit

/**
 * From the first screen by touch, on a phone of 360 by 740 dp: every control a screen shows has a size,
 * lies on the screen and takes a tap at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Lets timers run and draws frames, so that animations (drawer, tabs) end. */
    private fun settle(activity: Activity) = repeat(50) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    private fun View.onScreen(): Rect =
        IntArray(2).also { getLocationOnScreen(it) }.let { (x, y) -> Rect(x, y, x + width, y + height) }

    /** The clickable view a touch at (x, y) lands on: the top-most child first, as Android dispatches it. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE || !view.onScreen().contains(x, y)) return null
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    /** An open drawer covers the rest of its screen, on purpose. */
    private fun covered(view: View): Boolean = generateSequence(view) { it.parent as? View }.any {
        val drawer = it.parent
        drawer is DrawerLayout && drawer.isDrawerOpen(GravityCompat.START) &&
            (it.layoutParams as DrawerLayout.LayoutParams).gravity == Gravity.NO_GRAVITY
    }

    /** Where a bottom sheet is not wholly shown, the part of the screen it shows: its coordinator's. */
    private fun sheetArea(view: View): Rect? = generateSequence(view) { it.parent as? View }.firstOrNull {
        (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is BottomSheetBehavior<*> &&
            it.onScreen().bottom > (it.parent as View).onScreen().bottom
    }?.let { (it.parent as View).onScreen() }

    /** Lists that scroll hold views beyond the part shown. */
    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView }

    /** Every shown control with an id: not 0 px, on the screen, and the view a touch at its centre reaches. */
    private fun checkControls(activity: Activity, root: View = activity.window.decorView) {
        val display = root.onScreen()
        fun visit(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view.id != View.NO_ID && (view.isClickable || view.isLongClickable) && !covered(view)) {
                val name = "${activity.javaClass.simpleName}: ${activity.resources.getResourceEntryName(view.id)}"
                val place = view.onScreen()
                assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
                // In a list that scrolls or a sheet, a control may lie beyond the part shown; it is touched where it shows.
                val shown = Rect().also { view.getGlobalVisibleRect(it) }.apply { offset(display.left, display.top) }
                val area = sheetArea(view)
                assertTrue("$name at $place is off the screen", display.contains(place) || area != null || scrolls(view))
                if (shown.contains(place.centerX(), place.centerY()) && (area ?: display).contains(place.centerX(), place.centerY())) {
                    val reached = hit(root, place.centerX(), place.centerY())
                    assertTrue("$name: a touch reaches $reached", reached != null && isWithin(reached, view))
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
    }

    private fun isWithin(view: View, control: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it === control }

    /** Checks the screen (or a dialog's window over it), then touches the control at its centre, as a finger would. */
    private fun tap(activity: Activity, id: Int, root: View = activity.window.decorView) {
        checkControls(activity, root)
        // Touches are given in the window's own coordinates.
        val window = root.onScreen()
        val place = root.findViewById<View>(id).onScreen().apply { offset(-window.left, -window.top) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, place.exactCenterX(), place.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
        }
        settle(activity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { settle(it) }

    @Test
    fun firstRunFromTheSplashToEachTab() {
        app.setNetwork(online = true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle(splash)
        tap(splash, R.id.btnLetsStart)
        // Bottom first: the main screen, the paywall, then the app language on top.
        val (mainIntent, paywallIntent, languageIntent) =
            generateSequence { shadowOf(splash).nextStartedActivity }.toList().reversed()

        val language = open(languageIntent)
        tap(language, R.id.btnLanguageDone)
        assertTrue(language.isFinishing)
        val paywall = open(paywallIntent)
        tap(paywall, R.id.ivCancel)
        assertTrue(paywall.isFinishing)

        val main = open(mainIntent) as NewMainActivity
        // The main screen first offers a discount in a dialog; its close button leads on.
        val offer = ShadowDialog.getLatestDialog()
        tap(main, R.id.ivCancel, offer.window!!.decorView)
        assertFalse(offer.isShowing)
        for (tab in listOf(R.id.btnTranslation, R.id.btnConversation, R.id.btnCamera)) {
            tap(main, tab)
            assertEquals(tab, main.binding.mainBottomNav.selectedItemId)
        }
        // Magic and Dictionary open their own screens.
        for (button in listOf(R.id.btnMagic, R.id.btnDictionary)) {
            tap(main, button)
            checkControls(open(shadowOf(main).nextStartedActivity))
        }
        tap(main, R.id.btnTranslation)
        tap(main, R.id.imgMenu)
        checkControls(main)
        // Back from the camera tab, with the drawer shut, asks whether to leave, in a dialog.
        tap(main, R.id.ivCross)
        tap(main, R.id.btnCamera)
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            main.window.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        settle(main)
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit !== offer && exit.isShowing)
        checkControls(main, exit.window!!.decorView)
    }
}
