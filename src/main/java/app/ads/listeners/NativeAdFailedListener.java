/*
 * Shows a short toast with the error code when an AdMob native ad fails to load; every other
 * AdListener callback keeps AdListener's empty default.
 */
package app.ads.listeners;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class NativeAdFailedListener extends AdListener {

    public final Splash2Activity activity;

    public NativeAdFailedListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Toast.makeText(activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
