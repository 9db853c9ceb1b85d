/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.lantalio.smdms.main.retailervisit.adapter;

public abstract class VisitAdapterBase {
}
