package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Withdrawal balance returned by getWithdrawBalance.
 */
@Data
public class BalanceBean {

    /**
     * The gold (ticket) balance that may be withdrawn, and the money paid per gold; both are kept
     * as the strings sent, like CurrencyRateBean.
     */
    private String ticket;
    private String rate;
}
