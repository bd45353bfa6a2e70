/*
 * Declares one suspending Retrofit GET that fetches dictionary entries for a word in a language.
 */
package quametor.voice.text.image.translate.features.dictionary.data.api

import quametor.voice.text.image.translate.features.dictionary.domain.model.DictionaryResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DictionaryAPI {
    /**
     * Example: "en" and "hello" request api/v2/entries/en/hello, resolved against the Retrofit
     * base URL.
     */
    @GET("api/v2/entries/{langcode}/{world}")
    suspend fun getDictionaryData(
        @Path("langcode") langcode: String,
        @Path("world") world: String,
    ): List<DictionaryResponse>

}
