package ysyp.sdkjfrwnv.ccday.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ssydqer.xin.nwoaz.R;

public class ChatActivity_ViewBinding implements Unbinder {

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }

}
