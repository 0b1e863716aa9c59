/*
 * Holds the app's remote settings as one flat object that Gson fills from JSON. Each private field
 * is bound to one JSON key by its @SerializedName, and the public getters and setters read and
 * replace those fields with no checks or conversion. Every field is a String, so numbers, flags,
 * lists and links all arrive as text, and any parsing, range check or default is left to the
 * caller. A key missing from the JSON leaves its field null, and a JSON key that matches no
 * annotation is skipped. The object has no logic beyond its fields.
 */
package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, which Gson calls when it exists, so a field
 * initializer added as a default still runs. If a constructor with parameters replaces it, Gson
 * allocates the object without running any initializer, and such defaults are silently lost.
 * Fields are plain and unsynchronized, so a value changed through a setter on one thread is only
 * guaranteed visible to another thread if the caller publishes the object safely.
 */
public class AppConfig {

    @SerializedName("google_full")
    @Expose
    private String googleFull;
    @SerializedName("google_banner")
    @Expose
    private String googleBanner;
    @SerializedName("google_rewarded")
    @Expose
    private String googleRewarded;
    /**
     * Kept exactly as received. Nothing here checks that the text is a well-formed URL, so null or
     * an empty string reaches whoever opens it.
     */
    @SerializedName("update_app_url")
    @Expose
    private String updateAppUrl;
    /**
     * transfer_eng and transfer_hindi are two independent text values. Neither falls back to the
     * other when one is missing, so each can be null on its own.
     */
    @SerializedName("transfer_eng")
    @Expose
    private String transferEng;
    @SerializedName("transfer_hindi")
    @Expose
    private String transferHindi;
    @SerializedName("transfer_mode")
    @Expose
    private String transferMode;
    /**
     * Numeric-looking values are kept as the literal JSON text. A JSON number 50 is read as "50",
     * but 50.0 stays "50.0", and Integer.parseInt("50.0") throws NumberFormatException. Parsing
     * therefore has to match the form the server actually sends, and it has to cope with null when
     * the key is absent.
     */
    @SerializedName("referral_amount_first")
    @Expose
    private String referralAmountFirst;
    /**
     * app_version_last, version_code_old and version_code are all strings. Compared with
     * String.compareTo, "10" sorts before "9" because '1' < '9', so a numeric version check needs
     * Integer.parseInt on both sides first.
     */
    @SerializedName("app_version_last")
    @Expose
    private String appVersionLast;
    @SerializedName("lbs_sign")
    @Expose
    private String lbsSign;
    @SerializedName("version_code_old")
    @Expose
    private String versionCodeOld;
    /**
     * Flags are plain text. A JSON true becomes "true", but a JSON 1 becomes "1", and
     * Boolean.parseBoolean("1") returns false. A caller must compare against the exact text the
     * server uses rather than assume one boolean form.
     */
    @SerializedName("signature_flag")
    @Expose
    private String signatureFlag;
    /**
     * The mode fields for paypal, paytm, shopping and bank, together with the recharge pair
     * further down, are stored independently. The class neither requires any of them to be set nor
     * keeps them consistent with the matching *_payment_limit fields.
     */
    @SerializedName("paypal_payment_mode")
    @Expose
    private String paypalPaymentMode;
    @SerializedName("paytm_payment_mode")
    @Expose
    private String paytmPaymentMode;
    @SerializedName("shopping_payment_mode")
    @Expose
    private String shoppingPaymentMode;
    @SerializedName("bank_payment_mode")
    @Expose
    private String bankPaymentMode;
    /**
     * Each *_payment_limit string stays separate from the *_min_limit and *_max_limit fields below
     * it. No relation among the three is enforced here.
     */
    @SerializedName("paypal_payment_limit")
    @Expose
    private String paypalPaymentLimit;
    @SerializedName("paytm_payment_limit")
    @Expose
    private String paytmPaymentLimit;
    @SerializedName("shopping_payment_limit")
    @Expose
    private String shoppingPaymentLimit;
    @SerializedName("bank_payment_limit")
    @Expose
    private String bankPaymentLimit;
    /**
     * Nothing checks that a min value is at or below its max, and both are text. Compared as
     * strings, "500".compareTo("1000") is positive, so 500 would look larger than 1000. Numeric
     * bounds must be parsed before they are compared, and a pair where only one side is present
     * leaves the other null.
     */
    @SerializedName("paypal_min_limit")
    @Expose
    private String paypalMinLimit;
    @SerializedName("paypal_max_limit")
    @Expose
    private String paypalMaxLimit;
    @SerializedName("paytm_min_limit")
    @Expose
    private String paytmMinLimit;
    @SerializedName("paytm_max_limit")
    @Expose
    private String paytmMaxLimit;
    @SerializedName("bank_min_limit")
    @Expose
    private String bankMinLimit;
    @SerializedName("bank_max_limit")
    @Expose
    private String bankMaxLimit;
    /**
     * Stored as text with no unit or format fixed by this class. A null means the key was absent,
     * not zero.
     */
    @SerializedName("pending_diamond_request_day")
    @Expose
    private String pendingDiamondRequestDay;
    /**
     * A list setting is held as one String, and this class does no splitting, so the separator is
     * whatever the server chose. If the server sends a JSON array instead of a string, Gson cannot
     * read it into a String field. The whole fromJson call then fails with JsonSyntaxException,
     * not just this one field.
     */
    @SerializedName("paypal_spin_amount_list")
    @Expose
    private String paypalSpinAmountList;
    @SerializedName("paytm_spin_amount_list")
    @Expose
    private String paytmSpinAmountList;
    /**
     * A separate key from paytm_spin_amount_list, with no fallback between the two.
     */
    @SerializedName("paytm_spin_amount_list_box")
    @Expose
    private String paytmSpinAmountListBox;
    /**
     * The buy_spin_* keys are four independent values. The rate fields exist in a plain form and
     * an _out form, and the class does not choose between them.
     */
    @SerializedName("buy_spin_coin_functionality")
    @Expose
    private String buySpinCoinFunctionality;
    @SerializedName("buy_spin_spin_coin_rate")
    @Expose
    private String buySpinSpinCoinRate;
    @SerializedName("buy_spin_spin_coin_rate_out")
    @Expose
    private String buySpinSpinCoinRateOut;
    @SerializedName("buy_spin_per_day_limit")
    @Expose
    private String buySpinPerDayLimit;
    /**
     * magic_box_size and magic_box_reward_coin each come in a plain form and an _out form. The
     * pairs are stored side by side, and any choice of which one applies is made by the caller.
     */
    @SerializedName("magic_box_size")
    @Expose
    private String magicBoxSize;
    @SerializedName("magic_box_size_out")
    @Expose
    private String magicBoxSizeOut;
    @SerializedName("magic_box_reward_coin")
    @Expose
    private String magicBoxRewardCoin;
    @SerializedName("magic_box_reward_coin_out")
    @Expose
    private String magicBoxRewardCoinOut;
    @SerializedName("querka_lite_flag")
    @Expose
    private String querkaLiteFlag;
    /**
     * A status string taken verbatim. The class gives no meaning to any particular value, and it
     * does not distinguish an empty string from an absent key except that the absent key yields
     * null.
     */
    @SerializedName("app_status")
    @Expose
    private String appStatus;
    @SerializedName("st_banner_status")
    @Expose
    private String stBannerStatus;
    @SerializedName("rate_us_message")
    @Expose
    private String rateUsMessage;
    @SerializedName("contact_us_message")
    @Expose
    private String contactUsMessage;
    @SerializedName("unverified_app_name")
    @Expose
    private String unverifiedAppName;
    /**
     * The three link fields are taken as sent, like update_app_url, with no URL checks.
     */
    @SerializedName("term_and_condition_link")
    @Expose
    private String termAndConditionLink;
    @SerializedName("privacy_policy_link")
    @Expose
    private String privacyPolicyLink;
    @SerializedName("about_us_link")
    @Expose
    private String aboutUsLink;
    /**
     * A date kept as text in whatever format the server sends. No parsing or time zone is applied
     * here.
     */
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    @SerializedName("menu_hide_show")
    @Expose
    private String menuHideShow;
    @SerializedName("spin_buy_on_diamond")
    @Expose
    private String spinBuyOnDiamond;
    @SerializedName("help_mobile")
    @Expose
    private String helpMobile;
    @SerializedName("min_balance_display_flag")
    @Expose
    private String minBalanceDisplayFlag;
    @SerializedName("spin_to_scratch_card_flag")
    @Expose
    private String spinToScratchCardFlag;
    /**
     * The in/out leaderboard pair are independent strings, so neither is derived from the other.
     */
    @SerializedName("min_bal_in_leaderboard")
    @Expose
    private String minBalInLeaderboard;
    @SerializedName("min_bal_out_leaderboard")
    @Expose
    private String minBalOutLeaderboard;
    @SerializedName("spin_to_scratch_wheel_value")
    @Expose
    private String spinToScratchWheelValue;
    @SerializedName("shopping_shipping_charges")
    @Expose
    private String shoppingShippingCharges;
    @SerializedName("help_email")
    @Expose
    private String helpEmail;
    @SerializedName("min_share_coin")
    @Expose
    private String minShareCoin;
    @SerializedName("share_earn_coin")
    @Expose
    private String shareEarnCoin;
    /**
     * The key is matched exactly and case-sensitively, including the capital B in "faceBook". A
     * server key of "spin_facebook_timer_display" would not bind, and the field would stay null.
     */
    @SerializedName("spin_faceBook_timer_display")
    @Expose
    private String spinFacebookTimerDisplay;
    @SerializedName("jackpot_spin_value")
    @Expose
    private String jackpotSpinValue;
    @SerializedName("max_coin_scratch")
    @Expose
    private String maxCoinScratch;
    @SerializedName("scratch_duration")
    @Expose
    private String scratchDuration;
    @SerializedName("scratch_value")
    @Expose
    private String scratchValue;
    @SerializedName("blue_diamon_to_spin")
    @Expose
    private String blueDiamonToSpin;
    @SerializedName("green_diamon_to_spin")
    @Expose
    private String greenDiamonToSpin;
    @SerializedName("min_coin_required")
    @Expose
    private String minCoinRequired;
    @SerializedName("max_coin_required")
    @Expose
    private String maxCoinRequired;
    @SerializedName("min_coin_required_usd")
    @Expose
    private String minCoinRequiredUsd;
    @SerializedName("spin_wheel_coin_value_indian")
    @Expose
    private String spinWheelCoinValueIndian;
    @SerializedName("spin_wheel_coin_value_outside")
    @Expose
    private String spinWheelCoinValueOutside;
    @SerializedName("version_code")
    @Expose
    private String versionCode;
    @SerializedName("coin_rate")
    @Expose
    private String coinRate;
    @SerializedName("choose_spinner_value")
    @Expose
    private String chooseSpinnerValue;
    @SerializedName("total_coin")
    @Expose
    private String totalCoin;
    /**
     * These keys are PascalCase, unlike most keys here, and Gson matches the annotation string as
     * written. The Java field name plays no part in the mapping.
     */
    @SerializedName("SpinWinShareText")
    @Expose
    private String spinWinShareText;
    @SerializedName("ReferYourFriendShareText")
    @Expose
    private String referYourFriendShareText;
    @SerializedName("RedeemPointEarnMoneyShareText")
    @Expose
    private String redeemPointEarnMoneyShareText;
    @SerializedName("choose_spin_wheel_value")
    @Expose
    private String chooseSpinWheelValue;
    @SerializedName("facebook_video_delay_time")
    @Expose
    private String facebookVideoDelayTime;
    @SerializedName("google_video_delay_time")
    @Expose
    private String googleVideoDelayTime;
    @SerializedName("outside_pp_list")
    @Expose
    private String outsidePpList;
    @SerializedName("one_time_video")
    @Expose
    private String oneTimeVideo;
    @SerializedName("spin_between_delay_time")
    @Expose
    private String spinBetweenDelayTime;
    @SerializedName("offerwall_enable")
    @Expose
    private String offerwallEnable;
    /**
     * Both the key and the field are named isSpinRewardedVideo, but the getter and setter add a
     * further "Is" prefix (getIsSpinRewardedVideo). The value is still a String, not a boolean.
     */
    @SerializedName("isSpinRewardedVideo")
    @Expose
    private String isSpinRewardedVideo;
    @SerializedName("google_video_one_time_get_free_spin")
    @Expose
    private String googleVideoOneTimeGetFreeSpin;
    @SerializedName("facebook_video_rewarded_min")
    @Expose
    private String facebookVideoRewardedMin;
    @SerializedName("facebook_video_rewarded_max")
    @Expose
    private String facebookVideoRewardedMax;
    /**
     * The JSON key "spin_wheel_randome_type" differs from the field name spinWheelRandomType.
     * Renaming the field is harmless, but editing the annotation string changes which key is read.
     */
    @SerializedName("spin_wheel_randome_type")
    @Expose
    private String spinWheelRandomType;
    /**
     * One string holds both ends of a min/max setting. How the two values are encoded inside it is
     * not defined by this class.
     */
    @SerializedName("min_max_win_coin")
    @Expose
    private String minMaxWinCoin;
    @SerializedName("todayTotalSpin")
    @Expose
    private String todayTotalSpin;
    @SerializedName("RewardedVideoSpin")
    @Expose
    private String rewardedVideoSpin;
    @SerializedName("win_losse_display")
    @Expose
    private String winLosseDisplay;
    @SerializedName("full_fb_flag")
    @Expose
    private String fullFbFlag;
    @SerializedName("full_ap_flag")
    @Expose
    private String fullApFlag;
    @SerializedName("full_su_flag")
    @Expose
    private String fullSuFlag;
    @SerializedName("spin_adcount")
    @Expose
    private String spinAdcount;
    @SerializedName("fb_main_ads_display_flag")
    @Expose
    private String fbMainAdsDisplayFlag;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    @SerializedName("min_max_spin_display")
    @Expose
    private String minMaxSpinDisplay;
    @SerializedName("total_request_limit")
    @Expose
    private String totalRequestLimit;
    @SerializedName("dynamic_set_spin_value")
    @Expose
    private String dynamicSetSpinValue;
    @SerializedName("recharge_payment_limit")
    @Expose
    private String rechargePaymentLimit;
    @SerializedName("recharge_payment_mode")
    @Expose
    private String rechargePaymentMode;
    @SerializedName("recharge_min_limit")
    @Expose
    private String rechargeMinLimit;
    @SerializedName("recharge_max_limit")
    @Expose
    private String rechargeMaxLimit;
    /**
     * Stored as received, so a comparison with a device country code depends on both using the
     * same case and form.
     */
    @SerializedName("country_code_for_more_coin_wheel")
    @Expose
    private String countryCodeForMoreCoinWheel;
    @SerializedName("slot_machine_wining_coin")
    @Expose
    private String slotMachineWiningCoin;
    @SerializedName("unity_ads_flag")
    @Expose
    private String unityAdsFlag;
    @SerializedName("custom_ad_status")
    @Expose
    private String customAdStatus;
    @SerializedName("ad_network_type")
    @Expose
    private String adNetworkType;
    @SerializedName("watch_delay_seconds")
    @Expose
    private String watchDelaySeconds;
    @SerializedName("video_spin_count")
    @Expose
    private String videoSpinCount;
    /**
     * When this object is written back out with a default Gson, toJson omits every field that is
     * null. A key the server never sent therefore does not reappear as an explicit null.
     */
    @SerializedName("earn_spin_amount")
    @Expose
    private String earnSpinAmount;

