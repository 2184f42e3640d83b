/*
 * End-to-end tests for the host and agency screens. Each test seeds users, an agency, memberships
 * and live or gift records on the shared server through AnchorRoutes, then drives the app by
 * tapping views and following the activities they start. The checks cover both the text the
 * screens show and the server's agency state: members, quitRequests and invited. signIn makes the
 * app's own user, and createUser makes the others. The post helper lets another user, such as an
 * agency owner, act on the server while the app is signed in as someone else.
 */
package com.dortarex.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.ui.anchor.AddHostActivity;
import com.dortarex.media.ui.anchor.AdditionalSalaryActivity;
import com.dortarex.media.ui.anchor.AgencySalaryActivity;
import com.dortarex.media.ui.anchor.AnchorRecordsActivity;
import com.dortarex.media.ui.anchor.AnchorTaskActivity;
import com.dortarex.media.ui.anchor.BasicSalaryActivity;
import com.dortarex.media.ui.anchor.LiveRecordsActivity;
import com.dortarex.media.ui.anchor.MyHighUsersActivity;
import com.dortarex.media.ui.anchor.SalaryBillActivity;
import com.dortarex.media.ui.anchor.HostLevelActivity;
import com.dortarex.media.ui.anchor.HostMangerActivity;
import com.dortarex.media.ui.anchor.MasterSalaryActivity;
import com.dortarex.media.ui.anchor.MyAgencyActivity;
import com.dortarex.media.ui.anchor.MyAnchorActivity;
import com.dortarex.media.ui.anchor.MyGuildActivity;
import com.dortarex.media.ui.fragment.anchor.HostListFragment;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.ui.fragment.news.ConversationListFragment;
import com.dortarex.media.ui.fragment.news.NewsFragment;
import com.dortarex.media.ui.MainActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.chat.ChatFragment;
import backend.AnchorRoutes;
import backend.StandInServer.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The host and agency jobs: host centre, salary levels, agency centre, host management, invitations, leaving an agency. */
public class AnchorTest extends MeTabTestBase {

    /**
     * Gives the seeding helpers for agencies, memberships, live records and gifts, bound to the
     * base class's server.
     */
    private static AnchorRoutes anchors() {
        return AnchorRoutes.of(server);
    }

    /**
     * Turns a token from signIn or createUser into the server's user record. The record's id is
     * what the seeding calls and the assertions compare against.
     */
    private static User user(String token) {
        return server.userOf(token);
    }

