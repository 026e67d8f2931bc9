/*
 * Butter Knife binding for ImageFragment. The constructor looks up the grid, banner container,
 * search box and search button by id and stores them in the fragment's fields. It throws if any of
 * them is missing or of another type.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import ssydqer.xin.nwoaz.R;

public class ImageFragment_ViewBinding implements Unbinder {


    @UiThread
    public ImageFragment_ViewBinding(ImageFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    }

    /**
     * Nothing is released here, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }

}
