/*
 * Shows a bottom sheet list of phrase languages for picking either the source or the target
 * language, with one tab for each. `newInstance` packs the items, title and direction into
 * arguments; `onViewCreated` reads them back through `bindContent`, which then calls `setupList`
 * and then `setupTabs` in that order. The `selectionSource` flag is the shared state: a tab switch
 * changes it, and a row tap then decides from it which preference to write. A tap saves the name,
 * relabels the matching tab, updates the adapter's highlight, calls the listener and dismisses the
 * sheet.
 */
package languagepicker

import app.ui.adapters.PhraseLanguageAdapter
import app.ads.logError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.core.models.Countrylist
import quametor.voice.text.image.translate.databinding.BottomSheetLanguagesBinding
import quametor.voice.text.image.translate.features.phrases.ui.models.PhraseLanguage
import com.google.android.material.tabs.TabLayout
import content.ContentUtils
import org.koin.android.ext.android.inject
import app.ui.TinyDB

/**
 * Bottom sheet displaying a list of phrase languages to choose from.
 */
class LanguagePickerSheet : ExpandedBottomSheetFragment() {

    companion object Factory {
        /**
         * Creates a new instance of [LanguagePickerSheet] with the provided data.
         * @param items List of phrase languages to display.
         * @param title Dialog title.
         * @param selectionSource If true then user is picking the source language;
         * otherwise the target language.
         */
        fun newInstance(
            items: List<PhraseLanguage>,
            title: String,
            selectionSource: Boolean
        ): LanguagePickerSheet = LanguagePickerSheet().apply {
            // The keys written here must match the ones `bindContent` reads back.
            arguments = Bundle().apply {
                putParcelableArrayList("items", ArrayList(items))
                putString("title", title)
                putBoolean("selectionSource", selectionSource)
            }
        }
    }

    // ViewBinding
    private var _binding: BottomSheetLanguagesBinding? = null
    /**
     * Throws a NullPointerException if read before `onCreateView` or after `onDestroyView`.
     */
    val binding: BottomSheetLanguagesBinding
        get() = _binding!!
    // endregion

    // Koin
    private val countrylist by inject<Countrylist>()
    private val prefs by inject<TinyDB>()
    // endregion

    // State
    private var listener: ((PhraseLanguage) -> Unit)? = null
    /**
     * Built only in `setupList`, so the tab listener relies on `setupList` having run first.
     */
    private lateinit var adapter: PhraseLanguageAdapter
    private var selectionSource: Boolean = true
    var languages: List<PhraseLanguage> = emptyList()
        private set
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomSheetLanguagesBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    /**
     * Clearing the listener as well as the binding means a caller must call `setListener` again
     * for any new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.let(::bindContent)
    }

    /**
     * Reads from the stored preference rather than from the list, so it reflects the last saved
     * choice for the current direction.
     */
    fun getSelectedLanguage() = if (selectionSource) prefs.sourceLanguage
        else prefs.targetLanguage


    // region helpers ---------------------------------------------------------

    /** Returns index of the row that contains the provided [language], or -1 if none. */
    fun indexOfLanguage(language: String): Int =
        languages.indexOfFirst { it.name.contains(language, ignoreCase = true) }

    /** Binds RecyclerView for language display. */
    fun setupList() {
        // The click lambda reads `selectionSource` when the row is tapped, not when the adapter is
        // built, so it follows later tab switches.
        adapter = PhraseLanguageAdapter(languages, countrylist,
            selectedLang = getSelectedLanguage()) { item, position ->
            // Handles item selection, updates preferences and informs listener.
            "item: ${item.name} pos:$position".logError()

            if (selectionSource) prefs.sourceLanguage = item.name
            else prefs.targetLanguage = item.name

            // Only the tab for the current direction is relabelled, with the newly saved name.
            binding.langTabLayout.apply {
                if (selectionSource) getTabAt(0)?.text = ContentUtils.languageTitle(prefs.sourceLanguage)
                else getTabAt(1)?.text = ContentUtils.languageTitle(prefs.targetLanguage)
            }

            // Here the position is the tapped row; the tab listener instead passes
            // `languages.size`, which is one past the last row.
            adapter.setSelectedLanguage(getSelectedLanguage(), position)

            listener?.invoke(item)
            // Dismisses the sheet after the listener is called, so the listener runs while the
            // sheet is still attached.
            dismiss()
        }

        binding.recyclerView.apply {
            adapter = this@LanguagePickerSheet.adapter
            layoutManager = LinearLayoutManager(context)

            // Scrolls only when a match exists; matching is a case-insensitive substring test, so
            // the first row whose name contains the stored value wins.
            indexOfLanguage(getSelectedLanguage()).takeIf { it != -1 }?.let(::scrollToPosition)
        }
    }

    /** Sets up source/target tabs as per [selectionSource]. */
    fun setupTabs(tabLayout: TabLayout) {
        tabLayout.apply {
            addTab(newTab().apply { text = ContentUtils.languageTitle(prefs.sourceLanguage) })
            addTab(newTab().apply { text = ContentUtils.languageTitle(prefs.targetLanguage) })

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    "onTabSelected ${tab?.position}".logError()
                    // The tabs are assumed to have exactly these two positions, in the order they
                    // were added above.
                    when (tab?.position) {
                        0 -> {
                            setSelectionSource(true)

                            adapter.setSelectedLanguage(getSelectedLanguage(), languages.size)
                        }
                        1 -> {
                            setSelectionSource(false)

                            adapter.setSelectedLanguage(getSelectedLanguage(), languages.size)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // The listener is registered before this call, so selecting tab 1 runs
            // `onTabSelected`; tab 0 needs no call because it is the tab already shown as
            // selected.
            if (!selectionSource) selectTab(getTabAt(1))
        }
    }

    /** Binds UI components with arguments. */
    fun bindContent(binding: BottomSheetLanguagesBinding) {
        val dialogTitle = arguments?.getString("title") ?: getString(R.string.select_language)
        // Gives true when arguments are null; if arguments exist without the key, `getBoolean`
        // returns false.
        selectionSource = arguments?.getBoolean("selectionSource") != false
        // The items must be read before `setupList` and `setupTabs` run, because both use
        // `languages`.
        languages = arguments?.getParcelableArrayList<PhraseLanguage>("items") ?: emptyList()

        binding.apply {
            tvTitle.text = dialogTitle
            setupList()
            setupTabs(langTabLayout)
        }
    }
    // endregion

    // API
    fun setListener(listener: (PhraseLanguage) -> Unit): LanguagePickerSheet {
        // Returns this sheet so the call can be chained after `newInstance`.
        this.listener = listener
        return this
    }

    fun setSelectionSource(selectionSource: Boolean) {
        this.selectionSource = selectionSource
    }
}
