package ysyp.sdkjfrwnv.ccday.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.XsModel;

public class ImageAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, XsModel item) {
        // The cover and name are bound at once. The description arrives later from a background
        // thread.
        Glide.with(getContext()).load(item.image).placeholder(R.mipmap.ic_empty).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.name);

        // A new parsing thread starts on each bind. It posts its result back to this holder's des
        // view, which takes it only while tagged with this item.
        helper.getView(R.id.des).setTag(item);
        new ImageDescriptionLoader(ImageAdapter.this, item, helper).start();
    }
}
