/*
 * Static helpers that turn counts, price strings, decimal strings and timestamps into short
 * display text. The methods are independent except on the timestamp path. There, formatTimestamp
 * renders epoch milliseconds as a yyyy-MM-dd HH:mm:ss string and hands it to formatRelativeTime,
 * which parses it back and picks a year-month-day, month-day, hours-ago or just-now label. Invalid
 * price or time input yields an empty string after the exception is printed.
 */
package app.helper;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {
    public FormatUtils() {
    }

    /**
     * Widens to long so int and long callers share the same thresholds.
     */
    public static String formatCount(int count) {
        return formatCountCapped((long)count);
    }

    /**
     * Counts below 1000 are shown exactly. 1000 to 9999 all collapse to "999+", 10000 to 99999 to
     * "1W+", and anything larger to "10W+". For example, 5000 gives "999+" and 200000 gives
     * "10W+".
     */
    public static String formatCountCapped(long count) {
        if (count < 1000L) {
            return count + "";
        } else if (count < 10000L) {
            return "999+";
        } else {
            return count < 100000L ? "1W+" : "10W+";
        }
    }

    public static String formatPrice(String price) {
        if (price == null) {
            return "";
        } else {
            try {
                float floatPrice = Float.parseFloat(price);
                // Whole values drop the fraction and others get exactly two places: "12.0" becomes
                // "12" and "12.5" becomes "12.50". Parsing goes through float, so inputs with many
                // digits can lose precision.
                return floatPrice % 1.0F == 0.0F ? "" + (int)floatPrice : (new DecimalFormat("0.00")).format((double)floatPrice);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public static String formatDecimal(String str) {
        if (str != null && !str.isEmpty()) {
            // Truncates rather than rounds to two decimal places. "3.456" gives "3.45", "3.5" is
            // padded to "3.50", and "3.00" gives "3" because a zero fraction is dropped.
            String[] trunk = str.split("\\.");
            StringBuilder builder = new StringBuilder();
            builder.append(trunk[0]);
            if (trunk.length > 1) {
                String decimal = trunk[1];
                if (decimal.length() > 2) {
                    decimal = decimal.substring(0, 2);
                }

                if (decimal.length() == 1) {
                    decimal = decimal + "0";
                }

                if (Long.parseLong(decimal) > 0L) {
                    builder.append("." + decimal);
                }
            }

            return builder.toString();
        } else {
            return "0";
        }
    }

    public static String formatTimestamp(long timestamp) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(timestamp);
        return formatRelativeTime(time);
    }

    public static String formatRelativeTime(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        } else {
            String time = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date now = new Date();
                String nowDateStr = sdf.format(now);
                long nowMillis = now.getTime();
                long todayMillis = sdf.parse(nowDateStr.substring(0, 10) + " 00:00:00").getTime();
                long thisYear = sdf.parse(nowDateStr.substring(0, 4) + "-01-01 00:00:00").getTime();
                // The substring calls below cut year, month and day at fixed positions, so the
                // input must follow this same pattern. A parse failure jumps to the catch and
                // leaves time empty.
                long givenTimeMillis = sdf.parse(timestamp).getTime();
                // Times before January 1 of the current year show year, month and day. Within the
                // year, more than 24 hours ago shows month and day, and more than one hour shows
                // whole hours, so a span of 2.5 hours gives "2小时前". Anything newer, including
                // future times, shows "刚刚".
                if (givenTimeMillis < thisYear) {
                    time = timestamp.substring(0, 4) + "年" + timestamp.substring(5, 7) + "月" + timestamp.substring(8, 10) + "日";
                } else {
                    long span = nowMillis - givenTimeMillis;
                    if (span > 86400000L) {
                        time = timestamp.substring(5, 7) + "月" + timestamp.substring(8, 10) + "日";
                    } else if (span > 3600000L) {
                        time = span / 3600000L + "小时前";
                    } else {
                        time = "刚刚";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            System.out.println(timestamp + "--" + time);
            return time;
        }
    }
}
