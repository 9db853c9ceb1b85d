/*
 * Defines a fixed set of enum constants, each bound at construction to a display title string that
 * getValue returns unchanged. The title is the only data a constant carries, and the constants
 * implement the marker interface IEnum, which adds no methods. Titles are not unique, so code must
 * identify an entry by its constant, not by its title.
 */
package com.lantalio.smdms.fragmentmanager;

public enum ESFAFragTags implements IEnum{
    /**
     * DASHBOARD_NAVIGATION and HOME_NAVIGATION share the title "Mobile DMS", just as
     * BILLING_ADD_PRODUCT, BILLING and BILLING_LIST share "Billing", so looking up a constant from
     * a title string would be ambiguous.
     */
    DASHBOARD_NAVIGATION("Mobile DMS"),
    HOME_NAVIGATION("Mobile DMS"),
    SETTINGS("Settings"),
    LANGUAGE("Language"),
    FAQ("FAQ"),
    ABOUT_US("About Us"),
    CHANGE_PASSWORD("Change Password"),
    SYNC("Sync"),
    NEW_OUTLET("New Outlet"),
    NEW_OUTLET_LIST("Add Retailer"),
    RETAILER_COLLECTION_DETAIL("Collection Detail"),
    RETAILER_COLLECTION("Collection"),
    ORDER_SUMMARY("Order Summary"),
    MESSAGES("Messages"),
    PURCHASE_ORDER_BOOKING("Purchase Order"),
    PURCHASE_ORDER_BOOKING_SUMMARY("Order Summary"),

    DIST_PURCHASE_RECEIPT("Purchase Receipts"),
    PURCHASE_RECEIPT_LINE_ITEMS("Purchase Receipt Detail"),
    OPENING_STOCK("Opening Stock"),
    OPENING_STOCK_SUMMARY("Opening Stock Summary"),
    MASTER("Master"),
    BEAT_INFO("Beat Info"),
    BANK_INFO("Bank Info"),
    SHIPPING_INFO("Address Info"),
    NEW_SALESMAN_LIST_MASTER("New Salesman List"),
    ROUTE_COVERAGE_PLAN("Route Coverage Plan"),
    ROUTE_COVERAGE("Route Coverage"),
    CUSTOMER_ROUTE_SEQUENCING("Customer Route Sequencing"),
    TRANSACTION("Transaction"),
    PENDING_COLLECTION("Pending Collection"),
    LOGISTIC_MATERIAL("Logistic Material"),
    BILLING_ADD_PRODUCT("Billing"),
    PRINTER_SETTING("Printer Setting"),
    OUTLET_VISIT("Retailer Visit"),
    BILLING("Billing"),
    BILLING_LINE_LEVEL_SUMMARY("Billing Summary"),
    BILLING_PREVIEW("Billing Preview"),
    BILLING_LIST("Billing"),
    SALES_RETURN("Sales Return - W/O Reference"),
    SALES_RETURN_SUMMARY("Sales Return Summary"),
    ORDER_BOOKING_SUMMARY("Order Booking"),
    MANUAL_CLAIMS("Manual Claim"),
    STOCK_ADJUSTMENT("Stock Adjustment"),
    REPORT_MENU_FRAGMENT("Reports"),
    NEW_OPENING_STOCK("Opening Stock"),
    NEW_OPENING_STOCK_SUMMARY("Opening Stock Summary"),
    SALES_RETURN_LIST("Sales Return"),
    CUSTOMER_ROUTE_ASSIGNING("Customer Route Assigning"),
    BATCH_TRANSFER("Batch Transfer"),
    BATCH_TRANSFER_SUMMARY("Batch Transfer Summary"),
    CODE_GENERATOR("Counter Setting"),
    CLOSING_STOCK_SUMMARY("Closing Stock Summary"),
    CLOSING_STOCK("Closing Stock"),
    OUTSTANDING_COLLECTION("Outstanding"),
    BILLING_DECLARATION_CONTENT("Bill Declaration"),

    STOCK_MANAGEMENT("Stock Management");
    ;


    private int id;
    private String value;

    /**
     * Enum constructors are implicitly private, and each constant above passes its title here
     * exactly once, when the enum class initializes.
     */
    ESFAFragTags(String title) {
        this.value = title;
    }

    /**
     * Returns the title given in the constant's declaration; for example, SYNC yields "Sync".
     */
    public String getValue() {
        return this.value;
    }
}
