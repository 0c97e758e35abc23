/*
 * Shows and edits a user profile: avatar, nickname, contact number, real name and ID number, each
 * first read through Constant.getData in initView. Tapping the avatar opens a single-image gallery
 * picker. The compressed pick is shown at once and passed to PersonDatPresenter.uploadimg, and
 * uploadsucess later replaces headurl with the returned URL. Tapping the nickname opens an
 * AlertDialog2 whose confirm button copies its text into the nickname view. The submit button
 * sends headurl and the nickname through mPresenter.submit, and changeuserinfosucc shows the
 * server message and closes the screen.
 */
package com.midevia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.midevia.R;
import com.midevia.activity.presenter.PersonDatPresenter;
import com.midevia.activity.view.PersonDataView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.ChangeUserInfoBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.util.Constant;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.midevia.weights.AlertDialog2;
import com.midevia.weights.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;

public class PersonDataActivity extends BaseActivity<PersonDataView, PersonDatPresenter> implements PersonDataView {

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
    @Bind(R.id.persondata_img)
    RoundImageView persondataImg;
    @Bind(R.id.imageview)
    ImageView imageview;
    @Bind(R.id.persondata_nickname)
    TextView persondataNickname;
    @Bind(R.id.persondata_contact)
    TextView persondataContact;
    @Bind(R.id.persondata_realname)
    TextView persondataRealname;
    @Bind(R.id.persondata_ids)
    TextView persondataIds;
    @Bind(R.id.titlebar_right_tv)
    TextView titlebar_right_tv;
    /**
     * Glide options with image04 as both placeholder and error image. They are applied only to the
     * initial avatar load in initView, not to the picked image.
     */
    RequestOptions options;
    /**
     * Avatar URL sent on submit. It starts as the stored avatar and changes only when an upload
     * succeeds, so submitting before the upload returns sends the previous URL.
     */
    String headurl = "";
    /**
     * Created once in initView and reused for every nickname tap; builder() is called again on
     * each tap.
     */
    AlertDialog2 dialog2;

    public void init() {
        super.init();
        //执行延迟操作，
        setstatbar();
    }

    /**
     * 沉浸式状态栏
     */
    private void setstatbar() {
        // new Handler() binds to the looper of the thread running init. The 10 ms delay runs the
        // status bar call after init has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(PersonDataActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // 给自定义标题栏设置topmargin值为状态栏高度。
        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires view's parent to be an AutoLinearLayout. A top margin equal to the
        // status bar height moves the custom title bar out from under the status bar.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("个人信息");
        titlebar_right_tv.setVisibility(View.VISIBLE);
        titlebar_right_tv.setText("提交");
        options = new RequestOptions();
        options.error(R.mipmap.image04);
        options.placeholder(R.mipmap.image04);
        String username = Constant.getData("username");
        headurl = Constant.getData("avatar");
        final String telephone = Constant.getData("telephone");
           Glide.with(this).load(headurl).apply(options).into(persondataImg);
        String realname = Constant.getData("realname");
        String idcard = Constant.getData("idcard");
        persondataIds.setText(idcard);
        persondataRealname.setText(realname);
        persondataNickname.setText(username);
        persondataContact.setText(telephone);
        dialog2 = new AlertDialog2(this);
    }

    @OnClick({R.id.persondata_img, R.id.persondata_nickname, R.id.titlebar_back, R.id.titlebar_right_tv,R.id.persondata_changecontact_re})
    public void click(View v) {
        // Every id listed in @OnClick reaches this method through the listeners the view binder
        // installs.
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.persondata_changecontact_re:
                jumpToActivity(BindPhoneActivity.class);
                break;
            case R.id.titlebar_right_tv:
                // The nickname is trimmed before sending. headurl is either the stored avatar or
                // the URL from the last successful upload.
                mPresenter.submit(headurl, persondataNickname.getText().toString().trim());
                break;
            case R.id.persondata_img:
                choicePhotoWrapper();
                break;
            case R.id.persondata_nickname:
                // The dialog is prefilled with the current nickname. Cancel runs an empty handler.
                // Confirm copies getdata() into the nickname view, which is sent only on a later
                // submit.
                dialog2.builder()
                        .setMsg(persondataNickname.getText().toString().trim())
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            public void onClick(View v) {
                                String s = dialog2.getdata();
                                persondataNickname.setText(s);
                            }
                        })

                        .show();
                break;
        }
    }

    private void choicePhotoWrapper() {

                // Single-image gallery pick, compressed. The request code must match the case in
                // onActivityResult.
                PictureSelector.create(PersonDataActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; any other code only reaches the superclass
        // call above.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // In single-selection mode the first result is the only one. Its compressed
                    // file is shown before uploading, so the avatar changes on screen whether or
                    // not the upload later succeeds.
                    Glide.with(this).load(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()).into(persondataImg);
                    File file = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                    // The result comes back through uploadsucess, which updates headurl for the
                    // next submit.
                    mPresenter.uploadimg(file);
                }
        }
    }

    @Override
    protected PersonDatPresenter createPresenter() {
        return new PersonDatPresenter(this);
    }

    @Override
    public void uploadsucess(UpLoadBean bean) {
        // Only the URL is kept; the avatar view already shows the local file from
        // onActivityResult.
        headurl = bean.getImage_o_full();
    }

    @Override
    public void changeuserinfosucc(ChangeUserInfoBean bean) {
        // The screen closes right after the message is shown, so the edited values are not
        // displayed again here.
        UIUtils.showToast(bean.getMessage());
        finish();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_persondata;
    }
}
