package app.counts

/**
 * Number of phrases of the category whose title is categoryName.
 */
data class CategoryPhraseCount(
    val categoryName: String,
    val count: Int
)
