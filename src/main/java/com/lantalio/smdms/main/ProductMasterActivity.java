/*
 * Loads the product list once on a background thread into allProducts; applyFilter then copies the
 * products that pass the line-of-business, brand and search-text checks into shownProducts, the
 * list the adapter draws. Each filter dialog, each change of the search text and each voice result
 * updates the filter fields and runs applyFilter again over the full list, so narrowing and
 * widening never go back to the database. Picking a new line of business resets the brand.
 */
package com.lantalio.smdms.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalio.smdms.R;
import com.lantalio.smdms.base.BaseActivity;
import com.lantalio.smdms.controller.retrofit.DisposableManager;
import com.lantalio.smdms.databinding.ActivityProductMasterBinding;
import com.lantalio.smdms.databinding.ProductMasterListItemsBinding;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.LoggerUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.OrderSupportUtil;
import com.lantalio.smdms.util.SFASharedPref;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The company's products with the latest batch's MRP, selling and purchase price and the stock in
 * hand in the default UOM; a name or code search (typed or spoken) and the brand (product
 * hierarchy) and LOB filters narrow the list.
 */
public class ProductMasterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = ProductMasterActivity.class.getSimpleName();
    /**
     * Request code pairing the voice search started in onClick with its result in
     * onActivityResult.
     */
    private static final int VOICE_SEARCH = 600;

    protected ActivityProductMasterBinding binding;
    protected SFADatabase db;
    protected SFASharedPref sharedPref;
    /**
     * Replaced on a computation thread in loadData and read only after the result reaches the main
     * thread; until then it is empty and applyFilter shows nothing.
     */
    private List<OrderBookingVO> allProducts = new ArrayList<>();
    /**
     * Final because the adapter keeps this list; applyFilter refills it in place.
     */
    private final List<OrderBookingVO> shownProducts = new ArrayList<>();
    private ProductMasterAdapter adapter;
    /**
     * Filter state, all empty when the screen opens; applyFilter passes it to the Globals checks
     * on each run.
     */
    private String brandCode = "";
    private String brandValue = "";
    private String categoryValue = "";
    private String searchText = "";

    private final NotifyUtil.NotifyBrandFilterListener brandFilterListener = new NotifyUtil.NotifyBrandFilterListener() {
        @Override
        public void onfilterOkClicked(int position, String code, String name) {
            // The brand is matched by both code and name in applyFilter.
            brandCode = code;
            brandValue = name;
            applyFilter();
        }

        @Override
        public void onFilterCancelClicked() {
        }
    };

    private final NotifyUtil.NotifyOtherFilterListener lobFilterListener = new NotifyUtil.NotifyOtherFilterListener() {
        @Override
        public void onfilterOkClicked(int position, String category, OrderSupportUtil.ZeroResult zeroNonZeroResult) {
            // The chosen position is recorded in the shared Globals instance.
            Globals.getOurInstance().setOtherFilterPso(position);
            categoryValue = category;
            // The brands offered next are those of the new line of business.
            brandCode = "";
            brandValue = "";
            applyFilter();
        }

        @Override
        public void onFilterCancelClicked() {
        }
    };

    @Override
    public Toolbar getBaseToolbar() {
        return findViewById(R.id.custom_toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductMasterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCurrentActivity(this);
        initToolbar();
        setBaseToolbarTitle(getIntent().getStringExtra("ScreenName"), null);
        setAutoScreenCount(getIntent().getStringExtra("ScreenName"));
        db = SFADatabase.getInstance(this);
        sharedPref = SFASharedPref.getOurInstance();
        // Runs before any filter dialog of this screen can be opened.
        Globals.clearFilter();

        binding.productsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductMasterAdapter(shownProducts);
        binding.productsList.setAdapter(adapter);
        binding.productsEmptyTxt.setText(R.string.snackbar_no_records_avail);
        binding.brandFilterBtn.setOnClickListener(this);
        binding.lobFilterBtn.setOnClickListener(this);
        binding.searchViewLayout.ivVoiceSearch.setOnClickListener(this);
        SearchView searchView = binding.searchViewLayout.searchView;
        searchView.setQueryHint(getString(R.string.enter_product_name));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard by dropping focus; the list was already
                // filtered as the text changed.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke filters the full list again.
                searchText = newText;
                applyFilter();
                return true;
            }
        });
        loadData();
    }

    /**
     * Every active product of the company; the scheme product screen keeps only its own.
     */
    protected List<OrderBookingVO> loadProducts() {
        // Subclasses can override this to change the set; it runs on a computation thread, so it
        // must not touch views.
        return db.fetchDistPurchaseProducts(sharedPref.readString("PREF_CMP_CODE"), "N");
    }

    private void loadData() {
        // The progress dialog is dismissed on both the success and the error path below.
        AppUtils.getOurInstance().showProgressDialog(this, getResources().getString(R.string.MSG_LOADING));
        // DisposableManager holds the subscription so it can be disposed later; the work emits a
        // single value once the products are loaded.
        DisposableManager.add(Observable.create(emitter -> {
                    allProducts = loadProducts();
                    emitter.onNext(true);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    // First filter pass, on the main thread, over the loaded products.
                    applyFilter();
                }, throwable -> {
                    AppUtils.getOurInstance().cancleProgressDialog();
                    // On failure only a log line is written; allProducts keeps its previous
                    // contents and the list is not refreshed.
                    LoggerUtil.printErrorLog(TAG, "loadData: " + throwable);
                }));
    }

    private void applyFilter() {
        // Rebuilt from allProducts every time, so clearing a filter brings back products an
        // earlier filter removed; a product is shown only when it passes all three checks.
        shownProducts.clear();
        for (OrderBookingVO product : allProducts) {
            if (Globals.isCategoryValidationSuccess(product, categoryValue)
                    && Globals.isBrandValidationSuccess(product, brandCode, brandValue)
                    && Globals.checkFilterText(searchText, product.getProdName(), product.getProdCode())) {
                shownProducts.add(product);
            }
        }
        adapter.notifyDataSetChanged();
        binding.productsEmptyTxt.setVisibility(shownProducts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.productsList.setVisibility(shownProducts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.brand_filter_btn) {
            // The brand dialog is given the chosen line of business, so the brands it offers can
            // follow it.
            NotifyUtil.getOurInstance().showBrandFilterDialog(this, brandFilterListener,
                    getString(R.string.product_filter), "m_order_product_filters", categoryValue);
        } else if (view.getId() == R.id.lob_filter_btn) {
            NotifyUtil.getOurInstance().showOtherFilterDialog(this, lobFilterListener, getString(R.string.lob_filter),
                    false, null, OrderSupportUtil.ZeroResult.ALL_PRODUCTS, true, TAG);
        } else if (view.getId() == R.id.iv_voice_search) {
            // The recognised text comes back in onActivityResult under the voiceTxt extra.
            startActivityForResult(new Intent(this, VoiceToStringActivity.class), VOICE_SEARCH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VOICE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // setQuery without submitting still fires onQueryTextChange, so spoken text filters
            // the list just like typed text.
            binding.searchViewLayout.searchView.setQuery(data.getStringExtra("voiceTxt"), false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the closing animation with a slide down.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    /**
     * Keeps the list it is given by reference and never copies it, so the activity's changes show
     * once notifyDataSetChanged is called.
     */
    static class ProductMasterAdapter extends RecyclerView.Adapter<ProductMasterAdapter.ViewHolder> {
        private final List<OrderBookingVO> products;

        ProductMasterAdapter(List<OrderBookingVO> products) {
            this.products = products;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ProductMasterListItemsBinding item;

            ViewHolder(ProductMasterListItemsBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ProductMasterListItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            OrderBookingVO product = products.get(position);
            holder.item.stockProductNameTxt.setText(product.getProdName());
            // English formatting keeps a dot as the decimal separator; an MRP of 12.5 shows as
            // 12.50.
            holder.item.stockMrpNameTxt.setText(String.format(Locale.ENGLISH, "%.2f", product.getMrp()));
            holder.item.stockSellingPriceNameTxt.setText(String.format(Locale.ENGLISH, "%.2f", product.getSellPrice()));
            holder.item.stockPurchasePriceTxt.setText(String.format(Locale.ENGLISH, "%.2f", product.getPurchasePrice()));
            // Stock in hand and its UOM id are shown as stored, without formatting.
            holder.item.stockAmountTxt.setText(String.valueOf(product.getStockInHand()));
            holder.item.stockUomTxt.setText(product.getUomId());
            // The selling price label of the item layout is always hidden on this screen.
            holder.item.sellingPriceTxt.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
