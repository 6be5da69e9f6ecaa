/*
 * Shows a fixed web page in a WebView with JavaScript and zoom on and the cache bypassed.
 * JavaScript alerts become a native dialog, and page titles are logged. Each navigation is logged,
 * and one particular URL is blocked with a toast. Page scripts can reach the activity under the
 * name "android".
 */
package com.zaldatia.lightchain.view.order;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldatia.lightchain.R;
import com.zaldatia.xlibrary.base.BaseActivity;

public class SizeInfoActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_size_info;
    }

    @Override
    public void initInjects() {

    }
    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void init(Bundle savedInstanceState) {
        webView.loadUrl("https://www.baidu.com/");

        // Scripts see this activity as window.android; on newer API levels only methods marked
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(this, "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);

        // Every load goes to the network, never the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。
    }
    /**
     * 处理javascript中的 alert
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The dialog has a plain OK button, but the alert is confirmed at once, so the page's
            // script continues without waiting. Returning true marks the alert as handled, so
            // WebView shows no dialog of its own.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("sizeinfo", "网页标题:" + title);
        }
    };

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("sizeinfo", "拦截url:" + url);
            // Returning true cancels this navigation; every other URL falls through to the
            // default, which lets the WebView load it.
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(SizeInfoActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }


        @Override
        public void onPageFinished(WebView view, String url) {

        }
    };
}
