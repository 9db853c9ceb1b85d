/*
 * Builds a single-sheet .xls report from a JSON table and then shares it or saves and opens it.
 * The constructor parses the JSON once. createExcelFile and createXlFile each write a bold blue
 * header row from the "cols" labels and one text row per "rows" entry, and save the workbook to
 * the file that getFile prepares in a pdf folder under the app's local files directory. They then
 * branch on shareOrDownload: "share" goes to shareFile, and any other value copies the file to the
 * given uri with FileUtils.writeDocument and opens it with openFiler. The two build methods differ
 * in sheet and file naming, in the key read for each row's cells, and in how they report failure.
 */
package com.lantalio.smdms.util.excelutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.main.SFAApplication;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcelCreationNew {

    /**
     * createXlFile uses this for the download copy and its toasts, while the context argument is
     * used for sharing and opening.
     */
    private BaseActivity activity;
    private static final String TAG = "excelCreation";
    private static final String FILE_TYPE_TABLE = "TABLE";
    /**
     * Read by both build methods. It must hold a "cols" array of objects with "label" and a "rows"
     * array of objects that hold arrays of objects with "v".
     */
    private final JSONObject jsonObject;
    /**
     * Compared case-insensitively with "share"; any other value takes the save-and-open path.
     */
    private final String shareOrDownload;
    /**
     * Becomes part of createXlFile's sheet and file names; string concatenation turns a null
     * argument into "null" in both.
     */
    private String selectedProcessName = "";

    /**
     * Throws JSONException immediately if jsonString is not a JSON object, so a bad payload fails
     * before any workbook is built.
     */
    public ExcelCreationNew(BaseActivity activity, String jsonString, String shareOrDownload, String selectedProcessName) throws JSONException {
        this.activity = activity;
        jsonObject = new JSONObject(jsonString);
        this.shareOrDownload = shareOrDownload;
        this.selectedProcessName = selectedProcessName;
    }

    @NonNull
    public static File getFile(String fileName) throws IOException {
        // Replaces each character other than ASCII letters, digits, dot and hyphen with an
        // underscore, e.g. "Stock Report:A.xls" becomes "Stock_Report_A.xls".
        String sanitized = fileName.replaceAll("[^a-zA-Z0-9.-]", "_");
        // The empty child name makes this the local files directory itself.
        File filesDir = new File(SFAApplication.getLocalFilesDir(), "");
        File documentsDir = new File(filesDir, "pdf");
        File filePath = new File(documentsDir, sanitized);
        if (!documentsDir.exists()) {
            // mkdir creates only the pdf folder and depends on the local files directory already
            // existing.
            documentsDir.mkdir();
        }
        if (!filePath.exists()) {
            filePath.createNewFile();
        } else {
            // A file with the same name is deleted and recreated, so an earlier report of that
            // name is discarded.
            filePath.delete();
            filePath.createNewFile();
        }
        return filePath;
    }


    public static void openFiler(Context context, File file, String key) {
        int sdkInt = Build.VERSION.SDK_INT;
        // getUriForFile throws IllegalArgumentException if the file is outside the paths this
        // FileProvider authority exposes; that exception is not caught here.
        Uri uri = FileProvider.getUriForFile(context, "com.lantalio.smdms.amul.fileprovider", file);
        Intent intent = new Intent();
        // The grant flags let the receiving app open the content URI without any storage
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        // Any key other than "TABLE" (ignoring case) is treated as an image.
        if (key.equalsIgnoreCase(FILE_TYPE_TABLE)) {
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        // From API 30 the intent is started directly; on older versions it is wrapped in a
        // chooser.
        if (sdkInt >= 30) {
            context.startActivity(intent);
        } else {
            context.startActivity(Intent.createChooser(intent, "Open File Using"));
        }
    }

    public static void shareFile(Context context, File file, String key) {
        // Any exception from building or starting the intent, for instance when no app can receive
        // it, is caught below and not passed to the caller.
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Uri uri = FileProvider.getUriForFile(context, "com.lantalio.smdms.amul.fileprovider", file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);

            if (key.equalsIgnoreCase(FILE_TYPE_TABLE)) {
                intent.setType("application/x-excel");
            } else {
                intent.setType("image/*");
            }

            // EXTRA_STREAM carries the content URI that the flags above grant access to.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            if (sdkInt >= 30) {
                context.startActivity(intent);
            } else {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_excel)));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a sheet named heading_fromDate, then writes, shares or saves the file. Every failure
     * ends in a toast rather than an exception, except an IOException from closing the workbook.
     */
    public void createExcelFile(Context context, Uri uri, String heading, String fromDate) {
        HSSFWorkbook workbook = null;
        try {
            workbook = new HSSFWorkbook();
            Sheet spreadsheet = workbook.createSheet(heading + "_" + fromDate);
            Row row = spreadsheet.createRow(0);
            // One bold royal-blue font is shared by all header cells, while a separate cell style
            // is created for each header cell.
            Font custom_font1 = workbook.createFont();
            custom_font1.setColor(IndexedColors.ROYAL_BLUE.getIndex());
            custom_font1.setBold(true);
            JSONArray jsonArray = jsonObject.getJSONArray("cols");
            int cellIndex = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String value = object.getString("label");
                // cellIndex advances in step with i, so header i lands in column i.
                Cell cell_a1 = row.createCell(cellIndex++);
                cell_a1.setCellValue(value);
                HSSFCellStyle style = workbook.createCellStyle();
                style.setFont(custom_font1);
                cell_a1.setCellStyle(style);
                // POI widths are in 1/256 of a character, so 6000 is about 23 characters. Columns
                // 0 to 122 are set however many headers there are, and each header pass repeats
                // the same settings.
                for (int a = 0; a < 123; a++) {
                    spreadsheet.setColumnWidth(a, 6000);
                }
            }

            JSONArray rows = jsonObject.getJSONArray("rows");
            for (int j = 0; j < rows.length(); j++) {
                Row row1 = spreadsheet.createRow(j + 1);
                JSONObject object = rows.getJSONObject(j);
                // Row objects are keyed by their 1-based position: the first must hold its cells
                // under "c1" and the second under "c2". Any other key throws JSONException, which
                // ends in the outer toast.
                JSONArray array = object.getJSONArray("c" + (j + 1));
                int z = 0;
                for (int k = 0; k < array.length(); k++) {
                    object = array.getJSONObject(k);
                    // getString turns numeric "v" values into text, so every cell is written as a
                    // string.
                    String nr = object.getString("v");
                    Cell cel_a1 = row1.createCell(z++);
                    cel_a1.setCellValue(nr);
                }
                for (int b = 0; b < 123; b++) {
                    spreadsheet.setColumnWidth(b, 6000);
                }
            }
            File excelFile = null;
            try {
                // The name also carries the current time from DateUtil, and getFile then sanitizes
                // the whole name.
                excelFile = getFile(heading + "_" + fromDate + "_" + DateUtil.getCurrentYearMonthDateTime() + ".xls");
            } catch (IOException e) {
                e.getMessage();
            }

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(excelFile.getPath());
                // The workbook is fully written to the local file before the branch, so both the
                // share and the download paths use the complete file.
                workbook.write(fileOutputStream);
                if (shareOrDownload.equalsIgnoreCase("share")) {
                    shareFile(context, excelFile, FILE_TYPE_TABLE);
                } else {
                    fileOutputStream.flush();
                    if (uri != null) {
                        // The local file goes to FileUtils.writeDocument only when a target uri
                        // was given. A success toast and a view intent follow.
                        FileUtils.writeDocument(context, excelFile, uri);
                        Toast.makeText(context, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                        openFiler(context, excelFile, FILE_TYPE_TABLE);
                    } else {
                        Toast.makeText(context, (context.getString(R.string.failed)), Toast.LENGTH_SHORT).show();
                    }
                }
                fileOutputStream.close();
            } catch (IOException e) {
                e.getMessage();
                Toast.makeText(context, "Failed to create excel file", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Failed to create excel file", Toast.LENGTH_LONG).show();
        } finally {
            // The workbook is closed on every path. An IOException from close is rethrown through
            // sneakyThrow and leaves this method, unlike the other failures.
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /**
     * Follows the same flow as createExcelFile with three differences: the sheet is named
     * OnlineReport_ plus selectedProcessName, every row's cells sit under the fixed key "c", and
     * the file name carries System.currentTimeMillis(). Failures outside the write block end
     * without any message.
     */
    public void createXlFile(Context context, Uri uri) {
        HSSFWorkbook workbook = null;
        try {
            workbook = new HSSFWorkbook();
            Sheet spreadsheet = workbook.createSheet("OnlineReport_" + selectedProcessName);
            Row row = spreadsheet.createRow(0);
            Font custom_font1 = workbook.createFont();
            custom_font1.setColor(IndexedColors.ROYAL_BLUE.getIndex());
            custom_font1.setBold(true);
            JSONArray jsonArray = jsonObject.getJSONArray("cols");
            int cellIndex = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String value = object.getString("label");
                Cell cell_a1 = row.createCell(cellIndex++);
                cell_a1.setCellValue(value);
                HSSFCellStyle style = workbook.createCellStyle();
                style.setFont(custom_font1);
                cell_a1.setCellStyle(style);
                for (int a = 0; a < 123; a++) {
                    // When a is 0, column 0 is set to 4000 and then to 6000, so every column from
                    // 0 to 122 ends at 6000.
                    spreadsheet.setColumnWidth(0, 4000);
                    spreadsheet.setColumnWidth(a, 6000);
                }
            }

            JSONArray rows = jsonObject.getJSONArray("rows");
            for (int j = 0; j < rows.length(); j++) {
                Row row1 = spreadsheet.createRow(j + 1);
                JSONObject object = rows.getJSONObject(j);
                // Every row object uses the key "c", e.g. {"c":[{"v":"10"},{"v":"abc"}]} puts "10"
                // in column 0 and "abc" in column 1.
                JSONArray array = object.getJSONArray("c");
                int z = 0;
                for (int k = 0; k < array.length(); k++) {
                    object = array.getJSONObject(k);
                    String nr = object.getString("v");
                    Cell cel_a1 = row1.createCell(z++);
                    cel_a1.setCellValue(nr);
                }
                for (int b = 0; b < 123; b++) {
                    spreadsheet.setColumnWidth(0, 4000);
                    spreadsheet.setColumnWidth(b, 6000);
                }
            }
            File excelFile = null;
            try {
                excelFile = getFile("OnlineReport_" + selectedProcessName + "_" + System.currentTimeMillis() + ".xls");
            } catch (IOException e) {
                e.getMessage();
            }

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(excelFile.getPath());
                workbook.write(fileOutputStream);
                if (shareOrDownload.equalsIgnoreCase("share")) {
                    shareFile(context, excelFile, FILE_TYPE_TABLE);
                } else {
                    fileOutputStream.flush();

                    if (uri != null) {
                        // The copy and the toasts here go through the stored activity, while
                        // sharing and opening use context.
                        FileUtils.writeDocument(activity, excelFile, uri);
                        Toast.makeText(activity, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
                        openFiler(context, excelFile, FILE_TYPE_TABLE);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    }
                }
                fileOutputStream.close();
            } catch (IOException e) {
                e.getMessage();
                // Only IOException thrown inside this block reaches this toast; other exceptions
                // go to the silent outer catch.
                Toast.makeText(activity, "Not OK", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // failures while building the report are silently ignored
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
