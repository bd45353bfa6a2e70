package services

import android.content.Context
import billing.BillingManager
import iap.IapStrategyHelper
import org.koin.dsl.module

/**
 * App-wide services the screens inject: billing and the IAP strategy helper.
 */
val serviceModule = module {
    // One billing connection for the whole app, shared by the splash, main and paywall screens.
    single<BillingManager> {
        BillingManager(context = get<Context>(), tinyDB = get())
    }

    single<IapStrategyHelper> {
        IapStrategyHelper(billingManager = get())
    }
}
