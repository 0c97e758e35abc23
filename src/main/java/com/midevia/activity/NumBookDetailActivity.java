/*
 * Shows a single contact passed in by intent extras "title", "image" and "mobile": the title goes
 * in the title bar, the image is loaded with Glide and the number is shown. The call button dials
 * that number. The screen has no presenter.
 */
package com.midevia.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midevia.R;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView3;

public class NumBookDetailActivity extends BaseActivity {


    @Bind(R.id.view)
    View view;

    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;

    @Bind(R.id.detail_icon)
    RoundImageView3 detailIcon;
    @Bind(R.id.detail_mobile)
    TextView detailMobile;
    @Bind(R.id.detail_call)
    ImageView detailCall;

    /**
     * Returning null means this screen has no presenter; all its data comes from the intent.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_numbookdetail;
    }



    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sets the spacer's height, not its margin, to the status bar height, so the green view
        // fills the space behind the status bar.
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        view.setBackground(getResources().getDrawable(R.color.green));

        // A missing extra replaces the "" default with null, and that null then reaches the title,
        // Glide and the text view.
        image = getIntent().getStringExtra("image");
        mobile = getIntent().getStringExtra("mobile");
        title = getIntent().getStringExtra("title");

        titlebarTitle.setText(title);
        Glide.with(this).load(image).into(detailIcon);
        detailMobile.setText(mobile);

    }
    String title = "";
    String mobile = "";
    String image = "";

    @OnClick({R.id.titlebar_back, R.id.detail_call})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_call:
                // Dials the number read from the intent, not the text shown on screen.
                UIUtils.callPhone(this, mobile);
                break;
        }
    }
}
