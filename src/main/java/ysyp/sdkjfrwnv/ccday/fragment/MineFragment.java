/*
 * Settings page with links to the ICP, privacy and user-agreement screens, a slide-in feedback
 * panel, and a switch for personalised ads kept in AdConfig. Every bound click arrives in
 * viewClick, which branches on the view id and opens screens directly without requesting an
 * interstitial ad. The feedback panel is shown and hidden by QMUI slide animations. Its text box
 * is cleared on both paths that close it.
 */
package ysyp.sdkjfrwnv.ccday.fragment;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import ssydqer.xin.nwoaz.R;

import ysyp.sdkjfrwnv.ccday.activity.IcpActivity;
import ysyp.sdkjfrwnv.ccday.activity.PrivacyActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdConfig;
import ysyp.sdkjfrwnv.ccday.ad.AdFragment;

// 个人中心
public class MineFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;

    @BindView(R.id.et_des)
    EditText etDes;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // The icon is set from the flag when the view is built, so it matches the flag's current
        // value before any tap.
        qib_user_notice.setImageResource(AdConfig.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    @OnClick({R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.qib_close, R.id.qib_submit, R.id.tv_icp, R.id.qib_user_notice})
    public void viewClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
            case R.id.qib_advice:
                showAdvicePanel(clAdvice);
                break;
            case R.id.qib_close:
                // The text is cleared before the panel slides out, so reopening it starts empty.
                etDes.setText("");
                hideAdvicePanel(clAdvice);
                break;
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_submit: {
                QMUIDialog.MessageDialogBuilder builder;
                QMUIDialogAction.ActionListener listener;
                // trim makes whitespace-only input count as empty, so "   " shows the prompt
                // dialog. That dialog's button only dismisses it and leaves the panel open.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    listener = (dialog, index) -> dialog.dismiss();
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    // Only this path closes the panel and clears the text, and only after the user
                    // confirms the dialog.
                    listener = (dialog, index) -> onFeedbackDialogConfirmed(dialog, index);
                }
                builder.addAction("确定", listener);
                builder.show();
                break;
            }
            case R.id.qib_user_notice:
                // The flag is read once and set to the opposite value, and the icon and toast
                // follow the new value. A tap while it is enabled shows the closed icon and
                // disables the flag.
                if (AdConfig.isPersonalizedAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdConfig.setPersonalizedAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdConfig.setPersonalizedAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void onFeedbackDialogConfirmed(QMUIDialog dialog, int index) {
        hideAdvicePanel(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    private void showAdvicePanel(View mAdvicePanel) {
        // Slides the panel in from the bottom over 500 ms and marks it VISIBLE only when the
        // animation ends.
        QMUIViewHelper.slideIn(mAdvicePanel, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAdvicePanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    private void hideAdvicePanel(View viewContainer) {
        // Slides the panel out toward the bottom over 200 ms. The listener does nothing, so any
        // visibility change is left to slideOut.
        QMUIViewHelper.slideOut(viewContainer, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }

}
