package app.ads.listeners;

import android.widget.FrameLayout;

import b.d.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import jalvorio.couplephotosuit.couple.photo.R;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class UnifiedNativeAdLoadListener implements j.b_2 {

    public final Splash2Activity activity;

    public UnifiedNativeAdLoadListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j unifiedNativeAd)
    {
        // The old ad is passed to a() before it is replaced, so the activity keeps only the newest
        // one.
        j previousAd = activity.nativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing first leaves exactly one ad view in the placeholder, even after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
