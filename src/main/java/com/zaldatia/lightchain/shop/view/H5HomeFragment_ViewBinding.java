/*
 * Connects H5HomeFragment's four view fields and its reload button click to the fragment's layout,
 * and disconnects them again. The constructor finds each view by id in source and fails if a view
 * is missing or has the wrong type. Clicks on the button go to the fragment's onClick. unbind sets
 * the fields and the listener back to null; it works once, and a second call throws.
 */
package com.zaldatia.lightchain.shop.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.shared.base.res.ViewIds;

public class H5HomeFragment_ViewBinding implements Unbinder {
    public H5HomeFragment target;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View viewReloadBtn;

    @UiThread
    public H5HomeFragment_ViewBinding(final H5HomeFragment target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progress, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, ViewIds.webView, "field 'webView'", WebView.class);
        target.contentLL = Utils.findRequiredViewAsType(source, ViewIds.content_ll, "field 'contentLL'", LinearLayout.class);
        target.loadErrorRootNSL = Utils.findRequiredViewAsType(source, ViewIds.loadErrorRootNSL, "field 'loadErrorRootNSL'", NestedScrollView.class);
        view = Utils.findRequiredView(source, ViewIds.reloadBtn, "method 'onClick'");
        viewReloadBtn = view;
        // The debouncing listener drops a click that comes too soon after one it passed on, so a
        // quick double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        H5HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind hits the check above and throws.
        this.target = null;

        target.progressBar = null;
        target.webView = null;
        target.contentLL = null;
        target.loadErrorRootNSL = null;

        viewReloadBtn.setOnClickListener(null);
        viewReloadBtn = null;

    }
}
