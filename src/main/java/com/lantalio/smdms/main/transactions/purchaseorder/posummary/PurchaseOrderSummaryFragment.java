/*
 * Lists the line items of the purchase order identified by the stored "pref_invoice_no", shows
 * their totals, lets the user delete lines, shows quantities grouped by unit, and confirms the
 * order. When the page becomes visible, setUserVisibleHint calls loadOrderBookingData, which
 * replaces orderBookingVOListPOS and then runs setOrderBookingAdapter and calculateTotal. A row
 * click stores deletePos and opens the delete dialog. Its OK listener deletes the row from the
 * database and the list, recomputes totals and refreshes the count bubble. Submit opens a
 * confirmation dialog whose OK marks the order status, may advance the "Purchase Order" code
 * counter, and finishes the activity.
 */
package com.lantalio.smdms.main.transactions.purchaseorder.posummary;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.db.query.CodeGeneratorQueryHelper;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.main.transactions.purchaseorder.posummary.adapter.POQtyAdapter;
import com.lantalio.smdms.main.transactions.purchaseorder.posummary.adapter.PurchaseOrderSummaryAdapter;
import com.lantalio.smdms.models.CodeGeneratorModel;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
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
 * Handles clicks for the submit button, the arrow image and both quantity texts in one switch. It
 * also retains its instance across configuration changes, so its fields outlive a view rebuild.
 */
public class PurchaseOrderSummaryFragment extends SFAFragment implements View.OnClickListener {

    /**
     * MessageFormat template for the currency symbol and a two-decimal amount, separated by a
     * space; for example "Rs" and "12.50" give "Rs 12.50".
     */
    public static final String PATTERN = "{0} {1}";
    private static final String TAG = "PurchaseOrderSummaryFragment";
    ImageView openArrowImg;
    ConstraintLayout bottomDetailCard;
    private SFADatabase db;
    private SFASharedPref preferences;
    private TextView totInvoiceQtyTxt, totPoQtyTxt, totGrossAmtTxt, totTaxAmtTxt, netAmtTxt, totDiscountTxt, totCgstIgstTxt, totSgstUtgstTxt;
    private TextView emptyText;
    private RecyclerView recyclerView;
    private PurchaseOrderSummaryAdapter orderBookingAdapter;
    private ConstraintLayout summaryParent;
    View rootView;
    private TextView msgPOS = null;
    /**
     * Shared by the adapter, totals, delete, grouping and submit check. loadOrderBookingData
     * replaces the whole list, so the adapter is rebuilt each time rather than updated.
     */
    private List<OrderBookingVO> orderBookingVOListPOS = new ArrayList<>();
    private Dialog dialogSignPadPOS;
    private String retlrCode;
    private TextView orderSummaryTotalTxt;
    private TableLayout tableLayoutWithRecyclerView, tableLayout;
    private RecyclerView poQtyRecyclerView;

    /**
     * Index into orderBookingVOListPOS of the row waiting for delete confirmation. The dialog and
     * its OK handler both read it, so it must still point at the clicked row.
     */
    private int deletePos = 0;
    /**
     * Set when the delete dialog opens and cleared on OK or cancel, so onResume can show the
     * dialog again if the screen comes back while a delete is pending.
     */
    private boolean isDeleteDialogShowingPOS = false;

