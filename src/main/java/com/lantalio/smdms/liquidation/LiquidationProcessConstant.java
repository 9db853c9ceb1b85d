/*
 * Holds the two shared string codes REG and LIQ as constants.
 */
package com.lantalio.smdms.liquidation;

public class LiquidationProcessConstant {
    public static final String REG = "REG";
    public static final String LIQ = "LIQ";


}
