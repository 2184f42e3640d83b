/*
 * Declares the backend calls the app can make: the class holds no fields, every method is
 * abstract, and each returns an RxJava Observable whose item is a BaseResponse, either raw or
 * parameterised with the bean carrying the payload. Nothing here sends a request; a concrete
 * subclass supplies each body, and callers get results only by subscribing to the returned
 * Observable. Payloads take three shapes: a single bean, a ListBean wrapper, or a plain
 * java.util.List (getReportType, getSpecialRelationList, getVipTabList and others). Several names
 * are overloaded (sendEmail, getFansList, sendGift, setRoomInfo, startPk), so Java picks the call
 * by its argument list.
 */
package com.dortarex.media.core.http;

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

/**
 * api－网络请求接口
 */

public abstract class HttpHelper {

    /**
     * 账号登录
     *
     * @param account
     * @param password
     * @return
     */
    public abstract Observable<BaseResponse<LoginDataBean>> accountsLogin(String account, String password, String type, String googleld, String app_id, String pub_version, String channel_code);

    /**
     * 登录 手机号 ，密码，code，type，googleld，app_id，pub_version，channel_code
     *
     * @param password
     * @return
     */
    public abstract Observable<BaseResponse<LoginDataBean>> login(String areaCode, String account, String password, String type, String googleld, String app_id, String pub_version, String channel_code);


    //邮箱登录
    public abstract Observable<BaseResponse<LoginDataBean>> emailLogin(String account, String password, String type, String googleld, String app_id, String pub_version, String channel_code);

    //谷歌登录
    public abstract Observable<BaseResponse<LoginDataBean>> googleLogin(String accountsId, String account, String password, String type, String googleld, String app_id, String pub_version, String channel_code, String email);


    /**
     * 设置个人信息
     *
     * @param map 用户信息
     * @return
     */
    public abstract Observable<BaseResponse> saveUser(Map map);

    /**
     * 注册
     *
     * @param account
     * @param type
     * @param password
     * @param pub_token
     * @param nickname
     * @return
     */
    public abstract Observable<BaseResponse> saveUserFromReg(String account, int type, String password, String pub_token, String nickname, String app_id, String channel_code);


    /**
     * 修改密码
     *
     * @param account
     * @param password
     * @return
     */
    public abstract Observable<BaseResponse> setPassword(String account, String password);


    /**
     * @param account
     * @param type
     * @param password
     * @return
     */
    public abstract Observable<BaseResponse> forgetPassword(int type, String account, String password);

    /**
     * 发送验证码
     *
     * @param phone
     * @return
     */
    public abstract Observable<BaseResponse> sendSms(String phone, String type);


    /**
     * 发送邮箱
     *
     * @param email 邮箱地址
     * @return
     */
    public abstract Observable<BaseResponse> sendEmail(String email);

    //发送邮箱验证码
    public abstract Observable<BaseResponse> sendEmail(int type);

    /**
     * 获取首页数据
     *
     * @return
     */
    public abstract Observable<BaseResponse<InitBean>> initApp();


    /**
     * 获取搜索页热门主播
     *
     * @param nation
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<UserProfile>>> getHotUsers(String nation);

    /**
     * 获取归属区域国家列表
     *
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<LanguageListBean>>> getLanguageList();


    //获取礼物类型
    public abstract Observable<BaseResponse<ListBean<GiftTypeBean>>> getGiftType();

    //获取所有礼物
    public abstract Observable<BaseResponse<ListBean<GiftListBean>>> getGiftList(int typeId);


    //获取用户信息
    public abstract Observable<BaseResponse<UserInfoDataBean>> getUserInfo(int id);

    //获取其他用户信息
    public abstract Observable<BaseResponse<UserInfoDataBean>> getOtherUserInfo(String uuid);


    //查看主页给TA礼物
    public abstract Observable<BaseResponse<ListBean<GiftWallBean>>> getGiftWall(int id, String type);

    //是否在房间内
    public abstract Observable<BaseResponse<InRoombean>> getIsInRoom(int userId);

    /**
     * Returns a raw BaseResponse with no type argument, so a subscriber gets no typed payload and
     * can only read what BaseResponse itself holds. The only input is a status String rather than
     * an int or boolean, so the caller supplies the exact text form the implementation passes on.
     * Unlike getIsInRoom just above, it takes no user or item id; any target must be settled
     * outside this signature.
     */
    public abstract Observable<BaseResponse> setHandleUserlikes(String status);