    private NotifyUtil.NotifyListener deleteDialogListenerPOS = new NotifyUtil.NotifyListener() {

        @Override
        public void onOkClicked() {

            // Deletes from the database by user code, product code and batch code before removing
            // the list entry at the same index. The row is read first so its codes are still
            // available.
            if (orderBookingVOListPOS != null) {
                OrderBookingVO orderBookingVO = orderBookingVOListPOS.get(deletePos);
                SFADatabase.getInstance(getSFAFragmentActivity()).deleteExitePurchaseProductById(preferences.readString("pref_user_code"), orderBookingVO.getProdCode(),
                        orderBookingVO.getProdBatchCode());
                orderBookingVOListPOS.remove(deletePos);
                // The adapter was built from this list, so it is told to redraw after the removal.
                orderBookingAdapter.notifyDataSetChanged();
                calculateTotal(orderBookingVOListPOS);
                // Once the last row is gone, the list is hidden and the empty-state text is shown
                // instead.
                if (orderBookingVOListPOS.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                // The count bubble lives in the options menu, so it is refreshed separately from
                // the list.
                timerDelayShowCountPOS();
                isDeleteDialogShowingPOS = false;
            }
        }

        @Override
        public void onCancelClicked() {
            isDeleteDialogShowingPOS = false;
        }

        // Posts the new row count to the menu bubble 100 ms later on the main looper. Any
        // exception, such as msgPOS still being null before the menu is built, is caught and
        // ignored.
        private void timerDelayShowCountPOS() {
            Handler handlerPOS = new Handler(Looper.getMainLooper());
            handlerPOS.postDelayed(() -> {
                try {
                    String couNt = String.valueOf(orderBookingVOListPOS.size());
                    msgPOS.setText(couNt);
                } catch (Exception e) {
                    e.getMessage();
                }
            }, 100);
        }
    };

    /**
     * Confirmation handler for submit. Nothing happens on cancel, and on OK nothing else runs
     * unless the status update for the current invoice number returns true.
     */
    private NotifyUtil.DateTimeNotifyListener confirmDialog = new NotifyUtil.DateTimeNotifyListener() {

        @Override
        public void onOkClicked() {
            if (db.updatePOStatus(preferences.readString("pref_invoice_no"))) {
                boolean invIncValue = preferences.readBoolean("pref_invoice_inc");
                String productFlag = db.getUploadForScreen("Purchase Order");
                // The code counter advances only when the invoice increment preference is true and
                // the screen's upload flag equals "Y" in any letter case.
                if (invIncValue && productFlag.equalsIgnoreCase("Y")) {
                    // Increment Purchase Order Code by one count
                    updatePOCodeGeneratorCodeByOne();
                    LoggerUtil.printErrorLog(TAG, "Here New PO will generate");
                } else {
                    LoggerUtil.printErrorLog(TAG, "Here New PO will not generate");
                }
                Toast.makeText(getActivity(), R.string.po_saved_Successfully, Toast.LENGTH_SHORT).show();

                // Finishes the host activity with a slide-down exit after the toast. This is
                // skipped if the fragment is already detached.
                if (getActivity() != null) {
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.stay, R.anim.slide_down);
                }
            }
        }

        @Override
        public void onCancelClicked() {

        }

        // Stores the PO number built from the current sequence (prefix + suffix + sequence)
        // together with the next sequence value. For example, sequence "7" stores counter 8
        // through updateCode, while sequence "0" gives 1 and inserts a new row through insertCode.
        // parseInt throws NumberFormatException if the sequence is not all digits.
        private void updatePOCodeGeneratorCodeByOne() {

            // Suffix string and sequence number for the "Purchase Order" screen
            String suffix = db.getSuffixYyForScreen("Purchase Order");
            String sequence = AppUtils.generateCode(db, "Purchase Order");
            // Prefix string
            String prefix = db.getPrefixForScreen("Purchase Order");
            // Concatenation of prefix, suffix and generated sequence to give PO Number
            String poNumber = prefix + suffix + sequence;

            // Incrementing sequence / code by 1 to save in Database
            int genSeq = Integer.parseInt(sequence);
            genSeq = genSeq + 1;

            // Save in Code Generator Table
            CodeGeneratorModel codeGeneratorModel = new CodeGeneratorModel(preferences.readString("PREF_CMP_CODE"), preferences.readString("PREF_DISTRCODE"),
                    "Purchase Order", poNumber, suffix, genSeq);
            if (genSeq == 1) {
                // Insert PO code generator details in the Code Generator Table
                CodeGeneratorQueryHelper.insertCode(db, codeGeneratorModel);
            } else {
                // Update PO code generator details in the Code Generator Table
                CodeGeneratorQueryHelper.updateCode(db, codeGeneratorModel);
            }
        }
    };
    /**
     * Groups rows by UOM id. LinkedHashMap keeps UOMs in the order they first appear, so the
     * quantity table follows the order list. It is cleared and refilled on every tap.
     */
    private LinkedHashMap<String, List<OrderBookingVO>> mHashmap = new LinkedHashMap<>();

