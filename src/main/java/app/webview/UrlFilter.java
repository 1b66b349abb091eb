/*
 * Decides, request by request, whether a URL's image is swapped for the bundled placeholder asset
 * or the request is blocked. It does this by substring matching against two string-array
 * resources.
 */
package app.webview;

import android.content.Context;

import yulue.erge002.R;

/**
 * 网页请求过滤：广告图片换成assets里的替换图，屏蔽名单里的请求返回空内容。名单在res/values/arrays.xml
 */
public class UrlFilter {
    public static final String replacementAsset = "ad_placeholder.png";

    public static boolean shouldReplaceImage(Context context, String url) {
        return matches(context.getResources().getStringArray(R.array.ad_image_urls), url);
    }

    public static boolean shouldBlock(Context context, String url) {
        return matches(context.getResources().getStringArray(R.array.blocked_urls), url);
    }

    /**
     * Linear search that returns true on the first list entry found anywhere in the URL, and false
     * for an empty list.
     */
    private static boolean matches(String[] list, String url) {
        for (String part : list) {
            if (url.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
