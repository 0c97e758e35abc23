package com.midevia.app;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.midevia.api.base.BaseApiRetrofit;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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
    private static final Gson GSON = new Gson();

    private OkHttpUtils() {
    }

    /**
     * Result of a request. T is the body type: String hands over the body text, any other type
     * is parsed from the body with Gson.
     */
    public abstract static class ResultCallback<T> {

        final Type mType;

        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0]
                    : String.class;
        }

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);
    }

    /**
     * GETs url. A failed connection, a non-2xx status or a body that cannot be parsed ends in
     * onFailure.
     */
    public static <T> void get(String url, final ResultCallback<T> callback) {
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

    @SuppressWarnings("unchecked")
    private static <T> void deliverSuccess(final ResultCallback<T> callback, String body) {
        final T result = callback.mType == String.class
                ? (T) body
                : (T) GSON.fromJson(body, callback.mType);
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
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
