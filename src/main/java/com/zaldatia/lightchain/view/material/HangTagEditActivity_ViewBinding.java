/*
 * Binds HangTagEditActivity's view fields to views in its layout and sends clicks on seven of them
 * to the activity's single onViewClicked method. Views that get a click listener are looked up and
 * cast in two steps so that the raw view can also be kept in a private field. unbind nulls every
 * target field, then uses those kept views to remove their listeners, so the views stop referring
 * to the activity. Calling unbind a second time throws IllegalStateException.
 */
package com.zaldatia.lightchain.view.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatia.lightchain.R;
import com.xiaopo.flying.sticker.StickerView;

public class HangTagEditActivity_ViewBinding implements Unbinder {
    private HangTagEditActivity target;

    /**
     * Holds the seven views that were given click listeners; unbind needs them because the
     * matching target fields are already null by the time listeners are removed.
     */
    private View imgBackView;
    private View tvConfirmView;
    private View imgJudgeEditEnlargeView;
    private View llJudgeEditImgView;
    private View rl1View;
    private View llJudgeEditMaterialView;
    private View llJudgeEditSizeView;

    @UiThread
    public HangTagEditActivity_ViewBinding(HangTagEditActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HangTagEditActivity_ViewBinding(final HangTagEditActivity target, View source) {
        this.target = target;

        View view;
        // Find and cast are separate here so the found view can also be stored and given a
        // listener; the message names both the field and the method, for the error thrown when the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // previous click's reset is posted on the main thread, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share this handler, so the activity must tell them
                // apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in this
        // binding.
        target.rvJudgeEdit = Utils.findRequiredViewAsType(source, R.id.rvJudgeEdit, "field 'rvJudgeEdit'", RecyclerView.class);
        target.imgDitu = Utils.findRequiredViewAsType(source, R.id.imgDitu, "field 'imgDitu'", ImageView.class);
        target.imgAreaShadow = Utils.findRequiredViewAsType(source, R.id.imgAreaShadow, "field 'imgAreaShadow'", ImageView.class);
        target.svJudgeEditArea = Utils.findRequiredViewAsType(source, R.id.svJudgeEditArea, "field 'svJudgeEditArea'", StickerView.class);
        target.rlJudgeEditBg = Utils.findRequiredViewAsType(source, R.id.rlJudgeEditBg, "field 'rlJudgeEditBg'", RelativeLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.rvArea = Utils.findRequiredViewAsType(source, R.id.rvArea, "field 'rvArea'", RecyclerView.class);
        target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgJudgeEditEnlarge, "field 'imgJudgeEditEnlarge' and method 'onViewClicked'");
        target.imgJudgeEditEnlarge = Utils.castView(view, R.id.imgJudgeEditEnlarge, "field 'imgJudgeEditEnlarge'", ImageView.class);
        imgJudgeEditEnlargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJudgeEditEnlarge = Utils.findRequiredViewAsType(source, R.id.tvJudgeEditEnlarge, "field 'tvJudgeEditEnlarge'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.imgJudgeEditClose = Utils.findRequiredViewAsType(source, R.id.imgJudgeEditClose, "field 'imgJudgeEditClose'", ImageView.class);
        target.rvJudgeEditStyle = Utils.findRequiredViewAsType(source, R.id.rvJudgeEditStyle, "field 'rvJudgeEditStyle'", RecyclerView.class);
        // v1 is declared as a plain View, so it needs no cast.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        view = Utils.findRequiredView(source, R.id.llJudgeEditImg, "field 'llJudgeEditImg' and method 'onViewClicked'");
        target.llJudgeEditImg = Utils.castView(view, R.id.llJudgeEditImg, "field 'llJudgeEditImg'", LinearLayout.class);
        llJudgeEditImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        rl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llJudgeEditMaterial, "field 'llJudgeEditMaterial' and method 'onViewClicked'");
        target.llJudgeEditMaterial = Utils.castView(view, R.id.llJudgeEditMaterial, "field 'llJudgeEditMaterial'", LinearLayout.class);
        llJudgeEditMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llJudgeEditSize, "field 'llJudgeEditSize' and method 'onViewClicked'");
        target.llJudgeEditSize = Utils.castView(view, R.id.llJudgeEditSize, "field 'llJudgeEditSize'", LinearLayout.class);
        llJudgeEditSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HangTagEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Target fields are cleared first; the listener removal below works only through the views
        // kept in this binding.
        target.imgBack = null;
        target.tvConfirm = null;
        target.rvJudgeEdit = null;
        target.imgDitu = null;
        target.imgAreaShadow = null;
        target.svJudgeEditArea = null;
        target.rlJudgeEditBg = null;
        target.ll1 = null;
        target.rvArea = null;
        target.llArea = null;
        target.imgJudgeEditEnlarge = null;
        target.tvJudgeEditEnlarge = null;
        target.ll2 = null;
        target.imgJudgeEditClose = null;
        target.rvJudgeEditStyle = null;
        target.v1 = null;
        target.llJudgeEditImg = null;
        target.ll3 = null;
        target.rl1 = null;
        target.llJudgeEditMaterial = null;
        target.llJudgeEditSize = null;

        // Removing the listener drops the captured activity reference held by the view.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        imgJudgeEditEnlargeView.setOnClickListener(null);
        imgJudgeEditEnlargeView = null;
        llJudgeEditImgView.setOnClickListener(null);
        llJudgeEditImgView = null;
        rl1View.setOnClickListener(null);
        rl1View = null;
        llJudgeEditMaterialView.setOnClickListener(null);
        llJudgeEditMaterialView = null;
        llJudgeEditSizeView.setOnClickListener(null);
        llJudgeEditSizeView = null;
    }
}
