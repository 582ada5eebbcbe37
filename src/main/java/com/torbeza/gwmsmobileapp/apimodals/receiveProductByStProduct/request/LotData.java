/*
 * Gson-mapped lot entry pairing a lot number string with an integer quantity; StItem carries a
 * list of these under the "lot_data" key.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request;

import com.google.gson.annotations.SerializedName;

public class LotData{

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