    //首页热门列表
    public abstract Observable<BaseResponse<HotListBean>> getHotList(int pageNo, String country_code);

    //首页轮播图
    public abstract Observable<BaseResponse<ListBean<BannerDataBean>>> getHomeSlide();

    //获取房间背景列表
    public abstract Observable<BaseResponse<ListBean<RoomBgListBean>>> getRoomBgList(int is_free, int room_id);

    /**
     * 谁来看我
     *
     * @param id
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<ChatFriendsBean>>> getVisitorList(int id);


    /**
     * 获取参加聚会列表
     *
     * @param id
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<UserMeetListBean>>> getUserMeetList(int id);

    /**
     * 根据用户id拉取粉丝列表
     *
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFansList(int userId);

    /**
     * 好友列表头部接口
     *
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendList(int userId);

    /**
     * 关注列表头部接口
     *
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFollowList(int userId);

    //拉取黑名单列表
    public abstract Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendBlackList(int userId);

    //添加好友
    public abstract Observable<BaseResponse> addFriendUser(String userId);

    //删除好友
    public abstract Observable<BaseResponse> unFriendUser(String userId);

    /**
     * 获取厅列表
     *
     * @param pageNo page
     * @param tab
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(int pageNo, String tab, int pageSize);

    //设置特殊关系
    public abstract Observable<BaseResponse<SpecialRelationBean>> setSpecialRelation(String userId, String relationid, String focusid, String cancel);


    //加入房间
    public abstract Observable<BaseResponse<NewJoinRoomBean>> joinRoom(int roomId);


    //局部刷新房间信息
    public abstract Observable<BaseResponse<RoomDetatisInfoBean.DataDTO>> getRoomInfo(String roomId);

    //主播任务排行
    public abstract Observable<BaseResponse<AnchorTaskBean>> getAnchorTaskRank();
    //局部刷新房间麦位信息
     public abstract Observable<BaseResponse<RoomMicListBean>> getRoomMicList(int roomId);

     /**
      * Takes no arguments, so nothing identifying the session or user passes through this method;
      * any such context must be set up outside this call. The result comes back typed as
      * RefreshTokenBean inside the BaseResponse, so callers read the new value from that bean once
      * the Observable emits. Like every method here, it does nothing by itself until something
      * subscribes to the returned Observable.
      */
     public abstract Observable<BaseResponse<RefreshTokenBean>> getRefreshToken();

    //上麦
    public abstract Observable<BaseResponse<RoomUpMicBean>> setRoomUpMic(int micIndex, int roomId, int type);

    //举报类型接口
    public abstract Observable<BaseResponse<List<ReportTypeBean>>> getReportType();

    //设置举报
    public abstract Observable<BaseResponse> userReport(String user_id, int in_type, String reason);

    //举报房间
    public abstract Observable<BaseResponse> reportRoom(String room_id, String reason);

    //举报记录
    public abstract Observable<BaseResponse<ListBean<UserReportBean>>> getUserReportLog(int userId);

    /*发表评论*/
    public abstract Observable<BaseResponse<DynamicCommentBean>> saveComment(int comment_id, String content);
    /*删除动态*/

    public abstract Observable<BaseResponse> setDeleteDynamic(int comment_id);

    //获取评论列表
    public abstract Observable<BaseResponse<ListBean<DynamicCommentBean>>> getDynamicCommentList(int dynamic_id,int pageNo);

