/*
 * Checks the start screen and what it links to: the three tab fragments and which are shown, the
 * activity each entry button launches, the about screen, copying a quote, and the channel number.
 * Most links are checked only by the intent they fire. nextIntent takes that intent off the queue,
 * so each click is checked before the next one.
 */
package ysyp.sdkjfrwnv.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import ssydqer.xin.nwoaz.R;
import ysyp.sdkjfrwnv.ccday.activity.AboutActivity;
import ysyp.sdkjfrwnv.ccday.activity.AddxsActivity;
import ysyp.sdkjfrwnv.ccday.activity.ChatActivity;
import ysyp.sdkjfrwnv.ccday.activity.IcpActivity;
import ysyp.sdkjfrwnv.ccday.activity.MainActivity;
import ysyp.sdkjfrwnv.ccday.activity.PrivacyActivity;
import ysyp.sdkjfrwnv.ccday.entity.ChannelIdConfig;
import ysyp.sdkjfrwnv.ccday.entity.ChatModel;
import ysyp.sdkjfrwnv.ccday.fragment.AddBookFragment;
import ysyp.sdkjfrwnv.ccday.fragment.GuessFragment;
import ysyp.sdkjfrwnv.ccday.fragment.ImageFragment;
import ysyp.sdkjfrwnv.ccday.fragment.LogFragment;

public class StartTest extends AppCase {

    @Test
    public void startShowsTheThreeTabsAndTheEntries() {
        MainActivity main = start(MainActivity.class);
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        // Fragments are listed in tab order: book, image, guess.
        assertTrue(pages.get(0) instanceof AddBookFragment && pages.get(1) instanceof ImageFragment && pages.get(2) instanceof GuessFragment);
        // At start the book tab is shown and the others are hidden.
        assertTrue(pages.get(0).isVisible() && pages.get(1).isHidden());
        click(main.findViewById(R.id.tab_guess));
        assertTrue(pages.get(2).isVisible() && pages.get(0).isHidden());
        click(main.findViewById(R.id.entry_chat));
        nextIntent(main, ChatActivity.class);
        click(main.findViewById(R.id.entry_log));
        // LogFragment is the target of an activity intent, so it is an Activity class.
        nextIntent(main, LogFragment.class);
        click(main.findViewById(R.id.entry_addxs));
        nextIntent(main, AddxsActivity.class);
        click(main.findViewById(R.id.entry_about));
        nextIntent(main, AboutActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndItsLinks() {
        AboutActivity about = start(AboutActivity.class);
        assertEquals("5.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        click(about.findViewById(R.id.qib_user));
        // The user-agreement link is started here, so the text it shows can be checked.
        PrivacyActivity agreement = next(about, PrivacyActivity.class);
        assertEquals(about.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.text)).getText().toString());
        click(about.findViewById(R.id.qib_private));
        assertEquals(0, nextIntent(about, PrivacyActivity.class).getIntExtra("type", -1));
        click(about.findViewById(R.id.tv));
        nextIntent(about, IcpActivity.class);
        click(about.findViewById(R.id.top_bar_right_image));
        // The top bar's right image closes the about screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void quotesCopyTheirLine() {
        ChatActivity chat = start(ChatActivity.class);
        RecyclerView rv = chat.findViewById(R.id.rv);
        // The quote list holds 42 rows.
        assertEquals(42, rv.getAdapter().getItemCount());
        click(item(rv, 3).findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 3's copy button puts that row's des text on the clipboard, so the list follows
        // ChatModel.getType10's order.
        assertEquals(ChatModel.getType10().get(3).des, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void channelIsMappedToItsNumber() {
        // Pins the channel number at 8.
        assertEquals(Integer.valueOf(8), ChannelIdConfig.getValue());
    }
}
