/*
 * Drives the remaining screens through taps: picking a book file from storage, paging through a
 * book, image and novel search, the guessing quiz, the personal centre and the copywriting list.
 * rows reads the data behind an activity's rv list. page switches MainActivity to a tab and
 * returns that tab's fragment view. Screens are chained by hand: the intent one activity asked for
 * is used to start the next. Where a result is needed, it is fed back to the first activity with
 * receiveResult.
 */
package ysyp.sdkjfrwnv.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ssydqer.xin.nwoaz.R;
import ysyp.sdkjfrwnv.ccday.activity.AddBookActivity;
import ysyp.sdkjfrwnv.ccday.activity.CheckFileActivity;
import ysyp.sdkjfrwnv.ccday.activity.CopyActivity;
import ysyp.sdkjfrwnv.ccday.activity.GuessActivity;
import ysyp.sdkjfrwnv.ccday.activity.IcpActivity;
import ysyp.sdkjfrwnv.ccday.activity.MainActivity;
import ysyp.sdkjfrwnv.ccday.activity.MineActivity;
import ysyp.sdkjfrwnv.ccday.activity.PrivacyActivity;
import ysyp.sdkjfrwnv.ccday.activity.SearchActivity;
import ysyp.sdkjfrwnv.ccday.activity.SearchNovelActivity;
import ysyp.sdkjfrwnv.ccday.activity.TurnBookActivity;
import ysyp.sdkjfrwnv.ccday.entity.BookModel;
import ysyp.sdkjfrwnv.ccday.entity.DataModel;
import ysyp.sdkjfrwnv.ccday.entity.XsModel;

public class ScreensTest extends AppCase {

