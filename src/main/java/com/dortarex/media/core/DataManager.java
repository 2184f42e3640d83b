/*
 * Forwards each request made through it to one HttpHelper supplied at construction, passing the
 * arguments unchanged and in the same order. It returns the delegate's Observable as is: nothing
 * here subscribes to it, maps it, retries it or caches it. Because the class extends HttpHelper
 * and overrides each method it declares, callers can hold it wherever an HttpHelper is expected,
 * while the work happens in the wrapped instance. The only state is that wrapped reference, which
 * the constructor sets and each method reads. Any request, error or threading behaviour comes from
 * the delegate and from whoever subscribes to the returned stream, not from this layer.
 */
package com.dortarex.media.core;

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
import com.dortarex.media.core.http.HttpHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 数据、网络请求分发
 */

public class DataManager extends HttpHelper {

    /**
     * Target of every forwarded call. It is assigned only in the constructor and never reassigned
     * in this class, so all methods of one DataManager reach the same instance. If it is null, the
     * first forwarded call throws NullPointerException instead of returning an Observable.
     */
    private HttpHelper mHttpHelper;

    /**
     * The implicit super() runs HttpHelper's no-argument constructor first, so the superclass must
     * provide one that this class can reach. The argument is stored without a null check, copy or
     * validation. Nothing stops several DataManagers from wrapping the same HttpHelper instance.
     */
    public DataManager(HttpHelper httpHelper) {
        mHttpHelper = httpHelper;
    }

    /**
     * Account login forwards seven Strings by position. A caller that swaps two of them, such as
     * deviceid and unique_code, still compiles but sends them swapped. Nothing is trimmed, checked
     * for empty or given a default at this layer.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> accountsLogin(String account, String password, String deviceid, String unique_code, String version, String language_code, String country_code) {
        return mHttpHelper.accountsLogin(account, password, deviceid, unique_code, version, language_code, country_code);
    }

    /**
     * Takes no arguments, so this layer adds nothing to the request; the delegate alone decides
     * what is sent.
     */
    @Override
    public Observable<BaseResponse<SplashImageBean>> getStartPic() {
        return mHttpHelper.getStartPic();
    }

    /**
     * Differs from emailLogin only by the trailing register_time argument. Both forward their
     * Strings by position, so a change to either signature has to match the delegate's parameter
     * order exactly.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> login(String email, String password, String deviceid, String unique_code, String version, String language_code, String country_code, String register_time) {
        return mHttpHelper.login(email, password, deviceid, unique_code, version, language_code, country_code, register_time);
    }

    @Override
    public Observable<BaseResponse<LoginDataBean>> emailLogin(String email, String password, String deviceid, String unique_code, String version, String language_code, String country_code) {
        return mHttpHelper.emailLogin(email, password, deviceid, unique_code, version, language_code, country_code);
    }

    /**
     * type_code is an int with no range check here. Whatever value the caller chooses reaches the
     * delegate untouched, as do username and captcha.
     */
    @Override
    public Observable<BaseResponse> forgetPassword(int type_code, String username, String captcha) {
        return mHttpHelper.forgetPassword(type_code, username, captcha);
    }

    @Override
    public Observable<BaseResponse<AnchorTaskBean>> getAnchorTaskRank() {
        return mHttpHelper.getAnchorTaskRank();
    }

    /**
     * task_id is forwarded as given, so zero or a negative id is not filtered at this layer.
     */
    @Override
    public Observable<BaseResponse> getDayTaskReward(int task_id) {
        return mHttpHelper.getDayTaskReward(task_id);
    }

    /**
     * The longest login form, with nine positional Strings. id, name and avatar are all String, so
     * only the delegate's signature fixes their order; the types cannot catch a swap.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> googleLogin(String id, String hdurl, String name, String avatar, String deviceid, String unique_code, String version, String language_code, String country_code) {
        return mHttpHelper.googleLogin(id, hdurl, name, avatar, deviceid, unique_code, version, language_code, country_code);
    }

    /**
     * Overloaded by sendEmail(int) near the end of the class. Java picks the overload at compile
     * time from the argument's static type, so an int or Integer argument reaches the other
     * method, not this one.
     */
    @Override
    public Observable<BaseResponse> sendEmail(String email) {
        return mHttpHelper.sendEmail(email);
    }

    /**
     * The phone number and format go on as two separate Strings, and no reformatting of the number
     * happens here.
     */
    @Override
    public Observable<BaseResponse> sendSms(String telphone, String format) {
        return mHttpHelper.sendSms(telphone, format);
    }

    /**
     * Both values are forwarded as they are. This layer does not compare password with
     * confirm_password, so any match check must happen in the caller or the delegate.
     */
    @Override
    public Observable<BaseResponse> setPassword(String password, String confirm_password) {
        return mHttpHelper.setPassword(password, confirm_password);
    }

    @Override
    public Observable<BaseResponse> wearMedal(String medal_id) {
        return mHttpHelper.wearMedal(medal_id);
    }

    /**
     * uid is an int here, while getGiftWall and other calls take user ids as String, so the caller
     * has to convert between the two forms.
     */
    @Override
    public Observable<BaseResponse<ListBean<SlideBean>>> getSlideListByUid(int uid) {
        return mHttpHelper.getSlideListByUid(uid);
    }

    @Override
    public Observable<BaseResponse<DayTaskListbean>> getDayTaskList() {
        return mHttpHelper.getDayTaskList();
    }

    /**
     * page comes first and uid second, the reverse of getDynamicListByUid. Here the types differ,
     * so a swap fails to compile.
     */
    @Override
    public Observable<BaseResponse<ListBean<GiftWallBean>>> getGiftWall(int page, String uid) {
        return mHttpHelper.getGiftWall(page, uid);
    }

