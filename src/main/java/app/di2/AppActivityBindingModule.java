/*
 * Registers a Dagger Android injector for each listed activity through
 * @ContributesAndroidInjector. For every abstract method, Dagger generates a subcomponent with the
 * listed modules installed. It also binds a builder into the class-keyed AndroidInjector.Factory
 * map, under the method's return type. When an activity asks for injection, the dispatching
 * injector finds its runtime class in that map, seeds a new subcomponent with the activity and
 * fills its @Inject members.
 */
package app.di2;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.WebViewActivity;
import com.dortarex.media.ui.anchor.AddHostActivity;
import com.dortarex.media.ui.anchor.AdditionalSalaryActivity;
import com.dortarex.media.ui.anchor.AgencySalaryActivity;
import com.dortarex.media.ui.anchor.AnchorRecordsActivity;
import com.dortarex.media.ui.anchor.AnchorTaskActivity;
import com.dortarex.media.ui.anchor.BasicSalaryActivity;
import com.dortarex.media.ui.anchor.DeducteSalaryActivity;
import com.dortarex.media.ui.anchor.HostLevelActivity;
import com.dortarex.media.ui.anchor.HostMangerActivity;
import com.dortarex.media.ui.anchor.LiveRecordsActivity;
import com.dortarex.media.ui.anchor.MasterSalaryActivity;
import com.dortarex.media.ui.anchor.MyAgencyActivity;
import com.dortarex.media.ui.anchor.MyAnchorActivity;
import com.dortarex.media.ui.anchor.MyGuildActivity;
import com.dortarex.media.ui.anchor.MyHighUsersActivity;
import com.dortarex.media.ui.anchor.SalaryBillActivity;
import com.dortarex.media.ui.dynamin.DynamicDetailActivity;
import com.dortarex.media.ui.dynamin.DynamicPushActivity;
import com.dortarex.media.ui.found.CreatePersonalRoomActivity;
import com.dortarex.media.ui.home.HomeCountryActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.ui.home.RechargeBannerActivity;
import com.dortarex.media.ui.home.SearchActivity;
import com.dortarex.media.ui.live.LiveRoomUserActivity;
import com.dortarex.media.ui.live.RoomMangerActivity;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.live.VoiceRoomDetailActivity;
import com.dortarex.media.ui.live.leliao.LeChatRoomActivity;
import com.dortarex.media.ui.live.video.LiveAnchorActivity;
import com.dortarex.media.ui.login.LoginAccountActivity;
import com.dortarex.media.ui.login.LoginEmailActivity;
import com.dortarex.media.ui.login.LoginPhoneActivity;
import com.dortarex.media.ui.login.LoginThirdPartyActivity;
import com.dortarex.media.ui.login.LoginUserInfoActivity;
import com.dortarex.media.ui.login.ResetPasswordActivity;
import com.dortarex.media.ui.login.VerificationCodeActivity;
import com.dortarex.media.ui.me.BindingPayActivity;
import com.dortarex.media.ui.me.CPRelationshipActivity;
import com.dortarex.media.ui.me.ChangePasswordActivity;
import com.dortarex.media.ui.me.CpRulesActivity;
import com.dortarex.media.ui.me.CreateNewsFamilyActivity;
import com.dortarex.media.ui.me.CreatingFamilyActivity;
import com.dortarex.media.ui.me.FamilyActivity;
import com.dortarex.media.ui.me.FamilyRewardActivity;
import com.dortarex.media.ui.me.FamilyRewardLogActivity;
import com.dortarex.media.ui.me.FeedbackActivity;
import com.dortarex.media.ui.me.FeedbackListActivity;
import com.dortarex.media.ui.me.MyCenterActivity;
import com.dortarex.media.ui.me.MyDiamondActivity;
import com.dortarex.media.ui.me.MyExchangeActivity;
import com.dortarex.media.ui.me.MyFamilyInfoActivity;
import com.dortarex.media.ui.me.MyFamilyJoinActivity;
import com.dortarex.media.ui.me.MyFamilyLevelActivity;
import com.dortarex.media.ui.me.MyFamilyUsersActivity;
import com.dortarex.media.ui.me.MyFriendsActivity;
import com.dortarex.media.ui.me.MyGiftWallActivity;
import com.dortarex.media.ui.me.MyGoldExchangeActivity;
import com.dortarex.media.ui.me.MyGuardianActivity;
import com.dortarex.media.ui.me.MyIncomeActivity;
import com.dortarex.media.ui.me.MyLevelActivity;
import com.dortarex.media.ui.me.MyLevelInfoActivity;
import com.dortarex.media.ui.me.MyLikeFriendsActivity;
import com.dortarex.media.ui.me.MyLikeLogActivity;
import com.dortarex.media.ui.me.MyNewJoinRoomActivity;
import com.dortarex.media.ui.me.MyPayActivity;
import com.dortarex.media.ui.me.MyProfileActivity;
import com.dortarex.media.ui.me.MyProfileNameActivity;
import com.dortarex.media.ui.me.MyProfileSignActivity;
import com.dortarex.media.ui.me.MyPropsActivity;
import com.dortarex.media.ui.me.MyRoomCollectionActivity;
import com.dortarex.media.ui.me.MySetActivity;
import com.dortarex.media.ui.me.MyShopActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.ui.me.MySpecialListActivity;
import com.dortarex.media.ui.me.MyVipActivity;
import com.dortarex.media.ui.me.MyVoiceRoomActivity;
import com.dortarex.media.ui.me.QuickGameActivity;
import com.dortarex.media.ui.me.RechargeRecordActivity;
import com.dortarex.media.ui.me.UniqueIDActivity;
import com.dortarex.media.ui.me.UserHomeGiftActivity;
import com.dortarex.media.ui.me.UserHomeMedalActivity;
import com.dortarex.media.ui.me.UserHomeMountActivity;
import com.dortarex.media.ui.me.WithdrawPasswordActivity;
import com.dortarex.media.ui.me.WithdrawalRecordsActivity;
import com.dortarex.media.ui.medal.MedalRankingActivity;
import com.dortarex.media.ui.medal.MyMedalActivity;
import com.dortarex.media.ui.news.ChatFriendsActivity;
import com.dortarex.media.ui.news.NoticeNewsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Entries join the installing component's factory map, and a class key may appear only once per
 * component.
 */
