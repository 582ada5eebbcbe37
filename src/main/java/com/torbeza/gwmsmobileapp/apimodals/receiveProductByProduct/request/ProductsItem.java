/*
 * Gson-mapped product entry of a receive-by-product request. It holds identifiers, barcode and
 * line data, tracking flags and counts, plus a po list of PoItem objects. Most fields are typed
 * Object, so their JSON shape follows whatever value is set rather than the class. quantity, plid
 * and scanqty are primitive ints, two flags are primitive booleans, and hasLotNumber is a Boolean.
 * No member holds logic beyond plain get and set.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByProduct.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem{

	/**
	 * String-typed, so the value is written quoted; its accessors are getCaseBarcodeWty and
	 * setCaseBarcodeWty.
	 */
	@SerializedName("casebarcode_qty")
	private String caseBarcodeQty;

	/**
	 * Object here, while PoItem types the same key as List<CSNItem>. An array Gson reads into this
	 * field comes back as a generic list of maps, not CSNItem instances.
	 */
	@SerializedName("CSN")
	private Object cSN;

	/**
	 * Primitive, so an absent key reads as false; has_lot_number at the bottom is a Boolean and
	 * reads as null instead.
	 */
	@SerializedName("has_serial_number")
	private boolean hasSerialNumber;

	@SerializedName("linecode")
	private String linecode;

	/**
	 * Like the other Object fields, Gson reads a JSON number here as a Double and a string as a
	 * String. Callers must check the runtime type before casting, and output takes the form of
	 * whatever was set.
	 */
	@SerializedName("barcodeqty")
	private Object barcodeqty;

	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber;

	@SerializedName("productid")
	private String productid;

	@SerializedName("productnum")
	private String productnum;

	@SerializedName("received_quantity")
	private Object receivedQuantity;

	@SerializedName("products")
	private Object products;

	@SerializedName("producttype")
	private Object producttype;

	@SerializedName("stnum")
	private Object stnum;

	@SerializedName("orderd_quantity")
	private Object orderdQuantity;

	@SerializedName("barcodetype")
	private Object barcodetype;

	@SerializedName("barcode")
	private String barcode;

	@SerializedName("st")
	private Object st;

	@SerializedName("existingproducttype")
	private Object existingproducttype;

	/**
	 * quantity, plid and scanqty are primitive ints: each is 0 when its key is missing and is
	 * always written, since a primitive cannot be null.
	 */
	@SerializedName("quantity")
	private int quantity;

	@SerializedName("plid")
	private int plid;

	@SerializedName("isduplicate_combined_receive")
	private Object isduplicateCombinedReceive;

	@SerializedName("isupdate_orderqty")
	private Object isupdateOrderqty;

	/**
	 * Object here, while PoItem declares isappend as a String defaulting to "false"; this one has
	 * no initializer and stays null until set.
	 */
	@SerializedName("isappend")
	private Object isappend;

	/**
	 * Object, whereas PoItem types onlySN as List<String>, so the two levels may carry different
	 * shapes under the same key.
	 */
	@SerializedName("onlySN")
	private Object onlySN;

	@SerializedName("backorder_cancel")
	private Object backorderCancel;

	@SerializedName("storetransferlogid")
	private Object storetransferlogid;

	@SerializedName("qty_received")
	private Object qtyReceived;

	@SerializedName("ponum")
	private Object ponum;

	@SerializedName("iprid")
	private Object iprid;

	@SerializedName("scanqty")
	private int scanqty;

	@SerializedName("sequence_no")
	private Object sequenceNo;

	/**
	 * The only typed list in the class, so Gson builds real PoItem objects here, each with its own
	 * lot_data, CSN and onlySN lists.
	 */
	@SerializedName("po")
	private List<PoItem> po;

	@SerializedName("existingproductid")
	private Object existingproductid;

	@SerializedName("has_lot_number")
	private Boolean hasLotNumber;

	/**
	 * Accessor pair for caseBarcodeQty, which Gson maps to casebarcode_qty.
	 */
	public String getCaseBarcodeWty() {
		return caseBarcodeQty;
	}

	public void setCaseBarcodeWty(String caseBarcodeQty) {
		this.caseBarcodeQty = caseBarcodeQty;
	}

	/**
	 * Same field as getCSN and setCSN further down; a write through either pair replaces the value
	 * seen by both.
	 */
	public Object getcSN() {
		return cSN;
	}

	public void setcSN(Object cSN) {
		this.cSN = cSN;
	}

	public boolean isHasSerialNumber() {
		return hasSerialNumber;
	}

	public void setHasSerialNumber(boolean hasSerialNumber) {
		this.hasSerialNumber = hasSerialNumber;
	}

	public void setLinecode(String linecode){
		this.linecode = linecode;
	}

	public String getLinecode(){
		return linecode;
	}

	public void setBarcodeqty(Object barcodeqty){
		this.barcodeqty = barcodeqty;
	}

	public Object getBarcodeqty(){
		return barcodeqty;
	}

	public void setHascaseserialnumber(boolean hascaseserialnumber){
		this.hascaseserialnumber = hascaseserialnumber;
	}

	public boolean isHascaseserialnumber(){
		return hascaseserialnumber;
	}

	public void setProductid(String productid){
		this.productid = productid;
	}

	public String getProductid(){
		return productid;
	}

	public void setProductnum(String productnum){
		this.productnum = productnum;
	}

	public String getProductnum(){
		return productnum;
	}

	public void setReceivedQuantity(Object receivedQuantity){
		this.receivedQuantity = receivedQuantity;
	}

	public Object getReceivedQuantity(){
		return receivedQuantity;
	}

	public void setProducts(Object products){
		this.products = products;
	}

	public Object getProducts(){
		return products;
	}

	public void setProducttype(Object producttype){
		this.producttype = producttype;
	}

	public Object getProducttype(){
		return producttype;
	}

	public void setStnum(Object stnum){
		this.stnum = stnum;
	}

	public Object getStnum(){
		return stnum;
	}

	public void setOrderdQuantity(Object orderdQuantity){
		this.orderdQuantity = orderdQuantity;
	}

	public Object getOrderdQuantity(){
		return orderdQuantity;
	}

	public void setBarcodetype(Object barcodetype){
		this.barcodetype = barcodetype;
	}

	public Object getBarcodetype(){
		return barcodetype;
	}

	public void setBarcode(String barcode){
		this.barcode = barcode;
	}

	public String getBarcode(){
		return barcode;
	}

	public void setCSN(Object cSN){
		this.cSN = cSN;
	}

	public Object getCSN(){
		return cSN;
	}

	public void setSt(Object st){
		this.st = st;
	}

	public Object getSt(){
		return st;
	}

	public void setExistingproducttype(Object existingproducttype){
		this.existingproducttype = existingproducttype;
	}

	public Object getExistingproducttype(){
		return existingproducttype;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setPlid(int plid){
		this.plid = plid;
	}

	public int getPlid(){
		return plid;
	}

	public void setIsduplicateCombinedReceive(Object isduplicateCombinedReceive){
		this.isduplicateCombinedReceive = isduplicateCombinedReceive;
	}

	public Object getIsduplicateCombinedReceive(){
		return isduplicateCombinedReceive;
	}

	public void setIsupdateOrderqty(Object isupdateOrderqty){
		this.isupdateOrderqty = isupdateOrderqty;
	}

	public Object getIsupdateOrderqty(){
		return isupdateOrderqty;
	}

	public void setIsappend(Object isappend){
		this.isappend = isappend;
	}

	public Object getIsappend(){
		return isappend;
	}

	public void setOnlySN(Object onlySN){
		this.onlySN = onlySN;
	}

	public Object getOnlySN(){
		return onlySN;
	}

	public void setBackorderCancel(Object backorderCancel){
		this.backorderCancel = backorderCancel;
	}

	public Object getBackorderCancel(){
		return backorderCancel;
	}

	public void setStoretransferlogid(Object storetransferlogid){
		this.storetransferlogid = storetransferlogid;
	}

	public Object getStoretransferlogid(){
		return storetransferlogid;
	}

	public void setQtyReceived(Object qtyReceived){
		this.qtyReceived = qtyReceived;
	}

	public Object getQtyReceived(){
		return qtyReceived;
	}

	public void setPonum(Object ponum){
		this.ponum = ponum;
	}

	public Object getPonum(){
		return ponum;
	}

	public void setIprid(Object iprid){
		this.iprid = iprid;
	}

	public Object getIprid(){
		return iprid;
	}

	public void setScanqty(int scanqty){
		this.scanqty = scanqty;
	}

	public int getScanqty(){
		return scanqty;
	}

	public void setSequenceNo(Object sequenceNo){
		this.sequenceNo = sequenceNo;
	}

	public Object getSequenceNo(){
		return sequenceNo;
	}

	/**
	 * Stores the caller's list reference without copying, so entries added to that list afterwards
	 * change what this object serializes.
	 */
	public void setPo(List<PoItem> po) {
		this.po = po;
	}

	public List<PoItem> getPo() {
		return po;
	}

	public void setExistingproductid(Object existingproductid){
		this.existingproductid = existingproductid;
	}

	public Object getExistingproductid(){
		return existingproductid;
	}

	/**
	 * Returns the wrapper, which is null when has_lot_number was absent, so unboxing it without a
	 * check throws NullPointerException.
	 */
	public Boolean getHasLotNumber() { return hasLotNumber; }

	public void setHasLotNumber(Boolean hasLotNumber) { this.hasLotNumber = hasLotNumber; }
}
