/*
 * onMeasure and onLayout walk the visible children with the same break rule: a child starts a new
 * line when it is the first one or when its margin-inclusive width would push the current line
 * past the content width. onMeasure sums line heights and tracks the widest line to size the view,
 * and onLayout repeats the walk to place each child. Both passes share maxLineCount and must keep
 * the same rule, or the measured height will not match where children land.
 */
package com.zaldatia.lightchain.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new line when a child no longer fits. With
 * a maximum line count set, children that would start a line beyond it are not shown.
 */
public class FloatLayout extends ViewGroup {

    /**
     * Integer.MAX_VALUE means no cap in practice. With 0, measure stops at the first child and
     * layout hides every child. A negative value never equals a line count, so it caps nothing.
     */
    private int maxLineCount = Integer.MAX_VALUE;

    public FloatLayout(Context context) {
        super(context);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
        // Both the measured height and which children are hidden depend on the cap, so a new
        // measure and layout pass is needed.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width nothing ever exceeds the available width, so every child stays
        // on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0, lineWidth = 0, lineHeight = 0, usedHeight = 0, maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child is measured against the whole parent spec, not the space left on its
            // line, so a child wider than the content still gets its full width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lines == 0 || lineWidth + w > available) {
                // Children after this point are not re-measured. onLayout hides them, so their old
                // sizes are never drawn.
                if (lines == maxLineCount) break;
                // This adds the height of the line just closed. Before the first line it is 0.
                usedHeight += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        // The loop only adds a line's height when the next line opens, so the last line is added
        // here. For example, with 100 px available and children 40x20, 40x30 and 40x10, lines are
        // [40,40] and [40], giving a height of 30+10=40 and a widest line of 80.
        usedHeight += lineHeight;
        // An exact width is kept as given. Otherwise the widest line plus padding is used, and
        // resolveSize still caps it at an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int lines = 0, x = 0, y = getPaddingTop(), lineHeight = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Once the cap is reached, no further line breaks are checked and every later child is
            // hidden, even a small one.
            if (!hidden && (lines == 0 || x + w > available)) {
                if (lines == maxLineCount) {
                    hidden = true;
                } else {
                    y += lineHeight;
                    lines++;
                    x = 0;
                    lineHeight = 0;
                }
            }
            if (hidden) {
                // Zero-size bounds at the origin keep the child from drawing without changing its
                // visibility.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // x counts from the content edge, so left padding and the child's own left margin are
            // added here.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so any other type is
     * rejected and converted.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are copied when p already carries them. Other params keep only their width and
        // height, with zero margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }
}
