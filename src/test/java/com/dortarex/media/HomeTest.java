/*
 * Checks home and discovery screens end to end under Robolectric against a local test server: the
 * Popular and Follow tabs, country filtering, locked rooms, room creation and its failure, daily
 * sign-in, the charm ranking, user search and the task centre. Each test seeds the server with
 * users, rooms, hidden flags, follows or gifts, signs in, starts activities and follows the
 * Intents they emit, then asserts on extras, on the views and on server state. The static helpers
 * room and find are also called from the banner and task tests. Tests that replace a server route
 * put the original back in finally, so later tests get the normal answer.
 */
package com.dortarex.media;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.ui.MainActivity;
import com.dortarex.media.ui.SplashActivity;
import com.dortarex.media.ui.found.CreatePersonalRoomActivity;
import com.dortarex.media.ui.home.HomeCountryActivity;
import com.dortarex.media.ui.home.HomeRankingActivity;
import com.dortarex.media.ui.home.SearchActivity;
import com.dortarex.media.ui.login.LoginAccountActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.PreferenceHelper;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** Home and discovery: the Popular and Follow tabs, countries, joining rooms, room creation. */
@Config(qualifiers = "w400dp-h1600dp")  // a tall screen, so that the lists below the headers show rows
public class HomeTest extends AppTestBase {

    /** A room of another user, in a country, with some people in it. */
    static StandInServer.Room room(String owner, String name, String country, int people) {
        // The owner's country is set before the room is made, so the room lists under that
        // country.
        StandInServer.User user = server.userOf(server.createUser(owner));
        user.country = country;
        StandInServer.Room room = server.createRoom(user.id, name);
        // Member ids count up from 900000; for example, 3 people adds 900000, 900001 and 900002.
        // The same ids repeat across rooms, so only the count matters.
        for (int i = 0; i < people; i++) {
            room.members.add(900000 + i);
        }
        return room;
    }

    /** Clicks the list row (a child of a RecyclerView) that shows the given text. */
    static void clickItem(View root, String text) {
        // Climbs from the matching text to the direct child of its RecyclerView. A null from find,
        // or a parent that is not a View, ends the climb with null.
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        // A missing row fails with a readable message instead of a NullPointerException.
        if (view == null) {
            throw new AssertionError("no list row shows " + text);
        }
        view.performClick();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given one, or null.
     * Hidden matches are skipped, so off-screen pages and tabs don't interfere. EditText is a
     * TextView, so input fields can match as well.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts MainActivity directly, without going through the splash as the launcher path does.
     */
    static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        return main;
    }

    /**
     * Texts of the whole window, which includes every fragment's visible views.
     */
    static List<String> screen(MainActivity main) {
        return texts(main.getWindow().getDecorView());
    }

