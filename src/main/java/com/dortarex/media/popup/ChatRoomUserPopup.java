/*
 * Centered popup showing one user's card, with an @Ta action and a gift action. The card holds the
 * avatar, an optional avatar frame, the nickname and two level icons. onCreate finds the views and
 * wires both buttons to actionListener. setUserData must therefore come after onCreate, and
 * setOnClickItemListener must be called before either button is tapped. The nickname saved by
 * bindUserData is what the @Ta action passes back.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.dortarex.media.R;
import com.dortarex.media.core.bean.UserInfoDataBean;
import com.dortarex.media.utils.LevelIconUtils;

import app.image.ImageLoader;

public class ChatRoomUserPopup extends CenterPopupView {

    public ImageView avatarView;
    public TextView nicknameText;
    public ImageView levelIcon;
    public ImageView authorLevelIcon;
    public LinearLayout taLayout;
    public TextView taText;
    public ImageView genderIcon;
    public LinearLayout giftLayout;
    /**
     * Null until bindUserData runs; onTaClick passes whatever value it holds at the moment of the
     * tap.
     */
    public String nickname;
    public UserActionListener actionListener;
    public ImageView headerIcon;
    public ImageView avatarFrameView;

    /**
     * Interface to handle user actions
     */
    public interface UserActionListener {
        void onTaClick(String nickname);
        void onGiftClick();
    }

    /**
     * Constructor
     *
     * @param context context
     */
    public ChatRoomUserPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_chat_room_user_center;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        setClickListeners();
    }

    /**
     * Initialize all views
     */
    public final void initViews() {
        taText = findViewById(R.id.tv_ta);
        // The label is set in code, replacing whatever text the layout gives it.
        taText.setText("@Ta");
        taLayout = findViewById(R.id.lin_ta);
        giftLayout = findViewById(R.id.lin_gift);
        nicknameText = findViewById(R.id.tv_nickname);
        avatarView = findViewById(R.id.iv_avatar);
        levelIcon = findViewById(R.id.iv_level);
        authorLevelIcon = findViewById(R.id.iv_level_author);
        genderIcon = findViewById(R.id.image_gender);
        headerIcon = findViewById(R.id.iv_header);
        avatarFrameView = findViewById(R.id.svga_view);
    }

    /**
     * Setup click listeners
     */
    public final void setClickListeners() {
        taLayout.setOnClickListener(this::onTaClick);
        giftLayout.setOnClickListener(this::onGiftClick);
    }

    /**
     * TA button click handler
     */
    private void onTaClick(View view) {
        // actionListener is used without a null check, so it must be set before this button is
        // tapped.
        actionListener.onTaClick(nickname);
    }

    /**
     * Gift button click handler
     */
    private void onGiftClick(View view) {
        actionListener.onGiftClick();
    }

    /**
     * Set click item listener
     */
    public void setOnClickItemListener(UserActionListener listener) {
        actionListener = listener;
    }

    /**
     * Set user data
     */
    public void setUserData(UserInfoDataBean userInfoDataBean) {
        bindUserData(userInfoDataBean);
    }

    /**
     * Bind user data to views
     */
    public void bindUserData(UserInfoDataBean data) {
        nickname = data.getNickname();
        // The avatar loads for every user; only the frame below depends on the data.
        ImageLoader.loadCircleWithPlaceholder(getContext(),avatarView,data.getAvatar());

        // A frame URL shows the frame and hides the plain header image, while an empty or null one
        // does the reverse, so after binding exactly one of the two is visible.
        if (!TextUtils.isEmpty(data.getAvatar_frame())) {
            avatarFrameView.setVisibility(View.VISIBLE);
            headerIcon.setVisibility(View.GONE);
            ImageLoader.load(getContext(), data.getAvatar_frame(), avatarFrameView);
        } else {
            avatarFrameView.setVisibility(View.GONE);
            headerIcon.setVisibility(View.VISIBLE);
        }

        nicknameText.setText(data.getNickname());
        // Both icons are resolved by LevelIconUtils from the numeric levels on the bean.
        levelIcon.setImageResource(LevelIconUtils.getLevelIcon(data.getLevel()));
        authorLevelIcon.setImageResource(LevelIconUtils.getAuthorLevelIcon(data.getAnchor_level()));
    }
}
