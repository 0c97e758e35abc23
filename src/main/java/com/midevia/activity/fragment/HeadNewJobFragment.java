/*
 * Shows the same kind of list as HeadNewFragment, using the fragment_headnewjob layout and the
 * headnewjobLst view. Items arrive only through setdata, since there is no presenter. A tap needs
 * a non-empty stored token and otherwise goes to LoginActivity. With a token, the item's tem_type
 * value from 1 to 9 selects the detail activity that receives its id. The phone callback dials
 * through UIUtils.
 */
package com.midevia.activity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.midevia.R;
import com.midevia.activity.CarDetailActivity;
import com.midevia.activity.JobDetailActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.NewHouseDetailActivity;
import com.midevia.activity.PlantDetailActivity;
import com.midevia.activity.RentCarDetailActivity;
import com.midevia.activity.SecondCarDetailActivity;
import com.midevia.activity.SecondHouseDetailActivity;
import com.midevia.activity.ServiceLifeDetailActivity;
import com.midevia.activity.ShareCarDetailActivity;
import com.midevia.activity.adapter.HomeHotAdapter2;
import com.midevia.base.BaseFragment;
import com.midevia.base.BasePresenter;
import com.midevia.bean.InfoDataBean2;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;

public class HeadNewJobFragment extends BaseFragment{
    @Bind(R.id.headnewjob_lst)
    RecyclerView headnewjobLst;
    /**
     * Built with the fragment, so setdata can reach it whether or not initView has run. initView
     * attaches it to headnewjobLst.
     */
    HomeHotAdapter2 homeHotAdapter=new HomeHotAdapter2();
    @Override
    public void initView(View view) {
        super.initView(view);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        headnewjobLst.setLayoutManager(manager);
        headnewjobLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new HomeHotAdapter2.ItemClick() {
            @Override
            public void click(int position) {
                // An empty token stops the tap at the login screen, and no detail activity opens.
                if(Constant.getData("token").isEmpty()){
                    jumpToActivity(LoginActivity.class);
                    return;
                }
                // Values outside 1 to 9 match no case and the tap is ignored. For example, type 1
                // opens CarDetailActivity.
                switch (homeHotAdapter.getData().get(position).getTem_type())
                {
                    // Every case writes the "id" key of the inherited bundle, replacing the value
                    // from any earlier tap.
                    case 1:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(CarDetailActivity.class,bundle);
                        break;
                    case 2:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class,bundle);
                        break;
                    case 3:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class,bundle);
                        break;
                    case 4:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class,bundle);
                        break;
                    case 5:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class,bundle);
                        break;
                    case 6:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class,bundle);
                        break;
                    case 7:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class,bundle);
                        break;
                    case 8:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(JobDetailActivity.class,bundle);
                        break;
                    case 9:bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class,bundle);
                        break;
                }
            }

            @Override
            public void call(String phone) {
                // The number comes from the adapter callback, and UIUtils.callPhone places the
                // call.
                UIUtils.callPhone(getContext(),phone);
            }
        });
    }
    /**
     * The new data replaces the whole list rather than being appended to it.
     */
    public void setdata(InfoDataBean2 bean){

        homeHotAdapter.setNewData(bean.getData());
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_headnewjob;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so setdata is the only way this list receives data.
        return null;
    }
}
