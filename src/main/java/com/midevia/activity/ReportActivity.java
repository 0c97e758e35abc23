/*
 * Screen for filing a complaint against the item whose "id" comes in the launching intent: the
 * user enters a reason and a description and may attach up to nine pictures or videos through a
 * grid. On submit with no attachments, the text goes straight to the presenter's submit. Otherwise
 * each file is passed to uploadimg, and uploadsucess collects the returned addresses and calls
 * submit once their count matches the selection. lburls holds the current selection and is read by
 * the grid callbacks, the picker and the upload loop. reportsucc shows the server's message and
 * closes the screen.
 */
package com.midevia.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.adapter.GridImageAdapter;
import com.midevia.activity.presenter.ReportPresenter;
import com.midevia.activity.view.ReportView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.ReportBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity<ReportView,ReportPresenter> implements ReportView{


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
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.report_title)
    EditText reportTitle;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.report_desc)
    EditText reportDesc;
    @Bind(R.id.report_imglst)
    RecyclerView reportImglst;
    @Bind(R.id.report_btn)
    Button reportBtn;
    GridImageAdapter gridImageAdapter;
    /**
     * Current attachments; a new picker result replaces this list object instead of changing it.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    /**
     * Addresses returned by uploads in the current submit round.
     */
    ArrayList<String> uploadimgs = new ArrayList<>();
    private int themeId;
    private int chooseMode = PictureMimeType.ofAll();
    /**
     * initView overwrites this with the intent extra, which is null when the launcher did not set
     * "id".
     */
    String id = "";
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status bar styling to run on this thread's looper at least 10 ms later, so it runs
     * after init has returned rather than inside it.
     */
    private void setstatbar() {
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ReportActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        themeId = R.style.picture_default_style;
        int i = UIUtils.statusbarheight;
        // The cast requires the spacer's layout params to be AutoLinearLayout params. Giving it a
        // top margin equal to the status bar height pushes the title bar below the status bar.
        AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = i;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("投诉");
        id = getIntent().getStringExtra("id");
        //九宫格图片呈现
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ReportActivity.this, 4, GridLayoutManager.VERTICAL, false);
        reportImglst.setLayoutManager(manager);
        // onAddPicClickListener is a field initializer, which runs at construction before
        // initView, so it is not null here.
        gridImageAdapter = new GridImageAdapter(ReportActivity.this, onAddPicClickListener);
        gridImageAdapter.setList(lburls);
        // Nine matches the maxSelectNum passed to the picker.
        gridImageAdapter.setSelectMax(9);
        reportImglst.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = lburls.get(position);
                // Only a mapped value of 1 opens the full-screen preview, starting at the tapped
                // position over the whole selection; any other value does nothing on tap.
                int mimeType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mimeType == 1) {
                    //预览图片
                    PictureSelector.create(ReportActivity.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {

                // Removes the entry from lburls itself, so the next submit uploads the shorter
                // list.
                lburls.remove(position);
                gridImageAdapter.notifyDataSetChanged();
            }
        });
    }
    @OnClick({R.id.titlebar_back, R.id.report_btn})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.titlebar_back:
                finish();
                break;
            case R.id.report_btn:
                // The reason is checked before the description. NotEmpty.isempty receives the
                // prompt text for each, and when it returns true the handler stops before anything
                // is sent.
                if (NotEmpty.isempty(reportTitle.getText().toString().trim(),"请输入投诉理由"))return;
                if (NotEmpty.isempty(reportDesc.getText().toString().trim(),"请输入投诉内容"))return;
                // With no attachments the complaint is sent at once with an empty image string,
                // and no upload round starts.
                if (lburls.size() == 0) {
                    mPresenter.submit(id, reportDesc.getText().toString().trim(), reportTitle.getText().toString().trim(), "");
                    return;
                }
                // Clearing here makes uploadsucess count only this round's replies; with three
                // attachments it submits after the third reply.
                uploadimgs.clear();
                for (int i = 0; i < lburls.size(); i++) {
                    // Uses the compressed file when there is one (the picker runs with
                    // compress(true)); videos have none, so their original path is used.
                    LocalMedia media = lburls.get(i);
                    File file = new File(media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
                    // One upload is started per attachment without waiting for the previous one;
                    // the submit happens later, in uploadsucess.
                    mPresenter.uploadimg(file);
                }
                break;
        }
    }
    /**
     * Opens the picker with the current list passed as already selected, so the result is the
     * whole new selection, not an addition to it. The result comes back in onActivityResult under
     * CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReportActivity.this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .compress(true)// 是否压缩 true or false
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isCamera(true)// 是否显示拍照按钮
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .selectionMedia(lburls)// 是否传入已选图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves lburls and the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker's list replaces lburls, so setList is called again to hand the
                    // adapter the new list object.
                    lburls = (ArrayList<LocalMedia>) selectList;
                    gridImageAdapter.setList(lburls);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    protected ReportPresenter createPresenter() {

        return new ReportPresenter(this);
    }

    @Override
    public void uploadsucess(UpLoadBean upLoadBean) {

        // Each reply adds one address; nothing is sent until the count equals the number of
        // selected attachments.
        uploadimgs.add(upLoadBean.getImage_o_full());
        if (uploadimgs.size() == lburls.size()) {
            if (builder == null) {
                builder = new StringBuilder();
            }
            // The builder is kept across rounds and emptied before it is reused.
            builder.delete(0, builder.length());
            for (int i = 0; i < uploadimgs.size(); i++) {
                builder.append(uploadimgs.get(i)).append(",");
            }
            String imgstr = builder.toString();
            // Drops the trailing comma: replies "a" and "b" build "a,b," and send "a,b". The count
            // check guarantees at least one entry at this point, so the string is never empty
            // here.
            imgstr = imgstr.substring(0, imgstr.length() - 1);
            mPresenter.submit(id, reportDesc.getText().toString().trim(), reportTitle.getText().toString().trim(), imgstr);
        }
    }
    /**
     * Created on the first completed upload round.
     */
    StringBuilder builder;
    @Override
    public void reportsucc(ReportBean reportBean) {
        UIUtils.showToast(reportBean.getMessage());
        // Closes the form right after the toast is shown.
        finish();
    }
}
