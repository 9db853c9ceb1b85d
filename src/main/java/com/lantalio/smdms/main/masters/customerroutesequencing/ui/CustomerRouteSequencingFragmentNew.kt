/*
 * Lets the user pick a salesman and then one of that salesman's routes from two spinners, shows
 * the route's retailers in a drag-reorderable list, and saves the new order. Choosing a salesman
 * sets salesmanCode and refills the route spinner; choosing a route sets routeCode and either
 * builds the drag adapter (loadRetailer) or refills the existing one (loadExistingRetailer). The
 * search box, the radio group and the save buttons all work on that same adapter. The count shown
 * in the options menu is written by updateCount, which does nothing until both the adapter and the
 * menu's count view exist.
 */
package com.lantalio.smdms.main.masters.customerroutesequencing.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lantalio.smdms.R
import com.lantalio.smdms.adapters.ItemMoveCallback
import com.lantalio.smdms.adapters.StartDragListener
import com.lantalio.smdms.base.BaseFragment
import com.lantalio.smdms.databinding.FragmentCustomerRouteSequencingBinding
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.masters.customerroutesequencing.adapter.RecyclerDragViewAdapter
import com.lantalio.smdms.main.masters.customerroutesequencing.viewmodel.CustomerRouteSeqViewModel
import com.lantalio.smdms.models.RetailerVO
import com.lantalio.smdms.models.RouteModel
import com.lantalio.smdms.models.SalesmanMasterModel
import com.lantalio.smdms.util.NotifyUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class CustomerRouteSequencingFragmentNew : Hilt_CustomerRouteSequencingFragmentNew(), View.OnClickListener, StartDragListener {

    /**
     * Set in onCreateView; reading binding before that throws because of the non-null assertion.
     */
    private var _binding: FragmentCustomerRouteSequencingBinding? = null
    private val binding get() = _binding!!

    /**
     * Created together with the adapter in loadRetailer; while it is null, requestDrag starts no
     * drag.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    private val viewModel: CustomerRouteSeqViewModel by viewModels()

    private var mTopMenu: Menu? = null
    /**
     * Filled in by updateListCount once the menu is created; until then updateCount has nowhere to
     * write.
     */
    private var tvCoverageCount: TextView? = null

    /**
     * An empty or null salesmanCode or routeCode means nothing is selected, and loadRetailer
     * returns early.
     */
    private var salesmanCode: String? = null
    private var routeCode: String? = null
    private var searchText: String = ""

    private var recyclerDragViewAdapter: RecyclerDragViewAdapter? = null
    /**
     * The last list read from the view model for routeCode; after a save, a non-empty list decides
     * whether the codes are reset and the saved snackbar is shown.
     */
    private var retailerList: List<RetailerVO> = ArrayList()
    /**
     * Snapshot that filter reads from, because filter empties the adapter's own list before
     * refilling it.
     */
    private val retailerListCopy: ArrayList<RetailerVO> = ArrayList()

    /**
     * Kept index-aligned with the salesman spinner, with the select-salesman placeholder at index
     * 0.
     */
    private var salesmanMasterModelList: ArrayList<SalesmanMasterModel> = ArrayList()
    private val salesmanNameList: ArrayList<String> = ArrayList()

    private val routeNameList: ArrayList<String> = ArrayList()
    /**
     * Kept index-aligned with the route spinner; the select-route placeholder is at index 0 only
     * when the salesman does not have exactly one route.
     */
    private var routeModelList: ArrayList<RouteModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerRouteSequencingBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (this.sfaFragmentActivity as MainActivity).hideBottomNevigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializedView()
        onOptionsMenu()
    }

    /**
     * Both save buttons run the same save; type 1 stays on the screen and reloads it, and type 2
     * leaves. The two layout clicks just open their spinners.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                insertCustomerSequencyData(1)
            }
            R.id.btn_save_exit -> {
                insertCustomerSequencyData(2)
            }
            R.id.cl_sales_man_layout -> {
                binding.spinnerSalesman.performClick()
            }
            R.id.cl_route_layout -> {
                binding.spinnerRoute.performClick()
            }
        }
    }

    private fun addSpinnerSelectedListener() {
        binding.spinnerSalesman.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder, so the spinner position is used directly as
                    // an index into salesmanMasterModelList.
                    if (pos != 0) {
                        salesmanCode = salesmanMasterModelList[pos].salesmanCode
                        binding.tvSelectSalesman.text = salesmanMasterModelList[pos].salesmanName
                        // The route selection is dropped because the route spinner is refilled for
                        // the new salesman.
                        routeCode = ""
                        loadRouteDataCustomerRouteSequencing(salesmanCode)
                    } else {
                        binding.tvSelectSalesman.text = getString(R.string.spinner_select_salesman)
                        salesmanCode = ""
                        loadRouteDataCustomerRouteSequencing(salesmanCode)
                    }
                    // Hides the ordering choice and empties the list so the previous route's
                    // retailers are not left on screen.
                    binding.radioGroupCustomerSeq.visibility = View.GONE
                    recyclerDragViewAdapter?.clear()
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {
                }
            }
        binding.spinnerRoute.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is a real route only when the salesman has exactly one route, because
                // then no placeholder was inserted; that case goes to the else branch.
                if (position != 0) {
                    routeCode = routeModelList[position].routeCode
                    binding.tvSelectRoute.text = routeModelList[position].routeName
                    binding.radioGroupCustomerSeq.visibility = View.VISIBLE
                    // Default tag name order wise
                    binding.seqWiseRadio.isChecked = true
                    binding.alphabeticWiseRadio.isChecked = false

                    // After the first route, the adapter is reused and only its data is replaced.
                    if (recyclerDragViewAdapter != null) {
                        loadExistingRetailer()
                    } else {
                        loadRetailer()
                    }
                } else {
                    // For example, with two routes the list is [select-route, A, B], so size 3
                    // gives ""; with one route the list is [A] and A's code is used.
                    routeCode = if(routeModelList.size>1){
                        ""
                    }else{
                        routeModelList[position].routeCode
                    }

                    binding.tvSelectRoute.text =  routeModelList[position].routeName

                    // Only in the single-route case does this go on to load retailers; with
                    // several routes it clears the route code and the listed retailers.
                    setRouteSpinner(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun radioGroupListener() {
        // The checked button's label text is passed to the adapter as the tag to order by, and the
        // search view loses focus.
        binding.radioGroupCustomerSeq.setOnCheckedChangeListener { radioGroup, selectedId ->
            val radioButton: RadioButton? = radioGroup.findViewById(selectedId)
            radioButton?.apply {
                recyclerDragViewAdapter?.updateCurrentListtItemByTag(this.text.toString())
            }
            binding.searchViewLayout.searchView.clearFocus()
        }
    }

    /**
     * Runs once from onViewCreated. loadRetailer returns at once here because no codes are chosen
     * yet, and updateCount does nothing while the adapter is null.
     */
    private fun initializedView() {
        binding.radioGroupCustomerSeq.visibility = View.GONE
        binding.rvCustomerSeq.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
        }

        binding.btnSave.setOnClickListener(this)
        binding.btnSaveExit.setOnClickListener(this)
        binding.clSalesManLayout.setOnClickListener(this)
        binding.clRouteLayout.setOnClickListener(this)
        loadSalesmanData()
        addSpinnerSelectedListener()
        loadRetailer()
        radioGroupListener()
        initializeSearchView()
        updateCount()
    }

    private fun initializeSearchView() {
        binding.searchViewLayout.searchView.queryHint =
            getString(R.string.search_for_salesman_route)

        binding.searchViewLayout.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting only drops focus and clears searchText; filtering already happened as the
            // text changed.
            override fun onQueryTextSubmit(query: String): Boolean {
                binding.searchViewLayout.searchView.clearFocus()
                searchText = ""
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Upper-casing has no effect on matching, because filter lower-cases the text
                // again and compares ignoring case.
                val text = newText.uppercase(Locale.getDefault())
                if (text.trim().isNotEmpty()) {
                    retailerListCopy.clear()
                    // The snapshot is the full route list, so each keystroke filters all
                    // retailers of the route.
                    retailerListCopy.addAll(
                        if (binding.spinnerSalesman.selectedItemPosition == 0 && binding.spinnerRoute.selectedItemPosition == 0)
                            viewModel.getRetailerData("")
                        else
                            viewModel.getRetailerData(routeCode)
                    )
                    filter(text)
                } else {
                    // An empty query reloads the full route list and puts it straight into the
                    // adapter, so no filtered items stay behind.
                    retailerList = ArrayList()
                    retailerList =
                        if (binding.spinnerSalesman.selectedItemPosition == 0 && binding.spinnerRoute.selectedItemPosition == 0)
                            viewModel.getRetailerData("")
                        else
                            viewModel.getRetailerData(routeCode)

                    recyclerDragViewAdapter?.retailerData = retailerList as MutableList<RetailerVO>
                    recyclerDragViewAdapter?.notifyDataSetChanged()
                }
                updateCount()
                return true
            }
        })
        // Puts back a non-empty searchText with submit set to true, which runs the listeners
        // above.
        if (!TextUtils.isEmpty(searchText)) {
            binding.searchViewLayout.searchView.setQuery(searchText, true)
        }
    }

    /**
     * Empties the adapter's list in place and refills it from retailerListCopy. For example, with
     * "City Mall" and "Star Store" in the snapshot, "STORE" becomes "store" and only "Star Store"
     * stays. If there is no adapter, nothing happens.
     */
    private fun filter(charText: String) {
        var customText = charText
        customText = customText.lowercase(Locale.getDefault())
        recyclerDragViewAdapter?.retailerData?.clear()
        // The query "all" shows everything; any other query, e.g. "mall", filters by name.
        if (customText.isEmpty()
            || customText == "all"
        ) {
            recyclerDragViewAdapter?.retailerData?.addAll(retailerListCopy)
        } else {
            val list: ArrayList<RetailerVO> = ArrayList()
            list.addAll(retailerListCopy.filter {
                (it.customerNameRetailerVO.contains(customText, true))
            })
            recyclerDragViewAdapter?.retailerData?.addAll(list)
        }
        recyclerDragViewAdapter?.notifyDataSetChanged()
    }

    /**
     *  Saves the reordered customer sequence of the selected route after checking that no
     *  sequence number is used twice, and marks each customer for upload.
     *  Type 2 goes back to the previous page; otherwise the screen is reloaded.
     */
    private fun insertCustomerSequencyData(type: Int) {
        // Null when no route has been loaded yet, so the empty-list snackbar covers that case too.
        val list = recyclerDragViewAdapter?.getUpdatedList()
        if (list == null || list.isEmpty()) {
            NotifyUtil.showSnackBar(
                activity,
                binding.custSeqRootlayout,
                getString(R.string.snackbar_create_customer_sequence),
                Snackbar.LENGTH_LONG
            )
            return
        }

        // Sequence numbers are compared as strings, so "01" and "1" count as different.
        val seqNumber: ArrayList<String> = ArrayList()
        for (i in list.indices) {
            seqNumber.add(list[i].seqNo)
        }

        if (hasDuplicates(seqNumber)) {
            NotifyUtil.showSnackBar(
                activity,
                binding.custSeqRootlayout,
                getString(R.string.snackbar_not_allowed_here),
                Snackbar.LENGTH_LONG
            )
            return
        }
        // The order is saved first, then each customer in the list is marked for upload with its
        // own call.
        viewModel.updateCustomerRouteSequencing(routeCode, list)

        for (item in list) {
            viewModel.updateCustomerUploadStatus(item.customerCodeRetailerVO)
        }

        if (type == 2) {
            SFAFragmentManager.newInstance().popBackStack(sfaFragmentActivity, null)
        } else {
            // Resets the salesman spinner to its placeholder; the codes are cleared only when a
            // route list had been loaded.
            loadSalesmanData()
            if (retailerList.isNotEmpty()) {
                retailerList = ArrayList()
                salesmanCode = ""
                routeCode = ""
                NotifyUtil.showSnackBar(
                    activity,
                    binding.custSeqRootlayout,
                    getString(R.string.snackbar_route_sequence_saved),
                    Snackbar.LENGTH_LONG
                )
            }
            recyclerDragViewAdapter?.clear()
            // Runs after the codes may have been cleared, so it reads the data with whatever
            // routeCode is left.
            loadExistingRetailer()
        }
    }

    /**
     *  To validate given array data contain a duplicate records or not.
     */
    private fun hasDuplicates(arr: ArrayList<String>): Boolean {
        // Compares each pair once. For example, ["1","2","1"] returns true at i=0, j=2; an empty
        // or one-item list returns false.
        for (i in arr.indices) for (j in i + 1 until arr.size) if (arr[i] == arr[j])
            return true
        return false
    }

    /**
     *  Creates the drag adapter for the selected salesman and route.
     */
    private fun loadRetailer() {
        // Both a salesman and a route must be chosen before any retailers are read.
        if (salesmanCode.isNullOrEmpty() || routeCode.isNullOrEmpty()) {
            return
        }
        retailerList = viewModel.getRetailerData(routeCode)
        // Each call builds a new adapter and attaches a new ItemTouchHelper that moves items
        // through ItemMoveCallback.
        recyclerDragViewAdapter = RecyclerDragViewAdapter(activity, retailerList)

        val callback: ItemTouchHelper.Callback = ItemMoveCallback(recyclerDragViewAdapter!!)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.rvCustomerSeq)

        binding.rvCustomerSeq.adapter = recyclerDragViewAdapter
        setRecyclerViewVisibility()
    }

    /**
     * Replaces the data of the existing adapter instead of creating a new one, then switches
     * between the list and the empty-list text using the new item count.
     */
    private fun loadExistingRetailer() {
        if (recyclerDragViewAdapter != null) {
            retailerList = viewModel.getRetailerData(routeCode)
            recyclerDragViewAdapter!!.updateCurrentListtItem(retailerList)
            if ((recyclerDragViewAdapter?.getItemCount() ?: 0) > 0) {
                binding.rvCustomerSeq.visibility = View.VISIBLE
                binding.tvEmptyList.visibility = View.GONE
            } else {
                binding.rvCustomerSeq.visibility = View.GONE
                binding.tvEmptyList.visibility = View.VISIBLE
            }
            updateCount()
        }
    }

    /**
     *  Loads the salesmen into the salesman spinner, with a select-salesman entry first.
     */
    private fun loadSalesmanData() {

        // The view model's list is cast to ArrayList so the placeholder with code "0" can be
        // inserted at index 0.
        salesmanMasterModelList = viewModel.getSalesmanData() as ArrayList<SalesmanMasterModel>
        salesmanNameList.clear()
        val model = SalesmanMasterModel()
        model.salesmanName= (getString(R.string.spinner_select_salesman))
        model.salesmanCode = "0"
        salesmanMasterModelList.add(0, model)
        for (i in salesmanMasterModelList.indices) {
            // Only non-null names are added to the spinner's name list.
            salesmanMasterModelList[i].salesmanName?.apply {
                salesmanNameList.add(
                    this
                )
            }
        }
        val mSalesmanAdapter =
            ArrayAdapter(sfaFragmentActivity, R.layout.spinner_list_item, salesmanNameList)
        mSalesmanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSalesman.adapter = mSalesmanAdapter
        // Puts both the spinner and its label back on the placeholder.
        binding.spinnerSalesman.setSelection(0)
        binding.tvSelectSalesman.setText(R.string.spinner_select_salesman)
    }

    /**
     *  Loads the routes of the given salesman into the route spinner; a select-route entry
     *  is added first unless there is exactly one route.
     */
    private fun loadRouteDataCustomerRouteSequencing(salesmanId: String?) {
        // Example: with routes A and B, routeModelList becomes [select-route, A, B] and the names
        // are 3 entries. With only A, a model is filled but not inserted, so position 0 is A
        // itself.
        val routeData = viewModel.getRouteData(salesmanId)
        routeModelList = routeData as ArrayList<RouteModel>
        routeNameList.clear()

        val model = RouteModel()

        if (routeModelList.size == 1){
            model.setRouteName(routeModelList[0].routeName)
            model.setRouteCode(routeModelList[0].routeCode)
            routeNameList.add(routeModelList[0].routeName)
        }else{
            model.setRouteName(getString(R.string.select_route))
            model.setRouteCode("0")
            routeModelList.add(0, model)
            for (i in routeModelList.indices) {
                routeNameList.add(routeModelList[i].routeName)
            }
        }
        val mRouteAdapter = ArrayAdapter(
            sfaFragmentActivity, R.layout.spinner_list_item,
            routeNameList
        )
        mRouteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerRoute.adapter = mRouteAdapter
        binding.spinnerRoute.setSelection(0)
    }

    /**
     * Called through StartDragListener; a null view holder, or no helper yet, starts no drag.
     */
    override fun requestDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.let { this.itemTouchHelper?.startDrag(it) }
    }

    /**
     * Shows the list when the adapter has items and the empty-list text otherwise. With no
     * adapter, visibility is left as it is and only the count is refreshed.
     */
    private fun setRecyclerViewVisibility() {
        recyclerDragViewAdapter?.let {
            if (it.getItemCount() > 0) {
                binding.rvCustomerSeq.visibility = View.VISIBLE
                binding.tvEmptyList.visibility = View.GONE
            } else {
                binding.rvCustomerSeq.visibility = View.GONE
                binding.tvEmptyList.visibility = View.VISIBLE
            }
        }
        updateCount()
    }

    private fun setRouteSpinner(position: Int) {
        // More than one route means position 0 is the placeholder: the route code is cleared and
        // the list emptied. Otherwise position 0 is the only route, and its retailers are loaded.
        if(routeModelList.size>1) {
            routeCode = ""
            binding.radioGroupCustomerSeq.visibility = View.GONE
            recyclerDragViewAdapter?.clear()
        }else{
            routeCode = routeModelList[position].routeCode

        if (routeCode.equals("0", ignoreCase = true)) {
            // "0" is the code of the select-route entry
            binding.radioGroupCustomerSeq.visibility = View.GONE
        } else {
            binding.radioGroupCustomerSeq.visibility = View.VISIBLE
            if (recyclerDragViewAdapter != null) {
                loadExistingRetailer()
            } else {
                loadRetailer()
            }
        }
        }
        // Refreshes the menu count after either branch.
        updateCount()
    }

    private fun onOptionsMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search, menu)
                mTopMenu = menu
                val menuItem =
                    menu.findItem(com.lantalio.smdms.R.id.action_login)
                // The search menu is reused: the login, favorite, product search and product
                // filter items are all hidden. The favorite icon is still set to match the view
                // model's favorite state.
                menuItem.isVisible = false

                val favoriteMenu =
                    menu.findItem(com.lantalio.smdms.R.id.favorite)
                favoriteMenu.isVisible = false

                if (viewModel.isFavoriteMenu()) {
                    favoriteMenu.setIcon(com.lantalio.smdms.R.drawable.ic_favorite_star_fill)
                } else {
                    favoriteMenu.setIcon(com.lantalio.smdms.R.drawable.ic_favorite_star)
                }

                menu.findItem(com.lantalio.smdms.R.id.product_search).isVisible = false
                menu.findItem(com.lantalio.smdms.R.id.product_filter).isVisible = false

                updateListCount(menu)
            }

            // Returning false leaves every menu item unhandled here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Puts the coverage_msg layout into the count item and keeps its text view, so updateCount can
     * write the number there.
     */
    private fun updateListCount(menu: Menu?) {
        menu ?: return
        menu.findItem(R.id.all_prod_count).setActionView(R.layout.coverage_msg)
        tvCoverageCount =
            menu.findItem(R.id.all_prod_count).actionView?.findViewById(R.id.coverage_txt)
        updateCount()
    }

    /**
     * Shows the adapter's current item count, which after a search is the number of matching
     * items.
     */
    private fun updateCount() {
        recyclerDragViewAdapter?.also {
            tvCoverageCount?.text = "${it.itemCount}"
        }
    }
}
