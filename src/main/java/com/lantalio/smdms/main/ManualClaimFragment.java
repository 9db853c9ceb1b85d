/*
 * Collects one manual claim at a time from a form whose date, month and year fields are set only
 * through pickers, checks it in addClaim and writes it as a row of m_ClaimHeader. After every add,
 * delete or submit, loadClaims reads the distributor's unallocated MANUAL rows again into the
 * claims list that the adapter holds, so the list and total always come from the database, not
 * from the screen. Tapping a listed claim deletes it by reference number. onCreate must run before
 * onViewCreated, which reads preferences and db, and the adapter must be set before the first
 * loadClaims.
 */
package com.lantalio.smdms.main;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.ManualClaimAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.databinding.FragmentManualClaimBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.ManualClaimVO;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Manual claims: each claim added is kept in m_ClaimHeader (claim type "MANUAL") and listed below
 * the form with the total; submit hands the listed claims on to the day close, which uploads the
 * claim headers marked allocated and not yet uploaded.
 */
public class ManualClaimFragment extends SFAFragment {

    /**
     * Every query here except the reference-number check filters on this type, so other claim rows
     * of the same table are never listed, deleted or allocated by this screen.
     */
    private static final String CLAIM_TYPE = "MANUAL";
    /**
     * Format of the date field, used both to show the picked date and to parse it back, in
     * showDatePicker and when storing claimCreatedDt.
     */
    private static final String DATE_PATTERN = "dd-MM-yyyy";

