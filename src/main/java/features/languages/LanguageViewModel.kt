package features.languages

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.translation.viewmodel.TranslationViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import quametor.voice.text.image.translate.R

/**
 * Thin pass-through: every call delegates to dataRepositry, so lists and lookups come back from it
 * unchanged. It also holds the language screen's native ad.
 */
class LanguageViewModel(
    private val dataRepositry: TranslationViewModel
) : ViewModel(), KoinComponent {

    /** Where the language screen's native ad stands: idle, loading, loaded or failed. */
    class NativeAdStatus {
        @Volatile
        private var state = "idle"
        fun current(): String = state
        internal fun set(value: String) {
            state = value
        }
    }

    private val langNativeAd = MutableLiveData<NativeAd>()
    private val nativeStatus = NativeAdStatus()
    private var cleared = false

    fun getLanguages() = dataRepositry.getCountryList()

    fun getLanguageName(languageId: Int): String = dataRepositry.getLanguageNameById(languageId)

    /**
     * dataRepositry's OCR language list.
     */
    fun getOcrLanguages() = dataRepositry.getOcrLanguageList()

    fun getLanguageCode(languageId: Int): String = dataRepositry.getLocaleById(languageId)

    fun getPremiumState() = dataRepositry.premiumLive

    /** The language screen's native ad; the first call starts loading it, unless premium. */
    fun getLangNativeAd(): LiveData<NativeAd> {
        if (nativeStatus.current() == "idle" && !dataRepositry.isPremium) {
            nativeStatus.set("loading")
            val context = get<Context>()
            AdLoader.Builder(context, context.getString(R.string.language_native))
                .forNativeAd { ad ->
                    if (cleared) {
                        ad.destroy()
                        return@forNativeAd
                    }
                    nativeStatus.set("loaded")
                    langNativeAd.value = ad
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        nativeStatus.set("failed")
                    }
                })
                .build()
                .loadAds(AdRequest.Builder().build(), 1)
        }
        return langNativeAd
    }

    fun langNativeStatus(): NativeAdStatus = nativeStatus

    override fun onCleared() {
        cleared = true
        langNativeAd.value?.destroy()
    }
}
