/*
 * Presenter for the second-hand-car listing screen. uploadimg sends a picture as a single
 * image/png multipart part named upfile and returns the UpLoadBean and the File to the view.
 * submit posts the twenty listing fields through releasesecondcar, adding the category id stored
 * by setid. getppdata fetches PPBean data for the view without a waiting dialog. Every request
 * runs on the io scheduler and its callbacks run on the Android main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseSecondCarView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.PPBean;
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

public class ReleaseSecondCarPresenter extends BasePresenter<ReleaseSecondCarView> {
    /**
     * Category sent by submit; it remains an empty string until setid assigns it.
     */
    String category_id_="";

    public ReleaseSecondCarPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Offline, a toast is shown and nothing else runs; online, a waiting dialog stays open until
     * the upload succeeds.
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
     * The method is named submit, but it calls releasesecondcar and reports the result through
     * releasesucc.
     */
    public void submit( String usercode, String color, String cp,  String pp,  String ccrq,  String mt,  String tprq,  String cs,  String lc,  String pl,  String qdfs, String bsx, String jqx, String price, String lxr, String tel, String item, String xh, String bz, String img) {
         mContext.showWaitingDialog("加载中...");

      // category_id_ is placed between bsx and jqx, not at the end, so this argument list must
      // follow the API method's order exactly.
      ApiRetrofit.getInstance()
                .releasesecondcar( usercode,  color,  cp,  pp,  ccrq,  mt,  tprq,  cs,  lc,  pl,  qdfs, bsx, category_id_, jqx, price, lxr, tel, item, xh, bz, img)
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
     * The parameter has the same name as the field, which is why this. is needed; without it the
     * assignment would only change the parameter and the field would stay empty.
     */
    public void setid(String category_id_){
        this.category_id_=category_id_;
    }

    /**
     * Unlike the other requests here, this one opens no waiting dialog, so onNext only forwards
     * the PPBean to the view.
     */
    public void getppdata() {
        ApiRetrofit.getInstance().getppdata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PPBean>(mContext) {
                    @Override
                    public void onNext(PPBean ppBean) {
                        getView().getppdatasucc(ppBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
