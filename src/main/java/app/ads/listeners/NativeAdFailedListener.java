package app.ads.listeners;

import android.widget.Toast;

import b.d.b.a.a.b_2;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class NativeAdFailedListener extends b_2 {

    public final Splash2Activity activity;

    public NativeAdFailedListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        // The raw error code is shown to the user. No retry or fallback follows.
        Toast.makeText(activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
