package com.google.android.gms.ads.formats;

/** AdMob stand-in: a unified native ad that carries no content. */
public class UnifiedNativeAd {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    /** Called with each native ad that loads. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
