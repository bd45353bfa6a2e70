package content

import android.content.Context
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.features.phrases.domain.model.Category
import utils.ClipboardUtils
import java.util.Locale

/**
 * Display helpers for the phrasebook's content: language titles and category pictures.
 */
object ContentUtils {

    /** A phrase language column name as a title, e.g. "english" -> "English". */
    fun languageTitle(language: String): String =
        language.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

    /** The picture of a category, picked by its English title. */
    fun contentResourceId(category: Category): Int {
        val title = (category.translations["english"] ?: category.name).lowercase(Locale.ROOT)
        return when {
            "emergenc" in title || "health" in title -> R.drawable.category_emergency
            "food" in title || "eat" in title || "restaurant" in title -> R.drawable.category_food
            "shop" in title -> R.drawable.category_shopping
            "travel" in title || "transport" in title || "direction" in title -> R.drawable.category_travel
            else -> R.drawable.category_greetings
        }
    }

    /** Puts a phrase on the clipboard. */
    fun copyText(context: Context, text: String) {
        ClipboardUtils.copy(context, text)
    }
}
