/*
 * Shows the saved BookModel rows from LitePal in a three-column grid, adds a "添加" tile at the end,
 * and has a search box that filters the rows by name. A tap on a book or on the tile does not act
 * at once. It stores an action code and a position in pendingAction and pendingPosition, then asks
 * AdFragment for an interstitial ad. When onAdFinished runs, performPendingAction is posted to the
 * list's queue and starts the stored screen. onResume reloads the full list each time the fragment
 * comes back to the front.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.activity.AddBookActivity;
import ysyp.sdkjfrwnv.ccday.activity.CopyActivity;
import ysyp.sdkjfrwnv.ccday.activity.MineActivity;
import ysyp.sdkjfrwnv.ccday.activity.SearchNovelActivity;
import ysyp.sdkjfrwnv.ccday.activity.TurnBookActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdFragment;
import ysyp.sdkjfrwnv.ccday.adapter.BookAddAdapter;
import ysyp.sdkjfrwnv.ccday.decoration.GridSpaceItemDecoration;
import ysyp.sdkjfrwnv.ccday.entity.BookModel;

//书籍列表/添加书
public class AddBookFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    /**
     * Created in initView. Every list it receives comes from the two loaders, which end it with
     * the add tile; the click listener relies on that tile being last.
     */
    private BookAddAdapter adapter;

    // 0=阅读书籍, 1=添加书籍, 3=复制, 4=搜索, 5=个人中心
    private int pendingAction = -1;
    // 记录待处理的书籍位置（仅 action=0 时使用）
    private int pendingPosition = -1;

    private void performPendingAction() {
        switch (pendingAction) {
            case 0:
                // Only pendingPosition is stored, not the book. The item is read from whatever
                // list the adapter holds when the ad ends.
                TurnBookActivity.start(activity, adapter.getItem(pendingPosition).name,
                        adapter.getItem(pendingPosition).path,
                        adapter.getItem(pendingPosition).id);
                break;
            case 1:
                Intent intent = new Intent(activity, AddBookActivity.class);
                startActivity(intent);
                break;
            case 3:
                CopyActivity.start(context, 0);
                break;
            case 4:
                String keyword = search.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    SearchNovelActivity.start(context, keyword);
                } else {
                    showToast("未输入关键词");
                }
                QMUIKeyboardHelper.hideKeyboard(search);
                break;
            case 5:
                Intent intent2 = new Intent(activity, MineActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_add;
    }

    @Override
    protected void initView() {
        showBanner(fl_feed);

        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        adapter = new BookAddAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The last position is the add tile. With four books the list has five items, so
            // positions 0 to 3 open a book and position 4 opens AddBookActivity.
            if (position != adapter.getItemCount() - 1) {
                pendingAction = 0;
                pendingPosition = position;
            } else {
                pendingAction = 1;
            }
            showInterstitialAd();
        });
        // Only the IME search action is handled, and returning true consumes it. An empty box
        // reloads every book and any other text filters by name. Other actions return false, so
        // default handling proceeds.
        search.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (search.getText().toString().isEmpty()) {
                    loadAllBooks();
                } else {
                    searchBooks();
                }
                QMUIKeyboardHelper.hideKeyboard(search);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onAdFinished() {
        // Posting moves the screen change onto the UI thread's queue instead of running it inside
        // the ad callback.
        rv.post(() -> performPendingAction());
    }

    private void searchBooks() {
        String inputKey = search.getText().toString();
        // The keyword is wrapped in % on both sides and bound as a parameter, so "三" becomes "%三%"
        // and matches any name containing it.
        List<BookModel> books = LitePal.where("name like ?", "%" + inputKey + "%").find(BookModel.class);
        // The tile gets only a name, with no path or id. It is not opened as a book because the
        // listener sends the last position to AddBookActivity.
        BookModel addTile = new BookModel();
        addTile.name = "添加";
        books.add(addTile);
        adapter.setList(books);
    }

    private void loadAllBooks() {
        List<BookModel> books = LitePal.findAll(BookModel.class);
        BookModel addTile = new BookModel();
        addTile.name = "添加";
        books.add(addTile);
        adapter.setList(books);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up books added on other screens when the user returns, and drops
        // any search filter still shown.
        loadAllBooks();
    }
}
