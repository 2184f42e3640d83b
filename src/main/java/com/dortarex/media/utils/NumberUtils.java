package com.dortarex.media.utils;

/**
 * Number labels for the host data list; same format as NumberFormatUtils.
 */
public class NumberUtils {

    public static String formatNumber(Integer value) {
        return NumberFormatUtils.format(value);
    }
}
