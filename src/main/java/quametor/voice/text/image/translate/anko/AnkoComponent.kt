/*
 * A marker interface, contravariant in T, with no members.
 */
package quametor.voice.text.image.translate.anko

interface AnkoComponent<in T>
