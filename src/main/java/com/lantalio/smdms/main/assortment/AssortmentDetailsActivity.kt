/*
 * Shows an assortment report for the company and distributor codes saved in preferences as a
 * RecyclerView list, with a search box and two filter dialogs to narrow it. onCreate sets up the
 * database and preferences, then initialize reads the report rows on a background thread and
 * builds the adapter only after that read finishes. Until then adapter is null, so search and
 * filter callbacks have no effect. Every filter path ends in the adapter's applyLobFilter, using
 * the search text, zero/non-zero choice, brand and category held in fields. The count label and
 * empty-state view are then refreshed from the adapter. Confirming the brand dialog clears the
 * category and zero/non-zero choice, and confirming the LOB dialog clears the brand.
 */
package com.lantalio.smdms.main.assortment

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.lantalio.smdms.R
import com.lantalio.smdms.base.BaseActivity
import com.lantalio.smdms.controller.retrofit.DisposableManager
import com.lantalio.smdms.databinding.ActivityAssortmentDetailsBinding
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.AppUtils
import com.lantalio.smdms.util.LoggerUtil
import com.lantalio.smdms.util.NotifyUtil
import com.lantalio.smdms.util.OrderSupportUtil
import com.lantalio.smdms.util.SFASharedPref
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

class AssortmentDetailsActivity : BaseActivity(), View.OnClickListener,
    AssortmentReportAdapter.SetLinesText {

    /**
     * Filled from the database inside loadCurrentStockData and then assigned to
     * assortmentReportList, so both fields refer to the same list.
     */
    private var tempList: MutableList<AssortmentModel> = ArrayList()
    private lateinit var binding: ActivityAssortmentDetailsBinding
    var adapter: AssortmentReportAdapter? = null
    private var toolbar: Toolbar? = null
    private var brandCode: String = ""
    private var brandValue: String = ""
    private var categoryValue: String = ""
    /**
     * Replaced with a new empty list on each load and handed to the adapter; nothing in this class
     * adds entries.
     */
    private var parentData: MutableList<String?> = ArrayList()
    /**
     * Starts as ALL_PRODUCTS; the brand dialog resets it to null and the LOB dialog sets it to the
     * chosen value.
     */
    private var zeroNonZeroResult: OrderSupportUtil.ZeroResult? = OrderSupportUtil.ZeroResult.ALL_PRODUCTS
    private var assortmentReportList: MutableList<AssortmentModel> = ArrayList()
    private var isFilterDialogShowingPOB: Boolean = false
    private var tempLobPosition: Int = 0
    private var lobPosition: Int = 0
    private var tempCategoryValue: String = ""
    /**
     * Passed to the LOB dialog as the pending choice and reset to null whenever a dialog closes or
     * a filter is applied.
     */
    private var tempZeroNonZeroResult: OrderSupportUtil.ZeroResult? = null
    private var filterDialog: BottomSheetDialog? = null
    /**
     * Points at this activity once onCreate runs and is given to the adapter, which reports row
     * counts back through setLineCount.
     */
    private lateinit var setLinesText: AssortmentReportAdapter.SetLinesText
    private lateinit var db: SFADatabase

    lateinit var preferences: SFASharedPref


    companion object {
        val TAG: String = AssortmentDetailsActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssortmentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Globals.settingLanguage(this)
        setCurrentActivity(this)
        // db and preferences must be set before initialize, because the background load reads
        // both.
        db = SFADatabase.getInstance(this)
        Globals.clearFilter()
        preferences = SFASharedPref.getOurInstance()
        setLinesText = this
        assortmentReportList = ArrayList()
        initTitleBar()
        initialize()
    }

    private fun initialize() {
        binding.searchViewLayout.searchView.queryHint = getString(R.string.enter_product_name)
        binding.lobFilterBtn.setOnClickListener(this)
        binding.brandFilterBtn.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivShare.visibility = View.GONE
        // Both the success and error callbacks close this progress dialog, so a failed load does
        // not leave it showing.
        AppUtils.getOurInstance()
            .showProgressDialog(this, resources.getString(R.string.MSG_LOADING))
        // The load runs on the computation scheduler and its result is handled on the main thread,
        // where loadAdapter touches views; the subscription is registered with DisposableManager.
        val mDisposable = loadCurrentStockData().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                AppUtils.getOurInstance().cancleProgressDialog()
                loadAdapter()

            }, {
                AppUtils.getOurInstance().cancleProgressDialog()
                LoggerUtil.printErrorLog(TAG, "Throwable Error in loadCurrentStockData: $it")
            })
        DisposableManager.add(mDisposable)

        binding.searchViewLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                binding.searchViewLayout.searchView.clearFocus()
                return true
            }

            // Lower-cases the typed text with the default locale and applies it together with the
            // current filter fields, so a search keeps any active brand, category or zero/non-zero
            // filter.
            override fun onQueryTextChange(newText: String): Boolean {
                val value = newText.lowercase(Locale.getDefault())
                adapter?.applyLobFilter(
                    if (TextUtils.isEmpty(value)) "" else value,
                    zeroNonZeroResult, brandValue, brandCode, categoryValue
                )
                return true
            }
        })


    }

    /**
     * Runs only from the load's success callback, so assortmentReportList already holds the
     * database rows when the adapter wraps it; count and empty-state view are refreshed right
     * after.
     */
    private fun loadAdapter() {
        adapter = AssortmentReportAdapter(
            this@AssortmentDetailsActivity,
            parentData,
            assortmentReportList,
            setLinesText
        )
        binding.rvAssortment.adapter = adapter
        adapter?.notifyDataSetChanged()
        updateListCount()
        checkReportSize()
    }


    override fun getBaseToolbar(): Toolbar {
        return binding.customToolbar
    }

    /**
     * Emits a single true once the rows for the PREF_CMP_CODE and PREF_DISTRCODE preference values
     * are read; the subscriber ignores the value and reads the reassigned fields instead.
     */
    private fun loadCurrentStockData(): Observable<Any> {
        return Observable.create { emitter: ObservableEmitter<Any> ->
            parentData = ArrayList()
            tempList = ArrayList()
            tempList = db.getAssortmentReportList(
                preferences.readString("PREF_CMP_CODE"),
                preferences.readString("PREF_DISTRCODE")
            )
            assortmentReportList = tempList
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    private val filterBrandDialogListener: NotifyUtil.NotifyBrandFilterListener =
        object : NotifyUtil.NotifyBrandFilterListener {
            override fun onFilterCancelClicked() {
            }

            // A blank code or value clears both brand fields, meaning no brand filter; for
            // example, code "B01" with value "" leaves both empty. Choosing a brand also drops the
            // category and zero/non-zero choice before the filter is reapplied.
            override fun onfilterOkClicked(pos: Int, strBrandCode: String, strBrandVal: String) {
                if (!TextUtils.isEmpty(strBrandCode) && !TextUtils.isEmpty(strBrandVal)) {
                    brandCode = strBrandCode
                    brandValue = strBrandVal
                } else {
                    brandValue = ""
                    brandCode = ""
                }
                zeroNonZeroResult = null
                categoryValue = ""
                setApplyFilter()
                isFilterDialogShowingPOB = false
                clearTempFilterFields()
                checkReportSize()
                updateListCount()
                binding.searchViewLayout.searchView.clearFocus()
            }
        }

    /**
     * Reads the current query straight from the search view, so text typed before a dialog opened
     * stays in effect; this does nothing while the adapter is null.
     */
    private fun setApplyFilter() {
        adapter?.let {
            val searchText = if (TextUtils.isEmpty(binding.searchViewLayout.searchView.query))
                ""
            else
                binding.searchViewLayout.searchView.query.toString().lowercase(Locale.getDefault())
            it.applyLobFilter(
                searchText,
                zeroNonZeroResult,
                brandValue,
                brandCode,
                categoryValue
            )
        }
    }

    private val lobFilterDialogListener: NotifyUtil.NotifyOtherFilterListener =
        object : NotifyUtil.NotifyOtherFilterListener {
            override fun onFilterCancelClicked() {
                clearTempFilterFields()
            }

            // Stores the zero/non-zero choice and maps the category: "All" in any case becomes "",
            // meaning no category filter. For example, "all" gives "" and "X" stays "X". Brand
            // fields are cleared, and the picked position is stored in Globals before filtering.
            override fun onfilterOkClicked(
                pos: Int,
                lobCode: String,
                zeroNonZero: OrderSupportUtil.ZeroResult
            ) {
                zeroNonZeroResult = zeroNonZero
                categoryValue = if (!TextUtils.isEmpty(lobCode) && lobCode.equals(
                        "All",
                        ignoreCase = true
                    )
                ) "" else lobCode
                brandCode = ""
                brandValue = ""
                binding.searchViewLayout.searchView.clearFocus()
                Globals.getOurInstance().otherFilterPso = pos
                setApplyFilter()
                updateListCount()
                filterDialog?.dismiss()
                isFilterDialogShowingPOB = false
                clearTempFilterFields()
            }


        }

    private fun clearTempFilterFields() {
        tempZeroNonZeroResult = null
    }

    /**
     * Shows the empty message when there is no adapter or it has no rows; otherwise shows the
     * list.
     */
    private fun checkReportSize() {
        if (adapter != null && adapter!!.itemCount > 0) {
            binding.emptyTxt.visibility = View.GONE
            binding.rvAssortment.visibility = View.VISIBLE
        } else {
            binding.emptyTxt.visibility = View.VISIBLE
            binding.rvAssortment.visibility = View.GONE
        }
    }

    /**
     * Each filter button opens a dialog whose callbacks are the listener fields above; the brand
     * dialog is given the current categoryValue.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.brand_filter_btn) {
            NotifyUtil.getOurInstance().showBrandFilterDialog(
                this, filterBrandDialogListener,
                getString(R.string.product_filter),
                "m_order_product_filters",
                categoryValue
            )
        } else if (v != null && v.id == R.id.lob_filter_btn) {
            // Passes both the pending and the current zero/non-zero choice to the LOB dialog.
            NotifyUtil.getOurInstance().showOtherFilterDialog(
                this, lobFilterDialogListener, getString(R.string.lob_filter),
                true, tempZeroNonZeroResult, zeroNonZeroResult, true,
                AssortmentDetailsActivity::class.java.simpleName
            )
        }
    }

    private val lobWarningDialog: NotifyUtil.DateTimeNotifyListener =
        object : NotifyUtil.DateTimeNotifyListener {
            override fun onCancelClicked() {
                filterDialog?.dismiss()
            }

            // Commits the pending category and LOB position from the temp fields, then reapplies
            // the filter.
            override fun onOkClicked() {
                categoryValue = tempCategoryValue
                lobPosition = tempLobPosition
                setApplyFilter()
                isFilterDialogShowingPOB = false
                clearTempFilterFields()
                filterDialog?.dismiss()
            }
        }

    private fun initTitleBar() {
        initToolbar()
        setBaseToolbarTitle("Assortment Details", null)
    }

    /**
     * Inflates the shared menu, hides the search and product-filter items, and turns the count
     * bubble into the coverage layout with its text hidden; the count label is refreshed here as
     * well.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.clear()
        menuInflater.inflate(R.menu.menu_route_master, menu)
        val menuCountItem = menu.findItem(R.id.count_bubble)
        val productFilterItem = menu.findItem(R.id.product_filter)
        val productSearchItem = menu.findItem(R.id.route_search)
        productSearchItem.isVisible = false
        menuCountItem.setActionView(R.layout.coverage_msg)
        val menuCountItemView = menuCountItem.actionView!!
        menuCountItemView.findViewById<View>(R.id.coverage_txt).visibility = View.GONE
        updateListCount()
        productFilterItem.setVisible(false)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Opens the same brand dialog as the brand filter button, with the same listener.
        if (menuItem.itemId == R.id.product_filter) {
            NotifyUtil.getOurInstance().showBrandFilterDialog(
                this, filterBrandDialogListener,
                getString(R.string.product_filter),
                "m_order_product_filters",
                categoryValue
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Called by the adapter through SetLinesText; an empty string or "0" shows the R.string._00
     * text instead of the number, and both branches refresh the empty-state view.
     */
    override fun setLineCount(valCount: String?) {
        if (TextUtils.isEmpty(valCount) || valCount!!.toInt() == 0) {
            binding.tvCount.text = getString(R.string._00)
            checkReportSize()
        } else {
            binding.tvCount.text = valCount
            checkReportSize()
        }
    }

    /**
     * Unlike setLineCount, takes the number from the adapter's item count; with no adapter or zero
     * rows it shows the R.string._00 text.
     */
    fun updateListCount() {
        if (adapter != null && adapter!!.itemCount > 0) {
            binding.tvCount.text = adapter!!.itemCount.toString()
        } else {
            binding.tvCount.text = getString(R.string._00)
        }
    }


}
