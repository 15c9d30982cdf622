package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d;
import b.d.b.a.a.n.j;

/** AdMob stand-in: the native-ad loader, with no network. A load answers at once on the main looper. */
public class AdLoader {
    public final j.b_2 adLoadedListener;
    public final b_2 adListener;

    public AdLoader(Context context, String unitId, j.b_2 adLoadedListener, b_2 adListener) {
        this.adLoadedListener = adLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adLoadedListener.a(new j());
                adListener.d();
            }
        });
    }
}
