/*
 * Stand-in for AppLovin's rewarded interstitial: a preload succeeds, and a shown ad is watched to
 * the end at once: the display listener hears adDisplayed, then adHidden. The load and reward
 * listeners the app passes (null) are taken as plain objects.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd preloadedAd;

    private AppLovinIncentivizedInterstitial() {
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(Object loadListener) {
        preloadedAd = new AppLovinAd() {
        };
    }

    public boolean isAdReadyToDisplay() {
        return preloadedAd != null;
    }

    public void show(Context context, Object rewardListener, Object playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd ad = preloadedAd;
        if (ad == null) {
            return;
        }
        preloadedAd = null;
        displayListener.adDisplayed(ad);
        displayListener.adHidden(ad);
    }
}
