/*
 * Drives a profile screen's two server calls: uploading one image file, and submitting a mobile
 * number with an avatar value. Each call runs on an I/O thread, delivers its bean to the attached
 * PersonDataView on the Android main thread, and sends failures to
 * ApiErrorHelper.handleCommonError. The two methods share no state, so any link between the
 * uploaded image and the avatar passed to submit runs through the caller.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.PersonDataView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ChangeUserInfoBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;
import com.midevia.util.NetUtils;
import com.midevia.util.UIUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonDatPresenter extends BasePresenter<PersonDataView> {
    public PersonDatPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * 更换图片添加
     *
     * @param HeadImg
     */
    public void uploadimg(File HeadImg) {
        // With no network this returns before any dialog or request body exists, so the user sees
        // only the toast and the view gets no callback.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        // The part is always labelled image/png, whatever the file holds, and OkHttp reads the
        // file when the request is written rather than here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), HeadImg);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upfile", HeadImg.getName(), requestFile);
        // Builds a form with one upfile part and sends only part(0), which is that part, so the
        // server gets the file under the field upfile with its local file name.
        ApiRetrofit2.getInstance().upload(builder.build().part(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean data) {
                        mContext.hideWaitingDialog();
                        getView().uploadsucess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }


    /**
     * Unlike uploadimg there is no network check here, so an offline failure reaches onError
     * instead of the toast.
     */
    public void submit(String mobile, String avatar) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().changeuserinfo(mobile, avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChangeUserInfoBean>(mContext) {
                    @Override
                    public void onNext(ChangeUserInfoBean data) {
                        mContext.hideWaitingDialog();
                        getView().changeuserinfosucc(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
