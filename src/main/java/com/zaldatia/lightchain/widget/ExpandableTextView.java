/*
 * Shows a text folded to a set number of lines, which the reader opens and closes through tappable
 * suffixes. setText stores the caller's text and resets it to folded, setMaxLines stores the fold
 * count and toggle flips the state, and each of them then calls render. render lays the original
 * text out at initWidth and writes either the folded or the opened version through the superclass.
 * Call initWidth before the text or the line count is set, since initWidth does not re-render.
 */
package com.zaldatia.lightchain.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that folds to a number of lines. Folded, the last line ends with "..." and an "展开"
 * (expand) suffix; opened, the whole text shows with a "收起" (fold) suffix, on a line of its own
 * when closeInNewLine is set. Tapping a suffix switches, with a height animation when hasAnimation
 * is set. The lines are counted for the width given to initWidth.
 */
public class ExpandableTextView extends AppCompatTextView {

    static final String ELLIPSIS = "...";
    static final String OPEN_SUFFIX = "展开";
    static final String CLOSE_SUFFIX = "收起";

    /**
     * The full width in pixels the text is laid out against, padding included. It stays 0 until
     * initWidth is called, which leaves folding off.
     */
    int initWidth;
    /**
     * The number of lines shown while folded. A value of 0, a negative value or Integer.MAX_VALUE
     * means the text is never folded.
     */
    int foldLines;
    boolean hasAnimation;
    boolean closeInNewLine;
    int openSuffixColor = Color.BLACK;
    int closeSuffixColor = Color.BLACK;

    CharSequence originalText;
    boolean opened;
    /**
     * Set while this class writes the shown text itself, so that setText keeps the original.
     */
    boolean rendering;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without the link movement method the ClickableSpan suffixes would not receive taps. The
        // transparent highlight hides the press colour behind them.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * The folded line count; the view itself never cuts lines, the fold does.
     */
    @Override
    public void setMaxLines(int maxLines) {
        foldLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
        render();
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        // Colours are read when a suffix is appended, so a change shows only at the next render
        // (new text, setMaxLines or a tap).
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    /**
     * A new text starts folded.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (rendering) {
            super.setText(text, type);
            return;
        }
        originalText = text == null ? "" : text;
        opened = false;
        render();
    }

    void render() {
        if (originalText == null) {
            // Called from TextView's own constructor, before this class's fields are set.
            super.setText("", BufferType.NORMAL);
            return;
        }
        CharSequence text = originalText;
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        CharSequence shown = text;
        if (width > 0 && foldLines > 0 && foldLines != Integer.MAX_VALUE) {
            TextPaint paint = getPaint();
            // The layout is built with the view's own paint, spacing and font padding, so its line
            // breaks match what the TextView draws at that width.
            Layout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > foldLines) {
                SpannableStringBuilder builder;
                if (opened) {
                    builder = new SpannableStringBuilder(text);
                    if (closeInNewLine) {
                        // With closeInNewLine the fold suffix starts a line of its own instead of
                        // trailing the last word.
                        builder.append("\n");
                    }
                    appendSuffix(builder, CLOSE_SUFFIX, closeSuffixColor);
                } else {
                    // Cut the last folded line until it holds the ellipsis and the suffix.
                    int lineStart = layout.getLineStart(foldLines - 1);
                    int end = layout.getLineEnd(foldLines - 1);
                    float suffixWidth = paint.measureText(ELLIPSIS + OPEN_SUFFIX);
                    // Example: with width 672, a last line measuring 660 and ellipsis plus suffix
                    // measuring 60, characters are dropped until the line measures 612 or less. If
                    // nothing fits, end reaches lineStart and the ellipsis follows the previous
                    // line.
                    while (end > lineStart && (text.charAt(end - 1) == '\n'
                            || paint.measureText(text, lineStart, end) + suffixWidth > width)) {
                        end--;
                    }
                    builder = new SpannableStringBuilder(text.subSequence(0, end));
                    builder.append(ELLIPSIS);
                    appendSuffix(builder, OPEN_SUFFIX, openSuffixColor);
                }
                shown = builder;
            }
        }
        rendering = true;
        // Written as SPANNABLE so the suffix spans stay clickable. The flag is cleared right
        // after, so outside calls to setText fold the text again.
        super.setText(shown, BufferType.SPANNABLE);
        rendering = false;
    }

    void appendSuffix(SpannableStringBuilder builder, String suffix, final int color) {
        int start = builder.length();
        builder.append(suffix);
        // The span covers just the suffix, and the exclusive flags keep any characters appended
        // later out of it.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    void toggle() {
        // The height is taken before render, so the animation starts from the height of the text
        // being replaced.
        int startHeight = getHeight();
        opened = !opened;
        render();
        // Without animation, without layout params or before the first layout, the new text simply
        // takes its size at the next layout pass.
        if (!hasAnimation || getLayoutParams() == null || getWidth() == 0) {
            return;
        }
        // Measuring at the current width with unbounded height gives the height the new text
        // needs.
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int endHeight = getMeasuredHeight();
        // The new text is already set. When closing, the text turns folded at once and the height
        // then shrinks over 200 ms; when opening, the full text is clipped by the growing height.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                getLayoutParams().height = (int) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                requestLayout();
            }
        });
        animator.start();
    }
}
