/*
 * Stand-in for the bytedance ad SDK's banner and feed ad (an ad service, not rebuilt here): a
 * labelled view whose tap is its dislike mark, with a few filter words.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

public class TTNativeExpressAd {
    private final TextView view;
    private final DislikeInfo dislikeInfo;

    TTNativeExpressAd(Context context, String codeId, boolean personalized) {
        view = new TextView(context);
        view.setText((personalized ? "个性化广告 " : "广告 ") + codeId + "  ✕");
        view.setTextColor(0xFF333333);
        view.setBackgroundColor(0xFFFFE9A8);
        view.setPadding(24, 24, 24, 24);
        dislikeInfo = new DislikeInfo(Arrays.asList(
                new FilterWord("不感兴趣", null),
                new FilterWord("内容质量差", null),
                new FilterWord("屏蔽", Arrays.asList(new FilterWord("屏蔽此类广告", null), new FilterWord("屏蔽该广告主", null)))),
                new PersonalizationPrompt());
    }

    public View getExpressAdView() {
        return view;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
