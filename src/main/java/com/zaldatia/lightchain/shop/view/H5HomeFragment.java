/*
 * Hosts the shop's web page in a WebView, showing load progress, swapping in an error panel when
 * the main page fails, and handing links that start with "lightchain" to the app's deep-link
 * router. init wires the "androidX" JavaScript bridge, both clients and the settings, then loads
 * the shop index. The reload button and the "refreshShopFragment" bus event load that page again.
 * The page client keeps the current URL and two flags that decide whether the error panel hides
 * when a load ends. Pages can call the bridge methods; getToken answers only while the current
 * page has the H5 base URL's scheme, host and port.
 */
package com.zaldatia.lightchain.shop.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.service.AccountService;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.xlibrary.beans.ReportModel;

import app.lifecycle.ApiConfig;
import app.message.link.DeepLinkRouter;
import app.resources.drawable.LayoutIds;
import app.shared.base.res.ViewIds;

import org.greenrobot.eventbus.EventBus;

public class H5HomeFragment extends BaseFragmentLC {

    /**
     * These fields are set by H5HomeFragment_ViewBinding and set back to null on unbind, which is
     * why the WebView callbacks check for null before touching them.
     */
    @BindView(3553)
    public ProgressBar progressBar;
    @BindView(3827)
    public WebView webView;
    @BindView(3089)
    public LinearLayout contentLL;
    @BindView(3325)
    public NestedScrollView loadErrorRootNSL;
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_shop_web;
    }
    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A native dialog that cannot be cancelled shows the page's message. result.confirm()
            // runs at once rather than on the button tap, so the page's script goes on without
            // waiting. Returning true stops the WebView from showing its own alert.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message)
                    .setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress can still arrive after the views were unbound.
            if (progressBar == null) {
                return;
            }
            progressBar.setProgress(newProgress);

        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("ansen", "网页标题:" + title);
        }

    };
    /**
     * onPageStarted sets both flags. An error of the page itself during a load clears pageLoadOk,
     * so onPageFinished leaves the error panel showing.
     */
    public boolean pageLoadOk = false;
    /**
     * True from onPageStarted until onPageFinished; onReceivedError uses it to drop errors that
     * come outside a load.
     */
    public boolean pageLoading = false;
    /**
     * Volatile because getToken reads it on the JavaScript bridge thread, while the page client
     * writes it on the UI thread.
     */
    private volatile String currentPageUrl;
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // The panel is never shown here, only hidden. onPageStarted does not hide it, so
            // during a reload it stays up until a load finishes with no main-frame error.
            if (pageLoadOk) {
                loadErrorRootNSL.setVisibility(View.GONE);
            }
            pageLoading = false;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded before the null check, so getToken still checks against the page that is
            // really loading.
            currentPageUrl = url;
            if (progressBar == null) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            // Each new load starts out as successful; only a main-frame error during the load
            // clears this.
            pageLoadOk = true;
            pageLoading = true;
        }
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors that arrive when no load is running, and errors of a sub-resource (an image
            // or script of the page), are ignored.
            if (!pageLoading || !request.isForMainFrame()) {
                return;
            }
            if (loadErrorRootNSL == null) {
                return;
            }
            loadErrorRootNSL.setVisibility(View.VISIBLE);
            pageLoadOk = false;
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            try {
                // Returning true keeps the WebView from loading the "lightchain" URL itself. Other
                // URLs, and any exception from the router (including one from a null url), fall
                // back to the default handling, which lets the WebView load them.
                if (url.startsWith("lightchain")) {
                    DeepLinkRouter.openDeepLink(getActivity(), url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            } catch (Exception e) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }
    };
    @Override
    public void initInjects() {
        // Sets the base class flag isRegisterEventBus; onBusEvent below relies on bus events
        // reaching this fragment.
        isRegisterEventBus = true;
    }

    @JavascriptInterface
    public String getToken() {
        // Called by page script through "androidX". A page from another origin that the view
        // navigated to gets null instead of the account token.
        if (!isH5Page(currentPageUrl)) {
            return null;
        }
        return AccountService.getInstance().getToken();
    }

    private static boolean isH5Page(String url) {
        if (url == null) {
            return false;
        }
        // Only the origin counts; the path is ignored. Host and scheme compare without regard to
        // case. Uri.getPort() gives -1 when no port is written, so a URL with an explicit 443 does
        // not match a base URL without one. A page with no host fails the host check.
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(ApiConfig.getH5BaseUrl());
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getPort() == page.getPort();
    }

    @Override
    public void initViewState() {
        super.initViewState();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void init(Bundle savedInstanceState) {

        // Any page loaded in this view can call the @JavascriptInterface methods of this fragment,
        // which is why getToken checks the page URL.
        webView.addJavascriptInterface(this, "androidX");
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings webSetting = webView.getSettings();

        webSetting.setJavaScriptEnabled(true);

        // Every load goes to the network instead of the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // DOM storage API
        webSetting.setDomStorageEnabled(true);

        // application Cache 最大容量
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8);

        // 设置可以访问文件
        webSetting.setAllowFileAccess(true);

        webSetting.setAppCacheEnabled(true);

        // Needs an attached fragment, because getContext() is used for the cache directory.
        webSetting.setAppCachePath(getContext().getCacheDir().getAbsolutePath());

        // 开启 database 存储
        webSetting.setDatabaseEnabled(true);

        // 设置是否支持缩放
        webSetting.setSupportZoom(false);

        // 设置是否显示内置缩放控件
        webSetting.setBuiltInZoomControls(false);

        webSetting.setDisplayZoomControls(false);

        // 自適應螢幕
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);

        initViewState();
        // Starts the first load; onPageStarted then shows and resets the progress bar.
        loadShopPage();

    }

    @OnClick(3573)
    public void onClick(View view) {
        // Retries the shop index; the error panel goes away only if this load finishes cleanly.
        if (view.getId() == ViewIds.reloadBtn) {
            loadShopPage();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing while the fragment is paused; onResume below
        // starts it again.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // Applied again on every resume, not only once at init.
        setHeadStatusHeight(contentLL);
    }

    /**
     * Page script may call this; it does nothing here.
     */
    @JavascriptInterface
    public void windowClosed(){

    }

    //h5页面上传数据
    @JavascriptInterface
    public void addPoint(String json){
        Log.d("web fragment上传的信息",json);
        // The page's JSON becomes a ReportBean, and its key and data go to ReportManager. Nothing
        // here catches a parse failure.
        ReportModel.ReportBean reportBean = new Gson().fromJson(json, ReportModel.ReportBean.class);
        ReportManager.reportWithData(reportBean.getReportKey(),reportBean.getReportData());
    }
    public final void loadShopPage(){
        // Built from the same base URL that isH5Page compares against, so this page passes the
        // token check.
        webView.loadUrl(ApiConfig.getH5BaseUrl()+"/shop/index");
    }

    @Override
    public void onBusEvent(String name, Bundle bundle) {
        super.onBusEvent(name, bundle);
        // Other event names are left to the base class.
        if ("refreshShopFragment".equals(name)) {
            loadShopPage();
        }
    }

    @JavascriptInterface
    public void onScrollStop() {
        // Subscribers tell scroll stop from scrolling by these codes.
        EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_IDLE));
    }

    @JavascriptInterface
    public void onScrolling() {
        // Paired with onScrollStop; subscribers tell the two states apart by these codes.
        EventBus.getDefault().post(new BusEvent(BusEvent.DYNAMIC_SCROLL_STATE_ING));
    }

}
