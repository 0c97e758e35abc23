/*
 * Drives a form for publishing a number-book entry with a title, a phone number and one image.
 * Picking an image shows the compressed file at once and uploads it. headicon holds the server URL
 * once uploadsucess delivers it, or the main image URL from a ReleaseDetailBean event, which also
 * fills the text fields and id. The release click requires both text fields and a non-empty
 * headicon and then sends them with id to the presenter; releasesucc closes the detail and release
 * screens.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseNumBookDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.presenter.ReleaseNumberBookPresenter;
import com.midevia.activity.view.ReleaseNumberBookView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseNumberBookFragment extends BaseFragment<ReleaseNumberBookView, ReleaseNumberBookPresenter> implements ReleaseNumberBookView {

    @Bind(R.id.numberbook_title)
    EditText numberbookTitle;
    @Bind(R.id.numberbook_number)
    EditText numberbookNumber;
    @Bind(R.id.numberbook_release)
    Button numberbookRelease;

    /**
     * Shared instance returned by getInstace; onDestroy clears it only while it still points at
     * this fragment.
     */
    public static ReleaseNumberBookFragment instance;
    @Bind(R.id.detail_hehadicon)
    RoundImageView detail_hehadicon;

    private int themeId;
    private int chooseMode = PictureMimeType.ofImage();

    /**
     * Server URL of the image; stays empty until an upload succeeds or a detail event sets it, and
     * release is refused while it is empty.
     */
    String headicon = "";
    /**
     * Listing id passed to releasenumberbook; empty unless a detail event set it.
     */
    String id = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_numberbook;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registered here and unregistered in onDestroy; onDataSynEvent runs on the main thread
        // because it writes to views.
        EventBus.getDefault().register(this);
        themeId = R.style.picture_default_style;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean moneyBean) {
        id = moneyBean.getData().getId();
        numberbookTitle.setText(moneyBean.getData().getTitle());
        numberbookNumber.setText(moneyBean.getData().getPhone());

        // The bean's main image URL serves both for display and for release, so no upload is
        // needed unless a new image is picked.
        headicon = moneyBean.getData().getMain_image();
        Glide.with(this).load(headicon).into(detail_hehadicon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The first selected item is used, and maxSelectNum(1) makes it the only one;
                    // the local compressed file is shown before its upload has finished.
                    Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).into(detail_hehadicon);
                    File compress = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    // headicon changes only when uploadsucess arrives, so until then release would
                    // send the previous URL, or be refused if there is none.
                    mPresenter.uploadimg(compress);
                    break;
            }
        }

    }

    @OnClick({R.id.detail_hehadicon_re, R.id.numberbook_release})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.detail_hehadicon_re:
                // Opens the gallery for exactly one compressed image with a camera option; the
                // result returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(ReleaseNumberBookFragment.this)
                        .openGallery(chooseMode)
                        .theme(themeId)
                        .compress(true)// 是否压缩 true or false
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.numberbook_release:
                if (NotEmpty.isempty(numberbookTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(numberbookNumber.getText().toString().trim(), "请输入电话号码")) {
                    return;
                }
                // Empty means no upload has succeeded and no detail event supplied an image, so a
                // picked image whose upload is still pending also stops here.
                if (headicon.isEmpty()) {
                    UIUtils.showToast("请选择图片");
                    return;
                }
                mPresenter.releasenumberbook(numberbookTitle.getText().toString().trim(), "",
                        numberbookNumber.getText().toString().trim(), headicon, id);
                break;
        }
    }

    @Override
    protected ReleaseNumberBookPresenter createPresenter() {
        // The cast requires the host activity to be a ReleaseActivity; any other host throws
        // ClassCastException here.
        return new ReleaseNumberBookPresenter((ReleaseActivity) getContext());
    }

    /**
     * Creates the fragment on first use and returns that same one until onDestroy clears instance.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseNumberBookFragment();
        }
        return instance;
    }

    @Override
    public void uploadsucess(UpLoadBean upLoadBean) {
        headicon = upLoadBean.getImage_o_full();
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean secondCarBean) {
        UIUtils.showToast("发布成功");
        // The detail screen is finished only if it is open, and its reference is cleared
        // afterwards.
        if (MyReleaseNumBookDetailActivity.instance != null) {
            MyReleaseNumBookDetailActivity.instance.finish();
            MyReleaseNumBookDetailActivity.instance = null;
        }
        ReleaseActivity.instance.finish();
    }

    /**
     * new Handler() binds to the calling thread's Looper, which must exist; the presenter receives
     * the id one second later.
     */
    public void setId(String category_id) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setId(category_id);
            }
        }, 1000);
    }
}