    @Override
    public Observable<BaseResponse<UserLevelRewardsBean>> getUserLevel() {
        return mHttpHelper.getUserLevel();
    }

    @Override
    public Observable<BaseResponse<UserLevelBean>> getUserLevelInfo() {
        return mHttpHelper.getUserLevelInfo();
    }

    /**
     * Returns the outer MedalBean, whereas getUserMedalList returns a ListBean of its nested
     * MedalUserMedalDTO type, so the two results are not interchangeable.
     */
    @Override
    public Observable<BaseResponse<MedalBean>> getMedalList(int uid) {
        return mHttpHelper.getMedalList(uid);
    }

    @Override
    public Observable<BaseResponse<ListBean<LanguageListBean>>> getLanguageList() {
        return mHttpHelper.getLanguageList();
    }

    @Override
    public Observable<BaseResponse<ListBean<MedalBean.MedalUserMedalDTO>>> getUserMedalList() {
        return mHttpHelper.getUserMedalList();
    }

    /**
     * Both parameters are int, with uid first and page second. Swapping them compiles and silently
     * forwards the page as the uid.
     */
    @Override
    public Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicListByUid(int uid, int page) {
        return mHttpHelper.getDynamicListByUid(uid, page);
    }

    @Override
    public Observable<BaseResponse<AnthorHome>> getAnthorHome() {
        return mHttpHelper.getAnthorHome();
    }

    /**
     * Shares its result type AnchorDayLivelogBean with getAnchorDayLivelog and getOwnMonthSalary,
     * although each forwards to its own delegate method with different arguments.
     */
    @Override
    public Observable<BaseResponse<AnchorDayLivelogBean>> getDaySalaryLog(String roomid, String created_at) {
        return mHttpHelper.getDaySalaryLog(roomid, created_at);
    }

    @Override
    public Observable<BaseResponse<AnchorDayLivelogBean>> getAnchorDayLivelog(String anchor_uid, String created_at) {
        return mHttpHelper.getAnchorDayLivelog(anchor_uid, created_at);
    }

