/*
 * Shows one of the user's own releases and lets them share, edit or delete it, or call the listed
 * number. initView styles the title bar, builds the share popup, reads the release id from the
 * launching intent and asks the presenter for the detail. getdatasucc stores the returned bean and
 * renders it by its enabled status. Until the bean is stored, the share/edit and call actions do
 * nothing. Delete works from the id alone, and its result arrives in deletedatasucc.
 */
package com.midevia.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.midevia.R;
import com.midevia.activity.presenter.CarDetailPresenter;
import com.midevia.activity.view.CarDetailView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ZanBean;
import com.midevia.pop.SharePopup;
import com.midevia.util.UIUtils;
import com.midevia.weights.AlertDialog;
import com.midevia.weights.RoundImageView3;

public class MyReleaseNumBookDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView
{


  @Bind(R.id.view)
  View            view;
  @Bind(R.id.titlebar_back)
  ImageView       titlebarBack;
  @Bind(R.id.titlebar_title)
  TextView        titlebarTitle;
  @Bind(R.id.detail_icon)
  RoundImageView3 detailIcon;
  @Bind(R.id.detail_mobile)
  TextView        detailMobile;
  @Bind(R.id.detail_call)
  ImageView       detailCall;
  /**
   * Comes from the intent extra "id" and is null if that extra is absent. It is used for both the
   * detail request and the delete request.
   */
  String          id;
  @Bind(R.id.titlebar_rightimg)
  ImageView titlebarRightimg;
  @Bind(R.id.titlebar_collect)
  ImageView   titlebarCollect;
  SharePopup  sharePopup;
  /**
   * A fixed image address given to both share actions; it is not taken from the loaded detail.
   */
  String      url  =
      "https://www.goods.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
  /**
   * Static handle to the live screen. onDestroy clears it only if it still points here, so a newer
   * instance that replaced it stays set.
   */
  public static Activity instance;
  /**
   * Null until getdatasucc runs; the click branches check it before use.
   */
  ReleaseDetailBean releaseDetailBean_;
  @Bind(R.id.state)
  TextView  state;
  @Bind(R.id.state_content)
  TextView  stateContent;


  @Override
  public void initView()
  {

    super.initView();
    instance = this;
    // The spacer view takes the status bar's height, so the title bar sits just below it.
    int myheight = UIUtils.statusbarheight;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = myheight;
    view.setLayoutParams(layoutParams);
    view.setBackground(getResources().getDrawable(R.color.green));
    titlebarRightimg.setVisibility(View.VISIBLE);
    titlebarCollect.setVisibility(View.VISIBLE);
    titlebarRightimg.setImageResource(R.mipmap.icon_edit);
    titlebarCollect.setImageResource(R.mipmap.icon_delete3);
    // -1 is the colour int with every bit set, opaque white, so both title icons are tinted white.
    titlebarRightimg.setColorFilter(-1);
    titlebarCollect.setColorFilter(-1);

    sharePopup = new SharePopup(this);
    sharePopup.setShare(new SharePopup.Share()
    {
      @Override
      public void sharewechat()
      {

        UIUtils.sharewechat(url);
      }


      @Override
      public void sharepyq()
      {

        UIUtils.sharepyq(url);
      }


    });

    id = getIntent().getStringExtra("id");

    // The detail comes back through getdatasucc, one of the CarDetailView callbacks this class
    // implements.
    mPresenter.getdetail(id);
  }


