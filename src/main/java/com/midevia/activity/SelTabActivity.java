/*
 * Lists the categories for a type passed in the "type" extra and opens InfoActivity for the tapped
 * category. initView sizes the status bar spacer, asks the presenter for the list and sets the
 * adapter's click listener. The presenter answers through gettabcategroysucc, which attaches the
 * adapter to the RecyclerView and loads the data. Taps read the item from the adapter's current
 * data, so they act on whatever list was loaded last.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.TabAdapter2;
import com.midevia.activity.presenter.SelTabPresenter;
import com.midevia.activity.view.SelTabView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.CatgroyBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class SelTabActivity extends BaseActivity<SelTabView, SelTabPresenter> implements SelTabView {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.position_menu)
    RecyclerView positionMenu;
    /**
     * The adapter is created with the activity so that initView can set its click listener before
     * the presenter delivers any data.
     */
    TabAdapter2 menuTabAdapter = new TabAdapter2();
    /**
     * Overwritten in initView by the "type" extra, which is null when the extra was not supplied.
     */
    String type = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_seltab;
    }


    @Override
    protected SelTabPresenter createPresenter() {
        return new SelTabPresenter(this);

    }
    @Override
    public void init() {

        super.init();

        setstatbar();

    }
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelTabActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("选择类别");
        type = getIntent().getStringExtra("type");
        // The result comes back asynchronously through gettabcategroysucc, not as a return value.
        mPresenter.gettab(type);

        menuTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // InfoActivity receives the tapped category's id under "categroyid" and its name
                // under "title".
                bundle.putString("categroyid",menuTabAdapter.getData().get(position).getId());
                bundle.putString("title",menuTabAdapter.getData().get(position).getName());
                jumpToActivityForBundle(InfoActivity.class,bundle);
            }
        });

    }

    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    public void gettabcategroysucc(CatgroyBean bean) {
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        positionMenu.setLayoutManager(manager1);
        positionMenu.setAdapter(menuTabAdapter);
        menuTabAdapter.setNewData(bean.getData());
    }
}
