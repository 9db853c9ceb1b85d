/*
 * Fetches one attachment over HTTP with the shared WebServices client and saves it under the
 * Downloads folder. onStartCommand reads the extras and runs download on its own thread, keeping
 * the network call off the main thread, then stops the service for that start. download builds the
 * file name and URL, copies the body to disk and reports the outcome by broadcast.
 */
package com.lantalio.smdms.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.models.Download;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a message attachment into the Downloads folder. Started by MessageAdapter with FILE
 * ("name/extension"), Position (the message's row) and accessToken; answers by local broadcast:
 * "message_progress" with the Download (the part fetched, in percent) and downloadPosition when
 * the file is saved, or
 * "message_unprogress" with downloadPosition when it could not be fetched.
 */
public class DownloadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String file = intent.getStringExtra("FILE");
        // A missing Position comes back as -1 and is sent back unchanged in the broadcast.
        final int position = intent.getIntExtra("Position", -1);
        final String accessToken = intent.getStringExtra("accessToken");
        new Thread(() -> {
            download(file, position, accessToken);
            // stopSelf(startId) only stops the service when no later start has come in, so a
            // download still running from a later start isn't cut short.
            stopSelf(startId);
        }, "DownloadService").start();
        return START_NOT_STICKY;
    }

    private void download(String file, int position, String accessToken) {
        // Splits at the first slash only: "report/pdf" gives report.pdf, and a name without a
        // slash is refused.
        String[] nameAndExtension = file == null ? new String[0] : file.split("/", 2);
        if (nameAndExtension.length < 2) {
            sendUnprogress(position);
            return;
        }
        String fileName = nameAndExtension[0] + "." + nameAndExtension[1];
        String url = SFASharedPref.getOurInstance().readString("PREF_URL") + "controller/downloadattachment/" + fileName;
        File folder = FileAccessUtil.getInstance().getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File target = new File(folder, fileName);
        try {
            Request.Builder request = new Request.Builder().url(url);
            if (accessToken != null && !accessToken.isEmpty()) {
                request.header("Authorization", "Bearer " + accessToken);
            }
            try (Response response = WebServices.getClient().newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                // A failed answer, a missing body or a folder that can't be made reports failure
                // before any file is written.
                if (!response.isSuccessful() || body == null || (!folder.exists() && !folder.mkdirs())) {
                    sendUnprogress(position);
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                    }
                }
                Download download = new Download();
                // The percent is worked out once, after the whole copy, so only one progress
                // broadcast is sent; an unknown length (-1) reports 100.
                download.setCurrentFileSize(total > 0 ? done * 100 / total : 100);
                Intent progress = new Intent("message_progress");
                progress.putExtra("download", download);
                progress.putExtra("downloadPosition", position);
                LocalBroadcastManager.getInstance(this).sendBroadcast(progress);
            }
        } catch (IOException | IllegalArgumentException e) {
            // The partly written file is removed. IllegalArgumentException covers a URL that
            // Request.Builder rejects.
            FileAccessUtil.deleteFileIfExisting(target);
            sendUnprogress(position);
        }
    }

    private void sendUnprogress(int position) {
        Intent intent = new Intent("message_unprogress");
        intent.putExtra("downloadPosition", position);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
