/*
 * Implements HttpHelper by handing each call straight to the injected GeeksApis object: the same
 * method name, the same arguments in the same order, and the Observable it returns passed back
 * unchanged. The only state is that one API reference, set by the injecting constructor and shared
 * by all methods. No method here subscribes, picks a thread, retries, caches or maps errors, so
 * the caller owns subscription, scheduling and handling of failed or non-success responses.
 * Methods typed as raw BaseResponse carry no typed payload; the rest wrap a bean, a List or a
 * ListBean page inside BaseResponse.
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
import com.dortarex.media.core.http.api.GeeksApis;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Has no logic of its own over the API object. Because each override forwards exactly one matching
 * GeeksApis call, any change to a GeeksApis signature must be mirrored here and in the HttpHelper
 * declaration it overrides.
 */
public class HttpHelperImpl extends HttpHelper {
    /**
     * Assigned only in the constructor and never reassigned here. Every method dereferences it, so
     * a null API object would fail on the first call, not at construction.
     */
    private GeeksApis mGeeksApis;

    /**
     * The javax.inject annotation lets a dependency-injection container build this class and
     * supply the GeeksApis argument. Constructing it by hand needs the same argument.
     */
    @Inject
    public HttpHelperImpl(GeeksApis geeksApis) {
        this.mGeeksApis = geeksApis;
    }


    /**
     * Returns raw BaseResponse, so success can only be read from the response envelope. The target
     * id is a String here, while followUser and unFollowUser take an int.
     */
    @Override
    public Observable<BaseResponse> addFriendUser(String toUserId) {
        return mGeeksApis.addFriendUser(toUserId);
    }


    /**
     * Returns a plain List rather than a ListBean page, so there are no paging arguments to pass.
     */
    @Override
    public Observable<BaseResponse<List<RechargeInfoBean>>> getRechargeList() {
        return mGeeksApis.getRechargeList();
    }

    /**
     * agentId and countryCodeCh are forwarded in that order, and no default is filled in for
     * either.
     */
    @Override
    public Observable<BaseResponse<ChargeBean>> getCharge(String agentId, int countryCodeCh) {
        return mGeeksApis.getCharge(agentId, countryCodeCh);
    }

    /**
     * The key is passed exactly as given, with no trimming or empty check, so an empty key reaches
     * the API unchanged.
     */
    @Override
    public Observable<BaseResponse<SearchBean>> getSearch(String key, int countrycode) {
        return mGeeksApis.getSearch(key, countrycode);
    }

    /**
     * Takes a single int id and no separate page number. Any paging tied to that id is decided
     * beyond this layer.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserMeetListBean>>> getUserMeetList(int id) {
        return mGeeksApis.getUserMeetList(id);
    }

    /**
     * page is forwarded untouched; this layer does not clamp zero or negative values.
     */
    @Override
    public Observable<BaseResponse<ListBean<LikesFromBean>>> getListLikesFrom(int page) {
        return mGeeksApis.getListLikesFrom(page);
    }

    /**
     * Same shape as getListLikesFrom: one page number in, one ListBean page out.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserReportBean>>> getUserReportLog(int page) {
        return mGeeksApis.getUserReportLog(page);
    }


    /**
     * Takes no arguments, and the result is a bare List with no page metadata.
     */
    @Override
    public Observable<BaseResponse<List<ReportTypeBean>>> getReportType() {
        return mGeeksApis.getReportType();
    }

    /**
     * The order is countryCodeCh, id, epid. countryCodeCh is an int here but a String in
     * getFansList and the room-list calls, so the caller must match the type each method declares.
     */
    @Override
    public Observable<BaseResponse<ListBean<PayLogBean>>> getPayLog(int countryCodeCh, int id, String epid) {
        return mGeeksApis.getPayLog(countryCodeCh, id, epid);
    }

    /**
     * Takes no arguments and wraps the result in a ListBean page, even though no page number is
     * sent.
     */
    @Override
    public Observable<BaseResponse<ListBean<PayTypeBean>>> getPayType() {
        return mGeeksApis.getPayType();
    }

    /**
     * Same no-argument ListBean shape as getPayType, with PayRuleBean items.
     */
    @Override
    public Observable<BaseResponse<ListBean<PayRuleBean>>> getPayRule() {
        return mGeeksApis.getPayRule();
    }

    /**
     * This is the two-argument getFansList overload; the one-argument form appears further down.
     * The extra String picks which API method is called. Example: getFansList(5, "x") runs this
     * method, while getFansList(5) runs the int-only one.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomFansBean>>> getFansList(int id, String countryCodeCh) {
        return mGeeksApis.getFansList(id, countryCodeCh);
    }

    /**
     * roomId is an int here, while closeRoom and setRoomAdmin take the room id as a String.
     */
    @Override
    public Observable<BaseResponse<ListBean<OnlineUserListBean>>> getOnlineUserList(int roomId, String countryCodeCh) {
        return mGeeksApis.getOnlineUserList(roomId, countryCodeCh);
    }

    /**
     * Takes the same arguments as getOnlineUserList but returns AudienceListBean items, so the two
     * results cannot be used interchangeably.
     */
    @Override
    public Observable<BaseResponse<ListBean<AudienceListBean>>> getOnlineUserByGift(int roomId, String countryCodeCh) {
        return mGeeksApis.getOnlineUserByGift(roomId, countryCodeCh);
    }

    /**
     * One room id yields one combined OnlineAndGiftBean, not a paged list.
     */
    @Override
    public Observable<BaseResponse<OnlineAndGiftBean>> getOnlineAndGift(int roomId) {
        return mGeeksApis.getOnlineAndGift(roomId);
    }

    /**
     * Forwards id then countryCodeCh. The int and String types keep these two from being swapped
     * at compile time.
     */
    @Override
    public Observable<BaseResponse<ListBean<GiftWallBean>>> getGiftWall(int id, String countryCodeCh) {
        return mGeeksApis.getGiftWall(id, countryCodeCh);
    }

    /**
     * Returns the full List of VipTabBean. getVipInfo below returns a single VipTabBean for one
     * id.
     */
    @Override
    public Observable<BaseResponse<List<VipTabBean>>> getVipTabList() {
        return mGeeksApis.getVipTabList();
    }

    /**
     * A single bean for one id. Nothing here checks that the id came from getVipTabList.
     */
    @Override
    public Observable<BaseResponse<VipTabBean>> getVipInfo(int id) {
        return mGeeksApis.getVipInfo(id);
    }

    /**
     * Raw BaseResponse. Nothing in this layer prevents a second call, so any duplicate-purchase
     * guard must sit in the caller or behind the API.
     */
    @Override
    public Observable<BaseResponse> buyVip(int id) {
        return mGeeksApis.buyVip(id);
    }

