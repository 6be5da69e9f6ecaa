/*
 * Builds styled price text: a dark "￥" run with the formatted price, then a grey suffix character
 * when a non-empty minimum price differs from the price. The small and large methods differ only
 * in the dp sizes given to SmartUtil.dp2px. For example, price "99" with minPrice "59" gives the
 * price run and then the suffix, while minPrice "99", null or "" gives the price run alone.
 */
package home.link;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import app.helper.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PriceSpanBuilder {

    @NotNull
    public static final PriceSpanBuilder INSTANCE = new PriceSpanBuilder();

    /**
     * The small variant passes 12 to SmartUtil.dp2px for the price and 10 for the suffix.
     */
    public static @NotNull
    final SpannableStringBuilder buildSmallPriceSpan(@Nullable String price, @Nullable String minPrice) {
        final SpannableStringBuilder result = new SpannableStringBuilder();
        // start is 0 here, so the first two spans cover exactly the price run;
        // SPAN_INCLUSIVE_EXCLUSIVE spans cover [start, length).
        int start = result.length();
        result.append("￥" + FormatUtils.formatPrice(price));
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        result.setSpan(new AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F)), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // areEqual compares the raw strings before formatting, so "59" and "59.0" count as
        // different and still add the suffix.
        if (minPrice != null && minPrice.length() != 0 && !Intrinsics.areEqual(price, minPrice)) {
            // start moves to the current end so the suffix spans cover only the appended
            // character.
            start = result.length();
            result.append("起");
            result.setSpan(new ForegroundColorSpan(Color.parseColor("#575A5C")), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            result.setSpan(new AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(10.0F)), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public static @NotNull
    final SpannableStringBuilder buildLargePriceSpan(@Nullable String price, @Nullable String minPrice) {
        final SpannableStringBuilder result = new SpannableStringBuilder();
        int start = result.length();
        result.append("￥" + FormatUtils.formatPrice(price));
        result.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The large variant uses 15 dp for the price and 13 dp for the suffix.
        result.setSpan(new AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(15.0F)), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (minPrice != null && minPrice.length() != 0 && !Intrinsics.areEqual(price, minPrice)) {
            start = result.length();
            result.append("起");
            result.setSpan(new ForegroundColorSpan(Color.parseColor("#575A5C")), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            result.setSpan(new AbsoluteSizeSpan(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(13.0F)), start, result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
