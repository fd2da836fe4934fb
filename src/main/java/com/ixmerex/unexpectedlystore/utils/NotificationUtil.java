/*
 * Posts a system notification built from a MessageBean's title and text, with big-text style,
 * default sound, vibration and lights, that cancels itself when tapped. Tapping opens MainActivity
 * if App reports it already exists, otherwise SplashActivity, in both cases with the CLEAR_TOP and
 * NEW_TASK flags.
 */
package com.ixmerex.unexpectedlystore.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.ixmerex.unexpectedlystore.App;
import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.bean.MessageBean;
import com.ixmerex.unexpectedlystore.ui.main.activity.MainActivity;
import com.ixmerex.unexpectedlystore.ui.main.activity.SplashActivity;

public class NotificationUtil {

    /**
     * Never changed, so every notification uses ID 0 and a new one replaces the one already shown
     * rather than stacking.
     */
    private static int NotificationID = 0;

    /**
     * 创建通知栏消息
     */
    public static void createNotification(Context context, MessageBean bean) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setContentTitle(bean.title)
                .setContentText(bean.text)
                .setContentIntent(getDefaultIntent(context, bean.type))
                .setTicker(bean.title)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)//是否常驻
                .setDefaults(Notification.DEFAULT_ALL)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bean.text));
        Notification notification = mBuilder.build();
        // Assigned after build, this replaces any flags the builder set, so only FLAG_AUTO_CANCEL
        // remains.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.mipmap.ic_launcher;
        notification.ledARGB = 4;
        mNotificationManager.notify(NotificationID, notification);
    }

    private static PendingIntent getDefaultIntent(Context context, String type) {
        Intent intent = null;
        try {
            if (App.isExistActivity(MainActivity.class)) {
                intent = new Intent(context, MainActivity.class);
            } else {
                intent = new Intent(context, SplashActivity.class);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request code 1 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, which is updated in place on each call.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
