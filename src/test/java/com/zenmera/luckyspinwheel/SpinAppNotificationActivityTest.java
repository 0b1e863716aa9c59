/*
 * Checks the notification list: the screen asks the server for its notifications and shows each
 * one as a row of title, message and date. A status 0 reply instead shows the server's message as
 * a toast and leaves the list empty.
 */
package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SpinAppNotificationActivityTest extends AppTestBase {

    @Test
    public void listsTheServersNotifications() throws Exception {
        SpinAppNotificationActivity activity = Robolectric.buildActivity(SpinAppNotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is filled only after the reply arrives, so the test waits until all three seed
        // rows are laid out.
        await(() -> list.getChildCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Bonus spins", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Watch a video for 5 free spins", ((TextView) list.getChildAt(1).findViewById(R.id.tv_message)).getText().toString());
        // The date is shown as day, short month name and year.
        assertEquals("15-Dec-2026", ((TextView) list.getChildAt(1).findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void statusZeroShowsTheServersMessage() throws Exception {
        state().put("status", 0).put("message", "No notifications yet");
        SpinAppNotificationActivity activity = Robolectric.buildActivity(SpinAppNotificationActivity.class).setup().get();
        // Robolectric clears toasts between tests, so a non-null text means this screen's toast
        // has been shown.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No notifications yet", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
