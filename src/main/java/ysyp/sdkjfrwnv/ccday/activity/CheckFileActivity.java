/*
 * Picker screen that walks the external storage root recursively and collects every file whose
 * name ends in .txt into a list. The chosen file's name and absolute path go back to the caller as
 * the title and path extras with RESULT_OK.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.adapter.CheckFileAdapter;
import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.entity.DocumentModel;

/**
 * 选择书籍: lists the .txt files on external storage; a tap returns its "title" and "path".
 */
public class CheckFileActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initViews() {
        initTopBar("选择书籍");
        CheckFileAdapter adapter = new CheckFileAdapter();
        List<DocumentModel> files = new ArrayList<>();
        // The whole tree is scanned on the calling thread before the list is shown, so a large
        // storage delays the screen.
        findTextFiles(Environment.getExternalStorageDirectory(), files);
        showList(new LinearLayoutManager(activity), adapter, files);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DocumentModel file = adapter.getItem(position);
            setResult(RESULT_OK, new Intent().putExtra("title", file.getTitle()).putExtra("path", file.getPath()));
            finish();
        });
    }

    private void findTextFiles(File folder, List<DocumentModel> files) {
        File[] children = folder.listFiles();
        // listFiles returns null for a folder that cannot be read, so such a branch is skipped
        // instead of failing the scan.
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                findTextFiles(child, files);
            } else if (child.getName().toLowerCase().endsWith(".txt")) {
                files.add(new DocumentModel(child.getName(), child.getAbsolutePath()));
            }
        }
    }
}
