/*
 * Declares the Retrofit service contract the app uses to reach its server. It covers login, rooms
 * and mic seats, gifts and PK, payments and withdrawals, friends and feeds, medals and props,
 * families and agencies. Each method maps to one relative endpoint, and its arguments become form
 * fields, multipart parts or an empty body. The reply is parsed into BaseResponse, typed by the
 * bean each method declares. Every method returns an RxJava 2 Observable, so nothing is sent until
 * something subscribes, and each subscription issues its own request. Several endpoints are
 * reached by more than one method, and these differ only in the fields they send or in the type
 * the reply is parsed into.
 */
package com.dortarex.media.core.http.api;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.AgadminBean;
import com.dortarex.media.core.bean.AgencyHomeBean;
import com.dortarex.media.core.bean.AgencyInfoBean;
import com.dortarex.media.core.bean.AgencySalaryBean;
import com.dortarex.media.core.bean.AnchorDayLivelogBean;
import com.dortarex.media.core.bean.AnchorTaskBean;
import com.dortarex.media.core.bean.AnthorDaySalary;
import com.dortarex.media.core.bean.AnthorHome;
import com.dortarex.media.core.bean.AudienceListBean;
import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.BalanceBean;
import com.dortarex.media.core.bean.BannerDataBean;
import com.dortarex.media.core.bean.ChangeMicModeBean;
import com.dortarex.media.core.bean.ChargeBean;
import com.dortarex.media.core.bean.ChatFriendsBean;
import com.dortarex.media.core.bean.ChatRoomTopBean;
import com.dortarex.media.core.bean.CmdKiksUserBean;
import com.dortarex.media.core.bean.CollectRoomBean;
import com.dortarex.media.core.bean.ContributionBean;
import com.dortarex.media.core.bean.CpRankingDataBean;
import com.dortarex.media.core.bean.CreateRedPacketBean;
import com.dortarex.media.core.bean.CurrencyRateBean;
import com.dortarex.media.core.bean.CustomResult;
import com.dortarex.media.core.bean.DayTaskListbean;
import com.dortarex.media.core.bean.DynamicCommentBean;
import com.dortarex.media.core.bean.DynamicListBean;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.FamilyLevelInfoBean;
import com.dortarex.media.core.bean.FamilyMemberListBean;
import com.dortarex.media.core.bean.FamilyRankingBean;
import com.dortarex.media.core.bean.FamilyStatusBean;
import com.dortarex.media.core.bean.FamilyTaskBean;
import com.dortarex.media.core.bean.FamilyUserBean;
import com.dortarex.media.core.bean.GiftListBean;
import com.dortarex.media.core.bean.GiftTypeBean;
import com.dortarex.media.core.bean.GiftWallBean;
import com.dortarex.media.core.bean.GoogleCoinBean;
import com.dortarex.media.core.bean.HostDataBean;
import com.dortarex.media.core.bean.HostListBean;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.core.bean.InChantRoomBean;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.InitBean;
import com.dortarex.media.core.bean.LanguageListBean;
import com.dortarex.media.core.bean.LikesFromBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.LiveInfoDayBean;
import com.dortarex.media.core.bean.LockAllMicBean;
import com.dortarex.media.core.bean.LockMicBean;
import com.dortarex.media.core.bean.LoginDataBean;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.MyGuardBean;
import com.dortarex.media.core.bean.MyHomeBean;
import com.dortarex.media.core.bean.MyPropsTypeBean;
import com.dortarex.media.core.bean.MyRoomIdBean;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;
import com.dortarex.media.core.bean.OnlineAndGiftBean;
import com.dortarex.media.core.bean.OnlineUserListBean;
import com.dortarex.media.core.bean.PartyListBean;
import com.dortarex.media.core.bean.PayLogBean;
import com.dortarex.media.core.bean.PayRuleBean;
import com.dortarex.media.core.bean.PayTypeBean;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.core.bean.RechargeInfoBean;
import com.dortarex.media.core.bean.RefreshTokenBean;
import com.dortarex.media.core.bean.ReportTypeBean;
import com.dortarex.media.core.bean.RoomAdminListbean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.core.bean.RoomDetailBean;
import com.dortarex.media.core.bean.RoomDetatisInfoBean;
import com.dortarex.media.core.bean.RoomFansBean;
import com.dortarex.media.core.bean.RoomListBean;
import com.dortarex.media.core.bean.RoomMicListBean;
import com.dortarex.media.core.bean.RoomTagListBean;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.core.bean.RoomUserCardBean;
import com.dortarex.media.core.bean.RtcTokenBean;
import com.dortarex.media.core.bean.SalaryBillBean;
import com.dortarex.media.core.bean.SearchBean;
import com.dortarex.media.core.bean.SignTaskbean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.SpecialRelationBean;
import com.dortarex.media.core.bean.SpecialRelationListBean;
import com.dortarex.media.core.bean.SplashImageBean;
import com.dortarex.media.core.bean.StartPkBean;
import com.dortarex.media.core.bean.StsBean;
import com.dortarex.media.core.bean.UserHomeBean;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.core.bean.UserLevelBean;
import com.dortarex.media.core.bean.UserLevelRewardsBean;
import com.dortarex.media.core.bean.UserMeetListBean;
import com.dortarex.media.core.bean.UserProfile;
import com.dortarex.media.core.bean.UserReportBean;
import com.dortarex.media.core.bean.VideoListBean;
import com.dortarex.media.core.bean.VipTabBean;
import com.dortarex.media.core.bean.WithdrawLogBean;
import com.dortarex.media.core.bean.WithdrawOrderBean;
import com.dortarex.media.core.bean.WithdrawalPassBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit implements this interface at runtime with a dynamic proxy, and no method here keeps
 * state. Returning Observable needs an RxJava 2 call adapter factory on the Retrofit instance that
 * creates it; without one, Retrofit throws when the method is first set up.
 */
public interface GeeksApis {
    /**
     * Interface fields are implicitly public static final. When this is given to Retrofit as its
     * base URL, paths below without a leading slash are resolved against it. If a path segment is
     * ever added to this base, it has to end in a slash, which Retrofit checks when it is built.
     */
    String URL = "https://api.voiceroom.example/";

    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<LoginDataBean>> googleLogin(
            @Field("login_type") String loginType,
            @Field("third_id") String third_id,
            @Field("third_nickname") String third_nickname,
            @Field("third_avatar") String third_avatar,
            @Field("email") String email,
            @Field("device_id") String device_id,
            @Field("os") String os,
            @Field("brand") String brand,
            @Field("model") String model
    );

    /**
     * Sends email with email_code in place of third-party fields; the device fields os, brand and
     * model carry the same names as in the other login variants.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<LoginDataBean>> emailLogin(
            @Field("login_type") String loginType,
            @Field("email") String email,
            @Field("email_code") String email_code,
            @Field("device_id") String device_id,
            @Field("os") String os,
            @Field("brand") String brand,
            @Field("model") String model
    );

    /**
     * Identifies the account by id and password, both sent as plain form values in the request
     * body.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<LoginDataBean>> accountsLogin(
            @Field("login_type") String loginType,
            @Field("id") String id,
            @Field("password") String password,
            @Field("device_id") String device_id,
            @Field("os") String os,
            @Field("brand") String brand,
            @Field("model") String model
    );

    /**
     * The only login variant that adds country_code next to mobile and sms_code, the same pair of
     * names sendSms below takes.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<LoginDataBean>> login(
            @Field("login_type") String loginType,
            @Field("mobile") String mobile,
            @Field("sms_code") String sms_code,
            @Field("device_id") String device_id,
            @Field("os") String os,
            @Field("brand") String brand,
            @Field("model") String model,
            @Field("country_code") String country_code
    );

    /**
     * Form-encodes both arguments, so sendSms("12345", "44") sends the body
     * mobile=12345&country_code=44. The raw BaseResponse declares no data type, so no payload is
     * parsed.
     */
    @FormUrlEncoded
    @POST("api/login/sendSms")
    Observable<BaseResponse> sendSms(@Field("mobile") String mobile, @Field("country_code") String country_code);


