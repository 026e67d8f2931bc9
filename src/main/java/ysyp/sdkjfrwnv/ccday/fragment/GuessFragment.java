/*
 * Shows a banner and two buttons. A tap on either stores the view's id in pendingViewId and
 * requests an interstitial ad. When onAdFinished fires, the handler is posted to the banner
 * container's queue and opens MineActivity, or GuessActivity with 3.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.activity.GuessActivity;
import ysyp.sdkjfrwnv.ccday.activity.MineActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdFragment;

public class GuessFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.mine)
    TextView mine;

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;

    /**
     * Holds the id of the last tapped button until the ad finishes. A second tap before then
     * overwrites it, so only the later button opens.
     */
    private int pendingViewId = View.NO_ID; // 记录待处理的 view id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guess;
    }

    @Override
    protected void initView() {
        showBanner(flFeed);
    }

    @OnClick({R.id.mine, R.id.qib1})
    public void onClick(View view) {
        pendingViewId = view.getId();
        showInterstitialAd();
    }

    @Override
    protected void onAdFinished() {
        // Posting starts the new screen from the UI thread's queue, outside the ad callback.
        flFeed.post(this::handlePendingClick);
    }

    /**
     * After use the id goes back to View.NO_ID, so an ad that finishes without a prior click does
     * nothing.
     */
    private void handlePendingClick() {
        if (pendingViewId != View.NO_ID) {
            if (pendingViewId == R.id.mine) {
                Intent intent2 = new Intent(activity, MineActivity.class);
                startActivity(intent2);
            } else if (pendingViewId == R.id.qib1) {
                GuessActivity.Companion.start(context, 3);
            }
            pendingViewId = View.NO_ID;
        }
    }
}
