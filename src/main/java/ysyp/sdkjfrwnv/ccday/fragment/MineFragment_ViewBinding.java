/*
 * Butter Knife binding for MineFragment. It stores four views in the fragment's fields and sends
 * clicks on seven views to viewClick. qib_user_notice is both a field and a click target, while
 * topBar, clAdvice and etDes are fields only. The other six views, qib_advice, qib_private,
 * qib_user, tv_icp, qib_close and qib_submit, are click targets that are looked up but not kept.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ssydqer.xin.nwoaz.R;

public class MineFragment_ViewBinding implements Unbinder {


    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The description string names both the field and the method, so a missing view fails with
        // an exception that says what needed it.
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Each listener is a DebouncingOnClickListener that forwards to viewClick, which branches
        // on the view's id. A second click arriving before a reset posted to the main thread has
        // run is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        target.clAdvice = Utils.findRequiredViewAsType(source, R.id.cl_advice, "field 'clAdvice'", ConstraintLayout.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        // The view variable is reused for each click-only lookup. Nothing else keeps these views,
        // so viewClick can tell them apart only by id.
        view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_private, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_user, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_icp, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_close, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_submit, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    /**
     * unbind is empty, so the listeners and field references stay set when it is called.
     */
    @Override
    public void unbind() {
    }

}