    /**
     * Each getter returns the stored reference unchanged. It yields null when the key was absent
     * or was JSON null, so calls like .equals or parsing on the result need a null check first.
     */
    public String getGoogleRewarded() {
        return googleRewarded;
    }

    public String getSpinWinShareText() {
        return spinWinShareText;
    }

    /**
     * Each setter overwrites one field with no validation and accepts null. Because String is
     * immutable, storing the caller's reference directly cannot be altered later through that
     * reference.
     */
    public void setFacebookVideoRewardedMin(String facebookVideoRewardedMin) {
        this.facebookVideoRewardedMin = facebookVideoRewardedMin;
    }

    public void setReferralAmountFirst(String referralAmountFirst) {
        this.referralAmountFirst = referralAmountFirst;
    }

    public String getGoogleVideoOneTimeGetFreeSpin() {
        return googleVideoOneTimeGetFreeSpin;
    }

    public String getSpinAdcount() {
        return spinAdcount;
    }

    public void setFbMainAdsDisplayFlag(String fbMainAdsDisplayFlag) {
        this.fbMainAdsDisplayFlag = fbMainAdsDisplayFlag;
    }

    public void setRewardedVideoSpin(String rewardedVideoSpin) {
        this.rewardedVideoSpin = rewardedVideoSpin;
    }

