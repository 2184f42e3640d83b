/*
 * Carries a flat set of app-wide settings as plain fields, each with a getter and setter and no
 * logic beyond storage. Extending LitePalSupport lets an instance be saved to and loaded from the
 * local SQLite database through LitePal. LitePal maps each non-static field to a column of the
 * same name, so renaming or retyping a field changes the stored schema. Implementing Serializable
 * lets the object go through Java serialization, which also depends on field names and types.
 */
package com.dortarex.media.core.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class SettingBean extends LitePalSupport implements Serializable {

    /**
     * The snake_case field names stay as they are because LitePal derives column names from them,
     * and the accessors repeat the same underscores.
     */
    private String coins_name;
    private String diamonds_name;
    private String contact_us;
    private String refund_policy;
    private String privacy_agreement;
    private String vip_policy;
    private String user_agreement;
    private String firstcach_desc;
    private String room_warning;
    /**
     * Both broadcast prices are held as strings rather than numbers, so a caller doing arithmetic
     * must parse them and cope with a null or non-numeric value itself.
     */
    private String fullbroadcast_purple_price;
    private String fullbroadcast_gold_price;
    /**
     * The int fields start at 0 when the default constructor is used and no setter or load has
     * run, so a missing value reads as 0. The code puts no range on them.
     */
    private int open_task_roomwatch;
    private int open_task_receiveGift;
    private int emaillogin_switch;
    private int daily_coin;
    private int red_packet;
    /**
     * The String fields start as null until set, unlike the int fields.
     */
    private String kefu_im;
    private String share_info;
    private String qrcode;
    private int vip_keep;
    private String app_url;
    private int agency_mode;
    private int phonelogin_switch;
    private int wxlogin_switch;
    private int gglogin_switch;

    /**
     * Each getter returns the field exactly as stored, with no defaulting. A String getter can
     * therefore return null when the value was never set or the loaded column was empty.
     */
    public String getCoins_name() {
        return coins_name;
    }

    public void setCoins_name(String coins_name) {
        this.coins_name = coins_name;
    }

    public String getDiamonds_name() {
        return diamonds_name;
    }

    public void setDiamonds_name(String diamonds_name) {
        this.diamonds_name = diamonds_name;
    }

    public String getContact_us() {
        return contact_us;
    }

    public void setContact_us(String contact_us) {
        this.contact_us = contact_us;
    }

    public String getRefund_policy() {
        return refund_policy;
    }

    public void setRefund_policy(String refund_policy) {
        this.refund_policy = refund_policy;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
    }

    public String getVip_policy() {
        return vip_policy;
    }

    public void setVip_policy(String vip_policy) {
        this.vip_policy = vip_policy;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getFirstcach_desc() {
        return firstcach_desc;
    }

    public void setFirstcach_desc(String firstcach_desc) {
        this.firstcach_desc = firstcach_desc;
    }

    public String getRoom_warning() {
        return room_warning;
    }

    public void setRoom_warning(String room_warning) {
        this.room_warning = room_warning;
    }

    public String getFullbroadcast_purple_price() {
        return fullbroadcast_purple_price;
    }

    public void setFullbroadcast_purple_price(String fullbroadcast_purple_price) {
        this.fullbroadcast_purple_price = fullbroadcast_purple_price;
    }

    public String getFullbroadcast_gold_price() {
        return fullbroadcast_gold_price;
    }

    public void setFullbroadcast_gold_price(String fullbroadcast_gold_price) {
        this.fullbroadcast_gold_price = fullbroadcast_gold_price;
    }

    /**
     * The value is stored and returned unchanged. Any meaning given to 0 versus other numbers
     * lives in the callers, not here.
     */
    public int getOpen_task_roomwatch() {
        return open_task_roomwatch;
    }

    public void setOpen_task_roomwatch(int open_task_roomwatch) {
        this.open_task_roomwatch = open_task_roomwatch;
    }

    public int getOpen_task_receiveGift() {
        return open_task_receiveGift;
    }

    public void setOpen_task_receiveGift(int open_task_receiveGift) {
        this.open_task_receiveGift = open_task_receiveGift;
    }

    public int getEmaillogin_switch() {
        return emaillogin_switch;
    }

    public void setEmaillogin_switch(int emaillogin_switch) {
        this.emaillogin_switch = emaillogin_switch;
    }

    public int getDaily_coin() {
        return daily_coin;
    }

    public void setDaily_coin(int daily_coin) {
        this.daily_coin = daily_coin;
    }


    public String getKefu_im() {
        return kefu_im;
    }

    public void setKefu_im(String kefu_im) {
        this.kefu_im = kefu_im;
    }

    public String getShare_info() {
        return share_info;
    }

    public void setShare_info(String share_info) {
        this.share_info = share_info;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getVip_keep() {
        return vip_keep;
    }

    public void setVip_keep(int vip_keep) {
        this.vip_keep = vip_keep;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getAgency_mode() {
        return agency_mode;
    }

    public void setAgency_mode(int agency_mode) {
        this.agency_mode = agency_mode;
    }

    /**
     * The login switch values are kept as raw ints. The setter accepts any int without checking
     * it.
     */
    public int getPhonelogin_switch() {
        return phonelogin_switch;
    }

    public void setPhonelogin_switch(int phonelogin_switch) {
        this.phonelogin_switch = phonelogin_switch;
    }

    public int getWxlogin_switch() {
        return wxlogin_switch;
    }

    public void setWxlogin_switch(int wxlogin_switch) {
        this.wxlogin_switch = wxlogin_switch;
    }

    public int getGglogin_switch() {
        return gglogin_switch;
    }

    public void setGglogin_switch(int gglogin_switch) {
        this.gglogin_switch = gglogin_switch;
    }

    /**
     * Reads red_packet like the other int accessors, returning 0 until a value is set or loaded.
     */
    public int getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(int red_packet) {
        this.red_packet = red_packet;
    }
}
