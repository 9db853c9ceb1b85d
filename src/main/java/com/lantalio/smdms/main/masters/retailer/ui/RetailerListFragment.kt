/*
 * Shows retailers grouped under horizontal header tabs, with the retailers of the selected tab in
 * a vertical list that can be searched by customer name. Header data comes from
 * viewModel.retailersExpandableHeaderModel. A header click copies that header's retailers into
 * viewModel.tempRetailerList, which is the source for every search. Search results go to
 * viewModel.searchHeaderData. Adding or editing a retailer opens OutletActivity, and on return the
 * headers are refreshed and the first tab is clicked again, so the list reloads. onCreate must
 * store the module and screen numbers before onCreateView uses them to decide whether the add
 * button shows.
 */
package com.lantalio.smdms.main.masters.retailer.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalio.smdms.R
import com.lantalio.smdms.databinding.FragmentRetailerListBinding
import com.lantalio.smdms.databinding.RetailerHeaderAdapterBinding
import com.lantalio.smdms.databinding.RetailerListAdapterBinding
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.OutletActivity
import com.lantalio.smdms.main.masters.retailer.viewmodel.RetailerListViewModel
import com.lantalio.smdms.models.RetailerVO
import com.lantalio.smdms.models.RetailersExpandableHeaderModel
import com.lantalio.smdms.util.AppUtils
import com.lantalio.smdms.util.FilterHelper
import com.lantalio.smdms.util.GenericRecyclerAdapter
import com.lantalio.smdms.util.ThemeUtil
import com.lantalio.smdms.base.SFAFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Hilt generates Hilt_RetailerListFragment as a subclass of SFAFragment, so this class gets
 * dependency injection and SFAFragment's members through it.
 */
