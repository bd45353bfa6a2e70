/*
 * Shows a selectable list of languages inside its host activity, with data from the
 * activity-scoped LanguageViewModel. Set isSourceLanguage and selectedLanguageId before
 * onViewCreated, or before a later refreshLanguageList call, for them to take effect.
 * onViewCreated builds the adapter and fills it through refreshLanguageList. A tap is routed by
 * host type: a LanguageSelectionActivity returns the chosen id as its result and finishes, while a
 * NewMainActivity re-marks the list in place.
 */
package features.languages

import app.languages.LanguagesListAdapter
import ads.setNativeAdLoad
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.FragmentLanguagesListBinding
import quametor.voice.text.image.translate.features.language_selection.LanguageSelectionActivity
import quametor.voice.text.image.translate.features.main.NewMainActivity
import model.Country
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.types.ListType
import ads.logMessage

class LanguagesListFragment : Fragment() {

    // Shared with the hosting activity
    private val viewModel: LanguageViewModel by activityViewModel()
    /**
     * Null until onViewCreated, so refreshLanguageList does nothing if called earlier.
     */
    var adapter: LanguagesListAdapter? = null
        private set
    lateinit var binding: FragmentLanguagesListBinding
    var isSourceLanguage = false
    /**
     * The default 1 stands only until setArguments runs with a non-null bundle.
     */
    var selectedLanguageId = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguagesListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logMessage("TAG", "onViewCreated: ")
        adapter = LanguagesListAdapter(
            ListType.LIST_TYPE_API,
            clickListener = { country, _ ->
                onLanguageSelected(country)
            },
            nativeAdId = getString(R.string.home_screen_native)
        )
        binding.rvLanguages.adapter = adapter
        binding.rvLanguages.layoutManager = LinearLayoutManager(requireContext())
        refreshLanguageList()
    }


    fun refreshLanguageList() {
        // Source mode shows the OCR list, otherwise the full list; the row matching the locale
        // code of selectedLanguageId is marked as selected.
        adapter?.addList(
            list = if (isSourceLanguage) viewModel.getOcrLanguages()
            else viewModel.getLanguages(),
            listWithoutDivider = false,
            addNativeAd = false,
            selectedLanguageCodeOfSpeech = viewModel.getLanguageCode(selectedLanguageId)
        )
    }

    private fun onLanguageSelected(country: Country) {
        activity?.apply {
            logMessage("TAG", "onViewCreated: 225332  $this  $country")

            // Hosts other than these two get no response to a tap.
            when (this) {
                is LanguageSelectionActivity -> {
                    setNativeAdLoad(this)
                    // The result is built only in the callback, so the activity finishes after the
                    // ad step.
                    showAdThen {
                        buildResult(country, this)
                    }
                }

                is NewMainActivity -> {
                    setNativeAdLoad(this)
                    // The id changes before the refresh so the mark moves to the tapped row.
                    selectedLanguageId = country.id
                    refreshLanguageList()
                    setSelectedCountry(country)
                }
            }
        }
    }

    private fun buildResult(country: Country, activity: FragmentActivity) {
        Intent().apply {
            putExtra("language_id", country.id)
            // The cast holds because buildResult is only called from the LanguageSelectionActivity
            // branch.
            putExtra("isIntentForSourceLanguage", (activity as LanguageSelectionActivity).isIntentForSourceLanguage)
            activity.setResult(Activity.RESULT_OK, this)
            activity.finish()
        }
    }

    // Keeps the bundle and reads the selected language id from it
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        args?.apply {
            // Bundle.getInt returns 0 when the key is absent, which replaces the default 1.
            selectedLanguageId = getInt("language_id")
        }
    }

}
