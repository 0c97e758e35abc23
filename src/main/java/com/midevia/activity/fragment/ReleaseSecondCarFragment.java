/*
 * Runs the form for releasing or editing a second-hand car listing and passes the data to
 * ReleaseSecondCarPresenter. initView prefills the region from the last known location, sets up
 * the picture grid, date picker and area popup, and requests brand names, which arrive in
 * getppdatasucc. An EventBus ReleaseDetailBean instead fills every field and sets id for editing.
 * Pictures live in two index-aligned lists: lburls holds the media shown in the grid, and
 * uploadimgs holds each one's server path, filled in when the presenter reports an upload through
 * uploadsucess. Tapping release checks every field, joins the uploaded paths and calls submit;
 * releasesucc then clears the pictures and finishes the release screens.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseSecondCarDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleaseSecondCarPresenter;
import com.midevia.activity.view.ReleaseSecondCarView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.PPBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
import com.midevia.util.AMapLocationHelper;
import com.midevia.util.FullyGridLayoutManager;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.midevia.weights.ActionSheetDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for its presenter, which calls back uploadsucess, releasesucc and
 * getppdatasucc. getInstance keeps one shared fragment in the static instance field.
 */
public class ReleaseSecondCarFragment extends BaseFragment<ReleaseSecondCarView, ReleaseSecondCarPresenter> implements ReleaseSecondCarView {

    @Bind(R.id.secondcar_title)
    EditText secondcarTitle;
    @Bind(R.id.secondcar_content)
    EditText secondcarContent;
    @Bind(R.id.secondcar_imglst)
    RecyclerView secondcarImglst;
    @Bind(R.id.secondcar_price)
    EditText secondcarPrice;
    @Bind(R.id.secondcar_spdate)
    TextView secondcarSpdate;
    @Bind(R.id.secondcar_lc)
    EditText secondcarLc;
    @Bind(R.id.secondcar_qjenddate)
    TextView secondcarQjenddate;
    @Bind(R.id.secondcar_pl)
    EditText secondcarPl;
    @Bind(R.id.secondcar_bs)
    EditText secondcarBs;
    @Bind(R.id.secondcar_carcolor)
    EditText secondcarCarcolor;
    @Bind(R.id.secondcar_hasdy)
    RadioButton secondcarHasdy;
    @Bind(R.id.secondcar_hasnotdy)
    RadioButton secondcarHasnotdy;
    @Bind(R.id.secondcar_release)
    Button secondcarRelease;
    @Bind(R.id.secondcar_contact)
    EditText secondcar_contact;
    /**
     * Style applied to the picture selector and to its full-screen preview; set in initView.
     */
    private int themeId;
    CarImageAdapter carImageAdapter;
    /**
     * Media shown in the grid, in the order the selector returned them. Each entry's index is also
     * its slot in uploadimgs.
     */
    ArrayList<LocalMedia> lburls = new ArrayList<>();

    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Server image paths, either from upload replies or from the edited listing, at the index of
     * their picture in lburls (null while its upload is pending). On release they are joined with
     * commas.
     */
    ArrayList<String> uploadimgs = new ArrayList<>();
    /**
     * A single date picker shared by the three date fields. The view passed to show is the one
     * that receives the chosen date.
     */
    TimePickerView pvTime;
    /**
     * Set by getInstance, and cleared in onDestroy only while it still points to the fragment
     * being destroyed.
     */
    public static ReleaseSecondCarFragment instance;
    @Bind(R.id.secondcar_njenddate)
    TextView secondcar_njenddate;
    @Bind(R.id.secondcar_pp)
    TextView secondcarPp;
    @Bind(R.id.secondcar_address)
    TextView secondcarAddress;
    @Bind(R.id.secondcar_detail_address)
    EditText secondcarDetailAddress;
    /**
     * Province, city and district sent with the release. They come from the last known location,
     * the edited listing or the area popup, whichever wrote last, and stay empty strings if none
     * did.
     */
    String pro_ = "", city_ = "", dis_ = "";
    AreaSelectPopup areaSelectPopup;
    @Bind(R.id.secondcar_count)
    EditText secondcar_count;
    /**
     * Empty for a new listing. onDataSynEvent sets it to the edited listing's id, and it is passed
     * to submit either way.
     */
    String id = "";

