/*
 * Drag-to-reorder for the picture strip. An ItemTouchHelper callback lets picture rows (view type
 * 101) be picked up by long press and dragged in four directions. As a dragged row passes others,
 * onMove swaps entries in the adapter's image list and reports the move. While held, the row takes
 * the configured scale and alpha. On release clearView restores it and tells the listener whether
 * the row's centre ended inside the RecyclerView. No swipe flags are set, so rows cannot be swiped
 * away.
 */
package com.zaldatia.lightchain.designer.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.designer.view.adapter.PicMgrAdapter;

import java.util.Collections;

/**
 * Drag-to-reorder for the post composer's picture strip.
 */
public class PicDragView {

    /**
     * ItemTouchHelper callback: picture rows (type 101) are dragged along the strip and swapped in
     * the adapter's image list; the add row (type 102) neither moves nor takes a drop. The dragged
     * row is shown at scale and alpha while it is held.
     */
    public static class PicDragHelperCallback extends ItemTouchHelper.Callback {

        /**
         * The image list is reordered in place, so this must be the adapter the RecyclerView
         * shows.
         */
        public PicMgrAdapter adapter;
        /**
         * Both default to 1.0, so a drag looks unchanged until a caller sets them.
         */
        public float scale = 1.0f;
        public float alpha = 1.0f;
        public OnDragListener dragListener;

        public PicDragHelperCallback(PicMgrAdapter adapter) {
            this.adapter = adapter;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public void setDragListener(OnDragListener dragListener) {
            this.dragListener = dragListener;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Any other view type, such as the add row, gets no flags at all and cannot be picked
            // up.
            if (viewHolder.getItemViewType() != 101) {
                return makeMovementFlags(0, 0);
            }
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Swipe flags are 0, so onSwiped is never reached and can stay empty.
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false for a non-picture target leaves the list untouched and keeps the add
            // row where it is.
            if (target.getItemViewType() != 101 || adapter.getImages() == null) {
                return false;
            }
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Swapping neighbours one step at a time shifts the rows in between instead of
            // swapping the two ends. For example, [A,B,C] moved from 0 to 2 becomes [B,C,A], which
            // is what notifyItemMoved(0, 2) shows. Adapter positions are used directly as list
            // indices.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(adapter.getImages(), i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(adapter.getImages(), i, i - 1);
                }
            }
            adapter.notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // A long press on any picture row starts a drag; no drag handle is needed.
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // This is also called with the idle state and a null holder when a drag ends. Only the
            // start is handled here; the reset happens in clearView.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                viewHolder.itemView.setScaleX(scale);
                viewHolder.itemView.setScaleY(scale);
                viewHolder.itemView.setAlpha(alpha);
                if (dragListener != null) {
                    dragListener.onDragStart();
                }
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            View itemView = viewHolder.itemView;
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
            itemView.setAlpha(1.0f);
            if (dragListener != null) {
                // getX and getY are relative to the RecyclerView, so they share this rectangle's
                // coordinates. For example, with width 1000, x 950 and item width 200, the centre
                // is at 1050 and the result is false.
                Rect strip = new Rect(0, 0, recyclerView.getWidth(), recyclerView.getHeight());
                boolean isInside = strip.contains((int) (itemView.getX() + itemView.getWidth() / 2f),
                        (int) (itemView.getY() + itemView.getHeight() / 2f));
                dragListener.onDragFinish(isInside);
            }
        }

        public interface OnDragListener {
            void onDragStart();

            void onDragFinish(boolean isInside);
        }
    }
}
