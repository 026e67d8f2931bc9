/*
 * Replacement for the image preview library (not served): shows one picture full screen, loaded
 * by Glide. M sets whether a tap closes it, N whether the status bar is hidden too.
 */
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    private static final a instance = new a();
    private Context context;
    private String url;
    private boolean closeOnClick;
    private boolean fullScreen;

    public static a m() {
        return instance;
    }

    public void K(Context context) {
        this.context = context;
    }

    public void L(String url) {
        this.url = url;
    }

    public void M(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    public void N(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void O() {
        Dialog dialog = new Dialog(context, fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (closeOnClick) {
            image.setOnClickListener(view -> dialog.dismiss());
        }
        dialog.setContentView(image);
        Glide.with(context).load(url).into(image);
        dialog.show();
    }
}
