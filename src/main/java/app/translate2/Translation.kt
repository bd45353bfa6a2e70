/*
 * Gson model of one translation result; inputText has no @Expose, so Gson skips it when configured
 * to require that annotation.
 */
package app.translate2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Translation(
    @SerializedName("translatedText")
    @Expose
    var translatedText: String? = null,

    @SerializedName("detectedSourceLanguage")
    @Expose
    val detectedSourceLanguage: String? = null,
    var inputText: String? = null,
)
