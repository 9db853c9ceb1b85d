/*
 * Downloads a file over HTTP GET into a fixed folder under the external storage root as smdms.apk,
 * and reports progress and the outcome through an RxJava Observable. Nothing runs until
 * getAutoUpdateApkObservable is subscribed, and each subscription repeats the whole download.
 * Subscribers see a run of percentage items followed by one success or failure item.
 */
package com.lantalio.smdms.rxjava;

import android.content.Context;

import com.lantalio.smdms.db.FileAccessUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class AutoUpdateApkObservable {

    /**
     * Relative to FileAccessUtil's external storage directory; INSTALL_NEW_APK_LOCATION is this
     * folder plus the file name the download writes.
     */
    public static final String NEW_APK_LOCATION = "Android/data/com.lantalio.smdms.amul/temp";
    public static final String INSTALL_NEW_APK_LOCATION = "Android/data/com.lantalio.smdms.amul/temp/smdms.apk";
    private static final String TAG = "AutoUpdateApkObservable";
    private final WeakReference<Context> contextRef;
    private String urlDownload;

    public AutoUpdateApkObservable(Context context, String urlDownload) {
        contextRef = new WeakReference<>(context);
        this.urlDownload = urlDownload;
    }

    /**
     * With updateProgress 0 it forwards res and ignores i; any other value emits a new ResultData
     * built from i and ignores res, so (e, 1, null, 42) emits a progress item for 42.
     */
    private void emitObserver(ObservableEmitter<ResultData<?>> e, int updateProgress, ResultData<?> res, int i) {
        if(updateProgress == 0){
            e.onNext(res);
        } else {
            e.onNext(new ResultData<>(i));
        }
    }

    public Observable<ResultData<?>> getAutoUpdateApkObservable() {
        // Errors are caught and sent as an APK_DOWNLOAD_FAILURE item through onNext, not through
        // onError.
        return Observable.create(e -> {
            int count;
            InputStream input = null;
            FileOutputStream output = null;
            try {
                URL url = new URL(urlDownload);
                HttpURLConnection conection = (HttpURLConnection) url.openConnection();
                conection.setRequestMethod("GET");
                conection.connect();

                File rootFolder = FileAccessUtil.getInstance().getExternalStorageDirectory();
                File newApkLoc = new File(rootFolder, NEW_APK_LOCATION);
                newApkLoc.mkdirs();
                File outputFile = new File(newApkLoc, "smdms.apk");
                FileAccessUtil.deleteFileIfExisting(outputFile);

                int fileLength = conection.getContentLength();

                input = conection.getInputStream();

                byte data[] = new byte[1024];
                long total = 0;
                output = new FileOutputStream(outputFile);
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage is taken before the chunk is written: with fileLength 2048 and
                    // 1024 bytes read so far, total*100/fileLength gives 50; total is a long, so
                    // total*100 does not overflow int on large files.
                    emitObserver(e, 1, null,(int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                emitObserver(e, 0, new ResultData<>(AsyncResponse.APK_DOWNLOAD_SUCCESS), 0);
            } catch (FileNotFoundException e1) {
                emitObserver(e, 0, new ResultData<>(AsyncResponse.APK_DOWNLOAD_FAILURE), 0);
            } catch (Exception e1) {
                emitObserver(e, 0, new ResultData<>(AsyncResponse.APK_DOWNLOAD_FAILURE), 0);
            } finally {
                // Covers paths where an exception skipped the closes above; close errors are
                // swallowed so they cannot replace the item already emitted.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
            }
        });
    }
}