    /**
     * Overloaded with the next method on the same path. Java picks the overload by argument type:
     * a String sends an email field, an int sends a uid field.
     */
    @FormUrlEncoded
    @POST("api/login/sendEmail")
    Observable<BaseResponse> sendEmail(@Field("email") String email);


    /**
     * The int overload: sendEmail(7) sends uid=7 and no email field, matching the uid that
     * forgetPassword below sends.
     */
    @FormUrlEncoded
    @POST("api/login/sendEmail")
    Observable<BaseResponse> sendEmail(@Field("uid") int uid);

    /**
     * Sends uid, email_code and new_pass together; any argument passed as null is dropped from the
     * body, not sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/login/forget")
    Observable<BaseResponse> forgetPassword(@Field("uid") int uid, @Field("email_code") String email_code, @Field("new_pass") String new_pass);


    /**
     * num is a String, so the caller controls its exact text, decimals included; Retrofit only
     * URL-encodes it.
     */
    @FormUrlEncoded
    @POST("api/user/convertCurrency")
    Observable<BaseResponse> convertCurrency(@Field("num") String num);


    /**
     * A plain GET with no query parameters, so the request carries nothing from the caller.
     */
    @GET("api/user/inChatRoom")
    Observable<BaseResponse<InChantRoomBean>> inChatRoom();


    // 获取私聊聊天室顶置价格
    @GET("api/room/getTopPrice")
    Observable<BaseResponse<ChatRoomTopBean>> getTopPrice();


    // 设置聊天室顶置
    @FormUrlEncoded
    @POST("api/room/setTop")
    Observable<BaseResponse<ChatRoomTopBean>> setChatRoomTop(
            @Field("room_id") String room_id,
            @Field("text") String text
    );


    /**
     * Sends both user ids as text under form_uid and to_uid, spelled exactly as the server
     * expects; type is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("api/room/setSpecialRelation")
    Observable<BaseResponse<SpecialRelationBean>> setSpecialRelation(
            @Field("room_id") String room_id,
            @Field("type") String type,
            @Field("form_uid") String form_uid,
            @Field("to_uid") String to_uid
    );


    @POST("api/room/getSpecialRelationList")
    Observable<BaseResponse<List<SpecialRelationListBean>>> getSpecialRelationList();

    /**
     * 获取上传存储STS
     */
    @POST("api/Upload/getSts")
    Observable<BaseResponse<StsBean>> getSts();

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/upload/uploadImg")
    Observable<BaseResponse<AvatarBean>> uploadImg(@Part MultipartBody.Part file);

    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("api/user/saveUser")
    Observable<BaseResponse> saveUser(@FieldMap Map<String, Object> map);

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("api/user/getUserInfo")
    Observable<BaseResponse<UserInfoDataBean>> getUserInfo(
            @Field("is_nocache") int is_nocache
    );


    /**
     * 获取个人等级
     */
    @POST("api/user/getUserLevel")
    Observable<BaseResponse<UserLevelRewardsBean>> getUserLevel();


    /**
     * 首页轮播图
     */
    @GET("api/index/getSlide")
    Observable<BaseResponse<ListBean<BannerDataBean>>> getHomeSlide();


    /**
     * 获取房间列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getRoomList")
    Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(
            @Field("type") int type,
            @Field("order") String order,
            @Field("page") int page
    );

    /**
     * 获取我的房间
     */
    @GET("api/lkRoom/getMyRoomId")
    Observable<BaseResponse<MyRoomIdBean>> getMyRoomId();


    /**
     * 保存房间
     */
    @FormUrlEncoded
    @POST("api/lkRoom/saveRoom")
    Observable<BaseResponse<MyRoomIdBean>> setSaveRoom(
            @Field("room_id") String room_id,
            @Field("name") String name,
            @Field("tag_id") String tag_id,
            @Field("notice") String notice,
            @Field("background") String background,
            @Field("password") String password,
            @Field("language_tag") String language_tag,
            @Field("avatar") String avatar,
            @Field("live_type") int live_type

    );


    /**
     * 获取房间标签列表
     */
    @GET("api/LkRoom/getRoomTagList")
    Observable<BaseResponse<ListBean<RoomTagListBean>>> getRoomTagList();


    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("api/lkRoom/joinRoom")
    Observable<BaseResponse<NewJoinRoomBean>> joinRoom(
            @Field("room_id") int room_id
    );

    /**
     * The data is declared as a bare List<MyGuardBean>, not ListBean, so the converter expects a
     * list directly in that position of the reply.
     */
    @FormUrlEncoded
    @POST("api/rank/userWeekRank")
    Observable<BaseResponse<List<MyGuardBean>>> userWeekRank(
            @Field("uid") String uid
    );

    /**
     * 排行榜
     */
    @FormUrlEncoded
    @POST("api/rank/rank")
    Observable<BaseResponse<RankingDataBean>> getRankList(@Field("tras") String tras, @Field("type") String type);


    /**
     * 获取房间用户列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getOnlineUserList")
    Observable<BaseResponse<ListBean<OnlineUserListBean>>> getOnlineUserList(
            @Field("page") int page,
            @Field("room_id") String room_id
    );

    /**
     * 房间详情
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getRoomDetail")
    Observable<BaseResponse<RoomDetailBean>> getRoomDetail(
            @Field("room_id") String room_id
    );

    /**
     * 获取房间麦位列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getRoomMicList")
    Observable<BaseResponse<RoomMicListBean>> getRoomMicList(
            @Field("room_id") int room_id
    );


    /**
     * 关闭房间
     */
    @FormUrlEncoded
    @POST("api/lkRoom/closeRoom")
    Observable<BaseResponse> closeRoom(
            @Field("room_id") String room_id
    );

    /**
     * 设置麦上用户状态（开麦闭麦）
     */
    @FormUrlEncoded
    @POST("api/lkRoom/mute")
    Observable<BaseResponse<NewJoinRoomBean.AnchorsDTO>> setMute(
            @Field("mic_no") int mic_no,
            @Field("room_id") String room_id,
            @Field("status") int status
    );


    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST("api/lkRoom/upMic")
    Observable<BaseResponse<RoomUpMicBean>> setRoomUpMic(
            @Field("mic_no") int mic_no,
            @Field("uid") int uid,
            @Field("room_id") int room_id
    );

    /**
     * 下麦
     */
    @FormUrlEncoded
    @POST("api/lkRoom/downMic")
    Observable<BaseResponse<RoomUpMicBean>> setRoomDownMic(
            @Field("mic_no") int mic_no,
            @Field("uid") int uid,
            @Field("room_id") int room_id
    );

    /**
     * 离开房间
     */
    @FormUrlEncoded
    @POST("api/lkRoom/leaveRoom")
    Observable<BaseResponse> setRoomLeaveRoom(
            @Field("uid") int uid,
            @Field("room_id") int room_id
    );

