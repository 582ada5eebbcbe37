/*
 * Request payload for generating a lot number, built only through setters and read only by Gson
 * when it serializes under the annotated keys. Any field left unset stays null, and Gson's default
 * settings omit null fields from the output.
 */
package com.torbeza.gwmsmobileapp.apimodals.lot;

import com.google.gson.annotations.SerializedName;

public class LotNoReqData {

	/**
	 * The key is capitalised as "DeviceIpAddress", unlike the lowercase keys around it.
	 */
	@SerializedName("DeviceIpAddress")
	private String deviceIpAddress;

	@SerializedName("licensekey")
	private String licensekey;

	@SerializedName("wsCallFrom")
	private String wsCallFrom;

	@SerializedName("userrole")
	private String userrole;

	@SerializedName("password")
	private String password;

	@SerializedName("version")
	private String version;

	@SerializedName("location")
	private String location;

	@SerializedName("userid")
	private String userid;

	@SerializedName("webservicedebug")
	private String webservicedebug;

	/**
	 * The product id is text here, so an int id such as 42 from ProductdetailItem has to be
	 * converted to "42" before it is set.
	 */
	@SerializedName("productid")
	private String productid;

	@SerializedName("username")
	private String username;



	public void setPassword(String password){
		this.password = password;
	}


	public void setProductid(String productid){
		this.productid = productid;
	}


	public void setLocation(String location){
		this.location = location;
	}


	public void setUserrole(String userrole){
		this.userrole = userrole;
	}


	public void setDeviceIpAddress(String deviceIpAddress){
		this.deviceIpAddress = deviceIpAddress;
	}


	public void setUserid(String userid){
		this.userid = userid;
	}


	public void setVersion(String version){
		this.version = version;
	}

	public void setLicensekey(String licensekey){
		this.licensekey = licensekey;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public void setWsCallFrom(String wsCallFrom){
		this.wsCallFrom = wsCallFrom;
	}

	public void setWebservicedebug(String webservicedebug){
		this.webservicedebug = webservicedebug;
	}

}
