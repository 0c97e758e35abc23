/*
 * Runs a three-level address picker as pages of a ViewPager over the Province tree, with three
 * indexes as its only choice state. getCount grows from one page to three as levels are chosen,
 * and each page is a ListView built from the list its level's index selects. A tap calls choose,
 * which clears the deeper indexes and either moves to the next page or calls finish to report when
 * the next level is empty or an area is picked. POSITION_NONE from getItemPosition makes each
 * notifyDataSetChanged rebuild every page, so titles and highlights follow the indexes.
 */
package com.midevia.activity.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.activity.bean.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of AreaSelectPopup: province list, then the chosen province's cities, then the chosen
 * city's areas. A page's title is its choice, or "请选择" while open. Picking an area (or a city
 * that has none) reports the three names and ids to OnAddressChooseListener.
 */
public class ViewPagerAdapter extends PagerAdapter {

    public interface OnAddressChooseListener {
        /**
         * Three names come first, then the three ids, each in province, city, area order.
         */
        void onChoose(String finalprovince, String finalcity, String finalarea, String city_provice_id, String city_city_id, String city_area_id);
    }

    private static final String UNCHOSEN = "请选择";

    private Activity activity;
    private ViewPager viewPager;
    private Province province;
    private OnAddressChooseListener onAddressChooseListener;

    /**
     * Index of the choice on each level, -1 while nothing is chosen there.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int areaIndex = -1;

    /**
     * The ViewPager given here must be the one this adapter is set on, since setData and choose
     * switch its page.
     */
    public ViewPagerAdapter(Activity activity, ViewPager viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
    }

    public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener) {
        this.onAddressChooseListener = onAddressChooseListener;
    }

    /**
     * Starts over on the province page with the parsed tree.
     */
    public void setData(Province province) {
        // Clearing all three indexes drops getCount to 1, and the pager goes back to the province
        // page.
        this.province = province;
        provinceIndex = -1;
        cityIndex = -1;
        areaIndex = -1;
        notifyDataSetChanged();
        viewPager.setCurrentItem(0);
    }

    private List<Province.ProvinceBean> provinces() {
        // A null tree or province list counts as empty, so getCount, titles and lists still work.
        if (province == null || province.getProvince() == null) {
            return new ArrayList<>();
        }
        return province.getProvince();
    }

    private List<Province.CityBean> cities() {
        // Empty while no province is chosen; each call walks again from provinces(), so the
        // indexes must fit the current tree.
        if (provinceIndex < 0 || provinces().get(provinceIndex).getCity() == null) {
            return new ArrayList<>();
        }
        return provinces().get(provinceIndex).getCity();
    }

    private List<Province.AreaBean> areas() {
        // Same as cities(): empty while no city is chosen.
        if (cityIndex < 0 || cities().get(cityIndex).getArea() == null) {
            return new ArrayList<>();
        }
        return cities().get(cityIndex).getArea();
    }

    @Override
    public int getCount() {
        // For example, a province picked but no city gives 2 pages; once a city is picked there
        // are 3, whether or not an area is.
        if (province == null) {
            return 0;
        }
        if (provinceIndex < 0) {
            return 1;
        }
        if (cityIndex < 0) {
            return 2;
        }
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // Page 0 reads "请选择" until a province is chosen, then that province's name.
                return provinceIndex < 0 ? UNCHOSEN : provinces().get(provinceIndex).getName();
            case 1:
                return cityIndex < 0 ? UNCHOSEN : cities().get(cityIndex).getName();
            // Position 2 is the only other page getCount allows.
            default:
                return areaIndex < 0 ? UNCHOSEN : areas().get(areaIndex).getName();
        }
    }

    /**
     * Pages are rebuilt on every change, since a new choice changes the lists after it.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Each page is a plain ListView made in code, filled with the names of its level.
        ListView listView = new ListView(activity);
        listView.setDividerHeight(0);
        final List<String> names = new ArrayList<>();
        int selected;
        // selected stays -1 on an open level, which matches no row, so nothing is highlighted.
        if (position == 0) {
            for (Province.ProvinceBean bean : provinces()) {
                names.add(bean.getName());
            }
            selected = provinceIndex;
        } else if (position == 1) {
            for (Province.CityBean bean : cities()) {
                names.add(bean.getName());
            }
            selected = cityIndex;
        } else {
            for (Province.AreaBean bean : areas()) {
                names.add(bean.getName());
            }
            selected = areaIndex;
        }
        listView.setAdapter(new NameAdapter(names, selected));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The page position is the level passed to choose and i is the tapped row.
                choose(position, i);
            }
        });
        container.addView(listView);
        return listView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void choose(int level, int index) {
        // A new province clears city and area; a province with no cities reports at once with city
        // and area as "".
        if (level == 0) {
            provinceIndex = index;
            cityIndex = -1;
            areaIndex = -1;
            if (cities().isEmpty()) {
                finish();
                return;
            }
            // Notifying first raises getCount to 2, so page 1 exists before the pager moves to it.
            notifyDataSetChanged();
            viewPager.setCurrentItem(1);
        } else if (level == 1) {
            cityIndex = index;
            areaIndex = -1;
            if (areas().isEmpty()) {
                finish();
                return;
            }
            notifyDataSetChanged();
            viewPager.setCurrentItem(2);
        } else {
            // Notifying here shows the area's name as the third title before the result is
            // reported.
            areaIndex = index;
            notifyDataSetChanged();
            finish();
        }
    }

    /**
     * Reports the chosen names and ids; a level left unchosen gives "".
     */
    private void finish() {
        // The pages are refreshed even when no listener is set.
        notifyDataSetChanged();
        if (onAddressChooseListener == null) {
            return;
        }
        // provinceIndex is 0 or more here, since finish is only reached from choose after a
        // province is set.
        Province.ProvinceBean p = provinces().get(provinceIndex);
        // An index of -1 gives a null bean, reported below as "" for both name and id.
        Province.CityBean c = cityIndex < 0 ? null : cities().get(cityIndex);
        Province.AreaBean a = areaIndex < 0 ? null : areas().get(areaIndex);
        onAddressChooseListener.onChoose(p.getName(),
                c == null ? "" : c.getName(),
                a == null ? "" : a.getName(),
                p.getId(),
                c == null ? "" : c.getId(),
                a == null ? "" : a.getId());
    }

    /**
     * Rows of one page: the level's names, with the chosen row marked.
     */
    private class NameAdapter extends BaseAdapter {
        private List<String> names;
        private int selected;

        NameAdapter(List<String> names, int selected) {
            this.names = names;
            this.selected = selected;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_area, parent, false);
            }
            TextView name = (TextView) convertView.findViewById(R.id.item_area_name);
            name.setText(names.get(position));
            // The chosen row is green and every other row dark gray; both colors are set because
            // rows are reused.
            if (position == selected) {
                name.setTextColor(activity.getResources().getColor(R.color.green));
            } else {
                name.setTextColor(0xFF333333);
            }
            return convertView;
        }
    }
}
