/*
 * Keeps a FrameLayout of element views whose child order mirrors the elements list, sorted by
 * non-decreasing level, and tracks one active element that the move, scale, rotate, reset and
 * commit calls forward to. Geometry queries read each element's bounds both as four corner points
 * and as a JTS polygon. Corner tests against the view size decide whether an element has left the
 * layer. Polygon intersections, or differences against the boundary built in onLayout, give the
 * overlapping or overflowing areas. getActiveOverlaps and getGlobalOverlaps fill the same overlaps
 * list, so a list one returns is cleared and refilled by the next call of either.
 */
package com.zaldatia.lightchain.custom.widget.area.layer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.canvas.util.GeometryUtils;
import app.canvas.core.element.Element;
import app.canvas.core.element.ElementAttributes;
import app.canvas.core.element.AbsorbAxis;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateXY;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Polygon;

public class ContentLayer extends FrameLayout {


    /**
     * Layer rectangle in local coordinates, rebuilt on each onLayout. It is null until the first
     * layout has run.
     */
    public Polygon boundary;
    /**
     * Ordered by non-decreasing level, with entry i matching child view i. Later entries are
     * treated as lying above earlier ones by the overlap checks.
     */
    public final List<Element> elements = new ArrayList<>();
    /**
     * Shared result buffer that both overlap queries reuse.
     */
    public final List<Geometry> overlaps = new ArrayList<>();
    /**
     * Target of the gesture methods. It is cleared by identity when that instance is removed.
     */
    public Element activeElement;
    public final List<AbsorbAxis> absorbAxis = new ArrayList<>();
    public ContentLayer(@NonNull Context context) {
        super(context);
    }

    public void setActiveElement(@NonNull Element activeElement) {
        this.activeElement = activeElement;
    }

    public void addElement(@NonNull Element element, LayoutParams layoutParams) {
        // Scans from the end for the last element whose level does not exceed the new one and
        // inserts right after it, so equal levels keep insertion order. For levels [1,2,2,5] and a
        // new 2, the scan stops at index 2 and inserts at 3, giving [1,2,2,2,5]. If every level is
        // higher, index stays 0.
        int index = 0;
        for (int i = elements.size() - 1 ; i >= 0 ; i--) {
            if (element.getLevel() >= elements.get(i).getLevel()) {
                index = i + 1;
                break;
            }
        }
        elements.add(index, element);
        // The view goes in at the same index, so child order keeps matching elements.
        super.addView(element.getComponent(ElementAttributes.class).getView(), index, layoutParams);
    }

    public void clearElements() {
        elements.clear();
        removeAllViews();
    }

    public boolean isOutsideLayer() {
        if (activeElement != null) {
            // Each row is one corner as {x, y}, compared against this layer's size.
            float[][] borderAt = activeElement.getComponent(ElementAttributes.class).getBounds(float[][].class);
            int thisWidth = getWidth();
            int thisHeight = getHeight();
            // A side counts only when all four corners lie beyond, or within 0.1 of, that edge, so
            // the element is wholly out on one side. An element that merely crosses an edge gives
            // false.
            boolean left = borderAt[0][0] < 0.1f && borderAt[1][0] < 0.1f && borderAt[2][0] < 0.1f && borderAt[3][0] < 0.1f;
            boolean right = borderAt[0][0] > (thisWidth - 0.1f) && borderAt[1][0] > (thisWidth - 0.1f) && borderAt[2][0] > (thisWidth - 0.1f) && borderAt[3][0] > (thisWidth - 0.1f);
            boolean top = borderAt[0][1] < 0.1f && borderAt[1][1] < 0.1f && borderAt[2][1] < 0.1f && borderAt[3][1] < 0.1f;
            boolean bottom = borderAt[0][1] > (thisHeight - 0.1f) && borderAt[1][1] > (thisHeight - 0.1f) && borderAt[2][1] > (thisHeight - 0.1f) && borderAt[3][1] > (thisHeight - 0.1f);
            return left | right | top | bottom;
        } else {
            return false;
        }
    }

