/*
 * Runs the free-spin hub screen, where the user earns spins by waiting out timers and watching
 * rewarded ads. onCreate reads the cached home settings from preferences, builds the cards, asks
 * the server for the video cooldown state and prepares rewarded ads from several SDKs. Reward
 * cards either open another spin activity or open a dialog whose Watch button stays locked for a
 * set number of seconds before an ad can play. Ad completion callbacks set the pending fields and
 * call a submit method, and each server reply comes back through onResponse, keyed by request
 * code, which updates the stored remaining-spin count and opens the win dialog. Three
 * CountDownTimers swap delay cards for action cards, and onDestroy cancels them.
 */
package com.zenmera.luckyspinwheel.spinappgame;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.google.gson.Gson;
import com.zenmera.luckyspinwheel.R;
import com.zenmera.luckyspinwheel.ads.AdDisplayCallback;
import com.zenmera.luckyspinwheel.ads.AdHelper;
import com.zenmera.luckyspinwheel.ads.AdLoadListener;
import com.zenmera.luckyspinwheel.config.HomeResponse;
import com.zenmera.luckyspinwheel.config.StatusResponse;
import com.zenmera.luckyspinwheel.config.VideoConfigResponse;
import com.zenmera.luckyspinwheel.network.RequestParams;
import com.zenmera.luckyspinwheel.spinapplwidget.SpinAppCustomTextView;
import com.zenmera.luckyspinwheel.spinapputils.ApiRequest;
import com.zenmera.luckyspinwheel.spinapputils.ApiUrls;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.PrefKeys;
import com.zenmera.luckyspinwheel.spinapputils.ResponseListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.misc.Utilities;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Acts as its own ApiRequest response listener and its own Unity Ads listener, so every server
 * reply and every Unity placement event for this screen arrives in the methods below.
 */
public class SpinAppSpinWinUserFreeSpinActivity extends AppCompatActivity implements ResponseListener, IUnityAdsListener, AdDisplayCallback, AdLoadListener {


    /**
     * Built at field initialisation with the activity as context. onCreate asks it to load a
     * rewarded video, with listeners that ignore both success and failure.
     */
    final StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Number of seconds the Watch button stays locked in a video dialog. It is taken from
     * settings, or set to 30 when the setting is an empty string, and it is reassigned each time a
     * dialog opens.
     */
    long watchDelaySeconds = 0;
    /**
     * Reset to 0 when the earn-spin dialog opens under ad network type "3".
     */
    int watchCount = 0;
    /**
     * Runs the 15-second wait shown on the Unity delay card when the screen opens with the
     * get-spin flag. onUnityAdsReady cancels it early for the spin placement, and onDestroy
     * cancels it.
     */
    CountDownTimer adWaitTimer;
    /**
     * Shared by the earn-spin and win-two-spin cards. Each click replaces it with a new dialog,
     * and its button handlers act on whichever dialog was opened most recently.
     */
    Dialog videoDialog;
    /*Views*/
    CardView winSpinCard, winTenSpinCard, winTenSpinOrCoinCard, winFifteenSpinCard, winTwoSpinCard, earnSpinCard, getSpinCard;
    /**
     * Together with the three pending ints below, this holds the payload for submitEarnedSpin. An
     * ad completion handler assigns them just before the call, and a successful code 3 reply
     * clears them.
     */
    String pendingSpinValue;
    ImageView backButton;
    HomeResponse homeResponse;
    ApiUrls apiUrls;
    int getSpinFlag = 0;
    private int pendingSpinCount;
    private int pendingBonusCount;
    private int pendingSpinAmount;
    /**
     * Created in onCreate only when the ad network type is "3". It is loaded after the cooldown
     * check returns delay type 1, and onDestroy destroys it and sets it to null.
     */
    private RewardedVideoAd rewardedVideoAd;
    /**
     * These placement ids are also the case labels in onUnityAdsReady and the keys compared in
     * onUnityAdsFinish, so a change here must match the literal strings there.
     */
    private String spinVideoPlacement = "5SpinVideo";
    private String videoPlacement = "video";
    private String freeSpinPlacement = "win2freespin";
    /**
     * Guard so that a completed "video" placement submits the free-spin reward once per activity
     * instance. submitFreeSpinReward sets it itself.
     */
    boolean isSpinSubmitted = false;
    /**
     * Set to false when the AppLovin ad is displayed and set from fullyWatched when playback ends.
     * adHidden reads it to decide whether to grant the spin.
     */
    boolean isAppLovinVideoWatched = false;
    /**
     * Created and preloaded in onCreate, after startAdWaitTimer has started. The timer first reads
     * it in onFinish, 15 seconds later.
     */
    private AppLovinIncentivizedInterstitial appLovinAd;
    /*Timer Views*/
    CardView googleDelayCard, unityDelayCard, scratchDelayCard;
    SpinAppCustomTextView googleDelayText, unityDelayText, scratchDelayText;
    /**
     * Restarted on each onResume while the scratch flag is not 1. startHourlyScratchTimer cancels
     * the previous timer first.
     */
    CountDownTimer hourlyScratchTimer;
    /**
     * Counts down the server-supplied cooldown from the code 22 reply, then shows the earn-spin
     * card.
     */
    CountDownTimer videoDelayTimer;

