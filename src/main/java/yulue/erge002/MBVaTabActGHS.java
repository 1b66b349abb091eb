/*
 * Hosts three web pages in a swipeable pager. The fragments are created once per activity and
 * handed out by position. Key presses go first to the fragment on the current page, and default
 * handling runs only if that fragment doesn't consume the key.
 */
package yulue.erge002;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.webview.VideoWebFragment;
import app.webview.WebFragment;
import app.webview.WebVideoFragment;

/**
 * 标签页界面：ViewPager依次显示WebFragment(免费)、VideoWebFragment和WebVideoFragment(看广告解锁)
 */
public class MBVaTabActGHS extends FragmentActivity {
    public ViewPager viewPager;
    private final WebFragment webFragment = new WebFragment();
    private final VideoWebFragment videoWebFragment = new VideoWebFragment();
    private final WebVideoFragment webVideoFragment = new WebVideoFragment();
    /**
     * The array order fixes the pager positions 0, 1 and 2, and onKeyDown's switch relies on the
     * same order.
     */
    private final Fragment[] pages = {webFragment, videoWebFragment, webVideoFragment};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        viewPager = findViewById(R.id.view_pager);
        // 受限页面靠setUserVisibleHint判断是否弹出提示框
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the same instances each time; FragmentPagerAdapter asks only when it has
                // no fragment for the position yet.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Position 0, and any position beyond 2, goes to the first page's fragment.
        switch (viewPager.getCurrentItem()) {
            case 1:
                handled = videoWebFragment.handleBackKey(keyCode, event);
                break;
            case 2:
                handled = webVideoFragment.handleBackKey(keyCode, event);
                break;
            default:
                handled = webFragment.handleBackKey(keyCode, event);
                break;
        }
        // When the fragment doesn't consume the key, the activity's default handling runs, for
        // example back finishing the activity.
        return handled || super.onKeyDown(keyCode, event);
    }
}
