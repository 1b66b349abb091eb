/*
 * Checks under Robolectric what each of the tab screen's three pages does. Each test swipes to the
 * pages in turn, takes the page's WebView, and calls the WebViewClient or WebChromeClient the page
 * set on it directly, as the WebView itself would. RecordingWebView is installed as the WebView
 * shadow, so every loadUrl can be inspected and not only the last. The main looper is idled after
 * start and after each swipe, so that work posted by the activity and its fragments has run before
 * anything is asserted.
 */
package yulue.erge002;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

import app.webview.UrlFilter;
import app.webview.util.ConfigReader;

/** The tab screen's jobs on all three pages, driven through MBVaTabActGHS as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class TabScreenTest {
    /**
     * Built again before every test by start(), so no test sees another test's pages, dialogs or
     * history.
     */
    private MBVaTabActGHS activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, and the idle that follows
        // runs whatever those steps posted.
        activity = Robolectric.buildActivity(MBVaTabActGHS.class).setup().get();
        idle();
    }

    /**
     * Runs the tasks already queued on the main looper, such as fragment transactions and first
     * page loads, so their effects are visible to the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes to the page, through the ones between, and returns its fragment. */
    private Fragment page(int index) {
        // Moves one page at a time toward index, idling after each step. From 0 to 2 it sets 1 and
        // then 2; from 2 to 0 the step is -1. If the pager is already on index, it does not swipe
        // at all.
        for (int i = activity.viewPager.getCurrentItem(); i != index; i += index > i ? 1 : -1) {
            activity.viewPager.setCurrentItem(i + (index > i ? 1 : -1));
            idle();
        }
        // The lookup relies on page fragments carrying tags that end in ":" followed by their
        // pager position.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getTag().endsWith(":" + index)) {
                return f;
            }
        }
        // Reached when no fragment's tag ends with the position, for example for an index the
        // pager never created.
        throw new AssertionError("page " + index + " not shown");
    }

    private static WebView webView(Fragment page) {
        return page.getView().findViewById(R.id.video_webview);
    }

    /**
     * Closes the given stream even if reading fails, and returns everything up to its end.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void startShowsHomePage() {
        WebView web = webView(page(0));
        assertEquals("http://" + ConfigReader.getHomeAddress(), shadowOf(web).getLastLoadedUrl());

        // Cleared so that only the loads caused by the progress callback below are counted.
        RecordingWebView recorder = Shadow.extract(web);
        recorder.loaded.clear();
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
        // the home address is www.tuxiaobei.com: its hiding script runs, no other site's does
        assertEquals(2, recorder.loaded.size());
        assertTrue(recorder.loaded.get(0).contains("swiper-container slideBox"));
        assertEquals("javascript:setInterval(hideOther,100);", recorder.loaded.get(1));
    }

    @Test
    public void requestFilterReplacesAdImagesAndBlocksListedUrls() throws Exception {
        byte[] placeholder = read(activity.getAssets().open(UrlFilter.replacementAsset));
        for (int i = 0; i < 3; i++) {
            WebView web = webView(page(i));
            WebViewClient client = shadowOf(web).getWebViewClient();

            // The upper-case URL is still replaced, so the ad-image match does not depend on case.
            WebResourceResponse image = client.shouldInterceptRequest(web, "HTTP://CPRO.BAIDUSTATIC.COM/x.png");
            assertEquals("image/png", image.getMimeType());
            assertArrayEquals("page " + i, placeholder, read(image.getData()));

            // A blocked request gets a response with neither MIME type nor data rather than null.
            // Null, as for the story page below, lets the WebView fetch the URL itself.
            WebResourceResponse blocked = client.shouldInterceptRequest(web, "http://hm.baidu.com/hm.js");
            assertNull(blocked.getMimeType());
            assertNull(blocked.getData());

            assertNull(client.shouldInterceptRequest(web, "http://www.qigushi.com/index.html"));
        }
    }

    @Test
    public void urlFilterListsMatchAnyPartOfTheUrl() {
        // Each list entry is embedded in the middle of an otherwise unrelated URL. An ad-image
        // entry must cause replacement but not blocking, and a blocked entry placed as the host,
        // with a query string, must block.
        for (String part : activity.getResources().getStringArray(R.array.ad_image_urls)) {
            assertTrue(part, UrlFilter.shouldReplaceImage(activity, "http://x.example/" + part + "/a.gif"));
            assertFalse(part, UrlFilter.shouldBlock(activity, "http://x.example/" + part + "/a.gif"));
        }
        for (String part : activity.getResources().getStringArray(R.array.blocked_urls)) {
            assertTrue(part, UrlFilter.shouldBlock(activity, "https://" + part + "/t.js?id=1"));
        }
        assertFalse(UrlFilter.shouldReplaceImage(activity, "http://www.tuxiaobei.com/a.png"));
        assertFalse(UrlFilter.shouldBlock(activity, "http://www.tuxiaobei.com/a.js"));
    }

    @Test
    public void linksSwallowedOrHandedToOtherApps() {
        // Page i is checked with entry i, a landing URL that the page must swallow.
        String[] swallowedByPage = {"https://jcyjzx.com/wwxx/1207ywsb.html", "http://www.yygjuu.club/hmwwxx/a",
                "https://landing-one.example/wwxx/1207ywsb.html"};
        for (int i = 0; i < 3; i++) {
            WebView web = webView(page(i));
            WebViewClient client = shadowOf(web).getWebViewClient();
            // Cleared so that getNextStartedActivity below sees only intents started while this
            // page handled links.
            shadowOf(activity).clearNextStartedActivities();
            for (String url : new String[]{swallowedByPage[i], "alipays:platformapi", "qingtingfm://app:open"}) {
                assertTrue(url, client.shouldOverrideUrlLoading(web, url));
            }
            // Swallowed links return true yet start nothing, and the ordinary page URL returns
            // false so the WebView loads it.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(client.shouldOverrideUrlLoading(web, "https://www.qigushi.com/"));

            // The weixin link is handed to another app: it starts an ACTION_VIEW intent whose data
            // is the link unchanged.
            assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/chat"));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("weixin://dl/chat", intent.getDataString());
        }
    }

    @Test
    public void backKeyAsksToQuitLeavesVideoOrGoesBack() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (int i = 0; i < 3; i++) {
            Fragment page = page(i);
            ShadowWebView web = shadowOf(webView(page));
            ViewGroup videoContainer = page.getView().findViewById(R.id.video_view);

            // no history: the quit question, which cancel closes
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            // Each page's press must open a new dialog that is showing, and its cancel view must
            // close it.
            Dialog quit = ShadowDialog.getLatestDialog();
            assertTrue("page " + i, quit.isShowing());
            quit.findViewById(R.id.textView_canel).performClick();
            assertFalse(quit.isShowing());

            boolean[] hidden = {false};
            // While a custom view is shown, back hides it through the callback and empties the
            // container. assertSame proves that no new quit dialog was opened.
            web.getWebChromeClient().onShowCustomView(new View(activity), () -> hidden[0] = true);
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertTrue("page " + i, hidden[0]);
            assertEquals(0, videoContainer.getChildCount());
            assertSame(quit, ShadowDialog.getLatestDialog());

            // With two history entries, back calls goBack once.
            web.pushEntryToHistory("http://www.qigushi.com/");
            web.pushEntryToHistory("http://www.qigushi.com/a.html");
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(1, web.getGoBackInvocations());

            // from a cctv page back to the first entry
            web.pushEntryToHistory("http://tv.cctv.com/v/v3/index.shtml");
            // With a cctv URL on top, back loads the first history entry directly instead of
            // calling goBack, so the goBack count stays at 1.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals("http://www.qigushi.com/", web.getLastLoadedUrl());
            assertEquals(1, web.getGoBackInvocations());
        }
    }

    @Test
    public void fullscreenVideoTakesTheScreenAndGivesItBack() {
        for (int i = 0; i < 3; i++) {
            Fragment page = page(i);
            WebView web = webView(page);
            ViewGroup videoContainer = page.getView().findViewById(R.id.video_view);
            WebChromeClient client = shadowOf(web).getWebChromeClient();
            View video = new View(activity);

            // Showing puts the video into the container, hides the WebView and asks for landscape.
            // Hiding reverses all of this and asks for portrait.
            client.onShowCustomView(video, () -> { });
            assertSame(video, videoContainer.getChildAt(0));
            assertEquals(View.VISIBLE, videoContainer.getVisibility());
            assertEquals(View.GONE, web.getVisibility());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

            client.onHideCustomView();
            assertEquals(0, videoContainer.getChildCount());
            assertEquals(View.GONE, videoContainer.getVisibility());
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

            // The default poster must be a bitmap decoded from R.drawable.videoicon.
            Bitmap poster = client.getDefaultVideoPoster();
            assertNotNull(poster);
            assertEquals(shadowOf(poster).getCreatedFromResId(), R.drawable.videoicon);
        }
    }

    @Test
    public void jsAlertShowsAsToastAndIsConfirmed() {
        for (int i = 0; i < 3; i++) {
            WebView web = webView(page(i));
            boolean[] confirmed = {false};
            // The lambda runs when the client answers the result. confirmed[0] ends up true only
            // if the client confirmed the alert, since getResult is false after a cancel.
            JsResult result = new JsResult(r -> confirmed[0] = r.getResult());
            // Returning true means the client handled the alert itself, showing its message as the
            // latest toast.
            assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "http://x", "hello " + i, result));
            assertEquals("hello " + i, ShadowToast.getTextOfLatestToast());
            assertTrue(confirmed[0]);
        }
    }
}
