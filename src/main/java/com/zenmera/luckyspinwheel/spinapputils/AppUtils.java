package com.zenmera.luckyspinwheel.spinapputils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Session values, saved preferences (all in one file), the root/VPN check and the alerts the
 * screens share.
 */
public class AppUtils {
    public static final String UNITY_GAME_ID = "0";
    public static final boolean UNITY_TEST_MODE = false;
    /* How saved times are written and read. */
    public static final String DATE_TIME_FORMAT = "dd-MMM-yyyy HH:mm:ss";
    private static final String PREFS_NAME = "spin_win_prefs";
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
    private static final Random random = new Random();

    /* Set by the launcher from the home response for the rest of the session. */
    public static String countryCode = "";
    public static String adsUrl = "";
    private static String userId = "";
    private static String deviceId = "";

    public static void setSession(String userId, String deviceId, String countryCode, String adsUrl) {
        AppUtils.userId = userId;
        AppUtils.deviceId = deviceId;
        AppUtils.countryCode = countryCode;
        AppUtils.adsUrl = adsUrl;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * The saved string, or "" when nothing is saved under the key.
     */
    public static String getStringPref(Context context, String key) {
        return getString(context, key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Now, in the DATE_TIME_FORMAT form the saved times are parsed with.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_TIME_FORMAT).format(new Date());
    }

    /**
     * One of the four ad images, 0 to 3.
     */
    public static int getRandomIndex() {
        return random.nextInt(4);
    }

    /**
     * True when an su binary is on one of the device's usual paths or the active network is a VPN.
     */
    public static boolean isRootedOrVpn(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * An alert that can't be cancelled; its OK closes the screen.
     */
    public static void showAlert(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }

    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
