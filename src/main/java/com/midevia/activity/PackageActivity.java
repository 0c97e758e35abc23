/*
 * Shows a parcel hub screen made of an image banner, a scrolling notice line, tiles that open
 * other screens, and a list of nearby boxes. initView sends three presenter requests, whose
 * answers come back through getbannersucc, getnoticesucc and getnearbydatasucc. Each of these
 * fills only its own widget, so none depends on another having arrived. Tapping a box that has a
 * latitude opens an action sheet listing the two map choices in ddname. If the chosen map app is
 * installed, navigation starts from the stored current position to the box.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.sunfusheng.marqueeview.MarqueeView;
import com.midevia.R;
import com.midevia.activity.adapter.PackageAdapter;
import com.midevia.activity.presenter.PackagePresenter;
import com.midevia.activity.view.PackageView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BannerBean;
import com.midevia.bean.NearByBoxBean;
import com.midevia.bean.NoticeBean;
import com.midevia.util.Constant;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.MapNaviUtils;
import com.midevia.util.UIUtils;
import com.midevia.weights.ActionSheetDialog;
import com.midevia.weights.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class PackageActivity extends BaseActivity<PackageView, PackagePresenter> implements PackageView {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.package_banner)
    Banner packageBanner;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.package_saoma)
    AutoRelativeLayout packageSaoma;
    @Bind(R.id.package_mypackage)
    AutoRelativeLayout packageMypackage;
    @Bind(R.id.package_more)
    TextView packageMore;
    @Bind(R.id.package_info)
    MyListView packageInfo;
    /**
     * The order of this list must match the switch in the sheet listener: index 0 leads to the
     * Baidu branch and index 1 to the Gaode branch.
     */
    ArrayList<String> ddname = new ArrayList<String>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_package;
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight; //通知栏高度
        // The cast assumes the spacer sits in an AutoLinearLayout; any other parent type throws
        // ClassCastException here. The status bar height is applied as a top margin, which pushes
        // the spacer down by that amount.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("小二包裹");
        // Filled once here and shown as the sheet's items in every dialog opened later.
        ddname.add("百度地图");
        ddname.add("高德地图");
        // The three requests are independent, and each is answered through its own callback below.
        mPresenter.getbanner();
        mPresenter.getnotice();
        mPresenter.getnearbydadta();
    }

    @OnClick({R.id.titlebar_back, R.id.package_saoma, R.id.package_mypackage, R.id.package_more})
    public void click(View view) {
        // Each tile opens its screen without extras, while back finishes this activity.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.package_saoma:
                jumpToActivity(SaveOrTakeOutActivity.class);
                break;
            case R.id.package_mypackage:
                jumpToActivity(MyPackageActivity.class);
                break;
            case R.id.package_more:
                jumpToActivity(MorePackageLstActivity.class);
                break;

        }
    }

    @Override
    protected PackagePresenter createPresenter() {
        return new PackagePresenter(this);
    }

    @Override
    public void getbannersucc(BannerBean bannerBean) {
        // Banner entry i contributes its thumb URL at index i, so slide positions follow the
        // server's order.
        ArrayList<String> urllst = new ArrayList<>();
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            urllst.add(bannerBean.getData().get(i).getThumb());
        }

        // Images load through GlideImageLoader and each slide stays 3000 ms. start() comes after
        // all the setters so playback begins with the full configuration.
        packageBanner.setImages(urllst).setImageLoader(new GlideImageLoader()).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        }).start();

    }

    @Override
    public void getnoticesucc(NoticeBean noticeBean) {
        // The notice list from the response is handed to the marquee in order.
        marqueeView.startWithList(noticeBean.getData());

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }

    @Override
    public void getnearbydatasucc( 	final NearByBoxBean nearByBoxBean) {
        // The cast assumes getData returns an ArrayList; any other List implementation throws
        // ClassCastException.
        PackageAdapter packageAdapter = new PackageAdapter(this, (ArrayList<NearByBoxBean.DataBean>) nearByBoxBean.getData());
        packageInfo.setAdapter(packageAdapter);
        // The listener captures this response's nearByBoxBean, so position indexes the same list
        // the adapter shows.
        packageInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only rows whose latitude is non-null open the sheet, and tapping any other row
                // does nothing. The longitude is not checked here.
                if(nearByBoxBean.getData().get(position).getLat()!=null){
                    new ActionSheetDialog(PackageActivity.this).builder()
                            .setTitle("请选择地图")
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addSheetItem(ddname, ActionSheetDialog.SheetItemColor.Red)
                            .setOnSheetItemClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // which is the index of the tapped item in ddname, and only 0
                                    // and 1 are handled.
                                    switch (which) {
                                        case 0:
                                            if (MapNaviUtils.isBaiduMapInstalled()) {
                                                // The origin is parsed from the strings stored under
                                                // "lat" and "lon" in Constant. A missing value makes
                                                // parseDouble throw NullPointerException, and a
                                                // non-numeric one throws NumberFormatException. The
                                                // destination uses the box's lat and lng, labelled
                                                // with its device address.
                                                MapNaviUtils.openBaiDuNavi(PackageActivity.this, Double.parseDouble(Constant.getData("lat")), Double.parseDouble(Constant.getData("lon")), "我的位置", Double.parseDouble(nearByBoxBean.getData().get(position).getLat()), Double.parseDouble(nearByBoxBean.getData().get(position).getLng()), nearByBoxBean.getData().get(position).getDevice_address());
                                            } else {
                                                // If the Baidu app is not installed, a toast is
                                                // shown and no navigation starts.
                                                UIUtils.showToast("请先下载百度地图");
                                            }
                                            break;
                                        case 1:
                                            if (MapNaviUtils.isGdMapInstalled()) {
                                                // Same origin, destination and label as the Baidu
                                                // branch, handed to the Gaode launcher instead.
                                                MapNaviUtils.openGaoDeNavi(PackageActivity.this, Double.parseDouble(Constant.getData("lat")), Double.parseDouble(Constant.getData("lon")), "我的位置", Double.parseDouble(nearByBoxBean.getData().get(position).getLat()), Double.parseDouble(nearByBoxBean.getData().get(position).getLng()), nearByBoxBean.getData().get(position).getDevice_address());
                                            } else {
                                                // If the Gaode app is not installed, only a toast is
                                                // shown.
                                                UIUtils.showToast("请先下载高德地图");
                                            }
                                            break;
                                    }
                                }
                            }).show();
                }


            }
        });
    }
}
