package app.ads.listeners;

import b.d.b.a.a.b_2;

import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

/**
 * Splash ad callbacks. Only a() acts; d() and e() are deliberately empty.
 */
public class SplashAdListener extends b_2 {

    public final Splash2Activity activity;

    public SplashAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a()
    {
        // Hands control back to the splash activity through its static continuation.
        Splash2Activity.continueAfterAd(activity);
    }

    @Override
    public void d() { }

    @Override
    public void e() { }
}
