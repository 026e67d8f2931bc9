package ysyp.sdkjfrwnv.ccday.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.XsModel;

public class NovelAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {

    public NovelAdapter() {
        super(R.layout.item_novel);
    }

    @Override
    protected void convert(BaseViewHolder helper, XsModel item) {
        // The cover loads from item.image, and the name is bound at once.
        Glide.with(getContext()).load(item.image).placeholder(R.mipmap.book_default).error(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.name);

        // A new parsing thread starts on each bind. It posts the description back to this holder's
        // des view, which takes it only while tagged with this item.
        helper.getView(R.id.des).setTag(item);
        new NovelDescriptionLoader(NovelAdapter.this, item, helper).start();
    }
}
