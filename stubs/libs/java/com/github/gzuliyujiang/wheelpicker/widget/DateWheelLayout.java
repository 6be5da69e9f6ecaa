// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout (not served by
// Maven Central): year, month and day wheels (NumberPickers) each followed by its label, kept within
// the range given to setRange; the day wheel follows the month's length.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Uses the platform NumberPicker for each wheel, whereas AndroidPicker draws the year, month and
 * day wheels with its own wheel views.
 */
public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel, monthWheel, dayWheel;
    private final TextView yearLabel, monthLabel, dayLabel;
    private DateEntity start = DateEntity.yearOnFuture(-100);
    private DateEntity end = DateEntity.today();
    private int dateMode = 0;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = wheel(context);
        yearLabel = label(context);
        monthWheel = wheel(context);
        monthLabel = label(context);
        dayWheel = wheel(context);
        dayLabel = label(context);
        NumberPicker.OnValueChangeListener refresh = (picker, oldVal, newVal) -> updateRanges();
        yearWheel.setOnValueChangedListener(refresh);
        monthWheel.setOnValueChangedListener(refresh);
        setRange(start, end, end);
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private TextView label(Context context) {
        TextView tv = new TextView(context);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        boolean showYear = dateMode != 2;
        boolean showDay = dateMode != 1;
        yearWheel.setVisibility(showYear ? VISIBLE : GONE);
        yearLabel.setVisibility(showYear ? VISIBLE : GONE);
        dayWheel.setVisibility(showDay ? VISIBLE : GONE);
        dayLabel.setVisibility(showDay ? VISIBLE : GONE);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        yearWheel.setMinValue(start.getYear());
        yearWheel.setMaxValue(end.getYear());
        DateEntity d = defaultValue != null && defaultValue.toTimeInMillis() >= start.toTimeInMillis()
                && defaultValue.toTimeInMillis() <= end.toTimeInMillis() ? defaultValue : end;
        yearWheel.setValue(d.getYear());
        updateRanges();
        monthWheel.setValue(d.getMonth());
        updateRanges();
        dayWheel.setValue(d.getDay());
    }

    private void updateRanges() {
        int year = yearWheel.getValue();
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        monthWheel.setMinValue(minMonth);
        monthWheel.setMaxValue(maxMonth);
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int maxDay = year == end.getYear() && month == end.getMonth() ? end.getDay()
                : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMinValue(minDay);
        dayWheel.setMaxValue(maxDay);
    }

    public TextView getYearLabelView() {
        return yearLabel;
    }

    public TextView getMonthLabelView() {
        return monthLabel;
    }

    public TextView getDayLabelView() {
        return dayLabel;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