    public String getGreenDiamonToSpin() {
        return greenDiamonToSpin;
    }

    public String getSpinBuyOnDiamond() {
        return spinBuyOnDiamond;
    }

    public void setFullApFlag(String fullApFlag) {
        this.fullApFlag = fullApFlag;
    }

    public void setScratchValue(String scratchValue) {
        this.scratchValue = scratchValue;
    }

    public String getHelpEmail() {
        return helpEmail;
    }

    public String getSpinFacebookTimerDisplay() {
        return spinFacebookTimerDisplay;
    }

    public void setFullFbFlag(String fullFbFlag) {
        this.fullFbFlag = fullFbFlag;
    }

    public void setShoppingPaymentLimit(String shoppingPaymentLimit) {
        this.shoppingPaymentLimit = shoppingPaymentLimit;
    }

    public String getHelpMobile() {
        return helpMobile;
    }

    public String getSpinToScratchCardFlag() {
        return spinToScratchCardFlag;
    }

    public void setFullSuFlag(String fullSuFlag) {
        this.fullSuFlag = fullSuFlag;
    }

    public void setShoppingPaymentMode(String shoppingPaymentMode) {
        this.shoppingPaymentMode = shoppingPaymentMode;
    }

    public String getJackpotSpinValue() {
        return jackpotSpinValue;
    }

