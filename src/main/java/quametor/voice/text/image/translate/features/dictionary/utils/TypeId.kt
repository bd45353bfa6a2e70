/*
 * Source-only marker annotation for constants used as view type ids.
 */
package quametor.voice.text.image.translate.features.dictionary.utils

@Retention(AnnotationRetention.SOURCE)
annotation class TypeId
