/*
 * Outer reply envelope: Gson fills its "fnGenerateLN" key from the response JSON.
 */
package com.torbeza.gwmsmobileapp.apimodals.lot;

import com.google.gson.annotations.SerializedName;

public class GetLotNumberRes {

	@SerializedName("fnGenerateLN")
	private FnGenerateLN fnGenerateLN;

	public FnGenerateLN getFnGenerateLN() {
		return fnGenerateLN;
	}
}
