/*
 * Butter Knife binding for AddBookFragment. The constructor finds the list, the search box and the
 * banner container in the inflated view by id and assigns them to the fragment's fields.
 * findRequiredViewAsType throws if a view is missing or of another type.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ssydqer.xin.nwoaz.R;

public class AddBookFragment_ViewBinding implements Unbinder {


    @UiThread
    public AddBookFragment_ViewBinding(AddBookFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }

}
