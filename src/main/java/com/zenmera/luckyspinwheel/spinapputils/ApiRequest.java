/*
 * sendRequest optionally shows a progress dialog and starts a new thread for each call. That
 * thread runs post, turns the reply text into a JSONObject and hands the result to the main thread
 * through mainHandler. There the dialog is dismissed and then either the listener or the Toast
 * runs, never both. post opens one HttpURLConnection, writes the form body, reads the whole reply
 * and always disconnects.
 */
package com.zenmera.luckyspinwheel.spinapputils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zenmera.luckyspinwheel.R;
import com.zenmera.luckyspinwheel.network.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * One call to the game's server: the params are POSTed as a form on a worker thread, and the JSON
 * reply reaches the listener on the main thread. A failed call (no server, an error status, a reply
 * that is not JSON) is told to the user in a Toast and reaches no listener.
 */
public class ApiRequest {
    private final Context context;
    private final ResponseListener listener;
    /**
     * Bound to the main looper, so the result runs on the UI thread whatever thread created this
     * ApiRequest.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApiRequest(Context context, ResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void sendRequest(boolean showProgress, final String url, final RequestParams params, final int requestCode) {
        // null when showProgress is false, which the dismissal step checks before using it.
        final ProgressDialog progressDialog = showProgress ? ProgressDialog.show(context, null, null, true) : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = null;
                try {
                    // Any failure here leaves reply null: a refused connection, a timeout, an HTTP
                    // error status (getInputStream throws for those), or a reply that is not a
                    // JSON object, e.g. a JSON array.
                    reply = new JSONObject(post(url, params));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy, since the Runnable below can only capture final locals.
                final JSONObject response = reply;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked because the dialog may already be gone, for example closed
                        // together with its screen.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The dialog is dismissed before this branch, so the listener or the Toast
                        // never runs under a visible spinner.
                        if (response != null) {
                            listener.onResponse(response, requestCode);
                        } else {
                            Toast.makeText(context, R.string.msg_oops, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }).start();
    }

    private static String post(String url, RequestParams params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 15000 ms for connecting and 15000 ms for each read, so a server that stays silent
            // fails after about 15 seconds in either step.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                // Encoded as UTF-8 to match the charset in the Content-Type header; e.g. one field
                // gives the body device_id=abc.
                out.write(params.toFormBody().getBytes("UTF-8"));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream, which ends the loop; with a non-empty
                // buffer it blocks rather than return 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // In finally, so the connection is released on a failed write or read as well.
            connection.disconnect();
        }
    }
}
