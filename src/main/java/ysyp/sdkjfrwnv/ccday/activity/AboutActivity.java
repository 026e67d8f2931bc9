/*
 * Shows the about screen with a white-titled top bar, a back button, a fixed version label and
 * links that open the privacy, agreement and filing screens. The topBar and version fields and the
 * onClick handler are wired by AboutActivity_ViewBinding.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们").setTextColor(Color.WHITE);
        // The left image button carries the id top_bar_right_image and closes the screen through
        // onBackClick.
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image).setOnClickListener(view -> onBackClick(view));
        // The version label is a fixed string and is not read from the installed package.
        version.setText("5.3");
    }

    /**
     * qib_user passes 1 and qib_private passes 0 to PrivacyActivity.start, while tv and tv_icp
     * both open IcpActivity.
     */
    @OnClick({R.id.qib_user, R.id.qib_private, R.id.tv_icp, R.id.tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.tv:
            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
        }
    }

}
