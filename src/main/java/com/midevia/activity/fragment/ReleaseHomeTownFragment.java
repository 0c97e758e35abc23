/*
 * Lets the user pick up to nine pictures, uploads each new one through the presenter, and sends
 * the text with the finished image URLs when release is clicked. A picker result replaces both
 * parallel lists and reuses URLs of pictures already uploaded, while upload callbacks fill the
 * empty slots by compressed path. An EventBus event can fill the form from an existing post, whose
 * id then goes with the release. A successful release empties the lists and closes the detail and
 * release screens.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseHomeTownDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseHomeTownPresenter;
import com.midevia.activity.view.ReleaseHomeTownView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for releasing a hometown post with up to 9 pictures. lburls holds the shown pictures and
 * uploadimgs their uploaded URLs, matched by index (null while a picture's upload is pending).
 */
public class ReleaseHomeTownFragment extends BaseFragment<ReleaseHomeTownView, ReleaseHomeTownPresenter> implements ReleaseHomeTownView {
    @Bind(R.id.hometown_content)
    EditText hometownContent;
    @Bind(R.id.hometown_imglst)
    RecyclerView hometownImglst;
    @Bind(R.id.hometown_release)
    Button hometownRelease;
    private int themeId;

    ArrayList<LocalMedia> lburls = new ArrayList<>();
    private int chooseMode = PictureMimeType.ofImage();
    CarImageAdapter carImageAdapter;
    ArrayList<String> uploadimgs = new ArrayList<>();
    /**
     * Stays empty for a new post and takes the post id from onDataSynEvent when editing; it is
     * passed unchanged to releasehometown.
     */
    String id = "";

    /**
     * Returns the one shared fragment; it is created on the first call and reused until destroyed.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseHomeTownFragment();
        }
        return instance;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registration here is paired with the unregister in onDestroy, so the fragment receives
        // ReleaseDetailBean events only while it exists.
        EventBus.getDefault().register(this);
        themeId = R.style.picture_default_style;

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        hometownImglst.setLayoutManager(manager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        // The adapter is given this list object, so any code that swaps lburls for a new list must
        // call setList again, as onActivityResult does.
        carImageAdapter.setList(lburls);
        carImageAdapter.setSelectMax(9);
        hometownImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = lburls.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                // Only a media type of 1 opens the preview; any other value does nothing.
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(ReleaseHomeTownFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                        break;
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Both lists drop the same index so each URL slot stays matched to its picture.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调，逐张上传压缩后的图片
                    ArrayList<LocalMedia> oldurls = lburls;
                    ArrayList<String> oldimgs = uploadimgs;
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    uploadimgs = new ArrayList<>();
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // Example: old pictures [A, B] with URLs [uA, null], new pick [B, C, A]; B had
                    // no URL and C is new, so both are uploaded, giving [null, null, uA].
                    for (int i = 0; i < lburls.size(); i++) {
                        // Pictures already uploaded keep their URL and are not uploaded again.
                        int k = indexOfPath(oldurls, lburls.get(i).getPath());
                        if (k >= 0 && k < oldimgs.size() && oldimgs.get(k) != null) {
                            uploadimgs.add(oldimgs.get(k));
                            continue;
                        }
                        File file = new File(lburls.get(i).getCompressPath());
                        // The null slot is added before the upload starts, so uploadsucess finds
                        // index i present when it writes the URL.
                        uploadimgs.add(null);
                        mPresenter.uploadimg(file);
                    }
                    break;
            }
        }
    }

    /**
     * 接收修改状态后返回的bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean event) {
        id = event.getData().getId();
        hometownContent.setText(event.getData().getContent());
        lburls.clear();
        // The event's image list is used as the URL list itself, so every picture starts with its
        // URL already known.
        uploadimgs = (ArrayList<String>) event.getData().getImage();
        for (int i = 0; i < event.getData().getImage().size(); i++) {
            LocalMedia lo = new LocalMedia();
            lo.setChecked(true);
            lo.setCompressed(true);
            // Path and compress path are both set to the URL, so a later pick that keeps this
            // picture matches it in indexOfPath and reuses the URL without uploading.
            lo.setPath(event.getData().getImage().get(i));
            lo.setCompressPath(event.getData().getImage().get(i));
            lburls.add(lo);
        }
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first index whose path equals the given one, or -1 when none matches or the path
     * is null.
     */
    private int indexOfPath(ArrayList<LocalMedia> list, String path) {
        for (int i = 0; i < list.size(); i++) {
            if (path != null && path.equals(list.get(i).getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Set by getInstace; onDestroy clears it only if it still points at that fragment, so a newer
     * instance is kept.
     */
    public static ReleaseHomeTownFragment instance;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_releasehometown;
    }

    @Override
    protected ReleaseHomeTownPresenter createPresenter() {
        // The fragment must be hosted by ReleaseActivity, or this cast throws.
        return new ReleaseHomeTownPresenter((ReleaseActivity) getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    public void setId(final String category_id) {
        // The Handler uses the calling thread's looper, and the presenter gets the id one second
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setId(category_id);
            }
        }, 1000);
    }

    @OnClick({R.id.hometown_release})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.hometown_release:
                if (NotEmpty.isempty(hometownContent.getText().toString().trim(), "请输入描述内容"))
                    return;
                // The check also passes when the list is empty, since zero nulls equals size zero.
                // Getting past it guarantees at least one URL, so the trailing-comma cut below
                // never runs on an empty string.
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }
                String str = "";
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.delete(0, builder.length());
                // Slots still waiting for an upload are skipped. For example, [u1, null, u2]
                // builds "u1,u2," and the substring makes it "u1,u2".
                for (int i = 0; i < uploadimgs.size(); i++) {
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                str = builder.toString();

                String imgs = str.substring(0, str.length() - 1);
                mPresenter.releasehometown("", hometownContent.getText().toString().trim(), imgs, id);
                break;
        }
    }

    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // The current pictures are passed in as preselected, so the result holds the whole new
            // selection; that is why onActivityResult replaces the lists rather than appending.
            PictureSelector.create(ReleaseHomeTownFragment.this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .compress(true)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .glideOverride(160, 160)
                    .previewEggs(true)
                    .selectionMedia(lburls)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };
    /**
     * Reused across clicks and cleared before each build.
     */
    StringBuilder builder;

    @Override
    public void uploadsucess(UpLoadBean bean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Every slot whose compressed path equals the uploaded file gets the URL.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, bean.getImage_o_full());
            }
        }
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean bean) {
        UIUtils.showToast("发布成功");
        // lburls is cleared in place, so the adapter's list empties with it.
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        // Closes the detail screen if it is open, then the release screen.
        if(MyReleaseHomeTownDetailActivity.instance!=null){
            MyReleaseHomeTownDetailActivity.instance.finish();
            MyReleaseHomeTownDetailActivity.instance = null;
        }
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }
    }
}
