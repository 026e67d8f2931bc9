/*
 * Covers what the app saves with LitePal: books on the shelf, the add-book and add-novel forms,
 * the gallery's novel list, and the user's own novels. Rows are written first and the screen is
 * started afterwards, so it reads them. Where rows are added while a screen is open, onResume is
 * called by hand. book is also used by ScreensTest to put a book on the shelf. names reads the
 * titles out of a list holding either book rows or novel rows.
 */
package ysyp.sdkjfrwnv.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ssydqer.xin.nwoaz.R;
import ysyp.sdkjfrwnv.ccday.activity.AddBookActivity;
import ysyp.sdkjfrwnv.ccday.activity.AddxsActivity;
import ysyp.sdkjfrwnv.ccday.activity.MainActivity;
import ysyp.sdkjfrwnv.ccday.activity.TurnBookActivity;
import ysyp.sdkjfrwnv.ccday.entity.BookModel;
import ysyp.sdkjfrwnv.ccday.entity.LogModel;
import ysyp.sdkjfrwnv.ccday.entity.XsModel;
import ysyp.sdkjfrwnv.ccday.entity.ZpModel;
import ysyp.sdkjfrwnv.ccday.fragment.LogFragment;

public class StorageTest extends AppCase {

    /**
     * Saves at once, so the returned book has its id. For example, "三体" gets /sdcard/三体.txt and
     * /sdcard/三体.png; neither file is created.
     */
    static BookModel book(String name) {
        BookModel book = new BookModel();
        book.name = name;
        book.path = "/sdcard/" + name + ".txt";
        book.imagepath = "/sdcard/" + name + ".png";
        book.save();
        return book;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Any row that is not a BookModel is cast to LogModel, so other row types throw.
            names.add(item instanceof BookModel ? ((BookModel) item).name : ((LogModel) item).getTitle());
        }
        return names;
    }

    @Test
    public void bookshelfListsAndSearchesTheBooks() {
        book("三体");
        BookModel second = book("围城");
        MainActivity main = start(MainActivity.class);
        RecyclerView rv = main.findViewById(R.id.rv);
        // Books appear in insertion order, followed by a trailing add row.
        assertEquals(List.of("三体", "围城", "添加"), names(rv));
        EditText search = main.findViewById(R.id.search);
        search.setText("围");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("围城", "添加"), names(rv));
        search.setText("'");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A lone single quote matches nothing and leaves only the add row.
        assertEquals(List.of("添加"), names(rv));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search brings back both books and the add row.
        assertEquals(3, names(rv).size());
        click(item(rv, 1));
        // Row 1 opens the reader with that book's id as its "id" extra.
        assertEquals(second.id, nextIntent(main, TurnBookActivity.class).getLongExtra("id", 0));
        click(item(rv, 2));
        // The trailing add row opens AddBookActivity.
        nextIntent(main, AddBookActivity.class);
    }

    @Test
    public void addBookChecksNameFileCoverThenSaves() {
        AddBookActivity add = start(AddBookActivity.class);
        click(add.findViewById(R.id.addBook));
        assertEquals("书籍名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.inputst)).setText("活着");
        click(add.findViewById(R.id.addBook));
        assertEquals("书籍不能为空", ShadowToast.getTextOfLatestToast());
        // The path is set on the model directly, not through the file picker.
        add.getBook().path = "/sdcard/活着.txt";
        click(add.findViewById(R.id.addBook));
        // The checks run in this order: name, then file, then cover.
        assertEquals("书籍封面不能为空", ShadowToast.getTextOfLatestToast());
        add.getBook().imagepath = "/sdcard/活着.png";
        click(add.findViewById(R.id.addBook));
        assertTrue(add.isFinishing());
        BookModel saved = LitePal.findAll(BookModel.class).get(0);
        // A book saved without a type gets the fixed type shown here.
        assertEquals(List.of("活着", "/sdcard/活着.txt", "/sdcard/活着.png", "玄幻"), List.of(saved.name, saved.path, saved.imagepath, saved.type));
        // Asserts that num and tatol sum to zero for a new book.
        assertEquals(0, saved.num + saved.tatol);
    }

    @Test
    public void galleryShowsRows80To199NewestFirst() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_image));
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        List<?> shown = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        List<XsModel> all = LitePal.findAll(XsModel.class);
        // The list holds the first 120 stored rows in reverse.
        assertEquals(120, shown.size());
        assertEquals(all.get(119).name, ((XsModel) shown.get(0)).name);
        // So shown[0] is all[119] and shown[119] is all[0].
        assertEquals(all.get(0).name, ((XsModel) shown.get(119)).name);
        TextView des = item(rv, 0).findViewById(R.id.des);
        // Descriptions arrive after binding; waitFor polls up to 200 times, 10 ms apart, running
        // the main looper each time.
        waitFor(() -> des.getText().length() > 0);
        assertEquals(all.get(119).content.replaceAll("</?p>", ""), des.getText().toString());
        List<String> seen = descriptionsAfterRebinding(rv);
        assertFalse(seen.contains(all.get(118).content.replaceAll("</?p>", "")));
        // Rebinding row 0's holder to rows 1 and 2 (all[118] and all[117]) must never show
        // all[118] and must end on all[117].
        assertEquals(all.get(117).content.replaceAll("</?p>", ""), seen.get(seen.size() - 1));
    }

    @Test
    public void ownNovelsListNewestFirstAndDeleteOnConfirm() {
        LogFragment logs = start(LogFragment.class);
        RecyclerView rv = logs.findViewById(R.id.rv);
        // An empty list shows one placeholder row.
        assertNotNull(withText(item(rv, 0), "暂无内容"));
        for (String title : List.of("第一篇", "第二篇")) {
            LogModel log = new LogModel();
            log.setTitle(title);
            log.save();
        }
        logs.onResume();
        // The newest row is listed first.
        assertEquals(List.of("第二篇", "第一篇"), names(rv));
        item(rv, 0).performLongClick();
        // idle lets the long-press dialog appear before its delete action is tapped.
        idle();
        clickDialogAction("删除");
        assertEquals(List.of("第一篇"), names(rv));
        assertEquals("第一篇", LitePal.findAll(LogModel.class).get(0).getTitle());
        // Delete removes the row from both the list and the database.
        assertEquals(1, LitePal.findAll(LogModel.class).size());
    }

    @Test
    public void addNovelChecksItsFieldsAndUpdatesTheRowItEdits() {
        AddxsActivity add = start(AddxsActivity.class);
        click(add.findViewById(R.id.save));
        assertEquals("书籍名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit1)).setText("长夜行");
        click(add.findViewById(R.id.save));
        assertEquals("书籍封面不能为空", ShadowToast.getTextOfLatestToast());
        add.getNovel().setPath("/sdcard/cover.png");
        click(add.findViewById(R.id.save));
        assertEquals("书籍简介不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit2)).setText("一段旅程");
        click(add.findViewById(R.id.save));
        // The checks run in this order: name, cover, intro, category.
        assertEquals("书籍分类不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit3)).setText("武侠");
        click(add.findViewById(R.id.save));
        assertTrue(add.isFinishing());

        // Reopening with id 1 expects the row just saved to have id 1 in the fresh database, and
        // fills the form from it.
        AddxsActivity edit = start(AddxsActivity.class, new Intent(add, AddxsActivity.class).putExtra("id", 1L));
        assertEquals("一段旅程", ((EditText) edit.findViewById(R.id.edit2)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit1)).setText("长夜行（修订）");
        click(edit.findViewById(R.id.save));
        List<ZpModel> rows = LitePal.findAll(ZpModel.class);
        // Still one row, so the edit updated the row, keeping its category and cover.
        assertEquals(1, rows.size());
        assertEquals(List.of("长夜行（修订）", "武侠", "/sdcard/cover.png"), List.of(rows.get(0).getName(), rows.get(0).getType(), rows.get(0).getPath()));
    }
}
