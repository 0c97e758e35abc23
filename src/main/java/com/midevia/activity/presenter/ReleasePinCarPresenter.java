/*
 * Presenter for the pin-car listing screen. uploadimg posts one picture as an image/png multipart
 * part named upfile and returns the UpLoadBean and the File to the view. releasepincar sends the
 * vehicle, size, price and contact fields together with the category id stored through setid, and
 * reports a ReleasePinCarBean. Work runs on the io scheduler and results are delivered on the
 * Android main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleasePinCarView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ReleasePinCarBean;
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

public class ReleasePinCarPresenter extends BasePresenter<ReleasePinCarView> {
    /**
     * Holds the category for releasepincar; it defaults to an empty string.
     */
    String category_id_="";

    public ReleasePinCarPresenter(BaseActivity mContext) {
        super(mContext);
    }


    /**
     * An unavailable network ends the call with a toast only; no dialog is shown and the view is
     * not called back.
     */
    public void uploadimg(File pic) {
        if (NetUtils.isNetworkAvailable(mContext) == false) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");

        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), pic);
        MultipartBody.Builder builder = new MultipartBody.Builder() .setType(MultipartBody.FORM);
        builder.addFormDataPart("upfile",pic.getName(),photoRequestBody);

        ApiRetrofit2.getInstance()
                .upload(builder.build().part(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    // Success closes the waiting dialog before the view is told which File was
                    // uploaded.
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        mContext.hideWaitingDialog();
                        getView().uploadsucess(upLoadBean, pic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Returns straight away; the outcome comes later through releasesucc on the main thread, or
     * through ApiErrorHelper on failure.
     */
    public void releasepincar( String usercode, String brand, String model, String length, String width, String height,
                               String hzxs, String jzz, String djz, String price, String lxr, String tel, String img) {
        mContext.showWaitingDialog("加载中...");

        // category_id_ sits between tel and img in the API call, so a change to either parameter
        // list must keep this position in step.
        ApiRetrofit.getInstance()
                .releasepincar( usercode,  brand,  model,  length,  width,  height,  hzxs,  jzz,  djz,  price,  lxr, tel, category_id_, img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleasePinCarBean>(mContext) {

                    @Override
                    public void onNext(ReleasePinCarBean bean) {
                        mContext.hideWaitingDialog();
                        getView().releasesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Spelled setid here, not setId as in several sibling presenters, so callers must use this
     * exact name.
     */
    public void setid(String category_id) {
        this.category_id_=category_id;
    }
}
