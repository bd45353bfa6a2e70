/*
 * Integer view type ids, each tagged with the TypeId marker.
 */
@file:JvmName("TypeIdKt")

package quametor.voice.text.image.translate.features.dictionary.utils

@TypeId
const val AdsItems = 221

@TypeId
const val DictionaryItems = 220

@TypeId
const val DictionaryDetail = 222
