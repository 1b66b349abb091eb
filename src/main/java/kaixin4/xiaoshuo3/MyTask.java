/*
 * Fetches a page's source on a background thread through DMethod.getPage and posts it to the
 * handler as message what 0 on the main thread. On failure the error is only logged and no message
 * is sent.
 */
package kaixin4.xiaoshuo3;

import android.os.AsyncTask;
import android.os.Handler;

import java.io.IOException;

/**
 * 后台读取网页源码，读到后发给handler：what为0，obj为源码
 */
public class MyTask extends AsyncTask<String, Void, String> {
    private final Handler handler;

    public MyTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            // Only the first URL passed to execute is used.
            return DMethod.getPage(urls[0]);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String source) {
        if (source != null) {
            handler.obtainMessage(0, source).sendToTarget();
        }
    }
}
