/*
 * Integer codes for app events, most of them live-room actions. The values 1000 through 1079 are
 * each used once, and 1100 to 1102 cover video playback. Many names mirror a RoomCode constant,
 * but the numbers differ and no offset links the two tables, so any translation has to pair them
 * by name. Constants are not declared in numeric order, so scan the whole class before picking a
 * value for a new code.
 */
package app.core;

public class EventCode {
    /**
     * The letter suffixes do not follow numeric order: EVENT_G takes 1001 and EVENT_B 1002, so
     * look these codes up by value.
     */
    public static final int EVENT_A = 1000;
    public static final int EVENT_G = 1001;
    public static final int EVENT_B = 1002;
    public static final int EVENT_C = 1003;
    public static final int EVENT_D = 1004;
    public static final int EVENT_E = 1005;
    public static final int EVENT_F = 1006;
    public static final int EVENT_H = 1007;

    public static final int EVENT_DY = 1008;
    public static final int EVENT_DYCANCEl = 1009;
    public static final int EVENT_COMMENT = 1010;
    public static final int EVENT_PUSH_DYNAMIC = 1011;
    public static final int EVENT_EDIT_NAME = 1012;
    public static final int EVENT_EDIT_SIGN = 1013;
    public static final int EVENT_EDIT_USERINFO = 1014;
    public static final int EVENT_EDIT_SHOP = 1015;
    public static final int EVENT_EDIT_PROPS = 1016;
    public static final int EVENT_EDIT_AVATHER = 1017;

    public static final int EVENT_EDIT_SLIDE = 1018;

    public static final int MY_SPEC_JCTX = 1019;    //我的特邀嘉宾

    public static final int EVENT_SUSPENDED_WINDOW = 1020;       //取消悬浮窗
    public static final int EVENT_SUSPENDED_WINDOW_CLOSE = 1021;     //关闭悬浮窗
    /**
     * 1060 is declared here beside the other floating-window codes, although the surrounding run
     * stops at 1021 and numbering only reaches 1060 much further down.
     */
    public static final int EVENT_SUSPENDED_WINDOW_CLOSE_ROOM = 1060;     //一键关闭悬浮窗

    public static final int EVENT_ERROR_LOG = 1022;              //错误日志
    public static final int EVENT_LIVE_CHAT = 1023;              //直播间开聊
    public static final int EVENT_GIFT_NOTICE = 1024;            //直播间礼物通知
    public static final int EVENT_ROOM_PUNISHMENT = 1025;        //直播间惩罚

    public static final int EVENT_ROOM_EMOTE = 1026;             //直播间动画
    public static final int EVENT_KIKS_USER = 1027;              //直播间踢出用户
    public static final int EVENT_BAO_MIC = 1028;                  //抱麦

    public static final int EVENT_ROOM_CHAT_MSG = 1029;         //直播间发送消息
    public static final int EVENT_ROOM_CHAT_JOIN = 1030;        //直播间进入房间
    public static final int EVENT_ROOM_REFRESH_LIST = 1031;     //直播间刷新直播list
    public static final int EVENT_ROOM_UP_DOWN_MIC = 1032;      //直播间开闭麦
    public static final int EVENT_ROOM_DISSOLUTION_MSG = 1033;      //直播间解散

    public static final int EVENT_ROOM_CHAT_EMOJI = 1034;       //直播间表情
    public static final int EVENT_NOTICE_MSG = 1035;             //发送全服通知
    public static final int EVENT_ROOM_BG = 1036;                //替换直播间背景
    public static final int EVENT_SUSPENDED_ROOM_CLOSE = 1037;    //关闭直播间悬浮

    public static final int EVENT_CHAT_ROOM_GIFT = 1038;        //聊天室礼物
    public static final int EVENT_CLEAR_UNREAD_MSG = 1039;      //设置已读消息
    public static final int EVENT_SYS_CHANGE_MSG = 1040;        //系统通知变化
    public static final int EVENT_CHAT_CHANGE_MSG = 1041;       //聊天变化


