/*
 * An empty abstract class with no fields or methods for subclasses.
 */
package com.lantalio.smdms.main.transactions.billing.billingsummary;

public abstract class BillingSummaryBase {
}
