/*
 * Declares an abstract class whose static initialize method does nothing.
 */
package com.lantalio.smdms.util;

public abstract class ReservedUtilityR {

    public static void initialize() {
    }
}
