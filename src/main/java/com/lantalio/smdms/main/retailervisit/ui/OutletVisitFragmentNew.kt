/*
 * Shows a list of retailers for an outlet visit, narrowed by a salesman spinner, a route spinner
 * and a search box, and opens a collection, sales return or billing screen when a row is tapped.
 * After the view is created, initialise fills the salesman spinner and attaches the listeners.
 * Choosing a salesman reloads the route spinner, and choosing a route goes through setRouteSpinner
 * to load retailers into one shared GenericRecyclerAdapter. The fields salesmanCode and routeCode
 * hold the current selection and are read by the spinners, the search listener, row taps and the
 * popup dialog. In these fields an empty string means the placeholder is chosen. A row tap with no
 * salesman chosen asks the view model how the customer is mapped, and may open a dialog to pick a
 * salesman and route before navigating.
 */
package com.lantalio.smdms.main.retailervisit.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.android.material.snackbar.Snackbar
import com.lantalio.smdms.R
import com.lantalio.smdms.databinding.FragmentOutletVisitBinding
import com.lantalio.smdms.databinding.ItemListContentBinding
import com.lantalio.smdms.fragmentmanager.ESFAFragTags
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.retailervisit.viewmodel.OutletVisitViewModel
import com.lantalio.smdms.models.RetailerVO
import com.lantalio.smdms.models.RouteModel
import com.lantalio.smdms.models.SalesmanMasterModel
import com.lantalio.smdms.util.FilterHelper
import com.lantalio.smdms.util.GenericRecyclerAdapter
import com.lantalio.smdms.util.NotifyUtil

import com.lantalio.smdms.base.SFAFragment
import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint(SFAFragment::class)
class OutletVisitFragmentNew : Hilt_OutletVisitFragmentNew() {

    /**
     * Every data lookup (salesmen, routes, retailers, mapping counts) goes through this
     * fragment-scoped view model.
     */
    private val viewModel: OutletVisitViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroy. The non-null getter below throws if it is read
     * outside that span.
     */
    private var _binding: FragmentOutletVisitBinding? = null
    private val binding get() = _binding!!
    private var searchView: SearchView? = null
    /**
     * Empty string means the placeholder is selected. Null means no selection callback has run
     * yet. Row taps and dialog submit treat the two differently.
     */
    private var salesmanCode: String? = null
    private var routeCode: String? = null
    /**
     * These are the spinners inside the popup dialog, assigned in showPopupDialog. They are
     * separate from the spinners in the main layout.
     */
    private var routeSpinner: Spinner? = null
    private var salesmanSpinner: Spinner? = null
    /**
     * Read in goToFragment to choose the destination screen. Null or an unknown value leads to
     * billing.
     */
    private var fragmentName: String? = ""
    /**
     * After loadSalesmanData, index 0 holds a placeholder, so a spinner position maps straight to
     * an index here.
     */
    private var salesmanArrayList: ArrayList<SalesmanMasterModel> = ArrayList()
    private val salesmanNameList: MutableList<String> = ArrayList()
    private val routeNameList: MutableList<String> = ArrayList()
    /**
     * Usually starts with a placeholder, but when exactly one route comes back it holds only that
     * route. setRouteSpinner depends on this difference.
     */
    private var routeArrayList: ArrayList<RouteModel> = ArrayList()
    private var countTextView: TextView? = null
    /**
     * Rows currently shown for the salesman and route selection.
     */
    private var retailerList: MutableList<RetailerVO>? = null
    /**
     * Snapshot that filter() searches; it is rebuilt on each non-blank query.
     */
    private val retailerListCopy = ArrayList<RetailerVO>()
    private var outletVisitAdapter: GenericRecyclerAdapter<RetailerVO>? = null
    /**
     * Rotating index into colorOutletVisitAdapter, moved forward once for each row bound.
     */
    private var colOutletVisitAdapter = 0
    private val colorOutletVisitAdapter = arrayOf(
        "#F2644C",
        "#006400",
        "#33b5e5",
        "#00A0FE"
    )
    private var dialog: Dialog? = null
    /**
     * Backing lists for the dialog spinners, in the same order as the names shown in them.
     */
    private var salesmanNameDataList: ArrayList<SalesmanMasterModel> = ArrayList()
    private var routeDataList: ArrayList<RouteModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bottom navigation is hidden only when the host is MainActivity; other hosts are left as
        // they are.
        if (sfaFragmentActivity is MainActivity) (sfaFragmentActivity as MainActivity).hideBottomNevigation()
        arguments?.let {
            fragmentName = it.getString("fragmentName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent; the fragment framework attaches the returned root.
        _binding = FragmentOutletVisitBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialise()
        onOptionsMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden before the binding is dropped, so it does not stay open over the
        // next screen.
        hideKeyboard()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Passing false sets the text without submitting, so coming back to the screen shows an
        // empty, unfocused search box.
        searchView?.setQuery("", false)
        searchView?.clearFocus()
    }

    private fun addSpinnerSelectedListener() {
        binding.spinnerSalesman.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long,
            ) {
                // Position 0 is the placeholder. Its empty code is still passed to loadRouteData,
                // so the route spinner is always rebuilt for the new choice.
                if (pos != 0) {
                    salesmanCode = salesmanArrayList[pos].salesmanCode
                    loadRouteData(salesmanCode)
                } else {
                    salesmanCode = ""
                    loadRouteData(salesmanCode)
                }
                // The visible label mirrors the spinner; at position 0 it shows the placeholder
                // text.
                binding.textViewSelectSalesman.text = salesmanArrayList[pos].salesmanName
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        binding.spinnerRoute.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // setRouteSpinner decides, from the position and the route list size, which
                // retailers to load.
                setRouteSpinner(position)
                binding.textViewSelectRoute.text = routeArrayList[position].routeName
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }


        // The custom option rows open the spinner dropdowns through performClick, so the whole row
        // acts as the spinner.
        binding.salesmanOptionLayout.setOnClickListener {
            binding.spinnerSalesman.performClick()
        }
        binding.routeOptionLayout.setOnClickListener {
            binding.spinnerRoute.performClick()
        }
    }

