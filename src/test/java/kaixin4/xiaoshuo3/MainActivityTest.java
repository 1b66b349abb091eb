package kaixin4.xiaoshuo3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Paths;

import settingspage.SettingsPageServer;
import yulue.erge002.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SettingsPageServer server;

    @Before
    public void startSettingsPage() throws Exception {
        server = new SettingsPageServer(Paths.get("stubs/settingspage"));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopSettingsPage() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Starts MainActivity as the launcher does and waits until its start thread has opened a page. */
    private MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.video_webview));
        for (int i = 0; i < 200 && web.getLastLoadedUrl() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void startOpensFirstLink() throws Exception {
        MainActivity activity = start();
        assertEquals("http://www.tuxiaobei.com",
                shadowOf((WebView) activity.findViewById(R.id.video_webview)).getLastLoadedUrl());
    }
}
