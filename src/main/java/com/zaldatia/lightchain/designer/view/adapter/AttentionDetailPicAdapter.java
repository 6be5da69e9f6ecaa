/*
 * Hands pre-built page views to a ViewPager. instantiateItem moves the stored view for a position
 * into the container, destroyItem only detaches it, and setPrimaryItem records the page shown for
 * getCurrentView. Page views are never recreated, so each CustomView keeps its state across
 * paging. labelBitmap renders a label layout off-screen into a Bitmap and is called twice per
 * labelled image, once for each label style.
 */
package com.zaldatia.lightchain.designer.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zaldatia.lightchain.designer.model.bean.ReleaseAttentionBean;
import com.zaldatia.lightchain.designer.widget.CustomView;
import com.zaldatia.xlibrary.utils.BitmapUtils;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the post editor, one per picked image. Every page view is made up front, so
 * getViews().get(i) is the page of image i; each holds a CustomView (id customLayout) showing the
 * local image, with the image's goods label put back as a sticker when it has one.
 */
public class AttentionDetailPicAdapter extends PagerAdapter {

    public Context context;
    public List<ReleaseAttentionBean.ImgsBean> imgBeans;
    public ViewPager viewPager;
    public List<View> views = new ArrayList<>();
    public View currentView;

    public AttentionDetailPicAdapter(Context context, List<ReleaseAttentionBean.ImgsBean> imgBeans, ViewPager viewPager) {
        this.context = context;
        this.imgBeans = imgBeans;
        this.viewPager = viewPager;
        for (ReleaseAttentionBean.ImgsBean bean : imgBeans) {
            View page = View.inflate(context, LayoutIds.item_attention_detail, null);
            CustomView customView = page.findViewById(ViewIds.customLayout);
            // A local path wins over the remote url. If both are null, an empty string is passed
            // on instead of null.
            String uri = bean.getImgLocalUrl() != null ? bean.getImgLocalUrl() : bean.getImgUrl();
            List<ReleaseAttentionBean.ImgsBean.LabelCollBean> labels = bean.getLabelColl();
            if (uri == null) {
                uri = "";
            }
            if (labels != null && labels.size() > 0) {
                // Only the first label of an image is put back. Any further labels are ignored.
                ReleaseAttentionBean.ImgsBean.LabelCollBean label = labels.get(0);
                customView.setBizId(label.getBizId());
                customView.setLabelValue(label.getLabelValue());
                // Both bitmaps carry the same label text in two layouts. The last argument is true
                // only when pointTo is 1.
                customView.loadBackground(uri,
                        labelBitmap(LayoutIds.layout_label, label.getLabelValue()),
                        labelBitmap(LayoutIds.layout_label2, label.getLabelValue()),
                        label.getPointX(), label.getPointY(), label.getPointTo() == 1);
            } else {
                customView.setCustomArea(uri);
            }
            views.add(page);
        }
        // Every page stays attached, so the labels on pages out of sight are kept.
        viewPager.setOffscreenPageLimit(Math.max(1, imgBeans.size()));
    }

    /**
     * Measuring with UNSPECIFIED specs gives the label its natural size. The layout call then
     * fixes that size, since a view inflated without a parent has none of its own before it is
     * drawn to a bitmap.
     */
    public final Bitmap labelBitmap(int layoutId, String text) {
        View labelView = View.inflate(context, layoutId, null);
        TextView labelNameTv = labelView.findViewById(ViewIds.tvLabelName);
        labelNameTv.setText(text);
        labelView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        labelView.layout(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight());
        return BitmapUtils.createBitmapFromView(labelView);
    }

    public List<View> getViews() {
        return views;
    }

    /**
     * The page the pager shows now, or null before the pager has set one.
     */
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public int getCount() {
        // The count follows the views built in the constructor. Later changes to imgBeans are not
        // reflected.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is its own key, as instantiateItem returns the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = views.get(position);
        // A stored page may still sit in a container when the pager asks for it again. Removing it
        // first avoids the exception addView throws for a child that already has a parent.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is only detached. It stays in views and is reused by the next instantiateItem
        // for this position.
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }
}
