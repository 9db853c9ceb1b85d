/*
 * Lets the user record opening and closing stock quantities for the products loaded for the stored
 * company code, then save them to the local database. Products and the closing-stock configuration
 * are loaded on a computation thread, sorted by sequence number and handed to
 * StockManagementAdapter; search, category and brand filters narrow what the adapter shows while a
 * toolbar bubble shows the visible count. A row's UOM tap calls back into onItemUomClick, which
 * opens a bottom sheet for one or two UOM quantities; setOnSubmitClick and checkEnteredQuantity
 * validate them, and quantityDialogClose converts them, writes them onto the row's OrderBookingVO
 * and refreshes the row. Submit, after confirmation, inserts the rows with a positive opening
 * quantity.
 */
package com.lantalio.smdms.main.stock

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.lantalio.smdms.R
import com.lantalio.smdms.controller.retrofit.DisposableManager
import com.lantalio.smdms.databinding.FragmentStockManagementBinding
import com.lantalio.smdms.db.DataInstance
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager
import com.lantalio.smdms.interfaces.UomClickListener
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.transactions.billing.apimodels.OrderBookingVO
import com.lantalio.smdms.models.UomMasterModel
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.AppUtils
import com.lantalio.smdms.util.DateUtil
import com.lantalio.smdms.util.LoggerUtil
import com.lantalio.smdms.util.NotifyUtil
import com.lantalio.smdms.util.OrderSupportUtil
import com.lantalio.smdms.util.SFASharedPref
import com.lantalio.smdms.util.VerticalSpaceItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import com.lantalio.smdms.base.SFAFragment
import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.text.MessageFormat

import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

private const val ARG_PARAM2 = "param2"

/**
 * Hilt injects through the generated Hilt_StockManagementFragment base, which extends SFAFragment;
 * the class also acts as the adapter's UomClickListener, so UOM taps on a row arrive in
 * onItemUomClick.
 */
