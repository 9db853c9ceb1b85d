/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.lantalio.smdms.main;

public abstract class MarkerPhiHolder {
}
