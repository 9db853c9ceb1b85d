/*
 * Runs a started service that broadcasts a status update once a second. A Timer fires on its own
 * thread. Its task posts to a Handler, and the posted runnable builds a "USBUpdates" intent from
 * FileAccessUtil.isUsbConnected and Globals.isFileExists and sends it through
 * LocalBroadcastManager. The timer runs from onCreate until onDestroy cancels it.
 */
package com.lantalio.smdms.util;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.support.Globals;

import java.util.Timer;
import java.util.TimerTask;

public class Usbservice extends Service {

    /**
     * Used as the timer period in milliseconds, so a broadcast goes out every 1000 ms, the first
     * one right away because the initial delay is 0.
     */
    public static final int NOTIFY = 1000;
    /**
     * Created during field initialisation with the constructing thread's Looper, so the posted
     * runnables run there and not on the Timer thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    Context context;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }


    @Override
    public void onCreate() {
        context = this;
        if (mTimer != null)
            mTimer.cancel();
        else
            mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimeDisplay(), 0, NOTIFY);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer runs, but runnables already posted to mHandler are not
        // removed by this.
        mTimer.cancel();

    }

    class TimeDisplay extends TimerTask {
        @Override
        public void run() {
            // broadcast the USB and file status from the handler's thread
            mHandler.post(() -> {
                Intent intent = new Intent("USBUpdates");
                if (FileAccessUtil.isUsbConnected(context)) {
                    intent.putExtra("UsbStatus", "connected");
                } else {
                    intent.putExtra("UsbStatus", "disconnected");
                }

                if (Globals.isFileExists()) {
                    intent.putExtra("FileStatus", "NotDeleted");
                } else {
                    intent.putExtra("FileStatus", "Deleted");
                }

                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            });
        }
    }
}
