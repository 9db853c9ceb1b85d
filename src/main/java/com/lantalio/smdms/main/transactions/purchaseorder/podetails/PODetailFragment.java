/*
 * Shows the header page of a purchase order inside a view pager hosted by the activity: the
 * current date, an order number, the distributor's branch and company name, and an optional
 * balance. On creation it asks the database to drop any incomplete purchase order. Once the view
 * exists, it binds the widgets and fills them from the database and shared preferences. The chosen
 * order number is also written to the "pref_invoice_no" preference, so later reads of that key see
 * the number shown here. The next button moves the pager to its second page.
 */
package com.lantalio.smdms.main.transactions.purchaseorder.podetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.support.NonSwipeableViewPager;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.SFASharedPref;

public class PODetailFragment extends SFAFragment implements View.OnClickListener {
    private static final String TAG = PODetailFragment.class.getSimpleName();
    private TextView poDateTxt, poNumberTxt;
    /**
     * Belongs to the host activity rather than this fragment's layout; only the next button uses
     * it.
     */
    private NonSwipeableViewPager mViewPager;
    private SFASharedPref preferences;
    private SFADatabase db;
    TextView branchTxt, wdBalanceTxt, companyNameTxt, wdBalanceLabelTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = SFASharedPref.getOurInstance();
        db = SFADatabase.getInstance(getActivity());
        // Runs in onCreate, before onViewCreated loads any data, so every later read of the order
        // tables in this fragment happens after this cleanup.
        db.deletePurchaseOrderIfNotComplete();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_podetail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeView(view);
    }

    private void initializeView(View view) {
        // Looked up on the host activity, since the pager lives outside this fragment's own view.
        mViewPager = getSFABaseFragmentActivity().findViewById(R.id.po_main_viewpager);
        poDateTxt = (TextView) view.findViewById(R.id.po_date_txt);
        poNumberTxt = (TextView) view.findViewById(R.id.po_no_txt);

        branchTxt = (TextView) view.findViewById(R.id.po_branch_txt);
        wdBalanceTxt = (TextView) view.findViewById(R.id.po_wd_balance_txt);
        companyNameTxt = (TextView) view.findViewById(R.id.po_cmp_name_txt);
        wdBalanceLabelTxt = (TextView) view.findViewById(R.id.txtwdBalance);

        Button btn = view.findViewById(R.id.po_detail_next_btn);
        btn.setOnClickListener(this);
        // Only the config text Y, in any case, shows the balance; any other value hides the label
        // and the value together. Calling equalsIgnoreCase on the literal also copes with a null
        // config result.
        if ("Y".equalsIgnoreCase(db.getConfigDataBasedOnName("WDBalanceEnable"))) {
            wdBalanceLabelTxt.setVisibility(View.VISIBLE);
            wdBalanceTxt.setVisibility(View.VISIBLE);
        } else {
            wdBalanceLabelTxt.setVisibility(View.GONE);
            wdBalanceTxt.setVisibility(View.GONE);
        }
        // Called last so that every TextView it writes to is already bound.
        loadDataFromDB();
    }

    private void loadDataFromDB() {
        String date = DateUtil.getCurrentDate();
        poDateTxt.setText(date);
        generatingInvoiceNo();
        loadBranchBalanceFromDB();
    }

    private void loadBranchBalanceFromDB() {

        // All three lookups use one helper that reads one column from a table where a key column
        // matches. Balance and branch are keyed by the stored distributor code, and the company
        // name by the stored company code.
        String distWdBal = db.getDistrBalance("m_distr_balance", "balance", "distrCode", preferences.readString("PREF_DISTRCODE"));
        String branchName = db.getDistrBalance("m_distributor", "branchName", "distrCode", preferences.readString("PREF_DISTRCODE"));
        String companyName = db.getDistrBalance("m_company_detail", "cmpName", "cmpCode", preferences.readString("PREF_CMP_CODE"));
        // Double.valueOf throws on null or non-numeric text, so a missing balance entry leaves the
        // balance text empty.
        try {
            // For example, a balance text of 150000 is parsed to a double, formatted by the lakhs
            // helper, and prefixed with the rupee string resource and a space.
            wdBalanceTxt.setText(getResources().getString(R.string.Rs) + " " + AppUtils.getOurInstance().decimalFormatWithLakhs(Double.valueOf(distWdBal)));
        } catch (NullPointerException | NumberFormatException e) {
            wdBalanceTxt.setText("");
        }

        branchTxt.setText(branchName);
        companyNameTxt.setText(companyName);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.po_detail_next_btn) {
            // Index 1 is the pager's second page, the one after this detail page.
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Picks the order number to display in one of three cases, and in two of them also records it
     * in "pref_invoice_no".
     */
    private void generatingInvoiceNo() {
        String invNum;
        invNum = db.getInvoiceNo("t_purchaseOrderBooking", preferences.readString("PREF_DISTRCODE"), "", "", "");
        // Only an empty lookup result falls through to the preference or to building a fresh
        // number.
        if (invNum.isEmpty()) {
            boolean isLastPoAvailable = db.isLastPOSync();
            LoggerUtil.printErrorLog(TAG, "isLastPoAvailable: " + isLastPoAvailable);
            String lastPoNumber = preferences.readString("pref_invoice_no");
            // When the last order is reported as synced, the number kept in preferences is shown
            // again as it is, without a new one being generated.
            if (isLastPoAvailable) {
                poNumberTxt.setText(lastPoNumber);
                LoggerUtil.printErrorLog(TAG, "OLD PO Number: " + lastPoNumber);

            } else {
                String suffixYear = db.getSuffixYyForScreen("Purchase Order");
                // The number is the screen prefix, then the year suffix, then the generated code,
                // all for the "Purchase Order" screen. For example, prefix AB, suffix 25 and code
                // 0007 give AB250007.
                String newPoNumber = db.getPrefixForScreen("Purchase Order") + suffixYear + AppUtils.generateCode(db, "Purchase Order");
                LoggerUtil.printErrorLog(TAG, "NEW PO Number: " + newPoNumber);
                // Saved before display, so the preference holds the same number that appears on
                // screen.
                preferences.writeString("pref_invoice_no", newPoNumber);
                poNumberTxt.setText(newPoNumber);
            }
        } else {
            // A number found in the table overwrites whatever the preference held before.
            preferences.writeString("pref_invoice_no", invNum);
            poNumberTxt.setText(invNum);
        }
    }
}
