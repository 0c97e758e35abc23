/*
 * Shows a two-level category picker and returns the chosen category to the calling activity
 * through setResult. initView reads a TypeBean from the "bean" extra, marks its first top-level
 * item selected in the left list and shows that item's sub_menu in the right list. Tapping a
 * top-level item moves the selection and then does one of two things: it shows the item's
 * sub_menu, or, if that list is empty, finishes with the item itself. Tapping a sub item finishes
 * with a combined name, a category id and a type. The oldposition field links the two lists by
 * indexing the top-level item whose sub_menu is shown.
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
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.TypeBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class SelReleaseTabActivity extends BaseActivity {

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
    @Bind(R.id.position_tabs)
    RecyclerView positionTabs;
    TypeBean bean;
    MenuTabAdapter menuTabAdapter;
    /**
     * Index into bean.getData() of the selected top-level item. It starts at 0 to match the first
     * item being marked selected in initView.
     */
    int oldposition = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_selreleasetab;
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @Override
    public void init() {

        super.init();

        setstatbar();

    }
    private void setstatbar() {
        // The status bar styling runs from a message posted on this thread's looper, at least 10
        // ms after init returns, not inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelReleaseTabActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The spacer view takes the status bar height stored in UIUtils.
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("发布类型");
        bean = getIntent().getParcelableExtra("bean");
        final MenuAdapter menuAdapter = new MenuAdapter();
        // This loop leaves exactly one selected item, index 0, which agrees with oldposition's
        // initial value. The list needs at least one item, because get(0) further down reads it
        // unconditionally.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (i == 0) {
                bean.getData().get(i).setIssel(true);
            } else {
                bean.getData().get(i).setIssel(false);
            }

        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        positionMenu.setLayoutManager(manager);
        positionMenu.setAdapter(menuAdapter);
        menuAdapter.setNewData(bean.getData());
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int oldposition) {
                bean.getData().get(SelReleaseTabActivity.this.oldposition).setIssel(false);
                bean.getData().get(oldposition).setIssel(true);
                // Two rows changed state, so the whole list is redrawn.
                menuAdapter.notifyDataSetChanged();
                SelReleaseTabActivity.this.oldposition = oldposition;

                if (bean.getData().get(oldposition).getSub_menu().size() != 0) {

                    // menuTabAdapter is assigned further down in initView, so it is already set by
                    // the time any tap can reach this line.
                    menuTabAdapter.setNewData(bean.getData().get(oldposition).getSub_menu());
                } else {
                    // A top-level item with no sub items is returned as the final choice, using
                    // its own name, id and type.
                    Intent intent = new Intent();
                    intent.putExtra("name", bean.getData().get(oldposition).getName());
                    intent.putExtra("category_id", bean.getData().get(oldposition).getId());
                    intent.putExtra("type", bean.getData().get(oldposition).getType());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        menuTabAdapter = new MenuTabAdapter();
        positionTabs.setLayoutManager(manager1);
        positionTabs.setAdapter(menuTabAdapter);
        menuTabAdapter.setNewData(bean.getData().get(0).getSub_menu());
        menuTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The oldposition used here is the field, so the sub item is taken from the
                // sub_menu currently shown. For a parent named "A" and a sub item named "B", name
                // becomes "A-B".
                Intent intent = new Intent();
                // Category "81" returns the parent id and passes the sub item name separately
                if (bean.getData().get(oldposition).getId().equals("81")) {
                    intent.putExtra("name", bean.getData().get(oldposition).getName() + "-" + bean.getData().get(oldposition).getSub_menu().get(position).getName());
                    intent.putExtra("category_id", bean.getData().get(oldposition).getId());
                    intent.putExtra("subname", bean.getData().get(oldposition).getSub_menu().get(position).getName());
                    intent.putExtra("type", bean.getData().get(oldposition).getSub_menu().get(position).getType());
                } else {
                    intent.putExtra("name", bean.getData().get(oldposition).getName() + "-" + bean.getData().get(oldposition).getSub_menu().get(position).getName());
                    intent.putExtra("category_id", bean.getData().get(oldposition).getSub_menu().get(position).getId());
                    intent.putExtra("type", bean.getData().get(oldposition).getSub_menu().get(position).getType());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        // Only the back button is routed to this method, and it closes the picker without setting
        // a result.
        switch (view.getId()) {

            case R.id.titlebar_back:
                finish();
                break;
        }
    }


}
