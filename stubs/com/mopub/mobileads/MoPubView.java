// Stand-in for the MoPub banner view (an outside service, not rebuilt): loadAd() fetches nothing
// and shows a plain solid box where the ad would be.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
        // Unlike MoPub, nothing is fetched; only this background appears.
        setBackgroundColor(Color.LTGRAY);
    }
}
