/*
 * Shows the layers of an edited design as rows, each with a thumbnail, a selection tint and a drag
 * handle. A row uses the item's in-memory bitmap when it has one, and otherwise loads the image
 * URL through Glide. Touching the handle passes the row's holder to the drag callback given at
 * construction, so the owner can start a reorder. The handle is drawn grey when only one layer
 * exists.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.ElementInLayer;

import com.bumptech.glide.Glide;

import app.res.drawable.DrawableRes2;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CustomBottomLayerAdapter extends BaseQuickAdapter<ElementInLayer, BaseViewHolder> {

    /**
     * Receives the row's holder when a finger goes down on the handle.
     */
    @NotNull
    public final Function1<RecyclerView.ViewHolder, Unit> startDragListener;
    /**
     * Starts true and only controls the selection tint in convert.
     */
    public boolean editMode;

    public CustomBottomLayerAdapter(@NotNull final Function1<? super RecyclerView.ViewHolder, Unit> onStartDrag) {
        super(LayoutIds.custom_bottom_edit_layer_item);
        this.startDragListener = (Function1) onStartDrag;
        this.editMode = true;
    }

    /**
     * Changes only the flag, so rows keep their old tint until they are bound again.
     */
    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void convert(@NotNull final BaseViewHolder holder, @NotNull final ElementInLayer item) {
        // The tint applies only when edit mode is on and the item is selected. Every other row
        // gets the second, fully transparent colour, which also clears a tint left over on a
        // recycled view.
        holder.setBackgroundColor(ViewIdResources.vBody, Color.parseColor((this.editMode && item.isSelected()) ? "#0d000000" : "#00000000"));
        ImageView imageView = (ImageView) holder.getView(ViewIdResources.ivPic);
        if (item.getBitmap() != null) {
            // Cancels any Glide load still aimed at this recycled view, so it cannot later replace
            // the bitmap set below.
            Glide.with(this.getContext()).clear(imageView);
            imageView.setImageBitmap(item.getBitmap());
        } else {
            Glide.with(this.getContext()).load(item.getImgUrl()).placeholder(DrawableRes2.default_pic_large).error(DrawableRes2.default_pic_large).into(imageView);
        }
        // Two or more layers get the active handle icon and a single layer gets the grey one.
        if (this.getData().size() > 1) {
            holder.setImageResource(ViewIdResources.ivIcon, DrawableRes2.tool_layer_drag);
        } else {
            holder.setImageResource(ViewIdResources.ivIcon, DrawableRes2.tool_layer_drag_gray);
        }
        ((ImageView) holder.getView(ViewIdResources.ivIcon)).setOnTouchListener((View v, MotionEvent motionEvent) ->{
         switch (MotionEventCompat.getActionMasked(motionEvent)) {
            case MotionEvent.ACTION_DOWN:
                startDragListener.invoke(holder);
                break;
        }
        // Returning false leaves the touch unconsumed, so other handling of the event still runs.
        return false;
    });
    }

}
