package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Agency home summary returned by getAgencyHome.
 */
@Data
public class AgencyHomeBean {

    private Integer agency_id;
    private String name;

    /**
     * Level as text.
     */
    private String level;

    /**
     * Hosts who joined in the current month.
     */
    private Integer new_host;

    /**
     * Share of the hosts that were active yesterday, as text (e.g. "45%").
     */
    private String act_rate;

    /**
     * Integer amount of diamonds earned by the agency's hosts this month, as text.
     */
    private String total;

    /**
     * The viewer's place in the agency, handed to HostMangerActivity as "type": 0 = the owner,
     * who may manage the hosts; any other value shows the lists without actions.
     */
    private Integer type;
}
