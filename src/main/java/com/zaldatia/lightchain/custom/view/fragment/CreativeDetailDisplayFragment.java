/*
 * Routed fragment that shows up to six effect images parsed from the injected JSON string. Slots
 * ivImage1 to ivImage6 are made visible in order as the list grows. The llContent2 row is shown
 * from four images up, and a "+N" label appears beyond six. Tapping a slot opens a full-screen
 * viewer over all URLs at that slot's index and submits a report. Views come from findCachedView,
 * whose map is cleared in onDestroyView.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zaldatia.lightchain.base.dialog.ImageViewerPopup;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.widget.RoundImageView;
import com.zaldatia.lightchain.custom.data.model.DesignerElementImgModel;
import com.zaldatia.lightchain.ktx.business.BaseFragment;

import app.helper.ImageLoaderUtils;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.ui.util.ThreadJsonKt;
import app.ui.util.ViewKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/custom/creative/detail_display")
public final class CreativeDetailDisplayFragment extends BaseFragment {

    /**
     * JSON array of DesignerElementImgModel, read in onViewReady.
     */
    @Autowired
    public String data;
    /**
     * A value of 2 gives a 16sp title and the "85.3" report code. Any other value gives 18sp and
     * "84.2".
     */
    @Autowired
    public int source;
    /**
     * Maps view ids to views of the current hierarchy. It is emptied in onDestroyView.
     */
    @NotNull
    public Map<Integer,View> viewCache5 = new LinkedHashMap<>();

    @NotNull
    public final String getData() {
        // A null field throws UninitializedPropertyAccessException instead of returning null.
        String value = this.data;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }

        return value;
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_creative_detail_display;
    }


    /**
     * Only the title's size is set here, no title text. A parse failure, including a null data
     * argument thrown by getData() inside the try, leaves every slot untouched.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewReady() {
        ((TextView)this.findCachedView(ViewIdResources.tvTitle)).setTextSize(((Number)ThreadJsonKt.choose(this.source == 2, (Object)16.0F, (Object)18.0F)).floatValue());
        // Any parse failure is swallowed and leaves the images hidden
        List list = null;
        boolean parsed;
        try {
            list = (List) ThreadJsonKt.listFromJson(this.getData(), DesignerElementImgModel.class);
            parsed = true;
        } catch (Throwable e) {
            parsed = false;
        }
        if (parsed) {
            // Collects every effect URL, including those past the sixth. The viewer can then page
            // through all images even though at most six thumbnails are shown.
            ArrayList imageList = new ArrayList();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();


                imageList.add((((DesignerElementImgModel)element).getEffectPictureUrl()));
            }

            // Each slot is filled when the list reaches its number. With 4 images, slots 1 to 4
            // and llContent2 are set, and slots 5 and 6 keep their layout state.
            if (list.size() >= 1) {
                RoundImageView ivImage1 = (RoundImageView)this.findCachedView(ViewIdResources.ivImage1);
                // Throws NullPointerException if the layout lacks this id or the view does not
                // exist yet.
                Intrinsics.checkNotNullExpressionValue(ivImage1, "ivImage1");
                ViewKt.makeVisible(ivImage1);
                ImageLoaderUtils.loadUrlImage(this.getContext(), ((DesignerElementImgModel)list.get(0)).getEffectPictureUrl(), (RoundImageView)this.findCachedView(ViewIdResources.ivImage1));
                ((RoundImageView)this.findCachedView(ViewIdResources.ivImage1)).setOnClickListener((View.OnClickListener)(new CreativeDetailDisplayFragment.ImageClickListener(0, imageList)));
            }

            if (list.size() >= 2) {
                RoundImageView ivImage2 = (RoundImageView)this.findCachedView(ViewIdResources.ivImage2);
                Intrinsics.checkNotNullExpressionValue(ivImage2, "ivImage2");
                ViewKt.makeVisible(ivImage2);
                ImageLoaderUtils.loadUrlImage(this.getContext(), ((DesignerElementImgModel)list.get(1)).getEffectPictureUrl(), (RoundImageView)this.findCachedView(ViewIdResources.ivImage2));
                ((RoundImageView)this.findCachedView(ViewIdResources.ivImage2)).setOnClickListener((View.OnClickListener)(new CreativeDetailDisplayFragment.ImageClickListener(1, imageList)));
            }

            if (list.size() >= 3) {
                RoundImageView ivImage3 = (RoundImageView)this.findCachedView(ViewIdResources.ivImage3);
                Intrinsics.checkNotNullExpressionValue(ivImage3, "ivImage3");
                ViewKt.makeVisible(ivImage3);
                ImageLoaderUtils.loadUrlImage(this.getContext(), ((DesignerElementImgModel)list.get(2)).getEffectPictureUrl(), (RoundImageView)this.findCachedView(ViewIdResources.ivImage3));
                 ((RoundImageView)findCachedView(ViewIdResources.ivImage3)).setOnClickListener((View.OnClickListener)(new CreativeDetailDisplayFragment.ImageClickListener(2, imageList)));
            }

            if (list.size() >= 4) {
                // llContent2 is made visible only when there are at least four images.
                LinearLayout llContent = (LinearLayout)this.findCachedView(ViewIdResources.llContent2);
                Intrinsics.checkNotNullExpressionValue(llContent, "llContent2");
                ViewKt.makeVisible(llContent);
                RoundImageView ivImage4 = (RoundImageView)this.findCachedView(ViewIdResources.ivImage4);
                Intrinsics.checkNotNullExpressionValue(ivImage4, "ivImage4");
                ViewKt.makeVisible(ivImage4);
                ImageLoaderUtils.loadUrlImage(this.getContext(), ((DesignerElementImgModel)list.get(3)).getEffectPictureUrl(), (RoundImageView) findCachedView(ViewIdResources.ivImage4));
                (( RoundImageView)findCachedView(ViewIdResources.ivImage4)).setOnClickListener((View.OnClickListener)(new CreativeDetailDisplayFragment.ImageClickListener(3, imageList)));
            }

            if (list.size() >= 5) {
                RoundImageView ivImage5 = (RoundImageView)this.findCachedView(ViewIdResources.ivImage5);
                Intrinsics.checkNotNullExpressionValue(ivImage5, "ivImage5");
                ViewKt.makeVisible(ivImage5);
                ImageLoaderUtils.loadUrlImage(this.getContext(), ((DesignerElementImgModel)list.get(4)).getEffectPictureUrl(), (RoundImageView)this.findCachedView(ViewIdResources.ivImage5));
                ((RoundImageView)this.findCachedView(ViewIdResources.ivImage5)).setOnClickListener((View.OnClickListener)(new CreativeDetailDisplayFragment.ImageClickListener(4, imageList)));
            }

            if (list.size() >= 6) {
                RoundImageView ivImage6 = (RoundImageView)this.findCachedView(ViewIdResources.ivImage6);
                Intrinsics.checkNotNullExpressionValue(ivImage6, "ivImage6");
                ViewKt.makeVisible(ivImage6);
                ImageLoaderUtils.loadUrlImage(this.getContext(), ((DesignerElementImgModel)list.get(5)).getEffectPictureUrl(), (RoundImageView) findCachedView(ViewIdResources.ivImage6));
                (( RoundImageView)findCachedView(ViewIdResources.ivImage6)).setOnClickListener((View.OnClickListener)(new CreativeDetailDisplayFragment.ImageClickListener(5, imageList)));
                // Shows the count beyond the six slots. For example, 9 images gives "+3".
                if (list.size() > 6) {
                    TextView tvMore = (TextView)this.findCachedView(ViewIdResources.tvMore);
                    Intrinsics.checkNotNullExpressionValue(tvMore, "tvMore");
                    ViewKt.makeVisible(tvMore);
                    ((TextView)this.findCachedView(ViewIdResources.tvMore)).setText((CharSequence) ("+" + (list.size() - 6)));
                }
            }

        }
    }

    /**
     * Looks in the map first and then in getView(). Only hits are stored, so a missed id is
     * searched again next time. The result is null before the view exists.
     */
    @Nullable
    public View findCachedView(int id) {
        View view = this.viewCache5.get(id);
        View result;
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                result = null;
                return result;
            }

            view = root.findViewById(id);
            if (view == null) {
                result = null;
                return result;
            }

            // Repeated lookups of the same slot in onViewReady reuse this entry.
            this.viewCache5.put(id, view);
        }

        result = view;
        return result;
    }


    @Override
    public void clearViews() {
        this.viewCache5.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after destruction stops stale views from the old hierarchy being returned when
        // the view is recreated.
        this.clearViews();
    }

    /**
     * Inner class, so it uses the fragment's activity, context and source when clicked. It holds
     * the position of its slot and the full URL list.
     */
    public final  class ImageClickListener implements View.OnClickListener {
        public int index;
        @NotNull
        public List<String> urls;

        public ImageClickListener(int index, @NotNull  List<String> urls) {
            Intrinsics.checkNotNullParameter(urls, "urls");
            this.index = index;
            this.urls = urls;
        }

        @Override
        public void onClick(@NotNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // requireActivity() throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            ImageViewerPopupView imageViewPopup = new ImageViewerPopup(requireActivity(), (List)this.urls);
            // Passes the tapped view and its index to the viewer as its source, so it opens on
            // that image.
            imageViewPopup.setSrcView((ImageView)v, this.index);
            (new com.lxj.xpopup.XPopup.Builder(getContext())).isDestroyOnDismiss(true).asCustom(imageViewPopup).show();
            // The report is submitted after the viewer is shown, with the code chosen by source.
            ReportManager.create(ThreadJsonKt.choose(source == 2, "85.3", "84.2")).submit();

        }
    }

}