    /**
     * 房间惩罚
     */
    @FormUrlEncoded
    @POST("api/lkRoom/roomPunish")
    Observable<BaseResponse> setRoomPunish(
            @Field("room_id") int room_id,
            @Field("type") int type,
            @Field("uid") int uid
    );

    /**
     * Posts to the same roomPunish endpoint as setRoomPunish, adds a duration field and types the
     * reply as CmdKiksUserBean; setRoomPunish declares no data type.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/roomPunish")
    Observable<BaseResponse<CmdKiksUserBean>> setKickingPeopleRoomPunish(
            @Field("room_id") int room_id,
            @Field("type") int type,
            @Field("uid") int uid,
            @Field("duration") int duration
    );

    /**
     * 锁麦位
     */
    @FormUrlEncoded
    @POST("api/lkRoom/lockMic")
    Observable<BaseResponse<LockMicBean>> setRoomLockMic(
            @Field("room_id") int room_id,
            @Field("mic_no") int mic_no
    );

    /**
     * 解锁麦位
     */
    @FormUrlEncoded
    @POST("api/lkRoom/unlockMic")
    Observable<BaseResponse<LockMicBean>> setRoomUnlockMic(
            @Field("room_id") int room_id,
            @Field("mic_no") int mic_no
    );

    /**
     * 锁所有麦位
     */
    @FormUrlEncoded
    @POST("api/lkRoom/lockAllMic")
    Observable<BaseResponse<LockAllMicBean>> setRoomLockAllMic(
            @Field("room_id") int room_id
    );

    /**
     * 解锁所有麦位
     */
    @FormUrlEncoded
    @POST("api/lkRoom/unlockAllMic")
    Observable<BaseResponse> setRoomUnlockAllMic(
            @Field("room_id") int room_id
    );

    /**
     * 麦位移动
     */
    @FormUrlEncoded
    @POST("api/lkRoom/moveMic")
    Observable<BaseResponse<MoveMicBean>> setMoveMic(
            @Field("mic_no") int mic_no,
            @Field("uid") int uid,
            @Field("room_id") int room_id,
            @Field("to_mic_no") int to_mic_no
    );


    /**
     * 获取礼物列表
     */
    @FormUrlEncoded
    @POST("api/gift/getGiftList")
    Observable<BaseResponse<ListBean<GiftListBean>>> getGiftList(
            @Field("type_id") int type_id);


    /**
     * 获取麦上用户的卡片
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getAnchorInfo")
    Observable<BaseResponse<RoomUpMicBean>> getAnchorInfo(
            @Field("room_id") int room_id,
            @Field("uid") int uid
    );

    /**
     * 获取房间用户卡片
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getUserCard")
    Observable<BaseResponse<RoomUserCardBean>> getUserCard(
            @Field("room_id") String room_id,
            @Field("to_uid") int to_uid
    );

    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("api/lkRoom/sendGift")
    Observable<BaseResponse<StartPkBean>> sendGift(

            @Field("room_id") int room_id,
            @Field("uid") int uid,
            @Field("type") int type,
            @Field("gift_id") int gift_id,
            @Field("bag_id") int bag_id,
            @Field("noble_gift_type") int noble_gift_type,
            @Field("num") String num,
            @Field("receive_uid") String receive_uid

    );

    /**
     * A nine-argument overload of sendGift that adds rec_user_type. Java chooses between the two
     * by argument count. This one declares no data type, while the eight-argument version parses
     * StartPkBean.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/sendGift")
    Observable<BaseResponse> sendGift(

            @Field("room_id") int room_id,
            @Field("uid") int uid,
            @Field("type") int type,
            @Field("gift_id") int gift_id,
            @Field("bag_id") int bag_id,
            @Field("noble_gift_type") int noble_gift_type,
            @Field("num") String num,
            @Field("receive_uid") String receive_uid,
            @Field("rec_user_type") int rec_user_type

    );


    /**
     * duration is a String here but an int in the two-argument startPk. Both reach the body as the
     * same text: "300" and 300 each send duration=300.
     */
    @FormUrlEncoded
    @POST("api/LkRoom/readyPk")
    Observable<BaseResponse> readyPk(
            @Field("room_id") String room_id,
            @Field("duration") String duration,
            @Field("become") int become
    );

    /**
     * Sends only room_id to a path spelled LkRoom. The overload below spells it lkRoom and adds
     * duration; both casings appear across this interface.
     */
    @FormUrlEncoded
    @POST("api/LkRoom/startPk")
    Observable<BaseResponse<StartPkBean.PkDTO>> startPk(
            @Field("room_id") String room_id
    );

    /**
     * The two-argument startPk; Java picks it when an int duration is passed, and it parses the
     * same StartPkBean.PkDTO reply.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/startPk")
    Observable<BaseResponse<StartPkBean.PkDTO>> startPk(
            @Field("room_id") String room_id,
            @Field("duration") int duration
    );

    /**
     * 关闭pk
     */
    @FormUrlEncoded
    @POST("api/LkRoom/closePk")
    Observable<BaseResponse> closePk(
            @Field("room_id") String room_id
    );

    /**
     * 获取礼物类型
     */
    @GET("api/gift/getGiftType")
    Observable<BaseResponse<ListBean<GiftTypeBean>>> getGiftType();

    /**
     * GET with no parameters, whose reply is parsed as MyHomeBean.
     */
    @GET("api/user/myHome")
    Observable<BaseResponse<MyHomeBean>> getMyHome();


    /**
     * 获取用户首页详情
     */
    @FormUrlEncoded
    @POST("api/user/getUserHome")
    Observable<BaseResponse<UserHomeBean>> getUserHome(@Field("uid") String uid);


    /**
     * 礼物墙
     */
    @FormUrlEncoded
    @POST("api/user/getGiftWall")
    Observable<BaseResponse<ListBean<GiftWallBean>>> getGiftWall(@Field("uid") int uid, @Field("type") String type);


    /**
     * 获取其他用户信息
     */
    @FormUrlEncoded
    @POST("api/user/getOtherUserInfo")
    Observable<BaseResponse<UserInfoDataBean>> getOtherUserInfo(@Field("uid") String uid);


    /**
     * 更新房间名称和公告
     */
    @FormUrlEncoded
    @POST("api/LkRoom/setRoomInfo")
    Observable<BaseResponse> setRoomInfo(
            @Field("room_id") String room_id,
            @Field("name") String name,
            @Field("notice") String notice
    );

    /**
     * 设置房间密码
     */
    @FormUrlEncoded
    @POST("api/LkRoom/setRoomInfo")
    Observable<BaseResponse> setRoomInfo(
            @Field("room_id") String room_id,
            @Field("password") String password
    );

    /**
     * 获取声网Token
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getRtcToken")
    Observable<BaseResponse<RtcTokenBean>> getRtcToken(
            @Field("room_id") String room_id,
            @Field("role") int role
    );


    /**
     * room_id is an int here, written as decimal text, so 1024 sends room_id=1024, the same bytes
     * a String "1024" would produce in the methods that take String ids.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/isInRoom")
    Observable<BaseResponse<InRoombean>> getIsInRoom(@Field("room_id") int room_id);


    /**
     * date is passed through as a caller-formatted String; page and type are ints turned into
     * decimal text.
     */
    @FormUrlEncoded
    @POST("api/payment/getPayLog")
    Observable<BaseResponse<ListBean<PayLogBean>>> getPayLog(
            @Field("page") int page,
            @Field("type") int type,
            @Field("date") String date
    );