    @Test
    public void thePopularTabListsRoomsByCountryWithTheTopRoomAndPickingACountryReloadsIt() {
        // India gets two rooms and Brazil one; the 70-person Japan room is hidden below, so the
        // 50-person India room becomes the top room.
        room("Kai", "Kai's lounge", "IN", 50);
        room("Lea", "Lea's party", "BR", 30);
        room("Max", "Max's corner", "IN", 10);
        // A family with a badge image gives the home family ranking a top entry for its podium.
        backend.FamilyRoutes.of(server).create(server.userOf(server.createUser("Fay")), "Fay's family",
                server.baseUrl() + "static/start.png", "", 0);
        StandInServer.Room hideout = room("Nia", "Nia's hideout", "JP", 70);
        // The owner hides the room through the API with their own token, as their app would.
        serverCall(server.newToken(hideout.ownerId), "api/lkRoom/setHidden", "room_id", hideout.id, "type", 1);
        signIn("Ann");
        MainActivity main = home();
        // the grid, the fullest room as the top room above it, and the country chips come from separate answers
        waitUntil("the popular rooms, the top room and the countries", () -> screen(main).containsAll(
                List.of("Lea's party", "Max's corner", "Kai's lounge", "Recommend", "India", "Brazil")));
        // the family ranking's podium shows the top family's badge in place of the placeholder
        waitUntil("the family podium", () -> ((android.widget.ImageView) main.findViewById(R.id.wealth_1)).getDrawable() != null
                && !(((android.widget.ImageView) main.findViewById(R.id.wealth_1)).getDrawable() instanceof android.graphics.drawable.ColorDrawable));
        // the fullest room is hidden by its owner, and its country, which has no other room, has no chip
        assertFalse(screen(main).contains("Nia's hideout"));
        assertFalse(screen(main).contains("Japan"));
        // Opens the country chooser, which must list only countries that have a visible room.
        main.findViewById(R.id.rl_country).performClick();
        Intent toCountries = nextScreen(main);
        assertEquals(HomeCountryActivity.class.getName(), toCountries.getComponent().getClassName());
        HomeCountryActivity countries = start(HomeCountryActivity.class, toCountries);
        waitUntil("the countries", () -> texts(countries.getWindow().getDecorView()).contains("Brazil"));
        assertFalse(texts(countries.getWindow().getDecorView()).contains("Japan"));
        // Picking a country closes the chooser, and home reloads with Brazil's rooms only, which
        // removes the India rooms.
        clickItem(countries.getWindow().getDecorView(), "Brazil");
        assertTrue(countries.isFinishing());
        waitUntil("the rooms of Brazil only", () -> !screen(main).contains("Max's corner"));
        assertTrue(screen(main).contains("Lea's party"));
    }

