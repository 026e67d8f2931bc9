/*
 * Binds each DataModel to an item_copy row, putting its title and content into two text views. A
 * null title still shows, as the string "null" after the prefix.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.DataModel;

public class CopyAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public CopyAdapter() {
        super(R.layout.item_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The title is prefixed with "—— ".
        helper.setText(R.id.title, "—— " + item.title);
        helper.setText(R.id.content, item.content);
    }
}
