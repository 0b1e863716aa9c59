package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenmera.luckyspinwheel.spinappgame.SpintoScratchListActivity;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class SpinAppPlayActivityTest extends AppTestBase {

    private SpinAppPlayActivity open() throws Exception {
        saveHome();
        SpinAppPlayActivity activity = Robolectric.buildActivity(SpinAppPlayActivity.class).setup().get();
        awaitReplies();
        return activity;
    }

    private static int visibility(SpinAppPlayActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsExactlyTheGamesTheSettingsEnable() throws Exception {
        state().getJSONObject("settings").put("menu_hide_show", "LuckySpin=0xxxLuckyNumberSpin=1xxxScratchandWin=0xxxDailyCheckin=1xxxBuySpin=0");
        SpinAppPlayActivity activity = open();
        assertEquals(View.GONE, visibility(activity, R.id.card_spin));
        assertEquals(View.VISIBLE, visibility(activity, R.id.card_spin_choose));
        assertEquals(View.GONE, visibility(activity, R.id.card_scratch));
        assertEquals(View.VISIBLE, visibility(activity, R.id.card_check_in));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.card_buy_spin));
        assertEquals(View.VISIBLE, visibility(activity, R.id.card_ads));
    }

    @Test
    public void allShowsEveryGameAndNoAdsHidesTheAdCard() throws Exception {
        state().getJSONObject("settings").put("menu_hide_show", "all").put("custom_ad_status", "0").put("spin_to_scratch_card_flag", "0");
        SpinAppPlayActivity activity = open();
        for (int id : new int[]{R.id.card_spin, R.id.card_spin_choose, R.id.card_scratch, R.id.card_check_in, R.id.card_buy_spin}) {
            assertEquals(View.VISIBLE, visibility(activity, id));
        }
        assertEquals(View.GONE, visibility(activity, R.id.card_ads));
        assertEquals(View.GONE, visibility(activity, R.id.card_spin_to_scratch));
    }

    @Test
    public void vpnShowsTheAlertInsteadOfTheScreen() throws Exception {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), vpn);
        saveHome();
        SpinAppPlayActivity activity = Robolectric.buildActivity(SpinAppPlayActivity.class).create().get();

        assertNull(activity.findViewById(R.id.card_spin));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.msg_alert_root_vpn), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstOpenOfTheDaySavesTheBoxesAndTheCardOpensTheList() throws Exception {
        SpinAppPlayActivity activity = open();
        assertEquals(1, AppUtils.getInt(context, "is_box_watch", -1));
        assertEquals("7", AppUtils.getStringPref(context, "user_box_id"));
        assertEquals(3, new JSONArray(AppUtils.getStringPref(context, "box_data")).length());

        activity.findViewById(R.id.card_spin_to_scratch).performClick();
        next(activity, SpintoScratchListActivity.class);
    }

    @Test
    public void aBoxWaitCountsDownAndKeepsTheCardClosed() throws Exception {
        state().put("box_status", 0).put("wait_time", 30);
        SpinAppPlayActivity activity = open();
        View card = activity.findViewById(R.id.card_spin_to_scratch);
        assertFalse(card.isClickable());
        assertEquals(30, AppUtils.getInt(context, "spin_to_scratch_wait", 0));
        TextView timer = activity.findViewById(R.id.tv_spin_to_scratch_time);
        assertTrue(timer.getText().toString().matches("Wait 00:(30:00|29:\\d\\d) for Play"));
        card.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSavedWaitResumesFromTheSavedTimeWithoutAskingTheServer() throws Exception {
        AppUtils.putString(context, "date1", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        AppUtils.putInt(context, "is_box_watch", 0);
        AppUtils.putInt(context, "spin_to_scratch_wait", 20);
        AppUtils.putString(context, "spin_to_scratch_save_time", AppUtils.getCurrentDateTime());
        state().put("box_status", 1);
        SpinAppPlayActivity activity = open();
        assertFalse(activity.findViewById(R.id.card_spin_to_scratch).isClickable());
        assertEquals(0, AppUtils.getInt(context, "is_box_watch", -1));
        assertEquals("", AppUtils.getStringPref(context, "box_data"));
    }
}
