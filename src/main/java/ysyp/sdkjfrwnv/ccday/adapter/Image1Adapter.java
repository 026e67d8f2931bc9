/*
 * Shows DataModel images. Each item_image1 row loads item.img into its iv view with Glide, showing
 * ic_empty until the load finishes, and binds no text.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.DataModel;

public class Image1Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Image1Adapter() {
        super(R.layout.item_image1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.iv));
    }
}
