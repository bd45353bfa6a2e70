/*
 * Holds one category row: an integer id plus one text per language, for twelve languages in all.
 */
package app.data.model

data class CategoryEntity(
    val c_id: Int,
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
