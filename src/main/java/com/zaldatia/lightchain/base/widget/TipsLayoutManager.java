/*
 * On each layout pass every attached view is scrapped, and then every adapter item is fetched,
 * measured and placed in order, wrapping when the next item would overflow the content width.
 * Auto-measure lets RecyclerView size itself to the lines these placements use.
 */
package com.zaldatia.lightchain.base.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays tags out left to right, starting a new line when the next tag no longer fits the width.
 * The list's height wraps the lines it uses.
 */
public class TipsLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition reuse the same views, instead of stacking new
        // ones on top of them.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        // All items are laid out on each pass, whether or not they fall inside the visible area.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // The x > paddingLeft check keeps a line from being left empty. An item wider than the
            // whole width is still placed on its own line and overflows it.
            if (x > getPaddingLeft() && x - getPaddingLeft() + w > width) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
