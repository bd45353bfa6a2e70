package app.counts

import quametor.voice.text.image.translate.features.phrases.domain.model.Category

/**
 * The categories and their phrase counts, emitted together to the category screen.
 */
data class CategoryCounts(
    val categories: List<Category>,
    val phraseCounts: List<CategoryPhraseCount>
)
