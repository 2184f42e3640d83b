/* Stand-in for TUIKit's TUIContact (com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils): opens the chat screen. */
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuicore.ServiceInitializer;

/**
 * Opens the chat with a user (chatType 1) or a group (2). As in the kit, the chat screen is found
 * by name among the app's activities: TUIC2CChatActivity or TUIGroupChatActivity. It gets the
 * extras chatId, chatType, chatName and draftText. Without such an activity nothing opens.
 */
public class ContactStartChatUtils {
    private static final String TAG = "ContactStartChatUtils";

    public static void startChatActivity(String chatId, int chatType, String chatName, String draftText) {
        Context context = ServiceInitializer.getAppContext();
        if (context == null || TextUtils.isEmpty(chatId)) {
            return;
        }
        String screen = chatType == 2 ? "TUIGroupChatActivity" : "TUIC2CChatActivity";
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (activities != null) {
            for (ActivityInfo activity : activities) {
                if (activity.name.substring(activity.name.lastIndexOf('.') + 1).equals(screen)) {
                    Intent intent = new Intent();
                    intent.setClassName(context, activity.name);
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("chatType", chatType);
                    intent.putExtra("chatName", chatName);
                    intent.putExtra("draftText", draftText);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
            }
        }
        Log.w(TAG, "no " + screen + " in the app, chat with " + chatId + " not opened");
    }
}