    //保存动态
    public abstract Observable<BaseResponse> saveDynamic(String content, String files);
    //添加个人封面
    public abstract Observable<BaseResponse<SlideBean>> addSlide(String image);

    //删除个人封面
    public abstract Observable<BaseResponse> delSlide(int slide_id);

    //指定用户的个人封面
    public abstract Observable<BaseResponse<ListBean<SlideBean>>> getSlideListByUid(int user_id);


    //获取用户道具列表
    public abstract Observable<BaseResponse<ListBean<MyShopBean>>> getUserPropsList(int typeId, int userId);


    //点赞动态
    public abstract Observable<BaseResponse> likeDynamic(int dynamic_id);
    //取消点赞
    public abstract Observable<BaseResponse> cancelLikeDynamic(int dynamic_id);

    /**
     * Has the same shape as likeDynamic and cancelLikeDynamic: one int argument and a raw
     * BaseResponse with no payload. The argument is named dynamic_id here as well, so the name
     * alone does not tell what kind of id it carries. A caller has to pass the id this comment
     * endpoint expects. DynamicCommentBean, returned by saveComment and listed by
     * getDynamicCommentList, is the comment type this class hands back.
     */
    public abstract Observable<BaseResponse> likeComment(int dynamic_id);
    /**
     * Takes the same single int as likeComment, so one stored id can be passed to either call to
     * switch between the liked and unliked state. It returns a raw BaseResponse with no payload,
     * so after success the caller has to update its own like count and state. The declaration
     * gives no way to read the resulting state back.
     */
    public abstract Observable<BaseResponse> cancelLikeComment(int dynamic_id);




    /**
     * 获取动态列表
     * @param pageNo
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicList(int pageNo);

    //动态详情
    public abstract Observable<BaseResponse<DynamicListBean>> getDynamicDetail(int dynamic_id);

    //指定用户动态列表
    public abstract Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicListByUid(int user_id, int pageNo);

    //特殊关系列表
    public abstract Observable<BaseResponse<List<SpecialRelationListBean>>> getSpecialRelationList();

    //视频列表
    public abstract Observable<BaseResponse<ListBean<VideoListBean>>> getVideoList(int pageNo);
    //关注用户的房间
    public abstract Observable<BaseResponse<ListBean<RoomListBean>>> getFollowUserRoomList(int pageNo) ;
    /**
     * 好友的房间
     *
     * @param pageNo
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<RoomListBean>>> getFriedsUserRoomList(int pageNo)  ;

    /**
     * 最近浏览的房间
     *
     * @param pageNo
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<RoomListBean>>> getRecentRoomList(int pageNo);

    /**
     * 推荐厅
     *
     * @param pageNo
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<RoomListBean>>> getRecommendList(int pageNo);

    //pk房间列表
    public abstract Observable<BaseResponse<ListBean<RoomListBean>>> getPkList(int pageNo);

    /**
     * 获取语音聊天室标签
     *
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<RoomTagListBean>>> getRoomTagList();

    /**
     * Takes a pageSize but no page number, unlike getRoomList(pageNo, tab, pageSize). Only the
     * length of one result list can be set; there is no way to ask for later pages. The type
     * String selects which ranking is wanted, and the int id names the subject it is scoped to.
     * Results come back as a ListBean of ContributionBean items.
     */
    public abstract Observable<BaseResponse<ListBean<ContributionBean>>> getListContributionRanking(String type, int id, int pageSize);
    /**
     * Has exactly the same parameter list and return type as getListContributionRanking: a type
     * String, an int id, a pageSize, and a ListBean of ContributionBean. One adapter or mapper for
     * ContributionBean can therefore show either ranking, and only the method called differs.
     * Because the signatures match, swapping the two calls compiles without error, so check which
     * one a screen uses.
     */
    public abstract Observable<BaseResponse<ListBean<ContributionBean>>> getListCharmRanking(String type, int id, int pageSize);