@AndroidEntryPoint(SFAFragment::class)
class RetailerListFragment : Hilt_RetailerListFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRetailerListBinding
    /**
     * Stays null until onCreateOptionsMenu finds the count bubble; the search and header handlers
     * write the current list size into it.
     */
    var countTextViewNewOutletList: TextView? = null
    private val TAG = RetailerListFragment::class.java.simpleName
    /**
     * Scoped to this fragment, so lists and search state survive configuration changes.
     */
    val viewModel: RetailerListViewModel by viewModels()
    /**
     * Holds the most recent search text, lowercased with the default locale.
     */
    private var text = ""
    /**
     * Shared by the add button and every row's edit icon, so both paths end in the same refresh
     * callback.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is not called, and the count bubble is never created.
        setHasOptionsMenu(true)

        // Both adapters are local and are captured by the listeners and binding lambdas below.
        val headerAdapter = GenericRecyclerAdapter<RetailersExpandableHeaderModel>()
        val listAdapter = GenericRecyclerAdapter<RetailerVO>()
        // Runs whatever result OutletActivity returns: it refreshes, rebinds the headers, and adds
        // a new layout listener that clicks the first tab, so the visible list is rebuilt.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                viewModel.refreshList()
                headerAdapter.listOfItems = viewModel.retailersExpandableHeaderModel
                headerAdapter.notifyDataSetChanged()
                performClickEvent(headerAdapter)
            }
        binding = FragmentRetailerListBinding.inflate(layoutInflater)

        // Returning true tells SearchView this listener handles close itself, so the default
        // clear-and-collapse does not run; the list goes back to the current tab's retailers.
        binding.searchBar.setOnCloseListener {
            viewModel.searchHeaderData.clear()
            listAdapter.listOfItems = viewModel.tempRetailerList
            binding.searchBar.clearFocus()
            true
        }
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // filterData matches ignoring case anyway, so lowercasing here only affects the
                // exact "all" test.
                text = newText.lowercase(Locale.getDefault())
                // A whitespace-only query is not empty, so it filters by that whitespace: "  "
                // keeps only names containing two spaces. A truly empty query returns the whole
                // tab list.
                if (text.trim().isNotEmpty()) {
                    viewModel.searchHeaderData = filterData(text)
                    listAdapter.listOfItems = viewModel.searchHeaderData
                    // The bubble shows the match count; for example, "mart" against a tab of 10
                    // retailers where 3 names contain it shows 3.
                    countTextViewNewOutletList!!.text =
                        viewModel.searchHeaderData.size.toString()
                } else {
                    viewModel.searchHeaderData = filterData(text)
                    listAdapter.listOfItems = viewModel.searchHeaderData
                    countTextViewNewOutletList!!.text = viewModel.searchHeaderData.size.toString()
                }
                return true
            }

            // Submitted text is not lowercased, and the count bubble is not updated here; only
            // onQueryTextChange refreshes it.
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.searchHeaderData = filterData(query)
                listAdapter.listOfItems = viewModel.searchHeaderData
                binding.searchBar.clearFocus()
                return true
            }
        })

        // Depends on mModuleNo and mScreenNo from onCreate, which are 0 when the arguments lack
        // those keys.
        if(AppUtils.isEnableCreateButtonInMasters(viewModel.mModuleNo,viewModel.mScreenNo,requireContext())){
            binding.addUser.visibility = View.VISIBLE
        }else{
            binding.addUser.visibility = View.GONE
        }

        binding.addUser.setOnClickListener {
            // Sends no extras, unlike the edit icon, which sends customerCode and retailerType.
            val outletActivity = Intent(activity, OutletActivity::class.java)
            activityResultLauncher.launch(outletActivity)
        }

        // Header and row binding callbacks are installed at view creation, even before headers exist.
        run {
            // Header data is read only here and in the activity-result callback.
            headerAdapter.listOfItems = viewModel.retailersExpandableHeaderModel

            // Each header row inflates RetailerHeaderAdapterBinding against its parent without
            // attaching it, so RecyclerView can add it.
            headerAdapter.setExpressionOnCreateViewHolder { vgView ->
                RetailerHeaderAdapterBinding.inflate(
                    LayoutInflater.from(vgView.context), vgView, false
                )
            }
            // Headers scroll horizontally as tabs, while retailers use the default vertical
            // layout.
            binding.headerTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.retailerList.layoutManager = LinearLayoutManager(context)

            headerAdapter.setExpressionViewHolderBinding { models, viewBinding ->
                (viewBinding as RetailerHeaderAdapterBinding).apply {
                    tvHeaderName.text = models.headerName

                    // The background color is chosen by exact header text; any other name leaves
                    // the background as it was.
                    when (models.headerName) {
                        "Pending Approval" -> {
                            constraintLayoutHeader.setBackgroundColor(ThemeUtil.getColorYellow(requireActivity()))
                        }
                        "BSFA Retailers" -> {
                            constraintLayoutHeader.setBackgroundColor(ThemeUtil.getColorBottomLine(requireActivity()))
                        }
                        "Retailers" -> {
                            constraintLayoutHeader.setBackgroundColor(ThemeUtil.getColorGreen(requireActivity()))
                        }
                        "Rejected Retailers" -> {
                            constraintLayoutHeader.setBackgroundColor(ThemeUtil.getColorRedWith60(requireActivity()))
                        }
                    }

                    // Clears the search without submitting it, then shows this header's retailers
                    // and their count.
                    clickCard.setOnClickListener {
                        binding.searchBar.setQuery("", false)
                        binding.searchBar.clearFocus()
                        viewModel.tempRetailerList = models.retailerVOList
                        listAdapter.listOfItems = viewModel.tempRetailerList
                        // The list gets its adapter only here, so the retailer list stays empty
                        // until some header is clicked.
                        binding.retailerList.adapter = listAdapter
                        countTextViewNewOutletList?.text = viewModel.tempRetailerList.size.toString()

                    }
                    // These list callbacks are installed again each time a header row binds, with
                    // the same behavior each time.
                    listAdapter.setExpressionOnCreateViewHolder { vgView ->
                        RetailerListAdapterBinding.inflate(
                            LayoutInflater.from(vgView.context), vgView, false
                        )
                    }
                    listAdapter.setExpressionViewHolderBinding { modelsList, viewBinding ->
                        (viewBinding as RetailerListAdapterBinding).apply {
                            // A TextView's marquee ellipsizing only scrolls while the view is
                            // selected.
                            retrChannelNameTxt.isSelected = true

                            // Retailers of type "PC", in any case, get a delete icon instead of
                            // the approval and active status texts.
                            if (modelsList.retailerType.equals("PC",true)){
                                newOutletDeleteIcon.visibility = View.VISIBLE
                                retrStatusTxt.visibility = View.GONE
                                statusTxt.visibility = View.GONE
                            }else{
                                newOutletDeleteIcon.visibility = View.GONE
                                retrStatusTxt.visibility = View.VISIBLE
                                statusTxt.visibility = View.VISIBLE
                            }

                            newOutletDeleteIcon.setOnClickListener {
                                // Passes the row's retailer to the view model; this handler does
                                // not reload the list itself.
                                viewModel.delete(modelsList)
                            }

                            outletEditIcon.setOnClickListener {
                                val outletActivity = Intent(activity, OutletActivity::class.java)
                                // These extras let OutletActivity open an existing retailer rather
                                // than a new one.
                                outletActivity.putExtra("customerCode",modelsList.customerCodeRetailerVO)
                                outletActivity.putExtra("retailerType",modelsList.retailerType)
                                activityResultLauncher.launch(outletActivity)
                            }
                            val color = arrayOf(
                                "#F2644C",
                                "#006400",
                                "#33b5e5",
                                "#00A0FE",
                                "#00A0FF",
                                "#006401",
                                "#F26441",
                            )
                            // A new index from the seven colors is picked on every bind, so a
                            // row's circle color can change when it is rebound.
                            val rnd = color.indices.random()
                            val drawable = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.blue_circle_btn
                            )
                            drawable?.let {
                                FilterHelper.setColorFilter(
                                    it,
                                    Color.parseColor(color[rnd]),
                                    FilterHelper.Mode.SRC_ATOP
                                )
                            }
                            initial.background = drawable
                            // Takes the first character of the customer name, uppercased with
                            // Locale.ROOT; "blue mart" gives "B".
                            initial.text = modelsList.customerNameRetailerVO.first().toString()
                                .uppercase(Locale.ROOT)

                            salesmanCodeTxt.text = modelsList.customerCodeRetailerVO
                            retailerNameTxt.text = modelsList.customerNameRetailerVO
                            // Status codes P, A and R match in any case; any other value leaves
                            // the text and color from the row's previous binding.
                            when {
                                modelsList.approvalStatus.equals("P",true) -> {
                                    retrStatusTxt.setText(R.string.pending)
                                    retrStatusTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.ob_mustsell))
                                }
                                modelsList.approvalStatus.equals("A",true) -> {
                                    retrStatusTxt.setText(R.string.approved)
                                    retrStatusTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_green))
                                }
                                modelsList.approvalStatus.equals("R",true) -> {
                                    retrStatusTxt.setText(R.string.rejected)
                                    retrStatusTxt.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_red))
                                }
                            }

                            // "Y" in any case counts as active; every other value shows inactive
                            // in red.
                            if (modelsList.retailerStatus.equals("Y",true)) {
                                statusTxt.setText(R.string.active_inactive)
                                statusTxt.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_green
                                    )
                                )
                            } else {
                                statusTxt.setText(R.string.in_active)
                                statusTxt.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_red
                                    )
                                )
                            }

                            // The verified label follows the same rule: only "Y", in any case,
                            // shows Verified in green.
                            if (modelsList.verifiedFlag.equals("Y",true)) {
                                otpVerifiedStatusTxt.text = "Verified"
                                otpVerifiedStatusTxt.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_green
                                    )
                                )
                            } else {
                                otpVerifiedStatusTxt.text = "Not Verified"
                                otpVerifiedStatusTxt.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_red
                                    )
                                )
                            }
                            retrChannelNameTxt.text = modelsList.channelName
                        }
                    }
                }

            }
        }
        // Attached after the binding callbacks are set, so the first bound row already has its
        // click handler.
        binding.headerTab.adapter = headerAdapter
        // Clicks the first tab after layout, so the list is filled without the user tapping a
        // header.
        performClickEvent(headerAdapter)
        return binding.root
    }

    // Selects the first header tab once the list has been laid out
    private fun performClickEvent(headerAdapter: GenericRecyclerAdapter<RetailersExpandableHeaderModel>) {
        // The listener stays registered through layouts while there are no headers. Once items
        // exist, it clicks position 0 and removes itself, even if that view was not found and
        // nothing was clicked.
        binding.headerTab.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (headerAdapter.itemCount > 0) {
                    val rootview = binding.headerTab.layoutManager?.findViewByPosition(0)
                    rootview?.performClick()
                    binding.headerTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menuNewOutletList: Menu, inflaterNewOutletList: MenuInflater) {
        super.onCreateOptionsMenu(menuNewOutletList, inflaterNewOutletList)
        // Clearing first removes items the host activity may already have added to this menu.
        menuNewOutletList.clear()
        inflaterNewOutletList.inflate(R.menu.menu_route_master, menuNewOutletList)
        val product_filter = menuNewOutletList.findItem(R.id.product_filter)
        val route_search = menuNewOutletList.findItem(R.id.route_search)
        // The route master menu is reused here, with its filter and search items hidden.
        product_filter.isVisible = false
        route_search.isVisible = false

        val item = menuNewOutletList.findItem(R.id.count_bubble)
        // Replaces the item's view with the coverage_msg layout, whose coverage_txt view becomes
        // the count bubble.
        item.setActionView(R.layout.coverage_msg)
        val view: View = item.actionView!!
        countTextViewNewOutletList = view.findViewById(R.id.coverage_txt) as TextView?
        countTextViewNewOutletList?.text = viewModel.tempRetailerList.size.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the create-button check sees these values.
        if (arguments != null) {
            viewModel.mModuleNo = requireArguments().getInt("ModuleNo", 0)
            viewModel.mScreenNo = requireArguments().getInt("ScreenNo", 0)
        }
    }

    /**
     * On every resume, the host's bottom navigation is hidden; the cast requires the host to be a
     * MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (sfaFragmentActivity as MainActivity).hideBottomNevigation()
    }

    /**
     * Matches names by substring, ignoring case; "mart" against ["Blue Mart", "Green Shop"] keeps
     * ["Blue Mart"].
     */
    fun filterData(query: String): ArrayList<RetailerVO> {
        val resultList = ArrayList<RetailerVO>()

        // The "all" test is a case-sensitive exact match, and that query returns the whole
        // current tab list. Text changes arrive lowercased, but
        // submitted queries are passed through unchanged.
        return if (query.isEmpty() || query == "all") {
            // Returns the view model's list object itself rather than a copy, so searchHeaderData
            // then refers to the same list as tempRetailerList.
            viewModel.tempRetailerList
        } else {
            // filterTo builds a new ArrayList, so matches never alter tempRetailerList.
            viewModel.tempRetailerList.filterTo(ArrayList()) {
                it.customerNameRetailerVO.contains(query, ignoreCase = true)
            }
        }
    }
}
