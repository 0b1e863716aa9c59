/*
 * Checks the spin-to-scratch boxes end to end. openList opens the play hub so that it fetches and
 * saves the boxes, then follows the hub's card to the list, and openBox follows a box button to
 * the win screen with that box's index. scratch sends touch strokes over the scratch view. A full
 * scratch makes one server call that marks the box used, adds its coins and updates the saved
 * boxes and coin balance, while a partial scratch or a status 0 reply changes nothing that is
 * saved.
 */
package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmera.luckyspinwheel.spinappgame.SpintoScratchListActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpintoScratchWinActivity;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class SpinToScratchTest extends AppTestBase {

    /** Opens the play hub (which saves the boxes) and the box list from its card. */
    private ActivityController<SpintoScratchListActivity> openList() throws Exception {
        saveHome();
        SpinAppPlayActivity play = Robolectric.buildActivity(SpinAppPlayActivity.class).setup().get();
        awaitReplies();
        play.findViewById(R.id.card_spin_to_scratch).performClick();
        // The list is built from the intent the hub actually started, so it gets the same extras.
        return Robolectric.buildActivity(SpintoScratchListActivity.class, shadowOf(play).getNextStartedActivity()).setup();
    }

    private SpintoScratchWinActivity openBox(SpintoScratchListActivity list, int index) {
        ((LinearLayout) list.findViewById(R.id.ll_boxes)).getChildAt(index).performClick();
        // next also asserts that the click started the win screen.
        return next(list, SpintoScratchWinActivity.class);
    }

    /** Horizontal strokes across the view, every 10 px from top to bottom. */
    private static void scratch(View view, int width, int height) {
        // All events share one down time and one event time.
        long time = SystemClock.uptimeMillis();
        // Each row runs from x 0 to the given width in 10 px steps, and rows are 10 px apart down
        // to and including the bottom edge. A 300 by 100 view gets 11 rows, each of one down, 30
        // moves and one up.
        for (int y = 0; y <= height; y += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0, y, 0));
            for (int x = 10; x <= width; x += 10) {
                view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, width, y, 0));
        }
    }

    @Test
    public void theListShowsTheServersBoxesAndOpensTheOneClicked() throws Exception {
        SpintoScratchListActivity list = openList().get();
        LinearLayout boxes = list.findViewById(R.id.ll_boxes);
        assertEquals(3, boxes.getChildCount());
        assertEquals("Box 2", ((Button) boxes.getChildAt(1)).getText().toString());
        // The second button, labelled Box 2, passes index 1.
        assertEquals(1, openBox(list, 1).getIntent().getIntExtra("index", -1));
    }

    @Test
    public void scratchingTheWholeBoxSavesItAndPaysItsCoins() throws Exception {
        ActivityController<SpintoScratchListActivity> listController = openList();
        SpintoScratchWinActivity win = openBox(listController.get(), 1);
        // Stopping the list lets its later restart reload the boxes that the win screen saves.
        listController.pause().stop();
        View scratchView = win.findViewById(R.id.scratchTextView);
        scratch(scratchView, scratchView.getWidth(), scratchView.getHeight());
        awaitReplies();

        // The server marks the scratched box as 2 and adds its 50 coins to the seed's 120, giving
        // 170.
        assertEquals(2, state().getJSONArray("box_data").getJSONObject(1).getInt("clickable"));
        assertEquals(170, state().getJSONObject("user").getInt("coin_balance"));
        JSONArray saved = new JSONArray(AppUtils.getStringPref(context, "box_data"));
        assertEquals(2, saved.getJSONObject(1).getInt("clickable"));
        // The boxes that were not scratched stay at 1 in the saved copy.
        assertEquals(1, saved.getJSONObject(0).getInt("clickable"));
        assertEquals("170", AppUtils.getStringPref(context, "tv_total_coin_balance"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You Won 50 free Coins", ((TextView) dialog.findViewById(R.id.tv_cong)).getText().toString());

        // On restart the list draws box 1 from the saved data, disabled and marked used.
        listController.restart().resume();
        Button usedBox = (Button) ((LinearLayout) listController.get().findViewById(R.id.ll_boxes)).getChildAt(1);
        assertFalse(usedBox.isEnabled());
        assertTrue(usedBox.getText().toString().contains("used"));
    }

    @Test
    public void scratchingASmallPartRevealsAndSendsNothing() throws Exception {
        SpintoScratchWinActivity win = openBox(openList().get(), 0);
        View scratchView = win.findViewById(R.id.scratchTextView);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A third of the width by a third of the height is too little to count as scratched.
        scratch(scratchView, scratchView.getWidth() / 3, scratchView.getHeight() / 3);
        awaitReplies();
        // Every server call shows a progress dialog, so an unchanged dialog count means no call
        // was made.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1, state().getJSONArray("box_data").getJSONObject(0).getInt("clickable"));
    }

    @Test
    public void statusZeroShowsTheServersMessageAndSavesNothing() throws Exception {
        SpintoScratchWinActivity win = openBox(openList().get(), 2);
        String boxData = AppUtils.getStringPref(context, "box_data");
        // The failure is set only after the list has loaded, so only the scratch reply carries
        // status 0.
        state().put("status", 0).put("message", "Boxes are closed today");
        View scratchView = win.findViewById(R.id.scratchTextView);
        scratch(scratchView, scratchView.getWidth(), scratchView.getHeight());
        awaitReplies();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Boxes are closed today", shadowOf(alert).getMessage().toString());
        // Neither the boxes nor the coin balance are saved when the reply fails.
        assertEquals(boxData, AppUtils.getStringPref(context, "box_data"));
        assertEquals("", AppUtils.getStringPref(context, "tv_total_coin_balance"));
    }
}
