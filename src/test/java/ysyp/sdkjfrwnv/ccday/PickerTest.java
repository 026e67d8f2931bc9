/*
 * Covers the screens that take a picture or a file from outside the app. Each test starts an
 * activity, taps the control that asks for a system picker, and uses pick to hand back a chosen
 * Uri as if the picker had returned it. The tests then check where that Uri ends up: on the model
 * the activity is editing, or in the row LitePal stored. They also check that the book-file button
 * asks for all-files access when that access is denied. Finally, a gallery tap must open a preview
 * dialog that the picture itself closes.
 */
package ysyp.sdkjfrwnv.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ssydqer.xin.nwoaz.R;
import ysyp.sdkjfrwnv.ccday.activity.AddBookActivity;
import ysyp.sdkjfrwnv.ccday.activity.AddxsActivity;
import ysyp.sdkjfrwnv.ccday.activity.LogActivity;
import ysyp.sdkjfrwnv.ccday.activity.MainActivity;
import ysyp.sdkjfrwnv.ccday.entity.LogModel;
import ysyp.sdkjfrwnv.ccday.fragment.LogFragment;

public class PickerTest extends AppCase {

    /** Picks this picture in the picker that the activity asked for. */
    private static void pick(Activity activity, String picture) {
        // Takes the pending picker request off the activity's queue, so each pick needs a fresh
        // tap first.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Requires a GET_CONTENT request for any image type. A switch to another picker action
        // fails here and not later.
        assertEquals(List.of(Intent.ACTION_GET_CONTENT, "image/*"), List.of(request.intent.getAction(), request.intent.getType()));
        // Robolectric matches the result to the request by its intent, so the activity gets the
        // request code it sent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture)));
        idle();
    }

    @Test
    public void bookCoverComesFromThePicker() {
        AddBookActivity add = start(AddBookActivity.class);
        click(add.findViewById(R.id.bookCover));
        pick(add, "file:///sdcard/DCIM/封面.png");
        assertEquals("/sdcard/DCIM/封面.png", add.getBook().imagepath);
    }

    @Test
    public void bookFileAsksForAllFilesAccessFirst() {
        AddBookActivity add = start(AddBookActivity.class);
        // Sets the all-files-access app op to MODE_ERRORED for this app's uid and package, so the
        // activity sees the access as not granted.
        shadowOf(add.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                add.getApplicationInfo().uid, add.getPackageName(), AppOpsManager.MODE_ERRORED);
        click(add.findViewById(R.id.bookFile));
        // Cast to AlertDialog so its positive button can be fetched. The dialog must show the
        // permission_storage text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(withText(dialog.getWindow().getDecorView(), add.getString(R.string.permission_storage)));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult settings = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // Pins request code 1025 for the settings request.
        assertEquals(1025, settings.requestCode);
    }

    @Test
    public void writeNovelChecksItsFieldsThenSavesAndEdits() {
        // LogFragment is started as an Activity here, since start accepts only Activity classes.
        LogFragment logs = start(LogFragment.class);
        click(logs.findViewById(R.id.top_bar_right_image));
        LogActivity write = next(logs, LogActivity.class);
        EditText title = write.findViewById(R.id.title);
        // The checks run in this order: title, then cover, then content. Each failed save shows
        // its toast and leaves the activity open.
        click(write.findViewById(R.id.save));
        assertEquals("小说标题不能为空", ShadowToast.getTextOfLatestToast());
        title.setText("山居");
        click(write.findViewById(R.id.save));
        assertEquals("小说封面不能为空", ShadowToast.getTextOfLatestToast());
        click(write.findViewById(R.id.img));
        pick(write, "content://media/external/images/media/7");
        click(write.findViewById(R.id.save));
        assertEquals("小说内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.content)).setText("山中无甲子。");
        click(write.findViewById(R.id.save));
        // Once all three fields are set, save finishes the activity.
        assertTrue(write.isFinishing());

        // onResume is called by hand because this activity was never paused; only after it is the
        // new row expected in the list.
        logs.onResume();
        // Tapping row 0 opens LogActivity again, this time filled with the saved novel's content.
        click(item(logs.findViewById(R.id.rv), 0));
        LogActivity edit = next(logs, LogActivity.class);
        assertEquals("山中无甲子。", ((EditText) edit.findViewById(R.id.content)).getText().toString());
        ((EditText) edit.findViewById(R.id.title)).setText("山居记");
        click(edit.findViewById(R.id.save));
        List<LogModel> rows = LitePal.findAll(LogModel.class);
        // A single row after the second save means editing updated the stored row and did not
        // insert another. The cover picked at first save is kept.
        assertEquals(1, rows.size());
        assertEquals(List.of("山居记", "content://media/external/images/media/7"), List.of(rows.get(0).getTitle(), rows.get(0).getImg()));
    }

    @Test
    public void novelCoverComesFromThePicker() {
        AddxsActivity add = start(AddxsActivity.class);
        click(add.findViewById(R.id.coverButton));
        pick(add, "content://media/external/images/media/9");
        assertEquals("content://media/external/images/media/9", add.getNovel().getPath());
    }

    @Test
    public void galleryTapPreviewsThePicture() {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_image));
        // Fragment index 1 is the image tab's fragment.
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv);
        click(item(rv, 0));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's picture is the first child of the dialog's content frame. Tapping it must
        // dismiss the dialog.
        ImageView picture = (ImageView) ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        click(picture);
        assertFalse(preview.isShowing());
    }
}
