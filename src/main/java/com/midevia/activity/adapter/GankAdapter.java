/*
 * Gives MainActivity's ViewPager its two fragments from FragmentFactory by position.
 * FragmentPagerAdapter calls getItem only when it has no fragment for that position yet.
 */
package com.midevia.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.midevia.activity.fragment.FragmentFactory;

/**
 * MainActivity's two pages: 0 is the home tab, 1 the mine tab, both taken from FragmentFactory.
 */
public class GankAdapter extends FragmentPagerAdapter {

    public GankAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return FragmentFactory.getInstance().getHomeFragment();
            case 1:
                return FragmentFactory.getInstance().getMineFragment();
        }
        // Any position other than 0 or 1 gives null; getCount keeps ViewPager from asking for one.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem.
        return 2;
    }
}