@Module
public abstract class AppActivityBindingModule {

	/**
	 * LeChatRoomActivityInjectorModule keys the same class, so a component may install only one of
	 * the two.
	 */
	@ContributesAndroidInjector(modules = {
		LeChatRoomActivityModule.class
	})
	public abstract LeChatRoomActivity bindLeChatRoomActivity();

	/**
	 * SalaryBillActivityInjectorModule uses the same key; both in one component fail as duplicate
	 * map keys.
	 */
	@ContributesAndroidInjector(modules = {
		SalaryBillActivityModule.class
	})
	public abstract SalaryBillActivity bindSalaryBillActivity();

	/**
	 * LiveAnchorActivityInjectorModule also maps LiveAnchorActivity, so the two can't share a
	 * component.
	 */
	@ContributesAndroidInjector(modules = {
		LiveAnchorActivityModule.class
	})
	public abstract LiveAnchorActivity bindLiveAnchorActivity();

	/**
	 * Lookup uses the exact runtime class, so a SearchActivity subclass finds no entry.
	 */
	@ContributesAndroidInjector(modules = {
		SearchActivityModule.class
	})
	public abstract SearchActivity bindSearchActivity();

	/**
	 * LiveRecordsActivityModule lives only in this subcomponent, hidden from sibling activities.
	 */
	@ContributesAndroidInjector(modules = {
		LiveRecordsActivityModule.class
	})
	public abstract LiveRecordsActivity bindLiveRecordsActivity();

	/**
	 * Each SplashActivity injection builds a fresh subcomponent; nothing is shared between
	 * instances.
	 */
	@ContributesAndroidInjector(modules = {
		SplashActivityModule.class
	})
	public abstract SplashActivity bindSplashActivity();

	/**
	 * The LiveRoomUserActivity being injected is seeded as a binding its module may use.
	 */
	@ContributesAndroidInjector(modules = {
		LiveRoomUserActivityModule.class
	})
	public abstract LiveRoomUserActivity bindLiveRoomUserActivity();

	/**
	 * The key comes from the return type, so it follows any rename of UniqueIDActivity.
	 */
	@ContributesAndroidInjector(modules = {
		UniqueIDActivityModule.class
	})
	public abstract UniqueIDActivity bindUniqueIDActivity();

	/**
	 * Dagger reads only the annotation and return type; the method name is arbitrary.
	 */
	@ContributesAndroidInjector(modules = {
		LoginAccountActivityModule.class
	})
	public abstract LoginAccountActivity bindLoginAccountActivity();

