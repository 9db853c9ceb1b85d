/*
 * Builds the header of a billing invoice from a salesman, route, retailer, shipping address, cash
 * or credit mode and remarks, saves it to the local database, and then opens the next billing
 * screen. The header is either started fresh with a new invoice number or reloaded from a saved
 * invoice. In spinner mode the choices cascade: a salesman pick reloads the routes, a route pick
 * reloads the retailers, and a retailer pick loads that retailer's shipping addresses. In search
 * mode the retailer is picked first, and the salesman and route are then filled from that
 * retailer's mappings. The chosen values live in the salesmanCode, routeCode, retailerCode and
 * customerShipCode fields, which the Next button checks before it writes them. Each spinner has a
 * display-name list and a model list that match by index, and in multi-entry lists index 0 is a
 * hint entry with code "0".
 */
package com.lantalio.smdms.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.AutoCompleteRetailerAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.models.AddressModel;
import com.lantalio.smdms.models.BillingInfoVO;
import com.lantalio.smdms.models.RetailerVO;
import com.lantalio.smdms.models.RouteModel;
import com.lantalio.smdms.models.SalesmanMasterModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own click handler for the add-address, search, close-search and Next buttons, and
 * switches on the view id in onClick.
 */
public class BillingInfoFragment extends SFAFragment implements View.OnClickListener {
  private static final String TAG = BillingInfoFragment.class.getSimpleName();
  private NestedScrollView mainLayout;
  private TextView invoiceNo;
  private TextView invoiceDate;
  private TextView shippingDate;
  private TextView shippingAddress;
  private Spinner spinnerSalesman;
  /**
   * Spinner labels; the item at index i is the name of arraySalesman.get(i), so a spinner position
   * reads straight into the model list.
   */
  private List<String> arraySalesmanSpinner = new ArrayList<>();
  private List<SalesmanMasterModel> arraySalesman = new ArrayList<>();
  /**
   * An empty value means no salesman is chosen, and Next will not continue while it is empty.
   */
  private String salesmanCode = "";
  /**
   * Year suffix read for the "Billing" screen in createInvoiceNo; it is part of the invoice number
   * and is passed on to the next screen.
   */
  private String suffixYy;
  private Spinner spinnerRoute;
  private List<String> arrayRouteSpinner = new ArrayList<>();
  private List<RouteModel> arrayRoute = new ArrayList<>();
  private String routeCode = "";
  private Spinner spinnerRetailer;
  private List<String> arrayRetailerSpinner = new ArrayList<>();
  private List<RetailerVO> arrayRetailer = new ArrayList<>();
  private String retailerCode = "";
  /**
   * Starts as credit ("CR"); the radio listener sets "CA" for any checked button other than the
   * credit one.
   */
  private String invoiceMode = "CR";
  /**
   * Not reassigned anywhere in this class, so every header saved here gets "R".
   */
  private String invoiceType = "R";
  private String retailerName ="";
  private SFADatabase db;
  private SFASharedPref preferences;
  private BillingInfoVO billingInfoVO = new BillingInfoVO();
  /**
   * Stays empty in this class and is passed on as the "orderNo" argument.
   */
  private String orderNo = "";
  /**
   * Set only in createInvoiceNo; Next uses it as the invoice key for the delete and insert and as
   * the "invoiceNo" argument.
   */
  private String invoiceNum;
  /**
   * The numeric sequence part of the invoice number plus one, passed on as "codeValue"; for
   * example, a sequence of "0007" gives 8.
   */
  private int value;
  private EditText remarks;
  private AutoCompleteTextView autoCompleteTextView;
  private AutoCompleteRetailerAdapter autoCompleteAdapter;
  /**
   * Ship code of the address now shown; loadShippingAddress sets it to null when the retailer has
   * addresses but none is flagged default.
   */
  private String customerShipCode;
  /**
   * The three hint strings are used both as the index-0 spinner entries and as the snackbar
   * messages when Next finds a field unset.
   */
  private String salesmanHint = "";
  private String routeHint = "";
  private String retailerHint = "";
  private ImageView btnAdd;
  /**
   * Rebuilt each time the address dialog opens; the row click handler calls notifyDataSetChanged
   * on it.
   */
  private AddressListAdapter recyclerAdapter;
  /**
   * Shipping addresses of the current retailer, shared with the dialog adapter, which receives
   * this same list object.
   */
  private List<AddressModel> retailerAddressList;
  private ImageView btnSearch;
  private ImageView btnClose;
  private TextView txtAddrTitle;
  private LinearLayout layShipAddr;
  private View viewLine;


  // dialog
  private Dialog addressDialog;

