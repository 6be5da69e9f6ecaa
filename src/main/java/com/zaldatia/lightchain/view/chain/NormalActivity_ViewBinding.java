/*
 * Assigns NormalActivity's webView field from the layout, searching the activity's decor view when
 * no source view is given. unbind clears the field again.
 */
package com.zaldatia.lightchain.view.chain;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;

public class NormalActivity_ViewBinding implements Unbinder {
  private NormalActivity target;

  public NormalActivity_ViewBinding(NormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NormalActivity_ViewBinding(NormalActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NormalActivity target = this.target;
    // Throws on a second unbind, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
