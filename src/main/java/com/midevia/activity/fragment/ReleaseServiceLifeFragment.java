/*
 * Form for publishing or editing a local service listing, with a grid of up to nine pictures.
 * initView prefills the address from the last known location, wires the area popup and the picture
 * grid, and registers for events. lburls holds the chosen pictures while uploadimgs holds, at the
 * same index, each picture's uploaded URL or null while its upload is pending; onActivityResult
 * starts uploads and uploadsucess fills the slots. A ReleaseDetailBean event fills the form for
 * editing and sets id. The release click validates the fields, joins the non-null URLs, hands
 * everything to the presenter, and releasesucc then clears the lists and closes the release
 * screens.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import com.midevia.activity.MyReleaseServiceLifeDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseServiceLifePresenter;
import com.midevia.activity.view.ReleaseServiceLifeView;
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

public class ReleaseServiceLifeFragment extends BaseFragment<ReleaseServiceLifeView, ReleaseServiceLifePresenter> implements ReleaseServiceLifeView {

    @Bind(R.id.servicelife_title)
    EditText servicelifeTitle;
    @Bind(R.id.servicelife_content)
    EditText servicelifeContent;
    @Bind(R.id.servicelife_imglst)
    RecyclerView servicelifeImglst;
    @Bind(R.id.servicelife_type)
    EditText servicelife_type;
    @Bind(R.id.servicelife_area)
    EditText servicelifeArea;
    @Bind(R.id.servicelife_address)
    TextView servicelifeAddress;
    @Bind(R.id.servicelife_detailaddress)
    EditText servicelifeDetailaddress;
    @Bind(R.id.servicelife_contact)
    EditText servicelifeContact;
    @Bind(R.id.servicelife_release)
    Button servicelifeRelease;
    private int themeId;
    private int chooseMode = PictureMimeType.ofImage();
    CarImageAdapter carImageAdapter;
    /**
     * Kept index-aligned with uploadimgs: every add, remove or replace on one list is matched on
     * the other.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    ArrayList<String> uploadimgs = new ArrayList<>();
    AreaSelectPopup areaSelectPopup;
    /**
     * Province, city and district sent with a release; they stay empty strings unless the
     * location, the popup or an edit event sets them.
     */
    String pro_ = "";
    String city_ = "";
    String dis_ = "";
    StringBuilder builder;
    /**
     * Empty for a new listing; onDataSynEvent sets it so releasing updates that existing record.
     */
    String id = "";
    public static ReleaseServiceLifeFragment instance;

    @Override
    public void initView(View view) {
        super.initView(view);
        // Must be balanced by the unregister in onDestroy, or the bus keeps delivering events to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        AMapLocation location = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        if (location != null) {
            pro_ = location.getProvince();
            city_ = location.getCity();
            dis_ = location.getDistrict();
            servicelifeAddress.setText(location.getProvince() + "" + location.getCity() + "" + location.getDistrict());
            // Both fields are only prefilled when a location was cached; otherwise they stay empty
            // until the popup or an edit event fills them.
            servicelifeDetailaddress.setText(location.getAddress());
        }
        areaSelectPopup = new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String addressbuilder, String pro, String city, String dis) {
                servicelifeAddress.setText(addressbuilder);
                pro_ = pro;
                city_ = city;
                dis_ = dis;
            }
        });
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),
                3, 1, false);
        servicelifeImglst.setLayoutManager(manager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        carImageAdapter.setSelectMax(9);
        servicelifeImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Only items whose media type maps to 1 open the preview; a tap on any other type
                // does nothing.
                if (PictureMimeType.pictureToVideo(lburls.get(position).getPictureType()) == 1) {
                    PictureSelector.create(ReleaseServiceLifeFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Removes the same index from both lists so the URL list stays aligned with the
                // pictures shown.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });
    }

    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery with the current pictures preselected, allowing one to nine in
            // multiple-selection mode plus the camera. The result returns to onActivityResult
            // under CHOOSE_REQUEST.
            PictureSelector.create(ReleaseServiceLifeFragment.this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .compress(true)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .compress(true)
                    .selectionMode(2)
                    .isCamera(true)
                    .glideOverride(160, 160)
                    .previewEggs(true)
                    .selectionMedia(lburls)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    // 用已发布的详情填充表单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean bean) {
        // Copies each detail field into the form, and keeps the record id so the next release
        // edits it.
        id = bean.getData().getId();
        servicelifeTitle.setText(bean.getData().getTitle());
        servicelifeContent.setText(bean.getData().getContent());
        servicelife_type.setText(bean.getData().getLife_serve_type());
        servicelifeArea.setText(bean.getData().getLife_serve_range());

        pro_ = bean.getData().getProvince();
        city_ = bean.getData().getCity();
        dis_ = bean.getData().getArea();
        servicelifeAddress.setText(bean.getData().getProvince() + "" + bean.getData().getCity() + "" + bean.getData().getArea());
        servicelifeDetailaddress.setText(bean.getData().getAddress());
        servicelifeContact.setText(bean.getData().getPhone());
        lburls.clear();
        // Replaces uploadimgs with the bean's own list, so later deletes change that list.
        uploadimgs = (ArrayList<String>) bean.getData().getImage();
        // Each picture is wrapped as a LocalMedia whose path and compress path are both its URL.
        // indexOfPath in onActivityResult then matches it by path and keeps its URL instead of
        // uploading it again.
        for (int i = 0; i < bean.getData().getImage().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setCompressed(true);
            localMedia.setPath(bean.getData().getImage().get(i));
            localMedia.setCompressPath(bean.getData().getImage().get(i));
            lburls.add(localMedia);
        }
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();
    }

    public void setBean(ReleaseDetailBean bean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static instance is cleared only if it is this fragment, so a newer instance is left
        // in place.
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns something other than RESULT_OK and leaves both lists
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> previous = lburls;
                    ArrayList<String> previousUrls = uploadimgs;
                    // The picker returns the whole selection, including pictures preselected from
                    // before, so both lists are rebuilt rather than appended to.
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    uploadimgs = new ArrayList<>();
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // Keeps the URL of each picture chosen before and starts one upload per newly
                    // selected file, in list order. Each new URL fills its picture's slot in
                    // uploadsucess when its response arrives.
                    for (int i = 0; i < lburls.size(); i++) {
                        // For example, previous [A, B] with URLs [uA, null] and a new selection
                        // [B, C]: B is found at index 1 but its URL is null, so it is uploaded
                        // again; C is not found, so it is uploaded too. The result is uploadimgs
                        // [null, null] with two uploads pending.
                        int kept = indexOfPath(previous, lburls.get(i).getPath());
                        if (kept < 0 || previousUrls.get(kept) == null) {
                            File file = new File(lburls.get(i).getCompressPath());
                            uploadimgs.add(null);
                            // The upload is matched back to its picture by file path in
                            // uploadsucess, so the File must be built from the compress path.
                            mPresenter.uploadimg(file);
                        } else if (kept < previousUrls.size()) {
                            uploadimgs.add(previousUrls.get(kept));
                        }
                    }

                    break;
            }
        }
    }

    private static int indexOfPath(ArrayList<LocalMedia> list, String path) {
        // Linear search by path; a null path never matches and returns -1, which sends that
        // picture to a fresh upload.
        for (int i = 0; i < list.size(); i++) {
            if (path != null && path.equals(list.get(i).getPath())) {
                return i;
            }
        }
        return -1;
    }

    @OnClick({R.id.servicelife_address, R.id.servicelife_release})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.servicelife_address:
                areaSelectPopup.showPopupWindow();
                break;
            case R.id.servicelife_release:
                // Each check runs on the trimmed text in form order, and the first empty field
                // stops the release.
                if (NotEmpty.isempty(servicelifeTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(servicelifeContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(servicelife_type.getText().toString().trim(), "请输入服务类型")) {
                    return;
                }
                if (NotEmpty.isempty(servicelifeArea.getText().toString().trim(), "请输入服务范围")) {
                    return;
                }
                if (NotEmpty.isempty(servicelifeAddress.getText().toString().trim(), "请选择地址")) {
                    return;
                }
                if (NotEmpty.isempty(servicelifeDetailaddress.getText().toString().trim(), "请输入详细地址")) {
                    return;
                }
                if (NotEmpty.isempty(servicelifeContact.getText().toString().trim(), "请输入联系电话")) {
                    return;
                }
                // Also true for an empty list (0 nulls equals size 0), so a release needs at least
                // one finished upload. With [uA, null] the count is 1 against a size of 2 and the
                // release goes on.
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                // 以逗号拼接图片地址，并去掉末尾的逗号
                builder.delete(0, builder.length());
                for (int i = 0; i < uploadimgs.size(); i++) {
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                String imgs = builder.toString();
                // For example, [uA, null, uB] builds "uA,uB," and trims to "uA,uB". The check
                // above guarantees at least one URL, so the string is never empty here.
                String img = imgs.substring(0, imgs.length() - 1);
                mPresenter.releaseservicelife(servicelifeTitle.getText().toString().trim(),
                        servicelifeContent.getText().toString().trim(),
                        servicelife_type.getText().toString().trim(),
                        servicelifeArea.getText().toString().trim(),
                        servicelifeDetailaddress.getText().toString().trim(),
                        servicelifeContact.getText().toString().trim(),
                        pro_,
                        city_,
                        dis_,
                        img, id);

                break;
        }

    }

    @Override
    protected ReleaseServiceLifePresenter createPresenter() {
        // The host must be ReleaseActivity; any other context fails this cast when the presenter
        // is created.
        return new ReleaseServiceLifePresenter((ReleaseActivity) getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.release_servicelife;
    }

    /**
     * Returns one shared static instance on every call until that instance is destroyed.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseServiceLifeFragment();
        }
        return instance;
    }

    @Override
    public void uploadsucess(UpLoadBean bean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Compares against compress paths, the same paths the uploads were started with. If
            // the picture was replaced or deleted meanwhile, no path matches and the URL is
            // dropped.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, bean.getImage_o_full());
            }
        }
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean bean) {
        UIUtils.showToast("发布成功");
        // Empties the shared lists so a reused instance starts with no pictures; the text fields
        // keep their contents.
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        // Closes the detail screen if it is open and clears its static reference, then the
        // release screen.
        if (MyReleaseServiceLifeDetailActivity.instance != null) {
            MyReleaseServiceLifeDetailActivity.instance.finish();
            MyReleaseServiceLifeDetailActivity.instance = null;
        }
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }

    }

    public void setId(String category_id) {
        // Runs the presenter call after 1000 ms on the calling thread's looper; the no-argument
        // Handler needs that thread to have a looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setId(category_id);
            }
        }, 1000);

    }
}
