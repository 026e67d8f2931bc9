/*
 * Shows, in a three-column grid using Image1Adapter, the DataModel rows of the given type whose
 * title contains the keyword, with the keyword as the screen title.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.adapter.Image1Adapter;
import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.DataModel;

/**
 * 搜索: the DataModel rows of a type whose title holds the keyword.
 */
public class SearchActivity extends BaseActivity {

    public static void start(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("keyword", keyword).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViews() {
        String keyword = getIntent().getStringExtra("keyword");
        initTopBar(keyword);
        // The keyword is wrapped in % for a contains match, so sea matches any title containing
        // sea. It is bound as an argument, so % or _ inside it still act as wildcards, and a null
        // keyword becomes the text null.
        showList(new GridLayoutManager(activity, 3), new Image1Adapter(),
                LitePal.where("type = ? and title like ?", String.valueOf(getIntent().getIntExtra("type", 0)), "%" + keyword + "%").find(DataModel.class));
    }
}
