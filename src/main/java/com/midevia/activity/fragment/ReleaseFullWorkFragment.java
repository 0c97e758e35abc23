/*
 * Runs the form for posting a full-time job: it prefills the address from the last known location,
 * lets popups and a position-picker activity fill the choice fields, and submits everything
 * through the presenter. Pictures come from a gallery picker, and local ones are uploaded. lburls
 * and uploadimgs stay index-aligned so uploadsucess can drop each returned URL into its picture's
 * slot. A ReleaseDetailBean posted on the EventBus refills the whole form, including id and the
 * pictures, for editing an existing post. On release the fields are checked in order, the URLs and
 * welfare labels are joined into comma strings, and releasesucc clears the pictures and finishes
 * the host activities.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseJobDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.SelPositionTabActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseFullworkPresenter;
import com.midevia.activity.view.ReleaseFullworkView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
import com.midevia.pop.CompanyYearsFilterPopup;
import com.midevia.pop.EducationFilterPopup;
import com.midevia.pop.WelfareFilterPopup;
import com.midevia.pop.WorkYearsFilterPopup;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ReleaseFullworkView so the presenter can call back into uploadsucess and releasesucc.
 */
public class ReleaseFullWorkFragment extends BaseFragment<ReleaseFullworkView, ReleaseFullworkPresenter> implements ReleaseFullworkView{


    /**
     * Filled by the generated binder during view setup. Each id must exist in fragment_fullwork
     * with a matching view type, or binding throws.
     */
    @Bind(R.id.fullwork_title)
    EditText fullworkTitle;
    @Bind(R.id.fullwork_content)
    EditText fullworkContent;
    @Bind(R.id.fullwork_imglst)
    RecyclerView fullworkImglst;
    @Bind(R.id.fullwork_position)
    TextView fullworkPosition;
    @Bind(R.id.fullwork_minsalary)
    EditText fullworkMinsalary;
    @Bind(R.id.fullwork_maxsalary)
    EditText fullworkMaxsalary;
    @Bind(R.id.imageview)
    ImageView imageview;
    @Bind(R.id.fullword_dy_ll)
    AutoLinearLayout fullwordDyLl;
    @Bind(R.id.fullword_xl)
    TextView fullwordXl;
    @Bind(R.id.fullword_workyears)
    TextView fullwordWorkyears;
    @Bind(R.id.fullword_address)
    TextView fullwordAddress;
    @Bind(R.id.fullword_detailaddress)
    EditText fullwordDetailaddress;
    @Bind(R.id.fullword_contact)
    EditText fullwordContact;
    @Bind(R.id.fullword_companyname)
    EditText fullwordCompanyname;
    @Bind(R.id.fullword_company_person_counts)
    TextView fullwordCompanyPersonCounts;
    @Bind(R.id.fullword_release)
    Button fullwordRelease;

    /**
     * Each popup is created once in initView and writes its choice back through the callback set
     * there.
     */
    WelfareFilterPopup welfareFilterPopup;
    EducationFilterPopup educationFilterPopup;
    WorkYearsFilterPopup workYearsFilterPopup;
    AreaSelectPopup areaSelectPopup;
    CompanyYearsFilterPopup companyYearsFilterPopup;

    /**
     * Static, so it outlives any single fragment. getInstace fills it and onDestroy clears it only
     * when it still points at the fragment being destroyed.
     */
    public static ReleaseFullWorkFragment instance = null;

