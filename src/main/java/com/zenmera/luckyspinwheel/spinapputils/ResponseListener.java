package com.zenmera.luckyspinwheel.spinapputils;

import org.json.JSONObject;

/**
 * Receives the server's JSON reply on the main thread, with the request code the call was sent with.
 */
public interface ResponseListener {
    void onResponse(JSONObject response, int requestCode);
}
