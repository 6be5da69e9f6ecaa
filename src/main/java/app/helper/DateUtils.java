package app.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date as text, for "once a day" prompts stored under the same key ("preTipsDate") by the
 * notification prompt and the contact screen, so both give the same yyyy-MM-dd form in the
 * device's time zone.
 */
public class DateUtils {

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static String getCurrentDate() {
        return getToday();
    }
}
