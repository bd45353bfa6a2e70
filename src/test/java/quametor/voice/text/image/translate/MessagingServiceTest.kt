package quametor.voice.text.image.translate

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.ui.TinyDB
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import quametor.voice.text.image.translate.core.services.MessagingService
import quametor.voice.text.image.translate.features.splash.SplashActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** A push message becomes a notification whose tap opens the splash with the "service" flag. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    private fun receive(vararg data: Pair<String, String>) {
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(message(*data))
    }

    @Test
    fun subscriptionMessageOpensTheSplashWithTheServiceFlag() {
        receive("is_sub_show" to "true", "title" to "Go Premium", "body" to "50% off today")

        val notification = notifications.allNotifications.single()
        assertEquals("Go Premium", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("50% off today", notification.extras.getString(Notification.EXTRA_TEXT))
        assertNotNull(manager.getNotificationChannel("Go Premium"))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("service", false))

        // The splash keeps the flag for the main screen.
        app.setNetwork(online = false)
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(TinyDB.getInstance(app).getBoolean("service"))
    }

    @Test
    fun subscriptionMessageWhoseImageFailsToLoadIsPostedWithoutIt() {
        val service = Robolectric.setupService(MessagingService::class.java)
        val image = File(app.cacheDir, "no-such-ad.png").path
        // FCM delivers messages off the main thread, where the service waits for Glide's image.
        val delivery = thread {
            service.onMessageReceived(message("is_sub_show" to "true", "title" to "Go Premium", "image" to image))
        }
        while (delivery.isAlive) {
            ShadowLooper.idleMainLooper()
            delivery.join(20)
        }
        val notification = notifications.allNotifications.single()
        assertEquals("Go Premium", notification.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun messageWithoutSubscriptionOrAppFieldsPostsNothing() {
        receive("title" to "Hello", "body" to "No kind given")
        receive("is_sub_show" to "false", "title" to "Hello")
        assertEquals(0, notifications.allNotifications.size)
    }
}