    /**
     * 检查版本更新
     */
    @POST("api/init/checkAppVersion")
    Observable<BaseResponse<CustomResult>> getCheckAppVersion();

    // 获取红包列表
    @FormUrlEncoded
    @POST("api/lkRoom/getRedPacketList")
    Observable<BaseResponse<ListBean<CreateRedPacketBean.DataDTO>>> getRedPacketList(@Field("room_id") String room_id);


    /**
     * month is sent verbatim, and the reply uses the same LiveInfoDayBean as the per-day variant
     * below, so one parser handles both.
     */
    @FormUrlEncoded
    @POST("api/user/getAnchorLiveInfo")
    Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfo(
            @Field("month") String month);


    /**
     * The per-day counterpart of getAnchorLiveInfo: it sends day instead of month and reads the
     * same bean.
     */
    @FormUrlEncoded
    @POST("api/user/getAnchorLiveInfoDay")
    Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfoDay(
            @Field("day") String day);


    /**
     * 关注的房间列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getFollowUserRoomList")
    Observable<BaseResponse<ListBean<RoomListBean>>> getFollowUserRoomList(@Field("page") int page);

    /**
     * Takes no parameters; the reply is parsed as InitBean.
     */
    @GET("api/init")
    Observable<BaseResponse<InitBean>> initApp();

    // 获取房间资料
    @POST("api/LkRoom/getRoomInfo")
    @FormUrlEncoded
    Observable<BaseResponse<RoomDetatisInfoBean.DataDTO>> getRoomInfo(
            @Field("room_id") String room_id
    );

    /**
     * Sends the same page and room_id pair as getOnlineUserList but to listOnlineUsersByRoomId,
     * and parses items as AudienceListBean, not OnlineUserListBean.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/listOnlineUsersByRoomId")
    Observable<BaseResponse<ListBean<AudienceListBean>>> getOnlineUserByGift(
            @Field("page") int page,
            @Field("room_id") String room_id
    );

    /**
     * A GET with no parameters and no typed data; getRecentRoomList below reads the list this
     * endpoint targets.
     */
    @GET("api/user/clearRecentRoomList")
    Observable<BaseResponse> clearRecentRoomList();

    @FormUrlEncoded
    @POST("api/user/changeTradePwd")
    Observable<BaseResponse> changeTradePwd(
            @FieldMap Map<String, Object> map

    );

    // 获取提现余额
    @FormUrlEncoded
    @POST("api/user/getWithdrawBalance")
    Observable<BaseResponse<BalanceBean>> getWithdrawBalance(
            @Field("password") String new_password

    );

    // 查询提现日志
    @FormUrlEncoded
    @POST("api/user/getWithdrawLog")
    Observable<BaseResponse<ListBean<WithdrawLogBean>>> getWithdrawLog(
            @Field("page") int page

    );

    // 发布用户动态
    @FormUrlEncoded
    @POST("api/Dynamic/saveDynamic")
    Observable<BaseResponse> saveDynamic(
            @Field("content") String content,
            @Field("images") String images
    );

    /**
     * A single page argument; the reply items are UserMeetListBean inside ListBean.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getUserMeetList")
    Observable<BaseResponse<ListBean<UserMeetListBean>>> getUserMeetList(
            @Field("page") int page
    );

    /**
     * GET with no parameters, returning PayRuleBean items in a ListBean.
     */
    @GET("api/payment/getPayRule")
    Observable<BaseResponse<ListBean<PayRuleBean>>> getPayRule();


    // 创建提现订单
    @FormUrlEncoded
    @POST("api/user/createWithdrawOrder")
    Observable<BaseResponse<WithdrawOrderBean>> createWithdrawOrder(
            @FieldMap Map<String, Object> map
    );


    /**
     * GET returning PayTypeBean items; getCharge takes its pay_type as an int.
     */
    @GET("api/payment/getPayType")
    Observable<BaseResponse<ListBean<PayTypeBean>>> getPayType();


    /**
     * A POST with an empty body, whose data is a bare List rather than ListBean.
     */
    @POST("api/rechargebonus/getList")
    Observable<BaseResponse<List<RechargeInfoBean>>> getRechargeList();


    // 获取支付订单参数
    @FormUrlEncoded
    @POST("api/Payment/charge")
    Observable<BaseResponse<ChargeBean>> getCharge(
            @Field("charge_rule_id") String charge_rule_id,
            @Field("pay_type") int pay_type
    );

    // 查询是否有提现密码
    @GET("api/user/getTradePwd")
    Observable<BaseResponse<WithdrawalPassBean>> getTradePwd();

    /**
     * 查询动态详情
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getDynamicDetail")
    Observable<BaseResponse<DynamicListBean>> getDynamicDetail(
            @Field("id") int id
    );

    /**
     * 获取粉丝列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getFansList")
    Observable<BaseResponse<ListBean<RoomFansBean>>> getFansList(
            @Field("page") int page,
            @Field("room_id") String room_id
    );

    /**
     * 加入粉丝团
     */
    @FormUrlEncoded
    @POST("api/lkRoom/joinFans")
    Observable<BaseResponse> joinFans(
            @Field("room_id") String room_id
    );

    /**
     * 开启视频
     */
    @FormUrlEncoded
    @POST("api/lkRoom/videoMode")
    Observable<BaseResponse> openVideoMode(
            @Field("room_id") String room_id
    );

    /**
     * 关闭视频
     */
    @FormUrlEncoded
    @POST("api/lkRoom/closeVideo")
    Observable<BaseResponse> closeVideoMode(
            @Field("room_id") String room_id
    );


    /**
     * 设置房管
     */
    @FormUrlEncoded
    @POST("api/lkRoom/setRoomAdmin")
    Observable<BaseResponse> setRoomAdmin(
            @Field("room_id") String room_id,
            @Field("uid") int uid
    );

    /**
     * Sends the same room_id String and uid int pair as setRoomAdmin, to the cancel endpoint.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/cancelRoomAdmin")
    Observable<BaseResponse> cancelRoomAdmin(
            @Field("room_id") String room_id,
            @Field("uid") int uid
    );

    /**
     * 获取房间房管列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getRoomAdminList")
    Observable<BaseResponse<RoomAdminListbean>> getRoomAdminList(
            @Field("room_id") String room_id
    );

    // 举报房间
    @FormUrlEncoded
    @POST("api/lkRoom/reportRoom")
    Observable<BaseResponse> reportRoom(
            @Field("room_id") String room_id,
            @Field("report_type") String report_type
    );

    /**
     * 获取房间背景列表
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getRoomBgList")
    Observable<BaseResponse<ListBean<RoomBgListBean>>> getRoomBgList(
            @Field("uid") int uid,
            @Field("type") int type
    );

    /**
     * 设置房间背景
     */
    @FormUrlEncoded
    @POST("api/lkRoom/setRoomBg")
    Observable<BaseResponse> setRoomBg(
            @Field("room_id") String room_id,
            @Field("bg_id") String bg_id
    );

    /**
     * 设置房间封面
     */
    @FormUrlEncoded
    @POST("api/lkRoom/setCover")
    Observable<BaseResponse> setRoomCover(
            @Field("room_id") String room_id,
            @Field("cover") String cover
    );

