/*
 * Stand-in for the Unity Ads SDK. initialize starts a new session (listeners and loaded placements
 * of an earlier one are dropped). A load succeeds: the placement becomes ready and the listeners
 * hear onUnityAdsReady from the main thread. A shown video is watched to the end: the listeners
 * hear onUnityAdsStart, then onUnityAdsFinish with COMPLETED.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    private static final Set<IUnityAdsListener> listeners = new LinkedHashSet<>();
    private static final Set<String> readyPlacements = new HashSet<>();

    private UnityAds() {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        listeners.clear();
        readyPlacements.clear();
    }

    public static void load(final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                readyPlacements.add(placementId);
                for (IUnityAdsListener listener : copyOfListeners()) {
                    listener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : copyOfListeners()) {
                    if (isReady(placementId)) {
                        listener.onUnityAdsStart(placementId);
                        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                    } else {
                        listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
                    }
                }
            }
        });
    }

    private static List<IUnityAdsListener> copyOfListeners() {
        return new ArrayList<>(listeners);
    }
}
