/*
 * Base activity for screens that show ads. Each request points the shared AdDisplayManager
 * singleton at this activity, then asks it for a banner, an interstitial or a full-screen ad.
 * Static timestamps let the interstitial-and-banner bundle run at most once per adIntervalMs
 * across all subclasses, and adsPaused stops every show method. For full-screen ads the requesting
 * class name is stored in adOwnerName; when an AdCloseEvent arrives on EventBus, only the instance
 * of that class runs onAdFinished. Subclasses overriding onCreate or onDestroy must call super so
 * that EventBus registration happens.
 */
package ysyp.sdkjfrwnv.ccday.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    public static boolean adEnabled = true;
    /**
     * One hour: 1 × 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static long adIntervalMs = 1 * 60 * 60 * 1000L;
    public static long lastLaunchTime = 0;
    public static long lastAdTime = 0;
    // Class name of the screen waiting for the full-screen ad to close
    public static String adOwnerName = null;

    protected boolean adShowing = false;

    private void loadInterstitial() {
        // Mode 0, or mode 4 on the huawei channel, blocks interstitials, and adShowing is set only
        // when a request is really made.
        if (AdConfig.adMode == 0 || (AdConfig.isHuawei() && AdConfig.adMode == 4)) return;
        adShowing = true;
        final AdDisplayManager adManager = AdDisplayManager.getInstance();
        adManager.setActivity(AdActivity.this);
        adManager.showInterstitial();
    }

    private void showBanner(ViewGroup container) {
        if (AdConfig.isHuawei() && AdConfig.adMode == 5) return;
        final AdDisplayManager adManager = AdDisplayManager.getInstance();
        adManager.setActivity(AdActivity.this);
        adManager.showBanner(container);
    }

    protected void onAdFinished() {}

    protected void showBannersWithInterval(ViewGroup banner, ViewGroup banner2) {
        if (AdConfig.adsPaused) return;
        // Ads are shown at most once per interval
        if ((System.currentTimeMillis() - lastAdTime) >= adIntervalMs) {
            // The time is stamped before the ads load, so a failed load still uses up the
            // interval. With lastAdTime at 0 the first call passes, and a call 30 minutes later is
            // ignored.
            lastAdTime = System.currentTimeMillis();
            loadInterstitial();
            if (AdConfig.adMode != 0) showBanner(banner2);
            showBanner(banner);
        }
    }

    protected void showBannerWithInterval(ViewGroup container) {
        if (AdConfig.adsPaused) return;
        if ((System.currentTimeMillis() - lastAdTime) >= adIntervalMs) {
            lastAdTime = System.currentTimeMillis();
            loadInterstitial();
            showBanner(container);
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void showInterstitialAd() {
        if (AdConfig.adsPaused) {
            onAdFinished();
            return;
        }
        adOwnerName = getClass().getName();
        final AdDisplayManager adManager = AdDisplayManager.getInstance();
        adManager.setActivity(AdActivity.this);
        adManager.showFullScreenAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Clearing the owner makes a repeated close event do nothing, so onAdFinished runs once
        // per full-screen ad.
        if (getClass().getName().equals(adOwnerName)) {
            adOwnerName = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) adShowing = false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(AdActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(AdActivity.this);
    }
}