    @Test
    public void onTheFirstStartAfterALoginALockedRoomAsksItsPasswordAndTheFollowTabListsFollowedUsersAndFriends() {
        // The locked room's owner is followed and the second room's owner is befriended, so each
        // Follow sub-list shows one room; the third room's owner is neither.
        StandInServer.Room kai = room("Kim", "Kim's den", "IN", 2);
        kai.password = "1234";
        StandInServer.Room lea = room("Liv", "Liv's club", "BR", 1);
        room("Mo", "Mo's nook", "IN", 10);
        StandInServer.User ann = server.userOf(server.createUser("Ann"));
        // The password lets the login form succeed, and the avatar is what the lock flow later
        // passes as the cover.
        ann.password = "ann-pass";
        ann.avatar = server.baseUrl() + "static/start.png";
        ann.follows.add(kai.ownerId);
        ann.friends.add(lea.ownerId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the first start after a login with the user's ID and password
        LoginAccountActivity login = start(LoginAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginAccountActivity.class).putExtra("agree", true));
        ((EditText) login.findViewById(R.id.ed_id)).setText(String.valueOf(ann.id));
        ((EditText) login.findViewById(R.id.ed_pass)).setText("ann-pass");
        // Logging in with the id and password yields the Intent that leads to the main screen.
        login.findViewById(R.id.tv_login).performClick();
        Intent afterLogin = nextScreen(login);
        // the lists read the cached profile when the main screen makes them
        assertEquals("Ann", LitePal.findFirst(UserInfoDataBean.class, true).getNickname());
        MainActivity main = start(MainActivity.class, afterLogin);
        // the Popular tab: the locked room, which has no cover of its own
        View popular = main.homeFragment.fragments.get(1).getView();
        waitUntil("the popular rooms", () -> texts(popular).contains("Kim's den"));
        clickItem(popular, "Kim's den");
        // A locked room asks for its password in a dialog with an OK button, and the right
        // password continues into the room.
        Dialog popularAsk = dialogShowing("OK");
        ((EditText) find(popularAsk.getWindow().getDecorView(), EditText.class)).setText("1234");
        click(popularAsk.getWindow().getDecorView(), "OK");
        Intent fromPopular = nextScreen(main);
        assertEquals(String.valueOf(kai.id), fromPopular.getStringExtra("room_id"));
        // The room has no cover, so the intent carries the signed-in user's avatar as the cover.
        assertEquals(ann.avatar, fromPopular.getStringExtra("cover"));

        // The tab titles load after the activity starts, so the wait is on the Follow label before
        // clicking it.
        waitUntil("the home tabs", () -> texts(main.findViewById(R.id.home_magic_indicator)).contains(main.getString(R.string.follow)));
        click(main.findViewById(R.id.home_magic_indicator), main.getString(R.string.follow));
        waitUntil("the followed user's room", () -> screen(main).contains("Kim's den"));
        // The Follow page has its own sub-tabs, friends and followed, each backed by a separate
        // list.
        click(main.findViewById(R.id.shop_magic_indicator), main.getString(R.string.friends));
        waitUntil("the friend's room", () -> screen(main).contains("Liv's club"));
        click(main.findViewById(R.id.shop_magic_indicator), main.getString(R.string.followed));
        waitUntil("the followed list again", () -> screen(main).contains("Kim's den"));
        // The room whose owner is neither followed nor a friend stays off the Follow page.
        assertFalse(texts(main.homeFragment.fragments.get(0).getView()).contains("Mo's nook"));

        clickItem(main.homeFragment.fragments.get(0).getView(), "Kim's den");
        Dialog ask = dialogShowing("OK");
        ((EditText) find(ask.getWindow().getDecorView(), EditText.class)).setText("4321");
        click(ask.getWindow().getDecorView(), "OK");
        // A wrong password gives the incorrect-password toast, and no activity is started.
        assertEquals(main.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The same row asks again, and this time the right password joins with the room and chat
        // ids.
        clickItem(main.homeFragment.fragments.get(0).getView(), "Kim's den");
        Dialog again = dialogShowing("OK");
        ((EditText) find(again.getWindow().getDecorView(), EditText.class)).setText("1234");
        click(again.getWindow().getDecorView(), "OK");
        Intent room = nextScreen(main);
        assertEquals(VoiceChatRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(String.valueOf(kai.id), room.getStringExtra("room_id"));
        assertEquals(kai.groupId, room.getStringExtra("chatroom_id"));
    }

    /** The showing dialog that holds a view of the given id. */
    static Dialog dialogWith(int id) {
        // The one-element array lets the lambda hand out the match. The loop keeps the last
        // showing dialog in the shown list that has the id, so when several match, the later-shown
        // one wins.
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog with view " + id, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Depth-first search that returns the first view of the given type, including the root itself.
     * Unlike the text overload, it ignores whether the view is shown.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withoutARoomTheUserCreatesOneWithNameLanguageAndPasswordAndLaterEntersIt() {
        StandInServer.User ann = server.userOf(signIn("Ann"));
        // Room creation leads into a voice room, so both audio and camera permissions are granted
        // before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainActivity main = home();
        // An empty stored own-room id means the server reported no room, so the room button opens
        // room creation.
        waitUntil("the own room id", () -> "".equals(new PreferenceHelper(main).getString("myRoomId")));
        main.findViewById(R.id.iv_ranking).performClick();
        Intent toCreate = nextScreen(main);
        assertEquals(CreatePersonalRoomActivity.class.getName(), toCreate.getComponent().getClassName());
        CreatePersonalRoomActivity create = start(CreatePersonalRoomActivity.class, toCreate);
        View form = create.getWindow().getDecorView();
        // Taps the language field until the dialog lists the loaded languages, because the list
        // may arrive after the first tap.
        waitUntil("the languages", () -> {
            create.findViewById(R.id.ll_language).performClick();
            return dialogTexts().contains("Hindi");
        });
        click(dialogShowing("Hindi").getWindow().getDecorView(), "Hindi");
        // The theme dialog is recognised by its tag list, which also appears only after the tags
        // load.
        waitUntil("the room tags", () -> {
            create.findViewById(R.id.ll_theme).performClick();
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.rv_tag_list) != null);
        });
        Dialog theme = dialogWith(R.id.rv_tag_list);
        ((EditText) theme.findViewById(R.id.tv_notice)).setText(" Welcome, all ");
        theme.findViewById(R.id.tv_save).performClick();
        // Saving before a name is entered is refused with the input-room-name toast.
        create.findViewById(R.id.tv_save).performClick();
        assertEquals(create.getString(R.string.input_room_name), ShadowToast.getTextOfLatestToast());
        ((TextView) create.findViewById(R.id.et_room_name)).setText("Ann's room");
        ((CompoundButton) create.findViewById(R.id.swh_status)).setChecked(true);
        Dialog ask = dialogWith(R.id.ed_pass);
        ((EditText) ask.findViewById(R.id.ed_pass)).setText("2468");
        ask.findViewById(R.id.tv_save).performClick();
        create.findViewById(R.id.tv_save).performClick();
        Intent room = nextScreen(create);
        assertEquals(VoiceChatRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room id extra is a string, and it keys the server's room map after parsing.
        StandInServer.Room made = server.rooms.get(Integer.parseInt(room.getStringExtra("room_id")));
        assertEquals(ann.id, made.ownerId);
        assertEquals("Ann's room", made.name);
        assertEquals("2468", made.password);
        assertEquals("Welcome, all", made.notice);
        assertEquals(made.groupId, room.getStringExtra("chatroom_id"));
        assertTrue(create.isFinishing());

        // the home screen hears of the new room (1077) and now enters it
        waitUntil("the new own room id", () -> String.valueOf(made.id).equals(new PreferenceHelper(main).getString("myRoomId")));
        com.dortarex.media.utils.ClickThrottle.lastTriggerTime = 0; // the user pauses before the next tap
        // With the new id stored, the same room button now enters the room instead of opening
        // creation.
        main.findViewById(R.id.iv_ranking).performClick();
        Intent again = nextScreen(main);
        assertEquals(VoiceChatRoomActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(String.valueOf(made.id), again.getStringExtra("room_id"));
    }

    @Test
    public void aRoomSaveThatFailsShowsTheSaveButtonAgain() {
        signedIn("Abe");
        // The original save route is kept for the finally block.
        StandInServer.Route saveRoom = server.routes.get("api/lkroom/saveroom");
        // Every save answers 503 with a message, which the app shows as a toast.
        server.routes.put("api/lkroom/saveroom", call -> {
            throw new StandInServer.ApiError(503, "Try again later");
        });
        try {
            CreatePersonalRoomActivity create = start(CreatePersonalRoomActivity.class);
            ((TextView) create.findViewById(R.id.et_room_name)).setText("Abe's room");
            create.findViewById(R.id.tv_save).performClick();
            waitUntil("the refusal", () -> ShadowToast.showedToast("Try again later"));
            // After the failure the save button is visible again, so the user can retry.
            assertEquals(View.VISIBLE, create.findViewById(R.id.tv_save).getVisibility());
        } finally {
            server.routes.put("api/lkroom/saveroom", saveRoom);
        }
    }

    @Test
    public void theDailySignInPaysCoinsOnceADay() {
        // Two home screens for the same user each show a sign-in popup: the first claim pays 10
        // coins, and the second claim the same day is refused.
        StandInServer.User bea = server.userOf(signIn("Bea"));
        MainActivity first = home();
        MainActivity second = home();
        // Both popups must be showing before they are collected, so the list holds exactly two.
        waitUntil("two sign-in popups", () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.but_sign) != null).count() == 2);
        List<Dialog> popups = new java.util.ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.but_sign) != null) {
                popups.add(d);
            }
        }
        // The first claim pays 10 coins and counts one signed day on the server.
        popups.get(0).findViewById(R.id.but_sign).performClick();
        waitUntil("the reward", () -> texts(popups.get(0).getWindow().getDecorView()).contains("+10 Coins"));
        assertEquals(10, bea.coin);
        assertEquals(1, bea.signedDays);
        // The second claim is refused with a toast, and the balance stays at 10.
        popups.get(1).findViewById(R.id.but_sign).performClick();
        waitUntil("the refusal", () -> "You have already signed in today".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, bea.coin);
    }

    /** Another user's call to the server, as their app would make it. */
    static String post(String token, String path, String form) throws Exception {
        // Sends a URL-encoded form straight to the server with the token in the Authorization
        // header, as another user's app would.
        java.net.http.HttpRequest request = java.net.http.HttpRequest.newBuilder(java.net.URI.create(server.baseUrl() + path))
                .header("Authorization", token)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(java.net.http.HttpRequest.BodyPublishers.ofString(form)).build();
        String body = java.net.http.HttpClient.newHttpClient().send(request, java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        // A body without code 200 fails the test, with the body as the message.
        assertTrue(body, body.contains("\"code\":200"));
        return body;
    }

    @Test
    public void theCharmRankingShowsTodaysReceiversAndOpensTheirSpace() throws Exception {
        StandInServer.Room room = room("Dee", "Dee's stage", "US", 1);
        String cal = server.createUser("Cal");
        server.userOf(cal).coin = 100;
        // The assertion below fixes three of gift 2 at 30 coins in total, taking the balance from
        // 100 to 70, and makes the owner today's receiver.
        post(cal, "api/lkRoom/sendGift", "room_id=" + room.id + "&gift_id=2&num=3&receive_uid=" + room.ownerId);
        assertEquals(70, server.userOf(cal).coin);
        signIn("Ann");
        MainActivity main = home();
        // This view opens the ranking screen that lists today's charm receivers.
        main.findViewById(R.id.re_ml).performClick();
        Intent toRanking = nextScreen(main);
        assertEquals(HomeRankingActivity.class.getName(), toRanking.getComponent().getClassName());
        HomeRankingActivity ranking = start(HomeRankingActivity.class, toRanking);
        waitUntil("the receiver on the podium", () -> find(ranking.getWindow().getDecorView(), "Dee") != null);
        View page = find(ranking.getWindow().getDecorView(), "Dee");
        // Climbs from the receiver's name to the page that holds the top-1 slot, so the click
        // lands on this page's slot.
        while (page.findViewById(R.id.ll_top1) == null) {
            page = (View) page.getParent();
        }
        page.findViewById(R.id.ll_top1).performClick();
        Intent space = nextScreen(ranking);
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        // The slot opens the space of the receiver, the room's owner.
        assertEquals(room.ownerId, space.getIntExtra("my_space_uid", 0));
    }

    @Test
    public void theSearchFindsUsersByNameAndKeepsTheHistoryAndAnEmptyQueryIsRefused() {
        StandInServer.User zoe = server.userOf(server.createUser("Zoe Quill"));
        server.createRoom(zoe.id, "Zoe's room").members.add(zoe.id);
        StandInServer.User nia = server.userOf(server.createUser("Nia Quill"));
        StandInServer.Room hideout = server.createRoom(nia.id, "Nia's hideout");
        hideout.members.add(nia.id);
        // Hiding the second room is what later removes its room button from search and from the
        // space.
        serverCall(server.newToken(nia.id), "api/lkRoom/setHidden", "room_id", hideout.id, "type", 1);
        signIn("Ann");
        MainActivity main = home();
        main.findViewById(R.id.tv_search).performClick();
        Intent toSearch = nextScreen(main);
        assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());
        SearchActivity search = start(SearchActivity.class, toSearch);
        EditText box = search.findViewById(R.id.ed_search);
        // Searching with an empty box is refused with a toast and runs no query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.search_input_keyword), ShadowToast.getTextOfLatestToast());
        box.setText("quill");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the found user", () -> texts(search.findViewById(R.id.search_list)).contains("Zoe Quill"));
        // she is in her room, so the result shows its button; Nia's room is hidden, so hers shows none
        assertEquals(View.VISIBLE, row(search.findViewById(R.id.search_list), "Zoe Quill").findViewById(R.id.image_state).getVisibility());
        assertEquals(View.GONE, row(search.findViewById(R.id.search_list), "Nia Quill").findViewById(R.id.image_state).getVisibility());
        // A second SearchActivity started from the same intent lists the saved query, so the
        // history outlasts the first screen.
        assertTrue(texts(start(SearchActivity.class, toSearch).findViewById(R.id.history_list)).contains("quill"));
        clickItem(search.findViewById(R.id.search_list), "Zoe Quill");
        Intent space = nextScreen(search);
        assertEquals(MySpaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals(zoe.id, space.getIntExtra("my_space_uid", 0));
        // the space shows the room button of the visible room only
        MySpaceActivity zoes = start(MySpaceActivity.class, space);
        // The space loads asynchronously, so the wait is on the nickname before the join button is
        // checked.
        waitUntil("Zoe's space", () -> "Zoe Quill".contentEquals(((TextView) zoes.findViewById(R.id.tv_nickname)).getText()));
        assertEquals(View.VISIBLE, zoes.mLinJoin.getVisibility());
        clickItem(search.findViewById(R.id.search_list), "Nia Quill");
        // Clicking the other result starts a second space, whose room is hidden, so no join button
        // shows.
        MySpaceActivity nias = start(MySpaceActivity.class, nextScreen(search));
        waitUntil("Nia's space", () -> "Nia Quill".contentEquals(((TextView) nias.findViewById(R.id.tv_nickname)).getText()));
        assertEquals(View.GONE, nias.mLinJoin.getVisibility());
    }

    @Test
    public void theTaskCentreListsTodaysTasksAndPaysADoneTaskOnce() {
        StandInServer.User eve = server.userOf(signIn("Eve"));
        eve.lastSign = java.time.LocalDate.now();  // she signed in today
        eve.signedDays = 1;
        // The launcher path runs the splash first, unlike home().
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // from the start: the splash keeps the app settings that the task list filters by
        MainActivity main = start(MainActivity.class, nextScreen(start(SplashActivity.class, launcher)));
        main.findViewById(R.id.image_task).performClick();
        waitUntil("the daily tasks", () -> find(main.getWindow().getDecorView(), "Sign in") != null);
        View row = find(main.getWindow().getDecorView(), "Sign in");
        // Climbs to the list row, so the claim button is looked up inside the sign-in row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, main.getString(R.string.get)).performClick();
        // The reward is paid on the server, so the wait reads the user's balance directly.
        waitUntil("the reward paid", () -> eve.coin == 10);
        // The row's parent is the RecyclerView, so searching it covers every task in the list.
        View list = (View) row.getParent();
        // With the claim button gone from the list, the task shows as claimed; the balance check
        // after it confirms it was paid only once.
        waitUntil("the task claimed", () -> find(list, main.getString(R.string.get)) == null);
        assertEquals(10, eve.coin);
    }

    @Test
    public void withoutAnAnswerForTheOwnRoomTheRoomButtonOpensRoomCreation() {
        signIn("Ada");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Every own-room lookup answers 503, so home never learns a room id.
        StandInServer.Route myRoom = server.routes.get("api/lkroom/getmyroomid");
        server.routes.put("api/lkroom/getmyroomid", call -> {
            throw new StandInServer.ApiError(503, "Try again later");
        });
        try {
            MainActivity main = home();
            // Home shows the failure as a toast.
            waitUntil("the failed room id", () -> ShadowToast.showedToast("Try again later"));
            // With no known room id, the room button still opens room creation.
            main.findViewById(R.id.iv_ranking).performClick();
            Intent toCreate = nextScreen(main);
            assertEquals(CreatePersonalRoomActivity.class.getName(), toCreate.getComponent().getClassName());
        } finally {
            server.routes.put("api/lkroom/getmyroomid", myRoom);
        }
    }

    @Test
    public void theRankingTabsDrawASelectionLine() {
        signIn("Ann");
        MainActivity main = home();
        main.findViewById(R.id.re_ml).performClick();
        HomeRankingActivity ranking = start(HomeRankingActivity.class, nextScreen(main));
        // The indicator is read through ReflectionHelpers from the navigator's mIndicator field,
        // and it must be a LinePagerIndicator, the one that draws a line under the selected tab.
        assertTrue(org.robolectric.util.ReflectionHelpers.getField(ranking.mMagicIndicator.getNavigator(), "mIndicator")
                instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator);
    }
}
