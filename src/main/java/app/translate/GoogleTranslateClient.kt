/*
 * Translates text through the translate.googleapis.com single endpoint: translate encodes the
 * input, builds a GET URL, fetches the JSON body and joins the translated segments. Ampersands and
 * line breaks are swapped for markers before sending and restored after parsing. Any failure in
 * fetching or parsing is logged or swallowed and yields an empty string instead of an exception.
 */
package app.translate

import app.errors.stackTraceText
import app.util.logMessage
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray

object GoogleTranslateClient {
    private const val TAG: String = "GoogleTranslateApiCall"

    fun buildUrl(text: String, sourceLang: String, targetLang: String): String {

        return "https://translate.googleapis.com/translate_a/single?" +
                "client=gtx&" +
                "sl=" + sourceLang +
                "&tl=" + targetLang +
                "&dt=t&q=" + text.trim().replace(" ", "%20") +
                "&ie=UTF-8&oe=UTF-8"
    }

    fun translate(inputText: String, sourceLang: String, targetLang: String): String {
        // encode runs before buildUrl, so the markers travel in the query and parseResult maps
        // them back.
        val url = buildUrl(encode(inputText), sourceLang, targetLang)
        return try {
            parseResult(fetch(url))
        } catch (e: Exception) {
            logMessage(TAG, e.stackTraceText())
            ""
        }
    }

    fun fetch(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Agent", "Mozilla/5.0")

        return BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).use { it.readText() }
    }

    fun parseResult(inputJson: String): String {
        logMessage(TAG, "parseResult: $inputJson")
        return try {
            val jsonArray = JSONArray(inputJson)
            // The first element holds the translated segments; each segment's first element is its
            // text, appended in order. A different shape throws and is caught below.
            val jsonArray2 = jsonArray[0] as JSONArray
            val result = StringBuilder()
            for (i in 0 until jsonArray2.length()) {
                val jsonArray3 = jsonArray2[i] as JSONArray
                result.append(jsonArray3[0].toString())
            }
            // "^~^" stands for the ampersands and "~~" marks the line breaks removed by encode()
            result
                .toString()
                .replace("^~^", "&")
                .replace("~~", System.lineSeparator())
        } catch (e: Exception) {
            ""
        }
    }

    // Drops characters that would break the query and replaces line breaks with a marker
    fun encode(text: String): String {
        return text
            .replace("%", "")
            .replace("#", "")
            .trim()
            .replace("&", "^~^")
            .replace("\n", "~~")
    }
}
