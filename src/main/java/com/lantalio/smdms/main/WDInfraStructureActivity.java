/*
 * Lets the user view and edit a distributor's storage areas and five freezer rows, then saves them
 * to the local database. onCreate reads the company and distributor codes from shared preferences.
 * It fills the wet and frozen area fields from the stored storage record, and each freezer row's
 * quantity and total capacity from the stored freezer entries. Plus and minus taps change one
 * row's quantity through changeQty, which rewrites that row's total and then both grand totals.
 * Submit writes the storage record, then one freezer record per row, through a single shared
 * WDInfrastructure instance, and closes the screen.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.WDInfrastructure;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.List;

public class WDInfraStructureActivity extends BaseActivity implements View.OnClickListener {

    Toolbar actionBarToolbar;
    private SFADatabase db;
    private SFASharedPref preferences;
    private EditText edtWet,edtFrozen;
    private TextView tvQty1,tvQty2,tvQty3,tvQty4,tvQty5,tvTotalQty;
    private TextView totalCapacity1,totalCapacity2,totalCapacity3,totalCapacity4,totalCapacity5,capacityTotalTxt;
    private TextView capacity1,capacity2,capacity3,capacity4,capacity5;
    private String errorMsg = "Enter Qty";
    /**
     * The same instance is reused for every insert. insertStorage and then insertFreezer overwrite
     * its fields in turn, so values set by an earlier step are still on it for later inserts.
     */
    private WDInfrastructure infrastructure = new WDInfrastructure();
    /**
     * Holds the latest grand total written by calculateTotalCapacity. It is rebuilt from the five
     * row-total labels on each call rather than updated step by step.
     */
    int totalCapacitySum = 0 ;
    private TextView tvMinus1,tvMinus2,tvMinus3,tvMinus4,tvMinus5,tvPlus1,tvPlus2,tvPlus3,tvPlus4,tvPlus5;

    /**
     * Installs the layout's custom toolbar as the support action bar, with the screen title and an
     * up arrow; onSupportNavigateUp handles taps on that arrow.
     */
    private void initToolbar1() {
        actionBarToolbar = (Toolbar) findViewById(R.id.custom_toolbar);
        TextView toolbarTitle = (TextView) actionBarToolbar.findViewById(R.id.custom_toolbar_title);
        toolbarTitle.setText(getString(R.string.header_title_wd_infrastructure));

        setSupportActionBar(actionBarToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }

    /**
     * Returns the toolbar found in initToolbar1, so it stays null until onCreate has run that
     * step.
     */
    @Override
    public Toolbar getBaseToolbar() {
        return this.actionBarToolbar;
    }

    /**
     * Makes the up arrow behave like back, ending with the stay/slide_down exit transition.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    /**
     * Binds views by row index: the suffix n in tv_qtyn, tv_cn, tv_tcn, tv_minusn and tv_plusn
     * marks row n. onClick, insertFreezer and onCreate all rely on that pairing. This must run
     * after setContentView.
     */
    private void initViews() {
        edtWet = findViewById(R.id.edt_wet);
        edtFrozen = findViewById(R.id.edt_frozen);
        tvQty1 = findViewById(R.id.tv_qty1);
        tvQty2 = findViewById(R.id.tv_qty2);
        tvQty3 = findViewById(R.id.tv_qty3);
        tvQty4 = findViewById(R.id.tv_qty4);
        tvQty5 = findViewById(R.id.tv_qty5);
        capacity1 = findViewById(R.id.tv_c1);
        capacity2 = findViewById(R.id.tv_c2);
        capacity3 = findViewById(R.id.tv_c3);
        capacity4 = findViewById(R.id.tv_c4);
        capacity5 = findViewById(R.id.tv_c5);
        totalCapacity1 = findViewById(R.id.tv_tc1);
        totalCapacity2 = findViewById(R.id.tv_tc2);
        totalCapacity3 = findViewById(R.id.tv_tc3);
        totalCapacity4 = findViewById(R.id.tv_tc4);
        totalCapacity5 = findViewById(R.id.tv_tc5);
        Button btnSubmit = findViewById(R.id.btn_submit);
        capacityTotalTxt = findViewById(R.id.tv_total_capacity);
        tvTotalQty= findViewById(R.id.tv_total_qty);

        tvMinus1=findViewById(R.id.tv_minus1);
        tvMinus2=findViewById(R.id.tv_minus2);
        tvMinus3=findViewById(R.id.tv_minus3);
        tvMinus4=findViewById(R.id.tv_minus4);
        tvMinus5=findViewById(R.id.tv_minus5);
        tvPlus1=findViewById(R.id.tv_plus1);
        tvPlus2=findViewById(R.id.tv_plus2);
        tvPlus3=findViewById(R.id.tv_plus3);
        tvPlus4=findViewById(R.id.tv_plus4);
        tvPlus5=findViewById(R.id.tv_plus5);

        // Listeners are attached here, after every field is bound, because addClickListener
        // dereferences the minus and plus fields.
        addClickListener();


        btnSubmit.setOnClickListener(this);

    }


    /**
     * Routes all ten step views to onClick, which tells them apart by view id.
     */
    private void addClickListener() {


        tvMinus1.setOnClickListener(this);
        tvPlus1.setOnClickListener(this);
        tvMinus2.setOnClickListener(this);
        tvPlus2.setOnClickListener(this);
        tvMinus3.setOnClickListener(this);
        tvPlus3.setOnClickListener(this);
        tvMinus4.setOnClickListener(this);
        tvPlus4.setOnClickListener(this);
        tvMinus5.setOnClickListener(this);
        tvPlus5.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Each step id passes its own row's quantity, unit capacity and row-total views together,
        // so a mismatched triple would update the wrong row.
        switch (view.getId()) {
            case R.id.tv_plus1:
                changeQty(true,tvQty1,capacity1,totalCapacity1);
                break;
            case R.id.tv_plus2:
                changeQty(true,tvQty2,capacity2,totalCapacity2);
                break;
            case R.id.tv_plus3:
                changeQty(true,tvQty3,capacity3,totalCapacity3);
                break;
            case R.id.tv_plus4:
                changeQty(true,tvQty4,capacity4,totalCapacity4);
                break;
            case R.id.tv_plus5:
                changeQty(true,tvQty5,capacity5,totalCapacity5);
                break;

            case R.id.tv_minus1:
                changeQty(false,tvQty1,capacity1,totalCapacity1);
                break;
            case R.id.tv_minus2:
                changeQty(false,tvQty2,capacity2,totalCapacity2);
                break;
            case R.id.tv_minus3:
                changeQty(false,tvQty3,capacity3,totalCapacity3);
                break;
            case R.id.tv_minus4:
                changeQty(false,tvQty4,capacity4,totalCapacity4);
                break;
            case R.id.tv_minus5:
                changeQty(false,tvQty5,capacity5,totalCapacity5);
                break;


            // Storage is inserted before the freezer rows, and finish is called as soon as both
            // insert methods return.
            case R.id.btn_submit:
                insertStorage();
                insertFreezer();

                finish();

                break;


        }

    }

    /**
     * Steps one row's quantity by one and derives that row's total. The quantity and capacity
     * labels must hold integer text, or Integer.parseInt throws NumberFormatException. Example:
     * with quantity 2 and unit capacity 300, plus gives quantity 3 and a row total of 900.
     */
    private void changeQty(Boolean inc, TextView tvQty, TextView price, TextView totalCapacity) {

        int paraqty = Integer.parseInt(tvQty.getText().toString());
        String unitQty = price.getText().toString();
        if (paraqty > 0) {
            if (!inc) {
                paraqty = paraqty - 1;
            } else {
                paraqty = paraqty + 1;
            }
        } else {
            // On minus, any value not above zero becomes 0, so a row cannot be stepped below zero.
            // Example: quantity 0 with minus stays 0, and the row total becomes 0.
            if (!inc) {
                paraqty = 0;
            } else {
                paraqty = paraqty + 1;
            }
        }
        tvQty.setText(String.valueOf(paraqty));

        int totalCap = paraqty * Integer.parseInt(unitQty);

        int amt = getTotalCapacity(totalCap);

        totalCapacity.setText(String.valueOf(amt));


        // Both totals are read back from the labels, so they must be recomputed after this row's
        // labels have been written above.
        calculateTotalCapacity();
        calculateTotalQty();

        }

    /**
     * Returns its argument unchanged; for example, 900 gives 900.
     */
    private int getTotalCapacity(int totalCap) {
        return totalCap;
    }


    /**
     * Writes one freezer record for each of rows 1 to 5, in order, even when a row's quantity is
     * 0. Each record carries the row's unit capacity, its quantity (stored in the unit field,
     * which onCreate reads back into the quantity label), its total and today's date. The one
     * shared object is refilled between calls and still carries the area values set by
     * insertStorage.
     */
    private void insertFreezer() {

        infrastructure.setFreezerCapacity(capacity1.getText().toString());
        infrastructure.setUnit(tvQty1.getText().toString());
        infrastructure.setTotalCapacity(totalCapacity1.getText().toString());
        infrastructure.setModDt(DateUtil.getCurrentYearMonthDate());
        db.insertWDFreezer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),infrastructure);

        infrastructure.setFreezerCapacity(capacity2.getText().toString());
        infrastructure.setUnit(tvQty2.getText().toString());
        infrastructure.setTotalCapacity(totalCapacity2.getText().toString());
        infrastructure.setModDt(DateUtil.getCurrentYearMonthDate());
        db.insertWDFreezer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),infrastructure);

        infrastructure.setFreezerCapacity(capacity3.getText().toString());
        infrastructure.setUnit(tvQty3.getText().toString());
        infrastructure.setTotalCapacity(totalCapacity3.getText().toString());
        infrastructure.setModDt(DateUtil.getCurrentYearMonthDate());
        db.insertWDFreezer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),infrastructure);

        infrastructure.setFreezerCapacity(capacity4.getText().toString());
        infrastructure.setUnit(tvQty4.getText().toString());
        infrastructure.setTotalCapacity(totalCapacity4.getText().toString());
        infrastructure.setModDt(DateUtil.getCurrentYearMonthDate());
        db.insertWDFreezer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),infrastructure);

        infrastructure.setFreezerCapacity(capacity5.getText().toString());
        infrastructure.setUnit(tvQty5.getText().toString());
        infrastructure.setTotalCapacity(totalCapacity5.getText().toString());
        infrastructure.setModDt(DateUtil.getCurrentYearMonthDate());
        db.insertWDFreezer(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),infrastructure);



    }

    /**
     * Adds the five quantity labels and shows the result in the formatted total-quantity text.
     * There is no fallback for empty text here, so each label must hold an integer. Example: 1, 0,
     * 2, 0 and 3 show a total of 6.
     */
    private void calculateTotalQty() {

        int quentity1 = Integer.parseInt(tvQty1.getText().toString());
        int quentity2 = Integer.parseInt(tvQty2.getText().toString());
        int quentity3 = Integer.parseInt(tvQty3.getText().toString());
        int quentity4 = Integer.parseInt(tvQty4.getText().toString());
        int quentity5 = Integer.parseInt(tvQty5.getText().toString());

        int totalQty = quentity1+quentity2+quentity3+quentity4+quentity5;

        tvTotalQty.setText(String.format(getString(R.string.total_qty_value),totalQty));
    }

    /**
     * Adds the five row-total labels into totalCapacitySum and shows the formatted total, counting
     * an empty label as 0. Example: 1500, 0, 600, empty and 100 give 2200. Inside this method, the
     * locals capacity1 to capacity5 shadow the TextView fields of the same names.
     */
    private void calculateTotalCapacity() {

        int capacity1 = !totalCapacity1.getText().toString().isEmpty() ? Integer.valueOf(totalCapacity1.getText().toString()) : 0;
        int capacity2 = !totalCapacity2.getText().toString().isEmpty() ? Integer.valueOf(totalCapacity2.getText().toString()) : 0;
        int capacity3 = !totalCapacity3.getText().toString().isEmpty() ? Integer.valueOf(totalCapacity3.getText().toString()) : 0;
        int capacity4 = !totalCapacity4.getText().toString().isEmpty() ? Integer.valueOf(totalCapacity4.getText().toString()) : 0;
        int capacity5 = !totalCapacity5.getText().toString().isEmpty() ? Integer.valueOf(totalCapacity5.getText().toString()) : 0;

        totalCapacitySum = capacity1+capacity2+capacity3+capacity4+capacity5;

        capacityTotalTxt.setText(String.format(getString(R.string.total_capacity_value),totalCapacitySum));

    }

    /**
     * Saves the wet and frozen area text exactly as typed, with no numeric check, plus today's
     * date, under the company and distributor codes read from preferences.
     */
    private void insertStorage() {

        infrastructure.setWetsqft(edtWet.getText().toString());
        infrastructure.setFrozensqft(edtFrozen.getText().toString());
        infrastructure.setModDt(DateUtil.getCurrentYearMonthDate());
        db.insertWDStorage(preferences.readString("PREF_CMP_CODE"),preferences.readString("PREF_DISTRCODE"),infrastructure);


    }

    /**
     * Order matters here. The layout must be set before initToolbar1 and initViews look up views,
     * and views must be bound before stored values are written into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd_infrastructure);
        setCurrentActivity(this);
        db = SFADatabase.getInstance(this);

        preferences = SFASharedPref.getOurInstance();

        initToolbar1();
        initViews();
        String distrcode = preferences.readString("PREF_DISTRCODE");
        String cmpcode = preferences.readString("PREF_CMP_CODE");

        // Prefills the two area fields from the storage record held for these company and
        // distributor codes.
        WDInfrastructure wdInfrastructure = db.getWDInfrastructureStorage(cmpcode,distrcode);
        edtWet.setText(wdInfrastructure.getWetsqft());
        edtFrozen.setText(wdInfrastructure.getFrozensqft());

        // Fill each freezer row from the saved entry of the matching capacity
        List<WDInfrastructure> wdInfrastructures = db.getWDInfrastructureFreezer(cmpcode,distrcode);
        // Entries are matched on capacity text, ignoring case. An entry with any other capacity
        // changes nothing, and a later entry with the same capacity overwrites an earlier one.
        // Example: unit 3 at capacity 500 sets row 1 to quantity 3 and a row total of 1500. The
        // totals are recomputed inside the loop, so with an empty list they are not computed here
        // at all.
        for (int i = 0; i<wdInfrastructures.size(); i++){

            if(wdInfrastructures.get(i).getFreezerCapacity().equalsIgnoreCase("500")){
                int qty1 = Integer.valueOf(wdInfrastructures.get(i).getUnit()) * Integer.valueOf(wdInfrastructures.get(i).getFreezerCapacity());
                int cap1 = getTotalCapacity(qty1);
                tvQty1.setText(wdInfrastructures.get(i).getUnit());
                totalCapacity1.setText(String.valueOf(cap1));
            }
            if(wdInfrastructures.get(i).getFreezerCapacity().equalsIgnoreCase("400")){
                int qty2 = Integer.valueOf(wdInfrastructures.get(i).getUnit()) * Integer.valueOf(wdInfrastructures.get(i).getFreezerCapacity());
                int cap2 = getTotalCapacity(qty2);
                tvQty2.setText(wdInfrastructures.get(i).getUnit());
                totalCapacity2.setText(String.valueOf(cap2));
            }
            if(wdInfrastructures.get(i).getFreezerCapacity().equalsIgnoreCase("300")){
                int qty3 = Integer.valueOf(wdInfrastructures.get(i).getUnit()) * Integer.valueOf(wdInfrastructures.get(i).getFreezerCapacity());
                int cap3 = getTotalCapacity(qty3);
                tvQty3.setText(wdInfrastructures.get(i).getUnit());
                totalCapacity3.setText(String.valueOf(cap3));
            }
            if(wdInfrastructures.get(i).getFreezerCapacity().equalsIgnoreCase("200")){
                int qty4 = Integer.valueOf(wdInfrastructures.get(i).getUnit()) * Integer.valueOf(wdInfrastructures.get(i).getFreezerCapacity());
                int cap4 = getTotalCapacity(qty4);
                tvQty4.setText(wdInfrastructures.get(i).getUnit());
                totalCapacity4.setText(String.valueOf(cap4));
            }
            if(wdInfrastructures.get(i).getFreezerCapacity().equalsIgnoreCase("100")){
                int qty5 = Integer.valueOf(wdInfrastructures.get(i).getUnit()) * Integer.valueOf(wdInfrastructures.get(i).getFreezerCapacity());
                int cap5 = getTotalCapacity(qty5);
                tvQty5.setText(wdInfrastructures.get(i).getUnit());
                totalCapacity5.setText(String.valueOf(cap5));
            }
            calculateTotalCapacity();
            calculateTotalQty();
        }

    }
}
