// Stand-in for the Google Mobile Ads SDK, which is not served here: only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner placeholder that layouts can hold; loading only writes a log line. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "Banner ad requested");
    }
}
