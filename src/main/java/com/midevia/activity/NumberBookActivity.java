/*
 * Shows a phone-book screen with a list of sub-categories on one side and a three-column grid of
 * entries on the other; tapping an entry opens NumBookDetailActivity with that entry's phone,
 * image and title. initView sizes the status-bar spacer, sets up the grid and asks the presenter
 * for the category tree of the cate_type intent extra. getnumbooktypesucc builds the menu from the
 * first category's sub_menu, marks item 0 selected and requests its entries. getdatasucc then
 * fills the grid. oldposition lets successive menu taps clear the previous highlight.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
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
import com.midevia.activity.adapter.NumBookAdapter;
import com.midevia.activity.adapter.NumBookMenuAdapter;
import com.midevia.activity.presenter.NumberBookPresenter;
import com.midevia.activity.view.NumberBookView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.SearchInfoBean;
import com.midevia.bean.TypeBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class NumberBookActivity extends BaseActivity<NumberBookView, NumberBookPresenter> implements NumberBookView {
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
    @Bind(R.id.book_menu)
    RecyclerView bookMenu;
    @Bind(R.id.book_tabs)
    RecyclerView bookTabs;
    /**
     * initView overwrites this with the intent extra, which is null if the caller did not supply
     * it. It is passed to the presenter unchanged.
     */
    String cate_type = "";
    /**
     * One adapter lives as long as the activity, so the grid and getdatasucc always work on the
     * same list.
     */
    NumBookAdapter numBookAdapter = new NumBookAdapter();
    /**
     * Index of the highlighted menu item. It starts at 0 to match getnumbooktypesucc selecting the
     * first item.
     */
    int oldposition = 0;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_numberbook;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The status-bar styling is posted 10 ms later on a Handler for the calling thread, so it runs
     * after init has returned rather than inside it.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(NumberBookActivity.this, false, false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer's height becomes the status bar height, so the title bar starts just below
        // the status bar. For example, a 72 px status bar gives a 72 px spacer.
        int statusbarheight = UIUtils.statusbarheight; //通知栏高度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("电话本");

        // With 3 spans and one cell per entry, entries fill rows of three, so seven entries take
        // three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        bookTabs.setLayoutManager(gridLayoutManager);
        bookTabs.setAdapter(numBookAdapter);
        numBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shared bundle from BaseActivity is reused on every tap; the three keys are
                // simply overwritten. position indexes the list most recently handed over by
                // getdatasucc.
                bundle.putString("mobile", numBookAdapter.getData().get(position).getPhone());
                bundle.putString("image", numBookAdapter.getData().get(position).getMain_image());
                bundle.putString("title", numBookAdapter.getData().get(position).getTitle());
                jumpToActivityForBundle(NumBookDetailActivity.class, bundle);
            }
        });
        // Within this class, only getnumbooktypesucc issues getbooklst, so the grid fills only
        // after the category answer has been handled.
        cate_type = getIntent().getStringExtra("cate_type");
        mPresenter.getbookcategory(cate_type);

    }

    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        // Only the back button is routed here.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;

        }
    }

    @Override
    public void getdatasucc(SearchInfoBean searchInfoBean) {
        // setNewData replaces the grid's whole list, so after each menu tap only the latest
        // sub-category's entries are shown.
        numBookAdapter.setNewData(searchInfoBean.getData());
    }

    @Override
    public void getnumbooktypesucc(final TypeBean typeBean) {
        // Only the first top-level entry's sub_menu is used. If it is empty, the loop does nothing
        // and the final get(0) throws IndexOutOfBoundsException.
        final NumBookMenuAdapter numBookMenuAdapter = new NumBookMenuAdapter();
        // Exactly item 0 is flagged selected and every other item is cleared, so the menu opens
        // with its first row highlighted. Three items become true, false, false.
        for (int i = 0; i < typeBean.getData().get(0).getSub_menu().size(); i++) {
            if (i == 0) {
                typeBean.getData().get(0).getSub_menu().get(i).setIssel(true);
            } else {
                typeBean.getData().get(0).getSub_menu().get(i).setIssel(false);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bookMenu.setLayoutManager(linearLayoutManager);
        bookMenu.setAdapter(numBookMenuAdapter);
        numBookMenuAdapter.setNewData(typeBean.getData().get(0).getSub_menu());
        numBookMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The previous item is cleared before the tapped one is set, so tapping the
                // current item leaves it selected. Example: oldposition is 0 and the user taps 2,
                // so item 0 becomes false, item 2 becomes true, the whole list redraws,
                // oldposition becomes 2, and item 2's id is sent to getbooklst.
                typeBean.getData().get(0).getSub_menu().get(oldposition).setIssel(false);

                typeBean.getData().get(0).getSub_menu().get(position).setIssel(true);
                numBookMenuAdapter.notifyDataSetChanged();
                oldposition = position;
                mPresenter.getbooklst(typeBean.getData().get(0).getSub_menu().get(position).getId());
            }
        });
        // The first sub-category's entries are requested at once, so the grid is filled before any
        // menu tap.
        mPresenter.getbooklst(typeBean.getData().get(0).getSub_menu().get(0).getId());

    }

    @Override
    protected NumberBookPresenter createPresenter() {
        return new NumberBookPresenter(this);
    }
}
