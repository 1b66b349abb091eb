/*
 * Stand-in for the interstitial ad SDK's loader, which is not served here.
 * No ad can be shown, so once a callback is set it answers onSkipped() on the main thread.
 */
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.webview.AdCallback;

public class InterstitialAdLoader {

    public InterstitialAdLoader(Activity activity, AdCallback adCallback) {
    }

    /** No ad can be fetched here. */
    public void load() {
    }

    public void setAdCallback(AdCallback adCallback) {
        new Handler(Looper.getMainLooper()).post(adCallback::onSkipped);
    }
}
