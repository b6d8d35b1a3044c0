/*
 * Shows one status-bar notification that opens CameraGwDetailOneActivity when tapped. getInstance
 * creates one shared helper from the context of its first call. initNotification builds the
 * notification and its pending intent, then replaces whatever was posted under mNotificationId.
 * The url argument is only logged.
 */
package com.sylator.xhouse.camera;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sylator.xhouse.R;

public class NotificationHelper {
    private NotificationManager mNotificationManager = null;
    private Context mContext;
    private PendingIntent mPendingIntent;
    private Notification mNotification = null; // state bar
    /**
     * Fixed id shared by every call, so the app shows at most one of these notifications at a
     * time.
     */
    public static final int mNotificationId = 10;

    private static NotificationHelper mNotificationHelper;

    public NotificationHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Checks null again inside the lock so two threads racing here create one helper. The context
     * is only used on first creation; later contexts are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (mNotificationHelper == null) {
            synchronized (NotificationHelper.class) {
                if (mNotificationHelper == null) {
                    mNotificationHelper = new NotificationHelper(context);
                }
            }
        }
        return mNotificationHelper;
    }
    private static final String TAG = "NotificationHelper";


    public void initNotification(String url) {
        Log.e("dapzhe", "导致" + url);
        mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotification = new Notification();
        mNotification.icon = R.mipmap.ic_launcher;
        mNotification.tickerText = "正在下载中";

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.setClass(mContext, CameraGwDetailOneActivity.class);
        intent.putExtra("test", "test");

        // The request code and intent stay the same on every call, so FLAG_UPDATE_CURRENT reuses
        // one PendingIntent and overwrites its extras.
        mPendingIntent = PendingIntent.getActivity(mContext, R.string.app_name,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);


        mNotification.contentIntent = mPendingIntent;
        // Removes any notification already posted under this id before the new one is posted.
        mNotificationManager.cancel(mNotificationId);
        mNotificationManager.notify(mNotificationId, mNotification);
    }


}
