/*
 * Presenter for the number-book listing screen. It uploads one image as a multipart form part and
 * reports the UpLoadBean to the view. It also posts a listing made of an image reference, date,
 * time and text, adding the category id saved by setId. Requests run on the io scheduler and their
 * results arrive on the main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseNumberBookView;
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

public class ReleaseNumberBookPresenter extends BasePresenter<ReleaseNumberBookView> {
    /**
     * Sent with releasenumberbook; it is an empty string until setId runs.
     */
    String category_id_="";

    public ReleaseNumberBookPresenter(BaseActivity mContext) {
        super(mContext);
    }
    /**
     * Without network the method shows a toast and returns before any dialog or request; otherwise
     * it sends the file as an image/png part named upfile.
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
                        // Unlike the sibling presenters, the view is given only the server result,
                        // not the File that was uploaded.
                        getView().uploadsucess(upLoadBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Opens a waiting dialog that the success path closes; failures go to
     * ApiErrorHelper.handleCommonError.
     */
    public void releasenumberbook(String usercode, String img, String data, String time, String ms) {
        mContext.showWaitingDialog("加载中...");

        // category_id_ is placed between time and ms, following the API method's parameter order.
        ApiRetrofit.getInstance()
                .releasenumberbook( usercode,  img,  data,  time,category_id_,ms)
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
     * Must be called before releasenumberbook for the category to be included.
     */
    public void setId(String category_id) {
        this.category_id_=category_id;
    }
}
