/*
 * Draws a selection frame with rotate, delete and scale handles over one bound element, and turns
 * drags on those handles into rotate, scale and move callbacks with snapping to the layer's edges
 * and center lines. bindElement copies the element's rect (shifted by layerBounds), scale and
 * angle; refreshLayout then maps the rect corners through transformMatrix and moves each handle
 * onto its mapped point. Touches go through onInterceptTouchEvent/onTouchEvent to HitTester, which
 * picks the handle under the finger, and DragCallback then changes operationRect, scaleFactor or
 * rotateAngle, calls refreshLayout and reports to the ElementInterface. setRectF and
 * setElementInterface must be called before bindElement, because binding offsets by layerBounds
 * and posts a listener call that has no null check.
 */
package com.zaldatia.lightchain.custom.widget.surface.layer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.canvas.core.element.ElementInterface;
import app.canvas.core.touch.TouchHelper;
import app.res.drawable.DrawableResources;
import app.common.core.res.IconResources;
import com.zaldatia.lightchain.custom.widget.area.layer.Border;
import com.zaldatia.xlibrary.utils.SizeUtils;

public class OperationLayer extends FrameLayout {

    /**
     * Element the handles currently belong to; null before binding and after clearElement, and
     * both touch entry points ignore events while it is null.
     */
    private Element selectedElement;
    /**
     * Listener for every callback; it is used without null checks, so it must be set before
     * bindElement, moveBy or any touch.
     */
    private ElementInterface elementListener;

    /**
     * Control view grabbed at press time; drags reported for any other view are ignored by
     * onViewDragged.
     */
    private View activeView;

    /**
     * Shared scratch matrix: refreshLayout fills it with the forward scale-and-rotate, and
     * hitTestView overwrites it with the inverse. Each user starts with setScale, which resets it,
     * so neither depends on what the other left behind.
     */
    private final Matrix transformMatrix = new Matrix();

    /**
     * Element rect before scaling and rotation, in this layer's coordinates (the element's own
     * rect shifted by layerBounds' top-left). Scale and rotation are applied around its center and
     * are never written back into it.
     */
    private final RectF operationRect = new RectF();

    // 操作控件的宽高
    private final float[] operationSize = new float[2];

    /**
     * The src* arrays hold the untransformed corners of operationRect; the matching arrays without
     * the prefix hold their transformed positions, which the getOperation* bounding-box helpers
     * read.
     */
    private final float[] srcTopLeft = new float[2];
    private final float[] topLeftPoint = new float[2];
    private final float[] srcBottomLeft = new float[2];
    private final float[] bottomLeftPoint = new float[2];
    private final float[] srcTopRight = new float[2];
    private final float[] topRightPoint = new float[2];
    private final float[] srcBottomRight = new float[2];
    private final float[] bottomRightPoint = new float[2];
    /**
     * Anchor for the rotate icon, placed below the bottom-center of the rect.
     */
    private final float[] srcRotatePoint = new float[2];
    private final float[] rotatePoint = new float[2];

    /**
     * Area the element aligns and snaps to, in this view's coordinates; filled by setRectF.
     */
    private final RectF layerBounds = new RectF();

    /**
     * Scale of the whole layer; handles are counter-scaled by 1/zoomScale so their on-screen size
     * stays constant.
     */
    private float zoomScale = 1;
    /**
     * The element's own uniform scale, applied around the rect center.
     */
    private float scaleFactor = 1;
    /**
     * Element rotation in degrees; the drag code keeps it within 0..360.
     */
    private float rotateAngle = 0f;

    /**
     * Time and start point of the previous tap, used to detect a double click.
     */
    private long lastTouchTime = 0;
    private float lastX, lastY;

    private final HitTester hitTester;
    private final Border border;
    private final View boundsView;
    private final View cornerPointLeft;
    private final View cornerPointRight;
    private final View rotateIcon;
    private final View deleteIcon;
    private final View scaleIcon;
    // 旋转控件离边框边距
    private final float rotateHandleOffset;
    /**
     * Side length of the rotate, delete and scale icons when bindElement lays them out.
     */
    private final int spinHandleSize;
    // 角点控件尺寸
    private final int touchPaddingSmall;
    // 图标控件触摸扩展边距
    private final int touchSlop;
    // 角点控件触摸扩展边距
    private final int touchPaddingLarge;
    // 元素最小边距（用于计算最小放大值）
    private final int minPaddingX, minPaddingY;
    // 元素最小尺寸
    private float minWidth, minHeight;
    // 图文对齐时的容差值
    private float snapTolerance, snapToleranceX, snapToleranceY;

    /**
     * Delayed single-click dispatch; a second tap in time cancels it and reports a double click
     * instead.
     */
    private Runnable pendingAction;

