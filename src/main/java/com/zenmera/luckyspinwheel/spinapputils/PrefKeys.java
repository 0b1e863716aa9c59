package com.zenmera.luckyspinwheel.spinapputils;

/**
 * Names of the form fields sent to the server and of the saved preferences.
 */
public class PrefKeys {
    public static final String userIdKey = "user_id";
    public static final String DEVICE_ID = "device_id";
    public static final String TASK_ID = "task_id";
    public static final String SPIN_VALUE = "spin_value";
    public static final String SPIN_COUNT = "spin_count";
    public static final String BONUS_COUNT = "bonus_count";
    public static final String SPIN_AMOUNT = "spin_amount";
    public static final String FREE_SPIN_FLAG = "free_spin_flag";
    /**
     * The home response (settings and user) as the server sent it.
     */
    public static final String HOME_RESPONSE = "home_response";
}
