/* Stand-in for TUIKit's TUIChat bean (com.tencent.qcloud.tuikit.tuichat.bean.CustomInviteInfoMessage): the JSON of an invite message. */
package com.tencent.qcloud.tuikit.tuichat.bean;

/** Payload of an invite message: data is itself the JSON of a CustomInfoData. */
public class CustomInviteInfoMessage {
    private String data;

    public String getData() {
        return data;
    }

    /** The invite: agency, type, user and the text shown. */
    public static class CustomInfoData {
        private Integer agency_id;
        private String msg;
        private Integer type;
        private Integer uid;

        public Integer getAgency_id() {
            return agency_id;
        }

        public String getMsg() {
            return msg;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUid() {
            return uid;
        }
    }
}
