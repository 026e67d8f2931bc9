/*
 * Lists the XsModel novels whose name contains the keyword extra, one per row through
 * NovelAdapter, with the keyword as the screen title.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.adapter.NovelAdapter;
import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.XsModel;

/**
 * 搜索小说: the novels whose name holds the keyword.
 */
public class SearchNovelActivity extends BaseActivity {

    public static void start(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchNovelActivity.class).putExtra("keyword", keyword));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViews() {
        String keyword = getIntent().getStringExtra("keyword");
        initTopBar(keyword);
        // A LIKE with % on both sides, so % and _ typed in the keyword act as wildcards; unlike
        // the other search screen, there is no type filter here.
        showList(new LinearLayoutManager(activity), new NovelAdapter(), LitePal.where("name like ?", "%" + keyword + "%").find(XsModel.class));
    }
}