    /**
     * type goes out as text; setLockChatroomMessage below sends the same room_id and type pair.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/setHidden")
    Observable<BaseResponse> setHidden(
            @Field("room_id") String room_id,
            @Field("type") String type
    );

    /**
     * The Java parameter name plays no part in the request: new_password goes out under the field
     * name new_pass, the same name forgetPassword uses.
     */
    @FormUrlEncoded
    @POST("api/user/setPassword")
    Observable<BaseResponse> setPassword(
            @Field("email_code") String email_code,
            @Field("new_pass") String new_password
    );

    /**
     * 锁定/解锁房间聊天信息
     */
    @FormUrlEncoded
    @POST("api/lkRoom/lockChatroomMessage")
    Observable<BaseResponse> setLockChatroomMessage(
            @Field("room_id") String room_id,
            @Field("type") String type
    );

    /**
     * 更换麦位模式
     */
    @FormUrlEncoded
    @POST("api/lkRoom/changeMicMode")
    Observable<BaseResponse<ChangeMicModeBean>> setChangeMicMode(
            @Field("room_id") String room_id,
            @Field("mic_num") int mic_num
    );


    /**
     * 取消房间惩罚
     */
    @FormUrlEncoded
    @POST("api/lkRoom/cancelRoomPunish")
    Observable<BaseResponse> setCancelRoomPunish(
            @Field("room_id") int room_id,
            @Field("type") int type,
            @Field("uid") int uid
    );

    /**
     * coin and money are Strings sent verbatim, so their formatting is up to the caller;
     * is_agadmin is an int written as decimal text.
     */
    @FormUrlEncoded
    @POST("api/user/confirmWithdraw")
    Observable<BaseResponse> confirmWithdraw(
            @Field("agadmin_id") String agadmin_id,
            @Field("coin") String coin,
            @Field("money") String money,
            @Field("is_agadmin") int is_agadmin
    );

    /**
     * Sends ag_uid as given, and the reply is parsed as AgadminBean.
     */
    @FormUrlEncoded
    @POST("api/user/getAgadminInfo")
    Observable<BaseResponse<AgadminBean>> getAgadminInfo(
            @Field("ag_uid") String ag_uid
    );

    /**
     * Posts three free-text fields; any that is null is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/index/logErr")
    Observable<BaseResponse> indexLogErr(
            @Field("sdk_version_name") String sdk_version_name,
            @Field("sdk_version") String sdk_version,
            @Field("desc") String desc
    );

    /**
     * Sends uid before page. Form field order follows parameter order, but the server reads the
     * fields by name.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getDynamicListByUid")
    Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicListByUid(
            @Field("uid") int uid,
            @Field("page") int page
    );

    /**
     * A POST with an empty body whose data is a ListBean of the nested
     * MedalBean.MedalUserMedalDTO, whereas getMedalList below returns a whole MedalBean.
     */
    @POST("api/Medal/getUserMedalList")
    Observable<BaseResponse<ListBean<MedalBean.MedalUserMedalDTO>>> getUserMedalList();

    /**
     * Sends type as an int, and the reply is parsed as a single MedalBean.
     */
    @FormUrlEncoded
    @POST("api/Medal/getMedalList")
    Observable<BaseResponse<MedalBean>> getMedalList(
            @Field("type") int type
    );

    /**
     * Retrofit sends exactly one ids field from this String, so if several ids are wanted the
     * caller has to combine them into it first.
     */
    @FormUrlEncoded
    @POST("api/Medal/wearMedal")
    Observable<BaseResponse> wearMedal(
            @Field("ids") String ids
    );

    /**
     * 使用道具
     */
    @FormUrlEncoded
    @POST("api/mall/useProps")
    Observable<BaseResponse> useProps(
            @Field("id") int id
    );

    /**
     * 取消使用道具
     */
    @FormUrlEncoded
    @POST("api/mall/unUseProps")
    Observable<BaseResponse> unUseProps(
            @Field("id") int id
    );

    /**
     * Posts five purchase fields under camelCase names, unlike the snake_case used elsewhere here,
     * and parses the reply as GoogleCoinBean.
     */
    @FormUrlEncoded
    @POST("api/callBack/google")
    Observable<BaseResponse<GoogleCoinBean>> setGoogle(
            @Field("orderId") String orderId,
            @Field("obfuscatedAccountId") String obfuscatedAccountId,
            @Field("productId") String productId,
            @Field("purchaseToken") String purchaseToken,
            @Field("packageName") String packageName
    );

    /**
     * The field name is dynamicid with no underscore, while the comment endpoints use dynamic_id.
     * Names have to match the server exactly, since a wrong name simply sends an unknown field.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/likeDynamic")
    Observable<BaseResponse> likeDynamic(
            @Field("dynamicid") int dynamicid
    );

    /**
     * The inverse of likeDynamic, with the same dynamicid field name.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/cancelLikeDynamic")
    Observable<BaseResponse> cancelLikeDynamic(
            @Field("dynamicid") int dynamicid
    );

    /**
     * Sends id, and the reply is parsed as a single VipTabBean.
     */
    @FormUrlEncoded
    @POST("api/vip/getVipInfo")
    Observable<BaseResponse<VipTabBean>> getVipInfo(@Field("id") int id);

    /**
     * Posts to the same buyVip endpoint as buyVip below, but adds touid next to vip_id.
     */
    @FormUrlEncoded
    @POST("api/vip/buyVip")
    Observable<BaseResponse> sendToVip(@Field("touid") int touid, @Field("vip_id") int vip_id);


    // 查询房间在线人数和礼物
    @FormUrlEncoded
    @POST("api/lkRoom/getOnlineAndGift")
    Observable<BaseResponse<OnlineAndGiftBean>> getOnlineAndGift(@Field("room_id") int room_id);

    // 房间贡献榜
    @FormUrlEncoded
    @POST("api/lkRoom/listContributionRanking")
    Observable<BaseResponse<ListBean<ContributionBean>>> getListContributionRanking(
            @Field("room_id") String room_id,
            @Field("type") int type,
            @Field("page") int page
    );

    /**
     * Takes the same parameters and returns the same ContributionBean items as
     * getListContributionRanking; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/listCharmRanking")
    Observable<BaseResponse<ListBean<ContributionBean>>> getListCharmRanking(
            @Field("room_id") String room_id,
            @Field("type") int type,
            @Field("page") int page
    );

    // 头像上传
    @Multipart
    @POST("api/upload/uploadAvatar")
    Observable<BaseResponse<AvatarBean>> uploadAvatar(@Part MultipartBody.Part file);


    /**
     * A single page argument; items are VideoListBean.
     */
    @FormUrlEncoded
    @POST("api/youtube/getVideoList")
    Observable<BaseResponse<ListBean<VideoListBean>>> getVideoList(@Field("page") int page);

    /**
     * Sends up to seven fields. Any argument left null is omitted, so a null invite_code means
     * that field is absent from the body, not sent empty.
     */
    @FormUrlEncoded
    @POST("api/user/saveUserFromReg")

    Observable<BaseResponse> saveUserFromReg(
            @Field("nickname") String nickname,
            @Field("sex") int sex,
            @Field("birthday") String birthday,
            @Field("invite_code") String invite_code,
            @Field("avatar") String avatar,
            @Field("password") String password,
            @Field("country_iso") String country_iso
    );

    /**
     * touid is a String here, while followUser takes an int; both become the same decimal text on
     * the wire.
     */
    @FormUrlEncoded
    @POST("api/user/addFriendUser")
    Observable<BaseResponse> addFriendUser(
            @Field("touid") String touid
    );

