/*
 * Shows a bottom-anchored area picker whose tabbed pager lets the user choose a province, city and
 * area, then reports the joined name and its parts through a Select callback and closes. The
 * constructor builds the pager adapter first, then starts a worker thread that loads an asset JSON
 * file into a Province object and hands it to the adapter on the UI thread. provinces is written
 * on that worker and read on the UI thread only after the post.
 */
package com.midevia.pop;

import android.app.Activity;
import android.content.res.AssetManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.midevia.R;
import com.midevia.activity.adapter.ViewPagerAdapter;
import com.midevia.activity.bean.Province;
import com.midevia.app.MyApp;
import com.midevia.weights.SlidingTabLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import razerdp.basepopup.BasePopupWindow;

public class AreaSelectPopup extends BasePopupWindow {

    ImageView view_close;
    ViewPager vp_address;
    SlidingTabLayout st_city;
    String areaId = "";
    String cityId = "";
    String provinceId = "";
    StringBuffer stringBuffer;
    AutoLinearLayout linearlayout;
    ViewPagerAdapter pagerAdapter;
    Province provinces;
    Activity activity;
    Select select;


    public AreaSelectPopup(Activity context) {
        super(context);
        activity = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the content in vertically from offset 1 to 0 over 200 ms; dismissal reverses it.
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.areasel_view);
    }


    private void bindEvent() {
        // Fixes the popup height at MyApp.H divided by two.
        setHeight(MyApp.H / 2);
        view_close = (ImageView) findViewById(R.id.view_close);
        linearlayout = (AutoLinearLayout) findViewById(R.id.linearlayout);
        vp_address = (ViewPager) findViewById(R.id.vp_address);
        st_city = (SlidingTabLayout) findViewById(R.id.st_city);
        view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // setData must run before getAddressJson, because the loader's UI-thread step calls
        // pagerAdapter.setData and needs the adapter to exist.
        setData();
        getAddressJson();


    }

    private void setData() {
        pagerAdapter = null;
        pagerAdapter = new ViewPagerAdapter(activity, vp_address);
        vp_address.setAdapter(pagerAdapter);
        vp_address.setOffscreenPageLimit(3);
        st_city.setViewPager(vp_address);
        pagerAdapter.setOnAddressChooseListener(new ViewPagerAdapter.OnAddressChooseListener() {
            @Override
            public void onChoose(String finalprovince, String finalcity, String finalarea, String city_provice_id, String city_city_id, String city_area_id) {

                if (select!=null) {

                    // Example: a choice of province P, city C and area A yields select("PCA", "P",
                    // "C", "A"); the popup closes whether or not a listener is set.
                    select.select(finalprovince + finalcity + finalarea, finalprovince, finalcity, finalarea);
                }
                dismiss();

            }


        });


    }


    public void getAddressJson() {
        // Asset reading and JSON parsing run off the UI thread; only the final adapter update is
        // posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = activity.getAssets();
                InputStream inputStream = null;
                try {
                    inputStream = assetManager.open("addressJson.json");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    stringBuffer = new StringBuffer();
                    String str = null;
                    // readLine drops line breaks, which JSON parsing does not need.
                    while ((str = bufferedReader.readLine()) != null) {
                        stringBuffer.append(str);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                Gson gson = new Gson();
                // Parses the concatenated text into a single Province object.
                provinces = gson.fromJson(stringBuffer.toString(),
                        Province.class);
                initView();
            }
        }).start();
    }

    private void initView() {

        // Adapter and view changes must happen on the UI thread, so processData is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                processData();

            }
        });


    }


    private void processData() {
        pagerAdapter.setData(provinces);
    }

    /**
     * Public wrapper so callers can close the popup.
     */
    public void setdismiss() {
        dismiss();
    }


    public void setSelect(Select select) {
        this.select = select;
    }

    /**
     * Callback receiving the concatenated address first, then the province, city and area names
     * separately.
     */
    public interface Select {
        void select(String paddress, String p, String c, String a);
    }
}
