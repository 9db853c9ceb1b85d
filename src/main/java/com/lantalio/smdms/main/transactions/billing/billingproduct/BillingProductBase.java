/*
 * Declares an abstract base type for billing products; it has no members.
 */
package com.lantalio.smdms.main.transactions.billing.billingproduct;

public abstract class BillingProductBase
{
}
