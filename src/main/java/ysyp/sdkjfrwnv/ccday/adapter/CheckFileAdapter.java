/*
 * Binds DocumentModel rows of check_file_item, writing each document's title into the title view.
 * The constructor passes no data list.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        // Every row gets the same text-file icon.
        helper.setImageResource(R.id.img, R.mipmap.cell_txt);
        helper.setText(R.id.title, item.getTitle());
    }
}
