/* Stand-in for Facebook Audience Network's RewardedVideoAdListener: the callbacks the app uses. */
package com.facebook.ads;

public interface RewardedVideoAdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
