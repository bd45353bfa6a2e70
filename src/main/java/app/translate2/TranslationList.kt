/*
 * Gson model of the translations array, an empty list by default; toString prints it as Data(...).
 */
package app.translate2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TranslationList (
    @SerializedName("translations")
    @Expose
    val translations: List<Translation> = emptyList()
) {
    override fun toString(): String = "Data(translations=$translations)"
}