    /**
     * Takes the same three arguments as getListContributionRanking, in the same order, and returns
     * the same type. Calling the wrong one still compiles; only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<ListBean<ContributionBean>>> getListCharmRanking(String threeTab, int son_ranking, int elder_generation) {
        return mGeeksApis.getListCharmRanking(threeTab, son_ranking, elder_generation);
    }

    /**
     * See getListCharmRanking. Arguments go in the order threeTab, son_ranking, elder_generation.
     */
    @Override
    public Observable<BaseResponse<ListBean<ContributionBean>>> getListContributionRanking(String threeTab, int son_ranking, int elder_generation) {
        return mGeeksApis.getListContributionRanking(threeTab, son_ranking, elder_generation);
    }

    /**
     * Returns one MedalBean for the given id. getUserMedalList further down returns a page of its
     * nested MedalUserMedalDTO type.
     */
    @Override
    public Observable<BaseResponse<MedalBean>> getMedalList(int id) {
        return mGeeksApis.getMedalList(id);
    }

    /**
     * page and pageSize are passed as-is, with no offset arithmetic. Example: page 2 with pageSize
     * 20 reaches the API as 2 and 20.
     */
    @Override
    public Observable<BaseResponse<ListBean<HostListBean>>> getAgencyUsers(int page, int pageSize) {
        return mGeeksApis.getAgencyUsers(page, pageSize);
    }

    /**
     * No arguments. The result refers to the current session, whatever the API binds it to.
     */
    @Override
    public Observable<BaseResponse<AgencyHomeBean>> getAgencyHome() {
        return mGeeksApis.getAgencyHome();
    }

    /**
     * The id is a String here, unlike the int uid in most room methods.
     */
    @Override
    public Observable<BaseResponse<AgadminBean>> getAgadminInfo(String uid) {
        return mGeeksApis.getAgadminInfo(uid);
    }

    /**
     * Forwards four ints in the order inviteId, agencyId, toUserId, status. Because all four are
     * int, a swapped pair still compiles and sends the values in each other's places.
     */
    @Override
    public Observable<BaseResponse> doUnionInvite(int inviteId, int agencyId, int toUserId, int status) {
        return mGeeksApis.doUnionInvite(inviteId, agencyId, toUserId, status);
    }

    /**
     * Undoes setRoomAdmin. It takes the same String roomId and int toUserId pair in the same
     * order.
     */
    @Override
    public Observable<BaseResponse> cancelRoomAdmin(String roomId, int toUserId) {
        return mGeeksApis.cancelRoomAdmin(roomId, toUserId);
    }

    /**
     * num is a String, so no numeric parsing or range check happens in this layer.
     */
    @Override
    public Observable<BaseResponse> convertCurrency(String num) {
        return mGeeksApis.convertCurrency(num);
    }

    /**
     * Takes no arguments; fetches the rate bean that a caller can show before convertCurrency.
     */
    @Override
    public Observable<BaseResponse<CurrencyRateBean>> getCurrencyRate() {
        return mGeeksApis.getCurrencyRate();
    }

    /**
     * Note the type: this returns UserLevelRewardsBean, while getUserLevelInfo at the end returns
     * UserLevelBean.
     */
    @Override
    public Observable<BaseResponse<UserLevelRewardsBean>> getUserLevel() {
        return mGeeksApis.getUserLevel();
    }

    /**
     * Forwards five Strings in the order purchaseToken, productId, orderId, packageName, sign. All
     * share one type, so only the caller's argument order keeps them straight.
     */
    @Override
    public Observable<BaseResponse<GoogleCoinBean>> setGoogle(String purchaseToken, String productId, String orderId,
                                                              String packageName, String sign) {
        return mGeeksApis.setGoogle(purchaseToken, productId, orderId, packageName, sign);
    }

    /**
     * type and groupid are forwarded unchanged, with no validation of the type value here.
     */
    @Override
    public Observable<BaseResponse<PartyListBean>> getPartyList(int type, String groupid) {
        return mGeeksApis.getPartyList(type, groupid);
    }

    /**
     * Returns a single HotListBean, not a ListBean, even though it takes a page number.
     */
    @Override
    public Observable<BaseResponse<HotListBean>> getHotList(int page, String countryCodeCh) {
        return mGeeksApis.getHotList(page, countryCodeCh);
    }

    /**
     * Forwards page, country code and tag id in order. A tag id from getRoomTagList is the natural
     * source, but this layer does not check it.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRoomList(int page, String countryCodeCh, int tagId) {
        return mGeeksApis.getRoomList(page, countryCodeCh, tagId);
    }

    /**
     * Returns a ListBean of banner data, not of SlideBean; addSlide and getSlideListByUid use
     * SlideBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<BannerDataBean>>> getHomeSlide() {
        return mGeeksApis.getHomeSlide();
    }

    /**
     * No arguments; a single ListBean of languages.
     */
    @Override
    public Observable<BaseResponse<ListBean<LanguageListBean>>> getLanguageList() {
        return mGeeksApis.getLanguageList();
    }

    /**
     * Shares its result type with getFriendBlackList, getVisitorList, getFollowList and the
     * one-argument getFansList, so each list comes back as ChatFriendsBean items.
     */
    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendList(int page) {
        return mGeeksApis.getFriendList(page);
    }

    /**
     * Lists users added by blackFriendUser; unBlackFriendUser reverses that.
     */
    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFriendBlackList(int page) {
        return mGeeksApis.getFriendBlackList(page);
    }

    /**
     * Raw BaseResponse. It is the reverse of addFriendUser and takes the same String id.
     */
    @Override
    public Observable<BaseResponse> unFriendUser(String toUserId) {
        return mGeeksApis.unFriendUser(toUserId);
    }

    /**
     * Raw BaseResponse. unBlackFriendUser takes the same String id to reverse it.
     */
    @Override
    public Observable<BaseResponse> blackFriendUser(String toUserId) {
        return mGeeksApis.blackFriendUser(toUserId);
    }

    /**
     * Forwards uid first, then roomId, both int, so order matters.
     */
    @Override
    public Observable<BaseResponse> setAnchor(int uid, int roomId) {
        return mGeeksApis.setAnchor(uid, roomId);
    }

    /**
     * Takes only the uid, with no room id, unlike setAnchor.
     */
    @Override
    public Observable<BaseResponse> kickAnchor(int uid) {
        return mGeeksApis.kickAnchor(uid);
    }

    /**
     * Paired with openVideoMode further down; both take the same String room id.
     */
    @Override
    public Observable<BaseResponse> closeVideoMode(String roomId) {
        return mGeeksApis.closeVideoMode(roomId);
    }

    /**
     * Paired with cancelRoomAdmin. The argument order is roomId then toUserId.
     */
    @Override
    public Observable<BaseResponse> setRoomAdmin(String roomId, int toUserId) {
        return mGeeksApis.setRoomAdmin(roomId, toUserId);
    }

    /**
     * The room id is a String here, while joinRoom and getRoomMicList take an int.
     */
    @Override
    public Observable<BaseResponse> closeRoom(String roomId) {
        return mGeeksApis.closeRoom(roomId);
    }

