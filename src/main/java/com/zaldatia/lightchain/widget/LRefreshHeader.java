package com.zaldatia.lightchain.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatia.lightchain.R;

import e.s.a.b.d.a.d_2;
import e.s.a.b.d.a.e_2;
import e.s.a.b.d.a.f_2;
import e.s.a.b.d.b.b_2;

/**
 * Header holding a frame animation and a spacer, centred in a row. While idle it rests on the
 * animation's last frame.
 */
public class LRefreshHeader extends LinearLayout implements d_2 {

    public ImageView loadingImage;
    public AnimationDrawable animation;

    public LRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public LRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @Override
    public void o(e_2 kernel, int height, int extendHeight) {

    }

    @Override
    public void n(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void q(f_2 refreshLayout, int height, int maxDragHeight) {
        // Starts the frame animation. m stops it again.
        animation.start();
    }

    @Override
    public int m(f_2 refreshLayout, boolean success) {
        animation.stop();
        return 200;
    }

    @Override
    public void p(f_2 refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and ReleaseToRefresh both return to the last frame, matching the resting image set
        // in initView. Other states keep whatever frame is showing.
        switch (newState) {
            case None:{
            animation.selectDrawable(animation.getNumberOfFrames() - 1);
            break;}
            case ReleaseToRefresh:
                animation.selectDrawable(animation.getNumberOfFrames() - 1);
                break;
        }
    }

    @Override
    public void d(float percent, int offset, int offsetMax) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public b_2 getSpinnerStyle() {
        return b_2.a;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public boolean f() {
        return false;
    }

    public final void initView(Context context) {
        setGravity(Gravity.CENTER);
        loadingImage = new ImageView(context);
        loadingImage.setImageResource(R.drawable.animation_loading);
        // This cast only works while animation_loading is an animation-list drawable. Any other
        // drawable type throws ClassCastException here.
        animation = (AnimationDrawable)loadingImage.getDrawable();
        addView(loadingImage, e.s.a.b.d.f.b_2.c(30), e.s.a.b.d.f.b_2.c(30));
        // Plain View with no background, added after the image only to take up space.
        View view = new View(context);
        addView(view, e.s.a.b.d.f.b_2.c(20), e.s.a.b.d.f.b_2.c(20));
        setMinimumHeight(e.s.a.b.d.f.b_2.c(60));
        // Starts on the last frame so the header shows its resting image before any refresh runs.
        animation.selectDrawable(animation.getNumberOfFrames() - 1);
    }
}
