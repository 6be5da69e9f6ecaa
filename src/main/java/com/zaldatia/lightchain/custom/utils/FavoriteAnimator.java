/*
 * Replaces RecyclerView's item animations with one effect. On an item change, it starts the frame
 * animation set as the background of the view with viewId in the new holder. Appear, disappear and
 * persist calls animate nothing. Because no call ever asks for a later run, nothing is pending or
 * tracked, so the run and end methods are empty and isRunning returns false.
 */
package com.zaldatia.lightchain.custom.utils;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FavoriteAnimator extends RecyclerView.ItemAnimator {
    /**
     * The view with this id is looked up in the new holder's item view on every change. Every item
     * view must therefore contain a view with this id.
     */
    public int viewId;

    public FavoriteAnimator(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Returning false requests no runPendingAnimations call, and items disappear without
     * animation. Each animate method reports its holder finished at once, so RecyclerView removes
     * a disappearing view and can recycle the holder.
     */
    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @Nullable ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder, @Nullable ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        // start the frame animation set as background of the given view
        View view = newHolder.itemView.findViewById(viewId);
        // A background that is null or not an AnimationDrawable fails the instanceof test, so the
        // change is reported finished without any effect.
        if (view.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.start();
        }
        // When the change reuses one holder for both old and new, it is reported finished only
        // once.
        if (oldHolder != newHolder) {
            dispatchAnimationFinished(oldHolder);
        }
        dispatchAnimationFinished(newHolder);
        // The frame animation then plays on its own drawable, outside RecyclerView's tracking.
        return false;
    }

    /**
     * Empty because no animate method ever returns true, so nothing is queued.
     */
    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
    }

    @Override
    public void endAnimations() {
    }

    /**
     * The drawable's frames do not count as running, since RecyclerView is never told about them.
     */
    @Override
    public boolean isRunning() {
        return false;
    }
}
