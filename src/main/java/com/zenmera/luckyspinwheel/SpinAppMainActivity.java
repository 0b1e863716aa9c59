/*
 * On create, the screen is built only when AppUtils.isRootedOrVpn reports false; otherwise an
 * alert is shown whose OK closes the screen. When built, it reads the ANDROID_ID, wires three
 * buttons to their screens and posts the device id to the server. A reply with status 1 is saved
 * raw under HOME_RESPONSE, fills the AppUtils session and enables the buttons; any other status
 * shows the server's message instead. onResume repeats the device check each time the screen
 * returns.
 */
package com.zenmera.luckyspinwheel;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zenmera.luckyspinwheel.config.HomeResponse;
import com.zenmera.luckyspinwheel.network.RequestParams;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinUserFreeSpinActivity;
import com.zenmera.luckyspinwheel.spinapputils.ApiRequest;
import com.zenmera.luckyspinwheel.spinapputils.ApiUrls;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.PrefKeys;
import com.zenmera.luckyspinwheel.spinapputils.ResponseListener;

import org.json.JSONObject;

/**
 * The launcher: loads the home response, saves it for the other screens and then opens them.
 */
public class SpinAppMainActivity extends AppCompatActivity implements ResponseListener {
    /**
     * Enabled only in onResponse after a status-1 reply.
     */
    Button playButton, freeSpinButton, notificationButton;
    TextView messageText;
    /**
     * Sent as the device_id field and then handed to AppUtils.setSession, so it must be read
     * before loadHomeData runs.
     */
    String deviceId;

    /**
     * The empty endpoint makes the URL the base_url alone; the progress dialog is shown, and
     * request code 1 is passed though onResponse does not look at it.
     */
    private void loadHomeData() {
        RequestParams params = new RequestParams();
        params.put(PrefKeys.DEVICE_ID, deviceId);
        new ApiRequest(this, this).sendRequest(true, ApiUrls.buildUrl("", this), params, 1);
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        HomeResponse homeResponse = new Gson().fromJson(response.toString(), HomeResponse.class);
        if (homeResponse.getStatus() == 1) {
            // The raw JSON text is saved, not the parsed object, so other screens can parse it
            // again on their own.
            AppUtils.putString(this, PrefKeys.HOME_RESPONSE, response.toString());
            // Fills the static session that later calls read through AppUtils for the rest of the
            // process.
            AppUtils.setSession(homeResponse.getUser().getUserId(), deviceId, homeResponse.getUser().getCountryCode(), homeResponse.getAdsLink());
            playButton.setEnabled(true);
            freeSpinButton.setEnabled(true);
            notificationButton.setEnabled(true);
        } else {
            // On any status other than 1 the buttons stay as the layout set them and only the
            // message changes.
            messageText.setText(homeResponse.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the check is true, no layout is set and the view fields stay null; only the alert
        // is shown.
        if (!AppUtils.isRootedOrVpn(this)) {
            setContentView(R.layout.activity_spin_app_main);
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            messageText = findViewById(R.id.tv_message);
            playButton = findViewById(R.id.btn_play);
            freeSpinButton = findViewById(R.id.btn_free_spins);
            notificationButton = findViewById(R.id.btn_notifications);
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SpinAppMainActivity.this, SpinAppPlayActivity.class));
                }
            });
            freeSpinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppMainActivity.this, SpinAppSpinWinUserFreeSpinActivity.class);
                    // The free-spin count is read from the preference "iv_get_Spin", 0 when never
                    // saved, and passed under an extra of the same name.
                    intent.putExtra("iv_get_Spin", AppUtils.getInt(SpinAppMainActivity.this, "iv_get_Spin", 0));
                    startActivity(intent);
                }
            });
            notificationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SpinAppMainActivity.this, SpinAppNotificationActivity.class));
                }
            });
            // Runs last, after the views are bound, because onResponse touches the buttons and
            // messageText.
            loadHomeData();
        } else {
            AppUtils.showAlert(SpinAppMainActivity.this, getResources().getString(R.string.msg_alert_root_vpn));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after onCreate and on every return, for example after a VPN was switched on
        // while the user was away; OK closes the screen.
        if (AppUtils.isRootedOrVpn(this)) {
            AppUtils.showAlert(SpinAppMainActivity.this, getResources().getString(R.string.msg_alert_root_vpn));
        }
    }
}
