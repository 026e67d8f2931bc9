/*
 * Fragment version of the ad hooks. Feed and full-screen ads go through the AdDisplayManager
 * singleton, bound to the hosting activity with requireActivity(), so these calls need the
 * fragment to be attached. It shares AdActivity.adOwnerName, so a full-screen ad opened here is
 * credited to this fragment's class, and only that class's close handler runs onAdFinished. Unlike
 * AdActivity, feed ads here have no time interval.
 */
package ysyp.sdkjfrwnv.ccday.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ysyp.sdkjfrwnv.ccday.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adShowing = false;

    protected void onAdFinished() {}

    protected void showBanner(ViewGroup container) {
        // Same gating as AdActivity's interstitial: mode 0, or mode 4 on huawei, shows no feed ad.
        if (AdConfig.adMode == 0 || (AdConfig.isHuawei() && AdConfig.adMode == 4)) return;
        if (AdConfig.adsPaused) return;
        final AdDisplayManager adManager = AdDisplayManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.showFeedAd(container);
    }

    public void showToast(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showInterstitialAd() {
        if (AdConfig.adsPaused) {
            // Paused ads complete at once, so callers still move on.
            onAdFinished();
            return;
        }
        AdActivity.adOwnerName = getClass().getName();
        final AdDisplayManager adManager = AdDisplayManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.showFullScreenAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(AdActivity.adOwnerName)) {
            AdActivity.adOwnerName = null;
            onAdFinished();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) adShowing = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(AdFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(AdFragment.this);
    }
}
