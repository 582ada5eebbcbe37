/*
 * Outer request envelope that Gson serializes as an object whose single key "fnGenerateLN" holds
 * the call wrapper.
 */
package com.torbeza.gwmsmobileapp.apimodals.lot;

import com.google.gson.annotations.SerializedName;

public class GetLotNumberReq {

	@SerializedName("fnGenerateLN")
	private FnGenerateLN fnGenerateLN;

	public GetLotNumberReq(FnGenerateLN fnGenerateLN){
		this.fnGenerateLN = fnGenerateLN;
	}

	public FnGenerateLN getFnGenerateLN() {
		return fnGenerateLN;
	}
}
