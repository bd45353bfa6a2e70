package quametor.voice.text.image.translate.features.phrases.domain.model

/**
 * A phrase category: name is its title in the language it was loaded in, and translations holds
 * its title in every language, keyed by the lowercase column name ("english", "spanish", ...).
 */
data class Category(
    val id: Int,
    val name: String,
    val translations: Map<String, String>
)
