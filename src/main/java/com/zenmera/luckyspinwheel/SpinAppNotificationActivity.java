/*
 * Shows a list of notifications fetched from the server, with a banner ad below it, but only when
 * the device passes the root/VPN check. onCreate builds the list view around a shared list and
 * sends one request. The reply arrives in onResponse under request code 1, and that callback
 * refills the same list in place so the adapter can redraw it. The check runs again on every
 * resume, showing an alert when it fails.
 */
package com.zenmera.luckyspinwheel;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenmera.luckyspinwheel.adapter.NotificationAdapter;
import com.zenmera.luckyspinwheel.ads.AdHelper;
import com.zenmera.luckyspinwheel.config.NotificationItem;
import com.zenmera.luckyspinwheel.config.NotificationResponse;
import com.zenmera.luckyspinwheel.spinapputils.ApiRequest;
import com.zenmera.luckyspinwheel.spinapputils.ApiUrls;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.ResponseListener;
import com.zenmera.luckyspinwheel.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SpinAppNotificationActivity extends AppCompatActivity implements ResponseListener {
    NotificationAdapter adapter;
    /**
     * Handed to the adapter in setupRecyclerView, then cleared and refilled in place by
     * onResponse, which calls notifyDataSetChanged afterwards.
     */
    List<NotificationItem> notifications = new ArrayList<NotificationItem>();
    RecyclerView recyclerView;
    ImageView backButton;
    ApiUrls apiUrls;

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NotificationAdapter(this, notifications);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends an empty parameter set to the URL built from the path the native Notification() method
     * returns. Request code 1 routes the reply to onResponse. A thrown exception is only printed,
     * and the list stays empty.
     */
    private void loadNotifications() {
        RequestParams params = new RequestParams();
        ApiRequest request = new ApiRequest(SpinAppNotificationActivity.this, this);
        try {
            request.sendRequest(true, ApiUrls.buildUrl(Notification(), SpinAppNotificationActivity.this), params, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBanner() {
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        AdHelper.showBanner(this, linearLayout);
    }

    @Override
    public void onResponse(JSONObject response, int resultFor) {
        if (resultFor == 1) {
            NotificationResponse resp = new Gson().fromJson(response.toString(), NotificationResponse.class);
            if (resp.getStatus() == 1) {
                // Clearing first means a repeated response replaces the entries rather than
                // appending duplicates to them.
                notifications.clear();
                notifications.addAll(resp.getData());
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, resp.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // On a rooted or VPN device no layout is set, so no views, list, request or banner are
        // created; only the alert is shown.
        if (!AppUtils.isRootedOrVpn(this)) {
            setContentView(R.layout.activity_spin_app_notifications);
            apiUrls = new ApiUrls(this);
            backButton = findViewById(R.id.iv_back);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            setupRecyclerView();
            loadNotifications();
            loadBanner();
        } else {
            AppUtils.showAlert(SpinAppNotificationActivity.this, getResources().getString(R.string.msg_alert_root_vpn));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on each resume, so a root or VPN state that appears while the activity is in
        // the background is reported on return.
        if (AppUtils.isRootedOrVpn(this)) {
            AppUtils.showAlert(SpinAppNotificationActivity.this, getResources().getString(R.string.msg_alert_root_vpn));
        }
    }

    public native String Notification();
}
