/*
 * Shows images from LitePal XsModel rows in a three-column grid, with a banner and a keyword
 * search. A grid tap and a search with a keyword only record what to do, either an image url or
 * pendingAction 1, and then request an interstitial ad. onAdFinished posts handlePendingAction. It
 * opens the stored url through the object from a.m(), or starts SearchActivity with the keyword
 * and 5, and then clears the pending state.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.activity.SearchActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdFragment;
import ysyp.sdkjfrwnv.ccday.adapter.ImageAdapter;
import ysyp.sdkjfrwnv.ccday.decoration.GridSpaceItemDecoration;
import ysyp.sdkjfrwnv.ccday.entity.XsModel;

public class ImageFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    private ImageAdapter imageAdapter = new ImageAdapter();
    private int pendingAction = -1;
    private String pendingImageUrl;
    private String searchKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        showBanner(flFeed);

        qibSearch.setOnClickListener(view -> {
            searchKeyword = search.getText().toString();
            QMUIKeyboardHelper.hideKeyboard(search);
            // An empty keyword shows a toast and skips the ad. The keyboard is hidden in both
            // cases.
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("未输入关键词");
            } else {
                pendingAction = 1;
                showInterstitialAd();
            }
        });

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 4), QMUIDisplayHelper.dp2px(context, 4)));
        imageAdapter = new ImageAdapter();
        rv.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            pendingImageUrl = imageAdapter.getItem(position).image;
            showInterstitialAd();
        });

        loadImages(1);
    }

    @Override
    protected void onAdFinished() {
        flFeed.post(this::handlePendingAction);
    }

    private void handlePendingAction() {
        // A pending image wins. If both a url and a search are pending, the image opens and the
        // search is dropped when pendingAction is reset below.
        if (pendingImageUrl != null) {
            a imageLoader = a.m();
            imageLoader.K(requireContext());
            imageLoader.L(pendingImageUrl);
            imageLoader.M(true);
            imageLoader.N(true);
            imageLoader.O();
            pendingImageUrl = null;
        } else if (pendingAction != -1) {
            if (pendingAction == 1) {
                SearchActivity.start(context, searchKeyword, 5);
            }
        }
        pendingAction = -1;
    }

    private void loadImages(int type) {
        // Rows are ordered newest id first, and indexes 80 to 199 are shown, 120 items. subList
        // throws IndexOutOfBoundsException when fewer than 200 rows exist.
        List<XsModel> books = LitePal.order("id desc").find(XsModel.class);
        imageAdapter.setList(books.subList(80, 200));
    }
}
