/*
 * Translates text in two ways. translateOnline sends a GET request to a web translation endpoint
 * and flattens its JSON reply, while translate runs an on-device ML Kit translator and reports
 * through a callback. fetchDownloadedModels fills the shared downloadedModels LiveData
 * asynchronously, and isModelDownloaded reads it, so lookups return false until a fetch has posted
 * its list.
 */
package translation

import androidx.lifecycle.MutableLiveData
import app.overlay.CallbackFunction
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import org.json.JSONArray
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Language codes of on-device models; null until the first successful fetch.
 */
val downloadedModels = MutableLiveData<List<String?>>()

/**
 * Returns an empty string when the request throws an IOException or the reply can't be parsed.
 */
fun translateOnline(str: String, from: String?, to: String?): String {
    var textIndicators = str
    var result = ""
    // Percent and hash signs are dropped, since a URL would read them as escapes or a fragment.
    if (str.contains("%"))
        textIndicators = str.replace("%","")

    if (textIndicators.contains("#"))
        textIndicators = textIndicators.replace("#","")

    // Ampersands and newlines are masked so they survive the query string; both are turned back below
    if (textIndicators.contains("&") || textIndicators.contains("\n")) {
        textIndicators = textIndicators.trim().replace("&", "^~^")
        textIndicators = textIndicators.trim().replace("\n", "~~")
    }

    // The system property "translate.gtx.base.url" points runs and tests at another server.
    val base = System.getProperty("translate.gtx.base.url", "https://translate.googleapis.com/")
    // Only spaces are encoded here; for example, "a & b" goes out as "a%20^~^%20b".
    val url = "${base}translate_a/single?client=gtx&sl=$from&tl=$to&dt=t&q=${
        textIndicators.trim().replace(" ", "%20")
    }&ie=UTF-8&oe=UTF-8"


    val stb = StringBuilder()
    try {
        val obj = URL(url)
        val con = obj.openConnection() as HttpURLConnection
        try {
            con.setRequestProperty("User-Agent", "Mozilla/5.0")
            val `in` = BufferedReader(InputStreamReader(con.inputStream))
            try {
                var inputLine: String? = ""
                while (`in`.readLine().also { inputLine = it } != null)
                    stb.append(inputLine)
            } finally {
                `in`.close()
            }
        } finally {
            con.disconnect()
        }
        result = parseTranslationJson(stb.toString())
    } catch (ignored: IOException) {
    }
    return try {
        val lineSeparator = System.lineSeparator()
        // Undoes the ampersand and newline masking.
        result?.replace("^~^", "&")?.replace("~~", lineSeparator) ?: ""
    } catch (e: Exception) {
        result ?: ""
    }
}
/**
 * Joins the first element of each entry in the reply's first array; for example,
 * [[["Hola","Hello"],[" mundo"," world"]]] yields "Hola mundo". A malformed reply returns whatever
 * was joined before the failure.
 */
fun parseTranslationJson(str: String): String {
    var result = ""
    try {
        val sentences = JSONArray(str)[0] as JSONArray
        for (i in 0 until sentences.length()) {
            result += ((sentences[i] as JSONArray)[0]).toString()
        }
    } catch (e: Exception) {

    }
    return result
}

private fun storeModelTags(models: Set<TranslateRemoteModel>) {
    val modelTags = ArrayList<String>()
    for (model in models) {
        modelTags.add(model.language)
    }
    // postValue lets the listener thread publish, and the value lands on the main thread later.
    downloadedModels.postValue(modelTags)
}

fun fetchDownloadedModels() {
    val modelManager = RemoteModelManager.getInstance()
    modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
        .addOnSuccessListener(::storeModelTags)
        .addOnFailureListener { }
}

/**
 * A new translator is built for each call and closed once the task completes, whether or not it
 * succeeded.
 */
fun translate(from: String, to: String, textForT: String, callback: CallbackFunction) {
    val options = TranslatorOptions.Builder().setSourceLanguage(from).setTargetLanguage(to).build()
    val translator = Translation.getClient(options)
    translator.translate(textForT)
        .addOnCompleteListener {
            translator.close()
            // Success delivers the translated text, and a failed task reaches the callback as null
            // through the failure listener.
            if (it.isSuccessful) callback(it.result)
        }
        .addOnFailureListener { callback(null) }

}

/**
 * A null list, as before any fetch has posted, yields false rather than an error.
 */
fun isModelDownloaded(code: String): Boolean {
    return try {
        (downloadedModels.value as ArrayList<String>?)!!.contains(code)
    } catch (e: Exception) {
        false
    }
}
