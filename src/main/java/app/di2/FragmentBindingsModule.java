/*
 * Generates, for each abstract method, a Dagger Android subcomponent that injects the returned
 * fragment type using the module named in its annotation, and enters that subcomponent's factory
 * in the class-keyed map of injectors. Dagger reads only the return type and the modules list; the
 * methods are never called, so their names and order carry no meaning. A fragment is injected by
 * looking up its runtime class in that map, and one whose class has no entry fails to inject. Each
 * class can be a key only once in a component's map.
 */
package app.di2;

import com.dortarex.media.ui.fragment.anchor.HostListFragment;
import com.dortarex.media.ui.fragment.dynamic.DynamicFragment;
import com.dortarex.media.ui.fragment.dynamic.DynamicListFragment;
import com.dortarex.media.ui.fragment.dynamic.MeetListFragment;
import com.dortarex.media.ui.fragment.dynamic.MoreFragment;
import com.dortarex.media.ui.fragment.found.CreateLiveRoomFragment;
import com.dortarex.media.ui.fragment.found.CreateVoiceRoomFragment;
import com.dortarex.media.ui.fragment.home.CPRankingFragment;
import com.dortarex.media.ui.fragment.home.CPRankingListFragment;
import com.dortarex.media.ui.fragment.home.DailyTasksFragment;
import com.dortarex.media.ui.fragment.home.FamilyTasksFragment;
import com.dortarex.media.ui.fragment.home.FollowFragment;
import com.dortarex.media.ui.fragment.home.FollowListFragment;
import com.dortarex.media.ui.fragment.home.HomeFragment;
import com.dortarex.media.ui.fragment.home.HomeListFragment;
import com.dortarex.media.ui.fragment.home.HomeRankingSecondFragment;
import com.dortarex.media.ui.fragment.home.HomeRankingThirdFragment;
import com.dortarex.media.ui.fragment.home.MyHomeRoomListFragment;
import com.dortarex.media.ui.fragment.home.PartyFragment;
import com.dortarex.media.ui.fragment.home.RechargeItemFragment;
import com.dortarex.media.ui.fragment.live.LiveRoomBgFragment;
import com.dortarex.media.ui.fragment.live.LiveRoomRankingFragment;
import com.dortarex.media.ui.fragment.live.LiveUserListFragment;
import com.dortarex.media.ui.fragment.live.RoomFansListFragment;
import com.dortarex.media.ui.fragment.live.RoomInfoFragment;
import com.dortarex.media.ui.fragment.live.RoomRevenueChartFragment;
import com.dortarex.media.ui.fragment.medal.MedalShowFragment;
import com.dortarex.media.ui.fragment.medal.MedalTypeFragment;
import com.dortarex.media.ui.fragment.my.FamilyLevelFragment;
import com.dortarex.media.ui.fragment.my.FamilyListFragment;
import com.dortarex.media.ui.fragment.my.MineGiftsFragment;
import com.dortarex.media.ui.fragment.my.MineMedalFragment;
import com.dortarex.media.ui.fragment.my.MineVehicleFragment;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.ui.fragment.my.MyGloryFragment;
import com.dortarex.media.ui.fragment.my.MyLikeFragment;
import com.dortarex.media.ui.fragment.my.MyPropsItemFragment;
import com.dortarex.media.ui.fragment.my.MyShopItemFragment;
import com.dortarex.media.ui.fragment.my.MySilverCoinFragment;
import com.dortarex.media.ui.fragment.my.MySpaceInfoFragment;
import com.dortarex.media.ui.fragment.my.MyUidFragment;
import com.dortarex.media.ui.fragment.my.MyVipItemFragment;
import com.dortarex.media.ui.fragment.my.MyWalletFragment;
import com.dortarex.media.ui.fragment.my.NewFamilyFragment;
import com.dortarex.media.ui.fragment.my.UserLevelFragment;
import com.dortarex.media.ui.fragment.news.ChatFriendsChildFragment;
import com.dortarex.media.ui.fragment.news.ConversationListFragment;
import com.dortarex.media.ui.fragment.news.NewsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import app.chat.ChatFragment;

