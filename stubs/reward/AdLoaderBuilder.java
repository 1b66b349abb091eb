/*
 * Stand-in for the rewarded-video ad SDK's loader, which is not served here.
 * No ad can be shown, so once a callback is set it answers onSkipped() on the main thread;
 * it never rewards: only a test's own call reaches the rewarded path.
 */
package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.webview.AdCallback;

public class AdLoaderBuilder {

    public AdLoaderBuilder(Activity activity, AdCallback adCallback) {
    }

    /** No ad SDK to set up here. */
    public void init() {
    }

    /** No ad can be fetched here. */
    public void load(String slotId, int count) {
    }

    public void setAdCallback(AdCallback adCallback) {
        new Handler(Looper.getMainLooper()).post(adCallback::onSkipped);
    }
}
