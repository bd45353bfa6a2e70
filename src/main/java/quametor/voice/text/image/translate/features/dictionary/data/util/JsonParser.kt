/*
 * Wraps one shared Gson instance to convert between JSON strings and objects of a given class.
 */
package quametor.voice.text.image.translate.features.dictionary.data.util

import com.google.gson.Gson

object JsonParser {
    private val gson = Gson()

    fun <T> fromJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    fun <T> toJson(o: T): String {
        return gson.toJson(o)
    }
}
