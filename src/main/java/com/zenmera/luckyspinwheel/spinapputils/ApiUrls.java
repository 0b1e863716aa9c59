package com.zenmera.luckyspinwheel.spinapputils;

import android.content.Context;

import com.zenmera.luckyspinwheel.R;

/**
 * Builds server URLs. Loading this class loads the app's native library, whose getters the screens
 * call for their endpoints, so each screen creates one before calling them.
 */
public class ApiUrls {

    static {
        System.loadLibrary("native-lib");
    }

    public ApiUrls(Context context) {
    }

    /**
     * The server's base URL (the base_url setting) followed by the endpoint exactly as given.
     */
    public static String buildUrl(String endpoint, Context context) {
        return context.getString(R.string.base_url) + endpoint;
    }
}
