/*
 * Entry screen for storing or collecting a parcel, with a banner fetched through the presenter in
 * initView. An optional "result" string from the launching intent decides the routing. If it is
 * present, store opens SearchToSaveActivity and collect opens MyPackageActivity, both carrying the
 * string in the base class's bundle. If it is absent, store opens SearchToSaveActivity with no
 * extras, and collect first opens MyCaptureActivity for a result whose scanned value is then sent
 * on to MyPackageActivity.
 */
package com.midevia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.SaveOrTakeOutPresenter;
import com.midevia.activity.view.SaveOrTakeOutView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BannerBean;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * 存寄取件
 */
public class SaveOrTakeOutActivity extends BaseActivity<SaveOrTakeOutView,SaveOrTakeOutPresenter> implements SaveOrTakeOutView{

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.saveortakeout_banner)
    Banner saveortakeoutBanner;
    @Bind(R.id.saveortakeout_save)
    TextView saveortakeoutSave;
    @Bind(R.id.saveortakeout_takeout)
    TextView saveortakeoutTakeout;
    /**
     * getStringExtra returns null when the extra is absent, so null, not "", is the "nothing
     * scanned yet" case tested in click.
     */
    String sresult = "";
    @Override
    public void initView() {
        super.initView();
        int i = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = i;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("扫码存取");
        sresult = getIntent().getStringExtra("result");
        mPresenter.getbanner();
    }

    @OnClick({R.id.titlebar_back, R.id.saveortakeout_save, R.id.saveortakeout_takeout})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.titlebar_back:
                finish();
                break;
            case R.id.saveortakeout_save:
                //存
                if (sresult == null) {
                    jumpToActivity(SearchToSaveActivity.class);
                } else {
                    bundle.putString("result", sresult);
                    jumpToActivityForBundle(SearchToSaveActivity.class, bundle);

                }
                break;
            case R.id.saveortakeout_takeout:
                if (sresult == null) {
                    // Request code 3 must match the check in onActivityResult.
                    jumpToActivityForResult(MyCaptureActivity.class, 3);

                } else {
                    bundle.putString("result", sresult);
                    jumpToActivityForBundle(MyPackageActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_saveortakeout;
    }

    @Override
    protected SaveOrTakeOutPresenter createPresenter() {
        return new SaveOrTakeOutPresenter(this);
    }

    @Override
    public void getbannersucc(BannerBean bannerBean) {
        // One URL per banner entry, taken from its thumb, in the order the server sent them.
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            urls.add(bannerBean.getData().get(i).getThumb());
        }
        // setDelayTime(3000) sets the interval between slides in milliseconds; start comes last,
        // after the images, loader and listener are configured.
        saveortakeoutBanner.setImages(urls).setImageLoader(new GlideImageLoader()).setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Processing continues only for a successful result with data from request 3; cancelling
        // the scanner leaves the user on this screen.
        if (resultCode == RESULT_OK) {
            if (data != null) {

                if (requestCode == 3) {
                    // This local variable shadows the field, so the scanned value goes only into
                    // the bundle and the field sresult keeps its earlier value.
                    String sresult = data.getStringExtra("SCAN_RESULT");
                    bundle.putString("result", sresult);
                    jumpToActivityForBundle(MyPackageActivity.class, bundle);

                }
            }
        }
    }
}
