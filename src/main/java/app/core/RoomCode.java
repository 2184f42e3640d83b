/*
 * Integer codes for live-room messages such as mic-seat changes, gifts, chat, PK rounds and video
 * playback, declared out of numeric order. Within 2 to 70 the values 1, 9, 14, 22, 31 to 39, 44
 * and 61 to 67 are not used here. Many names have an EventCode counterpart with an unrelated
 * number, so translation has to pair them by name.
 */
package app.core;

public class RoomCode {

    /**
     * Mic-seat and gift codes run 2 to 8, with no code 1.
     */
    public static final int INTO_THE_ROOM = 2;              //进入直播间
    public static final int LEAVE_ROOM_WHEAT = 3;           //离开麦位
    public static final int ROOM_UPPER_WHEAT = 4;           //上麦
    public static final int ROOM_LOWER_WHEAT = 5;           //下麦
    public static final int ROOM_LOCK_WHEAT = 6;            //锁麦
    public static final int ROOM_UNLOCK_WHEAT = 7;           //解锁麦
    public static final int ROOM_ORDINARY_GIFT = 8;           //普通礼物

    /**
     * Each action here is followed by its cancel code one higher: 10/11, 12/13 and 15/16, with 14
     * left unused.
     */
    public static final int ROOM_USER_ESTOPPEL = 10;            //禁麦
    public static final int ROOM_CANCEL_ESTOPPEL = 11;          //解除禁麦
    public static final int ROOM_FORBIDDEN_WHEAT = 12;          //封麦
    public static final int CANCEL_FORBIDDEN_WHEAT = 13;         //解除封麦
    public static final int ROOM_USER_BLOCK = 15;             //封锁
    public static final int ROOM_CANCEL_BLOCK = 16;           //取消封锁

    public static final int ROOM_LIVE_CHAT = 17;            //直播间开聊
    public static final int ROOM_GIFT_NOTICE = 18;          //全服礼物通知
    public static final int ROOM_GIF_EMOTE = 19;            //gif动画通知

    public static final int ROOM_USER_KICKS= 20;            //用户被踢出房间
    public static final int ROOM_BAO_MIC = 21;                  //抱麦

    /**
     * ROOM_DICE is declared here, but its value 57 belongs with the 55 to 60 run declared around
     * it.
     */
    public static final int ROOM_DICE = 57;

    public static final int ROOM_DISSOLUTION_MSG = 26;          //解散通知


    public static final int ROOM_PEOPLE_NUMBER = 58;              //直播间人数
    public static final int ROOM_UPPER_MIC_DATA = 59;             //直播间上麦数据
    public static final int ROOM_PLAY_MUSIC = 60;                 //播放音乐






    /**
     * Chat message, join and mic toggle take 23 to 25, just ahead of the dissolution notice at 26
     * declared above.
     */
    public static final int CHAT_ROOM_MSG = 23;             //消息内容
    public static final int JOIN_CHAT_ROOM = 24;            //有用户进入直播间
    public static final int ROOM_UP_DOWN_MIC = 25;          //开麦闭麦






    public static final int CHAT_ROOM_EMOJI_MSG = 27;       //表情
    public static final int CHAT_ROOM_BG = 28;              //背景
    public static final int CHAT_ROOM_GIGT_MSG = 29;        //礼物
    public static final int CHAT_ROOM_TOP_CANCLE = 30;      //上热门
    /**
     * PK codes are not ordered by phase: end 40, punishment end 41, start 42, gift 43, then mic
     * switch 45 and PK preparation and close at 46 and 47.
     */
    public static final int CHAT_ROOM_SWITCH_MIC_BITS = 45; //切换麦位
    public static final int CHAT_ROOM_PK_PREPARATION = 46;     //PK准备
    public static final int CHAT_ROOM_PK_CLOSE = 47;
    public static final int CHAT_ROOM_PK_START = 42;        //PK开始
    public static final int CHAT_ROOM_PK_END = 40;          //PK结束
    public static final int CHAT_ROOM_PK_PUNISH_END = 41;   //PK惩罚结束
    public static final int CHAT_ROOM_PK_GIFT = 43;         //发送礼物
    public static final int CLEAN_UP_CHAT_LIST = 48;        //清理聊天、断开房间、退出房间统称
    public static final int CLEAN_MODIFY_ROOM_DATA = 49;    //清理修改房间数据




    /**
     * 50 to 54 continue the numbering after the room-data code at 49.
     */
    public static final int LOCK_CHATROOM_MESSAGE = 50;         //锁聊天
    public static final int CHAT_USER_UNION_INVITATION = 51;    //组队邀请
    public static final int ROOM_FULL_SERVICE_GIFT = 52;        //全服礼物

    public static final int ROOM_SEND_RED_PACKET = 53;          //发送红包
    public static final int ROOM_VERIFY_UPPER_MIC = 54;         //上麦口令
    public static final int ROOM_INVITE_USER = 51;              //邀请用户


    //禁言黑名单
    public static final int ROOM_BAN_USER = 55;            //禁言用户
    public static final int ROOM_BAN_ROOM = 56;            //黑名单


    //播放视频
    public static final int ROOM_YOUTUBE_VIDEO_PLAYER = 68;            //播放状态
    /**
     * Video playback takes 68 to 70 in ascending declaration order, the reverse of the matching
     * EventCode values, where open is lowest.
     */
    public static final int ROOM_YOUTUBE_VIDEO_CLOSE = 69;            //关闭视频
    public static final int ROOM_YOUTUBE_VIDEO_OPEN = 70;            //打开视频

}
