/*
 * Result payload whose fields Gson fills from JSON.
 */
package com.torbeza.gwmsmobileapp.apimodals.lot;

import com.google.gson.annotations.SerializedName;

public class LotNoRes {

	/**
	 * Kept as a boxed Long, so it is null when the key is absent; unboxing it then throws
	 * NullPointerException.
	 */
	@SerializedName("highest_ln")
	private Long highestLn;

	@SerializedName("status")
	private String status;

	@SerializedName("error")
	private String error;

	public Long getHighestLn() {
		return highestLn;
	}

	public String getStatus() {
		return status;
	}

	public String getError() {
		return error;
	}
}
