/*
 * Drives the bill print report end to end under Robolectric. setUp logs in against a local stub
 * server, runs day start and uploads one invoice through the day close endpoint. It then picks
 * both report dates and taps print on the only listed bill, so every test begins with the print
 * choice dialog open. The Bluetooth test walks the device picker and reads the bytes written to
 * the shadow socket. The Wifi test lays out and writes the PDF adapter that the shadowed print
 * manager recorded. Rx schedulers and AsyncTask run inline on the test thread, so most steps have
 * finished before the next line runs.
 */
package com.lantalio.smdms.main.reports.billingprintreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.RecordingPrintManager;
import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.print.BTWrapperActivity;
import com.lantalio.smdms.printer.PrintJobMonitorService;
import com.lantalio.smdms.rxjava.AsyncResponse;
import com.lantalio.smdms.rxjava.DayStartObservable;
import com.lantalio.smdms.service.WebServices;
import com.lantalio.smdms.stub.StubServer;
import com.lantalio.smdms.util.SFASharedPref;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The bill print report's two print choices, for a bill the stub server holds from a day close:
 * "Bluetooth" sends the bill to a paired printer (Robolectric's Bluetooth is the printer's host),
 * "Wifi" hands the bill's PDF to Android printing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingPrintManager.class)
public class BillPrintTest {

    /**
     * Local HTTP stub the app's web calls go to; its base URL is written into PREF_URL before any
     * call, and it is stopped in tearDown.
     */
    private StubServer server;
    private Application app;
    /**
     * The report screen under test, left with the print choice dialog showing once setUp returns.
     */
    private BillPrintReportActivity activity;

