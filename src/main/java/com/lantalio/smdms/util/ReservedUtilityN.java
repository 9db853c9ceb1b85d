/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.lantalio.smdms.util;

public abstract class ReservedUtilityN {
}
