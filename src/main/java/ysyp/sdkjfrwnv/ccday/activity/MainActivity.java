/*
 * Home screen that holds three fragment pages in one container, each with its own tab view, plus
 * click entries to other screens. pages and tabs are parallel arrays, so index i of each belongs
 * together. initViews adds each page once under the tags page0 to page2, or adopts the fragment
 * the manager restored. It commits synchronously, then shows page 0. showPage shows the chosen
 * page, hides the others and marks only its tab as selected.
 */
package ysyp.sdkjfrwnv.ccday.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.base.BaseActivity;
import ysyp.sdkjfrwnv.ccday.fragment.AddBookFragment;
import ysyp.sdkjfrwnv.ccday.fragment.GuessFragment;
import ysyp.sdkjfrwnv.ccday.fragment.ImageFragment;
import ysyp.sdkjfrwnv.ccday.fragment.LogFragment;

/**
 * 首页: the bookshelf, gallery and guess tabs, and a row of entries to the other screens.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] pages = {new AddBookFragment(), new ImageFragment(), new GuessFragment()};
    private final int[] tabs = {R.id.tab_book, R.id.tab_image, R.id.tab_guess};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int index = 0; index < pages.length; index++) {
            // After a restart the pages come back by themselves.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + index);
            // The tag is the lookup key and must match the one given to add. The restored fragment
            // replaces the fresh instance in pages, so later show and hide calls act on the
            // fragment actually attached.
            if (restored != null) {
                pages[index] = restored;
            } else {
                transaction.add(R.id.container, pages[index], "page" + index);
            }
            final int page = index;
            findViewById(tabs[index]).setOnClickListener(view -> showPage(page));
        }
        // commitNow runs the adds at once, so the pages are in the manager before showPage's own
        // transaction shows and hides them.
        transaction.commitNow();
        showPage(0);
        findViewById(R.id.entry_chat).setOnClickListener(view -> startActivity(new Intent(context, ChatActivity.class)));
        // The copy entry opens the copywriting rows, type 0.
        findViewById(R.id.entry_copy).setOnClickListener(view -> CopyActivity.start(this, 0));
        findViewById(R.id.entry_log).setOnClickListener(view -> startActivity(new Intent(context, LogFragment.class)));
        findViewById(R.id.entry_addxs).setOnClickListener(view -> startActivity(new Intent(context, AddxsActivity.class)));
        findViewById(R.id.entry_about).setOnClickListener(view -> startActivity(new Intent(context, AboutActivity.class)));
    }

    /**
     * For example, page 1 selects tab_image, shows pages[1] and hides pages[0] and pages[2], all
     * in one synchronous transaction.
     */
    private void showPage(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int index = 0; index < pages.length; index++) {
            findViewById(tabs[index]).setSelected(index == page);
            if (index == page) {
                transaction.show(pages[index]);
            } else {
                transaction.hide(pages[index]);
            }
        }
        transaction.commitNow();
    }
}
