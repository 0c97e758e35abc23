package com.midevia.api.base;

import android.text.TextUtils;

import com.midevia.util.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builds the OkHttp client behind ApiRetrofit. Every request carries the stored login token in the
 * header "token" and the stored position in "lat"/"lon" (the server measures distances from it),
 * and can be pointed at another server (see {@link #SERVER_PROPERTY}).
 */
public class BaseApiRetrofit {

    /**
     * System property naming the server every request goes to, e.g. "http://127.0.0.1:8080/".
     * When it is set, the scheme, host and port of each request are replaced by its own, and the
     * path and query stay. When it is unset or empty, the URLs in the code are used as they are.
     * Read on every request, by this client, BaseApiRetrofit2's and OkHttpUtils'.
     */
    public static final String SERVER_PROPERTY = "midevia.server";

    /**
     * Request header that carries Constant.getData("token").
     */
    private static final String TOKEN_HEADER = "token";

    private static final Interceptor SERVER_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(toServer(chain.request()));
        }
    };

    private static final Interceptor TOKEN_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = Constant.getData("token");
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header(TOKEN_HEADER, token).build();
            }
            for (String key : new String[]{"lat", "lon"}) {
                String value = Constant.getData(key);
                if (!TextUtils.isEmpty(value)) {
                    request = request.newBuilder().header(key, value).build();
                }
            }
            return chain.proceed(request);
        }
    };

    private OkHttpClient mClient;

    /**
     * The client with the token and server interceptors, built on first use.
     */
    public OkHttpClient getClient() {
        if (mClient == null) {
            mClient = newClientBuilder()
                    .addInterceptor(TOKEN_INTERCEPTOR)
                    .connectTimeout(getTimeoutSeconds(), TimeUnit.SECONDS)
                    .readTimeout(getTimeoutSeconds(), TimeUnit.SECONDS)
                    .writeTimeout(getTimeoutSeconds(), TimeUnit.SECONDS)
                    .build();
        }
        return mClient;
    }

    /**
     * Timeouts of this client, in seconds.
     */
    protected long getTimeoutSeconds() {
        return 15;
    }

    /**
     * A builder that already points every request at the server set in {@link #SERVER_PROPERTY}.
     * Shared by the API clients and OkHttpUtils.
     */
    public static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(SERVER_INTERCEPTOR);
    }

    /**
     * The request with the scheme, host and port of {@link #SERVER_PROPERTY}, or the request
     * itself when the property is unset, empty or not a URL.
     */
    public static Request toServer(Request request) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(server.trim());
        if (target == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
