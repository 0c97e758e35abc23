/*
 * Shows the latest message of each of three kinds and opens a detail screen for the kind the user
 * taps. initView sizes the top view and sets the title, then asks the presenter for the newest
 * messages. getmsgsucc fills each row's content and date from NearMsgBean when that kind is
 * present. Tapping a row puts a type code into bundle and starts MsgDetailActivity with it.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.MsgPresenter;
import com.midevia.activity.view.MsgView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.NearMsgBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MsgActivity extends BaseActivity<MsgView, MsgPresenter> implements MsgView {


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
    @Bind(R.id.item_cunimg)
    ImageView itemCunimg;
    @Bind(R.id.item_cuntype)
    TextView itemCuntype;
    @Bind(R.id.item_cuncontent)
    TextView itemCuncontent;
    @Bind(R.id.item_cundate)
    TextView itemCundate;
    @Bind(R.id.msg_cun_re)
    AutoRelativeLayout msgCunRe;
    @Bind(R.id.item_quimg)
    ImageView itemQuimg;
    @Bind(R.id.item_qutype)
    TextView itemQutype;
    @Bind(R.id.item_qucontent)
    TextView itemQucontent;
    @Bind(R.id.item_qudate)
    TextView itemQudate;
    @Bind(R.id.msg_qu_re)
    AutoRelativeLayout msgQuRe;
    @Bind(R.id.item_tuiimg)
    ImageView itemTuiimg;
    @Bind(R.id.item_tuitype)
    TextView itemTuitype;
    @Bind(R.id.item_tuicontent)
    TextView itemTuicontent;
    @Bind(R.id.item_tuidate)
    TextView itemTuidate;
    @Bind(R.id.msg_tui_re)
    AutoRelativeLayout msgTuiRe;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The status-bar setup is posted on a Handler with a 10 ms delay instead of running directly
     * inside init.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MsgActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the height of the top view to the status bar height held in UIUtils.
        int statusheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.height = statusheight;
        view.setLayoutParams(para);
        titlebarTitle.setText("消息");

        // The request is sent only after the views are set up, because getmsgsucc writes into the
        // bound text views.
        mPresenter.getnearestmsgdata();
    }

    /**
     * Each row maps to a type code: msg_cun_re to "0", msg_qu_re to "1" and msg_tui_re to "2". The
     * same bundle is reused, so putString overwrites the "type" key on each tap rather than adding
     * another one.
     */
    @OnClick({R.id.titlebar_back,R.id.msg_cun_re,R.id.msg_qu_re,R.id.msg_tui_re})
    public void click(View view) {
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.msg_cun_re:
                bundle.putString("type", "0");
                jumpToActivityForBundle(MsgDetailActivity.class, bundle);
                break;
            case R.id.msg_qu_re:
                bundle.putString("type", "1");
                jumpToActivityForBundle(MsgDetailActivity.class, bundle);
                break;
            case R.id.msg_tui_re:
                bundle.putString("type", "2");
                jumpToActivityForBundle(MsgDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(this);
    }
    /**
     * Holds the most recent response passed to getmsgsucc.
     */
    NearMsgBean nearMsgBean_;

    @Override
    public void getmsgsucc(NearMsgBean nearMsgBean) {
        nearMsgBean_ = nearMsgBean;
        if (nearMsgBean.getData().getCun()!=null){
            itemCuncontent.setText(nearMsgBean.getData().getCun().getTitle());
            itemCundate.setText(UIUtils.ms2Date(Long.parseLong(nearMsgBean.getData().getCun().getCreate_time())));
        }
        if (nearMsgBean.getData().getQu()!=null){
            itemQucontent.setText(nearMsgBean.getData().getQu().getTitle());
            itemQudate.setText(UIUtils.ms2Date(Long.parseLong(nearMsgBean.getData().getQu().getCreate_time())));
        }
        if (nearMsgBean.getData().getTui()!=null){
            itemTuicontent.setText(nearMsgBean.getData().getTui().getTitle());
            itemTuidate.setText(UIUtils.ms2Date(Long.parseLong(nearMsgBean.getData().getTui().getCreate_time())));
        }


    }
}
