package com.dortarex.media;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dortarex.media.ui.me.MyProfileActivity;
import com.dortarex.media.ui.me.MyProfileNameActivity;
import com.dortarex.media.ui.me.MyProfileSignActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.widget.view.Topbar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MeRoutes;
import backend.StandInServer;
import live.ifunny.chat.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Editing the own profile: sex, location, photo wall, nickname (also in IM) and signature. */
public class MeProfileTest extends MeTabTestBase {

    /** The profile editor, opened as the user does: the own space's top-bar button. */
    private static MyProfileActivity profile(StandInServer.User user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySpaceActivity.class);
        intent.putExtra("my_space_uid", user.id);
        MySpaceActivity space = start(MySpaceActivity.class, intent);
        ((Topbar) space.findViewById(R.id.common_topbar)).rightImage.performClick();
        MyProfileActivity profile = start(MyProfileActivity.class, nextScreen(space));
        // Waiting for the nickname text means the profile has loaded before the caller acts on it.
        waitUntil("the profile", () -> texts(profile.getWindow().getDecorView()).contains(user.nickname));
        return profile;
    }

    private static String imNickname() {
        // A one-slot array lets the anonymous callback hand its result back; the slot stays null
        // if onSuccess has not run.
        String[] name = new String[1];
        List<String> ids = new ArrayList<>();
        // The query asks only for the IM login user, so the first entry in the reply is that user.
        ids.add(V2TIMManager.getInstance().getLoginUser());
        V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                name[0] = infos.get(0).getNickName();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Idling the main looper runs any callbacks posted there, so a success delivered on the
        // main thread fills the slot before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return name[0];
    }

    @Test
    public void theSexLocationAndPhotoWallAreEditedFromTheOwnSpace() {
        StandInServer.User me = signedIn("Rio");
        Map<String, Object> photo = new LinkedHashMap<>();
        // The seeded wall entry gives the editor one photo to show and later delete.
        photo.put("id", 900);
        photo.put("image", server.baseUrl() + "static/start.png");
        MeRoutes.of(server).slidesOf(me.id).add(photo);
        MyProfileActivity profile = profile(me);
        profile.findViewById(R.id.ll_choose_sex).performClick();
        click(dialogShowing("Female").getWindow().getDecorView(), "Female");
        // The server stores the sex as a number, and choosing Female must leave 2 on the user
        // record.
        waitUntil("the sex saved", () -> me.sex == 2);
        waitUntil("the sex shown", () -> "Female".equals(((TextView) profile.findViewById(R.id.tv_sex)).getText().toString()));

        profile.findViewById(R.id.ll_location).performClick();
        android.app.Dialog input = dialogShowing("Location");
        // The first EditText in the location dialog, found by the depth-first search at the end of
        // the file, takes the new value.
        findEdit(input.getWindow().getDecorView()).setText("Lisbon");
        click(input.getWindow().getDecorView(), "OK");
        waitUntil("the location shown", () -> texts(profile.getWindow().getDecorView()).contains("Lisbon"));
        // The location lands in the routes' profile map for this user, not on the user record.
        assertEquals("Lisbon", MeRoutes.of(server).profile.get(me.id).get("location"));

        waitUntil("the photo wall", () -> profile.slides.size() == 1);
        androidx.recyclerview.widget.RecyclerView wall = profile.findViewById(R.id.rv_imgs);
        // Measuring and laying out the list by hand makes it create its row views; without that
        // pass, getChildAt(0) would have no row to return.
        wall.measure(0, 0);
        wall.layout(0, 0, 1080, 1080);
        wall.getChildAt(0).findViewById(R.id.imgs_delete).performClick();
        // Deleting asks for confirmation, and afterwards both the server list and the editor's own
        // slides must be empty.
        click(dialogShowing("OK").getWindow().getDecorView(), "OK");
        waitUntil("the photo deleted", () -> MeRoutes.of(server).slidesOf(me.id).isEmpty());
        waitUntil("the wall emptied", () -> profile.slides.isEmpty());
    }

    @Test
    public void theNicknameIsSavedOnTheServerAndInIm() {
        StandInServer.User me = signedIn("Sam");
        MyProfileActivity profile = profile(me);
        profile.findViewById(R.id.ll_name).performClick();
        MyProfileNameActivity name = start(MyProfileNameActivity.class, nextScreen(profile));
        EditText field = name.findViewById(R.id.et_nickname);
        assertEquals("Sam", field.getText().toString());
        // The padded input checks that the editor trims before saving: "  Sammy " must be stored
        // as "Sammy".
        field.setText("  Sammy ");
        ((Topbar) name.findViewById(R.id.common_topbar)).rightText.performClick();
        waitUntil("the name saved", () -> "Sammy".equals(me.nickname));
        waitUntil("the editor closed", name::isFinishing);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The same trimmed name must also have been written to the IM profile.
        assertEquals("Sammy", imNickname());
        waitUntil("the new name on the profile", () -> texts(profile.getWindow().getDecorView()).contains("Sammy"));
    }

    @Test
    public void anEmptyNicknameIsRefusedOnTheScreen() {
        StandInServer.User me = signedIn("Tia");
        // The name editor is started directly, with the current name as an extra, skipping the
        // profile screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileNameActivity.class);
        intent.putExtra("user_name", "Tia");
        MyProfileNameActivity name = start(MyProfileNameActivity.class, intent);
        // The clear icon empties the field, so the save below has nothing to send.
        name.findViewById(R.id.iv_clear).performClick();
        ((Topbar) name.findViewById(R.id.common_topbar)).rightText.performClick();
        assertEquals("Enter a nickname", ShadowToast.getTextOfLatestToast());
        // The server-side name stays unchanged, showing that the refusal happens before any
        // request.
        assertEquals("Tia", me.nickname);
    }

    @Test
    public void theSignatureIsSavedFromTheProfile() {
        StandInServer.User me = signedIn("Ula");
        MyProfileActivity profile = profile(me);
        profile.findViewById(R.id.ll_sign).performClick();
        MyProfileSignActivity sign = start(MyProfileSignActivity.class, nextScreen(profile));
        ((EditText) sign.findViewById(R.id.et_signature)).setText("Music and tea");
        ((Topbar) sign.findViewById(R.id.common_topbar)).rightText.performClick();
        // The signature is saved on the server user and then shown on the profile the editor
        // returns to.
        waitUntil("the signature saved", () -> "Music and tea".equals(me.signature));
        waitUntil("the signature on the profile", () -> texts(profile.getWindow().getDecorView()).contains("Music and tea"));
    }

    /**
     * Searches the view tree depth first and returns the first EditText in child order, or null
     * when there is none; a null result would make the caller fail at setText.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
