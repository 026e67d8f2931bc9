/*
 * Reader that loads a text file whole, splits it into pages of PAGE_SIZE characters and shows one
 * page at a time with previous and next buttons. Bytes are decoded as UTF-8 when they are valid
 * UTF-8, and as GB18030 otherwise. The BookModel row named by the id extra is the state shared by
 * the methods: initViews sets its page count and starts from its saved page, and showPage writes
 * every page shown back to it.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import org.litepal.LitePal;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.BookModel;

/**
 * 阅读: the book's text page by page. The page shown is kept in BookModel.num and the page count in
 * tatol, so the book reopens where it was left.
 */
public class TurnBookActivity extends BaseActivity {
    /**
     * Counted in UTF-16 chars of the decoded string, not bytes or lines.
     */
    private static final int PAGE_SIZE = 800;

    private BookModel book;
    private String text;
    private int page;

    public static void start(Context context, String name, String path, long id) {
        context.startActivity(new Intent(context, TurnBookActivity.class)
                .putExtra("name", name).putExtra("path", path).putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("name"));
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(getIntent().getStringExtra("path")));
            try {
                // A strict decoder throws on malformed bytes, unlike new String, which would
                // quietly substitute them; the throw is what triggers the fallback.
                text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            } catch (CharacterCodingException e) {
                // Not UTF-8: Chinese text files are mostly GBK.
                text = new String(bytes, Charset.forName("GB18030"));
            }
        } catch (IOException e) {
            // A missing or unreadable file closes the screen before the book row is read.
            Toast.makeText(this, "书籍文件不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        book = LitePal.find(BookModel.class, getIntent().getLongExtra("id", 0));
        // Ceiling division, floored at 1: 1601 chars give (1601 + 799) / 800 = 3 pages, and an
        // empty file gives 1 page.
        book.tatol = Math.max(1, (text.length() + PAGE_SIZE - 1) / PAGE_SIZE);
        // A saved page past the current last page is clamped to the last page.
        showPage(Math.min(book.num, book.tatol - 1));
        findViewById(R.id.previous).setOnClickListener(view -> {
            if (page > 0) {
                showPage(page - 1);
            } else {
                Toast.makeText(this, "已经是第一页", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.next).setOnClickListener(view -> {
            // The bound uses tatol, which initViews computed from this text, so next stops at the
            // last page.
            if (page < book.tatol - 1) {
                showPage(page + 1);
            } else {
                Toast.makeText(this, "已经是最后一页", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows chars from page * 800 up to the next boundary or the end; page 2 of 1601 chars shows
     * only index 1600. The label is 1-based, and every call saves the row, including the first
     * display.
     */
    private void showPage(int page) {
        this.page = page;
        ((TextView) findViewById(R.id.content)).setText(text.substring(page * PAGE_SIZE, Math.min(text.length(), (page + 1) * PAGE_SIZE)));
        ((TextView) findViewById(R.id.page)).setText((page + 1) + "/" + book.tatol);
        book.num = page;
        book.save();
    }
}
