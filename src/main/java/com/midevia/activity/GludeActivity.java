/*
 * Builds a three-page swipeable guide from two parallel string arrays, one page per index, and
 * keeps the enter button's visibility in step with the selected page. Both buttons share one click
 * listener, which starts MainActivity through jumpToActivity and then finishes this screen, so
 * back from MainActivity does not lead to the guide.
 */
package com.midevia.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevia.MainActivity;
import com.midevia.R;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;

/**
 * Guide pages shown when no token is stored. "进入" on the last page, or "跳过" on any page, opens
 * MainActivity and closes the guide.
 */
public class GludeActivity extends BaseActivity {

    /**
     * TITLES and DESCS are read at the same position and getCount uses TITLES.length, so both
     * arrays must keep the same length or instantiateItem reads past the end of DESCS.
     */
    private static final String[] TITLES = {"本地生活，一手掌握", "随手发布", "扫码存取件"};
    private static final String[] DESCS = {"新车二手车、新房二手房、招聘、生活服务", "拍照上传，信息一键发布", "快递柜就在身边，存件取件更方便"};

    ViewPager gludeVp;
    TextView gludeEnter;
    TextView gludeSkip;

    @Override
    public void initView() {
        super.initView();
        gludeVp = (ViewPager) findViewById(R.id.glude_vp);
        gludeEnter = (TextView) findViewById(R.id.glude_enter);
        gludeSkip = (TextView) findViewById(R.id.glude_skip);

        gludeVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the page's key, so comparing
                // identity is enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The page is inflated with attachToRoot false and added below, because
                // instantiateItem must add the page to the container itself.
                View page = LayoutInflater.from(GludeActivity.this).inflate(R.layout.item_glude, container, false);
                ((TextView) page.findViewById(R.id.glude_title)).setText(TITLES[position]);
                ((TextView) page.findViewById(R.id.glude_desc)).setText(DESCS[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view added in instantiateItem when ViewPager drops a page outside
                // its kept range.
                container.removeView((View) object);
            }
        });
        // "进入" shows only on the last page.
        gludeVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three titles the last index is 2, so the button shows only while page 2 is
                // selected.
                gludeEnter.setVisibility(position == TITLES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Page 0 is selected at start without a page change, so the button's first state is set
        // here.
        gludeEnter.setVisibility(View.GONE);

        // Finishing after the jump removes the guide from the back stack.
        View.OnClickListener enter = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivity(MainActivity.class);
                finish();
            }
        };
        gludeEnter.setOnClickListener(enter);
        gludeSkip.setOnClickListener(enter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_glude;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
