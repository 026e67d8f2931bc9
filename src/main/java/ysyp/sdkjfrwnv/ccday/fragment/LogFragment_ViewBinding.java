/*
 * Butter Knife binding for LogFragment. It finds the list and the top bar by id and stores them in
 * the fragment's fields, throwing if either is missing or of another type. unbind does nothing.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ssydqer.xin.nwoaz.R;

public class LogFragment_ViewBinding implements Unbinder {


    @UiThread
    public LogFragment_ViewBinding(LogFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }

}
