/*
 * Binds SizeInfoActivity's webView field from the view tree and nulls it on unbind; target is
 * cleared on the first unbind, so a second call throws.
 */
package com.zaldatia.lightchain.view.order;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class SizeInfoActivity_ViewBinding implements Unbinder {
  private SizeInfoActivity target;

  @UiThread
  public SizeInfoActivity_ViewBinding(SizeInfoActivity target) {
    // The window's decor view is the root for the lookup, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SizeInfoActivity_ViewBinding(SizeInfoActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
