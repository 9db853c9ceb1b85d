/*
 * Maps a screen tag from ESFAFragTags to a newly built SFAFragment, so navigation code can ask for
 * a screen by tag instead of naming fragment classes. The single entry point sits in a companion
 * object, is reached as FragmentHelper.getFragment(tag), and keeps no state between calls. Each
 * matched tag yields a fresh instance built with its no-argument constructor. Any tag without a
 * branch yields null, which callers have to handle before showing anything.
 */
package com.lantalio.smdms.fragmentmanager

import com.lantalio.smdms.base.SFAFragment
import com.lantalio.smdms.main.AboutUsFragment
import com.lantalio.smdms.main.BankDetailsFragment
import com.lantalio.smdms.main.BeatFragment
import com.lantalio.smdms.main.ChangePasswordFragment
import com.lantalio.smdms.main.ClosingStockFragment
import com.lantalio.smdms.main.ClosingStockSummaryFragment
import com.lantalio.smdms.main.CollectionFragment
import com.lantalio.smdms.main.DashboardNavigationFragment
import com.lantalio.smdms.main.FAQFragment
import com.lantalio.smdms.main.LogisticMaterialFragment
import com.lantalio.smdms.main.ManualClaimFragment
import com.lantalio.smdms.main.MasterFragment
import com.lantalio.smdms.main.MessageFragment
import com.lantalio.smdms.main.NewOpeningStockFragment
import com.lantalio.smdms.main.NewOpeningStockSummaryFragment
import com.lantalio.smdms.main.NewOutletFragment
import com.lantalio.smdms.main.NewSalesmanListFragment
import com.lantalio.smdms.main.OpeningStockFragment
import com.lantalio.smdms.main.OpeningStockSummaryFragment
import com.lantalio.smdms.main.OrderSummaryReportFragment
import com.lantalio.smdms.main.OutstandingFragment
import com.lantalio.smdms.main.PendingCollectionFragment
import com.lantalio.smdms.main.ReportMenuFragment
import com.lantalio.smdms.main.RouteCoveragePlanFragment
import com.lantalio.smdms.main.SalesmanRouteCoverageFragment
import com.lantalio.smdms.main.SettingsFragment
import com.lantalio.smdms.main.ShippingAddressFragment
import com.lantalio.smdms.main.StockAdjustmentFragment
import com.lantalio.smdms.main.TransactionFragment
import com.lantalio.smdms.main.home.HomeFragment
import com.lantalio.smdms.main.home.LanguageSelectFragment
import com.lantalio.smdms.main.masters.codegenerate.ui.CodeGeneratorFragment
import com.lantalio.smdms.main.masters.customerrouteassigning.ui.CustomerRouteAssigningFragment
import com.lantalio.smdms.main.masters.customerroutesequencing.ui.CustomerRouteSequencingFragmentNew
import com.lantalio.smdms.main.masters.declarationcontent.ui.BillingDeclarationFragment
import com.lantalio.smdms.main.masters.retailer.ui.RetailerListFragment
import com.lantalio.smdms.main.retailervisit.ui.NewSalesReturnFragment
import com.lantalio.smdms.main.retailervisit.ui.NewSalesReturnSummaryFragment
import com.lantalio.smdms.main.retailervisit.ui.OutletVisitFragmentNew
import com.lantalio.smdms.main.retailervisit.ui.SalesReturnListFragment
import com.lantalio.smdms.main.stock.StockManagementFragment
import com.lantalio.smdms.main.transactions.batchtransfer.ui.BatchTransferFragment
import com.lantalio.smdms.main.transactions.batchtransfer.ui.BatchTransferSummaryFragment
import com.lantalio.smdms.main.transactions.billing.billinginfo.BillingInfoFragment
import com.lantalio.smdms.main.transactions.billing.billinglist.BillingListFragment
import com.lantalio.smdms.main.transactions.billing.billingpreview.BillingPreviewFragment
import com.lantalio.smdms.main.transactions.billing.billingproduct.BillingAddProductFragment
import com.lantalio.smdms.main.transactions.billing.billingsummary.BillingLineLevelSummaryFragment
import com.lantalio.smdms.main.transactions.purchaseorder.posummary.PurchaseOrderSummaryFragment
import com.lantalio.smdms.main.transactions.purchaseorder.purchaseorderbooking.PurchaseOrderBookingFragment
import com.lantalio.smdms.main.transactions.purchasereceipt.DistPurchaseReceiptComfirmFragment
import com.lantalio.smdms.main.transactions.purchasereceipt.PurchaseReceiptLineItemFragment

