/*
 * Shows a dialog that cannot be cancelled and holds a WebView, which loads one fixed page with
 * JavaScript on and caching off. The window is 80% of the device width wide and one full device
 * width tall; a 1080-pixel-wide screen gives 864 by 1080. The only way out is the readed_tv view,
 * which stores true under "ISFirstInit" through SPUtils before dismissing. The chrome client turns
 * JavaScript alerts into native AlertDialogs. The WebViewClient keeps the default link handling
 * and ignores page start and finish.
 */
package com.zaldatia.lightchain.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldatia.lightchain.R;
import com.zaldatia.lightchain.utils.DeviceUtils;
import com.zaldatia.xlibrary.utils.SPUtils;

public class WebViewDialog extends Dialog {

    /**
     * Bound in onCreate, so it is null until the dialog is first shown.
     */
    WebView webView;
    Context mContext;
    RotateAnimation mRotateAnimation;
    public WebViewDialog(Context context) {
        super(context);
        mContext = context;
    }

    public WebViewDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected WebViewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(mContext, R.layout.layout_dialog_webview, null);
        setContentView(inflate);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (DeviceUtils.deviceWidth(mContext)*0.8f);
        params.height = DeviceUtils.deviceWidth(mContext);
        dialogWindow.setAttributes(params);

        webView = inflate.findViewById(R.id.info_wb);

        inflate.findViewById(R.id.readed_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before dismiss, so it is stored only when the user taps this
                // view. Closing the dialog any other way leaves the stored value as it was.
                SPUtils.getInstance().put("ISFirstInit",true);
                dismiss();
            }
        });
        // Back presses and touches outside the window no longer close the dialog, which leaves
        // readed_tv as the only exit.
        setCancelable(false);

        webView.loadUrl("https://app.example/webview.html?id=2");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);//JavaScript支持
        // The page is fetched from the network on every load instead of from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置无缓存
        settings.setSupportZoom(false);//设置是否支持缩放，默认为true
        settings.setBuiltInZoomControls(false);//设置是否显示缩放按钮，默认false
        settings.setDisplayZoomControls(false);
        /**
         * setUseWideViewPort方法设置webview推荐使用的窗口。setLoadWithOverviewMode方法是设置webview加载的页面的模式。
         setUseWideViewPort(true),将图片调整到适合webview的大小
         setLoadWithOverviewMode(true), 缩放至屏幕的大小
         */
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);  //自适应屏幕
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            //对alert事件进行处理，调用JsResult的confirm方法后会继续执行网页线程
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // confirm() runs right after the native dialog is shown, so the page's script
            // continues without waiting for the OK tap. Returning true tells the WebView that the
            // alert was handled here and stops it showing its own.
            result.confirm();
            return true;
        }

        //监听title更改更改事件
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The title is only written to the log and is not shown in the dialog.
            Log.i("WebViewDialog", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };


    //WebViewClient主要帮助WebView处理各种通知、请求事件
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {

            // The default implementation returns false, so the WebView loads every link itself
            // inside the dialog.
            return super.shouldOverrideUrlLoading(view, url);
        }

        //在页面加载结束时调用。
        @Override
        public void onPageFinished(WebView view, String url) {

        }

        //在页面加载开始时调用。
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }


    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only delegates. The first call to show() is what triggers onCreate, so the page starts
     * loading then.
     */
    @Override
    public void show() {
        super.show();
    }
}
