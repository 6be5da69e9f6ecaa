/*
 * Converts every dp value to pixels once, in the constructor. For each child, getItemOffsets then
 * picks offsets by layout manager. A grid splits the gap between cells in a line and puts the
 * outer margins on the first and last line. A linear list puts the gap before every item but the
 * first and the margins at both ends. Any other manager gets a fixed gap to the right of and below
 * each item. Positions come from the adapter, and the item count comes from the layout state.
 */
package com.zaldatia.xlibrary.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a list, all in dp: the gap between neighbours across (horizontalSpace) and down
 * (verticalSpace), and the outer margins of the list (top, bottom, left, right) around its first
 * and last items. new MyItemDecoration(ctx, 8, 0, 0, 0, 12, 78) on a horizontal row: 8 between
 * items, 12 before the first, 78 after the last.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final int top;
    private final int bottom;
    private final int left;
    private final int right;

    public MyItemDecoration(Context context, int horizontalSpace, int verticalSpace) {
        // Gaps only; all four outer margins are 0.
        this(context, horizontalSpace, verticalSpace, 0, 0, 0, 0);
    }

    public MyItemDecoration(Context context, int horizontalSpace, int verticalSpace,
                            int top, int bottom, int left, int right) {
        float density = context.getResources().getDisplayMetrics().density;
        // Each value is rounded after scaling: at density 2.75, an 8 dp gap becomes 22 px.
        this.horizontalSpace = Math.round(horizontalSpace * density);
        this.verticalSpace = Math.round(verticalSpace * density);
        this.top = Math.round(top * density);
        this.bottom = Math.round(bottom * density);
        this.left = Math.round(left * density);
        this.right = Math.round(right * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A child with no adapter position, such as one being removed, keeps outRect
            // unchanged.
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // The grid is tested first because GridLayoutManager extends LinearLayoutManager.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            // group is the row index in a vertical grid and the column index in a horizontal one.
            // lastGroup, the group of the final item, decides which line gets the closing margin.
            int group = lookup.getSpanGroupIndex(position, spanCount);
            int lastGroup = lookup.getSpanGroupIndex(count - 1, spanCount);
            boolean firstInLine = spanIndex == 0;
            // A cell ends its line when it reaches the last span. With 3 spans, a cell at span
            // index 1 with span size 2 reaches 3 and is last.
            boolean lastInLine = spanIndex + lookup.getSpanSize(position) >= spanCount;
            if (grid.getOrientation() == RecyclerView.VERTICAL) {
                // The gap is split between neighbours. With horizontalSpace 9 px, a cell's left
                // gets 4 and the previous cell's right gets 5, so adjacent cells sit 9 px apart.
                outRect.left = firstInLine ? left : horizontalSpace / 2;
                outRect.right = lastInLine ? right : horizontalSpace - horizontalSpace / 2;
                // Lines after the first get the full verticalSpace above them, and only the last
                // line gets the bottom margin.
                outRect.top = group == 0 ? top : verticalSpace;
                outRect.bottom = group == lastGroup ? bottom : 0;
            } else {
                outRect.top = firstInLine ? top : verticalSpace / 2;
                outRect.bottom = lastInLine ? bottom : verticalSpace - verticalSpace / 2;
                outRect.left = group == 0 ? left : horizontalSpace;
                outRect.right = group == lastGroup ? right : 0;
            }
        } else if (manager instanceof LinearLayoutManager) {
            boolean first = position == 0;
            boolean last = position == count - 1;
            if (((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
                // Only the first item takes the left margin, every other item takes the gap before
                // it, and only the last item takes the right margin.
                outRect.left = first ? left : horizontalSpace;
                outRect.right = last ? right : 0;
                outRect.top = top;
                outRect.bottom = bottom;
            } else {
                outRect.top = first ? top : verticalSpace;
                outRect.bottom = last ? bottom : 0;
                outRect.left = left;
                outRect.right = right;
            }
        } else {
            // Flowing layouts (tags): a gap after each item and below each line.
            outRect.right = horizontalSpace;
            // Nothing here checks the item's place, so the last item of each line still gets the
            // gap and no outer margins apply.
            outRect.bottom = verticalSpace;
        }
    }
}