    /**
     * lburls feeds the image grid, and uploadimgs holds the URLs returned by uploads at the same
     * positions (null while an upload is pending). onitemDetele removes the same position from both
     * lists.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    /**
     * Holds whatever list was last passed to setList. Whenever lburls is reassigned to a new list,
     * setList has to be called again.
     */
    CarImageAdapter carImageAdapter;
    private int themeId;
    /**
     * Restricts the gallery picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Selected welfare labels. An empty list blocks release, and on submit the list is joined with
     * commas into the label argument.
     */
    List<String> fls = new ArrayList<>();
    /**
     * Reused across release clicks and emptied before each use.
     */
    StringBuilder builder;
    ArrayList<String> uploadimgs = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_fullwork;
    }

    /**
     * Province, city and district sent with the release. Set from the cached location, the area
     * popup or an edit event, and left empty if none of these runs.
     */
    String pro_ = "";
    String city_ = "";
    String dis_ = "";
    /**
     * Empty for a new post and set from the ReleaseDetailBean when editing. It is passed as the
     * last argument of releasefullwork.
     */
    String id = "";

    /**
     * Registers on the EventBus only after super.initView, so onDataSynEvent never runs before the
     * views it writes to are set up.
     */
    @Override
    public void initView(View mainView) {
        super.initView(mainView);
        EventBus.getDefault().register(this);
        // With no cached location, both address fields stay empty and pro_, city_ and dis_ keep
        // their empty strings.
        AMapLocation aMapLocation = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        if (aMapLocation != null) {
            pro_ = aMapLocation.getProvince();
            city_ = aMapLocation.getCity();
            dis_ = aMapLocation.getDistrict();
            // The shown address is the three parts joined with no separator. The parts themselves
            // are kept separately for the release call.
            fullwordAddress.setText(pro_ + city_ + dis_);
            fullwordDetailaddress.setText(aMapLocation.getAddress());
        }

        companyYearsFilterPopup = new CompanyYearsFilterPopup(getContext());
        companyYearsFilterPopup.setComplete(new CompanyYearsFilterPopup.Complete() {
            @Override
            public void complete(String years) {
                fullwordCompanyPersonCounts.setText(years);
            }
        });

        welfareFilterPopup = new WelfareFilterPopup(getContext());
        welfareFilterPopup.setComplete(new WelfareFilterPopup.Complete() {
            @Override
            public void complete(ArrayList<String> fllt) {
                // fls takes the popup's list itself, not a copy, and the label views are rebuilt
                // from it.
                fls = fllt;
                addViews(fls);
            }
        });

        educationFilterPopup = new EducationFilterPopup(getContext());
        educationFilterPopup.setComplete(new EducationFilterPopup.Complete() {
            @Override
            public void complete(String str) {
                fullwordXl.setText(str);
            }
        });

        workYearsFilterPopup = new WorkYearsFilterPopup(getContext());
        workYearsFilterPopup.setComplete(new WorkYearsFilterPopup.Complete() {
            @Override
            public void complete(String str) {
                fullwordWorkyears.setText(str);
            }
        });

        areaSelectPopup = new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String citys, String pros, String citya, String disa) {
                // citys is only displayed. The three separate parts are what release sends.
                fullwordAddress.setText(citys);
                pro_ = pros;
                city_ = citya;
                dis_ = disa;
            }
        });

        themeId = R.style.picture_default_style;
        // Three columns, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        fullworkImglst.setLayoutManager(manager);

        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        // Caps the grid at 9 pictures, matching maxSelectNum in the picker.
        carImageAdapter.setSelectMax(9);
        fullworkImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only media type 1 opens the preview; any other type is ignored.
                int mediaType = PictureMimeType.pictureToVideo(lburls.get(position).getPictureType());
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(ReleaseFullWorkFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                        break;
                }
            }

            @Override
            public void onitemDetele(int i) {
                // Removing the same index from both lists keeps them aligned. remove(int) removes
                // by position here, not by value.
                lburls.remove(i);
                uploadimgs.remove(i);
                carImageAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * As a field initializer it exists before initView, so it is ready when the adapter is built
     * with it.
     */
    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing lburls as selectionMedia preselects the current images, so the result holds
            // the whole selection. It arrives in onActivityResult, which uploads each local item's
            // compressed path.
            PictureSelector.create(ReleaseFullWorkFragment.this)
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
     * Refills the form to edit an existing post. It must run on the main thread because every line
     * writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onDataSynEvent(ReleaseDetailBean by) {
        id = by.getData().getId();
        fullworkTitle.setText(by.getData().getTitle());
        fullworkContent.setText(by.getData().getContent());
        fullworkMinsalary.setText(by.getData().getMin_money());
        fullworkMaxsalary.setText(by.getData().getMax_money());
        fullwordXl.setText(by.getData().getWork_xueli());
        fullwordWorkyears.setText(by.getData().getWork_nianxian());
        pro_ = by.getData().getProvince();
        city_ = by.getData().getCity();
        dis_ = by.getData().getArea();
        fullwordAddress.setText(pro_ + city_ + dis_);
        fullwordDetailaddress.setText(by.getData().getAddress());
        fullwordContact.setText(by.getData().getPhone());
        fullwordCompanyname.setText(by.getData().getWork_company());
        fullwordCompanyPersonCounts.setText(by.getData().getWork_company_num());

        // Stores the category id in the presenter, the same way a result from the position picker
        // does.
        mPresenter.setId(by.getData().getCategory_id());
        fullworkPosition.setText(by.getData().getCategory_name());

        String welfare = by.getData().getLabel();
        // A label such as "a,b" becomes ["a","b"]. One with no comma, such as "a", becomes the
        // single-item list ["a"].
        if (welfare.contains(",")) {
            fls = new ArrayList<>(Arrays.asList(welfare.split(",")));
        } else {
            fls = new ArrayList<>();
            fls.add(welfare);
        }
        addViews(fls);


        lburls.clear();
        // uploadimgs becomes the bean's image list itself. Each lburls entry uses the URL as both
        // path and compressPath. A later picker result therefore sees paths starting with "http"
        // and keeps them without uploading.
        uploadimgs = (ArrayList<String>) by.getData().getImage();
        for (int i = 0; i < by.getData().getImage().size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setChecked(true);
            media.setCompressed(true);
            media.setPath(by.getData().getImage().get(i));
            media.setCompressPath(by.getData().getImage().get(i));
            lburls.add(media);
        }
        // Passes lburls to the adapter again after it has been refilled, then redraws the grid.
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();

    }

    /**
     * Unregisters from the EventBus so no event reaches a destroyed fragment. instance is cleared
     * only if it is this fragment, so a newer instance is not dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Rebuilds the label row from scratch: one green chip per label with a 10 px right margin. All
     * chips share the same layoutParams object.
     */
    private void addViews(List<String> fls) {
        fullwordDyLl.removeAllViews();
        AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = 10;
        for (int i = 0; i < fls.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(layoutParams);
            textView.setText(fls.get(i));
            textView.setPadding(15, 5, 15, 5);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.circle_green4));
            fullwordDyLl.addView(textView);
        }
    }

    /**
     * Ignores any result that is not RESULT_OK. Request code 8 comes from the position selection
     * in click, and CHOOSE_REQUEST comes from the gallery picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                case 8:
                    // The picker activity returns both the display name and the category id. Only
                    // the id reaches the presenter.
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("category_id");

                    mPresenter.setId(id);
                    fullworkPosition.setText(name);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // The returned selection replaces lburls and the URL list. Server URLs are kept
                    // as they are; each local item is uploaded by its compressed path, and each
                    // success fills its item's URL in uploadsucess.
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // The returned list replaces lburls, so the adapter has to be pointed at it
                    // again.
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // Rebuilt with one slot per picture so indices match lburls. For example, a
                    // server URL followed by a local file gives [that URL, null], and one upload
                    // starts for the file.
                    uploadimgs.clear();
                    for (int i = 0; i < lburls.size(); i++) {
                        String path = lburls.get(i).getCompressPath();
                        if (path.startsWith("http")) {
                            uploadimgs.add(path);
                        } else {
                            uploadimgs.add(null);
                            mPresenter.uploadimg(new File(path));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The seven ids here match the seven views the binder wires to click. Dispatch is by view id.
     */
    @OnClick({R.id.fullwork_position, R.id.fullword_xl, R.id.fullword_workyears,
            R.id.fullword_address, R.id.fullword_dy_ll, R.id.fullword_release, R.id.fullword_company_person_counts})
    public void click(View view) {
        switch (view.getId()) {


            case R.id.fullword_address:
                areaSelectPopup.showPopupWindow();
                break;
            case R.id.fullword_workyears:
                workYearsFilterPopup.showPopupWindow();
                break;
            case R.id.fullword_xl:
                educationFilterPopup.showPopupWindow();
                break;

            case R.id.fullword_dy_ll:
                welfareFilterPopup.showPopupWindow();
                break;
            case R.id.fullwork_position:
                // Request code 8 is read back in onActivityResult to set the position.
                jumpToActivityForResult(SelPositionTabActivity.class, 8);
                break;
            case R.id.fullword_company_person_counts:
                companyYearsFilterPopup.showPopupWindow();
                break;

            case R.id.fullword_release:

                // The checks run in form order, and the first failing one returns, so the rest are
                // skipped.
                if (NotEmpty.isempty(fullworkTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(fullworkContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(fullworkMinsalary.getText().toString().trim(), "请输入最低工资")) {
                    return;
                }
                if (NotEmpty.isempty(fullworkMaxsalary.getText().toString().trim(), "请输入最高工资")) {
                    return;
                }
                // The labels come from fls rather than a text view, so the check is on the list
                // size.
                if (fls.size() == 0) {
                    UIUtils.showToast("请选择福利");
                    return;
                }
                if (NotEmpty.isempty(fullwordXl.getText().toString().trim(), "请选择学历要求")) {
                    return;
                }
                if (NotEmpty.isempty(fullwordWorkyears.getText().toString().trim(), "请选择工作年限")) {
                    return;
                }
                if (NotEmpty.isempty(fullwordAddress.getText().toString().trim(), "请选择工作地址")) {
                    return;
                }
                if (NotEmpty.isempty(fullwordDetailaddress.getText().toString().trim(), "请输入详细地址")) {
                    return;
                }
                if (NotEmpty.isempty(fullwordContact.getText().toString().trim(), "请输入联系电话")) {
                    return;
                }
                if (NotEmpty.isempty(fullwordCompanyname.getText().toString().trim(), "请输入公司名称")) {
                    return;
                }
                if (NotEmpty.isempty(fullwordCompanyPersonCounts.getText().toString().trim(), "请选择公司规模")) {
                    return;
                }
                // uploadimgs only gets URLs as uploads return, so release waits until at least one
                // upload has finished.
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    // Also reached when uploadimgs is empty, since 0 nulls equals size 0. For
                    // [null, null], 2 equals 2.
                    UIUtils.showToast("请先选择图片");
                    return;
                }


                // Created on first release, then emptied on every later one.
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.delete(0, builder.length());
                // Pending slots are skipped. For example, [u1, null, u2] gives "u1,u2,".
                for (int i = 0; i < uploadimgs.size(); i++) {
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                String img_s = builder.toString();
                // The check above guarantees at least one URL, so the string ends in a comma and
                // only that comma is cut.
                img_s = img_s.substring(0, img_s.length() - 1);


                // fls is non-empty after the earlier check. For example, ["a","b"] gives "a,b,",
                // and the cut leaves "a,b".
                StringBuilder builderFullwork = new StringBuilder();
                for (int i = 0; i < fls.size(); i++) {
                    builderFullwork.append(fls.get(i));
                    builderFullwork.append(",");
                }
                String label = builderFullwork.toString().trim();
                label = label.substring(0, label.length() - 1);

                // The argument order must match the presenter's signature. isfull and the edit id
                // come last.
                mPresenter.releasefullwork(fullworkTitle.getText().toString().trim(),
                        fullworkContent.getText().toString().trim(),
                        fullworkMinsalary.getText().toString().trim(),
                        fullworkMaxsalary.getText().toString().trim(), label,
                        fullwordXl.getText().toString().trim(),
                        fullwordWorkyears.getText().toString().trim(),
                        fullwordDetailaddress.getText().toString().trim(),
                        fullwordContact.getText().toString().trim(),
                        fullwordCompanyname.getText().toString().trim(),
                        fullwordCompanyPersonCounts.getText().toString().trim(), pro_, city_, dis_,
                        img_s, isfull,id);


                break;
        }
    }

    @Override
    protected ReleaseFullworkPresenter createPresenter() {
        // Casts the context to ReleaseActivity, so this fragment has to be hosted there or a
        // ClassCastException follows.
        return new ReleaseFullworkPresenter((ReleaseActivity) getContext());
    }

    /**
     * Creates the instance on first call and returns the cached one until it is destroyed.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseFullWorkFragment();
        }
        return instance;
    }

    @Override
    public void uploadsucess(UpLoadBean urls, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Matches on compressPath, the same string passed to new File in onActivityResult. If
            // one path appears twice, every matching slot gets the URL.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, urls.getImage_o_full());
            }
        }
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean by) {
        UIUtils.showToast("发布成功");
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();

        // Finishes the detail activity and the release activity if they are open, and clears their
        // static references so they are not finished twice.
        if (MyReleaseJobDetailActivity.instance!=null){
            MyReleaseJobDetailActivity.instance.finish();
            MyReleaseJobDetailActivity.instance=null;
        }
        if (ReleaseActivity.instance!=null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance=null;
        }
    }

    /**
     * Defaults to "0" and is changed from outside through setisfull. It is sent with the release
     * just before id.
     */
    String isfull="0";
    public void setisfull(String isf){
        isfull=isf;
    }
}
