/*
 * Turns category rows into domain Category objects named in the chosen source language, keeping
 * all twelve language columns as translations.
 */
package app.phrases.mapping

import app.data.model.CategoryEntity
import quametor.voice.text.image.translate.features.phrases.domain.model.Category

fun List<CategoryEntity>.toTranslatedPhrases(sourceLang: String): List<Category> {
    return map { entity ->

        val translations = mapOf(
            "english" to entity.english,
            "arabic" to entity.arabic,
            "german" to entity.german,
            "spanish" to entity.spanish,
            "french" to entity.french,
            "hindi" to entity.hindi,
            "italian" to entity.italian,
            "japanese" to entity.japanese,
            "korean" to entity.korean,
            "portuguese" to entity.portuguese,
            "russian" to entity.russian,
            "urdu" to entity.urdu
        )

        // An unmatched sourceLang, such as "Spanish" instead of "spanish", leaves the name as the
        // English column.
        Category(
            id = entity.c_id,
            name = translations[sourceLang] ?: entity.english,
            translations = translations
        )
    }
}