    /**
     * A RecyclerView binds only the rows it has laid out, so the list is scrolled to i first. The
     * wait covers the layout pass, since the holder for i is null until then.
     */
    private static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitUntil("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A call of another user's app to the server; it must succeed. */
    private static void post(String token, String path, String form) throws Exception {
        // Uses a separate HttpClient with the other user's token in the Authorization header, so
        // the server treats the call as coming from that user and not from the signed-in app user.
        java.net.http.HttpResponse<String> answer = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl() + path))
                        .header("Authorization", token)
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofString(form)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        // The response body is the assertion message, so a failed call prints the server's reply.
        // Success is recognised only by a "code":200 field in the JSON text.
        assertTrue(answer.body(), answer.body().contains("\"code\":200"));
    }

    /**
     * Finds the showing dialog that contains text and presses the OK button inside that dialog's
     * window.
     */
    private static void confirm(String text) {
        Dialog dialog = dialogShowing(text);
        click(dialog.getWindow().getDecorView(), "OK");
    }

    /**
     * Checks the host centre: 150 minutes on one day shows as 2.5 hours and 1 live day, and 12000
     * shows as the day's income. The agency row on the Me tab stays hidden for a plain host.
     */
    @Test
    public void aHostSeesTheHostCentreFiguresFromTheirLiveTimeAndTheSalaryLevels() {
        User hana = user(signIn("Hana"));
        AnchorRoutes.Agency agency = anchors().create(user(server.createUser("Boss")), "Stars");
        anchors().join(agency, hana.id, AnchorRoutes.HOST);
        anchors().recordLive(hana.id, LocalDate.now(), 150, 12000);
        MyFragment me = meTab();
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.my_center).getVisibility());
        assertEquals(View.GONE, me.getView().findViewById(R.id.lin_guild).getVisibility());
        tap(me.getView().findViewById(R.id.my_center));
        MyAnchorActivity centre = follow(me.getActivity(), MyAnchorActivity.class);
        waitUntil("the day's salary", () -> "12000".contentEquals(centre.mTvIncome.getText()));
        assertEquals("1", centre.mTvLiveDays.getText().toString());
        assertEquals("2.5", centre.mTvLiveHours.getText().toString());
        // Lv.1 appearing in mTvGradeEnd marks the levels as loaded, so mTvGrade and mTargetDays
        // can be read right after.
        waitUntil("the levels", () -> "Lv.1".contentEquals(centre.mTvGradeEnd.getText()));
        // 12000 diamonds but 2.5 of the 20 hours and 1 of the 7 days: no level yet
        assertEquals("No level yet", centre.mTvGrade.getText().toString());
        assertEquals("7", centre.mTargetDays.getText().toString());
        // The centre's daily list has a row dated today.
        assertTrue(texts(centre.mHostList).contains(LocalDate.now().toString()));

        tap(centre.mIvAsk);
        HostLevelActivity levels = follow(centre, HostLevelActivity.class);
        waitUntil("the salary levels", () -> texts(levels.getWindow().getDecorView()).containsAll(Arrays.asList("Lv.1", "Lv.2", "Lv.3")));
    }

    /**
     * Checks the owner's view: two hosts with 9000 and 2000 give a total of 11000 and 2 new hosts.
     * The host data list has three rows for two joined hosts, and the first host has 1 valid day.
     */
    @Test
    public void theAgencyOwnerSeesTheAgencyFiguresAndHostDataAndTheirSalary() {
        User ava = user(signIn("Ava"));
        AnchorRoutes.Agency agency = anchors().create(ava, "Comets");
        User kai = user(server.createUser("Kai"));
        User lux = user(server.createUser("Lux"));
        anchors().join(agency, kai.id, AnchorRoutes.HOST);
        anchors().join(agency, lux.id, AnchorRoutes.HOST);
        anchors().recordLive(kai.id, LocalDate.now(), 120, 9000);
        anchors().recordLive(lux.id, LocalDate.now(), 30, 2000);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_guild));
        MyAgencyActivity centre = follow(me.getActivity(), MyAgencyActivity.class);
        waitUntil("the agency", () -> "Comets".contentEquals(centre.mTvName.getText()));
        assertEquals("ID: " + agency.id, centre.mTvId.getText().toString());
        assertEquals("11000", centre.mTvTotal.getText().toString());
        assertEquals("2", centre.mTvNewHost.getText().toString());
        waitUntil("the host data", () -> centre.hostDataAdapter.getData().size() == 3);
        assertEquals("Kai", centre.hostDataAdapter.getData().get(0).getUsername());
        assertEquals("1", centre.hostDataAdapter.getData().get(0).getValid_days());

        // one host only, by ID
        centre.edt_id.setText(String.valueOf(lux.id));
        // Searching by ID replaces the host data rather than adding to it, so the list drops to
        // one row for that host.
        centre.edt_id.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil("Lux's data", () -> centre.hostDataAdapter.getData().size() == 1
                && "Lux".equals(centre.hostDataAdapter.getData().get(0).getUsername()));

        // 11000 diamonds and one valid day reach no agency level; the target is Lv.1's 5% of 100000 diamonds
        assertEquals("", centre.mTvLevel.getText().toString());
        tap(centre.mCommonTopbar.rightText);
        MasterSalaryActivity salary = follow(centre, MasterSalaryActivity.class);
        // Before the agency reaches any level, the target salary is already shown while the earned
        // total stays at $0.00.
        waitUntil("the owner's salary", () -> "$50.00".contentEquals(salary.tv_target_salary.getText()));
        assertEquals("$0.00", salary.mTvTotalSalary.getText().toString());

        // with 100000 diamonds and seven valid days this month the agency is Lv.1, and its owner earns 5%
        anchors().recordLive(kai.id, LocalDate.now(), 0, 89000);
        // Seven days of 60 minutes for the second host, with no income, plus 89000 more for the
        // first host bring the income to 9000 + 2000 + 89000 = 100000.
        for (int day = 1; day <= 7; day++) {
            anchors().recordLive(lux.id, LocalDate.now().withDayOfMonth(day), 60, 0);
        }
        // The centre is opened again from the Me tab so that it loads the new figures; the earlier
        // screen does not refresh.
        tap(me.getView().findViewById(R.id.lin_guild));
        MyAgencyActivity again = follow(me.getActivity(), MyAgencyActivity.class);
        waitUntil("the agency's level", () -> "Lv.1".contentEquals(again.mTvLevel.getText()));
        tap(again.mCommonTopbar.rightText);
        MasterSalaryActivity paid = follow(again, MasterSalaryActivity.class);
        // Once the agency reaches Lv.1, the salary screen shows the level together with both
        // salary figures.
        waitUntil("the owner's salary", () -> texts(paid.getWindow().getDecorView()).containsAll(Arrays.asList("$50.00", "Lv.1", "$400.00")));
    }

    /**
     * Three hosts join in order, so the all-hosts list has four rows: the owner at 0, then the
     * hosts in join order. The last host also has a pending quit request.
     */
    @Test
    public void theOwnerSetsARoleKicksAHostAndLetsAnotherLeave() {
        User ivy = user(signIn("Ivy"));
        AnchorRoutes.Agency agency = anchors().create(ivy, "Tides");
        User max = user(server.createUser("Max"));
        User ned = user(server.createUser("Ned"));
        User ola = user(server.createUser("Ola"));
        for (User host : Arrays.asList(max, ned, ola)) {
            anchors().join(agency, host.id, AnchorRoutes.HOST);
        }
        // The quit request is added straight to the server's agency. The all-hosts tab must still
        // not offer Agree or Refuse for that host.
        agency.quitRequests.add(ola.id);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_guild));
        MyAgencyActivity centre = follow(me.getActivity(), MyAgencyActivity.class);
        // agencyHome being set means the agency page has loaded, so the host manager entry leads
        // to a ready screen.
        waitUntil("the agency", () -> centre.agencyHome != null);
        tap(centre.findViewById(R.id.lin_host_manger));
        HostMangerActivity manager = follow(centre, HostMangerActivity.class);
        HostListFragment all = (HostListFragment) manager.fragments.get(0);
        // Four rows: the owner plus the three hosts.
        waitUntil("all hosts", () -> all.adapter != null && all.adapter.getData().size() == 4);
        // Agree/Refuse show only on a leave request
        assertFalse(texts(row(all.mRvHostList, 1)).contains("Agree") || texts(row(all.mRvHostList, 3)).contains("Refuse"));
        // a host's row shows Set admin and Kick, the owner's row neither
        assertTrue(texts(row(all.mRvHostList, 1)).containsAll(List.of("Set admin", "Kick")));
        assertFalse(texts(row(all.mRvHostList, 0)).stream().anyMatch(List.of("Set admin", "Kick")::contains));

        // Choosing Captain in the dialog makes the server store CAPTAIN for that host. The row
        // then swaps Set admin for Remove admin.
        tap(row(all.mRvHostList, 1).findViewById(R.id.iv_set_admin));
        click(dialogShowing("Captain").getWindow().getDecorView(), "Captain");
        waitToast("Done");
        assertEquals(Integer.valueOf(AnchorRoutes.CAPTAIN), agency.members.get(max.id));
        waitUntil("the new label", () -> texts(row(all.mRvHostList, 1)).contains("Captain"));
        assertTrue(texts(row(all.mRvHostList, 1)).containsAll(List.of("Remove admin", "Kick")));

        // Row 2 is the second host. After the confirmed kick, that row leaves the list and the
        // host leaves the server's members.
        tap(row(all.mRvHostList, 2).findViewById(R.id.tv_kick));
        confirm("Remove Ned from the agency?");
        waitToast("Success");
        waitUntil("Ned's row gone", () -> all.adapter.getData().size() == 3);
        assertFalse(agency.members.containsKey(ned.id));

        // The leave-requests tab is the manager's third fragment, at index 2.
        click(manager.magicIndicator, "Leave requests");
        HostListFragment requests = (HostListFragment) manager.fragments.get(2);
        waitUntil("the leave requests", () -> requests.adapter != null && requests.adapter.getData().size() == 1);
        assertTrue(texts(row(requests.mRvHostList, 0)).containsAll(List.of("Agree", "Refuse")));
        // and only those: the role buttons start hidden
        assertFalse(texts(row(requests.mRvHostList, 0)).stream().anyMatch(List.of("Set admin", "Remove admin", "Kick")::contains));
        // One confirmed Agree both removes the host from members and clears the pending quit
        // request.
        tap(row(requests.mRvHostList, 0).findViewById(R.id.tv_agree));
        confirm("Let Ola leave the agency?");
        waitUntil("Ola's request gone", () -> requests.adapter.getData().isEmpty());
        assertFalse(agency.members.containsKey(ola.id));
        assertTrue(agency.quitRequests.isEmpty());
    }

    /**
     * The host manager is opened directly with the agencyId extra, not through the Me tab.
     * Searching with an empty ID only shows a toast.
     */
    @Test
    public void theOwnerFindsAUserByIdAndInvitesThemAsHost() {
        User uma = user(signIn("Uma"));
        AnchorRoutes.Agency agency = anchors().create(uma, "Waves");
        User zed = user(server.createUser("Zed"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostMangerActivity.class);
        intent.putExtra("agencyId", agency.id);
        HostMangerActivity manager = start(HostMangerActivity.class, intent);
        click(manager.getWindow().getDecorView(), "Add host");
        AddHostActivity add = follow(manager, AddHostActivity.class);
        tap(add.mCommonTopbar.rightText);
        waitToast("Enter the user ID");

        add.edt_id.setText(String.valueOf(zed.id));
        tap(add.mCommonTopbar.rightText);
        // The ID search lists the user. Confirming the invitation records it in agency.invited and
        // does not yet make the user a member.
        waitUntil("the user found", () -> texts(add.mHostList).contains("Zed"));
        tap(row(add.mHostList, 0));
        confirm("Invite Zed to become a host of your agency?");
        waitToast("Invitation sent");
        assertTrue(agency.invited.contains(zed.id));
    }

    /**
     * A host sees their agency's name, its owner's name and the owner's id. A quit request is then
     * stored on the server and the screen closes.
     */
    @Test
    public void aHostSeesTheirAgencyAndAsksToLeaveIt() {
        User remy = user(signIn("Remy"));
        User boss = user(server.createUser("Bea"));
        AnchorRoutes.Agency agency = anchors().create(boss, "Sparks");
        anchors().join(agency, remy.id, AnchorRoutes.HOST);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.my_center));
        MyAnchorActivity centre = follow(me.getActivity(), MyAnchorActivity.class);
        tap(centre.mMyGuild);
        MyGuildActivity guild = follow(centre, MyGuildActivity.class);
        waitUntil("the agency", () -> texts(guild.getWindow().getDecorView()).containsAll(Arrays.asList("Sparks", "Bea", String.valueOf(boss.id))));
        click(guild.getWindow().getDecorView(), "Quit");
        confirm("Leave the agency ?");
        waitToast("Success");
        assertTrue(guild.isFinishing());
        assertTrue(agency.quitRequests.contains(remy.id));
        // asking again is refused until the owner answers
        tap(centre.mMyGuild);
        MyGuildActivity again = follow(centre, MyGuildActivity.class);
        click(again.getWindow().getDecorView(), "Quit");
        confirm("Leave the agency ?");
        waitToast("You have already asked to quit");
        assertFalse(again.isFinishing());
    }

    @Test
    public void theOwnerOpensTheAgencySalaryTableAndAHostsRecords() {
        User pam = user(signIn("Pam"));
        AnchorRoutes.Agency agency = anchors().create(pam, "Embers");
        User tom = user(server.createUser("Tom"));
        anchors().join(agency, tom.id, AnchorRoutes.HOST);
        LocalDate today = LocalDate.now();
        anchors().recordLive(tom.id, today, 90, 700);
        // The second record goes on the 1st, or on the 2nd when today is the 1st, so it always
        // falls on another day of this month. Together the two records make 90 + 30 = 120 minutes
        // and 700 + 300 = 1000 income, yet only 1 live day is expected.
        anchors().recordLive(tom.id, today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1), 30, 300);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_guild));
        MyAgencyActivity centre = follow(me.getActivity(), MyAgencyActivity.class);
        tap(centre.findViewById(R.id.iv_ask));
        AgencySalaryActivity table = follow(centre, AgencySalaryActivity.class);
        // The first row of the agency level table shows Lv.1 with its percentage and day count.
        waitUntil("the agency levels", () -> texts(row(table.rv_list, 0)).containsAll(Arrays.asList("Lv.1", "5%", "7")));

        waitUntil("the host data", () -> centre.hostDataAdapter.getData().size() == 2);
        // The two rows are the owner and the host, in no fixed order, so the host's row is picked
        // by name.
        int tomsRow = "Tom".equals(centre.hostDataAdapter.getData().get(0).getUsername()) ? 0 : 1;
        tap(row(centre.mHostList, tomsRow));
        AnchorRecordsActivity records = follow(centre, AnchorRecordsActivity.class);
        // Month totals come first, then today's day totals: 700 income and 90 minutes.
        waitUntil("Tom's month", () -> "1000".contentEquals(records.mTvTotalAll.getText()));
        assertEquals("1", records.mTvLiveDays.getText().toString());
        assertEquals("120", records.mTvLiveMinitesTotal.getText().toString());
        waitUntil("Tom's day", () -> "700".contentEquals(records.mTvDayTotalAll.getText()));
        assertEquals("90", records.mTvDayLiveMinitesTotal.getText().toString());
    }

    /**
     * Gifts of 50, 400 and 900 from three users. The user whose country is set to JP is never
     * listed despite the largest gift, and the rest are ordered by amount, 400 before 50.
     */
    @Test
    public void aHostSeesTheirPayingUsers() {
        User gia = user(signIn("Gia"));
        anchors().join(anchors().create(user(server.createUser("Chief")), "Lights"), gia.id, AnchorRoutes.HOST);
        User sam = user(server.createUser("Sam"));
        User bo = user(server.createUser("Bo"));
        User far = user(server.createUser("Far"));
        far.country = "JP";
        anchors().recordGift(sam.id, gia.id, LocalDate.now(), 50);
        anchors().recordGift(bo.id, gia.id, LocalDate.now(), 400);
        anchors().recordGift(far.id, gia.id, LocalDate.now(), 900);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.my_center));
        MyAnchorActivity centre = follow(me.getActivity(), MyAnchorActivity.class);
        tap(centre.mAnchorUser);
        MyHighUsersActivity payers = follow(centre, MyHighUsersActivity.class);
        waitUntil("the paying users", () -> texts(payers.mRvList).containsAll(Arrays.asList("Bo", "Sam")));
        List<String> shown = texts(payers.mRvList);
        assertTrue(shown.indexOf("Bo") < shown.indexOf("Sam"));
        assertFalse(shown.contains("Far"));
    }

    /**
     * Seven days from the 1st of the month, each with 180 minutes and 1500 income, stay within the
     * month. They give 7 × 180 = 1260 minutes and 7 × 1500 = 10500 income, and seven live days
     * show as Completed.
     */
    @Test
    public void aHostOpensTheMonthlySalaryBillItsBreakdownAndTheirLiveRecords() {
        User eli = user(signIn("Eli"));
        anchors().join(anchors().create(user(server.createUser("Head")), "Rays"), eli.id, AnchorRoutes.HOST);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        for (int d = 0; d < 7; d++) {
            anchors().recordLive(eli.id, first.plusDays(d), 180, 1500);
        }
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.my_center));
        MyAnchorActivity centre = follow(me.getActivity(), MyAnchorActivity.class);
        tap(centre.mSalaryBill);
        SalaryBillActivity bill = follow(centre, SalaryBillActivity.class);
        waitUntil("the bill", () -> "$10".contentEquals(bill.mTvTotalSalary.getText()));
        assertEquals("Completed", bill.mTvLiveDaysOk.getText().toString());

        tap(bill.mTvBaseSalaryNav);
        BasicSalaryActivity basic = follow(bill, BasicSalaryActivity.class);
        assertEquals("$10", basic.mTvBaseSalary.getText().toString());
        assertEquals("10500", basic.mTvTotalRevenue.getText().toString());
        // each breakdown names its figure
        assertTrue(Collections.indexOfSubList(texts(basic.getWindow().getDecorView()), List.of("Basic salary", "$10")) >= 0);
        tap(bill.findViewById(R.id.extra_salary));
        // The extra salary screen must not show the navigation label used on the base salary
        // entry.
        assertFalse(texts(follow(bill, AdditionalSalaryActivity.class).getWindow().getDecorView()).contains("Base salary nav"));

        tap(bill.mTvLiveData);
        LiveRecordsActivity live = follow(bill, LiveRecordsActivity.class);
        waitUntil("the month's records", () -> "10500".contentEquals(live.mTvTotalAll.getText()));
        assertEquals("1260", live.mTvLiveMinitesTotal.getText().toString());
        waitUntil("the first day's records", () -> "1500".contentEquals(live.mTvDayTotalAll.getText()));
        // each figure under its label, and no label without a figure
        List<String> shown = texts(live.getWindow().getDecorView());
        // The list of shown texts is the assertion message, so a failure prints what the screen
        // actually showed.
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, List.of("Total minutes", "1260")) >= 0
                && Collections.indexOfSubList(shown, List.of("Total income", "10500")) >= 0
                && Collections.indexOfSubList(shown, List.of("Day total income", "1500")) >= 0);
        assertFalse(shown.contains("Live days"));
    }

    /**
     * The owner has 999000 and the host 998000, so the host is second. The gap is 1000, and the
     * text asks for 1001, which is one more than the gap so the host would overtake.
     */
    @Test
    public void theHostTaskRankingShowsWhereTheHostStands() {
        User fay = user(signIn("Fay"));
        AnchorRoutes.Agency agency = anchors().create(user(server.createUser("Top")), "Peaks");
        anchors().join(agency, fay.id, AnchorRoutes.HOST);
        anchors().recordLive(agency.ownerId, LocalDate.now(), 60, 999_000);
        anchors().recordLive(fay.id, LocalDate.now(), 60, 998_000);
        // nothing in the app opens this screen; it is started as the app would
        AnchorTaskActivity tasks = start(AnchorTaskActivity.class);
        waitUntil("the ranking", () -> tasks.mTvRankUp.getText().length() > 0);
        assertEquals("You are No. 2; 1001 more to move up", tasks.mTvRankUp.getText().toString());
    }

    @Test
    public void anInvitedUserGetsTheInvitationInTheirMessagesAndAgrees() throws Exception {
        User nia = user(signIn("Nia"));
        String ownerToken = server.createUser("Orla");
        AnchorRoutes.Agency agency = anchors().create(user(ownerToken), "Dunes");
        MainActivity main = (MainActivity) meTab().getActivity();
        waitUntil("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        // the owner invites Nia from Add host
        post(ownerToken, "api/agency/inviteAnchor", "touid=" + nia.id);

        // the Messages tab lists the invitation, and its chat shows it with Agree and Refuse
        tap(main.findViewById(R.id.tab_news));
        // The Messages tab is the third entry of main.tabs, at index 2.
        NewsFragment news = (NewsFragment) main.tabs[2];
        // The conversation fragment is added and its list is created later, so the wait covers
        // both before the list is read.
        waitUntil("the conversations", () -> news.getChildFragmentManager().findFragmentById(R.id.fl_conversation) instanceof ConversationListFragment
                && ((ConversationListFragment) news.getChildFragmentManager().findFragmentById(R.id.fl_conversation)).rv_list != null);
        RecyclerView conversations = ((ConversationListFragment) news.getChildFragmentManager().findFragmentById(R.id.fl_conversation)).rv_list;
        tap(row(conversations, "Orla invites you to become a host of Dunes"));
        TUIC2CChatActivity chat = follow(main, TUIC2CChatActivity.class);
        ChatFragment chatFragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil("the chat", () -> chatFragment.rv_list != null);
        View invitation = row(chatFragment.rv_list, "Orla invites you to become a host of Dunes");
        assertTrue(texts(invitation).containsAll(List.of("Agree", "Refuse")));

        // ll_agree comes from the chat library's resources. Agreeing makes the user a HOST member
        // and empties the agency's invited set.
        tap(invitation.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.ll_agree));
        waitToast("Done");
        assertEquals(Integer.valueOf(AnchorRoutes.HOST), agency.members.get(nia.id));
        assertTrue(agency.invited.isEmpty());
    }

    /**
     * The server's clock is swapped for an adjustable one, so a seat held from upMic to downMic
     * lasts exactly 90 minutes, which shows as 1.5 hours and 1 live day.
     */
    @Test
    public void timeOnASeatCountsAsTheHostsLiveTime() throws Exception {
        String token = signIn("Hal");
        User hal = user(token);
        anchors().join(anchors().create(user(server.createUser("Lead")), "Owls"), hal.id, AnchorRoutes.HOST);
        backend.StandInServer.Room room = server.createRoom(hal.id, "Hal's room");
        java.util.concurrent.atomic.AtomicLong now = new java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis());
        anchors().clock = now::get;
        try {
            post(token, "api/lkRoom/joinRoom", "room_id=" + room.id);
            post(token, "api/lkRoom/upMic", "mic_no=1&uid=" + hal.id + "&room_id=" + room.id);
            // 90 × 60_000 ms = 5,400,000 ms between taking and leaving the seat.
            now.addAndGet(90 * 60_000L);
            post(token, "api/lkRoom/downMic", "mic_no=1&uid=" + hal.id + "&room_id=" + room.id);
        } finally {
            // The real clock is restored even if a post fails, so later tests see real time.
            anchors().clock = System::currentTimeMillis;
        }
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.my_center));
        MyAnchorActivity centre = follow(me.getActivity(), MyAnchorActivity.class);
        waitUntil("the live time", () -> "1.5".contentEquals(centre.mTvLiveHours.getText()));
        assertEquals("1", centre.mTvLiveDays.getText().toString());
    }

    /**
     * A host with a very large income on the task ranking still gets a row without the Car or
     * Badge reward labels.
     */
    @Test
    public void aHostTaskRowShowsOnlyTheRewardsItHas() {
        User wren = user(signIn("Wren"));
        AnchorRoutes.Agency agency = anchors().create(user(server.createUser("Yves")), "Coves");
        anchors().join(agency, wren.id, AnchorRoutes.HOST);
        anchors().recordLive(wren.id, LocalDate.now(), 60, 9_999_000);
        AnchorTaskActivity tasks = start(AnchorTaskActivity.class);
        List<String> shown = texts(row(tasks.mRvList, "Wren"));
        assertFalse(shown.toString(), shown.contains("Car") || shown.contains("Badge"));
    }
}
