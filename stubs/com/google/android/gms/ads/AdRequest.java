package com.google.android.gms.ads;

/** AdMob stand-in: an ad request, built with new AdRequest.Builder().build(). */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
