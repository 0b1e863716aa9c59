/*
 * Runs one scratch card for a box picked on the previous list through the "index" extra. onCreate
 * reads the stored home response and takes the box from SpintoScratchListActivity.boxItems. It
 * then chooses between a network banner and a local ad image. Fully scratching the card calls
 * submitScratchResult, which posts the box to the server. On success, onResponse rewrites the
 * stored "box_data" with that box marked used, adds its coins to the stored balance and opens a
 * dialog whose close button ends the activity. The root or VPN check runs in onCreate and again on
 * every onResume.
 */
package com.zenmera.luckyspinwheel.spinappgame;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cooltechworks.views.ScratchTextView;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.zenmera.luckyspinwheel.R;
import com.zenmera.luckyspinwheel.ads.AdHelper;
import com.zenmera.luckyspinwheel.config.BoxItem;
import com.zenmera.luckyspinwheel.config.HomeResponse;
import com.zenmera.luckyspinwheel.network.RequestParams;
import com.zenmera.luckyspinwheel.spinapputils.ApiRequest;
import com.zenmera.luckyspinwheel.spinapputils.ApiUrls;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;
import com.zenmera.luckyspinwheel.spinapputils.PrefKeys;
import com.zenmera.luckyspinwheel.spinapputils.ResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpintoScratchWinActivity extends AppCompatActivity implements ResponseListener {

    ImageView backButton;
    ScratchTextView scratchText;

    private Handler handler = new Handler();
    private String storedValue = "";
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * The scratched box from SpintoScratchListActivity.boxItems. It stays null when no "index"
     * extra was passed, which makes submitScratchResult return at once.
     */
    BoxItem box;

    Dialog winDialog;

    ApiUrls apiUrls;
    /**
     * Position from the "index" extra, or -1 if it is absent. The same number picks the box and
     * the entry to replace in the saved "box_data" array, so both lists must share one order.
     */
    int boxIndex;
    ImageView lockIcon;
    LinearLayout bannerContainer;
    NativeBannerAd nativeAd;
    int[] nativeImages = {R.drawable.native_one, R.drawable.native_two, R.drawable.native_three, R.drawable.native_four};
    RelativeLayout bannerAdsLayout;
    ImageView adsImage;


    /**
     * Parsed in onCreate from the stored home response. It is read for the ad choice and, in
     * onResponse, for the starting coin balance when none is stored yet.
     */
    HomeResponse homeResponse;
    private Runnable pendingRunnable;

    /**
     * Must run after setContentView, because every findViewById here reads the activity layout.
     */
    private void initViews() {

        bannerContainer = findViewById(R.id.banner_container);
        adsImage=findViewById(R.id.iv_ads);
        bannerAdsLayout=findViewById(R.id.rl_banner_ads);
        backButton = findViewById(R.id.iv_back);
        lockIcon = findViewById(R.id.iv_lock);
        lockIcon.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scratchText = findViewById(R.id.scratchTextView);
        scratchText.setVisibility(View.VISIBLE);
        scratchText.setText("Scratch\nCompletely\nto win free Coins");
        // Only a full reveal triggers the server call; percent changes are ignored.
        scratchText.setRevealListener(new ScratchTextView.IRevealListener() {
            @Override
            public void onRevealed(ScratchTextView stv) {
                submitScratchResult();

            }

            @Override
            public void onRevealPercentChangedListener(ScratchTextView stv, float percent) {
            }
        });

    }

    private void loadBanner() {
        AdHelper.showBanner(this, findViewById(R.id.banner_container));
    }


    /**
     * The dialog cannot be cancelled by back or by outside taps, so its close button, which also
     * finishes the activity, is the only way out. isWin picks the icon and text, and amount is
     * shown only on a win: "20" gives "You Won 20 free Coins".
     */
    public void showWinDialog(boolean isWin, String amount) {
        winDialog = new Dialog(this);
        winDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        winDialog.setContentView(R.layout.dialog_spin_app_lucky_win_coin_point);
        winDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winDialog.setCancelable(false);

        // The native ad is tied to this dialog and is destroyed by the close button below.
        nativeAd = AdHelper.loadNativeBanner(SpintoScratchWinActivity.this, winDialog);

        TextView congratsMsg = winDialog.findViewById(R.id.tv_cong);
        ImageView congratsIcon = winDialog.findViewById(R.id.iv_cong);
        if (isWin) {
            congratsIcon.setImageResource(R.drawable.spin_invite_friend_share);
            congratsMsg.setText("You Won " + amount + " free Coins");

        } else {
            congratsIcon.setImageResource(R.drawable.spin_ic_sad_lose);
            congratsMsg.setText("Better Luck\n Next Time!");

        }

        Button closeBtn = winDialog.findViewById(R.id.btn_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nativeAd.destroy();
                if (winDialog != null && winDialog.isShowing()) {
                    winDialog.dismiss();
                }
                // Closing the dialog ends the scratch screen as well.
                finish();
            }
        });

        try {
            // Showing a dialog on a finishing activity would fail, so it is skipped then.
            if (!isFinishing() && winDialog != null) {
                winDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
            // activity window is no longer valid, so the dialog is skipped
        }

    }

    /**
     * Sends this box's number and coin value with request code 1, which onResponse checks. If
     * "user_box_id" was never saved, the literal fallback text is sent. Without a box (no "index"
     * extra) nothing is sent.
     */
    public void submitScratchResult() {
        if (box == null) {
            return;
        }

        // Every value goes as a string; the box number and coins become text through + "".
        RequestParams requestParams = new RequestParams();
        requestParams.put("user_box_id", AppUtils.getString(this, "user_box_id", "Not stored yet"));
        requestParams.put("box_no", box.getBoxNo() + "");
        requestParams.put("box_coin", box.getBoxCoin() + "");
        requestParams.put("cointype", "spintoscratch");


        // The activity is both context and listener, so the reply arrives in onResponse with the
        // request code passed below.
        ApiRequest request = new ApiRequest(this, this);
        try {

            // The URL is built at call time. Any exception is only printed, so no request goes
            // out and nothing is stored.
            request.sendRequest(true, ApiUrls.buildUrl(getSaveScratch(), this), requestParams, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only request code 1 with status 1 counts as a win. Any other status shows the server's
     * "msg". Any exception here, including a missing "status" key, is told to the user in a Toast.
     */
    @Override
    public void onResponse(JSONObject response, int requestCode) {


        try {
            if (requestCode == 1 && response.getInt("status") == 1) {
                // The fallback text is not a JSON array. If "box_data" is missing, the JSONArray
                // constructor throws, the whole success path is skipped and the user is told.
                String savedBoxData = AppUtils.getString(this, "box_data", "Not stored yet");
                System.out.println("box_string===" + savedBoxData);
                JSONArray jsonArray = new JSONArray(savedBoxData);
                System.out.println("box_string===" + jsonArray.toString());
                // Gson writes the current box fields as JSON, so the saved entry takes its values
                // from this box object, not from the old array entry.
                Gson gson = new Gson();
                String newItemString = gson.toJson(box);
                JSONArray newJsonArray = new JSONArray();
                System.out.println("box_string===" + newItemString);

                // replace the scratched box with a copy marked as used
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries keep their order. If boxIndex lies beyond the saved array, no entry
                    // is replaced and the array is saved as it was.
                    if (i == boxIndex) {
                        JSONObject newItem = new JSONObject(newItemString);
                        newItem.put("clickable", 2);
                        newJsonArray.put(newItem);
                    } else {
                        newJsonArray.put(jsonArray.getJSONObject(i));
                    }
                }
                System.out.println("JsonArray===" + newJsonArray);


                // "box_data" is saved before the balance. If the balance parse below throws, the
                // box stays marked as used, no coins are added and the user is told.
                AppUtils.putString(this, "box_data", newJsonArray.toString());
                // New balance = stored balance + box coins: a stored "150" and a box coin of "20"
                // save "170". The server balance in homeResponse is the default when nothing is
                // stored. It is parsed before the lookup, so a non-numeric server balance throws
                // even when a stored value exists.
                AppUtils.putString(this, "tv_total_coin_balance", (Integer.parseInt(AppUtils.getString(this, "tv_total_coin_balance", (Integer.parseInt(homeResponse.getUser().getCoinBalance())) + "")) + Integer.parseInt(box.getBoxCoin()) + ""));
                scratchText.setText("You won\n" + box.getBoxCoin() + "\n free Coins.");
                showWinDialog(true, box.getBoxCoin() + "");


            } else {
                // Also reached for any request code other than 1. A missing "msg" key throws and
                // ends in the Toast below.
                AppUtils.showAlert(this, getResources().getString(R.string.msg_oops), response.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.msg_oops, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // On a rooted device or VPN the layout is never set and nothing else is prepared; only the
        // alert is shown.
        if (AppUtils.isRootedOrVpn(SpintoScratchWinActivity.this)) {
            AppUtils.showAlert(this, getResources().getString(R.string.msg_alert_root_vpn));
        } else {
            setContentView(R.layout.activity_hourly_scratch_chance);
            apiUrls = new ApiUrls(this);
            homeResponse = new Gson().fromJson(AppUtils.getStringPref(this, PrefKeys.HOME_RESPONSE), HomeResponse.class);

            boxIndex = getIntent().getIntExtra("index", -1);

            initViews();
            // Without an index the card is still shown, but no box, ad or ad click handler is set
            // up.
            if (boxIndex != -1) {
                box = SpintoScratchListActivity.boxItems.get(boxIndex);


                // Custom ad status "0" always uses the banner network. Otherwise only country code
                // "IN" gets a local image. getRandomIndex must stay within 0..3 to match the four
                // nativeImages.
                if (homeResponse.getSettings().getCustomAdStatus().equalsIgnoreCase("0"))  {
                    bannerAdsLayout.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.VISIBLE);
                    loadBanner();
                }  else {



                    if (homeResponse.getUser().getCountryCode().equalsIgnoreCase("IN")) {
                        bannerAdsLayout.setVisibility(View.VISIBLE);
                        adsImage.setImageResource(nativeImages[AppUtils.getRandomIndex()]);
                        bannerContainer.setVisibility(View.GONE);
                    } else {
                        bannerContainer.setVisibility(View.VISIBLE);
                        loadBanner();
                        bannerAdsLayout.setVisibility(View.GONE);

                    }




                }

                // The handler is set in every ad branch, though the image is visible only in the
                // local ad case.
                adsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri webpage = Uri.parse(AppUtils.adsUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        // The link opens only if some app can handle it, which avoids a crash when
                        // none can.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    }
                });

            }
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The check repeats on every resume, so the alert appears again after returning to the
        // screen.
        if (AppUtils.isRootedOrVpn(SpintoScratchWinActivity.this)) {
            AppUtils.showAlert(this, getResources().getString(R.string.msg_alert_root_vpn));

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(pendingRunnable);
    }

    /**
     * Encrypted form of the save endpoint. It is only read through ApiUrls.buildUrl, which
     * appends it to the base URL as given.
     */
    public String getSaveScratch() {
            return "G3W3WUqsLsAn6slA/io8rVUu/98Vllu1GFRCkLGgf7kQpuDxFK1WVNc+qW2iDu4MpqyWcT9WIgIZdAW9zO0Fag==";

    }
}
