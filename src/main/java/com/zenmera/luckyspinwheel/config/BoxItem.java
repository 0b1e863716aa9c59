/*
 * Fields are filled only by Gson from the JSON, since the class has no setters.
 */
package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-bound spin-to-scratch box. clickable 2 marks a box that was scratched already.
 */
public class BoxItem {
    @SerializedName("box_no")
    @Expose
    private int boxNo;
    @SerializedName("box_coin")
    @Expose
    private String boxCoin;
    @SerializedName("clickable")
    @Expose
    private int clickable;

    public int getBoxNo() {
        return boxNo;
    }

    public String getBoxCoin() {
        return boxCoin;
    }

    public int getClickable() {
        return clickable;
    }
}
