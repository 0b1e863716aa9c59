/*
 * Builds the game menu, where each card opens another game screen and the cards shown depend on
 * settings from a home response cached in preferences. The spin-to-scratch card is driven by a
 * server reply and several preference keys. onResponse stores the box state in is_box_watch, plus
 * a wait in minutes and the time it was saved. onCreate and onResume subtract the elapsed minutes
 * from that wait to resume a countdown, and the countdown's finish requests fresh data. One
 * CountDownTimer field is shared, so a new countdown cancels the old one, and onDestroy cancels it
 * too. All setup is skipped on a rooted or VPN device.
 */
package com.zenmera.luckyspinwheel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.zenmera.luckyspinwheel.ads.AdHelper;
import com.zenmera.luckyspinwheel.config.HomeResponse;
import com.zenmera.luckyspinwheel.config.PlayResponse;
import com.zenmera.luckyspinwheel.config.SpinBox;
import com.zenmera.luckyspinwheel.spinappgame.DailySpinWinActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinLuckyWheelActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinAppSpinWinLuckyWheelNumberActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpinToScratchWheelActivity;
import com.zenmera.luckyspinwheel.spinappgame.SpintoScratchListActivity;
import com.zenmera.luckyspinwheel.spinappmoreapps.SpinAppMoreGameActivity;
import com.zenmera.luckyspinwheel.spinapputils.ApiRequest;
import com.zenmera.luckyspinwheel.spinapputils.ApiUrls;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.PrefKeys;
import com.zenmera.luckyspinwheel.spinapputils.ResponseListener;
import com.zenmera.luckyspinwheel.network.RequestParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinAppPlayActivity extends Activity implements ResponseListener {

    CardView spinCard, scratchCard, scratchWheelCard, checkInCard, adsCard, chooseCard, moreAppsCard, buySpinCard, jackpotCard, buyDiamondCard;
    ImageView backButton, adsImage;
    ArrayList<SpinBox> boxes = new ArrayList<>();
    TextView timerText;
    /**
     * Image choices for the custom ad card; the index from AppUtils.getRandomIndex must be 0 to 3
     * to stay inside this array.
     */
    int[] drawables = {R.drawable.play_one, R.drawable.play_two, R.drawable.play_three, R.drawable.play_four};
    ApiUrls apiUrls;
    /**
     * Holds the single running countdown so that startCountdown and onDestroy can cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Parsed in onCreate from the cached home response; the card settings and the user's country
     * code are read from it.
     */
    HomeResponse homeData;

    private void loadBanner() {
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        AdHelper.showBanner(this, linearLayout);
    }

    /**
     * Posts the user id with request code 1, which onResponse handles. It is called from onCreate
     * (on a new day or when no wait remains) and from the countdown's onFinish. Exceptions are
     * only printed.
     */
    public void requestPlayData() {
        RequestParams params = new RequestParams();
        params.put(PrefKeys.userIdKey, AppUtils.getUserId());

        ApiRequest request = new ApiRequest(SpinAppPlayActivity.this, this);
        try {
            request.sendRequest(true, ApiUrls.buildUrl("", SpinAppPlayActivity.this), params, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * diff is a wait in minutes, turned into milliseconds with a one-second tick. Any timer
     * already running is cancelled first, so two timers never write to timerText at once.
     */
    public void startCountdown(int diff) {

        timerText.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(diff * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Splits the remaining time into hours, minutes within the hour and seconds within
                // the minute. For 3,725,000 ms that is 1 h, 62−60 = 2 min and 3725−3720 = 5 s,
                // shown as 01:02:05.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timerText.setText("Wait " + hms + " for Play");
            }

            @Override
            @SuppressLint("NewApi")
            public void onFinish() {
                scratchWheelCard.setClickable(true);
                timerText.setVisibility(View.GONE);
                requestPlayData();
            }
        }.start();
    }


    @Override
    public void onResponse(JSONObject response, int resultFor) {
        if (resultFor == 1) {
            PlayResponse playResponse = new Gson().fromJson(response.toString(), PlayResponse.class);

            if (playResponse.getStatus() == 1) {
                if (playResponse.getBoxStatus() == 0) {
                    AppUtils.putInt(SpinAppPlayActivity.this, "is_box_watch", 0);
                    // A positive wait starts the countdown and saves the wait together with the
                    // current time, so onCreate and onResume can later subtract the minutes that
                    // have passed. The card stays unclickable until onFinish.
                    if (playResponse.getWaitTime() > 0) {
                        startCountdown(playResponse.getWaitTime());
                        scratchWheelCard.setClickable(false);
                        AppUtils.putInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", playResponse.getWaitTime());
                        AppUtils.putString(SpinAppPlayActivity.this, "spin_to_scratch_save_time", AppUtils.getCurrentDateTime());
                    } else {
                        // A wait of zero or less is stored as 0, which makes onCreate request
                        // fresh data next time instead of counting down.
                        AppUtils.putInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", 0);
                        scratchWheelCard.setClickable(true);
                        timerText.setVisibility(View.GONE);
                    }
                }
                if (playResponse.getBoxStatus() == 1) {
                    timerText.setVisibility(View.GONE);
                    AppUtils.putString(SpinAppPlayActivity.this, "user_box_id", playResponse.getUserBoxId() + "");
                    try {
                        // The box_data array is read again from the raw JSON rather than from the
                        // Gson object, and stored as a string. If the key is missing, the
                        // JSONException is printed and is_box_watch is still set to 1.
                        JSONObject json = new JSONObject(response.toString());
                        AppUtils.putString(SpinAppPlayActivity.this, "box_data", json.getJSONArray("box_data").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppUtils.putInt(SpinAppPlayActivity.this, "is_box_watch", 1);
                    scratchWheelCard.setClickable(true);

                }
                if (playResponse.getBoxStatus() == 2) {
                    timerText.setVisibility(View.GONE);
                    AppUtils.putInt(SpinAppPlayActivity.this, "is_box_watch", 2);
                    scratchWheelCard.setClickable(true);
                }
            } else {
                AppUtils.showAlert(SpinAppPlayActivity.this, getResources().getString(R.string.msg_oops), playResponse.getMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        if (!AppUtils.isRootedOrVpn(this)) {
            setContentView(R.layout.activity_spin_app_play_screen);
            apiUrls = new ApiUrls(this);
            buySpinCard = findViewById(R.id.card_buy_spin);
            moreAppsCard = findViewById(R.id.card_more_app);
            checkInCard = findViewById(R.id.card_check_in);
            scratchCard = findViewById(R.id.card_scratch);
            adsCard = findViewById(R.id.card_ads);
            chooseCard = findViewById(R.id.card_spin_choose);
            spinCard = findViewById(R.id.card_spin);
            buyDiamondCard = findViewById(R.id.card_buy_spin_dimond);

            backButton = findViewById(R.id.back);
            adsImage = findViewById(R.id.imgv_ads);
            jackpotCard = findViewById(R.id.card_spin_jackpot);
            scratchWheelCard = findViewById(R.id.card_spin_to_scratch);
            timerText = findViewById(R.id.tv_spin_to_scratch_time);
            loadBanner();

            scratchWheelCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppUtils.getInt(SpinAppPlayActivity.this, "is_box_watch", -1) == 2) {
                        Intent intent = new Intent(SpinAppPlayActivity.this, SpinToScratchWheelActivity.class);
                        startActivity(intent);
                    }
                    if (AppUtils.getInt(SpinAppPlayActivity.this, "is_box_watch", -1) == 1) {
                        Intent intent = new Intent(SpinAppPlayActivity.this, SpintoScratchListActivity.class);
                        startActivity(intent);
                    }
                }
            });
            jackpotCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppPlayActivity.this, DailySpinWinActivity.class);
                    startActivity(intent);
                }
            });
            buyDiamondCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Country code IN opens one diamond screen; every other code opens the other.
                    if (AppUtils.countryCode.equals("IN")) {
                        Intent intent = new Intent(getApplicationContext(), BlueDiamondSpinActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), GreenDiamondSpinActivity.class);
                        startActivity(intent);
                    }
                }
            });

            // The card is shown only if the static more-apps list on SpinAppMoreGameActivity
            // already holds entries when this screen opens.
            if (SpinAppMoreGameActivity.moreAppsList.size() > 0) {
                moreAppsCard.setVisibility(View.VISIBLE);
            } else {
                moreAppsCard.setVisibility(View.GONE);
            }

            // The home response must already be cached under HOME_RESPONSE; its settings decide
            // which cards appear below.
            homeData = new Gson().fromJson(AppUtils.getStringPref(this, PrefKeys.HOME_RESPONSE), HomeResponse.class);
            String enabledFeatures = homeData.getSettings().getMenuHideShow();

            if (homeData.getSettings().getSpinToScratchCardFlag().equals("1")) {
                // The date1 key makes this fetch happen at most once per calendar day, when the
                // stored date differs from today.
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (!today.equalsIgnoreCase(AppUtils.getString(this, "date1", ""))) {
                    AppUtils.putString(SpinAppPlayActivity.this, "date1", today);
                    requestPlayData();
                }
                if (AppUtils.getInt(SpinAppPlayActivity.this, "is_box_watch", -1) == 0) {
                    // A stored wait of 0 or less, or no stored wait at all (-1), leaves no
                    // countdown to resume, so fresh data is requested instead.
                    if (AppUtils.getInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", -1) == -1 || AppUtils.getInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", -1) == 0 || AppUtils.getInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", -1) < 0) {
                        requestPlayData();
                    } else {
                        if (AppUtils.getInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", -1) > 0) {

                            // Resumes a saved wait by subtracting the minutes elapsed since
                            // spin_to_scratch_save_time. For example, 30 minutes saved 12 minutes
                            // ago gives diff 18, which is saved with a new timestamp and counted
                            // down. 30 minutes saved 40 minutes ago gives −10, so data is
                            // requested. A missing save time defaults to now, making the elapsed
                            // time 0.
                            SimpleDateFormat format = new SimpleDateFormat(AppUtils.DATE_TIME_FORMAT);
                            try {
                                Date date1 = format.parse(AppUtils.getString(SpinAppPlayActivity.this, "spin_to_scratch_save_time", AppUtils.getCurrentDateTime()));
                                Date date2 = format.parse(AppUtils.getCurrentDateTime());


                                // Integer division drops partial minutes, so 90 seconds counts as
                                // 1 minute.
                                long mills = date2.getTime() - date1.getTime();
                                int minutesDiff = (int) (mills / (60 * 1000));

                                int diff = AppUtils.getInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", 0) - minutesDiff;

                                if (diff <= 0) {
                                    requestPlayData();
                                } else {
                                    AppUtils.putInt(SpinAppPlayActivity.this, "spin_to_scratch_wait", diff);
                                    AppUtils.putString(SpinAppPlayActivity.this, "spin_to_scratch_save_time", AppUtils.getCurrentDateTime());

                                    startCountdown(diff);
                                    scratchWheelCard.setClickable(false);
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                scratchWheelCard.setVisibility(View.VISIBLE);
            } else {
                scratchWheelCard.setVisibility(View.GONE);
            }

            // The custom ad card shows only when the ad status is not "0" and the user's country
            // code is IN, with a randomly chosen image.
            if (homeData.getSettings().getCustomAdStatus().equalsIgnoreCase("0")) {
                adsCard.setVisibility(View.GONE);
            } else {
                if (homeData.getUser().getCountryCode().equalsIgnoreCase("IN")) {
                    adsCard.setVisibility(View.VISIBLE);
                    adsImage.setImageResource(drawables[AppUtils.getRandomIndex()]);
                } else {
                    adsCard.setVisibility(View.GONE);

                }
            }
            // "all" shows all five game cards. Any other value is parsed as name=status pairs
            // joined by xxx.
            if (enabledFeatures.equalsIgnoreCase("all")) {
                spinCard.setVisibility(View.VISIBLE);
                chooseCard.setVisibility(View.VISIBLE);
                scratchCard.setVisibility(View.VISIBLE);
                checkInCard.setVisibility(View.VISIBLE);
                buySpinCard.setVisibility(View.VISIBLE);
            } else {
                boxes = new ArrayList<>();
                // For example, "LuckySpin=1xxxLuckyNumberSpin=0" splits into pairs, and each pair
                // is split again on = into name and status. Each pair must contain an =, or
                // reading index 1 throws ArrayIndexOutOfBoundsException.
                String[] features = enabledFeatures.split("xxx");
                for (int i = 0; i < features.length; i++) {
                    SpinBox spinBox = new SpinBox();
                    String[] nameAndStatus = features[i].split("=");
                    spinBox.setName(nameAndStatus[0]);
                    spinBox.setStatus(nameAndStatus[1]);
                    boxes.add(spinBox);
                }

                // Cards are matched by position, not by searching for names. This happens only
                // when exactly five pairs arrive, and each card is shown only if the pair in its
                // slot has the expected name and status "1". With any other count, the cards keep
                // their layout visibility.
                if (boxes.size() == 5) {
                    SpinBox box1 = boxes.get(0);
                    SpinBox box2 = boxes.get(1);
                    SpinBox box3 = boxes.get(2);
                    SpinBox box4 = boxes.get(3);
                    SpinBox box5 = boxes.get(4);

                    if (box1.getName().equals("LuckySpin") && box1.getStatus().equals("1")) {
                        spinCard.setVisibility(View.VISIBLE);
                    } else {
                        spinCard.setVisibility(View.GONE);
                    }

                    if (box2.getName().equals("LuckyNumberSpin") && box2.getStatus().equals("1")) {
                        chooseCard.setVisibility(View.VISIBLE);
                    } else {
                        chooseCard.setVisibility(View.GONE);
                    }

                    if (box3.getName().equals("ScratchandWin") && box3.getStatus().equals("1")) {
                        scratchCard.setVisibility(View.VISIBLE);
                    } else {
                        scratchCard.setVisibility(View.GONE);
                    }

                    if (box4.getName().equals("DailyCheckin") && box4.getStatus().equals("1")) {
                        checkInCard.setVisibility(View.VISIBLE);
                    } else {
                        checkInCard.setVisibility(View.GONE);
                    }

                    if (box5.getName().equals("BuySpin") && box5.getStatus().equals("1")) {
                        buySpinCard.setVisibility(View.VISIBLE);
                    } else {
                        // BuySpin is hidden with INVISIBLE rather than GONE, so it still takes up
                        // its space in the layout.
                        buySpinCard.setVisibility(View.INVISIBLE);
                    }
                }
            }

            moreAppsCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), SpinAppMoreGameActivity.class);
                    intent.putExtra("is_exit", true);
                    startActivity(intent);
                }
            });
            spinCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppPlayActivity.this, SpinAppSpinWinLuckyWheelActivity.class);
                    startActivity(intent);
                }
            });
            chooseCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppPlayActivity.this, SpinAppSpinWinLuckyWheelNumberActivity.class);
                    startActivity(intent);
                }
            });
            scratchCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppPlayActivity.this, SpinAppScratchWinActivity.class);
                    startActivity(intent);
                }
            });
            checkInCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppPlayActivity.this, SpinAppDailyCheckInActivity.class);
                    startActivity(intent);
                }
            });
            buySpinCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SpinAppPlayActivity.this, SpinAppBuySpinActivity.class);
                    startActivity(intent);
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            adsCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link opens only if some installed app can handle ACTION_VIEW for it;
                    // otherwise the click does nothing.
                    Uri uri = Uri.parse(AppUtils.adsUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            AppUtils.showAlert(SpinAppPlayActivity.this, getResources().getString(R.string.msg_alert_root_vpn));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppUtils.isRootedOrVpn(this)) {
            // The jackpot card's visibility is refreshed on every resume from the
            // is_daily_spin_jp_show string, where "1" means visible.
            if (AppUtils.getString(SpinAppPlayActivity.this, "is_daily_spin_jp_show", "0").equalsIgnoreCase("1")) {
                jackpotCard.setVisibility(View.VISIBLE);
            } else {
                jackpotCard.setVisibility(View.GONE);
            }
            // Recomputes the remaining wait as the saved wait minus whole minutes since the saved
            // time, the same arithmetic as onCreate. If parsing fails, the stored wait is used
            // unchanged. The compound assignment narrows the long result back to int.
            int remainingWait = AppUtils.getInt(this, "spin_to_scratch_wait", 0);
            try {
                SimpleDateFormat format = new SimpleDateFormat(AppUtils.DATE_TIME_FORMAT);
                remainingWait -= (format.parse(AppUtils.getCurrentDateTime()).getTime() - format.parse(AppUtils.getString(this, "spin_to_scratch_save_time", AppUtils.getCurrentDateTime())).getTime()) / (60 * 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The countdown resumes only when no box is pending (state 0 or unset) and minutes
            // remain. Because startCountdown cancels the previous timer, running this after
            // onCreate's countdown still leaves a single timer.
            if ((AppUtils.getInt(this, "is_box_watch", -1) == 0 || AppUtils.getInt(this, "is_box_watch", -1) == -1) && remainingWait > 0) {
                timerText.setVisibility(View.VISIBLE);
                startCountdown(remainingWait);
            } else {
                timerText.setVisibility(View.GONE);
            }
        } else {
            AppUtils.showAlert(SpinAppPlayActivity.this, getResources().getString(R.string.msg_alert_root_vpn));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views or sending a request after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
