/*
 * Centered card that shows a matched user's avatar, name, country, age and sex badge, with actions
 * to report, say hello or join the user's current voice room. onCreate finds the views and binds
 * the data and click handlers, then creates the preference store and HTTP helper. The store is
 * only read when the room entry is tapped, so creating it after binding works. Hello opens the
 * user's space and closes the card. The room entry starts VoiceChatRoomActivity with or without
 * room extras, depending on whether that room matches the one stored as current.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserMeetListBean;
import com.dortarex.media.ui.live.VoiceChatRoomActivity;
import com.dortarex.media.ui.me.MySpaceActivity;
import com.dortarex.media.utils.HttpClient;
import com.dortarex.media.utils.PreferenceHelper;

import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

import app.image.ImageLoader;

import com.lxj.xpopup.interfaces.OnSelectListener;

import app.activity.ActivityStack;

public class MeetUserPopup extends CenterPopupView {
    /**
     * Supplied at construction; bindData and every click handler read it directly.
     */
    public UserMeetListBean user;
    public ImageView avatarView, sexIcon;
    public TextView nameText, ageText, tvCountry;

    public RelativeLayout reRoom;
    public PreferenceHelper storage;
    /**
     * Shown as the options of the complaint list dialog.
     */
    public String[] complaintTypes;
    public LinearLayout linSex;
    public HttpClient httpHelper;

    public MeetUserPopup(@NonNull Context context,UserMeetListBean user, String[] complaintTypes) {
        super(context);
        this.user = user;
        this.complaintTypes = complaintTypes;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();     // Initialize views
        bindData();      // Bind user data
        storage = new PreferenceHelper(getContext());
        // Initialize HTTP request utility class
        httpHelper = new HttpClient();
        // Request data
        requestData(0);
    }

    public final void requestData(int type) {
        Map<String, Object> request = new HashMap<>();
    }

    public final void bindData() {
        // Load avatar
        ImageLoader.load2(getContext(), user.getAvatar(), avatarView);
        // Set nickname
        nameText.setText(user.getNickname());
        // Set country
        tvCountry.setText(user.getCountry());
        // Set age
        ageText.setText(String.valueOf(user.getAge()));

        // A sex value of 1 picks the nan resources; every other value, including 0, falls to the
        // nv resources.
        if (user.getSex() == 1) {
            linSex.setBackgroundResource(R.drawable.bg_nan_bj);
            sexIcon.setImageResource(R.mipmap.image_nan);
        }else {
            linSex.setBackgroundResource(R.drawable.bg_nv_bj);
            sexIcon.setImageResource(R.mipmap.image_nv);
        }

        // An online room id of 0 hides the room entry; any other id leaves it visible and
        // clickable.
        if (user.getOnlineRoomid()==0) {
            reRoom.setVisibility(View.GONE);
        }

        findViewById(R.id.image_gd).setOnClickListener(view -> onComplaintClick(view));



        findViewById(R.id.re_hello).setOnClickListener(view -> onHelloClick(view));

        reRoom.setOnClickListener(view -> onRoomClick(view));
    }

    public final void initViews() {
        avatarView = findViewById(R.id.imgs_avatar);
        nameText = findViewById(R.id.tv_meet_name);
        ageText = findViewById(R.id.tv_age);
        linSex = findViewById(R.id.lin_sex);
        sexIcon = findViewById(R.id.image_sex);
        tvCountry = findViewById(R.id.country);
        reRoom = findViewById(R.id.re_room);
    }

    private void onComplaintClick(View view) {
        // Opens a centered list titled with the complaint_type string, using complaintTypes as its
        // entries.
        new XPopup.Builder(getContext())
                .asCenterList(getContext().getString(R.string.complaint_type), complaintTypes, new OnSelectListener() {
                    @Override
                    public void onSelect(int i, String s) {

                    }
                })
                .show();
    }

    private void onHelloClick(View view) {
        // navigate to “My Space”
        sayHello();
    }

    private void sayHello() {
        Intent intent = new Intent(getContext(), MySpaceActivity.class);
        // Passes the user's id under the my_space_uid extra, then closes the card.
        intent.putExtra("my_space_uid", user.getUserId());
        getContext().startActivity(intent);

        dismiss();
    }

    private void onRoomClick(View view) {
        // Jump to live room
        enterLiverroom();
    }

    private void enterLiverroom() {
        // The room id is turned into a string and compared with the stored "room_id". For example,
        // 123 becomes "123". On a match with the room screen already open, the activity is started
        // without room extras.
        if (ActivityStack.getInstance().isActivityOpen(VoiceChatRoomActivity.class)) {
            if ((user.getOnlineRoomid()+"").equals(storage.getString("room_id"))) {
                Intent intent = new Intent(getContext(), VoiceChatRoomActivity.class);
                getContext().startActivity(intent);
            }else {
                // A different room, or no open room screen, passes room_id as a string,
                // chatroom_id as the number and the avatar as cover.
                Intent intent = new Intent(getContext(), VoiceChatRoomActivity.class);
                intent.putExtra("room_id", user.getOnlineRoomid()+"");
                intent.putExtra("chatroom_id", user.getOnlineRoomid());
                intent.putExtra("cover", user.getAvatar());
                getContext().startActivity(intent);
            }
        }else {
            Intent intent = new Intent(getContext(), VoiceChatRoomActivity.class);
            intent.putExtra("room_id", user.getOnlineRoomid()+"");
            intent.putExtra("chatroom_id", user.getOnlineRoomid());
            intent.putExtra("cover", user.getAvatar());
            getContext().startActivity(intent);
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.meet_user_popup;
    }
}
