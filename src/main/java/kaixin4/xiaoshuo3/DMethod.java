/*
 * Downloads a page as UTF-8 text and pulls one setting out of it with a regular expression; MyTask
 * reuses getPage.
 */
package kaixin4.xiaoshuo3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 读取网页(UTF-8)并取出设置
 */
public class DMethod {

    /** 返回网页里正则第一次匹配的第一组，没有匹配时返回null */
    public static String getBlogNetDate(String url, String regex) throws IOException {
        // Uses find, so the first match anywhere in the page counts; the regex needs at least one
        // group or group(1) throws.
        Matcher matcher = Pattern.compile(regex).matcher(getPage(url));
        return matcher.find() ? matcher.group(1) : null;
    }

    static String getPage(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 10 seconds, so a stalled host raises an IOException instead of hanging
        // the caller.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once they are all collected, so a multibyte character
            // split across two 4096-byte reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
