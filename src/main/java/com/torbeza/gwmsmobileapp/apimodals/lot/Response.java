/*
 * Reply part of the call.
 */
package com.torbeza.gwmsmobileapp.apimodals.lot;

import com.google.gson.annotations.SerializedName;

public class Response {

	@SerializedName("data")
	private LotNoRes lotNoRes;

	/**
	 * A primitive boolean, so a missing "data_found" key reads as false; getData returns null when
	 * the "data" key is absent.
	 */
	@SerializedName("data_found")
	private boolean dataFound;

	@SerializedName("status")
	private String status;

	public LotNoRes getData() {
		return lotNoRes;
	}

	public boolean isDataFound() {
		return dataFound;
	}

	public String getStatus() {
		return status;
	}
}
