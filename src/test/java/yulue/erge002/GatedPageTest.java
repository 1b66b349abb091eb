/*
 * Parameterized Robolectric tests that run once for each restricted pager page, 1 and 2. Each page
 * has its own keys in the SamSarah preferences. The tests cover the tip on first visit, unlocking
 * through OK, the unlock time window, the daily reward count and its reset the next day, and the
 * no-network toast. Time moves only by advancing Robolectric's clock. The visit method swipes the
 * pager and reports a newly shown dialog, and reward calls the fragment's reward method directly.
 */
package yulue.erge002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import app.webview.VideoWebFragment;
import app.webview.WebVideoFragment;
import app.webview.util.ConfigReader;

/**
 * The restricted pages 1 (VideoWebFragment) and 2 (WebVideoFragment), each with its own preference keys.
 * Their code is instrumented so that System.currentTimeMillis() follows Robolectric's clock, as Calendar does.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(instrumentedPackages = "app.webview")
public class GatedPageTest {
    /**
     * The expected text of the tip view in the dialog a locked page opens.
     */
    private static final String TIP = "oh...功能被限制了！！！\n您是否愿意观看一段视频广告\n看完以后解锁该功能";

    @ParameterizedRobolectricTestRunner.Parameters(name = "page {0}")
    public static List<Object[]> pages() {
        // Each row holds the page index, then that page's preference keys in constructor order.
        return Arrays.asList(new Object[][]{
                {1, "qmCirDialog", "starttime1", "nicecishuvalue", "niceriqi"},
                {2, "qmtenCirDialog", "starttime2", "tencishuvalue", "tenriqi"}});
    }

    private final int index;
    private final String dialogKey;
    private final String startKey;
    private final String countKey;
    private final String dayKey;
    private MBVaTabActGHS activity;
    private SharedPreferences prefs;

    public GatedPageTest(int index, String dialogKey, String startKey, String countKey, String dayKey) {
        this.index = index;
        this.dialogKey = dialogKey;
        this.startKey = startKey;
        this.countKey = countKey;
        this.dayKey = dayKey;
    }

    @Before
    public void start() {
        // 1970-01-02 12:00: a phone's clock is far past the unlock window of a page never unlocked
        ShadowSystemClock.advanceBy(Duration.ofDays(1).plusHours(12));
        // Built after the clock moves, so the fragments read the advanced time from their very
        // first check.
        activity = Robolectric.buildActivity(MBVaTabActGHS.class).setup().get();
        idle();
        // The preference file the pages write their unlock state to.
        prefs = activity.getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
    }

    @After
    public void restoreAdType() throws Exception {
        // ConfigReader caches its properties in a static field, so without this reset a changed ad
        // type would carry into later tests.
        setAdType("1");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses reflection to edit the cached properties; the field name must match ConfigReader's
     * config field.
     */
    private static void setAdType(String type) throws Exception {
        // Forces the lazy load, so the field is non-null before it is edited.
        ConfigReader.getAdType();
        Field config = ConfigReader.class.getDeclaredField("config");
        config.setAccessible(true);
        ((Properties) config.get(null)).setProperty("ad_type", type);
    }

    private String pageUrl() {
        return "http://" + (index == 1 ? ConfigReader.getHomeUrl() : ConfigReader.getHost());
    }

    /** Swipes from page 0 to this page (through page 1) and returns the dialog its showing opened, or null. */
    private Dialog visit(int page) {
        // Starting from page 0 each time makes the target page become visible again, which is what
        // makes a page decide on its tip.
        activity.viewPager.setCurrentItem(0);
        idle();
        Dialog before = null;
        // Records the latest dialog just before each swipe. After the loop it holds the one from
        // before the final swipe, so a tip from page 1 is not taken for page 2's.
        for (int i = 1; i <= page; i++) {
            before = ShadowDialog.getLatestDialog();
            activity.viewPager.setCurrentItem(i);
            idle();
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dialog counts only if it is a different instance and still showing.
        return latest != before && latest.isShowing() ? latest : null;
    }

    private Fragment fragment(MBVaTabActGHS host, int page) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // FragmentPagerAdapter tags end in a colon and the position, which finds the fragment
            // for a page.
            if (f.getTag().endsWith(":" + page)) {
                return f;
            }
        }
        throw new AssertionError("page " + page + " not created");
    }

    private String lastLoadedUrl(MBVaTabActGHS host) {
        // Each page fragment has its own video_webview; a null URL means that page has loaded
        // nothing yet.
        return shadowOf((WebView) fragment(host, index).getView().findViewById(R.id.video_webview))
                .getLastLoadedUrl();
    }

    /** The ad's reward: a test's own call, as the stand-in never rewards. */
    private void reward(int page) {
        Fragment f = fragment(activity, page);
        // Page 1 holds a VideoWebFragment and page 2 a WebVideoFragment, as the pager order fixes.
        if (f instanceof VideoWebFragment) {
            ((VideoWebFragment) f).onRewardEarned();
        } else {
            ((WebVideoFragment) f).onRewardEarned();
        }
    }

    /** Opens the page and presses OK on its tip: the ad stand-in answers onSkipped. */
    private void unlock(int page) {
        Dialog tip = visit(page);
        assertNotNull("page " + page + " asks first", tip);
        // OK starts the ad. Per this helper's own description the ad answers onSkipped, and the
        // page still loads, as the tests below check.
        tip.findViewById(R.id.textview_ok).performClick();
        idle();
    }

    @Test
    public void firstVisitOfTheDayAsksAndCancelGoesHome() {
        Dialog tip = visit(index);
        assertNotNull(tip);
        assertEquals(TIP, ((TextView) tip.findViewById(R.id.tip)).getText().toString());
        // Nothing is loaded while the tip is showing.
        assertNull(lastLoadedUrl(activity));

        tip.findViewById(R.id.textView_canel).performClick();
        assertFalse(tip.isShowing());
        // Cancel sends the pager back to page 0.
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void okRunsTheAdThenLoadsAndUnlocksForTheWindow() {
        // The saved start time must fall between this reading and one taken after unlocking, on
        // the same clock the page uses.
        long before = ShadowSystem.currentTimeMillis();
        unlock(index);
        long saved = prefs.getLong(startKey, 0);
        assertTrue(before <= saved && saved <= ShadowSystem.currentTimeMillis());
        assertEquals(pageUrl(), lastLoadedUrl(activity));
        // Unlocking records the day, and the remaining count starts at 3, equal to
        // defaultPlayCount.
        assertEquals("197012", prefs.getString(dayKey, null));
        assertEquals("3", prefs.getString(countKey, null));

        // a second inside the window (drawing moves Robolectric's clock a little): no question,
        // and a newly created page loads at once
        ShadowSystemClock.advanceBy(Duration.ofMillis(HJApplicationCoSHG.unlockDuration - 1000));
        // Within the window there is no tip.
        assertNull(visit(index));
        // A new activity must load the page at once, because the saved start time still falls
        // inside the window.
        MBVaTabActGHS again = Robolectric.buildActivity(MBVaTabActGHS.class).setup().get();
        // Selecting index - 1 lets the default offscreen limit of one create page index as a
        // neighbour, so this checks the load without the page being shown.
        again.viewPager.setCurrentItem(index - 1);
        idle();
        assertEquals(pageUrl(), lastLoadedUrl(again));

        // past it: asked again
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        // The extra 2 s puts the total past unlockDuration, so the tip returns.
        assertNotNull(visit(index));
    }

    @Test
    public void interstitialAdTypeAlsoLoadsThePage() throws Exception {
        // Any value other than 1 selects the interstitial ad, and the page must unlock and load
        // the same way.
        setAdType("2");
        unlock(index);
        assertEquals(pageUrl(), lastLoadedUrl(activity));
        assertEquals("197012", prefs.getString(dayKey, null));
        assertEquals("3", prefs.getString(countKey, null));
    }

    @Test
    public void rewardsUseUpTheDayAndTheNextDayStartsAgain() {
        unlock(index);
        // Each reward lowers the stored count by one: 2, then 1, then 0.
        for (int left = 2; left >= 0; left--) {
            reward(index);
            assertEquals(String.valueOf(left), prefs.getString(countKey, null));
        }
        // Once the count reaches 0, the page's dialog key is stored as "0".
        assertEquals("0", prefs.getString(dialogKey, null));

        // Two hours is past the 30-minute window, so the missing tip comes from the used-up day,
        // not from the window.
        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        assertNull("free for the rest of the day", visit(index));

        // A new day brings the tip back and resets the count to the default.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        assertNotNull(visit(index));
        assertEquals(String.valueOf(HJApplicationCoSHG.defaultPlayCount), prefs.getString(countKey, null));
    }

    @Test
    public void eachPageKeepsItsOwnKeys() {
        // 3 - index swaps 1 and 2.
        int other = 3 - index;
        unlock(index);
        for (int i = 0; i < 3; i++) {
            reward(index);
        }
        // Using up page index's day must not unlock the other page.
        assertNotNull("the other page still asks", visit(other));

        // next day: the other page is unlocked first; this page's day still starts anew
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        unlock(other);
        reward(other);
        // Page index asks again, with its count back to the default, no matter what the other page
        // stored.
        assertNotNull(visit(index));
        assertEquals(String.valueOf(HJApplicationCoSHG.defaultPlayCount), prefs.getString(countKey, null));
    }

    @Test
    public void withoutNetworkTheUnlockedPageSaysSo() {
        unlock(index);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed after unlocking, while still inside the window.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Clears earlier toasts, so only a toast from this visit can match.
        ShadowToast.reset();
        // The unlocked page shows no tip; instead a toast reports the missing network.
        assertNull(visit(index));
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }
}