    @SuppressLint("DefaultLocale")
    private fun configSearchView() {
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only drops focus; the filtering is already done in onQueryTextChange.
            override fun onQueryTextSubmit(text: String): Boolean {
                searchView?.clearFocus()
                return true
            }

            override fun onQueryTextChange(text: String): Boolean {
                // Uppercased here, but filter() lowercases it again and matches ignoring case, so
                // the case typed makes no difference.
                val value = text.uppercase(Locale.getDefault())

                // A non-blank query reloads the rows for the current selection and filters that
                // snapshot, so each keystroke filters the full set for the selection.
                if (value.trim().isNotEmpty()) {
                    retailerListCopy.clear()
                    // The snapshot is refilled only when an adapter exists; otherwise filter()
                    // works on an empty copy.
                    val model = outletVisitAdapter
                    if (model != null) {
                        val modelList =
                            if (binding.spinnerSalesman.selectedItemPosition == 0 && binding.spinnerRoute.selectedItemPosition == 0) {
                                viewModel.getRetailerData()
                            } else {
                                viewModel.getRetailerData(routeCode)
                            }
                        if (modelList != null) {
                            retailerListCopy.addAll(modelList)
                        }
                    }
                    filter(value)
                } else {
                    // A blank query puts the full list for the current selection straight back
                    // into the adapter, without going through filter().
                    retailerList = ArrayList()
                    retailerList =
                        if (binding.spinnerSalesman.selectedItemPosition == 0 && binding.spinnerRoute.selectedItemPosition == 0) {
                            viewModel.getRetailerData()
                        } else {
                            viewModel.getRetailerData(routeCode)
                        }
                    outletVisitAdapter?.setListOfItems(retailerList)
                    outletVisitAdapter?.notifyDataSetChanged()
                }
                // Runs for both branches, so the menu bubble always matches the rows shown.
                updateCount()
                return true
            }
        })
    }

    private fun filter(charText: String) {
        val charLowVal = charText.lowercase(Locale.getDefault())
        // The adapter's own list is cleared in place and refilled, so notifyDataSetChanged sees
        // the new rows. Example: the snapshot holds "Alpha Stores" and "Beta Mart", and the query
        // "MART" becomes "mart", so only "Beta Mart" stays.
        outletVisitAdapter?.listOfItems?.clear()
        // The query "all" shows the whole snapshot instead of filtering by name.
        if (charLowVal.isEmpty() || charLowVal == "all") {
            outletVisitAdapter?.listOfItems?.addAll(retailerListCopy)
        } else {
            val list = ArrayList<RetailerVO>()
            for (popup in retailerListCopy) {
                // Matches on the customer name only; codes and channel are not searched.
                if (popup.customerNameRetailerVO.contains(charLowVal, ignoreCase = true)) {
                    list.add(popup)
                }
            }
            outletVisitAdapter?.listOfItems?.addAll(list)
        }
        outletVisitAdapter?.notifyDataSetChanged()
    }


    private fun goToFragment(
        salesmanCode: String?,
        routecode: String?,
        customerCode: String,
        customerName: String?,
    ) {
        // Retailer, salesman and route codes are passed on every path. The retailer name and the
        // billing flags are added per destination.
        val bundle = Bundle()
        bundle.putString("retailerCode", customerCode)
        bundle.putString("salesmanCode", salesmanCode)
        bundle.putString("routeCode", routecode)
        // The match ignores case. Kotlin's nullable equals returns false for a null fragmentName,
        // so that case falls through to billing.
        if (fragmentName.equals("Collection", true)) {
            bundle.putString("retailerName", customerName)
            SFAFragmentManager.newInstance().updateFragment(
                ESFAFragTags.OUTSTANDING_COLLECTION,
                true,
                sfaFragmentActivity,
                bundle
            )
        } else if (fragmentName.equals("Sales Return", true)) {
            SFAFragmentManager.newInstance()
                .updateFragment(ESFAFragTags.SALES_RETURN, true, sfaFragmentActivity, bundle)
        } else {
            // Billing is opened as a van sales order, and these keys tell the billing screen so.
            bundle.putString("callingFragment", "Van Sales")
            bundle.putString("retailerName", customerName)
            bundle.putBoolean("isVanSalesOrder", true)
            SFAFragmentManager.newInstance()
                .updateFragment(ESFAFragTags.BILLING, true, sfaFragmentActivity, bundle)
        }
    }

    private fun initialise() {
        // The SearchView sits inside an included layout and is looked up by id from there.
        searchView =
            binding.searchViewLayout.searchView
                .findViewById(R.id.search_view) as SearchView?
        searchView?.setQuery("", false)
        searchView?.clearFocus()
        binding.recyclerview.layoutManager = LinearLayoutManager(binding.recyclerview.context)
        binding.recyclerview.setHasFixedSize(true)
        // The salesman adapter is filled before the listeners are attached. Routes and retailers
        // are loaded from the selection callbacks, not here.
        loadSalesmanData()
        addSpinnerSelectedListener()
        configSearchView()
        // Sets the count bubble if it already exists; onCreateMenu calls this again once the
        // bubble is created.
        updateCount()
    }

    private fun loadCustomerRoute(customerCode: String?, salesmanCode: String?) {
        val routeNames: MutableList<String> = ArrayList()
        routeDataList = ArrayList()
        // The list returned by the view model replaces the field. A placeholder may be inserted
        // into it below, which changes its size.
        routeDataList = viewModel.getCustomerRouteData(customerCode, salesmanCode)

        routeNames.clear()
        val routeModel = RouteModel()
        // With exactly one route, that route is the only entry and no placeholder is added, so
        // position 0 is a real route.
        if (routeDataList.size == 1) {
            routeModel.routeName = routeDataList[0].routeName
            routeModel.routeCode = routeDataList[0].routeCode
            routeNames.add(routeDataList[0].routeName)
        } else {
            // Placeholder entry at the top when there is no single route to preselect
            routeModel.routeName = getString(R.string.select_route)
            routeModel.routeCode = "0"
            routeDataList.add(0, routeModel)
            // Names are added in list order so spinner positions and routeDataList indices line
            // up.
            for (i in 0 until routeDataList.size) {
                routeNames.add(routeDataList[i].routeName)
            }
        }
        val dataAdapter = ArrayAdapter(
            sfaFragmentActivity, R.layout.spinner_list_item, routeNames
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        routeSpinner?.adapter = dataAdapter
        // Selecting position 0 fires the dialog route listener, which sets routeCode for the new
        // list.
        routeSpinner?.setSelection(0)
    }

    private fun loadCustomerSalesMan(customerCode: String?) {
        val salesmanNames: MutableList<String> = ArrayList()
        salesmanNameDataList = ArrayList()
        salesmanNameDataList = viewModel.getCustomerSalesmanData(customerCode)
        salesmanNames.clear()
        val salesmanModel = SalesmanMasterModel()
        salesmanModel.salesmanName = getString(R.string.spinner_select_salesman)
        salesmanModel.salesmanCode = "0"
        // Unlike routes, the placeholder is added even for a single salesman, so the user must
        // pick one in the dialog.
        salesmanNameDataList.add(0, salesmanModel)
        for (i in 0 until salesmanNameDataList.size) {
            salesmanNames.add(salesmanNameDataList[i].salesmanName)
        }
        val dataAdapter = ArrayAdapter(
            sfaFragmentActivity, R.layout.spinner_list_item, salesmanNames
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        salesmanSpinner?.adapter = dataAdapter
        salesmanSpinner?.setSelection(0)
    }

    private fun loadInitialRetailersFromDB() {
        retailerList = ArrayList()
        // Loads retailers with no route filter, as used when no route restricts the list.
        retailerList = viewModel.getRetailerData()

        // The rows are appended to the search snapshot.
        retailerList?.let { retailerListCopy.addAll(it) }
        // A new adapter is created on each call. setRecyclerViewVisibility attaches it to the
        // RecyclerView only when it has rows.
        outletVisitAdapter = GenericRecyclerAdapter()
        outletVisitAdapter?.setListOfItems(retailerList)
        outletVisitAdapter
            ?.setExpressionOnCreateViewHolder { viewGroup ->
                ItemListContentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            }
        setRecyclerViewVisibility()
        // The row binder is set after the adapter is attached; rows are bound when the
        // RecyclerView lays them out.
        outletVisitAdapter?.setExpressionViewHolderBinding { retailerVO, viewBinding ->
            onViewHolderBinding(retailerVO, viewBinding)
        }
    }

    private fun loadRetailer() {
        retailerList = ArrayList()
        // Retailers are filtered by the route code currently held in the field.
        retailerList = viewModel.getRetailerData(routeCode)

        retailerList?.let { retailerListCopy.addAll(it) }
        // Works on the adapter made in loadInitialRetailersFromDB. While that is still null, the
        // safe calls skip the update.
        outletVisitAdapter?.setListOfItems(retailerList)
        setRecyclerViewVisibility()
        outletVisitAdapter?.setExpressionViewHolderBinding { retailerVO, viewBinding ->
            onViewHolderBinding(retailerVO, viewBinding)
        }
    }

    private fun loadRouteData(salesmanCode: String?) {
        routeArrayList = viewModel.getRouteData(salesmanCode)
        routeNameList.clear()
        val routeModel = RouteModel()
        // A single route becomes the only entry, with no placeholder. Zero or several routes get
        // the placeholder at index 0, so an empty result leaves a list holding only the
        // placeholder.
        if (routeArrayList.size == 1) {
            routeModel.routeName = routeArrayList[0].routeName
            routeModel.routeCode = routeArrayList[0].routeCode
            routeNameList.add(routeArrayList[0].routeName)
        } else {
            routeModel.routeName = getString(R.string.select_route)
            routeModel.routeCode = "0"
            routeArrayList.add(0, routeModel)
            for (i in 0 until routeArrayList.size) {
                routeNameList.add(routeArrayList[i].routeName)
            }
        }
        val dataAdapter = ArrayAdapter(
            sfaFragmentActivity, R.layout.spinner_list_item, routeNameList
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerRoute.adapter = dataAdapter
        // Restores the previous route if it is still in the new list. Example: routeCode "R2" and
        // list [placeholder, R1, R2] selects position 2. With a null routeCode, position 0 is
        // selected.
        for (i in 0 until routeArrayList.size) {
            if (routeCode != null) {
                if (routeCode.equals(routeArrayList[i].routeCode, ignoreCase = true)) {
                    binding.spinnerRoute.setSelection(i)
                    routeCode = routeArrayList[i].routeCode
                }
            } else {
                binding.spinnerRoute.setSelection(0)
            }
        }
    }

    private fun loadSalesmanData() {
        // Fills the main salesman spinner; the placeholder is inserted at index 0 just below.
        salesmanArrayList = viewModel.getSalesmanData(true)
        salesmanNameList.clear()
        val salesmanModel = SalesmanMasterModel()
        salesmanModel.salesmanName = getString(R.string.spinner_select_salesman)
        salesmanModel.salesmanCode = "0"
        salesmanArrayList.add(0, salesmanModel)
        for (i in 0 until salesmanArrayList.size) {
            salesmanNameList.add(salesmanArrayList[i].salesmanName)
        }
        val dataAdapter = ArrayAdapter(
            sfaFragmentActivity, R.layout.spinner_list_item, salesmanNameList
        )
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSalesman.adapter = dataAdapter
        binding.spinnerSalesman.setSelection(0)
        // Always true after the placeholder is inserted, so the label starts with the placeholder
        // text.
        if (salesmanArrayList.size > 0) {
            binding.textViewSelectSalesman.text = salesmanArrayList[0].salesmanName
        }
    }

    private fun onDialogSubmit(
        salesmanCode: String?,
        routeCode: String?,
        customerCode: String,
        customerName: String,
        dialog: Dialog?,
        mainLayout: LinearLayout?,
    ) {
        // An empty code means a placeholder is still selected in the dialog. A null code passes
        // this check.
        if ((salesmanCode != null && salesmanCode.isEmpty()) || (routeCode != null && routeCode.isEmpty())) {
            // The snackbar is anchored to the dialog's layout so it shows above the dialog.
            NotifyUtil.showSnackBar(
                activity,
                mainLayout,
                getString(R.string.snackbar_select_salesman),
                Snackbar.LENGTH_SHORT
            )
        } else {
            goToFragment(salesmanCode, routeCode, customerCode, customerName)
            // The dialog is dismissed only after navigating; on a failed check it stays open for
            // another try.
            dialog?.dismiss()
        }
    }

    private fun onOptionsMenu() {
        val menuHost: MenuHost = requireActivity()
        // Tied to the view lifecycle and RESUMED, so the menu entries are added while the fragment
        // is resumed and removed after.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_route_master, menu)
                // The shared route master menu is reused; items that do not apply here are hidden.
                menu.findItem(R.id.action_login).isVisible = false

                val productFilter = menu.findItem(R.id.product_filter)
                val routeSearch = menu.findItem(R.id.route_search)
                productFilter.isVisible = false
                routeSearch.isVisible = false

                val countBubble = menu.findItem(R.id.count_bubble)
                // The count bubble is a custom action view. Its TextView is kept in countTextView,
                // so updateCount shows nothing before the menu is created.
                countBubble.setActionView(R.layout.coverage_msg)
                val coverage = countBubble.actionView
                countTextView = coverage?.findViewById(R.id.coverage_txt)
                updateCount()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false leaves every menu click to other handlers.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun onViewHolderBinding(retailerVO: RetailerVO, viewBinding: ViewBinding) {
        // The cast relies on the create lambda in loadInitialRetailersFromDB inflating
        // ItemListContentBinding.
        val view = viewBinding as ItemListContentBinding
        view.retailerNameTxt.text =
            retailerVO.customerNameRetailerVO.uppercase(Locale.getDefault())
        view.retailerNameTxt.setTextColor(
            ContextCompat.getColor(
                view.retailerNameTxt.context,
                R.color.cardview_dark_background
            )
        )

        view.retrStatusTxt.isVisible = true
        // A status of "Y", in any case, shows as active; any other value, including empty, shows
        // as inactive.
        if (retailerVO.retailerStatus.equals("Y", ignoreCase = true)) {
            view.retrStatusTxt.text = view.root.context.getString(R.string.active)
            view.retrStatusTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    view.retrStatusTxt.context,
                    R.drawable.active_indicator
                ), null, null, null
            )
        } else {
            view.retrStatusTxt.text = view.root.context.getString(R.string.in_active)
            view.retrStatusTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    view.retrChannelNameTxt.context,
                    R.drawable.inactive_indicator
                ), null, null, null
            )
        }
        val map =
            view.retrChannelNameTxt.context.getString(R.string.retailer_channel_code_and_name)
        // The string resource is used as a format pattern, with the customer code and channel name
        // as its arguments.
        view.retrChannelNameTxt.text =
            String.format(map, retailerVO.customerCodeRetailerVO, retailerVO.channelName)

        setUserInitialTextAndColorOV(view, retailerVO)

        view.root.setOnClickListener {
            val customerCode = retailerVO.customerCodeRetailerVO.toString()
            val customerName = retailerVO.customerNameRetailerVO.toString()
            // With an empty salesmanCode, meaning the salesman placeholder, the mapping counts
            // decide the path. A null or chosen salesman navigates directly with the current
            // codes.
            if (this.salesmanCode != null && salesmanCode?.isEmpty() == true) {
                val routeAndSalesmanCount = viewModel.getRouteAndSalesManCount(retailerVO)
                // A customer with no salesman mapping cannot be opened, so only a snackbar is
                // shown.
                if (routeAndSalesmanCount.salesmanCount == 0) {
                    NotifyUtil.showSnackBar(
                        sfaFragmentActivity,
                        binding.mainContent,
                        getString(R.string.snackbar_customer_not_mapped),
                        Snackbar.LENGTH_SHORT
                    )
                } else if (routeAndSalesmanCount.routeCount > 1 || routeAndSalesmanCount.salesmanCount > 1) {
                    // More than one route or salesman needs a choice, made in the popup dialog.
                    showPopupDialog(customerCode, customerName)
                } else {
                    // Exactly one mapping is stored in the fragment fields. Later taps then find
                    // salesmanCode non-empty and go straight to navigation with these codes.
                    salesmanCode = routeAndSalesmanCount.salesmanCode
                    routeCode = routeAndSalesmanCount.routeCodeRetailerVO
                    goToFragment(salesmanCode, routeCode, customerCode, customerName)
                }
            } else goToFragment(salesmanCode, routeCode, customerCode, customerName)
        }
    }

    private fun setRecyclerViewVisibility() {
        outletVisitAdapter?.let {
            // The adapter is attached and the list shown only when it has rows; otherwise the
            // empty-list message is shown.
            if (it.itemCount > 0) {
                (binding.recyclerview.also { rv ->
                    rv.isVisible = true
                    rv.adapter = it
                }).run {
                    binding.emptyListTxt.isVisible = false
                }
            } else {
                binding.recyclerview.isVisible = false
                binding.emptyListTxt.isVisible = true
            }
        }
        // Keeps the menu bubble matching the adapter after each reload.
        updateCount()
    }

    private fun setRouteSpinner(position: Int) {
        // Any position other than 0 is a real route, because a placeholder only ever sits at index
        // 0.
        if (position != 0) {
            routeCode = routeArrayList[position].routeCode
            loadRetailer()
        } else if (routeArrayList.size > 1) {
            routeCode = ""
            if (salesmanCode?.isEmpty() == true && routeCode?.isEmpty() == true) {
                loadInitialRetailersFromDB()
            } else {
                binding.recyclerview.isVisible = false
                binding.emptyListTxt.isVisible = true
                outletVisitAdapter?.listOfItems?.clear()
                updateCount()
            }
        } else {
            // A single-entry list holds either the one real route or only the placeholder (code
            // "0"). The placeholder case shows every retailer. Example: no routes come back, the
            // list is [placeholder], and routeCode "0" loads every retailer.
            routeCode = routeArrayList[position].routeCode
            if (routeCode == "0") loadInitialRetailersFromDB() else loadRetailer()
        }
    }

    private fun setUserInitialTextAndColorOV(
        view: ItemListContentBinding,
        modelData: RetailerVO,
    ) {
        // An empty approval status shows "P"; any other value shows its first character
        // uppercased. Example: "approved" shows "A".
        val userInitial = if (modelData.approvalStatus == "") "P" else modelData.approvalStatus
        var userInitialText: String? = null
        if (userInitial != null) {
            if (!userInitial.equals("", ignoreCase = true)) {
                userInitialText = userInitial.substring(0, 1)
            }
        }
        if (userInitialText != null && !userInitialText.equals("", ignoreCase = true)) {
            view.initial.text = userInitialText.uppercase(Locale.getDefault())
        }

        // Cycle through the bubble colours, wrapping back to the first once all are used
        colOutletVisitAdapter %= colorOutletVisitAdapter.size
        // Example: after five rows the counter wraps 5 to 1, so the next bubble takes the colour
        // at index 1.
        if (colOutletVisitAdapter < colorOutletVisitAdapter.size) {
            val bubbleDrawable =
                ContextCompat.getDrawable(view.initial.context, R.drawable.blue_circle_btn)
            bubbleDrawable?.let {
                FilterHelper.setColorFilter(
                    it,
                    Color.parseColor(colorOutletVisitAdapter[colOutletVisitAdapter]),
                    FilterHelper.Mode.SRC_ATOP
                )
            }
            view.initial.background = bubbleDrawable
            // The counter moves forward once for each bound row, so the colour depends on bind
            // order, not on the retailer.
            colOutletVisitAdapter++
        } else {
            colOutletVisitAdapter = 0
        }
    }

    private fun showPopupDialog(customerCode: String, customerName: String) {
        // Only one dialog at a time. A tap while one is still showing gives a toast and opens
        // nothing.
        if (dialog != null && dialog!!.isShowing) {
            Toast.makeText(
                activity?.applicationContext,
                "Previous Popup Dialog Not Dismissed Properly",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        dialog = Dialog(requireActivity(), R.style.ThemeDialogCustom)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Back press and outside taps are ignored, so only Submit or Cancel close the dialog.
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.select_dialog)
        val mainLayout = dialog?.findViewById<LinearLayout>(R.id.qty_dialog_layout)
        val title = dialog?.findViewById<TextView>(R.id.title)
        // Stored in fields so loadCustomerSalesMan and loadCustomerRoute can fill these spinners.
        salesmanSpinner = dialog?.findViewById(R.id.salesmanspinner)
        routeSpinner = dialog?.findViewById(R.id.routespinner)
        val submit = dialog?.findViewById<Button>(R.id.submit)
        val cancel = dialog?.findViewById<Button>(R.id.cancel)
        title?.text = customerName.uppercase(Locale.getDefault())

        hideKeyboard()
        // The salesman spinner is filled before its listener is attached; routes load from the
        // salesman selection callback.
        loadCustomerSalesMan(customerCode)

        salesmanSpinner?.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long,
            ) {
                if (pos != 0) {
                    salesmanCode = salesmanNameDataList[pos].salesmanCode
                    loadCustomerRoute(customerCode, salesmanCode)
                } else {
                    salesmanCode = ""
                    // The placeholder clears the salesman, and routes are then loaded with an
                    // empty customer code.
                    loadCustomerRoute("", salesmanCode)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        routeSpinner?.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long,
            ) {
                // A real route uses its code. The placeholder among several routes, or a lone
                // placeholder with code "0", gives "". A lone real route keeps its code, so one
                // route counts as a choice.
                routeCode = if (pos != 0) {
                    routeDataList[pos].routeCode
                } else if (routeDataList.size > 1 || routeDataList[pos].routeCode == "0") {
                    ""
                } else {
                    routeDataList[pos].routeCode
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        submit?.setOnClickListener {
            onDialogSubmit(salesmanCode, routeCode, customerCode, customerName, dialog, mainLayout)
        }
        cancel?.setOnClickListener {
            // Cancel resets both codes to "", so the next row tap runs the mapping lookup again.
            salesmanCode = ""
            routeCode = ""
            hideKeyboard()
            dialog?.dismiss()
        }
        dialog?.show()
    }

    private fun updateCount() {
        // The count is written only when both the adapter and the menu bubble exist.
        outletVisitAdapter?.itemCount?.let {
            countTextView?.text = it.toString()
        }
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // When nothing has focus, a new unattached View stands in, so its window token is passed
        // to the hide call.
        val view = activity?.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
