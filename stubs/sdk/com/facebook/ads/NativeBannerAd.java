/* Stand-in for Facebook Audience Network's NativeBannerAd: a load succeeds, nothing is shown. */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