    /**
     * Returns the same ChatRoomTopBean type as setChatRoomTop, so one bean class serves both
     * reading the pin price and the result of pinning a room. setChatRoomTop takes its price as a
     * String. A price read from this bean therefore has to be passed back as text when the caller
     * goes on to pin a room.
     */
    public abstract Observable<BaseResponse<ChatRoomTopBean>> getTopPrice();

    //聊天室置顶
    public abstract Observable<BaseResponse<ChatRoomTopBean>> setChatRoomTop(String room_id, String price);

    //主播家族状态
    public abstract Observable<BaseResponse<FamilyStatusBean>> getMyFamilyStatus();

    //创建家族
    public abstract Observable<BaseResponse<FamilyHomeBean>> createFamily(String name, String logoUrl, String introduction, String notice);

    //红包列表
    public abstract Observable<BaseResponse<ListBean<CreateRedPacketBean.DataDTO>>> getRedPacketList(String room_id);

    //家族主页详情
    public abstract Observable<BaseResponse<FamilyHomeBean>> familyHomeDetail(int id);

    //家族任务列表
    public abstract Observable<BaseResponse<List<FamilyTaskBean>>> getFamilyTaskList();

    //关注的动态列表
    public abstract Observable<BaseResponse<ListBean<DynamicListBean>>> getFollowDynamicList(int pageNo);

    //家族等级详情
    public abstract Observable<BaseResponse<FamilyLevelInfoBean>> getFamilyLevelInfo(int familyId);

    //家族排行榜
    public abstract Observable<BaseResponse<ListBean<FamilyRankingBean>>> familyRankingList(int id, String index);

    //家族成员列表
    public abstract Observable<BaseResponse<FamilyMemberListBean>> getFamilyMemberList(int id, int pageNo);

    //待审核成员列表
    public abstract Observable<BaseResponse<ListBean<FamilyUserBean>>> applyFamilyList(int pageNo, int pageSize);

    //请家族成员审核
    public abstract Observable<BaseResponse> reviewFamilyMembers(int id, int user_id, int status);

    //踢出家族
    public abstract Observable<BaseResponse> kickOutFamily(int id, int user_id);

    //设置家族管理员
    public abstract Observable<BaseResponse> setFamilyAdmin(int familyId, int user_id);

    //申请加入家族
    public abstract Observable<BaseResponse> applyJoinFamily(int id);

    /**
     * Takes both a family id and a user_id, while quitMyFamily below takes only family_id. This
     * matches reviewFamilyMembers and kickOutFamily, which also pair a family id with a user_id,
     * so it acts on a chosen member rather than only on the caller. Both arguments are int, so
     * swapping them still compiles; the order is family first, then user.
     */
    public abstract Observable<BaseResponse> handleQuit(int familyId, int user_id);

    //退出家族
    public abstract Observable<BaseResponse> quitMyFamily(int family_id);

    //编辑家族信息
    public abstract Observable<BaseResponse<FamilyHomeBean>> editMyFamily(String name, String logo, String notice, String introduction);

    //获取我的房间id
    public abstract Observable<BaseResponse<MyRoomIdBean>> getMyRoomId();
    /*使用道具*/

    public abstract Observable<BaseResponse> useProps(int propsId);
    //取消使用道具
    public abstract Observable<BaseResponse> unUseProps(int propsId);

    //购买道具
    public abstract Observable<BaseResponse> buyProps(int propsId, String type);

    //获取vip信息
    public abstract Observable<BaseResponse<VipTabBean>> getVipInfo(int type);
    /**
     * vip tab列表
     *
     * @return
     */
    public abstract Observable<BaseResponse<List<VipTabBean>>> getVipTabList();

    //购买vip
    public abstract Observable<BaseResponse> buyVip(int vip_id);
    
    //拉黑
    public abstract Observable<BaseResponse> blackFriendUser(String userId);

