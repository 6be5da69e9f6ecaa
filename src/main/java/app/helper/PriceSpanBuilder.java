package app.helper;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class PriceSpanBuilder {

    /**
     * Builds "￥" at SmartUtil.dp2px(11) and the formatted price at SmartUtil.dp2px(15), both bold; when price is
     * non-null and differs from userPrice, it adds a SmartUtil.dp2px(5) space and a gray "起" at SmartUtil.dp2px(11). A
     * null price never gets the suffix.
     */
    public static SpannableStringBuilder buildPriceText(String price,String userPrice){
        SpannableStringBuilder spanText = new SpannableStringBuilder();

        // Each segment records start before appending, so its spans cover only that segment.
        int start = spanText.length();
        spanText.append("￥");
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置颜色
        spanText.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
        spanText.setSpan(new StyleSpan(Typeface.BOLD), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置粗体
        start = spanText.length();
        spanText.append(FormatUtils.formatPrice(price));
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#171818")), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置颜色
        spanText.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(15)), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
        spanText.setSpan(new StyleSpan(Typeface.BOLD), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置粗体

        //两个价格不同时显示“起”
        if (price!=null&&!price.equals(userPrice)){
            //添加空格
            start = spanText.length();
            spanText.append(" ");
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置颜色
            spanText.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(5)), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小

            start = spanText.length();
            spanText.append("起");
            spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#A0A7AD")), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置颜色
            spanText.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(11)), start, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
        }

        return spanText;
    }
}
