/*
 * Holds a lot number string and an integer quantity under the JSON keys lot_number and qty, the
 * same shape as LotData but a separate type.
 */
package com.torbeza.gwmsmobileapp.request.request;

import com.google.gson.annotations.SerializedName;

public class OnlyCn{

	@SerializedName("lot_number")
	private String lotNumber;

	@SerializedName("qty")
	private int qty;

	public String getLotNumber(){
		return lotNumber;
	}

	public void setLotNumber(String lotNumber) {
		this.lotNumber = lotNumber;
	}

	public int getQty(){
		return qty;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}
}
