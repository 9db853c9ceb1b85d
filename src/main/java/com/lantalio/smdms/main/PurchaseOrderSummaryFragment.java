/*
 * Shows the saved purchase order lines for the invoice number kept in shared preferences. It shows
 * money and quantity totals and a per-unit quantity breakdown, and lets the user delete a line,
 * capture a signature and confirm the order. Each time the page becomes visible with a view in
 * place, setUserVisibleHint calls loadOrderBookingData, which fetches the list and rebuilds the
 * adapter; that step also wires row clicks to the delete dialog and recomputes the totals through
 * calculateTotal. The list field, deletePos and the shared db and preferences objects are shared
 * by the adapter, the delete and confirm listeners and the click handler, so onCreate must run
 * before any load. onCreateOptionsMenu reads the adapter's count, so it depends on
 * setOrderBookingAdapter having run first.
 */
package com.lantalio.smdms.main;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.adapters.POQtyAdapter;
import com.lantalio.smdms.adapters.PurchaseOrderSummaryAdapter;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.models.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Purchase Order Summary fragment to show the Order Summary
 */

public class PurchaseOrderSummaryFragment extends SFAFragment implements View.OnClickListener {
    /**
     * MessageFormat pattern that puts the currency string before a formatted amount, so the Rs
     * string and "12.50" give the symbol, one space, then 12.50.
     */
    public static final String PATTERN = "{0} {1}";
    View rootView;
    private SFADatabase db;
    private SFASharedPref preferences;
    private Animation blinkAnim;
    private TextView orderSummaryTotalTxt;
    private String retlrCode;
    private TextView totInvoiceQtyTxt;
    private TextView totPoQtyTxt;
    private TextView totGrossAmtTxt;
    private TextView totTaxAmtTxt;
    private TextView totDiscountTxt;
    private TextView netAmtTxt;
    private TextView totCgstIgstTxt;
    private TextView totSgstUtgstTxt;
    private PurchaseOrderSummaryAdapter orderBookingAdapter;
    private RecyclerView recyclerView;
    private CoordinatorLayout summaryParent;
    private AppCompatImageView fabImgBtn;
    private HorizontalScrollView horizontalScrollview;
    private TextView emptyText;
    private RecyclerView poQtyRecyclerView;
    private TableLayout tableLayout;
    private TableLayout tableLayoutWithRecyclerView;
    /**
     * Text view of the count badge in the options menu; it stays null until onCreateOptionsMenu
     * runs, and delayShowCountPOS swallows any exception this causes.
     */
    private TextView msgPOS = null;
    private Dialog dialogSignPadPOS;
    /**
     * Rows currently shown. The same list object is handed to the adapter, so loadOrderBookingData
     * replaces it and rebuilds the adapter rather than mutating it in place.
     */
    private List<OrderBookingVO> orderBookingVOListPOS = new ArrayList<>();
    /**
     * Index of the row picked for deletion, set by the adapter's item click and read by both
     * showDeleteDialog and the OK handler.
     */
    private int deletePos = 0;
    /**
     * True from the moment a delete dialog is requested until either of its buttons is pressed;
     * onResume uses it to reopen the dialog.
     */
    private boolean isDeleteDialogShowingPOS = false;
    /**
     * Handles the delete confirmation for the row at deletePos.
     */
    private NotifyUtil.NotifyListener deleteDialogListenerPOS = new NotifyUtil.NotifyListener() {

        @Override
        public void onOkClicked() {


            if (orderBookingVOListPOS != null) {
                // The row is read before it is removed, because remove shifts later rows down and
                // the database delete needs this row's product and batch codes.
                OrderBookingVO orderBookingVO = orderBookingVOListPOS.get(deletePos);
                SFADatabase.getInstance(getSFAFragmentActivity()).
                        deleteExitePurchaseProductById(preferences.readString("pref_user_code"), orderBookingVO.getProdCode(), orderBookingVO.getProdBatchCode());
                orderBookingVOListPOS.remove(deletePos);
                orderBookingAdapter.notifyDataSetChanged();
                // Totals and the menu badge are refreshed from the shortened list. For example,
                // deleting one of three rows leaves the badge showing 2 after the delay.
                calculateTotal(orderBookingVOListPOS);
                timerDelayShowCountPOS();
                isDeleteDialogShowingPOS = false;
            }
        }

        @Override
        public void onCancelClicked() {
            isDeleteDialogShowingPOS = false;
        }

        private void timerDelayShowCountPOS() {
            // The no-argument Handler posts to the current thread's looper, so the badge update
            // runs about 100 ms later on that thread.
            new Handler().postDelayed(PurchaseOrderSummaryFragment.this::delayShowCountPOS, 100);
        }
    };

