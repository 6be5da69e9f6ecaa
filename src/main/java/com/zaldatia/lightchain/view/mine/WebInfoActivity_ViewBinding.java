/*
 * Binds WebInfoActivity's webView from the root view and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.zaldatia.lightchain.view.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class WebInfoActivity_ViewBinding implements Unbinder {
  public WebInfoActivity target;

  @UiThread
  public WebInfoActivity_ViewBinding(WebInfoActivity target, View source) {
    this.target = target;

    // Fails when the layout has no webView id or the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
