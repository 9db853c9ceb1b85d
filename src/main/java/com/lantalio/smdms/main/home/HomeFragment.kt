/*
 * Builds the home dashboard: a rotating banner pager with bullet dots, a swipeable notification
 * card pager with image dots, a grid of dashboard blocks, and the user's name and last sync
 * details. onViewCreated calls initOnCreate, which reads banners through the view model's database
 * and calls the view model's loaders before reading its lists and sync fields. A Timer posts a
 * page advance to the banner pager every four seconds. onDestroy cancels the timer and clears the
 * binding, which the timer task and its runnable both check. Tapping a block marked for redirect
 * routes by its module and screen numbers to an activity or a fragment swap; one report first
 * stores extracted rows on a background thread when its data is absent.
 */
package com.lantalio.smdms.main.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.lantalio.smdms.R
import com.lantalio.smdms.adapters.CommonViewPager2Adapter
import com.lantalio.smdms.adapters.CustomPagerAdapter
import com.lantalio.smdms.controller.retrofit.DisposableManager
import com.lantalio.smdms.databinding.FragmentHomeBinding
import com.lantalio.smdms.databinding.ItemDashboardBlocksBinding
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.fragmentmanager.ESFAFragTags
import com.lantalio.smdms.fragmentmanager.SFAFragmentManager
import com.lantalio.smdms.main.MTDProdHierProductWiseSalesReportActivity
import com.lantalio.smdms.main.MainActivity
import com.lantalio.smdms.main.RouteMasterActivity
import com.lantalio.smdms.main.StockReportSummaryFragment
import com.lantalio.smdms.models.DashboardBlocksModel
import com.lantalio.smdms.models.MTDReportModel
import com.lantalio.smdms.support.Globals
import com.lantalio.smdms.util.AppUtils
import com.lantalio.smdms.util.GenericRecyclerAdapter
import com.lantalio.smdms.util.ThemeUtil
import com.lantalio.smdms.base.SFAFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException

@AndroidEntryPoint(SFAFragment::class)
class HomeFragment : Hilt_HomeFragment() {

    companion object {
        val TAG: String = HomeFragment::class.java.simpleName
    }

    /**
     * Holds the view binding only between onCreateView and onDestroy. Code that can run on the
     * timer thread tests this field directly, because the getter below throws once it is null.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    private var timer: Timer? = null
    /**
     * Filled by loadPager from the database; both banner dot methods and the pager runnable read
     * it with !!.
     */
    private var bannerList: List<String>? = null
    var timerTask: TimerTask? = null
    private val SCREEN_NAME = "ScreenName"
    /**
     * Indicators for the notification pager, created by addBottomDots(). updateIndicatorOnScroll
     * loops over this array, so the page callback that calls it is registered only after the array
     * exists.
     */
    private lateinit var dots: Array<ImageView>

    private val viewModel: HomeViewModel by viewModels()

    private var blockAdapter: GenericRecyclerAdapter<DashboardBlocksModel>? = null
    /**
     * Becomes true in onCreateView when the "StockManagementOnly" config value is "Y" in any
     * letter case.
     */
    private var stockManagementOnly = true

    /**
     * Rebuilds the banner dot row from scratch on each call. It clears the layout, adds one blue
     * bullet per banner, then recolours the bullet at currentPage. For example, 3 banners and page
     * 1 give three bullets with the second highlighted. Any exception, such as a null list or an
     * index past the end, is caught and ends the method with the row only partly built.
     */
    private fun addBottomDots(currentPage: Int) {
        try {
            val dots = arrayOfNulls<TextView>(bannerList!!.size)
            binding.bannerInclude.homeLayoutDots.removeAllViews()

            for (i in dots.indices) {
                dots[i] = TextView(activity)

                // bullet character
                dots[i]!!.text = Globals.fromHtml("&#8226;")
                // TextView.setTextSize(float) takes scaled pixels, so the bullets scale with the
                // user's font setting.
                dots[i]!!.textSize = 35f
                dots[i]!!.setTextColor(
                    ContextCompat.getColor(
                        getSFAFragmentActivity(),
                        R.color.color_blue_maps_line
                    )
                )

                binding.bannerInclude.homeLayoutDots.addView(dots[i])
            }

            // currentPage must be below the banner count; the emptiness check only guards the
            // no-banner case.
            if (dots.isNotEmpty()) dots[currentPage]!!.setTextColor(
                ContextCompat.getColor(
                    getSFAFragmentActivity(),
                    R.color.ob_mustsell
                )
            )
        } catch (e: Exception) {
            "addBottomDots: ${e.message}"
        }
    }

