package ysyp.sdkjfrwnv.ccday.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the ads of AdConfig's ids for the activity last set. Full-screen and interstitial closes
 * are posted on EventBus, so the screen that asked moves on.
 */
public class AdDisplayManager {
    private static AdDisplayManager instance;
    private Activity activity;

    public static AdDisplayManager getInstance() {
        if (instance == null) {
            instance = new AdDisplayManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private TTAdNative adNative() {
        return new TTAdNative(activity, AdConfig.isPersonalizedAdEnabled());
    }

    private void showFullScreen(String codeId, Object closeEvent) {
        TTAdNative.AdCloseListener listener = () -> EventBus.getDefault().post(closeEvent);
        // With ads switched off no ad can be had, so the close comes at once.
        if (!AdConfig.adsEnabled) {
            listener.onAdClose();
        } else {
            adNative().showFullScreenAd(codeId, listener);
        }
    }

    public void showInterstitial() {
        showFullScreen(AdConfig.getInterstitialId(), new AdDialogCloseEvent());
    }

    public void showFullScreenAd() {
        showFullScreen(AdConfig.getRewardId(), new AdCloseEvent());
    }

    public void showBanner(ViewGroup container) {
        if (!AdConfig.adsEnabled) return;
        container.removeAllViews();
        container.addView(adNative().loadExpressAd(AdConfig.getBannerId()).getExpressAdView());
    }

    /**
     * A feed ad's dislike opens DislikeDialog with its filter words; the word picked removes the ad.
     */
    public void showFeedAd(ViewGroup container) {
        if (!AdConfig.adsEnabled) return;
        TTNativeExpressAd ad = adNative().loadExpressAd(AdConfig.getFeedId());
        ad.setDislikeClickListener(view -> {
            DislikeDialog dialog = new DislikeDialog(activity, ad.getDislikeInfo());
            dialog.setFilterListener(filterWord -> container.removeView(ad.getExpressAdView()));
            dialog.show();
        });
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
    }
}
