/*
 * Models the three states of a request: still loading, failed with a message and optional cause,
 * or succeeded with data.
 */
package quametor.voice.text.image.translate.features.dictionary.utils

sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    data class Error(val message: String, val throwable: Throwable? = null) : ApiResult<Nothing>()
    data class Success<T>(val data: T) : ApiResult<T>()
}
