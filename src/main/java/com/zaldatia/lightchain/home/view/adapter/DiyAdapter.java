/*
 * Binds topic items into a paging list, using the base class's preload check on every bind. Each
 * bind sets the title and topic name, then hands the cover to loadCover. loadCover sizes the image
 * view to the cover's aspect ratio at the screen width less 36dp. It then loads a server-resized
 * cover and falls back to the raw URL on failure.
 */
package com.zaldatia.lightchain.home.view.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.TopicListSampleModel;
import com.zaldatia.lightchain.home.view.base.PageAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public final class DiyAdapter extends PageAdapter<TopicListSampleModel> {

    public DiyAdapter(int currItemRes) {
        // Uses a preload offset of 4, so onPreLoad fires when a bound item is within four
        // positions of the last one.
        super(4, currItemRes);
    }
    public DiyAdapter() {
        this(R.layout.home_diy_list_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull TopicListSampleModel item) {
        super.convert(holder, item);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getTopicTitle());
        TextView tvSubTitle = holder.getView(R.id.tvSubTitle);
        tvSubTitle.setText(item.getTopicName());
        ImageView imageView = holder.getView(R.id.ivPic);
        loadCover(item, imageView);
    }

    public final void loadCover(TopicListSampleModel item, ImageView ivPic) {
        // The available width is the screen width minus 36dp; dividing by 1f leaves it unchanged.
        // For example, a 1080px screen at density 3 gives 1080 - 108 = 972.
        float imgWidth = (float) (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(36.0F)) / 1f;
        String coverUrl = item.getTopicCover();
        // A zero width or height skips resizing, which avoids a division by zero, and the view
        // keeps whatever layout params it already had.
        if (item.getTopicCoverWidth() != 0 && item.getTopicCoverHeight() != 0) {
            // Keep the cover's aspect ratio at the available width
            float imgHeight = (item.getTopicCoverHeight() + 0f) * imgWidth / (item.getTopicCoverWidth() + 0f);
            // A cover of 800x600 at width 972 gives 600 * 972 / 800 = 729; a non-positive result
            // leaves the layout params untouched.
            if (imgHeight > 0) {
                ViewGroup.LayoutParams vpLParams = ivPic.getLayoutParams();
                vpLParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The float height is truncated, so 729.6 becomes 729 pixels.
                vpLParams.height = (int) imgHeight;
                ivPic.setLayoutParams(vpLParams);
            }

            Log.d("LayoutParams", "imgWidth=" + imgWidth + ", imgHeight=" + imgHeight);
        }
        // The requested width is the available width truncated to an int, so the fetched image
        // matches the view width rather than the cover's own size.
        String format = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1",
                coverUrl, (int) imgWidth);
        // No placeholder is set here, unlike the designer adapter; a failed resized load retries
        // with the unprocessed cover URL.
        Glide.with(getContext()).load(format).error(Glide.with(getContext()).load(coverUrl)).into(ivPic);

    }
}