    private FragmentManualClaimBinding binding;
    private SFADatabase db;
    private SFASharedPref preferences;
    /**
     * Final because the adapter keeps this very list; loadClaims refills it in place rather than
     * replacing it.
     */
    private final List<ManualClaimVO> claims = new ArrayList<>();
    private ManualClaimAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = SFADatabase.getInstance(getSFABaseFragmentActivity());
        preferences = SFASharedPref.getOurInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentManualClaimBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The company comes from the stored preference and cannot be edited; addClaim reads it
        // back from this field.
        binding.edtCompany.setText(preferences.readString("PREF_CMP_CODE"));
        binding.edtCompany.setEnabled(false);
        // The date field starts on today, and showDatePicker parses whatever it holds with
        // DATE_PATTERN, so the text must stay in that pattern.
        binding.dateTxt.setText(DateUtil.getCurrentDate());
        binding.jcYearTxt.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        // Not focusable, so a tap reaches the click listeners below instead of opening the
        // keyboard; these four fields change only through the pickers.
        for (EditText picked : new EditText[]{binding.dateTxt, binding.fromJcMonthTxt, binding.toJcMonthTxt, binding.jcYearTxt}) {
            picked.setFocusable(false);
        }
        binding.ivDate.setOnClickListener(v -> showDatePicker());
        binding.dateTxt.setOnClickListener(v -> showDatePicker());
        binding.ivfromjcDate.setOnClickListener(v -> showMonthPicker(binding.fromJcMonthTxt));
        binding.fromJcMonthTxt.setOnClickListener(v -> showMonthPicker(binding.fromJcMonthTxt));
        binding.ivtojcDate.setOnClickListener(v -> showMonthPicker(binding.toJcMonthTxt));
        binding.toJcMonthTxt.setOnClickListener(v -> showMonthPicker(binding.toJcMonthTxt));
        binding.ivjcyearDate.setOnClickListener(v -> showYearPicker());
        binding.jcYearTxt.setOnClickListener(v -> showYearPicker());

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getSFABaseFragmentActivity()));
        adapter = new ManualClaimAdapter(claims);
        adapter.setOnItemClickListener((itemView, position) -> {
            // A row that has lost its adapter position reports -1 and is ignored; otherwise the
            // claim is deleted by its reference number and the list and total are read again.
            if (position >= 0) {
                deleteClaim(claims.get(position).getRefNo());
                loadClaims();
            }
        });
        binding.recyclerview.setAdapter(adapter);
        binding.btnAdd.setOnClickListener(v -> addClaim());
        binding.submitBtn.setOnClickListener(v -> submitClaims());
        // Shows claims added earlier and not yet submitted, since they stay in the table with
        // allocatedFlag 'N'.
        loadClaims();
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // Opens the picker on the date currently shown rather than on today.
        calendar.setTimeInMillis(DateUtil.convertStringDateToTimestamp(binding.dateTxt.getText().toString(), DATE_PATTERN));
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // DatePickerDialog gives a zero-based month, the same base Calendar.set takes, so the
            // values pass through unchanged.
            picked.set(year, month, day);
            binding.dateTxt.setText(DateUtil.covertDateToString(picked.getTime(), DATE_PATTERN));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showMonthPicker(EditText monthTxt) {
        // getMonths returns thirteen entries, the last empty for calendars with a thirteenth
        // month; copying twelve drops it. These English full names are the month text that is
        // stored and later compared.
        String[] months = Arrays.copyOf(new DateFormatSymbols(Locale.ENGLISH).getMonths(), 12);
        new AlertDialog.Builder(requireContext())
                .setItems(months, (dialog, which) -> monthTxt.setText(months[which]))
                .show();
    }

    /**
     * This year and the one before: a claim is raised for a past or running cycle.
     */
    private void showYearPicker() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = {String.valueOf(year), String.valueOf(year - 1)};
        new AlertDialog.Builder(requireContext())
                .setItems(years, (dialog, which) -> binding.jcYearTxt.setText(years[which]))
                .show();
    }

    private void addClaim() {
        ManualClaimVO claim = new ManualClaimVO();
        claim.setCompany(binding.edtCompany.getText().toString().trim());
        claim.setCurrdate(binding.dateTxt.getText().toString().trim());
        claim.setJcYear(binding.jcYearTxt.getText().toString().trim());
        claim.setFromJCMonth(binding.fromJcMonthTxt.getText().toString().trim());
        claim.setToJCMonth(binding.toJcMonthTxt.getText().toString().trim());
        claim.setRefNo(binding.edtRefNo.getText().toString().trim());
        claim.setClaimAmt(binding.edtClaimAmt.getText().toString().trim());
        claim.setClaimDesc(binding.edtClaimDesc.getText().toString().trim());
        claim.setRemarks(binding.edtRemarks.getText().toString().trim());

        // Amount and remarks are not in this check: the amount is tested next and remarks may be
        // left empty.
        if (claim.getRefNo().isEmpty() || claim.getClaimDesc().isEmpty() || claim.getFromJCMonth().isEmpty()
                || claim.getToJCMonth().isEmpty() || claim.getJcYear().isEmpty()) {
            showMessage("Please enter all the claim details");
        } else if (getAmount(claim.getClaimAmt()) <= 0) {
            showMessage(getString(R.string.please_enter_amount));
        } else if (DateUtil.getMonthInt(claim.getToJCMonth()) < DateUtil.getMonthInt(claim.getFromJCMonth())) {
            showMessage("The to month must not be before the from month");
        } else if (isClaimExist(claim.getRefNo())) {
            showMessage("This reference number is already used");
        } else {
            insertClaim(claim);
            // Only the per-claim fields are cleared; date, months and year stay set for the next
            // claim.
            binding.edtRefNo.setText("");
            binding.edtClaimAmt.setText("");
            binding.edtClaimDesc.setText("");
            binding.edtRemarks.setText("");
            loadClaims();
        }
    }

    private void submitClaims() {
        // Nothing to submit when no unallocated claim is listed.
        if (claims.isEmpty()) {
            showMessage(getString(R.string.snackbar_no_records));
            return;
        }
        NotifyUtil.showDialog(requireContext(), getString(R.string.submit), getString(R.string.are_you_sure_you_want_to_submit),
                new NotifyUtil.NotifyListener() {
                    @Override
                    public void onOkClicked() {
                        // allocateClaims flags every unallocated MANUAL row of the distributor,
                        // the same set loadClaims listed, so the reload that follows empties the
                        // list and zeroes the total.
                        allocateClaims();
                        loadClaims();
                        NotifyUtil.showSnackBarGreen(requireContext(), binding.mainScreenLayout,
                                getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_SHORT);
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                }, getString(R.string.ok), getString(R.string.cancel));
    }

    private void loadClaims() {
        // The list is cleared and refilled in place, then the adapter is told, because the adapter
        // reads this same list.
        claims.clear();
        claims.addAll(getPendingClaims());
        adapter.notifyDataSetChanged();
        double total = 0;
        for (ManualClaimVO claim : claims) {
            // Amounts are stored as text, so each is parsed again; one that does not parse adds 0.
            total += getAmount(claim.getClaimAmt());
        }
        // Two decimals with English formatting, so a total of 1250.5 shows as the total label
        // followed by 1250.50 whatever the device locale.
        binding.totalTxt.setText(String.format(Locale.ENGLISH, "%s%.2f", getString(R.string.total_colon), total));
        binding.emptyTagTxt.setText(R.string.snackbar_no_records);
        // Either the empty message or the list is visible, never both.
        binding.emptyTagTxt.setVisibility(claims.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerview.setVisibility(claims.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showMessage(String message) {
        NotifyUtil.showSnackBar(requireContext(), binding.mainScreenLayout, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Answers 0 when Double.parseDouble throws NumberFormatException, so callers treat unparseable
     * text as no amount.
     */
    private static double getAmount(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- m_ClaimHeader: a manual claim is a header of type MANUAL keyed by its reference number ----

    /**
     * Kept with allocatedFlag 'N' until submitted; the claim period runs from the first day of the
     * from month to the last day of the to month of the year, dates as epoch milliseconds like the
     * downloaded claims.
     */
    private void insertClaim(ManualClaimVO claim) {
        // The year field is filled only from showYearPicker, so it holds digits; it fixes the year
        // of both ends of the claim period.
        int year = Integer.parseInt(claim.getJcYear());
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("cmpCode", claim.getCompany());
        values.put("distrCode", preferences.readString("PREF_DISTRCODE"));
        values.put("claimType", CLAIM_TYPE);
        // The reference number fills all three reference columns; claimRefNo is the one
        // isClaimExist and deleteClaim match on.
        values.put("claimsTopSheetRefNo", claim.getRefNo());
        values.put("claimRefNo", claim.getRefNo());
        values.put("confirmationRefNo", claim.getRefNo());
        // Only the from month is kept by name; getPendingClaims recovers the to month from
        // claimToDate.
        values.put("claimMonth", claim.getFromJCMonth());
        values.put("claimYear", claim.getJcYear());
        values.put("claimFromDate", DateUtil.convertStringDateToTimestamp(DateUtil.getFirstOfMonth(claim.getFromJCMonth(), year), "yyyy-MM-dd"));
        values.put("claimToDate", DateUtil.convertStringDateToTimestamp(DateUtil.getLastOfMonth(claim.getToJCMonth(), year), "yyyy-MM-dd"));
        // The creation date is the date field, not the time of insertion, parsed with the same
        // pattern the field shows.
        values.put("claimCreatedDt", DateUtil.convertStringDateToTimestamp(claim.getCurrdate(), DATE_PATTERN));
        values.put("claimAmt", claim.getClaimAmt());
        values.put("approvedAmt", "0");
        values.put("remarks", claim.getRemarks());
        values.put("description", claim.getClaimDesc());
        values.put("claimStatus", "P");
        values.put("changeNo", "0");
        values.put("stockSummaryFlag", "N");
        values.put("claimSummaryFlag", "N");
        values.put("claimStatusDesc", "Pending");
        // Insertion time in milliseconds as text; getPendingClaims lists claims in this order.
        values.put("modDt", String.valueOf(now));
        // Both flags start at N; allocateClaims later sets allocatedFlag to Y, which takes the row
        // off this screen.
        values.put("allocatedFlag", "N");
        values.put("uploadFlag", "N");
        db.getDb().insert("m_ClaimHeader", null, values);
    }

    private boolean isClaimExist(String refNo) {
        // One matching row is enough: moveToFirst is true when the query returned any row, and the
        // try block closes the cursor.
        try (Cursor cursor = db.getDb().rawQuery("SELECT 1 FROM m_ClaimHeader WHERE distrCode = ? AND claimRefNo = ?",
                new String[]{preferences.readString("PREF_DISTRCODE"), refNo})) {
            return cursor.moveToFirst();
        }
    }

    private List<ManualClaimVO> getPendingClaims() {
        List<ManualClaimVO> list = new ArrayList<>();
        // The column order here fixes the indices 0 to 8 read below; adding or moving a column
        // means renumbering those reads.
        try (Cursor cursor = db.getDb().rawQuery("SELECT cmpCode, claimCreatedDt, claimYear, claimMonth, claimToDate, "
                        + "claimRefNo, claimAmt, description, remarks FROM m_ClaimHeader "
                        + "WHERE distrCode = ? AND claimType = ? AND allocatedFlag = 'N' ORDER BY modDt",
                new String[]{preferences.readString("PREF_DISTRCODE"), CLAIM_TYPE})) {
            while (cursor.moveToNext()) {
                ManualClaimVO claim = new ManualClaimVO();
                claim.setCompany(cursor.getString(0));
                // The stored epoch milliseconds are turned back into display text by DateUtil.
                claim.setCurrdate(DateUtil.convertTimestampToStringDate(cursor.getLong(1)));
                claim.setJcYear(cursor.getString(2));
                claim.setFromJCMonth(cursor.getString(3));
                // The to month is rebuilt from claimToDate as a full month name with the MMMM
                // pattern, the same kind of name showMonthPicker offers.
                claim.setToJCMonth(DateUtil.covertLongValueIntoDateString(cursor.getLong(4), "MMMM"));
                claim.setRefNo(cursor.getString(5));
                claim.setClaimAmt(cursor.getString(6));
                claim.setClaimDesc(cursor.getString(7));
                claim.setRemarks(cursor.getString(8));
                list.add(claim);
            }
        }
        return list;
    }

    private void deleteClaim(String refNo) {
        // Limited to unallocated rows, so a claim already submitted is left in place even if the
        // screen still lists it.
        db.getDb().delete("m_ClaimHeader", "distrCode = ? AND claimType = ? AND claimRefNo = ? AND allocatedFlag = 'N'",
                new String[]{preferences.readString("PREF_DISTRCODE"), CLAIM_TYPE, refNo});
    }

    /**
     * Marks the listed claims for the day close's upload (allocated, not uploaded).
     */
    private void allocateClaims() {
        ContentValues values = new ContentValues();
        values.put("allocatedFlag", "Y");
        // Only unallocated rows change, so a second submit with nothing new updates no row.
        db.getDb().update("m_ClaimHeader", values, "distrCode = ? AND claimType = ? AND allocatedFlag = 'N'",
                new String[]{preferences.readString("PREF_DISTRCODE"), CLAIM_TYPE});
    }
}