    /**
     * 取消拉黑
     *
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse> unBlackFriendUser(String userId);

    /**
     * 获取主播数据
     *
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<HostDataBean>>> getHostDate(Map<String, Object> params);

    /**
     * 根据国家获取通话在线列表
     *
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<HotListBean.CountrycodelistDTO>>> getRoomCodeOnlineList();


    /**
     * 关注
     *
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse> followUser(int userId);

    /**
     * 取消关注
     *
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse> unFollowUser(int userId);

    /**
     * 获取派对列表
     *
     * @param pageNo
     * @return
     */

    public abstract Observable<BaseResponse<PartyListBean>> getPartyList(int pageNo, String more);

    //任务列表
    public abstract Observable<BaseResponse<DayTaskListbean>> getDayTaskList();

    //领取任务奖励
    public abstract Observable<BaseResponse> getDayTaskReward(int taskId);

    //签到任务
    public abstract Observable<BaseResponse<SignTaskbean>> getSignTask();

    /**
     * 上传头像
     *
     * @param file
     * @return
     */
    public abstract Observable<BaseResponse<AvatarBean>> uploadAvatar(MultipartBody.Part file);


    //上传图片
    public abstract Observable<BaseResponse<AvatarBean>> uploadImg(MultipartBody.Part file);
    /**
     * 邀主播上麦
     *
     * @param otherId
     * @return
     */
    public abstract Observable<BaseResponse> inviteAnchor(int otherId);

    /**
     * 获取我的首页
     *
     * @return
     */
    public abstract Observable<BaseResponse<MyHomeBean>> getMyHome();


    //守护周榜
    public abstract Observable<BaseResponse<List<MyGuardBean>>> userWeekRank(String userId);

    //主页attention
    public abstract Observable<BaseResponse> setHidden(String uuid, String attention);

    //用户主页
    public abstract Observable<BaseResponse<UserHomeBean>> getUserHome(String uuid);

    //获取道具类型
    public abstract Observable<BaseResponse<ListBean<MyPropsTypeBean>>> getPropsType(int type);
    //获取排行榜
    public abstract Observable<BaseResponse<RankingDataBean>> getRankList(String index, String type);
    //获取我的道具页面列表
    public abstract Observable<BaseResponse<ListBean<MyShopBean>>> getPropsList(int id, int type);

    //获取道具列表
    public abstract Observable<BaseResponse<ListBean<MyShopBean>>> getPropList(int typeId, int pageNo);

    /**
     * Takes a single int id and returns one OnlineAndGiftBean, so online data and gift data arrive
     * together in one response. The next method, getOnlineUserByGift, takes the same id plus a
     * type String. It returns a ListBean of AudienceListBean instead, which is a list rather than
     * a single combined bean.
     */
    public abstract Observable<BaseResponse<OnlineAndGiftBean>> getOnlineAndGift(int id);

    /**
     * @param id
     * @return
     */
    public abstract Observable<BaseResponse<ListBean<AudienceListBean>>> getOnlineUserByGift(int id, String type);

    //房间在线用户列表
    public abstract Observable<BaseResponse<ListBean<OnlineUserListBean>>> getOnlineUserList(int roomId, String type);
    /**
     * 获取卡片数据
     *
     * @param roomId
     * @param userId
     * @return
     */
    public abstract Observable<BaseResponse<RoomUserCardBean>> getUserCard(String roomId, int userId);

    /**
     * 房间送礼排行榜
     *
     * @param roomId
     * @param date
     * @return
     */
    public abstract Observable<BaseResponse<RankingDataBean>> getRoomGiftRank(int roomId, String date);

    /**
     * 房间收礼排行榜
     *
     * @param roomId
     * @param date
     * @return
     */
    public abstract Observable<BaseResponse<RankingDataBean>> getRoomGiftReceiveRank(int roomId, String date);

    //聊天室成员退出房间
    public abstract Observable<BaseResponse> setRoomLeaveRoom(int roomId, int userId);

    //踢人处罚
    public abstract Observable<BaseResponse<CmdKiksUserBean>> setKickingPeopleRoomPunish(int nfrom, int nto, int Background, int type);

