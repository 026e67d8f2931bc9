/*
 * Butter Knife binding for GuessFragment. It stores the banner container and both buttons in the
 * fragment's fields and sends each button's click to the fragment's onClick, which tells them
 * apart by view id.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import ssydqer.xin.nwoaz.R;

public class GuessFragment_ViewBinding implements Unbinder {


    @UiThread
    public GuessFragment_ViewBinding(GuessFragment target, View source) {
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The description string names both the field and the method, so a missing view fails with
        // an exception that says what needed it.
        View view = Utils.findRequiredView(source, R.id.mine, "field 'mine' and method 'onClick'");
        target.mine = Utils.castView(view, R.id.mine, "field 'mine'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
        // has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }

}