    /**
     * No arguments; returns a ListBean of gift types.
     */
    @Override
    public Observable<BaseResponse<ListBean<GiftTypeBean>>> getGiftType() {
        return mGeeksApis.getGiftType();
    }

    /**
     * Forwards is_operate unchanged as the single int argument.
     */
    @Override
    public Observable<BaseResponse<ListBean<GiftListBean>>> getGiftList(int is_operate) {
        return mGeeksApis.getGiftList(is_operate);
    }

    /**
     * Both arguments are Strings, in the order country code then day. No date formatting is done
     * here.
     */
    @Override
    public Observable<BaseResponse<RankingDataBean>> getRankList(String countryCodeCh, String day) {
        return mGeeksApis.getRankList(countryCodeCh, day);
    }

    /**
     * Shares its arguments and result type with getRoomGiftReceiveRank; only the API endpoint
     * differs.
     */
    @Override
    public Observable<BaseResponse<RankingDataBean>> getRoomGiftRank(int uid, String atoken) {
        return mGeeksApis.getRoomGiftRank(uid, atoken);
    }

    /**
     * See getRoomGiftRank. The order is uid then atoken.
     */
    @Override
    public Observable<BaseResponse<RankingDataBean>> getRoomGiftReceiveRank(int uid, String atoken) {
        return mGeeksApis.getRoomGiftReceiveRank(uid, atoken);
    }

    /**
     * Paging by page number, with ChatFriendsBean items as in the friend lists.
     */
    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getVisitorList(int page) {
        return mGeeksApis.getVisitorList(page);
    }

    /**
     * Forwards is_operate as its only argument and returns ChatFriendsBean items.
     */
    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFollowList(int is_operate) {
        return mGeeksApis.getFollowList(is_operate);
    }

    /**
     * The one-argument getFansList overload, distinct from getFansList(int, String) above. It
     * returns ChatFriendsBean items rather than RoomFansBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<ChatFriendsBean>>> getFansList(int is_operate) {
        return mGeeksApis.getFansList(is_operate);
    }

    /**
     * Returns the created SlideBean. delSlide later takes an int id, which the caller must take
     * from that result or from getSlideListByUid.
     */
    @Override
    public Observable<BaseResponse<SlideBean>> addSlide(String imgUrl) {
        return mGeeksApis.addSlide(imgUrl);
    }

    /**
     * The result type is the nested NewJoinRoomBean.AnchorsDTO, not a mute-specific bean. The
     * arguments go roomId as int, then toUserId as String, then status as int.
     */
    @Override
    public Observable<BaseResponse<NewJoinRoomBean.AnchorsDTO>> setMute(int roomId, String toUserId, int status) {
        return mGeeksApis.setMute(roomId, toUserId, status);
    }

    /**
     * A plain List, with no paging.
     */
    @Override
    public Observable<BaseResponse<List<SpecialRelationListBean>>> getSpecialRelationList() {
        return mGeeksApis.getSpecialRelationList();
    }

    /**
     * Forwards four Strings in the order touid, dates, intro, relation. Since they share one type,
     * the order is kept only by the caller.
     */
    @Override
    public Observable<BaseResponse<SpecialRelationBean>> setSpecialRelation(String touid, String dates, String intro, String relation) {
        return mGeeksApis.setSpecialRelation(touid, dates, intro, relation);
    }

    /**
     * One RoomMicListBean for an int room id.
     */
    @Override
    public Observable<BaseResponse<RoomMicListBean>> getRoomMicList(int roomId) {
        return mGeeksApis.getRoomMicList(roomId);
    }

    /**
     * Returns a plain List of MyGuardBean for the given String uid.
     */
    @Override
    public Observable<BaseResponse<List<MyGuardBean>>> userWeekRank(String uid) {
        return mGeeksApis.userWeekRank(uid);
    }

    /**
     * id is a String and uid an int. They are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<RoomUserCardBean>> getUserCard(String id, int uid) {
        return mGeeksApis.getUserCard(id, uid);
    }

    /**
     * Takes only the uid; no room id is sent.
     */
    @Override
    public Observable<BaseResponse> inviteAnchor(int uid) {
        return mGeeksApis.inviteAnchor(uid);
    }

    /**
     * Forwards id then uid, both int, so swapping them still compiles.
     */
    @Override
    public Observable<BaseResponse> kickOutFamily(int id, int uid) {
        return mGeeksApis.kickOutFamily(id, uid);
    }

    /**
     * Forwards two Strings and then is_start as an int, in the order at_roomid, room, is_start.
     */
    @Override
    public Observable<BaseResponse> readyPk(String at_roomid, String room, int is_start) {
        return mGeeksApis.readyPk(at_roomid, room, is_start);
    }

    /**
     * page comes first and id second, both int.
     */
    @Override
    public Observable<BaseResponse<ListBean<MyShopBean>>> getPropList(int page, int id) {
        return mGeeksApis.getPropList(page, id);
    }

    /**
     * id is an int and type a String, forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> buyProps(int id, String type) {
        return mGeeksApis.buyProps(id, type);
    }

    /**
     * No arguments. The result is a CustomResult inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<CustomResult>> getCheckAppVersion() {
        return mGeeksApis.getCheckAppVersion();
    }

    /**
     * Forwards four ints in the order object_id, toUserId, time, room_id; this differs from
     * setRoomPunish, where the room id comes first. Example: setKickingPeopleRoomPunish(7, 42, 60,
     * 9) sends 7, 42, 60, 9 in exactly that order.
     */
    @Override
    public Observable<BaseResponse<CmdKiksUserBean>> setKickingPeopleRoomPunish(int object_id, int toUserId, int time, int room_id) {
        return mGeeksApis.setKickingPeopleRoomPunish(object_id, toUserId, time, room_id);
    }

    /**
     * The order is object_id, time, type, all int.
     */
    @Override
    public Observable<BaseResponse> setCancelRoomPunish(int object_id, int time, int type) {
        return mGeeksApis.setCancelRoomPunish(object_id,time,type);
    }

    /**
     * Forwards seven Strings unchanged, including password; no hashing or trimming happens here.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> accountsLogin(String username, String password, String flag, String uuid, String utmId, String utmId_remote, String utmId_e) {
        return mGeeksApis.accountsLogin(username,password,flag,uuid,utmId,utmId_remote,utmId_e);
    }

    /**
     * No arguments; returns the InitBean wrapped in BaseResponse.
     */
    @Override
    public Observable<BaseResponse<InitBean>> initApp() {
        return mGeeksApis.initApp();
    }

    /**
     * Forwards title, content and extra as given; an empty or null extra is not replaced here.
     */
    @Override
    public Observable<BaseResponse> indexLogErr(String title, String content, String extra) {
        return mGeeksApis.indexLogErr(title, content, extra);
    }

    /**
     * Paired with unUseProps; both take the same int bag_id.
     */
    @Override
    public Observable<BaseResponse> useProps(int bag_id) {
        return mGeeksApis.useProps(bag_id) ;
    }

