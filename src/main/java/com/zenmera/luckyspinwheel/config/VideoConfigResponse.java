package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound video delay: delay_type 1 lets the user watch now, 2 waits delay_minutes.
 */
public class VideoConfigResponse extends ServerResponse {
    @SerializedName("delay_type")
    @Expose
    private int delayType;
    @SerializedName("delay_minutes")
    @Expose
    private int delayMinutes;

    public int getDelayType() {
        return delayType;
    }

    public int getDelayMinutes() {
        return delayMinutes;
    }
}
