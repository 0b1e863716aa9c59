package com.zenmera.luckyspinwheel.config;

/**
 * One game of the menu_hide_show setting: its name and status "1" (shown) or "0".
 */
public class SpinBox {
    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
