/*
 * Stand-in for the bytedance ad SDK, an ad service that is not rebuilt here: no ad is fetched.
 * Full-screen ads close at once; banner and feed ads are a plain labelled view.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {
    private final Context context;
    private final boolean personalized;

    public interface AdCloseListener {
        void onAdClose();
    }

    public TTAdNative(Context context, boolean personalized) {
        this.context = context;
        this.personalized = personalized;
    }

    public void showFullScreenAd(String codeId, AdCloseListener listener) {
        listener.onAdClose();
    }

    public TTNativeExpressAd loadExpressAd(String codeId) {
        return new TTNativeExpressAd(context, codeId, personalized);
    }
}
