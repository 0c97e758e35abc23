/*
 * Presenter for the new-car listing screen. uploadimg sends one picture as a multipart form part
 * and returns the server's UpLoadBean, together with the original File, to the view. releasenewcar
 * posts the listing fields and reports the ReleaseSecondCarBean result. Both requests run on the
 * RxJava io scheduler and deliver their results on the Android main thread. The category id stored
 * by setId is read by releasenewcar, so it has to be set before that call or an empty string is
 * sent.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseNewCarView;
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

public class ReleaseNewCarPresenter extends BasePresenter<ReleaseNewCarView> {
    /**
     * Category sent with each release request; it stays an empty string until setId is called.
     */
    String category_id_="";

    public ReleaseNewCarPresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void uploadimg(File pic) {
        // With no network a toast is shown and the method returns at once, so no waiting dialog
        // opens and the view gets no callback.
        if (NetUtils.isNetworkAvailable(mContext) == false) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");

        // The part is always labelled image/png, whatever format the file really has.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), pic);
        MultipartBody.Builder builder = new MultipartBody.Builder() .setType(MultipartBody.FORM);
        // The built body holds only this one form part, named upfile, so part(0) below picks it
        // out.
        builder.addFormDataPart("upfile",pic.getName(),photoRequestBody);

        ApiRetrofit2.getInstance()
                .upload(builder.build().part(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        // The File is captured from the method argument so the view can match the
                        // result to the picture that was sent.
                        mContext.hideWaitingDialog();
                        getView().uploadsucess(upLoadBean, pic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void releasenewcar( String usercode, String color, String city, String brand, String model, String sl, String tel, String price, String lxr, String bz, String img1, String img2,String img3) {
        mContext.showWaitingDialog("加载中...");

        // category_id_ is inserted between img2 and img3, so this argument order must follow the
        // API method's parameters, not this method's.
        ApiRetrofit.getInstance()
                .releasenewcar( usercode,  color,  city,  brand,  model,  sl,  tel,  price,  lxr,  bz,  img1,  img2, category_id_,img3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleaseSecondCarBean>(mContext) {

                    @Override
                    public void onNext(ReleaseSecondCarBean bean) {
                        mContext.hideWaitingDialog();
                        getView().releasesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void setId(String category_id){
        this.category_id_=category_id;
    }

}
