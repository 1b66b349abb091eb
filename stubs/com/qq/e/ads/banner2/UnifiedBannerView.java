/*
 * Stand-in for the banner ad SDK's view, which is not served here.
 * It is an empty View; no ad can be fetched, so loadAD() answers onNoAD on the main thread.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends View {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError()));
    }

    /** Nothing is held that needs letting go. */
    public void destroy() {
    }
}
