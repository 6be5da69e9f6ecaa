/*
 * Calendar checks that tell whether an epoch-millisecond time falls in the current day, week or
 * month, in the device's default time zone and locale.
 */
package app.ad.popup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //判断是否是当前月
    public static boolean isCurrentMonth(long date) {
        return isSameFormat(date, "yyyy-MM");
    }


    /**
     * Both times are formatted with the same pattern and the text is compared, so with yyyy-MM-dd
     * a time from earlier today and the time now give the same string and match.
     */
    public static boolean isSameFormat(long timeMillisecond, String format) {
        Date date = new Date(timeMillisecond);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String sdate = sdf.format(date); // 传入时间
        String nowTimeStr = sdf.format(new Date()); // 当前日期
        if (nowTimeStr.equals(sdate)) {
            return true;
        } else {
            return false;
        }
    }

    //判断是否是当前周
    public static boolean isCurrentWeek(long timeMillisecond) {
        Calendar calendar = Calendar.getInstance();
        //这个是返回如果是今天在本年里面的周数
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // The same Calendar is reused: the current week number is read first, and only then is the
        // calendar moved to the given time.
        calendar.setTime(new Date(timeMillisecond));
        // WEEK_OF_YEAR must match and the two times must lie within a few days of each other.
        return calendar.get(Calendar.WEEK_OF_YEAR) == currentWeek
                && Math.abs(System.currentTimeMillis() - timeMillisecond) < 8L * 24 * 60 * 60 * 1000;

    }

    //判断是否是当前天
    public static boolean isToday(long timeMillisecond) {
        return isSameFormat(timeMillisecond, "yyyy-MM-dd");
    }
}
