/*
 * Combines a singleton holding UI state (the one progress dialog, the swipe listener and a shared
 * Gson) with static helpers that need no instance. Instance methods are reached through
 * getOurInstance. The static methods read the database, SFASharedPref or the lists they are given.
 * The credit-note pair works in order: addValuesintosalesHashMap fills the map and changes the
 * notes in memory. Then addValuesintoHashMap writes every note in that map to the database.
 */
package com.lantalio.smdms.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lantalio.smdms.BuildConfig;
import com.lantalio.smdms.R;
import com.lantalio.smdms.customcalendarview.CalendarPickerView;
import com.lantalio.smdms.customcalendarview.DefaultDayViewAdapter;
import com.lantalio.smdms.databinding.CameraDialogBinding;
import com.lantalio.smdms.databinding.LayoutLoadingSpinnerBinding;
import com.lantalio.smdms.db.OrderBookingHelper;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.models.SalesDBCRNoteModel;
import com.lantalio.smdms.models.SalesReturnVO;
import com.lantalio.smdms.models.ScreenConfig;
import com.lantalio.smdms.service.JSONConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * App-wide helpers: the progress dialog, JSON and GZIP conversion, document numbers, money
 * formats, sharing files, and the small dialogs (camera, date range).
 */
public class AppUtils {

    /**
     * This tag prefixes the error logs of the GZIP helpers.
     */
    private static final String TAG = AppUtils.class.getSimpleName();
    private static final String RUPEE = "\u20B9";
    /**
     * The order matters because getInitialCircleDrawable picks a colour by position modulo the
     * list size; inserting a colour shifts every row's colour.
     */
    private static final List<Integer> COLORS = Collections.unmodifiableList(Arrays.asList(
            Color.rgb(0xE5, 0x73, 0x73), Color.rgb(0x64, 0xB5, 0xF6), Color.rgb(0x81, 0xC7, 0x84),
            Color.rgb(0xFF, 0xB7, 0x4D), Color.rgb(0xBA, 0x68, 0xC8), Color.rgb(0x4D, 0xB6, 0xAC),
            Color.rgb(0xA1, 0x88, 0x7F), Color.rgb(0x90, 0xA4, 0xAE)));

    /**
     * Created lazily, under the class lock, in getOurInstance.
     */
    private static AppUtils ourInstance;

    private final Gson gson = new Gson();
    /**
     * At most one dialog is tracked at a time.
     */
    private Dialog progressDialog;
    /**
     * One listener serves every list set up through initSwipe on this shared instance; a later
     * setSwipeListener call changes it for all of them.
     */
    private SwipeListener swipeListener;

    public interface OnCameraDialogListener {
        void onCameraClick(View view, Dialog dialog);

        void onGalleryClick(View view, Dialog dialog);
    }

    /**
     * Receives the events of showCustomDatePicker: each day tapped, each day cleared, and the OK
     * button.
     */
    public interface OnCustomDatePickerListener {
        void onDateSelected(Date date, CalendarPickerView calendarView);

        void onDateUnselected(Date date);

        void onCustomDatePickerDialogClicked(DialogInterface dialog, int which);
    }

    /**
     * Told the position of a row swiped away in a list set up with initSwipe.
     */
    public interface SwipeListener {
        void onSwiped(int position);
    }

    private AppUtils() {
    }

    /**
     * The method is synchronized so two threads cannot both see null and build two instances.
     */
    public static synchronized AppUtils getOurInstance() {
        if (ourInstance == null) {
            ourInstance = new AppUtils();
        }
        return ourInstance;
    }

