/*
 * Checks the launcher screen: it fetches the home response, saves it and fills the session values,
 * and only then enables its buttons, which open the play, notification and free-spin screens. When
 * the server answers with status 0, the buttons stay disabled, the server's message is shown and
 * nothing is saved.
 */
package com.zenmera.luckyspinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinUserFreeSpinActivity;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.PrefKeys;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SpinAppMainActivityTest extends AppTestBase {

    @Test
    public void loadsTheHomeResponseAndOpensTheThreeScreens() throws Exception {
        // Clearing the session that is set up before each test means the user id and country
        // asserted below can only come from the home reply.
        AppUtils.setSession("", "", "", "");
        // This pref must come through as the iv_get_Spin extra of the free-spin screen.
        AppUtils.putInt(context, "iv_get_Spin", 1);
        SpinAppMainActivity main = Robolectric.buildActivity(SpinAppMainActivity.class).setup().get();
        View play = main.findViewById(R.id.btn_play);
        // The play button is enabled only once the home reply has been handled, so it serves as
        // the wait condition.
        await(play::isEnabled);

        JSONObject saved = new JSONObject(AppUtils.getStringPref(context, PrefKeys.HOME_RESPONSE));
        // The seed user's coin balance is 120.
        assertEquals(120, saved.getJSONObject("user").getInt("coin_balance"));
        assertEquals("1001", AppUtils.getUserId());
        assertEquals("IN", AppUtils.countryCode);
        assertEquals("https://www.example.com/offers", AppUtils.adsUrl);

        play.performClick();
        SpinAppPlayActivity playScreen = next(main, SpinAppPlayActivity.class);
        assertEquals(View.VISIBLE, playScreen.findViewById(R.id.card_spin).getVisibility());
        assertEquals(View.GONE, playScreen.findViewById(R.id.card_spin_choose).getVisibility());

        main.findViewById(R.id.btn_notifications).performClick();
        next(main, SpinAppNotificationActivity.class);
        main.findViewById(R.id.btn_free_spins).performClick();
        assertEquals(1, next(main, SpinAppSpinWinUserFreeSpinActivity.class).getIntent().getIntExtra("iv_get_Spin", 0));
    }

    @Test
    public void failedHomeResponseKeepsTheButtonsDisabledAndShowsTheMessage() throws Exception {
        // status and message sit at the top level of the state, which is the reply the launcher
        // reads.
        state().put("status", 0).put("message", "Server under maintenance");
        SpinAppMainActivity main = Robolectric.buildActivity(SpinAppMainActivity.class).setup().get();
        TextView message = main.findViewById(R.id.tv_message);
        await(() -> message.getText().length() > 0);
        assertEquals("Server under maintenance", message.getText().toString());
        assertFalse(main.findViewById(R.id.btn_play).isEnabled());
        // An empty pref shows that the failed reply was not saved as the home response.
        assertTrue(AppUtils.getStringPref(context, PrefKeys.HOME_RESPONSE).isEmpty());
    }
}
