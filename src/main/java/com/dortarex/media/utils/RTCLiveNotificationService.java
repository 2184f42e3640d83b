/*
 * Runs as a foreground service with an ongoing notification, and on Android 11 and later it
 * declares the microphone type. Callers use the static startService and stopService helpers.
 * onCreate builds the channel and notification and moves the service to the foreground, and
 * onDestroy removes them. If the app's task is removed, the shared TRTCCloud instance leaves its
 * room.
 */
package com.dortarex.media.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dortarex.media.R;
import com.tencent.trtc.TRTCCloud;

public class RTCLiveNotificationService extends Service {

    public NotificationManager notificationManager;
    /**
     * One id is used for notify, startForeground and cancel, so all three act on the same
     * notification.
     */
    public final int notificationId = 20241120;
    public static final String CHANNEL_ID = "RTCNotificationService2";


    /**
     * Starts the service only on API 28 and above. On older versions nothing is started and no
     * notification appears.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, RTCLiveNotificationService.class);
        if (Build.VERSION.SDK_INT >= 28) {
            context.startForegroundService(intent);
        }
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, RTCLiveNotificationService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this)
                    .setSmallIcon(R.mipmap.voice_logo)
                    .setTicker(getString(R.string.app_name))
                    .setContentTitle(getString(R.string.running))
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setContentIntent(null);
            int currentApiVersion = Build.VERSION.SDK_INT;
            // Marking the notification as a call gives it call-style handling in the system shade.
            builder.setCategory(Notification.CATEGORY_CALL);

            // The channel id must match the channel created just below. Both checks cover API 26
            // and up, since O is 26.
            if (currentApiVersion >= 26) {
                builder.setChannelId(CHANNEL_ID);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Funny Chat",
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(0xff00ff00);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }

            // startForeground reuses the same id, so it takes over this posted notification
            // instead of adding a second one.
            notificationManager.notify(notificationId, builder.build());
            // This overload declares the microphone type, which Android 11 and later require for
            // microphone access from a foreground service.
            if (currentApiVersion >= Build.VERSION_CODES.R) {
                startForeground(notificationId, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            } else {
                startForeground(notificationId, builder.build());
            }
        } catch (Exception e) {
            // Any failure while building or posting the notification is only logged, and the
            // service is left without foreground status.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        notificationManager.cancel(notificationId);
        // Passing true also removes the foreground notification, in addition to the cancel above.
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Leaves the TRTC room when the user removes the app's task, so the session does not
        // continue without the app.
        TRTCCloud.sharedInstance(this).exitRoom();
    }
}
