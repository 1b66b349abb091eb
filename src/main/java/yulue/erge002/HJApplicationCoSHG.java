/*
 * An Application subclass that registers itself as a process-wide instance on creation and tracks
 * the resumed activity through lifecycle callbacks. It also holds the unlock window length and the
 * daily unlock count as mutable statics, which the restricted pages and the tests read.
 */
package yulue.erge002;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用入口：保存实例、当前显示的Activity，以及受限页面的解锁时长和每日次数
 */
public class HJApplicationCoSHG extends Application {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is thirty minutes.
     */
    public static long unlockDuration = 30 * 60 * 1000;//看完广告后解锁的时长(毫秒)
    public static int defaultPlayCount = 3;//每日可观看广告解锁的次数
    private static HJApplicationCoSHG instance;
    /**
     * Null whenever no activity is resumed, for example between one activity pausing and the next
     * resuming.
     */
    private Activity currentActivity;

    public static HJApplicationCoSHG getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ConfigReader reaches the assets through this, so it must be set before any config
        // lookup.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears the field only if the paused activity is still the recorded one, so an
                // activity that resumed later is never overwritten with null.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