    /**
     * Reverses useProps for the same bag_id.
     */
    @Override
    public Observable<BaseResponse> unUseProps(int bag_id) {
        return mGeeksApis.unUseProps(bag_id);
    }

    /**
     * Forwards uid then object_id.
     */
    @Override
    public Observable<BaseResponse> setFamilyAdmin(int uid, int object_id) {
        return mGeeksApis.setFamilyAdmin(uid,object_id) ;
    }

    /**
     * Takes only the target's object_id. Applications are then listed by applyFamilyList and
     * decided through reviewFamilyMembers.
     */
    @Override
    public Observable<BaseResponse> applyJoinFamily(int object_id) {
        return mGeeksApis.applyJoinFamily(object_id);
    }

    /**
     * Forwards roomId then uid, both int.
     */
    @Override
    public Observable<BaseResponse> setRoomLeaveRoom(int roomId, int uid) {
        return mGeeksApis.setRoomLeaveRoom(roomId, uid);
    }

    /**
     * Returns the nested RoomDetatisInfoBean.DataDTO for a String room id. getRoomDetail returns a
     * different bean, RoomDetailBean, for the same kind of id.
     */
    @Override
    public Observable<BaseResponse<RoomDetatisInfoBean.DataDTO>> getRoomInfo(String roomId) {
        return mGeeksApis.getRoomInfo(roomId);
    }



    /**
     * Takes the room id as an int, unlike getRoomInfo and getRoomDetail, which take a String.
     */
    @Override
    public Observable<BaseResponse<NewJoinRoomBean>> joinRoom(int roomId) {
        return mGeeksApis.joinRoom(roomId);
    }

    /**
     * No arguments; returns MyRoomIdBean, the same type setSaveRoom returns.
     */
    @Override
    public Observable<BaseResponse<MyRoomIdBean>> getMyRoomId() {
        return mGeeksApis.getMyRoomId();
    }


    /**
     * The eight-argument sendGift returns a typed StartPkBean. The nine-argument overload below
     * adds isFa and returns raw BaseResponse. The first eight arguments go in the same order in
     * both.
     */
    @Override
    public Observable<BaseResponse<StartPkBean>> sendGift(int receiveUid, int goodsId, int goodsNum, int multiCheck, int pkid,int isbag,String goodsNumNew,String atoken) {
        return mGeeksApis.sendGift(receiveUid,goodsId,goodsNum,multiCheck,pkid,isbag,goodsNumNew,atoken);
    }

    /**
     * Picked over the eight-argument form only when isFa is supplied. Its result carries no typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> sendGift(int receiveUid, int goodsId, int goodsNum, int multiCheck, int pkid,int isbag,String goodsNumNew,String atoken,int isFa) {
        return mGeeksApis.sendGift(receiveUid,goodsId,goodsNum,multiCheck,pkid,isbag,goodsNumNew,atoken,isFa);
    }

    /**
     * Two-argument startPk forwards user_list and timer. The one-argument overload omits timer and
     * calls the matching one-argument API method.
     */
    @Override
    public Observable<BaseResponse<StartPkBean.PkDTO>> startPk(String user_list, int timer) {
        return mGeeksApis.startPk(user_list, timer);
    }

    /**
     * No timer is filled in here; the API method without timer is called instead.
     */
    @Override
    public Observable<BaseResponse<StartPkBean.PkDTO>> startPk(String user_list) {
        return mGeeksApis.startPk(user_list);
    }

    /**
     * pkid is a String here, while sendGift takes pkid as an int, so the caller must convert
     * between them.
     */
    @Override
    public Observable<BaseResponse> closePk(String pkid) {
        return mGeeksApis.closePk(pkid);
    }


    /**
     * room_id and password are forwarded unchanged, with no empty check on the password.
     */
    @Override
    public Observable<BaseResponse> setPassword(String room_id, String password) {
        return mGeeksApis.setPassword(room_id, password);
    }

    /**
     * Forwards room_id then name, both Strings.
     */
    @Override
    public Observable<BaseResponse> reportRoom(String room_id, String name) {
        return mGeeksApis.reportRoom(room_id, name);
    }

    /**
     * Returns RoomDetailBean. Compare getRoomInfo, which returns RoomDetatisInfoBean.DataDTO.
     */
    @Override
    public Observable<BaseResponse<RoomDetailBean>> getRoomDetail(String roomId) {
        return mGeeksApis.getRoomDetail(roomId);
    }

    /**
     * setRoomCover and setRoomBg share the same (String, String) shape, so a URL sent to the wrong
     * one still compiles.
     */
    @Override
    public Observable<BaseResponse> setRoomCover(String room_id, String pic_url) {
        return mGeeksApis.setRoomCover(room_id, pic_url);
    }

    /**
     * See setRoomCover. The order is room_id then bg_url.
     */
    @Override
    public Observable<BaseResponse> setRoomBg(String room_id, String bg_url) {
        return mGeeksApis.setRoomBg(room_id, bg_url);
    }

    /**
     * The three-argument setRoomInfo sends a title. The two-argument overload below calls the API
     * method without one, rather than passing an empty title.
     */
    @Override
    public Observable<BaseResponse> setRoomInfo(String room_id, String camera, String title) {
        return mGeeksApis.setRoomInfo(room_id, camera, title);
    }

    /**
     * Chosen when no title is given; it forwards to the two-argument API method.
     */
    @Override
    public Observable<BaseResponse> setRoomInfo(String room_id, String camera) {
        return mGeeksApis.setRoomInfo(room_id, camera);
    }

    /**
     * The caller must build the MultipartBody.Part, including its form name and body; it is
     * forwarded as-is.
     */
    @Override
    public Observable<BaseResponse<AvatarBean>> uploadAvatar(MultipartBody.Part file) {
        return mGeeksApis.uploadAvatar(file);
    }

    /**
     * Same argument and result types as uploadAvatar; only the target API method differs.
     */
    @Override
    public Observable<BaseResponse<AvatarBean>> uploadImg(MultipartBody.Part file) {
        return mGeeksApis.uploadImg(file);
    }

    /**
     * getUserPropsList, getPropsList and getRoomBgList all take groudid then goodsId.
     */
    @Override
    public Observable<BaseResponse<ListBean<MyShopBean>>> getUserPropsList(int groudid, int goodsId) {
        return mGeeksApis.getUserPropsList(groudid, goodsId);
    }

    /**
     * Same arguments and result type as getUserPropsList, but a different API method.
     */
    @Override
    public Observable<BaseResponse<ListBean<MyShopBean>>> getPropsList(int groudid, int goodsId) {
        return mGeeksApis.getPropsList(groudid, goodsId);
    }

    /**
     * Takes only groudid; returns the ListBean of prop types.
     */
    @Override
    public Observable<BaseResponse<ListBean<MyPropsTypeBean>>> getPropsType(int groudid) {
        return mGeeksApis.getPropsType(groudid);
    }

