/*
 * Abstract base for screens: onCreate sets the status bar mode, plays the enter slide, runs
 * beforeContentView, inflates getLayoutId, binds ButterKnife and finally calls initViews, so a
 * subclass's bound views exist only from initViews on. It also gives subclasses a loading tip
 * dialog, a titled top bar with back button, a RecyclerView list helper and a back slide on
 * finish. Returning from the system permission page with request code 1025 calls
 * onSystemPermissionBack. onDestroy unregisters from EventBus and cancels the dialogs.
 */
package ysyp.sdkjfrwnv.ccday.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import ssydqer.xin.nwoaz.R;

public abstract class BaseActivity extends QMUIActivity {
    private QMUITipDialog loadingDialog;
    protected Context context;
    /**
     * Set to this in onCreate together with context, so both are null before onCreate runs.
     */
    protected BaseActivity activity;
    private QMUITipDialog tipDialog;

    /**
     * 整个系统APP权限跳转之后，返回当前界面后
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    /**
     * 是否使用亮色模式，true则用黑色状态栏
     */
    protected boolean isStatusBarLightMode() {
        return true;
    }

    /**
     * Only dismisses; the reference is kept until onDestroy cancels it and clears it.
     */
    protected void dismissTipDialog() {
        if (tipDialog != null)
            tipDialog.dismiss();
    }

    protected void showTipDialog(String text) {
        // Each call builds a new loading dialog and keeps only the newest in the field, so
        // dismissTipDialog and onDestroy act on that last one.
        tipDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        tipDialog = builder.create();
        tipDialog.show();
    }


    /**
     * 界面退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing screen uses the back animations instead of the
        // default transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * 权限跳转
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限设置页返回的请求码
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarLightMode())
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        else
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        context = this;
        activity = this;
        // 设置activity启动动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The hook runs before setContentView, so window setup that has to precede inflation can
        // go in it.
        beforeContentView();
        setContentView(getLayoutId());

        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout, and has to precede initViews, which uses them.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Titles the layout's topBar and gives it a back button.
     */
    protected QMUITopBarLayout initTopBar(String title) {
        // The layout must contain a view with id topBar; without one findViewById returns null and
        // setTitle throws.
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        return topBar;
    }

    /**
     * Shows the rows in the layout's rv through the adapter, with the empty view when there are none.
     */
    protected <T> void showList(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter<T, ?> adapter, List<T> rows) {
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setList(rows);
        // The empty layout is set after the rows, so with an empty list the adapter shows it in
        // place of the items.
        adapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * 需要先于setContentView(layoutId)，写在布局xml之前的代码，可以使用此方法
     */
    protected void beforeContentView() {
    }

    /**
     * 获取渲染布局的资源id
     */
    protected abstract int getLayoutId();

    /**
     * 界面操作逻辑写在这里
     */
    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        // The isRegistered check lets screens that never registered with EventBus pass through
        // safely.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
    }
}