@Module
public abstract class FragmentBindingsModule {
    /**
     * Each generated subcomponent sees its listed module's bindings plus everything bound by the
     * component that installs this module.
     */
    @ContributesAndroidInjector(modules = MyWalletModule.class)
    public abstract MyWalletFragment myWallet();

    /**
     * Module names ending in SubcomponentModule, Module or FragmentModule are all treated alike;
     * the suffix has no effect on how the subcomponent is generated.
     */
    @ContributesAndroidInjector(modules = MyGloryFragmentSubcomponentModule.class)
    public abstract MyGloryFragment myGlory();

    @ContributesAndroidInjector(modules = MyUidFragmentModule.class)
    public abstract MyUidFragment myUid();

    @ContributesAndroidInjector(modules = MySilverCoinFragmentModule.class)
    public abstract MySilverCoinFragment mySilverCoin();

    @ContributesAndroidInjector(modules = MineMedalModule.class)
    public abstract MineMedalFragment mineMedal();

    @ContributesAndroidInjector(modules = FamilyLevelFragmentSubcomponentModule.class)
    public abstract FamilyLevelFragment familyLevel();

    @ContributesAndroidInjector(modules = UserLevelModule.class)
    public abstract UserLevelFragment userLevel();

    @ContributesAndroidInjector(modules = MineGiftsModule.class)
    public abstract MineGiftsFragment mineGifts();

    /**
     * MineVehicleModule declares no bindings, so this injector supplies only what the parent
     * component already binds, plus the fragment itself.
     */
    @ContributesAndroidInjector(modules = MineVehicleModule.class)
    public abstract MineVehicleFragment mineVehicle();

    /**
     * MoreModule is also empty; MoreFragment is injected from parent bindings only.
     */
    @ContributesAndroidInjector(modules = MoreModule.class)
    public abstract MoreFragment more();

    @ContributesAndroidInjector(modules = MySpaceInfoModule.class)
    public abstract MySpaceInfoFragment mySpaceInfo();

    @ContributesAndroidInjector(modules = MyLikeFragmentSubcomponentModule.class)
    public abstract MyLikeFragment  myLike();

    /**
     * FollowFragment and FollowListFragment use different modules, FollowModule and
     * FollowListFragmentModule, so a binding added to one is not visible to the other.
     */
    @ContributesAndroidInjector(modules = FollowModule.class)
    public abstract FollowFragment follow();

    @ContributesAndroidInjector(modules = DynamicFragmentSubcomponentModule.class)
    public abstract DynamicFragment dynamic();

    @ContributesAndroidInjector(modules = LiveUserListModule.class)
    public abstract LiveUserListFragment liveUserList();

    @ContributesAndroidInjector(modules = MeetListModule.class)
    public abstract MeetListFragment meetList();

    @ContributesAndroidInjector(modules = HomeListModule.class)
    public abstract HomeListFragment homeList();


    /**
     * No scope annotation is placed on these methods, so nothing inside the generated
     * subcomponents is scoped to a fragment; adding a scope annotation to a method would scope its
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = HomeModule.class)
    public abstract HomeFragment home();

    /**
     * A new subcomponent is built for every injection, so unscoped bindings in it are created
     * again each time a fragment instance is injected, for example after the fragment is
     * recreated.
     */
    @ContributesAndroidInjector(modules = MyModule.class)
    public abstract MyFragment my();

    @ContributesAndroidInjector(modules = FamilyTasksModule.class)
    public abstract FamilyTasksFragment familyTasks();

    /**
     * DailyTasksModule has no bindings, so DailyTasksFragment's subcomponent adds only the
     * fragment instance itself to what the parent provides.
     */
    @ContributesAndroidInjector(modules = DailyTasksModule.class)
    public abstract DailyTasksFragment dailyTasks();

    /**
     * RechargeItemModule is empty too; RechargeItemFragment sees the parent's bindings and itself.
     */
    @ContributesAndroidInjector(modules = RechargeItemModule.class)
    public abstract RechargeItemFragment rechargeItem();

    @ContributesAndroidInjector(modules = FollowListFragmentModule.class)
    public abstract FollowListFragment followList();

    @ContributesAndroidInjector(modules = NewsFragmentModule.class)
    public abstract NewsFragment news();

