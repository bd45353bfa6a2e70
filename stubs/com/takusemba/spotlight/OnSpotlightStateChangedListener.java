// Stand-in for takusemba Spotlight (not served): a dimmed overlay that shows one target at a time.
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {
    void onStarted();

    void onEnded();
}
