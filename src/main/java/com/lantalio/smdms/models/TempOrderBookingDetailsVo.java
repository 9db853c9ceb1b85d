/*
 * Element type of TempOrderBookingHeaderVo's detail list; it adds nothing to OrderBookingModel.
 */
package com.lantalio.smdms.models;

public class TempOrderBookingDetailsVo extends OrderBookingModel
{
}
