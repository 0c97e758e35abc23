/*
 * Base class for MVP pages. It ties each page's lifetime to MyApp.activities and to its presenter,
 * and supplies the loading dialog and Intent-building helpers. A subclass provides only a layout
 * id and a presenter. The presenter is attached before the layout exists, and initView runs after
 * views are bound. onDestroy detaches the presenter, so later request results reach the
 * presenter's no-op view.
 */
package com.midevia.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.midevia.activity.WebViewActivity;
import com.midevia.app.MyApp;
import com.midevia.util.StatusBarUtils;
import com.midevia.weights.CustomProgress;

import butterknife.ButterKnife;

/**
 * 页面基类（MVP）。
 * <p>
 * onCreate 依次：init()（窗口设置，默认透明状态栏）→ createPresenter() 并绑定本页面 →
 * setContentView(provideContentViewId()) → ButterKnife.bind → initView()。
 *
 * @param <V> View 接口（页面实现它）
 * @param <P> Presenter
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    /**
     * Null for pages whose createPresenter returns null, so check it before use.
     */
    protected P mPresenter;

    /**
     * 共用的 Bundle：jumpToActivityForBundle 把它的内容作为 Intent 的 extras 传给下一个页面。
     */
    protected Bundle bundle = new Bundle();

    /**
     * The (V) cast is unchecked. If a page does not implement V, the mismatch shows up as a
     * ClassCastException only when the presenter calls its view.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so MyApp.exit can finish this page; onDestroy removes it again.
        MyApp.activities.add(this);
        init();
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        setContentView(provideContentViewId());
        // Must follow setContentView, because binding looks up views in the content just set.
        // initView runs after it so that bound fields are available.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 在设置布局之前调用：默认内容延伸到透明状态栏下（页面用 UIUtils.statusbarheight 留出空间）。
     */
    public void init() {
        StatusBarUtils.setStatusBar(this, false, true);
    }

    /**
     * 布局绑定之后调用，页面在这里初始化视图和数据。
     */
    public void initView() {
    }

    /** 页面布局 */
    protected abstract int provideContentViewId();

    /** 创建 Presenter；不需要时返回 null */
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.activities.remove(this);
        if (mPresenter != null) {
            // After this, getView() returns the presenter's do-nothing view, so callbacks that
            // arrive late cannot touch this destroyed page.
            mPresenter.detachView();
        }
    }

    /**
     * 显示加载框。
     */
    public void showWaitingDialog(String tip) {
        CustomProgress.show(this, tip);
    }

    /**
     * 关闭加载框。
     */
    public void hideWaitingDialog() {
        CustomProgress.setdismiss();
    }

    public void jumpToActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * 打开页面并把 bundle 的内容作为 extras（接收方用 getIntent().getXxxExtra 读取）。
     */
    public void jumpToActivityForBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // Uses the bundle argument, which shadows the field of the same name. To send the shared
        // field, pass it explicitly. A null argument simply starts the page without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void jumpToActivityForResult(Class<?> activity, int requestCode) {
        startActivityForResult(new Intent(this, activity), requestCode);
    }

    /**
     * The result arrives in this page's onActivityResult, tagged with requestCode.
     */
    public void jumpToActivityBundleForResult(Class<?> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 回到任务中已有的该页面（关闭它上面的页面），没有时新建。
     */
    public void jumpToActivityAndClearTop(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        // If the page is already in the task, CLEAR_TOP finishes the pages above it. SINGLE_TOP
        // then hands the Intent to the existing instance through onNewIntent instead of recreating
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 用内置网页页面打开 url，标题栏显示 title。
     */
    public void jumpToWebViewActivity(String url, String title) {
        startActivity(WebViewActivity.newIntent(this, url, title));
    }
}
