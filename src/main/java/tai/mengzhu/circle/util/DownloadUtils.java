/*
 * One instance and one OkHttp client serve all calls. The request runs on OkHttp's thread, and
 * every outcome after enqueueing reaches the callback through the activity's UI thread.
 */
package tai.mengzhu.circle.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import tai.mengzhu.circle.ad.AdActivity;

/**
 * Saves a picture from a URL into the public Pictures folder, showing the activity's loading tip
 * meanwhile, and answers on the main thread.
 */
public final class DownloadUtils {
    public static final DownloadUtils INSTANCE = new DownloadUtils();
    private final OkHttpClient client = new OkHttpClient();

    private DownloadUtils() {
    }

    public void download(AdActivity activity, String url, DownloadCallback callback) {
        // HttpUrl.parse returns null for text that isn't an http or https URL, and that case fails
        // at once, before any loading tip shows.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            callback.onFail();
            return;
        }
        activity.showLoading("正在下载");
        client.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(callback::onFail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    File file = save(response, httpUrl);
                    activity.runOnUiThread(() -> callback.onSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    // Non-2xx statuses and file errors from save() take the same failure path as
                    // network errors.
                    onFailure(call, e);
                }
            }
        });
    }

    private File save(Response response, HttpUrl url) throws IOException {
        // Closing r on every path releases the response, including when the status check throws.
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code());
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // For a URL ending in /wall/sea.png the file is sea.png. A URL ending in a slash has
            // an empty last segment, so the name becomes the current milliseconds plus .jpg.
            String name = url.pathSegments().get(url.pathSize() - 1);
            File file = new File(dir, name.isEmpty() ? System.currentTimeMillis() + ".jpg" : name);
            // Okio.sink writes the file from the start, so an earlier file with the same name is
            // replaced.
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(r.body().source());
            }
            return file;
        }
    }
}
