/*
 * Describes one product line of a ReceiveProByProRequest, serialized by Gson under the
 * @SerializedName keys. Its po list holds PoItem entries, which in turn hold lot and CSN detail,
 * so one request nests three levels of objects. Most fields are typed Object, so each JSON value
 * keeps whatever shape the server or caller gives it. The int and boolean fields always carry a
 * concrete value.
 */
package com.torbeza.gwmsmobileapp.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem{

	/**
	 * For every Object field in this class, Gson reads a JSON number as a Double, text as a
	 * String, an array as a List and an object as a map. On output it writes the runtime type of
	 * whatever was stored, so an Integer given to a setter goes out as a JSON integer.
	 */
	@SerializedName("backorder_cancel")
	private Object backorderCancel;

	@SerializedName("barcode")
	private String barcode;

	@SerializedName("barcodeqty")
	private Object barcodeqty;

	@SerializedName("barcodetype")
	private Object barcodetype;

	/**
	 * Typed Object here, while PoItem types its own CSN as List<CSNItem>, so a JSON array read
	 * into this field becomes a raw List of maps, not CSNItem instances.
	 */
	@SerializedName("CSN")
	private Object cSN;
	/**
	 * Primitive boolean, so an unset flag is sent as false rather than omitted.
	 */
	@SerializedName("has_serial_number")
	private boolean hasSerialNumber;
	public boolean isHasSerialNumber() {
		return hasSerialNumber;
	}

	public void setHasSerialNumber(boolean hasSerialNumber) {
		this.hasSerialNumber = hasSerialNumber;
	}
	/**
	 * getCaseBarcodeWty and setCaseBarcodeWty are the accessors for caseBarcodeQty, the value
	 * under the casebarcode_qty key.
	 */
	public String getCaseBarcodeWty() {
		return caseBarcodeQty;
	}

	public void setCaseBarcodeWty(String caseBarcodeQty) {
		this.caseBarcodeQty = caseBarcodeQty;
	}

	@SerializedName("casebarcode_qty")
	private String caseBarcodeQty;


	/**
	 * getcSN/setcSN and getCSN/setCSN share the one cSN field, so the two pairs can be used
	 * interchangeably.
	 */
	public Object getcSN() {
		return cSN;
	}

	public void setcSN(Object cSN) {
		this.cSN = cSN;
	}


	@SerializedName("existingproductid")
	private Object existingproductid;

	@SerializedName("existingproducttype")
	private Object existingproducttype;

	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber;

	public void setLinecode(String linecode){
		this.linecode = linecode;
	}

	public String getLinecode(){
		return linecode;
	}

	@SerializedName("linecode")
	private String linecode;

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

	@SerializedName("iprid")
	private Object iprid;

	@SerializedName("isappend")
	private Object isappend;

	@SerializedName("isduplicate_combined_receive")
	private Object isduplicateCombinedReceive;

	@SerializedName("isupdate_orderqty")
	private Object isupdateOrderqty;

	@SerializedName("onlySN")
	private Object onlySN;

	@SerializedName("orderd_quantity")
	private Object orderdQuantity;

	/**
	 * plid, quantity and scanqty are ints, so they start at 0 and are always present in the
	 * output; a missing or null JSON value leaves them at 0.
	 */
	@SerializedName("plid")
	private int plid;

	/**
	 * Holds the nested PoItem entries; setPo stores the given list itself, so later edits to that
	 * list show up in the serialized request.
	 */
	@SerializedName("po")
	private List<PoItem> po;

	@SerializedName("ponum")
	private Object ponum;

	@SerializedName("productid")
	private String productid;

	@SerializedName("productnum")
	private String productnum;

	/**
	 * Typed Object, unlike the outer request's products list of ProductsItem, so anything nested
	 * here is read back as raw lists and maps.
	 */
	@SerializedName("products")
	private Object products;

	@SerializedName("producttype")
	private Object producttype;

	@SerializedName("qty_received")
	private Object qtyReceived;

	@SerializedName("quantity")
	private int quantity;
	public Boolean getHasLotNumber() {
		return hasLotNumber;
	}

	public void setHasLotNumber(Boolean hasLotNumber) {
		this.hasLotNumber = hasLotNumber;
	}
	/**
	 * A Boolean wrapper, unlike hasSerialNumber, so it can be null; a default-configured Gson then
	 * drops the has_lot_number key from the output instead of sending false.
	 */
	@SerializedName("has_lot_number")
	private Boolean hasLotNumber;

	@SerializedName("received_quantity")
	private Object receivedQuantity;

	@SerializedName("scanqty")
	private int scanqty;

	/**
	 * sequence_no is Object here but String in PoItem, so a numeric value read into this field
	 * comes back as a Double.
	 */
	@SerializedName("sequence_no")
	private Object sequenceNo;

	@SerializedName("st")
	private Object st;

	@SerializedName("stnum")
	private Object stnum;

	@SerializedName("storetransferlogid")
	private Object storetransferlogid;

	public void setBackorderCancel(Object backorderCancel){
		this.backorderCancel = backorderCancel;
	}

	public Object getBackorderCancel(){
		return backorderCancel;
	}

	public void setBarcode(String barcode){
		this.barcode = barcode;
	}

	public String getBarcode(){
		return barcode;
	}

	public void setBarcodetype(Object barcodetype){
		this.barcodetype = barcodetype;
	}

	public Object getBarcodetype(){
		return barcodetype;
	}

	public void setCSN(Object cSN){
		this.cSN = cSN;
	}

	public Object getCSN(){
		return cSN;
	}

	public void setExistingproductid(Object existingproductid){
		this.existingproductid = existingproductid;
	}

	public Object getExistingproductid(){
		return existingproductid;
	}

	public void setExistingproducttype(Object existingproducttype){
		this.existingproducttype = existingproducttype;
	}

	public Object getExistingproducttype(){
		return existingproducttype;
	}

	public void setIprid(Object iprid){
		this.iprid = iprid;
	}

	public Object getIprid(){
		return iprid;
	}

	public void setIsappend(Object isappend){
		this.isappend = isappend;
	}

	public Object getIsappend(){
		return isappend;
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

	public void setOnlySN(Object onlySN){
		this.onlySN = onlySN;
	}

	public Object getOnlySN(){
		return onlySN;
	}

	public void setOrderdQuantity(Object orderdQuantity){
		this.orderdQuantity = orderdQuantity;
	}

	public Object getOrderdQuantity(){
		return orderdQuantity;
	}

	public void setPlid(int plid){
		this.plid = plid;
	}

	public int getPlid(){
		return plid;
	}

	public void setPo(List<PoItem> po){
		this.po = po;
	}

	public List<PoItem> getPo(){
		return po;
	}

	public void setPonum(Object ponum){
		this.ponum = ponum;
	}

	public Object getPonum(){
		return ponum;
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

	public void setQtyReceived(Object qtyReceived){
		this.qtyReceived = qtyReceived;
	}

	public Object getQtyReceived(){
		return qtyReceived;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setReceivedQuantity(Object receivedQuantity){
		this.receivedQuantity = receivedQuantity;
	}

	public Object getReceivedQuantity(){
		return receivedQuantity;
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

	public void setSt(Object st){
		this.st = st;
	}

	public Object getSt(){
		return st;
	}

	public void setStnum(Object stnum){
		this.stnum = stnum;
	}

	public Object getStnum(){
		return stnum;
	}

	public void setStoretransferlogid(Object storetransferlogid){
		this.storetransferlogid = storetransferlogid;
	}

	public Object getStoretransferlogid(){
		return storetransferlogid;
	}
}
