/*
 * Stand-in for Google Mobile Ads' banner, an ad service that is not rebuilt here: an empty view
 * that logs each request and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner requested; the stand-in shows no ad");
    }
}
