/*
 * Shows a vertical list of items that the caller supplies through setdata, with no presenter of
 * its own. A tap first checks for a stored token and sends the user to LoginActivity if it is
 * empty. Otherwise the item's tem_type value, from 1 to 9, picks one detail activity, which is
 * opened with the item's id. The adapter's call callback dials the given phone number.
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

public class HeadNewFragment extends BaseFragment {
    @Bind(R.id.headnew_lst)
    RecyclerView headnewLst;
    /**
     * Created with the fragment rather than in initView, so it exists before the view does.
     * initView attaches it to the list.
     */
    HomeHotAdapter2 homeHotAdapter=new HomeHotAdapter2();
    @Override
    public void initView(View view) {
        super.initView(view);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        headnewLst.setLayoutManager(manager);
        headnewLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new HomeHotAdapter2.ItemClick() {
            @Override
            public void click(int position) {
                // With an empty token no detail screen opens, whatever was tapped.
                if(Constant.getData("token").isEmpty()){
                    jumpToActivity(LoginActivity.class);
                    return;
                }
                // A tem_type outside 1 to 9 matches no case, so the tap does nothing. For example,
                // type 8 opens JobDetailActivity.
                switch (homeHotAdapter.getData().get(position).getTem_type())
                {
                    // Each case puts the same "id" key into the inherited bundle, overwriting the
                    // value from any earlier tap.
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
            // The adapter supplies the number, and UIUtils.callPhone does the dialing.
            UIUtils.callPhone(getContext(),phone);
            }
        });
    }
    /**
     * Replaces the whole list with the bean's data; there is no paging or appending.
     */
    public void setdata(InfoDataBean2 bean){

        homeHotAdapter.setNewData(bean.getData());
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_headnew;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter exists, and the list changes only through setdata.
        return null;
    }
}
