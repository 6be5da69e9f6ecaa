/*
 * Manages the image grid of a post being composed: the picked images followed by one add tile,
 * capped at maxCount. getItemCount and getItemViewType both derive the layout from the images
 * list, with type 101 for an image and 102 for the add tile. Clicks on a tile, on its close icon
 * or on the add tile go to the PicListener. removeImage updates the list and refreshes the
 * following rows with a payload. setImages keeps the caller's list object itself, so later changes
 * to it need a notify call before the grid reflects them.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class PicMgrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public ValueAnimator animator;
    /**
     * Also decides when the add tile disappears: at 9 images the grid holds exactly 9 image tiles
     * and nothing else.
     */
    public int maxCount = 9;//最大上传图片数量
    /**
     * Null until setImages is called; a null list is treated as an empty grid that shows only the
     * add tile.
     */
    public ArrayList<ReleaseAttentionBean.ImgsBean> images;
    public PicListener listener;
    public PicCallback callback;

    public PicMgrAdapter(@NonNull Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        animator = new ValueAnimator();
    }


    public ArrayList<ReleaseAttentionBean.ImgsBean> getImages() {
        return images;
    }

    public void setCallback(PicCallback callback) {
        this.callback = callback;
    }

    public void setImages(ArrayList<ReleaseAttentionBean.ImgsBean> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public void setListener(PicListener listener) {
        this.listener = listener;
    }

    /**
     * Removes an image and notifies the removal, then marks every row from that position to the
     * end as changed with a "payload" payload, so those rows take the partial bind path instead of
     * a full rebind. With 4 images and position 1, the count becomes 4 (three images plus the add
     * tile) and rows 1 to 3 are marked.
     */
    public void removeImage(int position) {
        if (images == null) {
            return;
        }
        if (position < 0 || position > images.size()) {
            return;
        }
        images.remove(position);
        notifyItemRemoved(position);
        int count = getItemCount();
        notifyItemRangeChanged(position, count - position, "payload");
    }

    /**
     * 1、未上传图片为空的时候显示+按钮
     * 2、已上传图片小于9张时最后一个显示+按钮供继续添加
     * 3、已上传图片等于9张时不显示+按钮
     */
    @Override
    public int getItemCount() {
        // With 3 images the count is 4, three images plus the add tile; with 9 or more it stays at
        // 9, so only positions 0 to 8 are ever shown.
        if (images == null) {
            return 1;
        }

        int size = images.size();
        return size < maxCount ? size + 1 : maxCount;
    }

    /**
     * The add tile is the row right after the last image and exists only while fewer than maxCount
     * images are held. With 3 images, positions 0 to 2 are type 101 and position 3 is type 102;
     * with 9, every position is 101.
     */
    @Override
    public int getItemViewType(int position) {
        if (images == null) {
            return 102;
        }
        int size = images.size();
        if (size >= maxCount) {
            return 101;
        }
        return position == size ? 102 : 101;
    }

    /**
     * Payload binds avoid reloading the picture: an image tile only becomes visible again and, for
     * a "closeView" payload, hides its close icon. An empty payload list, or an add tile, falls
     * back to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int viewType = holder.getItemViewType();
            if (viewType == 101) {
                PicViewHolder viewHolder = (PicViewHolder) holder;
                viewHolder.itemView.setVisibility(View.VISIBLE);
                for (Object o : payloads) {
                    // Payloads are compared as text, so any object printing as "closeView" hides
                    // the icon; others, such as removeImage's "payload", only leave the tile
                    // visible.
                    String str = "" + o;
                    if (str.equals("closeView")) {
                        viewHolder.closeView.setVisibility(View.GONE);
                        continue;
                    }
                }
            } else if (viewType == 102) {
                onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * Both view types inflate the same item layout; only the holder class differs, and that
     * decides how clicks are routed.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 101) {
            View view = inflater.inflate(LayoutIds.item_release_pic, parent, false);
            return new PicViewHolder(view);
        } else if (viewType == 102) {
            View view = inflater.inflate(LayoutIds.item_release_pic, parent, false);
            return new PicAddViewHolder(view);
        }

        return null;
    }

    /**
     * Only image tiles are filled here, and the add tile keeps its inflated layout. The position
     * indexes images directly, which holds because image tiles always come before the add tile.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 101) {
            ReleaseAttentionBean.ImgsBean imgInfo = images.get(position);
            PicViewHolder viewHolder = (PicViewHolder) holder;

            // The two option sets are applied in turn. The second replaces the first's
            // no-disk-cache setting with ALL and adds fit-centre with 5dp rounded corners, while
            // the error drawable from the first remains.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(DrawableIds2.icon_head_view)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            RoundedCorners transform = new RoundedCorners(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(5F));
            RequestOptions options2 = new RequestOptions()
                    .transform(new FitCenter(), transform)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // without a local image, the placeholder drawable is loaded instead
            Glide.with(context).asBitmap()
                    .load(imgInfo.getImgLocalUrl() == null ? Integer.valueOf(DrawableIds2.icon_head_view) : imgInfo.getImgLocalUrl())
                    .apply(options).apply(options2).into(viewHolder.picView);
            // The close icon's visibility is read from each image bean, so it follows the item
            // through rebinds.
            if (imgInfo.isCloseShow()) {
                viewHolder.closeView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.closeView.setVisibility(View.GONE);
            }

            // The first-image badge marks position 0 only when the count exceeds 2, which means at
            // least two images are held.
            if (getItemCount() > 2 && viewHolder.getAdapterPosition() == 0) {
                viewHolder.firstLogo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.firstLogo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add tile holder; the whole tile forwards clicks to onAddClick when a listener is set.
     */
    public class PicAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public PicAddViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAddClick(v);
            }
        }
    }

    /**
     * Image tile holder; the tile and its close icon share one click handler, which tells them
     * apart by the clicked view.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView closeView;
        public ImageView picView;
        public ImageView firstLogo;

        public PicViewHolder(View itemView) {
            super(itemView);
            closeView = itemView.findViewById(ViewIds.imgClose);
            picView = itemView.findViewById(ViewIds.imgPic);
            firstLogo = itemView.findViewById(ViewIds.imgFirstLogo);
            itemView.setOnClickListener(this);
            closeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is read at click time, so it reflects removals made since the
            // tile was bound.
            final int position = getAdapterPosition();
            if (v == itemView) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            } else if (v == closeView) {
                listener.remove(position);
            }
        }
    }

    public interface PicCallback {

    }

    /**
     * Receives every tile interaction. The adapter itself does not change the list on a close
     * click, so an image is removed only if the implementer acts on remove.
     */
    public interface PicListener {

        void onAddClick(View view);

        void onItemClick(View view, int position);

        void remove(int position);
    }

}
