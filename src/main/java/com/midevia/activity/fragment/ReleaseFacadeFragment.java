/*
 * Collects and submits a rental listing form built from text fields, a radio group, a facadeOr
 * picker, a region popup, a chip row chosen in matingPopup, and a grid of up to nine pictures.
 * Each new picture is uploaded as soon as it is chosen, and its returned URL is stored in
 * uploadimgs at the same index as the picture in lburls; release sends only those URLs. A listing
 * to edit arrives through EventBus as a ReleaseDetailBean, which fills the form and sets id. The
 * presenter callbacks uploadsucess, getmatingsucc and releasesucc feed their results back into the
 * same lists and views.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleasePlantDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseFacadePresenter;
import com.midevia.activity.view.ReleaseFacadeView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
import com.midevia.pop.MatingPopup;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseFacadeFragment extends BaseFragment<ReleaseFacadeView, ReleaseFacadePresenter> implements ReleaseFacadeView {
    public ReleaseFacadeFragment() {
    }

    @Bind(R.id.facade_title)
    EditText facadeTitle;
    @Bind(R.id.facade_content)
    EditText facadeContent;
    @Bind(R.id.facade_imglst)
    RecyclerView facadeImglst;
    @Bind(R.id.facade_monthprice)
    EditText facadeMonthprice;
    @Bind(R.id.facade_yayifuyi)
    RadioButton facadeYayifuyi;
    @Bind(R.id.facade_yasanfuyi)
    RadioButton facadeYasanfuyi;
    @Bind(R.id.facade_yasanfusan)
    RadioButton facadeYasanfusan;
    @Bind(R.id.facade_halfyear)
    RadioButton facadeHalfyear;
    @Bind(R.id.facade_floor)
    EditText facadeFloor;
    @Bind(R.id.facade_minrent)
    EditText facadeMinrent;
    @Bind(R.id.facade_area)
    EditText facadeArea;
    @Bind(R.id.facade_address)
    TextView facadeAddress;
    @Bind(R.id.facade_detailaddress)
    EditText facadeDetailaddress;
    @Bind(R.id.facade_contact)
    EditText facadeContact;
    @Bind(R.id.facade_release)
    Button facadeRelease;
    @Bind(R.id.facade_rg)
    RadioGroup facade_rg;
    @Bind(R.id.facade_pt_ll)
    AutoLinearLayout facade_pt_ll;
    @Bind(R.id.facade_hx)
    EditText facadeHx;
    @Bind(R.id.facade_or)
    TextView facadeOr;

    AreaSelectPopup areaSelectPopup;
    /**
     * Listing being edited. It stays null until onDataSynEvent, and setPopData reads it whenever
     * id is non-empty.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Reusable buffer for joining image URLs at release; it is created on the first release.
     */
    StringBuilder builder;
    /**
     * List returned by getmating. It stays null until getmatingsucc, and onDataSynEvent checks it
     * to decide whether to fetch again or reuse it.
     */
    MatingBean matingBean_;
    /**
     * Shared instance handed out by getInstace; onDestroy clears it only when it still refers to
     * this object.
     */
    public static ReleaseFacadeFragment instance;

    /**
     * Pictures shown in the grid, either local files or, when editing, remote URLs. Each index
     * lines up with the same index in uploadimgs.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    CarImageAdapter carImageAdapter;
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    /**
     * URLs of uploaded images, at the index of their image in lburls (null while its upload is
     * pending). These are what releasefacade receives, not the local paths in lburls.
     */
    ArrayList<String> uploadimgs = new ArrayList<>();
    /**
     * Region parts sent on release. Whichever came last of the last known location, the area popup
     * or the edited listing sets them.
     */
    String pro_ = "", city_ = "", dis_ = "";
    /**
     * Label of the checked radio button. It starts out matching the first button, and the
     * facade_rg listener keeps it in sync.
     */
    String house_yajin_rule = "押1付1";
    /**
     * Empty for a new listing. onDataSynEvent sets it to the listing's id, which switches
     * setPopData to pre-selecting items and is passed to releasefacade.
     */
    String id = "";


    MatingPopup matingPopup;
    /**
     * Selected item ids, each followed by a comma, e.g. "3,7,"; click strips the last comma before
     * sending.
     */
    StringBuilder ptbuilder;
    /**
     * One LayoutParams object shared by every chip that addViews creates.
     */
    AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public void initView(View v) {
        super.initView(v);
        // Registered here and unregistered in onDestroy, so edit data posted while the fragment
        // exists reaches onDataSynEvent.
        EventBus.getDefault().register(this);

        // Pre-fills the region and the detailed address from the last known position when one
        // exists; otherwise both stay empty until the user picks.
        AMapLocation aMapLocation = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        if (aMapLocation != null) {
            pro_ = aMapLocation.getProvince();
            city_ = aMapLocation.getCity();
            dis_ = aMapLocation.getDistrict();
            facadeAddress.setText(pro_ + city_ + dis_);
            facadeDetailaddress.setText(aMapLocation.getAddress());
        }

        addOptions();

        areaSelectPopup = new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String address, String pro, String city, String dis) {
                facadeAddress.setText(address);
                pro_ = pro;
                city_ = city;
                dis_ = dis;
            }
        });

        ptbuilder = new StringBuilder();
        matingPopup = new MatingPopup(getContext());
        matingPopup.setComplete(new MatingPopup.Complete() {
            @Override
            public void complete(MatingBean matingBean) {
                // Each confirmation rebuilds the chips and ptbuilder from scratch out of the items
                // marked selected, so deselected items disappear.
                facade_pt_ll.removeAllViews();
                ptbuilder.delete(0, ptbuilder.length());
                for (int i = 0; i < matingBean.getData().size(); i++) {
                    if (matingBean.getData().get(i).isIssel()) {
                        ptbuilder.append(matingBean.getData().get(i).getId()).append(",");

                        addViews(matingBean.getData().get(i).getTitle());
                    }
                }
            }
        });

        themeId = R.style.picture_default_style;
        // Three columns per row for the picture grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        facadeImglst.setLayoutManager(manager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        // The grid and the gallery (maxSelectNum in onAddPicClick) both cap the selection at nine
        // pictures.
        carImageAdapter.setSelectMax(9);
        facadeImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = lburls.get(position);
                // Only a pictureToVideo result of 1 opens the preview; taps on other media types
                // do nothing.
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (mediaType == 1) {
                    // 预览图片
                    PictureSelector.create(ReleaseFacadeFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Removing at the same position from both lists keeps lburls and uploadimgs
                // aligned for uploadsucess and for release.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });

        facade_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids not listed leave house_yajin_rule unchanged. The setChecked calls in
                // onDataSynEvent also reach this listener, which is how an edited listing's rule
                // gets into the field.
                switch (checkedId) {
                    case R.id.facade_yayifuyi:
                        house_yajin_rule = "押1付1";
                        break;
                    case R.id.facade_yasanfuyi:
                        house_yajin_rule = "押3付1";
                        break;
                    case R.id.facade_yasanfusan:
                        house_yajin_rule = "押3付3";
                        break;
                    case R.id.facade_halfyear:
                        house_yajin_rule = "半年付";
                        break;
                }
            }
        });
        // Requests the selectable items; the result arrives in getmatingsucc.
        mPresenter.getmating();
    }

    OptionsPickerView pvOptions;

    /**
     * Builds a one-column picker over eight fixed labels. The confirm callback and the
     * scroll-change callback both write data.get(options1) to facadeOr, so the text follows the
     * wheel even before the user confirms.
     */
    private void addOptions() {
        final ArrayList<String> data = new ArrayList<>();
        data.add("东");
        data.add("南");
        data.add("西");
        data.add("北");
        data.add("东南");
        data.add("西南");
        data.add("东北");
        data.add("西北");

        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                facadeOr.setText(data.get(options1));
            }
        })
                .setTitleText("朝向选择")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(getResources().getColor(R.color.textgray))
                .setSubmitColor(getResources().getColor(R.color.green2))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")//设置选择的三级单位
                .setOutSideColor(0x80000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        String str = "options1: " + options1 + "\noptions2: " + option2 + "\noptions3: " + options3;

                        facadeOr.setText(data.get(options1));

                    }
                })
                .build();

        pvOptions.setPicker(data);//添加数据

    }

    /**
     * Appends one styled TextView chip to facade_pt_ll. The rightMargin is set on the shared
     * params, so it applies to every chip at once.
     */
    private void addViews(String title) {

        params.rightMargin = 10;

        TextView tx = new TextView(getContext());
        tx.setLayoutParams(params);
        tx.setText(title);
        tx.setPadding(15, 5, 15, 5);
        tx.setTextColor(getResources().getColor(R.color.white));
        tx.setBackground(getResources().getDrawable(R.drawable.circle_green4));

        facade_pt_ll.addView(tx);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean releaseDetailBean) {
        releaseDetailBean_ = releaseDetailBean;
        id = releaseDetailBean.getData().getId();
        facadeTitle.setText(releaseDetailBean.getData().getTitle());
        facadeContent.setText(releaseDetailBean.getData().getContent());
        facadeMonthprice.setText(releaseDetailBean.getData().getHouse_yuezu_money());
        // A rule matching none of the four labels checks no button and leaves house_yajin_rule at
        // its current value.
        if (releaseDetailBean.getData().getHouse_yajin_rule().equals("押1付1"))
            facadeYayifuyi.setChecked(true);
        else if (releaseDetailBean.getData().getHouse_yajin_rule().equals("押3付1"))
            facadeYasanfuyi.setChecked(true);
        else if (releaseDetailBean.getData().getHouse_yajin_rule().equals("押3付3"))
            facadeYasanfusan.setChecked(true);
        else if (releaseDetailBean.getData().getHouse_yajin_rule().equals("半年付"))
            facadeHalfyear.setChecked(true);
        facadeFloor.setText(releaseDetailBean.getData().getHouse_louceng());
        facadeMinrent.setText(releaseDetailBean.getData().getHouse_zuqi());
        facadeArea.setText(releaseDetailBean.getData().getHouse_mianji());
        pro_ = releaseDetailBean.getData().getProvince();
        city_ = releaseDetailBean.getData().getCity();
        dis_ = releaseDetailBean.getData().getArea();
        facadeAddress.setText(pro_ + city_ + dis_);
        facadeHx.setText(releaseDetailBean.getData().getHouse_huxing());
        facadeOr.setText(releaseDetailBean.getData().getHouse_chaoxiang());

        facadeDetailaddress.setText(releaseDetailBean.getData().getAddress());
        facadeContact.setText(releaseDetailBean.getData().getPhone());

        lburls.clear();
        // The server URLs become uploadimgs directly, so the edited pictures need no upload. The
        // cast requires getImage to return an ArrayList.
        uploadimgs = (ArrayList<String>) releaseDetailBean.getData().getImage();
        for (int i = 0; i < releaseDetailBean.getData().getImage().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setCompressed(true);
            // Path and compress path are both the URL. indexOfPath therefore recovers it on a
            // later pick, and uploadsucess, which compares local file paths, does not target it.
            localMedia.setPath(releaseDetailBean.getData().getImage().get(i));
            localMedia.setCompressPath(releaseDetailBean.getData().getImage().get(i));

            lburls.add(localMedia);
        }

        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();

        // The item list can arrive before or after this event. Whichever comes second runs
        // setPopData, so pre-selection happens once both are present.
        if (matingBean_ == null)
            mPresenter.getmating();
        else
            setPopData();


    }


    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // selectionMedia(lburls) pre-ticks the current pictures, so the result is the complete
            // new selection rather than an addition to it.
            PictureSelector.create(ReleaseFacadeFragment.this)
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Another instance may have replaced the static one; it is cleared only while it still
        // points here.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches forResult in onAddPicClick.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> oldurls = lburls;
                    ArrayList<String> oldimgs = uploadimgs;
                    // The gallery returns the whole selection, so both lists are rebuilt. The old
                    // lists are kept only to recover URLs that were already uploaded.
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    uploadimgs = new ArrayList<>();
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // Example: old lburls [a,b] with uploadimgs [u1,null], then a new pick
                    // [b,a,c], gives [null,u1,null] and starts uploads for b and c. If b's earlier
                    // upload completes later, it still fills b's slot by compress path.
                    for (int i = 0; i < lburls.size(); i++) {
                        // Pictures picked before keep their URL and are not uploaded again.
                        int k = indexOfPath(oldurls, lburls.get(i).getPath());
                        if (k >= 0 && k < oldimgs.size() && oldimgs.get(k) != null) {
                            uploadimgs.add(oldimgs.get(k));
                            continue;
                        }
                        // New pictures are uploaded from their compressed file. The null slot
                        // waits for uploadsucess to match that path.
                        File file = new File(lburls.get(i).getCompressPath());
                        uploadimgs.add(null);
                        mPresenter.uploadimg(file);
                    }
                    break;
            }
        }
    }

    /**
     * Linear search on the original path; a null path or no match returns -1.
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
     * Dispatches the four bound views. Release checks the fields in a fixed order and returns at
     * the first one for which NotEmpty.isempty returns true, passing that field's prompt.
     */
    @OnClick({R.id.facade_address, R.id.facade_or, R.id.facade_pt_ll, R.id.facade_release})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.facade_address:
                areaSelectPopup.showPopupWindow(v);
                break;
            case R.id.facade_or:
                pvOptions.show();
                break;
            case R.id.facade_pt_ll:
                matingPopup.showPopupWindow();
                break;
            case R.id.facade_release:
                if (NotEmpty.isempty(facadeTitle.getText().toString().trim(), "请输入标题"))
                    return;
                if (NotEmpty.isempty(facadeContent.getText().toString().trim(), "请输入描述内容"))
                    return;
                if (NotEmpty.isempty(facadeMonthprice.getText().toString().trim(), "请输入月租金"))
                    return;
                if (NotEmpty.isempty(facadeFloor.getText().toString().trim(), "请输入楼层"))
                    return;
                if (NotEmpty.isempty(facadeMinrent.getText().toString().trim(), "请输入租期"))
                    return;
                if (NotEmpty.isempty(facadeArea.getText().toString().trim(), "请输入面积"))
                    return;

                if (NotEmpty.isempty(facadeAddress.getText().toString().trim(), "请选择地区"))
                    return;
                if (NotEmpty.isempty(facadeDetailaddress.getText().toString().trim(), "请输入详细地址"))
                    return;
                if (NotEmpty.isempty(facadeHx.getText().toString().trim(), "请输入户型"))
                    return;
                if (NotEmpty.isempty(facadeOr.getText().toString().trim(), "请选择朝向"))
                    return;
                if (NotEmpty.isempty(facadeContact.getText().toString().trim(), "请输入联系方式"))
                    return;

                // Strips ptbuilder's trailing comma, so "3,7," becomes "3,7"; with nothing
                // selected an empty string is sent.
                String ptstr = ptbuilder.toString().trim();
                if (!ptstr.isEmpty()) {
                    ptstr = ptstr.substring(0, ptstr.length() - 1);
                }

                // True when the list is empty or every upload is still pending, so release needs
                // at least one URL.
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }

                if (builder == null)
                    builder = new StringBuilder();
                builder.delete(0, builder.length());
                // Pending slots are skipped, so [u1,null,u3] sends "u1,u3". The check above
                // guarantees at least one trailing comma for the substring to cut.
                for (int i = 0; i < uploadimgs.size(); i++)
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");

                String imgsrt = builder.toString();
                imgsrt = imgsrt.substring(0, imgsrt.length() - 1);

                // id is empty for a new listing and holds the listing's id when editing.
                mPresenter.releasefacade(facadeTitle.getText().toString().trim(),
                        facadeContent.getText().toString().trim(), "",
                        facadeMonthprice.getText().toString().trim(),
                        facadeFloor.getText().toString().trim(),
                        facadeMinrent.getText().toString().trim(),
                        facadeArea.getText().toString().trim(),
                        facadeDetailaddress.getText().toString().trim(),
                        facadeContact.getText().toString().trim(),
                        house_yajin_rule, pro_, city_, dis_,
                        imgsrt, "", id, ptstr, facadeHx.getText().toString().trim(), facadeOr.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    protected ReleaseFacadePresenter createPresenter() {
        // The fragment must be hosted by ReleaseActivity; any other host fails this cast.
        return new ReleaseFacadePresenter((ReleaseActivity) getContext());
    }

    /**
     * Keeps returning the same fragment until onDestroy clears the static field.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseFacadeFragment();
        }
        return instance;
    }

    @Override
    public void uploadsucess(UpLoadBean bean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Matches by compressed file path, and every slot with that path receives the URL. A
            // picture removed before its upload finished has no slot left and gets nothing.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, bean.getImage_o_full());
            }
        }
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean bean) {
        // On success both lists are emptied, then the detail screen and the release screen are
        // closed, each if still open.
        UIUtils.showToast("发布成功");
        // Both lists are cleared together, so their indices stay aligned for the next use of the
        // form.
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        // 如果详情页还在，一并关闭

        if (MyReleasePlantDetailActivity.instance != null) {
            MyReleasePlantDetailActivity.instance.finish();
            MyReleasePlantDetailActivity.instance = null;
        }

        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }

    }

    @Override
    public void getmatingsucc(MatingBean matingBean) {
        // Kept so that a later onDataSynEvent can run setPopData without fetching again.
        matingBean_ = matingBean;
        setPopData();
    }

    /**
     * Rebuilds the chips and ptbuilder. For a new listing it only hands the list to the popup; in
     * edit mode it first marks the ids from the stored comma-separated list as selected.
     */
    private void setPopData() {
        facade_pt_ll.removeAllViews();
        ptbuilder.delete(0, ptbuilder.length());

        if (id.isEmpty())
            matingPopup.setData(matingBean_);
        else {
            // With no stored facilities, the popup gets the list and no chips are built.
            if (!releaseDetailBean_.getData().getHouse_peitao().isEmpty()) {
                String[] house_peitaros = releaseDetailBean_.getData().getHouse_peitao().split(",");

                for (int i = 0; i < matingBean_.getData().size(); i++) {
                    for (int j = 0; j < house_peitaros.length; j++) {
                        if (house_peitaros[j].equals(matingBean_.getData().get(i).getId())) {
                            // This loop only sets flags and never clears them, so items already
                            // marked on matingBean_ stay selected.
                            matingBean_.getData().get(i).setIssel(true);
                        }
                    }
                }

                matingPopup.setData(matingBean_);
                for (int i = 0; i < matingBean_.getData().size(); i++) {
                    if (matingBean_.getData().get(i).isIssel()) {
                        ptbuilder.append(matingBean_.getData().get(i).getId()).append(",");
                        addViews(matingBean_.getData().get(i).getTitle());
                    }
                }
            } else {
                matingPopup.setData(matingBean_);
            }
        }
    }


    public void setId(final String category_id) {
        // Delays the presenter call by one second on the calling thread's looper; mPresenter is
        // read when the delay ends, not when setId is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setId(category_id);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields through the matching ViewBinder when the layout is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_facade;
    }
}
