/*
 * Indexed access to slot views, where a lookup may return null.
 */
package quametor.voice.text.image.translate.features.iap_strategy

import paywall.PaywallSlotView

interface PaywallSlotViewRegistry {
    fun getSlotCount(): Int
    fun getSlotView(index: Int): PaywallSlotView?
}
