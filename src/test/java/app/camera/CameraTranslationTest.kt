package app.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.dao.CameraTranslationDao
import quametor.voice.text.image.translate.data.db.entities.CameraTranslationTable
import quametor.voice.text.image.translate.features.camera.RecognizeActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import quametor.voice.text.image.translate.features.translation.TranslationActivity
import standin.TranslationServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import quametor.voice.text.image.translate.waitFor

/** Camera tab -> capture (camera stand-in) or gallery pick -> text recognition -> translation -> camera history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraTranslationTest {

    @Before
    fun setUp() {
        TranslationServer.start(0)
        System.setProperty("translate.base.url", TranslationServer.baseUrl())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        System.clearProperty("camera.frame")
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A white picture with the given lines printed in black. */
    private fun picture(vararg lines: String): File {
        val image = BufferedImage(900, 120 + 110 * lines.size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            lines.forEachIndexed { i, line -> drawString(line, 40, 120 + 110 * i) }
            dispose()
        }
        return File.createTempFile("camera", ".png").also { ImageIO.write(image, "png", it) }
    }

    private fun cameraTab(): CameraFragment {
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        idle()
        main.binding.mainBottomNav.selectedItemId = R.id.btnCamera
        waitFor(timeoutMillis = 60000, what = "camera tab") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is CameraFragment }
        return main.supportFragmentManager.findFragmentById(R.id.mainContainer) as CameraFragment
    }

    private fun cameraHistory(): List<CameraTranslationTable> {
        val dao = GlobalContext.get().get<CameraTranslationDao>()
        return Executors.newSingleThreadExecutor().submit<List<CameraTranslationTable>> { dao.getAll() }.get()
    }

    private fun startResult(camera: CameraFragment): RecognizeActivity {
        val intent = shadowOf(camera.requireActivity()).nextStartedActivity
        assertEquals(RecognizeActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(RecognizeActivity::class.java, intent).setup().get()
    }

    @Test
    fun capturedTextIsRecognizedTranslatedAndSaved() {
        System.setProperty("camera.frame", picture("GOOD MORNING", "THE HOUSE IS BIG").absolutePath)
        val camera = cameraTab()
        waitFor(timeoutMillis = 60000, what = "camera bound") { camera.getImageCapture() != null }
        camera.getBinding()!!.btnTakeImage.performClick()
        idle()

        val result = startResult(camera)
        waitFor(timeoutMillis = 60000, what = "camera history") { cameraHistory().isNotEmpty() }
        val saved = cameraHistory().single()
        assertTrue(saved.inputStr!!, saved.inputStr!!.contains("GOOD MORNING"))
        assertEquals("es", saved.outputLanguage)
        assertTrue(File(Uri.parse(saved.savedPicPath).path!!).length() > 0)

        // Copy puts the recognised text on the clipboard; share sends the picture through the FileProvider.
        result.findViewById<android.view.View>(R.id.copyLayout).performClick()
        val clipboard = result.getSystemService(android.content.ClipboardManager::class.java)
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("GOOD MORNING"))
        result.findViewById<android.view.View>(R.id.shareLayout).performClick()
        val chooser = shadowOf(result).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://quametor.voice.text.image.translate.provider/images/image.png", shared.toString())

        // "Translate" hands the recognised text to the text translator.
        result.findViewById<android.view.View>(R.id.translateLayout).performClick()
        idle()
        val next = shadowOf(result).nextStartedActivity
        assertEquals(TranslationActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("textToTranslate")!!.contains("THE HOUSE IS BIG"))
    }

    @Test
    fun pickedPictureWithoutTextSavesNothing() {
        val camera = cameraTab()
        camera.getBinding()!!.btnOpenFileExplorer.performClick()
        val shadowMain = shadowOf(camera.requireActivity())
        val pick = shadowMain.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowMain.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        idle()

        val result = startResult(camera)
        waitFor(timeoutMillis = 60000, what = "recognition") { result.findViewById<android.view.View>(R.id.imageProgress).visibility != android.view.View.VISIBLE }
        result.findViewById<android.view.View>(R.id.translateLayout).performClick()
        idle()
        assertEquals(result.getString(R.string.no_text_to_translate), ShadowToast.getTextOfLatestToast())
        assertTrue(cameraHistory().isEmpty())
    }
}
