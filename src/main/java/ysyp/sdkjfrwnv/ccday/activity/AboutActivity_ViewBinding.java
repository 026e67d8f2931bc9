/*
 * Connects AboutActivity to its inflated layout. It assigns the topBar and version fields and
 * attaches one click listener to each of four views, and every listener forwards to the same
 * target.onClick. That method tells the views apart by id. Each lookup requires the id to be
 * present, and for fields also requires the expected type. Each listener is a
 * DebouncingOnClickListener, so rapid repeated clicks are filtered before they reach onClick.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ssydqer.xin.nwoaz.R;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        // One local variable is reused for each clickable view, and the views are wired in the
        // same order as they are listed in the @OnClick annotation.
        View view = Utils.findRequiredView(source, R.id.qib_user, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.qib_private, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.tv_icp, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.tv, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Does nothing. The fields and click listeners stay in place after unbinding.
     */
    @Override
    public void unbind() {
    }

}
