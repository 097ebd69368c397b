// Stand-in for Google Mobile Ads, which no registry here serves: no network, every ad loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner whose loaded ad is a line of text. */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        TextView banner = new TextView(getContext());
        banner.setText("Iklan");
        addView(banner);
    }
}
