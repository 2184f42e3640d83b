/*
 * Tests the family features through the app's screens against the server's family records. Each
 * test builds families, members, admins, applicants and daily firepower directly on FamilyRoutes
 * objects, opens a screen (from the Me tab of MeTabTestBase or through home() with a family id),
 * acts through taps and dialogs, and then checks both what the screens show and the records. The
 * Family and User objects the test holds are the server's own, so changes the app makes through
 * the server can be asserted on them directly. follow, tap, meTab and waitToast are inherited from
 * MeTabTestBase.
 */
package com.dortarex.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.ui.fragment.my.FamilyLevelFragment;
import com.dortarex.media.ui.fragment.my.FamilyListFragment;
import com.dortarex.media.ui.fragment.my.NewFamilyFragment;
import com.dortarex.media.ui.me.CreateNewsFamilyActivity;
import com.dortarex.media.ui.me.CreatingFamilyActivity;
import com.dortarex.media.ui.me.FamilyRewardActivity;
import com.dortarex.media.ui.me.FamilyRewardLogActivity;
import com.dortarex.media.ui.me.MyFamilyJoinActivity;
import com.dortarex.media.ui.me.MyFamilyLevelActivity;
import com.dortarex.media.ui.me.MyFamilyUsersActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.ui.me.FamilyActivity;
import com.dortarex.media.ui.me.MyFamilyInfoActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

import backend.FamilyRoutes;
import backend.StandInServer.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The family jobs: the hub and ranking, create and edit, the family home, joining and leaving, managing members, levels, rewards. */
public class FamilyTest extends MeTabTestBase {

    private static FamilyRoutes families() {
        // Looked up again on each call rather than kept, so the lookup always goes through the
        // current server.
        return FamilyRoutes.of(server);
    }

    /** A family owned by a new user of that name. */
    private static FamilyRoutes.Family family(String owner, String name) {
        // Each call makes a new owner, so the signed-in user is never the owner; the badge is the
        // server's start.png and the join level is 0.
        return families().create(server.userOf(server.createUser(owner)), name, server.baseUrl() + "static/start.png", "About " + name, 0);
    }

    private static User user(String token) {
        return server.userOf(token);
    }

    private static MyFamilyInfoActivity home(int familyId) {
        // The home screen takes the family as the family_id extra; a name in the header means the
        // family's details have arrived.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFamilyInfoActivity.class);
        intent.putExtra("family_id", familyId);
        MyFamilyInfoActivity home = start(MyFamilyInfoActivity.class, intent);
        waitUntil("the family home", () -> home.mTvNameView.getText().length() > 0);
        return home;
    }

