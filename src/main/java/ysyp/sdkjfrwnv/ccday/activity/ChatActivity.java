/*
 * Lists the quotes returned by ChatModel.getType10() in a vertical RecyclerView under a titled top
 * bar. A tap on a row's copy button copies that row's des text through App.copy. The topBar and rv
 * fields are assigned by ChatActivity_ViewBinding before initViews uses them.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.App;
import ysyp.sdkjfrwnv.ccday.ad.AdActivity;
import ysyp.sdkjfrwnv.ccday.adapter.ChatAdapter;
import ysyp.sdkjfrwnv.ccday.entity.ChatModel;

/**
 * 小说语录界面
 */
public class ChatActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ChatAdapter adapter;
    private final List<ChatModel> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("小说语录");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built from getType10() and not from the list field.
        adapter = new ChatAdapter(ChatModel.getType10());
        rv.setAdapter(adapter);
        // BaseQuickAdapter fires the child-click listener only for ids registered here, so
        // R.id.copy must be added before taps on it are handled.
        adapter.addChildClickViewIds(R.id.copy);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
    }

    /**
     * i is the adapter position of the tapped row, and that item's des text is what gets copied.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        App.getInstance().copy(adapter.getItem(i).des);
    }

}