	/**
	 * Return types here may not carry type parameters.
	 */
	@ContributesAndroidInjector(modules = {
		UserHomeGiftActivityModule.class
	})
	public abstract UserHomeGiftActivity bindUserHomeGiftActivity();

	/**
	 * LoginEmailActivityModule binds nothing, so only the seeded activity and parent bindings
	 * apply.
	 */
	@ContributesAndroidInjector(modules = {
		LoginEmailActivityModule.class
	})
	public abstract LoginEmailActivity bindLoginEmailActivity();

	/**
	 * Parent bindings are inherited; UserHomeMedalActivityModule need not redeclare them.
	 */
	@ContributesAndroidInjector(modules = {
		UserHomeMedalActivityModule.class
	})
	public abstract UserHomeMedalActivity bindUserHomeMedalActivity();

	/**
	 * With the empty LoginPhoneActivityModule, injected members must be satisfiable from parents.
	 */
	@ContributesAndroidInjector(modules = {
		LoginPhoneActivityModule.class
	})
	public abstract LoginPhoneActivity bindLoginPhoneActivity();

	/**
	 * UserHomeMountActivityModule declares nothing, so this subcomponent adds only the seeded
	 * activity.
	 */
	@ContributesAndroidInjector(modules = {
		UserHomeMountActivityModule.class
	})
	public abstract UserHomeMountActivity bindUserHomeMountActivity();

	/**
	 * A key bound in both LoginThirdPartyActivityModule and a parent fails as a duplicate.
	 */
	@ContributesAndroidInjector(modules = {
		LoginThirdPartyActivityModule.class
	})
	public abstract LoginThirdPartyActivity bindLoginThirdPartyActivity();

	/**
	 * Without this entry, injecting VerificationCodeActivity throws because no factory matches its
	 * class.
	 */
	@ContributesAndroidInjector(modules = {
		VerificationCodeActivityModule.class
	})
	public abstract VerificationCodeActivity bindVerificationCodeActivity();

	/**
	 * The list may name several modules; LoginUserInfoActivityModule is the only one here.
	 */
	@ContributesAndroidInjector(modules = {
		LoginUserInfoActivityModule.class
	})
	public abstract LoginUserInfoActivity bindLoginUserInfoActivity();

	/**
	 * Nothing reaches VoiceChatRoomActivity until it requests injection through the dispatching
	 * injector.
	 */
	@ContributesAndroidInjector(modules = {
		VoiceChatRoomActivityModule.class
	})
	public abstract VoiceChatRoomActivity bindVoiceChatRoomActivity();

	/**
	 * Declaration order doesn't matter; MainActivity's entry is the same anywhere here.
	 */
	@ContributesAndroidInjector(modules = {
		MainActivityModule.class
	})
	public abstract MainActivity bindMainActivity();

	/**
	 * The generated subcomponent is a child of whichever component installs this module.
	 */
	@ContributesAndroidInjector(modules = {
		VoiceRoomDetailActivityModule.class
	})
	public abstract VoiceRoomDetailActivity bindVoiceRoomDetailActivity();

	/**
	 * Unsatisfied dependencies of MasterSalaryActivity's graph are compile errors, not runtime
	 * ones.
	 */
	@ContributesAndroidInjector(modules = {
		MasterSalaryActivityModule.class
	})
	public abstract MasterSalaryActivity bindMasterSalaryActivity();

	/**
	 * Also installing WebViewActivityModule in the parent would bind its keys twice in the
	 * hierarchy.
	 */
	@ContributesAndroidInjector(modules = {
		WebViewActivityModule.class
	})
	public abstract WebViewActivity bindWebViewActivity();

	/**
	 * Without a scope annotation, this subcomponent is unscoped and can't hold scoped bindings.
	 */
	@ContributesAndroidInjector(modules = {
		MedalRankingActivityModule.class
	})
	public abstract MedalRankingActivity bindMedalRankingActivity();

	/**
	 * A scope annotation on this method is copied onto the generated subcomponent.
	 */
	@ContributesAndroidInjector(modules = {
		WithdrawPasswordActivityModule.class
	})
	public abstract WithdrawPasswordActivity bindWithdrawPasswordActivity();

	@ContributesAndroidInjector(modules = {
		MyAgencyActivityModule.class
	})
	public abstract MyAgencyActivity bindMyAgencyActivity();