    //禁言等处罚
    public abstract Observable<BaseResponse> setRoomPunish(int nfrom, int nto, int type);

    //取消禁言踢人等
    public abstract Observable<BaseResponse> setCancelRoomPunish(int nfrom, int nto, int type);

    //禁麦
    public abstract Observable<BaseResponse<NewJoinRoomBean.AnchorsDTO>> setMute(int roomId, String userId, int type);

    //房间粉丝列表
    public abstract Observable<BaseResponse<ListBean<RoomFansBean>>> getFansList(int roomId, String name);


    //获取汇率
    public abstract Observable<BaseResponse<CurrencyRateBean>> getCurrencyRate();

    //收支明细
    public abstract Observable<BaseResponse<ListBean<PayLogBean>>> getPayLog(int pageNo, int pageSize, String type);

    //获取支付方式
    public abstract Observable<BaseResponse<ListBean<PayTypeBean>>> getPayType();

    //获取充值规则
    public abstract Observable<BaseResponse<ListBean<PayRuleBean>>> getPayRule();

    //充值列表
    public abstract Observable<BaseResponse<List<RechargeInfoBean>>> getRechargeList();

    //发送礼物
    public abstract Observable<BaseResponse> sendGift(int gift_id, int user_id, int roomId, int total_count, int gift_combo_id, int count, String roomHide, String sourceRoom, int num);

    //发送礼物
    public abstract Observable<BaseResponse<StartPkBean>> sendGift(int gift_id, int user_id, int roomId, int total_count, int gift_combo_id, int count, String roomHide, String sourceRoom);

    //修改房间的信息，比如公告、标题、等信息
    public abstract Observable<BaseResponse> setRoomInfo(String id, String key);

    //改变房间模式
    public abstract Observable<BaseResponse<ChangeMicModeBean>> setChangeMicMode(String id, int mode);

    //修改房间的信息，比如公告、标题、等信息
    public abstract Observable<BaseResponse> setRoomInfo(String id, String key, String value);

    //修改麦位锁定状态
    public abstract Observable<BaseResponse<LockMicBean>> setRoomLockMic(int roomId, int micNo);


    //修改麦位锁定状态
    public abstract Observable<BaseResponse<LockMicBean>> setRoomUnlockMic(int roomId, int micNo);

    //锁定全部麦位
    public abstract Observable<BaseResponse<LockAllMicBean>> setRoomLockAllMic(int roomId);

    //下麦
    public abstract Observable<BaseResponse<RoomUpMicBean>> setRoomDownMic(int roomId, int targetId, int type);

    //移动麦位
    public abstract Observable<BaseResponse<MoveMicBean>> setMoveMic(int roomId, int targetId, int micNo, int type);

    //允许播放视频
    public abstract Observable<BaseResponse> openVideoMode(String roomId);

    //禁止播放视频
    public abstract Observable<BaseResponse> closeVideoMode(String roomId);

    //pk准备就绪
    public abstract Observable<BaseResponse> readyPk(String roomId, String pk_id, int status);

    //开启pk
    public abstract Observable<BaseResponse<StartPkBean.PkDTO>> startPk(String roomId);
    //开启pk
    public abstract Observable<BaseResponse<StartPkBean.PkDTO>> startPk(String roomId, int duration);

    //关闭pk
    public abstract Observable<BaseResponse> closePk(String pk_id);

    //解锁全部麦位
    public abstract Observable<BaseResponse> setRoomUnlockAllMic(int roomId);

    //关闭房间

    public abstract Observable<BaseResponse> closeRoom(String roomId);
    /**
     * Both arguments are Strings, including lock, so the lock state is sent as text rather than as
     * a boolean. The caller chooses its exact form. The room id is also a String here, while many
     * other room calls in this class (setRoomLockMic, setRoomDownMic and others) take roomId as an
     * int, so callers may need to convert between the two.
     */
    public abstract Observable<BaseResponse> setLockChatroomMessage(String room_id, String lock);
    /**
     * Takes the other user's id as a String, while followUser and unFollowUser take an int userId.
     * A caller holding an int id has to convert it before calling this method. It returns a raw
     * BaseResponse with no payload, so the caller gets no new fan state back and must track
     * membership itself.
     */
    public abstract Observable<BaseResponse> joinFans(String otherFriendId);


