package com.dortarex.media.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short number labels: below 1000 the number itself, then 1.2K, 3.4M, 5.6B (one decimal,
 * rounded down, ".0" dropped).
 */
public class NumberFormatUtils {

    public static String format(long value) {
        return format((double) value);
    }

    public static String format(double value) {
        double abs = Math.abs(value);
        if (abs >= 1_000_000_000d) {
            return shorten(value / 1_000_000_000d) + "B";
        } else if (abs >= 1_000_000d) {
            return shorten(value / 1_000_000d) + "M";
        } else if (abs >= 1000d) {
            return shorten(value / 1000d) + "K";
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /** Boxed numbers from the beans; a missing number reads as 0. */
    public static String format(Number value) {
        return value == null ? "0" : format(value.doubleValue());
    }

    /** Numbers that arrive as text; anything that is not a number is shown as it is. */
    public static String format(String value) {
        try {
            return format(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value == null ? "0" : value;
        }
    }

    public static String formatNumber(long value) {
        return format(value);
    }

    public static String formatNumber(double value) {
        return format(value);
    }

    public static String formatNumber(Number value) {
        return format(value);
    }

    public static String formatNumber(String value) {
        return format(value);
    }

    private static String shorten(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }
}
