/*
 * Copies the six views MaterialShopActivity uses for its title, tabs, pager and search controls
 * from a root view into the activity's fields, and clears them again later. Each lookup is
 * required and type-checked, so a layout without one of these ids, or with a different view class
 * for one, stops construction.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.base.widget.TabRecyclerView;
import com.zaldatia.xlibrary.widget.Toolbar;

import app.res.drawable.ViewIdResources;

public class MaterialShopActivity_ViewBinding implements Unbinder {
  public MaterialShopActivity target;

  @UiThread
  public MaterialShopActivity_ViewBinding(MaterialShopActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ViewIdResources.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, ViewIdResources.tabRecyclerView, "field 'tabRecyclerView'", TabRecyclerView.class);
    target.mMaterialEt = Utils.findRequiredViewAsType(source, ViewIdResources.material_et, "field 'mMaterialEt'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIdResources.view_pager, "field 'viewPager'", ViewPager.class);
    target.mSearchFl = Utils.findRequiredViewAsType(source, ViewIdResources.search_fl, "field 'mSearchFl'", FrameLayout.class);
    // delete_iv is the clear icon that leaves search mode; search_fl is the container that
    // receives search results.
    target.delImageView = Utils.findRequiredViewAsType(source, ViewIdResources.delete_iv, "field 'delImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialShopActivity target = this.target;
    // The first unbind releases the activity; any later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any listener from init that still touches these fields sees null.
    target.toolbar = null;
    target.tabRecyclerView = null;
    target.mMaterialEt = null;
    target.viewPager = null;
    target.mSearchFl = null;
    target.delImageView = null;
  }
}
