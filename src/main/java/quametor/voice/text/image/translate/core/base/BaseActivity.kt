/*
 * Applies the saved language to every subclass by wrapping the base context. It also turns night
 * mode off on API 29 and later, and offers a helper that pads a view by the system bar insets. The
 * language comes from a Koin-injected TinyDB, so Koin must already be started when an activity
 * attaches.
 */
package quametor.voice.text.image.translate.core.base

import ads.logMessage
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.locale.LanguageCatalog
import app.locale.LocaleContextWrapper
import org.koin.android.ext.android.inject
import app.ui.TinyDB
import java.util.Locale

open class BaseActivity : AppCompatActivity() {
    // A bottom padding of -1 keeps the inset's own bottom value.
    fun applySystemInset(view: View, bottomPadding: Int = -1) {
        // Padding is replaced on each inset dispatch. Insets are returned unconsumed, so child
        // views still receive them. For example, bottomPadding 0 keeps the side and top bars but
        // sets the bottom padding to zero.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val typeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val finalBottom = if (bottomPadding == -1) typeInsets.bottom else bottomPadding
            v.setPadding(
                typeInsets.left,
                typeInsets.top,
                typeInsets.right,
                finalBottom
            )
            insets
        }
    }
    private val tinyDb: TinyDB by inject()

    override fun attachBaseContext(base: Context?) {
        // The lazy inject is first resolved here, before super.attachBaseContext runs.
        var savedLanguageIndex = tinyDb.getInt("localization")

        // A stored 0 is replaced with the catalog position of "en".
        if (savedLanguageIndex == 0) {
            savedLanguageIndex = LanguageCatalog.getLanguageCodes().indexOf("en")
        }

        // A stored 100 selects the first catalog entry; any other value is used as the index
        // directly.
        val finalIndex = if (savedLanguageIndex == 100) 0 else savedLanguageIndex

        val locale = Locale(LanguageCatalog.getLanguageCodes()[finalIndex])

        // Throws if the system passes a null base context.
        val preferenceContext = LocaleContextWrapper.wrap(base!!, locale)
        logMessage("TAG", "attachBaseContext: ${locale.language}")
        super.attachBaseContext(preferenceContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setDefaultNightMode is process-wide, so it also affects activities created later.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }


}
