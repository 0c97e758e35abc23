/*
 * Search entry screen: shows hot keywords fetched through the presenter and a local history list,
 * and opens the result screen for a chosen keyword. History is one comma-separated string read and
 * written through Constant under the key "histroy". setHistroy parses it into histroydata for the
 * list, storedata and setNewHistroy write it back, and the clear button empties it. initView sizes
 * the status-bar spacer, loads history and requests hot keywords, and gethotkeytwordsucc then
 * fills the label layout. Every way to the results puts "searchcontent" into the shared bundle and
 * starts SearchInfoActivity.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.adapter.HistroyAdapter;
import com.midevia.activity.presenter.SearchFilterPresenter;
import com.midevia.activity.view.SearchFilterView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.HotKeywordBean;
import com.midevia.util.Constant;
import com.midevia.util.NotEmpty;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.midevia.weights.LineBreakLayout2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索首页
 */

public class SearchFilterActivity extends BaseActivity<SearchFilterView, SearchFilterPresenter> implements SearchFilterView {
    @Bind(R.id.searchfilter_back)
    ImageView searchfilterBack;
    @Bind(R.id.searchfilter_keyword)
    EditText searchfilterKeyword;
    @Bind(R.id.searchfilter_search)
    TextView searchfilterSearch;
    @Bind(R.id.searchfilter_hot)
    LineBreakLayout2 searchfilterHot;
    @Bind(R.id.searchfilter_histroy_lst)
    ListView searchfilterHistroyLst;
    @Bind(R.id.searchfilter_clear)
    TextView searchfilterClear;
    @Bind(R.id.view)
    View view;
    /**
     * Shared by setNewHistroy and storedata; each clears it first, so its content only matters
     * within one call.
     */
    StringBuilder builder = new StringBuilder();


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_searchfilter;
    }

    @Override
    public void init() {
        super.init();
        // Status bar styling is posted to run 10 ms after init instead of inside it.
        setstatbar();
    }

    private void setstatbar() {
        // A Handler built with no argument posts to the current thread's looper, here the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SearchFilterActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The cast holds only while the spacer's parent is a LinearLayout; its height becomes the
        // stored status-bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        setHistroy();
        mPresenter.getHotKeyword();
    }

    /**
     * histroyAdapter and histroydata stay null until a non-empty history is first loaded, and are
     * then set together.
     */
    HistroyAdapter histroyAdapter;
    List<String> histroydata;

    private void setHistroy() {
        String histroy = Constant.getData("histroy");
        // An empty stored string means there is no history.
        if (!histroy.isEmpty()) {
            String[] s = histroy.split(",");
            // The list is wrapped in an ArrayList because Arrays.asList is fixed-size and delete
            // must remove from it; e.g. "a,b" becomes ["a", "b"].
            histroydata = new ArrayList<>(Arrays.asList(s));
            // A new adapter and listener are made on each call with a non-empty history; the cast
            // holds because histroydata was just built as an ArrayList.
            histroyAdapter = new HistroyAdapter(this, (ArrayList<String>) histroydata);
            searchfilterHistroyLst.setAdapter(histroyAdapter);
            histroyAdapter.setItemClick(new HistroyAdapter.ItemClick() {
                @Override
                public void delete(int position) {
                    // Removes the row, refreshes the list, then rewrites the stored string from
                    // what remains.
                    histroydata.remove(position);
                    histroyAdapter.notifyDataSetChanged();
                    setNewHistroy();
                }

                @Override
                public void Click(int position) {
                    // A history entry goes straight to the results without passing through
                    // storedata, since it is already stored.
                    bundle.putString("searchcontent", histroydata.get(position));
                    jumpToActivityForBundle(SearchInfoActivity.class, bundle);
                }
            });

        } else {
            // Reached after a clear: a list shown earlier is emptied in place; if none was ever
            // shown there is nothing to empty.
            if (histroydata != null) {
                histroydata.clear();
                histroyAdapter.notifyDataSetChanged();
            }

        }
    }

    private void setNewHistroy() {
        // Joins with a trailing comma and then drops the last character; e.g. ["a", "c"] gives
        // "a,c," and stores "a,c". An empty list stores "".
        if (histroydata.size() != 0) {
            builder.delete(0, builder.length());
            for (String s : histroydata) {
                builder.append(s).append(",");
            }
            String datastring = builder.toString().trim();
            Constant.setData("histroy", datastring.substring(0, datastring.length() - 1));
        } else {
            Constant.setData("histroy", "");
        }

    }

    @OnClick({R.id.searchfilter_back, R.id.searchfilter_search, R.id.searchfilter_clear})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.searchfilter_back:
                finish();
                break;
            case R.id.searchfilter_search:
                // Returns early when NotEmpty.isempty reports the trimmed text as empty, passing
                // it the prompt to show.
                if (NotEmpty.isempty(searchfilterKeyword.getText().toString().trim(), "请输入关键字"))
                    return;
                storedata(searchfilterKeyword.getText().toString().trim());
                break;
            case R.id.searchfilter_clear:
                // Writing "" makes setHistroy take its empty branch, which empties the list
                // already on screen.
                Constant.setData("histroy", "");
                setHistroy();
                break;
        }

    }

    /**
     * A new keyword is appended to the end; one already present is not repeated or moved. E.g.
     * with "a,b" stored, searching "c" stores "a,b,c" and searching "a" stores nothing. The result
     * screen opens either way, and the list shown here is rebuilt when a keyword is added.
     */
    private void storedata(String searchcontent) {
        String histroy = Constant.getData("histroy");
        builder.delete(0, builder.length());
        if (histroy.isEmpty()) {
            builder.append(searchcontent);
        } else {
            String[] s = histroy.split(",");
            boolean issame = false;
            for (int i = 0; i < s.length; i++) {
                // Matching is exact and case-sensitive through equals.
                if (searchcontent.equals(s[i])) {
                    issame = true;
                }
            }
            if (!issame) {
                builder.append(histroy).append(",").append(searchcontent);
            }
        }
        if (!builder.toString().isEmpty()) {
            Constant.setData("histroy", builder.toString());
            setHistroy();
        }
        // bundle is shared with the base activity, so this key replaces the value left by any
        // earlier jump.
        bundle.putString("searchcontent", searchcontent);
        jumpToActivityForBundle(SearchInfoActivity.class, bundle);
    }

    @Override
    protected SearchFilterPresenter createPresenter() {
        return new SearchFilterPresenter(this);
    }

    @Override
    public void gethotkeytwordsucc(HotKeywordBean hotKeywordBean) {
        // Titles keep the server's order, so a label's position indexes this list; it is final
        // because the listener captures it.
        final ArrayList<String> hotkeywords = new ArrayList<>();
        for (int i = 0; i < hotKeywordBean.getData().size(); i++) {
            hotkeywords.add(hotKeywordBean.getData().get(i).getTitle());
        }

        searchfilterHot.setLables(hotkeywords, true);
        searchfilterHot.setItemSelect(new LineBreakLayout2.ItemSelect() {
            @Override
            public void select(int position) {
                // A chosen hot keyword goes through storedata, so it joins the history and opens
                // the results.
                storedata(hotkeywords.get(position));
            }
        });
    }
}
