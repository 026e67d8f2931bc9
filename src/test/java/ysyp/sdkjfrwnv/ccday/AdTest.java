/*
 * Robolectric tests of the ad flow, built on AppCase. Before each test the instance subscribes to
 * the default EventBus, and every interstitial and full-screen close event is recorded in closes,
 * so close counts can be checked next to the children of the ad containers. The cases cover the
 * per-interval limit, the ad modes, pausing, which screen moves on after a close, the feed ad's
 * dislike dialog and the personalized-ad switch.
 */
package ysyp.sdkjfrwnv.ccday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ssydqer.xin.nwoaz.R;
import ysyp.sdkjfrwnv.ccday.activity.AddBookActivity;
import ysyp.sdkjfrwnv.ccday.activity.AddxsActivity;
import ysyp.sdkjfrwnv.ccday.activity.GuessActivity;
import ysyp.sdkjfrwnv.ccday.activity.MainActivity;
import ysyp.sdkjfrwnv.ccday.activity.MineActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdActivity;
import ysyp.sdkjfrwnv.ccday.ad.AdCloseEvent;
import ysyp.sdkjfrwnv.ccday.ad.AdConfig;
import ysyp.sdkjfrwnv.ccday.ad.AdDialogCloseEvent;
import ysyp.sdkjfrwnv.ccday.ad.DislikeDialog;

public class AdTest extends AppCase {
    private final List<Object> closes = new ArrayList<>();

    @Before
    public void listen() {
        // EventBus rejects a subscriber without @Subscribe methods; the two handlers below meet
        // that requirement.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onInterstitialClose(AdDialogCloseEvent event) {
        closes.add(event);
    }

    @Subscribe
    public void onFullScreenClose(AdCloseEvent event) {
        closes.add(event);
    }

    /** Children of the first and the second banner container, and the interstitials closed. */
    private List<Integer> adsOf(Activity activity) {
        // Counts only AdDialogCloseEvent entries; full-screen closes sit in the same list but are
        // not counted here.
        int interstitials = 0;
        for (Object close : closes) {
            if (close instanceof AdDialogCloseEvent) interstitials++;
        }
        // The list is [bannerContainer children, adContainer children, interstitial closes so
        // far]; the count is cumulative over the test, not per activity.
        return List.of(((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildCount(),
                ((ViewGroup) activity.findViewById(R.id.adContainer)).getChildCount(), interstitials);
    }

    @Test
    public void bannersAndInterstitialShowOncePerInterval() {
        assertEquals(List.of(1, 1, 1), adsOf(start(AddBookActivity.class)));
        // Still inside the interval, so the second screen gets no ads, and the count stays at 1
        // because it is cumulative.
        assertEquals(List.of(0, 0, 1), adsOf(start(AddxsActivity.class)));
        // Moving the last ad time back by one full interval makes the next screen eligible again,
        // so both containers fill and the count reaches 2.
        AdActivity.lastAdTime -= AdActivity.adIntervalMs;
        assertEquals(List.of(1, 1, 2), adsOf(start(AddxsActivity.class)));
    }

    @Test
    public void adModesBlockTheirAds() {
        AdConfig.adMode = 0;
        assertEquals(List.of(1, 0, 0), adsOf(start(AddBookActivity.class)));
        AdConfig.adMode = 5;
        AdActivity.lastAdTime = 0;
        // The interval is cleared before each mode, so only the mode decides what shows.
        assertEquals(List.of(0, 0, 1), adsOf(start(AddBookActivity.class)));
        AdConfig.adMode = 4;
        AdActivity.lastAdTime = 0;
        assertEquals(List.of(1, 1, 1), adsOf(start(AddBookActivity.class)));
        assertEquals(0, ((ViewGroup) start(MainActivity.class).findViewById(R.id.fl_feed)).getChildCount());
    }

    @Test
    public void pausedAdsShowNothingAndGoStraightOn() {
        // With ads paused, the feed stays empty, the guess button leads to GuessActivity anyway,
        // and no close event is posted at all.
        AdConfig.adsPaused = true;
        MainActivity main = start(MainActivity.class);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.fl_feed)).getChildCount());
        // Index 2 is the guess page, because MainActivity adds its pages in the order book, image,
        // guess.
        click(main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.qib1));
        nextIntent(main, GuessActivity.class);
        assertEquals(List.of(0, 0, 0), adsOf(start(AddBookActivity.class)));
        assertTrue(closes.isEmpty());
    }

    @Test
    public void onlyTheScreenThatAskedMovesOnWhenTheAdCloses() {
        // Started first and still alive when main's ad closes; that it started nothing shows the
        // close moved only main on.
        AddBookActivity other = start(AddBookActivity.class);
        MainActivity main = start(MainActivity.class);
        click(main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.qib1));
        assertEquals(AdCloseEvent.class, closes.get(closes.size() - 1).getClass());
        nextIntent(main, GuessActivity.class);
        assertNull(shadowOf(other).getNextStartedActivity());
        assertNull(AdActivity.adOwnerName);
    }

    @Test
    public void feedAdDislikeOffersItsWordsAndRemovesTheAd() {
        ViewGroup feed = start(MainActivity.class).findViewById(R.id.fl_feed);
        // Clicking the feed ad's view is what opens the DislikeDialog checked below.
        click(feed.getChildAt(0));
        DislikeDialog dialog = (DislikeDialog) ShadowDialog.getLatestDialog();
        ListView words = dialog.findViewById(R.id.lv_dislike_custom);
        List<String> names = new ArrayList<>();
        for (int index = 0; index < words.getAdapter().getCount(); index++) {
            // Reads each row through the adapter's getView, so the check covers the drawn text and
            // not just the data.
            names.add(((TextView) words.getAdapter().getView(index, null, words)).getText().toString());
        }
        assertEquals(List.of("不感兴趣", "内容质量差", "屏蔽此类广告", "屏蔽该广告主"), names);
        // In showFeedAd the filter listener ignores which word was picked, so position 2 stands
        // for any word; idle lets posted work finish before the checks.
        words.performItemClick(null, 2, 2);
        idle();
        assertEquals(0, feed.getChildCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void personalizedAdSwitchIsKept() {
        MineActivity mine = start(MineActivity.class);
        // One click turns personalized ads off; a fresh MineActivity then shows the closed icon,
        // so the choice outlives the screen.
        click(mine.findViewById(R.id.qib_user_notice));
        assertFalse(AdConfig.isPersonalizedAdEnabled());
        ImageView icon = start(MineActivity.class).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TextView banner = (TextView) ((ViewGroup) start(AddBookActivity.class).findViewById(R.id.bannerContainer)).getChildAt(0);
        // Banners still load with personalization off; the first banner child must be a TextView
        // whose text starts with 广告.
        assertTrue(banner.getText().toString().startsWith("广告"));
    }
}