    /**
     * issue_id is a String, forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> wearMedal(String issue_id) {
        return mGeeksApis.wearMedal(issue_id);
    }

    /**
     * The user id is a String here, while getUserInfo takes an int; both return UserInfoDataBean.
     */
    @Override
    public Observable<BaseResponse<UserInfoDataBean>> getOtherUserInfo(String toUserId) {
        return mGeeksApis.getOtherUserInfo(toUserId);
    }

    /**
     * Lists SlideBean items for one int uid. Those items hold the ids that delSlide takes.
     */
    @Override
    public Observable<BaseResponse<ListBean<SlideBean>>> getSlideListByUid(int uid) {
        return mGeeksApis.getSlideListByUid(uid);
    }

    /**
     * joinFans and leaveFans form a pair keyed by the same String to_user_id.
     */
    @Override
    public Observable<BaseResponse> joinFans(String to_user_id) {
        return mGeeksApis.joinFans(to_user_id);
    }

    /**
     * Reverses joinFans.
     */
    @Override
    public Observable<BaseResponse> leaveFans(String to_user_id) {
        return mGeeksApis.leaveFans(to_user_id);
    }

    /**
     * The id is a String; returns UserHomeBean.
     */
    @Override
    public Observable<BaseResponse<UserHomeBean>> getUserHome(String toUserId) {
        return mGeeksApis.getUserHome(toUserId);
    }

    /**
     * Returns the same RoomUpMicBean type as setRoomUpMic and setRoomDownMic.
     */
    @Override
    public Observable<BaseResponse<RoomUpMicBean>> getAnchorInfo(int roomId, int uid) {
        return mGeeksApis.getAnchorInfo(roomId, uid);
    }

    /**
     * No arguments. It returns the same ChatRoomTopBean that setChatRoomTop returns.
     */
    @Override
    public Observable<BaseResponse<ChatRoomTopBean>> getTopPrice() {
        return mGeeksApis.getTopPrice();
    }

    /**
     * Forwards nine arguments in their declared order, eight Strings then the int isupudate. With
     * so many same-typed values, a misordered call still compiles and sends values to the wrong
     * API parameters.
     */
    @Override
    public Observable<BaseResponse<MyRoomIdBean>> setSaveRoom(String camera, String room_tag, String room_ammounce,
                                                              String room_password, String room_topic, String suitablepeople, String noble_id,
                                                              String user_card, int isupudate) {
        return mGeeksApis.setSaveRoom(camera, room_tag, room_ammounce, room_password, room_topic, suitablepeople, noble_id, user_card, isupudate);
    }


    /**
     * Takes groudid then goodsId, as the props list calls do, but returns RoomBgListBean items.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomBgListBean>>> getRoomBgList(int groudid, int goodsId) {
        return mGeeksApis.getRoomBgList(groudid, goodsId);
    }


    /**
     * Forwards camera then use_room_id, both Strings.
     */
    @Override
    public Observable<BaseResponse> setHidden(String camera, String use_room_id) {
        return mGeeksApis.setHidden(camera, use_room_id);
    }

    /**
     * No arguments; returns a ListBean of AgencySalaryBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<AgencySalaryBean>>> getAnchorSalary() {
        return mGeeksApis.getAnchorSalary();
    }

    /**
     * hours is a String, so no range or numeric check happens here.
     */
    @Override
    public Observable<BaseResponse<ChatRoomTopBean>> setChatRoomTop(String camera, String hours) {
        return mGeeksApis.setChatRoomTop(camera, hours);
    }

    /**
     * getAnthorDaySalary, getAnchorDayLivelog and getDaySalaryLog all take start_time then
     * end_time as Strings. No format or ordering check is done here, so an end before the start is
     * forwarded as is.
     */
    @Override
    public Observable<BaseResponse<ListBean<AnthorDaySalary>>> getAnthorDaySalary(String start_time, String end_time) {
        return mGeeksApis.getAnthorDaySalary(start_time, end_time);
    }

    /**
     * Returns AnchorDayLivelogBean, the same type as getDaySalaryLog and getOwnMonthSalary.
     */
    @Override
    public Observable<BaseResponse<AnchorDayLivelogBean>> getAnchorDayLivelog(String start_time, String end_time) {
        return mGeeksApis.getAnchorDayLivelog(start_time, end_time);
    }

    /**
     * Same arguments and result type as getAnchorDayLivelog, but a different endpoint.
     */
    @Override
    public Observable<BaseResponse<AnchorDayLivelogBean>> getDaySalaryLog(String start_time, String end_time) {
        return mGeeksApis.getDaySalaryLog(start_time, end_time);
    }

    /**
     * month is a String and page an int. Both are forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<SalaryBillBean>> getMonthSalaryLog(String month, int page) {
        return mGeeksApis.getMonthSalaryLog(month, page);
    }

    /**
     * Returns a page of the nested HotListBean.CountrycodelistDTO type, with no arguments.
     */
    @Override
    public Observable<BaseResponse<ListBean<HotListBean.CountrycodelistDTO>>> getRoomCodeOnlineList() {
        return mGeeksApis.getRoomCodeOnlineList();
    }

    /**
     * getAnchorLiveInfo and getAnchorLiveInfoDay share the argument and result types but call
     * different API methods.
     */
    @Override
    public Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfo(String uid) {
        return mGeeksApis.getAnchorLiveInfo(uid);
    }

    /**
     * See getAnchorLiveInfo.
     */
    @Override
    public Observable<BaseResponse<LiveInfoDayBean>> getAnchorLiveInfoDay(String uid) {
        return mGeeksApis.getAnchorLiveInfoDay(uid);
    }

    /**
     * Takes a single String ts, forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<AnchorDayLivelogBean>> getOwnMonthSalary(String ts) {
        return mGeeksApis.getOwnMonthSalary(ts);
    }

    /**
     * Takes an int id. Nothing here confirms that the slide exists.
     */
    @Override
    public Observable<BaseResponse> delSlide(int id) {
        return mGeeksApis.delSlide(id);
    }

    /**
     * Forwards four ints in the order roomId, uid, moveIndex, micIndex. Example: setMoveMic(3, 8,
     * 1, 4) sends 3, 8, 1, 4; swapping the two indexes still compiles.
     */
    @Override
    public Observable<BaseResponse<MoveMicBean>> setMoveMic(int roomId, int uid, int moveIndex, int micIndex) {
        return mGeeksApis.setMoveMic(roomId, uid, moveIndex, micIndex);
    }

    /**
     * lock is a String, not a boolean, and is forwarded as given.
     */
    @Override
    public Observable<BaseResponse> setLockChatroomMessage(String room_id, String lock) {
        return mGeeksApis.setLockChatroomMessage(room_id, lock);
    }

    /**
     * mode is an int, forwarded without range checks.
     */
    @Override
    public Observable<BaseResponse<ChangeMicModeBean>> setChangeMicMode(String room_id, int mode) {
        return mGeeksApis.setChangeMicMode(room_id, mode);
    }

