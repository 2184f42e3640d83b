/*
 * Bottom sheet for choosing between two moods: 0 for the no-chat row and 1 for the need-chat row.
 * onCreate binds the rows and then highlights the starting mood, so initViews must run before
 * updateSelection. Tapping a row reports its value to the listener, moves the highlight and closes
 * the sheet. The close icon only dismisses.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;

import androidx.annotation.Nullable;

public class MySelectMoodBottomPopup extends BottomPopupView {
    public LinearLayout noChatLayout;
    public LinearLayout needChatLayout;
    public ImageView closeView;
    /**
     * Starting mood passed in by the caller. It is read only in onCreate, to set the first
     * highlight.
     */
    public int selectedMood;
    public OnMoodSelectListener listener;
    public interface OnMoodSelectListener {
        void onMoodSelected(int mood);
    }
    public MySelectMoodBottomPopup(@NonNull @Nullable Context context, int selectedMood,OnMoodSelectListener listener) {
        super(context);
        this.selectedMood = selectedMood;
        this.listener = listener;
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_my_mood;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        updateSelection(selectedMood);
    }
    public final void initViews() {
        closeView = findViewById(R.id.iv_close);
        noChatLayout = findViewById(R.id.ll_no_chat);
        needChatLayout = findViewById(R.id.ll_need_chat);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        noChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the highlight changes. Both happen before dismiss() is
                // called.
                listener.onMoodSelected(0);
                updateSelection(0);
                dismiss();
            }
        });

        needChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the no-chat handler, with mood 1.
                listener.onMoodSelected(1);
                updateSelection(1);
                dismiss();
            }
        });
    }
    /**
     * Gives the chosen row the green background and the other row the tag background. A value
     * other than 0 or 1 matches no case and leaves both backgrounds as they were.
     */
    public final void updateSelection(int mood) {
        switch (mood) {
            case 0:
                noChatLayout.setBackgroundResource(R.drawable.bg_selcet_light_green);
                needChatLayout.setBackgroundResource(R.drawable.bg_tag_user);
                break;
            case 1:
                needChatLayout.setBackgroundResource(R.drawable.bg_selcet_light_green);
                noChatLayout.setBackgroundResource(R.drawable.bg_tag_user);
                break;
        }
    }
}