	/**
	 * The generated builder implements AndroidInjector.Factory, the map's value type.
	 */
	@ContributesAndroidInjector(modules = {
		WithdrawalRecordsActivityModule.class
	})
	public abstract WithdrawalRecordsActivity bindWithdrawalRecordsActivity();

	/**
	 * The abstract method is never called; only its annotation and return type matter.
	 */
	@ContributesAndroidInjector(modules = {
		MyAnchorActivityModule.class
	})
	public abstract MyAnchorActivity bindMyAnchorActivity();

	/**
	 * EmptyModuleEight's bindings, if any, reach only MyCenterActivity's subcomponent.
	 */
	@ContributesAndroidInjector(modules = {
		EmptyModuleEight.class
	})
	public abstract MyCenterActivity bindMyCenterActivity();

	@ContributesAndroidInjector(modules = {
		EmptyModuleTwelve.class
	})
	public abstract MyDiamondActivity bindMyDiamondActivity();

	/**
	 * One module class may serve several activities, each subcomponent holding separate bindings.
	 */
	@ContributesAndroidInjector(modules = {
		EmptyModuleSeventeen.class
	})
	public abstract MyExchangeActivity bindMyExchangeActivity();

	/**
	 * An error in EmptyModuleTwentyTwo fails compilation of the installing component too.
	 */
	@ContributesAndroidInjector(modules = {
		EmptyModuleTwentyTwo.class
	})
	public abstract MyFamilyInfoActivity bindMyFamilyInfoActivity();

	/**
	 * MyFamilyJoinModule's bindings serve only MyFamilyJoinActivity's injection.
	 */
	@ContributesAndroidInjector(modules = {
		MyFamilyJoinModule.class
	})
	public abstract MyFamilyJoinActivity bindMyFamilyJoinActivity();

	/**
	 * Modules included by MyFamilyLevelActivityModule join this subcomponent as well.
	 */
	@ContributesAndroidInjector(modules = {
		MyFamilyLevelActivityModule.class
	})
	public abstract MyFamilyLevelActivity bindMyFamilyLevelActivity();

	/**
	 * Fragment injectors contributed inside MyFamilyUsersActivityModule would become children of
	 * this subcomponent.
	 */
	@ContributesAndroidInjector(modules = {
		MyFamilyUsersActivityModule.class
	})
	public abstract MyFamilyUsersActivity bindMyFamilyUsersActivity();

	/**
	 * The map holds a Provider of the factory, so the builder is created only at injection.
	 */
	@ContributesAndroidInjector(modules = {
		MyFriendsActivityModule.class
	})
	public abstract MyFriendsActivity bindMyFriendsActivity();

	/**
	 * Scoped parent objects are shared with this subcomponent rather than recreated.
	 */
	@ContributesAndroidInjector(modules = {
		MyGiftWallActivityModule.class
	})
	public abstract MyGiftWallActivity bindMyGiftWallActivity();

	/**
	 * MyGoldExchangeActivityModule is empty; the seeded activity is the only binding added here.
	 */
	@ContributesAndroidInjector(modules = {
		MyGoldExchangeActivityModule.class
	})
	public abstract MyGoldExchangeActivity bindMyGoldExchangeActivity();

	/**
	 * Unscoped parent bindings are created anew for each MyGuardianActivity injection.
	 */
	@ContributesAndroidInjector(modules = {
		MyGuardianActivityModule.class
	})
	public abstract MyGuardianActivity bindMyGuardianActivity();

	/**
	 * MyGuildActivityInjectorModule keys MyGuildActivity as well; install at most one per
	 * component.
	 */
	@ContributesAndroidInjector(modules = {
		MyGuildActivityModule.class
	})
	public abstract MyGuildActivity bindMyGuildActivity();

	/**
	 * AddHostActivityInjectorModule declares the same key by hand; they're mutually exclusive per
	 * component.
	 */
	@ContributesAndroidInjector(modules = {
		AddHostActivityModule.class
	})
	public abstract AddHostActivity bindAddHostActivity();

	/**
	 * MyHighUsersActivityInjectorModule also keys this class; only one may sit in a component.
	 */
	@ContributesAndroidInjector(modules = {
		MyHighUsersActivityModule.class
	})
	public abstract MyHighUsersActivity bindMyHighUsersActivity();

