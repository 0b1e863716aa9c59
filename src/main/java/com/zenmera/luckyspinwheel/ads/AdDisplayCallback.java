package com.zenmera.luckyspinwheel.ads;

/**
 * Told when a shown ad has been closed.
 */
public interface AdDisplayCallback {
    void onAdClosed();
}
