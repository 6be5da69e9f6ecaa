/*
 * Lists fonts as preview images with a selection frame and a download-state indicator, and asks
 * for more data as the user nears the end. Each bind records its position and calls checkPreLoad.
 * That call fires the listener once at most preLoadThreshold items remain beyond the position,
 * unless loading is true.
 */
package com.zaldatia.lightchain.custom.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.custom.model.Font;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import app.res.drawable.DrawableRes2;
import app.res.drawable.DrawableResources;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;

public class CustomFontSelectAdapter extends BaseQuickAdapter<Font, BaseViewHolder> {

    public String selectedFontId;
    public Context context;
    /**
     * While this is true, checkPreLoad does not call the listener.
     */
    public boolean loading;
    public int preLoadThreshold = 20;
    public int currentPosition;
    public NeedPreLoadListener preLoadListener;
    public boolean lightTheme;

    public CustomFontSelectAdapter(Context context, boolean lightTheme) {
        super(LayoutIds.cutom_font_select_item);
        this.context = context;
        this.lightTheme = lightTheme;
    }

    public void setOnNeedPreLoadListener(NeedPreLoadListener listener) {
        preLoadListener = listener;
    }

    /**
     * Example: with 100 items, a bind at position 85 leaves 15, which is at most 20, so the
     * listener fires. A bind at position 70 leaves 30 and nothing happens.
     */
    public void checkPreLoad() {
        if (preLoadListener != null && !loading
                && getData().size() - currentPosition <= preLoadThreshold) {
            preLoadListener.onNeedPreLoad();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Font item) {

        currentPosition = holder.getAdapterPosition();
        checkPreLoad();
        // equals is called on the item's id, so a font with a null id throws here; a null
        // selectedFontId simply matches no font.
        boolean isSelect = item.getFontId().equals(selectedFontId);
        holder.setBackgroundResource(ViewIdResources.rlBg, isSelect ?
                DrawableResources.custom_font_select_bg_selected :
                (lightTheme?DrawableResources.custom_font_select_bg_common:DrawableResources.custom_font_select_bg_common_gray) );
        ImageView ivPic = holder.getView(ViewIdResources.ivPic);
        // Appends resize and quality query parameters, with a width equal to 78 dp in pixels, for
        // example 234 at 3x density.
        String url = item.getFontImg() + String.format("?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",
                ConvertUtils.dp2px(78.0F));
        Glide.with(context).load(url)
                .placeholder(DrawableRes2.default_pic_large)
                .error(DrawableRes2.default_pic_large)
                .into(ivPic);
        // State 0 shows the download icon, 1 shows the progress bar and 2 hides both. Any other
        // value leaves a recycled row's visibility as it was.
        switch (item.getDownloadState()) {
            case 0:
                holder.setVisible(ViewIdResources.ivDownload, true);
                holder.setVisible(ViewIdResources.pbDownloading, false);
                break;
            case 1:
                holder.setVisible(ViewIdResources.ivDownload, false);
                holder.setVisible(ViewIdResources.pbDownloading, true);
                break;
            case 2:
                holder.setVisible(ViewIdResources.ivDownload, false);
                holder.setVisible(ViewIdResources.pbDownloading, false);
                break;
        }
    }

    public void setSelectedFontId(String selectedFontId) {
        this.selectedFontId = selectedFontId;
        // Redraws all rows so the previous selection loses its frame.
        notifyDataSetChanged();
    }

    public interface NeedPreLoadListener{
        void onNeedPreLoad();
    }
}
