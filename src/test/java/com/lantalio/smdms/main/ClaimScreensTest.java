/*
 * Drives the claim screens end to end under Robolectric: each test logs in through a StubSession,
 * picks a bottom-navigation tab, taps a menu tile, and builds the activity that the tap asked for.
 * It then works through spinners, recycler rows and dialogs as a user would. Results are checked
 * in the session's database and in the text of the last PDF handed to the recording print manager.
 * printedText spools that PDF to a temporary file and reads it back with iText. setUp runs
 * AsyncTask work inline and clears the recorded print jobs, and layout() gives recycler views a
 * fixed size so their view holders exist before the helpers look them up.
 */
package com.lantalio.smdms.main;

import static com.lantalio.smdms.StubSession.YY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lantalio.smdms.RecordingPrintManager;
import com.lantalio.smdms.AppStart;
import com.lantalio.smdms.R;
import com.lantalio.smdms.StubSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

/** The claim jobs (jobs.md G), each opened from its menu tile after a login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RecordingPrintManager.class)
public class ClaimScreensTest {

    /**
     * Renders the newest recorded print job: its adapter's onWrite writes all pages into a
     * temporary PDF, and only page 1 of that file is extracted as text, so text on later pages is
     * never seen. With no recorded job, docs.size() - 1 is -1 and get throws.
     */
    static String printedText() throws Exception {
        java.util.List<android.print.PrintDocumentAdapter> docs = RecordingPrintManager.documents;
        android.print.PrintDocumentAdapter document = docs.get(docs.size() - 1);
        File spooled = File.createTempFile("spool", ".pdf");
        android.os.ParcelFileDescriptor out = android.os.ParcelFileDescriptor.open(spooled, android.os.ParcelFileDescriptor.MODE_WRITE_ONLY);
        // The write callback is an empty subclass, so nothing waits for onWriteFinished; reading
        // the file straight after relies on onWrite having written it before returning.
        document.onWrite(new android.print.PageRange[]{android.print.PageRange.ALL_PAGES}, out, new android.os.CancellationSignal(),
                new android.print.PrintDocumentAdapter.WriteResultCallback() { });
        com.itextpdf.text.pdf.PdfReader pdf = new com.itextpdf.text.pdf.PdfReader(java.nio.file.Files.readAllBytes(spooled.toPath()));
        return com.itextpdf.text.pdf.parser.PdfTextExtractor.getTextFromPage(pdf, 1);
    }

    private StubSession session;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // AsyncTask work runs on the calling thread, so any background part of a tap has finished
        // before the next step looks at the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // documents is static and outlives a test; clearing it stops printedText from reading a
        // job printed by an earlier test.
        RecordingPrintManager.documents.clear();
        session = new StubSession();
        // Every test in this class starts from the logged-in main activity returned here.
        main = session.login();
    }

    @After
    public void tearDown() throws Exception {
        session.close();
    }

    static void saveDialog(Dialog dialog, File out) throws Exception {
        View decor = dialog.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from being given a zero size when the decor has not
        // been laid out; such a dialog is saved as a 1×1 image instead of failing.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bmp));
        out.getParentFile().mkdirs();
        try (java.io.FileOutputStream fos = new java.io.FileOutputStream(out)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, fos);
        }
    }

    private static void idle() {
        // Each tap is followed by this so the work it posted runs before the next lookup or
        // assertion; every step here uses the same one-second span.
        StubSession.idle(Duration.ofSeconds(1));
    }

    private static void layout(View v) {
        // A RecyclerView binds view holders only once measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this; 720×1200 pixels at
        // xhdpi is 360×600 dp, within the w360dp-h640dp screen.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1200);
    }

    /**
     * Matches the tile by exact tvName text, and only tiles that get a view holder within the
     * 1200-pixel layout can be found. The click merely records a start request, so the recorded
     * intent's class is built with setup() to get the screen that would have opened.
     */
    private Activity openTile(int tab, int gridId, String name) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(tab);
        idle();
        RecyclerView grid = main.findViewById(gridId);
        layout(grid);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.tvName)).getText().toString())) {
                item.performClick();
                idle();
                Intent next = shadowOf(main).getNextStartedActivity();
                // Class.forName with asSubclass(Activity.class) turns the intent's component name
                // into a class Robolectric can build; passing the intent hands the screen its
                // extras.
                Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                idle();
                return opened;
            }
        }
        // Reached when no laid-out tile shows that name.
        throw new AssertionError("no tile " + name);
    }

    /** Opens Claims, picks the first claim type and opens the first month's claim sheet. */
    private Dialog openClaimSheet() throws Exception {
        Activity claims = openTile(R.id.navigation_transaction, R.id.mRecyclerTransactionDashboard, "Claims");
        ((Spinner) claims.findViewById(R.id.spinner_claim_type)).setSelection(1);
        // Idling lets the spinner's selection be handled and the month list filled before it is
        // laid out.
        idle();
        RecyclerView months = claims.findViewById(R.id.rv_claim_generate_month_year);
        layout(months);
        // Position 0 of the month list opens the claim sheet, which appears as a dialog and is
        // fetched as the latest one shown.
        months.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Ticks the claim of a claim sheet's row. */
    private static void tick(RecyclerView rows, int row) {
        layout(rows);
        // Each sheet row holds its own RecyclerView of columns, which needs its own layout before
        // a column's view holder exists; column 0 carries the select check box.
        RecyclerView columns = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_claim_selection_column);
        layout(columns);
        columns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_claim_select).performClick();
        idle();
    }

    /**
     * Ticks row 1 only, goes on with next_btn to the confirmation dialog, enters remarks and
     * confirms; the database then holds one claim header carrying the claim number, the
     * confirmation number and the remarks, and the printout names that claim.
     */
    @Test
    public void claimGenerateConfirmsTheTickedClaim_andPrintsIt() throws Exception {
        Dialog sheet = openClaimSheet();
        RecyclerView rows = sheet.findViewById(R.id.rv_claim_details);
        tick(rows, 1);
        // Writes a picture of the ticked sheet under target/screens; it asserts nothing.
        saveDialog(sheet, new File("target/screens/claims_sheet.png"));
        sheet.findViewById(R.id.next_btn).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.edittext_remarks)).setText("January scheme");
        confirm.findViewById(R.id.confirm_btn).performClick();
        idle();

        // getAllClaimHeader reads what the confirmation stored; a size of 1 ties the one ticked
        // row to a single header.
        java.util.List<com.lantalio.smdms.models.ClaimHeaderModel> upload = session.db.getAllClaimHeader();
        assertEquals(1, upload.size());
        assertEquals("CLM2601001", upload.get(0).getClaimRefNo());
        // the top sheet number, then the year and running number of the "Claims Top Sheet" key
        assertEquals("TS2601001_" + YY + "0001", upload.get(0).getConfirmationRefNo());
        assertEquals("January scheme", upload.get(0).getRemarks());
        // The confirmation ends in an alert whose OK is tapped and idled before printedText reads
        // the newest recorded job.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok_btn).performClick();
        idle();
        assertTrue(printedText().contains("CLM2601001"));
    }

    /** The last column of a claim sheet's row, where its details icon is. */
    private static View lastColumn(RecyclerView rows, int row) {
        // Scrolling to the last column before layout gives it a view holder even when the columns
        // run past the 720-pixel width; an empty column list would make last -1.
        layout(rows);
        RecyclerView columns = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_claim_selection_column);
        int last = columns.getAdapter().getItemCount() - 1;
        columns.scrollToPosition(last);
        layout(columns);
        return columns.findViewHolderForAdapterPosition(last).itemView;
    }

    /**
     * With two claims ticked the sheet total is their sum, 2800 + 950 = 3750; the details icon of
     * row 1 then prints that claim alone, so its grand total is 2800.00 rather than 3750.00.
     */
    @Test
    public void claimGenerateDetailsOfOneTickedClaim_totalThatClaimOnly() throws Exception {
        Dialog sheet = openClaimSheet();
        RecyclerView rows = sheet.findViewById(R.id.rv_claim_details);
        // both claims of the top sheet ticked: CLM2601001 for 2800 and CLM2601002 for 950
        tick(rows, 1);
        tick(rows, 2);
        assertEquals("\u20b9 3750.00", ((TextView) sheet.findViewById(R.id.order_summary_total_txt)).getText().toString());

        lastColumn(rows, 1).findViewById(R.id.iv_action).performClick();
        idle();
        String printed = printedText();
        // The whole printed text is the failure message, so a failed check shows what was printed.
        assertTrue(printed, printed.contains("CLM2601001"));
        assertTrue(printed, printed.contains("Grand Total 2800.00"));
    }

    /**
     * Claim Reports, under the Reports tab, shows confirmed claims the database already holds:
     * opening the first month gives a sheet totalling ₹ 4200.00, and its printer button prints a
     * PDF naming CLM2512001.
     */
    @Test
    public void claimReportShowsTheMonthsConfirmedClaims_andPrintsThem() throws Exception {
        Activity report = openTile(R.id.navigation_reports, R.id.report_menu_recyclerview, "Claim Reports");
        ((Spinner) report.findViewById(R.id.spinner_claim_type)).setSelection(1);
        idle();
        RecyclerView months = report.findViewById(R.id.rv_claim_generate_month_year);
        // A picture of the report with its month list, before a month is opened.
        AppStart.save(report, new File("target/screens/claim_report.png"));
        layout(months);
        months.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("\u20b9 4200.00", ((TextView) sheet.findViewById(R.id.order_summary_total_txt)).getText().toString());
        sheet.findViewById(R.id.printer_btn).performClick();
        idle();
        assertTrue(printedText().contains("CLM2512001"));
    }

    /** A scheme claim of this month on the server, with one invoice under it, sent up as day close sends claims. */
    private void serverClaimThisMonth() throws Exception {
        // The claim's month, year and from date come from the first day of the current month and
        // its to date is now, so a report asked for this month finds it; only the day field is
        // reset, so the from time keeps the current time of day.
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        com.google.gson.JsonObject detail = new com.google.gson.JsonObject();
        detail.addProperty("invoiceNo", "INV-C1");
        detail.addProperty("invoiceDt", "2026-01-10");
        detail.addProperty("customerCode", "C001");
        detail.addProperty("utilizedAmt", 640.0);
        com.google.gson.JsonArray details = new com.google.gson.JsonArray();
        details.add(detail);
        com.google.gson.JsonObject claim = new com.google.gson.JsonObject();
        claim.addProperty("distrCode", "D001");
        claim.addProperty("claimType", "SCH");
        claim.addProperty("claimsTopSheetRefNo", "TS-NOW");
        claim.addProperty("claimRefNo", "CLM-NOW");
        // Calendar.MONTH counts January as 0, hence + 1: January gives "1".
        claim.addProperty("claimMonth", String.valueOf(first.get(java.util.Calendar.MONTH) + 1));
        claim.addProperty("claimYear", String.valueOf(first.get(java.util.Calendar.YEAR)));
        claim.addProperty("claimFromDate", String.valueOf(first.getTimeInMillis()));
        claim.addProperty("claimToDate", String.valueOf(System.currentTimeMillis()));
        // The report total asserted later, ₹ 640.00, matches claimAmt rather than approvedAmt 600.
        claim.addProperty("claimAmt", 640.0);
        claim.addProperty("approvedAmt", 600.0);
        claim.addProperty("claimStatus", "A");
        claim.addProperty("claimStatusDesc", "Approved");
        claim.addProperty("schemeCode", "SCH001");
        claim.add("claimDetailList", details);
        com.google.gson.JsonArray claims = new com.google.gson.JsonArray();
        claims.add(claim);
        org.json.JSONObject request = new org.json.JSONObject();
        // The JSON array is gzipped by the stub server's helper and placed under
        // updateClaimStatus, the form in which day close sends claims.
        request.put("updateClaimStatus", com.lantalio.smdms.stub.StubServer.gzip(claims.toString()));
        // Posts through the program's own web-service call to the stub's DAY_CLOSE address, so the
        // server holds the claim before the report asks for it.
        com.lantalio.smdms.service.WebServices.callSettingWS(request.toString(), session.server.baseUrl() + com.lantalio.smdms.stub.StubServer.DAY_CLOSE);
    }

    /**
     * The downloaded report lists the one claim posted by serverClaimThisMonth, totals its claimed
     * 640, and printing that claim's details gives a PDF naming its invoice INV-C1.
     */
    @Test
    public void downloadedClaimReportListsTheServersClaims_andPrintsTheirInvoices() throws Exception {
        serverClaimThisMonth();
        // Gives the active network the internet capability, so a check for that capability finds
        // it and Submit goes to the stub server.
        android.net.ConnectivityManager connectivity = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Activity report = openTile(R.id.navigation_reports, R.id.report_menu_recyclerview, "New Claim Reports");
        ((Spinner) report.findViewById(R.id.spinner_claim_type)).setSelection(1);
        idle();
        report.findViewById(R.id.btn_submit).performClick();
        // The download runs on another thread, so the loop polls every 50 ms, idling between
        // tries, until the list has an adapter or 10 seconds pass; after a timeout getItemCount
        // below meets a null adapter.
        long end = System.currentTimeMillis() + 10000;
        RecyclerView rows = report.findViewById(R.id.rv_claim_generate_month_year);
        while (rows.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        AppStart.save(report, new File("target/screens/claim_report_downloaded.png"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("\u20b9 640.00", ((TextView) report.findViewById(R.id.tv_tot_claim_amt)).getText().toString());
        layout(rows);
        // Each row's view_detail_icon opens a details dialog with a printer button, and printing
        // from it lists the claim's invoices.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_detail_icon).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.printer_btn).performClick();
        idle();
        assertTrue(printedText().contains("INV-C1"));
    }
}
