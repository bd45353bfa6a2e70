/*
 * Shows two pages of language lists, one for the source language and one for the destination,
 * behind a tab strip whose titles are the current language names. onCreate reads the starting tab
 * and both language ids from the intent. It then builds the two LanguagesListFragment pages and
 * only after that wires the pager, because the pager adapter is handed the fragments list. Typing
 * in the search box passes the query to the view model, which delivers results to the adapter of
 * whichever page is showing. Clearing the search restores that page's full list.
 */
package com.example.quametor.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.utils.KeyboardUtils
import quametor.voice.text.image.translate.view.Fragments.LanguagesListFragment
import quametor.voice.text.image.translate.view.adapters.LanguagePagerAdapter
import com.example.routesmap.viewModels.LanguageSelectionViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.activity_language_selection.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LanguageSelectionActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the view model is resolved on first
     * access, which here comes from main-thread callbacks.
     */
    val languageSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LanguageSelectionViewModel>()
    }

    var fragments: ArrayList<Fragment>? = null
    /**
     * Fallback ids, the same values used as getIntExtra defaults below.
     */
    var sourceLanguageId = 32
    var destinationLanguageId = 98
    private var initialTab = 0
    var isSourceTabSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is styled before super.onCreate, so the white color and light icons apply
        // from the first frame.
        if (window != null) {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.white)
        }
        // Light status bar
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_selection)
        // This must run before createFragments, because the ids are copied into each page's
        // arguments there.
        intent?.let { iS ->
            initialTab = iS.getIntExtra("current_tab_number", 0)
            sourceLanguageId = iS.getIntExtra("key_source_id", 32)
            destinationLanguageId = iS.getIntExtra("key_destination_id", 98)
        }
        createFragments()
        setupPager()
        btnExit.setOnClickListener(this)
        // Clearing the text also fires onTextChanged with an empty sequence, which hides the icon
        // and calls showAllLanguages a second time.
        ivSearchCancel.setOnClickListener {
            etSearch.text.clear()
            ivSearchCancel.visibility = View.GONE
            (fragments?.get(viewPagerLanguages.currentItem) as LanguagesListFragment).showAllLanguages()
            
        }
        // Every editor action only hides the keyboard and returns true, so the key event goes no
        // further.
        etSearch.setOnEditorActionListener { _, _, _ ->
            KeyboardUtils.hideKeyboard(this)
            true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            // The cast assumes every pager entry is a LanguagesListFragment. The result is applied
            // to the page current when the callback runs, not when the query was typed.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let {
                    if (it.isNotEmpty()) {
                        ivSearchCancel.visibility = View.VISIBLE
                        languageSelectionViewModel.searchLanguages(it.toString()) {
                            (fragments?.get(viewPagerLanguages.currentItem) as LanguagesListFragment).getLanguagesAdapter().apply {
                                this?.updateList(it)
                            }
                        }
                    } else {
                        ivSearchCancel.visibility = View.GONE
                        (fragments?.get(viewPagerLanguages.currentItem) as LanguagesListFragment).showAllLanguages()
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }


    fun setupPager() {
        viewPagerLanguages.adapter = LanguagePagerAdapter(this, fragments)
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created.
        viewPagerLanguages.offscreenPageLimit = 1
        // Positions other than 0 and 1 leave isSourceTabSelected unchanged.
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                val position = p0?.position
                when (position) {
                    0 -> {
                        isSourceTabSelected = true
                    }

                    1 -> {
                        isSourceTabSelected = false
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}

        })

        // Tab titles come from the language names of the two ids read in onCreate: position 0 uses
        // the source id and position 1 the destination id.
        TabLayoutMediator(tablayout, viewPagerLanguages, object :
            TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when (position) {
                    0 -> {
                        if (intent != null) {
                            tab.text = languageSelectionViewModel.getLanguageName(sourceLanguageId)
                        }
                    }

                    1 -> {
                        if (intent != null) {
                            tab.text = languageSelectionViewModel.getLanguageName(destinationLanguageId)
                        }
                    }
                }
            }
        }).attach()
        // This is set after attach(), so the selected tab follows the starting page.
        viewPagerLanguages?.currentItem = initialTab
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnExit -> {
                finish()
            }
        }
    }

    fun createFragments() {
        try {
            // The null guard builds the list once, so repeated calls never add duplicate pages.
            if (fragments == null) {
                fragments = ArrayList()
                var index = 0
                while (index < 2) {
                    val mMainFragment = LanguagesListFragment()
                    val mBundle = Bundle()
                    when (index) {
                        0 -> mBundle.putInt(KEY_LANGUAGE_ID, sourceLanguageId)
                        1 -> mBundle.putInt(KEY_LANGUAGE_ID, destinationLanguageId)
                    }
                    // This captures isSourceTabSelected at build time, and later tab switches do
                    // not update the arguments.
                    mBundle.putBoolean(KEY_IS_INTENT_FOR_SOURCE_LANGUAGE, isSourceTabSelected)
                    index++
                    mMainFragment.arguments = mBundle
                    // index was already incremented, so index - 1 is the page just built: page 0
                    // goes to position 0 and page 1 to position 1.
                    fragments!!.add(index - 1, mMainFragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val KEY_LANGUAGE_ID = "lnguage_id"

        const val KEY_IS_INTENT_FOR_SOURCE_LANGUAGE = "isIntnetForSourceLanguage"
    }
}
