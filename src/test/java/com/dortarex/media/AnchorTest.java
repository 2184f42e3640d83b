package com.dortarex.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.anchor.AddHostActivity;
import com.dortarex.media.ui.anchor.HostLevelActivity;
import com.dortarex.media.ui.anchor.HostMangerActivity;
import com.dortarex.media.ui.anchor.MasterSalaryActivity;
import com.dortarex.media.ui.anchor.MyAgencyActivity;
import com.dortarex.media.ui.anchor.MyAnchorActivity;
import com.dortarex.media.ui.anchor.MyGuildActivity;
import com.dortarex.media.ui.fragment.anchor.HostListFragment;
import com.dortarex.media.ui.fragment.my.MyFragment;
import com.dortarex.media.utils.ClickThrottle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import backend.AnchorRoutes;
import backend.StandInServer.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The host and agency jobs: host centre, salary levels, agency centre, host management, invitations, leaving an agency. */
public class AnchorTest extends AppTestBase {

    private static AnchorRoutes anchors() {
        return AnchorRoutes.of(server);
    }

    private static User user(String token) {
        return server.userOf(token);
    }

    /** Starts the app as the signed-in user and opens the Me tab once it shows the user's home. */
    private static MyFragment meTab() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = start(SplashActivity.class, launcher);
        MainActivity main = start(MainActivity.class, nextScreen(splash));
        main.findViewById(R.id.tab_me).performClick();
        MyFragment me = (MyFragment) main.tabs[3];
        waitUntil("the Me tab", () -> me.mUserId != -1);
        return me;
    }

    private static void tap(View view) {
        ClickThrottle.lastTriggerTime = 0;
        view.performClick();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = nextScreen(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    private static void toastSays(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitUntil("row " + i, () -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void confirm(String text) {
        Dialog dialog = dialogShowing(text);
        click(dialog.getWindow().getDecorView(), "OK");
    }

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
        waitUntil("the levels", () -> "Lv.1".contentEquals(centre.mTvGradeEnd.getText()));
        // 12000 diamonds but 2.5 of the 20 hours and 1 of the 7 days: no level yet
        assertEquals("No level yet", centre.mTvGrade.getText().toString());
        assertEquals("7", centre.mTargetDays.getText().toString());
        assertTrue(texts(centre.mHostList).contains(LocalDate.now().toString()));

        tap(centre.mIvAsk);
        HostLevelActivity levels = follow(centre, HostLevelActivity.class);
        waitUntil("the salary levels", () -> texts(levels.getWindow().getDecorView()).containsAll(Arrays.asList("Lv.1", "Lv.2", "Lv.3")));
    }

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
        centre.edt_id.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil("Lux's data", () -> centre.hostDataAdapter.getData().size() == 1
                && "Lux".equals(centre.hostDataAdapter.getData().get(0).getUsername()));

        tap(centre.mCommonTopbar.rightText);
        MasterSalaryActivity salary = follow(centre, MasterSalaryActivity.class);
        waitUntil("the owner's salary", () -> texts(salary.getWindow().getDecorView()).containsAll(Arrays.asList("$10", "Lv.1")));
    }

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
        agency.quitRequests.add(ola.id);
        MyFragment me = meTab();
        tap(me.getView().findViewById(R.id.lin_guild));
        MyAgencyActivity centre = follow(me.getActivity(), MyAgencyActivity.class);
        waitUntil("the agency", () -> centre.agencyHome != null);
        tap(centre.findViewById(R.id.lin_host_manger));
        HostMangerActivity manager = follow(centre, HostMangerActivity.class);
        HostListFragment all = (HostListFragment) manager.fragments.get(0);
        waitUntil("all hosts", () -> all.adapter != null && all.adapter.getData().size() == 4);

        tap(row(all.mRvHostList, 1).findViewById(R.id.iv_set_admin));
        click(dialogShowing("Captain").getWindow().getDecorView(), "Captain");
        toastSays("Done");
        assertEquals(Integer.valueOf(AnchorRoutes.CAPTAIN), agency.members.get(max.id));
        waitUntil("the new label", () -> texts(row(all.mRvHostList, 1)).contains("Captain"));

        tap(row(all.mRvHostList, 2).findViewById(R.id.tv_kick));
        confirm("Remove Ned from the agency?");
        toastSays("Success");
        waitUntil("Ned's row gone", () -> all.adapter.getData().size() == 3);
        assertFalse(agency.members.containsKey(ned.id));

        click(manager.magicIndicator, "Leave requests");
        HostListFragment requests = (HostListFragment) manager.fragments.get(2);
        waitUntil("the leave requests", () -> requests.adapter != null && requests.adapter.getData().size() == 1);
        tap(row(requests.mRvHostList, 0).findViewById(R.id.tv_agree));
        confirm("Let Ola leave the agency?");
        waitUntil("Ola's request gone", () -> requests.adapter.getData().isEmpty());
        assertFalse(agency.members.containsKey(ola.id));
        assertTrue(agency.quitRequests.isEmpty());
    }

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
        toastSays("Enter the user ID");

        add.edt_id.setText(String.valueOf(zed.id));
        tap(add.mCommonTopbar.rightText);
        waitUntil("the user found", () -> texts(add.mHostList).contains("Zed"));
        tap(row(add.mHostList, 0));
        confirm("Invite Zed to become a host of your agency?");
        toastSays("Invitation sent");
        assertTrue(agency.invited.contains(zed.id));
    }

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
        toastSays("Success");
        assertTrue(guild.isFinishing());
        assertTrue(agency.quitRequests.contains(remy.id));
        // asking again is refused until the owner answers
        tap(centre.mMyGuild);
        MyGuildActivity again = follow(centre, MyGuildActivity.class);
        click(again.getWindow().getDecorView(), "Quit");
        confirm("Leave the agency ?");
        toastSays("You have already asked to quit");
        assertFalse(again.isFinishing());
    }
}
