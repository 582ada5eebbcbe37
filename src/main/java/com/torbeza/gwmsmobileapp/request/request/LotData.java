/*
 * Holds one lot entry for Gson: a lot number string and an integer quantity, mapped to the JSON
 * keys lot_number and qty.
 */
package com.torbeza.gwmsmobileapp.request.request;

import com.google.gson.annotations.SerializedName;

public class LotData{

	@SerializedName("lot_number")
	private String lotNumber;

	@SerializedName("qty")
	private int qty;

	public String getLotNumber(){
		return lotNumber;
	}

	public void setLotNumber(String lotno) {
		this.lotNumber = lotno;
	}

	public int getQty(){
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}
}
