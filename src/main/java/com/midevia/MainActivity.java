/*
 * Hosts a pager with a bottom bar of home and mine tabs plus a release button. initView installs
 * the pager adapter and stores this activity in a static reference, which onDestroy clears. click
 * highlights the tapped tab and moves the pager to page 0 or 1. For the release button it opens
 * the login or release screen, depending on whether a stored token is empty. The back key calls
 * MyApp.exit instead of the default handling.
 */
package com.midevia;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.activity.LoginActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.GankAdapter;
import com.midevia.app.MyApp;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.pop.PublishDialog;
import com.midevia.util.Constant;
import com.midevia.weights.NoTouchViewPager;
import com.zhy.autolayout.AutoLinearLayout;

public class MainActivity extends BaseActivity {

    @Bind(R.id.viewPager)
    NoTouchViewPager viewPager;
    @Bind(R.id.main_home_img)
    ImageView mainHomeImg;
    @Bind(R.id.main_home_tv)
    TextView mainHomeTv;
    @Bind(R.id.mine_home_ll)
    AutoLinearLayout mineHomeLl;
    @Bind(R.id.main_mine_img)
    ImageView mainMineImg;
    @Bind(R.id.main_mine_tv)
    TextView mainMineTv;
    @Bind(R.id.mine_mine_ll)
    AutoLinearLayout mineMineLl;
    /**
     * Public and static, so the reference outlives this instance unless onDestroy clears it.
     */
    public static Activity instance;

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so a newer MainActivity that already
        // replaced it is not wiped when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private PublishDialog publishDialog;


    @Override
    public void initView() {
        super.initView();
        instance = this;
        GankAdapter adapter = new GankAdapter(getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one alive, so switching between the
        // tab pages does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
    }

    @OnClick({R.id.mine_home_ll, R.id.main_release, R.id.mine_mine_ll})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.mine_home_ll:
                // Both tabs are reset first, so only the tapped tab ends up highlighted.
                clearAll();
                mainHomeImg.setImageResource(R.mipmap.homesel);
                mainHomeTv.setTextColor(getResources().getColor(R.color.green));
                viewPager.setCurrentItem(0);
                break;
            case R.id.mine_mine_ll:
                clearAll();
                mainMineImg.setImageResource(R.mipmap.minesel);
                mainMineTv.setTextColor(getResources().getColor(R.color.green));
                viewPager.setCurrentItem(1);
                break;
            case R.id.main_release:
                // Publishing requires a logged-in user
                String token = Constant.getData("token");
                // In either case another screen opens; the tab highlight and the pager page stay
                // as they were.
                if (token.isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                } else {
                    jumpToActivity(ReleaseActivity.class);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not reached for back, so the default finish is skipped and exiting is
        // left to MyApp.exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyApp.exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets both tabs to their unselected icons and the black2 text colour; click then highlights
     * one of them.
     */
    private void clearAll() {
        mainHomeImg.setImageResource(R.mipmap.homeunsel);
        mainMineImg.setImageResource(R.mipmap.mineunsel);
        mainMineTv.setTextColor(getResources().getColor(R.color.black2));
        mainHomeTv.setTextColor(getResources().getColor(R.color.black2));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }
}
