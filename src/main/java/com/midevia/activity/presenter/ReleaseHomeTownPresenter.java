/*
 * Uploads pictures and publishes a post for a ReleaseHomeTownView, using the same image upload
 * flow as ReleaseFacadePresenter. Each upload returns its UpLoadBean together with the File it
 * sent, and releasehometown then sends four form values plus the category id saved by setId. That
 * id lives in category_id_, which stays empty until setId is called, so callers must set it before
 * publishing.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseHomeTownView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ReleaseSecondCarBean;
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

public class ReleaseHomeTownPresenter extends BasePresenter<ReleaseHomeTownView> {
    /**
     * Shared by setId and releasehometown; holds the last id set, or the empty string if none was.
     */
    String category_id_ = "";

    public ReleaseHomeTownPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void setId(String id) {
        category_id_ = id;
    }

    public void uploadimg(File Img) {
        // With no network only a toast shows: no dialog, no request and no callback to the view.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), Img);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upfile", Img.getName(), requestFile);
        // The form is built with a single upfile part and part(0) extracts it, so exactly this
        // file is sent.
        ApiRetrofit2.getInstance().upload(builder.build().part(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean data) {
                        mContext.hideWaitingDialog();
                        // Passing Img back lets the view tie this answer to the picture it came
                        // from.
                        getView().uploadsucess(data, Img);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void releasehometown(String college_name, String college_money, String college_num, String college_pic2) {
        mContext.showWaitingDialog("加载中...");
        // category_id_ is the fourth of five values, between college_num and college_pic2; every
        // value is a String, so its position must match the API signature.
        ApiRetrofit.getInstance().releasehometown(college_name, college_money, college_num, category_id_, college_pic2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleaseSecondCarBean>(mContext) {
                    @Override
                    public void onNext(ReleaseSecondCarBean data) {
                        mContext.hideWaitingDialog();
                        getView().releasesucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
