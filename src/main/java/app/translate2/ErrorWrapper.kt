/*
 * Gson wrapper for the object under the JSON error key; toString prints it as Error(...).
 */
package app.translate2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ErrorWrapper (
    @SerializedName("error")
    @Expose
    val error: ErrorResponse? = null
) {
    override fun toString(): String = "Error(error=$error)"
}