    /**
     * Paged friend list whose items are ChatFriendsBean, the same bean the fans, follow, blacklist
     * and visitor lists use.
     */
    @FormUrlEncoded
    @POST("api/user/getFriendList")
    Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendList(@Field("page") int page);


    /**
     * Overloads the room getFansList by argument count: getFansList(1) calls api/user/getFansList,
     * and getFansList(1, "9") calls api/lkRoom/getFansList and parses RoomFansBean.
     */
    @FormUrlEncoded
    @POST("api/user/getFansList")
    Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFansList(@Field("page") int page);

    /**
     * Paged follow list, with items parsed as ChatFriendsBean.
     */
    @FormUrlEncoded
    @POST("api/user/getFollowList")
    Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFollowList(@Field("page") int page);
    // 黑名单列表

    @FormUrlEncoded
    @POST("api/user/getFriendBlackList")
    Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendBlackList(@Field("page") int page);

    /**
     * Sends only touid as text; the next two methods share this shape.
     */
    @FormUrlEncoded
    @POST("api/user/unFriendUser")
    Observable<BaseResponse> unFriendUser(
            @Field("touid") String touid
    );

    /**
     * Same single touid String field, sent to the blacklist endpoint.
     */
    @FormUrlEncoded
    @POST("api/user/blackFriendUser")
    Observable<BaseResponse> blackFriendUser(
            @Field("touid") String touid
    );

    /**
     * The inverse of blackFriendUser, with the same touid field.
     */
    @FormUrlEncoded
    @POST("api/user/unBlackFriendUser")
    Observable<BaseResponse> unBlackFriendUser(
            @Field("touid") String touid
    );

    /**
     * Reads the list that clearRecentRoomList empties, one page at a time.
     */
    @FormUrlEncoded
    @POST("api/user/getRecentRoomList")
    Observable<BaseResponse<ListBean<RoomListBean>>> getRecentRoomList(
            @Field("page") int page
    );

    /**
     * touid is an int here, unlike the friend methods above.
     */
    @FormUrlEncoded
    @POST("api/user/followUser")
    Observable<BaseResponse> followUser(
            @Field("touid") int touid
    );

    /**
     * The inverse of followUser, with the same int touid.
     */
    @FormUrlEncoded
    @POST("api/user/unFollowUser")
    Observable<BaseResponse> unFollowUser(
            @Field("touid") int touid
    );

    /**
     * Sends only target_uid and no flag saying whether to like or unlike.
     */
    @FormUrlEncoded
    @POST("api/user/handleUserlikes")
    Observable<BaseResponse> setHandleUserlikes(
            @Field("target_uid") String target_uid
    );

    // 语言列表
    @POST("api/LkRoom/getLanguageList")
    Observable<BaseResponse<ListBean<LanguageListBean>>> getLanguageList(

    );


    /**
     * uid is sent as text and type as decimal text; the reply is parsed as a single SearchBean.
     */
    @FormUrlEncoded
    @POST("api/user/search")
    Observable<BaseResponse<SearchBean>> getSearch(

            @Field("uid") String uid,
            @Field("type") int type
    );


    /**
     * Same page and type fields and same MyShopBean items as getUserPropsList; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("api/mall/getPropsList")
    Observable<BaseResponse<ListBean<MyShopBean>>> getPropsList(
            @Field("page") int page,
            @Field("type") int type

    );

    /**
     * prop_id is an int and touid a String; if touid is null, that field is left out.
     */
    @FormUrlEncoded
    @POST("api/mall/buyProps")
    Observable<BaseResponse> buyProps(
            @Field("prop_id") int prop_id,
            @Field("touid") String touid

    );


    /**
     * Returns a PartyListBean directly rather than a ListBean, so paging data, if any, comes
     * inside that bean.
     */
    @FormUrlEncoded
    @POST("api/index/getPartyList")
    Observable<BaseResponse<PartyListBean>> getPartyList(
            @Field("page") int page,
            @Field("country_code") String country_code
    );

    /**
     * Paged, with the same fields and the same bean as getPropsList.
     */
    @FormUrlEncoded
    @POST("api/mall/getUserPropsList")
    Observable<BaseResponse<ListBean<MyShopBean>>> getUserPropsList(
            @Field("page") int page,
            @Field("type") int type
    );


    /**
     * Sends type and then uid; the server reads the fields by name, so their order does not
     * matter.
     */
    @FormUrlEncoded
    @POST("api/user/getPropList")
    Observable<BaseResponse<ListBean<MyShopBean>>> getPropList(
            @Field("type") int type,
            @Field("uid") int uid
    );


    /**
     * GET with no parameters, returning SplashImageBean.
     */
    @GET("api/init/getStartPic")

    Observable<BaseResponse<SplashImageBean>> getStartPic(

    );

    // 查询点赞列表
    @FormUrlEncoded
    @POST("api/user/listLikesFrom")
    Observable<BaseResponse<ListBean<LikesFromBean>>> getListLikesFrom(
            @Field("page") int page
    );

    /**
     * Sends type, and items are parsed as MyPropsTypeBean.
     */
    @FormUrlEncoded
    @POST("api/mall/getPropsType")
    Observable<BaseResponse<ListBean<MyPropsTypeBean>>> getPropsType(
            @Field("type") int type
    );

    // 获取动态评论
    @FormUrlEncoded
    @POST("api/Dynamic/getDynamicCommentList")
    Observable<BaseResponse<ListBean<DynamicCommentBean>>> getDynamicCommentList(
            @Field("dynamic_id") int dynamic_id,
            @Field("page") int page
    );

    // 发布动态评论
    @FormUrlEncoded
    @POST("api/Dynamic/saveComment")
    Observable<BaseResponse<DynamicCommentBean>> saveComment(
            @Field("dynamic_id") int dynamic_id,
            @Field("content") String content
    );

    // 举报用户
    @FormUrlEncoded
    @POST("api/user/userReport")

    Observable<BaseResponse> userReport(
            @Field("img_url") String img_url,
            @Field("touid") int touid,
            @Field("content") String content
    );

    /**
     * Parses the reply as RankingDataBean, the same type getRankList uses, so one rendering path
     * can serve both.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getGiftRank")
    Observable<BaseResponse<RankingDataBean>> getRoomGiftRank(
            @Field("page") int page,
            @Field("room_id") String roomId
    );

    /**
     * The receive-side counterpart of getRoomGiftRank, with the same page, room_id and bean.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getGiftReceiveRank")
    Observable<BaseResponse<RankingDataBean>> getRoomGiftReceiveRank(

            @Field("page") int page,
            @Field("room_id") String roomId
    );

    /**
     * image is sent as text; the reply is parsed into the SlideBean the server returns.
     */
    @FormUrlEncoded
    @POST("api/slide/addSlide")
    Observable<BaseResponse<SlideBean>> addSlide(
            @Field("image") String image
    );

    /**
     * A POST with an empty body and no typed data.
     */
    @POST("api/agency/applyQuit")
    Observable<BaseResponse> applyAgencyQuit();

    /**
     * Sends page before familyid; items are FamilyUserBean.
     */
    @FormUrlEncoded
    @POST("api/family/applyList")
    Observable<BaseResponse<ListBean<FamilyUserBean>>> applyFamilyList(
            @Field("page") int page,
            @Field("familyid") int familyid
    );

