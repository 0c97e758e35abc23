/*
 * Shows a two-level position picker and returns the choice to the screen that started it. initView
 * asks the presenter for the category tree, which arrives in gettypedatasucc. The left list holds
 * the top-level categories with the first one selected, and the right list shows that category's
 * sub_menu. Tapping a top-level category with sub-items swaps the right list; tapping one without
 * sub-items, or tapping any sub-item, puts name and id extras into a result intent and finishes
 * with RESULT_OK.
 */
package com.midevia.activity;

import android.content.Intent;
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
import com.midevia.activity.adapter.MenuAdapter;
import com.midevia.activity.adapter.MenuTabAdapter;
import com.midevia.activity.presenter.SelPositionTabPresenter;
import com.midevia.activity.view.SelPositionTabView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.TypeBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class SelPositionTabActivity extends BaseActivity<SelPositionTabView, SelPositionTabPresenter> implements SelPositionTabView {


    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.position_menu)
    RecyclerView positionMenu;
    @Bind(R.id.position_tabs)
    RecyclerView positionTabs;

    /**
     * Index of the selected top-level category; both list listeners read it, so it must always
     * point to a valid entry of typeBean's data.
     */
    int oldposition = 0;



    /**
     * Assigned only in gettypedatasucc; the menu listener uses it, which works because taps can
     * only arrive after that method has returned.
     */
    MenuTabAdapter menuTabAdapter;


    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelPositionTabActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // Unlike the payment screen, this sets the spacer's height, not its top margin, to the
        // status bar height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("选择职位");


        // The category tree is delivered asynchronously to gettypedatasucc.
        mPresenter.getpositionlst();//获取类别数据
    }

    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back://返回
                finish();
                break;

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_selreleasetab;
    }


    @Override
    protected SelPositionTabPresenter createPresenter() {
        return new SelPositionTabPresenter(this);
    }


    @Override
    public void gettypedatasucc(final TypeBean typeBean) {
        final MenuAdapter menuAdapter = new MenuAdapter();
        // Resets every selection flag so only item 0 starts selected, matching oldposition's
        // initial value of 0.
        for (int i = 0; i < typeBean.getData().size(); i++) {
            if (i == 0) {
                typeBean.getData().get(i).setIssel(true);
            } else {
                typeBean.getData().get(i).setIssel(false);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        positionMenu.setLayoutManager(linearLayoutManager);
        positionMenu.setAdapter(menuAdapter);
        menuAdapter.setNewData(typeBean.getData());
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the previous row first, so exactly one row stays selected.
                typeBean.getData().get(oldposition).setIssel(false);
                typeBean.getData().get(position).setIssel(true);
                menuAdapter.notifyDataSetChanged();
                oldposition = position;
                // An empty sub_menu means nothing is left to choose, so the category itself
                // becomes the result.
                if (typeBean.getData().get(position).getSub_menu().size() != 0) {
                    menuTabAdapter.setNewData(typeBean.getData().get(position).getSub_menu());
                } else {//没有子数据 返回上一个界面
                    Intent intent = new Intent();

                    intent.putExtra("name", typeBean.getData().get(position).getName());
                    intent.putExtra("category_id", typeBean.getData().get(position).getId());
                    // Only this path returns "type"; results for a sub-item carry just "name" and
                    // "category_id".
                    intent.putExtra("type", typeBean.getData().get(position).getType());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        menuTabAdapter = new MenuTabAdapter();
        positionTabs.setLayoutManager(linearLayoutManager1);
        positionTabs.setAdapter(menuTabAdapter);
        // Requires at least one top-level category; empty data throws IndexOutOfBoundsException
        // here.
        menuTabAdapter.setNewData(typeBean.getData().get(0).getSub_menu());
        menuTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();

                // The name joins parent and child with a dash, e.g. parent "Design" and child "UI"
                // give "Design-UI".
                intent.putExtra("name", typeBean.getData().get(oldposition).getName() + "-" + typeBean.getData().get(oldposition).getSub_menu().get(position).getName());
                intent.putExtra("category_id", typeBean.getData().get(oldposition).getSub_menu().get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
