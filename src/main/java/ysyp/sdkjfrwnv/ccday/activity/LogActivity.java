/*
 * Editor for a LogModel. With an id extra it loads that row and fills in the title, content and
 * cover; otherwise it starts a new row. Tapping the cover launches PickerMediaContract, and the
 * picked value becomes the image, which Glide displays. The top bar's save button checks the
 * fields, saves the row and closes the screen. log must be set before either listener runs, which
 * initViews ensures by assigning it first.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.k;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.LogModel;

/**
 * 写小说: a new LogModel, or the given one to edit, with its cover, title and content.
 */
public class LogActivity extends BaseActivity {
    private LogModel log;

    public static void start(Context context, LogModel log) {
        Intent intent = new Intent(context, LogActivity.class);
        // Only the id travels in the intent and the row is read back from the database in
        // initViews; passing null opens an empty editor for a new row.
        if (log != null) {
            intent.putExtra("id", log.getId());
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initViews() {
        ImageView cover = findViewById(R.id.img);
        EditText title = findViewById(R.id.title);
        EditText content = findViewById(R.id.content);
        boolean editing = getIntent().hasExtra("id");
        log = editing ? LitePal.find(LogModel.class, getIntent().getLongExtra("id", 0)) : new LogModel();
        if (editing) {
            title.setText(log.getTitle());
            content.setText(log.getContent());
            Glide.with(activity).load(log.getImg()).into(cover);
        }
        // Registered during initViews, because the activity result API requires registration
        // before the activity reaches STARTED.
        ActivityResultLauncher<k> mediaLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            // The image is replaced only when result.c() holds; otherwise the previous cover
            // stays.
            if (result.c()) {
                log.setImg(result.b().get(0).c());
                Glide.with(activity).load(log.getImg()).into(cover);
            }
        });
        cover.setOnClickListener(view -> {
            k options = new k();
            options.f();
            options.g(1);
            mediaLauncher.launch(options);
        });
        initTopBar(editing ? "编辑小说" : "写小说").addRightTextButton("保存", R.id.save).setOnClickListener(view -> {
            // The checks run in the order title, cover, content; only the first missing one is told.
            if (title.getText().length() == 0) {
                Toast.makeText(this, "小说标题不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // The cover is checked on the model rather than a view, so it passes for an edited row
            // that already had an image, or after a pick.
            if (log.getImg() == null || log.getImg().isEmpty()) {
                Toast.makeText(this, "小说封面不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            if (content.getText().length() == 0) {
                Toast.makeText(this, "小说内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // Title and content are copied into the model only after all three checks pass, so a
            // rejected save leaves them unchanged on the model.
            log.setTitle(title.getText().toString());
            log.setContent(content.getText().toString());
            // LitePal's save inserts a new row, or updates the row loaded by id.
            log.save();
            finish();
        });
    }
}
