/*
 * Runs a job-listing screen with a category grid, a banner, a scrolling notice line, four filter
 * tabs and a paged result list. initView wires the filter popup and the list, then asks the
 * presenter for tabs, banner and notices. The tab callback picks a category and starts the first
 * load. Every reload goes through setReflush, which resets page to 1 and takes the keyword from
 * the search box, while load-more only raises page, and getdatasucc uses page to decide whether to
 * replace or append rows. The filter values live in fields and are sent together on every request,
 * so changing one filter keeps the others.
 */
package com.midevia.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sunfusheng.marqueeview.MarqueeView;
import com.midevia.R;
import com.midevia.activity.adapter.SearchInfoAdapter2;
import com.midevia.activity.adapter.TabAdapter;
import com.midevia.activity.presenter.ReleaseWorkInfoPresenter;
import com.midevia.activity.view.ReleaseWorkInfoView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.pop.FilterWorkPopup;
import com.midevia.util.Constant;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ReleaseWorkInfoActivity extends BaseActivity<ReleaseWorkInfoView,ReleaseWorkInfoPresenter>
        implements ReleaseWorkInfoView {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.releaseinfo_content)
    EditText releaseinfoContent;
    @Bind(R.id.releaseinfo_search)
    TextView releaseinfoSearch;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.release_menu)
    GridView releaseMenu;
    @Bind(R.id.releaseinfo_banner)
    Banner releaseinfoBanner;
    @Bind(R.id.release_all)
    TextView releaseAll;
    @Bind(R.id.release_qz)
    TextView releaseQz;
    @Bind(R.id.release_jz)
    TextView releaseJz;
    @Bind(R.id.release_sx)
    TextView releaseSx;
    @Bind(R.id.releaseinfo_lst)
    RecyclerView releaseinfoLst;

    /**
     * Created once in initView and reused; its confirm callback is the only place the money,
     * years, education and label filters change.
     */
    FilterWorkPopup filterWorkPopup;



    /**
     * Request parameters sent as-is with every list request; title only feeds the title bar, and
     * categroyid keeps "81" until the tab callback or a grid tap replaces it.
     */
    String title = "", work_type = "", work_nianxian = "", work_xueli = "", money = "", labs = "", orderby = "",
            categroyid = "81";
    String keyword = "";
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();
    /**
     * The 1-based page of the next or current request; a value of 1 makes getdatasucc replace the
     * list instead of appending.
     */
    int page = 1;

    @Override
    public void initView() {
        super.initView();

        filterWorkPopup = new FilterWorkPopup(ReleaseWorkInfoActivity.this);
        // A confirm copies four values into the filter fields and reloads from page 1, and
        // work_type and orderby are left unchanged.
        filterWorkPopup.SetConfim(new FilterWorkPopup.ConfimFilter() {
            @Override
            public void setFilter(String money, String years, String xueli, String labs) {
                work_nianxian = years;
                work_xueli = xueli;
                // The qualifier is needed because the parameter money shadows the field.
                ReleaseWorkInfoActivity.this.money = money;
                ReleaseWorkInfoActivity.this.labs = labs;
                setReflush();

            }
        });

        // Pushes the top spacer view below the status bar; the cast assumes the spacer's parent is
        // an AutoLinearLayout, since any other params type throws ClassCastException.
        int statusbarheight = 0;
        statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        releaseinfoLst.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the load-more listener, which is registered against this
        // same RecyclerView.
        releaseinfoLst.setAdapter(searchInfoAdapter);
        setItemClick();
        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so getdatasucc sees page > 1 and
                // appends. The text of the last search is sent, not what the box holds now.
                page++;
                mPresenter.gethousedata(categroyid, page, keyword, work_nianxian, work_xueli, money,
                        orderby, labs, work_type);
            }
        }, releaseinfoLst);
        title = getIntent().getStringExtra("title");
        titlebarTitle.setText(title);
        // The three requests are independent; the list itself is first loaded only when the tab
        // result arrives in gettabcategroysucc.
        mPresenter.gethousetab("work");
        mPresenter.getbanner("work");
        mPresenter.getnotice();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_releaseworkinfo;
    }

    @OnClick({R.id.release_all, R.id.release_qz, R.id.release_jz, R.id.release_sx, R.id.titlebar_back, R.id.releaseinfo_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.releaseinfo_search:
                setReflush();
                break;
            case R.id.release_all:
                // Opens the ordering popup anchored to the tapped tab, shifted right by 80% of its
                // width; for example, a 200px-wide tab gives a 160px offset. Nothing reloads until
                // a choice is made.
                clearAll();
                releaseAll.setTextColor(getResources().getColor(R.color.green));
                QuickPopupBuilder.with(ReleaseWorkInfoActivity.this)
                        .contentView(R.layout.tab_all)
                        .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) (view.getWidth() * 0.8f))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.tab_all, onClickListener, true)
                                .withClick(R.id.tab_newest, onClickListener, true)
                                .withClick(R.id.tab_hot, onClickListener, true)
                                .withClick(R.id.tab_nearby, onClickListener, true)
                        )
                        .show(view);
                break;
            case R.id.release_qz:
                // "0" and "1" are sent as-is. A choice in the All tab's popup sets work_type back to "".
                work_type = "0";
                clearAll();
                releaseQz.setTextColor(getResources().getColor(R.color.green));
                setReflush();
                break;
            case R.id.release_jz:
                work_type = "1";
                clearAll();
                releaseJz.setTextColor(getResources().getColor(R.color.green));
                setReflush();
                break;
            // The filter tab only highlights itself and opens the popup; the reload happens when
            // the popup's confirm callback fires.
            case R.id.release_sx:
                clearAll();
                releaseSx.setTextColor(getResources().getColor(R.color.green));
                filterWorkPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Keeps a snapshot of the search text, so load-more pages keep using this keyword even if the
     * box is edited afterwards.
     */
    private void setReflush() {
        page = 1;
        keyword = releaseinfoContent.getText().toString().trim();
        mPresenter.gethousedata(categroyid, page, keyword, work_nianxian, work_xueli, money,
                orderby, labs, work_type);
    }

    /**
     * Resets all four tabs to the default colour so that the caller can highlight just the chosen
     * one.
     */
    private void clearAll() {
        releaseSx.setTextColor(getResources().getColor(R.color.black2));
        releaseAll.setTextColor(getResources().getColor(R.color.black2));
        releaseQz.setTextColor(getResources().getColor(R.color.black2));
        releaseJz.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * Clicks from the ordering popup of the All tab. Each choice clears work_type and reloads
     * from page 1; "" clears ordering.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            work_type = "";
            switch (v.getId()) {
                case R.id.tab_all:
                    orderby = "";
                    setReflush();
                    break;
                case R.id.tab_hot:
                    orderby = "hot";
                    setReflush();
                    break;
                case R.id.tab_nearby:
                    orderby = "distance";
                    setReflush();
                    break;
                case R.id.tab_newest:
                    orderby = "id";
                    setReflush();
                    break;
            }
        }
    };

    @Override
    protected ReleaseWorkInfoPresenter createPresenter() {
        return new ReleaseWorkInfoPresenter(this);
    }

    @Override
    public void getdatasucc(SearchInfoBean bean) {
        // Because every reload resets page to 1, a new search or filter discards rows from earlier
        // pages instead of mixing them in.
        if (page == 1) {
            searchInfoAdapter.setNewData(bean.getData());
        } else {
            searchInfoAdapter.addData(bean.getData());
        }

        // Fewer than 20 rows ends paging. For example, 20 rows allows another request, while 7
        // rows stops it; a full last page of exactly 20 costs one extra request that returns
        // fewer.
        searchInfoAdapter.loadMoreComplete();
        if (bean.getData().size() < 20) {
            searchInfoAdapter.loadMoreEnd();
        }
    }

    private void setItemClick() {
        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void click(int position) {
                // An empty stored token sends the user to login instead of a detail screen.
                if (Constant.getData("token").isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                } else {
                    // tem_type must be numeric text, otherwise parseInt throws; values outside 1–9
                    // match no case and the tap does nothing. Each case puts the item's id into
                    // the shared bundle under "id".
                    switch (Integer.parseInt(searchInfoAdapter.getData().get(position).getTem_type())) {
                        case 1:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(CarDetailActivity.class, bundle);
                            break;
                        case 2:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                            break;
                        case 3:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                            break;
                        case 4:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                            break;
                        case 5:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                            break;
                        case 6:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                            break;
                        case 7:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                            break;
                        case 8:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(JobDetailActivity.class, bundle);
                            break;
                        case 9:
                            bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                            jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                            break;
                    }
                }
            }

            @Override
            public void call(String phone) {
                UIUtils.callPhone(ReleaseWorkInfoActivity.this, phone);
            }
        });
    }


    @Override
    public void gettabcategroysucc(final CatgroyBean bean) {
        if (bean.getData().size() != 0) {
            releaseMenu.setVisibility(View.VISIBLE);
            final ArrayList<CatgroyBean.DataBean> menuitems = new ArrayList<>();
            // Copies at most the first nine categories and then appends a "more" cell with an
            // empty id. For example, 12 categories give 9 cells plus "more", so 10 in total.
            for (int i = 0; i < bean.getData().size(); i++) {
                if (i < 9) {
                    menuitems.add(new CatgroyBean.DataBean(bean.getData().get(i).getId()
                            , bean.getData().get(i).getName()
                            , bean.getData().get(i).getLogo()));
                }
            }

            menuitems.add(new CatgroyBean.DataBean("", "更多", ""));
            TabAdapter adapter = new TabAdapter(ReleaseWorkInfoActivity.this, menuitems);
            releaseMenu.setAdapter(adapter);
            releaseMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // An empty id marks the "more" cell, which opens the full category picker with
                    // type "work" instead of filtering.
                    if (menuitems.get(position).getId().isEmpty()) {
                        bundle.putString("type", "work");
                        jumpToActivityForBundle(SelTabActivity.class, bundle);
                    } else {
                        categroyid = menuitems.get(position).getId();
                        setReflush();
                    }
                }
            });

        } else {
            releaseMenu.setVisibility(View.GONE);
        }

        // Selects the first category from the server; with no categories, categroyid keeps its
        // previous value and the load below still runs.
        if (!bean.getData().isEmpty()) {
            categroyid=bean.getData().get(0).getId();
        }
        setReflush();
    }

    @Override
    public void getbannersucc(BannerBean bean) {
        // Collects the thumbnail paths in server order; the banner rotates them every 3000 ms and
        // ignores taps.
        ArrayList<String> list_path = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            list_path.add(bean.getData().get(i).getThumb());//添加图片路径
        }
        releaseinfoBanner.setImages(list_path).setImageLoader(new GlideImageLoader()).
                setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        }).start();
    }

    @Override
    public void getnoticesucc(NoticeBean bean) {
        // Feeds the notice list to the scrolling line; taps on a notice do nothing.
        marqueeView.startWithList(bean.getData());
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

            }
        });

    }


}
