package com.zenmera.luckyspinwheel.ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * The app's Facebook Audience Network ads: the screens' banners, the native banner of a dialog and
 * the rewarded video.
 */
public class AdHelper {
    private static final String BANNER_PLACEMENT = "spin_win_banner";
    private static final String NATIVE_BANNER_PLACEMENT = "spin_win_native_banner";
    private static final String REWARDED_VIDEO_PLACEMENT = "spin_win_rewarded_video";

    /**
     * Puts a banner into the container and loads it.
     */
    public static void showBanner(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity, BANNER_PLACEMENT, AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * Loads a native banner for the dialog; the caller destroys it when the dialog closes.
     */
    public static NativeBannerAd loadNativeBanner(Activity activity, Dialog dialog) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, NATIVE_BANNER_PLACEMENT);
        nativeBannerAd.loadAd();
        return nativeBannerAd;
    }

    /**
     * A rewarded video that reports a completed video to onVideoAdResult(true) and its closing to
     * onAdClosed(). The caller loads and shows it.
     */
    public static <T extends AdLoadListener & AdDisplayCallback> RewardedVideoAd createRewardedVideoAd(Activity activity, final T listener) {
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, REWARDED_VIDEO_PLACEMENT);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                listener.onVideoAdResult(true);
            }

            @Override
            public void onRewardedVideoClosed() {
                listener.onAdClosed();
            }
        });
        return rewardedVideoAd;
    }
}
