/*
 * Shows a non-cancelable "remove ads" purchase dialog and picks which premium screen to open, both
 * driven by the strategy model from IapConfigManager. Each show first dismisses any earlier dialog
 * and then builds a new one. It registers a purchase callback on billingManager and fills the
 * price caption for the popup's SKU. While the activity's lifecycle scope lives, it refreshes that
 * caption on every purchases emission. resetState clears the three flags and dismisses the held
 * dialog.
 */
package iap

import app.ui.logFirebaseEvent
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import quametor.voice.text.image.translate.R
import quametor.voice.text.image.translate.databinding.DialogRemoveAdsBinding
import quametor.voice.text.image.translate.features.subscription.PremiumIAPActivity
import quametor.voice.text.image.translate.features.subscription.PremiumMainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ads.logError

class IapStrategyHelper(val billingManager: BillingManager) {

    var popupShowing = false
    private var dialog: Dialog? = null
    var restorePending = false
    var purchasePending = false

    fun resetState() {
        purchasePending = false
        popupShowing = false
        restorePending = false
        dismissDialog()
    }

    fun dismissDialog() {
        try {
            dialog?.let {
                dialog = null    // Release the reference early
                // A dialog that is no longer showing is only dropped, not dismissed.
                if (it.isShowing && it.window != null) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            // Errors while dismissing are logged and swallowed, so callers never see them.
            e.stackTraceToString().logError("IAPStrategyHelper")
        }
    }

    fun createIapIntent(context: Context): Intent {
        val targetActivity =
            if (IapConfigManager.getModel().iapMain.type == 0) {
                PremiumMainActivity::class.java
            } else {
                PremiumIAPActivity::class.java
            }

        return Intent(context, targetActivity)
    }

    fun show(
        activity: AppCompatActivity,
        onPurchase: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            "Activity is not in a valid state to show dialog.".logError("IAPStrategyHelper")
            return
        }

        // Safely dismiss the previous dialog if it exists
        dismissDialog()

        val binding = DialogRemoveAdsBinding.inflate(LayoutInflater.from(activity))
        val theme = R.style.CustomDialogTheme
        dialog = Dialog(activity, theme).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back presses and outside taps do not close the dialog, so only the cancel button or
            // a completed purchase closes it.
            setCancelable(false)
        }

        restorePending = false

        // Adds a purchase listener to the billing manager. A purchase closes this dialog first
        // and then runs onPurchase.
        billingManager.initialize {
            dismissDialog()
            onPurchase?.invoke()
        }

        val sku = IapConfigManager.getModel().removeAdsPopup.sku
        val price = billingManager.getOneTimePurchasePrice(sku)

        // With no known price the caption keeps the text from the layout.
        price?.let {
            binding.tvRemoveAds.text =
                activity.getString(R.string.remove_ads_price_caption, price.toString())
        }

        // Every purchases emission that knows the price refreshes the caption. Collection stops
        // with the activity's lifecycle scope.
        activity.lifecycleScope.launch {
            // The emitted value is unused and serves only as a trigger. The SKU is read again each
            // time, so a refreshed strategy changes which price is shown.
            billingManager.purchases.collectLatest {
                billingManager.getOneTimePurchasePrice(IapConfigManager.getModel().removeAdsPopup.sku)?.let {
                    binding.tvRemoveAds.text = activity.getString(R.string.remove_ads_price_caption, it)
                }
            }
        }

        binding.btnRemoveAds.setOnClickListener {
            logFirebaseEvent("iap_remove_ad_tap_remove_ads", "iap_remove_ad_tap_remove_ads")
            // The SKU is read at tap time, not when the dialog was built.
            billingManager.purchase(activity, IapConfigManager.getModel().removeAdsPopup.sku)
        }

        binding.ivCancel.setOnClickListener {
            logFirebaseEvent("iap_remove_ad_tap_cancel", "iap_remove_ad_tap_cancel")
            onCancel?.invoke()
            // This dismisses directly, so the field keeps referencing the dialog until the next
            // dismissDialog or resetState.
            dialog?.dismiss()
        }

        // The activity state is checked again before showing. If the check fails, the built dialog
        // stays referenced but is never shown.
        if (!activity.isFinishing && !activity.isDestroyed) {
            logFirebaseEvent("iap_remove_ad_shown", "iap_remove_ad_shown")
            dialog?.show()
        } else {
            "Activity is not in a valid state to show dialog.".logError("IAPStrategyHelper")
        }
    }

    companion object
}
