/*
 * Creates a novel entry, or edits one when the intent carries an "id" extra, and saves it as a
 * ZpModel. A tap on the cover sets action to 1 and shows an interstitial ad. onAdFinished then
 * opens the image picker, and its callback stores the chosen path on novel and shows it on the
 * cover button. The save button checks the name, the cover, the intro and the type in that order
 * before it writes the fields and saves.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;

import java.util.HashMap;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.ad.AdActivity;
import ysyp.sdkjfrwnv.ccday.entity.ZpModel;

/**
 * 添加小说界面
 */
public final class AddxsActivity extends AdActivity {

    private ActivityResultLauncher<k> mediaLauncher;
    /**
     * 1 means open the cover picker after the ad, and -1 means do nothing. onAdFinished leaves the
     * value as it is.
     */
    private int action = -1;
    /**
     * The handlers read this field when they run rather than capturing it, so replacing it when an
     * id is given redirects the picker and the save to the loaded record.
     */
    private ZpModel novel = new ZpModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addxs;
    }

    @Override
    protected void initViews() {
        findCachedView(R.id.coverButton).setOnClickListener(v -> {
            action = 1;
            showInterstitialAd();
        });
        findCachedView(R.id.back).setOnClickListener(v -> finish());
        // Each missing value shows a toast and returns before anything is written. The cover check
        // reads novel.getPath(), which only the picker callback or a loaded record sets.
        findCachedView(R.id.save).setOnClickListener(v -> {
            CharSequence name = ((EditText) findCachedView(R.id.edit1)).getText();
            if (name == null || name.length() == 0) {
                Toast toast = Toast
                        .makeText(AddxsActivity.this, "书籍名称不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            if (novel.getPath() == null || novel.getPath().length() == 0) {
                Toast toast = Toast
                        .makeText(AddxsActivity.this, "书籍封面不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            CharSequence intro = ((EditText) findCachedView(R.id.edit2)).getText();
            if (intro == null || intro.length() == 0) {
                Toast toast = Toast
                        .makeText(AddxsActivity.this, "书籍简介不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            CharSequence type = ((EditText) findCachedView(R.id.edit3)).getText();
            if (type == null || type.length() == 0) {
                Toast toast = Toast
                        .makeText(AddxsActivity.this, "书籍分类不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // edit1 holds the name, edit3 the type and edit2 the value passed to setJanjie.
            novel.setName(((EditText) findCachedView(R.id.edit1)).getText().toString());
            novel.setType(((EditText) findCachedView(R.id.edit3)).getText().toString());
            novel.setJanjie(((EditText) findCachedView(R.id.edit2)).getText().toString());
            novel.save();
            finish();
        });
        // Only the first selected item is used, both for the cover image and for novel's path.
        mediaLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.c()) {
                Glide.with(activity)
                        .load(result.b().get(0).c())
                        .into((QMUIAlphaImageButton) findCachedView(R.id.coverButton));
                novel.setPath(result.b().get(0).c());
            }
        });
        showBannersWithInterval((FrameLayout) findCachedView(R.id.bannerContainer), (FrameLayout) findCachedView(R.id.adContainer));

      // Loads the record whose id came in the intent, with 0 used if the extra is not a long. It
      // then fills the three text fields and the cover from that record, so saving writes to the
      // loaded record.
      if(getIntent().hasExtra("id")){
          novel =   LitePal.find(ZpModel.class, getIntent().getLongExtra("id",0));
          ((EditText) findCachedView(R.id.edit1)).setText(novel.getName());
        ((EditText) findCachedView(R.id.edit3)).setText(novel.getType());
        ((EditText) findCachedView(R.id.edit2)).setText(novel.getJanjie());
        Glide.with(activity)
                .load(novel.getPath())
                .into((QMUIAlphaImageButton) findCachedView(R.id.coverButton));

      }

    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting to the cover button's queue runs the launch after this ad callback has returned.
        findCachedView(R.id.coverButton).post(new Runnable() {
            @Override
            public final void run() {
                if (action == 1) {
                    if (mediaLauncher != null) {
                        k options = new k();
                        options.f();
                        options.g(1);
                        mediaLauncher.launch(options);
                    }
                }
            }
        });
    }


    /**
     * Filled lazily, one entry per id looked up.
     */
    private HashMap<Integer, View> viewCache;

    // Looks up a view by id once and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A missing view is cached as null, so a later call retries findViewById.
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final ZpModel getNovel() {
        return novel;
    }
}
