/*
 * Lists the LogModel rows from LitePal, newest first, in a vertical list inside an activity with a
 * top bar. The add button and a tap on a row only record the request in pendingAction or
 * pendingLog and then request an interstitial ad. onAdFinished posts handlePendingAction, which
 * opens LogActivity empty or with the tapped log. A long press asks for confirmation, then deletes
 * the row from the database and the adapter. The list is loaded in initViews and again in every
 * onResume.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.graphics.Color;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.activity.LogActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdActivity;
import ysyp.sdkjfrwnv.ccday.adapter.LogAdapter;
import ysyp.sdkjfrwnv.ccday.entity.LogModel;

// 自写小说列表
public class LogFragment extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.rv)
    RecyclerView rv;

    private LogAdapter adapter;
    private List<LogModel> logs = new ArrayList<>();
    private int pendingAction = -1; // 不为 -1 时新建日志
    private LogModel pendingLog; // 记录待编辑的日志

    private void handlePendingAction() {
        // A pending new entry takes priority over a pending edit. Both are cleared afterward, so a
        // later ad with no tap before it opens nothing.
        if (pendingAction != -1) {
            LogActivity.start(context, null);
        } else if (pendingLog != null) {
            LogActivity.start(context, pendingLog);
        }
        pendingLog = null;
        pendingAction = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("自写小说").setTextColor(Color.WHITE);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightImageButton(R.mipmap.add, R.id.top_bar_right_image).setOnClickListener(view -> {
            pendingAction = 1;
            showInterstitialAd();
        });

        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LogAdapter();
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            pendingLog = adapter.getItem(position);
            showInterstitialAd();
        });
        // The position is taken at the long press and read again when the delete button is
        // pressed. Returning true consumes the long press.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
            builder.setMessage("确定要删除吗？");
            builder.addAction("取消", (dialog, index) -> {
                dialog.dismiss();
            })
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // The row is removed from the database first and then from the adapter, so
                        // the list matches what is stored.
                        LitePal.delete(LogModel.class, adapter.getItem(position).getId());
                        adapter.removeAt(position);
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    });
            builder.show();
            return true;
        });

        adapter.setEmptyView(R.layout.empty_view);
        loadLogs();
    }

    @Override
    protected void onAdFinished() {
        topBar.post(this::handlePendingAction);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading picks up logs created or edited in LogActivity.
        loadLogs();
    }

    private void loadLogs() {
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logs);
    }

}
