/*
 * Holds the weak reference to a task target that safeUiCall reads.
 */
package quametor.voice.text.image.translate.anko

import java.lang.ref.WeakReference

class WeakReferenceHolder(public val weakRef: WeakReference<Any?>)
