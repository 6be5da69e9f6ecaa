/*
 * Shows a web page in a bottom sheet popup that has a title bar and a close button. The title and
 * URL given to the constructor are kept in fields and read only in onCreate. That is where the
 * close button is wired to dismiss the popup, the WebView is configured with JavaScript, DOM
 * storage and no HTTP caching, and then the page is loaded and the title is set.
 */
package com.zaldatia.lightchain.shop.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;

import app.resources.drawable.LayoutIds;
import app.core.common.res.ViewIds;

public class BottmH5WebView extends BottomPopupView {

    public String url;

    public String title;

    public BottmH5WebView(@NonNull Context context, String title, String url) {
        super(context);
        this.title = title;
        this.url = url;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.activity_bottom_h5_web;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tapping the close icon only dismisses the popup; the WebView is torn down with the
        // popup's layout.
        findViewById(ViewIds.closedIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        WebView webView = findViewById(ViewIds.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network, while the app cache and DOM storage
        // below still hold data kept by the page itself.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // The app cache is capped at 8 MB, 1024 * 1024 * 8 = 8388608 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The check is strictly greater than LOLLIPOP, so API 21 keeps the WebView default and
        // only API 22 and up block mixed content.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setBlockNetworkImage(false);

        webView.loadUrl(url);

        TextView titleTV = findViewById(ViewIds.titleTV);
        titleTV.setText(title);
    }
}
