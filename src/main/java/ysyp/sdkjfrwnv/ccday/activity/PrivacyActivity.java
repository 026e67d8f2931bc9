/*
 * Shows either the privacy policy or the user agreement text, with a matching title, chosen by the
 * type extra.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;

/**
 * Type 0 shows the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        // Only type 0, or a missing extra, picks the privacy policy; any other value, not just 1,
        // shows the user agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        initTopBar(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.text)).setText(privacy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
