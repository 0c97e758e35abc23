/*
 * Shows a banner and a list of hot items, and starts a deposit flow for either a general item or a
 * courier parcel. initView sets up the title, list and adapter callbacks, then asks the presenter
 * for banner and hot data. The presenter answers through getbannersucc and gethotdatasucc, which
 * fill the banner and the adapter. The two entry rows reuse a "result" string from the launching
 * intent, or open the scanner when none was passed and forward the scanned text from
 * onActivityResult. The inherited bundle is reused for every jump, so keys from earlier jumps can
 * still be in it.
 */
package com.midevia.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.adapter.HomeHotAdapter;
import com.midevia.activity.presenter.SearchToSavePresenter;
import com.midevia.activity.view.SearchToSaveView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BannerBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**存件
 *
 */

public class SearchToSaveActivity extends BaseActivity<SearchToSaveView, SearchToSavePresenter> implements SearchToSaveView {


    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.searchtosave_banner)
    Banner searchtosaveBanner;
    @Bind(R.id.searchtosave_other)
    AutoRelativeLayout searchtosaveOther;
    /**
     * Created along with the activity but filled only when hot data arrives, so the list starts
     * empty.
     */
    HomeHotAdapter homeHotAdapter = new HomeHotAdapter();
    @Bind(R.id.searchtosave_kd)
    AutoRelativeLayout searchtosaveKd;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.searchtosave_lst)
    RecyclerView searchtosaveLst;
    /**
     * Overwritten in initView by the intent's "result" extra, so after that it is null exactly
     * when the intent carried no such extra, which is what click checks.
     */
    String sresult = "";

    @Override
    public void initView() {
        super.initView();
        // Pushes the view down by the status bar height so the title bar sits below it; the cast
        // requires the view's layout params to be AutoLinearLayout params.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams =
                (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("存件");
        // getStringExtra returns null when the extra is absent, which sends both entry rows
        // through the scanner.
        sresult = getIntent().getStringExtra("result");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        searchtosaveLst.setLayoutManager(linearLayoutManager);
        searchtosaveLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new HomeHotAdapter.ItemClick() {
            @Override
            public void click(int i) {
                // The item's tem_type picks the detail screen; for example type 6 puts the item id
                // under "id" and opens SecondHouseDetailActivity. A type outside 1 to 11 matches
                // no case and the tap does nothing.
                switch (homeHotAdapter.getData().get(i).getTem_type()) {
                    case 1:
                        //汽车
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
                        //二手车
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                        break;
                    case 3:
                        //顺风车
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                        break;
                    case 4:
                        //租车
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                        break;
                    case 5:
                        //新房
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:
                        //二手房
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;
                    case 7:
                        //花卉园林
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;
                    case 8:
                        //招聘
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;
                    case 9:
                        //生活服务
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                    // Type 10 passes image, phone and title instead of an id, so its detail screen
                    // is built from the list data alone.
                    case 10:
                        //靓号特售
                        bundle.putString("image", homeHotAdapter.getData().get(i).getMain_image());
                        bundle.putString("mobile", homeHotAdapter.getData().get(i).getPhone());
                        bundle.putString("title", homeHotAdapter.getData().get(i).getTitle());
                        jumpToActivityForBundle(NumBookDetailActivity.class, bundle);
                        break;
                    case 11:

                        //小区
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(HomeTownDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void call(String s) {
                // The adapter calls this with a phone number to dial.
                UIUtils.callPhone(SearchToSaveActivity.this,s);
            }
        });

        // Both requests go out after the adapter is attached, so data can be shown as soon as it
        // returns.
        mPresenter.getbanner();
        mPresenter.getHotdata();
    }


    @OnClick({R.id.titlebar_back, R.id.searchtosave_other, R.id.searchtosave_kd})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.searchtosave_other:
                // With no result from the intent, the scanner opens with request code 3, which
                // onActivityResult maps to PersonSaveActivity; otherwise the string is forwarded
                // at once.
                if(sresult ==null)
                jumpToActivityForResult(MyCaptureActivity.class, 3);
                else{
                    bundle.putString("result",sresult);
                    jumpToActivityForBundle(PersonSaveActivity.class,bundle);
                }
                break;
            case R.id.searchtosave_kd:
                // Same scheme with request code 4, which onActivityResult maps to KDSaveActivity.
                if(sresult ==null)
                jumpToActivityForResult(MyCaptureActivity.class, 4);
                else{
                    bundle.putString("result",sresult);
                    jumpToActivityForBundle(KDSaveActivity.class,bundle);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan or a missing data intent leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (data == null)
                return;
            switch (requestCode) {
                case 3://扫码
                    // The scanned text is read from "SCAN_RESULT" and forwarded under "result",
                    // the same key the direct path in click uses.
                    String result = data.getStringExtra("SCAN_RESULT");
                    bundle.putString("result",result);
                    jumpToActivityForBundle(PersonSaveActivity.class,bundle);

                    break;
                case 4://扫码
                    String result1 = data.getStringExtra("SCAN_RESULT");
                    bundle.putString("result",result1);
                    jumpToActivityForBundle(KDSaveActivity.class,bundle);

                    break;
            }
        }
    }

    @Override
    protected SearchToSavePresenter createPresenter() {
        return new SearchToSavePresenter(this);
    }

    @Override
    public void getbannersucc(BannerBean bannerBean) {
        // Collects each banner entry's thumb URL in order; Glide then loads them and the banner
        // advances every 3000 ms.
        List<String> s = new ArrayList<>();
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            s.add(bannerBean.getData().get(i).getThumb());
        }
        searchtosaveBanner.setImages(s)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)

                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }

    @Override
    public void gethotdatasucc(InfoDataBean infoDataBean) {
        // Replaces the whole list with the returned data rather than appending.
        homeHotAdapter.setNewData(infoDataBean.getData());

    }

    @Override
    protected int provideContentViewId() {
        // The layout whose ids the view binder looks up.
        return R.layout.activity_searchtosave;
    }
}
