/* Stand-in for XPopupExt (com.lxj.xpopupext): TimePickerPopup, a bottom popup with year / month
 * (/ day) wheels, a cancel and a confirm button. The wheels keep to the date range or year range;
 * every change goes to TimePickerListener.onTimeChanged, confirm to onTimeConfirm. */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/** Date picker in a bottom popup. */
public class TimePickerPopup extends BottomPopupView {

    /** Which wheels the picker shows. */
    public enum Mode {
        /** Year, month and day. */
        YMD,
        /** Year and month. */
        YM
    }

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private Mode mode = Mode.YMD;
    private boolean showLabel = true;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private TimePickerListener timePickerListener;

    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public TimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    /** Whether the wheels carry the year / month / day labels. */
    public TimePickerPopup setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        return this;
    }

    /** The date the wheels start on. */
    public TimePickerPopup setDefaultDate(Calendar date) {
        if (date != null) this.date = (Calendar) date.clone();
        return this;
    }

    /** First and last selectable day (both included). */
    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** First and last selectable year (both included). */
    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    /**
     * Builds the button bar and the wheels in code from Android NumberPickers; the real
     * TimePickerPopup shows its wheels with its own WheelView widget instead.
     */
    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("Cancel");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onCancel();
            dismiss();
        });
        TextView confirm = new TextView(context);
        confirm.setText("OK");
        confirm.setGravity(Gravity.END);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) timePickerListener.onTimeConfirm(date.getTime(), v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        body.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = addWheel(wheels, "年");
        monthWheel = addWheel(wheels, "月");
        dayWheel = addWheel(wheels, "日");
        if (mode == Mode.YM) {
            ((View) dayWheel.getParent()).setVisibility(View.GONE);
        }
        body.addView(wheels);
        return body;
    }

    private NumberPicker addWheel(LinearLayout wheels, String label) {
        Context context = getContext();
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.HORIZONTAL);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        cell.addView(wheel);
        if (showLabel) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            cell.addView(labelView);
        }
        wheels.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        clampDate();
        updateWheels();
    }

    private Calendar rangeStart() {
        if (startDate != null) return startDate;
        Calendar c = Calendar.getInstance();
        c.set(startYear, Calendar.JANUARY, 1);
        return c;
    }

    private Calendar rangeEnd() {
        if (endDate != null) return endDate;
        Calendar c = Calendar.getInstance();
        c.set(endYear, Calendar.DECEMBER, 31);
        return c;
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Keeps the chosen day inside the range (month picking keeps the day within the month). */
    private void clampDate() {
        Calendar start = rangeStart();
        Calendar end = rangeEnd();
        if (dayKey(date) < dayKey(start)) {
            date.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        } else if (dayKey(date) > dayKey(end)) {
            date.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void updateWheels() {
        Calendar start = rangeStart();
        Calendar end = rangeEnd();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        setRange(yearWheel, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        int minMonth = firstYear ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(monthWheel, minMonth, maxMonth, month);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH) + 1;
        int minDay = firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = lastMonth ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, minDay, maxDay, date.get(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private void onWheelChanged() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue() - 1;
        Calendar firstOfMonth = (Calendar) date.clone();
        firstOfMonth.set(year, month, 1);
        int day = Math.min(dayWheel.getValue(), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (mode == Mode.YM) day = Math.min(date.get(Calendar.DAY_OF_MONTH), firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        date.set(year, month, day);
        clampDate();
        updateWheels();
        if (timePickerListener != null) timePickerListener.onTimeChanged(date.getTime());
    }
}
