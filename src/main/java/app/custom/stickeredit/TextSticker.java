/*
 * Draws editable text as a sticker, using a StaticLayout rebuilt from the TextStyle for each draw,
 * measure and resize. The sticker's box is the layout size plus 20 dp by 8 dp of padding, and the
 * text is drawn offset by half that padding. Pinch scaling changes the font size and then resizes
 * the box; it does not scale a bitmap. When the sticker is selected, a translucent unclipped copy
 * of the text and the border are drawn over the clipped text.
 */
package app.custom.stickeredit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.zaldatia.lightchain.custom.model.TextStyle;
import com.zaldatia.lightchain.custom.model.clothes.PrintsInfo;

import app.text.format.GeometryUtils;
import lib.base.utils.DensityUtils;

@SuppressLint("NewApi")
public class TextSticker extends PrintSticker {
    /**
     * 字体
     */
    public Typeface typeface;
    /**
     * 缩小时的最小边界宽度
     */
    public float boxWidth = 30;
    /**
     * 缩小时的最小边界高度
     */
    public float boxHeight = 30;

    public TextStyle style;

    /**
     * No bitmap reaches the base class; bmpWidth and bmpHeight become the minimum box that scaleBy
     * checks before shrinking.
     */
    public TextSticker(Context context, TextStyle style, int w, int h, float bmpWidth, float bmpHeight) {
        super(context, null, w, h);
        this.style = style;
        this.boxWidth = bmpWidth;
        this.boxHeight = bmpHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {


        canvas.save();
        // First pass: the text clipped to the border rectangle.
        canvas.clipRect(getBorderRect());
        canvas.concat(getMatrix());
        // Offsets by half the padding that resize adds, 10 dp across and 4 dp down.
        canvas.translate(DensityUtils.dp2px(20f)/2, DensityUtils.dp2px(8f)/2);
        StaticLayout layout = buildLayout(false);
        layout.draw(canvas);

        if (style.isUnderline()) {
            Paint paint = createDecorPaint(false);
            for (int lineIndex = 0; lineIndex < layout.getLineCount(); lineIndex++) {
                //下划线
                float x = layout.getLineLeft(lineIndex);
                // The underline sits at the bottom of each line's descent and runs between the
                // line's left and right edges.
                int y = layout.getLineBaseline(lineIndex) + layout.getLineDescent(lineIndex);
                float x2 = layout.getLineRight(lineIndex);
                canvas.drawLine(x, y, x2, y, paint);
            }
        }
        if (style.isStrikethrough()) {
            Paint paint = createDecorPaint(false);
            for (int lineIndex = 0; lineIndex < layout.getLineCount(); lineIndex++) {
                //删除线
                float x = layout.getLineLeft(lineIndex);
                // The strike line sits at the vertical middle of the line box, moved down by the
                // stroke width: a line from top 0 to bottom 40 with stroke 3 gives y = 23.
                int y = (layout.getLineBottom(lineIndex) - layout.getLineTop(lineIndex)) / 2 + layout.getLineTop(lineIndex) + (int) paint.getStrokeWidth();
                float x2 = layout.getLineRight(lineIndex);
                canvas.drawLine(x, y, x2, y, paint);
            }
        }
        canvas.restore();

        // Second pass, only when selected: the same text at alpha 80 without the clip, so text
        // outside the border still shows faintly. Its decorations reuse the first layout's line
        // metrics, which match because both layouts share text, size and width.
        canvas.save();
        if (isSelected()) {
            canvas.concat(getMatrix());

            canvas.translate(DensityUtils.dp2px(20f)/2, DensityUtils.dp2px(8f)/2);
            buildLayout(true).draw(canvas);

            if (style.isUnderline()) {
                Paint paint = createDecorPaint(true);
                for (int lineIndex = 0; lineIndex < layout.getLineCount(); lineIndex++) {
                    //下划线
                    float x = layout.getLineLeft(lineIndex);
                    int y = layout.getLineBaseline(lineIndex) + layout.getLineDescent(lineIndex);
                    float x2 = layout.getLineRight(lineIndex);
                    canvas.drawLine(x, y, x2, y, paint);
                }
            }
            if (style.isStrikethrough()) {
                Paint paint = createDecorPaint(true);
                for (int lineIndex = 0; lineIndex < layout.getLineCount(); lineIndex++) {
                    //删除线
                    float x = layout.getLineLeft(lineIndex);
                    int y = (layout.getLineBottom(lineIndex) - layout.getLineTop(lineIndex)) / 2 + layout.getLineTop(lineIndex) + (int) paint.getStrokeWidth();
                    float x2 = layout.getLineRight(lineIndex);
                    canvas.drawLine(x, y, x2, y, paint);
                }
            }
            canvas.restore();
            // The border is drawn after restore, outside the sticker matrix.
            canvas.drawRect(getBorderRect(), createBorderPaint());
        } else {
            canvas.restore();
        }
    }

    @Override
    public void scaleBy(float sx, float sy) {
        // Shrinking is allowed only while the layout is larger than the minimum box in both
        // dimensions; otherwise only growth is applied. With boxWidth 100 and a layout 80 wide, sx
        // 0.9 is ignored and sx 1.1 raises the font size by 10%. Only sx sets the font size, and
        // the base scaleBy is not called.
        if (boxWidth < buildLayout(false).getWidth() && boxHeight < buildLayout(false).getHeight()){
            style.setFontSize(style.getFontSize() * sx);
        } else {
            if (sx > 1f || sy > 1f){
                style.setFontSize(style.getFontSize() * sx);
            }
        }
        // The new box is the layout plus padding, and the current rotation is kept.
        resize(buildLayout(false).getWidth() + DensityUtils.dp2px(20f), buildLayout(false).getHeight() + DensityUtils.dp2px(8f), getRotation());
    }

    @Override
    public void setPrintsInfo(PrintsInfo printsInfo) {
        super.setPrintsInfo(printsInfo);
        // Copies the current colour and font ids into the record as strings, so style and its font
        // and colour must be non-null here.
        getPrintsInfo().setFontColorId(style.getFontColor().getFontColorId() + "");
        getPrintsInfo().setDesignerElementId(style.getFont().getFontId() + "");
    }

    /**
     * 刷新宽高
     */
    public void refreshBounds() {
        resize(buildLayout(false).getWidth() + DensityUtils.dp2px(20f), buildLayout(false).getHeight() + DensityUtils.dp2px(8f), getRotation());
    }

    /**
     * Tests the point against the polygon of the four corners, taken in order around the box.
     */
    public boolean containsPoint(float x, float y) {

        return GeometryUtils.isEnvelopeDisjoint(GeometryUtils.createPoint(x, y), GeometryUtils.pointsToPolygon(getLeftTop(),getRightTop(),getRightBottom(),getLeftBottom()));
    }
    /**
     * 构建StaticLayout布局
     *
     * @param isShadow 是否是阴影
     * @return 布局
     */
    public StaticLayout buildLayout(boolean isShadow) {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Center and right map to ALIGN_CENTER and ALIGN_OPPOSITE; any other value stays
        // ALIGN_NORMAL.
        if (style.getAlignment() == TextStyle.Alignment.HorizontalAlignmentCenter.getAlignment()) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else if (style.getAlignment() == TextStyle.Alignment.HorizontalAlignmentRight.getAlignment()) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        TextPaint paint = this.createTextPaint(isShadow);

        // The width is the widest newline-separated line rounded up, so the layout breaks lines at
        // the newlines.
        float width = this.measureMaxLineWidth();
        // Spacing multiplier 1, no extra spacing and no font padding, so the height is the sum of
        // the line heights.
        return new StaticLayout(style.getText(), paint, (int) Math.ceil(width), alignment, 1, 0, false);
    }

    /**
     * 创建线条样式(删除线，下划线)
     *
     * @param isShadow 是否是阴影
     * @return 线条样式
     */
    public final Paint createDecorPaint(boolean isShadow) {

        Paint paint = new Paint();
        // parseColor throws IllegalArgumentException if it cannot parse the colour string.
        paint.setColor(Color.parseColor(style.getFontColor().getFontColor()));
        // The stroke grows with font size: if dp2px(16f) returned 48 and scaledDensity were 3, a
        // font size of 48 would give a 3 px line.
        paint.setStrokeWidth(style.getFontSize() / DensityUtils.dp2px(16f) * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        if (isShadow) {
            // Alpha 80 of 255, the same as the text shadow paint.
            paint.setAlpha(80);
        }

        return paint;
    }

    public final TextPaint createTextPaint(boolean isShadow) {

        TextPaint paint = new TextPaint();

        boolean fakeBlod = style.isBold();
        paint.setFakeBoldText(fakeBlod);
        // Reloads the typeface from the font file for every paint, so a changed font path takes
        // effect at the next layout build.
        this.typeface = this.loadTypeface();
        paint.setTypeface(typeface);

        paint.setTextSize(style.getFontSize());
        paint.setAntiAlias(true);
        // A negative skew slants the glyphs to the right for oblique text.
        paint.setTextSkewX(style.isObliqueness() ? -0.25f : 0f);
        paint.setColor(Color.parseColor(style.getFontColor().getFontColor()));

        if (isShadow) {
            paint.setAlpha(80);
        }

        return paint;
    }

    public TextStyle getStyle() {
        return style;
    }

    /**
     * 最大文字行宽度
     */
    public final float measureMaxLineWidth() {
        // String.split drops trailing empty strings, so trailing newlines add no width; empty text
        // gives one empty line and width 0.
        String[] lines = style.getText().split("\n");
        float max = 0;
        for (String l : lines) {
            // The shadow paint differs only in alpha, so the widths match those of the normal
            // paint.
            Paint p = this.createTextPaint(true);
            max = Math.max(max, p.measureText(l));
        }
        return max;
    }

    /**
     * 加载字体
     */
    public final Typeface loadTypeface() {
        this.typeface = Typeface.createFromFile(style.getFont().getFontFilePath());
        return this.typeface;
    }


    /**
     * printsInfo must already be set; after the ids are updated, the box is resized to fit the new
     * text.
     */
    public void setStyle(TextStyle style) {
        this.style = style;
        getPrintsInfo().setFontColorId(style.getFontColor().getFontColorId() + "");
        getPrintsInfo().setDesignerElementId("" + style.getFont().getFontId());

        refreshBounds();
    }
}
