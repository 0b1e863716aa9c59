package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound spin-to-scratch state: box_status 0 waits wait_time minutes, 1 has boxes to scratch,
 * 2 opens the wheel.
 */
public class PlayResponse extends ServerResponse {
    @SerializedName("box_status")
    @Expose
    private int boxStatus;
    @SerializedName("wait_time")
    @Expose
    private int waitTime;
    @SerializedName("user_box_id")
    @Expose
    private int userBoxId;

    public int getBoxStatus() {
        return boxStatus;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getUserBoxId() {
        return userBoxId;
    }
}
