/*
 * Lists, through CopyAdapter, the DataModel rows whose type equals the type extra that start
 * passes in.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.adapter.CopyAdapter;
import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.DataModel;

/**
 * 文案: the DataModel rows of a type.
 */
public class CopyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, CopyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViews() {
        initTopBar("文案");
        // A missing extra falls back to type 0, and the int is turned into a string to serve as
        // the LitePal where argument.
        showList(new LinearLayoutManager(activity), new CopyAdapter(), LitePal.where("type = ?", String.valueOf(getIntent().getIntExtra("type", 0))).find(DataModel.class));
    }
}
