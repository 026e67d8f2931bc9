/*
 * Static ad settings shared by the ad classes. Placement ids live in mutable statics behind
 * getters and setters, and the global switches and adMode are read by AdActivity and AdFragment. A
 * personalized-ads flag is kept in the private "ad" preferences file. The channel check and the
 * preference calls go through App.getContext(), so the application context must exist before they
 * run.
 */
package ysyp.sdkjfrwnv.ccday.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.App;

public class AdConfig {
    public static String APP_ID = "YOUR_APP_KEY";
    private static String splashId = "YOUR_SPLASH_ID";
    private static String huaweiBannerId = "YOUR_HUAWEI_BANNER_ID";
    private static String interstitialId = "YOUR_INTERSTITIAL_ID";
    private static String rewardId = "YOUR_REWARD_ID";
    private static String nativeId = "YOUR_NATIVE_ID";
    private static String feedId = "YOUR_FEED_ID";
    private static String customBannerId = "";
    public static boolean adsEnabled = true;
    public static boolean adsPaused = false;
    public static boolean reportEnabled = true;
    /**
     * Read elsewhere as a switch: 0 blocks interstitials, the second banner and fragment feed ads.
     * On huawei, 4 blocks interstitials and feed ads, and 5 blocks banners.
     */
    public static int adMode = 1;

    public static String getSplashId() { return splashId; }
    public static String getNativeId() { return nativeId; }
    public static String getRewardId() { return rewardId; }
    public static String getFeedId() { return feedId; }
    public static String getBannerId() {
        // Huawei always gets huaweiBannerId. Other channels get customBannerId when it is
        // non-empty and otherwise fall back to huaweiBannerId.
        if (isHuawei()) return huaweiBannerId;
        if (!TextUtils.isEmpty(customBannerId)) return customBannerId;
        return huaweiBannerId;
    }
    public static String getInterstitialId() { return interstitialId; }
    public static boolean isHuawei() {
        return "huawei".equals(App.getContext().getString(R.string.channel));
    }

    /**
     * The personalized-ads switch, stored so that it is kept across starts.
     */
    public static boolean isPersonalizedAdEnabled() {
        // Defaults to true until a value has been saved.
        return preferences().getBoolean("personalized", true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        preferences().edit().putBoolean("personalized", enabled).apply();
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static void setSplashId(String id) { splashId = id; }
    public static void setNativeId(String id) { nativeId = id; }
    public static void setRewardId(String id) { rewardId = id; }
    public static void setFeedId(String id) { feedId = id; }
    public static void setHuaweiBannerId(String id) { huaweiBannerId = id; }
    public static void setInterstitialId(String id) { interstitialId = id; }
}