    /**
     * Adds one ImageView indicator per notification message, each with a 4-pixel side margin and
     * tinted with the theme primary colour. Unlike the banner version, it does not clear
     * llDotIndicator first, so each call appends another full set.
     */
    private fun addBottomDots() {
        try {
            val size = viewModel.messageModelList.size
            dots = arrayOfNulls<ImageView>(size) as Array<ImageView>
            for (i in dots.indices) {
                dots[i] = ImageView(requireActivity())
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(4, 0, 4, 0)

                dots[i].layoutParams = params
                dots[i].setImageResource(R.drawable.selected_indicator)
                dots[i].imageTintList = ColorStateList.valueOf(
                    ThemeUtil.getColorPrimary(requireActivity())
                )
                // Tapping a dot only resets its alpha to 1; it does not change the pager page.
                dots[i].setOnClickListener { v -> v.alpha = 1f }
                binding.llDotIndicator.addView(dots[i])
                // Raises the indicator row above its siblings in the same parent, so it draws over
                // the card pager.
                binding.llDotIndicator.bringToFront()
            }
            // Highlights the first dot as the starting page; nothing is done if the fragment is
            // already detached.
            if (dots.isNotEmpty()) {
                activity?.let { updateIndicatorOnScroll(0, it) }
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Order matters here: the view model's loadData and getLastSyncDetails run before its sync
     * fields and message list are read, and the dots are built before the page callback that reads
     * them is registered.
     */
    private fun initOnCreate() {
        loadPager()

        viewModel.loadData()
        viewModel.getLastSyncDetails()
        binding.userName.text = viewModel.getUserName()
        binding.lastsyncDate.text = viewModel.lastSyncDate
        binding.lastsyncTime.text = viewModel.lastSyncTime
        binding.syncStatusTxt.text = viewModel.lastSyncStatus

        // The notification section is hidden entirely when there are no messages.
        binding.notificationLayout.visibility =
            if (viewModel.messageModelList.isNotEmpty()) View.VISIBLE else View.GONE

        // The child fragment manager and this fragment's lifecycle tie each card page to this
        // fragment rather than to the activity.
        val adapter =
            CommonViewPager2Adapter(childFragmentManager, lifecycle)
        // One page per message index, in list order.
        for (i in 0 until viewModel.messageModelList.size) adapter.addFragment(
            viewModel.getMessageFragment(
                i
            )
        )
        binding.vpNotificationCard.adapter = adapter
        addBottomDots()
        binding.vpNotificationCard.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            // onPageScrolled fires on every frame of a drag, and position is the page at the left
            // edge. Dragging from page 0 toward page 1 keeps dot 0 lit until page 1 settles.
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                activity?.let { updateIndicatorOnScroll(position, it) }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        loadDashboardBlocks()
    }

    /**
     * Builds the block grid with a GenericRecyclerAdapter configured by two lambdas: one inflates
     * ItemDashboardBlocksBinding and one binds a DashboardBlocksModel into it.
     */
    private fun loadDashboardBlocks() {
        blockAdapter = GenericRecyclerAdapter()

        var dashboardBlocks = viewModel.dashboardBlocksModelArrayList

        blockAdapter?.setListOfItems(dashboardBlocks)
        blockAdapter?.setExpressionOnCreateViewHolder { parent ->
            ItemDashboardBlocksBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
        blockAdapter?.setExpressionViewHolderBinding { model, vb ->
            val binding = vb as ItemDashboardBlocksBinding
            binding.tvKey.text = model.key
            binding.tvValue.text = model.value
            // bgColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
            // binding the row throws.
            binding.cvDashboardBlocks.setCardBackgroundColor(Color.parseColor(model.bgColor))
            // The arrow shows only when redirectScreen equals "Y" in any case and both moduleNo
            // and screenNo are non-empty. Every other branch hides it. For example, "y" with
            // moduleNo "1" and an empty screenNo hides it.
            if (model.redirectScreen != null) {
                if (model.redirectScreen.length > 0) {
                    if (model.redirectScreen.equals("Y", true)) {
                        if (model.moduleNo.length > 0) {
                            if (model.screenNo.length > 0) {
                                binding.arrowContainer.visibility = View.VISIBLE
                            } else {
                                binding.arrowContainer.visibility = View.GONE
                            }
                        } else {
                            binding.arrowContainer.visibility = View.GONE
                        }
                    } else {
                        binding.arrowContainer.visibility = View.GONE
                    }
                } else {
                    binding.arrowContainer.visibility = View.GONE
                }
            } else {
                binding.arrowContainer.visibility = View.GONE
            }

            // The arrow's visibility doubles as the redirect flag, so the click rule follows the
            // visibility checks above exactly.
            binding.cvDashboardBlocks.setOnClickListener {
                if (binding.arrowContainer.visibility == View.VISIBLE) {
                    redirectImageClicked(model.moduleNo, model.screenNo, model.screenName)
                } else {
                    Toast.makeText(requireContext(), "View Option Not Available", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Three spans per row. getSpanSize returns each block's columnCount, so 3 fills a row and
        // 1 takes a third. A value above 3 is rejected by GridLayoutManager.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Indexes the same view-model list that was handed to the adapter, so positions
                // line up.
                return viewModel.dashboardBlocksModelArrayList[position].columnCount
            }
        }
        binding.rcyDashboardBlock.layoutManager = layoutManager
        binding.rcyDashboardBlock.adapter = blockAdapter
    }

    /**
     * Emits exactly one Boolean, then completes, on whichever scheduler it is subscribed on. Any
     * exception during extraction or insert is caught and yields false, so the subscriber's error
     * callback is not reached for those failures.
     */
    private fun loadData(): Observable<Boolean> {
        return Observable.create { emitter ->
            var status = false
            try {
                val listMTDSalesReport: List<MTDReportModel> = extractMTDReportbasedOnProcess(
                    viewModel.db,
                    "MTD_SALES_PRODHIER_PRODUCT_WISE"
                )
                viewModel.db.insertMtdProdHierProdWiseReportDetail(listMTDSalesReport)
                status = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            emitter.onNext(status)
            emitter.onComplete()
        }
    }

    private fun extractMTDReportbasedOnProcess(
        db: SFADatabase,
        processName: String,
    ): List<MTDReportModel> {
        var jsonArr: JSONArray? = null
        var listMTDReportData: List<MTDReportModel> = ArrayList()
        // A null or empty stored value skips decompression, and the empty list is returned.
        val encryptedGZipData = db.getEncryptedDataByProcessName(processName)
        if (encryptedGZipData != null && encryptedGZipData != "") {
            val jsonString = AppUtils.decompressGZIP(encryptedGZipData)
            // If parsing fails, jsonArr stays null and is still passed to the converter below.
            try {
                jsonArr = JSONArray(jsonString)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            listMTDReportData = AppUtils.getOurInstance()
                .getConvertedListFromJson(jsonArr, MTDReportModel::class.java)
        }
        return listMTDReportData
    }

    /**
     * Does nothing when there are no banners. In that case no adapter, listener, dots or timer are
     * set up.
     */
    private fun loadPager() {
        bannerList = viewModel.db.getBannerList()
        if (bannerList!!.isNotEmpty()) {
            val adapter = CustomPagerAdapter(getSFAFragmentActivity(), bannerList)
            binding.bannerInclude.advPager.adapter = adapter
            binding.bannerInclude.advPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    arg0: Int,
                    arg1: Float,
                    arg2: Int,
                ) {
                }

                // Each settled page redraws the whole bullet row with that page highlighted.
                override fun onPageSelected(position: Int) {
                    addBottomDots(position)
                }

                override fun onPageScrollStateChanged(arg0: Int) {
                }
            })
            // advances the banner pager by one page, wrapping around at the end
            val update = Runnable {
                // With 3 banners and current item 2, (2 + 1) % 3 = 0, so the pager returns to the
                // first banner. A single banner never moves, nor one posted just before onDestroy.
                if (_binding != null && bannerList!!.size > 1) binding.bannerInclude.advPager.setCurrentItem(
                    (binding.bannerInclude.advPager.currentItem + 1) % bannerList!!.size
                )
            }

            // TimerTask.run executes on the Timer's own thread, so it only posts the runnable to
            // the pager's UI-thread queue instead of touching the view.
            timerTask = object : TimerTask() {
                override fun run() {
                    if (_binding == null) return
                    binding.bannerInclude.advPager.post(update)
                }
            }
            // Cancels any earlier timer so a repeated loadPager, for example after the view is
            // recreated, does not leave two timers advancing the pager.
            timer?.cancel()
            timer = Timer()
            // The first advance comes 4000 ms after scheduling, then every 4000 ms measured from
            // the previous run.
            timer!!.schedule(timerTask, 4000, 4000)
            addBottomDots(0)
        }
    }

    /**
     * moduleNo and screenNo must be decimal integers, or Integer.parseInt throws before any
     * routing. Most branches hard-cast the host to MainActivity, which throws under any other
     * activity.
     */
    private fun redirectImageClicked(moduleNo: String, screenNo: String, fragmentName: String) {
        val fragmentManager = SFAFragmentManager.newInstance()
        val bundle = Bundle()
        bundle.putInt("fragmentPosition", 1)
        bundle.putString("fragmentName", fragmentName)
        bundle.putInt("ModuleNo", Integer.parseInt(moduleNo))
        bundle.putInt("ScreenNo", Integer.parseInt(screenNo))
        // The key joins both numbers with a dash; moduleNo "1" and screenNo "4" give "1-4", which
        // opens the outlet list with expandGroup set to the screen name. Keys matching no branch
        // do nothing.
        when (moduleNo + "-" + screenNo) {
            "1-2" -> {
                val intent = Intent(activity, RouteMasterActivity::class.java)
                intent.putExtra(SCREEN_NAME, "Route")
                intent.putExtra("ModuleNo", moduleNo)
                intent.putExtra("ScreenNo", screenNo)
                startActivity(intent)
                // Replaces the default transition with a slide-up of the new activity while this
                // one stays in place.
                getSFAFragmentActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay)
            }

            "1-3" -> {
                (getSFAFragmentActivity() as MainActivity).changeToolBarColor(false)
                fragmentManager.updateFragment(
                    ESFAFragTags.NEW_SALESMAN_LIST_MASTER, true, getSFAFragmentActivity(), bundle
                )
            }

            "1-4" -> {
                (getSFAFragmentActivity() as MainActivity).changeToolBarColor(false)
                bundle.putString("expandGroup", fragmentName)
                fragmentManager.updateFragment(
                    ESFAFragTags.NEW_OUTLET_LIST, true, getSFAFragmentActivity(), bundle
                )
            }

            "2-3" -> {
                (getSFAFragmentActivity() as MainActivity).changeToolBarColor(false)
                fragmentManager.updateFragment(
                    ESFAFragTags.DIST_PURCHASE_RECEIPT, true, getSFAFragmentActivity(), bundle
                )
            }

            "3-3" -> {
                startActivity(
                    Intent(
                        getSFAFragmentActivity(), StockReportSummaryFragment::class.java
                    )
                )
            }

            "2-10" -> {
                (getSFAFragmentActivity() as MainActivity).changeToolBarColor(false)
                fragmentManager.updateFragment(
                    ESFAFragTags.OUTLET_VISIT, true, getSFAFragmentActivity(), bundle
                )
            }

            "2-14" -> {
                (getSFAFragmentActivity() as MainActivity).changeToolBarColor(false)
                fragmentManager.updateFragment(
                    ESFAFragTags.STOCK_MANAGEMENT, true, getSFAFragmentActivity(), bundle
                )
            }

            "3-11" -> {
                val db = viewModel.db
                // If report data already exists, the report opens at once. Otherwise a progress
                // dialog shows while loadData runs on the computation scheduler and delivers its
                // result on the main thread.
                if (db.isRequestDataAvailable("r_sales_prodhier_product_wise_report_detail_new")) {
                    startActivity(
                        Intent(
                            getSFAFragmentActivity(),
                            MTDProdHierProductWiseSalesReportActivity::class.java
                        )
                    )
                } else {
                    AppUtils.getOurInstance().showProgressDialog(
                        requireActivity(),
                        resources.getString(R.string.MSG_LOADING)
                    )
                    DisposableManager.add(
                        loadData().subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result: Boolean ->
                                AppUtils.getOurInstance().cancleProgressDialog()
                                // The report opens only on true; on false, the dialog is closed
                                // and the user stays on the dashboard.
                                if (result) {
                                    AppUtils.getOurInstance().cancleProgressDialog()
                                    requireActivity().startActivity(
                                        Intent(
                                            getSFAFragmentActivity(),
                                            MTDProdHierProductWiseSalesReportActivity::class.java
                                        )
                                    )
                                }
                            }, { throwable: Throwable? ->
                                AppUtils.getOurInstance().cancleProgressDialog()
                            })
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only menu_home's items, whatever the host activity added before.
        menu.clear()
        inflater.inflate(R.menu.menu_home, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own inflater and no parent; the FragmentManager attaches
        // the returned root.
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        stockManagementOnly =
            viewModel.db.getConfigDataBasedOnName("StockManagementOnly").equals("Y", true)
        return binding.root
    }

    /**
     * The binding is cleared only after super.onDestroy, so both null checks on the timer path see
     * it until then.
     */
    override fun onDestroy() {
        // Cancelling the task and the timer stops the queued page advances and the timer thread.
        timerTask?.cancel()
        timer?.cancel()
        super.onDestroy()
        _binding = null
    }

    /**
     * Runs on every return to this screen; as? skips the call when the host is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (getSFAFragmentActivity() as? MainActivity)?.showBottomNevigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getSFAFragmentActivity() as? MainActivity)?.changeToolBarColor(true)
        setHasOptionsMenu(true)
        // Called on each view creation, so every section above is rebuilt whenever the view is
        // recreated.
        initOnCreate()
    }

    /**
     * Resets every notification dot to the low text colour, then tints one with the primary
     * colour. A position past the end lights the last dot; with 3 dots, position 5 lights dot 2.
     */
    fun updateIndicatorOnScroll(position: Int, context: Context) {
        for (i in dots) {
            i.setImageResource(R.drawable.selected_indicator)
            i.imageTintList =
                ColorStateList.valueOf(ThemeUtil.getTxtColorLow(context))
        }

        if (dots.size <= position) {
            dots[dots.size - 1].setImageResource(R.drawable.selected_indicator)
            dots[dots.size - 1].imageTintList =
                ColorStateList.valueOf(ThemeUtil.getColorPrimary(context))
        } else {
            dots[position].setImageResource(R.drawable.selected_indicator)
            dots[position].imageTintList =
                ColorStateList.valueOf(ThemeUtil.getColorPrimary(context))
        }
    }
}
