/*
 * Form for publishing a car-rental listing, either new or, after a detail event arrives over
 * EventBus, an existing one being edited. initView prefills the region from the last known
 * location, sets up the region popup and the image grid, and must run before any event, since the
 * event handler uses the adapter. Two lists stay aligned by index: lburls holds the pictures
 * shown, and uploadimgs holds the URL for each, or null while its upload is pending; picker
 * results, deletions and upload callbacks all keep this alignment. On release the form is checked
 * field by field, the non-null URLs are joined with commas and everything is passed to the
 * presenter, whose success callback clears the images and closes the screens.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseRentCarDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseRentCarPresenter;
import com.midevia.activity.view.ReleaseRentCarView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseRentCarFragment extends BaseFragment<ReleaseRentCarView, ReleaseRentCarPresenter> implements ReleaseRentCarView {


    @Bind(R.id.rentcar_title)
    EditText rentcarTitle;
    @Bind(R.id.rentcar_content)
    EditText rentcarContent;
    @Bind(R.id.rentcar_imglst)
    RecyclerView rentcarImglst;
    @Bind(R.id.rentcar_type)
    EditText rentcarType;
    @Bind(R.id.rentcar_area)
    EditText rentcarArea;
    @Bind(R.id.rentcar_driver_years)
    EditText rentcarDriverYears;
    @Bind(R.id.rentcar_address)
    TextView rentcarAddress;
    @Bind(R.id.rentcar_detailaddress)
    EditText rentcarDetailaddress;
    @Bind(R.id.rentcar_contact)
    EditText rentcarContact;
    @Bind(R.id.rentcar_release)
    Button rentcarRelease;
    @Bind(R.id.rentcar_price)
    EditText rentcar_price;
    /**
     * Shared instance handed out by getInstace; onDestroy clears it only when it still points to
     * this fragment.
     */
    public static ReleaseRentCarFragment instance;

    @Override
    protected int provideContentViewId() {

        return R.layout.fragment_rentcar;
    }

    /**
     * Created in initView; its select callback writes the shown region text and the three region
     * parts sent on release.
     */
    AreaSelectPopup areaSelectPopup;

    @Override
    public void initView(View view) {
        super.initView(view);

        EventBus.getDefault().register(this);
        // Without a last known location the region parts keep their initial empty strings and both
        // address fields stay blank.
        AMapLocation aMapLocation = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        if (aMapLocation != null) {
            pro_ = aMapLocation.getProvince();
            city_ = aMapLocation.getCity();
            dis_ = aMapLocation.getDistrict();
            // The parts are joined with no separator, so the province, city and district names
            // appear back to back.
            rentcarAddress.setText(pro_ + city_ + dis_);
            rentcarDetailaddress.setText(aMapLocation.getAddress());
        }

        areaSelectPopup = new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String s, String pro_, String city_, String dis_) {
                rentcarAddress.setText(s);
                ReleaseRentCarFragment.this.pro_ = pro_;
                ReleaseRentCarFragment.this.city_ = city_;
                ReleaseRentCarFragment.this.dis_ = dis_;
            }
        });

        themeId = R.style.picture_default_style;
        // Three columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),
                3, GridLayoutManager.VERTICAL, false);
        rentcarImglst.setLayoutManager(manager);
        carImageAdapter=new CarImageAdapter(getContext(), onAddPicClickListener);
        // The adapter holds this list object, so any later replacement of lburls needs another
        // setList, as in onActivityResult.
        carImageAdapter.setList(lburls);
        // Nine matches maxSelectNum in the picker set up below.
        carImageAdapter.setSelectMax(9);
        rentcarImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = lburls.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                // Only media type 1 opens the preview; any other type does nothing on tap.
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(ReleaseRentCarFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                        break;
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Removing the same index from both lists keeps them aligned, which uploadsucess
                // and the release join rely on.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empty for a new listing; onDataSynEvent sets it when editing, and it is passed last to
     * releaserentcar.
     */
    String id = "";

    /**
     * Delivered on the main thread because it writes to views; it arrives only between
     * registration in initView and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean releaseDetailBean) {
        id = releaseDetailBean.getData().getId();
        rentcarTitle.setText(releaseDetailBean.getData().getTitle());
        rentcarContent.setText(releaseDetailBean.getData().getContent());
        rentcarType.setText(releaseDetailBean.getData().getCar_serve_type());
        rentcarArea.setText(releaseDetailBean.getData().getCar_serve_range());
        rentcarDriverYears.setText(releaseDetailBean.getData().getCar_driving_year());
        rentcar_price.setText(releaseDetailBean.getData().getCar_money());
        pro_ = releaseDetailBean.getData().getProvince();
        city_ = releaseDetailBean.getData().getCity();
        dis_ = releaseDetailBean.getData().getArea();
        rentcarAddress.setText(pro_ + city_ + dis_);
        rentcarDetailaddress.setText(releaseDetailBean.getData().getAddress());
        rentcarContact.setText(releaseDetailBean.getData().getPhone());
        lburls.clear();
        // The existing image URLs become the upload list directly, so every edited picture already
        // counts as uploaded.
        uploadimgs = (ArrayList<String>) releaseDetailBean.getData().getImage();
        for (int i = 0; i < releaseDetailBean.getData().getImage().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setCompressed(true);
            // Using the URL as both path and compressed path lets indexOfPath match these entries
            // when the picker hands them back, so their URLs are reused without uploading again.
            localMedia.setPath(releaseDetailBean.getData().getImage().get(i));
            localMedia.setCompressPath(releaseDetailBean.getData().getImage().get(i));
            lburls.add(localMedia);
        }
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing instance only when it is this fragment keeps a newer fragment's reference from
        // being removed.
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    ArrayList<LocalMedia> lburls = new ArrayList<>();
    CarImageAdapter carImageAdapter;
    private int themeId;
    /**
     * The picker offers images only.
     */
    private int chooseMode = PictureMimeType.ofImage();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves both lists as they were.
        switch (resultCode) {
            // 图片选择结果回调
            case Activity.RESULT_OK:
                // The request code passed to forResult when opening the picker.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // The old lists are kept so pictures still selected carry their URLs over.
                    // Example: paths [a, b] with URLs [u1, null], picker returns [b, c]; b is
                    // found at index 1 but its URL is null, so b and c are both uploaded and
                    // uploadimgs becomes [null, null].
                    ArrayList<LocalMedia> previous = lburls;
                    ArrayList<String> previousimgs = uploadimgs;
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    uploadimgs = new ArrayList<>();
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    for (int i = 0; i < lburls.size(); i++) {
                        int k = indexOfPath(previous, lburls.get(i).getPath());
                        if (k >= 0 && previousimgs.get(k) != null) {
                            uploadimgs.add(previousimgs.get(k));
                            continue;
                        }
                        File file = new File(lburls.get(i).getCompressPath());
                        // Each newly picked file is uploaded from its compressed path; uploadsucess
                        // fills in the returned URL when that upload succeeds.
                        uploadimgs.add(null);
                        mPresenter.uploadimg(file);
                    }
                }
                break;
        }
    }

    ArrayList<String> uploadimgs = new ArrayList<>();

    /**
     * Linear search returning the first index whose path matches, or -1; TextUtils.equals treats
     * two null paths as equal.
     */
    private static int indexOfPath(ArrayList<LocalMedia> list, String path) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getPath(), path)) {
                return i;
            }
        }
        return -1;
    }

    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReleaseRentCarFragment.this)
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
     * The release branch checks the fields in screen order and returns at the first one
     * NotEmpty.isempty reports, passing that field's prompt text.
     */
    @OnClick({R.id.rentcar_address, R.id.rentcar_release})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rentcar_address:
                areaSelectPopup.showPopupWindow(view);
                break;
            case R.id.rentcar_release:
                if (NotEmpty.isempty(rentcarTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarType.getText().toString().trim(), "请输入服务类型")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarArea.getText().toString().trim(), "请输入服务范围")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarDriverYears.getText().toString().trim(), "请输入驾龄")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarAddress.getText().toString().trim(), "请选择地区")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarDetailaddress.getText().toString().trim(), "请输入详细地址")) {
                    return;
                }
                if (NotEmpty.isempty(rentcarContact.getText().toString().trim(), "请输入联系方式")) {
                    return;
                }
                if (NotEmpty.isempty(rentcar_price.getText().toString().trim(), "请输入租车价格")) {
                    return;
                }
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }
                // Built once and emptied on each release, so text from an earlier attempt never
                // carries over.
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.delete(0, builder.length());
                for (int i = 0; i < uploadimgs.size(); i++) {
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                String s = builder.toString();
                // Pending slots are skipped: [u1, null, u3] builds "u1,u3," and the last character
                // is cut to give "u1,u3".
                String uoloadimgs = s.substring(0, s.length() - 1);
                mPresenter.releaserentcar(rentcarTitle.getText().toString().trim(), rentcarContent.getText().toString().trim(), rentcarType.getText().toString().trim(), rentcarArea.getText().toString().trim(), rentcarDriverYears.getText().toString().trim(), rentcarDetailaddress.getText().toString().trim(), rentcarContact.getText().toString().trim(), pro_, city_, dis_, uoloadimgs, rentcar_price.getText().toString().trim(), id);
                break;
        }
    }

    String pro_ = "";
    String city_ = "";
    String dis_ = "";

    @Override
    protected ReleaseRentCarPresenter createPresenter() {
        // The host must be a ReleaseActivity; any other context fails this cast when the presenter
        // is created.
        return new ReleaseRentCarPresenter((ReleaseActivity) getContext());
    }

    /**
     * Later calls return the same fragment until onDestroy clears the reference.
     */
    public static Fragment getInstace() {
        // One shared instance is created on first call and returned until it is destroyed.
        if (instance == null) {
            instance = new ReleaseRentCarFragment();
        }
        return instance;
    }

    StringBuilder builder;

    @Override
    public void uploadsucess(UpLoadBean upLoadBean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, upLoadBean.getImage_o_full());
            }
        }
    }

    /**
     * Only the images are cleared; the text fields keep their values. The adapter still holds
     * lburls, so clearing it empties the grid.
     */
    @Override
    public void releasesucc(ReleaseSecondCarBean releaseSecondCarBean) {
        UIUtils.showToast("发布成功");
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        if (MyReleaseRentCarDetailActivity.instance != null) {
            MyReleaseRentCarDetailActivity.instance.finish();
            MyReleaseRentCarDetailActivity.instance = null;
        }
        // The detail screen, if open, is closed first, then the release screen if still open.
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }
    }

    /**
     * The category id reaches the presenter 1000 ms later through a handler on the calling
     * thread's looper; mPresenter must be set by then.
     */
    public void setId(final String category_id) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setId(category_id);
            }
        }, 1000);
    }
}
