/*
 * Shows a web page in a WebView under a toolbar title chosen from the launch extras. The URL is
 * the "url" extra, or else the base URL plus the "id" extra, with a mode parameter added in dark
 * mode. The page can close the activity by calling windowClosed through the "androidX" JavaScript
 * bridge. Its alerts appear as native dialogs. Link loads are logged and one exact address is
 * blocked with a toast.
 */
package com.zaldatia.lightchain.view.mine;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.base.view.BaseActivityLC;
import com.zaldatia.xlibrary.base.BaseApplication;

import app.lifecycle.ApiConfig;

/**
 * 内容页面
 */
@Route(path = "/lightchain/webUrl")
public class WebInfoActivity extends BaseActivityLC {

    /**
     * Filled by the ARouter injector from the "id" extra when present.
     */
    @Autowired
    public String id;
    @Autowired
    public String url;
    @BindView(R.id.webView)
    public WebView webView;

    @Override
    @SuppressLint("JavascriptInterface")
    public void init(Bundle savedInstanceState)
    {
        // This local shadows the url field and is read straight from the intent.
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            // Example: id "2" with no url extra gives the base URL with "2" appended; a url extra
            // wins when both are given.
            url = ApiConfig.getLightchainBaseUrlAsString() + getIntent().getStringExtra("id");
        }
        // 48 and 32 are the platform's night-mode mask and night-yes values, so this is true only
        // when the app's configuration is in dark mode.
        int nightModeFlags = BaseApplication.getApp().getApplicationContext().getResources().getConfiguration().uiMode & 48;
        if (nightModeFlags == 32) {
            url = url + (url.contains("?") ? "&" : "?") + "mode=dark";
        }
        webView.loadUrl(url);
        //添加js监听 这样html就能调用客户端
        webView.addJavascriptInterface(this,"androidX");
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();
        //开启 javascript 支持
        settings.setJavaScriptEnabled(true);
        //不使用缓存
        settings.setCacheMode(2);
        //是否支持缩放
        settings.setSupportZoom(false);
        //是否可缩放
        settings.setBuiltInZoomControls(false);

        settings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode lets the page lay out at its own width and scale to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Ids outside this chain leave whatever title the base activity set.
        if ("1".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("轻链APP隐私政策");
        } else if ("2".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("轻链APP服务协议");
        } else if ("3".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("吊牌说明");
        } else if ("4".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("三标说明");
        } else if ("5".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("外包材说明");
        } else if ("6".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("内包材说明");
        } else if ("7".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("生产说明");
        } else if ("8".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("工艺说明");
        } else if ("10".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("云仓代发说明");
        } else if ("11".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("素材颜色说明");
        }else if ("13".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("包邮说明");
        }else if ("14".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("商城代售生产说明");
        }else if ("15".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("实名认证协议");
        }else if ("17".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("SIL开放字体许可证");
        }else if ("16".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("L效果说明");
        }else if ("20".equals(getIntent().getStringExtra("id"))){
            mToolbar.setTitle("优惠券补充说明");
        }

        // Runs after the chain, so a launch with no id, such as goSizeActivity, gets the
        // size-chart title.
        if (getIntent().getStringExtra("id") == null){
           mToolbar.setTitle("尺码对照表");
        }

        // Checked last, so type 3 overrides any title set above; a missing extra reads as -1 and
        // changes nothing.
        if (getIntent().getIntExtra("type",-1) == 3){
            mToolbar.setTitle("活动");
        }
    }

    /**
     * Opens one of the numbered content pages (the ids the title switch in init knows).
     */
    public static void goActivity(Context context, String id) {
        Intent intent = new Intent(context, WebInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens the size chart of one SPU: a page given by url without an id, so the title reads 尺码对照表.
     */
    public static void goSizeActivity(Context context, String spuId) {
        Intent intent = new Intent(context, WebInfoActivity.class);
        intent.putExtra("url", ApiConfig.getLightchainBaseUrlAsString() + "size?spuId=" + spuId);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void windowClosed(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_size_info;
    }

    @Override
    public void initInjects() {

    }

    public WebChromeClient chromeClient = new WebChromeClient() {

        /*
         接收 title
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("webinfo","网页标题:"+title);
        }

        /**
         * 支持 js 的 alert 窗口
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Builds the dialog from the WebView's context, with a single button that only closes
            // it.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Confirms at once, so the page's script resumes without waiting for the button;
            // returning true tells the WebView the alert was handled here.
            result.confirm();
            return true;
        }

        /**
         * 监听网页进度
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };


    public WebViewClient webViewClient = new WebViewClient(){
        /**
         * 开始载入页面时调用
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        /**
         * 在页面加载结束时调用
         */
        @Override
        public void onPageFinished(WebView view, String url) {

        }

        /**
         * 拦截链接跳转，参数 url 为跳转链接
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webinfo","拦截url:"+url);
            // Exact string match, so only this address is blocked, and a trailing-slash difference
            // lets it through.
            if(url.equals("http://www.google.com/")) {
                Toast.makeText(WebInfoActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;//表示我已经处理过了
            }

            // Any other URL goes to the default handling, which lets the WebView load it itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
}