  /**
   * Installs selection listeners on all three spinners; the salesman and route handlers defer to
   * salesmanSpinner and routeSpinner, and the retailer handler is inline.
   */
  private void addSpinnerSelectedListener() {
    spinnerSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        salesmanSpinner(position);
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    spinnerRoute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        routeSpinner(position);
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    spinnerRetailer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any position other than 0 is a real retailer, so its code and name are taken and its
        // addresses are loaded; position 0 hides the address widgets.
        if (position != 0) {
          retailerCode = arrayRetailer.get(position).getCustomerCodeRetailerVO();
          retailerName = arrayRetailer.get(position).getCustomerNameRetailerVO();
          btnAdd.setVisibility(View.VISIBLE);
          shippingAddress.setVisibility(View.VISIBLE);
          txtAddrTitle.setVisibility(View.VISIBLE);
          layShipAddr.setVisibility(View.VISIBLE);
          viewLine.setVisibility(View.VISIBLE);
          loadShippingAddress();
        } else {
          // A one-entry list has no hint row to move away from, so retailerCode is left as it is
          // and only the address widgets are hidden.
          if(arrayRetailer.size()>1){
            retailerCode = "";
          }
          btnAdd.setVisibility(View.GONE);
          shippingAddress.setVisibility(View.GONE);
          txtAddrTitle.setVisibility(View.GONE);
          layShipAddr.setVisibility(View.GONE);
          viewLine.setVisibility(View.GONE);

        }
      }
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  /**
   * Builds the invoice number as prefix + year suffix + sequence, all for the "Billing" screen;
   * for example, prefix "P", suffix "S" and sequence "0007" give "PS0007" and set value to 8.
   * Integer.parseInt throws if the sequence is not numeric.
   */
  private void createInvoiceNo() {

    suffixYy = db.getSuffixYyForScreen("Billing");
    String seqVal = AppUtils.generateCode(db, "Billing");
    invoiceNum = db.getPrefixForScreen("Billing") + suffixYy + seqVal;
    value = Integer.parseInt(seqVal) + 1;


    invoiceNo.setText(invoiceNum);
    // A new invoice starts with the same current date as both invoice date and shipping date.
    invoiceDate.setText(DateUtil.getCurrentDate());
    shippingDate.setText(DateUtil.getCurrentDate());

  }

