/*
 * Robolectric tests of MainActivity's web screen. They cover startup from a remote settings line,
 * fallback to a default page, the network dialogs, the back key, the banner, the title picker,
 * fullscreen video, and link and SSL handling, plus DMethod and TitleView. The JVM's HTTP proxy
 * points at a local SettingsPageServer, so the fixed settings URL is answered from files on disk.
 * The serve method swaps the served folder, and setup and teardown start and stop the server. The
 * start method builds the activity and polls the main looper so that assertions see a finished
 * startup.
 */
package kaixin4.xiaoshuo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.Function;

import settingspage.SettingsPageServer;
import yulue.erge002.R;

/** The web screen's jobs, started as the launcher does, with the settings-page stand-in behind the JVM's proxy. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The page the activity falls back to when no usable settings line is found, as the assertions
     * below expect.
     */
    private static final String DEFAULT_URL = "http://m.kuaikanmanhua.com/";
    /**
     * The host never has to resolve, because requests go to the proxy. The path
     * /s/config_page.html is looked up under the served root, which is how serveText lays out its
     * file.
     */
    private static final String SETTINGS_PAGE = "http://blog.example/s/config_page.html";

    /**
     * Holds the per-test folders that serveText and the empty-root case create; they are deleted
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Replaced on each serve call and stopped in teardown.
     */
    private SettingsPageServer server;

    @Before
    public void serveSettingsPage() throws Exception {
        // The default content for every test: the files under stubs/settingspage, resolved against
        // the working directory.
        serve(Paths.get("stubs/settingspage"));
    }

    @After
    public void stopSettingsPage() {
        // The proxy properties are cleared too, so they don't carry into later tests in the same
        // JVM.
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void serve(Path root) throws IOException {
        // Stops the previous server first, so a test can change content midway without leaving the
        // old port open.
        if (server != null) {
            server.stop();
        }
        server = new SettingsPageServer(root);
        // HttpURLConnection picks these system properties up through the default proxy selector
        // and sends plain http requests to the local server. This is how DMethod's fetch reaches
        // the served files.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    /** Serves a settings page with this text, as the remote page would hold it. */
    private void serveText(String text) throws IOException {
        // A fresh folder on each call, so content written earlier in the same test is never served
        // again.
        Path root = folder.newFolder().toPath();
        Files.createDirectories(root.resolve("s"));
        // Written as UTF-8 to match DMethod's decoding, so the marker text and titles survive the
        // round trip.
        Files.write(root.resolve("s/config_page.html"), text.getBytes(StandardCharsets.UTF_8));
        serve(root);
    }

    private static void idle() {
        // Runs the queued main-looper tasks, such as handler messages posted from another thread
        // and the work that dialog clicks schedule.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowWebView web(MainActivity activity) {
        // The shadow exposes the last loaded URL, the history and the clients set on the web view.
        return shadowOf((WebView) activity.findViewById(R.id.video_webview));
    }

    /** Starts MainActivity as the launcher does and waits until its start thread, if any, has opened a page. */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs at most 400 passes with at least 25 ms each, about ten seconds, and ends early once
        // a page has loaded or handlerone is null. Each pass idles the looper so that a message
        // posted from the start thread gets handled.
        for (int i = 0; i < 400 && activity.handlerone != null && web(activity).getLastLoadedUrl() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        return activity;
    }

    private static void networkOff() {
        // Makes getActiveNetworkInfo return null for the rest of the test.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Both buttons of a network dialog, each on its own screen, opened by the given step. */
    private static void checkNetworkDialog(Function<MainActivity, Void> open) throws InterruptedException {
        // First run: the positive button must open the wireless settings screen and finish the
        // activity.
        MainActivity activity = start();
        open.apply(activity);
        // The latest alert dialog is the one that open triggered; its title and message come from
        // string resources.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.action_settings), shadowOf(dialog).getMessage().toString());
        assertEquals("设置", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        // A second, fresh activity, because the first one is finishing; this run checks the
        // negative button.
        activity = start();
        open.apply(activity);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel closes the dialog and starts nothing, but the activity still finishes.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startOpensFirstLink() throws Exception {
        MainActivity activity = start();
        // the page's line: 1,50,1,40,儿歌大全:欢迎使用!,2,儿歌,www.tuxiaobei.com,故事,www.qigushi.com
        assertEquals("http://www.tuxiaobei.com", web(activity).getLastLoadedUrl());
        // The line's first field, 1, is expected to be saved under status1 in the yemian
        // preferences.
        assertEquals("1", activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status1", null));
        // The second and fourth fields, 50 and 40, are the heights in dp of the top and bottom
        // bars, converted with Dp2Px.
        assertEquals(activity.Dp2Px(activity, 50), activity.findViewById(R.id.top_bar).getLayoutParams().height);
        assertEquals(activity.Dp2Px(activity, 40), activity.findViewById(R.id.bottom_button).getLayoutParams().height);
        assertEquals(Arrays.asList("儿歌", "www.tuxiaobei.com", "故事", "www.qigushi.com"), activity.title_list);
    }

    @Test
    public void startWithoutSettingsOpensTheDefaultPage() throws Exception {
        // A page without the marker pair gives no match, so the default page loads.
        serveText("<html><body>no settings here</body></html>");
        assertEquals(DEFAULT_URL, web(start()).getLastLoadedUrl());

        // An empty root has nothing at the settings path; startup still falls back to the default
        // page and collects no titles.
        serve(folder.newFolder().toPath());
        MainActivity activity = start();
        assertEquals(DEFAULT_URL, web(activity).getLastLoadedUrl());
        assertTrue(activity.title_list.isEmpty());
    }

    @Test
    public void startWithABadSettingsLineStillOpensAPage() throws Exception {
        // The first field is not a number, yet a page still opens from the link part of the line.
        serveText("魅漫2软件开始x,50,1,40,儿歌大全:欢迎使用!,1,儿歌,www.tuxiaobei.com魅漫2软件结束");
        assertEquals("http://www.tuxiaobei.com", web(start()).getLastLoadedUrl());

        // Only four fields and no title/link pairs, so the default page is expected.
        serveText("魅漫2软件开始1,50,1,40魅漫2软件结束");
        assertEquals(DEFAULT_URL, web(start()).getLastLoadedUrl());
    }

    @Test
    public void startWithoutNetworkFetchesNothingAndOffersSettings() throws Exception {
        // Called before start, so the activity sees no network from its creation on.
        networkOff();
        checkNetworkDialog(activity -> {
            // Without a network, nothing has loaded in the web view.
            assertNull(web(activity).getLastLoadedUrl());
            // The dialog checked afterwards is expected after this connectivity broadcast is
            // delivered.
            activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
            return null;
        });
    }

    @Test
    public void pageErrorShowsTheNetworkButton() throws Exception {
        checkNetworkDialog(activity -> {
            WebView webView = activity.findViewById(R.id.video_webview);
            // Simulates a failed host lookup for the default URL; the error text and the center
            // bar replace the web view.
            web(activity).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "", DEFAULT_URL);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv1).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.center_bar).getVisibility());
            assertEquals(View.GONE, webView.getVisibility());
            // Clicking the center bar opens the network dialog that checkNetworkDialog then
            // examines.
            activity.findViewById(R.id.center_bar).performClick();
            return null;
        });
    }

    @Test
    public void backKeyLeavesVideoGoesBackOrCloses() throws Exception {
        MainActivity activity = start();
        ShadowWebView web = web(activity);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        boolean[] hidden = {false};
        // Enters fullscreen video; the next back press must leave it through the hide callback
        // rather than navigate.
        web.getWebChromeClient().onShowCustomView(new View(activity), () -> hidden[0] = true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(hidden[0]);

        // Two history entries make going back possible, so this back press goes back one page
        // instead of closing.
        web.pushEntryToHistory("http://www.tuxiaobei.com");
        web.pushEntryToHistory("http://www.tuxiaobei.com/a.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Nothing is left to go back to, so onKeyDown returns false, the view is blanked to
        // about:blank and the activity finishes.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("about:blank", web.getLastLoadedUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerHidesWithoutAnAdAndShowsWithOne() throws Exception {
        MainActivity activity = start();
        // Hidden after startup; the ad-received callback is what makes it visible.
        View banner = activity.findViewById(R.id.bannerContainer);
        assertEquals(View.GONE, banner.getVisibility());
        activity.onADReceive();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void titleDialogListsTheTitlesAndOpensThePicked() throws Exception {
        MainActivity activity = start();
        // One row per title/link pair, so the two pairs from the default settings give two rows.
        activity.ShowDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.findViewById(R.id.formcustomspinner_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("故事", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        list.performItemClick(row, 1, 1);
        assertEquals("http://www.qigushi.com", web(activity).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fullscreenVideoTakesTheScreenAndGivesItBack() throws Exception {
        MainActivity activity = start();
        WebView webView = activity.findViewById(R.id.video_webview);
        ViewGroup videoView = activity.findViewById(R.id.video_view);
        WebChromeClient client = web(activity).getWebChromeClient();
        View video = new View(activity);

        // Showing the custom view puts it into video_view, hides the page and switches to
        // landscape; hiding reverses all three.
        client.onShowCustomView(video, () -> { });
        assertSame(video, videoView.getChildAt(0));
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        client.onHideCustomView();
        assertEquals(0, videoView.getChildCount());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // One progress view is reused across calls, and the poster bitmap comes from the videoicon
        // drawable.
        assertTrue(client.getVideoLoadingProgressView() instanceof ProgressBar);
        assertSame(client.getVideoLoadingProgressView(), client.getVideoLoadingProgressView());
        assertEquals(R.drawable.videoicon, shadowOf(client.getDefaultVideoPoster()).getCreatedFromResId());
    }

    @Test
    public void linksAndSslErrors() throws Exception {
        MainActivity activity = start();
        WebView webView = activity.findViewById(R.id.video_webview);
        WebViewClient client = web(activity).getWebViewClient();

        // An https link stays in the web view, since false lets the WebView load it itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.qigushi.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A link with any other scheme is handed to the system as ACTION_VIEW with the same URI,
        // and true tells the WebView not to load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/chat"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("weixin://dl/chat", intent.getDataString());

        boolean[] cancelled = {false};
        // SSL errors are expected to be cancelled rather than proceeded; a null error is accepted
        // here.
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void settingsPageReaderMatchesFirstGroupOrNothing() throws Exception {
        // There are two marked sections. The lazy group stops at the first end marker, so only the
        // first section's text, x,y, comes back.
        serveText("a<b>魅漫2软件开始x,y魅漫2软件结束</b>魅漫2软件开始z魅漫2软件结束");
        assertEquals("x,y", DMethod.getBlogNetDate(SETTINGS_PAGE, "魅漫2软件开始(.*?)魅漫2软件结束"));
        // No match gives null rather than an exception.
        assertNull(DMethod.getBlogNetDate(SETTINGS_PAGE, "没有(.*?)标记"));
        // With the server stopped, the proxy connection fails and the IOException reaches the
        // caller.
        server.stop();
        try {
            DMethod.getBlogNetDate(SETTINGS_PAGE, "(.*)");
            throw new AssertionError("an unreachable page has no settings");
        } catch (IOException expected) {
            // the start thread turns this into the default page
        }
    }

    @Test
    public void settingsLineWithMoreTitlesFillsTheDialogLists() throws Exception {
        networkOff();
        MainActivity activity = start();
        // Feeds a line directly after startup. The count 3 gives six title/link entries and three
        // dialog rows.
        activity.StringSplit("0,30,0,20,a:b,3,t1,l1,t2,l2,t3,l3", null, ",");
        activity.init_allvalue();
        assertEquals(6, activity.title_list.size());
        activity.ShowDialog();
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.formcustomspinner_list);
        assertEquals(3, list.getAdapter().getCount());
        // Row 2 loads the third link. With the first field 0 the top bar is expected to be gone,
        // yet its height still follows the second field, 30 dp.
        list.performItemClick(null, 2, 2);
        assertEquals("http://l3", web(activity).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.top_bar).getVisibility());
        assertEquals(activity.Dp2Px(activity, 30), activity.findViewById(R.id.top_bar).getLayoutParams().height);
    }

    @Test
    public void titleViewKeepsItsIndexAndShowsItsState() {
        // Needs only the application context; no activity has to run.
        TitleView title = new TitleView(RuntimeEnvironment.getApplication());
        title.setIndex(4);
        assertEquals(4, title.getIndex());
        int unselected = title.getCurrentTextColor();
        title.setSelectedState(1);
        // Only inequality and restoration are checked, so the exact shades can change without
        // breaking this test.
        assertNotEquals(unselected, title.getCurrentTextColor());
        title.setSelectedState(0);
        assertEquals(unselected, title.getCurrentTextColor());
    }
}
