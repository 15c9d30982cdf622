package com.facebook.ads;

/** Facebook Audience Network stand-in: why an ad failed. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
