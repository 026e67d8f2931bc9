package ysyp.sdkjfrwnv.ccday.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.LogModel;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        // The image loads from getImg, with ic_empty as its placeholder.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into(((ImageView) helper.getView(R.id.img)));

        // The fixed Chinese prefixes label the name and content.
        helper.setText(R.id.title, "名字：" + item.getTitle());
        helper.setText(R.id.content, "内容：" + item.getContent());
    }
}