    public String getSpinToScratchWheelValue() {
        return spinToScratchWheelValue;
    }

    public void setGoogleBanner(String googleBanner) {
        this.googleBanner = googleBanner;
    }

    public void setSignatureFlag(String signatureFlag) {
        this.signatureFlag = signatureFlag;
    }

    public String getLbsSign() {
        return lbsSign;
    }

    public String getSpinWheelCoinValueIndian() {
        return spinWheelCoinValueIndian;
    }

    public void setGoogleFull(String googleFull) {
        this.googleFull = googleFull;
    }

    public void setSpinWinShareText(String spinWinShareText) {
        this.spinWinShareText = spinWinShareText;
    }

    public String getMagicBoxRewardCoin() {
        return magicBoxRewardCoin;
    }

    public String getSpinWheelCoinValueOutside() {
        return spinWheelCoinValueOutside;
    }

    public void setGoogleRewarded(String googleRewarded) {
        this.googleRewarded = googleRewarded;
    }

    public void setSpinAdcount(String spinAdcount) {
        this.spinAdcount = spinAdcount;
    }

    public String getMagicBoxRewardCoinOut() {
        return magicBoxRewardCoinOut;
    }

    public String getSpinWheelRandomType() {
        return spinWheelRandomType;
    }

    public void setGoogleVideoOneTimeGetFreeSpin(String googleVideoOneTimeGetFreeSpin) {
        this.googleVideoOneTimeGetFreeSpin = googleVideoOneTimeGetFreeSpin;
    }

    public void setSpinBuyOnDiamond(String spinBuyOnDiamond) {
        this.spinBuyOnDiamond = spinBuyOnDiamond;
    }

    public String getMagicBoxSize() {
        return magicBoxSize;
    }

    public String getStBannerStatus() {
        return stBannerStatus;
    }

