/*
 * Shows the personal-centre page: the logged-in user's avatar and name, plus entries for settings,
 * personal data, MyMainActivity, an about page and a customer-service call. Login state is the
 * token stored in Constant, re-read on each resume and each click. An empty token sends the
 * guarded entries to LoginActivity and resets the header. MinePresenter supplies user data and the
 * service phone number through getminedatasucc and getkfmobile. setUserVisibleHint drives onResume
 * and onPause so data loads only while this page is visible.
 */
package com.midevia.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midevia.MainActivity;
import com.midevia.R;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.MyMainActivity;
import com.midevia.activity.PersonDataActivity;
import com.midevia.activity.SettingActivity;
import com.midevia.activity.presenter.MinePresenter;
import com.midevia.activity.view.MineView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.KFBean;
import com.midevia.bean.MineBean;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView {

    /**
     * Spacer whose top margin initView sets to the status bar height.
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
    @Bind(R.id.mine_img)
    RoundImageView mineImg;
    @Bind(R.id.mine_nickname)
    TextView mineNickname;
    @Bind(R.id.mine_re)
    AutoRelativeLayout mineRe;
    @Bind(R.id.mine_zy)
    TextView mineZy;
    @Bind(R.id.ine_aboutus)
    TextView ineAboutus;
    @Bind(R.id.mine_kf)
    TextView mineKf;

    @Override
    protected MinePresenter createPresenter() {
        // The host activity must be MainActivity, or this cast throws ClassCastException.
        return new MinePresenter(
                (MainActivity) getContext());
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The page can be resumed without being visible, so becoming visible while resumed calls
        // onResume again to load data, and becoming hidden calls onPause.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a resumed but invisible page makes no request;
        // setUserVisibleHint repeats this call once the page shows.
        if (getUserVisibleHint()) {
            token= Constant.getData("token");

            // An empty token is the logged-out state: nothing is fetched and the header is reset.
            if (!token.isEmpty()) {

                mPresenter.getuserdata();

            } else {

                cleardata();


            }

        }

    }

    /**
     * Restores the logo and an empty name so a previous user's avatar and name do not linger after
     * logout.
     */
    private void cleardata() {
        mineImg.setImageResource(R.mipmap.logo);
        mineNickname.setText("");

    }

    /**
     * Holds the token last read from Constant; it is read again before each use.
     */
    String token="";

    RequestOptions options;

    @Override
    public void initView(View view) {
        super.initView(view);
        // Shared with the avatar load in getminedatasucc: the launcher icon shows while the image
        // loads and again if loading fails.
        options = new RequestOptions();
        options.error(R.mipmap.ic_launcher);
        options.placeholder(R.mipmap.ic_launcher);

        int statusbarheight = UIUtils.statusbarheight;
        // The spacer's parent must be an AutoLinearLayout for this cast; pushing the spacer down
        // by the status bar height keeps the title bar out from under the status bar.
        AutoLinearLayout.LayoutParams lps = (AutoLinearLayout.LayoutParams) this.view.getLayoutParams();
        lps.topMargin = statusbarheight;
        this.view.setLayoutParams(lps);

        titlebarTitle.setText("个人中心");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarBack.setVisibility(View.GONE);
        titlebarRightimg.setImageResource(R.mipmap.icon_setting);

        // The service number is fetched once per view creation, whether or not a user is logged
        // in.
        mPresenter.getkfmobile();

    }

    @OnClick({R.id.titlebar_rightimg, R.id.mine_re, R.id.mine_zy, R.id.ine_aboutus, R.id.mine_kf})
    public void click(View view) {
        // Re-read on each click so a login or logout done on another screen is seen without
        // waiting for onResume.
        token= Constant.getData("token");
        switch (view.getId()) {
            case R.id.titlebar_rightimg:
                if(token.isEmpty()){

                    jumpToActivity(LoginActivity.class);

                }else {

                    jumpToActivity(SettingActivity.class);
                }

                break;
            case R.id.mine_re:
                if(token.isEmpty()){

                    jumpToActivity(LoginActivity.class);

                }else {

                    jumpToActivity(PersonDataActivity.class);
                }
                break;
            case R.id.mine_zy:
                if(token.isEmpty()){

                    jumpToActivity(LoginActivity.class);

                }else {

                    jumpToActivity(MyMainActivity.class);
                }

                break;
            case R.id.ine_aboutus:
                jumpToWebViewActivity("http://www.shop.example/index.php?s=/Index/wenben/type/personal_center_about_us", "关于我们");


                break;
            case R.id.mine_kf:
                // Until getkfmobile has delivered a number, this tap does nothing.
                if (kfBean_ != null) {
                    UIUtils.callPhone(getContext(), kfBean_.getData());
                }

                break;


        }
    }

    @Override
    public void getminedatasucc(MineBean bean) {
        Constant.setData("member_id", bean.getData().getMember_id());
        Constant.setData("username", bean.getData().getUsername());
        Constant.setData("realname", bean.getData().getRealname());
        // The token from the reply replaces the stored one, so later getData("token") calls see
        // it.
        Constant.setData("token", bean.getData().getToken());
        Constant.setData("telephone", bean.getData().getTelephone());
        Constant.setData("avatar", bean.getData().getAvatar());
        Constant.setData("idcard", bean.getData().getIdcard());

        Glide.with(getContext()).load(bean.getData().getAvatar()).apply(options).into(mineImg);
        mineNickname.setText(bean.getData().getRealname());



    }

    /**
     * Last service-number reply, kept for the call entry; it is null until the first reply
     * arrives.
     */
    KFBean kfBean_;

    @Override
    public void getkfmobile(KFBean kfBean) {
        // Also stored in Constant under kfphone, alongside the copy kept in kfBean_.
        Constant.setData("kfphone", kfBean.getData());

        kfBean_ = kfBean;

    }
}
