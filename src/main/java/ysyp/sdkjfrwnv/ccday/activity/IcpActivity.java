/*
 * Shows the ICP filing text from the string resources in the shared text layout, under a top bar
 * titled ICP备案.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.widget.TextView;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;

/**
 * ICP备案信息
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        initTopBar("ICP备案");
        ((TextView) findViewById(R.id.text)).setText(R.string.icp);
    }
}
