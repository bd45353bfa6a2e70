package app.ads

import android.content.Context
import app.view.PreferenceStore

// Open ad
var Context.isOpenAdShown: Boolean
    get() = PreferenceStore.getInstance(this)
        .getBoolean("showOpenAd")
    set(value) = PreferenceStore.getInstance(this).putBoolean("showOpenAd", value)

// Inter ad
var Context.isInterAdShow: Boolean
    get() = PreferenceStore.getInstance(this)
        .getBoolean("isInterAdShow")
    set(value) = PreferenceStore.getInstance(this).putBoolean("isInterAdShow", value)
