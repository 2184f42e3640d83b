package com.dortarex.media.utils;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Calendar;
import java.util.Date;

/**
 * The year-month picker of the salary and record screens: this year and the two before it. The
 * picked month is written into the given calendar, then onPicked runs.
 */
public final class MonthPicker {

    private MonthPicker() {
    }

    public static void show(Context context, Calendar month, Runnable onPicked) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        TimePickerPopup picker = new TimePickerPopup(context)
                .setDefaultDate(month)
                .setShowLabel(false)
                .setMode(TimePickerPopup.Mode.YM)
                .setYearRange(thisYear - 2, thisYear)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        month.setTime(date);
                        onPicked.run();
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        new XPopup.Builder(context).asCustom(picker).show();
    }
}