    /**
     * The five room-list methods from here take a single page number and return RoomListBean
     * items.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getFriedsUserRoomList(int page) {
        return mGeeksApis.getFriedsUserRoomList(page);
    }

    /**
     * See getFriedsUserRoomList; only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getFollowUserRoomList(int page) {
        return mGeeksApis.getFollowUserRoomList(page);
    }

    /**
     * Same paging shape as the other room lists.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getPkList(int page) {
        return mGeeksApis.getPkList(page);
    }

    /**
     * Same paging shape as the other room lists.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRecommendList(int page) {
        return mGeeksApis.getRecommendList(page);
    }

    /**
     * clearRecentRoomList further down empties this list.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomListBean>>> getRecentRoomList(int page) {
        return mGeeksApis.getRecentRoomList(page);
    }

    /**
     * Returns CollectRoomBean items rather than RoomListBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<CollectRoomBean>>> getCollectRoomList(int page) {
        return mGeeksApis.getCollectRoomList(page);
    }

    /**
     * Takes an int uid and returns InRoombean.
     */
    @Override
    public Observable<BaseResponse<InRoombean>> getIsInRoom(int uid) {
        return mGeeksApis.getIsInRoom(uid);
    }

    /**
     * Forwards toUserId then vip, both int.
     */
    @Override
    public Observable<BaseResponse> sendToVip(int toUserId, int vip) {
        return mGeeksApis.sendToVip(toUserId, vip);
    }

    /**
     * Paging by page number only.
     */
    @Override
    public Observable<BaseResponse<ListBean<VideoListBean>>> getVideoList(int page) {
        return mGeeksApis.getVideoList(page);
    }

    /**
     * Forwards seven Strings and one int in declared order. groupid is the only int, in second
     * position.
     */
    @Override
    public Observable<BaseResponse> saveUserFromReg(String channel, int groupid, String username, String ip_address, String promo_code,
                                                    String promo_path,String sign) {
        return mGeeksApis.saveUserFromReg(channel, groupid, username, ip_address, promo_code, promo_path,sign);

    }

    /**
     * The raw Map is forwarded without copying or checking keys, so the caller fully decides what
     * is sent.
     */
    @Override
    public Observable<BaseResponse> saveUser(Map map) {
        return mGeeksApis.saveUser(map);
    }

    /**
     * The id is an int here, unlike the friend methods, which take a String.
     */
    @Override
    public Observable<BaseResponse> followUser(int toUserId) {
        return mGeeksApis.followUser(toUserId);
    }

    /**
     * Reverses followUser with the same int id.
     */
    @Override
    public Observable<BaseResponse> unFollowUser(int toUserId) {
        return mGeeksApis.unFollowUser(toUserId);
    }


    /**
     * Forwards eight Strings in declared order. Only mobile login takes appsflyer_id; emailLogin
     * does not.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> login(String mobile, String areaNumber, String password, String sign, String uuid, String code, String chode_time, String appsflyer_id) {
        return mGeeksApis.login(mobile, areaNumber, password, sign, uuid, code, chode_time, appsflyer_id);
    }

    /**
     * Has seven Strings, one fewer than login, because there is no appsflyer_id.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> emailLogin(String email, String areaNumber, String password, String sign, String uuid, String code, String chode_time) {
        return mGeeksApis.emailLogin(email, areaNumber, password, sign, uuid, code, chode_time);
    }

    /**
     * Forwards nine Strings in declared order, unchanged.
     */
    @Override
    public Observable<BaseResponse<LoginDataBean>> googleLogin(String username, String open_id, String access_token, String flag, String sign, String uuid, String promo_code,
                                                               String chode_time, String appsflyer_id) {
        return mGeeksApis.googleLogin(username, open_id, access_token, flag, sign, uuid, promo_code, chode_time, appsflyer_id);
    }

    /**
     * Reverses blackFriendUser with the same String id.
     */
    @Override
    public Observable<BaseResponse> unBlackFriendUser(String toUserId) {
        return mGeeksApis.unBlackFriendUser(toUserId);
    }

    /**
     * sendEmail is overloaded. A String address runs this method; an int type runs the one below,
     * which calls a different API method.
     */
    @Override
    public Observable<BaseResponse> sendEmail(String email) {
        return mGeeksApis.sendEmail(email);
    }

    /**
     * Chosen when an int type is passed instead of an address.
     */
    @Override
    public Observable<BaseResponse> sendEmail(int type) {
        return mGeeksApis.sendEmail(type);
    }

    /**
     * Forwards mobile then areaNumber, both Strings.
     */
    @Override
    public Observable<BaseResponse> sendSms(String mobile, String areaNumber) {
        return mGeeksApis.sendSms(mobile, areaNumber);
    }

    /**
     * Forwards type as an int, then password and verifycode as Strings.
     */
    @Override
    public Observable<BaseResponse> forgetPassword(int type, String password, String verifycode) {
        return mGeeksApis.forgetPassword(type, password, verifycode);
    }

    /**
     * Returns the created DynamicCommentBean, the same item type getDynamicCommentList pages over.
     */
    @Override
    public Observable<BaseResponse<DynamicCommentBean>> saveComment(int dynamic_id, String content) {
        return mGeeksApis.saveComment(dynamic_id, content);
    }

    /**
     * page and pageSize have the same shape as getAgencyUsers and the same HostListBean item type.
     */
    @Override
    public Observable<BaseResponse<ListBean<HostListBean>>> getApplyQuitList(int page, int pageSize) {
        return mGeeksApis.getApplyQuitList(page, pageSize);
    }

    /**
     * No arguments; returns SplashImageBean.
     */
    @Override
    public Observable<BaseResponse<SplashImageBean>> getStartPic() {
        return mGeeksApis.getStartPic();
    }


    /**
     * Forwards dynamic_id before page.
     */
    @Override
    public Observable<BaseResponse<ListBean<DynamicCommentBean>>> getDynamicCommentList(int dynamic_id, int page) {
        return mGeeksApis.getDynamicCommentList(dynamic_id, page);
    }

    /**
     * Takes an int dynamic id and returns raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> setDeleteDynamic(int dynamicId) {
        return mGeeksApis.setDeleteDynamic(dynamicId);
    }

    /**
     * The typed Map is forwarded as-is, so the caller builds every key.
     */
    @Override
    public Observable<BaseResponse<ListBean<HostDataBean>>> getHostDate(Map<String, Object> map) {
        return mGeeksApis.getHostDate(map);
    }


    /**
     * imgUrls is a single String, not a list. Any joining of several URLs must be done by the
     * caller.
     */
    @Override
    public Observable<BaseResponse> saveDynamic(String content, String imgUrls) {
        return mGeeksApis.saveDynamic(content, imgUrls);
    }

    /**
     * Returns a single DynamicListBean, the same type used as the item in the dynamic list pages.
     */
    @Override
    public Observable<BaseResponse<DynamicListBean>> getDynamicDetail(int dynamicId) {
        return mGeeksApis.getDynamicDetail(dynamicId);
    }

