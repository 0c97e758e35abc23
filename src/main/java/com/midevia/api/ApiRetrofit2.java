/*
 * Holds a second lazily created singleton whose MyApi proxy is built like ApiRetrofit's, but on
 * the client from BaseApiRetrofit2, and uses it only for multipart file upload. Callers get it
 * through getInstance and subscribe to the Observable returned by upload.
 */
package com.midevia.api;

import com.midevia.api.base.BaseApiRetrofit2;
import com.midevia.bean.UpLoadBean;
import com.midevia.factory.CustomGsonConverterFactory;
import com.midevia.factory.StringConverterFactory;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class ApiRetrofit2 extends BaseApiRetrofit2 {
    private  ApiRetrofit2(){
        mApi=new Retrofit.Builder()
                .baseUrl("https://www.market-app.example/")
                .client(getClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(MyApi.class);
    }
    public static volatile ApiRetrofit2 mInstance;
    public MyApi mApi;

    public static ApiRetrofit2 getInstance() {
        // Uses the same double-checked locking as ApiRetrofit, and the volatile field makes the
        // published object fully visible to other threads.
        if (mInstance == null) {
            synchronized (ApiRetrofit2.class) {
                if (mInstance == null) {
                    mInstance = new ApiRetrofit2();
                }
            }
        }
        return mInstance;
    }

    /**
     * Passes the multipart part straight to the proxy. The typed Observable emits an UpLoadBean
     * once the caller subscribes.
     */
    public  Observable<UpLoadBean> upload(final MultipartBody.Part file) {
        return mApi.upload(file);
    }
}