  @OnClick({R.id.titlebar_back, R.id.titlebar_rightimg, R.id.titlebar_collect, R.id.detail_call})
  public void click(View view)
  {

    switch (view.getId())
    {
      case R.id.titlebar_back:
        finish();
        break;
      case R.id.titlebar_rightimg:

        if (releaseDetailBean_ == null) {
          break;
        }
        // "1" is the status for which getdatasucc hides the labels and shows the share icon, so
        // that case shares. Any other status opens the edit screen with the loaded bean.
        if(releaseDetailBean_.getData().getEnabled().equals("1")){

          sharePopup.showPopupWindow();
        }else {

          // The bundle is inherited from BaseActivity. The bean goes in under the key "bean",
          // which means ReleaseDetailBean must be Parcelable.
          bundle.putParcelable("bean",releaseDetailBean_);
          jumpToActivityForBundle(ReleaseActivity.class,bundle);



        }
        break;
      case R.id.titlebar_collect:

        // The dialog cannot be dismissed by tapping outside it; the negative button runs no action
        // of its own.
        new AlertDialog(this)
          .builder()

          .setTitle("提示").setMsg("是否确认删除")
          .setCancelable(false)
          .setNegativeButton("取消", new View.OnClickListener()
          {
            @Override
            public void onClick(View v)
            {

            }


          })
          .setPositiveButton("确认", new View.OnClickListener()
          {
            @Override
            public void onClick(View v)
            {

             // Uses the intent id, not the loaded bean, so delete is offered even before the
             // detail arrives.
             mPresenter.delete(id);
            }
          }).show();
        break;
      case R.id.detail_call:
        // Without the loaded detail there is no phone number to dial, so the tap is ignored.
        if (releaseDetailBean_ != null) {
          UIUtils.callPhone(this, releaseDetailBean_.getData().getPhone());
        }
        break;
    }
  }

  @Override
  protected CarDetailPresenter createPresenter() {

    return new CarDetailPresenter(this);
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_myreleasenumbookdetail;
  }

  @Override
  protected void onDestroy() {
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }

    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean_) {

      // Stored before rendering, which unlocks the guarded click branches.
      this.releaseDetailBean_ = releaseDetailBean_;
        titlebarTitle.setText(releaseDetailBean_.getData().getTitle());
        Glide.with(this).load(releaseDetailBean_.getData().getMain_image()).into(detailIcon);
        detailMobile.setText(releaseDetailBean_.getData().getPhone());

        // Status "0" shows a white pending label, "1" hides both labels, and "2" shows a red
        // rejected label. Any other value leaves the labels as the layout set them.
        if (releaseDetailBean_.getData().getEnabled().equals("0")) {

            state.setVisibility(View.VISIBLE);
          stateContent.setVisibility(View.VISIBLE);

            state.setText("待审核");

          stateContent.setText(releaseDetailBean_.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.white));
          stateContent.setTextColor(getResources().getColor(R.color.white));
        } else if (releaseDetailBean_.getData().getEnabled().equals("1")) {

            state.setVisibility(View.GONE);
          stateContent.setVisibility(View.GONE);


          // Swaps the edit icon for a share icon, in step with the click branch that shares when
          // the status is "1".
          titlebarRightimg.setImageResource(R.mipmap.icon_share2);

        } else if (releaseDetailBean_.getData().getEnabled().equals("2")) {

            state.setVisibility(View.VISIBLE);
          stateContent.setVisibility(View.VISIBLE);

            state.setText("已拒绝");
          stateContent.setText(releaseDetailBean_.getData().getEnabled_text());

            state.setTextColor(getResources().getColor(R.color.red));
          stateContent.setTextColor(getResources().getColor(R.color.red));

        }
    }

  /**
   * Empty bodies exist only to satisfy the shared CarDetailView interface; this screen makes no
   * mating, message, collect or like requests.
   */
  @Override
  public void getmatingsucc(MatingBean bean) {

  }

  @Override
  public void leavemsgsucc(LeaveMsgBean bean) {

  }

  @Override
  public void deletedatasucc(DeleteDataBean bean)
  {

        // The server's message is shown before the screen closes, because the deleted release can
        // no longer be displayed.
        UIUtils.showToast(bean.getMessage());
    finish();
  }


  @Override
  public void collectsucc(CollectBean bean) {

  }

  @Override
  public void zansucc(ZanBean bean) {

  }
}
