/*
 * Gives every item the same space in pixels on all four sides, so neighbouring items end up two
 * spaces apart and the outer items are inset by one space.
 */
package com.zaldatia.lightchain.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public  class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int space;
    public SpaceItemDecoration(int space){
        this.space = space;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
