/*
 * Describes one product returned by the service, filled by Gson from the annotated JSON keys, with
 * nested lists of ProductlocationsItem and StlistItem entries. Most values stay as strings exactly
 * as received. getBarcodeqtyAsInt turns the barcode quantity into a number on demand and falls
 * back to 1 when it cannot.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.response;

import com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response.ProductlocationsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProForProStReceiveResponse{
	/**
	 * Has no annotation, so Gson uses the field name barcode itself as the JSON key.
	 */
	private String barcode;
	@SerializedName("barcodeqty")
	private String barcodeqty;
	/**
	 * Typed int, unlike barcodeqty, so a missing key leaves 0 and the JSON value must be readable
	 * as a number.
	 */
	@SerializedName("casebarcode_qty")
	private int casebarcodeQty;
	@SerializedName("cf_has_case_serial_number")
	private String cfHasCaseSerialNumber;
	@SerializedName("has_serial_number")
	private String hasSerialNumber;
	@SerializedName("has_lot_number")
	private String hasLotNumber;
	@SerializedName("linecode")
	private String linecode;
	@SerializedName("manufactures_pop_code")
	private String manufacturesPopCode;
	/**
	 * Typed Object, so Gson keeps whatever JSON shape arrives here, such as a map, list, string or
	 * number, and callers must check the runtime type before using it.
	 */
	@SerializedName("product_default_location")
	private Object productDefaultLocation;
	@SerializedName("productid")
	private String productid;
	/**
	 * Stays null when the response has no productlocations key, rather than becoming an empty
	 * list.
	 */
	@SerializedName("productlocations")
	private List<ProductlocationsItem> productlocations;
	@SerializedName("productnum")
	private String productnum;
	@SerializedName("status")
	private String status;
	/**
	 * Each element is a StlistItem, whose own quantities are also mostly strings.
	 */
	@SerializedName("stlist")
	private List<StlistItem> stlist;

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public void setCfHasCaseSerialNumber(String cfHasCaseSerialNumber){
		this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
	}

	public String getCfHasCaseSerialNumber(){
		return cfHasCaseSerialNumber;
	}

	public void setLinecode(String linecode){
		this.linecode = linecode;
	}

	public String getLinecode(){
		return linecode;
	}

	public List<StlistItem> getStlist() {
		return stlist;
	}

	public void setStlist(List<StlistItem> stlist) {
		this.stlist = stlist;
	}

	public void setBarcodeqty(String barcodeqty){
		this.barcodeqty = barcodeqty;
	}

	public String getBarcodeqty(){
		return barcodeqty;
	}

	/**
	 * Parses barcodeqty again on each call: "24" gives 24, while null, "" or "2.5" make parseInt
	 * throw, so the stack trace is printed and 1 is returned. A caller therefore cannot tell a
	 * real quantity of 1 from text that failed to parse.
	 */
	public int getBarcodeqtyAsInt(){
		try{
			return Integer.parseInt(barcodeqty);
		}catch (Exception e){
			e.printStackTrace();
			return 1;
		}
	}

	public void setProductlocations(List<ProductlocationsItem> productlocations){
		this.productlocations = productlocations;
	}

	public List<ProductlocationsItem> getProductlocations(){
		return productlocations;
	}

	public void setProductid(String productid){
		this.productid = productid;
	}

	public String getProductid(){
		return productid;
	}

	public void setManufacturesPopCode(String manufacturesPopCode){
		this.manufacturesPopCode = manufacturesPopCode;
	}

	public String getManufacturesPopCode(){
		return manufacturesPopCode;
	}

	public void setProductDefaultLocation(Object productDefaultLocation){
		this.productDefaultLocation = productDefaultLocation;
	}

	public Object getProductDefaultLocation(){
		return productDefaultLocation;
	}

	public void setProductnum(String productnum){
		this.productnum = productnum;
	}

	public String getProductnum(){
		return productnum;
	}

	public void setHasSerialNumber(String hasSerialNumber){
		this.hasSerialNumber = hasSerialNumber;
	}

	public String getHasSerialNumber(){
		return hasSerialNumber;
	}

	public void setCasebarcodeQty(int casebarcodeQty){
		this.casebarcodeQty = casebarcodeQty;
	}

	public int getCasebarcodeQty(){
		return casebarcodeQty;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHasLotNumber() {
		return hasLotNumber;
	}

	public void setHasLotNumber(String hasLotNumber) {
		this.hasLotNumber = hasLotNumber;
	}
}