    /**
     * Builds the handle views, adds them and converts every dp size to pixels once. The layer
     * stays invisible until an element is bound.
     */
    public OperationLayer(@NonNull Context context) {
        super(context);

        rotateIcon = new ImageView(context);
        ((ImageView) rotateIcon).setImageResource(IconResources.custom_edit_spin_2);

        deleteIcon = new ImageView(context);
        ((ImageView) deleteIcon).setImageResource(IconResources.custom_edit_del_2);

        scaleIcon = new ImageView(context);
        ((ImageView) scaleIcon).setImageResource(IconResources.custom_edit_scale);

        cornerPointLeft = new View(context);
        cornerPointLeft.setBackground(ContextCompat.getDrawable(context, DrawableResources.bg_custom_white_point));

        cornerPointRight = new View(context);
        cornerPointRight.setBackground(ContextCompat.getDrawable(context, DrawableResources.bg_custom_white_point));

        boundsView = new View(context);
        border = new Border(context);

        // Add order matters: HitTester scans children from last to first, so the rotate icon is
        // tested before the delete and scale icons, and the corner points and frame come after
        // those.
        addView(border, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(boundsView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(cornerPointLeft, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(cornerPointRight, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(scaleIcon, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(deleteIcon, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(rotateIcon, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Hidden until bindElement calls show.
        setVisibility(INVISIBLE);

        TouchHelper.TouchCallback callback = new DragCallback();
        hitTester = new HitTester(this, callback);

        // The rotate handle's offset below the frame, in pixels, before dividing by zoom and
        // element scale.
        rotateHandleOffset = SizeUtils.dp2px(context, 23);
        spinHandleSize = SizeUtils.dp2px(context, 22);
        touchPaddingSmall = SizeUtils.dp2px(context, 10);
        touchSlop = SizeUtils.dp2px(context, 4);
        touchPaddingLarge = SizeUtils.dp2px(context, 6);
        minPaddingX = SizeUtils.dp2px(context, 4);
        minPaddingY = SizeUtils.dp2px(context, 4);

    }

    // 显示所有控件
    public void show() {
        // Requires a bound element, because scalability is read from selectedElement without a
        // null check.
        setVisibility(View.VISIBLE);
        // 边框控件
        boundsView.setVisibility(View.VISIBLE);
        // 旋转控件
        rotateIcon.setVisibility(View.VISIBLE);
        // 删除控件
        deleteIcon.setVisibility(View.VISIBLE);
        // 根据元素的可缩放限制控制缩放控件显示
        if (selectedElement.getAttribute(ElementAttributes.class).isScalable()) {
            // 缩放控件
            cornerPointLeft.setVisibility(View.VISIBLE);
            cornerPointRight.setVisibility(View.VISIBLE);
            scaleIcon.setVisibility(View.VISIBLE);
        } else {
            // 缩放控件
            cornerPointLeft.setVisibility(View.INVISIBLE);
            cornerPointRight.setVisibility(View.INVISIBLE);
            scaleIcon.setVisibility(View.INVISIBLE);
        }
    }

    // 刷新布局
    private void refreshLayout() {
        // 操作控件的四个边角坐标点
        srcTopLeft[0] = operationRect.left;
        srcTopLeft[1] = operationRect.top;
        srcBottomLeft[0] = operationRect.left;
        srcBottomLeft[1] = operationRect.bottom;
        srcTopRight[0] = operationRect.right;
        srcTopRight[1] = operationRect.top;
        srcBottomRight[0] = operationRect.right;
        srcBottomRight[1] = operationRect.bottom;
        // 旋转点的位置
        srcRotatePoint[0] = operationRect.centerX();
        // The offset is divided by zoomScale and scaleFactor because the matrix multiplies it by
        // scaleFactor and the layer scale multiplies it by zoomScale. Example: 60px offset, zoom
        // 1, scaleFactor 2 gives 30 in source space, mapped back to 60px below the frame.
        srcRotatePoint[1] = operationRect.bottom + rotateHandleOffset / zoomScale / scaleFactor;
        // 操作控件的中心锚点
        float cx = operationRect.centerX();
        float cy = operationRect.centerY();
        // 缩放并旋转
        transformMatrix.setScale(scaleFactor, scaleFactor, cx, cy);
        transformMatrix.postRotate(rotateAngle, cx, cy);
        // 映射变换后的坐标点
        transformMatrix.mapPoints(topLeftPoint, srcTopLeft);
        transformMatrix.mapPoints(bottomLeftPoint, srcBottomLeft);
        transformMatrix.mapPoints(topRightPoint, srcTopRight);
        transformMatrix.mapPoints(bottomRightPoint, srcBottomRight);
        transformMatrix.mapPoints(rotatePoint, srcRotatePoint);
        // 旋转控件
        rotateIcon.setTranslationX(rotatePoint[0]);
        rotateIcon.setTranslationY(rotatePoint[1]);
        // 删除控件
        deleteIcon.setTranslationX(topLeftPoint[0]);
        deleteIcon.setTranslationY(topLeftPoint[1]);
        // 缩放控件
        cornerPointLeft.setTranslationX(bottomLeftPoint[0]);
        cornerPointLeft.setTranslationY(bottomLeftPoint[1]);
        cornerPointRight.setTranslationX(topRightPoint[0]);
        cornerPointRight.setTranslationY(topRightPoint[1]);
        scaleIcon.setTranslationX(bottomRightPoint[0]);
        scaleIcon.setTranslationY(bottomRightPoint[1]);
        // 边框控件
        boundsView.setTranslationX(cx - operationSize[0] / 2);
        boundsView.setTranslationY(cy - operationSize[1] / 2);
        boundsView.setScaleX(scaleFactor);
        boundsView.setScaleY(scaleFactor);
        boundsView.setRotation(rotateAngle);
        // 边框
        border.setTransform(operationRect, scaleFactor, rotateAngle);
    }

    // 刷新操作控件的缩放比例
    private void applyZoom(float zoom) {
        // Stores the layer zoom and gives every handle the inverse scale. Example: zoom 2 gives
        // handles scale 0.5, so they stay the same size on screen.
        this.zoomScale = zoom;
        final float scale = 1.0f / this.zoomScale;

        rotateIcon.setScaleX(scale);
        rotateIcon.setScaleY(scale);
        deleteIcon.setScaleX(scale);
        deleteIcon.setScaleY(scale);
        cornerPointLeft.setScaleX(scale);
        cornerPointLeft.setScaleY(scale);
        cornerPointRight.setScaleX(scale);
        cornerPointRight.setScaleY(scale);
        scaleIcon.setScaleX(scale);
        scaleIcon.setScaleY(scale);
        // Passes the zoom on to the border, then repositions everything, because the rotate offset
        // depends on zoomScale.
        border.setZoom(this.zoomScale);

        refreshLayout();
    }

    // 对齐切换
    public void alignToEdges(int alignFlags) {
        // Bits 1/2/4 request left/center/right and 8/16/32 request top/center/bottom, the same
        // bits that getAlignOption reports; only the first set bit on each axis is used. Edges use
        // the rotated bounding box, and centers use the rect center. Example: box left at 30 and
        // layer left at 10 gives moveBy(-20, 0).
        if ((alignFlags & 1) > 0) {
            moveBy(layerBounds.left - getOperationLeft(), 0);
        } else if ((alignFlags & 2) > 0) {
            moveBy(layerBounds.centerX() - operationRect.centerX(), 0);
        } else if ((alignFlags & 4) > 0) {
            moveBy(layerBounds.right - getOperationRight(), 0);
        }
        if ((alignFlags & 8) > 0) {
            moveBy(0, layerBounds.top - getOperationTop());
        } else if ((alignFlags & 16) > 0) {
            moveBy(0, layerBounds.centerY() - operationRect.centerY());
        } else if ((alignFlags & 32) > 0) {
            moveBy(0, layerBounds.bottom - getOperationBottom());
        }
    }

    // 清除元素
    public void clearElement(@NonNull Element element) {
        // Only clears when the same instance is bound; any other element leaves the layer as it
        // is.
        if (selectedElement == element) {
            selectedElement = null;
            hide();
        }
    }

    // 对齐状态
    private int getAlignOption() {
        // Builds the same bitmask alignToEdges reads, with a 0.01 tolerance for float error. More
        // than one bit per axis can be set, for example when the element is as wide as the layer.
        int alignFlags = 0;
        if (Math.abs(getOperationLeft() - layerBounds.left) < 0.01f) {
            alignFlags |= 1;
        }
        if (Math.abs(operationRect.centerX() - layerBounds.centerX()) < 0.01f) {
            alignFlags |= 2;
        }
        if (Math.abs(getOperationRight() - layerBounds.right) < 0.01f) {
            alignFlags |= 4;
        }
        if (Math.abs(getOperationTop() - layerBounds.top) < 0.01f) {
            alignFlags |= 8;
        }
        if (Math.abs(operationRect.centerY() - layerBounds.centerY()) < 0.01f) {
            alignFlags |= 16;
        }
        if (Math.abs(getOperationBottom() - layerBounds.bottom) < 0.01f) {
            alignFlags |= 32;
        }
        return alignFlags;
    }

    // 获取向量中最大的Y坐标
    private float getOperationBottom() {
        // Like the other three getOperation* helpers, this reads the mapped corners, so it is only
        // current after refreshLayout.
        return Math.max(Math.max(topLeftPoint[1], bottomLeftPoint[1]), Math.max(topRightPoint[1], bottomRightPoint[1]));
    }

    // 获取向量中最小的X坐标
    private float getOperationLeft() {
        return Math.min(Math.min(topLeftPoint[0], bottomLeftPoint[0]), Math.min(topRightPoint[0], bottomRightPoint[0]));
    }

    // 获取向量中最大的X坐标
    private float getOperationRight() {
        return Math.max(Math.max(topLeftPoint[0], bottomLeftPoint[0]), Math.max(topRightPoint[0], bottomRightPoint[0]));
    }

    // 获取向量中最小的Y坐标
    private float getOperationTop() {
        return Math.min(Math.min(topLeftPoint[1], bottomLeftPoint[1]), Math.min(topRightPoint[1], bottomRightPoint[1]));
    }

    // 绑定元素
    public void bindElement(@NonNull Element element) {
        // 绑定元素
        selectedElement = element;
        // 获取元素属性
        ElementAttributes attributes = selectedElement.getAttribute(ElementAttributes.class);
        // 获取元素范围
        RectF operationBounds = attributes.get(RectF.class);
        // 获取元素缩放比例
        float scale = attributes.getScale();
        // 获取元素旋转角度
        float rotate = attributes.getRotate();
        // 矩形
        operationRect.set(operationBounds);
        // 元素宽高
        operationSize[0] = operationBounds.width();
        // operationSize keeps the unscaled size separately, because scaling never changes
        // operationRect itself.
        operationSize[1] = operationBounds.height();
        // 缩放比例
        scaleFactor = scale;
        // 旋转角度
        rotateAngle = rotate;
        // 偏移
        operationRect.offset(layerBounds.left, layerBounds.top);
        // 刷新缩放
        applyZoom(zoomScale);
        // 刷新绑定元素布局
        refreshLayout();
        // 显示
        show();

        // Half sizes used to center each handle on its origin. Example: a 44px icon gives xx = 22,
        // so it spans -22..22 and its translation becomes its center.
        int xx = spinHandleSize >> 1;
        int yy = touchPaddingSmall >> 1;

        // 操作控件布局
        rotateIcon.layout(-xx, -xx, xx, xx);
        deleteIcon.layout(-xx, -xx, xx, xx);
        cornerPointLeft.layout(-yy, -yy, yy, yy);
        cornerPointRight.layout(-yy, -yy, yy, yy);
        scaleIcon.layout(-xx, -xx, xx, xx);
        // The frame gets the unscaled element size rounded to whole pixels; its view scale
        // supplies the zoom. An alignment report for the new element is posted next.
        boundsView.layout(0, 0, (int) (operationBounds.width() + .5f), (int) (operationBounds.height() + .5f));

        // 对齐
        post(this::notifyAlignChanged);
    }

    // 通知对齐改变
    private void notifyAlignChanged() {
        // Runs after the posted delay with the bindElement layout already done; needs
        // elementListener to be set.
        elementListener.onAlignChanged(getAlignOption());
    }

    // 隐藏
    public void hide() {
        // Hides only the layer itself; the handles keep their individual visibility and the
        // element stays bound.
        setVisibility(INVISIBLE);
    }

    // 隐藏操作控件
    public void hideHandles() {
        // 边框控件
        boundsView.setVisibility(INVISIBLE);
        // 旋转控件
        rotateIcon.setVisibility(View.INVISIBLE);
        // 删除控件
        deleteIcon.setVisibility(View.INVISIBLE);
        // 缩放控件
        cornerPointLeft.setVisibility(View.INVISIBLE);
        cornerPointRight.setVisibility(View.INVISIBLE);
        scaleIcon.setVisibility(View.INVISIBLE);
    }

    // 居中
    public void centerOnBounds() {
        // Centers by the rect center, which equals the rotated box center, and goes through moveBy
        // so the listeners are notified.
        moveBy(layerBounds.centerX() - operationRect.centerX(), layerBounds.centerY() - operationRect.centerY());
    }

    /**
     * Scales the whole layer and counter-scales the handles in one call, so the two never get out
     * of step.
     */
    public void setLayerScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
        applyZoom(scale);
    }

    /**
     * base is the tolerance for the layer edges; x and y are the tolerances for the vertical and
     * horizontal center lines.
     */
    public void setSnapTolerances(float base, float x, float y) {
        this.snapTolerance = base;
        snapToleranceX = x;
        snapToleranceY = y;
    }

    /**
     * Minimum scaled width and height that a scale drag may produce, in the same units as
     * operationSize.
     */
    public void setMinSize(float w, float h) {
        minWidth = w;
        minHeight = h;
    }

    /**
     * Moves the whole layer view rather than the element rect; no callbacks fire and operationRect
     * is unchanged.
     */
    public void translateBy(float dx, float dy) {
        setTranslationX(getTranslationX() + dx);
        setTranslationY(getTranslationY() + dy);
    }

    // 移动位置
    public void moveBy(float dx, float dy) {
        // 移动前回调
        elementListener.onMove(dx, dy);
        // 对齐情况
        int oldFlags = getAlignOption();
        // 矩形偏移
        operationRect.offset(dx, dy);
        // 更新布局
        refreshLayout();
        // 对齐状态
        int newFlags = getAlignOption();
        // onMove fires before the rect moves; the flags are compared before and after, so
        // onAlignChanged fires only when the alignment actually changes.
        if (newFlags != oldFlags) {
            elementListener.onAlignChanged(newFlags);
        }
    }

    /**
     * newRect is relative to layerBounds, like the element's own rect. Without updateSize only the
     * rect is replaced and handles are not repositioned until the next refreshLayout; with it,
     * size and scale are re-read and the layout is refreshed.
     */
    public void setOperationRect(RectF newRect, boolean updateSize) {
        if (selectedElement == null) return;
        operationRect.set(newRect);
        operationRect.offset(layerBounds.left, layerBounds.top);
        if (updateSize) {
            operationSize[0] = newRect.width();
            operationSize[1] = newRect.height();
            scaleFactor = selectedElement.getAttribute(ElementAttributes.class).getScale();
            refreshLayout();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Steals the gesture from children only when an element is bound and HitTester claims the
        // event.
        if (selectedElement != null && hitTester.shouldInterceptTouchEvent(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Skipping unchanged passes keeps the positions set by bindElement's manual layout() calls
     * from being recomputed by FrameLayout on every layout pass.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 只有 changed 为 true 时才执行必要的布局操作
        if (!changed) return;
        // 调用父类默认的布局逻辑
        super.onLayout(true, left, top, right, bottom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Bound-element touches go to HitTester, which dispatches to DragCallback; anything else
        // falls back to the default handling.
        if (selectedElement != null && hitTester.processTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Must be called before binding; see elementListener.
     */
    public void setElementInterface(@NonNull ElementInterface elementInterface) {
        this.elementListener = elementInterface;
    }

    /**
     * Copies the rect, so later changes to the caller's object have no effect. Call it before
     * bindElement, since binding offsets by these bounds.
     */
    public void setRectF(RectF rectF) {
        this.layerBounds.set(rectF);
    }

    /**
     * Turns captured drags on the handles into rotate, scale or move operations, and releases into
     * delete, click or double click.
     */
    private class DragCallback extends TouchHelper.TouchCallback {

        /**
         * Set on the first effective drag step: handles are hidden once at that point and shown
         * again on release.
         */
        private boolean dragging;
        /**
         * Accumulated pointer travel; on release, a value below the touch slop means the gesture
         * was a tap.
         */
        private double dragDistance;

        // 单击元素回调
        private void dispatchClick(float[] point) {
            // Passes the tap's start point, in this layer's coordinates.
            elementListener.onElementClick(point);
        }

        @Override
        public void onViewPressed(@NonNull View view, int pointerId) {
            // Per-gesture state is reset on every press, so nothing carries over from an earlier
            // gesture.
            dragging = false;
            dragDistance = 0;
            activeView = null;
            // 判断是否为元素操作控件
            if (isControlView(view)) {
                activeView = view;
            }
            elementListener.onTouchStart();
        }

        @SuppressLint("RtlHardcoded")
        @Override
        public boolean onViewDragged(@NonNull View view, float startX, float startY, float currentX, float currentY, float dx, float dy) {
            // Near-zero steps are ignored and do not count toward dragDistance.
            if (Math.abs(dx) < 0.01f && Math.abs(dy) < 0.01f) {
                return false;
            }
            // 限制条件不满足时提前退出
            if (selectedElement == null || view != activeView) {
                // For a view other than the captured one, the step length replaces dragDistance
                // instead of adding to it, so release sees only that last step.
                dragDistance = Math.hypot(dx, dy);
                return false;
            }
            // 拖拽距离
            dragDistance += Math.hypot(dx, dy);
            // 拖拽为旋转控件
            if (view == rotateIcon) {
                // atan2 with x first measures from the downward axis, matching the handle's rest
                // position below the center. Example: finger straight below gives 0°; finger to
                // the left gives atan2(-d, 0) = -90°, negated to 90°, which puts the handle on the
                // left.
                float angle = (float) (-Math.toDegrees(Math.atan2(currentX - operationRect.centerX(), currentY - operationRect.centerY())));
                if (angle < 0) {
                    angle += 360;
                }
                if (angle > 360) {
                    angle -= 360;
                }
                // While the angle sits on a multiple of 45°, the handle stays put until the finger
                // is 3° away, with wrap-around: at 0°, a finger at 358° gives diff 2, so nothing
                // changes. Otherwise angles within 3° of a multiple snap onto it: 92.5 becomes 90,
                // and 88 becomes 90.
                if (rotateAngle % 45 < 0.01f || 45 - rotateAngle % 45 < 0.01f) {
                    float diff = Math.abs(angle - rotateAngle);
                    if (diff > 180) diff = 360 - diff;
                    if (diff < 3) return false;
                } else if (angle % 45 < 3) {
                    angle -= angle % 45;
                } else if (45 - angle % 45 < 3) {
                    angle += 45 - angle % 45;
                }
                if (angle < 0) {
                    angle += 360;
                }
                if (angle > 360) {
                    angle -= 360;
                }
                // The listener hears the new angle before local state and layout change.
                elementListener.onRotate(angle);
                rotateAngle = angle;
                refreshLayout();
                // 隐藏控件
                if (!dragging) {
                    rotateIcon.setVisibility(View.INVISIBLE);
                    deleteIcon.setVisibility(View.INVISIBLE);
                    cornerPointLeft.setVisibility(View.INVISIBLE);
                    cornerPointRight.setVisibility(View.INVISIBLE);
                    scaleIcon.setVisibility(View.INVISIBLE);
                }
                dragging = true;
            } else if (view == cornerPointLeft || view == cornerPointRight || view == scaleIcon) {
                // New scale = finger distance from center / unscaled half diagonal, because a
                // corner at scale s lies s times that half diagonal from the center. Example:
                // 100x60 gives hypot(50,30) ≈ 58.3; a finger 116.6 away gives scale 2. Direction
                // does not matter.
                float currentWidth = operationSize[0];
                float currentHeight = operationSize[1];
                float centerX = operationRect.centerX();
                float centerY = operationRect.centerY();

                double halfDiagonal = Math.hypot(currentWidth / 2f, currentHeight / 2f);
                double touchDistance = Math.hypot(currentX - centerX, currentY - centerY);
                float scaleCandidate = (float) Math.abs(touchDistance / halfDiagonal);

                // Type 4 adds the minimum padding to the minimum size. Example: min 20x20, padding
                // 8, size 100x60, candidate 0.4: the height 24 is at most 28, so the scale becomes
                // max(0.28, 0.467) = 0.467.
                if (selectedElement.type() == 4) {
                    // 类型 4 的元素需额外加上最小边距
                    if (currentWidth * scaleCandidate <= minWidth + minPaddingX || currentHeight * scaleCandidate <= minHeight + minPaddingY) {
                        scaleCandidate = Math.max(
                                (minWidth + minPaddingX) / currentWidth,
                                (minHeight + minPaddingY) / currentHeight
                        );
                    }
                } else {
                    // 限制最小宽高
                    if (currentWidth * scaleCandidate <= minWidth || currentHeight * scaleCandidate <= minHeight) {
                        // If either side would reach the minimum, the scale becomes the smallest
                        // one that keeps both sides at or above it.
                        scaleCandidate = Math.max(
                                minWidth / currentWidth,
                                minHeight / currentHeight
                        );
                    }
                }
                // The listener receives the clamped scale before the alignment comparison below.
                elementListener.onScale(scaleCandidate);
                // 检测对齐状态
                int alignFlags = getAlignOption();
                scaleFactor = scaleCandidate;
                refreshLayout();
                int newAlignFlags = getAlignOption();
                if (newAlignFlags != alignFlags) {
                    elementListener.onAlignChanged(newAlignFlags);
                }
                if (!dragging) {
                    rotateIcon.setVisibility(View.INVISIBLE);
                    deleteIcon.setVisibility(View.INVISIBLE);
                    cornerPointLeft.setVisibility(View.INVISIBLE);
                    cornerPointRight.setVisibility(View.INVISIBLE);
                    scaleIcon.setVisibility(View.INVISIBLE);
                }
                dragging = true;
            } else if (view == boundsView) { //-------------------------------拖拽元素-------------------------------
                // 元素各边及中心与图层边缘和中线的偏移量
                float ecX = operationRect.centerX() - layerBounds.centerX();
                float leX = getOperationLeft() - layerBounds.centerX();
                float riX = getOperationRight() - layerBounds.centerX();
                float leX2 = getOperationLeft() - layerBounds.left;
                float riX2 = getOperationRight() - layerBounds.right;
                float ecY = operationRect.centerY() - layerBounds.centerY();
                float topY = getOperationTop() - layerBounds.centerY();
                float bottomY = getOperationBottom() - layerBounds.centerY();
                float topY2 = getOperationTop() - layerBounds.top;
                float bottomY2 = getOperationBottom() - layerBounds.bottom;
                // 主拖拽方向吸附后的位移为零时不移动
                float finalDx, finalDy;
                // The dominant axis decides the cancel: if snapping zeroes the larger component,
                // the whole step is dropped. Example: dx 5, dy 1 with the element held on an edge
                // gives finalDx 0, so nothing moves even though dy is non-zero.
                if (Math.abs(dx) >= Math.abs(dy)) {
                    finalDx = snapX(ecX, leX, riX, leX2, riX2, dx);
                    finalDy = snapY(ecY, topY, bottomY, topY2, bottomY2, dy);

                    // 横向位移为零时不移动
                    if (Math.abs(finalDx) < 0.01f) return false;
                } else {
                    finalDx = snapX(ecX, leX, riX, leX2, riX2, dx);
                    finalDy = snapY(ecY, topY, bottomY, topY2, bottomY2, dy);
                    if (Math.abs(finalDy) < 0.01f) return false;
                }
                // 通知元素回调
                elementListener.onMove(finalDx, finalDy);
                // 执行偏移并记录对齐并做布局
                int oldAlign = getAlignOption();
                // The old flags are captured before this offset so that onAlignChanged fires only
                // on a real change.
                operationRect.offset(finalDx, finalDy);
                refreshLayout();
                // onMoved fires after the layout is refreshed, once per applied step.
                elementListener.onMoved();
                int newAlign = getAlignOption();
                if (newAlign != oldAlign) {
                    elementListener.onAlignChanged(newAlign);
                }
                // 计算移动后的对齐偏差
                float finalEcX = operationRect.centerX() - layerBounds.centerX();
                float finalLeX = getOperationLeft() - layerBounds.centerX();
                float finalRiX = getOperationRight() - layerBounds.centerX();
                float finalLeX2 = getOperationLeft() - layerBounds.left;
                float finalRiX2 = getOperationRight() - layerBounds.right;
                float finalEcY = operationRect.centerY() - layerBounds.centerY();
                float finalTopY = getOperationTop() - layerBounds.centerY();
                float finalBottomY = getOperationBottom() - layerBounds.centerY();
                float finalTopY2 = getOperationTop() - layerBounds.top;
                float finalBottomY2 = getOperationBottom() - layerBounds.bottom;
                // The guide uses Gravity constants, not the getAlignOption bits. On each axis, a
                // center-line match takes priority over an edge match.
                int alignFlag = 0;
                // 处理横向对齐反馈
                if (Math.abs(finalEcX) < 0.01f ||
                        Math.abs(finalLeX) < 0.01f ||
                        Math.abs(finalRiX) < 0.01f) {
                    alignFlag |= Gravity.CENTER_HORIZONTAL;
                } else if (Math.abs(finalLeX2) < 0.01f) {
                    alignFlag |= Gravity.LEFT;
                } else if (Math.abs(finalRiX2) < 0.01f) {
                    alignFlag |= Gravity.RIGHT;
                }
                // 处理纵向对齐反馈
                if (Math.abs(finalEcY) < 0.01 ||
                        Math.abs(finalTopY) < 0.01f ||
                        Math.abs(finalBottomY) < 0.01f) {
                    alignFlag |= Gravity.CENTER_VERTICAL;
                } else if (Math.abs(finalTopY2) < 0.01f) {
                    alignFlag |= Gravity.TOP;
                } else if (Math.abs(finalBottomY2) < 0.01f) {
                    alignFlag |= Gravity.BOTTOM;
                }
                // 将对齐信息回调给上层
                elementListener.onAlignGuide(alignFlag);
                // 隐藏各个控制柄
                if (!dragging) {
                    rotateIcon.setVisibility(View.INVISIBLE);
                    deleteIcon.setVisibility(View.INVISIBLE);
                    cornerPointLeft.setVisibility(View.INVISIBLE);
                    cornerPointRight.setVisibility(View.INVISIBLE);
                    scaleIcon.setVisibility(View.INVISIBLE);
                }
                dragging = true;
            }
            return true;
        }

        @Override
        public void onViewReleased(@NonNull View view, float startX, float startY, float calculateSpeed, float yvel) {
            // validDrag is true only for a tap: total travel below the helper's touch slop, and
            // both start coordinates above -10000. Anything else ends the gesture, restoring the
            // handles if a drag hid them.
            boolean validDrag = Math.abs(dragDistance) < hitTester.getTouchSlop() && startX > -10000 && startY > -10000;
            if (!validDrag) {
                if (dragging) {
                    show();
                }
                elementListener.onTouchEnd();
                activeView = null;
                dragging = false;
                dragDistance = 0;
                return;
            }
            // 删除元素
            if (view == deleteIcon) {
                // The listener is told first; clearElement then unbinds the element and hides the
                // layer.
                elementListener.onDelete(selectedElement);
                clearElement(selectedElement);
                // 点击元素
            } else if (view == boundsView) {
                float[] point;
                point = new float[]{startX, startY};
                long touchTime = System.currentTimeMillis();
                // 双击
                if (touchTime - lastTouchTime < 300 && Math.abs(Math.hypot(lastX - startX, lastY - startY)) < 100) {
                    removeCallbacks(pendingAction);
                    elementListener.onElementDoubleClick(point);
                } else {
                    float[] finalPoint = point;
                    pendingAction = () -> dispatchClick(finalPoint);
                    postDelayed(pendingAction, 150);
                }
                // Recorded for both single and double taps, so each tap is compared with the one
                // just before it.
                lastTouchTime = touchTime;
                lastX = startX;
                lastY = startY;
                if (dragging) {
                    show();
                }
            } else if (dragging) {
                show();
            }
            elementListener.onTouchEnd();
            activeView = null;
            dragging = false;
            dragDistance = 0;
        }

        // 判断是否为拖拽操作
        @Override
        public boolean canCaptureView(@NonNull View view, int pointerId) {
            // Only the handles and the frame can be captured; the border is never captured.
            return isControlView(view);
        }

        private boolean isControlView(@NonNull View view) {
            return view == rotateIcon
                    || view == deleteIcon
                    || view == cornerPointLeft
                    || view == cornerPointRight
                    || view == scaleIcon
                    || view == boundsView;
        }

        /**
         * When already on an edge or center line and the step is under its tolerance, the step
         * becomes 0, so the element sticks. Otherwise a step that lands within tolerance snaps
         * exactly: leX2 = 6, dx = -3, tolerance 5 gives |3| < 5, so dx = -6 and the element lands
         * on the left edge. Edges are checked before center lines.
         */
        private float snapX(float ecX, float leX, float riX, float leX2, float riX2, float dx) {
            // 吸附到图层边缘或中线
            if (((Math.abs(leX2) < 0.01f || Math.abs(riX2) < 0.01f) && Math.abs(dx) < snapTolerance)
                    || ((Math.abs(ecX) < 0.01f || Math.abs(leX) < 0.01f || Math.abs(riX) < 0.01f) && Math.abs(dx) < snapToleranceX)) {
                dx = 0;
            } else if (Math.abs(leX2 + dx) < snapTolerance) {
                dx = -leX2;
            } else if (Math.abs(riX2 + dx) < snapTolerance) {
                dx = -riX2;
            } else {
                if (Math.abs(ecX + dx) < snapToleranceX) {
                    dx = -ecX;
                } else if (Math.abs(leX + dx) < snapToleranceX) {
                    dx = -leX;
                } else if (Math.abs(riX + dx) < snapToleranceX) {
                    dx = -riX;
                }
            }
            return dx;
        }

        /**
         * Vertical counterpart of snapX, using snapToleranceY for the center line and
         * snapTolerance for the top and bottom edges.
         */
        private float snapY(float ecY, float topY, float bottomY, float topY2, float bottomY2, float dy) {
            // 吸附到图层边缘或中线
            if (((Math.abs(topY2) < 0.01f || Math.abs(bottomY2) < 0.01f) && Math.abs(dy) < snapTolerance)
                    || ((Math.abs(ecY) < 0.01f || Math.abs(topY) < 0.01f || Math.abs(bottomY) < 0.01f) && Math.abs(dy) < snapToleranceY)) {
                dy = 0;
            } else if (Math.abs(topY2 + dy) < snapTolerance) {
                dy = -topY2;
            } else if (Math.abs(bottomY2 + dy) < snapTolerance) {
                dy = -bottomY2;
            } else {
                if (Math.abs(ecY + dy) < snapToleranceY) {
                    dy = -ecY;
                } else if (Math.abs(topY + dy) < snapToleranceY) {
                    dy = -topY;
                } else if (Math.abs(bottomY + dy) < snapToleranceY) {
                    dy = -bottomY;
                }
            }
            return dy;
        }
    }

    /**
     * 页面触摸助手
     */
    private class HitTester extends TouchHelper {

        /**
         * Reused buffers for the touch point and its inverse-mapped position.
         */
        private final float[] tmpPoint = new float[2];
        private final float[] mappedPoint = new float[2];

        public HitTester(@NonNull ViewGroup parentView, @NonNull TouchHelper.TouchCallback callback) {
            super(parentView.getContext(), parentView, callback);
        }

        @Override
        public @Nullable View findViewAt(float x, float y) {
            // Scans from the last-added child down, skipping views that are not VISIBLE, so hidden
            // handles cannot be hit and the topmost match wins.
            int count = getChildCount();
            for (int i = count - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                if (hitTestView(child, x, y)) {
                    return child;
                }
            }
            return null;
        }

        @Override
        public boolean hitTestView(@Nullable View view, float aX, float aY) {
            if (view == null) {
                return false;
            }
            // 判断选中的是编辑元素
            if (view == boundsView) {
                // The frame is hit-tested by mapping the touch back into unrotated, unscaled space
                // rather than testing the rotated shape.
                tmpPoint[0] = aX;
                tmpPoint[1] = aY;

                float rcx = operationRect.centerX();
                float rcy = operationRect.centerY();

                // 反向旋转缩放情况
                Matrix inv = transformMatrix;
                // Unscaling and then rotating by -angle about the same center inverts
                // refreshLayout's scale-then-rotate, because a uniform scale and a rotation about
                // one pivot commute. This overwrites transformMatrix; refreshLayout rebuilds it.
                inv.setScale(1f / scaleFactor, 1f / scaleFactor, rcx, rcy);
                inv.postRotate(360f - rotateAngle, rcx, rcy);
                inv.mapPoints(mappedPoint, tmpPoint);

                // The point is inside when the mapped point falls within operationRect, edges
                // included.
                return mappedPoint[0] >= operationRect.left && mappedPoint[0] <= operationRect.right && mappedPoint[1] >= operationRect.top && mappedPoint[1] <= operationRect.bottom;
            }
            // 其他控件，操作控件带触摸扩展边距
            float extW = 0f;
            float extH = 0f;
            // The extra touch margin is divided by zoomScale so that it stays the same size on
            // screen.
            if (view == rotateIcon || view == deleteIcon || view == scaleIcon) {
                extW = touchSlop / zoomScale;
                extH = touchSlop / zoomScale;
            } else if (view == cornerPointLeft || view == cornerPointRight) {
                extW = touchPaddingLarge / zoomScale;
                extH = touchPaddingLarge / zoomScale;
            }

            // Handles carry scale 1/zoomScale from applyZoom; the frame never reaches this code.
            float scale = Math.max(view.getScaleX(), view.getScaleY());
            // 1:1
            if (scale == 1f) {
                // Unscaled views use their laid-out box plus the margin; getX and getY include the
                // translation.
                return aX >= view.getX() - extW && aX <= view.getX() + view.getWidth() + extW && aY >= view.getY() - extH && aY <= view.getY() + view.getHeight() + extH;
            }
            float scaledW = view.getWidth() * scale;
            float scaledH = view.getHeight() * scale;

            // View scale pivots on the view center by default, so the scaled box is grown around
            // that center.
            float cx = view.getX() + (view.getWidth() * 0.5f);
            float cy = view.getY() + (view.getHeight() * 0.5f);

            float minX = cx - scaledW / 2 - extW;
            float maxX = cx + scaledW / 2 + extW;
            float minY = cy - scaledH / 2 - extH;
            float maxY = cy + scaledH / 2 + extH;

            return aX >= minX && aX <= maxX && aY >= minY && aY <= maxY;
        }
    }
}
