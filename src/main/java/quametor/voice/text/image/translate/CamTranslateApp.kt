/*
 * Sets up process-wide services when the app process starts. Firebase and Koin start synchronously
 * in onCreate, so injected dependencies are ready before any activity resolves them. A single
 * coroutine on AppDispatchers.dispatcher() then, in order, adds the analytics log tree, enables
 * vector compat, starts AppsFlyer (attribution, ad revenue, purchase observation), initializes the
 * ads SDK and fetches the remote ad config. Ad setup and config fetch catch their exceptions and
 * log them instead of crashing startup.
 */
package quametor.voice.text.image.translate

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import ads.logMessage
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.logError
import api.apiModule
import quametor.voice.text.image.translate.features.dictionary.di.dictionaryModule
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.hm.admanagerx.AdConfig
import coroutines.AppDispatchers
import app.di2.appModule
import iap.IapConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import services.serviceModule
import app.ui.AnalyticsLogTree
import app.ui.getAndroidId
import app.ui.logAppsFlyerEvent

/**
 * Application class for CamTranslate.
 * Handles initialization of SDKs (AppsFlyer, AdMob) and Dependency Injection (Koin).
 */
class CamTranslateApp : Application() {

    /**
     * Runtime simple class name, used as the log tag for ad errors.
     */
    private val tag = this::class.java.simpleName
    /**
     * Not cancelled anywhere here, so it lives as long as the process.
     */
    private val scope = CoroutineScope(AppDispatchers.dispatcher())

    override fun onCreate() {
        super.onCreate()

        // Firebase (messaging) from the app's google-services values. FirebaseInitProvider does this
        // first where it runs; then this call returns the existing app.
        FirebaseApp.initializeApp(this)

        // 1. Initialize Dependency Injection (Koin)
        startKoin {
            // Gives the listed modules a Context to resolve Android dependencies from.
            androidContext(this@CamTranslateApp)
            modules(
                listOf(
                    appModule,
                    apiModule,
                    dictionaryModule,
                    serviceModule
                )
            )
        }

        // onCreate does not wait for this block. Inside it the steps run one after another, so
        // AppsFlyer is started before the ads SDK.
        scope.launch {
            // 2. Initialize Logging and UI Configuration
            Logger.addTree(AnalyticsLogTree())
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

            // 3. Initialize SDKs (AppsFlyer & Ads)
            initAppsFlyer()
            initAdsSdk()
            // Runs only after initAdsSdk has returned or failed, so the config is fetched after
            // ads initialization was attempted.
            fetchAdConfig()
        }
    }

    /**
     * Configures and starts AppsFlyer SDK for attribution and analytics.
     */
    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().apply {
            setDebugLog(false)
            // init registers the key and conversion listener on the singleton. The customer user
            // id is set before start is called.
            init(
                "YOUR_APPSFLYER_DEV_KEY",
                createConversionListener(),
                this@CamTranslateApp
            )
            setCustomerUserId(this@CamTranslateApp.getAndroidId())
            start(this@CamTranslateApp)
        }
        // Ad revenue and purchase tracking are set up only after the AppsFlyer SDK has been
        // started.
        initAdRevenue()
        startPurchaseObserver()
    }

    /**
     * Listener for AppsFlyer conversion data and attribution.
     */
    private fun createConversionListener() = object : AppsFlyerConversionListener {
        // Each of the three keys is forwarded only if present, stringified. For example, a map
        // holding only af_status "Organic" yields a single conversion_type event with value
        // "Organic".
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            logMessage("AppsFlyer", "onConversionDataSuccess")
            data?.let {
                it["af_status"]?.let { status -> logAppsFlyerEvent("conversion_type", status.toString()) }
                it["campaign"]?.let { name -> logAppsFlyerEvent("conversion_campaign", name.toString()) }
                it["af_ad"]?.let { ad -> logAppsFlyerEvent("conversion_ad", ad.toString()) }
            }
        }

        override fun onConversionDataFail(errorMsg: String?) {
            logMessage("AppsFlyer", "onConversionDataFail: $errorMsg")
        }

        // The attribution map is not read; only the callback itself is logged.
        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
            logMessage("AppsFlyer", "onAppOpenAttribution")
        }

        override fun onAttributionFailure(errorMsg: String?) {
            logMessage("AppsFlyer", "onAttributionFailure: $errorMsg")
        }
    }

    private fun initAdRevenue() {
        val builder = AppsFlyerAdRevenue.Builder(this).build()
        AppsFlyerAdRevenue.initialize(builder)
    }

    private fun startPurchaseObserver() {
        // Both event data sources attach the same two fields: the Android id and the batch's
        // transaction count. For example, three transactions give purchases_size 3.
        PurchaseClient.Builder(this, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setSandbox(false)
            .setSubscriptionPurchaseEventDataSource { transactions ->
                mapOf(
                    "customer_id" to getAndroidId(),
                    "purchases_size" to transactions.size
                )
            }
            .setInAppPurchaseEventDataSource { transactions ->
                mapOf(
                    "customer_id" to getAndroidId(),
                    "purchases_size" to transactions.size
                )
            }
            .build()
            .startObservingTransactions()
    }

    /**
     * Initializes the Ads SDK.
     */
    private fun initAdsSdk() {
        try {
            // An empty consent callback is registered before initialization.
            AdManager.setConsentCallback { }
            // On completion, ad audio is muted through MobileAds.
            AdManager.setAdsEnabled(true)
                .initialize(this, true) { MobileAds.setAppMuted(true) }
        } catch (e: Exception) {
            // The error is logged with the class tag and startup continues without ads
            // initialized.
            e.stackTraceToString().logError(tag)
        }
    }

    /**
     * Fetches dynamic ad configurations from remote config.
     */
    private fun fetchAdConfig() {
        try {
            // IAP settings are applied before the remote ad config is requested.
            IapConfigManager.applySettings()

            AdManager.setConsentCallback {
                logMessage(tag, "loadFirebaseRemoteConfig: onComplete")
            }

            AdPlacement.SPLASH_BANNER_AD.config.apply {
                // The remote config is set to null before the splash banner placement fetches its
                // config by adName.
                AdConfig.setRemoteConfig(null)
                fetchAdConfigFromRemote(adName)
            }
        } catch (e: Exception) {
            // Failures here go through logMessage rather than logError.
            logMessage(tag, "fetchAdConfigFromRemote: ${e.stackTraceToString()}")
        }
    }
}
