/*
 * Connects the views of BindingAccountActivity's layout to its fields and sends clicks on five row
 * views to the activity's single onClick method. The constructor looks up every view in the given
 * root and casts it where the activity keeps a typed field. Each clickable row gets a debouncing
 * listener, and the row is kept here so that unbind can later detach the listener and clear the
 * activity's fields. unbind may run only once.
 */
package com.zaldatia.lightchain.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.xlibrary.widget.Toolbar;

import app.resources.IdRes2;

public class BindingAccountActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  public BindingAccountActivity target;

  /**
   * Each clickable row is kept here, apart from the activity's typed field, because unbind needs
   * the view itself to remove its listener.
   */
  public View wechatLlView;

  public View weiboLlView;

  public View phoneLlView;

  public View llAuthenticationView;

  public View zhuxiaoLlView;

  @UiThread
  public BindingAccountActivity_ViewBinding(final BindingAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has a different type. A layout change therefore fails here, at bind
    // time.
    target.phoneEt = Utils.findRequiredViewAsType(source, IdRes2.phone_et, "field 'phoneEt'", TextView.class);
    target.wechatEt = Utils.findRequiredViewAsType(source, IdRes2.wechat_et, "field 'wechatEt'", TextView.class);
    target.weiboEt = Utils.findRequiredViewAsType(source, IdRes2.weibo_et, "field 'weiboEt'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.wechat_ll, "field 'wechatLl' and method 'onClick'");
    target.wechatLl = Utils.castView(view, IdRes2.wechat_ll, "field 'wechatLl'", LinearLayout.class);
    wechatLlView = view;
    // Every listener forwards to target.onClick, so the activity tells the rows apart by view id.
    // The debouncing base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, IdRes2.weibo_ll, "field 'weiboLl' and method 'onClick'");
    target.weiboLl = Utils.castView(view, IdRes2.weibo_ll, "field 'weiboLl'", LinearLayout.class);
    weiboLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, IdRes2.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, IdRes2.phone_ll, "field 'phoneLl' and method 'onClick'");
    target.phoneLl = Utils.castView(view, IdRes2.phone_ll, "field 'phoneLl'", LinearLayout.class);
    phoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthentication = Utils.findRequiredViewAsType(source, IdRes2.tvAuthentication, "field 'tvAuthentication'", TextView.class);
    view = Utils.findRequiredView(source, IdRes2.llAuthentication, "field 'llAuthentication' and method 'onClick'");
    target.llAuthentication = Utils.castView(view, IdRes2.llAuthentication, "field 'llAuthentication'", LinearLayout.class);
    llAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhuxiaoLL has no field on the activity, only a click handler. unbind clears nothing on the
    // target for it but still detaches its listener.
    view = Utils.findRequiredView(source, IdRes2.zhuxiaoLL, "method 'onClick'");
    zhuxiaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a second call throws instead of repeating the
    // work.
    this.target = null;

    target.phoneEt = null;
    target.wechatEt = null;
    target.weiboEt = null;
    target.wechatLl = null;
    target.weiboLl = null;
    target.toolbar = null;
    target.phoneLl = null;
    target.tvAuthentication = null;
    target.llAuthentication = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    wechatLlView.setOnClickListener(null);
    wechatLlView = null;
    weiboLlView.setOnClickListener(null);
    weiboLlView = null;
    phoneLlView.setOnClickListener(null);
    phoneLlView = null;
    llAuthenticationView.setOnClickListener(null);
    llAuthenticationView = null;
    zhuxiaoLlView.setOnClickListener(null);
    zhuxiaoLlView = null;
  }
}
