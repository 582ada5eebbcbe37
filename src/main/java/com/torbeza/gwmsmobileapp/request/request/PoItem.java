/*
 * Gson data holder for one entry of the po list kept by ProductsItem. Each private field maps to a
 * JSON key through @SerializedName. Each field is read or written only through getters and setters
 * that assign or return it directly, with no checks or derived values. Lot details nest as a list
 * of LotData, and serial data as a list of CSNItem plus a list of strings. The boxed Boolean flags
 * can be null, unlike the primitive hascaseserialnumber, and three fields typed Object take any
 * value.
 */
package com.torbeza.gwmsmobileapp.request.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoItem{
	@SerializedName("barcode")
	private String barcode;
	@SerializedName("isappend")
	private String isappend = "false";
	@SerializedName("ponum")
	private String ponum;
	/**
	 * An int can't be null, so an unset quantity or scanqty is written as 0 rather than left out.
	 */
	@SerializedName("quantity")
	private int quantity;
	@SerializedName("scanqty")
	private int scanqty;
	@SerializedName("lot_data")
	private List<LotData> lotData;
	@SerializedName("iprid")
	private String iprid;
	@SerializedName("productnum")
	private String productNum;
	@SerializedName("productid")
	private String productId;
	/**
	 * Kept as a String, not a number, matching the String type that ProductsItem gives the same
	 * casebarcode_qty key.
	 */
	@SerializedName("casebarcode_qty")
	private String caseBVarcodeQty;
	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber;

	@SerializedName("CSN")
	private List<CSNItem> cSN;
	@SerializedName("has_lot_number")
	private Boolean hasLotNumber;
	@SerializedName("sequence_no")
	private String sequenceNo;
	@SerializedName("onlySN")
	private List<String> onlySN;
	@SerializedName("has_serial_number")
	private Boolean hasSerialNumber;
	@SerializedName("cf_has_case_serial_number")
	private Boolean cfHasCaseSerialNumber;

	/**
	 * Typed Object, so Gson writes whatever runtime value is stored; when parsing, a JSON number
	 * becomes a Double by default and a JSON object becomes a map.
	 */
	@SerializedName("stid")
	private Object stid;

	@SerializedName("stnum")
	private Object stnum;
	@SerializedName("storetransferlogid")
	private Object storetransferlogid;

	public Boolean getHasSerialNumber() {
		return hasSerialNumber;
	}

	public void setHasSerialNumber(Boolean hasSerialNumber) {
		this.hasSerialNumber = hasSerialNumber;
	}

	public Boolean getCfHasCaseSerialNumber() {
		return cfHasCaseSerialNumber;
	}

	public void setCfHasCaseSerialNumber(Boolean cfHasCaseSerialNumber) {
		this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
	}

	public String getCaseBVarcodeQty() {
		return caseBVarcodeQty;
	}

	public void setCaseBVarcodeQty(String caseBVarcodeQty) {
		this.caseBVarcodeQty = caseBVarcodeQty;
	}

	public List<CSNItem> getcSN() {
		return cSN;
	}

	public void setcSN(List<CSNItem> cSN) {
		this.cSN = cSN;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this item.
	 */
	public List<LotData> getLotData() {
		return lotData;
	}

	public void setLotData(List<LotData> lotData) {
		this.lotData = lotData;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getProductNum() {
		return productNum;
	}

	public void setProductNum(String productNum) {
		this.productNum = productNum;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Boolean getHasLotNumber() {
		return hasLotNumber;
	}

	public void setHasLotNumber(Boolean hasLotNumber) {
		this.hasLotNumber = hasLotNumber;
	}


	public List<String> getOnlySN() {
		return onlySN;
	}

	public void setHascaseserialnumber(boolean hascaseserialnumber) {
		this.hascaseserialnumber = hascaseserialnumber;
	}

	public boolean isHascaseserialnumber() {
		return hascaseserialnumber;
	}
	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setStoretransferlogid(Object storetransferlogid){
		this.storetransferlogid = storetransferlogid;
	}


	public Object getStoretransferlogid(){
		return storetransferlogid;
	}

	public void setIsappend(String isappend){
		this.isappend = isappend;
	}

	public String getIsappend(){
		return isappend;
	}

	public void setPonum(String ponum){
		this.ponum = ponum;
	}

	public String getPonum(){
		return ponum;
	}

	public void setStid(Object stid){
		this.stid = stid;
	}

	public Object getStid(){
		return stid;
	}

	public void setIprid(String iprid){
		this.iprid = iprid;
	}

	public String getIprid(){
		return iprid;
	}

	public void setOnlySN(List<String> onlySN){
		this.onlySN = onlySN;
	}

	public void setScanqty(int scanqty){
		this.scanqty = scanqty;
	}

	public int getScanqty(){
		return scanqty;
	}

	public void setSequenceNo(String sequenceNo){
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo(){
		return sequenceNo;
	}

	public void setStnum(Object stnum){
		this.stnum = stnum;
	}

	public Object getStnum(){
		return stnum;
	}

	public List<CSNItem> getCSN() {
		return this.cSN;
	}

	public void setCSN(List<CSNItem> cSNItem) {
		this.cSN = cSNItem;
	}

}
