/*
 * Shows the web page named in the intent inside an in-app WebView, below a title bar and a spacer
 * sized to the status bar. newIntent packs the url and title extras that initView reads back. The
 * start url and every link the page follows go through toServer first, and links load in this same
 * view. Back walks the WebView's history before leaving, and onDestroy detaches and destroys the
 * WebView.
 */
package com.midevia.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.api.base.BaseApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;

import okhttp3.Request;

/**
 * 网页页面（用户协议、隐私政策、关于我们）：标题栏显示 "title"，WebView 打开 "url"。
 * 设置了 BaseApiRetrofit.SERVER_PROPERTY 时，网页和接口一样改到该服务器。
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * Callers should build the intent here so both extras use the keys initView reads.
     */
    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void init() {
        super.init();
        // 白色标题栏：状态栏用深色文字
        StatusBarUtils.setStatusBar(this, false, false);
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer takes the status bar's height so the title bar below it is not covered by the
        // status bar.
        View statusBar = findViewById(R.id.webview_statusbar);
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = UIUtils.statusbarheight;
        statusBar.setLayoutParams(lp);

        // A missing title extra shows an empty title rather than null.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.webview_title)).setText(title == null ? "" : title);
        findViewById(R.id.webview_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.webview_progress);
        webView = (WebView) findViewById(R.id.webview_web);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage serve pages that need scripts and local storage; wide
        // viewport with overview mode scales a wide page down to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在本页面内打开
                view.loadUrl(toServer(url));
                // Returning true tells the WebView the app has handled the link, so it does not
                // load the original url as well as the rewritten one.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again as soon as the next load reports less than
                // 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty url leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(toServer(url));
        }
    }

    /** 按设置改写网址的协议、主机和端口（未设置时原样返回） */
    private static String toServer(String url) {
        // Wrapping the url in an OkHttp Request lets the API's own rewrite apply; Request.Builder
        // rejects a url it cannot parse or whose scheme is not http or https, and that
        // RuntimeException returns the url unchanged.
        try {
            return BaseApiRetrofit.toServer(new Request.Builder().url(url).build()).url().toString();
        } catch (RuntimeException e) {
            return url;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps to the previous page in the WebView; only with no history left does the
        // activity handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading stops and the view is detached before destroy; clearing the field keeps
            // onKeyDown away from the destroyed view.
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
