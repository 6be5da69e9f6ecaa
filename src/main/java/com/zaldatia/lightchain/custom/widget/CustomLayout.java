/*
 * Hosts one surface view per entry of the surface data given to bindData, keeps one of them
 * active, and relays every surface event to the CanvasListener taken from those params. bindData
 * must run first: it sets controller, surfaces and activeSurface, which the other methods and
 * SurfaceCallback use. bindData creates the surfaces but configures each one later on a posted
 * runnable, so its area and element data can be absent for a while. loadElements hands elements to
 * matching areas one at a time through completion callbacks. setTexts fans content out to every
 * surface and runs its callback once all of them have reported back.
 */
package com.zaldatia.lightchain.custom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.custom.widget.surface.CustomSurface;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.SizeUtils;

import app.canvas.CanvasListener;
import app.canvas.core.ColorSpuParams;
import app.canvas.core.area.Area;
import app.canvas.core.area.ElementsComponent;
import app.canvas.core.area.data.AreaData;
import app.core.common.canvas.widget.element.CustomElement;
import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.canvas.core.element.state.ElementState2;
import app.canvas.core.surface.AreaComponent;
import app.canvas.core.surface.ClothesAreaParams;
import app.canvas.core.surface.SurfaceListener;
import app.canvas.core.surface.Surface2;
import app.canvas.core.surface.data.SurfaceData;
import app.canvas.util.CustomDataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class CustomLayout extends FrameLayout {

    /**
     * Cleared and refilled by bindData in the order of the surface data list, so index i here
     * matches index i in setTexts' content list and in getCustomPreviews. getSurfaces returns this
     * same list object.
     */
    public final List<Surface2> surfaces = new ArrayList<>();
    /**
     * Null until bindData runs with a non-empty list, which makes it the first surface; after that
     * only switchSurface changes it.
     */
    public Surface2 activeSurface;
    /**
     * Set to 0 by SurfaceCallback.onReady and to 1 by onRemove.
     */
    public int mode = 0;
    /**
     * Assigned from the params in bindData; every SurfaceCallback event is forwarded to it.
     */
    public CanvasListener controller;

    /**
     * Cleared by switchSurface and by SurfaceCallback.onSave, and nothing here sets it back to
     * true. The delayed check in onUpdate reads it, so a manual switch or a save during the 1500
     * ms wait stops the AutoSwitchSurface event.
     */
    public boolean autoSwitchEnabled = true;
    /**
     * Field initializers run after the FrameLayout constructor, so getContext() already returns
     * the context here. bindData detaches this view and adds it back last, so it stacks above the
     * surfaces.
     */
    public final ExceptionView exceptionView = new ExceptionView(getContext());

    public CustomLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*****************************************************************************
     *                                                                           *
     *                             方法对外部开放                                  *
     *                                                                           *
     ****************************************************************************/
    /**
     * 获取当前活跃区域
     */
    @Nullable
    public Surface2 getActiveSurface() {
        return activeSurface;
    }

    /**
     * 获取合图
     */
    @NonNull
    public Bitmap getCustomPreview() {
        // Needs bindData to have set activeSurface. When the active surface's area component holds
        // no Bitmap, this throws NullPointerException with the message "not support preview".
        return Objects.requireNonNull(
                activeSurface.getComponent(AreaComponent.class)
                        .getData(Bitmap.class), "not support preview");
    }

    /**
     * 获取当前所有面料的合图列表
     */
    @NonNull
    public List<Bitmap> getCustomPreviews() {
        // Unlike getCustomPreview, a surface without a Bitmap adds null here instead of throwing,
        // so the list size always equals surfaces.size().
        List<Bitmap> result = new ArrayList<>();
        for (Surface2 surface : surfaces) {
            result.add(surface.getComponent(AreaComponent.class).getData(Bitmap.class));
        }
        return result;
    }

    /**
     * 获取元素列表
     */
    @NonNull
    public List<ElementState2> getElements() {
        // Flattens state in surface, then area, then element order. A surface without areas, or an
        // area without elements, contributes nothing.
        List<ElementState2> result = new ArrayList<>();
        for (Surface2 surface : surfaces) {
            for (Area area : surface.getComponent(AreaComponent.class).getAreas()) {
                for (Element element : area.getComponent(ElementsComponent.class).getElements()) {
                    ElementAttributes attributes = element.getComponent(ElementAttributes.class);
                    result.add(attributes.getData(ElementState2.class));
                }
            }
        }
        return result;
    }

    /**
     * 获取当前所有面料的列表
     */
    @NonNull
    public List<Surface2> getSurfaces() {
        return surfaces;
    }

    /**
     * 加载元素到定制区域中
     *
     * @param elementData 自定义的元素数据
     * @param callback    加载完成回调
     */
    public void loadElements(Object elementData, Runnable callback) {
        // The converter turns the opaque data into a list that processElements then shrinks as
        // each element finishes loading.
        List<CustomElement> elements = CustomDataConverter.toElementList(elementData);
        processElements(elements, callback);
    }

    /**
     * Loads a single element per call. It scans for the first element whose surfaceId and areaId
     * both match a surface and one of its areas, then starts that load and returns. Its completion
     * runs removeAndContinue, which drops the element and calls back in here. Example with [A
     * matching, B unmatched]: A loads and is removed, the next call finds nothing for B, and
     * callback runs with B still in the list. The caller's list is mutated.
     */
    public final void processElements(List<CustomElement> elements, Runnable callback) {
        if (elements.isEmpty()) {
            callback.run();
            return;
        }
        for (CustomElement element : elements) {
            for (Surface2 surface : surfaces) {
                AreaComponent component = surface.getComponent(AreaComponent.class);
                SurfaceData areaData = component.getData(SurfaceData.class);
                // A surface whose posted renderSurface has not yet run may have no SurfaceData,
                // and it is skipped.
                if (areaData == null) continue;
                if (TextUtils.equals(areaData.surfaceId, element.getSurfaceId())) {
                    for (Area area : component.getAreas()) {
                        ElementsComponent collector = area.getComponent(ElementsComponent.class);
                        AreaData surfaceData = collector.getData(AreaData.class);
                        if (surfaceData == null) continue;
                        if (TextUtils.equals(surfaceData.areaId, element.getAreaId())) {
                            // Returning right after starting the load keeps only one load in
                            // flight; the rest of the list continues from the completion callback.
                            collector.loadElement(element, () -> removeAndContinue(elements, element, callback));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when none of the remaining elements matches any surface and area, so callback
        // still fires exactly once.
        callback.run();
    }

    /**
     * 释放所有区域内的元素
     */
    public void releaseAreas() {
        // Releases the elements of every area but leaves the surfaces themselves attached and in
        // the list.
        for (Surface2 surface : surfaces) {
            for (Area area : surface.getComponent(AreaComponent.class).getAreas()) {
                area.getComponent(ElementsComponent.class).release();
            }
        }
    }

    /**
     * 保存图片
     *
     * @return 图片路径集合
     */
    public List<String> saveImages(List<Bitmap> images) {
        // The cache is emptied first, then generate() runs on every element of every surface, and
        // only after that are the preview bitmaps written.
        PictureUtil.deleteImageToCache(getContext());
        for (Surface2 surface : surfaces) {
            AreaComponent component = surface.getComponent(AreaComponent.class);
            for (Area area : component.getAreas()) {
                for (Element element : area.getComponent(ElementsComponent.class).getElements()) {
                    ElementAttributes attributes =
                            element.getComponent(ElementAttributes.class);
                    attributes.generate();
                }
            }
        }
        // One path per input bitmap, in the same order. Files are named "<millis>_0.png",
        // "<millis>_1.png" and so on, because the index comes from result.size() before each add.
        List<String> result = new ArrayList<>();
        for (Bitmap image : images) {
            // The index keeps a preview from taking the name of an element's file written in the
            // same millisecond.
            String path = PictureUtil.saveImageToCache(
                    getContext(), System.currentTimeMillis() + "_" + result.size() + ".png",
                    image
            ).getAbsolutePath();
            result.add(path);
        }
        return result;
    }

    /**
     * 获取指定面料的合图
     */
    @NonNull
    public Bitmap getPreview(int index) {
        // An index outside 0..surfaces.size()-1 throws IndexOutOfBoundsException from List.get. A
        // surface with no Bitmap throws NullPointerException, as in getCustomPreview.
        Surface2 surface = surfaces.get(index);
        AreaComponent component = surface.getComponent(AreaComponent.class);
        return Objects.requireNonNull(
                component.getData(Bitmap.class), "not support preview");
    }

    public void refreshSurfaces() {
        for (Surface2 surface : surfaces) {
            surface.getComponent(AreaComponent.class).refresh();
        }
    }

    /**
     * The controller is replaced and exceptionView is detached before the empty check. So an empty
     * surface list keeps the old surfaces but leaves the banner removed.
     */
    public void bindData(@NonNull ColorSpuParams params) {
        this.controller = params.getListener();
        removeView(exceptionView);
        // A single listener instance is shared by every new surface, so its callCount counts
        // onUpdate calls across all of them.
        SurfaceListener listener = new SurfaceCallback();
        List areaDataList = params.getSurfaceData();
        if (areaDataList.isEmpty()) return;
        for (Surface2 old : surfaces) {
            removeView((View) old);
        }
        surfaces.clear();
        for (Object areaData : areaDataList) {
            CustomSurface surface =
                    new CustomSurface(getContext());
            surfaces.add(surface);
            LayoutParams lpItem = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            addView(surface, lpItem);
            // Posting defers renderSurface to a later turn of the UI thread, after this method has
            // added every view. renderSurface reads getHeight() at that point.
            surface.post(() ->
                    renderSurface(listener, params, areaData, surface)
            );
        }
        // A width of -1 is MATCH_PARENT, and the height is 60 dp converted to pixels. Adding the
        // view after the surfaces draws it on top of them.
        LayoutParams lpException = new LayoutParams(
                -1, SizeUtils.dp2px(getContext(), 60)
        );
        addView(exceptionView, lpException);
        // The first surface is activated with false; switchSurface passes true to the same call.
        activeSurface = surfaces.get(0);
        activeSurface.getComponent(AreaComponent.class).activate(false);
    }

    /**
     * 加载各面料的内容
     *
     * @param callback 完成时回调
     */
    public void setTexts(Object data, Runnable callback) {
        // A builder with a null listener serves only to parse data into per-surface content
        // strings; -1 is passed as the index argument.
        ColorSpuParams.ColorSpuBuilder builder =
                new ColorSpuParams.ColorSpuBuilder(null);
        CustomDataConverter.fillColorParams(data, -1, builder);
        List contentList = builder.build().getSurfaceData();
        // When the content count differs from the surface count, this returns without loading
        // anything and without running callback.
        if (surfaces.size() != contentList.size()) return;
        // Shared by every load's completion; onSurfaceLoaded runs callback when the count reaches
        // surfaces.size(). With 3 surfaces, the third completion triggers it, whatever the order.
        AtomicInteger atomicInteger = new AtomicInteger(0);
        for (int i = 0, size = surfaces.size(); i < size; i++) {
            Surface2 surface = surfaces.get(i);
            // Each surface data entry is cast to String here.
            String content = (String) contentList.get(i);
            surface.getComponent(AreaComponent.class).loadContent(content, () ->
                    onSurfaceLoaded(atomicInteger, callback)
            );
        }
    }

    /**
     * 提交所有面料
     */
    public void commitSurfaces() {
        for (Surface2 surface : surfaces) {
            surface.getComponent(AreaComponent.class).commit();
        }
    }

    /**
     * autoSwitchEnabled is cleared even when the call returns early, for example with a single
     * surface, a position equal to the active index, or a position out of range.
     */
    public void switchSurface(int position) {
        autoSwitchEnabled = false;
        if (surfaces.size() == 1) return;
        if (activeSurface != null) {
            Surface2 next = null;
            // Picks the surface at position unless it is already active.
            for (int i = 0; i < surfaces.size(); i++) {
                Surface2 surface = surfaces.get(i);
                if (i == position && surface != activeSurface) {
                    next = surface;
                    break;
                }
            }
            if (next == null) return;
            // The current surface is deactivated before the new one is activated, and
            // activeSurface is reassigned only after both calls.
            activeSurface.getComponent(AreaComponent.class).deactivate(true);
            next.getComponent(AreaComponent.class).activate(true);
            activeSurface = next;
        }
    }

    /*****************************************************************************
     *                                                                           *
     *                                 内部方法                                   *
     *                                                                           *
     ****************************************************************************/
    private void removeAndContinue(List elements, CustomElement element, Runnable callback) {
        // Removes the finished element, then either ends with callback or scans the shrunken list
        // again.
        elements.remove(element);
        if (elements.isEmpty()) {
            callback.run();
        } else {
            processElements(elements, callback);
        }
    }

    /**
     * Sets a vertical offset from the view height and the params height, then fills the area
     * params and sets up the surface. When the view is no taller than params.getHeight(), the
     * offset is 0. With a view height of 1000 and a params height of 800, the offset is (800 -
     * 1000) / 2 = -100.
     */
    private void renderSurface(SurfaceListener listener, ColorSpuParams params, Object areaData, CustomSurface surface1) {
        ClothesAreaParams.ClothesAreaBuilder builder =
                new ClothesAreaParams.ClothesAreaBuilder(listener);
        int height = getHeight();
        if (height <= params.getHeight()) {
            builder.setOffsetY(0);
        } else {
            int offset = (params.getHeight() - height) / 2;
            builder.setOffsetY(offset);
        }
        CustomDataConverter.fillAreaParams(
                areaData, params.getAreas(), builder
        );
        surface1.setup(builder.build());
    }

    /**
     * Each completion compares its count with surfaces.size() read at that moment, so callback
     * runs only on the call that makes them equal.
     */
    private void onSurfaceLoaded(AtomicInteger atomicInteger, Runnable callback) {
        int count = atomicInteger.incrementAndGet();
        if (count == surfaces.size()) {
            callback.run();
        }
    }

    /*****************************************************************************
     *                                                                           *
     *                                事件回调                                    *
     *                                                                           *
     ****************************************************************************/
    public class SurfaceCallback implements SurfaceListener {
        /**
         * Never reset, so only the onUpdate call that brings the count exactly to surfaces.size()
         * runs the block. Earlier and later calls skip it.
         */
        public final AtomicInteger callCount = new AtomicInteger(0);

        @Override
        public void onReady() {
            mode = 0;
            controller.onReady();
        }

        @Override
        public void onClear() {
            controller.onClear();
        }

        @Override
        public void onNameChanged(String name) {
            controller.onEvent(name);
        }

        @Override
        public void onIndexChanged(int index) {
            controller.onIndexChanged(index);
        }

        @Override
        public void onRefresh() {
            controller.onRefresh();
        }

        @Override
        public void onResize(int width, int height) {
            controller.onResize(width, height);
        }

        @Override
        public void showWarning(int code) {
            // Warnings go to the banner view rather than to the controller.
            exceptionView.showWarning(code);
        }

        @Override
        public void onSave() {
            // Every surface is finished before controller.onSave runs, and auto switching stays
            // disabled afterwards.
            autoSwitchEnabled = false;
            for (Surface2 surface : surfaces) {
                surface.getComponent(AreaComponent.class).finish();
            }
            controller.onSave();
        }

        @Override
        public void selectElement() {
            // Collects the state of each element from the active surface's ElementsComponent. It
            // then reads the selected state from the active surface's own ElementAttributes and
            // returns without notifying when that state is null.
            List<ElementState2> list = new ArrayList<>();
            ElementsComponent collector = activeSurface
                    .getComponent(ElementsComponent.class);
            List<Element> elements = collector.getElements();
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                ElementAttributes attributes =
                        element.getComponent(ElementAttributes.class);
                list.add(attributes.getData(ElementState2.class));
            }
            ElementAttributes attributes =
                    activeSurface.getComponent(ElementAttributes.class);
            ElementState2 element =
                    attributes.getData(ElementState2.class);
            if (element == null) return;
            controller.onSelectElement(CustomDataConverter.toElementState(list, element));
        }

        @Override
        public void insertElement() {
            List<ElementState2> list = new ArrayList<>();
            ElementsComponent collector = activeSurface
                    .getComponent(ElementsComponent.class);
            List<Element> elements = collector.getElements();
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                ElementAttributes attributes =
                        element.getComponent(ElementAttributes.class);
                list.add(attributes.getData(ElementState2.class));
            }

            // When the active surface has no active element, element stays null and is passed as
            // null to buildLayerGroups.
            ElementAttributes attributes = null;
            ElementsComponent elementsComponent = activeSurface.getComponent(ElementsComponent.class);
            Element activeElement = elementsComponent.getActiveElement();
            if (activeElement != null) {
                attributes = activeElement.getComponent(ElementAttributes.class);
            }
            ElementState2 element = null;
            if (attributes != null) {
                element = attributes.getData(ElementState2.class);
            }
            controller.onInsertElement(CustomDataConverter.buildLayerGroups(list, element));
        }

        @Override
        public void onUpdate() {
            // Runs once every surface has sent onUpdate. When the active surface has no areas,
            // there is more than one surface and the second one has areas, an AutoSwitchSurface
            // event is scheduled. controller.onUpdate is called at that point either way.
            if (callCount.incrementAndGet()
                    == surfaces.size()) {
                if (activeSurface.getComponent(AreaComponent.class).getAreas().isEmpty() && surfaces.size() > 1) {
                    Surface2 surface1 = surfaces.get(1);
                    if (!surface1.getComponent(AreaComponent.class).getAreas().isEmpty()) {
                        // autoSwitchEnabled is checked when the 1500 ms delay ends, not when the
                        // event is scheduled.
                        postDelayed(() -> {
                            if (autoSwitchEnabled) {
                                controller.onEvent("AutoSwitchSurface");
                            }
                        }, 1500);
                    }
                }
                controller.onUpdate();
            }
        }

        @Override
        public void onAdd() {
            // Sends the elements of all surfaces, not just the active one.
            controller.onElementsChanged(CustomDataConverter.toCustomEleDtos(getElements()));
        }

        @Override
        public void onRemove() {
            mode = 1;
            // Passes the AreaData held by the active surface's ElementsComponent, which may be
            // null.
            ElementsComponent component = activeSurface.getComponent(ElementsComponent.class);
            controller.onRemove(component.getData(AreaData.class));
        }

        @Override
        public void onContentChanged() {
            controller.onContentChanged();
        }
    }
}