    /**
     * The counterpart of joinFans, with the same single String id and a raw BaseResponse. The same
     * id value can be passed to both calls. As with joinFans, nothing in the response reports the
     * new state, so the caller keeps its own record of whether it has joined.
     */
    public abstract Observable<BaseResponse> leaveFans(String otherFriendId);

    //踢人

    public abstract Observable<BaseResponse> kickAnchor(int otherId);

    /**
     * 主播统计信息
     *
     * @return
     */
    public abstract Observable<BaseResponse<AnchorDayLivelogBean>> getAnchorDayLivelog(String startTime, String endTime);

    /**
     * 主播月工资统计
     * @param mouth
     * @return
     */
    public abstract Observable<BaseResponse<SalaryBillBean>> getMonthSalaryLog(String mouth,int salayType);

    //本人月薪资
    public abstract Observable<BaseResponse<AnchorDayLivelogBean>> getOwnMonthSalary(String month);

    //可提现余额
    public abstract Observable<BaseResponse<BalanceBean>> getWithdrawBalance(String priceCode);
    //提现记录
    public abstract Observable<BaseResponse<ListBean<WithdrawLogBean>>> getWithdrawLog(int pageNo);
    //主播日薪
    public abstract Observable<BaseResponse<ListBean<AnthorDaySalary>>> getAnthorDaySalary(String mouth,String start);



    //提现下单
    public abstract Observable<BaseResponse<WithdrawOrderBean>> createWithdrawOrder(Map map);


    //确认提现
    public abstract Observable<BaseResponse> confirmWithdraw(String account, String pay_account, String pay_name, int pay_method);

    //修改支付密码
    public abstract Observable<BaseResponse> changeTradePwd(Map<String, Object> map);

    //获取支付密码
    public abstract Observable<BaseResponse<WithdrawalPassBean>> getTradePwd();

    //日薪记录
    public abstract Observable<BaseResponse<AnchorDayLivelogBean>> getDaySalaryLog(String start, String end);

    //主播页面统计数据
    public abstract Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfo(String month);

    //主播页面在播时长
    public abstract Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfoDay(String month);



    //公会主播列表
    public abstract Observable<BaseResponse<ListBean<HostListBean>>> getAgencyUsers(int pageNo,int app_id);

    //主播薪资
    public abstract Observable<BaseResponse<ListBean<AgencySalaryBean>>> getAnchorSalary();

    //公会信息
    public abstract Observable<BaseResponse<AgencyInfoBean>> getAgencyInfo();

    //主播详情
    public abstract Observable<BaseResponse<RoomUpMicBean>> getAnchorInfo(int roomId, int targetId);

    //公会申请退出
    public abstract Observable<BaseResponse> applyAgencyQuit();

    //公会详情
    public abstract Observable<BaseResponse<AgencyHomeBean>> getAgencyHome();

    //申请退出列表
    public abstract Observable<BaseResponse<ListBean<HostListBean>>> getApplyQuitList(int pageNo, int size);

    //主播主页
    public abstract Observable<BaseResponse<AnthorHome>> getAnthorHome();


    //获取公会主播信息
    public abstract Observable<BaseResponse<AgadminBean>> getAgadminInfo(String agent_id);

    //错误日志上报
    public abstract Observable<BaseResponse> indexLogErr(String platform, String activity, String more);

    /**
     * All four parameters are int (roomId, unionId, targetId, status), so the compiler cannot
     * catch arguments passed in the wrong order. Callers must keep exactly this order. The
     * response is a raw BaseResponse with no payload, so the caller learns only what BaseResponse
     * itself reports and gets no updated invite data.
     */
    public abstract Observable<BaseResponse> doUnionInvite(int roomId, int unionId,int targetId,int status);
    /*语音房拉取RTCToken 房间名称，用户id*/
    public abstract Observable<BaseResponse<RtcTokenBean>> getRtcToken(String roomName,int uid);