/**
 * Holds no fields and serves only as the namespace for the companion factory, so creating a
 * FragmentHelper instance gains nothing.
 */
class FragmentHelper {
    companion object {
        /**
         * Resolves the tag with a single when expression, where the matching branch decides the
         * fragment class and the result is returned directly with no caching. Two calls with the
         * same tag therefore give two separate objects: getFragment(ESFAFragTags.SETTINGS) twice
         * builds two SettingsFragment instances. The return type is nullable only because of the
         * else branch below.
         */
        fun getFragment(fragTags: ESFAFragTags): SFAFragment? {
            return when (fragTags) {
                // Each tag shown appears in one branch, so branch order does not change the
                // result. A new screen needs its own branch somewhere above the else, or its tag
                // falls through to null.
                ESFAFragTags.DASHBOARD_NAVIGATION -> DashboardNavigationFragment()
                ESFAFragTags.HOME_NAVIGATION -> HomeFragment()
                ESFAFragTags.SETTINGS -> SettingsFragment()
                ESFAFragTags.LANGUAGE -> LanguageSelectFragment()
                ESFAFragTags.NEW_OUTLET -> NewOutletFragment()
                // Tag names and class names do not always match: RETAILER_COLLECTION builds
                // CollectionFragment and NEW_OUTLET_LIST builds RetailerListFragment, so trace a
                // screen by its tag rather than by its class name.
                ESFAFragTags.RETAILER_COLLECTION -> CollectionFragment()
                ESFAFragTags.NEW_OUTLET_LIST -> RetailerListFragment()
                ESFAFragTags.FAQ -> FAQFragment()
                ESFAFragTags.ABOUT_US -> AboutUsFragment()
                ESFAFragTags.CHANGE_PASSWORD -> ChangePasswordFragment()
                ESFAFragTags.MESSAGES -> MessageFragment()
                ESFAFragTags.PURCHASE_ORDER_BOOKING -> PurchaseOrderBookingFragment()
                ESFAFragTags.PURCHASE_ORDER_BOOKING_SUMMARY -> PurchaseOrderSummaryFragment()
                // DIST_PURCHASE_RECEIPT and PURCHASE_RECEIPT_LINE_ITEMS are separate tags with
                // separate classes, so moving from the receipt to its line items takes a second
                // lookup.
                ESFAFragTags.DIST_PURCHASE_RECEIPT -> DistPurchaseReceiptComfirmFragment()
                ESFAFragTags.PURCHASE_RECEIPT_LINE_ITEMS -> PurchaseReceiptLineItemFragment()
                // OPENING_STOCK and NEW_OPENING_STOCK below are distinct tags mapping to distinct
                // classes, and choosing one never returns the other's fragment.
                ESFAFragTags.OPENING_STOCK -> OpeningStockFragment()
                ESFAFragTags.OPENING_STOCK_SUMMARY -> OpeningStockSummaryFragment()
                ESFAFragTags.MASTER -> MasterFragment()
                ESFAFragTags.BEAT_INFO -> BeatFragment()
                ESFAFragTags.BANK_INFO -> BankDetailsFragment()
                ESFAFragTags.SHIPPING_INFO -> ShippingAddressFragment()
                ESFAFragTags.NEW_SALESMAN_LIST_MASTER -> NewSalesmanListFragment()
                ESFAFragTags.ROUTE_COVERAGE_PLAN -> RouteCoveragePlanFragment()
                // ROUTE_COVERAGE builds SalesmanRouteCoverageFragment, while ROUTE_COVERAGE_PLAN
                // above builds RouteCoveragePlanFragment.
                ESFAFragTags.ROUTE_COVERAGE -> SalesmanRouteCoverageFragment()
                ESFAFragTags.TRANSACTION -> TransactionFragment()
                ESFAFragTags.OUTLET_VISIT -> OutletVisitFragmentNew()
                ESFAFragTags.CUSTOMER_ROUTE_SEQUENCING -> CustomerRouteSequencingFragmentNew()
                ESFAFragTags.LOGISTIC_MATERIAL -> LogisticMaterialFragment()
                ESFAFragTags.PENDING_COLLECTION -> PendingCollectionFragment()
                // BILLING opens BillingInfoFragment, and the other billing screens (add product,
                // line-level summary, preview, list) each have their own tag. This factory carries
                // nothing from one lookup to the next.
                ESFAFragTags.BILLING -> BillingInfoFragment()
                ESFAFragTags.BILLING_ADD_PRODUCT -> BillingAddProductFragment()
                ESFAFragTags.BILLING_LINE_LEVEL_SUMMARY -> BillingLineLevelSummaryFragment()
                ESFAFragTags.BILLING_PREVIEW -> BillingPreviewFragment()
                ESFAFragTags.BILLING_LIST -> BillingListFragment()
                ESFAFragTags.SALES_RETURN -> NewSalesReturnFragment()
                ESFAFragTags.SALES_RETURN_SUMMARY -> NewSalesReturnSummaryFragment()
                // ORDER_BOOKING_SUMMARY maps to OrderSummaryReportFragment, not to
                // PurchaseOrderSummaryFragment, which belongs to PURCHASE_ORDER_BOOKING_SUMMARY.
                ESFAFragTags.ORDER_BOOKING_SUMMARY -> OrderSummaryReportFragment()
                ESFAFragTags.MANUAL_CLAIMS -> ManualClaimFragment()
                ESFAFragTags.STOCK_ADJUSTMENT -> StockAdjustmentFragment()
                ESFAFragTags.REPORT_MENU_FRAGMENT -> ReportMenuFragment()
                ESFAFragTags.NEW_OPENING_STOCK -> NewOpeningStockFragment()
                ESFAFragTags.NEW_OPENING_STOCK_SUMMARY -> NewOpeningStockSummaryFragment()
                ESFAFragTags.SALES_RETURN_LIST -> SalesReturnListFragment()
                ESFAFragTags.CUSTOMER_ROUTE_ASSIGNING -> CustomerRouteAssigningFragment()
                ESFAFragTags.BATCH_TRANSFER -> BatchTransferFragment()
                ESFAFragTags.BATCH_TRANSFER_SUMMARY -> BatchTransferSummaryFragment()
                ESFAFragTags.CODE_GENERATOR -> CodeGeneratorFragment()
                // OUTSTANDING_COLLECTION builds OutstandingFragment, which is separate from
                // PENDING_COLLECTION and RETAILER_COLLECTION above.
                ESFAFragTags.OUTSTANDING_COLLECTION -> OutstandingFragment()
                ESFAFragTags.CLOSING_STOCK -> ClosingStockFragment()
                ESFAFragTags.CLOSING_STOCK_SUMMARY -> ClosingStockSummaryFragment()
                ESFAFragTags.BILLING_DECLARATION_CONTENT -> BillingDeclarationFragment()
                ESFAFragTags.STOCK_MANAGEMENT -> StockManagementFragment()
                else -> {
                    // Any tag with no branch above ends here, and returning null instead of
                    // throwing leaves it to the caller to skip or report the missing screen.
                    null
                }
            }
        }
    }
}