	/**
	 * The framework constructs the activity, so only members injection is possible here.
	 */
	@ContributesAndroidInjector(modules = {
		AdditionalSalaryActivityModule.class
	})
	public abstract AdditionalSalaryActivity bindAdditionalSalaryActivity();

	/**
	 * Injected fields of MyIncomeActivity can't be private, since generated code assigns them.
	 */
	@ContributesAndroidInjector(modules = {
		MyIncomeActivityModule.class
	})
	public abstract MyIncomeActivity bindMyIncomeActivity();

	/**
	 * AgencySalaryActivityModule may bind the seeded activity to a supertype it implements.
	 */
	@ContributesAndroidInjector(modules = {
		AgencySalaryActivityModule.class
	})
	public abstract AgencySalaryActivity bindAgencySalaryActivity();

	/**
	 * Changing this return type rekeys the entry to the new class.
	 */
	@ContributesAndroidInjector(modules = {
		MyLevelActivityModule.class
	})
	public abstract MyLevelActivity bindMyLevelActivity();

	/**
	 * AnchorRecordsActivityModule can use parent bindings but not other activity subcomponents'.
	 */
	@ContributesAndroidInjector(modules = {
		AnchorRecordsActivityModule.class
	})
	public abstract AnchorRecordsActivity bindAnchorRecordsActivity();

	@ContributesAndroidInjector(modules = {
		MyLevelInfoActivityModule.class
	})
	public abstract MyLevelInfoActivity bindMyLevelInfoActivity();

	@ContributesAndroidInjector(modules = {
		AnchorTaskActivityModule.class
	})
	public abstract AnchorTaskActivity bindAnchorTaskActivity();

	/**
	 * Dropping MyLikeFriendsActivityModule here removes its bindings from this subcomponent only.
	 */
	@ContributesAndroidInjector(modules = {
		MyLikeFriendsActivityModule.class
	})
	public abstract MyLikeFriendsActivity bindMyLikeFriendsActivity();

	/**
	 * Both abstract binds and static provides methods work in BasicSalaryActivityModule.
	 */
	@ContributesAndroidInjector(modules = {
		BasicSalaryActivityModule.class
	})
	public abstract BasicSalaryActivity bindBasicSalaryActivity();

	/**
	 * Injecting MyLikeLogActivity twice builds two subcomponents and reassigns its fields.
	 */
	@ContributesAndroidInjector(modules = {
		MyLikeLogActivityModule.class
	})
	public abstract MyLikeLogActivity bindMyLikeLogActivity();

	/**
	 * The builder seeds only the activity; other runtime values must come from modules or parents.
	 */
	@ContributesAndroidInjector(modules = {
		BindingPayActivityModule.class
	})
	public abstract BindingPayActivity bindBindingPayActivity();

	/**
	 * Keys are full classes, so equal simple names in other packages can't collide.
	 */
	@ContributesAndroidInjector(modules = {
		MyMedalActivityModule.class
	})
	public abstract MyMedalActivity bindMyMedalActivity();

	/**
	 * CPRelationshipActivityModule declares no methods, leaving inherited bindings and the
	 * activity.
	 */
	@ContributesAndroidInjector(modules = {
		CPRelationshipActivityModule.class
	})
	public abstract CPRelationshipActivity bindCPRelationshipActivity();

	/**
	 * MyNewJoinRoomActivityModule can add bindings but can't override inherited ones.
	 */
	@ContributesAndroidInjector(modules = {
		MyNewJoinRoomActivityModule.class
	})
	public abstract MyNewJoinRoomActivity bindMyNewJoinRoomActivity();

	/**
	 * ChangePasswordActivityModule binds nothing; fields resolve from the parent component chain.
	 */
	@ContributesAndroidInjector(modules = {
		ChangePasswordActivityModule.class
	})
	public abstract ChangePasswordActivity bindChangePasswordActivity();

	/**
	 * Set or map contributions in MyPayActivityModule extend parent collections only as seen here.
	 */
	@ContributesAndroidInjector(modules = {
		MyPayActivityModule.class
	})
	public abstract MyPayActivity bindMyPayActivity();

	/**
	 * ChatFriendsActivityModule's provisions run only when ChatFriendsActivity is injected.
	 */
	@ContributesAndroidInjector(modules = {
		ChatFriendsActivityModule.class
	})
	public abstract ChatFriendsActivity bindChatFriendsActivity();

