package scratchiap

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quametor.voice.text.image.translate.features.splash.SplashActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashProbeTest {
    @Test
    fun probe() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        val btns = mutableListOf<android.view.View>()
        fun walk(v: android.view.View) { if (v is android.widget.TextView && v.visibility == 0) println("TEXT ${v.javaClass.simpleName} ${v.id} '${v.text}'"); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(splash.window.decorView)
        val app = shadowOf(splash.application)
        var i = app.nextStartedActivity
        while (i != null) { println("STARTED ${i.component} ${i.extras?.keySet()}"); i = app.nextStartedActivity }
        var j = shadowOf(splash).nextStartedActivity
        while (j != null) { println("ASTARTED ${j.component} ${j.extras?.keySet()}"); j = shadowOf(splash).nextStartedActivity }
    }
}
