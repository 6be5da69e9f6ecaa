/*
 * An Android FrameLayout that stacks six full-size layers: a background image, guide lines,
 * template areas, border lines, an operation layer and a highlight layer. It moves and scales all
 * six together. setup stores the params, builds the gesture detectors and loads the image. Once
 * the image arrives, it is fitted into a design box, one CustomArea is built per area item, and
 * the controller is told the areas are ready. When an area reports a selection through
 * SurfaceDelegate, focusArea zooms and centres it and turns on touch handling, and requestUnfocus
 * reverses this through animateReset. The fields focusOffsetX/Y, focusScale, activeArea,
 * interactive and enabled carry state between these paths.
 */
package com.zaldatia.lightchain.custom.widget.surface;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.custom.widget.area.CustomArea;
import com.zaldatia.lightchain.custom.widget.surface.layer.AreaLayer;
import com.zaldatia.lightchain.custom.widget.surface.layer.BaseLayer;
import com.zaldatia.lightchain.custom.widget.surface.layer.BorderLineLayer;
import com.zaldatia.lightchain.custom.widget.surface.layer.HighLightLayer;
import com.zaldatia.lightchain.custom.widget.surface.layer.OperationLayer;
import com.zaldatia.lightchain.custom.widget.surface.layer.SubLineLayer;
import com.zaldatia.xlibrary.utils.SizeUtils;

import app.canvas.util.CustomDataConverter;
import app.canvas.util.BitmapLoader;
import app.canvas.core.area.ClothesBlockParams;
import app.canvas.core.gesture.ScrollGestureDetector;
import app.canvas.core.area.ElementsComponent;
import app.canvas.core.surface.AreaComponent;
import app.canvas.core.surface.ClothesAreaParams;
import app.canvas.core.gesture.ScaleGestureDetector2;
import app.canvas.core.surface.Surface2;
import app.canvas.core.surface.SurfaceListener;
import app.canvas.core.area.Area;
import app.canvas.core.area.AreaCallback;
import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.canvas.core.surface.data.SurfaceData;
import app.canvas.util.Rotate3dAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Geometry;

/**
 * Serves callers as a Surface2 and is also its own AreaComponent ability, which getAbility returns
 * for that type.
 */
public class CustomSurface extends FrameLayout implements Surface2, AreaComponent {
    /**
     * Receives every outward callback and is assigned only in setup, so setup must run before any
     * path that calls it.
     */
    private SurfaceListener controller;
    /**
     * Created in setup and used by onTouchEvent only while interactive is true.
     */
    private ScrollGestureDetector gestureDetector;
    private ScaleGestureDetector2 scaleDetector;

    /**
     * Filled in setup and handed out live by query(SurfaceData.class).
     */
    private final SurfaceData dataHolder = new SurfaceData();

    /**
     * The six layers below are added in this order, so each later one draws above the earlier
     * ones. Every pan and zoom path applies the same delta and scale to all six; operationLayer
     * uses translateBy and setLayerScale instead of translate and setScale.
     */
    private final BaseLayer baseLayer;
    private final SubLineLayer subLineLayer;
    private final AreaLayer areaLayer;
    private final BorderLineLayer borderLineLayer;
    private final OperationLayer operationLayer;
    private final HighLightLayer highLightLayer;

    /**
     * Scratch rect reused by both gesture listeners for getLocalVisibleRect, so no new Rect is
     * allocated per touch event.
     */
    private final Rect visibleRect = new Rect();
    /**
     * Areas in creation order. getAreas returns this same list, so callers see later additions.
     */
    private final List<Area> areas = new ArrayList<>();
    /**
     * Set only when a focus animation ends and cleared when a reset starts. The tap handlers read
     * it.
     */
    private Area activeArea;
    /**
     * Latest touch event seen while interactive. Both listeners read its pointer count to tell a
     * one-finger pan from a pinch.
     */
    private MotionEvent lastEvent;