    @Before
    public void setUp() throws Exception {
        // Trampoline schedulers run Rx io and main thread work on the calling thread, so day start
        // and the report's loading finish inside the calls that start them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // AsyncTasks run on the calling thread instead of a background pool, for the same reason.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The recorded adapters sit in a static list, so earlier tests' documents are cleared to
        // keep the size check in the Wifi test at exactly one.
        RecordingPrintManager.documents.clear();
        // Frames wait for the clock, so the date picker's smooth scroll ends as time passes.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Code that checks the active network's capabilities sees an internet connection, so the
        // online paths are taken.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        server = new StubServer(0, new File("stubs/data")).start();
        SFASharedPref prefs = SFASharedPref.getOurInstance();
        prefs.writeString("PREF_URL", server.baseUrl());
        // Logs in through the same web call the app uses; the token, company, distributor and user
        // codes from the reply go into shared preferences, which the later calls read.
        JSONObject user = new JSONObject(WebServices.callSettingWS("{\"loginCode\":\"d001\",\"password\":\"d001@123\"}",
                server.baseUrl() + StubServer.LOGIN));
        prefs.writeString("pref_auth_token", user.getString("token"));
        prefs.writeString("PREF_CMP_CODE", user.getString("cmpCode"));
        prefs.writeString("PREF_DISTRCODE", user.getString("distrCode"));
        prefs.writeString("pref_user_code", user.getString("userCode"));
        // A bare host activity is all DayStartObservable needs as its context here.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Emissions with a null result are skipped, so the first real result must be
        // DAY_START_DONE within 120 seconds; anything else fails setUp.
        assertEquals(AsyncResponse.DAY_START_DONE, new DayStartObservable(host, "", false).getDayStartObservable()
                .filter(r -> r.getResult() != null).timeout(120, TimeUnit.SECONDS).blockingFirst().getResult());
        // The bill is uploaded after day start, so the report finds it on the stub server when it
        // loads.
        uploadBill();

        activity = Robolectric.buildActivity(BillPrintReportActivity.class).setup().get();
        pickDate(R.id.layout_start_date);
        pickDate(R.id.layout_end_date);
        RecyclerView bills = activity.findViewById(R.id.billprint_rv);
        idle();
        // Exactly one bill must be listed for the chosen dates; the print tap below uses position
        // 0.
        assertEquals(1, bills.getAdapter().getItemCount());
        // Tapping the row's print icon opens the dialog whose two buttons the tests choose
        // between.
        bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_print).performClick();
    }

    @After
    public void tearDown() throws Exception {
        // Rx hooks are reset and the database singleton closed so the next test builds them
        // afresh.
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        SFADatabase.getInstance(app).close();
        StubSession.reset(SFADatabase.class);
    }

    /** One invoice of the day, as day close uploads it. */
    private void uploadBill() throws Exception {
        JsonObject line = new JsonObject();
        line.addProperty("prodCode", "P001");
        line.addProperty("invoiceQty1", 4);
        line.addProperty("uomCode1", "EA");
        line.addProperty("totalInvoiceQty", 4);
        line.addProperty("freeQty", "0");
        line.addProperty("mrp", 27.0);
        line.addProperty("sellRate", 25.0);
        line.addProperty("grossAmt", 100.0);
        line.addProperty("taxAmt", 5.0);
        line.addProperty("netAmt", 105.0);
        line.addProperty("cgstPerc", 2.5);
        line.addProperty("sgstPerc", 2.5);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("distrCode", "D001");
        invoice.addProperty("invoiceNo", "INV-T1");
        // The invoice date is the current time in milliseconds as a string, which is what puts the
        // bill in the range the date pickers confirm.
        invoice.addProperty("invoiceDt", String.valueOf(System.currentTimeMillis()));
        invoice.addProperty("customerCode", "C001");
        invoice.addProperty("totGrossAmt", 100.0);
        invoice.addProperty("totTaxAmt", 5.0);
        invoice.addProperty("totNetAmt", 105.0);
        invoice.add("invoiceDetailsList", lines);
        JsonArray invoices = new JsonArray();
        invoices.add(invoice);
        JSONObject request = new JSONObject();
        // The invoice array goes up gzipped in the invoiceHeader field, as the stub's day close
        // endpoint reads it.
        request.put("invoiceHeader", StubServer.gzip(invoices.toString()));
        WebServices.callSettingWS(request.toString(), server.baseUrl() + StubServer.DAY_CLOSE);
    }

    /**
     * Opens the date dialog of the given layout and confirms it without changing the date.
     */
    private void pickDate(int layoutId) {
        activity.findViewById(layoutId).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Runs the main looper for one second of clock time; with the choreographer paused this is
     * also what lets animations and smooth scrolls finish.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps a button of the latest dialog, which is the print choice dialog opened in setUp.
     */
    private void choosePrintOption(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void bluetoothSendsTheBillsLinesToThePairedPrinter() throws Exception {
        // Connect permission, an enabled adapter and exactly one bonded device give the picker a
        // single row to tap.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB");
        shadowOf(printer).setName("Thermal Printer");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));

        choosePrintOption(R.id.alert_ok_btn);
        // The report starts the device picker for a result; its intent is replayed into a real
        // BTWrapperActivity and is later used to deliver the result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        BTWrapperActivity pickerActivity = Robolectric.buildActivity(BTWrapperActivity.class, picker).setup().get();
        // The picker's list is the first child of the content view; idling after building it lets
        // the list lay out its rows before the click.
        ListView devices = (ListView) ((ViewGroup) pickerActivity.findViewById(android.R.id.content)).getChildAt(0);
        idle();
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        // Picking the device must finish the picker, which is when its socket is set up for the
        // report to write to.
        assertTrue(pickerActivity.isFinishing());

        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // The shadow socket's output sink yields whatever the app writes to the printer.
        InputStream printerIn = shadowOf(BTWrapperActivity.getMbtSocket()).getOutputStreamSink();
        // The sink is read on its own thread so the app's writes on the test thread do not block;
        // the loop ends on end of stream or when the closed socket throws.
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[1024];
            try {
                for (int n; (n = printerIn.read(buffer)) > 0; ) {
                    // Both threads touch the buffer, so writes and the reads below lock on it.
                    synchronized (received) {
                        received.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                // the socket closed
            }
        });
        // Daemon, so a read still waiting after the test ends does not keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
        // Handing RESULT_OK back to the report is what starts the Bluetooth print.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, null);

        String printed = "";
        // Polls for up to 50 times 100 ms, five seconds, stopping early once the received text
        // contains ONLY; the asserts below then show the full text on failure.
        for (int i = 0; i < 50 && !printed.contains("ONLY"); i++) {
            Thread.sleep(100);
            synchronized (received) {
                printed = new String(received.toByteArray(), StandardCharsets.US_ASCII);
            }
        }
        assertTrue(printed, printed.contains("Tax Invoice"));
        assertTrue(printed, printed.contains("Shree Ganesh Distributors"));
        assertTrue(printed, printed.contains("Balaji Kirana Stores"));
        assertTrue(printed, printed.contains("Inv No : INV-T1"));
        assertTrue(printed, printed.contains("Toned Milk 500 ml"));
        assertTrue(printed, printed.contains("Net Amount"));
        assertTrue(printed, printed.contains("105.00"));
    }

    @Test
    public void wifiHandsTheBillsPdfToThePrintJob() throws Exception {
        // The cancel button of the print choice dialog is the Wifi choice.
        choosePrintOption(R.id.alert_cancel_btn);

        // The Wifi path starts the print job monitor service and hands its adapter to the print
        // manager, which the shadow records.
        assertEquals(PrintJobMonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, RecordingPrintManager.documents.size());
        PrintDocumentAdapter document = RecordingPrintManager.documents.get(0);
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        List<PrintDocumentInfo> laidOut = new ArrayList<>();
        // Old attributes and extras are null, as for a first layout; the callback only collects
        // the info.
        document.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                laidOut.add(info);
            }
        }, null);
        // The adapter must describe its output as a document.
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, laidOut.get(0).getContentType());

        File spooled = File.createTempFile("spool", ".pdf");
        List<PageRange[]> written = new ArrayList<>();
        // The adapter's stream closes the descriptor when the write ends.
        ParcelFileDescriptor out = ParcelFileDescriptor.open(spooled, ParcelFileDescriptor.MODE_WRITE_ONLY);
        // onWrite must report completion through the callback exactly once before the spooled file
        // is read.
        document.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                written.add(pages);
            }
        });
        assertEquals(1, written.size());
        // The spooled bytes must parse as a PDF whose first page names the invoice and retailer.
        PdfReader pdf = new PdfReader(Files.readAllBytes(spooled.toPath()));
        String text = PdfTextExtractor.getTextFromPage(pdf, 1);
        assertTrue(text, text.contains("INV-T1"));
        assertTrue(text, text.contains("Balaji Kirana Stores"));
    }
}