    /*获取启动图*/

    public abstract Observable<BaseResponse<SplashImageBean>> getStartPic();

    /*获取支付信息*/
    public abstract Observable<BaseResponse<ChargeBean>> getCharge(String payCode,int chargeId);

    /*兑换货币*/

    public abstract Observable<BaseResponse> convertCurrency(String orderId);

    /*谷歌支付校验*/
    public abstract Observable<BaseResponse<GoogleCoinBean>> setGoogle(String orderId, String packageName, String productId, String purchaseToken, String signature);

    /*获取搜索*/
    public abstract Observable<BaseResponse<SearchBean>> getSearch(String keyword,int pageNo);

    /*获取版本更新*/

    public abstract Observable<BaseResponse<CustomResult>> getCheckAppVersion();

    /*获取STS凭证*/
    public abstract Observable<BaseResponse<StsBean>> getSts();

    /*CP排行榜*/

    public abstract Observable<BaseResponse<CpRankingDataBean>> getCPRankList(String index, String type);


    /*房间详情*/
    public abstract Observable<BaseResponse<RoomDetailBean>> getRoomDetail(String room_id);

    /*是否在聊天室*/
    public abstract Observable<BaseResponse<InChantRoomBean>> inChatRoom();

    /*封禁用户*/
    public abstract Observable<BaseResponse> setBanUser(int userId);

    /*设置 主播*/
    public abstract Observable<BaseResponse> setAnchor(int otherId,int type);

    /*设置房间管理*/
    public abstract Observable<BaseResponse> setRoomAdmin(String roomId,int userId);

    /*取消房间管理*/
    public abstract Observable<BaseResponse> cancelRoomAdmin(String roomId,int userId);

    /*设置房间背景*/
    public abstract Observable<BaseResponse> setRoomBg(String roomId,String bg_url);

    /*设置房间封面*/
    public abstract Observable<BaseResponse> setRoomCover(String roomId,String logo);

    /*保存房间*/
    public abstract Observable<BaseResponse<MyRoomIdBean>> setSaveRoom(String roomType, String roomId, String channel, String type, String color, String country, String avatar, String roomName,int status);

    //点赞来源列表
    public abstract Observable<BaseResponse<ListBean<LikesFromBean>>> getListLikesFrom(int pageNo);

    //收藏房间列表
    public abstract Observable<BaseResponse<ListBean<CollectRoomBean>>> getCollectRoomList(int pageNo);

    //清空最近房间
    public abstract Observable<BaseResponse> clearRecentRoomList();

    /**
     * The return type is UserLevelRewardsBean, while the next method, getUserLevelInfo, returns
     * UserLevelBean. The two similar names lead to different bean types, so pick the call by the
     * bean a screen needs, not by the method name. Neither method takes an argument, so neither
     * can ask for another user's level.
     */
    public abstract Observable<BaseResponse<UserLevelRewardsBean>> getUserLevel();

    /**
     * Returns UserLevelBean and takes no arguments. It pairs with getUserLevel, which returns
     * UserLevelRewardsBean, so showing both a level and its rewards takes two separate
     * subscriptions. Both requests can be started together, since neither signature needs the
     * other's result.
     */
    public abstract Observable<BaseResponse<UserLevelBean>> getUserLevelInfo();

    //用户勋章列表
    public abstract Observable<BaseResponse<ListBean<MedalBean.MedalUserMedalDTO>>> getUserMedalList();

    //勋章列表
    public abstract Observable<BaseResponse<MedalBean>> getMedalList(int uuid);

    //佩戴勋章
    public abstract Observable<BaseResponse> wearMedal(String medal_id);

    //给vip发送礼物
    public abstract Observable<BaseResponse> sendToVip(int uuid,int gift_id);


}
