/*
 * Hosts one editable block of a canvas. It stacks a content layer of elements under a hint layer
 * and drives a shared operation layer that draws handles for the active element. Elements are
 * built from material data: bitmaps or fonts are loaded, then sized and placed. New elements fly
 * in and become active. Taps hit-test elements from the top of the list down to select, deselect
 * or edit text. After each change, checkBeyond, checkOverlap and checkRotate report status codes
 * and geometry to the callback. configure must run before other calls, because it sets the
 * callback, the operation layer, the scales and both listeners.
 */
package com.zaldatia.lightchain.custom.widget.area;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zaldatia.lightchain.custom.widget.area.layer.ContentLayer;
import com.zaldatia.lightchain.custom.widget.area.layer.HintLayer;
import com.zaldatia.lightchain.custom.widget.element.entity.MaterialElement;
import com.zaldatia.lightchain.custom.widget.element.entity.PatternElement;
import com.zaldatia.lightchain.custom.widget.element.entity.StickerElement;
import com.zaldatia.lightchain.custom.widget.element.entity.TextElement;
import com.zaldatia.lightchain.custom.widget.surface.layer.OperationLayer;
import com.zaldatia.xlibrary.utils.SizeUtils;
import com.zaldatia.xlibrary.utils.ToastUtils;

import app.canvas.core.area.Area;
import app.canvas.core.area.AreaCallback;
import app.canvas.core.area.ClothesBlockParams;
import app.canvas.core.area.ElementsComponent;
import app.canvas.core.area.data.AreaData;
import app.core.common.canvas.widget.element.CustomElement;
import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.canvas.core.element.ElementInterface;
import app.core.common.canvas.widget.element.ElementStyle;
import app.canvas.core.element.state.ElementState2;
import app.res.drawable.ViewIdResources;
import app.text.format.FontUtils;
import app.canvas.util.BitmapLoader;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Geometry;

/**
 * 排版区域。
 */
public class CustomArea extends FrameLayout implements Area, ElementsComponent {

    /**
     * Block metadata filled by configure; findAbility returns this same instance when AreaData is
     * requested.
     */
    public final AreaData state = new AreaData();

    public final ContentLayer contentLayer;

    public final HintLayer hintLayer;

    /**
     * Shared handle layer taken from the configuration; it is bound to at most the active element
     * at a time.
     */
    public OperationLayer operationLayer;

    /**
     * Passed to every element built here, so element-level reorder, nudge, align and resize
     * requests route back to this area.
     */
    public LayerListener layerListener;

    /**
     * Installed on the operation layer each time interaction is enabled, so handle gestures reach
     * this area's content layer.
     */
    public ElementListener elementListener;

    public AreaCallback callback;

    /**
     * Element count limit; zero or below means no limit, because both checks first test
     * maxElements > 0.
     */
    public int maxElements;

    /**
     * Divisor from material units to view pixels; for example a material width of 300 with scaleX
     * 1.5 gives a 200 px layout width.
     */
    public float scaleX;

    public float scaleY;

    /**
     * Smallest view size, 20 material units divided by the scale; scaleX 0.5 gives 40 px.
     */
    public float minSizeX;

    public float minSizeY;

    /**
     * False until the first ACTION_UP after a deselect; while false, onTouchEvent consumes all
     * touches and removeElement skips its removal callbacks.
     */
    public boolean interactive;

