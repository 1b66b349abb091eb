/*
 * Loads the properties file bundled in the app's assets on the first lookup, then serves string
 * settings from it: page addresses without scheme, daily unlock counts and the ad type. Every
 * getter goes through the one synchronized loader, so the file is read once per process unless
 * loading fails.
 */
package app.webview.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import yulue.erge002.HJApplicationCoSHG;

/**
 * 读取随应用发布的配置文件assets/config.properties
 */
public class ConfigReader {
    private static Properties config;

    /**
     * Synchronized so that two first calls can't both load. The config field is assigned only
     * after a successful load, so a failed read leaves it null and the next call tries again. A
     * missing key gives null.
     */
    private static synchronized String get(String key) {
        if (config == null) {
            Properties properties = new Properties();
            // Needs the application instance, which is set in its onCreate; a call before that
            // finds getInstance returning null.
            try (InputStream in = HJApplicationCoSHG.getInstance().getAssets().open("config.properties")) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("config.properties missing from assets", e);
            }
            config = properties;
        }
        return config.getProperty(key);
    }

    /** 第一页(WebFragment)的地址，不带http:// */
    public static String getHomeAddress() {
        return get("home_address");
    }

    /** 第二页(VideoWebFragment)的地址，不带http:// */
    public static String getHomeUrl() {
        return get("home_url");
    }

    /** 第三页(WebVideoFragment)的地址，不带http:// */
    public static String getHost() {
        return get("host");
    }

    /** 第二页每日可解锁次数 */
    public static String getDailyCount() {
        return get("daily_count");
    }

    /** 第三页每日可解锁次数 */
    public static String getPlayCount() {
        return get("play_count");
    }

    /** 广告类型："1"为激励视频，其他为插屏 */
    public static String getAdType() {
        return get("ad_type");
    }
}
