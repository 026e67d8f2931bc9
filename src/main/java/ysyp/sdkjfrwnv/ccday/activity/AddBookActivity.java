/*
 * Collects a book name, a book file and a cover image, then saves them as a BookModel. A tap on
 * the cover or on the file view stores a picker choice in action and shows an interstitial ad.
 * onAdFinished then launches the matching picker, and its result callback writes into book and
 * updates the view. The add button checks the name, the file path and the cover path in that
 * order, and only then fills in the rest and saves. Views are looked up through findCachedView,
 * which runs findViewById once per id.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;
import com.quexin.pickmedialib.m.h_2;

import java.util.HashMap;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.App;
import ysyp.sdkjfrwnv.ccday.ad.AdActivity;
import ysyp.sdkjfrwnv.ccday.entity.BookModel;

/**
 * 添加书籍界面
 */
public final class AddBookActivity extends AdActivity {

    /**
     * The in-progress model. The picker callbacks fill path and imagepath, and the add button
     * completes and saves it.
     */
    private BookModel book = new BookModel();
    /**
     * Both launchers are registered in initViews and are null before that. onAdFinished checks
     * them for null before launching.
     */
    private ActivityResultLauncher<k> mediaLauncher;
    private ActivityResultLauncher<Intent> fileLauncher;
    /**
     * Which picker opens after the ad: 0 is the cover image, 1 is the book file and -1 is none. It
     * is set before showInterstitialAd() and reset at the end of onAdFinished().
     */
    private int action = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_book;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("添加书籍");
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(v -> finish());
        findCachedView(R.id.bookCover).setOnClickListener(v -> {
            action = 0;
            showInterstitialAd();
        });
        // Only the first selected item is used. Its c() value is both loaded into the cover view
        // and stored as book.imagepath.
        mediaLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.c()) {
                Glide.with(activity)
                        .load(result.b().get(0).c())
                        .into((ImageView) findCachedView(R.id.bookCover));
                book.imagepath = result.b().get(0).c();
            }
        });
        ((RecyclerView) findCachedView(R.id.rv)).setLayoutManager(new GridLayoutManager(activity, 4));
        // Runs only on RESULT_OK. If the result carries no data, the title and book.path both
        // become null, so the later path check blocks saving.
        fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                ((TextView) findCachedView(R.id.bookFile)).setText(result.getData() != null ? result.getData().getStringExtra("title") : null);
                book.path = result.getData() != null ? result.getData().getStringExtra("path") : null;
            }
        });
        findCachedView(R.id.bookFile).setOnClickListener(v -> {
            action = 1;
            showInterstitialAd();
        });
        // Each failed check shows a toast and returns, so nothing is saved until the name, file
        // and cover are all set.
        findCachedView(R.id.addBook).setOnClickListener(v -> {

            CharSequence name = ((EditText) findCachedView(R.id.inputst)).getText();
            if (name == null || name.length() == 0) {
                Toast toast = Toast
                        .makeText(AddBookActivity.this, "书籍名称不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            if (book.path == null || book.path.length() == 0) {
                Toast toast = Toast
                        .makeText(AddBookActivity.this, "书籍不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            if (book.imagepath == null || book.imagepath.length() == 0) {
                Toast toast = Toast
                        .makeText(AddBookActivity.this, "书籍封面不能为空", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            book.name = ((EditText) findCachedView(R.id.inputst)).getText().toString();
            // A newly added book always starts with num and tatol at 0.
            book.num=0;
            book.tatol=0;
            book.save();
            finish();

        });
        // Every book added on this screen gets the type 玄幻. It is set during setup, so it is in
        // place before any save.
        book.type = "玄幻";
        showBannersWithInterval((FrameLayout) findCachedView(R.id.bannerContainer), (FrameLayout) findCachedView(R.id.adContainer));
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        findCachedView(R.id.topBar).post(new Runnable() {
            @Override
            public final void run() {
                if (action == 0) {
                    if (mediaLauncher != null) {
                        k options = new k();
                        options.f();
                        options.g(1);
                        mediaLauncher.launch(options);
                    }
                } else if (action == 1) {
                    // Hands the storage-permission text and MANAGE_EXTERNAL_STORAGE to h_2.c. Its
                    // a() callback opens CheckFileActivity through fileLauncher.
                    h_2.c(activity, App.getInstance().getString(R.string.permission_storage), new h_2.b() {
                        @Override
                        public final void a() {
                            if (fileLauncher != null) {
                                fileLauncher.launch(new Intent(activity, CheckFileActivity.class));
                            }
                        }
                    }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                }
                // Reset so that a later onAdFinished without a fresh tap opens no picker.
                action = -1;
            }
        });
    }


    /**
     * Created on first lookup and keyed by view id.
     */
    private HashMap<Integer, View> viewCache;

    // Looks up a view by id once and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        // A null from findViewById is stored too, and because get then returns null the lookup
        // runs again on the next call.
        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final BookModel getBook() {
        return book;
    }

    public final ActivityResultLauncher<Intent> getFileLauncher() {
        return fileLauncher;
    }

    public final int getAction() {
        return action;
    }

    /**
     * Lets outside code choose which picker the next onAdFinished opens, using the same 0, 1 and
     * -1 values.
     */
    public final void setAction(int action) {
        this.action = action;
    }
}
