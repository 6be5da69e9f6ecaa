/*
 * Binds ProgrammeEditActivity's view fields to views looked up in a source view, and routes clicks
 * on three views to the activity's onClick through debouncing listeners. The constructor does all
 * lookups and wiring. unbind may be called once; it nulls the activity's fields and detaches the
 * listeners the constructor installed.
 */
package com.zaldatia.lightchain.custom.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.base.widget.NestedDragLayout;
import com.zaldatia.lightchain.custom.widget.CustomView;

import app.res.drawable.ViewIdResources;

public class ProgrammeEditActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null between construction and unbind; unbind uses null here to detect a second call.
	 */
	public ProgrammeEditActivity target;

	/**
	 * The three click views are kept so unbind can remove their listeners.
	 */
	public View nextStepView;
	public View customBackView;
	public View mLlView;

	@UiThread
	public ProgrammeEditActivity_ViewBinding(ProgrammeEditActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from source or the view is not of the given
		// class; the quoted text names the field in that error.
		target.customView = Utils.findRequiredViewAsType(source, ViewIdResources.customView, "field 'customView'", CustomView.class);
		target.contentFL = Utils.findRequiredViewAsType(source, ViewIdResources.content_fl, "field 'contentFL'", LinearLayout.class);
		target.zoomCB = Utils.findRequiredViewAsType(source, ViewIdResources.zoom, "field 'zoomCB'", CheckBox.class);
		target.positionCB = Utils.findRequiredViewAsType(source, ViewIdResources.position_cb, "field 'positionCB'", CheckBox.class);
		target.cServiceLL = Utils.findRequiredViewAsType(source, ViewIdResources.cservice_ll, "field 'cServiceLL'", LinearLayout.class);
		target.titleLL = Utils.findRequiredViewAsType(source, ViewIdResources.title_LL, "field 'titleLL'", LinearLayout.class);
		target.bottomLL = Utils.findRequiredViewAsType(source, ViewIdResources.bottom_ll, "field 'bottomLL'", LinearLayout.class);
		// The edit_next view serves both as the nextStep field and as a click source.
		View view = Utils.findRequiredView(source, ViewIdResources.edit_next, "field 'nextStep' and method 'onClick'");
		target.nextStep = view;
		nextStepView = view;
		// The debouncing listener drops repeated clicks that come before it resets. It passes the
		// clicked view to onClick, so onClick can tell the three sources apart.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tipsRL = Utils.findRequiredViewAsType(source, ViewIdResources.rl_tips, "field 'tipsRL'", RelativeLayout.class);
		target.qualityTv = Utils.findRequiredViewAsType(source, ViewIdResources.quality_tv, "field 'qualityTv'", TextView.class);
		target.actionLL = Utils.findRequiredViewAsType(source, ViewIdResources.action_ll, "field 'actionLL'", LinearLayout.class);
		target.flFontSetting = Utils.findRequiredViewAsType(source, ViewIdResources.fl_font_setting, "field 'flFontSetting'", FrameLayout.class);
		target.dragLayout = Utils.findRequiredViewAsType(source, ViewIdResources.drag_layout, "field 'dragLayout'", NestedDragLayout.class);
		target.subDragLayout = Utils.findRequiredViewAsType(source, ViewIdResources.sub_drag_layout, "field 'subDragLayout'", NestedDragLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, ViewIdResources.vp_material, "field 'viewPager'", ViewPager.class);
		target.mTabGroup = Utils.findRequiredViewAsType(source, ViewIdResources.tab_group, "field 'mTabGroup'", RadioGroup.class);
		// custom_back and m_ll are bound only for clicks and are not stored in the activity.
		view = Utils.findRequiredView(source, ViewIdResources.custom_back, "method 'onClick'");
		customBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, ViewIdResources.m_ll, "method 'onClick'");
		mLlView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ProgrammeEditActivity target = this.target;
		// A second unbind call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so the binding counts as done even if a later step fails.
		this.target = null;

		target.customView = null;
		target.contentFL = null;
		target.zoomCB = null;
		target.positionCB = null;
		target.cServiceLL = null;
		target.titleLL = null;
		target.bottomLL = null;
		target.nextStep = null;
		target.tipsRL = null;
		target.qualityTv = null;
		target.actionLL = null;
		target.flFontSetting = null;
		target.dragLayout = null;
		target.subDragLayout = null;
		target.viewPager = null;
		target.mTabGroup = null;

		// Each listener holds the activity, so clearing them drops those references from views
		// that may outlive it.
		nextStepView.setOnClickListener(null);
		nextStepView = null;
		customBackView.setOnClickListener(null);
		customBackView = null;
		mLlView.setOnClickListener(null);
		mLlView = null;
	}
}
