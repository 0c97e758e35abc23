/*
 * Supports a report form. uploadimg sends one picture and returns the server's upload reply to the
 * view, and submit posts the report with type, name, image URL and reason. The caller supplies the
 * image URL to submit; the presenter keeps no state between the two calls. Both requests show a
 * waiting dialog, run on the IO scheduler, and hide the dialog when onNext arrives on the main
 * thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReportView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ReportBean;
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

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(BaseActivity context) {
        super(context);
    }
    /**
     * Without a network the method shows a toast and stops before the dialog or request.
     */
    public void uploadimg(File file){
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
//追加文件
        builder.addFormDataPart("upfile",file.getName(), requestBody);
        // Only part(0), the upfile part built above, is sent.
        ApiRetrofit2.getInstance().upload(builder.build().part(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean data) {
                        mContext.hideWaitingDialog();
                        // Only the upload reply is passed to the view here; the File is not handed
                        // back.
                        getView().uploadsucess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }
    public void submit(String type,String name,String imgurl,String reason
                       ){
        mContext.showWaitingDialog("加载中...");
        // The four values go to report in the same order they are received.
        ApiRetrofit.getInstance().report(type,name,imgurl,reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReportBean>(mContext) {
                    @Override
                    public void onNext(ReportBean data) {
                        mContext.hideWaitingDialog();
                        getView().reportsucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
