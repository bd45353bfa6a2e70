package quametor.voice.text.image.translate.features.dictionary.data.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClientInstance {

    /**
     * Retrofit rejects a base URL without a trailing slash, so the final "/" must stay.
     * The system property "dictionary.base.url" points runs and tests at another server.
     */
    private val BASE_URL = System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/")
    private var retrofit: Retrofit? = null

    /**
     * The instance is built on the first call and then reused by every later call.
     */
    fun getRetrofitInstance(): Retrofit {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

}
