/*
 * Wraps the request payload under "data"; when read back from a reply, Gson fills the result under
 * "response".
 */
package com.torbeza.gwmsmobileapp.apimodals.lot;

import com.google.gson.annotations.SerializedName;

public class FnGenerateLN {

	@SerializedName("data")
	private LotNoReqData lotNoReqData;

	@SerializedName("response")
	private Response response;

	public FnGenerateLN(LotNoReqData lotNoReqData){
		this.lotNoReqData = lotNoReqData;
	}


	public Response getResponse() {
		return response;
	}
}
