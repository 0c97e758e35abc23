package com.midevia.app;

import android.os.Handler;
import android.os.Looper;

import com.midevia.api.base.BaseApiRetrofit;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain asynchronous GET requests outside the API (the WeChat sign-in). Requests go to the server
 * set in BaseApiRetrofit.SERVER_PROPERTY when it is set. Results are delivered on the main thread.
 */
public class OkHttpUtils {

    private static final OkHttpClient CLIENT = BaseApiRetrofit.newClientBuilder().build();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private OkHttpUtils() {
    }

    /**
     * Result of a request; get hands over the body text (T is String).
     */
    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }

    /**
     * GETs url. A failed connection or a non-2xx status ends in onFailure.
     */
    public static void get(String url, final ResultCallback<String> callback) {
        Request request = new Request.Builder().url(url).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body() == null ? "" : response.body().string();
                    deliverSuccess(callback, body);
                } catch (Exception e) {
                    deliverFailure(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverSuccess(final ResultCallback<String> callback, final String body) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(body);
            }
        });
    }

    private static void deliverFailure(final ResultCallback<?> callback, final Exception e) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }
}
