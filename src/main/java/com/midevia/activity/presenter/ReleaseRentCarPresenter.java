/*
 * Presenter for the rent-car listing screen. uploadimg sends a picture as an image/png multipart
 * part named upfile and returns the UpLoadBean and the File to the view. releaserentcar posts the
 * rental fields with the category id that setId stored, and reports a ReleaseSecondCarBean. Both
 * calls subscribe on the io scheduler and observe on the Android main thread, so view callbacks
 * run on the UI thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseRentCarView;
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

public class ReleaseRentCarPresenter extends BasePresenter<ReleaseRentCarView> {
    /**
     * Category value added to each releaserentcar request; it stays empty until setId is called.
     */
    String category_id_="";

    public ReleaseRentCarPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Returns early with a toast when offline, so in that case no waiting dialog needs closing.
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
                        // The same File the caller passed in is handed back, letting the view tie
                        // the result to that picture.
                        getView().uploadsucess(upLoadBean, pic);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Opens a waiting dialog that onNext closes; failures are passed to
     * ApiErrorHelper.handleCommonError.
     */
    public void releaserentcar( String usercode, String color, String city, String brand, String model,
                                String sl, String tel, String moth, String price,String time,String zj, String bz, String img) {
        mContext.showWaitingDialog("加载中...");

        // category_id_ is inserted after bz and before img to match the API method's parameter
        // order.
        ApiRetrofit.getInstance()
                .releaserentcar( usercode,  color,  city,  brand,  model,  sl,  tel,  moth,  price,time, zj,  bz, category_id_,img)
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
     * Replaces any earlier category; releaserentcar reads the value current at the moment it is
     * called.
     */
    public void setId(String category_id){
        this.category_id_=category_id;
    }
}
