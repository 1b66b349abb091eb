package yulue.erge002;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.webview.WebFragment;
import app.webview.util.ConfigReader;

@RunWith(RobolectricTestRunner.class)
public class TabScreenTest {

    @Test
    public void startShowsHomePage() {
        MBVaTabActGHS activity = Robolectric.buildActivity(MBVaTabActGHS.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f);
            if (f instanceof WebFragment) page = (WebFragment) f;
        }
        assertEquals("http://" + ConfigReader.getHomeAddress(), shadowOf(page.webView).getLastLoadedUrl());
    }
}
