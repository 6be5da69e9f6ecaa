/*
 * Formats a count for display: negatives give "0", counts under 10000 print as they are, and
 * larger counts are scaled to 万 or 亿 and rounded half-up to one decimal.
 */
package app.text.format;

import java.math.BigDecimal;

public class CountFormatter {
    public static String formatCount(int count) {
        if (count < 0) {
            return "0";
        }
        if (count < 10000) {
            return count + "";
        } else if (count < 100000000) {
            // E.g. 12345 becomes 1.2345 and then "1.2万"; 150000 becomes 15.0, which is stripped to
            // "15万".
            return new BigDecimal(count / 10000f).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "万";
        } else {
            return new BigDecimal(count / 100000000f).setScale(1, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "亿";
        }
    }
}
