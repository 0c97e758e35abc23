/*
 * Backs a release form for a ReleaseFacadeView: it uploads images one at a time, loads a list
 * through getmating, and submits the finished form with releasefacade. The category id given to
 * setId is kept in category_id_ and added to the submit call, so setId must run before
 * releasefacade or an empty string is sent. Each upload hands its File back with the result, so
 * the view can match every answer to the picture it sent when several are in flight.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseFacadeView;
import com.midevia.api.ApiRetrofit;
import com.midevia.api.ApiRetrofit2;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.MatingBean;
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

public class ReleaseFacadePresenter extends BasePresenter<ReleaseFacadeView> {
  /**
   * Starts empty and is changed only by setId; releasefacade reads it at call time, not when the
   * form opens.
   */
  String category_id_ = "";

  public ReleaseFacadePresenter(BaseActivity mContext) {
    super(mContext);
  }

  /**
   * 更换图片添加
   *
   * @param Img
   */
  public void uploadimg(File Img) {
    if (!NetUtils.isNetworkAvailable(mContext)) {
      UIUtils.showToast("当前网络不可用，请检查网络情况");
      return;
    }
    mContext.showWaitingDialog("");
    // Always labelled image/png, whatever the file's real type is.
    RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), Img);
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    builder.addFormDataPart("upfile", Img.getName(), requestFile);
    // The form holds only the upfile part added above, and part(0) extracts it, so exactly this
    // file is sent.
    ApiRetrofit2.getInstance().upload(builder.build().part(0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
          @Override
          public void onNext(UpLoadBean data) {
            mContext.hideWaitingDialog();
            // Img is the parameter captured by this callback, so the answer comes back paired with
            // its own file even if another upload finished first.
            getView().uploadsucess(data, Img);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  public void releasefacade(String paytype, String area_id, String house_name, String deposit_num,
      String rent, String username, String mobile, String title, String contacts, String address,
      String map_address, String pic_list, String video, String advantage,
      String trading_preconditions, String open_sell_time, String content, String leasing_models,
      String banner) {
    mContext.showWaitingDialog("加载中...");
    // category_id_ is slotted between trading_preconditions and open_sell_time rather than taken
    // as a parameter; all twenty values are Strings, so their order must match the API method
    // exactly.
    ApiRetrofit.getInstance()
        .releasefacade(paytype, area_id, house_name, deposit_num, rent, username, mobile,
            title, contacts, address, map_address, pic_list, video, advantage,
            trading_preconditions, category_id_, open_sell_time, content, leasing_models, banner)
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

  public void setId(String id) {
    category_id_ = id;
  }

  public void getmating() {
    // Runs without a waiting dialog or network check, and the view hears back only through
    // getmatingsucc on success.
    ApiRetrofit.getInstance().getmating()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<MatingBean>(mContext) {
          @Override
          public void onNext(MatingBean data) {
            getView().getmatingsucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }
}
