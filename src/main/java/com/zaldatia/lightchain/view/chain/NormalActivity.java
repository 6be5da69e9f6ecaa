/*
 * Shows an article as a page of full-width images inside a WebView. init reads the catalog id from
 * the launching intent, which goNormal sets, and asks the presenter for that article's details.
 * The presenter answers through httpDetailSuccess, which turns the article's file URLs into an
 * HTML page and loads it into the WebView. The back icon closes the screen.
 */
package com.zaldatia.lightchain.view.chain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.model.ArticleModel;
import com.zaldatia.lightchain.prestener.ArticlePrestener;
import com.zaldatia.lightchain.prestener.joggle.IArticle;
import com.zaldatia.xlibrary.base.BaseActivity;

public class NormalActivity extends BaseActivity<ArticlePrestener> implements IArticle {


    private static final String CATALOGID = "catalogId";
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void init(Bundle savedInstanceState) {
        // If the intent has no catalogId extra, the id sent to the presenter is -1.
        mPresenter.getDetails(getIntent().getIntExtra(CATALOGID, -1));
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        // With a plain WebViewClient installed, followed links load inside this WebView instead of
        // being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());

        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_normal;
    }

    @Override
    public void initInjects() {
        // The activity passes itself as the IArticle callback, which is how the loaded details
        // reach httpDetailSuccess.
        mPresenter = new ArticlePrestener(this);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        //获取Web页中的标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("webtag", "网页标题:" + title);
        }

        //支持javascript的警告框
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // The dialog shows the page's alert text with one button that only closes it, and it
            // cannot be dismissed by back or by tapping outside.
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定",null);

            b.setCancelable(false);
            // 创建并显示
            b.create().show();
            // The alert is confirmed at once, before the user taps the button, so the page script
            // carries on without waiting; returning true tells the WebView the alert was handled
            // here.
            result.confirm();
            return true;
        }
    };
    private WebViewClient webViewClient = new WebViewClient() {
        //网页加载开始时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        //网页加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("webtag", "拦截url:" + url);
            // 表示拦截这个Url.如果不拦截则返回false
            if (url.equals("http://www.google.com/")) {
                Toast.makeText(NormalActivity.this, "国内不能访问google,拦截该url", Toast.LENGTH_LONG).show();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void httpDetailSuccess(ArticleModel articleModel) {
        // Each file URL becomes one img tag scaled to full width, so ["a", "b"] gives two tags in
        // that order; an empty list yields an empty body.
        String htmlContent = "";
        for (String item : articleModel.getLcdArticleFiles()) {
            htmlContent += "<img width=\"100%\" height=\"auto\" src=" + "\"" + item + "\"" + "/>";
        }
        htmlContent = "<html><body>" + htmlContent + "</body></html>";

        // With a null base URL the image sources are used exactly as given in each src.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    /**
     * Callers should open the screen through this method so the catalogId extra is set.
     */
    public static void goNormal(Context context, int catalogId) {
        Intent intent = new Intent(context, NormalActivity.class);
        intent.putExtra(CATALOGID, catalogId);
        context.startActivity(intent);
    }
}
