/*
 * Stand-in for TUIKit's TUIChat one-to-one chat screen
 * (com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity), which is not served:
 * it hosts the app's own app.chat.ChatFragment for the chatId and chatName extras that
 * ContactStartChatUtils hands on.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatFragment;

public class TUIC2CChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ChatFragment.newInstance(getIntent().getStringExtra("chatId"),
                            getIntent().getStringExtra("chatName")))
                    .commitNow();
        }
    }
}
