/*
 * Stand-in for the bytedance ad SDK's dislike dialog base (an ad service, not rebuilt here): shows
 * the subclass's layout.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract ViewGroup.LayoutParams getLayoutParams();

    public abstract int[] getTTDislikeListViewIds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (getLayoutParams() != null) {
            getWindow().setLayout(getLayoutParams().width, getLayoutParams().height);
        }
    }
}
