/*
 * Turns RecyclerView scroll events into page-change callbacks for a snapping list. The SnapHelper
 * decides which child is the current page. Each time scrolling comes to rest on a position other
 * than the last one reported, the listener's onPageSelected fires. Raw scroll and state changes
 * are forwarded to the same listener first.
 */
package com.zaldatia.lightchain.home.widget.rv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RVPageChangeListenerHelper extends RecyclerView.OnScrollListener {
   
    @NotNull
    public final SnapHelper snapHelper;
    @Nullable
    public final PageChangeCallback listener;
    /**
     * Last position reported to onPageSelected; it starts at -1 so the first idle state reports
     * even position 0.
     */
    public int lastPosition;

    public RVPageChangeListenerHelper(@NotNull SnapHelper snapHelper, @Nullable PageChangeCallback pageChangeCallback) {
        this.snapHelper = snapHelper;
        this.listener = pageChangeCallback;
        this.lastPosition = -1;
    }

   

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView rv, int newState) {
        super.onScrollStateChanged(rv, newState);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
         View findSnapView = this.snapHelper.findSnapView(layoutManager);
         // If the snap helper finds no view, for example on an empty list, the position falls back
         // to 0.
         int position = 0;
        if (findSnapView != null) {
            Intrinsics.checkNotNull(layoutManager);
            position = layoutManager.getPosition(findSnapView);
        }
        PageChangeCallback pageChangeCallback = this.listener;
        if (pageChangeCallback != null) {
            pageChangeCallback.onStateChanged(rv, newState);
            // lastPosition only advances while a listener is set.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this.lastPosition != position) {
                this.lastPosition = position;
                this.listener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onScrolled(@NotNull RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        PageChangeCallback pageChangeCallback = this.listener;
        if (pageChangeCallback != null) {
            pageChangeCallback.onScrolled(rv, dx, dy);
        }
    }

    public interface PageChangeCallback {
        void onPageSelected(int position);

        void onScrolled(@Nullable RecyclerView recyclerView, int dx, int dy);

        void onStateChanged(@Nullable RecyclerView recyclerView, int newState);
    }
}
