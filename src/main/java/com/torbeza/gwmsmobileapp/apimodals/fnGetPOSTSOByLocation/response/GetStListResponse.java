/*
 * Holds the reply that Gson fills from JSON: a record count, a list of StDataItem rows, a status
 * string and a list of SoSource entries, each bound to the key named in its @SerializedName. The
 * accessors only store and return these references.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response;

import com.torbeza.gwmsmobileapp.apimodals.ppv.response.SoSource;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStListResponse {

	/**
	 * Stays 0 when the reply omits the key, since an int cannot be null; the list and string
	 * fields stay null instead.
	 */
	@SerializedName("totalrecord")
	private int totalrecord;

	@SerializedName("stdata")
	private List<StDataItem> stdata;

	@SerializedName("status")
	private String status;

	@SerializedName("so_source")
	private List<SoSource> soSource;

	public void setTotalrecord(int totalrecord){
		this.totalrecord = totalrecord;
	}

	public int getTotalrecord(){
		return totalrecord;
	}

	public List<StDataItem> getStdata(){
		return stdata;
	}

	public void setStdata(List<StDataItem> stdata){
		this.stdata = stdata;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public List<SoSource> getSoSource() {
		return soSource;
	}

	public void setSoSource(List<SoSource> soSource) {
		this.soSource = soSource;
	}
}
