/*
 * Supplies the pager's fragments by position from the FragmentFactory singleton for positions 0 to
 * 3. The page count is the length of Constant.sMainTab.
 */
package com.midevia.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.midevia.activity.fragment.FragmentFactory;
import com.midevia.util.Constant;

public class MyMainAdapter  extends FragmentPagerAdapter {

    public MyMainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:return FragmentFactory.getInstance().getMyReleaseFragment();
            case 1: return FragmentFactory.getInstance().getCheckIngFragment();
            case 2: return FragmentFactory.getInstance().getRefuseFragment();
            case 3: return FragmentFactory.getInstance().getMyCollectFragment();
        }
        // Any position outside 0 to 3 returns null.
        return null;
    }

    @Override
    public int getCount() {
        return Constant.sMainTab.length;
    }
}
