package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * A withdrawal record; is_agadmin 1 = paid through an agent.
 */
@Data
public class WithdrawLogBean {

    private Integer is_agadmin;
    private Integer agadminId;
    private String withdrawNo;
    private String coin;
    private String money;
    private String createTime;
}
