/*
 * Builds styled price labels as SpannableStringBuilder text and checks whether a clothes programme
 * can still be customized. Each builder method appends a piece, then sets color and size spans
 * over only that piece's range, with sizes converted from dp by SmartUtil.dp2px. Because the spans
 * are SPAN_INCLUSIVE_EXCLUSIVE, text appended after them stays outside them. The total methods
 * split the amount at "." to draw the whole part larger than the fraction. buildTotalWithCoupon
 * falls back to buildTotalPrice when there is no separate coupon price.
 */
package app.text.format;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.zaldatia.lightchain.custom.model.clothes.ClothesProgrammeDTO;
import com.blankj.utilcode.util.ToastUtils;

import app.helper.FormatUtils;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class PriceSpanBuilder {

    /**
     * Every member is static, so this instance carries no state.
     */
    @NotNull
    public static final PriceSpanBuilder INSTANCE=new PriceSpanBuilder();

    @NotNull
    public static final SpannableStringBuilder buildCouponPrice(@NotNull String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("券后¥ ");
        // In a builder that holds only the prefix, indexOf returns 0, so the 11dp span covers the
        // whole "券后¥ ".
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), StringsKt.indexOf(builder, "券后¥ ", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Recorded before the append so the 16dp span starts at the amount, not at the prefix.
        int start = builder.length();
        builder.append(FormatUtils.formatDecimal(price));
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(16)), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }
    @NotNull
    public static final SpannableStringBuilder buildPrice(@NotNull String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("¥");
        // Same prefix-then-amount layout as buildCouponPrice, with a dark color on both parts: a
        // 12dp "¥" and an 18dp amount.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12)), StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(FormatUtils.formatDecimal(price));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(18)), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }
    @NotNull
    public static final SpannableStringBuilder buildPriceWithSpan(@NotNull String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("¥");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#171818"));
        builder.setSpan(foregroundColorSpan, StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12)), StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = builder.length();
        builder.append(FormatUtils.formatDecimal(price));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The only difference from buildPrice is this 14dp amount size.
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(14)), start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @NotNull
    public static final SpannableStringBuilder buildTotalPrice(@NotNull String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共计");
        // These spans cover only "共计"; the newline and "¥" appended next fall outside them.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\n");
        builder.append("¥");
        ForegroundColorSpan  foregroundColorSpan= new ForegroundColorSpan(Color.parseColor("#171818"));
        // "共计\n" is three characters long, so the single "¥" is found at index 3 and this span
        // covers just that character.
        builder.setSpan(foregroundColorSpan, StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12)), StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int start2 = builder.length();
        // Kotlin split with limit 0 keeps all parts. "128.50" gives ["128", "50"], shown as an
        // 18dp "128" followed by a 14dp ".50". Text without a dot yields one part and no fraction,
        // and any parts after the second are dropped.
        List<String> emptyList = StringsKt.split(text, new String[]{"."}, false, 0);
        builder.append(emptyList.get(0));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(18)), start2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (emptyList.size() > 1) {
            int length = builder.length();
            builder.append("."+emptyList.get(1));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(14)), length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    @NotNull
    public static final SpannableStringBuilder buildTotalWithCoupon(@NotNull String text,@Nullable String coupon) {
        // A null coupon, or one equal to text, means there is no discount line, so the simpler
        // two-line total is returned.
        if (coupon == null || TextUtils.equals(text,coupon)) {
            return buildTotalPrice(text);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共计");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12)), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Unlike buildTotalPrice, "¥" follows "共计" on the same line here, and the full text, dot
        // included, is shown at 14dp.
        builder.append("¥");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#171818"));
        builder.setSpan(foregroundColorSpan, StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), StringsKt.indexOf(builder, "¥", 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(text);
        // These spans start at the first occurrence of text in the builder; for a numeric text
        // that is index 3, right after "共计¥".
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), StringsKt.indexOf(builder, text, 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(14)), StringsKt.indexOf(builder, text, 0, false), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Taken before the newline, so the red 12dp spans cover "\n券后¥".
        int length = builder.length();
        builder.append("\n");
        builder.append("券后¥");
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF4040"));
        builder.setSpan(foregroundColorSpan2, length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12)), length, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int length2 = builder.length();
        // The coupon amount is split the same way as in buildTotalPrice, giving a red 18dp whole
        // part and a red 14dp fraction.
        List<String> emptyList = StringsKt.split(coupon, new String[]{"."}, false, 0);
        builder.append(emptyList.get(0));
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")), length2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(18)), length2, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int length3 = builder.length();
        if (1 < emptyList.size()) {
            builder.append("."+emptyList.get(1));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4040")), length3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(14)), length3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Checks five status fields in a fixed order: style, material, font, font color, craft. It
     * stops at the first failure, shows one toast naming that item and returns false. It returns
     * true only when all five pass.
     */
    public static final boolean isCustomizable(@Nullable ClothesProgrammeDTO dTO) {
        if (dTO == null) {
            return false;
        }
        // Each condition reduces to a status of null, 0 or 2; any other value passes this step, so
        // a status of 1 moves on to the next check.
        if (dTO.getSpuStatus() == null || ((dTO.getSpuStatus() != null && dTO.getSpuStatus() != null && dTO.getSpuStatus() == 0) || (dTO.getSpuStatus() != null && dTO.getSpuStatus() != null && dTO.getSpuStatus() == 2))) {
            // The empty array supplies no format arguments, so the message is shown as written.
            ToastUtils.showShort("该款式已经下架，无法支持定制",new Object[0]);
            return false;
        }
        if (dTO.getElementStatus() == null || ((dTO.getElementStatus() != null && dTO.getElementStatus() != null && dTO.getElementStatus() == 0) || (dTO.getElementStatus() != null && dTO.getElementStatus() != null && dTO.getElementStatus() == 2))) {
            ToastUtils.showShort("方案中的素材已经下架，无法支持定制",new Object[0]);
            return false;
        }
        if (dTO.getFontStatus() == null || ((dTO.getFontStatus() != null && dTO.getFontStatus() != null && dTO.getFontStatus() == 0) || (dTO.getFontStatus() != null && dTO.getFontStatus() != null && dTO.getFontStatus() == 2))) {
            ToastUtils.showShort("方案中的字体已经下架，无法支持定制",new Object[0]);
            return false;
        }
        if (dTO.getFontColorStatus() == null || ((dTO.getFontColorStatus() != null && dTO.getFontColorStatus() != null && dTO.getFontColorStatus() == 0) || (dTO.getFontColorStatus() != null && dTO.getFontColorStatus() != null && dTO.getFontColorStatus() == 2))) {
            ToastUtils.showShort("方案中的字体颜色已经下架，无法支持定制",new Object[0]);
            return false;
        }
        if (dTO.getCraftStatus() == null || ((dTO.getCraftStatus() != null && dTO.getCraftStatus() != null && dTO.getCraftStatus() == 0) || (dTO.getCraftStatus() != null && dTO.getCraftStatus() != null && dTO.getCraftStatus() == 2))) {
            ToastUtils.showShort("方案中的工艺已经下架，无法支持定制",new Object[0]);
            return false;
        }
        return true;
    }
}