    /**
     * True from the end of a focus animation until the start of a reset. Touches are handled only
     * in that window.
     */
    private boolean interactive;
    /**
     * Last requested show or hide state. playEnterAnimation checks it after its delay, so a hide
     * issued within 300 ms cancels the entry.
     */
    private boolean expanded;
    /**
     * Resting vertical offset from params. Focusing animates translationY from this value to 0,
     * and a reset animates it back.
     */
    private int initialTranslationY;

    /**
     * Fitted image size in pixels, set by applyBitmap. captureBitmap crops its result to this
     * size.
     */
    private float imageWidth;
    private float imageHeight;
    /**
     * Target pan offset and zoom computed by focusArea and reused by updateTranslation and
     * restoreFocus.
     */
    private float focusOffsetX;
    private float focusOffsetY;
    private float focusScale;
    /**
     * Whether area animations may run. They start only when this is true and the surface is
     * visible.
     */
    private boolean enabled = true;

    public CustomSurface(@NonNull Context context) {
        super(context);
        baseLayer = new BaseLayer(context);
        subLineLayer = new SubLineLayer(context);
        areaLayer = new AreaLayer(context);
        borderLineLayer = new BorderLineLayer(context);
        operationLayer = new OperationLayer(context);
        highLightLayer = new HighLightLayer(context);

        addView(baseLayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(subLineLayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(areaLayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(borderLineLayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(operationLayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(highLightLayer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Two dp converted to pixels. For example, at density 3 this gives 6 px, used for all
        // three snap tolerances.
        float padding = SizeUtils.dp2px(context, 1) * 2f;
        operationLayer.setSnapTolerances(padding, padding, padding);

        // Guide and border lines stay hidden until an area is focused, and the whole surface stays
        // hidden until show().
        subLineLayer.setVisibility(INVISIBLE);
        borderLineLayer.setVisibility(INVISIBLE);
        setVisibility(INVISIBLE);
    }


    /**
     * Must be called before the surface is used. A single GestureListener handles both scrolls and
     * double taps. The areas are built later, in the bitmap callback.
     */
    public void setup(@NonNull ClothesAreaParams params) {
        dataHolder.areaParams = params.getAreaParams();
        dataHolder.surfaceId = params.getClothesCzareaId();
        controller = params.getController();

        GestureListener listener = new GestureListener();
        gestureDetector = new ScrollGestureDetector(getContext(), listener);
        gestureDetector.setOnDoubleTapListener(listener);
        scaleDetector = new ScaleGestureDetector2(getContext(), new ScaleListener());
        // Applied at once so the surface rests at its offset before the image arrives.
        initialTranslationY = params.getOffsetY();
        setTranslationY(initialTranslationY);

        // 图片
        String picUrl = params.getImageUrl();
        // The params object is captured so applyBitmap can build the areas once the bitmap is
        // delivered.
        BitmapLoader.loadBitmap(getContext(), picUrl, bitmap -> applyBitmap(params, bitmap));
    }

    /**
     * Fits the bitmap into a 339x360 dp box while keeping its aspect ratio. At density 1 the box
     * ratio is about 0.94. A 1000x500 bitmap (ratio 2) keeps width 339 and gets height
     * 339/2+0.5=170. A 500x1000 bitmap (ratio 0.5) keeps height 360 and gets width 180. An equal
     * ratio keeps the box unchanged.
     */
    private void applyBitmap(ClothesAreaParams params, Bitmap bitmap) {
        int designWidth = SizeUtils.dp2px(getContext(), 339);
        int designHeight = SizeUtils.dp2px(getContext(), 360);
        float designRate = designWidth * 1f / designHeight; // 设计区域宽高比
        float rate = bitmap.getWidth() * 1f / bitmap.getHeight();
        if (rate > designRate) {
            // 以宽为准
            designHeight = (int) (designWidth / rate + 0.5f);
        } else if (rate < designRate) {
            designWidth = (int) (designHeight * rate + 0.5f);
        }
        imageWidth = designWidth;
        imageHeight = designHeight;
        baseLayer.setBitmap(bitmap, designWidth, designHeight);
        // 计算边距
        int paddingH = (getWidth() - designWidth) >> 1;
        int paddingV = (getHeight() - designHeight) >> 1;
        areaLayer.setPadding(paddingH, paddingV, paddingH, paddingV);
        AreaCallback callback = new SurfaceDelegate();
        // 模板区域
        float dpRateX = params.getOriginalWidth() * 1f / designWidth;
        float dpRateY = params.getOriginalHeight() * 1f / designHeight;
        List<?> areaList = params.getAreaList();
        if (!areaList.isEmpty()) {
            // Each item becomes one CustomArea that is added to the list and to areaLayer at once.
            // Configuration is deferred to the area's message queue.
            for (Object item : areaList) {
                CustomArea area = new CustomArea(getContext());
                areas.add(area);
                areaLayer.addView(area, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // All areas share one SurfaceDelegate, so callbacks reach this surface without
                // saying which area sent them, except onAreaSelected.
                area.post(() -> bindArea(callback, dpRateX, dpRateY, item, area));
            }
        }
        // Enqueued after every area's bind task, so the controller is told once per loaded image.
        post(this::refreshAreas);
    }

    /**
     * Used only by loadBackground. It stretches the bitmap over the whole base layer and then runs
     * the caller's action. It leaves the areas, imageWidth and imageHeight untouched.
     */
    private void applyBitmapAndRun(Runnable action, Bitmap bitmap) {
        // 直接铺满
        baseLayer.setBitmap(bitmap, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        action.run();
    }

    /**
     * Builds block params from the shared callback, the operation layer, the size ratios and the
     * raw item's fields, then configures the area. It finally adds a tinted mark matching the
     * area's size and position.
     */
    private void bindArea(AreaCallback callback, float dpRateX, float dpRateY, Object item, CustomArea area) {
        ClothesBlockParams.BlockBuilder builder = new ClothesBlockParams.BlockBuilder(callback, operationLayer);
        builder.scaleX(dpRateX).scaleY(dpRateY);
        CustomDataConverter.fillBlockParams(item, builder);
        ClothesBlockParams params = builder.build();
        area.configure(params);
        // Read after configure returns, so the mark copies the area's layout size and translation
        // as they stand at that point.
        addMarkView(area.getLayoutParams().width, area.getLayoutParams().height,
                area.getTranslationX(), area.getTranslationY());
    }

    /**
     * Adds a coloured overlay as an animated view of areaLayer. Animations start here only if
     * enabled and visible; otherwise show, enableAreaAnimation or a reset starts them later.
     */
    public final void addMarkView(int width, int height, float tx, float ty) {
        View view = new View(getContext());
        view.setTranslationX(tx);
        view.setTranslationY(ty);
        view.setBackgroundColor(Color.parseColor("#3311D2C7"));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        areaLayer.addAnimatedView(view, params);
        if (enabled && getVisibility() == View.VISIBLE) {
            areaLayer.startAnimations();
        }
    }

    private void refreshAreas() {
        controller.onAreasReady();
    }

    @Override
    public void restoreFocus() {
        // Each layer receives the gap between the stored focus offset and the base layer's current
        // translation. For example, focusOffsetX 50 with the base at 80 gives -30. The scale is
        // then set directly to focusScale.
        float offsetX = focusOffsetX - baseLayer.getTranslationX();
        float offsetY = focusOffsetY - baseLayer.getTranslationY();
        baseLayer.translate(offsetX, offsetY);
        subLineLayer.translate(offsetX, offsetY);
        areaLayer.translate(offsetX, offsetY);
        borderLineLayer.translate(offsetX, offsetY);
        operationLayer.translateBy(offsetX, offsetY);
        highLightLayer.translate(offsetX, offsetY);

        float scale = focusScale;
        baseLayer.setScale(scale);
        subLineLayer.setScale(scale);
        areaLayer.setScale(scale);
        borderLineLayer.setScale(scale);
        operationLayer.setLayerScale(scale);
        highLightLayer.setScale(scale);
    }

    @Override
    public void show(boolean animate) {
        // clearAnimation cancels any running flip, so only the latest show or hide takes effect.
        expanded = true;
        clearAnimation();
        if (animate) {
            // playEnterAnimation rechecks expanded when it runs, so a hide within these 300 ms
            // prevents the flip-in.
            postDelayed(this::playEnterAnimation, 300);
        } else {
            setVisibility(VISIBLE);
            if (enabled) {
                areaLayer.startAnimations();
            }
        }
    }

    @Override
    public void hide(boolean animate) {
        expanded = false;
        clearAnimation();
        if (animate) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            Animation animation = new Rotate3dAnimation(getContext(), 0, -90, cx, cy,
                    1.f, false);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    areaLayer.stopAnimations();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(animation);
        } else {
            areaLayer.stopAnimations();
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void resetAreas() {
        areaLayer.removeFingerView();
    }

    @Override
    public void loadBackground(String url, Runnable onLoaded) {
        BitmapLoader.loadBitmap(getContext(), url, bitmap -> applyBitmapAndRun(onLoaded, bitmap));
    }

    @Override
    @Nullable
    public Area getActiveArea() {
        return activeArea;
    }

    @Override
    @NonNull
    public List<Area> getAreas() {
        return areas;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interactive) {
            lastEvent = event;
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
            if (scaleDetector.onTouchEvent(event)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reset-time pan with the animator running from 1 to 0. The target is the start translation
     * times value, minus where the base layer is now. For example, start 120, value 0.5 and base
     * at 80 give a delta of -20. At 0 the layers return to the origin.
     */
    private void animateTranslation(float cx, float cy, ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        float tx = cx * value - baseLayer.getTranslationX();
        float ty = cy * value - baseLayer.getTranslationY();
        baseLayer.translate(tx, ty);
        subLineLayer.translate(tx, ty);
        areaLayer.translate(tx, ty);
        borderLineLayer.translate(tx, ty);
        operationLayer.translateBy(tx, ty);
        highLightLayer.translate(tx, ty);
    }

    /**
     * Sets the same absolute scale on every layer each frame.
     */
    private void animateScale(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        baseLayer.setScale(value);
        subLineLayer.setScale(value);
        areaLayer.setScale(value);
        borderLineLayer.setScale(value);
        operationLayer.setLayerScale(value);
        highLightLayer.setScale(value);
    }

    /**
     * Runs three 300 ms animations together: surface translationY from 0 back to its resting
     * offset, layer pan back to 0, and zoom back to 1. The scale animator's listener drops
     * interactivity and guides at the start. At the end it reactivates every area and notifies the
     * controller.
     */
    private void animateReset() {
        ObjectAnimator.ofFloat(this, "translationY", 0, initialTranslationY)
                .setDuration(300).start();

        // Captured once so every frame interpolates from a fixed start rather than from the moving
        // current position.
        final float cx = baseLayer.getTranslationX();
        final float cy = baseLayer.getTranslationY();
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(1f, 0f);
        translateAnimator.addUpdateListener(animation -> animateTranslation(cx, cy, animation));
        translateAnimator.setDuration(300).start();

        // The larger of the two axis scales is used as the starting value of the zoom-out.
        float initialScale = Math.max(baseLayer.getScaleX(), baseLayer.getScaleY());
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(initialScale, 1f);
        scaleAnimator.addUpdateListener(this::animateScale);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                interactive = false;
                activeArea = null;
                subLineLayer.setVisibility(INVISIBLE);
                borderLineLayer.setVisibility(INVISIBLE);
                controller.onUnfocusStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reactivates every area, undoing the deactivation of the non-focused ones done in
                // focusArea.
                for (Area area : areas) {
                    area.getAbility(ElementsComponent.class).activate();
                }
                if (enabled && getVisibility() == View.VISIBLE) {
                    areaLayer.startAnimations();
                }
                controller.onUnfocusEnd();
            }
        });
        scaleAnimator.setDuration(300).start();
    }

    /**
     * Activates the chosen area and deactivates the others, then reads the chosen area's bounds as
     * a RectF. It computes a zoom and a centring offset, and animates translationY, pan and scale
     * over 300 ms. The layers' state is switched to interactive only when the scale animation
     * ends.
     */
    private void focusArea(Area area) {
        for (Area item : areas) {
            if (item == area) {
                item.getAbility(ElementsComponent.class).activate();
            } else {
                item.getAbility(ElementsComponent.class).deactivate();
            }
        }
        RectF rect = area.getAbility(ElementsComponent.class).query(RectF.class);
        // 放大缩小
        int designWidth = SizeUtils.dp2px(getContext(), 280);
        int designHeight = SizeUtils.dp2px(getContext(), 420);
        focusScale = 1f;
        // The zoom only enlarges and is capped at 5. At density 1 the box is 280x420. A 70x140
        // rect gives min(4, 3) = 3. A 300x100 rect gives scaleX 0.93, so the zoom stays 1. A 20x30
        // rect gives 14, which is capped to 5.
        if (rect != null) {
            float scaleX = designWidth / rect.width();
            float scaleY = designHeight / rect.height();
            if (scaleX > 1 && scaleY > 1) {
                focusScale = Math.min(scaleX, scaleY);
            }
            if (focusScale > 5f) {
                focusScale = 5f;
            }
        }
        // 居中
        if (rect != null) {
            // Offset from the rect centre to the view centre. In a 400x600 view, a rect centred at
            // (150, 250) gives (50, 50). Without bounds, both offsets are 0.
            float cx = 1f * getWidth() / 2;
            float cy = 1f * getHeight() / 2;
            focusOffsetX = cx - rect.centerX();
            focusOffsetY = cy - rect.centerY();
        } else {
            focusOffsetX = 0;
            focusOffsetY = 0;
        }
        // 各层动画
        ObjectAnimator.ofFloat(this, "translationY", initialTranslationY, 0)
                .setDuration(300).start();
        // updateTranslation reads the focusOffset fields on each frame, so recomputing them
        // mid-animation changes the target.
        ValueAnimator offsetAnimator = ValueAnimator.ofFloat(0f, 1f);
        offsetAnimator.addUpdateListener(this::updateTranslation);
        offsetAnimator.setDuration(300).start();
        // Runs from 1 to focusScale. It still runs when focusScale is 1, so both listener
        // callbacks always fire.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1f, focusScale);
        scaleAnimator.addUpdateListener(this::updateScale);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Pivots are set when the zoom starts, so scaling happens about the rect centre on
                // every layer.
                float pivotX = 0.5f;
                float pivotY = 0.5f;
                if (rect != null) {
                    pivotX = rect.centerX();
                    pivotY = rect.centerY();
                }
                baseLayer.setPivotX(pivotX);
                baseLayer.setPivotY(pivotY);
                subLineLayer.setPivotX(pivotX);
                subLineLayer.setPivotY(pivotY);
                areaLayer.setPivotX(pivotX);
                areaLayer.setPivotY(pivotY);
                borderLineLayer.setPivotX(pivotX);
                borderLineLayer.setPivotY(pivotY);
                operationLayer.setPivotX(pivotX);
                operationLayer.setPivotY(pivotY);
                highLightLayer.setPivotX(pivotX);
                highLightLayer.setPivotY(pivotY);

                // Area animations stop while zoomed in and are restarted by animateReset.
                if (getVisibility() == View.VISIBLE) {
                    areaLayer.stopAnimations();
                }
                controller.onFocusStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // interactive and activeArea are set only here, so touches during the zoom
                // animation are not handled and the tap handlers find an area.
                interactive = true;
                activeArea = area;
                // The guide, border, operation and highlight layers receive the focused bounds
                // only when the query returned bounds.
                if (rect != null) {
                    subLineLayer.setRectF(rect);
                    borderLineLayer.setRectF(rect);
                    operationLayer.setRectF(rect);
                    highLightLayer.setRectF(rect);
                }
                subLineLayer.setVisibility(VISIBLE);
                borderLineLayer.setVisibility(VISIBLE);
                controller.onFocusEnd();
            }
        });
        scaleAnimator.setDuration(300).start();
    }

    /**
     * Same delta scheme as animateTranslation, but with the animator running from 0 to 1 toward
     * the stored focus offset.
     */
    private void updateTranslation(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        float tx = focusOffsetX * value - baseLayer.getTranslationX();
        float ty = focusOffsetY * value - baseLayer.getTranslationY();
        baseLayer.translate(tx, ty);
        subLineLayer.translate(tx, ty);
        areaLayer.translate(tx, ty);
        borderLineLayer.translate(tx, ty);
        operationLayer.translateBy(tx, ty);
        highLightLayer.translate(tx, ty);
    }

    private void updateScale(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        baseLayer.setScale(value);
        subLineLayer.setScale(value);
        areaLayer.setScale(value);
        borderLineLayer.setScale(value);
        operationLayer.setLayerScale(value);
        highLightLayer.setScale(value);
    }

    @NonNull
    @Override
    public <T> T getAbility(Class<T> ability) {
        if (ability == AreaComponent.class) {
            return Objects.requireNonNull(ability.cast(this), "not support Ability");
        } else if (ability == ElementsComponent.class && activeArea != null) {
            return Objects.requireNonNull(ability.cast(activeArea.getAbility(ElementsComponent.class)),
                    "not support Ability");
        } else if (ability == ElementAttributes.class && activeArea != null) {
            Element activeElement = activeArea.getAbility(ElementsComponent.class).getActiveElement();
            if (activeElement != null) {
                return Objects.requireNonNull(ability.cast(activeElement.getAbility(ElementAttributes.class)), "not support Ability");
            }
        }
        throw new NullPointerException("not support Ability");
    }

    @Nullable
    @Override
    public <T> T query(Class<T> ability) {
        if (ability == Bitmap.class) {
            return ability.cast(captureBitmap());
        } else if (ability == SurfaceData.class) {
            return ability.cast(dataHolder);
        }
        return null;
    }

    /**
     * Area animations are stopped around the drawing-cache rebuild and restarted only when enabled
     * and visible. The capture is cropped to the centred image. For example, a 400x500 view with a
     * 339x170 image gives dw 30 and dh 165.
     */
    private Bitmap captureBitmap() {
        areaLayer.stopAnimations();
        destroyDrawingCache();
        buildDrawingCache();
        Bitmap bitmap = getDrawingCache();
        if (enabled && getVisibility() == View.VISIBLE) {
            areaLayer.startAnimations();
        }
        // The cast applies before the division, so 61/2 is integer division and gives 30.
        int dw = (int) (getWidth() - imageWidth) / 2;
        int dh = (int) (getHeight() - imageHeight) / 2;
        return Bitmap.createBitmap(bitmap, dw, dh,
                (int) imageWidth,
                (int) imageHeight);
    }

    @Override
    public void enableAreaAnimation() {
        enabled = true;
        if (getVisibility() == View.VISIBLE) {
            areaLayer.startAnimations();
        }
    }

    @Override
    public void disableAreaAnimation() {
        enabled = false;
        areaLayer.stopAnimations();
    }

    /**
     * Runs after show's delay and returns if a hide came in between. The flip goes from 90 to 0
     * about the centre. The view becomes visible when the flip starts, and area animations start
     * when it ends if enabled.
     */
    private void playEnterAnimation() {
        clearAnimation();
        if (!expanded) return;

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        Animation animation = new Rotate3dAnimation(getContext(), 90, 0, cx, cy,
                1.f, false);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (enabled) {
                    areaLayer.startAnimations();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    /**
     * Pans the zoomed layers with one finger, and maps taps into areaLayer content coordinates for
     * the active area.
     */
    private class GestureListener extends ScrollGestureDetector.ScrollGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Two or more fingers are left to ScaleListener.
            if (lastEvent.getPointerCount() >= 2) {
                return false;
            }

            // Panning applies only when zoomed past 1. At scale 1 the scroll is still consumed but
            // nothing moves.
            float scale = Math.max(baseLayer.getScaleX(), baseLayer.getScaleY());
            if (scale > 1f) {
                float dx = -distanceX;
                float dy = -distanceY;
                float viewWidth = baseLayer.getWidth() * scale;
                float viewHeight = baseLayer.getHeight() * scale;

                // Each delta is clamped so the visible rect cannot pass the layer's edges. For
                // example, moving right with dx 35 while visibleRect.left is 20 gives dx 20. With
                // left already at 0, dx becomes 0. The right, top and bottom edges are checked
                // against the scaled width and height.
                baseLayer.getLocalVisibleRect(visibleRect);
                if (dx > 0) {
                    if (visibleRect.left > 0) {
                        if (visibleRect.left - dx < 0) {
                            dx = visibleRect.left;
                        }
                    } else {
                        dx = 0;
                    }
                } else {
                    if (visibleRect.right < viewWidth) {
                        if (visibleRect.right - dx > viewWidth) {
                            dx = visibleRect.right - viewWidth;
                        }
                    } else {
                        dx = 0;
                    }
                }
                if (dy > 0) {
                    if (visibleRect.top > 0) {
                        if (visibleRect.top - dy < 0) {
                            dy = visibleRect.top;
                        }
                    } else {
                        dy = 0;
                    }
                } else {
                    if (visibleRect.bottom < viewHeight) {
                        if (visibleRect.bottom - dy > viewHeight) {
                            dy = visibleRect.bottom - viewHeight;
                        }
                    } else {
                        dy = 0;
                    }
                }
                // Layers move only when some clamped delta remains.
                if (dx != 0 || dy != 0) {
                    baseLayer.translate(dx, dy);
                    subLineLayer.translate(dx, dy);
                    areaLayer.translate(dx, dy);
                    borderLineLayer.translate(dx, dy);
                    operationLayer.translateBy(dx, dy);
                    highLightLayer.translate(dx, dy);
                }
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Subtracting areaLayer's left and top gives view-relative coordinates. The inverse of
            // its pan/zoom matrix then gives unscaled content coordinates for the area.
            float[] points = new float[]{e.getX(), e.getY()};
            points[0] = points[0] - (float) areaLayer.getLeft();
            points[1] = points[1] - (float) areaLayer.getTop();
            Matrix matrix = new Matrix();
            Matrix matrix1 = areaLayer.getMatrix();
            matrix1.invert(matrix);
            matrix.mapPoints(points);
            activeArea.getAbility(ElementsComponent.class).onSingleTap(points);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Same mapping as the single tap, forwarded as a double tap.
            float[] points = new float[]{e.getX(), e.getY()};
            points[0] = points[0] - (float) areaLayer.getLeft();
            points[1] = points[1] - (float) areaLayer.getTop();
            Matrix matrix = new Matrix();
            Matrix matrix1 = areaLayer.getMatrix();
            matrix1.invert(matrix);
            matrix.mapPoints(points);
            activeArea.getAbility(ElementsComponent.class).onDoubleTap(points);
            return true;
        }
    }

    /**
     * Pinch zoom clamped to the range 1 to 5, followed by a shift to fill any gap left at the
     * edges.
     */
    private class ScaleListener implements ScaleGestureDetector2.ScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector2 detector) {
            // One finger is left to the pan listener.
            if (lastEvent.getPointerCount() < 2) {
                return false;
            }
            // The current scale is multiplied by this event's factor. For example, 2 times 1.1
            // gives 2.2, while 4.8 times 1.1 gives 5.28, which clamps to 5.
            float scale = Math.max(baseLayer.getScaleX(), baseLayer.getScaleY()) * detector.getScaleFactor();
            if (scale > 5f) {
                scale = 5f;
            }
            if (scale < 1f) {
                scale = 1f;
            }

            baseLayer.setScale(scale);
            subLineLayer.setScale(scale);
            areaLayer.setScale(scale);
            borderLineLayer.setScale(scale);
            operationLayer.setLayerScale(scale);
            highLightLayer.setScale(scale);

            // If the visible part is narrower than the layer, dx is the size gap. It is positive
            // when visibleRect.left is above 0 and negative otherwise. For example, a width of 339
            // with 300 visible and left 39 gives dx 39. dy follows the same rule vertically.
            float viewWidth = baseLayer.getWidth();
            float viewHeight = baseLayer.getHeight();
            float dx = 0;
            float dy = 0;
            baseLayer.getLocalVisibleRect(visibleRect);
            if (visibleRect.width() < viewWidth) {
                if (visibleRect.left > 0) {
                    dx = viewWidth - visibleRect.width();
                } else {
                    dx = visibleRect.width() - viewWidth;
                }
            }
            if (visibleRect.height() < viewHeight) {
                if (visibleRect.top > 0) {
                    dy = viewHeight - visibleRect.height();
                } else {
                    dy = visibleRect.height() - viewHeight;
                }
            }
            if (dx != 0 || dy != 0) {
                baseLayer.translate(dx, dy);
                subLineLayer.translate(dx, dy);
                areaLayer.translate(dx, dy);
                borderLineLayer.translate(dx, dy);
                operationLayer.translateBy(dx, dy);
                highLightLayer.translate(dx, dy);
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector2 detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector2 detector) {

        }
    }

    /**
     * Single callback shared by all areas. Most events pass unchanged to the controller. Selection
     * and unfocus requests drive the zoom animations, guide requests go to the sub-line and
     * highlight layers, and geometry goes to the area layer.
     */
    private class SurfaceDelegate implements AreaCallback {

        @Override
        public void requestUnfocus() {
            animateReset();
        }

        @Override
        public void onRangeChanged(int offset, int count) {
            controller.onRangeChanged(offset, count);
        }

        @Override
        public void onSelected(int index) {
            controller.onSelected(index);
        }

        @Override
        public void onMessage(String message) {
            controller.onMessage(message);
        }

        @Override
        public void onCountChanged(int count) {
            controller.onCountChanged(count);
        }

        @Override
        public void onContentChanged() {
            controller.onContentChanged();
        }

        @Override
        public void onEditStart() {
            controller.onEditStart();
        }

        @Override
        public void onAction() {
            controller.onAction();
        }

        @Override
        public void onAreaSelected(Area area) {
            focusArea(area);
        }

        @Override
        public void onEditEnd() {
            controller.onEditEnd();
        }

        @Override
        public void onDeselected() {
            controller.onDeselected();
        }

        @Override
        public void showGuides() {
            subLineLayer.show();
            highLightLayer.resetHighLight();
        }

        @Override
        public void highlight(int index) {
            highLightLayer.setMode(index);
        }

        @Override
        public void hideGuides() {
            subLineLayer.hide();
            highLightLayer.hide();
        }

        @Override
        public void updateGuides() {
            subLineLayer.reset();
        }

        @Override
        public void onGeometry(Geometry geometry, float width, float height) {
            areaLayer.setGeometry(geometry, width, height);
        }
    }
}
