/*
 * Gson data holder for one product line in the products list of ReceiveProByProRequest. Each
 * private field maps to a JSON key through @SerializedName, and every accessor assigns or returns
 * the field directly, with no validation. The po field nests a list of PoItem, so a product
 * carries its po entries and, through them, their LotData and CSNItem lists. Most fields are typed
 * Object, which leaves the JSON type to the caller. Only barcode, productnum, productid, linecode
 * and casebarcode_qty are Strings; plid, scanqty and quantity are ints, and the two serial flags
 * are primitive booleans.
 */
package com.torbeza.gwmsmobileapp.request.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem{
	@SerializedName("backorder_cancel")
	private Object backorderCancel;

	/**
	 * Object-typed, so whatever value the caller sets is written as its own JSON type; the same
	 * holds for every other Object field here, and parsed numbers arrive as Double by default.
	 */
	@SerializedName("barcodeqty")
	private Object barcodeqty;
	@SerializedName("casebarcode_qty")
	private String caseBarcodeQty;
	/**
	 * Primitive, so an unset flag goes out as false; hasSerialNumber below behaves the same, while
	 * hasLotNumber is a boxed Boolean that can stay null.
	 */
	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber;

	/**
	 * Typed Object here while PoItem types the same CSN key as List<CSNItem>, so any value fits,
	 * and parsing yields Gson's generic list and map types rather than CSNItem objects.
	 */
	@SerializedName("CSN")
	private Object cSN;
	/**
	 * plid, scanqty and quantity are ints and hold 0 when never set.
	 */
	@SerializedName("plid")
	private int plid;
	@SerializedName("scanqty")
	private int scanqty;
	@SerializedName("has_serial_number")
	private boolean hasSerialNumber;

	/**
	 * Also Object, whereas PoItem declares onlySN as List<String>.
	 */
	@SerializedName("onlySN")
	private Object onlySN;

	@SerializedName("barcode")
	private String barcode;
	@SerializedName("isupdate_orderqty")
	private Object isupdateOrderqty;
	@SerializedName("productnum")
	private String productnum;

	@SerializedName("has_lot_number")
	private Boolean hasLotNumber;

	@SerializedName("received_quantity")
	private Object receivedQuantity;
	@SerializedName("st")
	private Object st;
	@SerializedName("existingproductid")
	private Object existingproductid;
	@SerializedName("stnum")
	private Object stnum;
	@SerializedName("orderd_quantity")
	private Object orderdQuantity;
	/**
	 * Has no initial value, so a new product holds null for isappend, unlike PoItem, which starts
	 * its own isappend at the string "false".
	 */
	@SerializedName("isappend")
	private Object isappend;
	@SerializedName("producttype")
	private Object producttype;
	@SerializedName("products")
	private Object products;
	@SerializedName("barcodetype")
	private Object barcodetype;
	@SerializedName("qty_received")
	private Object qtyReceived;
	@SerializedName("productid")
	private String productid;
	@SerializedName("quantity")
	private int quantity;
	@SerializedName("sequence_no")
	private Object sequenceNo;
	@SerializedName("linecode")
	private String linecode;
	@SerializedName("isduplicate_combined_receive")
	private Object isduplicateCombinedReceive;
	/**
	 * getPo returns the stored list reference as is, and setPo replaces it wholesale; no copy is
	 * made.
	 */
	@SerializedName("po")
	private List<PoItem> po;
	@SerializedName("existingproducttype")
	private Object existingproducttype;
	@SerializedName("iprid")
	private Object iprid;
	@SerializedName("storetransferlogid")
	private Object storetransferlogid;
	@SerializedName("ponum")
	private Object ponum;

	/**
	 * The only accessors for caseBarcodeQty, the casebarcode_qty key; Gson reads and writes the
	 * field itself, so these method names don't affect the JSON.
	 */
	public String getCaseBarcodeWty() {
		return caseBarcodeQty;
	}

	public void setCaseBarcodeWty(String caseBarcodeQty) {
		this.caseBarcodeQty = caseBarcodeQty;
	}

	/**
	 * getcSN/setcSN and getCSN/setCSN below both work on the single cSN field, so either pair sees
	 * the other's writes.
	 */
	public Object getcSN() {
		return cSN;
	}

	public void setcSN(Object  cSN) {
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

	public void setHascaseserialnumber(boolean hascaseserialnumber) {
		this.hascaseserialnumber = hascaseserialnumber;
	}

	public boolean isHascaseserialnumber() {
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

	public void setPo(List<PoItem> poItem){
		this.po = poItem;
	}

	public List<PoItem> getPo(){
		return po;
	}

	public void setExistingproductid(Object existingproductid){
		this.existingproductid = existingproductid;
	}

	public Object getExistingproductid(){
		return existingproductid;
	}

	/**
	 * Returns a Boolean that may be null; assigning it to a primitive boolean then throws
	 * NullPointerException on unboxing.
	 */
	public Boolean getHasLotNumber() {
		return hasLotNumber;
	}

	public void setHasLotNumber(Boolean hasLotNumber) {
		this.hasLotNumber = hasLotNumber;
	}
}
