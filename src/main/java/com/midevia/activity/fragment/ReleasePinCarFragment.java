/*
 * Collects a carpool post (title, text, route, start date and times, price, free seats, contact,
 * note and up to nine pictures) and sends it through ReleasePinCarPresenter, as a new post or,
 * once onDataSynEvent has supplied an existing one, as an edit keyed by id. Pictures return from
 * the gallery in onActivityResult, each new file is uploaded at once, and uploadsucess writes the
 * returned address into uploadimgs. Pressing the release button checks the fields and joins those
 * addresses. Two area popups and two pickers fill the address, date and time fields. A static
 * instance, handed out by getInstace and cleared in onDestroy, lets one fragment object be reused.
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
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.midevia.R;
import com.midevia.activity.MyReleaseShareCarDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.adapter.CarImageAdapter;
import com.midevia.activity.presenter.ReleasePinCarPresenter;
import com.midevia.activity.view.ReleasePinCarView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleasePinCarBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.pop.AreaSelectPopup;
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

/**
 * Form for publishing or editing a carpool post. It keeps two lists: lburls feeds the image grid,
 * and uploadimgs holds the server addresses that are joined into the release request, each at the
 * index of its image in lburls (null while its upload is pending).
 */
public class ReleasePinCarFragment extends BaseFragment<ReleasePinCarView, ReleasePinCarPresenter> implements
        ReleasePinCarView {
    @Bind(R.id.pincar_title)
    EditText pincarTitle;
    @Bind(R.id.pincar_content)
    EditText pincarContent;
    @Bind(R.id.pincar_imglst)
    RecyclerView pincarImglst;
    @Bind(R.id.pincar_startaddress)
    TextView pincarStartaddress;
    @Bind(R.id.pincar_targetaddress)
    TextView pincarTargetaddress;
    @Bind(R.id.pincar_starttime)
    TextView pincarStarttime;
    @Bind(R.id.pincar_lessposition)
    EditText pincarLessposition;
    @Bind(R.id.pincar_note)
    EditText pincarNote;
    @Bind(R.id.pincar_contact)
    EditText pincarContact;
    @Bind(R.id.pincar_release)
    Button pincarRelease;
    CarImageAdapter carImageAdapter;
    @Bind(R.id.pincar_price)
    EditText pincar_price;
    @Bind(R.id.pincar_my)
    TextView pincar_my;
    @Bind(R.id.pincar_arrivetime)
    TextView pincar_arrivetime;
    @Bind(R.id.pincar_startdate)
    TextView pincar_startdate;
    AreaSelectPopup areaSelectPopup;
    AreaSelectPopup targetPop;
    ArrayList<LocalMedia> lburls = new ArrayList<>();
    /**
     * Shared object returned by getInstace; onDestroy clears it only when it still points at this
     * fragment, so a newer instance is left alone.
     */
    public static ReleasePinCarFragment instance;
    private int themeId;
    /**
     * Limits the gallery opened by onAddPicClickListener to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    ArrayList<String> uploadimgs = new ArrayList<>();
    /**
     * Reused for every release; it is emptied before each join of the image addresses.
     */
    StringBuilder builder;

    /**
     * Hour-and-minute picker shared by the start time and arrival time fields. The view passed to
     * show() is the one onTimeSelect writes into.
     */
    TimePickerView pvTime;
    /**
     * Year-month-day picker for the start date field.
     */
    TimePickerView dateTime;
    /**
     * Empty for a new post. onDataSynEvent sets it to the edited post's id, and releasepincar
     * receives it as its last argument.
     */
    String id = "";

    /**
     * Builds the two area popups, registers for EventBus events (undone in onDestroy), and sets up
     * a three-column grid that holds at most nine pictures. The grid shows lburls and opens the
     * gallery through onAddPicClickListener. Each popup callback uses only its province argument.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        areaSelectPopup = new AreaSelectPopup(getActivity());
        areaSelectPopup.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String province, String city, String district,
                               String street) {
                pincarStartaddress.setText(province);
            }
        });
        targetPop = new AreaSelectPopup(getActivity());
        targetPop.setSelect(new AreaSelectPopup.Select() {
            @Override
            public void select(String province, String city, String district,
                               String street) {
                pincarTargetaddress.setText(province);
            }
        });
        EventBus.getDefault().register(this);
        themeId = R.style.picture_default_style;
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        pincarImglst.setLayoutManager(gridLayoutManager);
        carImageAdapter = new CarImageAdapter(getContext(), onAddPicClickListener);
        carImageAdapter.setList(lburls);
        carImageAdapter.setSelectMax(9);
        pincarImglst.setAdapter(carImageAdapter);
        carImageAdapter.setOnItemClickListener(new CarImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Only items for which pictureToVideo returns 1 open the external preview; tapping
                // any other item does nothing.
                if (PictureMimeType.pictureToVideo(lburls.get(position).getPictureType()) == 1) {
                    PictureSelector.create(ReleasePinCarFragment.this)
                            .themeStyle(themeId)
                            .openExternalPreview(position, lburls);
                }
            }

            @Override
            public void onitemDetele(int position) {
                // Both lists lose the same index, so uploadimgs stays aligned with the grid. A
                // pending upload for that picture then finds no match in uploadsucess.
                lburls.remove(position);
                uploadimgs.remove(position);
                carImageAdapter.notifyDataSetChanged();
            }
        });
        initTimepick();
        initDateTimepick();
    }


    /**
     * Runs on the main thread when a ReleaseDetailBean is posted, and fills every field from the
     * existing post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ReleaseDetailBean bean) {
        id = bean.getData().getId();
        pincarTitle.setText(bean.getData().getTitle());
        pincarContent.setText(bean.getData().getContent());
        pincarStartaddress.setText(bean.getData().getCar_chufadi());
        pincarTargetaddress.setText(bean.getData().getCar_mudidi());
        pincar_startdate.setText(bean.getData().getCar_chufa_date());
        pincarStarttime.setText(bean.getData().getCar_chufa_time());
        pincar_arrivetime.setText(bean.getData().getCar_daoda_time());
        pincar_price.setText(bean.getData().getCar_pin_money());
        pincarLessposition.setText(bean.getData().getCar_kongyu());
        pincarNote.setText(bean.getData().getRemark());
        pincarContact.setText(bean.getData().getPhone());
        lburls.clear();
        //得到图片
        uploadimgs = (ArrayList<String>) bean.getData().getImage();
        for (int i = 0; i < bean.getData().getImage().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            Boolean ischeck = true;
            localMedia.setChecked(ischeck);
            localMedia.setCompressed(ischeck);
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
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * The type flags keep year, month and day and hide hour, minute and second. The selection is
     * written as a four-digit year, month and day joined by hyphens.
     */
    private void initDateTimepick() {
        dateTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = simpleDateFormat.format(date);
                TextView textView = (TextView) v;
                textView.setText(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        //在dialog模式下,需要手动控制dialog的宽高,单位：像素
        Dialog mDialog = dateTime.getDialog();
        // The dialog is only available in dialog mode. Its container is given width MyApp.W in
        // pixels and bottom alignment with no side margins, and the window slides from the bottom
        // with a light 0.1 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    MyApp.W,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            dateTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Same setup as initDateTimepick, but showing only hours and minutes, written in 24-hour
     * "HH:mm" form.
     */
    private void initTimepick() {
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                String time = simpleDateFormat.format(date);
                TextView textView = (TextView) v;
                textView.setText(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        //在dialog模式下,需要手动控制dialog的宽高,单位：像素
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    MyApp.W,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }


    /**
     * Cancelled or failed results are ignored. Codes 5 and 6 expect an "address" extra and fill
     * the start and target address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    lburls = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    carImageAdapter.setList(lburls);
                    carImageAdapter.notifyDataSetChanged();
                    // Uploads the compressed copy of each selected file. Each success fills its
                    // image's address in uploadimgs through uploadsucess.
                    // The result also holds the preselected images, so uploadimgs is rebuilt:
                    // server addresses already known are kept and only the other files are sent.
                    ArrayList<String> previous = new ArrayList<>(uploadimgs);
                    // Example: previous is [a, b] from an edited post and the gallery returns a, b
                    // and a new local file c. uploadimgs becomes [a, b, null] and c's compressed
                    // copy is uploaded. uploadsucess later fills index 2.
                    uploadimgs.clear();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        LocalMedia media = PictureSelector.obtainMultipleResult(data).get(i);
                        if (previous.contains(media.getPath())) {
                            uploadimgs.add(media.getPath());
                            continue;
                        }
                        File file = new File(media.getCompressPath());
                        uploadimgs.add(null);
                        mPresenter.uploadimg(file);
                    }
                    break;
                case 5:
                    String province = data.getStringExtra("address");
                    pincarStartaddress.setText(province);
                    break;
                case 6:
                    String targetaddress = data.getStringExtra("address");
                    pincarTargetaddress.setText(targetaddress);
                    break;
            }

        }

    }


    /**
     * 选择图片
     */
    private CarImageAdapter.onAddPicClickListener onAddPicClickListener = new CarImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReleasePinCarFragment.this)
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

    /**
     * One handler for the seven clickable views, chosen by view id.
     */
    @OnClick({R.id.pincar_startaddress, R.id.pincar_targetaddress, R.id.pincar_starttime, R.id.pincar_release, R.id.pincar_my
            , R.id.pincar_arrivetime, R.id.pincar_startdate})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.pincar_startaddress:
                areaSelectPopup.showPopupWindow();
                break;
            case R.id.pincar_targetaddress:
                targetPop.showPopupWindow();
                break;
            case R.id.pincar_starttime:
                // Both time fields share pvTime. Passing the tapped view makes the selection land
                // in that field.
                pvTime.show(view);
                break;
            case R.id.pincar_arrivetime:
                pvTime.show(view);
                break;
            case R.id.pincar_startdate:
                dateTime.show(view);
                break;
            case R.id.pincar_my:
                // Fills the price with a fixed text instead of a number, which also satisfies the
                // price check on release.
                pincar_price.setText("面议");
                break;
            case R.id.pincar_release:
                // The checks run in form order, and the first field that isempty reports as empty
                // stops the release, so at most one message appears per tap. The note field is
                // never checked.
                if (NotEmpty.isempty(pincarTitle.getText().toString().trim(), "请输入标题")) {
                    return;
                }
                if (NotEmpty.isempty(pincarContent.getText().toString().trim(), "请输入描述内容")) {
                    return;
                }
                if (NotEmpty.isempty(pincarStartaddress.getText().toString().trim(), "请选择出发地")) {
                    return;
                }
                if (NotEmpty.isempty(pincarTargetaddress.getText().toString().trim(), "请选择目的地")) {
                    return;
                }
                if (NotEmpty.isempty(pincar_startdate.getText().toString().trim(), "请选择出发日期")) {
                    return;
                }
                if (NotEmpty.isempty(pincarStarttime.getText().toString().trim(), "请选择出发时间")) {
                    return;
                }
                if (NotEmpty.isempty(pincar_arrivetime.getText().toString().trim(), "请选择到达时间")) {
                    return;
                }
                if (NotEmpty.isempty(pincar_price.getText().toString().trim(), "请输入拼车价格")) {
                    return;
                }
                if (NotEmpty.isempty(pincarLessposition.getText().toString().trim(), "请输入空余座位")) {
                    return;
                }
                if (NotEmpty.isempty(pincarContact.getText().toString().trim(), "请输入联系电话")) {
                    return;
                }
                // This is true when the list is empty or every upload is still pending. Example:
                // [null, null] gives 2 == 2 and stops; [a, null] gives 1 != 2 and goes on with
                // only a.
                if (Collections.frequency(uploadimgs, null) == uploadimgs.size()) {
                    UIUtils.showToast("请先选择图片");
                    return;
                }
                if (builder == null) {
                    builder = new StringBuilder();
                }
                // Joins the non-null addresses with a comma after each one, then cuts the last
                // character. [a, null, b] gives "a,b," and then "a,b". The check above ensures at
                // least one address, so the substring has something to cut.
                builder.delete(0, builder.length());
                for (int i = 0; i < uploadimgs.size(); i++) {
                    if (uploadimgs.get(i) != null)
                        builder.append(uploadimgs.get(i)).append(",");
                }
                String imgs = builder.toString();
                String upimgs = imgs.substring(0, imgs.length() - 1);
                // The argument order differs from the form order: start time comes before seats,
                // then contact, note, images, start date, arrival time, price and id.
                mPresenter.releasepincar(pincarTitle.getText().toString().trim(), pincarContent.getText().toString().trim()
                        , pincarStartaddress.getText().toString().trim(), pincarTargetaddress.getText().toString().trim(),
                        pincarStarttime.getText().toString().trim(), pincarLessposition.getText().toString().trim(),
                        pincarContact.getText().toString().trim(), pincarNote.getText().toString().trim(),
                        upimgs, pincar_startdate.getText().toString().trim(), pincar_arrivetime.getText().toString().trim(),
                        pincar_price.getText().toString().trim(), id);
                break;
        }

    }

    /**
     * The cast requires the host context to be a ReleaseActivity; any other host fails here with a
     * ClassCastException.
     */
    @Override
    protected ReleasePinCarPresenter createPresenter() {
        return new ReleasePinCarPresenter((ReleaseActivity) getContext());
    }

    /**
     * Creates the fragment on first use and returns that same object until onDestroy clears
     * instance.
     */
    public static Fragment getInstace() {
        if (instance == null) {
            instance = new ReleasePinCarFragment();
        }
        return instance;
    }

    @Override
    public void uploadsucess(UpLoadBean bean, File file) {
        // The URL goes to the slot of the picture it was uploaded for; a picture deleted meanwhile
        // gets none.
        for (int i = 0; i < lburls.size(); i++) {
            // Matches on compressPath because that is the file onActivityResult uploaded. If two
            // grid entries share that path, both slots receive the address.
            if (file.getPath().equals(lburls.get(i).getCompressPath())) {
                uploadimgs.set(i, bean.getImage_o_full());
            }
        }
    }

    /**
     * Empties both lists so the next post starts without pictures. It then finishes the detail and
     * release activities when they are open and clears their static references.
     */
    @Override
    public void releasesucc(ReleasePinCarBean bean) {
        UIUtils.showToast("拼车发布成功");
        uploadimgs.clear();
        lburls.clear();
        carImageAdapter.notifyDataSetChanged();
        if (MyReleaseShareCarDetailActivity.instance != null) {
            MyReleaseShareCarDetailActivity.instance.finish();
            MyReleaseShareCarDetailActivity.instance = null;
        }
        // ReleaseActivity.instance is checked for null, like the detail activity above.
        if (ReleaseActivity.instance != null) {
            ReleaseActivity.instance.finish();
            ReleaseActivity.instance = null;
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_pincar;
    }

    public void setId(String category_id) {
        // A Handler created here posts to the calling thread's looper. The presenter receives the
        // category id 1000 ms later, so mPresenter must exist by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mPresenter.setid(category_id);
            }
        }, 1000);
    }

    public void setBean(ReleaseDetailBean bean) {

    }
}