	/**
	 * MyProfileActivity's entry shares no bindings with the name and sign screens.
	 */
	@ContributesAndroidInjector(modules = {
		MyProfileActivityModule.class
	})
	public abstract MyProfileActivity bindMyProfileActivity();

	/**
	 * CpRulesActivity and CPRelationshipActivity are distinct classes, hence distinct keys.
	 */
	@ContributesAndroidInjector(modules = {
		CpRulesActivityModule.class
	})
	public abstract CpRulesActivity bindCpRulesActivity();

	/**
	 * Dagger validates this graph at compile time even if the screen never opens.
	 */
	@ContributesAndroidInjector(modules = {
		MyProfileNameActivityModule.class
	})
	public abstract MyProfileNameActivity bindMyProfileNameActivity();

	/**
	 * Listing CreateNewsFamilyActivityModule elsewhere would create an independent copy of its
	 * bindings.
	 */
	@ContributesAndroidInjector(modules = {
		CreateNewsFamilyActivityModule.class
	})
	public abstract CreateNewsFamilyActivity bindCreateNewsFamilyActivity();

	@ContributesAndroidInjector(modules = {
		MyProfileSignActivityModule.class
	})
	public abstract MyProfileSignActivity bindMyProfileSignActivity();

	/**
	 * CreatePersonalRoomActivity shares one map with activities from every package.
	 */
	@ContributesAndroidInjector(modules = {
		CreatePersonalRoomActivityModule.class
	})
	public abstract CreatePersonalRoomActivity bindCreatePersonalRoomActivity();

	/**
	 * Provision code in MyPropsActivityModule runs synchronously inside the injection call.
	 */
	@ContributesAndroidInjector(modules = {
		MyPropsActivityModule.class
	})
	public abstract MyPropsActivity bindMyPropsActivity();

	/**
	 * CreatingFamilyActivity and CreateNewsFamilyActivity have separate keys and module lists.
	 */
	@ContributesAndroidInjector(modules = {
		CreatingFamilyActivityModule.class
	})
	public abstract CreatingFamilyActivity bindCreatingFamilyActivity();

	/**
	 * Exceptions from MyRoomCollectionActivityModule provisions propagate out of the injection
	 * call.
	 */
	@ContributesAndroidInjector(modules = {
		MyRoomCollectionActivityModule.class
	})
	public abstract MyRoomCollectionActivity bindMyRoomCollectionActivity();

	/**
	 * DeducteSalaryModule, named as is, serves DeducteSalaryActivity like the others.
	 */
	@ContributesAndroidInjector(modules = {
		DeducteSalaryModule.class
	})
	public abstract DeducteSalaryActivity bindDeducteSalaryActivity();

	/**
	 * MySetModule belongs to MySetActivity's subcomponent alone.
	 */
	@ContributesAndroidInjector(modules = {
		MySetModule.class
	})
	public abstract MySetActivity bindMySetActivity();

	/**
	 * DynamicDetailActivity and DynamicPushActivity use different modules.
	 */
	@ContributesAndroidInjector(modules = {
		DynamicDetailModule.class
	})
	public abstract DynamicDetailActivity bindDynamicDetailActivity();

	/**
	 * MyShopModule's unscoped provisions run again on every MyShopActivity injection.
	 */
	@ContributesAndroidInjector(modules = {
		MyShopModule.class
	})
	public abstract MyShopActivity bindMyShopActivity();

	/**
	 * EmptyModuleEleven's contents decide what this subcomponent adds.
	 */
	@ContributesAndroidInjector(modules = {
		EmptyModuleEleven.class
	})
	public abstract DynamicPushActivity bindDynamicPushActivity();

	/**
	 * MySpaceInfoFragment has its own injector, registered by its own module.
	 */
	@ContributesAndroidInjector(modules = {
		MySpaceActivityModule.class
	})
	public abstract MySpaceActivity bindMySpaceActivity();

	/**
	 * FamilyListFragment and FamilyTasksFragment are keyed by their own modules, not FamilyModule.
	 */
	@ContributesAndroidInjector(modules = {
		FamilyModule.class
	})
	public abstract FamilyActivity bindFamilyActivity();

	/**
	 * Everything MySpecialListActivity injects must be bound in MySpecialListModule or an
	 * ancestor.
	 */
	@ContributesAndroidInjector(modules = {
		MySpecialListModule.class
	})
	public abstract MySpecialListActivity bindMySpecialListActivity();

