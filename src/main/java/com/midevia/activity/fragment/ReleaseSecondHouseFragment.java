/*
 * Fragment form that publishes a second-hand house listing through its presenter. Pictures are
 * uploaded one by one as soon as they come back from the picture selector. Each returned URL is
 * kept in uploadimgs at the same index as its picture in lburls, and null marks an upload that has
 * not reported back. The release button checks the text fields in a fixed order, joins the
 * finished URLs with commas and sends everything to releasesecondhouse, including the region parts
 * and the re-publish id. A ReleaseDetailBean posted on EventBus refills the form, and one shared
 * instance is handed out by getInstace and cleared in onDestroy.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseSecondHouseDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseSecondHousePresenter;
import com.midevia.activity.view.ReleaseSecondHouseView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondHouseBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//转二手房
public class ReleaseSecondHouseFragment extends BaseFragment<ReleaseSecondHouseView, ReleaseSecondHousePresenter> implements ReleaseSecondHouseView {


    @Bind(R.id.secondhouse_title)
    EditText secondhouseTitle;
    @Bind(R.id.secondhouse_content)
    EditText secondhouseContent;
    @Bind(R.id.secondhouse_imglst)
    RecyclerView secondhouseImglst;
    @Bind(R.id.secondhouse_price)
    EditText secondhousePrice;
    @Bind(R.id.secondhouse_area)
    EditText secondhouseArea;
    /**
     * Read-only result of price divided by area. The watchers on both inputs rewrite it, and it is
     * sent with the listing as displayed.
     */
    @Bind(R.id.secondhouse_unitprice)
    TextView secondhouseUnitprice;
    @Bind(R.id.secondhouse_floor)
    EditText secondhouseFloor;
    /**
     * Filled by the year picker, which writes into the view it was shown for.
     */
    @Bind(R.id.secondhouse_buildyears)
    TextView secondhouseBuildyears;
    @Bind(R.id.secondhouse_address)
    TextView secondhouseAddress;
    @Bind(R.id.secondhouse_detail_address)
    EditText secondhouseDetailAddress;
    @Bind(R.id.secondhouse_orientation)
    TextView secondhouseOrientation;
    @Bind(R.id.secondhouse_contact)
    EditText secondhouseContact;
    @Bind(R.id.secondhouse_release)
    Button secondhouseRelease;

    @Bind(R.id.secondhouse_wyf)
    EditText secondhouse_wyf;
    TimePickerView pvTime;//时间年份选择器
    AreaSelectPopup areaSelectPopup;//地址选择器
    OptionsPickerView pvOptions;//朝向选择器
    /**
     * Pictures shown in the grid. Index i here matches index i in uploadimgs, so every add or
     * remove must touch both lists.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    CarImageAdapter carImageAdapter;
    /**
     * Shared instance returned by getInstace; onDestroy clears it only while it still points at
     * this fragment.
     */
    public static ReleaseSecondHouseFragment instance;
    /**
     * Server URL for each picture in lburls, or null while that picture's upload has not reported
     * back.
     */
    ArrayList<String> uploadimgs = new ArrayList<>();
    private int chooseMode = PictureMimeType.ofImage();//图库使用哪一个方式
    StringBuilder builder;//url拼接
    /**
     * Province, city and district are sent as separate values. They start empty and are set by the
     * last known location, by the area popup or by a re-publish event.
     */
    String  pro_ = "", city_ = "", dis_ = ""; //省市区
    /**
     * Empty for a new listing; a re-publish event sets it, and it is passed to releasesecondhouse.
     */
    String id = "";//重发

    //事件接收 重发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean bean) {
        // Runs on the main thread because it writes straight into views. Keeping the listing's id
        // here means the next release sends it along.
        id = bean.getData().getId();
        secondhouseTitle.setText(bean.getData().getTitle());
        secondhouseContent.setText(bean.getData().getContent());
        secondhousePrice.setText(bean.getData().getHouse_zongjia());
        secondhouseArea.setText(bean.getData().getHouse_mianji());//面积
        secondhouseFloor.setText(bean.getData().getHouse_louceng()); //楼层
        secondhouseBuildyears.setText(bean.getData().getHouse_niandai()); //年代
        secondhouse_wyf.setText(bean.getData().getHouse_wuyefei());//物业费


        pro_ = bean.getData().getProvince();
        city_ = bean.getData().getCity();
        dis_ = bean.getData().getArea();

        // The shown address is plain concatenation: for example, parts A, B and C show as ABC. The
        // parts themselves are kept separately for sending.
        secondhouseAddress.setText(pro_ + city_ + dis_);
        secondhouseDetailAddress.setText(bean.getData().getAddress()); //详细地址
        secondhouseContact.setText(bean.getData().getPhone());//联系方式
        secondhouseOrientation.setText(bean.getData().getHouse_chaoxiang());//朝向
        lburls.clear();
        // These images are already on the server, so their URLs fill uploadimgs directly and no
        // slot is null.
        uploadimgs = (ArrayList<String>) bean.getData().getImage();
        for (int i = 0; i < bean.getData().getImage().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setChecked(true);
            localMedia.setCompressed(true);
            // Path and compress path both hold the URL, so onActivityResult and uploadsucess,
            // which match by compress path, find these entries.
            localMedia.setPath(bean.getData().getImage().get(i));
            localMedia.setCompressPath(bean.getData().getImage().get(i));


            lburls.add(localMedia);
        }
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView; without it, EventBus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        // When a last known location exists, it prefills the region and street address; otherwise
        // the three parts stay empty until the user picks an area.
        AMapLocation aMapLocation = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        if (aMapLocation != null) {
            pro_ = aMapLocation.getProvince();
            city_ = aMapLocation.getCity();
            dis_ = aMapLocation.getDistrict();
            secondhouseAddress.setText(pro_+city_+dis_);
            secondhouseDetailAddress.setText(aMapLocation.getAddress());
        }
        initTimepick();
        addOptions();
        areaSelectPopup = new AreaSelectPopup(getActivity());
        // The popup reports the joined text and the three parts separately: the text is shown and
        // the parts are stored for sending.
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String all, String pro, String city, String dis) {
                secondhouseAddress.setText(all);
                pro_ = pro;
                city_ = city;
                dis_ = dis;
            }
        });

        // Set before any picture can be picked or previewed, since both the gallery and the
        // preview use this style.
        themeId = R.style.picture_default_style;
        //recyclerview 初始化
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        secondhouseImglst.setLayoutManager(manager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        // Nine matches maxSelectNum(9) in the gallery call.
        carImageAdapter.setSelectMax(9);
        secondhouseImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens only when pictureToVideo returns 1 for the tapped item's type.
                if (PictureMimeType.pictureToVideo(lburls.get(position).getPictureType()) == 1) {
                    PictureSelector.create(ReleaseSecondHouseFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Removing the same index from both lists keeps picture i and URL i together.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });

        //监听价格，面积实时计算单价
        secondhousePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers run this same check, so editing either field updates the unit
                // price, and an empty field clears it.
                if (secondhousePrice.getText().toString().trim().isEmpty() || secondhouseArea.getText().toString().trim().isEmpty()) {
                    secondhouseUnitprice.setText("");
                } else {
                    try {
                        // Example: price 120 and area 80 give 1.5, which UIUtils.setdouble turns
                        // into the shown text.
                        double price = Double.parseDouble(secondhousePrice.getText().toString().trim()) / Double.parseDouble(secondhouseArea.getText().toString().trim());
                        secondhouseUnitprice.setText(UIUtils.setdouble(price));
                    } catch (NumberFormatException e) {
                        // 输入未完成（如只有小数点）时不计算单价
                        secondhouseUnitprice.setText("");
                    }
                }

            }
        });
        // Mirror of the price watcher, so the result does not depend on which field was typed
        // last.
        secondhouseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (secondhousePrice.getText().toString().trim().isEmpty() || secondhouseArea.getText().toString().trim().isEmpty()) {
                    secondhouseUnitprice.setText("");
                } else {
                    try {
                        double price = Double.parseDouble(secondhousePrice.getText().toString().trim()) / Double.parseDouble(secondhouseArea.getText().toString().trim());
                        secondhouseUnitprice.setText(UIUtils.setdouble(price));
                    } catch (NumberFormatException e) {
                        // 输入未完成（如只有小数点）时不计算单价
                        secondhouseUnitprice.setText("");
                    }
                }
            }
        });
    }


    //朝向选择器
    private void addOptions() {
        // The index chosen in the picker indexes this list, so the list order is the order shown
        // on the wheel.
        final ArrayList<String> figures = new ArrayList<>();//数据
        figures.add("东");
        figures.add("南");
        figures.add("西");
        figures.add("北");
        figures.add("东南");
        figures.add("西南");
        figures.add("东北");
        figures.add("西北");

        // The confirm callback and the scroll listener both write the chosen direction, so the
        // text follows the wheel even before confirming. Only the first of the three option
        // indexes is used.
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                secondhouseOrientation.setText(figures.get(options1));
            }
        })

                .setTitleText("朝向选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(getResources().getColor(R.color.textgray))
                .setSubmitColor(getResources().getColor(R.color.green2))
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setOutSideColor(0x80000000)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        String tx = "options1: " + options1 + "\noptions2: " + options2 + "\noptions3: " + options3;
                        secondhouseOrientation.setText(figures.get(options1));
                    }
                })
                .build();
        // Only one list is given, so the picker has a single column and options1 is the only index
        // that matters.
        pvOptions.setPicker(figures);
    }

    //房屋建造年代
    private void initTimepick() {

        // The type array turns on only the year column. The selected date is formatted as a
        // four-digit year and written into the view passed to show, which click supplies as the
        // build-year field.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");

                String datatimes = sdf.format(date);
                ((TextView) v).setText(datatimes);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })

                .build();

        // The dialog is adjusted only when the picker returns one. Its container then spans
        // MyApp.W wide, with no side margins, at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    MyApp.W,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // Bottom gravity with a 0.1 dim shows the picker along the lower edge while the
                // page behind stays visible.
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private int themeId;
    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {


        // The gallery opens with the current pictures preselected, so the result is the whole new
        // selection rather than only additions. Its request code routes that result to
        // onActivityResult.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(ReleaseSecondHouseFragment.this)
                    .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .compress(true)// 是否压缩 true or false
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .glideOverride(160, 160)

                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .selectionMedia(lburls)// 传入已选图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, so both lists stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Must match the forResult code used in onAddPicClick.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // lburls is replaced by the returned list, so uploadimgs is rebuilt below to
                    // the same length and order.
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // A path already present among the old URLs is carried over without uploading.
                    // Prefilled images match because their compress path is their URL.
                    ArrayList<String> oldimgs = new ArrayList<>(uploadimgs);
                    uploadimgs = new ArrayList<>();
                    for (int i = 0; i < lburls.size(); i++) {
                        String path = lburls.get(i).getCompressPath();
                        if (oldimgs.contains(path)) {
                            uploadimgs.add(path);
                            continue;
                        }
                        File file = new File(path);
                        // The null placeholder is added before the upload call so that slot i
                        // exists for uploadsucess to set.
                        uploadimgs.add(null);
                        mPresenter.uploadimg(file);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.secondhouse_buildyears, R.id.secondhouse_address, R.id.secondhouse_orientation, R.id.secondhouse_release})
    public void click(View v) {
        // The four ids are the views wired with listeners. Build year, orientation and address
        // open their pickers; release validates the form and sends it.
        switch (v.getId()) {
            case R.id.secondhouse_buildyears://建筑年代
                // Passing v makes the picker write the chosen year back into this view.
                pvTime.show(v);
                break;
            case R.id.secondhouse_orientation://朝向
                pvOptions.show();
                break;
            case R.id.secondhouse_address://地址选择

                areaSelectPopup.showPopupWindow();
                break;
            case R.id.secondhouse_release://发布
                // Each check returns early when NotEmpty.isempty reports true, so fields are
                // tested in form order and the first failing one ends the tap with its prompt
                // text.
                if (NotEmpty.isempty(secondhouseTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(secondhousePrice.getText().toString().trim(), "请输入价格")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseArea.getText().toString().trim(), "请输入面积")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseFloor.getText().toString().trim(), "请输入楼层")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseBuildyears.getText().toString().trim(), "请选择年份")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseAddress.getText().toString().trim(), "请选择地址")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseDetailAddress.getText().toString().trim(), "请输入详细地址")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseOrientation.getText().toString().trim(), "请选择朝向")) {
                    return;

                }
                if (NotEmpty.isempty(secondhouse_wyf.getText().toString().trim(), "请输入物业费")) {
                    return;
                }
                if (NotEmpty.isempty(secondhouseContact.getText().toString().trim(), "请输入联系方式")) {
                    return;
                }
                // This counts finished uploads, not selected images. Images still uploading have
                // no URL yet (null in uploadimgs) and are not sent.
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }

                // The builder is created once and emptied on every tap, so a repeated release
                // never carries earlier URLs.
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.delete(0, builder.length());
                //拼接 imgurl
                for (int k = 0; k < uploadimgs.size(); k++) {
                    if (uploadimgs.get(k) != null)
                        builder.append(uploadimgs.get(k)).append(",");
                }
                String url = builder.toString();
                // Dropping the last character removes the trailing comma. The check above ensures
                // url holds at least one comma, so substring cannot fail. Example: URLs a, null, b
                // build "a,b," and send "a,b".
                String imgs = url.substring(0, url.length() - 1);
                // pro_, city_ and dis_ go as separate arguments; the joined address text is not
                // sent, and the unit price goes as displayed.
                mPresenter.releasesecondhouse(secondhouseTitle.getText().toString().trim(), secondhouseContent.getText().toString().trim(), secondhousePrice.getText().toString().trim(), secondhouseArea.getText().toString().trim(), secondhouseFloor.getText().toString().trim(), secondhouseBuildyears.getText().toString().trim(), pro_, secondhouseDetailAddress.getText().toString().trim(), secondhouseOrientation.getText().toString().trim(), secondhouseContact.getText().toString().trim(), imgs, city_, dis_, id, secondhouseUnitprice.getText().toString().trim(), secondhouse_wyf.getText().toString().trim());
                break;
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_secondhouse;
    }

    public void setBean(ReleaseDetailBean carselectbrand) {

    }

    @Override
    protected ReleaseSecondHousePresenter createPresenter() {
        // The hosting context is cast to ReleaseActivity, so any other host throws
        // ClassCastException here.
        return new ReleaseSecondHousePresenter((ReleaseActivity) getContext());
    }

    public static ReleaseSecondHouseFragment getInstace() {
        // Created on first use and reused until onDestroy clears it.
        if (instance == null) {
            instance = new ReleaseSecondHouseFragment();
        }
        return instance;
    }

    @Override
    public void uploadsucess(UpLoadBean bean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Matching by compress path rather than by index keeps the URL with its picture even
            // if the list changed after the upload started. Every matching slot is set.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, bean.getImage_o_full());
            }
        }
    }


    @Override
    public void releasesucc(ReleaseSecondHouseBean bean) {
        // Both lists are cleared before the activities close.
        UIUtils.showToast("已发布");
        // Clearing both lists together keeps them the same length for the next form.
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        // Each open screen is finished and its static reference nulled, so a later check does not
        // act on it again.
        if (MyReleaseSecondHouseDetailActivity.instance != null) {
            MyReleaseSecondHouseDetailActivity.instance.finish();
            MyReleaseSecondHouseDetailActivity.instance = null;
        }
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }

    }

    //延时设置id
    public void setId(String id) {
        // new Handler() binds to the calling thread's looper, so setId must be called on a thread
        // that has one. The presenter call runs one second later and needs mPresenter by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setid(id);
            }
        }, 1000);
    }
}