    CardView hourlyScratchCard;
    /**
     * Read from preferences on every onResume. A value of 1 shows the scratch card, and any other
     * value starts the countdown.
     */
    int isHourlyScratchWatched = 0;
    int hourlyScratchMinutes = 0;

    /**
     * Asks the server for the video cooldown state. The reply arrives in onResponse with code 22,
     * which either shows the earn-spin card or starts the delay countdown. Exceptions thrown while
     * sending are printed and swallowed, which leaves the cards as they were.
     */
    private void checkVideoDelay() {

        RequestParams params = new RequestParams();

        ApiRequest apiRequest = new ApiRequest(this, this);
        try {
            // getCheeckVideo supplies the endpoint string, and ApiUrls.buildUrl turns it into the
            // request URL.
            apiRequest.sendRequest(true, ApiUrls.buildUrl(getCheeckVideo(), this), params, 22);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Reports a spin earned through the get-spin ad. It sends the pending fields exactly as the
     * caller left them, so they must be assigned before this call. The reply arrives with code 3.
     */
    private void submitEarnedSpin() {

        RequestParams params = new RequestParams();

        ApiRequest apiRequest = new ApiRequest(this, this);

        params.put(PrefKeys.DEVICE_ID, AppUtils.getDeviceId());
        params.put(PrefKeys.TASK_ID, AppUtils.getStringPref(this, "task_id"));
        params.put(PrefKeys.SPIN_VALUE, pendingSpinValue);
        params.put(PrefKeys.SPIN_COUNT, "" + pendingSpinCount);
        // Sent as 1 on both the Unity path and the AppLovin path, because both handlers call this
        // method.
        params.put("is_unity_video", "1");
        params.put("freespinchance", "EarnFreeSpinReward");
        params.put(PrefKeys.BONUS_COUNT, "" + pendingBonusCount);
        params.put(PrefKeys.SPIN_AMOUNT, "" + pendingSpinAmount);

        try {
            apiRequest.sendRequest(true, ApiUrls.buildUrl(getSubmitSpin(), this), params, 3);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sets isSpinSubmitted before sending, so a later "video" finish event does not send again.
     * The spin amount is the video spin count from settings, and the code 1 reply shows that same
     * count in the win dialog.
     */
    private void submitFreeSpinReward() {
        isSpinSubmitted = true;
        RequestParams params = new RequestParams();

        ApiRequest apiRequest = new ApiRequest(this, this);

        params.put(PrefKeys.DEVICE_ID, AppUtils.getDeviceId());
        params.put(PrefKeys.TASK_ID, AppUtils.getStringPref(this, "task_id"));
        params.put(PrefKeys.SPIN_VALUE, "0");
        params.put(PrefKeys.SPIN_COUNT, "0");
        params.put(PrefKeys.BONUS_COUNT, "0");
        params.put("freespinchance", "GetFreeSpinReward");
        // Reads homeResponse, so this must not run before onCreate has parsed it.
        params.put(PrefKeys.SPIN_AMOUNT, homeResponse.getSettings().getVideoSpinCount());
        params.put(PrefKeys.FREE_SPIN_FLAG, "1");

        try {
            apiRequest.sendRequest(true, ApiUrls.buildUrl(getSubmitSpin(), this), params, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called when the user taps Watch but no ad is ready for the configured network. It grants a
     * fixed amount of 3 spins, and the code 309 reply adds 3 to the stored remaining count.
     */
    private void submitAdErrorSpin() {

        RequestParams params = new RequestParams();

        ApiRequest apiRequest = new ApiRequest(this, this);

        params.put(PrefKeys.DEVICE_ID, AppUtils.getDeviceId());
        params.put(PrefKeys.TASK_ID, AppUtils.getStringPref(this, "task_id"));
        params.put(PrefKeys.SPIN_VALUE, "0");
        params.put(PrefKeys.SPIN_COUNT, "0");
        params.put("freespinchance", "3FreeSpinChanceAdError");
        params.put(PrefKeys.BONUS_COUNT, "0");
        params.put(PrefKeys.SPIN_AMOUNT, "3");
        params.put(PrefKeys.FREE_SPIN_FLAG, "1");

        try {
            apiRequest.sendRequest(true, ApiUrls.buildUrl(getSubmitSpin(), this), params, 309);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Called after the win-two-spin placement completes. It grants a fixed 2 spins, and the reply
     * arrives with code 2.
     */
    private void submitWin2FreeSpin() {

        RequestParams params = new RequestParams();

        ApiRequest apiRequest = new ApiRequest(this, this);

        params.put(PrefKeys.DEVICE_ID, AppUtils.getDeviceId());
        params.put(PrefKeys.TASK_ID, AppUtils.getStringPref(this, "task_id"));
        params.put(PrefKeys.SPIN_VALUE, "0");
        params.put(PrefKeys.SPIN_COUNT, "0");
        params.put(PrefKeys.BONUS_COUNT, "0");
        params.put("freespinchance", "Win2FreeSpinReward");
        params.put(PrefKeys.SPIN_AMOUNT, "2");

        try {
            apiRequest.sendRequest(true, ApiUrls.buildUrl(getSubmitSpin(), this), params, 2);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the banner container through AdHelper. It needs the layout set by setContentView to be
     * present.
     */
    private void loadBannerAd() {

        LinearLayout bannerLayout = findViewById(R.id.banner_container);

        AdHelper.showBanner(this, bannerLayout);
    }

    /**
     * Looks up the cards and wires the earn-spin and hourly-scratch clicks. It must run after
     * setContentView and before onCreate changes card visibility or starts timers, since those
     * steps use these fields.
     */
    private void initViews() {


        scratchDelayText = findViewById(R.id.ct_scratch_delay_timer);
        scratchDelayCard = findViewById(R.id.cv_scratch_delay);

        getSpinCard = findViewById(R.id.iv_get_Spin);

        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                finish();
            }
        });

        earnSpinCard = findViewById(R.id.iv_earn_spin);
        winSpinCard = findViewById(R.id.card_win_spin);
        winTenSpinCard = findViewById(R.id.card_win_spin_ten);
        winFifteenSpinCard = findViewById(R.id.card_win_fifteen_spin);
        winTenSpinOrCoinCard = findViewById(R.id.card_win_ten_spin);
        winTwoSpinCard = findViewById(R.id.card_win_spin_two);
        hourlyScratchCard = findViewById(R.id.iv_leader_board);


        googleDelayCard = findViewById(R.id.rl_google_delay);
        unityDelayCard = findViewById(R.id.rl_unity_delay);
        googleDelayText = findViewById(R.id.ct_google_delay_timer);
        unityDelayText = findViewById(R.id.ct_unity_delay_timer);


        earnSpinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                // Disabled so repeated taps cannot stack dialogs. Only the Later button re-enables
                // it, so after Watch the card stays disabled on this instance.
                earnSpinCard.setEnabled(false);

                if (homeResponse.getSettings().getAdNetworkType().equalsIgnoreCase("3")) {
                    watchCount = 0;
                }

                videoDialog = new Dialog(SpinAppSpinWinUserFreeSpinActivity.this);
                videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                videoDialog.setContentView(R.layout.dialog_spin_app_g_video);
                videoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                videoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the dialog closes only through Watch or Later, and both
                // destroy the native banner.
                videoDialog.setCancelable(false);

                // Loads a native banner into the dialog. Each button destroys it before dismissing
                // the dialog.
                final NativeBannerAd nativeBannerAd = AdHelper.loadNativeBanner(SpinAppSpinWinUserFreeSpinActivity.this, videoDialog);

                final Button btnOk = videoDialog.findViewById(R.id.btn_ok);

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Picks the ad source from the configured network type. For any type other
                        // than "2" or "3", Watch just closes the dialog with no ad and no submit.
                        if (homeResponse.getSettings().getAdNetworkType().equalsIgnoreCase("3")) {
                            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                                rewardedVideoAd.show();
                            } else {
                                // When no rewarded ad is loaded, the user still receives the
                                // ad-error reward through request code 309.
                                submitAdErrorSpin();
                            }
                        } else if (homeResponse.getSettings().getAdNetworkType().equalsIgnoreCase("2")) {
                            if (UnityAds.isReady(videoPlacement)) {
                                UnityAds.show(SpinAppSpinWinUserFreeSpinActivity.this, videoPlacement);
                            } else {
                                submitAdErrorSpin();
                            }
                        }

                        nativeBannerAd.destroy();
                        if (videoDialog != null && videoDialog.isShowing()) {
                            videoDialog.dismiss();
                        }

                    }
                });

                Button btnLater = videoDialog.findViewById(R.id.btn_later);

                btnLater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        earnSpinCard.setEnabled(true);

                        nativeBannerAd.destroy();
                        if (videoDialog != null && videoDialog.isShowing()) {
                            videoDialog.dismiss();
                        }
                    }
                });

                // The button stays unclickable until the countdown below finishes.
                btnOk.setClickable(false);

                // An empty setting falls back to 30 seconds. A non-numeric setting makes
                // Long.parseLong throw NumberFormatException inside this click handler.
                if (homeResponse.getSettings().getWatchDelaySeconds().equalsIgnoreCase("")) {
                    watchDelaySeconds = 30;
                } else {
                    watchDelaySeconds = Long.parseLong(homeResponse.getSettings().getWatchDelaySeconds());
                }

                // Ticks once per second, and the label shows "00:" plus the whole seconds left.
                // For example, 12000 ms left shows 00:12, and a 90-second delay first shows 00:89
                // or 00:90, because minutes are never split out.
                new CountDownTimer(watchDelaySeconds * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        btnOk.setText("00:" + (millisUntilFinished / 1000));
                    }

                    @SuppressLint("NewApi")
                    public void onFinish() {
                        // Only at the end of the countdown does Watch become clickable and change
                        // its background.
                        btnOk.setClickable(true);
                        btnOk.setText("Watch!");
                        btnOk.setBackground(getResources().getDrawable(R.drawable.spin_bg_my_balance));

                    }

                }.start();

                if (videoDialog != null) {
                    videoDialog.show();
                }

            }
        });


        // Opens the hourly scratch activity. onResume sets this card's visibility from the stored
        // flag when the user comes back.
        hourlyScratchCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intentHourlyChance = new Intent(SpinAppSpinWinUserFreeSpinActivity.this, HourlyScratchChanceActivity.class);
                startActivity(intentHourlyChance);

            }
        });
    }

    /**
     * Initialise unity ads
     */

    public void initUnityAds() {

        // Loads the three placements this screen uses, then registers the activity as listener.
        // onDestroy removes that registration.
        UnityAds.setDebugMode(false);
        UnityAds.addListener(null);
        UnityAds.initialize(this, AppUtils.UNITY_GAME_ID, AppUtils.UNITY_TEST_MODE);
        UnityAds.load(videoPlacement);
        UnityAds.load(spinVideoPlacement);
        UnityAds.load(freeSpinPlacement);
        UnityAds.addListener(this);
    }


    /**
     * Builds and shows the win dialog for msg spins. msg must be an integer string, because it is
     * parsed and added to the cached coin balance. Closing the dialog also finishes the activity.
     */
    public void showWinDialog(final boolean isCongratulation, final String msg, final boolean isAddToMainWallet, boolean canUseForSpin) {


        final Dialog dialog = new Dialog(SpinAppSpinWinUserFreeSpinActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_spin_app_lucky_win_coin_point);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        final ImageView imgCongratulation = dialog.findViewById(R.id.iv_cong);
        TextView txtMessage = dialog.findViewById(R.id.tv_cong);
        TextView txtMoreSpins = dialog.findViewById(R.id.tv_morespin);
        TextView txtTotalCoins = dialog.findViewById(R.id.tv_coins);
        Button btnClose = dialog.findViewById(R.id.btn_close);

        // The native banner is destroyed when Close is tapped.
        final NativeBannerAd nativeBannerAd = AdHelper.loadNativeBanner(SpinAppSpinWinUserFreeSpinActivity.this, dialog);

        if (isCongratulation) {

            imgCongratulation.setImageResource(R.drawable.spin_small_spinner);

            txtMessage.setText("You won " + msg + " Spin to Play Game");


        } else {

            imgCongratulation.setImageResource(R.drawable.spin_small_spinner);

            txtMessage.setText("You won " + msg + " Spin to Play Game");

        }

        txtTotalCoins.setText("" + msg);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nativeBannerAd.destroy();
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();

            }
        });
        // The total is msg plus the coin balance cached in homeResponse. For example, "3" and
        // "120" give 123. A non-numeric value throws NumberFormatException, and that exception
        // stops the dialog from being shown.
        int coins = Integer.parseInt(msg) + Integer.parseInt(homeResponse.getUser().getCoinBalance());
        txtTotalCoins.setText("" + coins);
        // Skips showing the dialog if the activity is already finishing, since a reply can arrive
        // after the user has left.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows a 15-second wait on the Unity delay card while the spin placement loads.
     * onUnityAdsReady may cancel it and reveal the get-spin card sooner.
     */
    public void startAdWaitTimer() {

        adWaitTimer = new CountDownTimer(15 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Formats minutes and seconds within the hour as mm:ss. For example, 14200 ms
                // gives 0 minutes and 14 seconds, so the card shows 00:14.
                String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );

                unityDelayText.setText("Wait\n" + hms + "\n For Free Spin");

            }

            @SuppressLint("NewApi")
            public void onFinish() {

                // After the wait, the get-spin card appears if either the Unity spin placement or
                // the AppLovin ad is ready. Otherwise the delay card shows "Try Again", and
                // nothing here starts another wait.
                if (UnityAds.isReady(spinVideoPlacement) || appLovinAd.isAdReadyToDisplay()) {
                    unityDelayCard.setVisibility(View.GONE);
                    getSpinCard.setVisibility(View.VISIBLE);
                } else {
                    unityDelayText.setText("Try Again");
                    unityDelayCard.setVisibility(View.VISIBLE);
                    getSpinCard.setVisibility(View.GONE);
                }
            }

        }.start();
    }

    /**
     * Cancels any running timer first, because onResume calls this on every resume and two timers
     * would both write the same label.
     */
    public void startHourlyScratchTimer() {
        if (hourlyScratchTimer != null) {
            hourlyScratchTimer.cancel();
        }

        // The duration comes from preference "hourly_scratch_min", defaulting to 60, so 60 minutes
        // gives 3,600,000 ms. The product is int arithmetic, which holds for up to 35791 minutes.
        hourlyScratchTimer = new CountDownTimer((AppUtils.getInt(this, "hourly_scratch_min", 60)) * 60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Formats as hh:mm:ss. For example, 3,599,000 ms gives 0 hours, 59 minutes and 59
                // seconds, shown as 00:59:59.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                );

                scratchDelayText.setText("Scratch Card\nWait\n" + hms + "\n For Free Chance");
            }

            @SuppressLint("NewApi")
            public void onFinish() {
                // Reveals the scratch card but does not write the preference, so the next onResume
                // decides again from the stored flag alone.
                hourlyScratchCard.setVisibility(View.VISIBLE);
                scratchDelayCard.setVisibility(View.GONE);
                scratchDelayText.setVisibility(View.GONE);

            }

        }.start();


    }

    @Override
    public void onVideoAdResult(boolean status) {

        // Submits the free-spin reward without reading status.
        submitFreeSpinReward();
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
        StatusResponse statusResponse;

        VideoConfigResponse videoConfigResponse;

        if (requestCode == 1) {

            statusResponse = new Gson().fromJson(response.toString(), StatusResponse.class);

            if (statusResponse.getStatus() == 1) {

                // Stores the server's total remaining count as a string preference, replacing
                // whatever value was kept locally.
                AppUtils.putString(SpinAppSpinWinUserFreeSpinActivity.this, "total_remaining", "" + statusResponse.getData().getTotalRemaining());

                showWinDialog(true, homeResponse.getSettings().getVideoSpinCount(), false, false);

            } else {

                AppUtils.showAlert(SpinAppSpinWinUserFreeSpinActivity.this, getResources().getString(R.string.msg_oops), statusResponse.getMessage() + " with ststus " + statusResponse.getStatus());

            }

        }

        if (requestCode == 2) {

            statusResponse = new Gson().fromJson(response.toString(), StatusResponse.class);

            if (statusResponse.getStatus() == 1) {

                // Adds 2 to the stored count on the device instead of using a server value. For
                // example, "5" becomes "7". A reply with a status other than 1 produces no
                // message.
                AppUtils.putString(SpinAppSpinWinUserFreeSpinActivity.this, "total_remaining", "" + (Integer.parseInt(AppUtils.getString(SpinAppSpinWinUserFreeSpinActivity.this, "total_remaining", "0")) + 2));

                showWinDialog(true, "2", false, false);

            }

        }


        // Delay type 1 means the earn-spin card may be shown now, and delay type 2 means the user
        // must wait getDelayMinutes first. Other status values show the server message.
        if (requestCode == 22) {

            videoConfigResponse = new Gson().fromJson(response.toString(), VideoConfigResponse.class);

            if (videoConfigResponse.getStatus() == 1) {

                if (videoConfigResponse.getDelayType() == 1) {

                    // Loads the rewarded ad at the point the card appears, so it has time to be
                    // ready before the user taps Watch.
                    if (homeResponse.getSettings().getAdNetworkType().equals("3") && rewardedVideoAd != null) {
                        rewardedVideoAd.loadAd();
                    }
                    googleDelayCard.setVisibility(View.GONE);
                    earnSpinCard.setVisibility(View.VISIBLE);
                }

                if (videoConfigResponse.getDelayType() == 2) {

                    earnSpinCard.setVisibility(View.GONE);
                    googleDelayCard.setVisibility(View.VISIBLE);
                    // Converts minutes to milliseconds. For example, 5 minutes gives 5*60*1000 =
                    // 300000 ms, shown as 00:05:00 on the first tick.
                    videoDelayTimer = new CountDownTimer(videoConfigResponse.getDelayMinutes() * 60 * 1000, 1000) {

                        public void onTick(long millisUntilFinished) {

                            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            googleDelayText.setText("Wait\n" + hms + "\nFor Free Spin");
                        }

                        @SuppressLint("NewApi")
                        public void onFinish() {

                            // Reveals the earn-spin card when the timer ends, without asking the
                            // server again.
                            googleDelayCard.setVisibility(View.GONE);
                            earnSpinCard.setVisibility(View.VISIBLE);

                        }

                    }.start();
                }
            } else {
                AppUtils.showAlert(SpinAppSpinWinUserFreeSpinActivity.this, getResources().getString(R.string.msg_oops), videoConfigResponse.getMessage());

            }


        } else if (requestCode == 3) {

            statusResponse = new Gson().fromJson(response.toString(), StatusResponse.class);

            if (statusResponse.getStatus() == 1) {

                // Only a positive amount stores the new total, clears the get-spin preference,
                // hides the card and shows the dialog. The pending fields are cleared on any
                // success.
                if (pendingSpinAmount > 0) {
                    AppUtils.putString(SpinAppSpinWinUserFreeSpinActivity.this, "total_remaining", "" + statusResponse.getData().getTotalRemaining());
                    // Stores 0 under "iv_get_Spin" once the spin has been granted.
                    AppUtils.putInt(this, "iv_get_Spin", 0);
                    getSpinCard.setVisibility(View.INVISIBLE);
                    showWinDialog(true, "" + pendingSpinAmount, false, false);
                }
                pendingSpinCount = 0;
                pendingBonusCount = 0;
                pendingSpinValue = "";
            } else {
                AppUtils.showAlert(SpinAppSpinWinUserFreeSpinActivity.this, getResources().getString(R.string.msg_oops), statusResponse.getMessage());
            }
        }
        if (requestCode == 309) {

            statusResponse = new Gson().fromJson(response.toString(), StatusResponse.class);

            if (statusResponse.getStatus() == 1) {

                // Adds the fixed 3 spins to the stored count. For example, "4" becomes "7",
                // matching the amount submitAdErrorSpin sent.
                AppUtils.putString(SpinAppSpinWinUserFreeSpinActivity.this, "total_remaining", "" + (Integer.parseInt(AppUtils.getString(SpinAppSpinWinUserFreeSpinActivity.this, "total_remaining", "0")) + 3));
                showWinDialog(true, "3", false, false);

            } else {

                AppUtils.showAlert(SpinAppSpinWinUserFreeSpinActivity.this, getResources().getString(R.string.msg_oops), statusResponse.getMessage());

            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // If the root/VPN check fails, it returns before setContentView and leaves only the alert.
        // onResume repeats the check, so it also returns early there.
        super.onCreate(savedInstanceState);

        if (AppUtils.isRootedOrVpn(this)) {
            AppUtils.showAlert(this, getResources().getString(R.string.msg_alert_root_vpn));
            return;
        }
        setContentView(R.layout.activity_spin_app_user_gift_screen);
        apiUrls = new ApiUrls(this);
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {


            @Override
            public void onReceiveAd(Ad ad) {
            }

            @Override
            public void onFailedToReceiveAd(Ad failedAd) {
            }

        });
        Gson gson = new Gson();
        // Parses the home settings from the stored JSON. Almost every handler here dereferences
        // homeResponse, so that preference must be filled before this screen opens.
        homeResponse = gson.fromJson(AppUtils.getStringPref(SpinAppSpinWinUserFreeSpinActivity.this, PrefKeys.HOME_RESPONSE), HomeResponse.class);
        loadBannerAd();
        loadBannerAd();
        initViews();
        // Extra "iv_get_Spin" equal to 1 shows the wait card, starts the 15-second timer and
        // reveals the ten-spin-or-coin and fifteen-spin cards. Any other value hides them.
        getSpinFlag = getIntent().getIntExtra("iv_get_Spin", 0);
        if (getSpinFlag == 1) {
            getSpinCard.setVisibility(View.GONE);
            unityDelayCard.setVisibility(View.VISIBLE);
            startAdWaitTimer();
            winTenSpinOrCoinCard.setVisibility(View.VISIBLE);
            winFifteenSpinCard.setVisibility(View.VISIBLE);
        } else {
            getSpinCard.setVisibility(View.INVISIBLE);
            winTenSpinOrCoinCard.setVisibility(View.GONE);
            winFifteenSpinCard.setVisibility(View.GONE);
            unityDelayCard.setVisibility(View.GONE);
        }
        // Sent after initViews, because the code 22 reply changes card visibility.
        checkVideoDelay();
        // The Facebook rewarded video is created only for network type "3". That is the type whose
        // earn-spin dialog uses it.
        if (homeResponse.getSettings().getAdNetworkType().equals("3")) {
            rewardedVideoAd = AdHelper.createRewardedVideoAd(SpinAppSpinWinUserFreeSpinActivity.this, SpinAppSpinWinUserFreeSpinActivity.this);
        }
        // Unity is initialised when the get-spin path is active or the network type is not "3".
        // Both the get-spin dialog and the type "2" earn-spin dialog play Unity placements.
        if (getSpinFlag == 1 || !homeResponse.getSettings().getAdNetworkType().equals("3")) {
            initUnityAds();
        }

        // Preloaded so the get-spin dialog has a fallback when the Unity spin placement is not
        // ready.
        appLovinAd = AppLovinIncentivizedInterstitial.create(this);
        appLovinAd.preload(null);
        // Each spin card forwards the task id stored in preferences to the activity it opens.
        winSpinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentWinSpin = new Intent(SpinAppSpinWinUserFreeSpinActivity.this, SpinAppSpinWinFromSpinActivity.class);
                intentWinSpin.putExtra(PrefKeys.TASK_ID, AppUtils.getStringPref(SpinAppSpinWinUserFreeSpinActivity.this, "task_id"));
                startActivity(intentWinSpin);
            }
        });

        // Offers the get-spin reward video. It tries the Unity spin placement first, then the
        // AppLovin ad, and if neither is ready it just closes the dialog.
        getSpinCard.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(SpinAppSpinWinUserFreeSpinActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_spin_reward_alert);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);

                final NativeBannerAd nativeBannerAd = AdHelper.loadNativeBanner(SpinAppSpinWinUserFreeSpinActivity.this, dialog);

                Button btnOk = dialog.findViewById(R.id.btn_ok);

                TextView titleText = dialog.findViewById(R.id.tv_title);

                TextView labelText = dialog.findViewById(R.id.tv_lable);

                titleText.setText("Earn Free Spin Reward");

                labelText.setText("Watch video to play Earn Free Spin Reward wheel to get spin chance");

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        nativeBannerAd.destroy();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (UnityAds.isReady(spinVideoPlacement)) {
                            UnityAds.show(SpinAppSpinWinUserFreeSpinActivity.this, spinVideoPlacement);
                        } else if (appLovinAd.isAdReadyToDisplay()) {

                            // Rewards only a fully watched AppLovin video, tracked through the
                            // playback and display callbacks below.
                            appLovinAd.show(SpinAppSpinWinUserFreeSpinActivity.this, null, new AppLovinAdVideoPlaybackListener() {
                                @Override
                                public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                                }

                                @Override
                                public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
                                    isAppLovinVideoWatched = fullyWatched;
                                }
                            }, new AppLovinAdDisplayListener() {
                                @Override
                                public void adDisplayed(AppLovinAd appLovinAd) {
                                    // Reset at display time, so a full watch from an earlier
                                    // showing cannot carry over.
                                    isAppLovinVideoWatched = false;
                                }

                                @Override
                                public void adHidden(AppLovinAd appLovinAd) {
                                    // Hiding the ad without a full watch grants nothing and leaves
                                    // the get-spin card visible.
                                    if (!isAppLovinVideoWatched) {
                                        return;
                                    }
                                    getSpinCard.setVisibility(View.INVISIBLE);
                                    winTenSpinOrCoinCard.setVisibility(View.GONE);
                                    winFifteenSpinCard.setVisibility(View.GONE);
                                    pendingSpinCount = 0;
                                    pendingBonusCount = 0;
                                    pendingSpinValue = "0";
                                    // The earn amount comes from settings, and a non-numeric value
                                    // throws from Integer.parseInt. This block matches the Unity
                                    // spin branch in onUnityAdsFinish.
                                    pendingSpinAmount = Integer.parseInt(homeResponse.getSettings().getEarnSpinAmount());
                                    submitEarnedSpin();
                                }
                            });
                        }
                    }
                });

                Button btnLater = dialog.findViewById(R.id.btn_later);

                btnLater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        nativeBannerAd.destroy();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });


                if (!SpinAppSpinWinUserFreeSpinActivity.this.isFinishing()) {
                    dialog.show();
                }
            }
        });

        winTenSpinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentWinSpin = new Intent(SpinAppSpinWinUserFreeSpinActivity.this, SpinAppSpinWinSpinWheelWinTenSpinActivity.class);
                intentWinSpin.putExtra(PrefKeys.TASK_ID, AppUtils.getStringPref(SpinAppSpinWinUserFreeSpinActivity.this, "task_id"));
                startActivity(intentWinSpin);
            }
        });

        // Uses the same locked Watch dialog as the earn-spin card, but plays the win2freespin
        // placement. If that placement is not ready, it shows a toast and grants no fallback
        // reward, and the card itself is not disabled.
        winTwoSpinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                videoDialog = new Dialog(SpinAppSpinWinUserFreeSpinActivity.this);
                videoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                videoDialog.setContentView(R.layout.dialog_spin_app_g_video);
                videoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                videoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                videoDialog.setCancelable(false);
                final NativeBannerAd nativeBannerAd = AdHelper.loadNativeBanner(SpinAppSpinWinUserFreeSpinActivity.this, videoDialog);
                final Button btnOk = videoDialog.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UnityAds.isReady(freeSpinPlacement)) {
                            UnityAds.show(SpinAppSpinWinUserFreeSpinActivity.this, freeSpinPlacement);
                        } else {
                            Toast.makeText(SpinAppSpinWinUserFreeSpinActivity.this, "Please Try After Some Time", Toast.LENGTH_SHORT).show();
                        }
                        nativeBannerAd.destroy();
                        if (videoDialog != null && videoDialog.isShowing()) {
                            videoDialog.dismiss();
                        }

                    }
                });
                Button btnLater = videoDialog.findViewById(R.id.btn_later);
                btnLater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nativeBannerAd.destroy();
                        if (videoDialog != null && videoDialog.isShowing()) {
                            videoDialog.dismiss();
                        }
                    }
                });
                btnOk.setClickable(false);
                // The same delay rule as the earn-spin dialog: empty falls back to 30 seconds, and
                // otherwise the value is parsed as seconds.
                if (homeResponse.getSettings().getWatchDelaySeconds().equalsIgnoreCase("")) {
                    watchDelaySeconds = 30;
                } else {
                    watchDelaySeconds = Long.parseLong(homeResponse.getSettings().getWatchDelaySeconds());
                }
                new CountDownTimer(watchDelaySeconds * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        btnOk.setText("00:" + (millisUntilFinished / 1000));
                    }

                    @SuppressLint("NewApi")
                    public void onFinish() {
                        btnOk.setClickable(true);
                        btnOk.setText("Watch!");
                        btnOk.setBackground(getResources().getDrawable(R.drawable.spin_bg_my_balance));

                    }
                }.start();

                if (videoDialog != null) {
                    videoDialog.show();
                }
            }
        });

        winTenSpinOrCoinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentWinSpin = new Intent(SpinAppSpinWinUserFreeSpinActivity.this, SpinAppSpinWinWinTenSpinOrCoinActivity.class);
                intentWinSpin.putExtra(PrefKeys.TASK_ID, AppUtils.getStringPref(SpinAppSpinWinUserFreeSpinActivity.this, "task_id"));
                startActivity(intentWinSpin);
            }
        });

        winFifteenSpinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentWinSpin = new Intent(SpinAppSpinWinUserFreeSpinActivity.this, SpinAppSpinWinWinFifteenSpinOrCoinActivity.class);
                intentWinSpin.putExtra(PrefKeys.TASK_ID, AppUtils.getStringPref(SpinAppSpinWinUserFreeSpinActivity.this, "task_id"));
                startActivity(intentWinSpin);
            }
        });


    }

    @Override
    protected void onDestroy() {

        UnityAds.removeListener(this);
        if (hourlyScratchTimer != null) {
            hourlyScratchTimer.cancel();
        }
        if (adWaitTimer != null) {
            adWaitTimer.cancel();
        }
        if (videoDelayTimer != null) {
            videoDelayTimer.cancel();
        }
        // Destroys the rewarded ad and drops the reference, releasing it with the activity.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {

        super.onResume();

        if (AppUtils.isRootedOrVpn(this)) {
            AppUtils.showAlert(this, getResources().getString(R.string.msg_alert_root_vpn));
            return;
        }

        isHourlyScratchWatched = AppUtils.getInt(this, "is_hourly_scratch_watch", 0);
        hourlyScratchMinutes = AppUtils.getInt(this, "hourly_scratch_min", 60);

        if (isHourlyScratchWatched == 1) {
            hourlyScratchCard.setVisibility(View.VISIBLE);
            scratchDelayCard.setVisibility(View.GONE);
            scratchDelayText.setVisibility(View.GONE);
        } else {
            hourlyScratchCard.setVisibility(View.GONE);
            scratchDelayCard.setVisibility(View.VISIBLE);
            scratchDelayText.setVisibility(View.VISIBLE);
            // Starts a full new countdown from the stored minutes each time, not from any
            // remaining time.
            startHourlyScratchTimer();
        }
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        if (placementId.equals(spinVideoPlacement) && result == UnityAds.FinishState.COMPLETED) {
            getSpinCard.setVisibility(View.INVISIBLE);
            winTenSpinOrCoinCard.setVisibility(View.GONE);
            winFifteenSpinCard.setVisibility(View.GONE);
            pendingSpinCount = 0;
            pendingBonusCount = 0;
            pendingSpinValue = "0";
            pendingSpinAmount = Integer.parseInt(homeResponse.getSettings().getEarnSpinAmount());
            submitEarnedSpin();
        }
        if (placementId.equals(videoPlacement) && result == UnityAds.FinishState.COMPLETED) {
            // The guard lets a repeated finish event for "video" submit once, and
            // submitFreeSpinReward also sets the flag.
            if (!isSpinSubmitted) {
                isSpinSubmitted = true;
                submitFreeSpinReward();
            }
        }
        if (placementId.equals(freeSpinPlacement) && result == UnityAds.FinishState.COMPLETED) {
            submitWin2FreeSpin();
        }
    }

    @Override
    public void onUnityAdsReady(final String placementId) {
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (placementId) {
                    case "5SpinVideo":
                        SpinAppSpinWinUserFreeSpinActivity.this.spinVideoPlacement = placementId;
                        if (getSpinFlag != 0) {
                            if (adWaitTimer != null) {
                                adWaitTimer.cancel();
                            }

                            unityDelayCard.setVisibility(View.GONE);
                            getSpinCard.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "video":
                        SpinAppSpinWinUserFreeSpinActivity.this.videoPlacement = placementId;
                        break;
                    case "win2freespin":
                        SpinAppSpinWinUserFreeSpinActivity.this.freeSpinPlacement = placementId;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Declared native. The strings both methods return are passed to ApiUrls.buildUrl as
     * endpoints.
     */
    public native String getCheeckVideo();

    public native String getSubmitSpin();

    /**
     * Start and error events from Unity need no action here, so the user simply sees no reward.
     */
    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }

    /**
     * Closing an ad needs no action here, and the reward paths run through the other callbacks.
     */
    @Override
    public void onAdClosed() {
    }
}
