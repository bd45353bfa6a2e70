/*
 * Converts phrase database rows into domain Phrase objects, either one row or a whole list. Each
 * row's twelve language columns go into a map keyed by lowercase language names, and the caller's
 * source language picks the displayed text from it.
 */
package app.phrases.mapping

import app.data.model.PhraseEntity
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase

fun PhraseEntity.toPhrase(sourceLang: String): Phrase {
    val translations = mapOf(
        "english" to english,
        "arabic" to arabic,
        "german" to german,
        "spanish" to spanish,
        "french" to french,
        "hindi" to hindi,
        "italian" to italian,
        "japanese" to japanese,
        "korean" to korean,
        "portuguese" to portuguese,
        "russian" to russian,
        "urdu" to urdu
    )

    // sourceLang must match a key exactly; "French" or "fr" is not in the map, so text falls back
    // to the English column.
    return Phrase(
        id = _id,
        categoryId = category_id,
        text = translations[sourceLang] ?: english,
        translations = translations
    )
}

/**
 * Builds its own map for each entity instead of calling toPhrase, so a new language column has to
 * be added in both places.
 */
fun List<PhraseEntity>.toPhrases(sourceLang: String): List<Phrase> {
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

        Phrase(
            id = entity._id,
            categoryId = entity.category_id,
            text = translations[sourceLang] ?: entity.english,
            translations = translations
        )
    }
}
