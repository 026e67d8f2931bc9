package ysyp.sdkjfrwnv.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ssydqer.xin.nwoaz.R;
import ysyp.sdkjfrwnv.ccday.ad.AdActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdConfig;

/**
 * Runs the app in Robolectric: screens are started as Android starts them and tapped as a user
 * taps them. The ad rules' statics and EventBus start anew for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @Before
    public void setUp() {
        // A device's shared storage, which Robolectric leaves out.
        ShadowEnvironment.addExternalDir("sdcard");
        AdActivity.lastAdTime = 0;
        AdActivity.adOwnerName = null;
        AdConfig.adMode = 1;
        AdConfig.adsPaused = false;
    }

    @After
    public void resetEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity that `from` started last, which must be of that class, started in turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> activityClass) {
        return start(activityClass, nextIntent(from, activityClass));
    }

    protected static Intent nextIntent(Activity from, Class<?> activityClass) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 200 && !condition.getAsBoolean(); tries++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Binds the holder of row 0 to rows 1 and then 2, as a fast scroll recycles it, and collects
     * what its des view shows after each task that reaches the main thread in the next half second.
     */
    protected static List<String> descriptionsAfterRebinding(RecyclerView rv) throws InterruptedException {
        BaseViewHolder holder = (BaseViewHolder) rv.findViewHolderForAdapterPosition(0);
        BaseQuickAdapter<?, BaseViewHolder> adapter = (BaseQuickAdapter<?, BaseViewHolder>) rv.getAdapter();
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        List<String> seen = new ArrayList<>();
        for (int tries = 0; tries < 50; tries++) {
            Thread.sleep(10);
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                seen.add(holder.<TextView>getView(R.id.des).getText().toString());
            }
        }
        return seen;
    }

    /** The first view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) root).getChildCount(); index++) {
                View found = withText(((ViewGroup) root).getChildAt(index), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the action of the dialog shown last. */
    protected static void clickDialogAction(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(withText(dialog.getWindow().getDecorView(), text));
    }
}
