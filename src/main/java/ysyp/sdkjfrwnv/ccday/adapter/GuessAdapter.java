/*
 * Shows plain strings, one per item_answer row, each written unchanged into the tv text view.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

public class GuessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuessAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv, item);
    }
}
