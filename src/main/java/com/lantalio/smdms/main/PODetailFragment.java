/*
 * Fills the header step of a purchase order shown as a page of a view pager in the host activity.
 * onCreate takes the shared preferences and database and calls deletePurchaseOrderIfNotComplete
 * before any view exists, so that call runs before the order number lookup. onViewCreated then
 * binds the header views and shows or hides the balance row from a config flag. It fills in
 * today's date, the order number, branch, company and balance. The order number is either a
 * pending one from the database or a newly built one; either way it is written to the
 * pref_invoice_no preference. The next button moves the pager to page 1.
 */
package com.lantalio.smdms.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.SFASharedPref;

public class PODetailFragment extends SFAFragment implements View.OnClickListener {

    private String tag = PODetailFragment.class.getSimpleName();
    private TextView poDateTxt;
    private TextView poNumberTxt;
    private NonSwipeableViewPager mViewPager;
    private SFASharedPref preferences;
    private SFADatabase db;
    TextView branchTxt,wdBalanceTxt,cmpNameTxt;
    TableRow wdRow;
    public PODetailFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment lifecycle runs onCreate before onCreateView and onViewCreated, so preferences
        // and db are set before initializeView and the load methods use them.
        preferences = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(getActivity());
        db.deletePurchaseOrderIfNotComplete();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_podetail, container, false);
    }

    private void initializeView(View view) {
        // The pager is looked up in the host activity's layout, not in this fragment's view, so
        // this fragment relies on its host containing po_main_viewpager.
        mViewPager = (NonSwipeableViewPager) getSFABaseFragmentActivity().findViewById(R.id.po_main_viewpager);

        poDateTxt = (TextView) view.findViewById(R.id.po_date_txt);
        poNumberTxt = (TextView) view.findViewById(R.id.po_no_txt);
        branchTxt = (TextView) view.findViewById(R.id.po_branch_txt);
        wdBalanceTxt = (TextView) view.findViewById(R.id.po_wd_balance_txt);
        cmpNameTxt = (TextView) view.findViewById(R.id.po_cmp_name_txt);
        wdRow = (TableRow) view.findViewById(R.id.wd_row);
        Button nextBtn = (Button) view.findViewById(R.id.po_detail_next_btn);
        nextBtn.setOnClickListener(this);
        // Calling equalsIgnoreCase on the literal means a missing config value is just a
        // non-match; only "Y" in any case shows the row, and every other value hides it.
        if("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("WDBalanceEnable"))){
            wdRow.setVisibility(View.VISIBLE);
        }
        else{
            wdRow.setVisibility(View.GONE);
        }
        loadDataFromDB();
    }

    private void loadDataFromDB() {
        poDateTxt.setText(DateUtil.getCurrentDate());
        generatingInvoiceNo();
        // The balance is still loaded and formatted when its row is hidden; a value that does not
        // parse as a number leaves its text empty.
        loadBranchBalanceFromDB();
    }

    private void loadBranchBalanceFromDB() {
        String bal = db.getDistrBalance("m_distr_balance","balance","distrCode",preferences.readString("PREF_DISTRCODE"));
        String counterName = db.getDistrBalance("m_distributor","branchName","distrCode",preferences.readString("PREF_DISTRCODE"));
        String cmpName = db.getDistrBalance("m_company_detail","cmpName","cmpCode",preferences.readString("PREF_CMP_CODE"));
        // Double.valueOf throws on null or non-numeric text, so a missing balance entry leaves the
        // balance text empty.
        try {
            wdBalanceTxt.setText(this.getResources().getString(R.string.Rs)+" "+ AppUtils.getOurInstance().decimalFormatWithLakhs(Double.valueOf(bal)));
        } catch (NullPointerException | NumberFormatException e) {
            wdBalanceTxt.setText("");
        }
        branchTxt.setText(counterName);
        cmpNameTxt.setText(cmpName);
    }


    /**
     * Reads a pending order number for the current distributor from t_purchaseOrderBooking; an
     * empty result means none exists, so a new number is joined as prefix + year suffix + running
     * code, for example "PO" + "24" + "0001" gives "PO240001".
     */
    private void generatingInvoiceNo() {
        String invoiceNumberStr;
        String invoiceNo = db.getInvoiceNo("t_purchaseOrderBooking", preferences.readString("PREF_DISTRCODE"), "", "", "");
        if (invoiceNo.isEmpty()) {
            // No pending order number: build a new one from prefix, year suffix and running code
            String suffixvalue = db.getSuffixYyForScreen("Purchase Order");
            String numberCode = AppUtils.generateCode(db, "Purchase Order");
            invoiceNumberStr = db.getPrefixForScreen("Purchase Order") + suffixvalue + numberCode;
            // Both branches store the shown number under the same key, so the preference always
            // matches the number on screen.
            preferences.writeString("pref_invoice_no", invoiceNumberStr);
            poNumberTxt.setText(invoiceNumberStr);
        }
        else {
            preferences.writeString("pref_invoice_no", invoiceNo);
            poNumberTxt.setText(invoiceNo);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.po_detail_next_btn:
                // Moves by a fixed page index, whichever page this fragment occupies.
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}
