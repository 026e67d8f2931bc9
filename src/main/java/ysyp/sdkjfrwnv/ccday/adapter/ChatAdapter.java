/*
 * Binds each ChatModel to an item_chat row by putting its des text in the des view. The list
 * passed to the constructor becomes the adapter's data.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.ChatModel;

public class ChatAdapter extends BaseQuickAdapter<ChatModel, BaseViewHolder> {

    public ChatAdapter(List<ChatModel> data) {
        super(R.layout.item_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatModel item) {
        helper.setText(R.id.des, item.des);
    }
}
