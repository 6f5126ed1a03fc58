// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.android.gms.ads;

/** An ad request; the app builds one with no targeting. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
