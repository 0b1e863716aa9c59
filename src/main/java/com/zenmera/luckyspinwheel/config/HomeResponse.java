/*
 * Gson fills these three fields, and the inherited status and message, from the home JSON; there
 * are no setters. A key missing from the JSON leaves its field null.
 */
package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound home response: the app's settings, the user and the ads link.
 */
public class HomeResponse extends ServerResponse {
    @SerializedName("settings")
    @Expose
    private AppConfig settings;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("ads_link")
    @Expose
    private String adsLink;

    public AppConfig getSettings() {
        return settings;
    }

    public User getUser() {
        return user;
    }

    public String getAdsLink() {
        return adsLink;
    }

    /**
     * Static so Gson can create it without an outer HomeResponse instance.
     */
    public static class User {
        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * Kept as a String, not a number, as the JSON carries it.
         */
        @SerializedName("coin_balance")
        @Expose
        private String coinBalance;
        /**
         * Passed by the launcher to AppUtils.setSession, which stores it in the public
         * countryCode.
         */
        @SerializedName("country_code")
        @Expose
        private String countryCode;

        public String getUserId() {
            return userId;
        }

        public String getCoinBalance() {
            return coinBalance;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}
