/*
 * Shows text that collapses to maxLine lines when it runs longer, with a text view and an icon
 * that both toggle between collapsed and expanded. setText stores the text, lays it out with no
 * line limit to count lines and sets overflow. updateView then applies the limit and the toggle
 * visibility from overflow and expanded. Line counts need a width, so calls made before layout
 * only store state. A one-time layout listener replays setText once the content view has a width.
 */
package com.zaldatia.lightchain.designer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FoldTextView extends LinearLayout {

    public TextView contentView;
    public TextView expandView;
    public ImageView expandIcon;
    public CharSequence text;
    public int maxLine = 4;
    public boolean overflow = false;  //文本内容行数是否超过最大行数
    public boolean expanded;          //当前状态是否展开

    public FoldTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutIds.view_expandable, this);

        contentView = findViewById(ViewIds.tv_content);
        expandView = findViewById(ViewIds.v_expansion);
        expandIcon = findViewById(ViewIds.iv_expansion);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes with zero width are ignored, so the listener stays registered
                // until a real width exists.
                if (contentView.getWidth() == 0) {
                    return;
                }
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(text);
            }
        });

        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both toggles flip the same state and notify the listener with the new value.
                expanded = !expanded;
                updateView();
                if (null != onStatusChangedListener) {
                    onStatusChangedListener.onStatusChanged(expanded);
                }
            }
        });

        expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expanded = !expanded;
                updateView();
                if (null != onStatusChangedListener) {
                    onStatusChangedListener.onStatusChanged(expanded);
                }
            }
        });

        expandView.setVisibility(GONE);
        expandIcon.setVisibility(GONE);

    }


    public final void updateView() {
        // The toggles show only while collapsed; once expanded they are hidden, so collapsing
        // again goes through setStatus. For example, with maxLine 4 and six laid-out lines, the
        // collapsed view shows four lines and both toggles.
        if (overflow && !expanded) {
            expandIcon.setVisibility(VISIBLE);
            expandView.setVisibility(VISIBLE);
            contentView.setMaxLines(maxLine);
        } else {
            expandIcon.setVisibility(GONE);
            expandView.setVisibility(GONE);
            contentView.setMaxLines(Integer.MAX_VALUE);
        }
    }


    public void setText(CharSequence text) {
        this.text = text;
        if (contentView.getWidth() == 0) {
            return;
        }
        // The limit is lifted before measuring so getLineCount reports the full length rather than
        // a count already cut to maxLine.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(text);
        if (contentView.getLineCount() > maxLine) {
            overflow = true;
        } else {
            overflow = false;
        }
        updateView();
    }


    public void setMaxLine(int max) {
        maxLine = max;
        setText(this.text);
    }


    public void setStatus(boolean status) {
        this.expanded = status;
        // Before layout only the flag is stored; it takes effect when the replayed setText calls
        // updateView. Text that fits ignores the flag entirely.
        if (contentView.getWidth() == 0) {
            return;
        }
        if (overflow) {
            updateView();
        }
    }


    public OnStatusChangedListener onStatusChangedListener;

    public interface OnStatusChangedListener {
        void onStatusChanged(boolean expanded);
    }

    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.onStatusChangedListener = listener;
    }
}