@AndroidEntryPoint(SFAFragment::class)
class StockManagementFragment : Hilt_StockManagementFragment(), UomClickListener,
    DataInstance {

    /**
     * Non-null only between onCreateView and onDestroy; the binding getter throws if read outside
     * that window.
     */
    private var _binding: FragmentStockManagementBinding? = null
    private lateinit var db: SFADatabase
    private lateinit var appUtils: AppUtils
    private lateinit var preferences: SFASharedPref
    lateinit var stockAdapter: StockManagementAdapter

    /**
     * Set in onAttach so onCreate can open the database, set again in onCreateView and cleared in
     * onDestroyView; openSubmitDialog dereferences it with !!, so that dialog must only open while
     * the view exists.
     */
    private var mContext: Context? = null
    /**
     * The single quantity bottom sheet; openQuantityDialog dismisses any visible one before
     * replacing it, and the submit path dismisses it after a valid entry.
     */
    var dialogStockQuantity: Dialog? = null
    /**
     * Root of the current quantity sheet, used as the snackbar anchor for the validation messages
     * in setOnSubmitClick and checkEnteredQuantity.
     */
    lateinit var dialogRootLayout: View

    /**
     * Replaced by getProducts on a computation thread with a sorted list; initAdapter reads it
     * only after the load emits, and insertProducts saves from it.
     */
    private var stockList: MutableList<OrderBookingVO> = mutableListOf()
    /**
     * Loaded together with the products and passed to StockManagementAdapter; null until the load
     * has run.
     */
    private var closingStockConfig: ClosingStockConfigModel? = null

    /**
     * True when the AllowClosingStock config value is Y in either case; when true, closing entries
     * of dialog type 85 skip the opening-plus-purchase limit in checkEnteredQuantity.
     */
    private var allowClosingStock: Boolean = false

    /**
     * Count bubble in the toolbar, created when the menu is built; it may still be null when the
     * load or a filter finishes, hence the safe calls on it.
     */
    private var tvProductMenu: TextView? = null
    private lateinit var mOrderSupportUtilOpeningStock: OrderSupportUtil
    /**
     * Zero/non-zero choice last confirmed in the category dialog; it is handed back to that dialog
     * each time it opens.
     */
    private var zeroNonZeroResult: OrderSupportUtil.ZeroResult = OrderSupportUtil.ZeroResult.ALL_PRODUCTS
    /**
     * categoryValue, brandCode and brandValue are the three arguments of every
     * stockAdapter.applyFilter call; confirming a category empties both brand fields, and an empty
     * brand choice sets brandCode to all.
     */
    private var categoryValue: String = ""
    private var brandCode: String = ""
    private var brandValue: String = ""
    /**
     * Passed to the category dialog next to zeroNonZeroResult and reset to null whenever either
     * filter dialog is confirmed or the category dialog is cancelled.
     */
    private var tempZeroNonZeroResult: OrderSupportUtil.ZeroResult? = null

    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Runs after onAttach, so mContext is already set for SFADatabase.getInstance; the shared
     * singletons are fetched once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = SFADatabase.getInstance(mContext)
        preferences = SFASharedPref.getOurInstance()
        mOrderSupportUtilOpeningStock = OrderSupportUtil.getInstance()
        appUtils = AppUtils.getOurInstance()
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = requireContext()
        _binding = FragmentStockManagementBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mContext = null
    }

    /**
     * Registers the menu against the view lifecycle at RESUMED, so the provider is added while the
     * view is resumed and removed with it; onCreateMenu clears the menu before inflating, leaving
     * only this screen's count item.
     */
    private fun initTitleBar() {
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menu.clear()
                    menuInflater.inflate(R.menu.menu_count, menu)

                    menu.findItem(R.id.count_bubble).apply {
                        setActionView(R.layout.coverage_msg)
                        val menuItem = this.actionView
                        tvProductMenu = menuItem?.findViewById(R.id.coverage_txt) as TextView
                        // The load is asynchronous, so at menu creation the list may still be
                        // empty and show 0; initAdapter and the filter callbacks overwrite this
                        // text later, for example with 120 once 120 rows have loaded.
                        tvProductMenu!!.text = "${stockList.size}"
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning false leaves menu item clicks to other providers and the activity.
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onResume() {
        super.onResume()
        // Only a MainActivity host has the bottom navigation to hide and the home item to select;
        // other hosts are left unchanged.
        if (sfaFragmentActivity != null && sfaFragmentActivity is MainActivity) {
            (sfaFragmentActivity as MainActivity).hideBottomNevigation()
            (sfaFragmentActivity as MainActivity).setHomeItem()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleBar()
        initView()
    }

    private fun initView() {
        binding.btnSubmit.setOnClickListener {
            openSubmitDialog()
        }

        // Read on the main thread before the product load starts, so the flag stays fixed for this
        // view; equals with ignoreCase accepts y or Y, and any other value leaves it false.
        allowClosingStock =
            db.getConfigDataBasedOnName("AllowClosingStock").equals("Y", true)

        getProductsFromDB()

        binding.searchViewLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                binding.searchViewLayout.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The adapter exists only after the asynchronous load has finished, so text typed
                // earlier is ignored instead of reading an uninitialized lateinit property.
                if (!this@StockManagementFragment::stockAdapter.isInitialized) return true
                // After the search filter runs, the bubble shows how many rows the adapter still
                // displays.
                stockAdapter.applySearchFilter(newText)
                tvProductMenu?.text = "${stockAdapter.itemCount}"
                return true
            }
        })

        binding.categoryFilterBtn.setOnClickListener {
            // Clears any typed search text without submitting it before the filter dialog opens.
            binding.searchViewLayout.searchView.setQuery("", false)
            // The category dialog gets the pending and the confirmed zero/non-zero choice together
            // with this class's simple name.
            NotifyUtil.getOurInstance().showOtherFilterDialog(
                requireContext(),
                otherFilterDialogListener, getString(R.string.category_filter), false,
                tempZeroNonZeroResult, zeroNonZeroResult, true, StockManagementFragment::class.java.simpleName
            )
        }

        binding.brandFilterBtn.setOnClickListener {
            binding.searchViewLayout.searchView.setQuery("", false)
            // The brand dialog receives the current categoryValue and the m_order_product_filters
            // key.
            NotifyUtil.getOurInstance().showBrandFilterDialog(
                requireContext(),
                filterBrandDialogListener,
                getString(R.string.product_filter),
                "m_order_product_filters",
                categoryValue
            )
        }

    }

    /**
     * Confirming a category replaces categoryValue with brandVal and clears both brand fields, so
     * applyFilter runs on the category alone; the chosen position is stored in the Globals
     * singleton.
     */
    private val otherFilterDialogListener = object : NotifyUtil.NotifyOtherFilterListener {
        override fun onFilterCancelClicked() {
            clearTempFilterFields()
        }

        override fun onfilterOkClicked(
            pos: Int, brandVal: String, zeroNonZero: OrderSupportUtil.ZeroResult
        ) {
            // to handle UI related Event in filter
            categoryValue = brandVal
            zeroNonZeroResult = zeroNonZero
            brandCode = ""
            brandValue = ""
            Globals.getOurInstance().setOtherFilterPso(pos)
            // Example: brand X chosen earlier, then category Y confirmed, gives applyFilter("",
            // "", Y), so the brand X filter is dropped.
            stockAdapter.applyFilter(brandValue, brandCode, categoryValue)
            tvProductMenu?.text = "${stockAdapter.itemCount}"
            clearTempFilterFields()
        }
    }

    private fun clearTempFilterFields() {
        tempZeroNonZeroResult = null
    }

    /**
     * Confirming a brand keeps the current category; an empty brand code becomes brandCode all
     * with an empty brandValue, so applyFilter receives ("", "all", category).
     */
    private val filterBrandDialogListener = object : NotifyUtil.NotifyBrandFilterListener {
        override fun onFilterCancelClicked() {}
        override fun onfilterOkClicked(pos: Int, strBrandCode: String, strBrandVal: String) {
            if (strBrandCode.isNotEmpty()) {
                brandCode = strBrandCode
                brandValue = strBrandVal
            } else {
                brandValue = ""
                brandCode = "all"
            }
            setApplyFilter()
            clearTempFilterFields()
            tvProductMenu?.text = "${stockAdapter.itemCount}"
        }

        private fun setApplyFilter() {
            stockAdapter.applyFilter(brandValue, brandCode, categoryValue)
        }
    }

    /**
     * Runs on the main thread once the load emits; with zero rows the list and bottom layout are
     * hidden and the empty text is shown, otherwise the reverse.
     */
    private fun initAdapter() {

        if (stockList.size == 0) {
            binding.rvStockList.visibility = View.GONE
            binding.emptyTagTxt.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.rvStockList.visibility = View.VISIBLE
            binding.emptyTagTxt.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        }

        // Spacing between rows comes from a VerticalSpaceItemDecoration built with 5.
        val decoration = VerticalSpaceItemDecoration(5)
        binding.rvStockList.addItemDecoration(decoration)

        tvProductMenu?.text = "${stockList.size}"
        // The adapter receives stockList, closingStockConfig and this fragment as its
        // UomClickListener; the bubble is set to the full count before any filter applies.
        stockAdapter = StockManagementAdapter(
            mContext, stockList, closingStockConfig, this
        )
        binding.rvStockList.adapter = stockAdapter
        stockAdapter.notifyDataSetChanged()
    }

    /**
     * Fetches products and the closing-stock config for the stored company code, then replaces
     * stockList with a copy sorted by sequence number, with null sequence numbers last: 3, null, 1
     * become 1, 3, null. The emitted true carries no data and only signals that the fields are
     * ready.
     */
    private fun getProducts(): Observable<Any> =
        Observable.create { emitter ->
            db.apply {
                val tempList = fetchAllProducts(preferences.readString("PREF_CMP_CODE"))
                closingStockConfig = getClosingStockConfiguration(
                    preferences.readString("PREF_CMP_CODE")
                )
                stockList =
                    tempList.sortedWith(
                        compareBy(
                            nullsLast(naturalOrder()),
                            OrderBookingVO::getSequenceNo
                        )
                    )
                        .toMutableList()
            }
            // Both fields are assigned before onNext, so the main-thread subscriber sees them
            // filled.
            emitter.onNext(true)
            emitter.onComplete()
        }

    /**
     * Shows a progress dialog, then runs getProducts on a computation thread and handles the
     * result on the main thread; both paths close the dialog, and on error only a log line is
     * written and the list is not built.
     */
    private fun getProductsFromDB() {

        AppUtils.getOurInstance().showProgressDialog(
            requireActivity(),
            resources.getString(R.string.MSG_LOADING)
        )

        // The subscription is registered with DisposableManager.
        DisposableManager.add(
            getProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    AppUtils.getOurInstance().cancleProgressDialog()
                    initAdapter()
                }, { throwable ->
                    AppUtils.getOurInstance().cancleProgressDialog()
                    LoggerUtil.printErrorLog(TAG, "Error in getProductsFromDB: $throwable")
                })
        )

    }

    /**
     * Non-cancelable confirmation: back presses and outside taps do nothing, so only Cancel or
     * Confirm closes it, and only Confirm starts saveDataToDB after dismissing the dialog.
     */
    private fun openSubmitDialog() {
        val dialog =
            Dialog(
                mContext!!,
                R.style.ThemeDialogCustom
            )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.msg_dialog)
        val tvmsg = dialog.findViewById(R.id.alert_msg) as TextView
        val tvtitle = dialog.findViewById(R.id.alert_title) as TextView
        val btnOk = dialog.findViewById(R.id.alert_ok_btn) as Button
        val btnCancel = dialog.findViewById(R.id.alert_cancel_btn) as Button
        val btnOkTxt = mContext?.getString(R.string.confirm_lower_case)
        tvtitle.text = btnOkTxt
        btnOk.text = btnOkTxt
        btnCancel.text = mContext?.getString(R.string.cancel)
        tvmsg.text = mContext?.getString(R.string.are_you_sure_you_want_to_submit)
        btnOk.isAllCaps = false
        btnCancel.isAllCaps = false
        btnOk.setOnClickListener {
            dialog.dismiss()
            saveDataToDB()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Same threading as the load: insertProducts runs on a computation thread and the outcome is
     * handled on the main thread. On success a saved snackbar is shown and, when the back stack
     * has any entry, SFAFragmentManager pops it with a null name; on failure the throwable's
     * message is shown and the screen stays.
     */
    private fun saveDataToDB() {

        AppUtils.getOurInstance().showProgressDialog(
            requireActivity(),
            resources.getString(R.string.MSG_LOADING)
        )

        DisposableManager.add(
            insertProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    AppUtils.getOurInstance().cancleProgressDialog()
                    NotifyUtil.showSnackBar(sfaFragmentActivity, binding.root,
                        getString(R.string.snackbar_saved_successfully), Snackbar.LENGTH_LONG)
                    val fragmentCount: Int =
                        sfaFragmentActivity.supportFragmentManager.backStackEntryCount
                    if (fragmentCount != 0) {
                        SFAFragmentManager.newInstance()
                            .popBackStack(sfaFragmentActivity, null)
                    }
                }, { throwable ->
                    AppUtils.getOurInstance().cancleProgressDialog()
                    LoggerUtil.printErrorLog(TAG, "Error in saveDataToDB: $throwable")
                    NotifyUtil.showSnackBar(sfaFragmentActivity, binding.root,
                        throwable.message, Snackbar.LENGTH_LONG)
                })
        )

    }

    /**
     * Only rows with openingQty above zero are saved, in one insertStockProducts call; a row with
     * closing figures but a zero opening quantity is left out, and an empty filtered list is still
     * passed to the database.
     */
    private fun insertProducts(): Observable<Any> =
        Observable.create { emitter ->
            stockList.filter { it.openingQty > 0 }.apply {
                db.insertStockProducts(this)
            }
            emitter.onNext(true)
            emitter.onComplete()
        }

    /**
     * Adapter callback for a UOM tap on a row; the values are forwarded to openQuantityDialog,
     * where adapterPosition is kept to refresh that row after a valid entry.
     */
    override fun onItemUomClick(
        adapterPosition: Int,
        isStock: Boolean,
        stock: OrderBookingVO,
        uomList: List<UomMasterModel>,
        selectedUom1: String,
        selectedQty1: String,
        selectedUom2: String,
        selectedQty2: String,
        dialogType: Int
    ) {
        openQuantityDialog(
            stock,
            uomList,
            selectedUom1,
            selectedQty1,
            selectedUom2,
            selectedQty2,
            adapterPosition,
            dialogType
        )
    }

    private fun openQuantityDialog(
        stock: OrderBookingVO,
        uomList: List<UomMasterModel>,
        selectedUom1: String,
        selectedQty1: String,
        selectedUom2: String,
        selectedQty2: String,
        adapterPosition: Int,
        dialogType: Int
    ) {
        // Keeps only one quantity sheet on screen: a visible one is dismissed before the field is
        // replaced.
        if (dialogStockQuantity != null && dialogStockQuantity!!.isShowing) dialogStockQuantity!!.dismiss()

        dialogStockQuantity =
            BottomSheetDialog(
                sfaFragmentActivity,
                R.style.CustomBottomSheetDialog
            )
        dialogStockQuantity!!.setContentView(R.layout.closin_stock_quantity_with_uom)
        dialogStockQuantity?.setCanceledOnTouchOutside(false)
        // Not cancelable, so the sheet closes only through the cancel button, the close image or a
        // valid submit.
        dialogStockQuantity?.setCancelable(false)

        // set views
        dialogRootLayout = dialogStockQuantity!!.findViewById(R.id.qty_dialog_layout)
        val totPriceLayout: LinearLayout = dialogStockQuantity!!.findViewById(R.id.tot_price_layout)
        val qtyDialogTitle: TextView = dialogStockQuantity!!.findViewById(R.id.qty_dialog_title)
        val lineTotPriceTxt: TextView = dialogStockQuantity!!.findViewById(R.id.line_tot_price_txt)
        val qtySoqTxt: TextView = dialogStockQuantity!!.findViewById(R.id.qty_soq_txt)
        val qtySihTxt: TextView = dialogStockQuantity!!.findViewById(R.id.qty_sih_txt)
        val tvQuantity: TextView = dialogStockQuantity!!.findViewById(R.id.tvQuantity)
        val qtyEdt: EditText = dialogStockQuantity!!.findViewById(R.id.qty_edt)
        val qtyEdt2: EditText = dialogStockQuantity!!.findViewById(R.id.qty2_edt)
        val qtySubmitBtn: Button = dialogStockQuantity!!.findViewById(R.id.qty_submit_btn)
        val qtyCancelBtn: Button = dialogStockQuantity!!.findViewById(R.id.qty_cancel_btn)
        val spinnerUom: Spinner = dialogStockQuantity!!.findViewById(R.id.spinner_uom)
        val spinnerUom2: Spinner = dialogStockQuantity!!.findViewById(R.id.spinner_uom2)
        val quantityLayout2: LinearLayout = dialogStockQuantity!!.findViewById(R.id.quantity_2_layout)
        val cancelImg: ImageView = dialogStockQuantity!!.findViewById(R.id.cancel_img)
        // The product-UOM map is rebuilt from m_product_uom_master on each open, and this
        // product's entry is stored on the row as conversionFactor before any quantity is
        // converted; a product missing from the map gets null.
        val allProductUomMasterHashMap: HashMap<String, HashMap<String, Int>> = getAllProductUomMasterHashMap(db, "m_product_uom_master")
        stock.conversionFactor = allProductUomMasterHashMap[stock.prodCode]
        //setData
        qtyDialogTitle.text = stock.prodName
        qtySihTxt.text =
            MessageFormat.format(
                resources.getString(R.string.sih) + " : {0}",
                stock.stockInHand
            )
        qtySoqTxt.text =
            MessageFormat.format(
                resources.getString(R.string.soq) + " : {0}",
                stock.suggestedQty
            )

        // SIH and SOQ texts are filled but hidden, as is the total price row, so the sheet shows
        // only UOM and quantity inputs.
        qtySihTxt.visibility = View.GONE
        qtySoqTxt.visibility = View.GONE
        totPriceLayout.visibility = View.GONE

        // The first spinner is always filled; with exactly one UOM the second row is hidden, and
        // that hidden state later sends setOnSubmitClick into its single-UOM branch.
        loadUom(uomList, spinnerUom, spinnerUom2, selectedUom1, selectedUom2, 0)
        if (uomList.size == 1) {
            quantityLayout2.visibility = View.GONE
        } else {
            // Must run after the type 0 call, because the second spinner's default depends on what
            // the first spinner has selected.
            loadUom(uomList, spinnerUom, spinnerUom2, selectedUom1, selectedUom2, 1)
        }
        tvQuantity.text = getString(R.string.quantity)
        // A stored 0 or empty quantity shows as an empty field, so the user types into a blank box
        // rather than after a 0.
        if (!TextUtils.isEmpty(selectedQty1) && selectedQty1 != "0") qtyEdt.setText(selectedQty1) else qtyEdt.setText(
            ""
        )
        if (!TextUtils.isEmpty(selectedQty2) && selectedQty2 != "0") qtyEdt2.setText(selectedQty2) else qtyEdt2.setText(
            ""
        )
        qtyEdt.setSelection(qtyEdt.text.toString().length)
        qtyCancelBtn.setOnClickListener { dialogStockQuantity?.dismiss() }
        cancelImg.setOnClickListener { dialogStockQuantity?.dismiss() }
        qtySubmitBtn.setOnClickListener {
            setOnSubmitClick(
                quantityLayout2, qtyEdt, qtyEdt2, stock, spinnerUom, spinnerUom2, adapterPosition,
                dialogType
            )
        }
        dialogStockQuantity?.show()
        qtyEdt.requestFocus()
        // SHOW_FORCED opens the soft keyboard once focus is on the first quantity field.
        val inputMethodManager: InputMethodManager = sfaFragmentActivity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * With two UOM rows visible, checks run in order: both fields empty, one empty with the other
     * 0, both 0, then the same UOM picked twice; the first match shows a snackbar on the sheet and
     * stops. With one row, errors go on the first field instead: no UOM selected, blank quantity,
     * or 0.
     */
    private fun setOnSubmitClick(
        quantityLayout2: LinearLayout, qtyEdt: EditText, qtyEdt2: EditText,
        stock: OrderBookingVO, uomSpinner: Spinner, uomSpinner2: Spinner, adapterPosition: Int,
        dialogType: Int
    ) {
        if (quantityLayout2.visibility == View.VISIBLE) {
            val quantity1 = getUOMValueFromView(uomSpinner)
            val quantity2 = getUOMValueFromView(uomSpinner2)
            if (TextUtils.isEmpty(qtyEdt.text) && TextUtils.isEmpty(qtyEdt2.text)) { // No quantity entered
                NotifyUtil.showSnackBar(sfaFragmentActivity, dialogRootLayout,
                    resources.getString(R.string.error_quantity_uom), Snackbar.LENGTH_LONG)
            } else if ((TextUtils.isEmpty(qtyEdt.text) && qtyEdt2.text.toString().toInt() == 0
                        || (TextUtils.isEmpty(qtyEdt2.text) && qtyEdt.text.toString().toInt() == 0))
            ) {
                NotifyUtil.showSnackBar(
                    sfaFragmentActivity,
                    dialogRootLayout,
                    resources.getString(R.string.snackbar_zero_qty_not_allowed),
                    Snackbar.LENGTH_LONG
                )
            } else if (!TextUtils.isEmpty(qtyEdt.text) && qtyEdt.text.toString().toInt() == 0
                && (!TextUtils.isEmpty(qtyEdt2.text) && qtyEdt2.text.toString().toInt() == 0)
            ) {
                NotifyUtil.showSnackBar(
                    sfaFragmentActivity,
                    dialogRootLayout,
                    resources.getString(R.string.snackbar_zero_qty_not_allowed),
                    Snackbar.LENGTH_LONG
                )
            } else if (quantity1.equals(quantity2, ignoreCase = true)) { // Same UOM
                NotifyUtil.showSnackBar(sfaFragmentActivity, dialogRootLayout,
                    resources.getString(R.string.uom_error), Snackbar.LENGTH_LONG)
            } else {
                // A blank field counts as 0 from here on; for example a blank first field and 4 in
                // the second arrive as qty1Value 0 and qty2Value 4.
                val qty1Value = if (TextUtils.isEmpty(qtyEdt.text)) 0 else qtyEdt.text.toString().toInt()
                val qty2Value =
                    if (TextUtils.isEmpty(qtyEdt2.text)) 0 else qtyEdt2.text.toString()
                        .toInt()
                checkEnteredQuantity(
                    quantity1, qty1Value, quantity2, qty2Value, stock, adapterPosition,
                    dialogType, dialogStockQuantity!!
                )
            }
        } else {
            val selectedUom = getUOMValueFromView(uomSpinner)
            // An empty UOM means the spinner has no usable selection, as reported by
            // getUOMValueFromView.
            if (selectedUom.isNotEmpty()) {
                if (qtyEdt.text.toString().isEmpty()) {
                    qtyEdt.error = getString(R.string.error_quantity_uom)
                } else {
                    if (qtyEdt.text.toString().toInt() != 0) {
                        // Single-UOM entries pass an empty second UOM with value 0, so
                        // checkEnteredQuantity skips the second conversion.
                        checkEnteredQuantity(
                            selectedUom, qtyEdt.text.toString().toInt(), "", 0, stock,
                            adapterPosition, dialogType, dialogStockQuantity!!
                        )
                    } else {
                        qtyEdt.error = getString(R.string.snackbar_zero_qty_not_allowed)
                    }
                }
            } else {
                qtyEdt.error = getString(R.string.error_quantity_uom)
            }
        }
    }

    /**
     * Blank text counts as 0.0; any other text is parsed as a Double.
     */
    private fun getQuantityFromView(editQty: EditText): Double {
        return if (editQty.text.toString().equals("", ignoreCase = true)
        ) {
            0.0
        } else editQty.text.toString().toDouble()
    }

    /**
     * Returns an empty string when nothing is selected or the selection's text is empty, which
     * callers treat as no UOM chosen.
     */
    private fun getUOMValueFromView(spinner: Spinner): String {
        return if (spinner.selectedItem != null && !TextUtils.isEmpty(spinner.selectedItem.toString())
        ) {
            spinner.selectedItem.toString()
        } else ""
    }

    /**
     * Fills one spinner with the UOM codes in uomList order: type 0 fills the first spinner, any
     * other type the second. A saved UOM is matched after trimming; without one, the first spinner
     * takes index 0 and the second the first code that differs from the first spinner's selection,
     * so with CS and PC and CS selected first, the second starts on PC.
     */
    private fun loadUom(
        uomList: List<UomMasterModel>, uomSpinner: Spinner, uomSpinner2: Spinner,
        selectedUom: String, selectedUom2: String,
        spinnerType: Int
    ) {
        val uomCodeList: MutableList<String> = ArrayList()
        for (model in uomList) {
            uomCodeList.add(model.uomCode)
        }
        val uomAdapter =
            ArrayAdapter(
                sfaFragmentActivity,
                android.R.layout.simple_spinner_item,
                uomCodeList
            )
        uomAdapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (spinnerType == 0) {
            uomSpinner.adapter = uomAdapter
            if (!TextUtils.isEmpty(selectedUom)) {
                uomSpinner.setSelection(uomCodeList.indexOf(selectedUom.trim()))
            } else {
                uomSpinner.setSelection(0)
            }
        } else {
            uomSpinner2.adapter = uomAdapter
            if (!TextUtils.isEmpty(selectedUom2)) {
                uomSpinner2.setSelection(
                    uomCodeList.indexOf(
                        selectedUom2.trim())
                )
            } else {
                // pick the first UOM that differs from the one in the first spinner
                for (model in uomList) {
                    if (model.uomCode != uomSpinner.selectedItem) {
                        uomSpinner2.setSelection(
                            uomCodeList.indexOf(model.uomCode)
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Each entry is converted twice through OrderSupportUtil, once into a weight total and once
     * into a unit total, with the second entry added only when its value is above 0. The weight
     * total must be non-negative and whole; for dialog type 85 without AllowClosingStock it must
     * also not exceed openingQty plus purchaseQty, so opening 10 and purchase 5 reject 16. Any
     * failure shows a snackbar and leaves the sheet open; otherwise quantityDialogClose applies
     * the values.
     */
    private fun checkEnteredQuantity(
        quantity1: String, quantity1Value: Int,
        quantity2: String, quantity2Value: Int,
        stock: OrderBookingVO,
        adapterPosition: Int,
        dialogType: Int,
        dialogStockQuantity: Dialog
    ) {
        // Weight UOM Quantity Calculation
        val calcWeightUomConversionQty1 =
            mOrderSupportUtilOpeningStock.calcWeightUomConversionQty(
                stock,
                quantity1,
                quantity1Value.toDouble()
            )
        val calcWeightUomConversionQty2: Double =
            if (quantity2Value > 0) mOrderSupportUtilOpeningStock.calcWeightUomConversionQty(
                stock,
                quantity2,
                quantity2Value.toDouble()
            ) else 0.0
        val calculatedWeightUomQty = calcWeightUomConversionQty1 + calcWeightUomConversionQty2

        // get multiplied quantity as per the conversion factor
        val calcConversionQty1: Int = mOrderSupportUtilOpeningStock.calcUomConversionQty(
            stock, quantity1, quantity1Value.toDouble()
        )
        val calcConversionQty2 =
            if (quantity2Value > 0) mOrderSupportUtilOpeningStock.calcUomConversionQty(
                stock,
                quantity2,
                quantity2Value.toDouble()
            ) else 0
        val calculatedQty2 = calcConversionQty1 + calcConversionQty2

        // Validation for non-weight UOM
        if (!mOrderSupportUtilOpeningStock.isWeightUom(quantity1)) {
            if (quantity1Value.toDouble() % 1 != 0.0) {
                // Decimal value entered for Non-weight UOM.
                NotifyUtil.showSnackBar(
                    sfaFragmentActivity, dialogRootLayout,
                    resources
                        .getString(R.string.decimal_quailty) + " (" + quantity1 + ") " +
                            resources.getString(R.string.quantity),
                    Snackbar.LENGTH_LONG
                )
                return
            }
        }

        // Validation for non-weight UOM
        if (!mOrderSupportUtilOpeningStock.isWeightUom(quantity2)) {
            if (quantity2Value.toDouble() % 1 != 0.0) {
                // Decimal value entered for Non-weight UOM.
                NotifyUtil.showSnackBar(
                    sfaFragmentActivity, dialogRootLayout,
                    resources
                        .getString(R.string.decimal_quailty) + " (" + quantity1 + ") " +
                            resources.getString(R.string.quantity),
                    Snackbar.LENGTH_LONG
                )
                return
            }
        }
        // Negative and fractional weight totals share the error_weight message; a total of 2.5,
        // for instance, is rejected.
        if (calculatedWeightUomQty < 0) {
            NotifyUtil.showSnackBar(
                sfaFragmentActivity, dialogRootLayout,
                (getString(R.string.error_weight)),
                Snackbar.LENGTH_LONG
            )
        } else if (calculatedWeightUomQty % 1 != 0.0) {
            NotifyUtil.showSnackBar(sfaFragmentActivity, dialogRootLayout,
                (getString(R.string.error_weight)), Snackbar.LENGTH_LONG)
        } else {
            if (dialogType == 85) {
                if (!allowClosingStock) {
                    if (calculatedWeightUomQty > (stock.openingQty + stock.purchaseQty)) {
                        NotifyUtil.showSnackBar(
                            sfaFragmentActivity, dialogRootLayout,
                            (getString(
                                R.string.closing_quantity_less_than_or_equal_to_stock_in_hand
                            )), Snackbar.LENGTH_LONG
                        )
                        return
                    }
                }
            }
            // A negative unit total shows the product's net weight and weight type instead of
            // applying the entry.
            if (calculatedQty2 >= 0) {
                quantityDialogClose(
                    quantity1, quantity1Value.toDouble(), quantity2, quantity2Value.toDouble(), stock,
                    adapterPosition, dialogType, dialogStockQuantity
                )
            } else {
                NotifyUtil.showSnackBar(
                    sfaFragmentActivity, dialogRootLayout,
                    getString(R.string.error_weight_less_than_prod) + stock.netWeight
                            + " " + stock.weightType, Snackbar.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Recomputes the unit total from both entries, writes it to openingQty for dialog type 84 or
     * to actualClosingQty for any other type, and records a readable entry text beside it.
     */
    private fun quantityDialogClose(
        qty1Uom: String, qty1Value: Double,
        qty2Uom: String, qty2Value: Double, stock: OrderBookingVO,
        adapterPosition: Int,
        dialogType: Int,
        dialogStockQuantity: Dialog
    ) {
        val calcConversionQty1: Int = mOrderSupportUtilOpeningStock.calcUomConversionQty(
            stock, qty1Uom, qty1Value
        )
        val calcConversionQty2 =
            if (qty2Value > 0) mOrderSupportUtilOpeningStock.calcUomConversionQty(
                stock,
                qty2Uom,
                qty2Value
            ) else 0
        val calculatedQty = calcConversionQty1 + calcConversionQty2
        var lineAmount1 = 0.0
        var lineAmount2 = 0.0
        lineAmount1 = mOrderSupportUtilOpeningStock.calculateLineOrderValue(stock, qty1Uom, qty1Value)
        if (qty2Value > 0) {
            lineAmount2 = mOrderSupportUtilOpeningStock.calculateLineOrderValue(stock, qty2Uom, qty2Value)
        }
        // An existing confirmDate is kept, so re-editing a row keeps its first confirm date, while
        // modDtOrderBooking is refreshed on every apply.
        stock.confirmDate = if (!TextUtils.isEmpty(stock.confirmDate)) {
            stock.confirmDate
        } else {
            DateUtil.getCurrentYearMonthDate()
        }
        stock.modDtOrderBooking = DateUtil.getCurrentDateYYYYMMDD()
        // Only the whole part of the summed line values is kept: 12.75 plus 3.5 gives an
        // orderValue of 16.
        stock.orderValue = BigDecimal.valueOf((lineAmount1 + lineAmount2).toLong())
        stock.remarks = ""
        stock.uomId = qty1Uom
        stock.uomId2 = qty2Uom
        var inputstr = ""
        val inputstr_Array = ArrayList<String>()
        // The entry text follows stock.uomList order, not spinner order, and skips zero values: 3
        // PC in the first spinner and 2 CS in the second, with uomList CS then PC, gives "2.0 - CS
        // / 3.0 - PC".
        for (model in stock.uomList) {
            if (qty1Value > 0 && model.uomCode == qty1Uom) {
                inputstr_Array.add(
                    qty1Value.toString()
                            + " - " + qty1Uom
                )
            } else if (qty2Value > 0 && model.uomCode == qty2Uom) {
                inputstr_Array.add(
                    qty2Value.toString()
                            + " - " + qty2Uom
                )
            }
        }
        // At most the first two parts are joined with " / "; a single part is used alone, and none
        // leaves an empty string.
        if (inputstr_Array.isNotEmpty() && inputstr_Array.size > 1) {
            inputstr = inputstr_Array[0] + " / " + inputstr_Array[1]
        } else if (inputstr_Array.isNotEmpty()) {
            inputstr = inputstr_Array[0]
        }

        if (dialogType == 84) {
            stock.openingQty = calculatedQty
            stock.inputStr = inputstr
        } else {
            stock.actualClosingQty = calculatedQty
            stock.closingInputStr = inputstr
        }
        // Calculated closing is always recomputed as openingQty plus purchaseQty, and derived
        // sales use it only once closing text exists: opening 10, purchase 5 and actual closing 12
        // give calculated closing 15, derived sales 3 and a value of 3 times mrp; without closing
        // text both derived values are 0.
        stock.calculatedClosingQty = (stock.openingQty + stock.purchaseQty)
        if (!TextUtils.isEmpty(stock.closingInputStr)) {
            stock.derivedSalesQty = (stock.calculatedClosingQty - stock.actualClosingQty)
            stock.derivedSalesValue =
                BigDecimal.valueOf(stock.derivedSalesQty.toDouble()) * stock.mrp
        } else {
            stock.derivedSalesQty = 0
            stock.derivedSalesValue = BigDecimal.valueOf(0)
        }
        // Every applied entry marks the row as not uploaded; updateQtyToUI then refreshes that
        // adapter position before the sheet closes.
        stock.uploadFlagOrderBooking = "N"
        stockAdapter.updateQtyToUI(adapterPosition, stock)
        dialogStockQuantity.dismiss()

    }

    companion object {
        /**
         * Class simple name used as the log tag for the load and save error logs.
         */
        val TAG = StockManagementFragment::class.java.simpleName

        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StockManagementFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
