/*
 * Hosts the publish screen: one frame whose fragment depends on a category type. If the intent has
 * a "bean" extra, initView takes the type label, category_id and fragment from its data; if not,
 * it shows the second-hand car form. Tapping the type label opens SelReleaseTabActivity with
 * request code 7, and the picked type swaps the fragment through transaction. gettypedatasucc
 * stores the category list that the picker receives and fixes the sub-menu of category "81". A
 * static field exposes the live activity until it is destroyed.
 */
package com.midevia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.fragment.ReleaseFacadeFragment;
import com.midevia.activity.fragment.ReleaseFullWorkFragment;
import com.midevia.activity.fragment.ReleaseHomeTownFragment;
import com.midevia.activity.fragment.ReleaseNewCarFragment;
import com.midevia.activity.fragment.ReleaseNewHouseFragment;
import com.midevia.activity.fragment.ReleaseNumberBookFragment;
import com.midevia.activity.fragment.ReleasePinCarFragment;
import com.midevia.activity.fragment.ReleaseRentCarFragment;
import com.midevia.activity.fragment.ReleaseSecondCarFragment;
import com.midevia.activity.fragment.ReleaseSecondHouseFragment;
import com.midevia.activity.fragment.ReleaseServiceLifeFragment;
import com.midevia.activity.presenter.ReleasePresenter;
import com.midevia.activity.view.ReleaseView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.TypeBean;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReleaseActivity extends BaseActivity<ReleaseView,ReleasePresenter> implements ReleaseView {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.release_type)
    TextView releaseType;
    @Bind(R.id.release_framelayout)
    AutoFrameLayout releaseFramelayout;

    private FragmentManager supportFragmentManager;
    private FragmentTransaction transaction;
    /**
     * Kept in a field so setisfull can set the full-time/part-time flag before transaction(8)
     * shows this fragment.
     */
    ReleaseFullWorkFragment releaseFullWorkFragment=(ReleaseFullWorkFragment) ReleaseFullWorkFragment.getInstace();
    /**
     * Starts empty. It is set from the bean, from the picker result, or to "77" in
     * gettypedatasucc, and passed to each fragment's setId.
     */
    String category_id="";
    /**
     * Stays null until gettypedatasucc runs; a tap on the type label before that passes null to
     * the picker.
     */
    TypeBean typeBean_;
    /**
     * Non-null only when the launching intent carried a "bean" extra; transaction re-posts it over
     * EventBus.
     */
    ReleaseDetailBean bean;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_release;
    }
    public static Activity instance;
    @Override
    public void initView() {
        super.initView();
        instance=this;
        // Pushes the top view down by the status bar height. The cast requires its parent to be an
        // AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("发布");
        bean= getIntent().getParcelableExtra("bean");
        supportFragmentManager=getSupportFragmentManager();
        transaction=supportFragmentManager.beginTransaction();
        if (bean==null){
            // add rather than replace, because the frame is still empty on first start.
            transaction.add(R.id.release_framelayout,ReleaseSecondCarFragment.getInstance()).commit();
        }else {
            category_id=bean.getData().getCategory_id();
            // tem_type "8" selects the work form. work_type "0" means full-time and any other
            // value means part-time, so work_type "1" shows "工作-兼职" and sets "1".
            if (bean.getData().getTem_type().equals("8")){//工作
//1：工作--兼职；0:工作--全职
                if (bean.getData().getWork_type().equals("0")){
                    releaseType.setText("工作-全职");
                    releaseFullWorkFragment.setisfull("0");
                }else {
                    releaseType.setText("工作-兼职");
                    releaseFullWorkFragment.setisfull("1");
                }
            }else {
                releaseType.setText(bean.getData().getCategory_name());
            }
            // parseInt throws NumberFormatException if tem_type is not numeric; "8", for example,
            // gives case 8 in transaction.
            transaction(Integer.parseInt(bean.getData().getTem_type()));
        }
        // The category list comes back through gettypedatasucc, the ReleaseView callback.
        mPresenter.gettypedata();
    }

    @OnClick({R.id.release_type, R.id.titlebar_back})
    public void click(View view){
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.release_type:
                // Request code 7 must match the check in onActivityResult.
                bundle.putParcelable("bean",typeBean_);
                jumpToActivityBundleForResult(SelReleaseTabActivity.class,bundle,7);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; on RESULT_OK the code requires data and its
        // "category_id", "name" and "type" extras to be present.
        if (resultCode==Activity.RESULT_OK){
            if (requestCode==7){
                category_id=data.getStringExtra("category_id");
                String name= data.getStringExtra("name");
                String type= data.getStringExtra("type");
                // Only for category "81": subname "全职" sets "0", and any other subname, such as
                // "兼职", sets "1".
                if (category_id.equals("81")){
                    if (data.getStringExtra("subname").equals("全职")){
                        releaseFullWorkFragment.setisfull("0");
                    }else {
                        releaseFullWorkFragment.setisfull("1");
                    }
                }
                releaseType.setText(name);
                // type picks the fragment: "3" shows the carpool form, and "8" shows
                // releaseFullWorkFragment with the flag just set.
                transaction(Integer.parseInt(type));
            }
        }
    }

    /**
     * 事务
     * @param type
     */
    private void transaction(int type) {
        // A new transaction on each call, because a committed FragmentTransaction cannot be
        // committed again.
        transaction=supportFragmentManager.beginTransaction();
        // Only values 1 to 11 are handled; any other value commits nothing, so the current
        // fragment stays, but the delayed post below still runs.
        switch (type){
            case 1://新车
                // setId is called on the same singleton that was just committed, so the form shown
                // carries the current category_id.
                transaction.replace(R.id.release_framelayout,ReleaseNewCarFragment.getInstace()).commit();
                ((ReleaseNewCarFragment) ReleaseNewCarFragment.getInstace()).setId(category_id);
                break;
            case 2://二手车
                transaction.replace(R.id.release_framelayout,ReleaseSecondCarFragment.getInstance()).commit();
                ReleaseSecondCarFragment.getInstance().setId(category_id);
                break;
            case 3://拼车
                transaction.replace(R.id.release_framelayout,ReleasePinCarFragment.getInstace()).commit();
                ((ReleasePinCarFragment) ReleasePinCarFragment.getInstace()).setId(category_id);
                break;
            case 4://租车
                transaction.replace(R.id.release_framelayout,ReleaseRentCarFragment.getInstace()).commit();
                ((ReleaseRentCarFragment) ReleaseRentCarFragment.getInstace()).setId(category_id);
                break;
            case 5://新房
                transaction.replace(R.id.release_framelayout,ReleaseNewHouseFragment.getInstace()).commit();
                ((ReleaseNewHouseFragment) ReleaseNewHouseFragment.getInstace()).setId(category_id);
                break;
            case 6://二手房
                transaction.replace(R.id.release_framelayout,ReleaseSecondHouseFragment.getInstace()).commit();
                ReleaseSecondHouseFragment.getInstace().setId(category_id);
                break;
            case 7://门户
                transaction.replace(R.id.release_framelayout,ReleaseFacadeFragment.getInstace()).commit();
                ((ReleaseFacadeFragment) ReleaseFacadeFragment.getInstace()).setId(category_id);
                break;
            case 8://工作
                // The work fragment gets no id. Its full-time/part-time flag is set through
                // setisfull instead, in onActivityResult or from the edited bean in initView.
                transaction.replace(R.id.release_framelayout,releaseFullWorkFragment).commit();
                break;
            case 9://生活服务
                transaction.replace(R.id.release_framelayout,ReleaseServiceLifeFragment.getInstace()).commit();
                ((ReleaseServiceLifeFragment) ReleaseServiceLifeFragment.getInstace()).setId(category_id);
                break;
            case 10://号码本
                transaction.replace(R.id.release_framelayout,ReleaseNumberBookFragment.getInstace()).commit();
                ((ReleaseNumberBookFragment) ReleaseNumberBookFragment.getInstace()).setId(category_id);
                break;
            case 11://乡情
                transaction.replace(R.id.release_framelayout,ReleaseHomeTownFragment.getInstace()).commit();
                ((ReleaseHomeTownFragment) ReleaseHomeTownFragment.getInstace()).setId(category_id);
                break;
        }
        // One second after each switch, the bean, if any, is posted again. This includes switches
        // made from the picker. The delay leaves time for the commit to run, so a fragment that
        // subscribes when it is added can receive the event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bean!=null){
                    EventBus.getDefault().post(bean);
                }
            }
        },1000);
    }

    @Override
    protected ReleasePresenter createPresenter() {
        return new ReleasePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points at this activity, so a newer instance's
        // reference survives an older one's destroy.
        if (instance==this){
            instance=null;
        }
    }

    @Override
    public void gettypedatasucc(TypeBean typeBean) {
        typeBean_=typeBean;
        // With no bean, the default second-hand car form gets category "77" here, since initView
        // gave it no id.
        if (bean==null){
            category_id="77";
            ReleaseSecondCarFragment.getInstance().setId(category_id);
        }
        // 工作分类的子菜单固定为全职/兼职
        for (int i=0;i<typeBean_.getData().size();i++){
            if (typeBean_.getData().get(i).getId().equals("81")){
                ArrayList<TypeBean.DataBean.SubMenuBean> sub_menu= (ArrayList<TypeBean.DataBean.SubMenuBean>) typeBean_.getData().get(i).getSub_menu();
                // The list is cleared and refilled in place, so duplicate entries do not build up
                // if this callback runs again.
                sub_menu.clear();
                sub_menu.add(new TypeBean.DataBean.SubMenuBean("0","全职","8"));
                sub_menu.add(new TypeBean.DataBean.SubMenuBean("1","兼职","8"));
                typeBean_.getData().get(i).setSub_menu(sub_menu);
            }
        }
    }
}
