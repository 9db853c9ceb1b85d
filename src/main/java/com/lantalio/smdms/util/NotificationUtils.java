/*
 * Posts app notifications on one high-importance channel, using a Context that
 * initNotificationUtils keeps in a weak reference. A caller gets the singleton from
 * getNotifyInstance and calls showNotificationMessage. That method builds a PendingIntent from the
 * given Intent, then posts either a big-picture notification, when an image URL downloads into a
 * Bitmap, or a messaging-style one. Either path creates the channel, posts the notification and
 * plays a bundled sound. initNotificationUtils must run before any instance exists, because it
 * stores the context only when it creates the instance, and every display path reads that context.
 */
package com.lantalio.smdms.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.lantalio.smdms.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

@SuppressWarnings("ALL")
public class NotificationUtils {
    private static final String TAG = NotificationUtils.class.getSimpleName();

    private static NotificationUtils notifyInstance;
    private static final String ANDROID_CHANNEL_ID = "com.lantalio.smdms.amul";
    private static final String ANDROID_CHANNEL_NAME = "Lantalio";
    private NotificationManager mNotificationManager;

    /**
     * Weak so the singleton does not keep the Context alive; get() returns null once that Context
     * has been collected.
     */
    private static WeakReference<Context> contextRef;

    /**
     * Passes no image URL, so a non-empty message always takes the messaging-style path here.
     */
    public void showNotificationMessage(final String title, final String message, final String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * Showing notification, with a big picture when the image URL can be loaded
     */
    private void showNotificationMessage(final String title, final String message, final String timeStamp, Intent intent, String imageUrl) {
        // Null or empty messages post nothing, and the caller's Intent is left unchanged.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // The truncated clock value is both the PendingIntent request code and the notification
        // id, so calls made in different milliseconds get different ids and do not replace each
        // other's notifications; only the low 32 bits of the time survive the cast.
        final int icon = (int) System.currentTimeMillis();

        Context context = contextRef.get();

        // setFlags replaces any flags already on the caller's Intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent with this request code
        // before creating the new one, so tapping the notification carries the current extras.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(context, icon, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ANDROID_CHANNEL_ID);

        if (!TextUtils.isEmpty(imageUrl)) {
            // Only URLs longer than four characters that match the WEB_URL pattern are downloaded;
            // a failed download or an undecodable image falls back to the messaging-style
            // notification.
            if (imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                    Bitmap bitmap = getBitmapFromURL(imageUrl);
                    if (bitmap != null) {
                        showBigNotification(bitmap, builder, title, message, timeStamp, resultPendingIntent, icon);
                    } else {
                        showSmallNotification(builder, title, message, timeStamp, resultPendingIntent, icon);
                    }
                }
        } else {
            showSmallNotification(builder, title, message, timeStamp, resultPendingIntent, icon);
        }
    }

    private NotificationUtils() {
    }

    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    private Bitmap getBitmapFromURL(String strURL) {
        // Blocking network read on the calling thread; any IOException gives null, and
        // decodeStream also returns null when the bytes are not an image.
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();

            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    private NotificationManager getManager() {
        Context context = contextRef.get();
        // Resolves the system service once and caches it, so later calls reuse it even if
        // contextRef has since been cleared.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    private NotificationCompat.Style getNotificationStyle(String message, String contentTitle, String timeStamp) {
        // The message time comes from parsing timeStamp as milliseconds, so a non-numeric
        // timestamp throws here before anything is posted.
        NotificationCompat.MessagingStyle.Message notificationMessage = new NotificationCompat.MessagingStyle.Message
                (message, getTimeMilliSec(timeStamp), "");

        // Messaging style shown under the fixed user name "SFA"
        String senderName = "SFA";
        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(senderName);

        messagingStyle.setConversationTitle(contentTitle);
        messagingStyle.addMessage(notificationMessage);
        return messagingStyle;
    }


    /**
     * Creates the instance without storing a context; if this runs before initNotificationUtils,
     * that later call sees an existing instance and leaves contextRef unset.
     */
    public static synchronized NotificationUtils getNotifyInstance() {
        if (notifyInstance == null) {
            notifyInstance = new NotificationUtils();
        }
        return notifyInstance;
    }
    private int getSmallNotificationIcon() {
        return R.drawable.ic_stat_sfa;
    }

    private static long getTimeMilliSec(String timeStamp) {
        // Parses base-10, e.g. "12345" gives 12345L; null or non-numeric input throws
        // NumberFormatException out of the display methods.
        return Long.parseLong(timeStamp);
    }

    public static void initNotificationUtils(Context context) {
        if (notifyInstance == null) {
            notifyInstance = new NotificationUtils();
            contextRef = new WeakReference<>(context);
        }
    }

    /**
     * Method checks if the app is in background or not
     */
    public static boolean isAppIsInBackground(Context context) {
        // Starts true and turns false only when some foreground-importance process lists this
        // app's package.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            isInBackground = isInBackground(context, isInBackground, processInfo);
        }
        return isInBackground;
    }

    private static boolean isInBackground(Context context, boolean isInBackground, ActivityManager.RunningAppProcessInfo processInfo) {
        // The incoming flag is returned unchanged unless this process qualifies, so once false it
        // stays false for the rest of the loop.
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (String activeProcess : processInfo.pkgList) {
                if (activeProcess.equals(context.getPackageName())) {
                    isInBackground = false;
                }
            }
        }
        return isInBackground;
    }

    /**
     * Playing notification sound
     */
    private void playNotificationSound() {
        try {
            Context context = contextRef.get();
            // Points at the bundled raw resource named notification through an android.resource
            // URI built from the package name.
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, alarmSound);
            // Any exception, such as a missing resource or a null Ringtone, is swallowed, and the
            // notification has already been posted by then.
            r.play();
        } catch (Exception e) {
        }
    }

    /**
     * Method to show big notification
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, String title, String message, String timeStamp, PendingIntent resultPendingIntent, int notificationId) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(message);
        bigPictureStyle.bigPicture(bitmap);
        Context context = contextRef.get();

        // setSmallIcon is called twice and the later getSmallNotificationIcon value is kept; the
        // logo bitmap is decoded from resources on every call.
        Notification notification = mBuilder.setSmallIcon(R.drawable.logo)
            .setTicker(title)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setStyle(bigPictureStyle)
            .setWhen(getTimeMilliSec(timeStamp))
            .setSmallIcon(getSmallNotificationIcon())
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
            .setContentText(message)
            .build();

        // Creating a channel with an existing id leaves that channel's importance as it is; notify
        // then replaces any notification already showing with the same id.
        NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);

        getManager().createNotificationChannel(notificationChannel);
        getManager().notify(notificationId, notification);
        playNotificationSound();
    }

    /**
     * Method to show small notification
     */
    private void showSmallNotification(NotificationCompat.Builder mBuilder, String title, String message, String timeStamp, PendingIntent resultPendingIntent, int notificationId) {
        Context context = contextRef.get();

        Notification notification = mBuilder.setSmallIcon(R.drawable.logo)
            .setTicker(title)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(resultPendingIntent)
            .setStyle(getNotificationStyle(message, title, timeStamp))
            .setWhen(getTimeMilliSec(timeStamp))
            .setSmallIcon(getSmallNotificationIcon())
            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
            .setContentText(message)
            .build();

        NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);

        getManager().createNotificationChannel(notificationChannel);
        getManager().notify(notificationId, notification);
        playNotificationSound();
    }
}