	/**
	 * FamilyRewardActivity and FamilyRewardLogActivity get independent subcomponents.
	 */
	@ContributesAndroidInjector(modules = {
		FamilyRewardActivityModule.class
	})
	public abstract FamilyRewardActivity bindFamilyRewardActivity();

	/**
	 * MyVipModule can't see bindings private to other activity subcomponents.
	 */
	@ContributesAndroidInjector(modules = {
		MyVipModule.class
	})
	public abstract MyVipActivity bindMyVipActivity();

	/**
	 * Changing FamilyRewardLogActivityModule leaves FamilyRewardActivityModule untouched.
	 */
	@ContributesAndroidInjector(modules = {
		FamilyRewardLogActivityModule.class
	})
	public abstract FamilyRewardLogActivity bindFamilyRewardLogActivity();

	/**
	 * MyVoiceRoomActivity and VoiceChatRoomActivity are different keys sharing no bindings.
	 */
	@ContributesAndroidInjector(modules = {
		MyVoiceRoomActivityModule.class
	})
	public abstract MyVoiceRoomActivity bindMyVoiceRoomActivity();

	/**
	 * FeedbackActivityModule is empty, so fields resolve from parents and the seeded activity.
	 */
	@ContributesAndroidInjector(modules = {
		FeedbackActivityModule.class
	})
	public abstract FeedbackActivity bindFeedbackActivity();

	/**
	 * The entry is resolved by class at runtime, never by name.
	 */
	@ContributesAndroidInjector(modules = {
		NoticeNewsActivityModule.class
	})
	public abstract NoticeNewsActivity bindNoticeNewsActivity();

	/**
	 * FeedbackListActivity takes its own module, not FeedbackActivity's empty one.
	 */
	@ContributesAndroidInjector(modules = {
		FeedbackListActivityModule.class
	})
	public abstract FeedbackListActivity bindFeedbackListActivity();

	/**
	 * QuickGameActivityModule contributions stay confined to this subcomponent.
	 */
	@ContributesAndroidInjector(modules = {
		QuickGameActivityModule.class
	})
	public abstract QuickGameActivity bindQuickGameActivity();

	/**
	 * The subcomponent is discarded after injection; injected objects stay referenced by the
	 * activity.
	 */
	@ContributesAndroidInjector(modules = {
		HomeCountryActivityModule.class
	})
	public abstract HomeCountryActivity bindHomeCountryActivity();

	/**
	 * Dagger instantiates RechargeBannerActivityModule only if it has non-static provides methods.
	 */
	@ContributesAndroidInjector(modules = {
		RechargeBannerActivityModule.class
	})
	public abstract RechargeBannerActivity bindRechargeBannerActivity();

	/**
	 * HomeRankingActivity goes through the same dispatcher as every other entry here.
	 */
	@ContributesAndroidInjector(modules = {
		HomeRankingActivityModule.class
	})
	public abstract HomeRankingActivity bindHomeRankingActivity();

	/**
	 * RechargeRecordActivityModule bindings never leak into RechargeBannerActivity's subcomponent.
	 */
	@ContributesAndroidInjector(modules = {
		RechargeRecordActivityModule.class
	})
	public abstract RechargeRecordActivity bindRechargeRecordActivity();

	/**
	 * HostLevelActivityModule can bind objects that only this activity's injection uses.
	 */
	@ContributesAndroidInjector(modules = {
		HostLevelActivityModule.class
	})
	public abstract HostLevelActivity bindHostLevelActivity();

	/**
	 * ResetPasswordActivity gets a fresh graph; nothing from ChangePasswordActivity carries over.
	 */
	@ContributesAndroidInjector(modules = {
		ResetPasswordActivityModule.class
	})
	public abstract ResetPasswordActivity bindResetPasswordActivity();

	/**
	 * HostMangerActivityInjectorModule binds this key too; installing both in one component breaks
	 * compilation.
	 */
	@ContributesAndroidInjector(modules = {
		HostMangerActivityModule.class
	})
	public abstract HostMangerActivity bindHostMangerActivity();

	/**
	 * RoomMangerActivityInjectorModule also registers RoomMangerActivity; only one may be
	 * installed per component.
	 */
	@ContributesAndroidInjector(modules = {
		RoomMangerActivityModule.class
	})
	public abstract RoomMangerActivity bindRoomMangerActivity();

}
