/*
 * Settings screen that shows the app's cache size and lets the user clear the cache, open password
 * change, request an update check through the presenter, or log out. Widgets arrive through the
 * generated binder. init schedules status bar styling, and initView pushes the title bar below the
 * status bar, sets the title and fills in the cache size. One click handler dispatches on view id
 * for all five tappable views. Logout resets Constant, calls setunlocation on the home fragment,
 * then jumps to MainActivity with jumpToActivityAndClearTop.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.midevia.MainActivity;
import com.midevia.R;
import com.midevia.activity.fragment.FragmentFactory;
import com.midevia.activity.presenter.SettingPresenter;
import com.midevia.activity.view.SettingView;
import com.midevia.base.BaseActivity;
import com.midevia.util.Constant;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity extends BaseActivity<SettingView,SettingPresenter> implements SettingView{

    /**
     * The generated binder assigns these fields directly, so their names and types must stay in
     * step with it.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.setting_cache_tv)
    TextView settingCacheTv;
    @Bind(R.id.setting_clear_re)
    AutoRelativeLayout settingClearRe;
    @Bind(R.id.setting_changepwd)
    TextView settingChangepwd;
    @Bind(R.id.setting_update)
    TextView settingUpdate;
    @Bind(R.id.setting_loginout)
    Button settingLoginout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The styling is posted through a Handler on the calling thread with a 10 ms delay, so it
        // runs after init has returned instead of inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SettingActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer's top margin is set to the status bar height, which shifts everything below
        // it down. The cast needs the spacer's parent to be an AutoLinearLayout, or it throws
        // ClassCastException.
        final int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("设置");
        setCache();
    }

    private void setCache() {
        // The size string from getDirSize is shown as it is returned, with no formatting here.
        String dirSize = FileUtils.getDirSize(Utils.getApp().getCacheDir());
        settingCacheTv.setText(dirSize);
    }

    @OnClick({ R.id.titlebar_back, R.id.setting_changepwd,R.id.setting_clear_re,R.id.setting_loginout,R.id.setting_update})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.setting_update:
                mPresenter.getupdate();
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.setting_changepwd:
                jumpToActivity(ChangePwdActivity.class);
                break;
            case R.id.setting_clear_re:
                // After the cache directory is deleted, setCache measures it again so the label
                // shows the new size.
                FileUtils.deleteDir(Utils.getApp().getCacheDir());
                UIUtils.showToast("清除成功");
                setCache();
                break;
            case R.id.setting_loginout:
                // Session state is reset before navigating away, so the screen that opens next
                // does not see the old login.
                Constant.clear();
                FragmentFactory.getInstance().getHomeFragment().setunlocation();
                jumpToActivityAndClearTop(MainActivity.class);
                break;
        }
    }

    @Override
    protected SettingPresenter createPresenter() {
        // The activity passes itself as the SettingView that the presenter reports back to.
        return new SettingPresenter(this);
    }

}
