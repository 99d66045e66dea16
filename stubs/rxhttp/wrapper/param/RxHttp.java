/*
 * Stand-in for RxHttp, which no registry here serves: a GET with query parameters over OkHttp on an io
 * thread, its JSON body read into a class with Gson. A failed connection, a non-2xx answer or bad
 * JSON reach onError.
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final HttpUrl.Builder url;

    private RxHttp(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public RxHttp add(String key, Object value) {
        url.addQueryParameter(key, String.valueOf(value));
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        HttpUrl httpUrl = url.build();
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + httpUrl);
                }
                T result = new Gson().fromJson(response.body().string(), type);
                if (result == null) {
                    throw new IOException("empty body for " + httpUrl);
                }
                return result;
            }
        }).subscribeOn(Schedulers.io());
    }
}
