/*
 * Adds the notification list under "data" to ServerResponse's status and message; it is null when
 * the reply has no "data" key.
 */
package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-bound list of the user's notifications.
 */
public class NotificationResponse extends ServerResponse {
    @SerializedName("data")
    @Expose
    private List<NotificationItem> data;

    public List<NotificationItem> getData() {
        return data;
    }
}
