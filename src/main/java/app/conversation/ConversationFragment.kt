package app.conversation

import android.content.ComponentCallbacks
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.languages.LanguagesListAdapter
import app.ui.TinyDB
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.data.db.entities.ChatMessage
import quametor.voice.text.image.translate.databinding.FragmentConversationBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConversationFragment {
    /**
     * Equality and hash follow the wrapped lambda, so two adapters around the same lambda instance
     * compare equal.
     */
    class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            this.function(value) // Call the passed lambda with the new value
        }

        override fun equals(other: Any?): Boolean =
            other is ObserverAdapter && function == other.function

        override fun hashCode(): Int = function.hashCode()
    }

    class VolumeIconUpdater(
        private val fragment: ConversationFragment,
        private val message: ChatMessage,
        private val view: View
    ) {
        /**
         * Order matters. The previous anchor is reset using isMicActive before setMicActive
         * overwrites it, so the old icon keeps the colour of its own message.
         */
        fun update() {
            fragment.stopSpeaking()

            // The animation is started only when the drawable really is an AnimationDrawable.
            if (message.isMe) {
                (view as ImageView).setImageResource(R.drawable.voulme_animated_drawable)
                if ((view as ImageView).drawable is AnimationDrawable) {
                    (((view as ImageView).drawable) as AnimationDrawable).start()
                }
            } else {
                (view as ImageView).setImageResource(R.drawable.voulme_white_animated_drawable)
                if ((view as ImageView).drawable is AnimationDrawable) {
                    (((view as ImageView).drawable) as AnimationDrawable).start()
                }
            }

            // If the same view is tapped again, it is also the previous anchor, so the animation
            // just started is stopped and replaced by a static icon.
            fragment.getAnchorView()?.let { previousView ->
                if ((previousView as ImageView).getDrawable() is AnimationDrawable) {
                    // isMicActive holds isMe of the last message played: dark blue for own
                    // messages, white otherwise.
                    if (fragment.isMicActive()) {
                        (previousView.getDrawable() as AnimationDrawable).stop()
                        previousView.setImageResource(R.drawable.ic_volume_up_mono_dark_blue)
                    } else {
                        (previousView.getDrawable() as AnimationDrawable).stop()
                        previousView.setImageResource(R.drawable.ic_volume_up_mono_white)
                    }
                }
            }

            fragment.setAnchorView(view)
            fragment.setMicActive(message.isMe)
        }
    }

    class SearchTextWatcher(
        private val binding: FragmentConversationBinding,
        private val fragment: ConversationFragment
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Non-empty text shows the cancel icon and filters by the text. Empty text hides it
            // and clears the filter with "". Both isSourceSelected branches do the same.
            if (s != null) {
                val adapter : LanguagesListAdapter?
                if (s.length > 0) {
                    binding.bottomsheet.ivSearchCancel.visibility = View.VISIBLE
                    adapter = fragment.getLanguageAdapter()
                    adapter?.filter?.filter(s.toString())
                } else {
                    binding.bottomsheet.ivSearchCancel.visibility = View.GONE
                    if (fragment.isSourceSelected()) {
                        adapter = fragment.getLanguageAdapter()
                        adapter?.filter?.filter("")
                    } else {
                        adapter = fragment.getLanguageAdapter()
                        adapter?.filter?.filter("")
                    }
                }
            }
        }
    }

    class ServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
    ) : Function0<TinyDB> {
        /**
         * Looks TinyDB up in the component's Koin scope on every invoke. Nothing is cached here.
         */
        override fun invoke(): TinyDB {
            return callbacks.getKoinScope().get(TinyDB::class, qualifier, parameters)
        }
    }

    class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class ViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwnerProvider: () -> ViewModelStoreOwner,
        private val extrasProvider: (() -> CreationExtras?)?,
        private val parametersProvider: (() -> ParametersHolder)?
    ) : Function0<ConversationViewModel> {
        override fun invoke(): ConversationViewModel {
            // The store owner is resolved on each invoke. Extras fall back to the fragment
            // defaults when the provider is null or returns null.
            val storeOwner = storeOwnerProvider()
            val viewModelStore = storeOwner.viewModelStore
            return resolveViewModel(
                ConversationViewModel::class,
                viewModelStore,
                extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProvider
            )
        }
    }

}