    /**
     * Paging by page number only.
     */
    @Override
    public Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicList(int page) {
        return mGeeksApis.getDynamicList(page);
    }

    /**
     * Forwards uid before page.
     */
    @Override
    public Observable<BaseResponse<ListBean<DynamicListBean>>> getDynamicListByUid(int uid, int page) {
        return mGeeksApis.getDynamicListByUid(uid, page);
    }

    /**
     * Paging by page number only.
     */
    @Override
    public Observable<BaseResponse<ListBean<DynamicListBean>>> getFollowDynamicList(int page) {
        return mGeeksApis.getFollowDynamicList(page);
    }

    /**
     * likeDynamic and cancelLikeDynamic form a pair keyed by the same int id.
     */
    @Override
    public Observable<BaseResponse> likeDynamic(int id) {
        return mGeeksApis.likeDynamic(id);
    }

    /**
     * Reverses likeDynamic.
     */
    @Override
    public Observable<BaseResponse> cancelLikeDynamic(int id) {
        return mGeeksApis.cancelLikeDynamic(id);
    }

    /**
     * likeComment and cancelLikeComment form a pair keyed by commentId.
     */
    @Override
    public Observable<BaseResponse> likeComment(int commentId) {
        return mGeeksApis.likeComment(commentId);
    }

    /**
     * Reverses likeComment.
     */
    @Override
    public Observable<BaseResponse> cancelLikeComment(int commentId) {
        return mGeeksApis.cancelLikeComment(commentId);
    }

    /**
     * No arguments. It empties the list that getRecentRoomList pages over.
     */
    @Override
    public Observable<BaseResponse> clearRecentRoomList() {
        return mGeeksApis.clearRecentRoomList();
    }

    /**
     * Returns a page of the nested MedalBean.MedalUserMedalDTO type, not full MedalBean objects.
     */
    @Override
    public Observable<BaseResponse<ListBean<MedalBean.MedalUserMedalDTO>>> getUserMedalList() {
        return mGeeksApis.getUserMedalList();
    }

    /**
     * Reverses closeVideoMode with the same String room id.
     */
    @Override
    public Observable<BaseResponse> openVideoMode(String roomId) {
        return mGeeksApis.openVideoMode(roomId);
    }

    /**
     * Takes a single int toUserId and sends no duration; setRoomPunish takes a time value instead.
     */
    @Override
    public Observable<BaseResponse> setBanUser(int toUserId) {
        return mGeeksApis.setBanUser(toUserId);
    }

    /**
     * Returns a single FamilyMemberListBean, not a ListBean, even though it takes a page.
     */
    @Override
    public Observable<BaseResponse<FamilyMemberListBean>> getFamilyMemberList(int familyId, int page) {
        return mGeeksApis.getFamilyMemberList(familyId, page);
    }

    /**
     * No arguments; returns a ListBean of RoomTagListBean.
     */
    @Override
    public Observable<BaseResponse<ListBean<RoomTagListBean>>> getRoomTagList() {
        return mGeeksApis.getRoomTagList();
    }


    /**
     * No arguments; returns InChantRoomBean.
     */
    @Override
    public Observable<BaseResponse<InChantRoomBean>> inChatRoom() {
        return mGeeksApis.inChatRoom();
    }


    /**
     * Takes an int userId; getOtherUserInfo takes a String and returns the same type.
     */
    @Override
    public Observable<BaseResponse<UserInfoDataBean>> getUserInfo(int userId) {
        return mGeeksApis.getUserInfo(userId);
    }

    /**
     * No arguments; returns AnchorTaskBean.
     */
    @Override
    public Observable<BaseResponse<AnchorTaskBean>> getAnchorTaskRank() {
        return mGeeksApis.getAnchorTaskRank();
    }

    /**
     * No arguments; returns WithdrawalPassBean.
     */
    @Override
    public Observable<BaseResponse<WithdrawalPassBean>> getTradePwd() {
        return mGeeksApis.getTradePwd();
    }

    /**
     * No arguments; returns SignTaskbean.
     */
    @Override
    public Observable<BaseResponse<SignTaskbean>> getSignTask() {
        return mGeeksApis.getSignTask();
    }

    /**
     * Lists the tasks whose ids getDayTaskReward takes.
     */
    @Override
    public Observable<BaseResponse<DayTaskListbean>> getDayTaskList() {
        return mGeeksApis.getDayTaskList();
    }

    /**
     * Raw BaseResponse for one int task id.
     */
    @Override
    public Observable<BaseResponse> getDayTaskReward(int id) {
        return mGeeksApis.getDayTaskReward(id);
    }

    /**
     * The Map is forwarded unchanged, as with getHostDate.
     */
    @Override
    public Observable<BaseResponse> changeTradePwd(Map<String, Object> map) {
        return mGeeksApis.changeTradePwd(map);
    }


    /**
     * Forwards channelName then uid.
     */
    @Override
    public Observable<BaseResponse<RtcTokenBean>> getRtcToken(String channelName, int uid) {
        return mGeeksApis.getRtcToken(channelName, uid);
    }

    /**
     * No arguments; returns StsBean.
     */
    @Override
    public Observable<BaseResponse<StsBean>> getSts() {
        return mGeeksApis.getSts();
    }

    /**
     * setRoomUpMic and setRoomDownMic share three int arguments in the same order and return
     * RoomUpMicBean.
     */
    @Override
    public Observable<BaseResponse<RoomUpMicBean>> setRoomUpMic(int roomId, int uid, int type) {
        return mGeeksApis.setRoomUpMic(roomId,uid,type);
    }

    /**
     * See setRoomUpMic; only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<RoomUpMicBean>> setRoomDownMic(int roomId, int uid, int type) {
        return mGeeksApis.setRoomDownMic(roomId,uid,type);
    }

    /**
     * setRoomLockMic and setRoomUnlockMic take roomId then micIndex and both return LockMicBean.
     */
    @Override
    public Observable<BaseResponse<LockMicBean>> setRoomLockMic(int roomId, int micIndex) {
        return mGeeksApis.setRoomLockMic(roomId,micIndex);
    }

    /**
     * Reverses setRoomLockMic for the same mic index.
     */
    @Override
    public Observable<BaseResponse<LockMicBean>> setRoomUnlockMic(int roomId, int micIndex) {
        return mGeeksApis.setRoomUnlockMic(roomId,micIndex);
    }

    /**
     * Returns LockAllMicBean, while its reverse, setRoomUnlockAllMic, returns raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse<LockAllMicBean>> setRoomLockAllMic(int roomId) {
        return mGeeksApis.setRoomLockAllMic(roomId);
    }

    /**
     * See setRoomLockAllMic; this one has no typed payload.
     */
    @Override
    public Observable<BaseResponse> setRoomUnlockAllMic(int roomId) {
        return mGeeksApis.setRoomUnlockAllMic(roomId);
    }

