/*
 * Drives a form that releases a second-hand house listing. uploadimg sends one picture as a
 * multipart part and hands the server reply and the original File back to the view.
 * releasesecondhouse posts the form fields together with the category id held in category_id_.
 * setid must be called before releasesecondhouse for a category to be included; otherwise the
 * empty default is sent. Both requests run on the IO scheduler and deliver on the Android main
 * thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseSecondHouseView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ReleaseSecondHouseBean;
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

public class ReleaseSecondHousePresenter extends BasePresenter<ReleaseSecondHouseView> {
    public ReleaseSecondHousePresenter(BaseActivity context) {
        super(context);
    }
    /**
     * Returns early with a toast when NetUtils reports no network, so in that case no dialog is
     * shown and no request is made.
     */
    public void uploadimg(File file){
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        // The part is always labelled image/png, whatever the file's real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
//追加文件
        builder.addFormDataPart("upfile",file.getName(), requestBody);
        // Only the first part of the built body is sent, which is the single upfile part added
        // just above.
        ApiRetrofit2.getInstance().upload(builder.build().part(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean data) {
                        mContext.hideWaitingDialog();
                        // The original File is returned to the view alongside the server data.
                        getView().uploadsucess(data, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }

    public void releasesecondhouse(String type, String name,String thumb,String body,String body1,String body2,String body3,String body4,
                                   String body5,String body6,String body7,String body8,String body9,String body10,String body11,String body12){
        mContext.showWaitingDialog("加载中...");
        // category_id_ is inserted between body9 and body10, following the argument order the API
        // method expects; the caller never passes it directly.
        ApiRetrofit.getInstance().releasesecondhouse(type,name,thumb,body,body1,body2,body3,body4,body5,body6,body7,body8,body9,category_id_,body10,body11,
                body12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleaseSecondHouseBean>(mContext
                ) {
                    @Override
                    public void onNext(ReleaseSecondHouseBean data) {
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
     * Category id read by releasesecondhouse. It stays empty until setid stores one, and it keeps
     * the last value for every later release.
     */
    String category_id_="";
    public void setid(String id){
        category_id_=id;
    }
}
