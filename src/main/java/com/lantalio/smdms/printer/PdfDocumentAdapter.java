/*
 * The framework calls onLayout, then onWrite one or more times, then onFinish. The PDF at path is
 * never opened for layout, so the page count stays unknown and every write sends the whole file.
 */
package com.lantalio.smdms.printer;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import com.lantalio.smdms.util.LoggerUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a finished PDF file to Android printing as it is: the layout reports one document and the
 * write copies the file's bytes to the print job. The listener hears when the job is done.
 */
public class PdfDocumentAdapter extends PrintDocumentAdapter {

    private static final String TAG = PdfDocumentAdapter.class.getSimpleName();

    private final String path;
    private final PrintFinishListener printFinishListener;

    public PdfDocumentAdapter(Context context, String path, PrintFinishListener printFinishListener) {
        this.path = path;
        this.printFinishListener = printFinishListener;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A layout cancelled before it starts must be reported, so the framework stops waiting.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(path).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // Passing true when the attributes changed tells the framework the content may differ, so
        // it asks for a fresh onWrite.
        callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buf = new byte[16384];
            int size;
            // Stops at end of file, where read returns -1, or on cancellation. A chunk read in the
            // same test that sees the cancel is not written.
            while ((size = in.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                out.write(buf, 0, size);
            }
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // The whole file is copied every time, so all pages are reported whatever range
                // was asked for.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // A missing or unreadable file lands here and fails the job with the exception's
            // message.
            LoggerUtil.printErrorLog(TAG, "onWrite: " + e.getMessage());
            callback.onWriteFailed(e.getMessage());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The listener may be null, in which case the finish goes unreported.
        if (printFinishListener != null) {
            printFinishListener.onPrintFinished();
        }
    }

    public interface PrintFinishListener {
        void onPrintFinished();
    }
}
