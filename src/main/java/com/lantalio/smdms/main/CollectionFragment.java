/*
 * Records cash and cheque collections for one retailer and hands the totals to the
 * pending-collection screen. onCreate reads the retailer, route and salesman codes from the
 * arguments. onCreateView shows the total due, then restores the list from saved state or loads
 * stored rows, and binds them to a RecyclerView. onClick adds cash or cheque rows to the in-memory
 * list and recomputes the collected total after each change. Submitting gets or generates a
 * collection number, writes every row to the database and navigates on. Pressing back calls
 * deleteCollection with flag "N" when rows exist.
 */
package com.lantalio.smdms.main;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.CollectionReportAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.CollectionVO;
import com.lantalio.smdms.models.PendingBillVO;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.lantalio.smdms.util.ThemeUtil;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener so that one onClick method, switching on the view id, handles
 * the tabs, both add buttons, the date picker row and the final submit.
 */
public class CollectionFragment extends SFAFragment implements View.OnClickListener {

    private static final String TAG = "CollectionFragment";
    private RecyclerView recyclerView;
    /**
     * Rows shown for this retailer. Adding a cash or cheque row, or deleting a row, mutates this
     * list, then calls notifyDataSetChanged on collectionAdapter and recomputes the collected
     * total.
     */
    private List<CollectionVO> collectionList;
    private SFADatabase db;
    private TextView outstandingTxt, totalCollectionTxt, cashLayout, chequeLayout, emptyText;
    private ConstraintLayout cashSelectionLayout, chequelectionLayout, collectionScreenlayout;
    private Spinner chequeBanknameSpinner;
    private TextView chequeDateTxt;
    private EditText bankName, chequeNoEdt, chequeAmountEdt, cashAmountEdt;
    private List<PendingBillVO> creditAddedList;
    /**
     * chequeDate is set by the date picker as year-month-day with a two-digit month and day. When
     * it is empty, getChequeDate falls back to today's date.
     */
    private String chequeDate, retailerName = "";
    private SFASharedPref preferences;
    private String invoiceNo, retrCode, routeCode, salesmanCode;
    private CollectionReportAdapter collectionAdapter;
    private Dialog remarksdialog;
    /**
     * Bank rows in the same order as the spinner entries after the "select bank" prompt, so
     * spinner position p maps to index p - 1 here.
     */
    private List<CollectionVO> bankDetailList;
    private String strRemarks = "";
    /**
     * A value of -1 means "not yet set". initialize fills in today only when any part is -1, and
     * the date picker both opens at these values and overwrites them after a pick.
     */
    private int mYear = -1, mMonth = -1, mDay = -1;
    private String cashAmt, chequeAmt;
    /**
     * Copies the cash field's latest text into cashAmt so onSaveInstanceState can store it. The
     * watcher is registered in initialize and again each time the cash tab is clicked.
     */
    private TextWatcher cashAmtTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            cashAmt = s.toString();

        }
    };
    /**
     * Bundle keys, each paired with a flag or value that onSaveInstanceState writes only when the
     * flag is set or the value is present.
     */
    private static final String IS_DELETE_DIALOG_SHOWING = "is_delete_dialog_showing";
    private boolean isDeleteDialogShowing = false;
    private static final String IS_CASH_DIALOG_SHOWING = "is_cash_dialog_showing";
    private boolean isCashDialogShowing = false;
    private static final String IS_CHEQUE_DIALOG_SHOWING = "is_cheque_dialog_showing";
    private boolean isChequeDialogShowing = false;
    private static final String DELETE_POSITION = "delete_position";
    /**
     * Position of the row whose delete dialog was opened from an item click. A value of -1 means
     * no delete is pending, and both dialog buttons reset it to -1.
     */
    private int deletePos = -1;
    private static final String BANK_SPINNER_POSITION = "bank_spinner_position";
    private int bankSpinnerPos;
    private static final String IS_CHEQUE_DATE_DIALOG_SHOWING = "is_cheque_date_dialog_showing";
    private boolean isChequeDateDialogShowing = false;
    private static final String CALENDAR_YEAR ="calendar_year";
    private static final String CALENDAR_MONTH ="calendar_month";
    private static final String CALENDAR_DAY ="calendar_day";


    /**
     * Mirrors the cheque number field into the chequeNo field. It is registered only once the
     * cheque tab has been clicked.
     */
    TextWatcher chequeNoTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            chequeNo = s.toString();

        }
    };
    private static final String CHEQUE_NO = "cheque_no";
    private String chequeNo;
    private static final String CHEQUE_AMT = "cheque_amt";
    private static final String CHEQUE_DATE = "cheque_date";
    private static final String CASH_AMT = "cash_amt";
    /**
     * Despite its name, this holds the collected total, not the due amount. calCollectionAmount
     * writes it as a string, and submitCollectionDetail sends it under the "amount" key.
     */
    private String outstandingAmount = "";

    /**
     * Sums the amount of every row into an int and shows it after the collected-amount label and
     * the currency string. For example, a Cash row of 500 and a Cheque row of 1200 show the total
     * 1700 and store "1700" in outstandingAmount.
     */
    private void calCollectionAmount() {
        int totalAmount = 0;
        for (int i = 0; i < collectionList.size(); i++) {
            totalAmount += collectionList.get(i).getAmount();
        }

        // The label is joined into the format string itself, and its single %s is filled with the
        // currency text, a space and the total.
        totalCollectionTxt.setText(String.format(getString(R.string.collected_amount) + " %s",getResources().getString(R.string.Rs) + " " + totalAmount));
        outstandingAmount = String.valueOf(totalAmount);
    }

    /**
     * Same total as calCollectionAmount, plus the pending amount of each entry in creditAddedList.
     */
    private void calCollectionAmountWithCredit() {
        int totalAmount = 0;
        for (int i = 0; i < collectionList.size(); i++) {
            totalAmount += collectionList.get(i).getAmount();
        }
        for (PendingBillVO credit : creditAddedList) {
            totalAmount += credit.getPendingAmount();
        }
        totalCollectionTxt.setText(String.format(getString(R.string.collected_amount) + " %s", getResources().getString(R.string.Rs) + " " + totalAmount));
        outstandingAmount = String.valueOf(totalAmount);
    }

    /**
     * Resets the cheque panel after a cheque row is accepted: the amount, number, date and
     * spinner-position fields are emptied, and the three text inputs are cleared. Clearing
     * chequeNoEdt also fires chequeNoTextWatcher when it is registered.
     */
    private void clearChequeFields() {
        chequeAmt = "";
        isChequeDialogShowing = false;
        isChequeDateDialogShowing = false;
        bankSpinnerPos = 0;
        chequeNo = "";
        chequeDate = "";
        bankName.getText().clear();
        chequeNoEdt.getText().clear();
        chequeAmountEdt.getText().clear();

    }

    /**
     * Returns 0 for an empty field. Otherwise the text is parsed with Long.parseLong, which needs
     * digits with at most a leading sign, and narrowed to int with intValue.
     */
    private Integer getAmount(EditText editText) {
        String inputAmount = "";
        int amount = 0;
        if (!editText.getText().toString().equals("")) {
            inputAmount = editText.getText().toString();
            Long l = Long.parseLong(inputAmount);
            if (editText.getText().toString().length() > 0) {
                amount = l.intValue();
            } else {
                amount = 0;
            }
        }
        return amount;
    }

    /**
     * Chosen cheque date, or today's date from DateUtil when none has been picked. It seeds the
     * date label in initialize.
     */
    private String getChequeDate() {
        String date;
        if (TextUtils.isEmpty(chequeDate)) {
            date = DateUtil.getCurrentYearMonthDate();
        } else {
            date = chequeDate;
        }
        return date;
    }

    /**
     * Index of the first row whose mode equals "Cash" ignoring case, or -1 when there is none. The
     * cash submit uses it to add new cash into a single existing row instead of creating another.
     */
    private int getIndex() {
        for (int i = 0; i < collectionList.size(); i++) {
            if ("Cash".equalsIgnoreCase(collectionList.get(i).getMode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reuses a collection number that the database already holds for this distributor, salesman,
     * route and retailer. If there is none and no number is cached, it builds one from the screen
     * prefix, the year suffix and the next code, then stores the next counter value. For example,
     * code "41" gives counter 42 and calls updateCode, while code "0" gives counter 1 and calls
     * insertCode. If a number is already cached and the database has none, the cached number is
     * returned unchanged.
     */
    private String getInvoiceNumber() {
        String collectionNo = db.getCollectionNo("t_collection", this.preferences.readString("PREF_DISTRCODE"), this.salesmanCode, this.routeCode, this.retrCode);
        if (!collectionNo.isEmpty()) {
            this.invoiceNo = collectionNo;
        } else if (this.invoiceNo == null) {
            String day = db.getSuffixYyForScreen("Collection");
            String code = AppUtils.generateCode(this.db, "Collection");
            this.invoiceNo = db.getPrefixForScreen("Collection") + day + code;
            StringBuilder sb = new StringBuilder();
            sb.append("submit : collection invoiceNo : ");
            sb.append(this.invoiceNo);
            // The generated code must be numeric for Integer.parseInt, and the counter is stored
            // as the code plus one.
            int i = Integer.parseInt(code) + 1;
            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(this.preferences.readString("PREF_CMP_CODE"), this.preferences.readString("PREF_DISTRCODE"), "Collection", this.invoiceNo, day, i);
            if (i == 1) {
                CodeGeneratorQueryHelper.insertCode(this.db, codeGeneratorModel);
            } else {
                CodeGeneratorQueryHelper.updateCode(this.db, codeGeneratorModel);
            }
        }
        return this.invoiceNo;
    }

    /**
     * Finds the views and attaches click handlers, loads the bank spinner from the database, and
     * sets the date label to the chosen or current date. The calendar defaults are set only when
     * missing, so a date picked earlier survives the retained instance. The swipe listener on the
     * list opens the same delete dialog as an item click, with the swiped position.
     */
    private void initialize(View view) {
        collectionScreenlayout = view.findViewById(R.id.collection_submit_screen_layout);
        totalCollectionTxt = view.findViewById(R.id.collection_total_txt);
        outstandingTxt = view.findViewById(R.id.outstanding_txt);
        emptyText = view.findViewById(R.id.collection_empty_tag_txt);
        TextView retailerNameTxt = view.findViewById(R.id.store_name_txt);
        recyclerView = view.findViewById(R.id.collection_recyclerview);
        Button submitCollection = view.findViewById(R.id.collection_submit_btn);

        //Cash & Cheque
        cashLayout = view.findViewById(R.id.cash_layout);
        chequeLayout = view.findViewById(R.id.cheque_layout);

        cashSelectionLayout = view.findViewById(R.id.cash_selection_layout);
        chequelectionLayout = view.findViewById(R.id.chequelection_layout);

        cashAmountEdt = view.findViewById(R.id.cash_amount_edt);
        MaterialButton cashsubmit = view.findViewById(R.id.cash_submit_btn);
        cashAmountEdt.addTextChangedListener(cashAmtTextWatcher);

        chequeBanknameSpinner = view.findViewById(R.id.cheque_bankname_spinner);
        bankName = view.findViewById(R.id.bankName);
        chequeNoEdt = view.findViewById(R.id.cheque_no_edt);
        ConstraintLayout chequeDateLayout = view.findViewById(R.id.select_date_lay);
        chequeAmountEdt = view.findViewById(R.id.cheque_amount_edt);
        MaterialButton chequeSubmit = view.findViewById(R.id.cheque_submit_btn);
        chequeDateTxt = view.findViewById(R.id.cheque_date_txt);
        chequeSubmit.setOnClickListener(this);
        chequeDateLayout.setOnClickListener(this);

        // Loads the spinner before any cheque submit, because the submit indexes bankDetailList by
        // spinner position.
        loadBankspinner(chequeBanknameSpinner);
        chequeDateTxt.setText(getChequeDate());

        cashLayout.setOnClickListener(this);
        chequeLayout.setOnClickListener(this);
        cashsubmit.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        submitCollection.setOnClickListener(this);
        if (mDay == -1 || mMonth == -1 || mYear == -1) {
            loadCalendar();
        }
        AppUtils.getOurInstance().initSwipe(recyclerView);
        AppUtils.getOurInstance().setSwipeListener(position -> showDeleteDialog(position));
        retailerNameTxt.setText(retailerName);
    }

    /**
     * Puts the "select bank" prompt at position 0, followed by the bank names read for the current
     * distributor and salesman from preferences. This offset is why cheque submit subtracts one
     * from the selected position.
     */
    private void loadBankspinner(Spinner spinner){
        List<String> bankNames = new ArrayList<>();
        bankNames.add(getString(R.string.select_bank));
        bankDetailList = new ArrayList<>();
        bankDetailList = db.loadBankNamesFromDB(this.preferences.readString("PREF_DISTRCODE"),
                this.preferences.readString("PREF_SALESMANCODE"));
        for (int i = 0; i < bankDetailList.size(); i++) {
            bankNames.add(bankDetailList.get(i).getBankName());
        }
        ArrayAdapter<String> bankNameArray = new ArrayAdapter<>(getActivity(), R.layout.spinner_list_item, bankNames);
        bankNameArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(bankNameArray);
    }

    /**
     * Sets the picker defaults to today. Calendar.MONTH is zero-based, which showChequeDateDialog
     * accounts for when formatting.
     */
    private void loadCalendar(){
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Reads the rows stored with the same "C" value that submitCollectionDetail passes to
     * insertCollection, then rebuilds the adapter and the collected total.
     */
    private void loadCollectionData() {
        collectionList = db.loadCollection(this.preferences.readString("PREF_DISTRCODE"), this.salesmanCode, this.routeCode, this.retrCode, "C");
        setCollectionAdapter();
        calCollectionAmount();
    }

    /**
     * Shows the cash or the cheque input panel and hides the other. The chosen tab gets the dark
     * tint, white text and a light icon tint, and the other tab gets the border tint and dark
     * text. A type other than "cash" or "cheque" changes nothing.
     */
    private void paymentMode(String type) {
        switch (type) {
            case "cash":
                chequelectionLayout.setVisibility(View.GONE);
                cashSelectionLayout.setVisibility(View.VISIBLE);
                cashLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.colorPrimaryDarkCoffee));
                cashLayout.setTextColor(ThemeUtil.getColorWhite(getContext()));
                setTextViewDrawableColor(cashLayout, R.color.colorButtonCoffee);
                chequeLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.view_group_border_color_1));
                chequeLayout.setTextColor(ThemeUtil.getColorPrimaryDark(getContext()));
                setTextViewDrawableColor(chequeLayout, R.color.colorPrimaryDarkCoffee);

                break;
            case "cheque":
                cashSelectionLayout.setVisibility(View.GONE);
                chequelectionLayout.setVisibility(View.VISIBLE);
                chequeLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.colorPrimaryDarkCoffee));
                chequeLayout.setTextColor(ThemeUtil.getColorWhite(getContext()));

                setTextViewDrawableColor(chequeLayout, R.color.colorButtonCoffee);
                cashLayout.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.view_group_border_color_1));
                cashLayout.setTextColor(ThemeUtil.getColorPrimaryDark(getContext()));
                setTextViewDrawableColor(cashLayout, R.color.colorPrimaryDarkCoffee);
                break;
        }
    }

    /**
     * Builds a new adapter over collectionList and shows either the list or the empty-state text,
     * depending on the item count. A click on an item records its position as pending delete and
     * opens the confirmation dialog.
     */
    private void setCollectionAdapter() {
        collectionAdapter = new CollectionReportAdapter(collectionList, true);
        recyclerView.setAdapter(collectionAdapter);
        if (collectionAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        collectionAdapter.setOnItemClickListener((view, pos) -> {
            isDeleteDialogShowing = true;
            deletePos = pos;
            showDeleteDialog(pos);
        });
    }

    /**
     * Shows only the first failing check, in this order: empty bank name as a snackbar on the
     * given layout, then an empty cheque number, then a cheque number not exactly 6 characters
     * long, then an amount of 0, each as a field error. It follows the same conditions that cheque
     * submit requires.
     */
    private void setErrorMessage(String bankName, String chequeNo, Integer amount, ConstraintLayout layout, EditText chequeNoEdt, EditText chequeAmountEdt) {
        if (bankName.length() == 0) {
            NotifyUtil.showSnackBar(getActivity(), layout, getString(R.string.snackbar_enter_bank_name), Snackbar.LENGTH_LONG);
        } else if (chequeNo.length() == 0) {
            chequeNoEdt.setError(getString(R.string.enter_cheque_number));
        } else if (chequeNo.length() != 6) {
            chequeNoEdt.setError(getString(R.string.enter_valid_cheque_number));
        } else if (amount == 0) {
            chequeAmountEdt.setError(getString(R.string.enter_cheque_amount));
        }
    }

    /**
     * Tints each non-null compound drawable of the view. SRC_IN keeps the icon's shape but
     * replaces its colours with the given colour.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Opens at the stored year, month and day. On a pick, it zero-pads the one-based month and the
     * day: monthOfYear 2 becomes "03" and dayOfMonth 7 becomes "07". It writes year-month-day to
     * chequeDate and to the label, and cheque submit later reads the date back from that label.
     */
    private void showChequeDateDialog(TextView textView) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, monthOfYear, dayOfMonth) -> {
            try {
                String month = "" , day = "";
                month = String.valueOf(monthOfYear + 1);
                if(month.length()==1){
                    month = String.format("0%s",month);
                }else{
                    month = String.valueOf(monthOfYear + 1);
                }
                day = String.valueOf(dayOfMonth);
                if(day.length()==1){
                    day = String.format("0%s", day);
                }else{
                    day = String.valueOf(dayOfMonth);
                }
                chequeDate = String.valueOf(year) + "-" + month + "-" + day;
            } catch (Exception e) {
                e.getMessage();
            }
            if (textView != null) {
                textView.setText(chequeDate);
            }
            isChequeDateDialogShowing = false;
            // Remembers the picked date, so the next opening starts on it instead of today.
            mDay = dayOfMonth;
            mMonth = monthOfYear;
            mYear = year;
        }, mYear, mMonth, mDay);
        // Clears the showing flag also when the dialog closes without a pick.
        datePickerDialog.setOnDismissListener(dialog -> {
            isChequeDateDialogShowing = false;
        });
        datePickerDialog.show();
    }

    /**
     * With no rows, shows a snackbar and stays on the screen. Otherwise it gets the collection
     * number and calls deleteCollection with flag "Y" for this distributor, salesman, route and
     * retailer. It then inserts every row with the remarks and the "C" value, and sends the totals
     * to the pending-collection screen.
     */
    private void submitCollectionDetail() {
        if (!collectionList.isEmpty()) {
            invoiceNo = getInvoiceNumber();
            String distrCode = this.preferences.readString("PREF_DISTRCODE");
            this.db.deleteCollection(distrCode, this.salesmanCode, this.routeCode, this.retrCode, "Y");
            for (int i = 0; i < collectionList.size(); i++) {
                db.insertCollection(invoiceNo, routeCode, retrCode, collectionList.get(i), strRemarks, salesmanCode, "C");
            }

            // Splits the total by mode: a row whose mode equals "Cash" counts as cash, and every
            // other row counts as cheque. For example, rows Cash 500 and Cheque 1200 send
            // cashAmount "500", chequeAmount "1200" and amount "1700".
            int cashAmount = 0, chequeAmount = 0;
            for (int i = 0; i < collectionList.size(); i++) {
                if (collectionList.get(i).getMode().equalsIgnoreCase("Cash")) {

                    cashAmount += collectionList.get(i).getAmount();
                } else {

                    chequeAmount += collectionList.get(i).getAmount();
                }
            }

            ESFAFragTags tag = ESFAFragTags.PENDING_COLLECTION;
            Bundle bundle = new Bundle();
            bundle.putString("amount", outstandingAmount);
            bundle.putString("retailerCode", retrCode);
            bundle.putString("routeCode", routeCode);
            bundle.putString("salesmanCode", salesmanCode);
            bundle.putString("collectionNo", invoiceNo);
            bundle.putString("cashAmount", String.valueOf(cashAmount));
            bundle.putString("chequeAmount", String.valueOf(chequeAmount));
            // The bundle keys here are the arguments the pending-collection screen receives,
            // together with the collection number just used for the inserts.
            SFAFragmentManager.newInstance().updateFragment(tag, true, getSFAFragmentActivity(), bundle);
        } else {
            NotifyUtil.showSnackBar(getActivity(), collectionScreenlayout, getString(R.string.snackbar_no_records), Snackbar.LENGTH_LONG);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collection_submit_btn:
                submitCollectionDetail();
                break;

            case R.id.cash_layout:
                // Switches to the cash panel and marks it as showing, so the state can be saved.
                cashAmountEdt.addTextChangedListener(cashAmtTextWatcher);
                isCashDialogShowing = true;
                paymentMode("cash");
                break;

            case R.id.cash_submit_btn:

                // Accepts the amount only when the field has text and parses to more than 0.
                // Otherwise it puts an error on the field.
                Integer cashamt = getAmount(cashAmountEdt);

                if (cashAmountEdt.getText().toString().length() > 0 && cashamt > 0) {
                    int index = getIndex();

                    // Keeps at most one cash row: a second cash entry of 300 added to an existing
                    // 500 leaves one row of 800.
                    if (index >= 0) {

                        CollectionVO collection = collectionList.get(index);
                        collection.setAmount(collectionList.get(index).getAmount() + cashamt);

                    } else {

                        CollectionVO collection = new CollectionVO();
                        collection.setBankName("");
                        collection.setCheque("-");
                        collection.setAmount(cashamt);
                        collection.setDate(DateUtil.getCurrentDate());
                        collection.setMode("Cash");
                        collectionList.add(collection);

                    }

                    // A count of 1 means the list has just gone from empty to one row, so the
                    // empty-state text gives way to the list. Later additions leave the visibility
                    // as it is.
                    if (collectionAdapter.getItemCount() == 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                    }
                    collectionAdapter.notifyDataSetChanged();
                    // Clearing the field fires the cash watcher, and cashAmt is also emptied
                    // explicitly afterwards.
                    cashAmountEdt.getText().clear();
                    calCollectionAmount();
                    cashAmt = "";
                    isCashDialogShowing = false;

                } else {
                    cashAmountEdt.setError(getSFAFragmentActivity().getString(R.string.please_enter_amount));
                }
                break;

            case R.id.cheque_layout:
                chequeNoEdt.addTextChangedListener(chequeNoTextWatcher);
                isChequeDialogShowing = true;
                paymentMode("cheque");
                break;

            case R.id.cheque_submit_btn:
                // Branch and bank codes stay "0" when the bank name is typed by hand instead of
                // picked from the spinner.
                String bankname = "", brCode = "0", bcCode = "0";
                if (chequeBanknameSpinner.getSelectedItemPosition() > 0) {
                    // Subtracts one because spinner position 0 is the prompt, not a bank.
                    bankname = bankDetailList.get(chequeBanknameSpinner.getSelectedItemPosition() - 1).getBankName();
                    brCode = bankDetailList.get(chequeBanknameSpinner.getSelectedItemPosition() - 1).getBankBranchCode();
                    bcCode = bankDetailList.get(chequeBanknameSpinner.getSelectedItemPosition() - 1).getBankCode();
                } else {
                    // No bank picked from the list: use the manually entered bank name
                    bankname = bankName.getText().toString();
                }

                // This local chequeNo hides the field of the same name, so the value comes from
                // the field's text, not from the watcher.
                String chequeNo = chequeNoEdt.getText().toString();
                String date = chequeDateTxt.getText().toString();
                Integer amount = getAmount(chequeAmountEdt);
                // Rejects a cheque number that any row already has, before the other checks run.
                // Cash rows store "-" as their cheque value.
                for(CollectionVO c : collectionList){
                    if(chequeNo.equals(c.getCheque())){
                        chequeNoEdt.setError(getString(R.string.duplicate_cheque_number));
                        return;
                    }
                }

                // A cheque row is added only with a non-empty bank name, a cheque number of
                // exactly 6 characters and an amount above 0. Each accepted cheque becomes its own
                // row, unlike cash.
                if (bankname.length() > 0 && chequeNo.length() == 6 && amount > 0) {
                    CollectionVO collection = new CollectionVO();
                    collection.setBankName(bankname);
                    collection.setBankCode(bcCode);
                    collection.setBankBranchCode(brCode);
                    collection.setCheque(chequeNo);
                    collection.setAmount(amount);
                    // The date comes from the label, which holds either the date from initialize
                    // or the last picked date.
                    collection.setDate(date);
                    collection.setMode("Cheque");
                    collectionList.add(collection);

                    if (collectionAdapter.getItemCount() == 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                    }

                    collectionAdapter.notifyDataSetChanged();
                    calCollectionAmount();
                    clearChequeFields();

                } else {
                    setErrorMessage(bankname, chequeNo, amount, chequelectionLayout, chequeNoEdt, chequeAmountEdt);
                }
                break;

            // Marks the date picker as showing before opening it, and the picker's callbacks clear
            // the mark.
            case R.id.select_date_lay:
                isChequeDateDialogShowing = true;
                showChequeDateDialog(chequeDateTxt);
                break;
        }
    }

    /**
     * setRetainInstance(true) keeps this instance and its fields across configuration changes. The
     * database and preferences come from their shared instances. Without arguments, the retailer,
     * route and salesman codes stay null and retailerName stays "".
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAutoScreenCount("Outlet Collection");
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        this.preferences = SFASharedPref.getOurInstance();

        Bundle bundle = getArguments();
        if (bundle != null) {
            retrCode = bundle.getString("retailerCode");
            routeCode = bundle.getString("routeCode");
            salesmanCode = bundle.getString("salesmanCode");
            retailerName = bundle.getString("retailerName");

        }
    }

    /**
     * Replaces any existing items with the main menu and hides its login action.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item = menu.findItem(R.id.action_login);
        item.setVisible(false);
    }

    /**
     * initialize must run first, because the adapter and total calls below use the views it finds.
     * The list is restored from the "list" entry of the saved state when present. If it is still
     * empty, the rows are loaded from the database.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        initialize(view);
        collectionList = new ArrayList<>();
        if (savedInstanceState != null) {
            collectionList = (List<CollectionVO>) savedInstanceState.getSerializable("list");
        }
        // The due amount arrives as a string and is parsed with Double.valueOf. It is formatted
        // with two decimals in Locale.ENGLISH so the decimal mark is always a dot: "1234.5" shows
        // as the currency text followed by "1234.50".
        String amount = db.getTotalDueAmount(this.preferences.readString("PREF_CMP_CODE"), this.preferences.readString("PREF_DISTRCODE"), this.retrCode, this.salesmanCode);
        TextView textView = this.outstandingTxt;
        String string = getString(R.string.header_title_outstanding);
        Object[] objArr = new Object[1];
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.Rs));
        sb.append(" ");
        Double valueOf = Double.valueOf(amount);
        Locale locale = Locale.ENGLISH;
        Object[] objArr2 = new Object[1];
        objArr2[0] = valueOf;
        sb.append(String.format(locale, "%.2f", objArr2));
        objArr[0] = sb.toString();
        textView.setText(String.format(string + " - %s", objArr));
        if (collectionList.isEmpty()) {
            loadCollectionData();
        } else {
            setCollectionAdapter();
            calCollectionAmount();
        }


        // The root view must be focusable and focused to receive the back key in the listener
        // below.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((view1, keyCode, keyEvent) -> {
            // Back calls deleteCollection with flag "N" only when rows exist, then pops the back
            // stack to the retailer collection screen. It returns true so the key is consumed and
            // the default back handling does not also run.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!collectionList.isEmpty()) {
                    String distrCode = this.preferences.readString("PREF_DISTRCODE");
                    db.deleteCollection(distrCode, salesmanCode, routeCode, retrCode, "N");
                }
                SFAFragmentManager.newInstance().popBackStack(getSFAFragmentActivity(), ESFAFragTags.RETAILER_COLLECTION);
                return true;
            }
            return false;
        });


        return view;
    }

    /**
     * Always saves the list under "list". The other flags and values are written only when set or
     * non-empty, and the calendar parts only when they are not -1.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("list", (Serializable) collectionList);
        if (isDeleteDialogShowing) {
            outState.putBoolean(IS_DELETE_DIALOG_SHOWING, false);
        }

        if (deletePos != -1) {
            outState.putInt(DELETE_POSITION, deletePos);
        }
        if (isCashDialogShowing) {
            outState.putBoolean(IS_CASH_DIALOG_SHOWING, true);
        }
        if (isChequeDialogShowing) {
            outState.putBoolean(IS_CHEQUE_DIALOG_SHOWING, true);
        }
        if (isChequeDateDialogShowing) {
            outState.putBoolean(IS_CHEQUE_DATE_DIALOG_SHOWING, true);
        }
        if (!TextUtils.isEmpty(cashAmt)) {
            outState.putString(CASH_AMT, cashAmt);
        }
        if (!TextUtils.isEmpty(chequeAmt)) {
            outState.putString(CHEQUE_AMT, chequeAmt);
        }
        if (!TextUtils.isEmpty(chequeDate)) {
            outState.putString(CHEQUE_DATE, chequeDate);
        }
        if (bankSpinnerPos > 0) {
            outState.putInt(BANK_SPINNER_POSITION, bankSpinnerPos);
        }
        if (!TextUtils.isEmpty(CHEQUE_NO)) {
            outState.putString(CHEQUE_NO, chequeNo);
        }
        if (mDay != -1) {
            outState.putInt(CALENDAR_DAY, mDay);
        }
        if (mMonth != -1) {
            outState.putInt(CALENDAR_MONTH, mMonth);
        }
        if (mYear != -1) {
            outState.putInt(CALENDAR_YEAR, mYear);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a modal confirmation that back and outside touches cannot dismiss, so one of its two
     * buttons has to close it. The position is captured when the dialog opens, and both buttons
     * clear the pending-delete state.
     */
    public void showDeleteDialog(int pos) {
        Dialog dialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.msg_dialog);
        TextView tvMessage = dialog.findViewById(R.id.alert_msg);
        TextView title = dialog.findViewById(R.id.alert_title);
        Button tvOk = dialog.findViewById(R.id.alert_ok_btn);
        Button tvCancel = dialog.findViewById(R.id.alert_cancel_btn);

        tvOk.setText(R.string.yes_caps);
        tvCancel.setText(R.string.no);
        title.setText(R.string.delete);
        tvMessage.setText(R.string.delete_entry);
        tvOk.setOnClickListener(v -> {

            if (collectionList != null && !collectionList.isEmpty()) {
                // Deletes the stored row matched by the cheque value of the chosen row. Cash rows
                // match on "-". The salesman and route codes used here come from preferences, not
                // from the fragment's arguments.
                db.deleteCollctionById(this.preferences.readString("PREF_DISTRCODE"), this.preferences.readString("PREF_SALESMANCODE"), this.preferences.readString("PREF_ROUTECODE"), collectionList.get(pos).getCheque(), retrCode, "N");
                collectionList.remove(pos);
                collectionAdapter.notifyDataSetChanged();
                calCollectionAmount();
            }

            dialog.dismiss();
            isDeleteDialogShowing = false;
            deletePos = -1;
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Refreshes the adapter even though nothing was removed, so every item view is rebound
            // from the unchanged list.
            collectionAdapter.notifyDataSetChanged();
            isDeleteDialogShowing = false;
            deletePos = -1;
        });
        dialog.show();
    }
}