    @Override
    public Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicList(int page) {
        return mHttpHelper.getDynamicList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<DynamicListBean>>> getFollowDynamicList(int page) {
        return mHttpHelper.getFollowDynamicList(page);
    }

    /**
     * post_img travels as a String, not as a multipart part, so any image must already be in
     * string form before this call. uploadImg, by contrast, takes a MultipartBody.Part.
     */
    @Override
    public Observable<BaseResponse> saveDynamic(String post_msg, String post_img) {
        return mHttpHelper.saveDynamic(post_msg, post_img);
    }

    @Override
    public Observable<BaseResponse<DynamicListBean>> getDynamicDetail(int post_id) {
        return mHttpHelper.getDynamicDetail(post_id);
    }

    /**
     * likeDynamic and cancelLikeDynamic keep no local like state. Calling either twice simply
     * makes two delegate calls, and any deduplication has to happen elsewhere.
     */
    @Override
    public Observable<BaseResponse> likeDynamic(int post_id) {
        return mHttpHelper.likeDynamic(post_id);
    }

    @Override
    public Observable<BaseResponse> cancelLikeDynamic(int post_id) {
        return mHttpHelper.cancelLikeDynamic(post_id);
    }

    /**
     * The second argument is an int despite its name pageTokens, and it is forwarded unchanged in
     * the second position.
     */
    @Override
    public Observable<BaseResponse<ListBean<DynamicCommentBean>>> getDynamicCommentList(int post_id, int pageTokens) {
        return mHttpHelper.getDynamicCommentList(post_id, pageTokens);
    }

    /**
     * Takes a raw Map, so neither key nor value types are checked at compile time. The same map
     * instance is passed on without being read or copied here, so this class does not shield the
     * request from later changes the caller makes to the map.
     */
    @Override
    public Observable<BaseResponse> saveUser(Map body) {
        return mHttpHelper.saveUser(body);
    }

    @Override
    public Observable<BaseResponse<List<FamilyTaskBean>>> getFamilyTaskList() {
        return mHttpHelper.getFamilyTaskList();
    }

    /**
     * Like saveUser, passes a raw Map straight through. The map's contents are not inspected, so a
     * missing or misspelled key is not detected at this layer.
     */
    @Override
    public Observable<BaseResponse<WithdrawOrderBean>> createWithdrawOrder(Map param) {
        return mHttpHelper.createWithdrawOrder(param);
    }

    /**
     * The friend operations addFriendUser, unFriendUser, blackFriendUser and unBlackFriendUser
     * take the id as a String, while followUser and unFollowUser take an int. The caller has to
     * supply whichever form each method expects.
     */
    @Override
    public Observable<BaseResponse> addFriendUser(String friend_uid) {
        return mHttpHelper.addFriendUser(friend_uid);
    }

    @Override
    public Observable<BaseResponse> unFriendUser(String friend_uid) {
        return mHttpHelper.unFriendUser(friend_uid);
    }

    @Override
    public Observable<BaseResponse> unBlackFriendUser(String friend_uid) {
        return mHttpHelper.unBlackFriendUser(friend_uid);
    }

    @Override
    public Observable<BaseResponse> blackFriendUser(String friend_uid) {
        return mHttpHelper.blackFriendUser(friend_uid);
    }

    /**
     * version_code is the only int among the seven parameters and sits second, after country_code.
     * The remaining Strings, version among them, are forwarded by position.
     */
    @Override
    public Observable<BaseResponse> saveUserFromReg(String country_code, int version_code, String name, String deviceid, String unique_code, String version, String language_code) {
        return mHttpHelper.saveUserFromReg(country_code, version_code, name, deviceid, unique_code, version, language_code);
    }

    @Override
    public Observable<BaseResponse<CustomResult>> getCheckAppVersion() {
        return mHttpHelper.getCheckAppVersion();
    }

    @Override
    public Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfo(String anchor_uid) {
        return mHttpHelper.getAnchorLiveInfo(anchor_uid);
    }

    /**
     * Room id comes before anchor uid and both are int, so swapping them compiles silently.
     * setAnchor uses the same room-then-anchor order.
     */
    @Override
    public Observable<BaseResponse<RoomUpMicBean>> getAnchorInfo(int room_id, int anchor_uid) {
        return mHttpHelper.getAnchorInfo(room_id, anchor_uid);
    }

    @Override
    public Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfoDay(String anchor_uid) {
        return mHttpHelper.getAnchorLiveInfoDay(anchor_uid);
    }

    @Override
    public Observable<BaseResponse<ListBean<AgencySalaryBean>>> getAnchorSalary() {
        return mHttpHelper.getAnchorSalary();
    }

    /**
     * date is forwarded as text with no parsing or format check, and status is an int with no
     * range check.
     */
    @Override
    public Observable<BaseResponse<SalaryBillBean>> getMonthSalaryLog(String date, int status) {
        return mHttpHelper.getMonthSalaryLog(date, status);
    }

    @Override
    public Observable<BaseResponse<AnchorDayLivelogBean>> getOwnMonthSalary(String date) {
        return mHttpHelper.getOwnMonthSalary(date);
    }

    @Override
    public Observable<BaseResponse> setAnchor(int room_id, int anchor_uid) {
        return mHttpHelper.setAnchor(room_id, anchor_uid);
    }

    /**
     * Returns a plain List rather than a ListBean, so there is no paging wrapper around the
     * result.
     */
    @Override
    public Observable<BaseResponse<List<MyGuardBean>>> userWeekRank(String stay_uid) {
        return mHttpHelper.userWeekRank(stay_uid);
    }

    @Override
    public Observable<BaseResponse> sendToVip(int vip_id, int season) {
        return mHttpHelper.sendToVip(vip_id, season);
    }

    @Override
    public Observable<BaseResponse> joinFans(String stay_uid) {
        return mHttpHelper.joinFans(stay_uid);
    }

    @Override
    public Observable<BaseResponse> leaveFans(String stay_uid) {
        return mHttpHelper.leaveFans(stay_uid);
    }

    /**
     * page and pageSize are passed straight through. A pageSize of zero or a negative page is not
     * rejected here, and getApplyQuitList forwards the same pair the same way.
     */
    @Override
    public Observable<BaseResponse<ListBean<HostListBean>>> getAgencyUsers(int page, int pageSize) {
        return mHttpHelper.getAgencyUsers(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<SlideBean>> addSlide(String name) {
        return mHttpHelper.addSlide(name);
    }

    /**
     * Deletes by an int id, while addSlide creates by name and returns the SlideBean. Any id used
     * here has to come from a result such as that one.
     */
    @Override
    public Observable<BaseResponse> delSlide(int id) {
        return mHttpHelper.delSlide(id);
    }

    @Override
    public Observable<BaseResponse<AgencyHomeBean>> getAgencyHome() {
        return mHttpHelper.getAgencyHome();
    }

    @Override
    public Observable<BaseResponse<AgencyInfoBean>> getAgencyInfo() {
        return mHttpHelper.getAgencyInfo();
    }

    @Override
    public Observable<BaseResponse> applyAgencyQuit() {
        return mHttpHelper.applyAgencyQuit();
    }

    @Override
    public Observable<BaseResponse> setRoomCover(String room_id, String room_cover) {
        return mHttpHelper.setRoomCover(room_id, room_cover);
    }

    @Override
    public Observable<BaseResponse> kickAnchor(int room_id) {
        return mHttpHelper.kickAnchor(room_id);
    }

    @Override
    public Observable<BaseResponse> inviteAnchor(int room_id) {
        return mHttpHelper.inviteAnchor(room_id);
    }

    /**
     * Takes icon, name, slogan and intro, while editMyFamily takes face, name, publish and
     * introduction. Both return FamilyHomeBean and forward their four Strings by position.
     */
    @Override
    public Observable<BaseResponse<FamilyHomeBean>> createFamily(String icon, String name, String slogan, String intro) {
        return mHttpHelper.createFamily(icon, name, slogan, intro);
    }

    @Override
    public Observable<BaseResponse<ListBean<AnthorDaySalary>>> getAnthorDaySalary(String created_at, String uid) {
        return mHttpHelper.getAnthorDaySalary(created_at, uid);
    }

    /**
     * type and limit are both Strings, so a numeric limit must be turned into text by the caller.
     * getRankList takes the same pair but returns RankingDataBean instead.
     */
    @Override
    public Observable<BaseResponse<CpRankingDataBean>> getCPRankList(String type, String limit) {
        return mHttpHelper.getCPRankList(type, limit);
    }

    @Override
    public Observable<BaseResponse<RankingDataBean>> getRankList(String type, String limit) {
        return mHttpHelper.getRankList(type, limit);
    }

    @Override
    public Observable<BaseResponse<ChatRoomTopBean>> getTopPrice() {
        return mHttpHelper.getTopPrice();
    }

    /**
     * uid comes before room_id here, the opposite of room-first methods such as setRoomPunish.
     * cancelRoomAdmin keeps this uid-first order too.
     */
    @Override
    public Observable<BaseResponse> setRoomAdmin(String uid, int room_id) {
        return mHttpHelper.setRoomAdmin(uid, room_id);
    }

    @Override
    public Observable<BaseResponse> setRoomUnlockAllMic(int room_id) {
        return mHttpHelper.setRoomUnlockAllMic(room_id);
    }

    /**
     * room_id, type and uid are all int, so a misordered call compiles. setCancelRoomPunish takes
     * the same three in the same order, and setKickingPeopleRoomPunish adds a duration after them.
     */
    @Override
    public Observable<BaseResponse> setRoomPunish(int room_id, int type, int uid) {
        return mHttpHelper.setRoomPunish(room_id, type, uid);
    }

    @Override
    public Observable<BaseResponse> setCancelRoomPunish(int room_id, int type, int uid) {
        return mHttpHelper.setCancelRoomPunish(room_id, type, uid);
    }

    @Override
    public Observable<BaseResponse> unFollowUser(int uid) {
        return mHttpHelper.unFollowUser(uid);
    }

    @Override
    public Observable<BaseResponse<SearchBean>> getSearch(String key, int page) {
        return mHttpHelper.getSearch(key, page);
    }

    @Override
    public Observable<BaseResponse<SpecialRelationBean>> setSpecialRelation(String opened_uid, String off_remark, String on_remark, String type) {
        return mHttpHelper.setSpecialRelation(opened_uid, off_remark, on_remark, type);
    }

    /**
     * lat is passed as a String next to the int page, and getHotUsers forwards a lat String the
     * same way.
     */
    @Override
    public Observable<BaseResponse<HotListBean>> getHotList(int page, String lat) {
        return mHttpHelper.getHotList(page, lat);
    }

    @Override
    public Observable<BaseResponse<ListBean<HotListBean.CountrycodelistDTO>>> getRoomCodeOnlineList() {
        return mHttpHelper.getRoomCodeOnlineList();
    }

    @Override
    public Observable<BaseResponse> setLockChatroomMessage(String room_id, String close_msg) {
        return mHttpHelper.setLockChatroomMessage(room_id, close_msg);
    }

    @Override
    public Observable<BaseResponse<RefreshTokenBean>> getRefreshToken() {
        return mHttpHelper.getRefreshToken();
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomTagListBean>>> getRoomTagList() {
        return mHttpHelper.getRoomTagList();
    }

    /**
     * The result type is the nested RoomDetatisInfoBean.DataDTO rather than the outer bean, which
     * is different from getRoomDetail's RoomDetailBean.
     */
    @Override
    public Observable<BaseResponse<RoomDetatisInfoBean.DataDTO>> getRoomInfo(String room_id) {
        return mHttpHelper.getRoomInfo(room_id);
    }

    @Override
    public Observable<BaseResponse<RoomUserCardBean>> getUserCard(String stay_uid, int room_id) {
        return mHttpHelper.getUserCard(stay_uid, room_id);
    }

    /**
     * sortby is free text forwarded unchanged. Any value the delegate does not expect is not
     * caught here.
     */
    @Override
    public Observable<BaseResponse<ListBean<OnlineUserListBean>>> getOnlineUserList(int room_id, String sortby) {
        return mHttpHelper.getOnlineUserList(room_id, sortby);
    }

    @Override
    public Observable<BaseResponse> setHidden(String room_id, String hidden) {
        return mHttpHelper.setHidden(room_id, hidden);
    }

    @Override
    public Observable<BaseResponse<InitBean>> initApp() {
        return mHttpHelper.initApp();
    }

    @Override
    public Observable<BaseResponse<ListBean<LikesFromBean>>> getListLikesFrom(int page) {
        return mHttpHelper.getListLikesFrom(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<MyPropsTypeBean>>> getPropsType(int page) {
        return mHttpHelper.getPropsType(page);
    }

    /**
     * getPropsList and getPropList have the same parameters and result type but forward to
     * different delegate methods. Choosing the wrong name compiles either way.
     */
    @Override
    public Observable<BaseResponse<ListBean<MyShopBean>>> getPropsList(int category_id, int page) {
        return mHttpHelper.getPropsList(category_id, page);
    }

    @Override
    public Observable<BaseResponse> useProps(int id) {
        return mHttpHelper.useProps(id);
    }

    @Override
    public Observable<BaseResponse> unUseProps(int id) {
        return mHttpHelper.unUseProps(id);
    }

    @Override
    public Observable<BaseResponse<ListBean<MyShopBean>>> getUserPropsList(int category_id, int page) {
        return mHttpHelper.getUserPropsList(category_id, page);
    }

    /**
     * counts is a String even though it is a quantity, so the caller has to format the number as
     * text.
     */
    @Override
    public Observable<BaseResponse> buyProps(int id, String counts) {
        return mHttpHelper.buyProps(id, counts);
    }

    @Override
    public Observable<BaseResponse> buyVip(int id) {
        return mHttpHelper.buyVip(id);
    }

    @Override
    public Observable<BaseResponse<ListBean<FamilyUserBean>>> applyFamilyList(int page, int pageSize) {
        return mHttpHelper.applyFamilyList(page, pageSize);
    }

    /**
     * Takes family id, then uid, then status. kickOutFamily is also family-first, but
     * setFamilyAdmin takes uid first, and all of them are int, so positional mistakes compile.
     */
    @Override
    public Observable<BaseResponse> reviewFamilyMembers(int family_id, int uid, int status) {
        return mHttpHelper.reviewFamilyMembers(family_id, uid, status);
    }

    @Override
    public Observable<BaseResponse> kickOutFamily(int family_id, int uid) {
        return mHttpHelper.kickOutFamily(family_id, uid);
    }

    /**
     * uid comes before family_id here, the reverse of kickOutFamily and reviewFamilyMembers.
     */
    @Override
    public Observable<BaseResponse> setFamilyAdmin(int uid, int family_id) {
        return mHttpHelper.setFamilyAdmin(uid, family_id);
    }

    @Override
    public Observable<BaseResponse> handleQuit(int family_id, int status) {
        return mHttpHelper.handleQuit(family_id, status);
    }

    @Override
    public Observable<BaseResponse<List<SpecialRelationListBean>>> getSpecialRelationList() {
        return mHttpHelper.getSpecialRelationList();
    }

    @Override
    public Observable<BaseResponse> followUser(int opened_uid) {
        return mHttpHelper.followUser(opened_uid);
    }

    /**
     * later is a String cursor or marker forwarded alongside the int room id, and it is not
     * interpreted here.
     */
    @Override
    public Observable<BaseResponse<ListBean<AudienceListBean>>> getOnlineUserByGift(int room_id, String later) {
        return mHttpHelper.getOnlineUserByGift(room_id, later);
    }

    @Override
    public Observable<BaseResponse<StsBean>> getSts() {
        return mHttpHelper.getSts();
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRecentRoomList(int page) {
        return mHttpHelper.getRecentRoomList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getFollowUserRoomList(int page) {
        return mHttpHelper.getFollowUserRoomList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getFriedsUserRoomList(int page) {
        return mHttpHelper.getFriedsUserRoomList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getPkList(int page) {
        return mHttpHelper.getPkList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<VideoListBean>>> getVideoList(int page) {
        return mHttpHelper.getVideoList(page);
    }

    /**
     * Forwards both a page number and a pageToken. Nothing here decides which of them the delegate
     * uses; getPartyList passes the same pair.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(int page, String pageToken, int tag_id) {
        return mHttpHelper.getRoomList(page, pageToken, tag_id);
    }

    @Override
    public Observable<BaseResponse<ListBean<CollectRoomBean>>> getCollectRoomList(int page) {
        return mHttpHelper.getCollectRoomList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<UserMeetListBean>>> getUserMeetList(int page) {
        return mHttpHelper.getUserMeetList(page);
    }

    @Override
    public Observable<BaseResponse<List<RechargeInfoBean>>> getRechargeList() {
        return mHttpHelper.getRechargeList();
    }

    @Override
    public Observable<BaseResponse<ListBean<GiftTypeBean>>> getGiftType() {
        return mHttpHelper.getGiftType();
    }

    @Override
    public Observable<BaseResponse<ListBean<GiftListBean>>> getGiftList(int id) {
        return mHttpHelper.getGiftList(id);
    }

    @Override
    public Observable<BaseResponse<ListBean<ContributionBean>>> getListContributionRanking(String type, int period, int isSend) {
        return mHttpHelper.getListContributionRanking(type, period, isSend);
    }

    @Override
    public Observable<BaseResponse<ListBean<ContributionBean>>> getListCharmRanking(String type, int period, int isSend) {
        return mHttpHelper.getListCharmRanking(type, period, isSend);
    }

    @Override
    public Observable<BaseResponse<FamilyHomeBean>> familyHomeDetail(int family_id) {
        return mHttpHelper.familyHomeDetail(family_id);
    }

    @Override
    public Observable<BaseResponse<FamilyMemberListBean>> getFamilyMemberList(int family_id, int page) {
        return mHttpHelper.getFamilyMemberList(family_id, page);
    }

    @Override
    public Observable<BaseResponse<OnlineAndGiftBean>> getOnlineAndGift(int room_id) {
        return mHttpHelper.getOnlineAndGift(room_id);
    }

    @Override
    public Observable<BaseResponse<ChangeMicModeBean>> setChangeMicMode(String room_id, int mic_mode) {
        return mHttpHelper.setChangeMicMode(room_id, mic_mode);
    }

    @Override
    public Observable<BaseResponse> clearRecentRoomList() {
        return mHttpHelper.clearRecentRoomList();
    }

    @Override
    public Observable<BaseResponse> setRoomLeaveRoom(int uid, int room_id) {
        return mHttpHelper.setRoomLeaveRoom(uid, room_id);
    }

    /**
     * Nine parameters, of which only the trailing token_type is an int. The eight Strings,
     * including admin_password, are forwarded by position with no check for empty values.
     */
    @Override
    public Observable<BaseResponse<MyRoomIdBean>> setSaveRoom(String room_name, String admin_password, String off_publish, String face, String publish, String introduction, String bg_picture, String game_type, int token_type) {
        return mHttpHelper.setSaveRoom(room_name, admin_password, off_publish, face, publish, introduction, bg_picture, game_type, token_type);
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomBgListBean>>> getRoomBgList(int type, int token_type) {
        return mHttpHelper.getRoomBgList(type, token_type);
    }

    @Override
    public Observable<BaseResponse> reportRoom(String room_id, String reason) {
        return mHttpHelper.reportRoom(room_id, reason);
    }

    @Override
    public Observable<BaseResponse<SignTaskbean>> getSignTask() {
        return mHttpHelper.getSignTask();
    }

    /**
     * The MultipartBody.Part is built by the caller and passed on without being read or rebuilt.
     * Its form field name and media type have to be set correctly before this call, and the same
     * applies to uploadImg.
     */
    @Override
    public Observable<BaseResponse<AvatarBean>> uploadAvatar(MultipartBody.Part photo) {
        return mHttpHelper.uploadAvatar(photo);
    }

    @Override
    public Observable<BaseResponse<AvatarBean>> uploadImg(MultipartBody.Part photo) {
        return mHttpHelper.uploadImg(photo);
    }

    @Override
    public Observable<BaseResponse<List<VipTabBean>>> getVipTabList() {
        return mHttpHelper.getVipTabList();
    }

    @Override
    public Observable<BaseResponse<VipTabBean>> getVipInfo(int id) {
        return mHttpHelper.getVipInfo(id);
    }

    /**
     * This nine-argument overload ends with packet_number and returns a raw BaseResponse. The
     * eight-argument sendGift returns BaseResponse<StartPkBean>, so the argument count chosen also
     * fixes what the caller receives.
     */
    @Override
    public Observable<BaseResponse> sendGift(int gift_id, int account, int room_id, int stay_uid, int stay_type, int combo_id, String created_at, String merge_id, int packet_number) {
        return mHttpHelper.sendGift(gift_id, account, room_id, stay_uid, stay_type, combo_id, created_at, merge_id, packet_number);
    }

    /**
     * This three-argument overload adds admin_password. The two-argument setRoomInfo near the end
     * forwards only room_id and live_title, and the compiler picks between them by argument count.
     */
    @Override
    public Observable<BaseResponse> setRoomInfo(String room_id, String live_title, String admin_password) {
        return mHttpHelper.setRoomInfo(room_id, live_title, admin_password);
    }

    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendList(int page) {
        return mHttpHelper.getFriendList(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendBlackList(int page) {
        return mHttpHelper.getFriendBlackList(page);
    }

    @Override
    public Observable<BaseResponse<WithdrawalPassBean>> getTradePwd() {
        return mHttpHelper.getTradePwd();
    }

    @Override
    public Observable<BaseResponse<CurrencyRateBean>> getCurrencyRate() {
        return mHttpHelper.getCurrencyRate();
    }

    /**
     * pageNumber, pageSize and actionType are forwarded unchanged; actionType is free text.
     */
    @Override
    public Observable<BaseResponse<ListBean<PayLogBean>>> getPayLog(int pageNumber, int pageSize, String actionType) {
        return mHttpHelper.getPayLog(pageNumber, pageSize, actionType);
    }

    @Override
    public Observable<BaseResponse<ListBean<CreateRedPacketBean.DataDTO>>> getRedPacketList(String room_id) {
        return mHttpHelper.getRedPacketList(room_id);
    }

    /**
     * This two-argument startPk also names the opponent uid. The one-argument overload near the
     * end sends only room_id, and both return StartPkBean.PkDTO.
     */
    @Override
    public Observable<BaseResponse<StartPkBean.PkDTO>> startPk(String room_id, int stay_uid) {
        return mHttpHelper.startPk(room_id, stay_uid);
    }

    @Override
    public Observable<BaseResponse> closePk(String pk_id) {
        return mHttpHelper.closePk(pk_id);
    }

    /**
     * Both room ids are Strings, so their order is enforced only by position. ready is an int with
     * no range check.
     */
    @Override
    public Observable<BaseResponse> readyPk(String room_id1, String room_id2, int ready) {
        return mHttpHelper.readyPk(room_id1, room_id2, ready);
    }

    @Override
    public Observable<BaseResponse> setDeleteDynamic(int post_id) {
        return mHttpHelper.setDeleteDynamic(post_id);
    }

    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getVisitorList(int page) {
        return mHttpHelper.getVisitorList(page);
    }

    @Override
    public Observable<BaseResponse<InChantRoomBean>> inChatRoom() {
        return mHttpHelper.inChatRoom();
    }

    @Override
    public Observable<BaseResponse<BalanceBean>> getWithdrawBalance(String format) {
        return mHttpHelper.getWithdrawBalance(format);
    }

    /**
     * withdrawal_amount is an int, so any fractional amount must be converted by the caller,
     * whereas convertCurrency takes its amount as a String.
     */
    @Override
    public Observable<BaseResponse> confirmWithdraw(String username, String withdrawal_method, String real_currency, int withdrawal_amount) {
        return mHttpHelper.confirmWithdraw(username, withdrawal_method, real_currency, withdrawal_amount);
    }

    /**
     * account is an int and format a String, both forwarded unchanged; getWithdrawBalance takes
     * the same format String alone.
     */
    @Override
    public Observable<BaseResponse<ChargeBean>> getCharge(String format, int account) {
        return mHttpHelper.getCharge(format, account);
    }

    @Override
    public Observable<BaseResponse<FamilyStatusBean>> getMyFamilyStatus() {
        return mHttpHelper.getMyFamilyStatus();
    }

    @Override
    public Observable<BaseResponse<FamilyHomeBean>> editMyFamily(String face, String name, String publish, String introduction) {
        return mHttpHelper.editMyFamily(face, name, publish, introduction);
    }

    @Override
    public Observable<BaseResponse<FamilyLevelInfoBean>> getFamilyLevelInfo(int family_id) {
        return mHttpHelper.getFamilyLevelInfo(family_id);
    }

    /**
     * paging is an int and created_at a String, both forwarded without parsing.
     */
    @Override
    public Observable<BaseResponse<ListBean<FamilyRankingBean>>> familyRankingList(int paging, String created_at) {
        return mHttpHelper.familyRankingList(paging, created_at);
    }

    @Override
    public Observable<BaseResponse> quitMyFamily(int family_id) {
        return mHttpHelper.quitMyFamily(family_id);
    }

    /**
     * stay_uid is an int here, while userWeekRank, joinFans and getUserCard take stay_uid as a
     * String.
     */
    @Override
    public Observable<BaseResponse<InRoombean>> getIsInRoom(int stay_uid) {
        return mHttpHelper.getIsInRoom(stay_uid);
    }

    /**
     * Unlike the raw-Map calls, this Map is typed String to Object, so its keys are checked as
     * Strings at compile time but its values are not. getHostDate takes the same kind of map.
     */
    @Override
    public Observable<BaseResponse> changeTradePwd(Map<String, Object> body) {
        return mHttpHelper.changeTradePwd(body);
    }

    @Override
    public Observable<BaseResponse<List<ReportTypeBean>>> getReportType() {
        return mHttpHelper.getReportType();
    }

    @Override
    public Observable<BaseResponse> userReport(String stay_uid, int reason_id, String desc) {
        return mHttpHelper.userReport(stay_uid, reason_id, desc);
    }

    @Override
    public Observable<BaseResponse<ListBean<UserReportBean>>> getUserReportLog(int page) {
        return mHttpHelper.getUserReportLog(page);
    }

    @Override
    public Observable<BaseResponse<ListBean<HostDataBean>>> getHostDate(Map<String, Object> body) {
        return mHttpHelper.getHostDate(body);
    }

    @Override
    public Observable<BaseResponse> applyJoinFamily(int family_id) {
        return mHttpHelper.applyJoinFamily(family_id);
    }

    /**
     * Takes an int uid, while getOtherUserInfo takes a String uid; both return UserInfoDataBean.
     */
    @Override
    public Observable<BaseResponse<UserInfoDataBean>> getUserInfo(int uid) {
        return mHttpHelper.getUserInfo(uid);
    }

    /**
     * The int overload of sendEmail. A String argument reaches the overload near the top of the
     * class instead.
     */
    @Override
    public Observable<BaseResponse> sendEmail(int id) {
        return mHttpHelper.sendEmail(id);
    }

    /**
     * price and currency_code travel as text along with the purchase token and order id. No number
     * parsing or currency validation happens here.
     */
    @Override
    public Observable<BaseResponse<GoogleCoinBean>> setGoogle(String package_id, String purchase_token, String order_id, String price, String currency_code) {
        return mHttpHelper.setGoogle(package_id, purchase_token, order_id, price, currency_code);
    }

    @Override
    public Observable<BaseResponse<UserHomeBean>> getUserHome(String uid) {
        return mHttpHelper.getUserHome(uid);
    }

    @Override
    public Observable<BaseResponse<UserInfoDataBean>> getOtherUserInfo(String uid) {
        return mHttpHelper.getOtherUserInfo(uid);
    }

    @Override
    public Observable<BaseResponse<ListBean<UserProfile>>> getHotUsers(String lat) {
        return mHttpHelper.getHotUsers(lat);
    }

    @Override
    public Observable<BaseResponse<RoomMicListBean>> getRoomMicList(int room_id) {
        return mHttpHelper.getRoomMicList(room_id);
    }

    /**
     * setRoomUpMic and setRoomDownMic take room_id, uid and seat in the same order and both return
     * RoomUpMicBean. All three values are int, so a swap compiles.
     */
    @Override
    public Observable<BaseResponse<RoomUpMicBean>> setRoomUpMic(int room_id, int uid, int upmic_seat) {
        return mHttpHelper.setRoomUpMic(room_id, uid, upmic_seat);
    }

    @Override
    public Observable<BaseResponse<RoomUpMicBean>> setRoomDownMic(int room_id, int uid, int upmic_seat) {
        return mHttpHelper.setRoomDownMic(room_id, uid, upmic_seat);
    }

    /**
     * Locking and unlocking one seat take room_id then the seat, while setRoomLockAllMic and
     * setRoomUnlockAllMic take only room_id.
     */
    @Override
    public Observable<BaseResponse<LockMicBean>> setRoomLockMic(int room_id, int upmic_seat) {
        return mHttpHelper.setRoomLockMic(room_id, upmic_seat);
    }

    @Override
    public Observable<BaseResponse<LockMicBean>> setRoomUnlockMic(int room_id, int upmic_seat) {
        return mHttpHelper.setRoomUnlockMic(room_id, upmic_seat);
    }

    @Override
    public Observable<BaseResponse<LockAllMicBean>> setRoomLockAllMic(int room_id) {
        return mHttpHelper.setRoomLockAllMic(room_id);
    }

    /**
     * Three seat numbers are forwarded as given. Their meaning and valid range are decided by the
     * delegate, not checked here.
     */
    @Override
    public Observable<BaseResponse<MoveMicBean>> setMoveMic(int room_id, int move_seat1, int move_seat2, int move_seat3) {
        return mHttpHelper.setMoveMic(room_id, move_seat1, move_seat2, move_seat3);
    }

    /**
     * admin_uid is a String but upmic_uid is an int, so the two ids arrive in different forms.
     */
    @Override
    public Observable<BaseResponse<NewJoinRoomBean.AnchorsDTO>> setMute(int room_id, String admin_uid, int upmic_uid) {
        return mHttpHelper.setMute(room_id, admin_uid, upmic_uid);
    }

    /**
     * duration is an int that this layer forwards with no conversion or range check.
     */
    @Override
    public Observable<BaseResponse<CmdKiksUserBean>> setKickingPeopleRoomPunish(int room_id, int type, int uid, int duration) {
        return mHttpHelper.setKickingPeopleRoomPunish(room_id, type, uid, duration);
    }

    /**
     * room_id is an int here, while closeRoom, openVideoMode and other room calls take it as a
     * String.
     */
    @Override
    public Observable<BaseResponse<NewJoinRoomBean>> joinRoom(int room_id) {
        return mHttpHelper.joinRoom(room_id);
    }

    @Override
    public Observable<BaseResponse> setBanUser(int uid) {
        return mHttpHelper.setBanUser(uid);
    }

    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFollowList(int page) {
        return mHttpHelper.getFollowList(page);
    }

    /**
     * getFansList(int) and getFansList(int, String) are overloads. The one-argument form forwards
     * a page, while the two-argument form forwards a room id and type_id and returns RoomFansBean
     * items instead of ChatFriendsBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFansList(int page) {
        return mHttpHelper.getFansList(page);
    }

    @Override
    public Observable<BaseResponse> indexLogErr(String type, String ua, String url) {
        return mHttpHelper.indexLogErr(type, ua, url);
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomFansBean>>> getFansList(int room_id, String type_id) {
        return mHttpHelper.getFansList(room_id, type_id);
    }

    /**
     * The eight-argument sendGift lacks packet_number and returns BaseResponse<StartPkBean> rather
     * than a raw response.
     */
    @Override
    public Observable<BaseResponse<StartPkBean>> sendGift(int gift_id, int account, int room_id, int stay_uid, int stay_type, int combo_id, String created_at, String merge_id) {
        return mHttpHelper.sendGift(gift_id, account, room_id, stay_uid, stay_type, combo_id, created_at, merge_id);
    }

    @Override
    public Observable<BaseResponse> cancelLikeComment(int comment_id) {
        return mHttpHelper.cancelLikeComment(comment_id);
    }

    @Override
    public Observable<BaseResponse> likeComment(int comment_id) {
        return mHttpHelper.likeComment(comment_id);
    }

    /**
     * Unlike likeComment and cancelLikeComment, this returns the DynamicCommentBean so the caller
     * receives the saved comment's data.
     */
    @Override
    public Observable<BaseResponse<DynamicCommentBean>> saveComment(int post_id, String content) {
        return mHttpHelper.saveComment(post_id, content);
    }

    @Override
    public Observable<BaseResponse> cancelRoomAdmin(String uid, int room_id) {
        return mHttpHelper.cancelRoomAdmin(uid, room_id);
    }

    @Override
    public Observable<BaseResponse> closeRoom(String room_id) {
        return mHttpHelper.closeRoom(room_id);
    }

    @Override
    public Observable<BaseResponse> openVideoMode(String room_id) {
        return mHttpHelper.openVideoMode(room_id);
    }

    @Override
    public Observable<BaseResponse> closeVideoMode(String room_id) {
        return mHttpHelper.closeVideoMode(room_id);
    }

    /**
     * amount is forwarded as a String with no parsing here, so any numeric format is the caller's
     * choice.
     */
    @Override
    public Observable<BaseResponse> convertCurrency(String amount) {
        return mHttpHelper.convertCurrency(amount);
    }

    /**
     * Four int arguments, room_id, uid, type and status, are forwarded by position, so a
     * misordered call still compiles.
     */
    @Override
    public Observable<BaseResponse> doUnionInvite(int room_id, int uid, int type, int status) {
        return mHttpHelper.doUnionInvite(room_id, uid, type, status);
    }

    @Override
    public Observable<BaseResponse<AgadminBean>> getAgadminInfo(String uid) {
        return mHttpHelper.getAgadminInfo(uid);
    }

    @Override
    public Observable<BaseResponse<ListBean<HostListBean>>> getApplyQuitList(int page, int pageSize) {
        return mHttpHelper.getApplyQuitList(page, pageSize);
    }

    @Override
    public Observable<BaseResponse<ListBean<BannerDataBean>>> getHomeSlide() {
        return mHttpHelper.getHomeSlide();
    }

    @Override
    public Observable<BaseResponse<MyHomeBean>> getMyHome() {
        return mHttpHelper.getMyHome();
    }

    @Override
    public Observable<BaseResponse<MyRoomIdBean>> getMyRoomId() {
        return mHttpHelper.getMyRoomId();
    }

    /**
     * Returns a PartyListBean rather than a ListBean, though it takes the same page plus pageToken
     * pair as getRoomList.
     */
    @Override
    public Observable<BaseResponse<PartyListBean>> getPartyList(int page, String pageToken) {
        return mHttpHelper.getPartyList(page, pageToken);
    }

    @Override
    public Observable<BaseResponse<ListBean<PayRuleBean>>> getPayRule() {
        return mHttpHelper.getPayRule();
    }

    @Override
    public Observable<BaseResponse<ListBean<PayTypeBean>>> getPayType() {
        return mHttpHelper.getPayType();
    }

    @Override
    public Observable<BaseResponse<ListBean<MyShopBean>>> getPropList(int category_id, int page) {
        return mHttpHelper.getPropList(category_id, page);
    }

    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRecommendList(int page) {
        return mHttpHelper.getRecommendList(page);
    }

    @Override
    public Observable<BaseResponse<RoomDetailBean>> getRoomDetail(String room_id) {
        return mHttpHelper.getRoomDetail(room_id);
    }

    /**
     * getRoomGiftRank and getRoomGiftReceiveRank have the same parameters and both return
     * RankingDataBean but forward to different delegate methods.
     */
    @Override
    public Observable<BaseResponse<RankingDataBean>> getRoomGiftRank(int room_id, String type) {
        return mHttpHelper.getRoomGiftRank(room_id, type);
    }

    @Override
    public Observable<BaseResponse<RankingDataBean>> getRoomGiftReceiveRank(int room_id, String type) {
        return mHttpHelper.getRoomGiftReceiveRank(room_id, type);
    }

    /**
     * type is an int forwarded unchanged next to the String room_id.
     */
    @Override
    public Observable<BaseResponse<RtcTokenBean>> getRtcToken(String room_id, int type) {
        return mHttpHelper.getRtcToken(room_id, type);
    }

    @Override
    public Observable<BaseResponse<ListBean<WithdrawLogBean>>> getWithdrawLog(int page) {
        return mHttpHelper.getWithdrawLog(page);
    }

    /**
     * Returns ChatRoomTopBean, the same type that getTopPrice returns, with room_id and type both
     * passed as Strings.
     */
    @Override
    public Observable<BaseResponse<ChatRoomTopBean>> setChatRoomTop(String room_id, String type) {
        return mHttpHelper.setChatRoomTop(room_id, type);
    }

    @Override
    public Observable<BaseResponse> setHandleUserlikes(String stay_uid) {
        return mHttpHelper.setHandleUserlikes(stay_uid);
    }

    /**
     * room_bg is a String, as room_cover is in setRoomCover. Neither value is checked here.
     */
    @Override
    public Observable<BaseResponse> setRoomBg(String room_id, String room_bg) {
        return mHttpHelper.setRoomBg(room_id, room_bg);
    }

    /**
     * This two-argument overload omits admin_password, so calling it sends no password through
     * this layer.
     */
    @Override
    public Observable<BaseResponse> setRoomInfo(String room_id, String live_title) {
        return mHttpHelper.setRoomInfo(room_id, live_title);
    }

    /**
     * This one-argument startPk carries only room_id and names no opponent uid.
     */
    @Override
    public Observable<BaseResponse<StartPkBean.PkDTO>> startPk(String room_id) {
        return mHttpHelper.startPk(room_id);
    }
}
