/*
 * Form fragment that collects a housing listing and submits it through ReleaseNewHousePresenter:
 * text fields, an area, an opening date, listing pictures (lburls) and hx pictures (hxurls) with
 * captions. Pictures chosen in the gallery come back in onActivityResult, and each local file is
 * uploaded right away. The presenter reports server addresses through uploadsucess, which fills
 * uploadimgs, and uploadhximgsucess, which tags the hx cells. A ReleaseDetailBean posted on
 * EventBus fills the form for editing and sets id. Release validates the fields, builds the hx
 * JSON and a comma-joined address list from the stored addresses, and calls releasenewhouse;
 * releasesucc then resets the listing pictures and finishes the host activities.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseNewHouseDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.adapter.NewHouseAdapter;
import com.midevia.activity.presenter.ReleaseNewHousePresenter;
import com.midevia.activity.view.ReleaseNewHouseVIiew;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.HXBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseNewHouseFragment extends BaseFragment<ReleaseNewHouseVIiew, ReleaseNewHousePresenter> implements ReleaseNewHouseVIiew {
    @Bind(R.id.newhouse_title)
    EditText newhouseTitle;
    @Bind(R.id.newhouse_content)
    EditText newhouseContent;
    @Bind(R.id.newhouse_imglst)
    RecyclerView newhouseImglst;
    @Bind(R.id.newhouse_hx)
    EditText newhouse_hx;
    @Bind(R.id.newhouse_unitprice)
    EditText newhouseUnitprice;

    @Bind(R.id.newhouse_area)
    EditText newhouseArea;
    @Bind(R.id.newhouse_cqyears)
    EditText newhouseCqyears;
    @Bind(R.id.newhouse_address)
    TextView newhouseAddress;
    @Bind(R.id.newhouse_detail_address)
    EditText newhouseDetailAddress;
    @Bind(R.id.newhouse_solding)
    RadioButton newhouseSolding;
    @Bind(R.id.newhouse_beforesold)
    RadioButton newhouseBeforesold;
    @Bind(R.id.newhouse_kpdate)
    TextView newhouseKpdate;
    @Bind(R.id.newhouse_contact)
    EditText newhouseContact;
    @Bind(R.id.newhouse_release)
    Button newhouseRelease;
    @Bind(R.id.newhouse_hxlst)
    RecyclerView newhouseHxlst;

    /**
     * Created in initView. Its select callback writes the displayed address and the pro_, city_
     * and dis_ parts that release sends.
     */
    AreaSelectPopup areaSelectPopup;

    /**
     * Listing pictures shown by carImageAdapter. The picker result replaces this reference, so the
     * adapter must be handed the new list each time that happens.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    /**
     * hx pictures shown by hxImageAdapter. Index i here is also the grid child that release reads
     * and the position given to uploadhximg.
     */
    ArrayList<LocalMedia> hxurls = new ArrayList<>();
    private int themeId;
    /**
     * Both gallery pickers open in image-only mode.
     */
    private int chooseMode = PictureMimeType.ofImage();

    CarImageAdapter carImageAdapter;
    /**
     * Server addresses of uploaded listing images, at the index of their image in lburls (null
     * while its upload is pending), set by uploadsucess and joined with commas on release.
     */
    ArrayList<String>uploadimgs=new ArrayList<>();
    /**
     * Area parts sent with the release. They are filled from the last known location, the area
     * popup or an edit event, and shown joined in newhouseAddress.
     */
    String pro_="";
    String city_="";
    String dis_="";

    /**
     * Singleton returned by getInstace. onDestroy clears it only when it still refers to the
     * fragment being destroyed.
     */
    public static ReleaseNewHouseFragment instance;

    /**
     * Buffer for joining picture addresses. It is created on the first release and emptied before
     * each later use.
     */
    StringBuilder builder ;
    /**
     * Empty for a new listing. onDataSynEvent sets it to the edited listing's id, and it is passed
     * as the last argument of releasenewhouse.
     */
    String id="";
    /**
     * Runs once the layout is bound. It registers for EventBus (undone in onDestroy), prefills the
     * address from the last known location and wires the status colours, area popup, both picture
     * grids and the date picker.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        AMapLocation location = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        // With no cached location the address fields stay empty, and release validation will ask
        // for them.
        if (location!=null){
             pro_ = location.getProvince();
             city_ = location.getCity();
             dis_ = location.getDistrict();
            newhouseAddress.setText(pro_ + city_ + dis_);
            newhouseDetailAddress.setText(location.getAddress());
        }
        // A single listener on newhouseSolding sets both buttons' colours. Checked gives it white
        // text and newhouseBeforesold green; unchecked gives the reverse.
        newhouseSolding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    newhouseSolding.setTextColor(getResources().getColor(R.color.white));
                    newhouseBeforesold.setTextColor(getResources().getColor(R.color.green));
                }else{
                    newhouseSolding.setTextColor(getResources().getColor(R.color.green));
                    newhouseBeforesold.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

        areaSelectPopup=new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String address, String pro, String city, String dis) {
                newhouseAddress.setText(address);
                pro_=pro;
                city_=city;
                dis_=dis;

            }
        });




        themeId = R.style.picture_default_style;
        // Three-column vertical grid. Both grids cap their adapter at 9 items, the same limit as
        // maxSelectNum(9) in the pickers.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        newhouseImglst.setLayoutManager(manager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        carImageAdapter.setSelectMax(9);
        newhouseImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = lburls.get(position);
                String pictureType = media.getPictureType();
                // Only media whose type maps to 1 open the external preview of the whole list at
                // the tapped position. Other types fall through the switch and do nothing.
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(ReleaseNewHouseFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                        break;
                }

            }

            @Override
            public void onitemDetele(int position) {
                // uploadimgs runs parallel to lburls, so the same index is removed from both.
                // Removing it from only one would pair addresses with the wrong pictures.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });


        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        newhouseHxlst.setLayoutManager(manager1);
        hxImageAdapter = new NewHouseAdapter(getContext(), onAddHXPicClickListener);
        hxImageAdapter.setList(hxurls);
        hxImageAdapter.setSelectMax(9);
        newhouseHxlst.setAdapter(hxImageAdapter);
        hxImageAdapter.setOnItemClickListener(new NewHouseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = hxurls.get(position);
                String pictureType = media.getPictureType();
                int mediaType = PictureMimeType.pictureToVideo(pictureType);
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(ReleaseNewHouseFragment.this).themeStyle(themeId).openExternalPreview(position, hxurls);
                        break;
                }

            }

            @Override
            public void onitemDetele(int position) {
                // hx pictures keep no parallel address list; each address is held in its cell's
                // tag instead.
                hxurls.remove(position);
                hxImageAdapter.notifyDataSetChanged();
            }
        });
        // The picker is built once here and reused by every tap on the opening-date view.
        initTimepick();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean bean) {
         id = bean.getData().getId();
         newhouseTitle.setText(bean.getData().getTitle());
         newhouseContent.setText(bean.getData().getContent());
         newhouse_hx.setText(bean.getData().getHouse_huxing());
         newhouseUnitprice.setText(bean.getData().getHouse_danjia());
         newhouseArea.setText(bean.getData().getHouse_mianji());
         newhouseCqyears.setText(bean.getData().getHouse_chanquan());
         pro_=bean.getData().getProvince();
         city_=bean.getData().getCity();
         dis_=bean.getData().getArea();
         newhouseAddress.setText(pro_+city_+dis_);
         newhouseDetailAddress.setText(bean.getData().getAddress());
         // Any status other than the literal compared here checks newhouseBeforesold.
         if (bean.getData().getHouse_shou().equals("在售")){
             newhouseSolding.setChecked(true);
         }else {
             newhouseBeforesold.setChecked(true);
         }
         newhouseKpdate.setText(bean.getData().getHouse_kaipan());
         newhouseContact.setText(bean.getData().getPhone());

         hxurls.clear();
         if (bean.getData().getHouse_zhuli()!=null){
             ArrayList<HXBean> hxBeans = new ArrayList<>();
             try {
                 // house_zhuli holds a JSON array of objects with "text" and "image". Nothing is
                 // added to hxurls until the whole array has parsed, so a JSONException leaves
                 // hxurls empty.
                 JSONArray array = new JSONArray(bean.getData().getHouse_zhuli());
                 for (int i=0;i<array.length();i++){
                     JSONObject object = array.getJSONObject(i);
                     HXBean bean1 = new HXBean(object.getString("text"),object.getString("image"));
                     hxBeans.add(bean1);

                 }
                 for (int i = 0; i< hxBeans.size(); i++){
                     LocalMedia localMedia = new LocalMedia();
                     localMedia.setChecked(true);
                     localMedia.setCompressed(true);
                     // The caption rides in the cut path, and the server address in both the path
                     // and the compressed path.
                     localMedia.setCutPath(hxBeans.get(i).getText());
                     localMedia.setPath(hxBeans.get(i).getImage());
                     localMedia.setCompressPath(hxBeans.get(i).getImage());
                     hxurls.add(localMedia);
                 }

                 hxImageAdapter.setList(hxurls);
                 hxImageAdapter.notifyDataSetChanged();
             } catch (JSONException e) {
                 e.printStackTrace();
             }


         }

         lburls.clear();
         // uploadimgs now refers to the bean's image list, in the same order as the lburls built
         // below. This keeps the index pairing that upload and delete rely on.
         uploadimgs = (ArrayList<String>) bean.getData().getImage();
         for (int j=0;j<bean.getData().getImage().size();j++){
             LocalMedia localMedia1 = new LocalMedia();
             localMedia1.setChecked(true);
             localMedia1.setCompressed(true);
             localMedia1.setPath((String) bean.getData().getImage().get(j));
             // Because the compressed path is the server address, onActivityResult keeps this
             // picture by its http prefix instead of uploading it again.
             localMedia1.setCompressPath((String) bean.getData().getImage().get(j));
             lburls.add(localMedia1);
         }
         carImageAdapter.setList(lburls);
         carImageAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The check keeps a newer instance from being dropped when an older fragment is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Shows only year, month and day columns, in dialog mode. A confirmed choice is written as
     * yyyy-MM-dd into the view that was passed to show.
     */
    private void initTimepick() {
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                // v is the view given to pvTime.show(v), which is newhouseKpdate, so it must be a
                // TextView.
                TextView smclick = (TextView) v;
                smclick.setText(format);
            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })

                .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // The picker container is stretched to MyApp.W wide, with no side margins, and anchored to
        // the bottom. Its window slides in from the bottom with a light 0.1 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    MyApp.W,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }


    }
    TimePickerView pvTime;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the lists and addresses as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The listing picker was opened with selectionMedia(lburls), so its result is
                    // the full new selection and replaces lburls. The adapter must be given the
                    // new list reference. uploadimgs is then rebuilt from the selection: server
                    // images keep their address and every local item's compressed file is uploaded.
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();

                    uploadimgs.clear();
                    for (int i=0;i<PictureSelector.obtainMultipleResult(data).size();i++){
                        String path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                        if (path.startsWith("http")) {
                            uploadimgs.add(path);
                            continue;
                        }
                        File file = new File(path);
                        // The null keeps the slot at this picture's index until uploadsucess fills
                        // it. For example, one server image plus two local picks gives [address,
                        // null, null], and the two uploads fill indexes 1 and 2.
                        uploadimgs.add(null);
                        mPresenter.uploadimg(file);
                    }
                    break;
                case 3:

                    // Request code 3 comes from the layout-image picker. It opens with no
                    // preselection, so the results are new picks and are appended, and each is
                    // uploaded for its slot (uploadhximgsucess tags that cell).
                    int first = hxurls.size();
                    hxurls.addAll(PictureSelector.obtainMultipleResult(data));
                    hxImageAdapter.notifyDataSetChanged();
                    for (int i = first; i < hxurls.size(); i++) {
                        mPresenter.uploadhximg(new File(hxurls.get(i).getCompressPath()), i);
                    }

                    break;

            }
        }
    }


    /**
     * Opens the gallery preselected with lburls, so the CHOOSE_REQUEST result is the full new
     * selection.
     */
    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(ReleaseNewHouseFragment.this)
                    .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置
                    .compress(true)// 是否压缩 true or false
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .glideOverride(160, 160)// 图片列表加载质量
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .selectionMedia(lburls)// 是否传入已选图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);


        }
    };
    private NewHouseAdapter.onAddPicClickListener onAddHXPicClickListener = new NewHouseAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(ReleaseNewHouseFragment.this)
                    .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式设置
                    .compress(true)// 是否压缩 true or false
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .glideOverride(160, 160)// 图片列表加载质量
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .selectionMedia(null)// 是否传入已选图片
                    .forResult(3);


        }
    };

    @OnClick({R.id.newhouse_address,  R.id.newhouse_kpdate, R.id.newhouse_release})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.newhouse_address:
                areaSelectPopup.showPopupWindow();
                break;
            case R.id.newhouse_kpdate:
                // Passing the tapped view lets onTimeSelect write the chosen date into it.
                pvTime.show(v);
                break;
            case R.id.newhouse_release:
                // Each check stops at the first empty field, after NotEmpty.isempty has shown its
                // message. The return is taken when isempty reports true.
                if (NotEmpty.isempty(newhouseTitle.getText().toString().trim(),
                        "请输入标题"))
                    return;
                if (NotEmpty.isempty(newhouseContent.getText().toString().trim(),
                        "请输入描述内容"))
                    return;
                if (NotEmpty.isempty(newhouse_hx.getText().toString().trim(),
                        "请输入户型"))
                    return;
                if (NotEmpty.isempty(newhouseUnitprice.getText().toString().trim(),
                        "请输入单价"))
                    return;
                if (NotEmpty.isempty(newhouseArea.getText().toString().trim(),
                        "请输入面积"))
                    return;
                if (NotEmpty.isempty(newhouseCqyears.getText().toString().trim(),
                        "请输入产权年限"))
                    return;

                if (NotEmpty.isempty(newhouseAddress.getText().toString().trim(),
                        "请选择地址"))
                    return;
                if (NotEmpty.isempty(newhouseDetailAddress.getText().toString().trim(),
                        "请输入详细地址"))
                    return;
                if (NotEmpty.isempty(newhouseKpdate.getText().toString().trim(),
                        "请选择开盘时间"))
                    return;
                if (NotEmpty.isempty(newhouseContact.getText().toString().trim(),
                        "请输入联系方式"))
                    return;
                if (lburls.isEmpty()){
                    UIUtils.showToast("请先选择图片");
                    return;

                }
                if (hxurls.isEmpty()){
                    UIUtils.showToast("请先选择户型图片");
                    return;

                }
                // hxBeans is a reused field, so it is cleared to keep an earlier release's entries
                // out of this one.
                hxBeans.clear();
                // 每个户型条目：第 0 个子控件的 tag 为已上传的图片地址，第 1 个子控件为户型说明
                for (int i=0;i<hxurls.size();i++){
                    // Reads each caption and uploaded address from the laid-out cells, so it
                    // expects one grid child per hxurls entry, in order. A cell whose upload has
                    // not returned contributes a null image.
                    RelativeLayout relativeLayout= (RelativeLayout) newhouseHxlst.getChildAt(i);
                    EditText editText = (EditText) relativeLayout.getChildAt(1);
                    AutoRelativeLayout hxImg = (AutoRelativeLayout) relativeLayout.getChildAt(0);
                    HXBean hxBean = new HXBean(editText.getText().toString().trim(),(String)hxImg.getTag());
                    hxBeans.add(hxBean);

                }

                 // Gson turns the HXBean list into a JSON array string, sent as the hx data.
                 json = gson.toJson(hxBeans);
                if (builder==null){
                    builder = new StringBuilder();
                }
                builder.delete(0,builder.length());
                // Skips entries whose upload is still pending and drops the last comma. For
                // example, [a, null, b] becomes "a,b,", then "a,b"; an empty list gives an empty
                // string.
                for (int i=0;i<uploadimgs.size();i++){
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");

                }
                String s = builder.toString();
                String s1 = s.isEmpty() ? s : s.substring(0, s.length() - 1);
                mPresenter.releasenewhouse(newhouseTitle.getText().toString().trim()
                        ,newhouseContent.getText().toString().trim(),newhouse_hx.getText().toString().trim(),
                        newhouseUnitprice.getText().toString().trim(),newhouseArea.getText().toString().trim(),
                        newhouseCqyears.getText().toString().trim(),newhouseDetailAddress.getText().toString().trim(),
                        newhouseKpdate.getText().toString().trim(),newhouseContact.getText().toString().trim(),pro_,city_,dis_
                        ,json,s1,newhouseSolding.isChecked(),id);



                break;
        }
    }
    Gson gson = new Gson();
    ArrayList<HXBean> hxBeans = new ArrayList<>();
    String json="";
    @Override
    protected ReleaseNewHousePresenter createPresenter() {

        // The hosting context must be a ReleaseActivity, or this cast fails.
        return new ReleaseNewHousePresenter((ReleaseActivity) getContext());
    }


    /**
     * Creates the single shared instance on first call and returns it until it is destroyed.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleaseNewHouseFragment();
        }
        return instance;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_newhouse;
    }
    NewHouseAdapter hxImageAdapter;

    @Override
    public void uploadhximgsucess(UpLoadBean bean, int position) {
        RelativeLayout relativeLayout= (RelativeLayout) newhouseHxlst.getChildAt(position);
        AutoRelativeLayout hxImg = (AutoRelativeLayout) relativeLayout.getChildAt(0);
        hxImg.setTag(bean.getImage_o_full());
    }

    @Override
    public void uploadsucess(UpLoadBean bean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Matches by compressed path, so the same file picked twice gets the address in both
            // slots. A picture deleted before the reply matches nothing.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, bean.getImage_o_full());
            }
        }
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean bean) {
        UIUtils.showToast("已发布");
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        if (MyReleaseNewHouseDetailActivity.instance!=null){
            MyReleaseNewHouseDetailActivity.instance.finish();

        }
        if (ReleaseActivity.instance!=null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance=null;
        }
    }
    public void setId(String category_id) {
        // After a 1000 ms delay on the calling thread's looper, the category id is forwarded to
        // the presenter, which must exist by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.setId(category_id);
            }
        },1000);

    }

}
