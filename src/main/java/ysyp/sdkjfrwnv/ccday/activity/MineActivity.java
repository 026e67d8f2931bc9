/*
 * Screen that hosts MineFragment, put into its container in initViews by a replace transaction
 * committed with commit, so the fragment is attached after the current work rather than at once.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.fragment.MineFragment;

/**
 * 个人中心: hosts MineFragment.
 */
public class MineActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MineFragment()).commit();
    }
}
