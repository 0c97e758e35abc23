/*
 * Lets the user pick an address near their last known location and returns it to the caller.
 * initView fills the list with points of interest around that location by a reverse geocode. After
 * that, each text change starts a keyword search in the same city, and onPoiSearched replaces the
 * list with its results. poiItems must stay in step with the rows the adapter shows, since a
 * tapped row's position indexes into it to build the returned "address" extra. No presenter is
 * used.
 */
package com.midevia.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.midevia.R;
import com.midevia.activity.adapter.SelstartAdapter;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**选择地址
 *
 */

public class SelAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @Bind(R.id.start_view)
    View startView;
    @Bind(R.id.start_city)
    TextView startCity;
    @Bind(R.id.start_cancel)
    TextView startCancel;
    @Bind(R.id.start_et)
    EditText start_et;
    @Bind(R.id.start_lst)
    ListView start_lst;
    /**
     * The most recent keyword search result that matched the current query.
     */
    private PoiResult poiResult; // poi返回的结果
    /**
     * The latest keyword query; onPoiSearched ignores any result whose query differs, so a slower
     * older search cannot overwrite a newer one.
     */
    PoiSearch.Query query;
    private PoiSearch poiSearch;
    SelstartAdapter selstartAdapter;
    /**
     * The rows shown by selstartAdapter, indexed by list position when a row is tapped.
     */
    List<PoiItem> poiItems = new ArrayList<>();
    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // Status bar styling is posted to run 10 ms later on the main thread instead of directly
        // in init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelAddressActivity.this,false,false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        // The last fix gives the city for the label and for keyword search scope, and its
        // coordinates seed the nearby list.
        final AMapLocation aMapLocation = AMapLocationHelper.getLastKnownLocation(getApplicationContext());
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = startView.getLayoutParams();
        // The spacer is as tall as the status bar so the content starts below it.
        layoutParams.height = statusbarheight;
        startView.setLayoutParams(layoutParams);
        startCity.setText(aMapLocation.getCity());

        selstartAdapter = new SelstartAdapter(this);
        start_lst.setAdapter(selstartAdapter);

        start_lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The result joins the tapped item's province, city, direction and snippet into
                // one string and returns it with RESULT_OK.
                intent.putExtra("address",poiItems.get(position).getProvinceName()+poiItems.get(position).getCityName()+poiItems.get(position).getDirection()+poiItems.get(position).getSnippet());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        start_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit builds a fresh query and PoiSearch, replacing the earlier ones, so
                // only the newest query passes the equality check in onPoiSearched.
                if (query == null) {
                } else {
                    query = null;
                }
                query = new PoiSearch.Query(editable.toString(), "", aMapLocation.getCity());

                // One request per edit asks for the first page of up to 1000 items.
                query.setPageSize(1000);
                query.setPageNum(1);//设置查询页码
                if (poiSearch == null) {
                } else {
                    poiSearch = null;
                }
                poiSearch = new PoiSearch(SelAddressActivity.this, query);
                poiSearch.setOnPoiSearchListener(SelAddressActivity.this);
                poiSearch.searchPOIAsyn();

            }
        });
        // The 1000 here is passed as the radius of the reverse-geocode query around the last fix.
        poiSearchnear(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 1000);
    }

    private void poiSearchnear(double latitude, double longitude, int i) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, i, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // The list changes only on a success code with a non-empty POI list; otherwise the
                // current rows stay.
                if (AMapException.CODE_AMAP_SUCCESS == i) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();

                    List<PoiItem> pois = regeocodeAddress.getPois();
                    if (pois != null && pois.size() > 0) {
                        poiItems = pois;
                        selstartAdapter.setdata((ArrayList<PoiItem>) pois);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.start_cancel})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.start_cancel:
                finish();
                break;
        }
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Non-success codes are dropped silently; a success that carries no result or query shows
        // a no-data toast.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    this.poiResult = poiResult;
                    // keep the list the adapter shows when the search finds nothing
                    ArrayList<PoiItem> pois = this.poiResult.getPois();
                    if (pois != null && pois.size() > 0) {
                        poiItems = pois;
                        selstartAdapter.setdata(pois);
                    }
                }
            } else {
                UIUtils.showToast("暂无数据");
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        // The layout whose ids the view binder looks up.
        return R.layout.activity_seladdress;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
