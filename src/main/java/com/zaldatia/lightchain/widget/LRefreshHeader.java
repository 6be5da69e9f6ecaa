/*
 * Pull-to-refresh header for the SmartRefreshLayout library that shows a frame animation centred
 * in a horizontal row. The library calls onStartAnimator when refreshing begins and onFinish when
 * it ends, which start and stop the animation, while onStateChanged parks the animation on its
 * last frame when idle or ready to release. Drag, release and colour callbacks are left empty, so
 * the header reacts only through the animation.
 */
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

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class LRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Holds the animation_loading drawable; initView casts it to AnimationDrawable, so that
     * resource must be a frame animation.
     */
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
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        animation.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        animation.stop();
        // The returned 200 is the delay in milliseconds the library waits after refreshing ends
        // before closing the header.
        return 200;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Other states keep the current frame; showing the last frame gives a still image while
        // not refreshing.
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
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down with the content as it is pulled, rather than
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public final void initView(Context context) {
        setGravity(Gravity.CENTER);
        loadingImage = new ImageView(context);
        loadingImage.setImageResource(R.drawable.animation_loading);
        animation = (AnimationDrawable)loadingImage.getDrawable();
        addView(loadingImage, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(30), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(30));
        // The empty 20dp view after the 30dp image makes the centred pair 50dp wide, so the image
        // sits 10dp left of the row's centre.
        View view = new View(context);
        addView(view, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20));
        setMinimumHeight(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(60));
        // Shows the last frame from the start so the header is not blank before the first refresh.
        animation.selectDrawable(animation.getNumberOfFrames() - 1);
    }
}
