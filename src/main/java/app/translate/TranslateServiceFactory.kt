/*
 * Provides Retrofit services for the googleapis translate v2 base URL. They all share one
 * OkHttpClient with 60-second connect, read and write timeouts and full body logging.
 */
package app.translate

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TranslateServiceFactory {

    var client: OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()

    /**
     * Captures client once at initialization, so assigning a new client later does not change this
     * builder.
     */
    val retrofitBuilder: Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl("https://www.googleapis.com/language/translate/v2/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())

    /**
     * Builds a fresh Retrofit from the shared builder on each call, then creates the service proxy
     * for the given interface.
     */
    fun <T : Any> create(serviceClass: Class<T>): T {
        return retrofitBuilder.build().create(serviceClass)
    }
}
