/*
 * Checks the play hub: which game cards its settings show, the VPN alert that replaces it, and the
 * spin-to-scratch box wait. On the first open of a day the hub fetches the boxes and saves them.
 * When the server returns a wait, the hub saves the minutes and the save time, keeps the box card
 * closed and counts down. Tests move the local time of day by shifting the default time zone, and
 * must put the zone back afterwards.
 */
package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenmera.luckyspinwheel.spinappgame.SpintoScratchListActivity;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

public class SpinAppPlayActivityTest extends AppTestBase {

    private SpinAppPlayActivity open() throws Exception {
        saveHome();
        SpinAppPlayActivity activity = Robolectric.buildActivity(SpinAppPlayActivity.class).setup().get();
        awaitReplies();
        return activity;
    }

    /**
     * Every server call shows a progress dialog, so this count tells how many calls the test has
     * made so far.
     */
    private static long progressDialogsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof ProgressDialog).count();
    }

    /**
     * Writes a wait the way the hub saves one: box not watched, the minutes, and the current local
     * time as the save time.
     */
    private void saveWait(int minutes) {
        AppUtils.putInt(context, "is_box_watch", 0);
        AppUtils.putInt(context, "spin_to_scratch_wait", minutes);
        AppUtils.putString(context, "spin_to_scratch_save_time", AppUtils.getCurrentDateTime());
    }

    /**
     * A hidden timer counts as "", so tests can assert with a plain empty string that no countdown
     * is on screen.
     */
    private static String timer(SpinAppPlayActivity activity) {
        TextView timer = activity.findViewById(R.id.tv_spin_to_scratch_time);
        return timer.getVisibility() == View.VISIBLE ? timer.getText().toString() : "";
    }

    /** Sets the wall clock's time of day by moving the default time zone by the given minutes from UTC. */
    private static void setClock(int zoneMinutes) {
        // The instant stays the same; only the local time that date formatting reads moves.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(zoneMinutes * 60)));
    }

    private static int visibility(SpinAppPlayActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsExactlyTheGamesTheSettingsEnable() throws Exception {
        // Each entry is a name, "=" and a flag, and entries are joined by "xxx"; flag 0 hides a
        // card and 1 shows it. Here the spin, scratch and buy-spin cards go, with buy-spin made
        // INVISIBLE rather than GONE. The ad card is not in the list, so it stays visible.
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
        // "all" shows every game card; custom_ad_status "0" hides the ad card and
        // spin_to_scratch_card_flag "0" hides the box card.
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
        // The active network now reports a VPN transport, which the hub checks while it is being
        // created.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), vpn);
        saveHome();
        // Only create runs; the check comes before the layout is set, so no card view exists yet.
        SpinAppPlayActivity activity = Robolectric.buildActivity(SpinAppPlayActivity.class).create().get();

        assertNull(activity.findViewById(R.id.card_spin));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.msg_alert_root_vpn), shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The alert's positive button finishes the hub.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstOpenOfTheDaySavesTheBoxesAndTheCardOpensTheList() throws Exception {
        // The seed has the boxes open, so the first open saves them: the box watch flag 1, the
        // user's box id and three boxes. All of this comes from a single server call, and no timer
        // is shown.
        SpinAppPlayActivity activity = open();
        assertEquals(1, AppUtils.getInt(context, "is_box_watch", -1));
        assertEquals("7", AppUtils.getStringPref(context, "user_box_id"));
        assertEquals(3, new JSONArray(AppUtils.getStringPref(context, "box_data")).length());
        assertEquals(1, progressDialogsShown());
        assertEquals("", timer(activity));

        activity.findViewById(R.id.card_spin_to_scratch).performClick();
        next(activity, SpintoScratchListActivity.class);
    }

    @Test
    public void aBoxWaitCountsDownAndKeepsTheCardClosedAndStopsWithTheScreen() throws Exception {
        // A closed box with a 30-minute wait: the hub saves 30, disables the card and shows 30:00,
        // or 29:xx if a second has gone by.
        state().put("box_status", 0).put("wait_time", 30);
        saveHome();
        ActivityController<SpinAppPlayActivity> controller = Robolectric.buildActivity(SpinAppPlayActivity.class).setup();
        awaitReplies();
        SpinAppPlayActivity activity = controller.get();
        View card = activity.findViewById(R.id.card_spin_to_scratch);
        assertFalse(card.isClickable());
        assertEquals(30, AppUtils.getInt(context, "spin_to_scratch_wait", 0));
        assertTrue(timer(activity).matches("Wait 00:(30:00|29:\\d\\d) for Play"));
        card.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After the screen is destroyed, 31 minutes of looper time pass the point where the
        // countdown would end; an unchanged dialog count shows that no server call follows.
        controller.pause().stop().destroy();
        long shown = progressDialogsShown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(shown, progressDialogsShown());
    }

    @Test
    public void aSavedWaitCountsTheMinutesSinceItWasSavedAcrossNoonAndOnResumeWithoutAskingTheServer() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The offset in minutes that puts the local time at 11:xx: at 14:20 UTC it is (11 - 14) *
        // 60 = -180, so the local time is 11:20.
        int elevenOClock = (11 - LocalTime.now(ZoneOffset.UTC).getHour()) * 60;
        try {
            setClock(elevenOClock);
            // Today's date, saved in that zone, keeps the hub from treating this open as a new
            // day.
            AppUtils.putString(context, "date1", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            // A 150-minute wait saved at 11:xx.
            saveWait(150);
            // Two hours later the local time is 13:xx, past noon, and 150 - 120 leaves 30 minutes.
            setClock(elevenOClock + 120);
            // The server would report open boxes, but the saved wait decides: the card stays
            // closed and no box data is fetched.
            state().put("box_status", 1);
            saveHome();
            ActivityController<SpinAppPlayActivity> controller = Robolectric.buildActivity(SpinAppPlayActivity.class).setup();
            awaitReplies();
            assertFalse(controller.get().findViewById(R.id.card_spin_to_scratch).isClickable());
            assertEquals("", AppUtils.getStringPref(context, "box_data"));
            assertEquals(30, AppUtils.getInt(context, "spin_to_scratch_wait", 0));
            assertTrue(timer(controller.get()).matches("Wait 00:(30:00|29:\\d\\d) for Play"));

            controller.pause().stop();
            // Ten more minutes pass while the screen is stopped, so on resume the wait is worked
            // out again from the saved time and shows 20 minutes.
            setClock(elevenOClock + 130);
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(timer(controller.get()).matches("Wait 00:(20:00|19:\\d\\d) for Play"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aNewDayWithNoWaitDropsTheSavedWait() throws Exception {
        // With no date1 saved, this open is a new day. A server wait of 0 then drops the saved
        // 20-minute wait, so the card opens and no timer comes back on resume.
        saveWait(20);
        state().put("box_status", 0).put("wait_time", 0);
        saveHome();
        ActivityController<SpinAppPlayActivity> controller = Robolectric.buildActivity(SpinAppPlayActivity.class).setup();
        awaitReplies();
        assertTrue(controller.get().findViewById(R.id.card_spin_to_scratch).isClickable());
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", timer(controller.get()));
    }
}
