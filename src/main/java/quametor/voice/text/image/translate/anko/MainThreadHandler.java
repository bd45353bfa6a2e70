/*
 * Shares one Handler bound to the main Looper, created when the class loads, so work posted to it
 * runs on the main thread.
 */
package quametor.voice.text.image.translate.anko;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {

    public static final MainThreadHandler INSTANCE = new MainThreadHandler();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Handler getMainHandler() {
        return mainHandler;
    }
}
