package quametor.voice.text.image.translate.data.api

import java.net.URLEncoder

/**
 * Request addresses of the translation service (Google Translate v2 shape). The base URL is a
 * setting: the system property "translate.base.url" (runs and tests point it at the local
 * stand-in server), else the service's own address.
 */
object TranslationClient {
    const val DEFAULT_BASE_URL = "https://www.googleapis.com/language/translate/v2/"

    val baseUrl: String
        get() = System.getProperty("translate.base.url") ?: DEFAULT_BASE_URL

    /** The whole request address for TranslationAPI.getTranslation (the text travels as q). */
    fun buildUrl(text: String, source: String, target: String): String =
        baseUrl + "?q=" + URLEncoder.encode(text, "UTF-8") +
            "&source=" + URLEncoder.encode(source, "UTF-8") +
            "&target=" + URLEncoder.encode(target, "UTF-8") + "&format=text"
}
