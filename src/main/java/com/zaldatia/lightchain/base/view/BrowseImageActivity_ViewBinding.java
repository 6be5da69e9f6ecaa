/*
 * Binds BrowseImageActivity's view fields to views in the given source view, looked up by their
 * ViewIds. The constructor assigns all eight fields at once. unbind sets them back to null and can
 * only run once per binding.
 */
package com.zaldatia.lightchain.base.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.lifecycle.ViewIds;

/**
 * Keeps a reference to the activity until unbind, which uses it to clear the fields.
 */
public class BrowseImageActivity_ViewBinding implements Unbinder {
  public BrowseImageActivity target;

  @UiThread
  public BrowseImageActivity_ViewBinding(BrowseImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.llInfoGroup = Utils.findRequiredViewAsType(source, ViewIds.llInfoGroup, "field 'llInfoGroup'", ViewGroup.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, ViewIds.ivVipTag, "field 'ivVipTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.tvName, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, ViewIds.ivClose, "field 'ivClose'", ImageView.class);
    target.vpImage = Utils.findRequiredViewAsType(source, ViewIds.vpImage, "field 'vpImage'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, ViewIds.tvIndicator, "field 'tvIndicator'", TextView.class);
    target.rvRelation = Utils.findRequiredViewAsType(source, ViewIds.rvRelation, "field 'rvRelation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseImageActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before the fields are reset.
    this.target = null;

    target.llInfoGroup = null;
    target.ivAvatar = null;
    target.ivVipTag = null;
    target.tvName = null;
    target.ivClose = null;
    target.vpImage = null;
    target.tvIndicator = null;
    target.rvRelation = null;
  }
}
