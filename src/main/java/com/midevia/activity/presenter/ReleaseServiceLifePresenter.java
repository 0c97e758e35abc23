/*
 * Drives a form that releases a service listing. uploadimg sends one picture as a multipart part
 * and returns the server reply and the original File to the view. releaseservicelife posts the
 * form fields plus the category id stored by setId, which must be set first or the empty default
 * is sent. Each request shows a waiting dialog, runs on the IO scheduler, and hides the dialog in
 * onNext on the main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseServiceLifeView;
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

public class ReleaseServiceLifePresenter extends BasePresenter<ReleaseServiceLifeView> {
    public ReleaseServiceLifePresenter(BaseActivity context) {
        super(context);
    }
    /**
     * With no network available the method only shows a toast and returns, without starting the
     * dialog or the upload.
     */
    public void uploadimg(File file){
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        // The media type is fixed to image/png regardless of the picked file.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
//追加文件
        builder.addFormDataPart("upfile",file.getName(), requestBody);
        // part(0) is the upfile part, the only one added to the builder.
        ApiRetrofit2.getInstance().upload(builder.build().part(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean data) {
                        mContext.hideWaitingDialog();
                        // The File is handed back with the reply, not just the upload result.
                        getView().uploadsucess(data, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }

    public void releaseservicelife(String type,String name,String body,String body1,String body2,String body3,String body4,String body5,
                                  String body6,String body7,String body8){
        mContext.showWaitingDialog("加载中...");
        // category_id_ goes between body7 and body8. The reply is parsed as ReleaseSecondCarBean,
        // and that same bean type is passed to releasesucc.
        ApiRetrofit.getInstance().releaseservicelife(type,name,body,body1,body2,body3,body4,body5,body6,body7,category_id_,body8)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleaseSecondCarBean>(mContext
                ) {
                    @Override
                    public void onNext(ReleaseSecondCarBean data) {
                        mContext.hideWaitingDialog();
                        getView().releasesucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
    /**
     * Holds the last id given to setId; it starts empty and is read on every releaseservicelife
     * call.
     */
    String category_id_="";
    public void setId(String id){
        category_id_=id;
    }
}
