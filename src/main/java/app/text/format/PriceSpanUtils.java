/*
 * Builds bold price labels: a full-width "￥" at 11dp, then the formatted price at 15dp. A gray "起"
 * suffix is added when an original price is given and differs from price. buildPriceSpan draws the
 * price dark and puts a small gray gap before "起"; buildGrayPriceSpan draws everything gray with
 * no gap.
 */
package app.text.format;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.helper.FormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class PriceSpanUtils {

    /**
     * All methods are static, so the instance holds no state.
     */
    @NotNull
    public static final PriceSpanUtils INSTANCE=new PriceSpanUtils();

    @NotNull
    public static final SpannableStringBuilder buildPriceSpan(@Nullable String price,@Nullable String originalPrice) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // start is 0 on the empty builder and is reset before each append, so every span covers
        // only its own piece.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("￥");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = spannableStringBuilder.length();
        spannableStringBuilder.append(FormatUtils.formatPrice(price));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(15)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The comparison uses the raw strings, not the formatted ones, so price "99" and
        // originalPrice "99.00" still count as different and add "起". A null originalPrice never
        // adds it.
        if (originalPrice!=null && !TextUtils.equals(price,originalPrice)) {
            start = spannableStringBuilder.length();
            spannableStringBuilder.append(" ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A 5dp space gives a narrow gap between the price and "起".
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(5)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            start = spannableStringBuilder.length();
            // E.g. price "99" with originalPrice "129" gives "￥", the formatted 99, a narrow space
            // and "起".
            spannableStringBuilder.append("起");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }
    @NotNull
    public static final SpannableStringBuilder buildGrayPriceSpan(@Nullable String price,@Nullable String originalPrice) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        int start = spannableStringBuilder.length();
        spannableStringBuilder.append("￥");
        // Same structure as buildPriceSpan, but every piece is gray; the bold style is kept.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        start = spannableStringBuilder.length();
        spannableStringBuilder.append(FormatUtils.formatPrice(price));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(15)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (originalPrice!=null && !TextUtils.equals(price,originalPrice)) {
            start = spannableStringBuilder.length();
            // There is no spacer here, so "起" follows the price directly.
            spannableStringBuilder.append("起");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), start, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }

}