    public void setGreenDiamonToSpin(String greenDiamonToSpin) {
        this.greenDiamonToSpin = greenDiamonToSpin;
    }

    public void setSpinFacebookTimerDisplay(String spinFacebookTimerDisplay) {
        this.spinFacebookTimerDisplay = spinFacebookTimerDisplay;
    }

    public String getMagicBoxSizeOut() {
        return magicBoxSizeOut;
    }

    public String getTermAndConditionLink() {
        return termAndConditionLink;
    }

    public void setHelpEmail(String helpEmail) {
        this.helpEmail = helpEmail;
    }

    public void setSpinToScratchCardFlag(String spinToScratchCardFlag) {
        this.spinToScratchCardFlag = spinToScratchCardFlag;
    }

    public String getMaxCoinRequired() {
        return maxCoinRequired;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setHelpMobile(String helpMobile) {
        this.helpMobile = helpMobile;
    }

    public void setSpinToScratchWheelValue(String spinToScratchWheelValue) {
        this.spinToScratchWheelValue = spinToScratchWheelValue;
    }

    public String getMenuHideShow() {
        return menuHideShow;
    }

    public String getTotalRequestLimit() {
        return totalRequestLimit;
    }

    public void setJackpotSpinValue(String jackpotSpinValue) {
        this.jackpotSpinValue = jackpotSpinValue;
    }

    public void setSpinWheelCoinValueIndian(String spinWheelCoinValueIndian) {
        this.spinWheelCoinValueIndian = spinWheelCoinValueIndian;
    }

    public String getMinCoinRequired() {
        return minCoinRequired;
    }

    public String getTransferEng() {
        return transferEng;
    }

    public void setLbsSign(String lbsSign) {
        this.lbsSign = lbsSign;
    }

    public void setSpinWheelCoinValueOutside(String spinWheelCoinValueOutside) {
        this.spinWheelCoinValueOutside = spinWheelCoinValueOutside;
    }

    public String getMinBalInLeaderboard() {
        return minBalInLeaderboard;
    }

    public String getTransferHindi() {
        return transferHindi;
    }

    public void setMagicBoxRewardCoin(String magicBoxRewardCoin) {
        this.magicBoxRewardCoin = magicBoxRewardCoin;
    }

    public void setSpinWheelRandomType(String spinWheelRandomType) {
        this.spinWheelRandomType = spinWheelRandomType;
    }

    public String getMinBalOutLeaderboard() {
        return minBalOutLeaderboard;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public void setMagicBoxRewardCoinOut(String magicBoxRewardCoinOut) {
        this.magicBoxRewardCoinOut = magicBoxRewardCoinOut;
    }

    public void setStBannerStatus(String stBannerStatus) {
        this.stBannerStatus = stBannerStatus;
    }

    public String getMinBalanceDisplayFlag() {
        return minBalanceDisplayFlag;
    }

    public String getUnityAdsFlag() {
        return unityAdsFlag;
    }

    public void setMagicBoxSize(String magicBoxSize) {
        this.magicBoxSize = magicBoxSize;
    }

    public void setTermAndConditionLink(String termAndConditionLink) {
        this.termAndConditionLink = termAndConditionLink;
    }

    public String getMinCoinRequiredUsd() {
        return minCoinRequiredUsd;
    }

    public String getUnverifiedAppName() {
        return unverifiedAppName;
    }

    public void setMagicBoxSizeOut(String magicBoxSizeOut) {
        this.magicBoxSizeOut = magicBoxSizeOut;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }

    public String getMinMaxSpinDisplay() {
        return minMaxSpinDisplay;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setMaxCoinRequired(String maxCoinRequired) {
        this.maxCoinRequired = maxCoinRequired;
    }

    public void setTotalRequestLimit(String totalRequestLimit) {
        this.totalRequestLimit = totalRequestLimit;
    }

    public String getMinMaxWinCoin() {
        return minMaxWinCoin;
    }

    public String getVersionCodeOld() {
        return versionCodeOld;
    }

    public void setMenuHideShow(String menuHideShow) {
        this.menuHideShow = menuHideShow;
    }

    public void setTransferEng(String transferEng) {
        this.transferEng = transferEng;
    }

    public String getOfferwallEnable() {
        return offerwallEnable;
    }

    public String getWinLosseDisplay() {
        return winLosseDisplay;
    }

    public void setMinCoinRequired(String minCoinRequired) {
        this.minCoinRequired = minCoinRequired;
    }

    public void setTransferHindi(String transferHindi) {
        this.transferHindi = transferHindi;
    }

    public String getOneTimeVideo() {
        return oneTimeVideo;
    }

    public String getFacebookVideoDelayTime() {
        return facebookVideoDelayTime;
    }

    public void setMinBalInLeaderboard(String minBalInLeaderboard) {
        this.minBalInLeaderboard = minBalInLeaderboard;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public String getOutsidePpList() {
        return outsidePpList;
    }

    public String getGoogleVideoDelayTime() {
        return googleVideoDelayTime;
    }

    public void setMinBalOutLeaderboard(String minBalOutLeaderboard) {
        this.minBalOutLeaderboard = minBalOutLeaderboard;
    }

    public void setUnityAdsFlag(String unityAdsFlag) {
        this.unityAdsFlag = unityAdsFlag;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    /**
     * Reads the field bound to the key isSpinRewardedVideo, as a String, not a boolean.
     */
    public String getIsSpinRewardedVideo() {
        return isSpinRewardedVideo;
    }

    public void setMinBalanceDisplayFlag(String minBalanceDisplayFlag) {
        this.minBalanceDisplayFlag = minBalanceDisplayFlag;
    }

    public void setUnverifiedAppName(String unverifiedAppName) {
        this.unverifiedAppName = unverifiedAppName;
    }

    public String getPaypalMaxLimit() {
        return paypalMaxLimit;
    }

    public String getMaxCoinScratch() {
        return maxCoinScratch;
    }

    public void setMinCoinRequiredUsd(String minCoinRequiredUsd) {
        this.minCoinRequiredUsd = minCoinRequiredUsd;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPaypalMinLimit() {
        return paypalMinLimit;
    }

    public String getMinShareCoin() {
        return minShareCoin;
    }

    public void setMinMaxSpinDisplay(String minMaxSpinDisplay) {
        this.minMaxSpinDisplay = minMaxSpinDisplay;
    }

    public void setVersionCodeOld(String versionCodeOld) {
        this.versionCodeOld = versionCodeOld;
    }

    public String getAboutUsLink() {
        return aboutUsLink;
    }

    public String getPaypalPaymentLimit() {
        return paypalPaymentLimit;
    }

    public String getScratchDuration() {
        return scratchDuration;
    }

    public void setMinMaxWinCoin(String minMaxWinCoin) {
        this.minMaxWinCoin = minMaxWinCoin;
    }

    public void setWinLosseDisplay(String winLosseDisplay) {
        this.winLosseDisplay = winLosseDisplay;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getPaypalPaymentMode() {
        return paypalPaymentMode;
    }

    public String getShareEarnCoin() {
        return shareEarnCoin;
    }

    public void setOfferwallEnable(String offerwallEnable) {
        this.offerwallEnable = offerwallEnable;
    }

    public void setFacebookVideoDelayTime(String facebookVideoDelayTime) {
        this.facebookVideoDelayTime = facebookVideoDelayTime;
    }

    public String getAppVersionLast() {
        return appVersionLast;
    }

    public String getPaypalSpinAmountList() {
        return paypalSpinAmountList;
    }

    public String getShoppingShippingCharges() {
        return shoppingShippingCharges;
    }

    public void setOneTimeVideo(String oneTimeVideo) {

        this.oneTimeVideo = oneTimeVideo;
    }

    public void setGoogleVideoDelayTime(String googleVideoDelayTime) {
        this.googleVideoDelayTime = googleVideoDelayTime;
    }

    public String getBankMaxLimit() {
        return bankMaxLimit;
    }

    public String getPaytmMaxLimit() {
        return paytmMaxLimit;
    }

    public String getSpinBetweenDelayTime() {
        return spinBetweenDelayTime;
    }

    public void setOutsidePpList(String outsidePpList) {
        this.outsidePpList = outsidePpList;
    }

    public void setIsSpinRewardedVideo(String isSpinRewardedVideo) {
        this.isSpinRewardedVideo = isSpinRewardedVideo;
    }

    public String getBankMinLimit() {
        return bankMinLimit;
    }

    public String getPaytmMinLimit() {
        return paytmMinLimit;
    }

    public String getTodayTotalSpin() {
        return todayTotalSpin;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setMaxCoinScratch(String maxCoinScratch) {
        this.maxCoinScratch = maxCoinScratch;
    }

    public String getBankPaymentLimit() {
        return bankPaymentLimit;
    }

    public String getPaytmPaymentLimit() {
        return paytmPaymentLimit;
    }

    public String getUpdateAppUrl() {
        return updateAppUrl;
    }

    public void setPaypalMaxLimit(String paypalMaxLimit) {
        this.paypalMaxLimit = paypalMaxLimit;
    }

    public void setMinShareCoin(String minShareCoin) {
        this.minShareCoin = minShareCoin;
    }

    public String getBankPaymentMode() {
        return bankPaymentMode;
    }

    public String getPaytmPaymentMode() {
        return paytmPaymentMode;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setPaypalMinLimit(String paypalMinLimit) {
        this.paypalMinLimit = paypalMinLimit;
    }

    public void setScratchDuration(String scratchDuration) {
        this.scratchDuration = scratchDuration;
    }

    public String getBlueDiamonToSpin() {
        return blueDiamonToSpin;
    }

    public String getPaytmSpinAmountList() {
        return paytmSpinAmountList;
    }

    public void setAboutUsLink(String aboutUsLink) {
        this.aboutUsLink = aboutUsLink;
    }

    public void setPaypalPaymentLimit(String paypalPaymentLimit) {
        this.paypalPaymentLimit = paypalPaymentLimit;
    }

    public void setShareEarnCoin(String shareEarnCoin) {
        this.shareEarnCoin = shareEarnCoin;
    }

    public String getBuySpinCoinFunctionality() {
        return buySpinCoinFunctionality;
    }

    public String getPaytmSpinAmountListBox() {
        return paytmSpinAmountListBox;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public void setPaypalPaymentMode(String paypalPaymentMode) {
        this.paypalPaymentMode = paypalPaymentMode;
    }

    public void setShoppingShippingCharges(String shoppingShippingCharges) {
        this.shoppingShippingCharges = shoppingShippingCharges;
    }

    public String getBuySpinPerDayLimit() {
        return buySpinPerDayLimit;
    }

    public String getPendingDiamondRequestDay() {
        return pendingDiamondRequestDay;
    }

    public void setAppVersionLast(String appVersionLast) {
        this.appVersionLast = appVersionLast;
    }

    public void setPaypalSpinAmountList(String paypalSpinAmountList) {
        this.paypalSpinAmountList = paypalSpinAmountList;
    }

    public void setSpinBetweenDelayTime(String spinBetweenDelayTime) {
        this.spinBetweenDelayTime = spinBetweenDelayTime;
    }

    public String getBuySpinSpinCoinRate() {
        return buySpinSpinCoinRate;
    }

    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

    public void setBankMaxLimit(String bankMaxLimit) {
        this.bankMaxLimit = bankMaxLimit;
    }

    public void setPaytmMaxLimit(String paytmMaxLimit) {
        this.paytmMaxLimit = paytmMaxLimit;
    }

    public void setTodayTotalSpin(String todayTotalSpin) {
        this.todayTotalSpin = todayTotalSpin;
    }

    public String getBuySpinSpinCoinRateOut() {
        return buySpinSpinCoinRateOut;
    }

    public String getQuerkaLiteFlag() {
        return querkaLiteFlag;
    }

    public void setBankMinLimit(String bankMinLimit) {
        this.bankMinLimit = bankMinLimit;
    }

    public void setPaytmMinLimit(String paytmMinLimit) {
        this.paytmMinLimit = paytmMinLimit;
    }

    public void setUpdateAppUrl(String updateAppUrl) {
        this.updateAppUrl = updateAppUrl;
    }

    public String getChooseSpinWheelValue() {
        return chooseSpinWheelValue;
    }

    public String getRateUsMessage() {
        return rateUsMessage;
    }

    public void setBankPaymentLimit(String bankPaymentLimit) {
        this.bankPaymentLimit = bankPaymentLimit;
    }

    public void setPaytmPaymentLimit(String paytmPaymentLimit) {
        this.paytmPaymentLimit = paytmPaymentLimit;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getChooseSpinnerValue() {
        return chooseSpinnerValue;
    }

    public String getRechargeMaxLimit() {
        return rechargeMaxLimit;
    }

    public void setBankPaymentMode(String bankPaymentMode) {
        this.bankPaymentMode = bankPaymentMode;
    }

    public void setPaytmPaymentMode(String paytmPaymentMode) {
        this.paytmPaymentMode = paytmPaymentMode;
    }

    public String getCoinRate() {
        return coinRate;
    }

    public String getRechargeMinLimit() {
        return rechargeMinLimit;
    }

    public void setBlueDiamonToSpin(String blueDiamonToSpin) {
        this.blueDiamonToSpin = blueDiamonToSpin;
    }

    public void setPaytmSpinAmountList(String paytmSpinAmountList) {
        this.paytmSpinAmountList = paytmSpinAmountList;
    }

    public String getContactUsMessage() {
        return contactUsMessage;
    }

    public String getRechargePaymentLimit() {
        return rechargePaymentLimit;
    }

    public void setBuySpinCoinFunctionality(String buySpinCoinFunctionality) {
        this.buySpinCoinFunctionality = buySpinCoinFunctionality;
    }

    public void setPaytmSpinAmountListBox(String paytmSpinAmountListBox) {
        this.paytmSpinAmountListBox = paytmSpinAmountListBox;
    }

    public String getCountryCodeForMoreCoinWheel() {
        return countryCodeForMoreCoinWheel;
    }

    public String getRechargePaymentMode() {
        return rechargePaymentMode;
    }

    public void setBuySpinPerDayLimit(String buySpinPerDayLimit) {
        this.buySpinPerDayLimit = buySpinPerDayLimit;
    }

    public void setPendingDiamondRequestDay(String pendingDiamondRequestDay) {
        this.pendingDiamondRequestDay = pendingDiamondRequestDay;
    }

    public String getDynamicSetSpinValue() {
        return dynamicSetSpinValue;
    }

    public String getRedeemPointEarnMoneyShareText() {
        return redeemPointEarnMoneyShareText;
    }

    public void setBuySpinSpinCoinRate(String buySpinSpinCoinRate) {
        this.buySpinSpinCoinRate = buySpinSpinCoinRate;
    }

    public void setPrivacyPolicyLink(String privacyPolicyLink) {
        this.privacyPolicyLink = privacyPolicyLink;
    }

    public String getFacebookVideoRewardedMax() {
        return facebookVideoRewardedMax;
    }

    public String getReferYourFriendShareText() {
        return referYourFriendShareText;
    }

    public void setBuySpinSpinCoinRateOut(String buySpinSpinCoinRateOut) {
        this.buySpinSpinCoinRateOut = buySpinSpinCoinRateOut;
    }

    public void setQuerkaLiteFlag(String querkaLiteFlag) {
        this.querkaLiteFlag = querkaLiteFlag;
    }

    /**
     * The min and max getters for the facebook video reward return their strings independently.
     * Nothing guarantees that min parses to a value at or below max, or that both are present.
     */
    public String getFacebookVideoRewardedMin() {
        return facebookVideoRewardedMin;
    }

    public String getReferralAmountFirst() {
        return referralAmountFirst;
    }

    public void setChooseSpinWheelValue(String chooseSpinWheelValue) {
        this.chooseSpinWheelValue = chooseSpinWheelValue;
    }

    public void setRateUsMessage(String rateUsMessage) {
        this.rateUsMessage = rateUsMessage;
    }

    public String getFbMainAdsDisplayFlag() {
        return fbMainAdsDisplayFlag;
    }

    public String getRewardedVideoSpin() {
        return rewardedVideoSpin;
    }

    public void setChooseSpinnerValue(String chooseSpinnerValue) {
        this.chooseSpinnerValue = chooseSpinnerValue;
    }

    public void setRechargeMaxLimit(String rechargeMaxLimit) {
        this.rechargeMaxLimit = rechargeMaxLimit;
    }

    public String getFullApFlag() {
        return fullApFlag;
    }

    public String getScratchValue() {
        return scratchValue;
    }

    public void setCoinRate(String coinRate) {
        this.coinRate = coinRate;
    }

    public void setRechargeMinLimit(String rechargeMinLimit) {
        this.rechargeMinLimit = rechargeMinLimit;
    }

    public String getFullFbFlag() {
        return fullFbFlag;
    }

    public String getShoppingPaymentLimit() {
        return shoppingPaymentLimit;
    }

    public void setContactUsMessage(String contactUsMessage) {
        this.contactUsMessage = contactUsMessage;
    }

    public void setRechargePaymentLimit(String rechargePaymentLimit) {
        this.rechargePaymentLimit = rechargePaymentLimit;
    }

    public String getFullSuFlag() {
        return fullSuFlag;
    }

    public String getShoppingPaymentMode() {
        return shoppingPaymentMode;
    }

    public void setCountryCodeForMoreCoinWheel(String countryCodeForMoreCoinWheel) {
        this.countryCodeForMoreCoinWheel = countryCodeForMoreCoinWheel;
    }

    public void setRechargePaymentMode(String rechargePaymentMode) {
        this.rechargePaymentMode = rechargePaymentMode;
    }

    public String getGoogleBanner() {
        return googleBanner;
    }

    public String getSignatureFlag() {
        return signatureFlag;
    }

    public void setDynamicSetSpinValue(String dynamicSetSpinValue) {
        this.dynamicSetSpinValue = dynamicSetSpinValue;
    }

    public void setRedeemPointEarnMoneyShareText(String redeemPointEarnMoneyShareText) {
        this.redeemPointEarnMoneyShareText = redeemPointEarnMoneyShareText;
    }

    public String getGoogleFull() {
        return googleFull;
    }

    public String getSlotMachineWiningCoin() {
        return slotMachineWiningCoin;
    }

    public void setFacebookVideoRewardedMax(String facebookVideoRewardedMax) {
        this.facebookVideoRewardedMax = facebookVideoRewardedMax;
    }

    public void setReferYourFriendShareText(String referYourFriendShareText) {
        this.referYourFriendShareText = referYourFriendShareText;
    }

    /**
     * The custom ad, network type, watch delay, video spin count and earn spin amount accessors
     * follow the same pattern. Each field is set only through its setter or by Gson, and each
     * returns null until one of them supplies a value.
     */
    public String getCustomAdStatus() {
        return customAdStatus;
    }

    public void setCustomAdStatus(String customAdStatus) {
        this.customAdStatus = customAdStatus;
    }

    public String getAdNetworkType() {
        return adNetworkType;
    }

    public void setAdNetworkType(String adNetworkType) {
        this.adNetworkType = adNetworkType;
    }

    public String getWatchDelaySeconds() {
        return watchDelaySeconds;
    }

    public void setWatchDelaySeconds(String watchDelaySeconds) {
        this.watchDelaySeconds = watchDelaySeconds;
    }

    public String getVideoSpinCount() {
        return videoSpinCount;
    }

    public void setVideoSpinCount(String videoSpinCount) {
        this.videoSpinCount = videoSpinCount;
    }

    public String getEarnSpinAmount() {
        return earnSpinAmount;
    }

    /**
     * As with every other setter, passing null here makes the field disappear from default Gson
     * output rather than serializing as null.
     */
    public void setEarnSpinAmount(String earnSpinAmount) {
        this.earnSpinAmount = earnSpinAmount;
    }
}