    /**
     * Sends only familyid, and the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/family/applyJoin")
    Observable<BaseResponse> applyJoinFamily(
            @Field("familyid") int familyid
    );

    /**
     * Sends only vip_id to the endpoint sendToVip also uses.
     */
    @FormUrlEncoded
    @POST("api/vip/buyVip")
    Observable<BaseResponse> buyVip(
            @Field("vip_id") int vip_id
    );

    /**
     * The inverse of likeComment below, using the same commentid field.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/cancelLikeComment")
    Observable<BaseResponse> cancelLikeComment(
            @Field("commentid") int commentid
    );

    /**
     * Sends the same four fields as editMyFamily, to the create path; join_level is a String sent
     * verbatim.
     */
    @FormUrlEncoded
    @POST("api/family/create")
    Observable<BaseResponse<FamilyHomeBean>> createFamily(
            @Field("name") String name,
            @Field("badge") String badge,
            @Field("briefing") String briefing,
            @Field("join_level") String join_level
    );

    /**
     * Sends only id, and the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/slide/delSlide")
    Observable<BaseResponse> delSlide(
            @Field("id") int id
    );

    /**
     * Four ints, each sent as decimal text, to a path spelled Agency with a capital.
     */
    @FormUrlEncoded
    @POST("api/Agency/doInvite")
    Observable<BaseResponse> doUnionInvite(
            @Field("agency_id") int agency_id,
            @Field("uid") int uid,
            @Field("type") int type,
            @Field("status") int status
    );

    /**
     * Sends the same four fields as createFamily and parses the same FamilyHomeBean reply.
     */
    @FormUrlEncoded
    @POST("api/family/edit")
    Observable<BaseResponse<FamilyHomeBean>> editMyFamily(
            @Field("name") String name,
            @Field("badge") String badge,
            @Field("briefing") String briefing,
            @Field("join_level") String join_level
    );

    /**
     * Sends familyid, and the reply is parsed as FamilyHomeBean.
     */
    @FormUrlEncoded
    @POST("api/family/detail")
    Observable<BaseResponse<FamilyHomeBean>> familyHomeDetail(
            @Field("familyid") int familyid
    );

    /**
     * Sends type and country_code; items are FamilyRankingBean.
     */
    @FormUrlEncoded
    @POST("api/family/ranking")
    Observable<BaseResponse<ListBean<FamilyRankingBean>>> familyRankingList(
            @Field("type") int type,
            @Field("country_code") String country_code
    );

    /**
     * GET with no parameters, returning AgencyHomeBean.
     */
    @GET("api/agency/home")
    Observable<BaseResponse<AgencyHomeBean>> getAgencyHome();

    /**
     * A POST with an empty body, returning AgencyInfoBean.
     */
    @POST("api/agency/getAgencyInfo")
    Observable<BaseResponse<AgencyInfoBean>> getAgencyInfo();

    /**
     * Sends type before page; items are HostListBean, also used by getApplyQuitList.
     */
    @FormUrlEncoded
    @POST("api/agency/getAgencyUsers")
    Observable<BaseResponse<ListBean<HostListBean>>> getAgencyUsers(
            @Field("type") int type,
            @Field("page") int page
    );

    /**
     * Posts date and uid to the getMonthSalary path and parses AnchorDayLivelogBean, the same bean
     * getDaySalaryLog and getOwnMonthSalary read.
     */
    @FormUrlEncoded
    @POST("api/agency/getMonthSalary")
    Observable<BaseResponse<AnchorDayLivelogBean>> getAnchorDayLivelog(
            @Field("date") String date,
            @Field("uid") String uid
    );

    /**
     * GET with no parameters; items are AgencySalaryBean.
     */
    @GET("api/agency/getAnchorSalary")
    Observable<BaseResponse<ListBean<AgencySalaryBean>>> getAnchorSalary();

    /**
     * A POST with an empty body, returning AnchorTaskBean.
     */
    @POST("api/agency/getAnchorTaskRank")
    Observable<BaseResponse<AnchorTaskBean>> getAnchorTaskRank();

    /**
     * Sends both ends of the range as caller-formatted Strings.
     */
    @FormUrlEncoded
    @POST("api/Agency/getAnthorDaySalary")
    Observable<BaseResponse<ListBean<AnthorDaySalary>>> getAnthorDaySalary(
            @Field("date_start") String date_start,
            @Field("date_end") String date_end
    );

    /**
     * A POST with an empty body, returning AnthorHome.
     */
    @POST("api/Agency/getAnthorHome")
    Observable<BaseResponse<AnthorHome>> getAnthorHome();

    /**
     * Sends agency_id and page; items are HostListBean.
     */
    @FormUrlEncoded
    @POST("api/agency/getApplyQuitList")
    Observable<BaseResponse<ListBean<HostListBean>>> getApplyQuitList(
            @Field("agency_id") int agency_id,
            @Field("page") int page
    );

    /**
     * Hits the same path with the same fields as getRankList; only the declared bean differs, and
     * that bean decides how the converter parses the reply.
     */
    @FormUrlEncoded
    @POST("api/rank/rank")
    Observable<BaseResponse<CpRankingDataBean>> getCPRankList(
            @Field("tras") String tras,
            @Field("type") String type
    );

    /**
     * A single page field; items are CollectRoomBean.
     */
    @FormUrlEncoded
    @POST("api/user/getCollectRoomList")
    Observable<BaseResponse<ListBean<CollectRoomBean>>> getCollectRoomList(
            @Field("page") int page
    );

    /**
     * GET with no parameters, returning CurrencyRateBean.
     */
    @GET("api/user/getCurrencyRate")
    Observable<BaseResponse<CurrencyRateBean>> getCurrencyRate();

    /**
     * Same date and uid fields and same bean as getAnchorDayLivelog, but sent to getDaySalary.
     */
    @FormUrlEncoded
    @POST("api/agency/getDaySalary")
    Observable<BaseResponse<AnchorDayLivelogBean>> getDaySalaryLog(
            @Field("date") String date,
            @Field("uid") String uid
    );

    /**
     * A POST with an empty body, returning DayTaskListbean.
     */
    @POST("api/task/getDayTaskList")
    Observable<BaseResponse<DayTaskListbean>> getDayTaskList();

    /**
     * Sends the task id as decimal text; the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/task/getDayTaskReward")
    Observable<BaseResponse> getDayTaskReward(
            @Field("id") int id
    );

    /**
     * A single page field; items are DynamicListBean, as in the other feed lists.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getDynamicList")
    Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicList(
            @Field("page") int page
    );

    /**
     * Sends familyid, and the reply is parsed as FamilyLevelInfoBean.
     */
    @FormUrlEncoded
    @POST("api/family/levelInfo")
    Observable<BaseResponse<FamilyLevelInfoBean>> getFamilyLevelInfo(
            @Field("familyid") int familyid
    );

    /**
     * Returns FamilyMemberListBean directly, not a ListBean.
     */
    @FormUrlEncoded
    @POST("api/family/memberList")
    Observable<BaseResponse<FamilyMemberListBean>> getFamilyMemberList(
            @Field("page") int page,
            @Field("familyid") int familyid
    );

    /**
     * A POST with an empty body whose data is a bare List of FamilyTaskBean.
     */
    @POST("api/task/getFamilyTaskList")
    Observable<BaseResponse<List<FamilyTaskBean>>> getFamilyTaskList();

