package com.midevia.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midevia.activity.WebViewActivity;

import butterknife.ButterKnife;

/**
 * Fragment 基类（MVP）。
 * <p>
 * onCreateView 依次：createPresenter() 并绑定本 Fragment → 加载 provideContentViewId() →
 * ButterKnife.bind → initView(view)。Presenter 的 mContext 是所在的 Activity。
 *
 * @param <V> View 接口（Fragment 实现它）
 * @param <P> Presenter
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected P mPresenter;

    /**
     * 共用的 Bundle：jumpToActivityForBundle 把它的内容作为 Intent 的 extras 传给下一个页面。
     */
    protected Bundle bundle = new Bundle();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        View view = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    /**
     * 布局绑定之后调用，在这里初始化视图和数据。
     */
    public void initView(View view) {
    }

    /** Fragment 布局 */
    protected abstract int provideContentViewId();

    /** 创建 Presenter；不需要时返回 null */
    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public void jumpToActivity(Class<?> activity) {
        startActivity(new Intent(getActivity(), activity));
    }

    /**
     * 打开页面并把 bundle 的内容作为 extras（接收方用 getIntent().getXxxExtra 读取）。
     */
    public void jumpToActivityForBundle(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 结果回到本 Fragment 的 onActivityResult。
     */
    public void jumpToActivityForResult(Class<?> activity, int requestCode) {
        startActivityForResult(new Intent(getActivity(), activity), requestCode);
    }

    /**
     * 用内置网页页面打开 url，标题栏显示 title。
     */
    public void jumpToWebViewActivity(String url, String title) {
        startActivity(WebViewActivity.newIntent(getActivity(), url, title));
    }
}