    @Override
    public void initView(View view) {
        super.initView(view);
// Pairs with the unregister in onDestroy; onDataSynEvent is only delivered while the fragment is
// registered.
EventBus.getDefault().register(this);
        AMapLocation lastKnownLocation = AMapLocationHelper.getLastKnownLocation(MyApp.getContext());
        // With no cached location, the region strings stay empty and both address views stay blank
        // until the user picks an area.
        if (null != lastKnownLocation) {
            pro_ = lastKnownLocation.getProvince();
            city_ = lastKnownLocation.getCity();
            dis_ = lastKnownLocation.getDistrict();
            secondcarAddress.setText(pro_ + city_ + dis_);
            secondcarDetailAddress.setText(lastKnownLocation.getAddress());
        }
        themeId = R.style.picture_default_style;
        // Three columns. The adapter's limit of 9 matches the selector's maxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),
                3, GridLayoutManager.VERTICAL, false);
        secondcarImglst.setLayoutManager(manager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        carImageAdapter.setSelectMax(9);
        secondcarImglst.setAdapter(carImageAdapter);

        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only media whose type maps to code 1 opens the full-screen preview; a tap on any
                // other type does nothing.
                if (PictureMimeType.pictureToVideo(lburls.get(position).getPictureType()) == 1) {
                    PictureSelector.create(ReleaseSecondCarFragment.this).themeStyle(themeId).openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Removing the same index from both lists keeps each picture aligned with its
                // server path. Removing from only one list would shift every later path onto the
                // wrong picture.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });
        areaSelectPopup = new AreaSelectPopup(getActivity());
        // The popup's callback replaces both the shown address and the three region strings sent
        // with the release.
        this.areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String address, String province, String city, String distract) {
                secondcarAddress.setText(address);
                pro_ = province;
                city_ = city;
                dis_ = distract;
            }
        });
        initTimepick();
        // The fetch is asynchronous: until getppdatasucc runs, ppdata is empty and the brand sheet
        // has no items.
        mPresenter.getppdata();
    }

    /**
     * Delivered on the main thread, so the views can be set directly. It loads an existing listing
     * for editing by overwriting every field, the region strings and id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean data) {
        // A non-empty id makes the later submit refer to this listing.
        id= data.getData().getId();
        secondcarTitle.setText(data.getData().getTitle());
        secondcarContent.setText(data.getData().getContent());
        secondcarPrice.setText(data.getData().getCar_money());
        secondcarSpdate.setText(data.getData().getCar_shangpai());
        secondcarLc.setText(data.getData().getCar_licheng());
        secondcarQjenddate.setText(data.getData().getCar_qiangxian());
        secondcarPl.setText(data.getData().getCar_pailiang());
        secondcarBs.setText(data.getData().getCar_biansu());
        secondcarCarcolor.setText(data.getData().getCar_color());
        secondcar_contact.setText(data.getData().getPhone());
        pro_ = data.getData().getProvince();
        city_ = data.getData().getCity();
        dis_ = data.getData().getArea();
        secondcarAddress.setText(pro_ + city_ + dis_);
        secondcarDetailAddress.setText(data.getData().getAddress());
        secondcar_njenddate.setText(data.getData().getCar_nianjian());
        secondcarPp.setText(data.getData().getCar_pinpai());
        secondcar_count.setText(data.getData().getCar_guohu_num());
        lburls.clear();
        // Each server image keeps its path in uploadimgs at the same index as its LocalMedia
        // below, so the two lists start aligned. For images a and b, lburls gets two entries with
        // paths a and b, and uploadimgs is [a, b].
        uploadimgs = (ArrayList<String>) data.getData().getImage();
        for (int i = 0; i < data.getData().getImage().size(); ++i) {
            LocalMedia localMedia = new LocalMedia();
            // path and compressPath both hold the server path, so indexOfPath finds these pictures
            // after a new pick and their server path is kept rather than uploaded again.
            localMedia.setChecked(true);
            localMedia.setCompressed(true);
            localMedia.setPath(data.getData().getImage().get(i));
            localMedia.setCompressPath(data.getData().getImage().get(i));
            lburls.add(localMedia);
        }
        carImageAdapter.setList(lburls);
        carImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        // Only this fragment's own reference is cleared, so a newer instance made by getInstance
        // is left alone. The next getInstance call after clearing builds a fresh fragment.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Builds the picker once, limited to year, month and day; click reuses it for all three date
     * views.
     */
    private void initTimepick() {
        //时间选择器
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the choice as yyyy-MM-dd and writes it into the view given to
                // pvTime.show. The cast to TextView relies on show only being called with the date
                // TextViews.
                String s = new SimpleDateFormat("yyyy-MM-dd").format(date);
                ((TextView) v).setText(s);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // The dialog exists because isDialog(true) was set. Its container is then sized to
        // MyApp.W, pinned to the bottom and given no side margins.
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

    /**
     * The binder attaches a debounced listener to each of these six ids, all routed to this
     * method.
     */
    @OnClick({R.id.secondcar_spdate, R.id.secondcar_qjenddate, R.id.secondcar_release, R.id.secondcar_njenddate, R.id.secondcar_pp, R.id.secondcar_address})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.secondcar_spdate:
            case R.id.secondcar_qjenddate:
            case R.id.secondcar_njenddate:
                // All three date views share one picker; passing the tapped view makes the chosen
                // date land in that view.
                pvTime.show(view);
                break;
            case R.id.secondcar_release:
                // Checks run in form order, each with its own prompt string. The first field whose
                // isempty check returns true ends the click, and later fields are not checked.
                if (NotEmpty.isempty(secondcarTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarPrice.getText().toString().trim(), "请输入价格")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarSpdate.getText().toString().trim(), "请选择上牌时间")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarLc.getText().toString().trim(), "请输入已行驶里程数")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarQjenddate.getText().toString().trim(), "请选择强检到期时间")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarPl.getText().toString().trim(), "请输入排量")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarBs.getText().toString().trim(), "请输入变速箱类型")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarCarcolor.getText().toString().trim(), "请输入车身颜色")) {
                    return;
                }
                if (NotEmpty.isempty(secondcar_contact.getText().toString().trim(), "请输入联系方式")) {
                    return;
                }
                if (NotEmpty.isempty(secondcar_njenddate.getText().toString().trim(), "请选择年检到期时间")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarAddress.getText().toString().trim(), "请选择地址")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarDetailAddress.getText().toString().trim(), "请输入详细地址")) {
                    return;
                }
                if (NotEmpty.isempty(secondcarPp.getText().toString().trim(), "请输入品牌")) {
                    return;
                }

                if (NotEmpty.isempty(secondcar_count.getText().toString().trim(), "请输入过户次数")) {
                    return;
                }

                // Stops when no slot holds a server path. An empty list gives 0 == 0 and [null,
                // null] (uploads pending) gives 2 == 2, while [null, u] passes and the pending
                // picture is left out of the release.
                if(Collections.frequency(uploadimgs, null)==uploadimgs.size()){
                    UIUtils.showToast("请先选择图片");
                    return;
                }

                // Created on the first release and emptied before each use, so paths from an
                // earlier attempt don't carry over.
                if(null==builder){
                    builder=new StringBuilder();
                }
                builder.delete(0,builder.length());
                // Appends each uploaded path with a trailing comma and skips pending slots. [a,
                // null, b] gives "a,b,", and substring drops the last comma to send "a,b"; the
                // check above guarantees there is a comma to drop.
                for (int i=0;i<uploadimgs.size();++i){
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                String s = builder.toString();
                String substring = s.substring(0, s.length() - 1);
                // Arguments follow submit's signature, not the form layout: the joined images come
                // after the colour, and id sits between secondcar_contact and secondcar_njenddate.
                // The radio pair is sent as one of two fixed strings, chosen by whether
                // secondcarHasnotdy is checked.
                mPresenter.submit(secondcarTitle.getText().toString().trim(),
                        secondcarPrice.getText().toString().trim(),
                        secondcarSpdate.getText().toString().trim(),
                        secondcarLc.getText().toString().trim(),
                        secondcarQjenddate.getText().toString().trim(),
                        secondcarPl.getText().toString().trim(),
                        secondcarBs.getText().toString().trim(),
                        secondcarCarcolor.getText().toString().trim(),
                        substring,
                        secondcarHasnotdy.isChecked() ? "无" : "有",
                        secondcarContent.getText().toString().trim(),
                        secondcar_contact.getText().toString().trim(),id,secondcar_njenddate.getText().toString().trim(),pro_,city_,dis_,secondcarDetailAddress.getText().toString().trim(),secondcarPp.getText().toString().trim(),secondcar_count.getText().toString().trim()
                );
                break;
            case R.id.secondcar_pp:
                new ActionSheetDialog(getContext()).builder()
                        .setTitle("请选择品牌")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(ppdata, ActionSheetDialog.SheetItemColor.Red)
                        .setOnSheetItemClickListener(new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The sheet lists ppdata in fetch order, so the index
                                        // which maps back to the same brand name.
                                        secondcarPp.setText(ppdata.get(which));
                                    }
                                }).show();
                break;
            case R.id.secondcar_address:
                // The chosen area comes back through the Select callback set in initView.
                this.areaSelectPopup.showPopupWindow();
                break;
        }
    }

    /**
     * Opens the gallery with lburls as the current selection, so the result holds the kept old
     * pictures plus the new ones, up to 9 in all. The result returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(ReleaseSecondCarFragment.this)
                    .openGallery(chooseMode)
                    .theme(themeId)// 主题样式设置
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(2)// 多选
                    .isCamera(true)// 是否显示拍照按钮
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .previewEggs(true)// 预览图片时 增强左右滑动图片体验
                    .selectionMedia(lburls)// 传入已选图片
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };
    /**
     * Reused by the release branch of click to join image paths.
     */
    StringBuilder builder;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves both lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> picked = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // Pictures already in the grid keep their server path. Only new picks are
                    // uploaded from their compressed path, and each success fills its slot in
                    // uploadimgs via uploadsucess.
                    ArrayList<String> kept = new ArrayList<>();
                    // Runs before lburls is replaced, because indexOfPath must search the grid as
                    // it was. Example: grid [A, B] with uploadimgs [u1, u2] and a new pick [B, C].
                    // B is found at 1 and keeps u2, while C is not found, gets null and is
                    // uploaded, giving uploadimgs [u2, null] and lburls [B, C].
                    for (int i = 0; i < picked.size(); ++i) {
                        int old = indexOfPath(picked.get(i).getPath());
                        // A picture whose earlier upload hasn't reported back still has a null
                        // slot, so it is uploaded again.
                        if (old < 0 || uploadimgs.get(old) == null) {
                            String compressPath = picked.get(i).getCompressPath();
                            // The compressed file is what gets uploaded, and uploadsucess later
                            // matches the reply by this same compress path.
                            File file = new File(compressPath);
                            kept.add(null);
                            mPresenter.uploadimg(file);
                        } else if (old < uploadimgs.size()) {
                            kept.add(uploadimgs.get(old));
                        }
                    }
                    // Both lists are swapped together so their indexes line up again.
                    uploadimgs = kept;
                    lburls = picked;
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Returns the first grid index whose path equals path, or -1 when path is null or nothing
     * matches. With duplicate paths, the earliest index wins.
     */
    private int indexOfPath(String path) {
        for (int j = 0; j < lburls.size(); ++j) {
            if (path != null && path.equals(lburls.get(j).getPath())) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Returns the same fragment on every call until onDestroy resets instance.
     */
    public static ReleaseSecondCarFragment getInstance() {
        if (instance == null) {
            instance = new ReleaseSecondCarFragment();
        }
        return instance;
    }

    /**
     * The presenter receives the host cast to ReleaseActivity, so the fragment must be attached to
     * that activity when the presenter is created.
     */
    @Override
    protected ReleaseSecondCarPresenter createPresenter() {
        return new ReleaseSecondCarPresenter((ReleaseActivity) getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_secondcar;
    }

    @Override
    public void uploadsucess(UpLoadBean data, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Matching uses the compress path the file was built from, so an upload whose picture
            // has left the grid finds no slot. Every grid entry with that compress path gets the
            // returned path.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, data.getImage_o_full());
            }
        }
    }

    @Override
    public void releasesucc(ReleaseSecondCarBean data) {
        UIUtils.showToast("发布成功");
        //清空
        uploadimgs.clear();
        // uploadimgs and lburls are cleared together so they stay aligned; the text fields keep
        // their values.
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        // Finishes the listing detail screen and then the release screen through their static
        // references, and clears each reference so a later release doesn't act on a finished
        // activity.
        if(MyReleaseSecondCarDetailActivity.instance!=null){
            MyReleaseSecondCarDetailActivity.instance.finish();
            MyReleaseSecondCarDetailActivity.instance=null;
        }
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }
    }
    /**
     * Brand names for the brand sheet, replaced in full on each fetch.
     */
    ArrayList<String> ppdata = new ArrayList<>();

    @Override
    public void getppdatasucc(PPBean data) {
        // Replaces ppdata with the fetched brand names.
        ppdata.clear();
        // Response order is kept, and it is the order the sheet shows and indexes.
        for (int i = 0; i < data.getData().size(); ++i) {
            ppdata.add(data.getData().get(i).getName());
        }
    }

    /**
     * Forwards the category id to the presenter 1000 ms later, on the calling thread's looper.
     * mPresenter is read when the runnable runs, not when setId is called, so it must exist by
     * then.
     */
    public void setId(final String category_id) {
        // 延迟1秒后再设置分类id
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mPresenter.setid(category_id);
            }
        }, 1000);
    }
}
