/*
 * Entry banner that shows a joining user's round, white-bordered avatar next to their name and a
 * localized join message; LiveIdentityEffectsLayoutView fills it through addData and animates it
 * in.
 */
package com.dortarex.media.view.live.leliao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dortarex.media.R;

import app.image.ImageLoader;

public class LiveGetIntoLayoutView extends LinearLayout {
    private ImageView imageAvatar;
    private TextView tvName;

    public LiveGetIntoLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        LayoutInflater.from(context).inflate(R.layout.live_get_into_view, this);
        iniView();
    }

    public LiveGetIntoLayoutView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_get_into_view, this);
        iniView();
    }


    private void iniView() {
        tvName = findViewById(R.id.tv_name);
        imageAvatar = findViewById(R.id.image_avatar);
    }

    /**
     * Builds the label from the name, two spaces, then the join_room string. Any exception while
     * loading the image or setting the text is printed and dropped, so the view can keep the
     * previous user's content.
     */
    public void addData(String name, String avatar) {
        try {
            ImageLoader.loadBorderedCircle(getContext(), imageAvatar, avatar, 1, "#ffffff");
            tvName.setText(name+"  "+getContext().getString(R.string.join_room));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
