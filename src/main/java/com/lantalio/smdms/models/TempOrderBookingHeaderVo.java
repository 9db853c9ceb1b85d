/*
 * Extends OrderBookingModel with a nested list of detail rows and two single-letter flag strings.
 * The list and both flags are read from and written to JSON by Gson.
 */
package com.lantalio.smdms.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempOrderBookingHeaderVo extends OrderBookingModel
{
	/**
	 * Stays null until it is set or deserialized, so check for null before iterating. Gson maps it
	 * to the JSON key tempOrderBookingDetailsEntitiesList instead of the field name.
	 */
	@Expose
	@SerializedName("tempOrderBookingDetailsEntitiesList")
	private List<TempOrderBookingDetailsVo> tempOrderBookingDetailsVos = null;

	private String allocatedFlag = "N", liquidation = "N";

	public String getAllocatedFlag()
	{
		return allocatedFlag;
	}

	public String getLiquidation()
	{
		return liquidation;
	}

	public List<TempOrderBookingDetailsVo> getTempOrderBookingDetailsVos()
	{
		return tempOrderBookingDetailsVos;
	}

	public void setAllocatedFlag(String allocatedFlag)
	{
		this.allocatedFlag = allocatedFlag;
	}

	public void setLiquidation(String liquidation)
	{
		this.liquidation = liquidation;
	}

	public void setTempOrderBookingDetailsVos(List<TempOrderBookingDetailsVo> tempOrderBookingDetailsVos)
	{
		this.tempOrderBookingDetailsVos = tempOrderBookingDetailsVos;
	}
}
