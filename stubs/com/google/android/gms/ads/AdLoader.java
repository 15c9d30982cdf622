package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** AdMob stand-in: the native-ad loader, with no network. A load answers at once on the main looper. */
public class AdLoader {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener;
    public final AdListener adListener;

    /**
     * AdMob builds its AdLoader through AdLoader.Builder; this stub takes both listeners in its
     * constructor instead.
     */
    public AdLoader(Context context, String unitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener, AdListener adListener) {
        this.adLoadedListener = adLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
                adListener.onAdLoaded();
            }
        });
    }
}
