/*
 * Lists four bottom-sheet cases: going premium, watching ads, trying again, and a rewarded ad
 * having loaded.
 */
package quametor.voice.text.image.translate.features.magic.ui

enum class BottomSheetEnums
{
    GO_PREMIUM,
    WATCH_ADS,
    TRY_AGAIN,
    REWARDED_AD_LOADED
}