    @ContributesAndroidInjector(modules = FamilyListModule.class)
    public abstract FamilyListFragment familyList();

    /**
     * CreateLiveRoomFragment and CreateVoiceRoomFragment each get their own subcomponent and
     * module; sibling subcomponents never share bindings with each other.
     */
    @ContributesAndroidInjector(modules = CreateLiveRoomFragmentSubcomponentModule.class)
    public abstract CreateLiveRoomFragment createLiveRoom();

    @ContributesAndroidInjector(modules = CreateVoiceRoomFragmentSubcomponentModule.class)
    public abstract CreateVoiceRoomFragment createVoiceRoom();

    @ContributesAndroidInjector(modules = MyVipItemFragmentModule.class)
    public abstract MyVipItemFragment myVipItem();

    @ContributesAndroidInjector(modules = MyPropsItemFragmentSubcomponentModule.class)
    public abstract MyPropsItemFragment myPropsItem();

    @ContributesAndroidInjector(modules = MyShopItemFragmentSubcomponentModule.class)
    public abstract MyShopItemFragment myShopItem();

    @ContributesAndroidInjector(modules = NewFamilyFragmentModule.class)
    public abstract NewFamilyFragment newFamily();

    @ContributesAndroidInjector(modules = DynamicListFragmentSubcomponentModule.class)
    public abstract DynamicListFragment dynamicList();

    @ContributesAndroidInjector(modules = MedalShowModule.class)
    public abstract MedalShowFragment medalShow();

    @ContributesAndroidInjector(modules = MedalTypeModule.class)
    public abstract MedalTypeFragment medalType();

    @ContributesAndroidInjector(modules = PartyFragmentModule.class)
    public abstract PartyFragment party();

    @ContributesAndroidInjector(modules = RoomRevenueChartModule.class)
    public abstract RoomRevenueChartFragment roomRevenueChart();

    @ContributesAndroidInjector(modules = LiveRoomRankingModule.class)
    public abstract LiveRoomRankingFragment liveRoomRanking();

    @ContributesAndroidInjector(modules = RoomFansListModule.class)
    public abstract RoomFansListFragment roomFansList();  //房间粉丝

    @ContributesAndroidInjector(modules = RoomInfoModule.class)
    public abstract RoomInfoFragment roomInfo();

    @ContributesAndroidInjector(modules = LiveRoomBgModule.class)
    public abstract LiveRoomBgFragment liveRoomBg();

    @ContributesAndroidInjector(modules = HostListModule.class)
    public abstract HostListFragment hostList();

    /**
     * HomeRankingSecondFragment and HomeRankingThirdFragment likewise use separate modules, so
     * bindings for one are not seen by the other.
     */
    @ContributesAndroidInjector(modules = HomeRankingSecondFragmentModule.class)
    public abstract HomeRankingSecondFragment homeRankingSecond();

    @ContributesAndroidInjector(modules = HomeRankingThirdModule.class)
    public abstract HomeRankingThirdFragment homeRankingThird();

    @ContributesAndroidInjector(modules = MyHomeRoomListFragmentSubcomponentModule.class)
    public abstract MyHomeRoomListFragment myHomeRoomList();

    @ContributesAndroidInjector(modules = CPRankingListModule.class)
    public abstract CPRankingListFragment cpRankingList();

    @ContributesAndroidInjector(modules = ChatFriendsChildModule.class)
    public abstract ChatFriendsChildFragment chatFriendsChild();  //聊天好友列表

    /**
     * ChatFragment lives in app.chat rather than the fragment packages; the map key is its class,
     * so the package makes no difference to lookup.
     */
    @ContributesAndroidInjector(modules = ChatFragmentModule.class)
    public abstract ChatFragment chatFragment();

    @ContributesAndroidInjector(modules = ConversationListModule.class)
    public abstract ConversationListFragment conversationList();

    /**
     * Return types must be concrete, non-generic classes, and these methods must stay abstract and
     * take no parameters for Dagger to accept them.
     */
    @ContributesAndroidInjector(modules = CPRankingModule.class)
    public abstract CPRankingFragment cpRanking();

}
