package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * An anchor's income and on-mic time for a day or month; all values arrive as text.
 */
@Data
public class AnchorDayLivelogBean {

    private String total_diamond;
    private String goldSalary;
    private String onlineDays;
    private String on_mic_time;
    private String ticket;

    /**
     * Whole minutes as text; the records screen adds it to duration.
     */
    private String owner_duration;

    /**
     * Whole minutes as text.
     */
    private String duration;

    /**
     * Own month salary of an agency's master (api/agency/getOwnMonthSalary): the salary level
     * reached and the salary of the next target, as text.
     */
    private String level;
    private String target_salary;
}
