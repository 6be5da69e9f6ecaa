/*
 * Binds designer article items into a paging list, using the base class's preload check on every
 * bind. Each bind sets the title and loads a server-resized cover through Glide, falling back to
 * the unresized cover URL if that request fails. It then rebuilds the tag row from the item's
 * label list. Tag views come from createTagView, whose layout is chosen by isTagHeader, which is
 * fixed at construction.
 */
package com.zaldatia.lightchain.home.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatia.lightchain.base.widget.FloatLayout;
import com.zaldatia.lightchain.home.R;
import com.zaldatia.lightchain.home.model.DesignerArticleListModel;
import com.zaldatia.lightchain.home.view.base.PageAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

public final class DesignerClassAdapter extends PageAdapter<DesignerArticleListModel> {

    public final boolean isTagHeader;

    public DesignerClassAdapter(boolean isTagHeader, int currItemRes) {
        // A preload offset of 4 means onPreLoad fires once a bound position is within four items
        // of the end; with 20 items, positions 15 to 19 trigger it.
        super(4, currItemRes);
        this.isTagHeader = isTagHeader;
    }
    public DesignerClassAdapter() {
        this(false, R.layout.home_designer_class_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DesignerArticleListModel item) {
        super.convert(holder, item);
        holder.setText(R.id.tvTitle, item.getArticleTitle());
        ImageView ivPic = holder.getView(R.id.ivPic);
        // Appends an image-processing query to the cover URL, requesting a width of 113dp
        // converted to pixels at quality 90 with interlacing.
        String format = String.format("%s?x-oss-process=image/resize,w_%d/quality,q_90/interlace,1", item.getArticleCover(), ConvertUtils.dp2px(113.0F));
        // If the resized request fails, Glide retries with the raw cover URL; the default picture
        // is shown as placeholder while loading.
        Glide.with(getContext()).load(format).error(Glide.with(getContext()).load(item.getArticleCover())).placeholder(R.drawable.default_pic_large).error(R.drawable.default_pic_large).into(ivPic);
        FloatLayout flTags = holder.getView(R.id.flTags);
        flTags.setMaxLineCount(2);
        // A single params instance is used for every tag, giving each a 4dp gap on its right and
        // bottom.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, ConvertUtils.dp2px(4.0F), ConvertUtils.dp2px(4.0F));

        // Holders are recycled, so tags left from a previously bound item must be removed before
        // this item's labels are added.
        flTags.removeAllViews();
        for (int i = 0; i < item.getArticleLabelColl().size(); i++) {
            View childView = createTagView(item.getArticleLabelColl().get(i));
            flTags.addView(childView, params);
        }
    }

    @NotNull
    public final View createTagView(String tagName) {
        // Inflating with a null parent means the tag's margins come only from the params passed to
        // addView.
        View tagView = LayoutInflater.from(getContext()).inflate(isTagHeader ? R.layout.home_designer_class_item_tag_header : R.layout.home_designer_class_item_tag, null);
        TextView tvLabel = tagView.findViewById(R.id.tvTagName);
        tvLabel.setText(tagName);
        return tagView;
    }
}
