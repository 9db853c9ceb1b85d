/*
 * Builds the upload JSON for the stored user type through DayCloseObservableHelper, encrypts it
 * with AESEncryption and writes the ciphertext as one line to uploadJson.txt under UsbSyncFolder
 * on external storage. The work runs only when the returned Observable is subscribed. It first
 * emits a progress-only ResultData of 70 and completes after the file is written. Any exception
 * along the way ends the stream through onError instead. The context is held weakly, so it can be
 * null by the time the stream runs.
 */
package com.lantalio.smdms.rxjava;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.util.AESEncryption;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class LoadUsbSyncDataObservable {

    private static final String TAG = "LoadUsbSyncDataObservab";

    public static final String PATH = FileAccessUtil.getInstance().getExternalStorageDirectory().getAbsolutePath() + "/UsbSyncFolder/";
    public static final String FILENAME = "uploadJson.txt";

    private String userType;
    private String json = "";

    private final WeakReference<Context> contextRef;

    public LoadUsbSyncDataObservable(Context context, String userType) {
        this.userType = userType;
        contextRef = new WeakReference<>(context);
    }

    /**
     * Type 0 forwards data unchanged; any other type ignores data and emits a progress-only item,
     * so type 1 with 70 emits a ResultData with progress 70 and a null result.
     */
    private void emitObserver(final ObservableEmitter<ResultData<?>> emitter, int type, ResultData<?> data, int progress) {
        if (type == 0) {
            emitter.onNext(data);
        } else {
            emitter.onNext(new ResultData<>(progress));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void saveToFile(String data) throws IOException {
        // This will make the directory if it does not exist
        File folder = new File(PATH);
        // mkdir creates only the last folder of PATH, and its false result when the folder already
        // exists is ignored.
        folder.mkdir();

        File targetFile = new File(PATH + FILENAME);

        // Checking whether file exists or not
        if (!targetFile.exists()) {
            targetFile.createNewFile();
        } else {
            // Recreating the file leaves it empty, so the append-mode stream below writes only
            // this data, not data added after an earlier upload.
            targetFile.delete();
            targetFile.createNewFile();
        }

        try (FileOutputStream outputStream = new FileOutputStream(targetFile, true)) {
            // getBytes uses the platform default charset, and the separator comes from the running
            // system.
            outputStream.write((data + System.getProperty("line.separator")).getBytes());
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        }
    }

    public Observable<ResultData<?>> getLoadUsbSyncDataObservable() {
        return Observable.create(emitter -> {
            try {


                // Step 1. Get Sync Json String
                emitObserver(emitter, 1, null, 70);
                Context context = contextRef.get();
                // The helper is given the emitter as well as the context, not just the context.
                DayCloseObservableHelper observableHelper = new DayCloseObservableHelper(context, emitter);
                json = observableHelper.getUploadJson(userType).toString();

                AESEncryption aesEncryption = new AESEncryption("secretkey");
                String cipherText = aesEncryption.encrypt(json);

                // Step 2: Save the encrypted Json String in a txt File in the Specific Folder
                saveToFile(cipherText);

                // Step 3: Complete the stream
                emitter.onComplete();
            } catch (Exception e) {
                // The exception reaches observers here instead of escaping the create callback.
                emitter.onError(e);
            }
        });
    }

}