    /**
     * Paged, with the same DynamicListBean items as getDynamicList.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/getFollowDynamicList")
    Observable<BaseResponse<ListBean<DynamicListBean>>> getFollowDynamicList(
            @Field("page") int page
    );

    /**
     * The path is spelled getFriedsUserRoomList and has to stay so to reach the server's route.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/getFriedsUserRoomList")
    Observable<BaseResponse<ListBean<RoomListBean>>> getFriedsUserRoomList(
            @Field("page") int page
    );

    /**
     * Fields come from the map, so the same null rule as changeTradePwd applies: a null key or
     * value throws when the request is built.
     */
    @FormUrlEncoded
    @POST("api/agency/getHostDate")
    Observable<BaseResponse<ListBean<HostDataBean>>> getHostDate(
            @FieldMap Map<String, Object> map
    );

    /**
     * Returns HotListBean directly; getRoomCodeOnlineList parses the nested CountrycodelistDTO
     * from the same class.
     */
    @FormUrlEncoded
    @POST("api/index/getHotList")
    Observable<BaseResponse<HotListBean>> getHotList(
            @Field("page") int page,
            @Field("country_code") String country_code
    );

    /**
     * Sends country_code; items are UserProfile.
     */
    @FormUrlEncoded
    @POST("api/agency/getHotUsers")
    Observable<BaseResponse<ListBean<UserProfile>>> getHotUsers(
            @Field("country_code") String country_code
    );

    /**
     * month is a String sent verbatim, and type is an int.
     */
    @FormUrlEncoded
    @POST("api/agency/getMonthSalaryLog")
    Observable<BaseResponse<SalaryBillBean>> getMonthSalaryLog(
            @Field("month") String month,
            @Field("type") int type
    );

    /**
     * A POST with an empty body, returning FamilyStatusBean.
     */
    @POST("api/family/status")
    Observable<BaseResponse<FamilyStatusBean>> getMyFamilyStatus();

    /**
     * Sends only date and reads the same AnchorDayLivelogBean as the salary methods above.
     */
    @FormUrlEncoded
    @POST("api/agency/getOwnMonthSalary")
    Observable<BaseResponse<AnchorDayLivelogBean>> getOwnMonthSalary(
            @Field("date") String date
    );

    /**
     * A single page field; items are RoomListBean, as in the other room lists.
     */
    @FormUrlEncoded
    @POST("api/index/getPkList")
    Observable<BaseResponse<ListBean<RoomListBean>>> getPkList(
            @Field("page") int page
    );

    /**
     * Takes limit instead of page; the reply is parsed into RoomListBean items.
     */
    @FormUrlEncoded
    @POST("api/index/getRecommend")
    Observable<BaseResponse<ListBean<RoomListBean>>> getRecommendList(
            @Field("limit") int limit
    );

    /**
     * A POST with an empty body; the reply is parsed as RefreshTokenBean.
     */
    @POST("api/user/refreshToken")
    Observable<BaseResponse<RefreshTokenBean>> getRefreshToken();

    /**
     * A POST with an empty body whose data is a bare List of ReportTypeBean.
     */
    @POST("api/lkRoom/getReportType")
    Observable<BaseResponse<List<ReportTypeBean>>> getReportType();

    /**
     * A POST with an empty body whose items are HotListBean.CountrycodelistDTO.
     */
    @POST("api/lkRoom/getRoomCodeOnlineList")
    Observable<BaseResponse<ListBean<HotListBean.CountrycodelistDTO>>> getRoomCodeOnlineList();

    /**
     * A POST with an empty body, returning SignTaskbean.
     */
    @POST("api/task/getSignTask")
    Observable<BaseResponse<SignTaskbean>> getSignTask();

    /**
     * Sends uid; items are SlideBean, the same type addSlide returns.
     */
    @FormUrlEncoded
    @POST("api/slide/getSlideListByUid")
    Observable<BaseResponse<ListBean<SlideBean>>> getSlideListByUid(
            @Field("uid") int uid
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With the current base, which has no path, it gives the same address a relative
     * path would.
     */
    @GET("/api/user/getUserLevelInfo")
    Observable<BaseResponse<UserLevelBean>> getUserLevelInfo();

    /**
     * A single page field; items are UserReportBean.
     */
    @FormUrlEncoded
    @POST("api/user/getUserReportLog")
    Observable<BaseResponse<ListBean<UserReportBean>>> getUserReportLog(
            @Field("page") int page
    );

    /**
     * A POST with an empty body whose data is a bare List of VipTabBean.
     */
    @POST("api/vip/getVipTabList")
    Observable<BaseResponse<List<VipTabBean>>> getVipTabList();

    /**
     * Paged, with the same ChatFriendsBean items as the friend lists.
     */
    @FormUrlEncoded
    @POST("api/user/listVisitor")
    Observable<BaseResponse<ListBean<ChatFriendsBean>>> getVisitorList(
            @Field("page") int page
    );

    /**
     * Sends uid and type as decimal text; the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/agency/handleQuit")
    Observable<BaseResponse> handleQuit(
            @Field("uid") int uid,
            @Field("type") int type
    );

    /**
     * Sends only touid, and the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/agency/inviteAnchor")
    Observable<BaseResponse> inviteAnchor(
            @Field("touid") int touid
    );

    /**
     * Sends only uid, and the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/agency/kickAnchor")
    Observable<BaseResponse> kickAnchor(
            @Field("uid") int uid
    );

    /**
     * Sends familyid and touid, the same pair setFamilyAdmin uses.
     */
    @FormUrlEncoded
    @POST("api/family/kickOut")
    Observable<BaseResponse> kickOutFamily(
            @Field("familyid") int familyid,
            @Field("touid") int touid
    );

    /**
     * The inverse of joinFans, with the same single room_id String.
     */
    @FormUrlEncoded
    @POST("api/lkRoom/leaveFans")
    Observable<BaseResponse> leaveFans(
            @Field("room_id") String room_id
    );

    /**
     * Sends commentid; cancelLikeComment sends the same field to its own path.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/likeComment")
    Observable<BaseResponse> likeComment(
            @Field("commentid") int commentid
    );

    /**
     * Sends only familyid, and the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/family/quit")
    Observable<BaseResponse> quitMyFamily(
            @Field("familyid") int familyid
    );

    /**
     * Sends familyid, touid and status as decimal text.
     */
    @FormUrlEncoded
    @POST("api/family/checkMember")
    Observable<BaseResponse> reviewFamilyMembers(
            @Field("familyid") int familyid,
            @Field("touid") int touid,
            @Field("status") int status
    );

    /**
     * Sends uid and type, the same shape as handleQuit.
     */
    @FormUrlEncoded
    @POST("api/agency/setAnchor")
    Observable<BaseResponse> setAnchor(
            @Field("uid") int uid,
            @Field("type") int type
    );

    /**
     * Sends only touid, and the reply declares no data type.
     */
    @FormUrlEncoded
    @POST("api/user/banUser")
    Observable<BaseResponse> setBanUser(
            @Field("touid") int touid
    );

    /**
     * Sends the id of the dynamic, the same field name getDynamicDetail uses.
     */
    @FormUrlEncoded
    @POST("api/Dynamic/deleteDynamic")
    Observable<BaseResponse> setDeleteDynamic(
            @Field("id") int id
    );

    /**
     * Sends familyid and touid, like kickOutFamily, to the setAdmin path.
     */
    @FormUrlEncoded
    @POST("api/family/setAdmin")
    Observable<BaseResponse> setFamilyAdmin(
            @Field("familyid") int familyid,
            @Field("touid") int touid
    );
}
