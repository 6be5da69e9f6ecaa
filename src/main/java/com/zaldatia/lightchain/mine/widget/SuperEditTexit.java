/*
 * Extends an EditText so that a length limit counts CJK characters and full-width punctuation as
 * two units and every other char as one. setFilters swaps the last InputFilter.LengthFilter in the
 * given array for a ChineseLengthFilter with the same limit, which getFilterMaxLength reads
 * through reflection. That filter's filter() then weighs the text already in the field, the range
 * being replaced and the text being inserted to decide how much may be added.
 */
package com.zaldatia.lightchain.mine.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

public class SuperEditTexit extends AppCompatEditText {

    public SuperEditTexit(Context context) {
        super(context);
    }


    public SuperEditTexit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 通过反射读取 LengthFilter 的最大长度
     */
    public final int getFilterMaxLength(InputFilter.LengthFilter inputFilter) {
        // mMax is looked up on LengthFilter itself, so subclasses are read too. Returns 0 when mMax
        // cannot be read.
        Class<? extends InputFilter.LengthFilter> aClass = InputFilter.LengthFilter.class;
        int maxLength = 0;
        try {
            Field declaredField = aClass.getDeclaredField("mMax");
            declaredField.setAccessible(true);
            maxLength = declaredField.getInt(inputFilter);
            Log.d("getMaxLength", "max=" + maxLength);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        return maxLength;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // A null array returns early, so the filters already set are kept as they are. An empty
        // array clears them.
        if (filters == null) {
            return;
        }
        if (filters.length <= 0) {
            super.setFilters(filters);
            return;
        }
        // 将最后一个 LengthFilter 替换为按加权长度计算的过滤器
        for (int i = filters.length - 1; i >= 0; i--) {
            // A ChineseLengthFilter is itself a LengthFilter, so passing an array that was already
            // converted rebuilds the filter with the same limit rather than skipping it.
            if (filters[i] instanceof InputFilter.LengthFilter) {
                // The caller's array is changed in place. If mMax could not be read, the limit
                // comes back as 0, and a filter built with 0 accepts no insertion because
                // remainLength is then at most 0.
                int maxLength = getFilterMaxLength((InputFilter.LengthFilter) filters[i]);
                filters[i] = new ChineseLengthFilter(maxLength);
                break;
            }
        }
        super.setFilters(filters);
    }

    public static class ChineseLengthFilter extends InputFilter.LengthFilter {

        /**
         * Kept alongside the parent's private mMax so filter() can read the limit directly.
         */
        public int maxLength = 0;

        public ChineseLengthFilter(int max) {
            super(max);
            this.maxLength = max;
        }

        /**
         * 计算字符串的加权长度：中日韩字符及全角标点计 2，其余计 1
         */
        public final int countWeightedLength(CharSequence str) {
            if (str == null || str.length() == 0) return 0;

            int count = 0;
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (isCjkChar(c)) {
                    count += 2;
                } else {
                    count += 1;
                }
            }
            return count;
        }

        /**
         * 判断是否为中日韩文字或中文、全角标点
         */
        public final boolean isCjkChar(char c) {
            // Works per UTF-16 char. A supplementary character arrives as two surrogate chars,
            // which fall outside these blocks and count 1 each, 2 in total.
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
        }

        /**
         * 截取 source 开头的字符，使其加权长度不超过 remainLength
         */
        public final CharSequence truncateToLength(CharSequence source, int remainLength) {
            if (source == null || source.length() <= 0) return "";

            int count = 0;
            // Example with remainLength 3 and a source of a, b and one CJK ideograph: the running
            // count is 1, 2, then 4, which passes 3 at i = 2, so the first two chars are returned.
            for (int i = 0; i < source.length(); i++) {
                char c = source.charAt(i);
                if (isCjkChar(c)) {
                    count += 2;
                } else {
                    count += 1;
                }
                // 超出剩余长度时，只保留此前的字符
                if (count > remainLength) {
                    if (i == 0) {
                        return "";
                    }
                    return source.subSequence(0, i);
                }
            }
            return source;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // dest 的加权长度
            int keep = countWeightedLength(dest) - countWeightedLength(dest.subSequence(dstart, dend));

            // 新增字符串 source 的加权长度
            int addLength = countWeightedLength(source);

            // Example with maxLength 10: a field weighing 8 with nothing selected leaves 2.
            // Inserting two CJK characters weighs 4, so truncateToLength keeps only the first one.
            int remainLength = maxLength - keep;

            // 已经达到最大了，直接拒绝
            if (remainLength <= 0) return "";

            // 没有超过最大限制，放通
            if (remainLength >= addLength) {
                // Under the InputFilter contract, null accepts the insertion unchanged.
                return null;
            }

            // 如果超过限制，返回允许的子串
            return truncateToLength(source, remainLength);
        }
    }
}
