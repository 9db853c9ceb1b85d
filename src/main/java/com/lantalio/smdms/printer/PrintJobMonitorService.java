/*
 * Runs a self-rescheduling poll. onCreate posts run every three seconds on the main looper, and
 * each start refreshes the idle clock. run scans PrintManager's jobs and refreshes that clock
 * while any job is created, queued or started, until the idle gap passes two periods.
 */
package com.lantalio.smdms.printer;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import com.lantalio.smdms.util.LoggerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Started before a document goes to PrintManager. The print spooler pulls the document from the
 * app after the screen may have gone to the background; while this service runs the process stays
 * alive for it. It watches the app's print jobs, logs each state change and stops itself once no
 * job has been waiting or printing for two polls.
 */
public class PrintJobMonitorService extends Service implements Runnable {

    private static final String TAG = PrintJobMonitorService.class.getSimpleName();
    private static final long POLL_PERIOD_IN_MILLISECONDS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps each job id to the state seen at the last poll, used only to log changes.
     */
    private final Map<String, Integer> jobStates = new HashMap<>();
    private PrintManager printManager;
    private long lastActiveJobTime;

    @Override
    public void onCreate() {
        super.onCreate();
        printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        // Starting the clock at creation keeps the first polls from stopping the service before
        // the new job is listed.
        lastActiveJobTime = SystemClock.elapsedRealtime();
        handler.postDelayed(this, POLL_PERIOD_IN_MILLISECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // each start announces a new job, which may not be listed yet
        lastActiveJobTime = SystemClock.elapsedRealtime();
        // If the process is killed, the service is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the pending poll, so run is not called after destruction.
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void run() {
        for (PrintJob printJob : printManager.getPrintJobs()) {
            PrintJobInfo info = printJob.getInfo();
            Integer lastState = jobStates.put(printJob.getId().toString(), info.getState());
            if (lastState == null || lastState != info.getState()) {
                LoggerUtil.printDebugLog(TAG, info.getLabel() + " state " + info.getState());
            }
            if (info.getState() == PrintJobInfo.STATE_CREATED || printJob.isQueued() || printJob.isStarted()) {
                lastActiveJobTime = SystemClock.elapsedRealtime();
            }
        }
        // With the last active sighting at 10000 ms, the poll near 16000 ms continues, since 6000
        // is not above 6000, and the one near 19000 ms stops.
        if (SystemClock.elapsedRealtime() - lastActiveJobTime > POLL_PERIOD_IN_MILLISECONDS * 2) {
            stopSelf();
        } else {
            handler.postDelayed(this, POLL_PERIOD_IN_MILLISECONDS);
        }
    }
}
