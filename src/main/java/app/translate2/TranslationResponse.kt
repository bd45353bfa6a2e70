/*
 * Gson model of a translation reply with a nullable data list and a nullable, private error
 * object.
 */
package app.translate2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TranslationResponse constructor(
    @SerializedName("data")
    @Expose
    val data: TranslationList? = null,

    @SerializedName("error")
    @Expose
    private val error: ErrorResponse? = null,
)
