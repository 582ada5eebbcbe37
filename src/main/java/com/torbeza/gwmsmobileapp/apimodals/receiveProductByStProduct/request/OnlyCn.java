/*
 * Gson-mapped pair of a lot number string and an integer quantity, with the same JSON keys and
 * shape as LotData; an unset qty is sent as 0.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request;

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
