/*
 * Stand-in for AppLovin's rewarded interstitial: a preload succeeds, and a shown ad is played at
 * once: the display listener hears adDisplayed, the playback listener hears the video begin and end
 * with percentViewed of it seen (all of it unless a test sets less), then the display listener hears
 * adHidden. The load and reward listeners the app passes (null) are taken as plain objects.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinIncentivizedInterstitial {
    public static double percentViewed = 100;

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

    public void show(Context context, Object rewardListener, AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd ad = preloadedAd;
        if (ad == null) {
            return;
        }
        preloadedAd = null;
        displayListener.adDisplayed(ad);
        if (playbackListener != null) {
            playbackListener.videoPlaybackBegan(ad);
            playbackListener.videoPlaybackEnded(ad, percentViewed, percentViewed >= 100);
        }
        displayListener.adHidden(ad);
    }
}
