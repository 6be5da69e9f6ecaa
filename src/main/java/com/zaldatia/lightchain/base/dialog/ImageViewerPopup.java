/*
 * Shows a list of images in a full-screen XPopup viewer with its own layout, a toolbar under the
 * status bar and a "current/total" counter. The constructor sets the Glide-based loader and image
 * list and turns off the library's indicator, save button and placeholder. onCreate wires the
 * toolbar and keeps the counter in step with paging through the source-view update callback.
 */
package com.zaldatia.lightchain.base.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.lifecycle.LayoutIds;
import app.lifecycle.ViewIds;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zaldatia.xlibrary.utils.ToastUtils;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.List;

public class ImageViewerPopup extends ImageViewerPopupView  {
    public Activity activity;
    public TextView tvPosition;

    public ImageViewerPopup(@NonNull  Activity context, List<Object> images) {
        super(context);
        this.activity = context;
        this.setXPopupImageLoader(new SmartGlideImageLoader());
        setImageUrls(images);
        isShowIndicator(false);
        isShowSaveButton(false);
        isShowPlaceholder(false);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.image_viewer_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Top padding equal to the status bar height keeps the toolbar controls below the status
        // bar.
        findViewById(ViewIds.llToolbar).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        findViewById(ViewIds.ivBack).setOnClickListener(toolbarClickListener);
        findViewById(ViewIds.ivMore).setOnClickListener(toolbarClickListener);
        setBgColor(Color.parseColor("#000000"));

        tvPosition = (TextView) findViewById(ViewIds.tvPosition);


        setSrcViewUpdateListener(new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                // Positions are zero-based, so the first of three images shows "1/3".
                tvPosition.setText((position + 1) + "/" + urls.size());
            }
        });

        // Sets the counter for the starting image before any page change triggers the callback
        // above.
        tvPosition.setText((getRealPosition() + 1) + "/" + urls.size());
    }

    public View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back closes the viewer; the more button only shows a toast.
            if (v.getId() == ViewIds.ivBack) {
                dismiss();
            } else if (v.getId() == ViewIds.ivMore) {
                ToastUtils.showShort("more");
            }
        }
    };
}
