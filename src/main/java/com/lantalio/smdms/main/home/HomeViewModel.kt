/*
 * Builds the home screen's state from the local database and shared preferences. On construction
 * it loads the screen configs for the stored company code and turns the checked ones into three
 * grouped menus (master, transaction and reports). It then loads the dashboard blocks and gives
 * each one a background colour. Each menu runs a fetch step that maps module/screen number pairs
 * to tiles, then getQuickViewVos splits the tiles by sequence into the shared seqQuickViewVos list
 * and a second list, and a prepare step sorts and joins them. Sync details, messages and the user
 * name are read on demand, and getMessageFragment relies on loadData having filled
 * messageModelList first.
 */
package com.lantalio.smdms.main.home

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.lantalio.productsfa.main.HomeMessageTileFragment
import com.lantalio.smdms.R
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.models.DashboardBlocksModel
import com.lantalio.smdms.models.MessageModel
import com.lantalio.smdms.models.QuickViewVo
import com.lantalio.smdms.models.ScreenConfig
import com.lantalio.smdms.util.DateUtil
import com.lantalio.smdms.util.SFASharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.SecureRandom
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import javax.inject.Inject

/**
 * Hilt supplies the database and the preference wrapper, so every query and preference read below
 * happens on whatever thread constructs or calls this view model.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(val db: SFADatabase, private val sfaSharedPref: SFASharedPref) :
    ViewModel() {
    /**
     * Holds the three top-level groups (Master, Transaction, Reports), each with its submenu
     * filled once by prepareMenu during init.
     */
    private val dashboardIcons = ArrayList<QuickViewVo>()
    /**
     * Scratch list shared between getQuickViewVos and the prepare* methods: getQuickViewVos
     * replaces it on each call, and the caller sorts and reads it right after. Calling two
     * prepare* methods interleaved would mix their tiles.
     */
    private var seqQuickViewVos = ArrayList<QuickViewVo>()
    /**
     * Filled once in init from the database; every fetch*Menu method reads it, so it must be
     * loaded before prepareMenu runs.
     */
    private val screenConfigArrayList = ArrayList<ScreenConfig>()
    /**
     * Empty until loadData runs; getMessageFragment indexes into it directly.
     */
    var messageModelList: List<MessageModel> = ArrayList()
    /**
     * Replaced in init with the database's blocks, each given a bgColor from colorArray.
     */
    var dashboardBlocksModelArrayList =
        ArrayList<DashboardBlocksModel>()
    /**
     * Read from preferences in init; getUserName compares it with "ISR" to decide whether to
     * append the stockist name.
     */
    var userType = ""
    /**
     * These three fields keep their previous values (empty at first) unless getLastSyncDetails
     * finds a sync record and parses it without an exception.
     */
    var lastSyncDate = ""
    var lastSyncTime = ""
    var lastSyncStatus = ""
    /**
     * Used only to pick block colours once the fixed palette is used up.
     */
    private val rand: Random = SecureRandom()
    /**
     * Eleven hex colours, handed out in order to the first eleven dashboard blocks.
     */
    private val colorArray: Array<String> = arrayOf(
        "#506CB7",
        "#CD984A",
        "#C4574E",
        "#619BB4",
        "#978B70",
        "#68B166",
        "#A77CC8",
        "#775456",
        "#4D80B2",
        "#BF5479",
        "#7C9CF1"
    )

    /**
     * Order matters here: configs are loaded before prepareMenu so that the menus see them, and
     * the block list is cleared before refilling so that it holds only the current database rows.
     */
    init {
        userType = sfaSharedPref.readString("pref_user_type")
        // An empty result leaves all three submenus empty, although the three group headers are
        // still added.
        screenConfigArrayList.addAll(
         db.getOfflineScreenConfig(
                sfaSharedPref.readString("PREF_CMP_CODE")
            )
        )
        prepareMenu()
        // The list is freshly created at this point, so clear has no effect on first use. It keeps
        // the list from holding duplicate blocks if this block's logic is reused.
        dashboardBlocksModelArrayList.clear()
        dashboardBlocksModelArrayList.addAll(db.dashboardBlocks)
        // Blocks take colours in order; once the palette runs out a random one is picked
        var index = 0
        for (dashboardBlocksModel in dashboardBlocksModelArrayList) {
            // Post-increment: the first block uses index 0, the second uses 1, and so on, so
            // blocks 1 to 11 get the palette in order.
            var moduleColor = index++
            if (moduleColor >= colorArray.size) {
                // For example, the twelfth block has moduleColor 11, which is not below 11, so it
                // gets nextInt(10), an index from 0 to 9. Palette entry 10 is only reached through
                // the in-order path.
                moduleColor = rand.nextInt(10) + 0
            }
            dashboardBlocksModel.bgColor = colorArray[moduleColor]
        }
    }

    /**
     * Maps each checked config in module 1 to a master tile, keeping the config's sequence and
     * passing the module and screen numbers 1 and 1 to 10. Configs with any other module, screen
     * number or unchecked flag add nothing.
     */
    private fun fetchMasterMenu(): List<QuickViewVo> {
        val quickViewVos: MutableList<QuickViewVo> = ArrayList()
        // Tiles come out in the order of screenConfigArrayList; sorting by sequence happens later
        // in prepareMasterMenu.
        for (screenConfig in screenConfigArrayList) {
            // Only the first matching branch runs, so each config yields at most one tile. Two
            // configs with the same module/screen pair would both add a tile.
            when {
                isScreenVisibleTrue(screenConfig, 1, 1) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Distributor", R.drawable.distributor_icon,
                            true, screenConfig.sequence, 1, 1
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 2) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Route",
                            R.drawable.route_icon,
                            true,
                            screenConfig.sequence,
                            1,
                            2
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 3) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Salesman", R.drawable.salesman_icon,
                            true, screenConfig.sequence, 1, 3
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 4) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Retailer", R.drawable.retailer_icon,
                            true, screenConfig.sequence, 1, 4
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 5) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Product", R.drawable.product_icon,
                            true, screenConfig.sequence, 1, 5
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 6) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "WD Infrastructure",
                            R.drawable.wd_infrastructure_icon,
                            true,
                            screenConfig.sequence,
                            1,
                            6
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 7) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Route Coverage Plan",
                            R.drawable.route_coverage_plan_icon,
                            true,
                            screenConfig.sequence,
                            1,
                            7
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 8) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Customer Route Sequencing",
                            R.drawable.customer_route_sequencing_icon,
                            true,
                            screenConfig.sequence,
                            1,
                            8
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 9) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Customer Route Assigning",
                            R.drawable.customer_route_assigning_icon,
                            true,
                            screenConfig.sequence,
                            1,
                            9
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 1, 10) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Bill Declaration",
                            R.drawable.bill_declaration_icon,
                            true,
                            screenConfig.sequence,
                            1,
                            10
                        )
                    )
                }
            }
        }
        // May be empty when no module-1 config is checked.
        return quickViewVos
    }

    /**
     * Same mapping as fetchMasterMenu for module 3, screens 1 to 20. Here only the screen-20 tile
     * passes module and screen numbers, taken from the config itself.
     */
    private fun fetchReportMenu(): List<QuickViewVo> {
        val quickViewVos: MutableList<QuickViewVo> = ArrayList()
        for (screenConfig in screenConfigArrayList) {
            when {
                // Most report tiles are built with the four-argument constructor, so they carry no
                // module or screen number.
                isScreenVisibleTrue(screenConfig, 3, 1) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "PO Status",
                            R.drawable.po_status,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 2) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Sales Report",
                            R.drawable.sales_report,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 3) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Current Stock", R.drawable.current_stock,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 4) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Scheme Product Report",
                            R.drawable.scheme_product_report,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 5) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Scheme Report", R.drawable.scheme_report,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 6) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Day Week Wise Sales",
                            R.drawable.day_week_sales,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 7) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Channel Wise Sales",
                            R.drawable.channel_wise_sales,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 8) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Customer Wise Sales",
                            R.drawable.customer_wise_sales,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 9) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Purchase Invoice",
                            R.drawable.purchase_invoice,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 10) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Salesman/Route Wise Sales",
                            R.drawable.salesman_route,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 11) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "MTD Product Sales",
                            R.drawable.product_sales,
                            true,
                            screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 12) -> {
                    quickViewVos.add(
                        QuickViewVo("GST Report", R.drawable.gst_report,
                            true, screenConfig.sequence)
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 13) -> {
                    quickViewVos.add(
                        QuickViewVo("Online Reports", R.drawable.online_reports,
                            true, screenConfig.sequence)
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 14) -> {
                    quickViewVos.add(
                        QuickViewVo("BillPrint", R.drawable.bill_print,
                            true, screenConfig.sequence)
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 15) -> {
                    quickViewVos.add(
                        QuickViewVo("Claim Reports", R.drawable.claim_report,
                            true, screenConfig.sequence)
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 16) -> {
                    quickViewVos.add(
                        QuickViewVo("Sales Return Print", R.drawable.sales_return_print,
                            true, screenConfig.sequence)
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 17) -> {
                    quickViewVos.add(
                        QuickViewVo("Sales Return Report", R.drawable.sales_return_report,
                            true, screenConfig.sequence)
                    )
                }

                isScreenVisibleTrue(screenConfig, 3, 18) -> {
                    quickViewVos.add(
                        QuickViewVo("Credit Note Retailer Report", R.drawable.credit_note_retailer_report,
                            true, screenConfig.sequence)
                    )
                }
                isScreenVisibleTrue(screenConfig, 3, 19) -> {
                    quickViewVos.add(
                        QuickViewVo("Assorted Custom Mapping", R.drawable.assorted_customer_mapping,
                            true, screenConfig.sequence)
                    )
                }

                // Passes screenConfig.moduleNo and screenNo, which are 3 and 20 once this branch
                // has matched.
                isScreenVisibleTrue(screenConfig, 3, 20) -> {
                    quickViewVos.add(
                        QuickViewVo("Claim Reports", R.drawable.claim_report,
                            true, screenConfig.sequence, screenConfig.moduleNo, screenConfig.screenNo)
                    )
                }
            }
        }
        // Tiles are in config order; prepareReportMenu sorts them.
        return quickViewVos
    }

    /**
     * Same mapping for module 2, screens 1 to 14. All tiles are built with label, icon, true and
     * sequence only.
     */
    private fun fetchTransactionMenu(): List<QuickViewVo> {
        val quickViewVos: MutableList<QuickViewVo> = ArrayList()
        for (screenConfig in screenConfigArrayList) {
            when {
                isScreenVisibleTrue(screenConfig, 2, 1) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Opening Stock", R.drawable.opening_stock_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 2) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Purchase Order", R.drawable.purchase_order_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 3) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Purchase Receipt", R.drawable.purchase_receipt_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 4) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Logistic Material", R.drawable.logistic_material_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 5) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Billing", R.drawable.billing_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 6) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Sales Return", R.drawable.sales_return_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 7) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Stock Adjustment", R.drawable.stock_adjustment_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 8) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Batch Transfer", R.drawable.batch_transfer_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 9) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Counter Setting", R.drawable.counter_setting_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 10) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Collection", R.drawable.collection__icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                // This branch reuses the sales-return-report drawable as its icon.
                isScreenVisibleTrue(screenConfig, 2, 11) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Sales Panel", R.drawable.sales_return_report,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2, 12) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Claims", R.drawable.claims_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2,13) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Closing Stock", R.drawable.closing_stock_icon,
                            true, screenConfig.sequence
                        )
                    )
                }

                isScreenVisibleTrue(screenConfig, 2,14) -> {
                    quickViewVos.add(
                        QuickViewVo(
                            "Stock Management", R.drawable.stock_management,
                            true, screenConfig.sequence
                        )
                    )
                }
            }
        }
        // Empty when no module-2 config is checked.
        return quickViewVos
    }

    /**
     * Splits tiles by sequence. Tiles with sequence above 0 go into the field seqQuickViewVos, and
     * all others, including negative values, are returned. Example: sequences 3, 0, 1 give
     * seqQuickViewVos [3, 1] and a returned list holding the 0 tile.
     */
    private fun getQuickViewVos(outletDashboardMenus: List<QuickViewVo>): List<QuickViewVo> {
        // Replaced, not cleared, so the list from an earlier menu is not changed when it is still
        // referenced.
        seqQuickViewVos = ArrayList()
        val quickViewVos: MutableList<QuickViewVo> = ArrayList()
        for (vo in outletDashboardMenus) {
            if (vo.sequence > 0) {
                seqQuickViewVos.add(vo)
            } else {
                quickViewVos.add(vo)
            }
            // Only tiles with sequence exactly 0 get isSeqVisible set; negative-sequence tiles go
            // into the returned list but keep whatever flag they already had.
            if (vo.sequence == 0) {
                vo.isSeqVisible = true
            }
        }
        return quickViewVos
    }

    /**
     * True only when both numbers match and checked equals "Y" or "y"; any other flag value hides
     * the screen.
     */
    private fun isScreenVisibleTrue(screenConfig: ScreenConfig,moduleId: Int,screenId: Int): Boolean {
        return screenConfig.moduleNo == moduleId && screenConfig.screenNo == screenId
                && "Y".equals(screenConfig.checked, ignoreCase = true)
    }

    /**
     * Builds the three group tiles in a fixed order: Master, Transaction, Reports. Each prepare*
     * call rebuilds seqQuickViewVos, so these calls must run one after another, as they do here.
     */
    private fun prepareMenu() {
        // Two-argument tiles act as group headers; their subMenu lists receive the prepared child
        // tiles.
        var outletDashboardMenu = QuickViewVo("Master", R.drawable.master)
        outletDashboardMenu.subMenu.addAll(prepareMasterMenu())
        dashboardIcons.add(outletDashboardMenu)
        outletDashboardMenu = QuickViewVo("Transaction", R.drawable.transaction_img)
        outletDashboardMenu.subMenu.addAll(prepareTransactionMenu())
        dashboardIcons.add(outletDashboardMenu)
        outletDashboardMenu = QuickViewVo("Reports", R.drawable.report_img)
        outletDashboardMenu.subMenu.addAll(prepareReportMenu())
        dashboardIcons.add(outletDashboardMenu)
    }

    /**
     * Loads the last sync record for the stored company and user codes and stores the formatted
     * date, time and status in the public fields.
     */
    fun getLastSyncDetails() {
        val syncDateTime = db.getSyncDateTime(
            sfaSharedPref.readString("PREF_CMP_CODE"),
            sfaSharedPref.readString("pref_user_code")
        )
        // With no record, the fields keep their previous values.
        if (syncDateTime != null) {
            try {
                // syncDate is converted with toLong, so a non-numeric value throws
                // NumberFormatException, and the catch below leaves all three fields as they were.
                val syncDate = DateUtil.convertTimestampToStringDate(syncDateTime.syncDate.toLong())
                val syncTime =
                    DateUtil.convertTimestampToStringTime(syncDateTime.syncDate.toLong())
                // The time string is parsed as 24-hour H:mm, so "14:05" becomes "02:05 PM" on the
                // next line. A string that does not match makes parse throw, and the catch handles
                // it.
                val dateDB = SimpleDateFormat("H:mm", Locale.US).parse(syncTime)
                val time = SimpleDateFormat("hh:mm aa", Locale.US).format(dateDB)
                // All three fields are assigned only after every conversion has succeeded, so a
                // failure never leaves them half updated.
                lastSyncDate = syncDate
                lastSyncTime = time
                lastSyncStatus = syncDateTime.userStatus
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Builds a message tile fragment for one entry. The return type is nullable, but this body
     * always returns a fragment.
     */
    fun getMessageFragment(position: Int): HomeMessageTileFragment? {
        val bundle = Bundle()
        bundle.putInt("position", position)
        // Throws IndexOutOfBoundsException if position is outside messageModelList, for example
        // when loadData has not yet run and the list is empty.
        bundle.putParcelable("messageModel", messageModelList[position])
        val fragment = HomeMessageTileFragment()
        fragment.arguments = bundle
        return fragment
    }

    fun getUserName(): String {
        // The comparison ignores case. For an ISR user the result is " <user name> - <stockist
        // name>", including the leading space from the pattern; all other users get the user name
        // alone.
        return if ("ISR".equals(userType, ignoreCase = true)) {
            MessageFormat.format(
                " {0} - {1}",
                sfaSharedPref.readString("pref_user_name"),
                sfaSharedPref.readString("PREF_STOCKIST_NAME")
            )
        } else sfaSharedPref.readString("pref_user_name")
    }

    /**
     * Replaces messageModelList with the messages for the stored distributor and salesman codes.
     * Call it before building any message fragment.
     */
    fun loadData() {
        messageModelList = db.getAllMessages(
            sfaSharedPref.readString("PREF_DISTRCODE"),
            sfaSharedPref.readString("PREF_SALESMANCODE"), 0,
            true
        )
    }

    /**
     * Returns the master tiles with sequence above 0 first, in ascending order, followed by the
     * rest in config order. Example: sequences 3, 0, 1 come out as 1, 3, 0.
     */
    fun prepareMasterMenu(): List<QuickViewVo> {
        val quickViewVoList = getQuickViewVos(fetchMasterMenu())
        // The sort runs on the list that getQuickViewVos just assigned. Running it before that
        // call would sort another menu's tiles.
        seqQuickViewVos.sortWith { o1: QuickViewVo, o2: QuickViewVo ->
            o1.sequence - o2.sequence
        }
        val vos: MutableList<QuickViewVo> = ArrayList()
        // Sequenced tiles first, then the unsequenced ones appended unchanged.
        vos.addAll(seqQuickViewVos)
        vos.addAll(quickViewVoList)
        return vos
    }
    /**
     * Same sort-and-join as prepareMasterMenu, applied to the report tiles.
     */
    fun prepareReportMenu(): List<QuickViewVo> {
        val quickViewVoList = getQuickViewVos(fetchReportMenu())
        seqQuickViewVos.sortWith { o1: QuickViewVo, o2: QuickViewVo ->
            o1.sequence - o2.sequence
        }
        val vos: MutableList<QuickViewVo> = ArrayList()
        vos.addAll(seqQuickViewVos)
        vos.addAll(quickViewVoList)
        return vos
    }

    /**
     * Same sort-and-join as prepareMasterMenu, applied to the transaction tiles.
     */
    fun prepareTransactionMenu(): List<QuickViewVo> {
        val quickViewVoList = getQuickViewVos(fetchTransactionMenu())
        seqQuickViewVos.sortWith { o1: QuickViewVo, o2: QuickViewVo ->
            o1.sequence - o2.sequence
        }
        val vos: MutableList<QuickViewVo> = ArrayList()
        vos.addAll(seqQuickViewVos)
        vos.addAll(quickViewVoList)
        return vos
    }

}
