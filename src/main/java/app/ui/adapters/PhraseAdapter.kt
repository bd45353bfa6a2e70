/*
 * Lists phrases whose rows expand to show the translation into sourceLang, with copy, share and
 * speak actions sent as PhraseEvents through onItemClick. When showAd is set and there are more
 * than 11 phrases, one native ad row sits at adapter position 11, and getItemCount,
 * getItemViewType and adjustPosition agree on that index to map rows back to phrases. Expansion is
 * stored on each Phrase, so a rebind redraws the row from the model.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ads.AdPlacement
import ads.nativeAds
import app.ads.printLog
import app.ui.hideGone
import app.ui.setOnClickCallback
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.ItemPhraseBinding
import quametor.voice.text.image.translate.features.phrases.domain.model.Phrase
import quametor.voice.text.image.translate.features.phrases.ui.events.PhraseEvents

class PhraseAdapter(
    private val showAd: Boolean,
    private var context: Context?,
    private var items: List<Phrase>,
    private val sourceLang: String,
    private val onItemClick: (PhraseEvents) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    override fun getItemCount(): Int {
        // The ad row is counted only when phrases fill both sides of index 11: 15 phrases with
        // showAd give 16 rows, while 11 or fewer phrases give no ad row.
        return if (showAd && items.size > 11) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (showAd && position == 11) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }

    /**
     * Helper to map the displayed position to the data list position
     */
    private fun adjustPosition(position: Int): Int {
        // If we have an ad and the current position is greater than the ad index (11),
        // we must subtract 1 to get the correct index in the 'items' list.
        return if (showAd && position > 11) position - 1 else position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_AD) {
            // Bind ad in NativeAdViewHolder (already constructed and loading)
            return
        }

        // With 15 phrases and an ad, row 12 maps to phrase 11 and row 15 to phrase 14; the range
        // check skips any index outside items.
        val adjustedPosition = adjustPosition(position)
        if (holder is PhraseViewHolder && adjustedPosition in items.indices) {
            holder.bind(items[adjustedPosition], onItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_AD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_native_ad, parent, false)
            NativeAdViewHolder(view)
        } else {
            val binding = ItemPhraseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PhraseViewHolder(binding)
        }
    }

    inner class PhraseViewHolder(val binding: ItemPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Phrase, onItemClick: (PhraseEvents) -> Unit) {
            binding.tvTitle.text = item.text
            // A phrase with no entry for sourceLang shows an empty translation, and that same
            // empty text is passed to copy, share and speak.
            val translatedText = item.translations[sourceLang].orEmpty()

            // 1. Initialize UI State based on the current 'isExpanded' flag
            if (item.isExpanded) {
                binding.arrowIcon.rotation = 180f
                binding.expandedContent.visibility = View.VISIBLE

                // Report when the last item is expanded
                if (layoutPosition == itemCount - 1) {
                    // itemCount is the adapter's total, ad row included, so this check refers to
                    // the final row in the list.
                    onItemClick(PhraseEvents.ScrollToPosition(layoutPosition))
                }
            } else {
                binding.arrowIcon.rotation = 0f
                binding.expandedContent.visibility = View.GONE
            }

            binding.tvTranslated.text = translatedText

            // 2. Centralized toggle action for expansion/collapse
            val toggleAction = {
                item.isExpanded = !item.isExpanded
                // Use notifyItemChanged to update the whole item view
                notifyItemChanged(layoutPosition)
            }

            // Set the entire header to be clickable for toggling
            binding.arrowIcon.setOnClickListener { toggleAction() }
            // Listeners are set again on every bind because holders are recycled for other
            // phrases; each lambda captures the item of this bind.
            binding.llCollapsed.setOnClickListener { toggleAction() }

            // --- Expanded Content Actions ---

            // 3. Copy
            binding.icCopy.setOnClickCallback {
                // translatedText is captured when the row is bound, so a later change to the
                // phrase's translations only reaches these actions after a rebind.
                onItemClick(PhraseEvents.CopyText(translatedText))
            }

            // 4. Share
            binding.icShare.setOnClickCallback {
                onItemClick(PhraseEvents.ShareText(translatedText))
            }

            // 5. Speak (Voice)
            binding.icVoice.setOnClickCallback {
                // The text shown is the sourceLang one, so that is its language.
                val langKey = sourceLang
                // The log lists every translation whose value equals the shown text, while the
                // event always carries sourceLang as the key.
                printLog("language:${item.translations.filterValues { it == translatedText }}, key:$langKey")
                onItemClick(PhraseEvents.CountryClicked(langKey, translatedText))
            }
        }
    }

    /**
     * The ad is requested once, when the holder is created, not in onBindViewHolder; it is
     * requested only when context is a LifecycleOwner, and any exception thrown during the request
     * is caught and dropped.
     */
    inner class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val adContainer: FrameLayout = itemView.findViewById(R.id.nativeAdContainer)
        init {
            try {
                (context as? LifecycleOwner)?.let { lifecycleOwner ->
                    AdManager.loadNative(
                        lifecycleOwner,
                        placement = AdPlacement.PHRASE_DETAIL_NATIVE_ADS,
                        container = adContainer,
                        onAdLoaded = {
                            adContainer.visibility = View.VISIBLE
                        },
                        onAdFailed = {
                            val view = AdManager.reuseByPriority(
                                priority = nativeAds, container = adContainer,
                                nativeLayout = R.layout.ad_small_native_old
                            )
                            if (view == null) {
                                // On failure an ad from nativeAds is reused into the container
                                // with the small layout; only when reuseByPriority returns null is
                                // hideGone applied.
                                adContainer.hideGone()
                            }
                        },
                        onAdImpression = {
                        },
                        onAdClicked = {
                        }
                    )
                }
            } catch (e: Exception) {
                /* no-op */
            }
        }
    }
}