    /**
     * Options menu and retained instance are requested before any view exists. The database and
     * preference singletons are fetched here so every later callback can use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
    }


    /**
     * Replaces any existing menu items with the count bubble and takes its text view for later
     * updates. It reads orderBookingAdapter, which only setOrderBookingAdapter assigns, so data
     * must be loaded before the menu is built.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_count, menu);
        MenuItem menuItem = menu.findItem(R.id.count_bubble);
        menuItem.setActionView(R.layout.coverage_msg);
        View view = menuItem.getActionView();
        msgPOS = view.findViewById(R.id.coverage_txt);
        msgPOS.setText(String.valueOf(orderBookingAdapter.getItemCount()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_purchase_order_summary, container, false);
        initialize(rootView);
        return rootView;
    }

    /**
     * Binds every view the fragment updates later and sets up two vertical lists: the order rows
     * and the per-UOM quantity table. It also registers this fragment as the click handler for
     * four views.
     */
    private void initialize(View view) {
        totInvoiceQtyTxt = (TextView) view.findViewById(R.id.tot_pur_invoice_qyt_txt);
        totPoQtyTxt = (TextView) view.findViewById(R.id.tot_poqyt_txt);
        totGrossAmtTxt = view.findViewById(R.id.tot_pur_gross_amt_txt);
        totTaxAmtTxt = view.findViewById(R.id.tot_pur_tax_txt);
        totDiscountTxt = view.findViewById(R.id.tot_pur_discount_txt);
        netAmtTxt = view.findViewById(R.id.pur_net_amt_txt);
        totCgstIgstTxt = view.findViewById(R.id.tot_pur_cgst_sgst_tax_txt);
        totSgstUtgstTxt = view.findViewById(R.id.tot_pur_igst_utgst_tax_txt);
        orderSummaryTotalTxt = view.findViewById(R.id.dist_purchase_order_summary_total_txt);
        emptyText = view.findViewById(R.id.dist_purchase_ordersummary_empty_tag_txt);
        recyclerView = view.findViewById(R.id.dist_purchase_ordersummary_recyclerview);
        Button btnSubmit = view.findViewById(R.id.dist_purchase_ordsummary_submit_btn);
        summaryParent = view.findViewById(R.id.dist_purchase_summary_parent);
        openArrowImg = view.findViewById(R.id.iv_open_arrow);
        bottomDetailCard = (ConstraintLayout) view.findViewById(R.id.bottomdetailcard);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Nested scrolling is turned off, so the list does not scroll separately inside its
        // parent.
        recyclerView.setNestedScrollingEnabled(false);


        btnSubmit.setOnClickListener(this);
        openArrowImg.setOnClickListener(this);

        tableLayoutWithRecyclerView = view.findViewById(R.id.tableLayoutWithRecyclerView);
        tableLayout = view.findViewById(R.id.tableLayout);
        poQtyRecyclerView = (RecyclerView) view.findViewById(R.id.poqty_recyclerview);
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        poQtyRecyclerView.setLayoutManager(llm2);

        // Tapping the invoice quantity shows the per-UOM table, and tapping the PO quantity
        // returns to the default table (see onClick).
        totInvoiceQtyTxt.setOnClickListener(this);
        totPoQtyTxt.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens a pending delete dialog using the retained deletePos.
        if (isDeleteDialogShowingPOS) {
            showDeleteDialog();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The cast succeeds only if the list object returned by the database implements
        // Serializable.
        outState.putSerializable("orderlist", (Serializable) orderBookingVOListPOS);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches the rows saved under the current invoice number, then rebuilds the adapter, empty
     * state and totals from them.
     */
    public void loadOrderBookingData() {
        orderBookingVOListPOS = db.fetchPurchaseOrderedSummaryData(preferences.readString("pref_invoice_no"));
        setOrderBookingAdapter();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dist_purchase_ordsummary_submit_btn:
                // An empty order shows a long snackbar instead of the confirmation dialog.
                if (!orderBookingVOListPOS.isEmpty()) {
                    NotifyUtil.showDateTimeDialog(getSFABaseFragmentActivity(), getString(R.string.po_dialog_title_po_confirmation),
                            getString(R.string.confirm_order), confirmDialog);
                } else {
                    NotifyUtil.showSnackBar(getSFABaseFragmentActivity(), summaryParent, getString(R.string.snackbar_no_order), Snackbar.LENGTH_LONG);
                }
                break;

            case R.id.iv_open_arrow:
                // If the card is INVISIBLE, it slides from its own height down to offset 0 and
                // becomes visible, with the default table shown. Otherwise it is hidden first and
                // then slides from 0 down by its height.
                if (bottomDetailCard.getVisibility() == View.INVISIBLE) {
                    animate(bottomDetailCard.getHeight(), 0, false);
                    bottomDetailCard.setVisibility(View.VISIBLE);
                    tableLayout.setVisibility(View.VISIBLE);
                    tableLayoutWithRecyclerView.setVisibility(View.GONE);
                } else {
                    bottomDetailCard.setVisibility(View.INVISIBLE);
                    animate(0, bottomDetailCard.getHeight(), true);
                }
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

    private void animate(int y1, int y2, boolean isOpen) {
        // Moves only along Y, from y1 to y2, over 500 ms. fillAfter keeps the view at the end
        // position after the animation.
        TranslateAnimation animate = new TranslateAnimation(0, 0, y1, y2);
        animate.setDuration(500);
        animate.setFillAfter(true);

        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // isOpen is true on the hiding path, which turns the arrow 180 degrees; false
                // turns it back to 0.
                openArrowImg.setRotation(isOpen ? 180 : 0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        bottomDetailCard.startAnimation(animate);


    }

    /**
     * A new adapter is created on each load, and it is attached only when it has rows. Totals are
     * still computed for an empty list, so every amount then shows 0.00.
     */
    private void setOrderBookingAdapter() {
        orderBookingAdapter = new PurchaseOrderSummaryAdapter(orderBookingVOListPOS);
        if (orderBookingAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            recyclerView.setAdapter(orderBookingAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        // Clicking a row stores its position and raises the flag before showing the dialog, so
        // onResume can restore the dialog later.
        orderBookingAdapter.setOnItemClickListener((view, pos) -> {
            deletePos = pos;
            isDeleteDialogShowingPOS = true;
            showDeleteDialog();
        });

        calculateTotal(orderBookingVOListPOS);
    }


    /**
     * Sums only rows with quantity above zero. Gross comes from the order value, net is the total
     * amount plus tax, and quantity is converted through getConversionUomValue. For example, total
     * amounts 100 and 50 with taxes 18 and 9 give a net of 177.00, which fills both the net and
     * summary totals.
     */
    private void calculateTotal(List<OrderBookingVO> orderBookingVOList) {
        Double totAmt = 0.0, totDiscAmt = 0.0;
        double totGrossAmt = 0.0, totTaxAmt = 0.0;
        double totInvQty = 0.0;

        for (OrderBookingVO vo : orderBookingVOList) {
            if (vo.getQuantity() > 0.0) {
                totGrossAmt += vo.getOrderValue().doubleValue();
                totAmt += vo.getTotalAmount().doubleValue();
                totInvQty += db.getConversionUomValue(vo.getQuantity(), vo.getUomId(), vo.getProdCode());
                totTaxAmt += vo.getTax();
                totDiscAmt += vo.getDicountAmt().doubleValue();
            }
        }

        // Tax break-up is read from the database by invoice number, not summed from the rows.
        // Indexes 0 and 1 are parsed with Double.valueOf, which throws if either value is null or
        // not numeric.
        String cgstSgstAmt[] = db.getTaxBreakUpsData(preferences.readString("pref_invoice_no"));
        totInvoiceQtyTxt.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(totInvQty)));
        // Both quantity texts are underlined because they are tappable, and both show the same
        // converted total.
        totPoQtyTxt.setPaintFlags(totPoQtyTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        totInvoiceQtyTxt.setPaintFlags(totInvoiceQtyTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        totPoQtyTxt.setText(String.valueOf(OrderSupportUtil.getInstance().getStringQty(totInvQty)));
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
        totDiscountTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (totDiscAmt))));
        totTaxAmtTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (totTaxAmt))));
        totGrossAmtTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (totGrossAmt))));
        netAmtTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (totAmt + totTaxAmt))));
        orderSummaryTotalTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (totAmt + totTaxAmt))));
        totCgstIgstTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (Double.valueOf(cgstSgstAmt[0])))));
        totSgstUtgstTxt.setText(MessageFormat.format(PATTERN, getString(R.string.Rs), String.format(Locale.ENGLISH, "%.2f", (Double.valueOf(cgstSgstAmt[1])))));
    }

    /**
     * Builds an HTML-coloured message from the prompt text and the short name of the row at
     * deletePos. deletePos must therefore be a valid index into the current list.
     */
    public void showDeleteDialog() {
        String prodShortName = orderBookingVOListPOS.get(deletePos).getProdShortName();
        String deleteMsg = "<font color=#3B4463>" + getSFAFragmentActivity().getString(R.string.delete_entry) + "</font> " + "<font color=#FF8075>" + prodShortName + "</font>";
        NotifyUtil.showDialog(getSFAFragmentActivity(), getSFAFragmentActivity().getString(R.string.delete), deleteMsg, deleteDialogListenerPOS,
                getSFAFragmentActivity().getString(R.string.yes_caps), getSFAFragmentActivity().getString(R.string.no));
    }

    /**
     * For each UOM key, adds up the raw quantities and the quantities converted by
     * getConversionUomValue into one summary row, then swaps the per-UOM table in for the default
     * table.
     */
    private void addValuesintoHashMap() {
        List<OrderBookingVO> poQtyList = new ArrayList<>();

        for (String mKey : mHashmap.keySet()) {
            OrderBookingVO orderBookingVO = new OrderBookingVO();
            double qty=0, totQty=0;
            for (int i = 0; i < mHashmap.get(mKey).size(); i++) {
                qty = qty + mHashmap.get(mKey).get(i).getQuantity();
                totQty = totQty + db.getConversionUomValue(mHashmap.get(mKey).get(i).getQuantity(), mKey, mHashmap.get(mKey).get(i).getProdCode());
            }
            orderBookingVO.setQuantity(qty);
            orderBookingVO.setUomId(mKey);
            // The converted total is cast to int, so the fraction is dropped; for example, 2.9
            // becomes 2.
            orderBookingVO.setTotQty((int) totQty);
            poQtyList.add(orderBookingVO);
        }
        tableLayoutWithRecyclerView.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.GONE);
        POQtyAdapter poQtyAdapter = new POQtyAdapter(poQtyList);
        poQtyRecyclerView.setAdapter(poQtyAdapter);
    }

    /**
     * Copies quantity, UOM and product code into new objects before grouping, so the list rows are
     * not changed. For example, rows with UOMs A, B, A give A with two entries and B with one, in
     * that order.
     */
    private void showPoQtyAdapter() {
        mHashmap.clear();
        for (int i = 0; i < orderBookingVOListPOS.size(); i++) {
            OrderBookingVO orderBookingVO = orderBookingVOListPOS.get(i);
            OrderBookingVO vo = new OrderBookingVO();
            vo.setQuantity(orderBookingVO.getQuantity());
            vo.setUomId(orderBookingVO.getUomId());
            vo.setProdCode(orderBookingVO.getProdCode());
            if (mHashmap.containsKey(orderBookingVO.getUomId())) {
                mHashmap.get(orderBookingVO.getUomId()).add(vo);
            } else {
                List<OrderBookingVO> orderBookingVOList = new ArrayList<>();
                orderBookingVOList.add(vo);
                mHashmap.put(orderBookingVO.getUomId(), orderBookingVOList);
            }
        }
        addValuesintoHashMap();
    }

    private void showSignPadPOS(FragmentActivity context) {

        if (dialogSignPadPOS != null) {
            if (dialogSignPadPOS.isShowing()) {
                Toast.makeText(getActivity().getApplicationContext(), "Previous Popup Dialog Not Dismissed Properly", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        dialogSignPadPOS = new Dialog(context, R.style.ThemeDialogCustom);
        dialogSignPadPOS.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSignPadPOS.setCanceledOnTouchOutside(false);
        dialogSignPadPOS.setCancelable(false);
        dialogSignPadPOS.setContentView(R.layout.sign_pad_dialog);

        Button saveBtn = dialogSignPadPOS.findViewById(R.id.sign_save_button);
        Button clearBtn = dialogSignPadPOS.findViewById(R.id.sign_clear_button);
        ImageView closeImg = dialogSignPadPOS.findViewById(R.id.close_pad_img);
        TextView tvGrossTotal = dialogSignPadPOS.findViewById(R.id.sign_pad_gross_total_txt);
        SignaturePad signaturePad = dialogSignPadPOS.findViewById(R.id.signature_pad);

        tvGrossTotal.setText(getString(R.string.total_colon) + getResources().getString(R.string.Rs)
                + " " + orderSummaryTotalTxt.getText().toString());
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                saveBtn.setEnabled(true);
                clearBtn.setEnabled(true);
            }

            @Override
            public void onClear() {
                saveBtn.setEnabled(false);
                clearBtn.setEnabled(false);
            }
        });

        closeImg.setOnClickListener(view -> dialogSignPadPOS.dismiss());

        saveBtn.setOnClickListener(v -> {
            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            if (signatureBitmap != null) {
                Bitmap scaled = Bitmap.createScaledBitmap(signatureBitmap, 120, 120, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                scaled.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] ba = baos.toByteArray();
                String base64 = Base64.encodeToString(ba, Base64.DEFAULT);
                signatureBitmap.recycle();
                if (base64 != null && !base64.isEmpty()) {
                    updateRetailerSignPadPOS(getActivity(), base64);
                }
            }
            dialogSignPadPOS.dismiss();
        });

        clearBtn.setOnClickListener(view -> signaturePad.clear());

        dialogSignPadPOS.show();
    }

    private void updateRetailerSignPadPOS(FragmentActivity context, String base64) {
        if (db.updateRetailerSignature(preferences.readString("PREF_DISTRCODE"),
                preferences.readString("PREF_SALESMANCODE"),
                preferences.readString("PREF_ROUTECODE"), retlrCode, base64)) {
            NotifyUtil.showSnackBar(context, summaryParent, getString(R.string.snackbar_signature_saved), Snackbar.LENGTH_SHORT);
        } else {
            NotifyUtil.showSnackBar(context, summaryParent, getString(R.string.snackbar_signature_not_saved), Snackbar.LENGTH_SHORT);
        }
    }

    /**
     * Runs each time this page becomes visible. rootView is null until onCreateView, so a hint
     * that arrives before the view exists loads nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (rootView != null) {
                // Resets four shared selection positions to -1 before the data is reloaded.
                Globals.getOurInstance().setProdLevel1Pos(-1);
                Globals.getOurInstance().setProdLevel2Pso(-1);
                Globals.getOurInstance().setCategorPos(-1);
                Globals.getOurInstance().setBrandPos(-1);
                loadOrderBookingData();
                // Each time the page is shown again it starts on the default totals table, not the
                // per-UOM table.
                tableLayoutWithRecyclerView.setVisibility(View.GONE);
                tableLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
