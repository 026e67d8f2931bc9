/*
 * Application that keeps itself in a static field for global access and, on the first start only,
 * fills the LitePal database from the data.txt asset. onCreate initializes LitePal before loading,
 * and the data_loaded flag in the app preferences is written only after loadData returns; if
 * reading fails, the exception leaves onCreate and the flag stays unset. It also copies text to
 * the clipboard and confirms with a toast.
 */
package ysyp.sdkjfrwnv.ccday;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import ysyp.sdkjfrwnv.ccday.entity.DataModel;
import ysyp.sdkjfrwnv.ccday.entity.XsModel;

/**
 * The application. At the first start it loads the novels and texts of assets/data.txt into the
 * database.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before loadData, so getInstance and getContext are already non-null for anything
        // called while the rows are saved.
        instance = this;
        LitePal.initialize(this);
        SharedPreferences preferences = getSharedPreferences("app", MODE_PRIVATE);
        if (!preferences.getBoolean("data_loaded", false)) {
            loadData();
            // Reached only when loadData returned without throwing, so the next start skips
            // loading.
            preferences.edit().putBoolean("data_loaded", true).apply();
        }
    }

    /**
     * Each line is tab separated: "xs", name, image, content for a novel, or "data", type, title,
     * content, img for a text. Images are named by their file among the assets.
     */
    private void loadData() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit -1 keeps trailing empty cells, so a row like "xs", name, empty image,
                // text still has four cells and index 2 exists; a line with fewer cells than its
                // kind reads throws ArrayIndexOutOfBoundsException.
                String[] cells = line.split("\t", -1);
                // Lines with any other first cell, blank lines included, are skipped.
                if (cells[0].equals("xs")) {
                    XsModel novel = new XsModel();
                    novel.name = cells[1];
                    novel.image = asset(cells[2]);
                    novel.content = cells[3];
                    novel.save();
                } else if (cells[0].equals("data")) {
                    DataModel data = new DataModel();
                    // A non-numeric type cell throws NumberFormatException, which the IOException
                    // catch does not handle.
                    data.type = Integer.parseInt(cells[1]);
                    data.title = cells[2];
                    data.content = cells[3];
                    data.img = asset(cells[4]);
                    data.save();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("assets/data.txt cannot be read", e);
        }
    }

    private static String asset(String name) {
        return name.isEmpty() ? null : "file:///android_asset/" + name;
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled text, then confirms with a toast.
     */
    public void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
