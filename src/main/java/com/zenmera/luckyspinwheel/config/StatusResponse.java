package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound reply to a spin submit: the user's remaining spins after it.
 */
public class StatusResponse extends ServerResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("total_remaining")
        @Expose
        private int totalRemaining;

        public int getTotalRemaining() {
            return totalRemaining;
        }
    }
}
