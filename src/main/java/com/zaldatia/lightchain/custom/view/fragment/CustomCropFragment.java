/*
 * Hosts one of three image crop modes, chosen by the "type" argument: shape_crop, smart_crop or
 * free_crop. onViewCreated sizes the status bar and calls setupCropView, which stores the type,
 * creates the presenter, wires the cancel and finish buttons and fades in the panel. showCropPanel
 * then starts the matching mode. Every mode reads its source image from
 * LayerModelHolder.selectedBitmap. Finishing writes the result to LayerModelHolder.croppedBitmap,
 * announces it with a bus event and then asks for the dialog to close. Views are found through
 * findCachedView, whose cache onDestroyView clears.
 */
package com.zaldatia.lightchain.custom.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldatia.lightchain.base.model.BusEvent;
import com.zaldatia.lightchain.base.report.ReportManager;
import com.zaldatia.lightchain.base.view.fragment.BaseFragmentLC;
import com.zaldatia.lightchain.crop.free.FreeCropView;
import com.zaldatia.lightchain.crop.intellect.IntellectView;
import com.zaldatia.lightchain.crop.shape.ShapeCutoutView;
import com.zaldatia.lightchain.custom.model.CropShape;
import com.zaldatia.lightchain.custom.view.adapter.CropShapeAdapter;
import com.zaldatia.lightchain.custom.widget.DragLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIdResources;
import app.custom.presenter.CropShapePresenter;
import app.custom.mvp.list.CropShapeView;
import app.sticker.editor.LayerModelHolder;
import app.ui.util.ViewAnimKt;
import app.ui.util.ViewKt;
import app.core.shared.svg.SvgBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomCropFragment extends BaseFragmentLC<CropShapePresenter> implements CropShapeView {
    /**
     * Caches views by resource id. onDestroyView clears the entries, so a recreated view hierarchy
     * is searched afresh instead of returning old views.
     */
    @NotNull
    public Map<Integer, View> viewCache;
    /**
     * Stays empty until setupCropView reads the argument. A missing or unknown type matches no
     * case, so no mode starts and finishing applies no crop.
     */
    @NotNull
    public String cropType;

    public CustomCropFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        cropType = "";
    }

    public final void setupCropView() {
        Bundle arguments = this.getArguments();
        String type = arguments != null ? arguments.getString("type") : null;
        if (type == null) {
            type = "";
        }

        cropType = type;
        mPresenter = new CropShapePresenter(this);

        this.findCachedView(ViewIdResources.vCropBg).setOnTouchListener(
                (View v, MotionEvent e) -> consumeTouch(v, e)
        );

        // 取消按钮
        ((ImageView) findCachedView(ViewIdResources.ivCancelCrop)).setOnClickListener(it -> dismissCropDialog(it));

        // 完成按钮
        ((ImageView) findCachedView(ViewIdResources.ivFinishCrop)).setOnClickListener(v -> onFinishCropClick(this, v));

        showCropPanel();
    }

    // swallows touches on the background behind the crop panel
    public static final boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    public final void showCropPanel() {
        // header
        View statusBar = this.findCachedView(ViewIdResources.vStatusBar);
        ViewAnimKt.fadeIn(statusBar, 200L);

        // center
        FrameLayout cropView = (FrameLayout) this.findCachedView(ViewIdResources.flCropView);
        ViewAnimKt.fadeIn(cropView, 200L);

        // bottom
        View bottomBg = this.findCachedView(ViewIdResources.vBottomBg);
        ViewAnimKt.fadeIn(bottomBg, 200L);

        // shape_crop and free_crop slide the bottom dialog up at once. smart_crop disables finish
        // instead and leaves the dialog, which showIntellectCrop or onIntellectValidated opens
        // later.
        switch(cropType) {
            case "shape_crop":
                ((DragLayout) findCachedView(ViewIdResources.dlCropBottomDlg)).animateTo(0f);
                ((TextView) findCachedView(ViewIdResources.tvCropType)).setText("形状裁剪");
                showShapeCrop();
                break;
            case "smart_crop":
                ((TextView) findCachedView(ViewIdResources.tvCropType)).setText("一键抠图");
                ((ImageView) findCachedView(ViewIdResources.ivFinishCrop)).setEnabled(false);
                showIntellectCrop();
                break;
            case "free_crop":
                ((DragLayout) findCachedView(ViewIdResources.dlCropBottomDlg)).animateTo(0f);
                ((TextView) findCachedView(ViewIdResources.tvCropType)).setText("自由裁剪");
                showFreeCrop();
                break;
            default:
                break;
        }
    }

    public final void showShapeCrop() {
        ViewKt.setVisibleOrInvisible((ShapeCutoutView) findCachedView(ViewIdResources.shapeCutoutView), true);
        ViewKt.setVisibleOrInvisible((RecyclerView) findCachedView(ViewIdResources.rvCropShape), true);
        mPresenter.loadMattingShapes();
    }

    public final void hideCropPanel() {
        View statusBar = this.findCachedView(ViewIdResources.vStatusBar);
        ViewAnimKt.fadeOut(statusBar, 200L);
        FrameLayout cropView = (FrameLayout) this.findCachedView(ViewIdResources.flCropView);
        ViewAnimKt.fadeOut(cropView, 200L);
        View bottomBg = this.findCachedView(ViewIdResources.vBottomBg);
        ViewAnimKt.fadeOut(bottomBg, 200L);
        DragLayout bottomDialog = (DragLayout) this.findCachedView(ViewIdResources.dlCropBottomDlg);
        bottomDialog.hide();
    }

    public final void showFreeCrop() {
        FreeCropView freeCropView = (FreeCropView) this.findCachedView(ViewIdResources.freeCropView);
        ViewKt.setVisibleOrInvisible(freeCropView, true);
        freeCropView = (FreeCropView) this.findCachedView(ViewIdResources.freeCropView);
        freeCropView.setBitmap(LayerModelHolder.selectedBitmap);
    }

    public final void applyCrop() {
        String type = this.cropType;
        // Dispatch checks the string's hash first and then confirms with equals. A type that
        // shares a hash but has different text returns without cropping, and an unknown type
        // matches no case.
        int hashCode = type.hashCode();
        switch(hashCode) {
            case -1806363834:
                if (!type.equals("smart_crop")) {
                    return;
                }

                this.applySmartCrop();
                break;
            case -433946493:
                if (!type.equals("free_crop")) {
                    return;
                }

                this.applyFreeCrop();
                break;
            case 731496558:
                if (!type.equals("shape_crop")) {
                    return;
                }

                this.applyShapeCrop();
                break;
        }

    }

    /**
     * Each apply method stores its view's result in the shared LayerModelHolder.croppedBitmap
     * before posting bitmap_crop_finished, so listeners find the new bitmap when the event
     * arrives.
     */
    public final void applyFreeCrop() {
        Bitmap bitmap = ((FreeCropView) this.findCachedView(ViewIdResources.freeCropView)).getCroppedBitmap();
        LayerModelHolder.croppedBitmap = bitmap;
        BusEvent.of("bitmap_crop_finished").post();
    }

    public final void applySmartCrop() {
        Bitmap bitmap = ((IntellectView) this.findCachedView(ViewIdResources.intellectView)).takeBitmap();
        LayerModelHolder.croppedBitmap = bitmap;
        BusEvent.of("bitmap_crop_finished").post();
    }

    public final void applyShapeCrop() {
        Bitmap bitmap = ((ShapeCutoutView) this.findCachedView(ViewIdResources.shapeCutoutView)).createCroppedBitmap();
        LayerModelHolder.croppedBitmap = bitmap;
        BusEvent.of("bitmap_crop_finished").post();
    }

    @Override
    public void clearCropShapes() {
        // Closes the dialog with the same event the cancel button posts.
        BusEvent.of("hideCropDlg").post();
    }

    @Override
    public void showCropShapes(@NotNull List<CropShape> list) {
        RecyclerView rvCropShape = (RecyclerView) this.findCachedView(ViewIdResources.rvCropShape);
        CropShapeAdapter shapeAdapter = new CropShapeAdapter();
        shapeAdapter.setList(list);
        // The selected shape is loaded before the adapter is attached. list.get needs the list to
        // hold the selected position, so an empty list throws here.
        this.loadCropShape(list.get(shapeAdapter.getSelectedPosition()));
        // A tap moves the selection and loads the tapped shape through onCropShapeSelected.
        shapeAdapter.setOnItemClickListener((adapter, itemView, position) ->
                onCropShapeSelected(shapeAdapter, this, adapter, itemView, position));
        rvCropShape.setAdapter(shapeAdapter);
    }

    public final void showIntellectCrop() {
        IntellectView intellectView = (IntellectView) this.findCachedView(ViewIdResources.intellectView);

        ViewKt.setVisibleOrInvisible(intellectView, true);
        intellectView = (IntellectView) this.findCachedView(ViewIdResources.intellectView);
        // The finish button, disabled in showCropPanel, is enabled only when the view reports
        // success.
        intellectView.setSuccessHandler(() -> enableFinishButton(this));

        intellectView = (IntellectView) this.findCachedView(ViewIdResources.intellectView);
        intellectView.setValidateHandler(() -> onIntellectValidated(this));

        intellectView = (IntellectView) this.findCachedView(ViewIdResources.intellectView);
        intellectView.setCancelHandler(() -> onIntellectCancelled());

        // interval is the time since the last accepted run. Together with the two intervals before
        // it, the sum must reach 20000 ms for the image to load at once. Example: previous 4000,
        // last 5000 and now 6000 sum to 15000, so the validator is shown. Previous 7000, last 8000
        // and now 6000 sum to 21000, so the run goes ahead.
        long now = System.currentTimeMillis();
        long interval = now - LayerModelHolder.lastIntellectTime;
        // three runs within 20 seconds go through validation first
        if (LayerModelHolder.lastInterval + interval + LayerModelHolder.previousInterval >= 20000L) {
            // Shifts the window: the last interval becomes the previous one, and this run's
            // interval and time are recorded.
            LayerModelHolder.previousInterval = LayerModelHolder.lastInterval;
            LayerModelHolder.lastInterval = interval;
            LayerModelHolder.lastIntellectTime = now;
            DragLayout bottomDialog = (DragLayout) this.findCachedView(ViewIdResources.dlCropBottomDlg);
            bottomDialog.animateTo(0f);
            ((IntellectView) this.findCachedView(ViewIdResources.intellectView)).setImageBitmap(LayerModelHolder.selectedBitmap);
        } else {
            ((IntellectView) this.findCachedView(ViewIdResources.intellectView)).showValidator();
        }
    }

    public final boolean isCropVisible() {
        FrameLayout cropView = (FrameLayout) this.findCachedView(ViewIdResources.flCropView);
        return ViewKt.isVisible(cropView);
    }

    public final void loadCropShape(@NotNull CropShape shape) {
        Context context = this.requireContext();
        // Glide downloads the shape image to a file. The callback parses it as SVG twice, once as
        // a mask and once at scale 1, each from a new stream on the file. It then sets the source
        // bitmap.
        Glide.with(context).asFile().load(shape.getShapeImageUrl()).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NotNull File resource, @Nullable Transition<? super File> transition) {
                try {
                    ((ShapeCutoutView) CustomCropFragment.this.findCachedView(ViewIdResources.shapeCutoutView)).setPictures(
                            new SvgBuilder().setInputStream(new FileInputStream(resource)).setMask(true).build().getPicture(),
                            new SvgBuilder().setInputStream(new FileInputStream(resource)).setScale(1.0F).build().getPicture()
                    );

                    ((ShapeCutoutView) CustomCropFragment.this.findCachedView(ViewIdResources.shapeCutoutView)).setImageBitmap(LayerModelHolder.selectedBitmap);
                } catch (Throwable thrown) {
                    // FileInputStream can throw the checked FileNotFoundException, which
                    // onResourceReady cannot declare. sneakyThrow rethrows it unchecked.
                    throw sneakyThrow(thrown);
                }
            }

            // rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.custom_crop_fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View statusBar = this.findCachedView(ViewIdResources.vStatusBar);
        // The status bar gets the status height before setupCropView starts the fade-ins.
        statusBar.getLayoutParams().height = this.getHeadStatusHeight();
        setupCropView();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Nullable
    public View findCachedView(int id) {
        // Returns the cached view, or else looks it up in the fragment's root and caches it. When
        // there is no root or no such view, it returns null without caching, so a later call tries
        // again.
        View cached = viewCache.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root != null) {
                View found = root.findViewById(id);
                if (found != null) {
                    viewCache.put(id, found);
                    return found;
                }
            }

            return null;
        } else {
            return cached;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final void dismissCropDialog(View it) {
        // eventbus
        BusEvent.of("hideCropDlg").post();
    }

    /**
     * applyCrop runs before hideCropDlg is posted, so the cropped bitmap is stored and announced
     * before the dialog closes. Only smart_crop sends a report.
     */
    public static final void onFinishCropClick(CustomCropFragment fragment, View it) {
        fragment.applyCrop();
        BusEvent.of("hideCropDlg").post();
        if ("smart_crop".equals(fragment.cropType)) {
            ReportManager.create("91.12").submit();
        }
    }

    public static final void enableFinishButton(CustomCropFragment fragment) {
        ((ImageView) fragment.findCachedView(ViewIdResources.ivFinishCrop)).setEnabled(true);
    }

    /**
     * Runs when the validator passes. It records this run in the same interval window as the
     * direct path in showIntellectCrop, then opens the bottom dialog and loads the image.
     */
    public static final void onIntellectValidated(CustomCropFragment fragment) {
        long now = System.currentTimeMillis();
        long interval = now - LayerModelHolder.lastIntellectTime;
        LayerModelHolder.previousInterval = LayerModelHolder.lastInterval;
        LayerModelHolder.lastInterval = interval;
        LayerModelHolder.lastIntellectTime = now;
        ((DragLayout) fragment.findCachedView(ViewIdResources.dlCropBottomDlg)).animateTo(0f);
        ((IntellectView) fragment.findCachedView(ViewIdResources.intellectView)).setImageBitmap(LayerModelHolder.selectedBitmap);
    }

    public static final void onIntellectCancelled() {
        BusEvent.of("hideCropDlg").post();
    }

    /**
     * Sets the selection and redraws the whole list, then loads the shape at that position from
     * the adapter's data.
     */
    public static final void onCropShapeSelected(CropShapeAdapter shapeAdapter, CustomCropFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        shapeAdapter.setSelectedPosition(position);
        shapeAdapter.notifyDataSetChanged();
        fragment.loadCropShape(shapeAdapter.getData().get(position));
    }
}
