/*
 * Drives the free-spin screen against the test game server and checks the spin counts it ends with
 * on both sides. open writes the ad network into the server's settings, saves the server state as
 * the home response and launches the screen with the iv_get_Spin extra, so any state change a test
 * makes must come before open. watchFrom clicks a reward card and lets six seconds of looper time
 * pass until the dialog's Watch button turns clickable. It then clicks Watch and waits for the
 * reward call. Each reward shows up three ways: in the server user's total_remaining, in the local
 * total_remaining pref and in the text of the reward dialog.
 */
package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.unity3d.ads.UnityAds;
import com.zenmera.luckyspinwheel.spinappgame.HourlyScratchChanceActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinFromSpinActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinSpinWheelWinTenSpinActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinUserFreeSpinActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinWinFifteenSpinOrCoinActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinWinTenSpinOrCoinActivity;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.PrefKeys;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FreeSpinTest extends AppTestBase {

    private SpinAppSpinWinUserFreeSpinActivity open(String adNetwork, int getSpinFlag) throws Exception {
        // The setting goes into the server state before saveHome, so the screen reads it from the
        // saved home response.
        state().getJSONObject("settings").put("ad_network_type", adNetwork);
        saveHome();
        Intent intent = new Intent(context, SpinAppSpinWinUserFreeSpinActivity.class).putExtra("iv_get_Spin", getSpinFlag);
        SpinAppSpinWinUserFreeSpinActivity activity = Robolectric.buildActivity(SpinAppSpinWinUserFreeSpinActivity.class, intent).setup().get();
        // The screen calls the server while it starts; waiting here makes sure those replies are
        // handled before the test reads views or clicks.
        awaitReplies();
        return activity;
    }

    /**
     * Advances the paused main looper's clock and runs whatever falls due, so countdowns and
     * delayed steps finish without real waiting.
     */
    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the card, waits out the Watch button's delay and clicks Watch. */
    private static void watchFrom(Activity activity, int cardId) throws Exception {
        activity.findViewById(cardId).performClick();
        Button watch = ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
        // The button starts out not clickable, which proves the delay exists before time is moved
        // on.
        assertFalse(watch.isClickable());
        // Six seconds of looper time is enough for the button's delay to run out.
        idleFor(6);
        assertTrue(watch.isClickable());
        assertEquals("Watch!", watch.getText().toString());
        watch.performClick();
        awaitReplies();
    }

    /**
     * The latest dialog is the reward dialog that the screen shows after the server's reply.
     */
    private static String winMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_cong)).getText().toString();
    }

    @Test
    public void theVideoDelayDecidesBetweenTheEarnCardAndTheCountdown() throws Exception {
        // The seed state sets no delay, so the earn card shows and the delay panel stays hidden.
        SpinAppSpinWinUserFreeSpinActivity activity = open("3", 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_earn_spin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_google_delay).getVisibility());

        // Two minutes of delay: after one second of looper time the countdown reads 00:01:59, or
        // another 00:01:5x value if startup took longer, and the pattern accepts either.
        state().put("delay_type", 2).put("delay_minutes", 2);
        activity = open("3", 0);
        idleFor(1);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_earn_spin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_google_delay).getVisibility());
        String text = ((TextView) activity.findViewById(R.id.ct_google_delay_timer)).getText().toString();
        assertTrue(text, text.matches("Wait\n00:01:5\\d\nFor Free Spin"));
    }

    @Test
    public void earnSpinWatchesTheVideoOfEitherNetworkAndAddsTheVideoSpins() throws Exception {
        for (String adNetwork : new String[]{"3", "2"}) {
            // The first pass has already raised the server's count, so the seed is restored before
            // the second network is tried.
            server.reset();
            watchFrom(open(adNetwork, 0), R.id.iv_earn_spin);
            // The seed user has 10 spins, so 5 video spins give 15 on the server and in the local
            // pref.
            assertEquals(15, state().getJSONObject("user").getInt("total_remaining"));
            assertEquals("15", AppUtils.getStringPref(context, "total_remaining"));
            assertEquals("You won 5 Spin to Play Game", winMessage());
            assertEquals("125", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_coins)).getText().toString());
        }
    }

    @Test
    public void withNoVideoReadyTheAdErrorRewardOfThreeSpinsIsSubmitted() throws Exception {
        // A zero-minute delay of type 2 leaves no video ready, so watching falls to the ad-error
        // reward: 10 plus 3 gives 13 on the server, while the local pref is left at "3".
        state().put("delay_type", 2).put("delay_minutes", 0);
        watchFrom(open("3", 0), R.id.iv_earn_spin);
        assertEquals(13, state().getJSONObject("user").getInt("total_remaining"));
        assertEquals("3", AppUtils.getStringPref(context, "total_remaining"));
        assertEquals("You won 3 Spin to Play Game", winMessage());
    }

    @Test
    public void winTwoSpinsAddsTwoAfterTheUnityVideo() throws Exception {
        // The local count starts at 6 so it can be told apart from the server's: the server goes
        // from 10 to 12 while the local pref goes from 6 to 8.
        AppUtils.putString(context, "total_remaining", "6");
        watchFrom(open("2", 0), R.id.card_win_spin_two);
        assertEquals(12, state().getJSONObject("user").getInt("total_remaining"));
        assertEquals("8", AppUtils.getStringPref(context, "total_remaining"));
        assertEquals("You won 2 Spin to Play Game", winMessage());
    }

    @Test
    public void getSpinShowsOnceUnityIsReadyAndAddsTheEarnSpinAmount() throws Exception {
        // The pref and the extra both flag the get-spin card; after the reward the pref is set
        // back to 0.
        AppUtils.putInt(context, "iv_get_Spin", 1);
        SpinAppSpinWinUserFreeSpinActivity activity = open("3", 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_get_Spin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_unity_delay).getVisibility());

        activity.findViewById(R.id.iv_get_Spin).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Earn Free Spin Reward", ((TextView) alert.findViewById(R.id.tv_title)).getText().toString());
        alert.findViewById(R.id.btn_ok).performClick();
        awaitReplies();
        // 10 plus the earn-spin amount of 4 gives 14.
        assertEquals(14, state().getJSONObject("user").getInt("total_remaining"));
        assertEquals("14", AppUtils.getStringPref(context, "total_remaining"));
        assertEquals(0, AppUtils.getInt(context, "iv_get_Spin", -1));
        assertEquals("You won 4 Spin to Play Game", winMessage());
    }

    @Test
    public void withNoUnityVideoTheAppLovinVideoPaysOnlyWhenWatchedToTheEnd() throws Exception {
        // percentViewed is a static field of the AppLovin class, so the finally block puts it back
        // to 100 for the tests that follow.
        try {
            // The 40 percent pass runs first and pays nothing, which leaves the server at 10. The
            // 100 percent pass therefore starts from 10 without a reset and ends at 14.
            for (double percentViewed : new double[]{40, 100}) {
                AppLovinIncentivizedInterstitial.percentViewed = percentViewed;
                SpinAppSpinWinUserFreeSpinActivity activity = open("3", 1);
                UnityAds.initialize(activity, AppUtils.UNITY_GAME_ID, false); // no Unity video is ready
                activity.findViewById(R.id.iv_get_Spin).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
                awaitReplies();
                assertEquals(percentViewed < 100 ? 10 : 14, state().getJSONObject("user").getInt("total_remaining"));
            }
            // This is the dialog of the last, fully watched pass.
            assertEquals("You won 4 Spin to Play Game", winMessage());
        } finally {
            AppLovinIncentivizedInterstitial.percentViewed = 100;
        }
    }

    @Test
    public void aScreenClosedBeforeItsReplyAndAdsArriveNeitherCrashesNorHearsTheAds() throws Exception {
        saveHome();
        Intent intent = new Intent(context, SpinAppSpinWinUserFreeSpinActivity.class).putExtra("iv_get_Spin", 1);
        // The screen is destroyed before the looper runs, so its server reply and ad callbacks
        // arrive after onDestroy; the test passes only if handling them throws nothing and leaves
        // the cards as asserted.
        SpinAppSpinWinUserFreeSpinActivity closed = Robolectric.buildActivity(SpinAppSpinWinUserFreeSpinActivity.class, intent).create().start().resume().pause().stop().destroy().get();
        await(() -> closed.findViewById(R.id.rl_google_delay).getVisibility() == View.GONE);
        assertEquals(View.GONE, closed.findViewById(R.id.iv_get_Spin).getVisibility());
    }

    @Test
    public void theWinSpinCardsOpenTheirWheelsWithTheSavedTask() throws Exception {
        // The saved task id must reach every wheel as its TASK_ID extra.
        AppUtils.putString(context, "task_id", "task-9");
        SpinAppSpinWinUserFreeSpinActivity activity = open("3", 1);
        int[] cards = {R.id.card_win_spin, R.id.card_win_spin_ten, R.id.card_win_ten_spin, R.id.card_win_fifteen_spin};
        Class<?>[] wheels = {SpinAppSpinWinFromSpinActivity.class, SpinAppSpinWinSpinWheelWinTenSpinActivity.class,
                SpinAppSpinWinWinTenSpinOrCoinActivity.class, SpinAppSpinWinWinFifteenSpinOrCoinActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads the intent
            // that its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(wheels[i].getName(), started.getComponent().getClassName());
            assertEquals("task-9", started.getStringExtra(PrefKeys.TASK_ID));
        }
    }

    @Test
    public void theHourlyScratchCardShowsWhenItsCountdownEnds() throws Exception {
        // A one-minute countdown; 61 seconds of looper time lets it end with a second to spare.
        AppUtils.putInt(context, "hourly_scratch_min", 1);
        SpinAppSpinWinUserFreeSpinActivity activity = open("3", 0);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_leader_board).getVisibility());
        idleFor(61);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_leader_board).getVisibility());
        activity.findViewById(R.id.iv_leader_board).performClick();
        next(activity, HourlyScratchChanceActivity.class);
    }
}
