/*
 * A DSL marker annotation, private to this file, that limits implicit receivers in the scopes it
 * marks.
 */
package quametor.voice.text.image.translate.anko

@DslMarker
private annotation class AnkoContextDslMarker