    public void reorderElements(@NonNull List<Element> newElements) {
        //判断新的顺序
        for (int i = 0; i < newElements.size(); i++) {
            Element elementAt = newElements.get(i);
            int j = i + 1, count = newElements.size();
            while (j < count) {
                Element nextElementAt = newElements.get(j);
                if (nextElementAt.getLevel() < elementAt.getLevel()) {
                    return;
                }
                j += 1;
            }
        }
        // Layout params are captured before removeAllViews so each view can be re-added with the
        // params it had. An element whose view was not already a child stays in elements but gets
        // no view.
        List<Pair<View, ViewGroup.LayoutParams>> keep = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View viewAt = getChildAt(i);
            ViewGroup.LayoutParams lp = viewAt.getLayoutParams();
            keep.add(new Pair<>(viewAt, lp));
        }
        elements.clear();
        removeAllViews();
        elements.addAll(newElements);
        for (int i = 0, count = elements.size() ; i < count ; i++) {
            ElementAttributes attr = elements.get(i).getComponent(ElementAttributes.class);
            View view = attr.getView();
            for (Pair<View, ViewGroup.LayoutParams> pair : keep) {
                if (pair.first == view) {
                    // Appending in list order makes child order follow the new elements order.
                    super.addView(view, pair.second);
                    break;
                }
            }
        }
    }

    /**
     * 如果active相同就清空
     */
    public void clearActiveIfMatches(@NonNull Element orig) {
        if (activeElement == orig) activeElement = null;
    }


    public void removeElement(@NonNull Element element) {
        if (activeElement == element) activeElement = null;
        elements.remove(element);
        super.removeView(element.getComponent(ElementAttributes.class).getView());
    }


    public List<AbsorbAxis> getAbsorbAxis() {
        return absorbAxis;
    }

    /**
     * 获取 active 超出的内容
     */
    public Geometry getActiveBeyond() {
        if (activeElement != null) {
            ElementAttributes attr = activeElement.getComponent(ElementAttributes.class);
            float[][] axis = attr.getBounds(float[][].class);
            int width = getWidth();
            int height = getHeight();
            // Unlike isOutsideLayer, one corner more than 0.1 outside any edge is enough here, and
            // corners within 0.1 of an edge still count as inside.
            boolean outLeft = axis[0][0] < -0.1f || axis[1][0] < -0.1f || axis[2][0] < -0.1f || axis[3][0] < -0.1f;
            boolean outRight = axis[0][0] > width + 0.1f || axis[1][0] > width + 0.1f || axis[2][0] > width + 0.1f || axis[3][0] > width + 0.1f;
            boolean outTop = axis[0][1] < -0.1f || axis[1][1] < -0.1f || axis[2][1] < -0.1f || axis[3][1] < -0.1f;
            boolean outBottom = axis[0][1] > height + 0.1f || axis[1][1] > height + 0.1f || axis[2][1] > height + 0.1f || axis[3][1] > height + 0.1f;
            if (outLeft | outRight | outTop | outBottom) {
                // The difference between the element polygon and the layer boundary is the part
                // lying outside. Null is returned when there is no active element, nothing sticks
                // out, or the element has no polygon.
                Polygon polygon = attr.getBounds(Polygon.class);
                if (polygon != null) {
                    return GeometryUtils.difference(polygon, boundary);
                }
            }
        }
        return null;
    }

    /**
     * 获取 activeView
     */
    public @Nullable Element getActiveElement() {
        return activeElement;
    }

    /**
     * 获取 activeView 的重叠部分
     */
    public @Nullable List<Geometry> getActiveOverlaps() {
        // Returns null with no active element or fewer than two elements. Otherwise it returns the
        // shared overlaps list, which may be empty.
        if (activeElement == null) {
            return null;
        }
        int count = elements.size();
        if (count > 1) {
            if (!overlaps.isEmpty()) {
                overlaps.clear();
            }
            ElementAttributes activeAttr = activeElement.getComponent(ElementAttributes.class);
            // If the active element is not in the list, indexOf gives -1 and every element is
            // checked as lying above it.
            int activeIndex = elements.indexOf(activeElement);
            for (int i = 0 ; i < count ; i++) {
                // For an element below the active one, that element decides through
                // isOverlapIgnored whether the active level is ignored. For one above, the active
                // element decides about that element's level. So the lower element of each pair
                // always decides.
                if (i < activeIndex) {
                    ElementAttributes attr = elements.get(i).getComponent(ElementAttributes.class);
                    if (!attr.isOverlapIgnored(activeElement.getLevel())) {
                        Polygon polygon1 = attr.getBounds(Polygon.class);
                        Polygon polygon2 = activeAttr.getBounds(Polygon.class);
                        if (polygon1 != null && polygon2 != null) {
                            // 当 polygon1 和 polygon2 没有重叠时，intersection 的结果为 EMPTY
                            Geometry geometry = GeometryUtils.intersection(polygon1, polygon2);
                            // Areas of 1 square unit or less are dropped, so edge contact and thin
                            // slivers do not count as overlaps.
                            if (!geometry.isEmpty() && geometry.getArea() > 1) {
                                overlaps.add(geometry);
                            }
                        }
                    }
                } else if (i > activeIndex) {
                    Element element = elements.get(i);
                    ElementAttributes attr = element.getComponent(ElementAttributes.class);
                    if (!activeAttr.isOverlapIgnored(element.getLevel())) {
                        Polygon polygon1 = activeAttr.getBounds(Polygon.class);
                        Polygon polygon2 = attr.getBounds(Polygon.class);
                        if (polygon1 != null && polygon2 != null) {
                            // 当 polygon1 和 polygon2 没有重叠时，intersection 的结果为 EMPTY
                            Geometry geometry = GeometryUtils.intersection(polygon1, polygon2);
                            if (!geometry.isEmpty() && geometry.getArea() > 1) {
                                overlaps.add(geometry);
                            }
                        }
                    }
                }
            }
            return overlaps;
        }
        return null;
    }

    /**
     * 获取当前的 view
     */
    public @NonNull
    List<Element> getElements() {
        return elements;
    }

    public int getGlobalErrorBeyond() {
        // Scans from the last element down and returns the index of the highest element, not
        // exempted by isBeyondIgnored, that has any corner more than 0.1 outside the layer.
        // Returns -1 when there is none.
        for (int i = elements.size() - 1 ; i >= 0 ; i--) {
            ElementAttributes attr = elements.get(i).getComponent(ElementAttributes.class);
            if (!attr.isBeyondIgnored()) {
                float[][] axis = attr.getBounds(float[][].class);
                int width = getWidth();
                int height = getHeight();
                boolean outLeft = axis[0][0] < -0.1f || axis[1][0] < -0.1f || axis[2][0] < -0.1f || axis[3][0] < -0.1f;
                boolean outRight = axis[0][0] > width + 0.1f || axis[1][0] > width + 0.1f || axis[2][0] > width + 0.1f || axis[3][0] > width + 0.1f;
                boolean outTop = axis[0][1] < -0.1f || axis[1][1] < -0.1f || axis[2][1] < -0.1f || axis[3][1] < -0.1f;
                boolean outBottom = axis[0][1] > height + 0.1f || axis[1][1] > height + 0.1f || axis[2][1] > height + 0.1f || axis[3][1] > height + 0.1f;
                if (outLeft || outRight || outTop || outBottom) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取 elements 中重叠的部分
     */
    public @Nullable List<Geometry> getGlobalOverlaps() {
        int count = elements.size();
        if (count > 1) {
            if (!overlaps.isEmpty()) {
                overlaps.clear();
            }
            // Every unordered pair is checked once, so 4 elements give 6 pairs, and the lower
            // element is asked whether it ignores the upper one's level.
            for (int i = 0 ; i < count ; i++) {
                ElementAttributes attr1 = elements.get(i).getComponent(ElementAttributes.class);
                // check overlap with others.
                for (int j = i + 1 ; j < count ; j++) {
                    Element element = elements.get(j);
                    ElementAttributes attr2 = element.getComponent(ElementAttributes.class);
                    if (!attr1.isOverlapIgnored(element.getLevel())) {
                        Polygon polygon1 = attr1.getBounds(Polygon.class);
                        Polygon polygon2 = attr2.getBounds(Polygon.class);
                        if (polygon1 != null && polygon2 != null) {
                            // 当 polygon1 和 polygon2 没有重叠时，intersection 的结果为 EMPTY
                            Geometry geometry = GeometryUtils.intersection(polygon1, polygon2);
                            if (!geometry.isEmpty() && geometry.getArea() > 1) {
                                // Tags the geometry with the upper element of the pair; the lower
                                // element is not recorded.
                                geometry.setUserData(element);
                                overlaps.add(geometry);
                            }
                        }
                    }
                }
            }
            return overlaps;
        }
        return null;
    }

    /**
     * 按照指定比例缩放 active
     *
     * @param scale 缩放比例。
     */
    public void scaleActive(float scale) {
        // Each gesture method here does nothing without an active element and otherwise forwards
        // to its attributes.
        if (activeElement == null) {
            return;
        }
        activeElement.getComponent(ElementAttributes.class).scale(scale);
    }

    /**
     * 按指定角度旋转 active
     *
     * @param angle 旋转角度。
     */
    public void rotateActive(float angle) {
        if (activeElement == null) {
            return;
        }
        activeElement.getComponent(ElementAttributes.class).rotate(angle);
    }

    /**
     * Commits the active element after a gesture: a changed size goes up to the area.
     */
    public void commit() {
        if (activeElement == null) {
            return;
        }
        activeElement.getComponent(ElementAttributes.class).updateSize();
    }

    public void resetActive() {
        if (activeElement == null) {
            return;
        }
        activeElement.getComponent(ElementAttributes.class).reset();
    }

    /**
     * 按指定位移移动 active
     *
     * @param dx 横向位移。
     * @param dy 纵向位移。
     */
    public void moveActive(float dx, float dy) {
        if (activeElement == null) {
            return;
        }
        activeElement.getComponent(ElementAttributes.class).move(dx, dy);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 元素区域
        boundary = GeometryUtils.createPolygon(
                new Coordinate[]{
                        new CoordinateXY(0, 0),
                        new CoordinateXY(0, b - t),
                        new CoordinateXY(r - l, b - t),
                        new CoordinateXY(r - l, 0),
                        new CoordinateXY(0, 0)
                }
        );
    }
}
