/*
 * Declares one Retrofit POST call whose full target URL comes from the caller, so no fixed path is
 * set here.
 */
package quametor.voice.text.image.translate.data.api

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Url
import app.translate2.TranslationResponse

interface TranslationAPI {

    @POST
    fun getTranslation(@Url url: String): Call<TranslationResponse>
}