    private void delayShowCountPOS() {
        try {
            // The badge shows the raw row count, not the total quantity.
            String countPOS = String.valueOf(orderBookingVOListPOS.size());
            msgPOS.setText(countPOS);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sums only rows with a quantity above zero. Each quantity is converted through
     * getConversionUomValue using that row's unit and product before it is added, so rows in
     * different units add up in one scale. For example, rows with order values 100 and 50, total
     * amounts 90 and 45 and tax 9 and 4.5 give a gross of 150.00, tax of 13.50 and a net of
     * 148.50.
     */
    private void calculateTotal(List<OrderBookingVO> orderedProducts) {
        Double totalQty = 0.0;
        Double tax = 0.0;
        double dicountAmt = 0;
        double totalAmount = 0;
        double totalGrossAmt = 0;

        for (OrderBookingVO o : orderedProducts) {
            if (o.getQuantity() > 0) {
                totalGrossAmt = totalGrossAmt + o.getOrderValue();
                totalAmount = (totalAmount + o.getTotalAmount());
                totalQty = totalQty + (db.getConversionUomValue(o.getQuantity(), o.getUomId(), o.getProdCode()));
                tax = tax + o.getTax();
                dicountAmt = dicountAmt + o.getDicountAmt();

            }
        }
        // The two tax breakup values are looked up by the stored invoice number; Double.valueOf
        // throws if either one is null or not numeric.
        String[] taxdata = db.getTaxBreakUpsData(preferences.readString("pref_invoice_no"));
        // The underline marks the quantity totals as tappable; initialize gives both of them click
        // listeners that switch between the two tables.
        totInvoiceQtyTxt.setPaintFlags(totInvoiceQtyTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        totInvoiceQtyTxt.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(totalQty)));
        totPoQtyTxt.setPaintFlags(totPoQtyTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The PO quantity field shows the same converted total as the invoice quantity field.
        totPoQtyTxt.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(totalQty)));
        totDiscountTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", dicountAmt)));
        totTaxAmtTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", tax)));
        totGrossAmtTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", totalGrossAmt)));
        // The net amount is the summed row totals plus the summed tax, and the same figure goes to
        // the summary total that the signature dialog later reads.
        netAmtTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", totalAmount + tax)));
        orderSummaryTotalTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", totalAmount + tax)));
        totCgstIgstTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", Double.valueOf(taxdata[0]))));
        totSgstUtgstTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.getDefault(), "%.2f", Double.valueOf(taxdata[1]))));

    }

    /**
     * Binds views, sets up both recycler views and registers click listeners; it runs from
     * onCreateView, so every view field is null before then.
     */
    private void initialize(View view) {
        this.fabImgBtn = view.findViewById(R.id.show_right_fab);
        this.fabImgBtn.setOnClickListener(this);
        this.horizontalScrollview = view.findViewById(R.id.horizontal_scrollview);

        this.totInvoiceQtyTxt = view.findViewById(R.id.tot_pur_invoice_qyt_txt);
        this.totPoQtyTxt = view.findViewById(R.id.tot_poqyt_txt);
        this.totGrossAmtTxt = view.findViewById(R.id.tot_pur_gross_amt_txt);
        this.totTaxAmtTxt = view.findViewById(R.id.tot_pur_tax_txt);
        this.totDiscountTxt = view.findViewById(R.id.tot_pur_discount_txt);
        this.netAmtTxt = view.findViewById(R.id.pur_net_amt_txt);
        this.totCgstIgstTxt = view.findViewById(R.id.tot_pur_cgst_sgst_tax_txt);
        this.totSgstUtgstTxt = view.findViewById(R.id.tot_pur_igst_utgst_tax_txt);

        Button signatureBtn = view.findViewById(R.id.dist_purchase_signature_btn);
        this.orderSummaryTotalTxt = view.findViewById(R.id.dist_purchase_order_summary_total_txt);
        this.emptyText = view.findViewById(R.id.dist_purchase_ordersummary_empty_tag_txt);
        this.recyclerView = view.findViewById(R.id.dist_purchase_ordersummary_recyclerview);
        Button submitorderBtn = view.findViewById(R.id.dist_purchase_ordsummary_submit_btn);
        this.summaryParent = view.findViewById(R.id.dist_purchase_summary_parent);

        this.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls with its parent layout and not on its
        // own.
        this.recyclerView.setNestedScrollingEnabled(false);

        submitorderBtn.setOnClickListener(this);
        signatureBtn.setOnClickListener(this);

        // Swaps the floating button's arrow by horizontal scroll position: past 300 px it points
        // back, otherwise forward. The null check skips the swap if the fragment has been detached
        // when the listener fires.
        this.horizontalScrollview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollX = horizontalScrollview.getScrollX();
            if (getActivity() != null) {
                if (scrollX > 300) {
                    fabImgBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_back));
                } else {
                    fabImgBtn.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_forward));
                }
            }
        });

        // Two alternative tables share one spot. tableLayout is the summary table, and
        // tableLayoutWithRecyclerView holds the per-unit breakdown list; onClick shows one and
        // hides the other.
        this.tableLayoutWithRecyclerView = view.findViewById(R.id.tableLayoutWithRecyclerView);
        this.tableLayout = view.findViewById(R.id.tableLayout);
        this.poQtyRecyclerView = view.findViewById(R.id.poqty_recyclerview);
        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        this.poQtyRecyclerView.setLayoutManager(layoutManager1);

        this.totInvoiceQtyTxt.setOnClickListener(this);
        this.totPoQtyTxt.setOnClickListener(this);
    }

    /**
     * A new adapter is built on every load. When the list is empty, the adapter is not attached
     * and the empty text is shown, but the adapter field is still set so that later count reads
     * return 0.
     */
    private void setOrderBookingAdapter() {
        this.orderBookingAdapter = new PurchaseOrderSummaryAdapter(orderBookingVOListPOS);
        if (orderBookingAdapter.getItemCount() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyText.setVisibility(View.GONE);
            this.recyclerView.setAdapter(orderBookingAdapter);
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
        }

        // A row click records its position and raises the flag before the dialog opens, so a pause
        // and resume can reopen the same dialog.
        orderBookingAdapter.setOnItemClickListener((view, position) -> {
            deletePos = position;
            isDeleteDialogShowingPOS = true;
            showDeleteDialog();
        });
        // Totals are recomputed on every load, including an empty one, which shows zeros.
        calculateTotal(orderBookingVOListPOS);
    }

    private NotifyUtil.DateTimeNotifyListener confirmDialog = new NotifyUtil.DateTimeNotifyListener() {

        // Builds the stored code-generator row for the next purchase order. If generateCode
        // returns "5", the row stores the prefix, the year suffix and "5" as the manual number
        // with the counter at 6. Integer.parseInt throws if the generated code is not purely
        // numeric.
        private void updatePOCodeGeneratorCodeByOne() {
            String yearwiseShortname = db.getSuffixYyForScreen("Purchase Order");
            String poNo = AppUtils.generateCode(db, "Purchase Order");
            String manualInvoiceNumber = db.getPrefixForScreen("Purchase Order") + yearwiseShortname + poNo;
            int ponumber=Integer.parseInt(poNo)+1;
            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"),
                    preferences.readString("PREF_DISTRCODE"),
                    "Purchase Order", manualInvoiceNumber, yearwiseShortname, ponumber);
            // the first code of a screen is inserted, later ones update the stored row
            if(ponumber==1)
                CodeGeneratorQueryHelper.insertCode(db,codeGeneratorModel);
            else
                CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
        }

        @Override
        public void onOkClicked() {


            // The status update must succeed before anything else happens. If it fails, the
            // counter is not advanced, no message is shown and the screen stays open.
            boolean isPurchaseOrderSaved = db.updatePOStatus(preferences.readString("pref_invoice_no"));
            if (isPurchaseOrderSaved) {
                updatePOCodeGeneratorCodeByOne();
                Toast.makeText(getActivity(), R.string.po_saved_Successfully, Toast.LENGTH_SHORT).show();
                if (getActivity() != null) {
                    // The stored invoice number is overwritten before the activity finishes, so it
                    // no longer points at the order just confirmed.
                    preferences.writeString("pref_invoice_no", "");
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_down);
                }
            }
        }

        @Override
        public void onCancelClicked() {

        }


    };

    /**
     * Groups breakdown rows by unit id. A LinkedHashMap keeps units in the order they first appear
     * in the order list.
     */
    private LinkedHashMap<String, List<OrderBookingVO>> mHashmap = new LinkedHashMap<>();

    /**
     * Copies quantity, unit and product code into fresh objects and groups them by unit. For
     * example, rows (CASE, 2, P1), (PCS, 5, P1) and (CASE, 1, P2) give CASE → [2, 1] and PCS →
     * [5].
     */
    private void showPoQtyAdapter() {
        mHashmap.clear();
        for (int i = 0; i < orderBookingVOListPOS.size(); i++) {
            OrderBookingVO orderedProduct = orderBookingVOListPOS.get(i);
            OrderBookingVO orderBookingVO = new OrderBookingVO();
            orderBookingVO.setQuantity(orderedProduct.getQuantity());
            orderBookingVO.setUomId(orderedProduct.getUomId());
            orderBookingVO.setProdCode(orderedProduct.getProdCode());
            if (mHashmap.containsKey(orderedProduct.getUomId())) {
                mHashmap.get(orderedProduct.getUomId()).add(orderBookingVO);

            } else {
                List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
                orderBookingVOList.add(orderBookingVO);
                mHashmap.put(orderedProduct.getUomId(), orderBookingVOList);
            }

        }
        addValuesintoHashMap();
    }

    /**
     * For each unit, sums the raw quantities and the converted quantities. Each row is converted
     * on its own because the conversion depends on its product code. The converted total is cut to
     * an int, so 2.7 is stored as 2.
     */
    private void addValuesintoHashMap() {
        List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
        for (String key : mHashmap.keySet()) {
            OrderBookingVO orderBookingVO = new OrderBookingVO();
            double qtyInvoiceQty1 = 0;
            double convQty = 0;
            for (int i = 0; i < mHashmap.get(key).size(); i++) {
                qtyInvoiceQty1 = qtyInvoiceQty1 + mHashmap.get(key).get(i).getQuantity();
                convQty = convQty + db.getConversionUomValue(mHashmap.get(key).get(i).getQuantity(), key, mHashmap.get(key).get(i).getProdCode());
            }
            orderBookingVO.setQuantity(qtyInvoiceQty1);
            orderBookingVO.setUomId(key);
            orderBookingVO.setTotQty((int) convQty);
            orderBookingVOList.add(orderBookingVO);
        }
        // Shows the breakdown table in place of the summary table; tapping the PO quantity total
        // switches back.
        tableLayoutWithRecyclerView.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.GONE);
        POQtyAdapter poQtyAdapter = new POQtyAdapter(orderBookingVOList);
        poQtyRecyclerView.setAdapter(poQtyAdapter);
    }

    /**
     * Returns early if a pad dialog is already showing, so repeated taps do not stack dialogs. The
     * dialog cannot be cancelled by back or outside touch, so only the close or save buttons
     * dismiss it.
     */
    private void showSignPadPOS(FragmentActivity activity) {
        if (this.dialogSignPadPOS != null && this.dialogSignPadPOS.isShowing()) {
            return;
        }

        this.dialogSignPadPOS = new Dialog(activity, R.style.ThemeDialogCustom);
        this.dialogSignPadPOS.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialogSignPadPOS.setCanceledOnTouchOutside(false);
        this.dialogSignPadPOS.setCancelable(false);
        this.dialogSignPadPOS.setContentView(R.layout.sign_pad_dialog);

        final Button saveBtn = this.dialogSignPadPOS.findViewById(R.id.sign_save_button);
        final Button clearBtn = this.dialogSignPadPOS.findViewById(R.id.sign_clear_button);
        ImageView closeBtn = this.dialogSignPadPOS.findViewById(R.id.close_pad_img);
        TextView totalGrossTxt = this.dialogSignPadPOS.findViewById(R.id.sign_pad_gross_total_txt);
        final SignaturePad signaturePad = this.dialogSignPadPOS.findViewById(R.id.signature_pad);
        // The heading copies the text already shown in the summary total field, so it reflects the
        // last calculateTotal run.
        totalGrossTxt.setText(String.valueOf(getString(R.string.total_colon) + getResources().getString(R.string.Rs) + " " + this.orderSummaryTotalTxt.getText().toString()));

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                //Event triggered when the pad is touched
            }

            @Override
            public void onSigned() {
                //Event triggered when the pad is signed
                saveBtn.setEnabled(true);
                clearBtn.setEnabled(true);
            }

            @Override
            public void onClear() {
                //Event triggered when the pad is cleared
                saveBtn.setEnabled(false);
                clearBtn.setEnabled(false);
            }
        });

        closeBtn.setOnClickListener(v -> dialogSignPadPOS.dismiss());

        saveBtn.setOnClickListener(v -> {
            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            if (signatureBitmap != null) {
                // The signature is scaled to 120×120, saved as a JPEG at quality 100 and
                // Base64-encoded with DEFAULT flags, which wraps lines. The full-size bitmap is
                // recycled after encoding, and the dialog closes even when no bitmap was returned.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(signatureBitmap, 120, 120, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                signatureBitmap.recycle();
                if (encoded != null && !encoded.isEmpty()) {
                    this.updateRetailerSignPadPOS(getActivity(), encoded);
                }
            }
            dialogSignPadPOS.dismiss();
        });

        clearBtn.setOnClickListener(v -> signaturePad.clear());
        this.dialogSignPadPOS.show();
    }

    /**
     * Saves the encoded signature against the distributor, salesman and route codes from
     * preferences plus retlrCode, then reports success or failure in a snackbar.
     */
    private void updateRetailerSignPadPOS(FragmentActivity activity, String encoded) {
        boolean isSigned = db.updateRetailerSignature(preferences.readString("PREF_DISTRCODE"),
                preferences.readString("PREF_SALESMANCODE"),
                preferences.readString("PREF_ROUTECODE"),
                this.retlrCode, encoded);
        if (isSigned) {
            NotifyUtil.showSnackBar(activity, this.summaryParent,
                    getString(R.string.snackbar_signature_saved), Snackbar.LENGTH_SHORT);
        } else {
            NotifyUtil.showSnackBar(activity, this.summaryParent,
                    getString(R.string.snackbar_signature_not_saved), Snackbar.LENGTH_SHORT);
        }
    }


    /**
     * Replaces the list with the rows stored for the current invoice number, then rebuilds the
     * adapter and totals that depend on it.
     */
    public void loadOrderBookingData() {
        orderBookingVOListPOS = db.fetchPurchaseOrderedSummaryData(preferences.readString("pref_invoice_no"));
        setOrderBookingAdapter();
    }

    /**
     * Database and preference handles are set here because every load, total and listener uses
     * them. Retaining the instance keeps the list and flags across configuration changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);

        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        blinkAnim = AppUtils.getOurInstance().loadBlinkAnim();
        setRetainInstance(true);
    }

    /**
     * Clears any other menu items and shows the count badge. The initial count comes from
     * orderBookingAdapter, so the adapter must already exist.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem menuItem = menu.findItem(R.id.count_bubble);
        menuItem.setActionView(R.layout.coverage_msg);
        msgPOS = menuItem.getActionView().findViewById(R.id.coverage_txt);
        msgPOS.setText(String.valueOf(orderBookingAdapter.getItemCount()));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_purchase_order_summary, container, false);
        initialize(rootView);
        return rootView;
    }

    /**
     * Dispatches all clicks registered in initialize by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_right_fab:
                // The scroll is posted so it runs after pending layout, letting it reach the true
                // right edge.
                this.horizontalScrollview.post(() -> this.horizontalScrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT));
                break;
            case R.id.dist_purchase_ordsummary_submit_btn:
                // The confirm dialog opens only when there is at least one row; otherwise a
                // snackbar reports that there is no order.
                if (!orderBookingVOListPOS.isEmpty()) {
                    NotifyUtil.showDateTimeDialog(getSFABaseFragmentActivity(), getString(R.string.po_dialog_title_po_confirmation), getString(R.string.confirm_order), confirmDialog);

                } else {
                    NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), summaryParent, getString(R.string.snackbar_no_order), Snackbar.LENGTH_LONG);
                }
                break;
            case R.id.dist_purchase_signature_btn:
                showSignPadPOS(getActivity());
                break;
            case R.id.tot_pur_invoice_qyt_txt:
                showPoQtyAdapter();
                break;
            case R.id.tot_poqyt_txt:
                tableLayoutWithRecyclerView.setVisibility(View.GONE);
                tableLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Restarts the blink on the scroll button and reopens a delete dialog that was still pending
     * when the fragment paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        fabImgBtn.startAnimation(blinkAnim);
        if (isDeleteDialogShowingPOS)
            showDeleteDialog();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The list is stored under "orderlist" through a Serializable cast, which needs the
        // fetched list to be a serializable type.
        outState.putSerializable("orderlist", (Serializable) orderBookingVOListPOS);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each time the page turns visible after its view exists, this resets the four global
     * product-filter positions to -1, reloads the order and switches back to the summary table.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && (rootView != null)) {
            Globals.getOurInstance().setProdLevel1Pos(-1);
            Globals.getOurInstance().setProdLevel2Pso(-1);
            Globals.getOurInstance().setCategorPos(-1);
            Globals.getOurInstance().setBrandPos(-1);

            loadOrderBookingData();
            tableLayoutWithRecyclerView.setVisibility(View.GONE);
            tableLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs deletePos to be a valid index in the current list. The message colours its two parts
     * with inline font tags before it is passed to the dialog.
     */
    public void showDeleteDialog() {
        String productName = orderBookingVOListPOS.get(deletePos).getProdShortName();
        String descrip = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> <font color=#FF8075>" + productName + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), descrip,
                deleteDialogListenerPOS, getSFAFragmentActivity().getString(R.string.yes_caps),
                getSFAFragmentActivity().getString(R.string.no));
    }
}
