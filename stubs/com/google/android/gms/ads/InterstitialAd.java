package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * AdMob stand-in: an interstitial ad, with no network. A load answers at once on the main looper
 * as loaded; showing a loaded ad reports opened, then closed.
 */
public class InterstitialAd {
    public String unitId;
    public AdListener listener = new AdListener() {
    };
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Ignores unitId and always loads, whereas AdMob requires the ad unit ID to be set before
     * loadAd.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
