/*
 * Inflates the placeholder views shown when a page or list has no content: each method inflates
 * one layout, puts the message in a text view and shows the image only for a nonzero drawable id.
 * Views are inflated without a parent, so the root element's XML layout attributes are ignored and
 * the caller must attach the view.
 */
package app.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;
import com.blankj.utilcode.util.ConvertUtils;

public class EmptyViewUtils2 {
    @Deprecated
    public static View getCenterEmptyView(Context context,String content,@DrawableRes int picRes){
        // Unlike the other two methods, this one calls setImageResource even when picRes is 0,
        // after hiding the image.
        View common_empty_view = LayoutInflater.from(context).inflate(LayoutIds.layout_center_empty, null);

        ImageView img_empty = common_empty_view.findViewById(ViewIds.img_empty);
        TextView tv_empty = common_empty_view.findViewById(ViewIds.tv_empty);

        if (picRes==0){
            img_empty.setVisibility(View.GONE);
        }else {
            img_empty.setVisibility(View.VISIBLE);
        }
        img_empty.setImageResource(picRes);
        tv_empty.setText(content);
        return common_empty_view;
    }

    /**
     * The list empty view with the default top margin (the three-argument form the paged lists call).
     */
    public static View getEmptyView(Context context, String content, @DrawableRes int picRes){
        // 40 is in dp; the four-argument form converts it.
        return getEmptyView(context, content, picRes, 40);
    }

    /**
     * marginTop is in dp and becomes top padding of llBody, not a margin; for example 40 dp at
     * density 2 gives 80 px of padding.
     */
    public static View getEmptyView(Context context, String content, @DrawableRes int picRes,int marginTop){
        View emptyView = LayoutInflater.from(context).inflate(LayoutIds.empty_view, null);
        LinearLayout llBody = emptyView.findViewById(ViewIds.llBody);
        llBody.setPadding(0, ConvertUtils.dp2px(marginTop),0,0);
        ImageView ivPic = emptyView.findViewById(ViewIds.ivPic);
        TextView tvContent = emptyView.findViewById(ViewIds.tvContent);
        if (picRes==0){
            ivPic.setVisibility(View.GONE);
        }else {
            ivPic.setVisibility(View.VISIBLE);
            ivPic.setImageResource(picRes);
        }
        tvContent.setText(content);
        return emptyView;
    }

    /**
     * Same filling rules as getEmptyView over the empty_view_center layout, with no top padding
     * set.
     */
    public static View getEmptyViewCenter(Context context,String content,@DrawableRes int picRes){
        View common_empty_view = LayoutInflater.from(context).inflate(LayoutIds.empty_view_center, null);

        ImageView img_empty = common_empty_view.findViewById(ViewIds.ivPic);
        TextView tv_empty = common_empty_view.findViewById(ViewIds.tvContent);
        if (picRes==0){
            img_empty.setVisibility(View.GONE);
        }else {
            img_empty.setVisibility(View.VISIBLE);
            img_empty.setImageResource(picRes);
        }
        tv_empty.setText(content);
        return common_empty_view;
    }
}
