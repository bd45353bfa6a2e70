/*
 * Holds one phrase row: its own id, a category_id, and one text per language, for twelve languages
 * in all.
 */
package app.data.model

data class PhraseEntity(
    val _id: Int,
    val category_id: Int,
    val english: String,
    val arabic: String,
    val german: String,
    val spanish: String,
    val french: String,
    val hindi: String,
    val italian: String,
    val japanese: String,
    val korean: String,
    val portuguese: String,
    val russian: String,
    val urdu: String
)
