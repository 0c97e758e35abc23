/*
 * Drives a form for publishing a new-car listing. The user fills text fields, takes the area from
 * the last known location or from a popup, and chooses up to nine images, each uploaded as soon as
 * it is picked. lburls holds the chosen images and uploadimgs the server URL at the same index,
 * which is null until uploadsucess fills it. Deleting, re-picking and clearing change both lists
 * together, so the indexes keep matching. A ReleaseDetailBean posted on EventBus prefills the
 * form, including id and the existing image URLs, and the release click validates the fields,
 * joins the URLs that are ready and hands everything to the presenter.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseCarDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseNewCarPresenter;
import com.midevia.activity.view.ReleaseNewCarView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseNewCarFragment extends BaseFragment<ReleaseNewCarView, ReleaseNewCarPresenter> implements ReleaseNewCarView {

    @Bind(R.id.newcar_title)
    EditText newcarTitle;
    @Bind(R.id.newcar_content)
    EditText newcarContent;
    @Bind(R.id.newcar_imglst)
    RecyclerView newcarImglst;
    @Bind(R.id.newcar_minprice)
    EditText newcarMinprice;
    @Bind(R.id.newcar_maxprice)
    EditText newcarMaxprice;
    @Bind(R.id.newcar_pl)
    EditText newcarPl;
    @Bind(R.id.newcar_bsx)
    EditText newcarBsx;
    @Bind(R.id.newcar_address)
    TextView newcarAddress;
    @Bind(R.id.newcar_detail_address)
    EditText newcarDetailAddress;
    @Bind(R.id.newcar_contact)
    EditText newcarContact;
    @Bind(R.id.newcar_release)
    Button newcarRelease;

    /**
     * Created in initView; its select callback writes the chosen area text and stores the
     * province, city and district parts.
     */
    AreaSelectPopup areaSelectPopup;

    /**
     * Single shared instance handed out by getInstace. onDestroy clears it, so the next release
     * screen gets a new form.
     */
    public static ReleaseNewCarFragment instance;

    /**
     * Picker theme, set in initView and used both by the gallery and by the full-screen preview of
     * a tapped image.
     */
    private int themeId;
    /**
     * Images shown in the grid, in display order; replaced as a whole by each picker result and
     * cleared after a successful release.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    CarImageAdapter carImageAdapter;

    /**
     * Server URLs of uploaded images, at the index of their image in lburls (null while its upload
     * is pending). On release they are joined with commas into the images argument.
     */
    ArrayList<String> uploadimgs = new ArrayList<>();

    /**
     * Province, city and district sent with the release; whichever source wrote last wins: the
     * last known location, the area popup or a detail event.
     */
    String pro_ = "";
    String city_ = "";
    String dis_ = "";
    /**
     * Listing id passed to releasenewcar; stays empty unless a ReleaseDetailBean event set it.
     */
    String id = "";
    /**
     * Kept between release clicks and emptied before each join.
     */
    StringBuilder builder;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_newcar;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Registered here and unregistered in onDestroy, so onDataSynEvent receives events from
        // this point until the fragment is destroyed.
        EventBus.getDefault().register(this);
        // With no last known location, the address fields keep their layout text and pro_, city_
        // and dis_ stay empty; otherwise the three parts are shown joined without separators.
        AMapLocation location = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        if (location != null) {
            pro_ = location.getProvince();
            city_ = location.getCity();
            dis_ = location.getDistrict();

            newcarAddress.setText(pro_ + city_ + dis_);
            newcarDetailAddress.setText(location.getAddress());
        }

        areaSelectPopup = new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String select, String pro, String city, String district) {
                newcarAddress.setText(select);
                pro_ = pro;
                city_ = city;
                dis_ = district;
            }
        });
        themeId = R.style.picture_default_style;

        // Three columns, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        newcarImglst.setLayoutManager(manager);
        // onAddPicClickListener is assigned during construction, so it is already set when the
        // adapter receives it here.
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        // Nine matches maxSelectNum in the picker.
        carImageAdapter.setSelectMax(9);
        newcarImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview covers all of lburls and starts at the tapped item; items whose type
                // pictureToVideo does not map to 1 open nothing.
                if (PictureMimeType.pictureToVideo(lburls.get(position).getPictureType()) == 1) {
                    PictureSelector.create(ReleaseNewCarFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {
                // The same index leaves both lists, so every remaining URL stays at its image's
                // index; for example, deleting index 1 of [A,B,C] with URLs [uA,null,uC] leaves
                // [A,C] and [uA,uC].
                lburls.remove(position);
                carImageAdapter.notifyDataSetChanged();
                uploadimgs.remove(position);
            }
        });
    }

    /**
     * Runs on the main thread because it writes to views; it overwrites every field and the image
     * grid with the bean's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean moneyBean) {
        id = moneyBean.getData().getId();
        newcarTitle.setText(moneyBean.getData().getTitle());
        newcarContent.setText(moneyBean.getData().getContent());
        newcarMinprice.setText(moneyBean.getData().getMin_money());
        newcarMaxprice.setText(moneyBean.getData().getMax_money());
        newcarPl.setText(moneyBean.getData().getCar_pailiang());
        newcarBsx.setText(moneyBean.getData().getCar_biansu());
        pro_ = moneyBean.getData().getProvince();
        city_ = moneyBean.getData().getCity();
        dis_ = moneyBean.getData().getArea();
        newcarAddress.setText(pro_ + city_ + dis_);
        newcarDetailAddress.setText(moneyBean.getData().getAddress());
        newcarContact.setText(moneyBean.getData().getPhone());
        // Each server URL becomes a LocalMedia whose path and compress path are the URL itself,
        // and uploadimgs takes the bean's own list, so every image starts with its URL at the same
        // index. When such an image comes back from the picker with the same path,
        // onActivityResult reuses its URL.
        lburls.clear();
        uploadimgs = (ArrayList<String>) moneyBean.getData().getImage();
        for (int i = 0; i < moneyBean.getData().getImage().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setCompressed(true);
            localMedia.setPath(moneyBean.getData().getImage().get(i));
            localMedia.setCompressPath(moneyBean.getData().getImage().get(i));
            lburls.add(localMedia);
        }
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The check keeps a newer instance that getInstace may already have created from being
        // cleared by this older fragment.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave both lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The previous lists are kept so that URLs can still be looked up by path
                    // after the new selection replaces them.
                    ArrayList<LocalMedia> oldurls = lburls;
                    ArrayList<String> oldimgs = uploadimgs;
                    // The picker returns the whole new selection, not only the added images, so
                    // both lists are rebuilt from it.
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    uploadimgs = new ArrayList<>();
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // Example: old lburls [A,B] with uploadimgs [uA,null] and a new pick [B,A,C].
                    // B is found at 1 but has no URL, so it is uploaded again. A is found at 0 and
                    // keeps uA, and C is new and is uploaded. uploadimgs becomes [null,uA,null].
                    for (int i = 0; i < lburls.size(); i++) {
                        // Images picked before keep their URL and are not uploaded again.
                        int k = indexOfPath(oldurls, lburls.get(i).getPath());
                        // The bound check covers an old URL list shorter than the old image list,
                        // and a null URL means that image's earlier upload had not reported
                        // success.
                        if (k >= 0 && k < oldimgs.size() && oldimgs.get(k) != null) {
                            uploadimgs.add(oldimgs.get(k));
                            continue;
                        }
                        // Uses the compressed file because compress(true) is set in the picker.
                        // Each successful upload fills this image's URL in uploadsucess.
                        File compress = new File(lburls.get(i).getCompressPath());
                        // The null placeholder gives index i a slot before the upload answers,
                        // because uploadsucess writes with set, which needs the index to exist.
                        uploadimgs.add(null);
                        mPresenter.uploadimg(compress);
                    }
                    break;
            }
        }

    }

    /**
     * Returns the first index in list whose path equals path, or -1 when nothing matches or path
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

    @OnClick({R.id.newcar_address, R.id.newcar_release})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.newcar_address:
                // The popup's select callback updates the address text and pro_, city_ and dis_.
                areaSelectPopup.showPopupWindow();
                break;
            case R.id.newcar_release:
                // Checks run in form order and stop at the first field that is empty after
                // trimming; each passes its own message to NotEmpty.isempty.
                if (NotEmpty.isempty(newcarTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(newcarContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(newcarMinprice.getText().toString().trim(), "请输入最低价格")) {
                    return;
                }
                if (NotEmpty.isempty(newcarMaxprice.getText().toString().trim(), "请输入最高价格")) {
                    return;
                }
                if (NotEmpty.isempty(newcarPl.getText().toString().trim(), "请输入排量")) {
                    return;
                }
                if (NotEmpty.isempty(newcarBsx.getText().toString().trim(), "请输入变速箱类型")) {
                    return;
                }
                if (NotEmpty.isempty(newcarAddress.getText().toString().trim(), "请选择地址")) {
                    return;
                }
                if (NotEmpty.isempty(newcarDetailAddress.getText().toString().trim(), "请输入详细地址")) {
                    return;
                }
                if (NotEmpty.isempty(newcarContact.getText().toString().trim(), "请输入联系方式")) {
                    return;
                }
                // This counts chosen images, not uploaded ones, so release can go ahead while some
                // uploads are still pending.
                if (lburls.size() == 0) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                // Clears text left from an earlier click, since builder is kept between clicks.
                builder.delete(0, builder.length());
                // Only URLs that have arrived are joined; for example, [u1,null,u3] gives u1,u3,
                // so an image still uploading is not part of this release.
                for (int i = 0; i < uploadimgs.size(); i++) {
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                String images = builder.toString();
                // 去掉末尾的逗号
                if (images.length() > 0) {
                    images = images.substring(0, images.length() - 1);
                }
                // Province, city and district go as separate arguments from pro_, city_ and dis_,
                // while the area text itself is only checked for emptiness; id is empty unless a
                // detail event filled it.
                mPresenter.releasenewcar(newcarTitle.getText().toString().trim(),
                        newcarContent.getText().toString().trim(),
                        newcarMinprice.getText().toString().trim(),
                        newcarMaxprice.getText().toString().trim(),
                        newcarPl.getText().toString().trim(),
                        newcarBsx.getText().toString().trim(),
                        newcarDetailAddress.getText().toString().trim(),
                        newcarContact.getText().toString().trim(), pro_, city_, dis_, images, id);
                break;
        }

    }

    @Override
    protected ReleaseNewCarPresenter createPresenter() {
        // The cast requires the host activity to be a ReleaseActivity; any other host throws
        // ClassCastException here.
        return new ReleaseNewCarPresenter((ReleaseActivity) getContext());
    }

    /**
     * Creates the fragment on first use and returns that same one until onDestroy clears instance.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseNewCarFragment();
        }
        return instance;
    }

    /**
     * Opens the gallery for one to nine compressed images with a camera option and preselects the
     * current lburls. The result comes back to onActivityResult under CHOOSE_REQUEST. It is
     * assigned during construction, before initView uses it.
     */
    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // 直接进入相册，带拍照按钮
            PictureSelector.create(ReleaseNewCarFragment.this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .compress(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .glideOverride(160, 160)
                    .previewEggs(true)
                    .selectionMedia(lburls)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };


    @Override
    public void uploadsucess(UpLoadBean upLoadBean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // The comparison uses the compressed path because that is the file onActivityResult
            // uploads; every slot holding the same file receives the URL.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, upLoadBean.getImage_o_full());
            }
        }
    }

    /**
     * Clears the image state, closes the detail screen if it is open, then closes the release
     * screen if an earlier answer has not closed it yet.
     */
    @Override
    public void releasesucc(ReleaseSecondCarBean secondCarBean) {
        UIUtils.showToast("发布成功");
        // Both lists are cleared together, so their indexes still match for the next selection.
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        if (MyReleaseCarDetailActivity.instance != null) {
            MyReleaseCarDetailActivity.instance.finish();
            MyReleaseCarDetailActivity.instance = null;
        }
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread; the presenter receives the id one second later.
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