    /**
     * The PK codes are split: 1042 to 1045 here, with preparation and close at 1050 and 1051
     * further below.
     */
    public static final int EVENT_ROOM_PK_END = 1042;       //直播间PK结束
    public static final int EVENT_ROOM_PK_PUNISH_END = 1043;       //直播间PK惩罚结束
    public static final int EVENT_ROOM_PK_START = 1044;       //直播间PK开始
    public static final int EVENT_ROOM_PK_GIFT = 1045;       //直播间PK礼物

    public static final int EVENT_SWITCH_LANGUAGE = 1046;       //语言切换
    public static final int EVENT_SWITCH_LBITS = 1047;          //麦位切换

    /**
     * From here the values jump around: 1058 and 1049 come before 1048, 1052 and 1050, so source
     * order is no guide to the next free number.
     */
    public static final int EVENT_APPLY_FRIENDS = 1058;     //申请好友
    public static final int EVENT_CHANGE_FAMILY = 1049;     //修改家族信息

    public static final int EVENT_MISSION_BOX = 1048;

    public static final int EVENT_TASK_TO_COMPLETE = 1052;

    public static final int EVENT_ROOM_PK_PREPARATION = 1050;

    public static final int EVENT_ROOM_PK_CLOSE = 1051;

    public static final int EVENT_CLEAN_UP_CHAT_LIST = 1053;
    public static final int EVENT_MODIFY_ROOM_DATA = 1054;

    public static final int EVENT_LOCK_CHATROOM = 1055;

    public static final int EVENT_SIGN_IN = 1056;   //签到


    public static final int EVENT_ROOM_INVITE_USER = 1057;


    /**
     * 1059 fills the slot between the friend request at 1058 and the floating-window code at 1060.
     */
    public static final int EVENT_FULL_SERVICE_GIFT = 1059; //全服礼物



    public static final int EVENT_MEDAL_POPUP = 1061;               //勋章弹窗
    public static final int EVENT_SEND_RED_PACKET = 1062;       //发送红包
    public static final int EVENT_REVER_RED_PACKET = 1063;      //反转红包

    public static final int EVENT_COUNTRY_LIST = 1064;          //国家列表

    public static final int EVENT_VERIFY_UPPER_MIC = 1065;      //验证上麦


    public static final int EVENT_BAN_USER = 1066;          //禁言用户
    public static final int EVENT_BAN_ROOM = 1067;          //黑名单

    public static final int EVENT_DELETE_DYNAMIC = 1068;    //删除动态

    public static final int EVENT_UPDATE_FRIENDS = 1069;    //更新好友关系

    public static final int EVENT_ROOM_INFO_USER = 1070;

    public static final int EVENT_ROOM_MANGER_SUCCESS = 1071;   //管理员处理成功

    public static final int EVENT_ROOM_NETWORK_ABNORMALITY = 1072;  //直播间网络异常


    public static final int EVENT_ROOM_USER_POPUP = 1073;     //直播间用户弹窗


    /**
     * EVENT_ROOM_DICE is 1074 while ROOM_DICE in RoomCode is 57, one example of why no arithmetic
     * maps one table onto the other.
     */
    public static final int EVENT_ROOM_DICE = 1074;     //直播间筛子

    public static final int EVENT_ROOM_PEOPLE_NUMBER = 1075;     //直播间人数

    public static final int EVENT_ROOM_UPPER_MIC_DATA = 1076;     //直播间上麦数据


    /**
     * These three drop the EVENT_ prefix but stay in the same range, ending the contiguous run at
     * 1079.
     */
    public static final int CREATE_VOICE_ROOM_SUCCESS = 1077;     //创建语音直播间成功

    public static final int CREATE_VOICE_ROOM_PICTURE = 1078;     //语音直播间图片

    public static final int CREATE_VOICE_PLAY_MUSIC = 1079;     //语音直播间播放音乐



    //播放视频
    public static final int EVENT_ROOM_YOUTUBE_VIDEO_PLAYER = 1102;            //播放状态
    /**
     * Video codes start at 1100, leaving 1080 to 1099 unused, and run against declaration order:
     * open 1100, close 1101, player state 1102.
     */
    public static final int EVENT_ROOM_YOUTUBE_VIDEO_CLOSE = 1101;            //关闭视频
    public static final int EVENT_ROOM_YOUTUBE_VIDEO_OPEN = 1100;            //打开视频


}
