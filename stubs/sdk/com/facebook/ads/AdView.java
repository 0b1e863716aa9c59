/* Stand-in for Facebook Audience Network's banner view: an empty strip of the banner's height. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }
}