    /**
     * The hint layer is added after the content layer, so it draws above the elements.
     */
    public CustomArea(@NonNull Context context) {
        super(context);
        contentLayer = new ContentLayer(context);
        hintLayer = new HintLayer(context);
        addView(contentLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(hintLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSingleTap(float[] point) {
        selectElementAt(point, false);
    }

    @Override
    public void onDoubleTap(float[] point) {
        selectElementAt(point, true);
    }

    /**
     * Unbinds the active element and reruns the checks, so the status and hints reflect no
     * selection before every element is dropped.
     */
    @Override
    public void clearElements() {
        Element element = contentLayer.getActiveElement();
        if (element != null) {
            operationLayer.clearElement(element);
            contentLayer.clearActiveIfMatches(element);
            checkBeyond();
            checkOverlap();
            checkRotate();
        }
        contentLayer.clearElements();

        callback.onContentChanged();
    }

    /**
     * Takes the given list as the new drawing order; the list end is treated as the top by the hit
     * test in selectElementAt.
     */
    @Override
    public void setElements(@NonNull List<Element> elements) {
        contentLayer.reorderElements(elements);

        callback.onContentChanged();
    }

    @Override
    public void hideOperation(boolean gone) {
        if (gone) {
            operationLayer.hideHandles();
        } else {
            operationLayer.show();
        }
    }

    /**
     * Unbinds the handles before removal. onContentChanged always fires, but the removal and layer
     * callbacks fire only in interactive mode.
     */
    @Override
    public void removeElement(@NonNull Element element) {
        operationLayer.clearElement(element);
        contentLayer.removeElement(element);

        checkBeyond();
        checkOverlap();
        checkRotate();

        if (interactive) {
            callback.onElementRemoved();
            callback.onLayersChanged();
        }

        callback.onContentChanged();
    }

    @Override
    public void addElement(@NonNull CustomElement data, @NonNull Runnable inserted) {
        addElementFromMaterial(data, inserted);
    }

    /**
     * Blocks completion while any element is out of bounds or overlapping, by selecting the
     * offender or reporting status 1 when it is already active. Otherwise it drops blank text and
     * leaves edit mode.
     */
    @Override
    public boolean complete() {
        // Index of an out-of-bounds element; a negative value means none, as the index >= 0 test
        // below assumes.
        int index1 = contentLayer.getGlobalErrorBeyond();

        List<org.locationtech.jts.geom.Geometry> overlaps = contentLayer.getGlobalOverlaps();
        int index2 = -1;
        if (overlaps != null && !overlaps.isEmpty()) {
            List<Element> els = contentLayer.getElements();
            // Walks overlaps from last to first and keeps the first whose user data is still an
            // element in the list.
            for (int i = overlaps.size() - 1; i >= 0; i--) {
                org.locationtech.jts.geom.Geometry geometry = overlaps.get(i);
                index2 = els.indexOf(geometry.getUserData());
                if (index2 >= 0) {
                    break;
                }
            }
        }

        // Picks the later of the two offenders in list order; for example beyond index 2 and
        // overlap index 5 selects element 5.
        int index = Math.max(index1, index2);

        // An offender that is already active is not re-bound; only status 1 is sent.
        if (index >= 0) {
            Element element = contentLayer.getElements().get(index);
            if (element != contentLayer.getActiveElement()) {
                contentLayer.setActiveElement(element);
                operationLayer.bindElement(element);
                checkBeyond();
                checkOverlap();
                checkRotate();
                callback.onElementSelected();
            } else {
                callback.onStatusChanged(1);
            }
            return false;
        } else {
            // 移除内容为空的文字标签。
            List<Element> content = new ArrayList<>(contentLayer.getElements());
            // Iterates a copy because removeElement changes the live list. Text (type 4) whose
            // content is empty, or only whitespace after trim, is unbound and removed.
            for (Element element : content) {
                if (element.type() == 4) {
                    ElementAttributes support = element.requireAbility(ElementAttributes.class);
                    ElementState2 state = support.findAbility(ElementState2.class);
                    if (state != null && TextUtils.isEmpty(state.text)) {
                        operationLayer.clearElement(element);
                        contentLayer.removeElement(element);
                    } else if (state != null && TextUtils.isEmpty(state.text.toString().trim())) {
                        operationLayer.clearElement(element);
                        contentLayer.removeElement(element);
                    }
                }
            }

            checkBeyond();
            checkOverlap();
            checkRotate();

            deselectActive();
        }

        return true;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(INVISIBLE);
    }

    /**
     * Only ElementsComponent (this area) and ElementAttributes (taken from the active element) are
     * served. Every other class, and ElementAttributes with nothing active, throws
     * NullPointerException.
     */
    @NonNull
    @Override
    public <T> T requireAbility(Class<T> ability) {
        if (ability == ElementsComponent.class) {
            return Objects.requireNonNull(ability.cast(this), "not support Ability");
        }
        if (ability == ElementAttributes.class) {
            Element active = contentLayer.getActiveElement();
            if (active != null) {
                ElementAttributes support = active.requireAbility(ElementAttributes.class);
                return Objects.requireNonNull(ability.cast(support), "not support Ability");
            }
        }
        throw new NullPointerException("not support Ability");
    }

    @Nullable
    @Override
    public <T> T findAbility(Class<T> target) {
        // The bounds use getX/getY, which include translation, so the rectangle is in the parent's
        // coordinates.
        if (target == RectF.class) {
            float left = getX();
            float top = getY();
            float right = left + (float) getWidth();
            float bottom = top + (float) getHeight();
            return target.cast(new RectF(left, top, right, bottom));
        } else if (target == AreaData.class) {
            return target.cast(state);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Element> getElements() {
        return contentLayer.getElements();
    }

    @Nullable
    @Override
    public Element getActiveElement() {
        return contentLayer.getActiveElement();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                enableInteraction();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Leaves edit mode before unbinding, so a later touch goes back through onTouchEvent to
     * re-enable interaction.
     */
    public final void deselectActive() {
        interactive = false;

        Element element = contentLayer.getActiveElement();
        if (element != null) {
            operationLayer.clearElement(element);
            contentLayer.clearActiveIfMatches(element);
            checkBeyond();
            checkOverlap();
            checkRotate();
        }

        callback.onExitEdit();
    }

    /**
     * 激活当前布局的编辑模式。
     */
    public final void enableInteraction() {
        interactive = true;

        // The listener is installed on the shared operation layer each time, since the same layer
        // may serve other areas.
        operationLayer.setElementInterface(this.elementListener);

        callback.onEnterEdit(this);
    }

    /**
     * 通过素材信息构建元素，并加入到内容区域中。
     *
     * @param data     素材信息。
     * @param inserted 添加完成后的回调。
     */
    public final void addElementFromMaterial(CustomElement data, Runnable inserted) {
        // Checked before any loading starts; the insert callback is still posted so the caller is
        // not left waiting.
        if (maxElements > 0 && contentLayer.getElements().size() >= maxElements) {
            if (inserted != null) {
                post(inserted);
            }
            ToastUtils.showShort("素材数量已达上限");
            return;
        }

        int materialId = data.getMaterialId();
        // Type 1 builds a sticker, type 2 a material element, type 3 a pattern and type 4 text.
        // Bitmap types wait for the loader callback; any other type is ignored and inserted never
        // runs.
        if (data.getType() == 1) {
            BitmapLoader.loadBitmap(getContext(), data.getUrl(), bitmap -> {
                addStickerElement(materialId, data, inserted, bitmap);
            });
        } else if (data.getType() == 4) {
            String path = FontUtils.findCachedFont(data.getUrl());
            // Text gets a blank square bitmap of 48 dp and passes 0 by 0 to placeElement; when the
            // material has no size, the layout size becomes 0 by 0.
            int minSize = SizeUtils.dp2px(getContext(), 48F);
            Bitmap bitmap = Bitmap.createBitmap(minSize, minSize, Bitmap.Config.ARGB_8888);

            // A cached font builds the text at once. Otherwise the font loads first and the
            // element is created on the UI thread by addTextAfterLoad.
            if (!TextUtils.isEmpty(path)) {
                Element element = new TextElement(getContext(),
                        materialId,
                        bitmap,
                        data,
                        layerListener,
                        scaleX,
                        scaleY,
                        getWidth(),
                        getHeight(),
                        minSizeX,
                        minSizeY);
                placeElement(element, data, 0, 0, inserted);
            } else {
                FontUtils.loadFontAsync(data.getUrl(), path1 -> {
                    addTextAfterLoad(materialId, bitmap, data, inserted, path1);
                });
            }
        } else if (data.getType() == 3) {
            BitmapLoader.loadBitmap(getContext(), data.getUrl(), bitmap -> {
                addPatternElement(materialId, data, inserted, bitmap);
            });
        } else if (data.getType() == 2) {
            BitmapLoader.loadBitmap(getContext(), data.getUrl(), bitmap -> {
                addMaterialElement(materialId, data, inserted, bitmap);
            });
        }
    }

    private void addStickerElement(int materialId, CustomElement data, Runnable inserted, Bitmap bitmap) {
        Element element = new StickerElement(getContext(),
                materialId,
                bitmap,
                data,
                layerListener,
                scaleX,
                scaleY,
                minSizeX,
                minSizeY);
        placeElement(element, data, bitmap.getWidth(), bitmap.getHeight(), inserted);
    }

    private void addPatternElement(int materialId, CustomElement data, Runnable inserted, Bitmap bitmap) {
        Element element = new PatternElement(getContext(),
                materialId,
                bitmap,
                data,
                layerListener,
                scaleX,
                scaleY,
                minSizeX,
                minSizeY);
        placeElement(element, data, bitmap.getWidth(), bitmap.getHeight(), inserted);
    }

    private void addMaterialElement(int materialId, CustomElement data, Runnable inserted, Bitmap bitmap) {
        Element element = new MaterialElement(getContext(),
                materialId,
                bitmap,
                data,
                layerListener,
                scaleX,
                scaleY,
                minSizeX,
                minSizeY);
        placeElement(element, data, bitmap.getWidth(), bitmap.getHeight(), inserted);
    }

    private void addTextAfterLoad(int materialId, Bitmap bitmap, CustomElement data, Runnable inserted, String nf) {

        // Posted so the view is created and placed on the UI thread after the asynchronous font
        // load returns.
        post(() -> {
            addTextElement(materialId, bitmap, data, inserted);
        });

    }

    private void addTextElement(int materialId, Bitmap bitmap, CustomElement data, Runnable inserted) {
        Element element = new TextElement(getContext(),
                materialId,
                bitmap,
                data,
                layerListener,
                scaleX,
                scaleY,
                getWidth(),
                getHeight(),
                minSizeX,
                minSizeY);
        placeElement(element, data, 0, 0, inserted);
    }

    /**
     * Sizes the element view, positions it, applies flips and rotation, then posts inserted. Only
     * new materials go on to animate in and become active; restored ones stay unselected.
     */
    public final void placeElement(Element element, CustomElement data, int _width, int _height, Runnable inserted) {
        // Repeated here because bitmap and font loads finish later, and other elements may have
        // been added in the meantime.
        if (maxElements > 0 && contentLayer.getElements().size() >= maxElements) {
            if (inserted != null) {
                post(inserted);
            }
            ToastUtils.showShort("素材数量已达上限");
            return;
        }

        // Material size is converted to view pixels with rounding; a width or height of 0 or less
        // falls back to fitting the loaded bitmap.
        int width = (int) (data.getWidth() * 1.0F / scaleX + 0.5F);
        int height = (int) (data.getHeight() * 1.0F / scaleY + 0.5F);
        if (width <= 0 || height <= 0) {
            width = getWidth();
            height = getHeight();
            // Fits the bitmap inside the area while keeping its aspect ratio. For an area of 1000
            // by 800 and a bitmap of 1200 by 600, the ratio 2 is at least 1.25, so width stays
            // 1000 and height becomes 500.
            if (_width > 0 && _height > 0) {
                if (_width <= width && _height <= height) {
                    width = _width;
                    height = _height;
                } else if (_width * 1.0F / _height >= width * 1.0F / height) {
                    height = (int) (width * 1.0F / _width * _height + 0.5F);
                } else {
                    width = (int) (height * 1.0F / _height * _width + 0.5F);
                }
                // 图片分辨率低于180时按比例缩小。
                float pixels = (float) (Math.hypot(scaleX * width, scaleY * height) / 10 / 2.54F);
                float ppi = (float) Math.hypot(_width, _height) / pixels;
                if (ppi < 180) {
                    float ratio = ppi / 180;
                    height = (int) (height * ratio + 0.5F);
                    width = (int) (width * ratio + 0.5F);
                }

                // Enlarges only when both sides are under the minimum, scaling by the smaller
                // factor so neither side grows past what is needed.
                if (width < minSizeX && height < minSizeY) {
                    float ratio = Math.min(minSizeX / width, minSizeY / height);
                    width = (int) (width * ratio + 0.5F);
                    height = (int) (height * ratio + 0.5F);
                }
            } else {
                width = 0;
                height = 0;
            }
        }

        float translateX = data.getX() * 1.0F / scaleX;
        float translateY = data.getY() * 1.0F / scaleY;
        // New materials, or coordinates at or below -10000, are centred in the area instead of
        // using the stored position.
        if (data.isNew() || data.getX() <= -10000 || data.getY() <= -10000) {
            translateX = (getWidth() - width) * 1.0F / 2;
            translateY = (getHeight() - height) * 1.0F / 2;
        }

        contentLayer.addElement(element, new android.widget.FrameLayout.LayoutParams(width, height));

        ElementAttributes attributes = element.requireAbility(ElementAttributes.class);
        if (data.isFlipX()) {
            // Flags 1 and 16 are passed for horizontal and vertical flips, as read from the
            // material.
            attributes.flip(1);
        }
        if (data.isFlipY()) {
            attributes.flip(16);
        }

        attributes.translate(translateX, translateY);
        attributes.setRotate(data.getRotate());

        // inserted is posted before the fly-in animation runs, so it does not wait for the element
        // to become active.
        if (inserted != null) {
            post(inserted);
        }

        if (!data.isNew()) {
            return;
        }

        animateElementIn(data, attributes.getView(), () -> {
            addElementToContent(element, attributes);
        });
    }

    /**
     * Flies a copy of the element's bitmap from the material's on-screen location to the area
     * centre, hiding the real view until it ends. Without a location or an Activity context, the
     * step is skipped and inserted runs at once.
     */
    public final void animateElementIn(CustomElement material, View view, Runnable inserted) {
        int[] location = material.getLocation();
        if (location == null || !(getContext() instanceof Activity)) {
            inserted.run();
            return;
        }

        float scale;

        int[] areaLocation = new int[2];
        getLocationInWindow(areaLocation);
        View parent = (View) getParent();
        float startX, startY, endX, endY;
        // Uses a shared ImageView looked up by id in the host Activity. The element view's
        // background must be a BitmapDrawable for the cast to succeed.
        ImageView animView = ((Activity) getContext()).findViewById(ViewIdResources.animationView);
        animView.setImageBitmap(((BitmapDrawable) view.getBackground()).getBitmap());
        // The animation view starts at 80 dp. Its end scale is the element's larger side over 80
        // dp, times the parent's larger scale, so it lands at the element's on-screen size.
        float area_scale = Math.max(parent.getScaleX(), parent.getScaleY());
        float view_scale = 1f * view.getLayoutParams().width / SizeUtils.dp2px(getContext(), 80F);
        float view_scaleY = 1f * view.getLayoutParams().height / SizeUtils.dp2px(getContext(), 80F);
        scale = Math.max(view_scale, view_scaleY) * area_scale;

        //计算终点
        endX = areaLocation[0] + getWidth() * area_scale / 2f - SizeUtils.dp2px(getContext(), 40F);
        endY = areaLocation[1] + getHeight() * area_scale / 2f - SizeUtils.dp2px(getContext(), 40F) - BarUtils.getStatusBarHeight();
        //起始坐标
        startX = location[0];
        startY = location[1] - BarUtils.getStatusBarHeight();


        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(animView, "scaleX", 1f, scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(animView, "scaleY", 1f, scale);
        ObjectAnimator transX = ObjectAnimator.ofFloat(animView, "translationX", startX, endX);
        ObjectAnimator transY = ObjectAnimator.ofFloat(animView, "translationY", startY, endY);
        animatorSet.playTogether(scaleX, scaleY, transX, transY);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.INVISIBLE);
                animView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animView.setVisibility(View.INVISIBLE);
                view.setVisibility(View.VISIBLE);
                inserted.run();
            }
        });

        animatorSet.start();
    }

    /**
     * Marks the element active right away, but binds handles and runs the checks on the view's
     * queue, after the new view has been laid out.
     */
    private void addElementToContent(Element element, ElementAttributes attrs) {
        contentLayer.setActiveElement(element);

        attrs.getView().post(() -> {
            operationLayer.bindElement(element);
            checkBeyond();
            checkOverlap();
            checkRotate();
            callback.onElementSelected();
            callback.onLayersChanged();
            callback.onContentChanged();
        });
    }

    private void showTextInput() {
        callback.onEvent("TextInputEdit");
    }

    /**
     * Maps a tap in parent coordinates into this area and hit-tests elements from the top down. It
     * selects the hit element, opens text editing on a double tap of text, or else deselects. An
     * open soft keyboard absorbs the tap.
     */
    public final void selectElementAt(float[] point, boolean editText) {
        if (getContext() instanceof Activity && KeyboardUtils.isSoftInputVisible((Activity) getContext())) {
            callback.onEvent("HideSoftInput");
            return;
        }

        List<Element> elements = contentLayer.getElements();
        if (elements.isEmpty()) {
            // With no elements, only a tap inside the area's parent-space bounds asks the callback
            // to show the add-element tip.
            if ((point[0] >= getX()) && (point[0] <= (getX() + getWidth())) &&
                    (point[1] >= getY()) && (point[1] <= (getY() + getHeight()))) {
                callback.onEvent("AddElementTip");
            }
            return;
        }

        // Subtracts the layout offset and applies the inverse of this view's own transform, so the
        // point ends up in the area's local, unscaled coordinates.
        point[0] -= getLeft();
        point[1] -= getTop();

        Matrix matrix = new Matrix();
        getMatrix().invert(matrix);
        matrix.mapPoints(point);

        float[] target = new float[2];

        Element element;
        for (int i = elements.size() - 1; i >= 0; i--) {
            element = elements.get(i);

            ElementAttributes support = element.requireAbility(ElementAttributes.class);
            RectF renderRect = support.findAbility(RectF.class);
            float scale = support.getScale();
            float rotate = support.getRotate();
            float pivotX = renderRect.centerX();
            float pivotY = renderRect.centerY();

            // Undoes the element's scale and rotation around its centre, so the point can be
            // tested against the untransformed render rectangle.
            matrix.setScale(1F / scale, 1F / scale, pivotX, pivotY);
            matrix.postRotate(360 - rotate, pivotX, pivotY);
            matrix.mapPoints(target, point);

            if (target[0] >= renderRect.left && target[0] <= renderRect.right && target[1] >= renderRect.top && target[1] <= renderRect.bottom) {
                // Tapping the active element again keeps the selection; only a double tap on text
                // asks for editing.
                if (element == contentLayer.getActiveElement()) {
                    if (editText && element.type() == 4) {
                        callback.onEvent("TextInputEdit");
                    }
                    return;
                }

                // A hit counts only if the local point also lies inside the area. A hit outside it
                // stops the search and falls through to deselect.
                if (point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight()) {
                    contentLayer.setActiveElement(element);
                    operationLayer.bindElement(element);
                    checkBeyond();
                    checkOverlap();
                    checkRotate();
                    callback.onElementSelected();
                    if (editText && element.type() == 4) {
                        // Posted so the text input opens after the selection callbacks have been
                        // handled.
                        post(this::showTextInput);
                    }
                    return;
                }

                break;
            }
        }

        element = contentLayer.getActiveElement();
        if (element != null) {
            operationLayer.clearElement(element);
            contentLayer.clearActiveIfMatches(element);
            checkBeyond();
            checkOverlap();
            checkRotate();
            callback.onElementDeselected();
        }
    }

    /**
     * Reports status 20 when the active element is inside bounds. Otherwise it reports 21 for type
     * 3 or layer 300, 22 for type 2 or layer 400, and 23 for the rest. The geometry, possibly
     * null, goes to the callback with the area's translation.
     */
    public final void checkBeyond() {
        org.locationtech.jts.geom.Geometry geometry = contentLayer.getActiveBeyond();
        if (geometry != null) {
            Element element = contentLayer.getActiveElement();
            if (element != null) {
                if (element.type() == 3 || element.getLayer() == 300) {
                    callback.onStatusChanged(21);
                } else if (element.type() == 2 || element.getLayer() == 400) {
                    callback.onStatusChanged(22);
                } else {
                    callback.onStatusChanged(23);
                }
            }
        } else {
            callback.onStatusChanged(20);
        }

        float x = getTranslationX();
        float y = getTranslationY();
        callback.onBeyondChanged(geometry, x, y);
    }

    /**
     * Reports status 10 when the active element has no overlaps. It reports 11 or 12 only for
     * layers 300 and 400, so other layers send no status. The hint layer always receives the list,
     * even when it is null.
     */
    public final void checkOverlap() {
        List<org.locationtech.jts.geom.Geometry> overlaps = contentLayer.getActiveOverlaps();
        if (overlaps == null || overlaps.isEmpty()) {
            callback.onStatusChanged(10);
        } else {
            Element element = contentLayer.getActiveElement();
            if (element != null) {
                if (element.getLayer() == 300) {
                    callback.onStatusChanged(11);
                } else if (element.getLayer() == 400) {
                    callback.onStatusChanged(12);
                }
            }
        }

        hintLayer.setGeometries(overlaps);
    }

    /**
     * Only layer-fixed elements are graded. The offset length is divided by the diagonal, which is
     * scaled by material units and element scale, then divided by 10 and 2.54. Below 90 gives
     * level -2 and status 32; below 120 gives -1 and status 31; anything else, or no such element,
     * gives 30.
     */
    public final void checkRotate() {
        int blockLevel = 0;
        Element element = contentLayer.getActiveElement();
        if (element != null) {
            ElementAttributes attrs = element.requireAbility(ElementAttributes.class);
            if (attrs.isLayerFixed()) {
                RectF rect = attrs.findAbility(RectF.class);
                float[] offset = attrs.findAbility(float[].class);
                // For a 200 by 100 rectangle with both scales 1 and element scale 1, the divisor
                // is about 223.6 / 25.4, or 8.8. An offset of 600 by 800 gives 1000 / 8.8, about
                // 113.6, which is level -1.
                float value = (float) (Math.hypot(rect.width() * scaleX, rect.height() * scaleY) * attrs.getScale()
                        / 10 / 2.54F);
                value = (float) Math.hypot(offset[0], offset[1]) / value;

                if (value < 90) {
                    blockLevel = -2;
                } else if (value < 120) {
                    blockLevel = -1;
                }

                attrs.applyBackgroundFilter(blockLevel);
            }
        }

        if (blockLevel == -1) {
            callback.onStatusChanged(31);
        } else if (blockLevel == -2) {
            callback.onStatusChanged(32);
        } else {
            callback.onStatusChanged(30);
        }
    }

    /**
     * 根据参数对区域进行配置。
     *
     * @param params 配置参数。
     */
    public void configure(@NonNull ClothesBlockParams params) {
        state.blockId = params.getBlockId();
        // areaId and name both take the block name.
        state.areaId = state.name = params.getBlockName();
        state.playWayCodes = params.getPlayWayCodes();
        state.background = params.getBackground();
        state.frame = params.getFrame();
        state.grid = params.getGrid();

        callback = params.getCallback();

        maxElements = params.getMaxElements();

        scaleX = params.getScaleX();
        scaleY = params.getScaleY();

        minSizeX = 20F / params.getScaleX();
        minSizeY = 20F / params.getScaleY();

        operationLayer = params.getOperationLayer();
        operationLayer.setMinSize(minSizeX, minSizeY);

        LayoutParams params1 = (LayoutParams) getLayoutParams();
        params1.width = (int) (params.getWidth() * 1F / params.getScaleX() + 0.5F);
        params1.height = (int) (params.getHeight() * 1F / params.getScaleY() + 0.5F);
        setLayoutParams(params1);

        setTranslationX(params.getX() * 1F / params.getScaleX());
        setTranslationY(params.getY() * 1F / params.getScaleY());

        elementListener = new ElementListener();

        layerListener = new LayerListener();
    }

    public class LayerListener implements ElementStyle {

        /**
         * Moves the element to just above the last remaining element whose layer is not higher
         * than its own, so it lands on top of its layer group. For remaining layers 100, 300 and
         * 400 and an element of layer 300, the scan stops at index 1 and inserts at 2. An element
         * not in the list is ignored.
         */
        @Override
        public void reorder(Element element) {
            List<Element> initialElementList = new ArrayList<>(contentLayer.getElements());

            if (!initialElementList.remove(element)) {
                return;
            }

            int size = initialElementList.size();

            int layer = element.getLayer();
            int offset = 0;//处于最底层。

            for (int i = size - 1; i >= 0; i--) {
                Element e = initialElementList.get(i);
                if (layer >= e.getLayer()) {
                    offset = i + 1;
                    break;
                }
            }

            initialElementList.add(offset, element);

            contentLayer.reorderElements(initialElementList);

            checkBeyond();
            checkOverlap();
            checkRotate();

            callback.onLayersChanged();
            callback.onContentChanged();
        }

        @Override
        public void adjust(int flag, int gravity) {
            callback.onAdjust(flag, gravity);
        }

        @Override
        public void reset() {
            operationLayer.centerOnBounds();
        }

        @SuppressLint("RtlHardcoded")
        @Override
        public void nudge(int gravity) {
            if (gravity == Gravity.LEFT) {
                operationLayer.moveBy(-1.0F, 0.0F);
            } else if (gravity == Gravity.RIGHT) {
                operationLayer.moveBy(1.0F, 0.0F);
            } else if (gravity == Gravity.TOP) {
                operationLayer.moveBy(0.0F, -1.0F);
            } else if (gravity == Gravity.BOTTOM) {
                operationLayer.moveBy(0.0F, 1.0F);
            }

            if (contentLayer.isOutsideLayer()) {
                callback.onEvent("OutCheckRemove");
            }
        }

        @Override
        public void align(int align) {
            operationLayer.alignToEdges(align);
        }

        @Override
        public void updateRect(RectF dst, boolean forced) {
            operationLayer.setOperationRect(dst, forced);
            checkBeyond();
            checkOverlap();
            checkRotate();

            callback.onContentChanged();
        }
    }

    public class ElementListener implements ElementInterface {

        /**
         * Removes the element straight from the content layer and always fires the removal, layer
         * and content callbacks, whether or not the area is interactive.
         */
        @Override
        public void onRemove(@NonNull Element element) {
            contentLayer.removeElement(element);

            checkBeyond();
            checkOverlap();
            checkRotate();

            callback.onElementRemoved();
            callback.onLayersChanged();
            callback.onContentChanged();
        }

        @Override
        public void onCaliper(int caliper) {
            callback.onCaliper(caliper);
        }

        @Override
        public void onGestureEnd() {
            // A gesture that leaves the element outside the layer is not committed; the callback
            // decides on removal instead.
            if (contentLayer.isOutsideLayer()) {
                callback.onEvent("OutCheckRemove");
            } else {
                contentLayer.commit();
            }

            callback.onGestureEnd();
        }

        @Override
        public void onMore() {
            callback.onMore();
        }

        @Override
        public void onEdit() {
            callback.onEdit();
        }

        @Override
        public void onRotate(float rotate) {
            contentLayer.rotateActive(rotate);
            checkBeyond();
            checkOverlap();
            checkRotate();

            callback.onContentChanged();
        }

        @Override
        public void onScale(float scale) {
            contentLayer.scaleActive(scale);
            checkBeyond();
            checkOverlap();
            checkRotate();

            callback.onContentChanged();
        }

        @Override
        public void onSingleTap(float[] point) {
            selectElementAt(point, false);
        }

        @Override
        public void onDoubleTap(float[] point) {
            selectElementAt(point, true);
        }

        @Override
        public void onTranslate(float x, float y) {
            // Moves the active element and reruns the bounds and overlap checks for its new
            // position.
            contentLayer.moveActive(x, y);
            checkBeyond();
            checkOverlap();

            callback.onContentChanged();
        }

        @Override
        public void onState(int state) {
            callback.onState(state);
        }
    }
}