    /**
     * The order is roomId, toUserId, time, with the room id first, unlike
     * setKickingPeopleRoomPunish.
     */
    @Override
    public Observable<BaseResponse> setRoomPunish(int roomId, int toUserId, int time) {
        return mGeeksApis.setRoomPunish(roomId, toUserId, time);
    }

    /**
     * Takes the country code as a String and returns BalanceBean.
     */
    @Override
    public Observable<BaseResponse<BalanceBean>> getWithdrawBalance(String countryCodeCh) {
        return mGeeksApis.getWithdrawBalance(countryCodeCh);
    }

    /**
     * Paging by page number only.
     */
    @Override
    public Observable<BaseResponse<ListBean<WithdrawLogBean>>> getWithdrawLog(int page) {
        return mGeeksApis.getWithdrawLog(page);
    }

    /**
     * Returns a page of the nested CreateRedPacketBean.DataDTO type.
     */
    @Override
    public Observable<BaseResponse<ListBean<CreateRedPacketBean.DataDTO>>> getRedPacketList(String countryCodeCh) {
        return mGeeksApis.getRedPacketList(countryCodeCh);
    }

    /**
     * The raw Map is forwarded without checks. This class keeps no order state between this call
     * and confirmWithdraw.
     */
    @Override
    public Observable<BaseResponse<WithdrawOrderBean>> createWithdrawOrder(Map map) {
        return mGeeksApis.createWithdrawOrder(map);
    }

    /**
     * The caller supplies order_id itself, plus code, trade_pwd and the int channelId, in that
     * order.
     */
    @Override
    public Observable<BaseResponse> confirmWithdraw(String order_id, String code, String trade_pwd,int channelId) {
        return mGeeksApis.confirmWithdraw(order_id,code,trade_pwd,channelId);
    }

    /**
     * Returns a page of UserProfile for a String country code.
     */
    @Override
    public Observable<BaseResponse<ListBean<UserProfile>>> getHotUsers(String countryCodeCh) {
        return mGeeksApis.getHotUsers(countryCodeCh);
    }

    /**
     * No arguments. Pending quit requests are listed through getApplyQuitList.
     */
    @Override
    public Observable<BaseResponse> applyAgencyQuit() {
        return mGeeksApis.applyAgencyQuit();
    }

    /**
     * No arguments; returns AgencyInfoBean.
     */
    @Override
    public Observable<BaseResponse<AgencyInfoBean>> getAgencyInfo() {
        return mGeeksApis.getAgencyInfo();
    }


    /**
     * level is an int, forwarded without range checks.
     */
    @Override
    public Observable<BaseResponse<FamilyLevelInfoBean>> getFamilyLevelInfo(int level) {
        return mGeeksApis.getFamilyLevelInfo(level);
    }

    /**
     * A plain List of FamilyTaskBean, with no paging.
     */
    @Override
    public Observable<BaseResponse<List<FamilyTaskBean>>> getFamilyTaskList() {
        return mGeeksApis.getFamilyTaskList();
    }

    /**
     * No arguments; returns AnthorHome.
     */
    @Override
    public Observable<BaseResponse<AnthorHome>> getAnthorHome() {
        return mGeeksApis.getAnthorHome();
    }

    /**
     * No arguments; returns MyHomeBean.
     */
    @Override
    public Observable<BaseResponse<MyHomeBean>> getMyHome() {
        return mGeeksApis.getMyHome();
    }


    /**
     * createFamily and editMyFamily take the same four Strings in the order region, desc,
     * familyName, logo, and both return FamilyHomeBean.
     */
    @Override
    public Observable<BaseResponse<FamilyHomeBean>> createFamily(String region, String desc, String familyName,
                                                                 String logo) {
        return mGeeksApis.createFamily(region, desc, familyName, logo);
    }

    /**
     * See createFamily; only the endpoint differs.
     */
    @Override
    public Observable<BaseResponse<FamilyHomeBean>> editMyFamily(String region, String desc, String familyName,
                                                                 String logo) {
        return mGeeksApis.editMyFamily(region, desc, familyName, logo);
    }

    /**
     * Takes an int familyId and returns the same FamilyHomeBean as the create and edit calls.
     */
    @Override
    public Observable<BaseResponse<FamilyHomeBean>> familyHomeDetail(int familyId) {
        return mGeeksApis.familyHomeDetail(familyId);
    }

    /**
     * Forwards ranking as an int, then date as a String.
     */
    @Override
    public Observable<BaseResponse<ListBean<FamilyRankingBean>>> familyRankingList(int ranking, String date) {
        return mGeeksApis.familyRankingList(ranking, date);
    }


    /**
     * Takes the int familyId and returns raw BaseResponse.
     */
    @Override
    public Observable<BaseResponse> quitMyFamily(int familyId) {
        return mGeeksApis.quitMyFamily(familyId);
    }

    /**
     * No arguments; returns FamilyStatusBean.
     */
    @Override
    public Observable<BaseResponse<FamilyStatusBean>> getMyFamilyStatus() {
        return mGeeksApis.getMyFamilyStatus();
    }

    /**
     * Forwards familyId before page.
     */
    @Override
    public Observable<BaseResponse<ListBean<FamilyUserBean>>> applyFamilyList(int familyId, int page) {
        return mGeeksApis.applyFamilyList(familyId, page);
    }


    /**
     * The order is familyId, toUserId, status, all int, so swapped values still compile.
     */
    @Override
    public Observable<BaseResponse> reviewFamilyMembers(int familyId, int toUserId, int status) {
        return mGeeksApis.reviewFamilyMembers(familyId, toUserId, status);
    }

    /**
     * Takes familyId then toUserId. It has no status argument, unlike reviewFamilyMembers.
     */
    @Override
    public Observable<BaseResponse> handleQuit(int familyId, int toUserId) {
        return mGeeksApis.handleQuit(familyId, toUserId);
    }

    /**
     * Forwards edit as a String, type as an int and room_id as a String.
     */
    @Override
    public Observable<BaseResponse> userReport(String edit, int type, String room_id) {
        return mGeeksApis.userReport(edit, type, room_id);
    }

    /**
     * Takes a single String edit, forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse> setHandleUserlikes(String edit) {
        return mGeeksApis.setHandleUserlikes(edit);
    }

    /**
     * The same argument shape as getRankList, but it returns CpRankingDataBean.
     */
    @Override
    public Observable<BaseResponse<CpRankingDataBean>> getCPRankList(String countrycodech, String day) {
        return mGeeksApis.getCPRankList(countrycodech, day);
    }

    /**
     * This class does not store the returned token; keeping or applying it is up to the caller.
     */
    @Override
    public Observable<BaseResponse<RefreshTokenBean>> getRefreshToken() {
        return mGeeksApis.getRefreshToken();
    }

    /**
     * Returns UserLevelBean; getUserLevel above returns UserLevelRewardsBean instead.
     */
    @Override
    public Observable<BaseResponse<UserLevelBean>> getUserLevelInfo() {
        return mGeeksApis.getUserLevelInfo();
    }

}
