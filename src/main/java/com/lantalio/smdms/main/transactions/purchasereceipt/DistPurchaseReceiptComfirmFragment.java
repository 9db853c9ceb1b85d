/*
 * Loads the purchase receipt invoices for the company code stored in preferences and shows them as
 * a two-part table. The first list (rv1) is a fixed column with the date and an order-type tag.
 * The second list (rv2) shows the invoice number, item count and amounts. After the view is
 * created, initialize waits 200 ms and then starts AsyncLoadData, which queries the database off
 * the main thread. loadDataFromDB then builds both adapters over the same list, links their
 * scrolling, sums the total and refreshes the count bubble in the menu.
 */
package com.lantalio.smdms.main.transactions.purchasereceipt;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.SFAFragment;
import com.lantalio.smdms.databinding.FragmentPurchaseReceiptReportBinding;
import com.lantalio.smdms.databinding.InflateAllDataItemsBinding;
import com.lantalio.smdms.databinding.InflateHeaderItemsBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.fragmentmanager.ESFAFragTags;
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager;
import com.lantalio.smdms.main.MainActivity;
import com.lantalio.smdms.main.transactions.purchaseorder.apimodels.PurchaseInvoiceModel;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.GenericRecyclerAdapter;
import com.lantalio.smdms.util.SFASharedPref;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DistPurchaseReceiptComfirmFragment extends SFAFragment {

    private SFADatabase db;
    private TextView totPurchaseReceiptTxt,emptyTxt,invoiceDateTxt;

    private SFASharedPref preferences;
    private TextView listCount;
    GenericRecyclerAdapter headerAdapter;
    GenericRecyclerAdapter allDataAdapter;
    /**
     * Both adapters are given this one list, so row i in rv1 and row i in rv2 always describe the
     * same invoice. doInBackground replaces it before either adapter is built.
     */
    List<PurchaseInvoiceModel> invoiceList = new ArrayList<>();
    FragmentPurchaseReceiptReportBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu would never run, and the count bubble would not
        // exist.
        setHasOptionsMenu(true);
        db = SFADatabase.getInstance(getActivity());
        preferences = SFASharedPref.getOurInstance();
        ((MainActivity) getSFAFragmentActivity()).hideBottomNevigation();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clears any items already in the menu so that only the count menu inflated below is
        // shown.
        menu.clear();
        menuInflater.inflate(R.menu.menu_count, menu);
        //Bubble
        MenuItem menuItem = menu.findItem(R.id.count_bubble);
        menuItem.setActionView(R.layout.coverage_msg);
        // This can run before or after the data load finishes, so updateListCount copes with
        // headerAdapter still being null.
        listCount = (TextView) menuItem.getActionView().findViewById(R.id.coverage_txt);
        updateListCount();
    }


    private void initialize(View view) {

        totPurchaseReceiptTxt = view.findViewById(R.id.total_purchase_Receipt_txt);
        emptyTxt = view.findViewById(R.id.pur_receipt_empty_txt);
        invoiceDateTxt = (TextView) view.findViewById(R.id.invoice_date);

        // Only the exact value "Y" widens and centres the date header. Any other value, including
        // null, keeps the layout's own width.
        if ("Y".equals(db.getConfigDataBasedOnName("LiquidationProcessEnable"))) {
            invoiceDateTxt.getLayoutParams().width = this.getResources().getDimensionPixelSize(R.dimen.dimen_invoice_txt_size_150);
            invoiceDateTxt.setGravity(Gravity.CENTER);
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> new AsyncLoadData(this).execute(), 200);

    }

    /**
     * Shows the invoice count from headerAdapter, or the _00 string when the adapter is not built
     * yet or is empty. Does nothing until the menu has created listCount.
     */
    void updateListCount() {
        if (listCount != null) {
            if (headerAdapter != null && headerAdapter.getItemCount() > 0) {
                listCount.setText(String.valueOf(headerAdapter.getItemCount()));
            } else {
                listCount.setText(R.string._00);
            }
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = FragmentPurchaseReceiptReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(view);
    }

    /**
     * Inner class, so besides the fragment held in activity it also reads db, preferences and the
     * adapters through the enclosing instance.
     */
    private class AsyncLoadData extends AsyncTask<Void, Void, Boolean> {

        boolean loaded = false;

        private WeakReference<DistPurchaseReceiptComfirmFragment> activityReference;

        private final DistPurchaseReceiptComfirmFragment activity;

        /**
         * Create a weak reference to the received activity
         *
         * @param acDeepReceiptReportActivity
         */
        public AsyncLoadData(DistPurchaseReceiptComfirmFragment acDeepReceiptReportActivity) {
            activityReference = new WeakReference<>(acDeepReceiptReportActivity);
            activity = activityReference.get();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the query. onPostExecute dismisses the dialog.
            AppUtils.getOurInstance().showProgressDialog(activity.getActivity(), activity.getResources().getString(R.string.MSG_LOADING));

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            activity.invoiceList = new ArrayList<>();
            // Runs on a background thread. Reads the company code under the "PREF_CMP_CODE" key
            // and stores the header rows for it in the fragment's shared list.
            activity.invoiceList = db.getPurchaseReceiptHeader(preferences.readString("PREF_CMP_CODE"));
            return loaded;
        }

        @Override
        protected void onPostExecute(Boolean loaded) {
            // Back on the main thread, the dialog is closed first. Then the views are built from
            // the list that has just been loaded.
            AppUtils.getOurInstance().cancleProgressDialog();
            loadDataFromDB();
        }

        private void loadDataFromDB() {

            headerAdapter = new GenericRecyclerAdapter<>();

            headerAdapter.setListOfItems(invoiceList);
            headerAdapter.setExpressionOnCreateViewHolder((Function1<ViewGroup, ViewBinding>) (parent) -> InflateHeaderItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            allDataAdapter = new GenericRecyclerAdapter<>();

            allDataAdapter.setListOfItems(invoiceList);
            allDataAdapter.setExpressionOnCreateViewHolder((Function1<ViewGroup, ViewBinding>) (parent) -> InflateAllDataItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Each RecyclerView needs its own LinearLayoutManager, because a layout manager can
            // only be attached to one RecyclerView at a time.
            binding.horizontalVerticalScrollInclude.rv1.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.horizontalVerticalScrollInclude.rv2.setLayoutManager(new LinearLayoutManager(requireContext()));

            headerAdapter.setExpressionViewHolderBinding((Function2<PurchaseInvoiceModel, ViewBinding, Unit>) (model, binding) -> {

                InflateHeaderItemsBinding bindData = (InflateHeaderItemsBinding) binding;

                // getInvoiceDt must hold a numeric string. Long.parseLong throws
                // NumberFormatException for anything else.
                bindData.dateValueTXT.setText(DateUtil.covertLongValueIntoDateString(Long.parseLong(model.getInvoiceDt()),"dd/MM/yyyy"));

                bindData.tvAllocationMode.setVisibility(View.VISIBLE);
                // A case-insensitive "Y" marks a liquidation order with the red tag. Every other
                // value gets the blue regular tag.
                if (model.getLiquidation().equalsIgnoreCase("Y")){
                    bindData.tvAllocationMode.setBackgroundResource(R.drawable.ic_baseline_bookmark_red);
                    bindData.tvAllocationMode.setText(R.string.order_type_liquidation);
                }else {
                    bindData.tvAllocationMode.setBackgroundResource(R.drawable.ic_baseline_bookmark_blue);
                    bindData.tvAllocationMode.setText(R.string.order_type_regular);
                }


                // The config is read again for every bound row. "N" hides the tag, "Y" shows it,
                // and any other value leaves it visible as set above.
                if("N".equals(db.getConfigDataBasedOnName("LiquidationProcessEnable"))){
                    bindData.tvAllocationMode.setVisibility(View.GONE);
                }else if("Y".equals(db.getConfigDataBasedOnName("LiquidationProcessEnable"))){
                    bindData.tvAllocationMode.setVisibility(View.VISIBLE);
                }

                // Tapping a row opens the line items screen and passes the invoice number under
                // "InvoiceNo". The rv2 row does the same, so either column can be tapped.
                bindData.mainParentLayout.setOnClickListener((v) -> {
                    Bundle bundle = new Bundle();

                    bundle.putString("InvoiceNo", model.getInvoiceNo());

                    SFAFragmentManager.newInstance().
                            updateFragment(ESFAFragTags.PURCHASE_RECEIPT_LINE_ITEMS, true, getSFAFragmentActivity(), bundle);
                });


                return Unit.INSTANCE;
            });
            allDataAdapter.setExpressionViewHolderBinding((Function2<PurchaseInvoiceModel, ViewBinding, Unit>) (model, binding) -> {
                InflateAllDataItemsBinding bindData = (InflateAllDataItemsBinding) binding;

                bindData.invoiceTXT.setText(String.valueOf(model.getInvoiceNo()));
                bindData.noItemsTXT.setText(String.valueOf(model.getItemCount()));
                // The amount is rounded to two decimals and prefixed with the R.string.Rs text.
                // For example, orderValue 1234.567 is shown as "1234.57".
                bindData.netAmountTXT.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.Rs) + " %.2f", (model.getOrderValue())));
                bindData.creditAdjAmtTXT.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.Rs) + " %.2f", model.getHeaderValue1()));
                // The order value is rounded to two decimals before subtracting, so the received
                // amount matches the net amount shown. For example, 1234.567 becomes 1234.57, and
                // minus a headerValue1 of 34.5 this gives "1200.07".
                double v = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",model.getOrderValue()));
                bindData.netReceivedAmtTXT.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.Rs) + " %.2f", (v-model.getHeaderValue1())));

                bindData.allDataParentLAY.setOnClickListener((view) -> {
                    Bundle bundle = new Bundle();

                    bundle.putString("InvoiceNo", model.getInvoiceNo());

                    SFAFragmentManager.newInstance().
                            updateFragment(ESFAFragTags.PURCHASE_RECEIPT_LINE_ITEMS, true, getSFAFragmentActivity(), bundle);
                });

                return Unit.INSTANCE;
            });

            binding.horizontalVerticalScrollInclude.rv1.setAdapter(headerAdapter);
            binding.horizontalVerticalScrollInclude.rv2.setAdapter(allDataAdapter);
            // When there are no invoices, the fixed column card is hidden and the empty-data text
            // is shown.
            if(headerAdapter.getItemCount() > 0) {
                binding.horizontalVerticalScrollInclude.fixedColumnCV.setVisibility(View.VISIBLE);
                binding.horizontalVerticalScrollInclude.emptyDataTXT.setVisibility(View.GONE);
            }else {
                binding.horizontalVerticalScrollInclude.fixedColumnCV.setVisibility(View.GONE);
                binding.horizontalVerticalScrollInclude.emptyDataTXT.setVisibility(View.VISIBLE);
            }

            // Keep both lists scrolling together
            RecyclerView.OnScrollListener[] onScrollListener = new RecyclerView.OnScrollListener[2];

            // Each listener removes the other list's listener before calling scrollBy on that
            // list, then adds it back. Without this, the mirrored scroll would fire the other
            // listener and echo back, scrolling without end.
            onScrollListener[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    binding.horizontalVerticalScrollInclude.rv2.removeOnScrollListener(onScrollListener[1]);
                    binding.horizontalVerticalScrollInclude.rv2.scrollBy(dx, dy);
                    binding.horizontalVerticalScrollInclude.rv2.addOnScrollListener(onScrollListener[1]);
                }
            };


            onScrollListener[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    binding.horizontalVerticalScrollInclude.rv1.removeOnScrollListener(onScrollListener[0]);
                    binding.horizontalVerticalScrollInclude.rv1.scrollBy(dx, dy);
                    binding.horizontalVerticalScrollInclude.rv1.addOnScrollListener(onScrollListener[0]);
                }
            };
            // Both listeners are attached only after both exist, because each one reaches the
            // other through the array.
            binding.horizontalVerticalScrollInclude.rv1.addOnScrollListener(onScrollListener[0]);
            binding.horizontalVerticalScrollInclude.rv2.addOnScrollListener(onScrollListener[1]);

            // The total adds the raw orderValue minus headerValue1 for each invoice. The rows
            // round the order value first, so the total can differ in the last cent from the sum
            // of the row figures.
            double totalAmount = 0.0;

            for (int i = 0; i < invoiceList.size(); i++) {
                totalAmount += invoiceList.get(i).getOrderValue()-invoiceList.get(i).getHeaderValue1();
            }
            totPurchaseReceiptTxt.setText(MessageFormat.format("{0} {1}", getResources().getString(R.string.Rs),
                    String.format(Locale.ENGLISH, "%.2f", totalAmount)));
            // Called again here because headerAdapter now exists, so the bubble shows the real
            // count even if the menu was created before the load finished.
            updateListCount();
        }
    }

}