    /**
     * Expects an R.id.rv list backed by a BaseQuickAdapter; any other adapter throws
     * ClassCastException.
     */
    private static List<?> rows(Activity activity) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }

    private static View page(MainActivity main, int tab) {
        // Tab 0, 1 and 2 map to the book, image and guess buttons. The tab is clicked first so its
        // fragment is shown before its view is read.
        click(main.findViewById(new int[]{R.id.tab_book, R.id.tab_image, R.id.tab_guess}[tab]));
        // Relies on the fragment manager listing the fragments in tab order.
        return main.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void pickFileListsTheTextFilesOnStorageAndReturnsOne() throws Exception {
        // Scanning empty storage shows a single placeholder row, checked before any file is
        // written.
        assertNotNull(withText(item(start(CheckFileActivity.class).findViewById(R.id.rv), 0), "暂无内容"));
        File book = new File(Environment.getExternalStorageDirectory(), "books/new/雪国.txt");
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), "雪".getBytes());
        // A .png sits next to the .txt, and only one row is expected, so only the text file is
        // listed.
        Files.write(new File(book.getParentFile(), "封面.png").toPath(), new byte[1]);
        AddBookActivity add = start(AddBookActivity.class);
        click(add.findViewById(R.id.bookFile));
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        // CheckFileActivity is started with exactly the intent AddBookActivity asked for, as the
        // system would start it.
        CheckFileActivity check = start(CheckFileActivity.class, request.intent);
        assertEquals(1, rows(check).size());
        click(item(check.findViewById(R.id.rv), 0));
        // The check screen's result code and intent go back to AddBookActivity under the original
        // request.
        shadowOf(add).receiveResult(request.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals("雪国.txt", ((TextView) add.findViewById(R.id.bookFile)).getText().toString());
        // The button shows only the file name, while the book keeps the full path.
        assertEquals(book.getPath(), add.getBook().path);
    }

    @Test
    public void readerTurnsPagesAndReopensWhereItWasLeft() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "长篇.txt");
        // The text is 800 甲, then 800 乙, then one 丙 (1601 characters in GBK). At 800 characters a
        // page that makes pages of 800, 800 and 1, so "1/3" is expected.
        Files.write(file.toPath(), ("甲".repeat(800) + "乙".repeat(800) + "丙").getBytes(Charset.forName("GBK")));
        // book() saves a row with a made-up path. It is pointed at the real file and saved again.
        BookModel book = StorageTest.book("长篇");
        book.path = file.getPath();
        book.save();
        MainActivity main = start(MainActivity.class);
        click(item(main.findViewById(R.id.rv), 0));
        // The intent is kept so the same book can be reopened later.
        Intent open = nextIntent(main, TurnBookActivity.class);
        TurnBookActivity reader = start(TurnBookActivity.class, open);
        assertEquals("1/3", ((TextView) reader.findViewById(R.id.page)).getText().toString());
        click(reader.findViewById(R.id.previous));
        // Going back from the first page only shows a toast.
        assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
        click(reader.findViewById(R.id.next));
        assertEquals("乙".repeat(800), ((TextView) reader.findViewById(R.id.content)).getText().toString());
        BookModel stored = LitePal.find(BookModel.class, book.id);
        // After one page forward, the row holds num 1 (the page index, shown as "2/3") and tatol
        // 3. Progress is stored while the reader is still open.
        assertEquals(List.of(1, 3), List.of(stored.num, stored.tatol));
        TurnBookActivity again = start(TurnBookActivity.class, open);
        // A new reader with the same intent reopens at the stored page.
        assertEquals("2/3", ((TextView) again.findViewById(R.id.page)).getText().toString());
        click(again.findViewById(R.id.next));
        click(again.findViewById(R.id.next));
        // From page 2, the first next reaches 3/3 and the second shows the last-page toast.
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        // new Intent(open) copies the intent so open keeps its path. A missing file finishes the
        // reader at once.
        assertTrue(start(TurnBookActivity.class, new Intent(open).putExtra("path", "/sdcard/无.txt")).isFinishing());
        assertEquals("书籍文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageSearchNeedsAKeywordAndShowsItsType() {
        MainActivity main = start(MainActivity.class);
        View gallery = page(main, 1);
        click(gallery.findViewById(R.id.qib_search));
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        // With no keyword, only a toast is shown and no activity starts.
        assertNull(shadowOf(main).getNextStartedActivity());
        ((EditText) gallery.findViewById(R.id.search)).setText("山");
        click(gallery.findViewById(R.id.qib_search));
        List<String> titles = new ArrayList<>();
        for (Object row : rows(next(main, SearchActivity.class))) {
            titles.add(((DataModel) row).title);
        }
        // Search rows are DataModel, and exactly these two titles are expected for the keyword.
        assertEquals(List.of("山川", "山村"), titles);
    }

    @Test
    public void novelSearchShowsTheNovelsNamed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchNovelActivity.class);
        // putExtra changes intent itself, so the second start below replaces the keyword on the
        // same object.
        SearchNovelActivity search = start(SearchNovelActivity.class, intent.putExtra("keyword", "星河"));
        List<?> found = rows(search);
        assertEquals(10, found.size());
        assertTrue(((XsModel) found.get(9)).name.startsWith("星河"));
        // Lays out the list so row 0's holder exists before it is rebound.
        item(search.findViewById(R.id.rv), 0);
        List<String> seen = descriptionsAfterRebinding(search.findViewById(R.id.rv));
        // Row 0's holder is rebound to rows 1 and then 2. The description of row 1 must never
        // show; descriptions are compared with <p> and </p> removed.
        assertFalse(seen.contains(((XsModel) found.get(1)).content.replaceAll("</?p>", "")));
        // The last text the holder shows must be row 2's, so earlier bindings do not overwrite it.
        assertEquals(((XsModel) found.get(2)).content.replaceAll("</?p>", ""), seen.get(seen.size() - 1));
        // A keyword with no match gives an empty list.
        assertTrue(rows(start(SearchNovelActivity.class, intent.putExtra("keyword", "无此书"))).isEmpty());
    }

    @Test
    public void guessMovesOnOnlyAfterTheRightAnswer() {
        MainActivity main = start(MainActivity.class);
        View tab = page(main, 2);
        click(tab.findViewById(R.id.qib1));
        GuessActivity guess = next(main, GuessActivity.class);
        // Questions of type "3", in stored order, are expected to be asked in that order.
        List<DataModel> questions = LitePal.where("type = ?", "3").find(DataModel.class);
        TextView question = guess.findViewById(R.id.question);
        assertEquals(questions.get(0).title, question.getText().toString());
        List<?> choices = rows(guess);
        // The right choice is the entry equal to the question's content.
        int right = choices.indexOf(questions.get(0).content);
        assertEquals(4, choices.size());
        // (right + 1) % 4 is always a different choice among the four; for example, right 3 taps
        // choice 0.
        click(item(guess.findViewById(R.id.rv), (right + 1) % 4));
        assertEquals("答错了，再想想", ShadowToast.getTextOfLatestToast());
        click(item(guess.findViewById(R.id.rv), right));
        // Only the right answer moves on to the second question.
        assertEquals(questions.get(1).title, question.getText().toString());
        click(tab.findViewById(R.id.mine));
        nextIntent(main, MineActivity.class);
    }

    @Test
    public void personalCenterTakesFeedbackAndOpensItsLinks() {
        MineActivity mine = start(MineActivity.class);
        click(mine.findViewById(R.id.qib_submit));
        // An empty submit opens a dialog with this prompt, closed with its confirm button.
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请多写几个字呗~"));
        clickDialogAction("确定");
        click(mine.findViewById(R.id.qib_advice));
        EditText feedback = mine.findViewById(R.id.et_des);
        feedback.setText("希望增加夜间模式");
        click(mine.findViewById(R.id.qib_submit));
        clickDialogAction("确定");
        // Submitting real feedback and confirming clears the field.
        assertEquals("", feedback.getText().toString());
        click(mine.findViewById(R.id.qib_private));
        // The privacy link sends type 0 and the user link sends type 1, both to PrivacyActivity.
        assertEquals(0, nextIntent(mine, PrivacyActivity.class).getIntExtra("type", -1));
        click(mine.findViewById(R.id.qib_user));
        assertEquals(1, nextIntent(mine, PrivacyActivity.class).getIntExtra("type", -1));
        click(mine.findViewById(R.id.tv_icp));
        assertEquals(mine.getString(R.string.icp), ((TextView) next(mine, IcpActivity.class).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void copywritingListsItsRowsWithTheirSource() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.entry_copy));
        CopyActivity copy = next(main, CopyActivity.class);
        DataModel first = (DataModel) rows(copy).get(0);
        // Twelve rows are expected.
        assertEquals(12, rows(copy).size());
        // Each row shows its source as "—— " followed by the row's title.
        assertNotNull(withText(item(copy.findViewById(R.id.rv), 0), "—— " + first.title));
    }
}