  /**
   * Hides the soft keyboard for whichever view has focus; with no focused view, a new View is used
   * so there is still a view to take a window token from.
   */
  private void hideKeyboard() {
    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    View view = getActivity().getCurrentFocus();
    if (view == null) view = new View(getActivity());

    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  /**
   * Binds the layout views and the click and radio listeners, then takes one of two paths. When
   * billingInfoVO already holds an invoice number, the saved header is shown; otherwise a new
   * invoice is started. Both path bodies use db and preferences, so onCreate must have run first.
   */
  private void initialise(View view) {
    mainLayout = (NestedScrollView) view.findViewById(R.id.new_outlet_scroll);
    invoiceDate = (TextView) view.findViewById(R.id.tv_invoice_date);
    invoiceNo = (TextView) view.findViewById(R.id.tv_invoice_no);
    spinnerSalesman = (Spinner) view.findViewById(R.id.spinner_salesman);
    spinnerRoute = (Spinner) view.findViewById(R.id.spinner_route);
    spinnerRetailer = (Spinner) view.findViewById(R.id.spinner_retailer);
    shippingDate = (TextView) view.findViewById(R.id.tv_shipping_date);
    Button btnNext = (Button) view.findViewById(R.id.next_btn);
    btnAdd = view.findViewById(R.id.btnAdd);
    shippingAddress = view.findViewById(R.id.shipping_address);
    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.select_radio_grp);
    RadioButton radioCashBtn = (RadioButton) view.findViewById(R.id.radio_cash_btn);
    RadioButton radioCreditBtn = (RadioButton) view.findViewById(R.id.radio_credit_btn);
    txtAddrTitle = view.findViewById(R.id.txt_address);
    layShipAddr = view.findViewById(R.id.layout_ship_address);
    viewLine = view.findViewById(R.id.viewline);

    // Keeps invoiceMode in step with the radio group: only the credit button gives "CR", and every
    // other button gives "CA".
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      if (checkedId == R.id.radio_credit_btn) {
        invoiceMode = "CR";
      } else {
        invoiceMode = "CA";
      }
    });
    remarks = (EditText) view.findViewById(R.id.edt_remarks);

    autoCompleteTextView = view.findViewById(R.id.autoText);
    btnSearch = view.findViewById(R.id.btnSearch);
    btnClose = view.findViewById(R.id.btnClose);


    // Read once here, so every later spinner rebuild and snackbar uses the same hint text.
    salesmanHint = getString(R.string.spinner_select_salesman);
    routeHint = getString(R.string.select_route);
    retailerHint = getString(R.string.spinner_select_retailer);

    btnAdd.setOnClickListener(this);
    btnNext.setOnClickListener(this);
    btnSearch.setOnClickListener(this);
    btnClose.setOnClickListener(this);


    // Edit path: the header is reread from the database, and each spinner gets exactly one entry
    // built from the saved salesman, route and retailer, with no hint row.
    if (!billingInfoVO.getInvoiceNo().isEmpty()) {

      billingInfoVO = db.getInvoiceHeader(billingInfoVO.getInvoiceNo());

      invoiceNo.setText(billingInfoVO.getInvoiceNo());
      invoiceDate.setText(billingInfoVO.getInvoiceDt());
      shippingDate.setText(billingInfoVO.getShipDt());


      // spinnerSalesman
      arraySalesmanSpinner.clear();
      arraySalesman.clear();
      SalesmanMasterModel salesmanMasterModel = new SalesmanMasterModel();
      salesmanMasterModel.setSalesmanName(billingInfoVO.getSalesmanName());
      salesmanMasterModel.setSalesmanCode(billingInfoVO.getSalesmanCode());
      arraySalesman.add(0, salesmanMasterModel);

      arraySalesmanSpinner.add(arraySalesman.get(0).getSalesmanName());
      ArrayAdapter<String> adapter_search_salesman = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinner);
      adapter_search_salesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerSalesman.setAdapter(adapter_search_salesman);
      spinnerSalesman.setSelection(0);

      // spinnerRoute
      arrayRouteSpinner.clear();
      arrayRoute.clear();
      RouteModel routeModel = new RouteModel();
      routeModel.setRouteName(billingInfoVO.getRouteName());
      routeModel.setRouteCode(billingInfoVO.getRouteCode());
      arrayRoute.add(0, routeModel);
      arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());

      ArrayAdapter<String> adapter_search_route = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinner);
      adapter_search_route.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerRoute.setAdapter(adapter_search_route);
      spinnerRoute.setSelection(0);

      // Retailer name
      arrayRetailerSpinner.clear();
      arrayRetailer.clear();
      RetailerVO retailerVO = new RetailerVO();
      retailerVO.setCustomerCodeRetailerVO(billingInfoVO.getCustomerCode());
      retailerVO.setCustomerNameRetailerVO(billingInfoVO.getCustomerName());
      arrayRetailer.add(0, retailerVO);
      arrayRetailerSpinner.add(arrayRetailer.get(0).getCustomerNameRetailerVO());
      
      ArrayAdapter<String> adapter_search_retailer = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRetailerSpinner);
      adapter_search_retailer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerRetailer.setAdapter(adapter_search_retailer);
      spinnerRetailer.setSelection(0);
      btnAdd.setVisibility(View.VISIBLE);
      txtAddrTitle.setVisibility(View.VISIBLE);
      shippingAddress.setVisibility(View.VISIBLE);
      layShipAddr.setVisibility(View.VISIBLE);
      viewLine.setVisibility(View.VISIBLE);

      shippingAddress.setText(billingInfoVO.getCustomerAddress());
      customerShipCode = billingInfoVO.getCustomerShipCode();
      retailerAddressList = new ArrayList<AddressModel>();
      // The saved customer's address list is loaded so the add button can open the dialog with
      // that customer's choices.
      retailerAddressList = db.getCustomerShipAddrList(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), billingInfoVO.getCustomerCode());
      remarks.setText(billingInfoVO.getRemarks());
      // Only when the saved customer has at least one address are the mode radios set from the
      // saved mode and the spinner listeners installed; otherwise the radios keep their layout
      // state and the spinners get no listeners.
      if (!retailerAddressList.isEmpty()) {
        if (billingInfoVO.getInvoiceMode().equalsIgnoreCase("CR")) {
          radioCreditBtn.setChecked(true);
          radioCashBtn.setChecked(false);
        } else {
          radioCreditBtn.setChecked(false);
          radioCashBtn.setChecked(true);
        }
        addSpinnerSelectedListener();
      }
    } else {
      // New path, in order: the invoice number and dates, the salesman spinner with its hint, and
      // a retailer spinner holding just the hint (arrayRetailer is still empty). The listeners are
      // added last, after every spinner has its adapter.
      createInvoiceNo();
      loadSalesmanData();// for salesman dropdown
      loadInitialRetailersFromDB();
      addSpinnerSelectedListener();

    }
  }

  /**
   * Switches retailer selection from the spinner to a search field with a one-character threshold
   * over every billing retailer, and clears the salesman and route codes so they come from the
   * retailer that is picked.
   */
  private void loadAutoComplete() {
    autoCompleteTextView.setText("");
    autoCompleteTextView.setVisibility(View.VISIBLE);
    spinnerRetailer.setVisibility(View.GONE);
    autoCompleteTextView.requestFocus();
    btnSearch.setVisibility(View.GONE);
    btnClose.setVisibility(View.VISIBLE);
    InputMethodManager imm = (InputMethodManager) getSFAFragmentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    salesmanCode = "";
    routeCode = "";
    arrayRetailer.clear();
    // The list is replaced by the database result; if that result is null or empty, no adapter is
    // set here.
    arrayRetailer = db.loadRetailerDataBillingFromDB();
    if (arrayRetailer != null && !arrayRetailer.isEmpty()) {
      autoCompleteTextView.setThreshold(1);
      autoCompleteAdapter = new AutoCompleteRetailerAdapter(getActivity(),
          R.layout.autocomplete_retailer_list_item, arrayRetailer);
      autoCompleteTextView.setAdapter(autoCompleteAdapter);
    }

    // Runs when a search suggestion is picked: it stores the retailer, shows and loads its
    // addresses, then asks the database how many salesmen and routes the retailer maps to.
    autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
      hideKeyboard();
      RetailerVO retailerVO = autoCompleteAdapter.getItem(position);

      retailerCode = retailerVO.getCustomerCodeRetailerVO();
      retailerName = retailerVO.getCustomerNameRetailerVO();

      autoCompleteTextView.setText(retailerVO.getCustomerNameRetailerVO());

      btnAdd.setVisibility(View.VISIBLE);
      shippingAddress.setVisibility(View.VISIBLE);
      txtAddrTitle.setVisibility(View.VISIBLE);
      layShipAddr.setVisibility(View.VISIBLE);
      viewLine.setVisibility(View.VISIBLE);

      loadShippingAddress();

      RetailerVO retailerVO1 = db.getRouteAndSalesManCountBilling(retailerCode);

      // With no mapped salesman, both spinners become a single hint entry with code "0". Position
      // 0 of a one-entry list sets neither code, so salesmanCode and routeCode stay empty and Next
      // stays blocked.
      if (retailerVO1.getSalesmanCount() == 0) {
        salesmanCode = "";
        routeCode = "";
        setSpinnerValue(retailerVO1, false);
        NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout,getString(R.string.snackbar_customer_not_mapped), Snackbar.LENGTH_LONG);
      } else {
        // At most one salesman and one route means both can be filled directly; for example,
        // counts of 1 and 1 fix both spinners to the mapped values. A count of 1 salesman with 2
        // routes goes to loadCustomerSalesMan instead.
        if (retailerVO1.getRouteCount() <= 1 && retailerVO1.getSalesmanCount() <= 1) {
          salesmanCode = retailerVO1.getSalesmanCode();
          routeCode = retailerVO1.getRouteCodeRetailerVO();
          setSpinnerValue(retailerVO1, true);
        } else {
          // Several mappings: a salesman list for this customer is shown, and picking from it
          // calls loadCustomerRoute, because in search mode salesmanSpinner keeps retailerCode.
          loadCustomerSalesMan(retailerCode);
        }
      }
    });
  }

  /**
   * Loads the routes that link this customer and salesman. Exactly one route is shown alone, with
   * no hint, and routeSpinner then takes it at position 0. Zero or several routes get the hint "0"
   * prepended; with zero, the hint-only list clears routeCode.
   */
  private void loadCustomerRoute(String customerCode, String salesmanCode) {
    arrayRouteSpinner = new ArrayList<>();
    arrayRoute = new ArrayList<>();
    arrayRoute = db.loadCustomerRouteData(customerCode, salesmanCode);
    arrayRouteSpinner.clear();
    RouteModel routeModel = new RouteModel();
    if (arrayRoute.size() == 1) {
      routeModel.setRouteName(arrayRoute.get(0).getRouteName());
      routeModel.setRouteCode(arrayRoute.get(0).getRouteCode());
      arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());
    } else {
      routeModel.setRouteName(routeHint);
      routeModel.setRouteCode("0");
      arrayRoute.add(0, routeModel);
      for (int a = 0; a < arrayRoute.size(); a++) {
        arrayRouteSpinner.add(arrayRoute.get(a).getRouteName());
      }
    }
    ArrayAdapter<String> adapter_search_route = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinner);
    adapter_search_route.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerRoute.setAdapter(adapter_search_route);
    spinnerRoute.setSelection(0);
  }

  /**
   * Lists the salesmen mapped to the customer and always prepends the hint, even for a single
   * salesman, so one must be picked on purpose; a null database result becomes an empty list
   * first.
   */
  private void loadCustomerSalesMan(String customerCode) {
    arraySalesmanSpinner = new ArrayList<>();
    arraySalesman = new ArrayList<>();
    arraySalesman = db.loadCustomerSalesmanData(customerCode);

    arraySalesmanSpinner.clear();
    SalesmanMasterModel salesmanMasterModel = new SalesmanMasterModel();
    salesmanMasterModel.setSalesmanName(salesmanHint);
    salesmanMasterModel.setSalesmanCode("0");
    if (arraySalesman == null) {
      arraySalesman = new ArrayList<>();
    }
    arraySalesman.add(0, salesmanMasterModel);
    for (int i = 0; i < arraySalesman.size(); i++) {
      arraySalesmanSpinner.add(arraySalesman.get(i).getSalesmanName());
    }
    ArrayAdapter<String> adapterSearchSalesman = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinner);
    adapterSearchSalesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerSalesman.setAdapter(adapterSearchSalesman);
    spinnerSalesman.setSelection(0);
  }

  /**
   * Reads nothing from the database: it prepends the hint to whatever arrayRetailer holds and
   * rebuilds the retailer spinner. On first load that leaves a hint-only spinner until a route is
   * chosen.
   */
  private void loadInitialRetailersFromDB() {
    arrayRetailerSpinner.clear();
    RetailerVO retailerVO = new RetailerVO();
    retailerVO.setCustomerCodeRetailerVO("0");
    retailerVO.setCustomerNameRetailerVO(retailerHint);
    if (arrayRetailer == null) {
      arrayRetailer = new ArrayList<>();
    }
    arrayRetailer.add(0, retailerVO);
    for (int a = 0; a < arrayRetailer.size(); a++) {
      arrayRetailerSpinner.add(arrayRetailer.get(a).getCustomerNameRetailerVO());
    }
    ArrayAdapter<String> adapterSearchRetailer = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRetailerSpinner);
    adapterSearchRetailer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerRetailer.setAdapter(adapterSearchRetailer);
    spinnerRetailer.setSelection(0);
  }

  /**
   * Reloads the retailers for the current route, sorted by sequence number, with the hint at index
   * 0, and selects the row whose code equals retailerCode when one matches.
   */
  private void loadRetailer() {
    arrayRetailer = db.loadRetailerDataBilling(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), routeCode);
    Collections.sort(arrayRetailer, (r1, r2) -> r1.getSeqNo().compareTo(r2.getSeqNo()));
    arrayRetailerSpinner.clear();
    RetailerVO retailerVO = new RetailerVO();
    retailerVO.setCustomerCodeRetailerVO("0");
    retailerVO.setCustomerNameRetailerVO(retailerHint);
    if (arrayRetailer == null) {
      arrayRetailer = new ArrayList<>();
    }

    arrayRetailer.add(0, retailerVO);
    for (int a = 0; a < arrayRetailer.size(); a++) {
      arrayRetailerSpinner.add(arrayRetailer.get(a).getCustomerNameRetailerVO());
    }
    ArrayAdapter<String> adapterSearchRetailer = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRetailerSpinner);
    adapterSearchRetailer.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerRetailer.setAdapter(adapterSearchRetailer);
    spinnerRetailer.setSelection(0);

    for (int i = 0; i < arrayRetailer.size(); i++) {
      if (retailerCode != null) {
        if (retailerCode.equalsIgnoreCase(arrayRetailer.get(i).getCustomerCodeRetailerVO())) {
          spinnerRetailer.setSelection(i);
          retailerCode = arrayRetailer.get(i).getRouteCodeRetailerVO();
        }
      } else {
        spinnerRetailer.setSelection(0);
      }
    }

    // Size 1 means only the hint was added, because the route has no retailers, so any earlier
    // retailer choice is cleared.
    if(arrayRetailer.size()==1){
      retailerCode = "";
    }
  }

  /**
   * Reloads the routes for the given salesman using the same rule as loadCustomerRoute: a single
   * route is shown without a hint, and any other count gets the "0" hint first. The spinner then
   * selects the row whose code equals routeCode, if one exists.
   */
  private void loadRouteData(String salesManCode) {
    arrayRoute = db.loadRouteData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), salesManCode);
    arrayRouteSpinner.clear();
    RouteModel routeModel = new RouteModel();
    if (arrayRoute.size() == 1) {
      routeModel.setRouteName(arrayRoute.get(0).getRouteName());
      routeModel.setRouteCode(arrayRoute.get(0).getRouteCode());
      arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());
    } else {
      routeModel.setRouteName(routeHint);
      routeModel.setRouteCode("0");
      arrayRoute.add(0, routeModel);
      for (int a = 0; a < arrayRoute.size(); a++) {
        arrayRouteSpinner.add(arrayRoute.get(a).getRouteName());
      }
    }
    ArrayAdapter<String> adapter_search_route = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinner);
    adapter_search_route.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerRoute.setAdapter(adapter_search_route);
    for (int i = 0; i < arrayRoute.size(); i++) {
      if (routeCode != null) {
        if (routeCode.equalsIgnoreCase(arrayRoute.get(i).getRouteCode())) {
          spinnerRoute.setSelection(i);
          routeCode = arrayRoute.get(i).getRouteCode();
        }
      } else {
        spinnerRoute.setSelection(0);
      }
    }
  }

  /**
   * Fills the salesman spinner with every salesman for the stored company and distributor codes
   * and always puts the hint first, so position 0 means none is chosen.
   */
  private void loadSalesmanData() {
    arraySalesman = db.loadSalesmanData(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), true);
    arraySalesmanSpinner.clear();
    SalesmanMasterModel salesmanMasterModel = new SalesmanMasterModel();
    salesmanMasterModel.setSalesmanName(salesmanHint);
    salesmanMasterModel.setSalesmanCode("0");
    if (arraySalesman == null) {
      arraySalesman = new ArrayList<>();
    }
    arraySalesman.add(0, salesmanMasterModel);
    for (int a = 0; a < arraySalesman.size(); a++) {
      arraySalesmanSpinner.add(arraySalesman.get(a).getSalesmanName());
    }
    ArrayAdapter<String> adapter_search_salesman = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinner);
    adapter_search_salesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerSalesman.setAdapter(adapter_search_salesman);
    spinnerSalesman.setSelection(0);
  }

  /**
   * Loads the current retailer's addresses and shows the default one. An empty list clears the
   * text, and Next then refuses to continue because the address text is empty.
   */
  private void loadShippingAddress() {
    retailerAddressList = new ArrayList<AddressModel>();
    String state = "";
    retailerAddressList = db.getCustomerShipAddrList(preferences.readString("PREF_DISTRCODE"), preferences.readString("PREF_CMP_CODE"), retailerCode);
    if (retailerAddressList.size() == 0) {
      shippingAddress.setText("");
    } else {
      shippingAddress.setText("");
      customerShipCode = null;
      for (int i = 0; i < retailerAddressList.size(); i++) {
        // Only rows flagged "Y" are shown, as address1, address2, state name and address3
        // separated by spaces. With several defaults the last one wins. With none, the text and
        // ship code stay cleared until an address is picked.
        if (retailerAddressList.get(i).getIsDefault().equalsIgnoreCase("Y")) {
          state = db.getStateNameByCode(retailerAddressList.get(i).getShippingState());
          shippingAddress.setText(String.valueOf(retailerAddressList.get(i).getShippingAddress1() + " " + retailerAddressList.get(i).getShippingAddress2() + " " + state + " " + retailerAddressList.get(i).getShippingAddress3()));
          customerShipCode = retailerAddressList.get(i).getShipCode();
        }
      }
    }
    // With exactly one address there is nothing to choose between, so the add button is hidden;
    // with none or several, it is shown.
    if(!retailerAddressList.isEmpty() && retailerAddressList.size() == 1){
      btnAdd.setEnabled(false);
      btnAdd.setVisibility(View.GONE);
    }else{
      btnAdd.setEnabled(true);
      btnAdd.setVisibility(View.VISIBLE);
    }
  }

  /**
   * A non-zero position is a real route: routeCode is taken, and the retailers are reloaded only
   * while the retailer spinner is visible, which means spinner mode rather than search mode.
   */
  private void routeSpinner(int position) {
    if (position != 0) {
      routeCode = arrayRoute.get(position).getRouteCode();
      if (spinnerRetailer.getVisibility() == View.VISIBLE) {
        loadRetailer();
      }
    } else {
      // With more than one route, index 0 is the hint and clears the choice. A single-entry list
      // holding only the hint, with code "0", also clears it; otherwise its only route is taken as
      // chosen and retailers are reloaded.
      if(arrayRoute.size()>1){
        routeCode ="";
      }else if ("0".equals(arrayRoute.get(position).getRouteCode())){
        routeCode = "";
      }else{
        routeCode = arrayRoute.get(position).getRouteCode();
        if (spinnerRetailer.getVisibility() == View.VISIBLE) {
          loadRetailer();
        }
      }
    }
  }

  /**
   * A non-zero pick stores the salesman and clears routeCode. In spinner mode it also clears
   * retailerCode and loads that salesman's routes; in search mode it keeps the found retailer and
   * loads only the routes linking both. Position 0 in a list with more than one entry clears the
   * salesman and reloads routes with an empty code; a one-entry list at position 0 changes
   * nothing.
   */
  private void salesmanSpinner(int position) {
    if (position != 0) {
      salesmanCode = arraySalesman.get(position).getSalesmanCode();
      if (arraySalesman.size() > 1) {
        routeCode = "";
        if (autoCompleteTextView.getVisibility() == View.GONE) {
          retailerCode = "";
        }
        if (retailerCode.isEmpty()) {
          loadRouteData(salesmanCode);
        } else {
          loadCustomerRoute(retailerCode, salesmanCode);
        }
      }
    } else {
      if (arraySalesman.size() > 1) {
        salesmanCode = "";
        loadRouteData("");
      }
    }
  }

  /**
   * Replaces both spinners with one entry each: the retailer's own salesman and route when flag is
   * true, or the "0" hints when it is false. In the route listener, a single route entry sets
   * routeCode, while a single "0" hint clears it.
   */
  private void setSpinnerValue(RetailerVO retailerVO1, boolean flag) {

    //spinnerSearchSalesman
    arraySalesmanSpinner.clear();
    arraySalesman.clear();
    SalesmanMasterModel salesmanMasterModel = new SalesmanMasterModel();
    if (flag) {
      salesmanMasterModel.setSalesmanName(retailerVO1.getSalesmanName());
      salesmanMasterModel.setSalesmanCode(retailerVO1.getSalesmanCode());
    } else {
      salesmanMasterModel.setSalesmanName(salesmanHint);
      salesmanMasterModel.setSalesmanCode("0");
    }
    arraySalesman.add(0, salesmanMasterModel);

    arraySalesmanSpinner.add(arraySalesman.get(0).getSalesmanName());
    ArrayAdapter<String> adapter_search_salesman = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arraySalesmanSpinner);
    adapter_search_salesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerSalesman.setAdapter(adapter_search_salesman);
    spinnerSalesman.setSelection(0);

    //spinnerSearchRoute
    arrayRouteSpinner.clear();
    arrayRoute.clear();
    RouteModel routeModel = new RouteModel();
    if (flag) {
      routeModel.setRouteName(retailerVO1.getRouteNameRetailerVO());
      routeModel.setRouteCode(retailerVO1.getRouteCodeRetailerVO());
    } else {
      routeModel.setRouteName(routeHint);
      routeModel.setRouteCode("0");
    }
    arrayRoute.add(0, routeModel);
    arrayRouteSpinner.add(arrayRoute.get(0).getRouteName());

    ArrayAdapter<String> adapter_search_route = new ArrayAdapter<>(getSFAFragmentActivity(), R.layout.spinner_list_item, arrayRouteSpinner);
    adapter_search_route.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinnerRoute.setAdapter(adapter_search_route);
    spinnerRoute.setSelection(0);


  }

  /**
   * Opens a cancelable, untitled dialog that lists retailerAddressList; choosing a row there
   * writes the address back into this fragment.
   */
  private void showAddressDialog() {
    addressDialog = new Dialog(getActivity(), R.style.ThemeDialogCustom);
    addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    addressDialog.setCanceledOnTouchOutside(true);
    addressDialog.setCancelable(true);
    addressDialog.setContentView(R.layout.billing_address_dialog);

    RecyclerView recyclerView = (RecyclerView) addressDialog.findViewById(R.id.recyclerView);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(recyclerView.getContext());
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setHasFixedSize(true);
    recyclerAdapter = new AddressListAdapter(retailerAddressList);
    recyclerView.setAdapter(recyclerAdapter);
    addressDialog.show();
  }

  /**
   * Handles the four buttons: add opens the address dialog, search enters search mode, close
   * returns to the retailer spinner, and Next validates and saves.
   */
  @Override
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.btnAdd:
        showAddressDialog();
        break;
      case R.id.btnSearch:
        loadAutoComplete();
        break;
      // Leaving search mode shows the spinner again, clears the found retailer and rebuilds the
      // salesman spinner with its hint, so selection starts over from the salesman.
      case R.id.btnClose:
        btnSearch.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.GONE);
        autoCompleteTextView.setText("");
        autoCompleteTextView.setVisibility(View.GONE);
        spinnerRetailer.setVisibility(View.VISIBLE);
        retailerCode = "";
        hideKeyboard();
        loadSalesmanData();
        break;
      case R.id.next_btn:
        // Checks run in a fixed order (salesman, route, retailer, address), and only the first
        // missing one is reported, using that field's hint as the message.
        if (salesmanCode.isEmpty()) {
          NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, salesmanHint, Snackbar.LENGTH_LONG);
          return;
        }
        if (routeCode.isEmpty()) {
          NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, routeHint, Snackbar.LENGTH_LONG);
          return;
        }
        if (retailerCode.isEmpty()) {
          NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, retailerHint, Snackbar.LENGTH_LONG);
          return;
        }

        if (shippingAddress.getText().toString().isEmpty()) {
          NotifyUtil.showSnackBar(getSFAFragmentActivity(), mainLayout, getString(R.string.snack_bar_no_ship_address), Snackbar.LENGTH_LONG);
          return;
        }

        // Godown code is looked up from the stored company and distributor codes and saved with
        // the header.
        String godownCode = db.getGoDownCode(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"));


        billingInfoVO.setCmpCode(preferences.readString("PREF_CMP_CODE"));
        billingInfoVO.setDistrCode(preferences.readString("PREF_DISTRCODE"));
        billingInfoVO.setInvoiceNo(invoiceNum);
        billingInfoVO.setGodownCode(godownCode);
        billingInfoVO.setSalesmanCode(salesmanCode);
        billingInfoVO.setRouteCode(routeCode);
        billingInfoVO.setCustomerCode(retailerCode);
        billingInfoVO.setCustomerShipCode(customerShipCode);
        billingInfoVO.setInvoiceDt(invoiceDate.getText().toString());
        billingInfoVO.setShipDt(shippingDate.getText().toString());
        billingInfoVO.setInvoiceMode(invoiceMode);
        billingInfoVO.setRemarks(remarks.getText().toString());
        // Delivery date is saved as the invoice date; the screen has no separate field for it.
        billingInfoVO.setDeliveryDt(invoiceDate.getText().toString());
        billingInfoVO.setInvoiceType(invoiceType);
        // The header is deleted before it is inserted, so pressing Next again with the same
        // invoice number rewrites the row instead of adding a second one.
        db.deleteInvoiceHeader(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"), invoiceNum);
        db.insertInvoiceHeader(billingInfoVO);
        // Records the current time on the Globals instance when the header is saved.
        Globals.getOurInstance().setStartTime(System.currentTimeMillis());

        // The next screen is chosen from configuration held in preferences; the arguments repeat
        // the header values plus suffixYy, codeValue and orderNo.
        ESFAFragTags fragTags = OrderSupportUtil.getBillingFragBasedOnConfig(preferences);
        Bundle args = new Bundle();
        args.putBoolean("IS_NEW", true);
        args.putString("salesmanCode", salesmanCode);
        args.putString("routeCode", routeCode);
        args.putString("retailerCode", retailerCode);
        args.putString("retailerName", retailerName);
        args.putString("invoiceNo", invoiceNum);
        args.putString("customerShipCode", customerShipCode);
        args.putString("remarks", remarks.getText().toString());
        args.putString("invoiceMode", invoiceMode);
        args.putString("invoiceType", invoiceType);
        args.putString("invoiceDate", invoiceDate.getText().toString());
        args.putString("shipDate", shippingDate.getText().toString());
        args.putString("suffixYy", suffixYy);
        args.putInt("codeValue", value);
        args.putString("orderNo", orderNo);
        SFAFragmentManager.newInstance().updateFragment(fragTags, true, getSFAFragmentActivity(), args);
        break;
    }
  }

  /**
   * The database and preferences instances are obtained here, before onViewCreated calls
   * initialise, which depends on both.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    db = SFADatabase.getInstance(getActivity());
    preferences = SFASharedPref.getOurInstance();
    setHasOptionsMenu(true);
  }

  /**
   * Replaces any existing menu items with the main menu and hides its login action on this screen.
   */
  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    menu.clear();
    inflater.inflate(R.menu.menu_main, menu);
    MenuItem menuItem = menu.findItem(R.id.action_login);
    menuItem.setVisible(false);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_billing_info, container, false);
  }

  /**
   * Hides the bottom navigation each time the screen resumes; the cast requires the host activity
   * to be a MainActivity.
   */
  @Override
  public void onResume() {
    super.onResume();
      ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initialise needs the inflated view, so it runs here rather than in onCreateView.
    initialise(view);
      ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
  }

  //AddressList Adapter
  private class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {

    /**
     * The same list object as retailerAddressList when the dialog opens, so the rows match what
     * loadShippingAddress read.
     */
    private List<AddressModel> addrList;
    /**
     * Overwritten on every bind, so it holds only the row bound most recently.
     */
    AddressModel currentAddress;

    public class AddressViewHolder extends RecyclerView.ViewHolder {

      TextView addressText;
      RadioButton radioButton;

      public AddressViewHolder(@NonNull View v) {
        super(v);
        addressText = v.findViewById(R.id.list_view_item_text);
        radioButton = v.findViewById(R.id.radioButton);
      }
    }

    AddressListAdapter(List<AddressModel> addrList) {
      this.addrList = addrList;
    }

    @Override
    public int getItemCount() {
      return addrList.size();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position1) {
      // Builds each row's text in the same format as loadShippingAddress: address1, address2,
      // state name and address3, separated by spaces, with the state name looked up on each bind.
      currentAddress = addrList.get(position1);
      String state = db.getStateNameByCode(currentAddress.getShippingState());
      final String Address = String.valueOf(currentAddress.getShippingAddress1() + " " + currentAddress.getShippingAddress2() + " " + state + " " + currentAddress.getShippingAddress3());
      holder.addressText.setText(Address);

      // The row position captured at bind time picks the address: its text and ship code go into
      // the fragment fields that Next saves, and the dialog is then dismissed.
      holder.radioButton.setOnClickListener(view -> {
        String state1 = db.getStateNameByCode(addrList.get(position1).getShippingState());
        shippingAddress.setText(String.valueOf(addrList.get(position1).getShippingAddress1() + " " + addrList.get(position1).getShippingAddress2() + " " + state1 + " " + addrList.get(position1).getShippingAddress3()));
        customerShipCode = addrList.get(position1).getShipCode();
        recyclerAdapter.notifyDataSetChanged();
        addressDialog.dismiss();
      });
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflates one address row with its radio button and wraps it in a holder.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      View view = inflater.inflate(R.layout.billing_address_list_item, parent, false);
      return new AddressViewHolder(view);
    }
  }

}
