package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An anchor's live records for a day and a month; all values arrive as text.
 */
@Data
public class LiveInfoDayBean {

    private String month_gift_income;
    private String month_total_minutes;
    private String month_host_minutes;
    private String month_live_minutes;
    private String day_total_income;
    private String day_total_minutes;
    private String day_host_minutes;
    private String day_live_minutes;
}
