/*
 * Binds BookModel rows of item_book_add. An entry with an empty or null image path is the add
 * tile: it shows the add icon and hides the name. Any other entry shows its name and its image
 * loaded by Glide, with book_default used while loading and on error. The name is set in both
 * cases, so a recycled row never keeps an old name.
 */
package ysyp.sdkjfrwnv.ccday.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.entity.BookModel;

public class BookAddAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public BookAddAdapter() {
        super(R.layout.item_book_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookModel item) {
        if (TextUtils.isEmpty(item.imagepath)) {
            helper.setImageResource(R.id.iv, R.mipmap.main1_item_add);
            helper.setGone(R.id.tv1, true);
        } else {
            helper.setGone(R.id.tv1, false);
            Glide.with(getContext()).load(item.imagepath).placeholder(R.mipmap.book_default).error(R.mipmap.book_default).into(((ImageView) helper.getView(R.id.iv)));
        }
        helper.setText(R.id.tv1, item.name);
    }
}
