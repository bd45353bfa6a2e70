/*
 * Base for analysers that release their resources through close when an observed lifecycle reaches
 * ON_DESTROY.
 */
package quametor.voice.text.image.translate.MLKitImageAnalyzer.baseAnalyser

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

abstract class BaseAnalyser<T> : LifecycleObserver {

    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    abstract fun close()
}
