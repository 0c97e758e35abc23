package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseFullworkView;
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

/**
 * Presenter of the job release form. uploadimg sends one picture, releasefullwork sends the job
 * with the position (category) id set through setId.
 */
public class ReleaseFullworkPresenter extends BasePresenter<ReleaseFullworkView> {
    /**
     * Sent as category_id with every release. It stays "" until setId is called.
     */
    String category_id_ = "";

    public ReleaseFullworkPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Uploads one picture as the form part "upfile"; the reply goes to the view's uploadsucess.
     */
    public void uploadimg(File file) {
        // Returns before the waiting dialog opens, so the offline path leaves nothing to hide.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            UIUtils.showToast("当前网络不可用，请检查网络情况");
            return;
        }
        mContext.showWaitingDialog("");
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("upfile", file.getName(), requestBody);
        ApiRetrofit2.getInstance().upload(builder.build().part(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpLoadBean>(mContext) {
                    @Override
                    public void onNext(UpLoadBean data) {
                        mContext.hideWaitingDialog();
                        getView().uploadsucess(data, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Arguments in the form's order; isfull is the work type ("0" full time) and goes before
     * category_id_, id last, as ApiRetrofit.releasework expects.
     */
    public void releasefullwork(String title, String content, String min_money, String max_money, String label,
                                String work_xueli, String work_nianxian, String address, String phone,
                                String work_company, String work_company_num, String province, String city,
                                String area, String image, String isfull, String id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().releasework(title, content, min_money, max_money, label, work_xueli, work_nianxian,
                address, phone, work_company, work_company_num, province, city, area, image, isfull, category_id_, id)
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
}
