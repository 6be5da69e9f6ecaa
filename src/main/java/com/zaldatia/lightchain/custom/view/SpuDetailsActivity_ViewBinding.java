/*
 * Binds SpuDetailsActivity's refresh layout, content container and placeholder views from a source
 * view, throwing if any id is missing or the refresh layout has another type; unbind nulls those
 * fields once.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.drawable.ViewIdResources;

public class SpuDetailsActivity_ViewBinding implements Unbinder {
	public SpuDetailsActivity target;

	@UiThread
	public SpuDetailsActivity_ViewBinding(SpuDetailsActivity target, View source) {
		this.target = target;

		target.refreshLayout = Utils.findRequiredViewAsType(source, ViewIdResources.refresh_Layout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.fl_content = Utils.findRequiredView(source, ViewIdResources.fl_content, "field 'fl_content'");
		target.tempSolution = Utils.findRequiredView(source, ViewIdResources.tempSolution, "field 'tempSolution'");
	}

	@Override
	@CallSuper
	public void unbind() {
		SpuDetailsActivity target = this.target;
		// A second unbind call throws, since the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshLayout = null;
		target.fl_content = null;
		target.tempSolution = null;
	}
}