    /**
     * Shows the loading spinner with the message, replacing one already shown.
     */
    public void showProgressDialog(Context context, String message) {
        // Dismissing first prevents a second call from leaving the earlier dialog on screen with
        // no reference left to close it.
        cancleProgressDialog();
        LayoutLoadingSpinnerBinding binding = LayoutLoadingSpinnerBinding.inflate(LayoutInflater.from(context));
        binding.tvLoading.setText(message);
        progressDialog = new Dialog(context, R.style.ThemeDialogCustom);
        progressDialog.setContentView(binding.getRoot());
        // The dialog cannot be cancelled by the user, so only cancleProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void cancleProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The reference is cleared even when the dialog was no longer showing.
        progressDialog = null;
    }

    /**
     * Each element of the array read with Gson as the class; empty for no array.
     */
    public <T> List<T> getConvertedListFromJson(JSONArray jsonArray, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString gives each element as JSON text, so objects and primitives are both parsed
            // with the given class.
            list.add(gson.fromJson(jsonArray.optString(i), type));
        }
        return list;
    }

    /**
     * Whether the object has the key with a value other than null.
     */
    public static boolean isJsonNotNull(JSONObject jsonObject, String key) {
        // has alone is true for a key holding an explicit JSON null, which is why the second check
        // is needed.
        return jsonObject.has(key) && !jsonObject.isNull(key);
    }

    /**
     * UTF-8 text gzipped and written as Base64 without line breaks, the form the server sends
     * and takes; decompressGZIP reverses it.
     */
    public String compressGZIP(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The GZIP stream must be closed before toByteArray, because closing writes the GZIP
        // trailer; try-with-resources does that here.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LoggerUtil.printErrorLog(TAG, "compressGZIP: " + e.getMessage());
            // On failure the method returns "", the same value decompressGZIP returns for bad
            // input.
            return "";
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The text of a Base64 gzip string (see compressGZIP); "" when it is not one.
     */
    public static String decompressGZIP(String compressed) {
        // NO_WRAP matches compressGZIP. Text that is not valid Base64 raises
        // IllegalArgumentException, which is caught together with the I/O errors.
        try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(compressed, Base64.NO_WRAP)))) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // The output is read in 8 KB chunks until the end of the stream, since the
            // decompressed size is not known in advance.
            while ((read = gzip.read(buffer)) != -1) {
                text.write(buffer, 0, read);
            }
            return new String(text.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            LoggerUtil.printErrorLog(TAG, "decompressGZIP: " + e.getMessage());
            return "";
        }
    }

    /**
     * The running number of a document for the screen: the counter (suffixNn) set for the screen
     * in c_codeGenerator, four digits wide ("0000" when the screen has none yet). The caller
     * builds the number as prefix + year suffix + this code and, once the document is saved,
     * stores the code plus one with CodeGeneratorQueryHelper.insertCode (no row yet) or
     * updateCode.
     */
    public static String generateCode(SFADatabase db, String screenName) {
        return formatCode(CodeGeneratorQueryHelper.getCodeNumber(db, screenName));
    }

    /**
     * A running number four digits wide, for example 7 gives "0007".
     */
    public static String formatCode(int code) {
        // The width is a minimum: 12345 prints in full as "12345".
        return String.format(Locale.ENGLISH, "%04d", code);
    }

    /**
     * Only null becomes empty; blank text is returned unchanged.
     */
    public static String replaceNullWithEmprty(String value) {
        return value == null ? "" : value;
    }

    private static double toDouble(BigDecimal value) {
        // A missing amount counts as 0 in the sums below.
        return value == null ? 0 : value.doubleValue();
    }

    /**
     * The line's value before discounts and tax; on the stock check screen (classType 3) the
     * value of the stock-check quantity.
     */
    public static double getOrderValueBpOs(int position, List<OrderBookingVO> list, int classType) {
        OrderBookingVO vo = list.get(position);
        // Any classType other than 3 uses the order value.
        return classType == 3 ? toDouble(vo.getStockOrderValue()) : toDouble(vo.getOrderValue());
    }

    public static double getSellingPriceBpOs(int position, List<OrderBookingVO> list) {
        return toDouble(list.get(position).getSellPrice());
    }

    /**
     * The line's tax rate: CGST + SGST + IGST + UTGST + cess, in percent.
     */
    public static double getTotTaxPerBpOs(int position, List<OrderBookingVO> list) {
        OrderBookingVO vo = list.get(position);
        // For example, CGST 9 and SGST 9 with the rest 0 gives 18.
        return vo.getCgstperc() + vo.getSgstPerc() + vo.getIgstPerc() + vo.getUtgstPerc() + vo.getCessPerc();
    }

    /**
     * The line's tax amount: CGST + SGST + IGST + UTGST + cess.
     */
    public static Double getTotalTaxValueBpOs(int position, List<OrderBookingVO> list) {
        OrderBookingVO vo = list.get(position);
        return toDouble(vo.getCgstvalue()) + toDouble(vo.getSgstValue()) + toDouble(vo.getIgstvalue())
                + toDouble(vo.getUtgstValue()) + toDouble(vo.getCessValue());
    }

    /**
     * Whether the day start answer offers a newer app version than this one
     * (BuildConfig.VERSION_NAME); if so its download address is kept under the same key for the
     * update.
     */
    public static boolean isNewApkAvailable(Context context, JSONObject dayStartAnswer) {
        // An empty or absent version means no update.
        String newVersion = dayStartAnswer.optString(JSONConstants.NEW_APP_VERSION, "").trim();
        // An equal or older version returns false and leaves the preferences untouched.
        if (newVersion.isEmpty() || compareVersions(newVersion, BuildConfig.VERSION_NAME) <= 0) {
            return false;
        }
        SharedPreferences.Editor editor = SFASharedPref.getEditor(SFASharedPref.getSharedPreferences(context));
        editor.putString(JSONConstants.NEW_APP_DOWNLOAD_URL, dayStartAnswer.optString(JSONConstants.NEW_APP_DOWNLOAD_URL, ""));
        // apply writes to disk in the background, but readers of the same preferences see the
        // value at once.
        editor.apply();
        return true;
    }

    /**
     * Compares dotted version numbers part by part ("2.18.10" is above "2.18.2"); a part that is
     * not a number counts as 0.
     */
    private static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        // Missing parts count as 0, so "2.18" equals "2.18.0"; the first part that differs
        // decides.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int difference = Integer.compare(versionPart(a, i), versionPart(b, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        try {
            // Spaces around a part are allowed; "10-beta" is not a number and counts as 0.
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the master screen (module and screen number) may create records: its row in the
     * screen configuration (c_ScreenConfiguration) is ticked.
     */
    public static boolean isEnableCreateButtonInMasters(int moduleNo, int screenNo, Context context) {
        List<?> screens = SFADatabase.getInstance(context)
                .getOfflineScreenConfig(SFASharedPref.getOurInstance().readString("PREF_CMP_CODE"));
        for (Object item : screens) {
            ScreenConfig screen = (ScreenConfig) item;
            if (screen.getModuleNo() == moduleNo && screen.getScreenNo() == screenNo) {
                // The first matching row decides: "Y" or "true" in any letter case enables, and
                // anything else disables.
                return "Y".equalsIgnoreCase(screen.getChecked()) || "true".equalsIgnoreCase(screen.getChecked());
            }
        }
        // A screen with no row gets no create button.
        return false;
    }

    /**
     * Sets the credit notes against a bill of the given net amount, oldest first: each note gives
     * up to its balance until the amount is covered. Each note used is put in the map under its
     * index, with its adjusted amount, new balance and settled flag.
     */
    public static void addValuesintosalesHashMap(List<SalesDBCRNoteModel> notes, Map map, double netAmount) {
        double remaining = netAmount;
        // The loop stops once the amount is covered. For example, 500 against notes of 300 and 400
        // takes 300 and then 200, leaving the second note with 100 and unsettled.
        for (int i = 0; i < notes.size() && remaining > 0; i++) {
            SalesDBCRNoteModel note = notes.get(i);
            double adjusted = Math.min(note.getDbCRBal(), remaining);
            // A note with no balance left is skipped and gets no map entry.
            if (adjusted <= 0) {
                continue;
            }
            note.setAdjAmt(adjusted);
            note.setDbCRBal(note.getDbCRBal() - adjusted);
            note.setIsSettled(note.getDbCRBal() <= 0 ? "Y" : "N");
            remaining -= adjusted;
            List<SalesDBCRNoteModel> used = new ArrayList<>();
            used.add(note);
            // The key is the note's index in the list, so keys skip the indexes of notes that were
            // passed over; each value is a one-element list.
            map.put(i, used);
        }
    }

    /**
     * Saves the notes set against the bill (see addValuesintosalesHashMap): one adjustment row for
     * the invoice each, and the note's new balance.
     */
    public static void addValuesintoHashMap(Context context, List<SalesDBCRNoteModel> notes, Map map, String salesmanCode,
                                            String routeCode, String retailerCode, String invoiceNo) {
        SFADatabase db = SFADatabase.getInstance(context);
        OrderBookingHelper helper = new OrderBookingHelper();
        SFASharedPref preferences = SFASharedPref.getOurInstance();
        String cmpCode = preferences.readString("PREF_CMP_CODE");
        String distrCode = preferences.readString("PREF_DISTRCODE");
        // Each note in the map gives one adjustment row and one balance update, in the map's
        // iteration order.
        for (Object value : map.values()) {
            for (Object item : (List<?>) value) {
                SalesDBCRNoteModel note = (SalesDBCRNoteModel) item;
                helper.insertInvoiceCRDBAdjustment(db, cmpCode, distrCode, invoiceNo, note);
                helper.updateSalesDBCRNote(db, cmpCode, distrCode, retailerCode, note);
            }
        }
    }

    /**
     * Shows the sales return total and quantity of the lines.
     */
    public static void calculateOrderTotal(Activity activity, List<SalesReturnVO> lines, TextView totalView, TextView qtyView) {
        double total = 0;
        int quantity = 0;
        for (SalesReturnVO line : lines) {
            total += line.getReturnAmt();
            quantity += line.getReturnQty();
        }
        // The total shows two decimals: lines of 120.5 and 30 show "150.50".
        totalView.setText(String.format(Locale.ENGLISH, "%.2f", total));
        qtyView.setText(String.valueOf(quantity));
    }

    /**
     * The object as a list, or an empty list when it is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> typeSafeCheckCast(Object object) {
        // The elements are not checked, so a List holding another type fails only when an element
        // is read as T.
        return object instanceof List ? (List<T>) object : new ArrayList<>();
    }

    /**
     * The amount in text such as "₹ 1,250.50" (the symbol and grouping commas dropped); 0 for
     * no amount.
     */
    public static double parseToFloat(String amount, String symbol) {
        if (amount == null) {
            return 0;
        }
        String plain = amount.replace(symbol, "").replace(",", "").trim();
        // Blank text after stripping gives 0; any other text that is not a number throws
        // NumberFormatException.
        return plain.isEmpty() ? 0 : Double.parseDouble(plain);
    }

    public static void printLogError(String tag, String message) {
        LoggerUtil.printErrorLog(tag, message);
    }

    /**
     * The address lines that have text, joined with ", ".
     */
    public static String getFullAddressInPDF(String address1, String address2, String address3) {
        StringBuilder address = new StringBuilder();
        for (String line : new String[]{address1, address2, address3}) {
            if (line != null && !line.trim().isEmpty()) {
                // Each line is trimmed and the separator goes only between lines, so "A", " ", "B"
                // gives "A, B".
                address.append(address.length() == 0 ? "" : ", ").append(line.trim());
            }
        }
        return address.toString();
    }

    /**
     * The message for a speech recognizer error code.
     */
    public static String getErrorText(int errorCode) {
        switch (errorCode) {
            case SpeechRecognizer.ERROR_AUDIO:
                return "Audio recording error";
            case SpeechRecognizer.ERROR_CLIENT:
                return "Client side error";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Insufficient permissions";
            case SpeechRecognizer.ERROR_NETWORK:
                return "Network error";
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Network timeout";
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "No match";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "Recognition service busy";
            case SpeechRecognizer.ERROR_SERVER:
                return "Error from server";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "No speech input";
            default:
                // Any code not listed above falls through to this message.
                return "Didn't understand, please try again.";
        }
    }

    /**
     * Shows how strong the password is: the word and colour of PasswordStrengthChecker, and a bar
     * filled a quarter per level; nothing for an empty password.
     */
    public static void updatePasswordStrengthView(Context context, String password, ProgressBar progressBar, TextView strengthView) {
        if (password == null || password.isEmpty()) {
            strengthView.setText("");
            progressBar.setProgress(0);
            return;
        }
        PasswordStrengthChecker strength = PasswordStrengthChecker.calculateStrength(password);
        strengthView.setText(strength.getText(context));
        strengthView.setTextColor(strength.getColor());
        progressBar.setMax(100);
        // The enum's declaration order sets the fill: the first constant shows 25 and the second
        // shows 50.
        progressBar.setProgress((strength.ordinal() + 1) * 25);
    }

    /**
     * Lets the user take a picture or pick one from the gallery; the listener closes the dialog.
     */
    public static void showCameraDialog(Activity activity, OnCameraDialogListener listener) {
        CameraDialogBinding binding = CameraDialogBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.ThemeDialogCustom);
        dialog.setContentView(binding.getRoot());
        // Camera and gallery leave the dialog open; here only the cancel button dismisses it.
        binding.cameraImg.setOnClickListener(v -> listener.onCameraClick(v, dialog));
        binding.galleryImg.setOnClickListener(v -> listener.onGalleryClick(v, dialog));
        binding.dialogButtonCancle.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * A calendar for picking a range of days, from the first of the month a year back to
     * tomorrow; OK hands the choice on.
     */
    public static void showCustomDatePicker(Activity activity, OnCustomDatePickerListener listener) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.date_picker_dialog_layout, null);
        CalendarPickerView calendarView = dialogView.findViewById(R.id.calendarView);
        calendarView.setCustomDayView(new DefaultDayViewAdapter());
        Calendar start = Calendar.getInstance();
        // The start is day 1 of the current month one year back, with the current time of day
        // kept.
        start.set(start.get(Calendar.YEAR) - 1, start.get(Calendar.MONTH), 1);
        Calendar end = Calendar.getInstance();
        // The end is tomorrow, at the same time of day.
        end.add(Calendar.DATE, 1);
        calendarView.setDecorators(Collections.emptyList());
        calendarView.init(start.getTime(), end.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE);
        calendarView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                listener.onDateSelected(date, calendarView);
            }

            @Override
            public void onDateUnselected(Date date) {
                listener.onDateUnselected(date);
            }
        });
        // Only OK is wired. Picked dates reach the listener through onDateSelected as each day is
        // tapped, not when OK is pressed.
        new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setPositiveButton(activity.getString(R.string.ok), listener::onCustomDatePickerDialogClicked)
                .create()
                .show();
    }

    /**
     * Writes the amount with the rupee sign and two decimals.
     */
    public void setInrSymToValue(TextView textView, double amount) {
        // One space goes between the sign and the amount, with no grouping: 1250.5 shows the sign
        // followed by "1250.50".
        textView.setText(String.format(Locale.ENGLISH, "%s %.2f", RUPEE, amount));
    }

    /**
     * Two decimals with Indian grouping, for example 1234567.5 gives "12,34,567.50".
     */
    public String decimalFormatWithLakhs(Double amount) {
        double value = amount == null ? 0 : amount;
        // The absolute value is formatted, so the sign is added once at the end; rounding to two
        // places also happens here.
        String plain = String.format(Locale.ENGLISH, "%.2f", Math.abs(value));
        String whole = plain.substring(0, plain.indexOf('.'));
        StringBuilder grouped = new StringBuilder();
        // Only the last three digits form a group of three; the digits before them are grouped in
        // pairs.
        int firstGroup = whole.length() > 3 ? whole.length() - 3 : 0;
        String lastThree = whole.substring(firstGroup);
        String rest = whole.substring(0, firstGroup);
        for (int i = 0; i < rest.length(); i++) {
            grouped.append(rest.charAt(i));
            // A comma follows each digit at an even distance from the end of rest. With rest
            // "1234", commas fall after the 2nd and 4th digits, giving "12,34,", so 1234567.5
            // becomes "12,34,567.50".
            if ((rest.length() - i - 1) % 2 == 0) {
                grouped.append(',');
            }
        }
        grouped.append(lastThree).append(plain.substring(plain.indexOf('.')));
        // A negative amount gets its sign at the front: -1234.5 gives "-1,234.50".
        return (value < 0 ? "-" : "") + grouped;
    }

    public String decimalFormatWithTwoDigit(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /**
     * The colours the lists use for initials and bubbles, in turn.
     */
    public List<Integer> getColorsList() {
        // Every call returns the same unmodifiable list, and adding to it throws
        // UnsupportedOperationException.
        return COLORS;
    }

    /**
     * A round background in the list colour of the row.
     */
    public Drawable getInitialCircleDrawable(int position) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // abs keeps negative positions in range: with eight colours, row 9 and row -1 both get the
        // second colour.
        circle.setColor(COLORS.get(Math.abs(position) % COLORS.size()));
        return circle;
    }

    /**
     * A blinking (fading in and out) animation that repeats until stopped.
     */
    public Animation loadBlinkAnim() {
        Animation blink = new AlphaAnimation(0.0f, 1.0f);
        // Each fade lasts half a second and the repeat reverses it, so one full blink takes a
        // second.
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        return blink;
    }

    private static Uri shareUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the file's
        // directory.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * The intent that opens the file in an app for its type.
     */
    public Intent openFile(File file, Context context) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(shareUri(context, file), mimeType == null ? "*/*" : mimeType);
        // Read permission is granted through the content URI, and NEW_TASK lets a context that is
        // not an activity start it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void sharePdf(Context context, File file, String subject) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_STREAM, shareUri(context, file));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(share, subject);
        // Starting an activity from a context that is not an activity needs a new task, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Shares the bill PDF of the order.
     */
    public void onShareClick(Context context, File file, Object order) {
        // The share subject and the chooser title are both the file's name.
        sharePdf(context, file, file.getName());
    }

    /**
     * Shares the PDF of the bills printed.
     */
    public void onShareClickForBillPrint(Activity activity, File file, List<?> bills) {
        sharePdf(activity, file, file.getName());
    }

    /**
     * Shares the PDF of the sales returns printed.
     */
    public void onShareClickForSalesReturn(Activity activity, File file, List<?> salesReturns) {
        sharePdf(activity, file, file.getName());
    }

    /**
     * Lets the rows of the list be swiped away to either side; the swipe listener is told which.
     */
    public void initSwipe(RecyclerView recyclerView) {
        // With no drag directions, rows cannot be reordered; swipes to the left and to the right
        // are reported alike.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter
                // is updating; it is passed on unchanged.
                int position = viewHolder.getBindingAdapterPosition();
                // The row is drawn back in place; the listener decides whether it goes.
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemChanged(position);
                }
                // The listener is read at swipe time, so one set after initSwipe still receives
                // the swipe.
                if (swipeListener != null) {
                    swipeListener.onSwiped(position);
                }
            }
        }).attachToRecyclerView(recyclerView);
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
