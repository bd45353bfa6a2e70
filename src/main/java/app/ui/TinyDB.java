package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's key-value store: a wrapper over the default SharedPreferences, so the keys it writes
 * ("is_premium", "IS_REMOVE_ADS") are the ones PreferenceStore and the ad utils read.
 */
public class TinyDB {

    private static TinyDB instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private TinyDB(Context appContext) {
        this.appContext = appContext;
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /** One instance per Application (a new Application, as in tests, gets a new one). */
    public static synchronized TinyDB getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new TinyDB(appContext);
        }
        return instance;
    }

    // Plain values

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    // First-run screens

    /** Set by the app language screen, or by the splash when that screen is skipped. */
    public boolean isLanguageShown() {
        return getBoolean("isLanguageSet");
    }

    public boolean isOnboardingShown() {
        return getBoolean("isOnboardingShown");
    }

    public void setOnboardingShown(boolean shown) {
        putBoolean("isOnboardingShown", shown);
    }

    /** A user who has not yet been through the first-run language step. */
    public boolean isNewUser() {
        return !isLanguageShown();
    }

    public void setSpotlightShown(boolean shown) {
        putBoolean("check_for_spotlight", shown);
    }

    // Purchases (written by BillingManager)

    public boolean isPremiumUser() {
        return getBoolean("is_premium");
    }

    public void setPremiumUser(boolean premium) {
        putBoolean("is_premium", premium);
    }

    public boolean isRemoveAds() {
        return getBoolean("IS_REMOVE_ADS");
    }

    public void setRemoveAds(boolean removeAds) {
        putBoolean("IS_REMOVE_ADS", removeAds);
    }

    /** Any purchase: a subscription, the ad-free product or the lifetime remove-ads product. */
    public boolean isPremium() {
        return isPremiumUser() || isRemoveAds();
    }

    public boolean isTrialUsed() {
        return getBoolean("isTrialUsed");
    }

    public boolean isIapScreenSkipped() {
        return getBoolean("isIapScreenSkipped");
    }

    public void setPremiumScreenClosed(boolean closed) {
        putBoolean("isPremiumScreenClosed", closed);
    }

    /** The plan label the user last picked on a paywall: "Monthly" or "Yearly". */
    public void setSubscriptionPlan(String plan) {
        putString("selectedPremiumPackage", plan);
    }

    public String getSelectedPremiumPackage() {
        return getString("selectedPremiumPackage", "");
    }

    public boolean isMonthlyPackage() {
        return "Monthly".equals(getSelectedPremiumPackage());
    }

    // Offers

    public boolean is20OfferShown() {
        return getBoolean("is20OfferShown");
    }

    public void set20OfferShown(boolean shown) {
        putBoolean("is20OfferShown", shown);
    }

    public boolean is30OfferShown() {
        return getBoolean("is30OfferShown");
    }

    public void set30OfferShown(boolean shown) {
        putBoolean("is30OfferShown", shown);
    }

    public boolean is50OfferShown() {
        return getBoolean("is50OfferShown");
    }

    public void set50OfferShown(boolean shown) {
        putBoolean("is50OfferShown", shown);
    }

    // Ads

    public void setAppOpenPending(boolean pending) {
        putBoolean("isAppOpenPending", pending);
    }

    /** Interstitials seen since the remove-ads popup was last offered. */
    public int getInterCount() {
        return getInt("noOfInterCounts");
    }

    public void setInterCount(int count) {
        putInt("noOfInterCounts", count);
    }

    /** Translations made since the translation-count offer was last offered. */
    public int getTranslationCount() {
        return getInt("translationCount");
    }

    public void setTranslationCount(int count) {
        putInt("translationCount", count);
    }

    // Phrasebook languages (phrase table column names)

    public String getSourceLanguage() {
        return getString("phraseSourceLanguage", "english");
    }

    public void setSourceLanguage(String language) {
        putString("phraseSourceLanguage", language);
    }

    public String getTargetLanguage() {
        return getString("phraseTargetLanguage", "spanish");
    }

    public void setTargetLanguage(String language) {
        putString("phraseTargetLanguage", language);
    }

    public boolean getLastPhraseOpenTime() {
        return getBoolean("lastPhraseOpenTime");
    }

    public void setLastPhraseOpenTime(boolean opened) {
        putBoolean("lastPhraseOpenTime", opened);
    }
}
