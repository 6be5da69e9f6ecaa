/*
 * Editable text element that lays its text out with a StaticLayout, sizes its own layout params to
 * fit, and copies the result into info.bitmap. The constructor reads font, colour, style and size
 * from the CustomElement and mirrors them into info. relayoutText does nothing until the view is
 * attached, so onAttachedToWindow builds the first layout and seeds bounds2. Every setter changes
 * the paints or flags, relayouts when the text geometry changes, invalidates, and records the new
 * value in info. bounds2 keeps the unscaled box around the view's centre; translate and
 * updateBounds keep it in step with the view, and findAbility exposes it as the RectF ability.
 */
package com.zaldatia.lightchain.custom.widget.element.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatia.lightchain.custom.widget.element.BaseElement;
import com.zaldatia.xlibrary.utils.PictureUtil;
import com.zaldatia.xlibrary.utils.SizeUtils;

import app.text.format.FontUtils;
import app.core.common.canvas.widget.element.CustomElement;
import app.core.common.canvas.widget.element.ElementStyle;
import app.canvas.core.element.TextComponent;

import java.io.File;

public class TextElement extends BaseElement implements TextComponent {

    public final float maxScale;
    public final float minScale;
    /**
     * Padding in px (4dp each way); half of it is applied on each side by drawText, and the full
     * amount is added to the layout width and height.
     */
    public final int paddingX;
    public final int paddingY;

    /**
     * Box in parent coordinates, centred on the view, whose size is the layout size divided by
     * scale; it is empty until onAttachedToWindow fills it.
     */
    public final RectF bounds2 = new RectF();

    /**
     * Black paints draw real text; gray paints draw the hint shown when text is empty, in the
     * fixed colour parsed below.
     */
    public final TextPaint blackPaint;
    public final TextPaint grayPaint;
    public final Paint blackUnderlinePaint;
    public final Paint blackStrikePaint;
    public final Paint grayUnderlinePaint;
    public final Paint grayStrikePaint;
    public final Paint bitmapPaint;
    /**
     * Text size at scale 1, in view pixels; setScale derives every scaled size from it, and
     * relayoutText uses it as the reference for stroke widths.
     */
    public final float baseTextSize;
    /**
     * Kept from sw/sh to convert view sizes back into the dto's units, in info.fontSize and in
     * generate.
     */
    public final float baseScaleX;
    public final float baseScaleY;

    public Layout.Alignment alignment;
    public float scale = 1.0f;
    public CharSequence hintText;
    public CharSequence text;
    public StaticLayout layout;
    public boolean underlined;
    public boolean strikethrough;

    /**
     * Context-only constructor filled reflectively via Class.newInstance, with layer 200 and all
     * six numeric arguments zero.
     */
    private TextElement(Context context) throws InstantiationException, IllegalAccessException {
        this(
                context,
                200,
                Bitmap.class.newInstance(),
                CustomElement.class.newInstance(),
                ElementStyle.class.newInstance(),
                0, 0, 0, 0, 0, 0
        );
    }

    public TextElement(
            Context context,
            int layer,
            @NonNull Bitmap bitmap,
            @NonNull CustomElement dto,
            @NonNull ElementStyle style,
            float sw,
            float sh,
            float viewWidth,
            float viewHeight,
            float minScale,
            float maxScale
    ) {
        // Passes sw, sh, minScale and maxScale into the base class's last four size parameters,
        // and keeps its own copies below.
        super(context, layer, bitmap, dto, style, sw, sh, minScale, maxScale);
        this.baseScaleX = sw;
        this.baseScaleY = sh;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.paddingX = SizeUtils.dp2px(context, 4);
        this.paddingY = SizeUtils.dp2px(context, 4);
        int darkGrayColor = Color.parseColor("#BABBBC");
        blackPaint = new TextPaint();
        blackPaint.setAntiAlias(true);
        blackPaint.setDither(true);
        blackPaint.setColor(Color.BLACK);

        grayPaint = new TextPaint();
        grayPaint.setAntiAlias(true);
        grayPaint.setDither(true);
        grayPaint.setColor(darkGrayColor);

        blackUnderlinePaint = new Paint();
        blackUnderlinePaint.setStyle(Paint.Style.STROKE);
        blackUnderlinePaint.setAntiAlias(true);
        blackUnderlinePaint.setDither(true);
        blackUnderlinePaint.setColor(Color.BLACK);

        blackStrikePaint = new Paint();
        blackStrikePaint.setStyle(Paint.Style.STROKE);
        blackStrikePaint.setAntiAlias(true);
        blackStrikePaint.setDither(true);
        blackStrikePaint.setColor(Color.BLACK);

        grayUnderlinePaint = new Paint();
        grayUnderlinePaint.setStyle(Paint.Style.STROKE);
        grayUnderlinePaint.setAntiAlias(true);
        grayUnderlinePaint.setDither(true);
        grayUnderlinePaint.setColor(darkGrayColor);

        grayStrikePaint = new Paint();
        grayStrikePaint.setStyle(Paint.Style.STROKE);
        grayStrikePaint.setAntiAlias(true);
        grayStrikePaint.setDither(true);
        grayStrikePaint.setColor(darkGrayColor);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        // Fixed hint string drawn in gray whenever text is empty.
        hintText = "双击输入";
        text = dto.getText();
        alignment = dto.getAlignment();
        // A dto without alignment falls back to ALIGN_NORMAL, so StaticLayout never receives null
        // here.
        if (alignment == null) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }

        // The typeface changes only when a cached font file exists. Otherwise the default stays
        // and info.fontFilePath may be empty.
        String cacheFile = FontUtils.findCachedFont(dto.getFontName());
        if (!TextUtils.isEmpty(cacheFile)) {
            Typeface typeface = Typeface.createFromFile(cacheFile);
            blackPaint.setTypeface(typeface);
            grayPaint.setTypeface(typeface);
        }

        String color = dto.getColor();
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException on an unparseable string; only the
            // black paints take the dto colour, so the hint stays gray.
            int parseColor = Color.parseColor(color);
            blackPaint.setColor(parseColor);
            blackUnderlinePaint.setColor(parseColor);
            blackStrikePaint.setColor(parseColor);
        }

        boolean bold = dto.isBold();
        blackPaint.setFakeBoldText(bold);
        grayPaint.setFakeBoldText(bold);

        boolean italic = dto.isItalic();
        // A skew of -0.25 gives the slanted fake italic; 0 removes it. setItalic uses the same
        // values.
        blackPaint.setTextSkewX(italic ? -0.25f : 0f);
        grayPaint.setTextSkewX(italic ? -0.25f : 0f);

        this.underlined = dto.isUnderline();

        this.strikethrough = dto.isStrikethrough();

        // The stored size is in dto units, so dividing by sw gives view pixels. A result below 1,
        // such as from a zero size, selects the 15dp default.
        float textSize = dto.getTextSize() / sw;
        if (textSize < 1) {
            textSize = SizeUtils.dp2px(context, 15);
            // With a known view size, the default shrinks to fit the width. For example, if 15dp =
            // 45px measures 400px wide and viewWidth - paddingX = 292, then 45 * 292 / 400 - 0.01
            // = 32.84, clamped to at least minScale + 0.01.
            if (viewWidth > 0 && viewHeight > 0) {
                blackPaint.setTextSize(textSize);
                grayPaint.setTextSize(textSize);
                float layoutWidth = getTextWidth();
                if (layoutWidth >= viewWidth - paddingX) {
                    textSize *= ((viewWidth - paddingX) / layoutWidth);
                    textSize -= 0.01f;
                    if (textSize < minScale + 0.01f) {
                        textSize = minScale + 0.01f;
                    }
                }
            }
        }
        this.baseTextSize = textSize;
        blackPaint.setTextSize(textSize);
        grayPaint.setTextSize(textSize);
        // 初始化元件状态信息
        info.bitmap = bitmap;

        info.text = text;
        // Multiplies back by sw so info holds the size in dto units; for example, a dto size of 60
        // with sw 2 gives a base of 30 and stores 60 again.
        info.fontSize = baseTextSize * sw;
        info.alignment = alignment;
        // May be empty when no cached font file was found; the default typeface is then in use.
        info.fontFilePath = cacheFile;
        info.fontUrl = dto.getFontUrl();

        info.fontId = dto.getFontId();
        info.fontColor = dto.getColor();
        info.bold = dto.isBold();
        info.italic = dto.isItalic();
        info.underline = dto.isUnderline();
        info.strikethrough = dto.isStrikethrough();

        // Posted so it runs after attachment, once onAttachedToWindow has set bounds2; the shift
        // then centres the element on its original position.
        if (dto.isNew()) {
            post(this::centerBounds);
        }
    }

    private void centerBounds() {
        translate(-bounds2.width() / 2, -bounds2.height() / 2);
    }

    private void refreshBoundsAfterText() {
        updateBounds(true);
    }

    /**
     * 字体改变尝试恢复RectF
     */
    private void refreshBoundsAfterFont() {
        updateBounds(true);
    }

    /**
     * Returns the widest newline-separated line of the text, measured with blackPaint, or of the
     * hint, measured with grayPaint, when the text is empty; it returns 0 when both are empty. Its
     * result depends on the paints' current text size.
     */
    private float getTextWidth() {
        float max = 0;
        if (!TextUtils.isEmpty(text)) {
            String[] texts = text.toString().split("\n");
            for (String s : texts) {
                max = Math.max(max, blackPaint.measureText(s));
            }
        } else if (!TextUtils.isEmpty(hintText)) {
            String[] texts = hintText.toString().split("\n");
            for (String s : texts) {
                max = Math.max(max, grayPaint.measureText(s));
            }
        }
        return max;
    }

    /**
     * Keeps bounds2's centre fixed: it moves the view so its centre lands there, then resizes
     * bounds2 to the layout params divided by scale, and reports to the controller. supportRect is
     * passed through unchanged.
     */
    public final void updateBounds(boolean supportRect) {
        float centerX = bounds2.centerX();
        float centerY = bounds2.centerY();
        ViewGroup.LayoutParams lp = getLayoutParams();
        super.translate(centerX - getX() - lp.width / 2f, centerY - getY() - lp.height / 2f);
        float halfW2 = lp.width / scale / 2f;
        float halfH2 = lp.height / scale / 2f;
        bounds2.left = centerX - halfW2;
        bounds2.top = centerY - halfH2;
        bounds2.right = centerX + halfW2;
        bounds2.bottom = centerY + halfH2;
        controller.onBoundsChanged(bounds2, supportRect);
    }

    @Override
    @Nullable
    public <T> T findAbility(Class<T> clazz) {
        if (clazz == RectF.class) {
            return clazz.cast(bounds2);
        }
        return super.findAbility(clazz);
    }

    @Override
    public void setScale(float scale) {
        blackPaint.setTextSize(baseTextSize);
        grayPaint.setTextSize(baseTextSize);
        float textWidth = getTextWidth();
        // The multiplier scales the text so that text plus fixed padding grows by about scale. For
        // example, with paddingX 8, width 100 and scale 2: 108 * 2 / 208 * 2 ≈ 2.077.
        float multiplier = (paddingX + textWidth) * scale / (textWidth * scale + paddingX) * scale;

        float scaledTextSize = baseTextSize * multiplier;
        // A size below 1px is rejected before scale is stored. The paints have already been reset
        // to the base size, but no relayout is done.
        if (scaledTextSize < 1) {
            return;
        }
        this.scale = scale;
        blackPaint.setTextSize(scaledTextSize);
        grayPaint.setTextSize(scaledTextSize);
        relayoutText();
        updateBounds(false);
        invalidate();

        // Stored in dto units by multiplying by baseScaleX, matching the constructor's conversion.
        info.fontSize = baseTextSize * multiplier * baseScaleX;
    }

    @Override
    public void translate(float dx, float dy) {
        // Offsets bounds2 with the view, so the centre that updateBounds preserves moves with it.
        super.translate(dx, dy);
        bounds2.offset(dx, dy);
    }

    @Override
    public void generate() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // 按导出比例把文字绘制到新的 Bitmap，再保存到缓存目录
        Bitmap bitmap = Bitmap.createBitmap(
                (int) (lp.width * baseScaleX * 7.0866146F),
                (int) (lp.height * baseScaleY * 7.0866146F),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(baseScaleX * 7.0866146F, baseScaleY * 7.0866146F);
        canvas.translate(paddingX / 2f, paddingY / 2f);
        // Draws the StaticLayout directly, not through drawText.
        layout.draw(canvas);
        File file = PictureUtil.saveImageToCache(getContext(), System.currentTimeMillis() + "_e" + elementId + ".png", bitmap);
        info.thumbnail = file.getAbsolutePath();
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        relayoutText();
        if (layout != null) {
            renderToBitmap();
        }
        // Only an empty bounds2 is seeded from the view's position and size, so bounds set by
        // earlier translate calls are kept.
        if (bounds2.width() == 0 && bounds2.height() == 0) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            bounds2.set(getX(), getY(), getX() + lp.width, getY() + lp.height);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        int saveCount = canvas.save();
        drawText(canvas);
        canvas.restoreToCount(saveCount);
        renderToBitmap();
    }

    @Override
    public void setUnderline(boolean underline) {
        this.underlined = underline;
        invalidate();

        this.info.underline = underline;
    }

    @Override
    public void setBold(boolean bold) {
        blackPaint.setFakeBoldText(bold);
        grayPaint.setFakeBoldText(bold);
        invalidate();

        this.info.bold = bold;
    }

    @Override
    public void setItalic(boolean italic) {
        blackPaint.setTextSkewX(italic ? -0.25f : 0f);
        grayPaint.setTextSkewX(italic ? -0.25f : 0f);
        invalidate();

        this.info.italic = italic;
    }

    @Override
    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
        invalidate();

        this.info.strikethrough = strikethrough;
    }

    @Override
    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        relayoutText();
        invalidate();

        info.alignment = this.alignment;
    }

    @Override
    public void setTextColor(String colorHex) {
        int color = Color.parseColor(colorHex);
        blackPaint.setColor(color);
        blackUnderlinePaint.setColor(color);
        blackStrikePaint.setColor(color);
        invalidate();
        info.fontColor = colorHex;
    }

    @Override
    public void setText(CharSequence s) {
        // The new text changes the layout size, so the layout is rebuilt first; the bounds refresh
        // and updateSize are posted to run after the new layout params take effect.
        this.text = s;
        relayoutText();
        post(this::refreshBoundsAfterText);
        post(this::updateSize);
        invalidate();

        info.text = s;
    }

    @Override
    public void setFontPath(String fontName) {
        String cacheFile = FontUtils.findCachedFont(fontName);
        // When no cached font is found, the current typeface stays, but info.fontFilePath is still
        // overwritten with the empty result.
        if (!TextUtils.isEmpty(cacheFile)) {
            Typeface typeface = Typeface.createFromFile(cacheFile);
            blackPaint.setTypeface(typeface);
            grayPaint.setTypeface(typeface);
        }
        relayoutText();
        post(this::refreshBoundsAfterFont);
        post(this::updateSize);
        invalidate();

        info.fontName = fontName;
        info.fontFilePath = cacheFile;
    }

    /**
     * Needs a non-null layout. The half-padding offset centres the text inside the view, whose
     * size includes the full padding. Lines use the real text's paints when text is present and
     * the gray paints for the hint.
     */
    public final void drawText(Canvas canvas) {
        canvas.translate(paddingX / 2f, paddingY / 2f);
        layout.draw(canvas);
        if (!TextUtils.isEmpty(text)) {
            if (underlined) {
                for (int i = 0; i < layout.getLineCount(); i++) {
                    // The underline sits at baseline plus descent, spanning only from the line's
                    // left to right extent rather than the full layout width.
                    int lineBottom = layout.getLineBaseline(i) + layout.getLineDescent(i);
                    canvas.drawLine(
                            layout.getLineLeft(i), lineBottom,
                            layout.getLineRight(i), lineBottom,
                            blackUnderlinePaint
                    );
                }
            }
            if (strikethrough) {
                for (int i = 0; i < layout.getLineCount(); i++) {
                    // Strike y is the middle of the line's top-to-bottom box, shifted down by one
                    // stroke width and truncated to int.
                    int strikeY = (int) (layout.getLineTop(i) + (layout.getLineBottom(i) - layout.getLineTop(i)) / 2f + blackStrikePaint.getStrokeWidth());
                    canvas.drawLine(
                            layout.getLineLeft(i), strikeY,
                            layout.getLineRight(i), strikeY,
                            blackStrikePaint
                    );
                }
            }
        } else if (!TextUtils.isEmpty(hintText)) {
            if (underlined) {
                for (int i = 0; i < layout.getLineCount(); i++) {
                    int lineBottom = layout.getLineBaseline(i) + layout.getLineDescent(i);
                    canvas.drawLine(
                            layout.getLineLeft(i), lineBottom,
                            layout.getLineRight(i), lineBottom,
                            grayUnderlinePaint
                    );
                }
            }
            if (strikethrough) {
                for (int i = 0; i < layout.getLineCount(); i++) {
                    int strikeY = (int) (layout.getLineTop(i) + (layout.getLineBottom(i) - layout.getLineTop(i)) / 2f + grayStrikePaint.getStrokeWidth());
                    canvas.drawLine(
                            layout.getLineLeft(i), strikeY,
                            layout.getLineRight(i), strikeY,
                            grayStrikePaint
                    );
                }
            }
        }
    }

    /**
     * Draws the text into a view-sized bitmap, then fits it into info.bitmap, preserving aspect
     * ratio and centring it. createBitmap rejects a width or height of zero or less.
     */
    public final void renderToBitmap() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        Bitmap bodyBitmap = Bitmap.createBitmap(lp.width, lp.height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bodyBitmap);
        drawText(bitmapCanvas);

        Bitmap bitmap = info.bitmap;
        int viewWidth = bodyBitmap.getWidth();
        int viewHeight = bodyBitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Clears the target to transparent first, so text from an earlier render does not remain.
        bitmap.eraseColor(0);
        bitmapCanvas = new Canvas(bitmap);
        float bmpMultiple = 1f * bitmapWidth / viewWidth;
        float bmpHeightMultiple = 1f * bitmapHeight / viewHeight;
        Matrix bmpMatrix = new Matrix();
        // Picks the smaller ratio so the whole text fits. For example, for a 200x200 target and a
        // 100x50 view, the ratios are 2 and 4, so the text is scaled by 2 to 200x100 and shifted
        // down by (200 - 100) / 2 = 50.
        if (bmpMultiple <= bmpHeightMultiple) {
            bmpMatrix.postScale(bmpMultiple, bmpMultiple);
            bmpMatrix.postTranslate(0, Math.abs(bitmapHeight - viewHeight * bmpMultiple) / 2);
        } else {
            bmpMatrix.postScale(bmpHeightMultiple, bmpHeightMultiple);
            bmpMatrix.postTranslate(Math.abs(bitmapWidth - viewWidth * bmpHeightMultiple) / 2, 0);
        }
        bitmapCanvas.drawBitmap(bodyBitmap, bmpMatrix, bitmapPaint);
    }

    /**
     * No-op while detached. It rebuilds the layout for the text, or for the hint when the text is
     * empty, and resizes the layout params to layout plus padding. If both are empty, the previous
     * layout and size are kept.
     */
    public final void relayoutText() {
        if (!isAttachedToWindow()) return;
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        // Stroke width follows the current-to-base text size ratio times scaledDensity, so at
        // scale 1 the lines are scaledDensity px thick.
        blackUnderlinePaint.setStrokeWidth(blackPaint.getTextSize() / baseTextSize * scaledDensity);
        blackStrikePaint.setStrokeWidth(blackPaint.getTextSize() / baseTextSize * scaledDensity);
        grayUnderlinePaint.setStrokeWidth(blackPaint.getTextSize() / baseTextSize * scaledDensity);
        grayStrikePaint.setStrokeWidth(blackPaint.getTextSize() / baseTextSize * scaledDensity);
        if (!TextUtils.isEmpty(text)) {
            // Width is the ceiling of the widest line, so lines break only at newlines; line
            // spacing is 1.1 with no extra.
            layout = new StaticLayout(text, blackPaint, (int) Math.ceil(getTextWidth()), alignment, 1.1F, 0.0F, true);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = layout.getWidth() + paddingX;
            lp.height = layout.getHeight() + paddingY;
            setLayoutParams(lp);
        } else if (!TextUtils.isEmpty(hintText)) {
            layout = new StaticLayout(hintText, grayPaint, (int) Math.ceil(getTextWidth()), alignment, 1.1F, 0.0F, true);
            ViewGroup.LayoutParams lp2 = getLayoutParams();
            lp2.width = layout.getWidth() + paddingX;
            lp2.height = layout.getHeight() + paddingY;
            setLayoutParams(lp2);
        }
    }

    @Override
    public boolean isLayerFixed() {
        return false;
    }

    @Override
    public int type() {
        return 4;
    }
}
