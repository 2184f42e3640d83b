package com.dortarex.media.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Date;

/**
 * Date and time of day in the device's format (e.g. the "last login" line).
 */
public class DateUtils2 {

    public static String formatDateTime(Context context, Date date) {
        return DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }
}
