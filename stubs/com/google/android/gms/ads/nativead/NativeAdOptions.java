// Stand-in for Google Mobile Ads (not served): loads answer "no fill".
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

    private NativeAdOptions() {}

    /** The options are accepted and have no effect, since no native ad loads. */
    public static final class Builder {
        public Builder setMediaAspectRatio(int mediaAspectRatio) { return this; }

        public Builder setAdChoicesPlacement(int adChoicesPlacement) { return this; }

        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
