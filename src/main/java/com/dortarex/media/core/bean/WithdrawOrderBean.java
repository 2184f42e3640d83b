/*
 * Plain mutable holder for a withdrawal order's values: five fields, each read and written only
 * through its own getter and setter, with no validation or conversion between them.
 */
package com.dortarex.media.core.bean;

public class WithdrawOrderBean {

    /**
     * Primitive int, so it reads 0 until set rather than null.
     */
    private int is_agadmin;
    /**
     * Coin and money are kept as strings; nothing here parses or checks their format.
     */
    private String coin;
    private String money;
    private String agadmin_id;
    private String agadmin_name;

    public int getIs_agadmin() {
        return is_agadmin;
    }

    public void setIs_agadmin(int is_agadmin) {
        this.is_agadmin = is_agadmin;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAgadmin_id() {
        return agadmin_id;
    }

    public void setAgadmin_id(String agadmin_id) {
        this.agadmin_id = agadmin_id;
    }

    public String getAgadmin_name() {
        return agadmin_name;
    }

    public void setAgadmin_name(String agadmin_name) {
        this.agadmin_name = agadmin_name;
    }
}
