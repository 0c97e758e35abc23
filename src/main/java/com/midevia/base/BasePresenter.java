package com.midevia.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * MVP 的 Presenter 基类。
 * <p>
 * mContext 是所在的 BaseActivity（Fragment 的 Presenter 也传入其 Activity），用于加载框
 * （showWaitingDialog/hideWaitingDialog）和请求的错误处理。getView() 返回绑定的 View（页面）；
 * 页面销毁（detachView）后返回一个什么都不做的 View，迟到的请求结果因此不会再操作已关闭的页面。
 *
 * @param <V> View 接口
 */
public abstract class BasePresenter<V> {

    protected BaseActivity mContext;

    private Reference<V> mViewRef;
    /**
     * Rebuilt on each attachView call and never cleared by detachView, because it is the fallback
     * after detaching.
     */
    private V mEmptyView;

    public BasePresenter(BaseActivity context) {
        mContext = context;
    }

    /**
     * 绑定 View（BaseActivity/BaseFragment 创建 Presenter 后调用）。
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
        mEmptyView = emptyViewLike(view);
    }

    /**
     * 解除绑定（页面销毁时）。
     */
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        V view = mViewRef == null ? null : mViewRef.get();
        // Falls back both after detachView and when the page has been collected without being
        // detached.
        return view != null ? view : mEmptyView;
    }

    /** 实现 view 所有接口、方法什么都不做的对象 */
    @SuppressWarnings("unchecked")
    private static <V> V emptyViewLike(V view) {
        if (view == null) {
            return null;
        }
        List<Class<?>> interfaces = new ArrayList<>();
        // Walks up the superclass chain because getInterfaces lists only interfaces declared
        // directly on that class. A view interface implemented by a parent page would otherwise be
        // missed. The contains check skips duplicates, which Proxy rejects.
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (!interfaces.contains(i)) {
                    interfaces.add(i);
                }
            }
        }
        if (interfaces.isEmpty()) {
            return null;
        }
        try {
            return (V) Proxy.newProxyInstance(view.getClass().getClassLoader(),
                    interfaces.toArray(new Class<?>[0]), new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) {
                            // the View interfaces' methods all return void
                            return null;
                        }
                    });
        } catch (RuntimeException e) {
            return null;
        }
    }
}
