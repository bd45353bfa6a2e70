/*
 * Sets up process-wide services when the app starts: the Koin container with the network module, a
 * handler passed to xh.a_2.c, vector drawable support, and AppsFlyer attribution and purchase
 * tracking. onCreate runs these steps in order. initAnalytics then configures AppsFlyer and stores
 * selected conversion fields through AppUtils. It also starts a purchase observer whose two
 * data-source callbacks attach the customer id and purchase count to each logged purchase event.
 */
package quametor.voice.text.image.translate

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import quametor.voice.text.image.translate.util.AppUtils
import quametor.voice.text.image.translate.util.ErrorHandler
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import di.AppModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ApplicationClass : Application() {

    override fun onCreate() {
        super.onCreate()

        // Koin is started first so that code running later in this process can resolve
        // dependencies from the network module.
        startKoin {
            androidContext(this@ApplicationClass)
            modules(listOf(AppModule.networkModule))
        }

        xh.a_2.c(ErrorHandler())

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initAnalytics()
    }

    fun initAnalytics() {
        val appsFlyer = AppsFlyerLib.getInstance()

        appsFlyer.setDebugLog(false)

        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(this).build())

        appsFlyer.init(
            "YOUR_APPSFLYER_DEV_KEY",
            object : AppsFlyerConversionListener {
                // Saves up to three conversion fields as strings. A null map or an absent key
                // skips that save, so any value stored earlier under that key stays unchanged.
                override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
                    Log.d("AppsFlyer", "onConversionDataSuccess: ")
                    map?.get("af_status")?.run {
                        AppUtils.saveString(
                            this@ApplicationClass,
                            "conversion_type",
                            this.toString()
                        )
                    }
                    map?.get("campaign")?.run {
                        AppUtils.saveString(
                            this@ApplicationClass,
                            "conversion_campaign",
                            this.toString()
                        )
                    }
                    map?.get("af_ad")?.run {
                        AppUtils.saveString(
                            this@ApplicationClass,
                            "conversion_ad",
                            this.toString()
                        )
                    }
                }

                override fun onConversionDataFail(s: String?) {
                    Log.d("AppsFlyer", "onConversionDataFail: $s")
                }

                override fun onAppOpenAttribution(map: MutableMap<String, String>?) {
                    Log.d("AppsFlyer", "onAppOpenAttribution: ")
                }

                override fun onAttributionFailure(s: String?) {
                    Log.d("AppsFlyer", "onAttributionFailure: $s")
                }
            },
            this
        )
        // The customer id is set before start so that the launch reported by start carries it. It
        // comes from the same AppUtils source used in the purchase parameters.
        appsFlyer.setCustomerUserId(AppUtils.getCustomerId(this))
        appsFlyer.start(this)
        // Observes Google Play transactions and logs subscriptions and in-app purchases
        // automatically against production, not sandbox. Each data-source callback receives the
        // purchases as an untyped value that is cast to List<*>; the cast throws if the value is
        // anything else.
        PurchaseClient.Builder(this, Store.GOOGLE)
            .logSubscriptions(true)
            .autoLogInApps(true)
            .setSandbox(false)
            .setSubscriptionPurchaseEventDataSource {
                buildSubscriptionParams(this, it as List<*>)
            }
            .setInAppPurchaseEventDataSource {
                buildInAppParams(this, it as List<*>)
            }
            .build()
            .startObservingTransactions()
    }

    /**
     * Builds the extra event parameters from the customer id and the number of purchases. For
     * example, two purchases give purchases_size 2. buildInAppParams below returns a map of the
     * same shape.
     */
    private fun buildSubscriptionParams(
        application: ApplicationClass,
        purchases: List<*>
    ): Map<String, Any> {
        return mapOf(
            "customer_id" to AppUtils.getCustomerId(application),
            "purchases_size" to purchases.size
        )
    }

    private fun buildInAppParams(
        application: ApplicationClass,
        purchases: List<*>
    ): Map<String, Any> {
        return mapOf(
            "customer_id" to AppUtils.getCustomerId(application),
            "purchases_size" to purchases.size
        )
    }
}
