/*
 * Robolectric shadow for PrintManager whose print only appends the adapter to a static list and
 * returns null, so no print job is ever created. It takes effect only in tests that register it in
 * @Config shadows.
 */
package com.lantalio.smdms;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the system print spooler in the tests: keeps each document handed to print(). */
@Implements(PrintManager.class)
public class RecordingPrintManager {
    /**
     * Static and never cleared here, so a test that reads it must clear it first or it will see
     * documents from earlier tests in the same JVM.
     */
    public static final List<PrintDocumentAdapter> documents = new ArrayList<>();

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        documents.add(documentAdapter);
        // Callers get null instead of a PrintJob.
        return null;
    }
}
