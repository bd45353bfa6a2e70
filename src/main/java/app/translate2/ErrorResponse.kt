/*
 * Gson model of an API error object whose fields all default to null; only message is public.
 */
package app.translate2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorResponse (
    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("domain")
    @Expose
    private val domain: String? = null,

    @SerializedName("reason")
    @Expose
    private val reason: String? = null,
)
