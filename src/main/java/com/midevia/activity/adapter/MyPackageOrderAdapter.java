/*
 * Supplies four order-list pages, each built by FragmentFactory from the result_ string given to
 * the constructor. The page count is the length of Constant.sPackage.
 */
package com.midevia.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.midevia.activity.fragment.FragmentFactory;
import com.midevia.util.Constant;

/**
 * 套餐的订单列表
 */

public class MyPackageOrderAdapter extends FragmentPagerAdapter {
    public MyPackageOrderAdapter(FragmentManager fm,String result_) {
        super(fm);
        this.result_ = result_;
    }
    /**
     * Field initializers run before the constructor body, so the value passed to the constructor
     * replaces this empty default.
     */
    String result_="";
    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0: return FragmentFactory.getInstance().getDqjFragment(this.result_);
            case 1: return FragmentFactory.getInstance().getJqFragment(this.result_);
            case 2: return FragmentFactory.getInstance().getFinishFragment(this.result_);
            case 3: return FragmentFactory.getInstance().getFeedBackFragment(this.result_);
        }
        return null;
    }

    @Override
    public int getCount() {
        return Constant.sPackage.length;
    }
}