    @Test
    public void theFamilyEntryOpensTheHubWithoutAFamilyAndTheFamilyHomeForAMember() {
        User fiona = user(signIn("Fiona"));
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_family));
        FamilyActivity hub = follow(me.getActivity(), FamilyActivity.class);
        // A user with no family gets the hub with familyStatus -1.
        assertEquals(-1, hub.familyStatus);

        // The family is made after the hub has opened; tapping the entry again must now open the
        // home, so the entry chooses its target on each tap.
        FamilyRoutes.Family family = families().create(fiona, "Fiona's", server.baseUrl() + "static/start.png", "", 0);
        tap(me.getView().findViewById(R.id.lin_family));
        MyFamilyInfoActivity home = follow(me.getActivity(), MyFamilyInfoActivity.class);
        assertEquals(family.id, home.familyId);
        waitUntil("the family name", () -> texts(home.getWindow().getDecorView()).contains("Fiona's"));
    }

    /** Taps row i of a list. */
    private static void tapRow(RecyclerView list, int i) {
        // Scrolls first because findViewHolderForAdapterPosition returns null until that row has
        // been laid out.
        list.scrollToPosition(i);
        waitUntil("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        tap(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static Dialog popupWith(String text) {
        return dialogShowing(text);
    }

    private static void tapIn(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    private static FamilyRoutes.Family withMember(FamilyRoutes.Family family, User user) {
        // Sets both sides of the membership, the family's member list and the user's familyId, so
        // the two always agree.
        family.members.add(user.id);
        user.familyId = family.id;
        return family;
    }

    @Test
    public void theRankingShowsThePodiumAndTheListAndARowOpensThatFamily() {
        User rita = user(signIn("Rita"));
        rita.country = "FR";
        String[] names = {"Oaks", "Pines", "Elms", "Firs", "Yews"};
        List<FamilyRoutes.Family> ranked = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            FamilyRoutes.Family family = family("Owner " + names[i], names[i]);
            server.users.get(family.ownerId).country = "FR";
            // Today's firepower is 100 × (i + 1): Oaks 100, Pines 200, Elms 300, Firs 400, Yews
            // 500. Inserting at 0 leaves ranked in falling order: Yews, Firs, Elms, Pines, Oaks.
            family.firepowerByDay.put(LocalDate.now(), 100 * (i + 1));
            ranked.add(0, family);
        }
        // what a family earned before this month does not count today
        ranked.get(4).firepowerByDay.put(LocalDate.now().minusDays(40), 9000);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_family));
        FamilyActivity hub = follow(me.getActivity(), FamilyActivity.class);
        // The tab is chosen by its title, and fragments index 1 is the Today list.
        click(hub.mDyTitleIndicator, "Today");
        FamilyListFragment today = (FamilyListFragment) hub.fragments.get(1);
        // The podium holds the three highest: Yews with 500, then Firs and Elms.
        waitUntil("the podium", () -> "Yews".contentEquals(today.mTvOneName.getText()));
        assertEquals("Firs", today.mTvTowName.getText().toString());
        assertEquals("Elms", today.mTvThreeName.getText().toString());
        assertEquals("500", today.mTvOneHot.getText().toString());
        // The list below the podium starts at rank 04, Pines with 200, then 05, Oaks with 100;
        // Oaks' 9000 from 40 days ago is left out.
        waitUntil("the list", () -> texts(today.mRecycler).containsAll(Arrays.asList("04", "Pines", "200", "05", "Oaks", "100")));
        // Row 1 is rank 05, Oaks, which is ranked.get(4).
        tapRow(today.mRecycler, 1);
        MyFamilyInfoActivity home = follow(hub, MyFamilyInfoActivity.class);
        assertEquals(ranked.get(4).id, home.familyId);
        waitUntil("the family's name", () -> "Oaks".contentEquals(home.mTvNameView.getText()));
    }

    @Test
    public void aUserCreatesAFamilyWithABadgeAndBecomesItsOwner() throws Exception {
        User cara = user(signIn("Cara"));
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_family));
        FamilyActivity hub = follow(me.getActivity(), FamilyActivity.class);
        NewFamilyFragment newFamily = (NewFamilyFragment) hub.fragments.get(0);
        // mButCj stays null until the fragment's view is bound.
        waitUntil("the create button", () -> newFamily.mButCj != null);
        assertEquals("Create family", newFamily.mButCj.getText().toString());
        tap(newFamily.mButCj);
        CreatingFamilyActivity intro = follow(hub, CreatingFamilyActivity.class);
        click(intro.getWindow().getDecorView(), "Create");
        CreateNewsFamilyActivity form = follow(intro, CreateNewsFamilyActivity.class);
        View screen = form.getWindow().getDecorView();

        form.mNameView.setText("Harbor");
        click(screen, "Submit");
        // A name without a badge is refused on the form with a toast.
        waitToast("Please upload a family badge");

        // Opens the picker; the test then completes it by handing the selector's result listener a
        // file written with start.png's bytes.
        form.findViewById(R.id.frame_avatar).performClick();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "badge.png");
        Files.write(picture.toPath(), server.files.get("static/start.png"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(picture.getPath(), "image/png"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // badgeUrl stays empty until the upload returns the stored file's URL.
        waitUntil("the badge upload", () -> !form.badgeUrl.isEmpty());
        // The URL without the base URL is the server's file key, so equal bytes prove the uploaded
        // image was stored unchanged.
        assertArrayEquals(server.files.get("static/start.png"), server.files.get(form.badgeUrl.substring(server.baseUrl().length())));

        form.findViewById(R.id.ll_level_join).performClick();
        click(popupWith("Lv.5").getWindow().getDecorView(), "Lv.5");
        assertEquals("Lv.5", form.mTvLevelJoinView.getText().toString());
        form.mEdBriefingView.setText("By the sea");
        click(screen, "Submit");
        waitToast("Your family was created");
        assertTrue(form.isFinishing());
        // Found through the creator's familyId, which the server sets on creation.
        FamilyRoutes.Family family = families().families.get(cara.familyId);
        assertEquals("Harbor", family.name);
        assertEquals(cara.id, family.ownerId);
        assertEquals(form.badgeUrl, family.badge);
        assertEquals("By the sea", family.briefing);
        assertEquals(5, family.joinLevel);
    }

    @Test
    public void theOwnerEditsTheFamilyAndTheHomeShowsTheChange() {
        User olga = user(signIn("Olga"));
        FamilyRoutes.Family family = families().create(olga, "Meadow", server.baseUrl() + "static/start.png", "Green", 10);
        // A second family named River sets up the taken-name refusal below.
        family("Otto", "River");
        MyFamilyInfoActivity home = home(family.id);
        tap(home.rl_edit);
        Dialog menu = popupWith("Edit");
        // The owner's menu hides Quit; a member's menu hides Edit, as aMemberQuitsAfterConfirming
        // checks.
        assertEquals(View.GONE, menu.findViewById(R.id.rl_quit).getVisibility());
        tapIn(menu, R.id.rl_edit);
        CreateNewsFamilyActivity form = follow(home, CreateNewsFamilyActivity.class);
        waitUntil("the family's details", () -> "Meadow".contentEquals(form.mNameView.getText()));
        assertEquals("Green", form.mEdBriefingView.getText().toString());
        assertEquals("Lv.10", form.mTvLevelJoinView.getText().toString());

        form.mNameView.setText("River");
        click(form.getWindow().getDecorView(), "Submit");
        // The taken name is refused and the record keeps its name until a free one is saved.
        waitToast("This family name is taken");
        form.mNameView.setText("Meadowlark");
        click(form.getWindow().getDecorView(), "Submit");
        waitToast("Saved");
        assertEquals("Meadowlark", family.name);
        // The join level stays 10 because the form was filled from the family's details.
        assertEquals(10, family.joinLevel);
        waitUntil("the new name on the home", () -> "Meadowlark".contentEquals(home.mTvNameView.getText()));
    }

    @Test
    public void theFamilyHomeShowsBadgeLevelMembersAndRooms() {
        User vic = user(signIn("Vic"));
        FamilyRoutes.Family family = family("Hana", "Lanterns");
        User mia = user(server.createUser("Mia"));
        // The owner and Mia make two members, and Mia is also an admin.
        withMember(family, mia);
        family.admins.add(mia.id);
        server.createRoom(mia.id, "Mia's lounge");
        family.firepowerByDay.put(LocalDate.now(), 1500);
        MyFamilyInfoActivity home = home(family.id);
        List<String> shown = texts(home.getWindow().getDecorView());
        // 1500 firepower shows Bronze II, 1500/3000 and a cap of 15 as (2/15); the signed-in user
        // is no member, so Apply to join shows.
        assertTrue(shown.containsAll(Arrays.asList("Lanterns", "ID：" + family.id, "About Lanterns", "Bronze II", "1500/3000", "(2/15)", "Apply to join")));
        // The bar reads 25, not the 50 that 1500/3000 alone would give.
        assertEquals(25, home.mProLevelView.getProgress());
        assertEquals(View.GONE, home.rl_edit.getVisibility());
        // The member list holds the owner and Mia, and Mia's row, at index 1, is flagged admin
        // with 1.
        assertEquals(2, home.userAdapter.getData().size());
        assertEquals(Integer.valueOf(1), home.userAdapter.getData().get(1).getIsAdmin());
        // A room created by a member shows in the family's room list.
        waitUntil("the family's room", () -> texts(home.recycler).contains("Mia's lounge"));
        waitUntil("the badge", () -> home.mIvHeadView.getDrawable() != null);
    }

    @Test
    public void theGiftsItsMembersGiveRaiseTheFamilysFirepowerLevelAndCaps() {
        User zoe = user(signIn("Zoe"));
        FamilyRoutes.Family family = families().create(zoe, "Bonfire", "", "", 0);
        String yulToken = server.createUser("Yul");
        User yul = user(yulToken);
        withMember(family, yul);
        // The starting point: Bronze I, 0/1000 firepower and 2 of 10 members.
        assertTrue(texts(home(family.id).getWindow().getDecorView()).containsAll(Arrays.asList("Bronze I", "0/1000", "(2/10)")));
        // Yul gives Zoe 15 Cars (1500 diamonds) in her room
        yul.coin = 1500;
        // The gift is sent through the server as Yul would send it, and the 1500 coins cover it
        // exactly. Gson reads the code as a Double, hence 200.0.
        assertEquals(200.0, serverCall(yulToken, "api/lkRoom/sendGift", "room_id", server.createRoom(zoe.id, "Hearth").id,
                "gift_id", 3, "num", 15, "receive_uid", zoe.id).get("code"));
        MyFamilyInfoActivity home = home(family.id);
        // The 1500 diamonds of gifts become 1500 firepower, which lifts the family to Bronze II
        // with room for 15 members.
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Bronze II", "1500/3000", "(2/15)")));
        assertEquals(25, home.mProLevelView.getProgress());
    }

    @Test
    public void aUserAppliesToJoinAFamily() {
        User ned = user(signIn("Ned"));
        FamilyRoutes.Family family = family("Gus", "Harvest");
        MyFamilyInfoActivity home = home(family.id);
        click(home.getWindow().getDecorView(), "Apply to join");
        waitToast("Request sent");
        assertTrue(family.applicants.contains(ned.id));
        // Applying only records the applicant; familyId stays 0 until approval.
        assertEquals(0, ned.familyId);
        click(home.getWindow().getDecorView(), "Apply to join");
        // A second application by the same user is refused.
        waitToast("You have already applied");
    }

    @Test
    public void applicationsAreRefusedBelowTheJoinLevelAndWhenTheFamilyIsFull() {
        User lou = user(signIn("Lou"));
        // A join level of 20 puts a new user below the family's limit.
        FamilyRoutes.Family picky = families().create(user(server.createUser("Pia")), "Summit", "", "", 20);
        MyFamilyInfoActivity home = home(picky.id);
        click(home.getWindow().getDecorView(), "Apply to join");
        waitToast("Your level is too low for this family (Lv.20)");
        FamilyRoutes.Family full = family("Flo", "Crowd");
        // Fills the family to the limit that FamilyRoutes computes, so the test follows its cap
        // rule.
        while (full.members.size() < families().memberLimit(full)) {
            withMember(full, user(server.createUser("Member")));
        }
        MyFamilyInfoActivity crowd = home(full.id);
        click(crowd.getWindow().getDecorView(), "Apply to join");
        waitToast("This family is full");
        // Neither refusal recorded the applicant.
        assertFalse(picky.applicants.contains(lou.id) || full.applicants.contains(lou.id));
    }

    @Test
    public void aMemberQuitsAfterConfirming() {
        User quinn = user(signIn("Quinn"));
        FamilyRoutes.Family family = withMember(family("Ray", "Orchard"), quinn);
        MyFamilyInfoActivity home = home(family.id);
        // A member sees no apply button.
        assertEquals(View.GONE, home.mApplyBtnView.getVisibility());
        tap(home.rl_edit);
        Dialog menu = popupWith("Quit");
        assertEquals(View.GONE, menu.findViewById(R.id.rl_edit).getVisibility());
        tapIn(menu, R.id.rl_quit);
        click(popupWith("Leave this family?").getWindow().getDecorView(), "OK");
        waitToast("Left");
        // The home closes after leaving, and both sides of the membership are cleared.
        assertTrue(home.isFinishing());
        assertFalse(family.members.contains(quinn.id));
        assertEquals(0, quinn.familyId);
    }

    @Test
    public void theOwnerAcceptsOneApplicationAndRejectsAnother() {
        User omar = user(signIn("Omar"));
        FamilyRoutes.Family family = families().create(omar, "Beacon", "", "", 0);
        User ada = user(server.createUser("Ada"));
        User ben = user(server.createUser("Ben"));
        // The applications are added on the server directly, without the apply flow.
        family.applicants.add(ada.id);
        family.applicants.add(ben.id);
        MyFamilyInfoActivity home = home(family.id);
        tap(home.rl_edit);
        tapIn(popupWith("Apply info"), R.id.rl_apply_info);
        MyFamilyJoinActivity requests = follow(home, MyFamilyJoinActivity.class);
        waitUntil("the requests", () -> texts(requests.mJoinListView).containsAll(Arrays.asList("Ada", "Ben")));

        tapRow(requests.mJoinListView, 0);
        tapIn(popupWith("Ada"), R.id.re_agree);
        waitToast("Approved");
        waitUntil("Ada's row gone", () -> requests.adapter.getData().size() == 1);
        assertTrue(family.members.contains(ada.id));
        assertEquals(family.id, ada.familyId);
        // The home refreshes its count to the owner and Ada.
        waitUntil("the home's new member count", () -> "(2/10)".contentEquals(home.mTvMemberNum.getText()));

        tapRow(requests.mJoinListView, 0);
        tapIn(popupWith("Ben"), R.id.re_refuse);
        waitToast("Refused");
        waitUntil("Ben's row gone", () -> requests.adapter.getData().isEmpty());
        // Refusing only drops Ben from the applicants; he does not become a member.
        assertTrue(family.applicants.isEmpty());
        assertFalse(family.members.contains(ben.id));
    }

    @Test
    public void theOwnerSetsAndCancelsAnAdminAndKicksAMember() {
        User owen = user(signIn("Owen"));
        FamilyRoutes.Family family = families().create(owen, "Compass", "", "", 0);
        User kim = user(server.createUser("Kim"));
        User lee = user(server.createUser("Lee"));
        withMember(withMember(family, kim), lee);
        MyFamilyInfoActivity home = home(family.id);
        click(home.getWindow().getDecorView(), "Member");
        MyFamilyUsersActivity members = follow(home, MyFamilyUsersActivity.class);
        // 3/10 counts the owner, Kim and Lee.
        waitUntil("the members", () -> "3/10".contentEquals(members.commonTopbar.rightText.getText()));

        // Row 0 is the owner, row 1 is Kim and row 2 is Lee.
        tapRow(members.mListView, 1);
        tapIn(popupWith("Set management"), R.id.rl_set_management);
        waitToast("Set as admin");
        assertTrue(family.admins.contains(kim.id));
        assertEquals(Integer.valueOf(1), members.adapter.getData().get(1).getIsAdmin());

        // a family of the first level has room for one admin
        tapRow(members.mListView, 2);
        tapIn(popupWith("Set management"), R.id.rl_set_management);
        // With no firepower the family is at the first level, and Kim already fills its one admin
        // place.
        waitToast("This family has all the admins its level allows");
        assertFalse(family.admins.contains(lee.id));

        tapRow(members.mListView, 1);
        tapIn(popupWith("Cancel management"), R.id.rl_cancel_management);
        waitToast("Admin removed");
        assertTrue(family.admins.isEmpty());

        tapRow(members.mListView, 2);
        tapIn(popupWith("Kick family"), R.id.rl_kick_family);
        click(popupWith("Remove this member?").getWindow().getDecorView(), "OK");
        waitToast("Removed");
        // After the kick two rows remain, Lee's familyId is cleared, and the home's count follows.
        waitUntil("Lee's row gone", () -> members.adapter.getData().size() == 2);
        assertEquals("2/10", members.commonTopbar.rightText.getText().toString());
        assertFalse(family.members.contains(lee.id));
        assertEquals(0, lee.familyId);
        waitUntil("the home's member count", () -> "(2/10)".contentEquals(home.mTvMemberNum.getText()));
    }

    @Test
    public void anAdminMayRemoveOnlyPlainMembers() {
        User ann = user(signIn("Ann"));
        FamilyRoutes.Family family = families().create(user(server.createUser("Boss")), "Anchor", "", "", 0);
        // 3000 firepower lifts the family above the first level before the two admins are set.
        family.firepowerByDay.put(LocalDate.now(), 3000);
        User dan = user(server.createUser("Dan"));
        withMember(withMember(family, ann), dan);
        family.admins.add(ann.id);
        family.admins.add(dan.id);
        MyFamilyInfoActivity home = home(family.id);
        click(home.getWindow().getDecorView(), "Member");
        MyFamilyUsersActivity members = follow(home, MyFamilyUsersActivity.class);
        waitUntil("the members", () -> members.adapter.getData().size() == 3);
        // the owner's row offers an admin nothing
        tapRow(members.mListView, 0);
        // getLatestDialog is the menu opened by the tap on the owner's row, whose kick option an
        // admin does not get.
        Dialog none = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, none.findViewById(R.id.rl_kick_family).getVisibility());
        // Dismissed so the dialog lookups that follow cannot match it.
        none.dismiss();
        // kicking another admin is refused by the server too
        members.presenter.updateFamilyMember(family.id, dan.id, 2);
        waitToast("You cannot remove this member");
        assertTrue(family.members.contains(dan.id));
    }

    @Test
    public void theLevelBadgeOpensTheLevelsWithTheirCapsAndTheLevelInfo() {
        User lia = user(signIn("Lia"));
        FamilyRoutes.Family family = families().create(lia, "Ember", "", "", 0);
        family.firepowerByDay.put(LocalDate.now(), 1500);
        MyFamilyInfoActivity home = home(family.id);
        click(home.getWindow().getDecorView(), "Level badge");
        MyFamilyLevelActivity levels = follow(home, MyFamilyLevelActivity.class);
        // Exactly three level tabs, in this order.
        waitUntil("the level tabs", () -> texts(levels.mDyTitleIndicator).equals(Arrays.asList("Bronze", "Silver", "Gold")));
        FamilyLevelFragment bronze = (FamilyLevelFragment) levels.fragments.get(0);
        // The fragment's views can be null until it is created, so the null check sits inside the
        // wait; at 1500 firepower Bronze allows 15 members and 1 admin.
        waitUntil("the current level's caps", () -> bronze.mTvMemberNum != null && "15 members".contentEquals(bronze.mTvMemberNum.getText()));
        assertEquals("1 admins", bronze.mTvMangerNum.getText().toString());
        click(levels.getWindow().getDecorView(), "Level info");
        // popupWith fails on a timeout, so finding the info dialog is itself the check.
        popupWith("Family level info");
    }

    @Test
    public void aMemberOpensTheGoldRewardsAndTheirLog() {
        User gil = user(signIn("Gil"));
        FamilyRoutes.Family family = withMember(family("Hal", "Forge"), gil);
        MyFamilyInfoActivity home = home(family.id);
        tap(home.mImageFamilyTask);
        FamilyRewardActivity rewards = follow(home, FamilyRewardActivity.class);
        // A known level name in the table shows the reward data has loaded.
        waitUntil("the reward table", () -> texts(rewards.mRvList).contains("黑铁"));
        tap(rewards.mCommonTopbar.rightImage);
        FamilyRewardLogActivity log = follow(rewards, FamilyRewardLogActivity.class);
        // A known timestamp row shows the log data has loaded.
        waitUntil("the log table", () -> texts(log.mRvList).contains("2023.10.28 00:00:00"));
    }
}
