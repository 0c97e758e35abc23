/*
 * Presenter for the new-house listing screen. It has two image uploads that share the same
 * multipart upload call and differ only in the callback. uploadhximg echoes back an int position
 * that the caller supplies. uploadimg echoes back the File that was sent. releasenewhouse posts
 * the listing, turning the boolean sale flag into one of two fixed strings and adding the category
 * id stored by setId. Every request runs on the io scheduler, and its result reaches the view on
 * the Android main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseNewHouseVIiew;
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

public class ReleaseNewHousePresenter extends BasePresenter<ReleaseNewHouseVIiew> {
    /**
     * Shared by every release call and empty until setId runs; releasenewhouse sends whatever
     * value it holds at that moment.
     */
    String category_id_ = "";

    public ReleaseNewHousePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The position is not used to build the request; it is only carried through to
     * uploadhximgsucess so the view knows which slot the uploaded image belongs to.
     */
    public void uploadhximg(File pic, final int position) {
        // Offline, only a toast appears and the method returns before any dialog or request.
        if (NetUtils.isNetworkAvailable(mContext) == false) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");

        // Both upload methods label the file image/png and wrap it in a single form part named
        // upfile, which part(0) then takes out.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/png"), pic);
        MultipartBody.Builder builder = new MultipartBody.Builder() .setType(MultipartBody.FORM);
        builder.addFormDataPart("upfile",pic.getName(),photoRequestBody);

        ApiRetrofit2.getInstance()
                .upload(builder.build().part(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean upLoadBean) {
                        mContext.hideWaitingDialog();
                        getView().uploadhximgsucess(upLoadBean,position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same upload as uploadhximg, but the success callback receives the original File instead of a
     * position.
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
     * Unlike the other fields, sale is a boolean; the request body gets one of two fixed strings
     * chosen from it.
     */
    public void releasenewhouse(String usercode, String cxname, String lxr, String tel, String jg_min, String jg_max, String img, String video,
                                String hx, String mj, String mjdw, String fwxq, String czpt, String gwzt, boolean sale, String puvb) {
        mContext.showWaitingDialog("加载中...");

        // With sale true the first string ("在售") is sent, otherwise the second ("预售");
        // category_id_ goes just before puvb, after that status value.
        ApiRetrofit.getInstance()
                .releasenewhouse( usercode,  cxname,  lxr,  tel,  jg_min,  jg_max,  img,  video,  hx,  mj, mjdw, fwxq, czpt, gwzt, sale?"在售":"预售",category_id_,puvb)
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

    /**
     * Stores the category for later releasenewhouse calls; calling it again simply replaces the
     * earlier value.
     */
    public void setId(String category_id){
        this.category_id_=category_id;
    }
}
