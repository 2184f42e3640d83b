/*
 * Shows one chat-room message as a row with a round avatar, user and anchor level icons, the
 * nickname, the message text and its time as HH:mm. The constructors inflate the layout and look
 * up the child views, so setData can be called right after construction. When the message names a
 * target user, setData rebuilds the text with that mention coloured.
 */
package com.dortarex.media.view.live.leliao;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortarex.media.R;
import com.dortarex.media.core.bean.ChatRoomLayoutBean;
import com.dortarex.media.utils.LevelIconUtils;
import com.dortarex.media.utils.ToastUtils;

import androidx.core.content.ContextCompat;

import app.timeout.ChatMessageHelper;

import app.image.ImageLoader;

public class ChatRoomTopLayoutView extends LinearLayout {
    private ChatMessageHelper lineUpTaskHelp;
    private Context mContext;
    private ImageView iv_avatar;
    private TextView tv_nickname;
    private TextView tv_chat_content;
    private TextView tv_time;
    private ImageView iv_level;
    private ImageView iv_level_author;
    private LinearLayout ll_main;

    public ChatRoomTopLayoutView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_top, this);
        iniView();
    }

    public ChatRoomTopLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Only the XML constructor turns drawing back on; the code-only constructor keeps the
        // LinearLayout default of skipping onDraw.
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_top, this);
        iniView();
    }

    private void iniView() {
        lineUpTaskHelp = ChatMessageHelper.getInstance();
        ll_main = findViewById(R.id.ll_main);
        iv_avatar = findViewById(R.id.iv_avatar);
        iv_level = findViewById(R.id.iv_level);
        iv_level_author = findViewById(R.id.iv_level_author);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_chat_content = findViewById(R.id.tv_chat_content);
        tv_time = findViewById(R.id.tv_time);
    }


    /**
     * Fills every child view from the bean on each call; the mention styling below then overwrites
     * the plain text that was just set.
     */
    public void setData(ChatRoomLayoutBean beena) {
        ImageLoader.loadCircleWithPlaceholder(mContext, iv_avatar, beena.getAvatar());
        iv_level.setImageResource(LevelIconUtils.getLevelIcon(beena.getLevel()));
        iv_level_author.setImageResource(LevelIconUtils.getAnchorLevelIcon(beena.getAnchor_level()));
        tv_nickname.setText(beena.getNickname());
        tv_chat_content.setText(beena.getContent());
        // getDate() must not be null, since its epoch milliseconds are read directly and formatted
        // as 24-hour hours and minutes.
        tv_time.setText(ToastUtils.formatTime(beena.getDate().getTime(), "HH:mm"));


        // 高亮消息中 @ 的对象
        if (!TextUtils.isEmpty(beena.getTaName())) {
            // Example: content "hi @Bob ok" with taName "Bob" gives name "@Bob", start 3 and end
            // 7, so characters 3 to 6 are coloured.
            SpannableStringBuilder style = new SpannableStringBuilder(beena.getContent());
            int color = ContextCompat.getColor(getContext(), R.color.ta_color);
            String name = "@" + beena.getTaName();
            // indexOf finds only the first occurrence; if the mention is absent, start is -1, no
            // span is added, and the same unstyled text is set again.
            int start = beena.getContent().indexOf(name);
            int end = name.length() + start;
            if (start >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the mention
                // from taking the colour.
                style.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_chat_content.setText(style);
        }


    }


}
