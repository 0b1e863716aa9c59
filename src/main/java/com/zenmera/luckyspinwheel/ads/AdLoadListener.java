package com.zenmera.luckyspinwheel.ads;

/**
 * Told how a rewarded video ended: true when it was watched to the end.
 */
public interface AdLoadListener {
    void onVideoAdResult(boolean status);
}
