/*
 * Declares an empty abstract base type for the purchase invoice report adapters.
 */
package com.lantalio.smdms.main.reports.purchaseinvoicereport.adapter;

public abstract class PurchaseInvoiceReportAdapterBase {
}
