/*
 * Assigns ChatActivity's rv and topBar from the inflated layout, requiring each id to exist with
 * the expected type. unbind does nothing, so both fields stay set.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ssydqer.xin.nwoaz.R;

public class ChatActivity_ViewBinding implements Unbinder {

    @UiThread
    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }

}
