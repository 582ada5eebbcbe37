/*
 * Gson model for one JSON object, keyed by the SerializedName annotations, holding a nested list
 * of ProductsItem and many loosely typed values. Gson fills each Object field with whatever JSON
 * value arrives, such as a String, a Double for any number, a list or a map, so readers must check
 * and cast. Parcelable support covers only six fields in one shared order, so every other field
 * comes back null after a parcel round trip.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PolistItem implements Parcelable {

	/**
	 * Typed as Object, so Gson accepts any JSON value under barcodeqty without a type error.
	 */
	@SerializedName("barcodeqty")
	private Object barcodeqty;

	@SerializedName("linecode")
	private Object linecode;

	/**
	 * A primitive boolean: false when the key is absent, and parceled as a single byte.
	 */
	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber;

	@SerializedName("productid")
	private Object productid;

	@SerializedName("productnum")
	private Object productnum;

	@SerializedName("received_quantity")
	private Object receivedQuantity;

	/**
	 * Starts empty so a parse without a products key still yields a list. Each ProductsItem
	 * crosses a parcel through its own CREATOR and writeToParcel.
	 */
	@SerializedName("products")
	private List<ProductsItem> products = new ArrayList<>();

	@SerializedName("producttype")
	private Object producttype;

	@SerializedName("stnum")
	private Object stnum;

	@SerializedName("orderd_quantity")
	private Object orderdQuantity;

	@SerializedName("barcodetype")
	private Object barcodetype;

	@SerializedName("barcode")
	private Object barcode;

	/**
	 * ProductsItem maps the same CSN key to a List of CSNItem, but here it is an Object. Gson
	 * therefore leaves a JSON array as a generic list of maps, not CSNItem objects.
	 */
	@SerializedName("CSN")
	private Object cSN;

	@SerializedName("st")
	private Object st;

	@SerializedName("existingproducttype")
	private Object existingproducttype;

	/**
	 * quantity, plid and scanqty are primitive ints. They stay 0 when the key is missing, and a
	 * non-numeric JSON value makes the Gson parse fail.
	 */
	@SerializedName("quantity")
	private int quantity;

	@SerializedName("plid")
	private int plid;

	@SerializedName("isduplicate_combined_receive")
	private Object isduplicateCombinedReceive;

	@SerializedName("isupdate_orderqty")
	private Object isupdateOrderqty;

	@SerializedName("isappend")
	private Object isappend;

	@SerializedName("onlySN")
	private Object onlySN;

	@SerializedName("backorder_cancel")
	private Object backorderCancel;

	@SerializedName("storetransferlogid")
	private Object storetransferlogid;

	@SerializedName("qty_received")
	private Object qtyReceived;

	@SerializedName("ponum")
	private String ponum;

	@SerializedName("iprid")
	private Object iprid;

	@SerializedName("scanqty")
	private int scanqty;

	@SerializedName("sequence_no")
	private Object sequenceNo;

	@SerializedName("po")
	private Object po;

	@SerializedName("existingproductid")
	private Object existingproductid;

	/**
	 * Must read exactly what writeToParcel writes, in the same sequence: flag byte, product list,
	 * quantity, plid, ponum, scanqty. Changing the order or the set of fields on one side only
	 * shifts every later read. Any field outside these six keeps its null default.
	 */
	protected PolistItem(Parcel in) {
		hascaseserialnumber = in.readByte() != 0;
		products = in.createTypedArrayList(ProductsItem.CREATOR);
		quantity = in.readInt();
		plid = in.readInt();
		ponum = in.readString();
		scanqty = in.readInt();
	}

	/**
	 * Android calls createFromParcel to rebuild an instance from parcel data and newArray to
	 * allocate typed arrays of them.
	 */
	public static final Creator<PolistItem> CREATOR = new Creator<PolistItem>() {
		@Override
		public PolistItem createFromParcel(Parcel in) {
			return new PolistItem(in);
		}

		@Override
		public PolistItem[] newArray(int size) {
			return new PolistItem[size];
		}
	};

	/**
	 * Gson also uses this no-arg constructor, so the products initializer runs before JSON values
	 * are set.
	 */
	public PolistItem() {

	}

	public void setLinecode(Object linecode){
		this.linecode = linecode;
	}

	public Object getLinecode(){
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

	public void setProductid(Object productid){
		this.productid = productid;
	}

	public Object getProductid(){
		return productid;
	}

	public void setProductnum(Object productnum){
		this.productnum = productnum;
	}

	public Object getProductnum(){
		return productnum;
	}

	public void setReceivedQuantity(Object receivedQuantity){
		this.receivedQuantity = receivedQuantity;
	}

	public Object getReceivedQuantity(){
		return receivedQuantity;
	}

	/**
	 * Keeps the caller's list reference as given, null included. A null list is parceled as length
	 * -1 and read back as null.
	 */
	public void setProducts(List<ProductsItem> products){
		this.products = products;
	}

	public List<ProductsItem> getProducts(){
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

	public void setBarcode(Object barcode){
		this.barcode = barcode;
	}

	public Object getBarcode(){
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

	public void setPonum(String ponum){
		this.ponum = ponum;
	}

	public String getPonum(){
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

	public void setPo(Object po){
		this.po = po;
	}

	public Object getPo(){
		return po;
	}

	public void setExistingproductid(Object existingproductid){
		this.existingproductid = existingproductid;
	}

	public Object getExistingproductid(){
		return existingproductid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// Travels as byte 1 or 0, and the constructor treats any non-zero byte as true.
		parcel.writeByte((byte) (hascaseserialnumber ? 1 : 0));
		parcel.writeTypedList(products);
		parcel.writeInt(quantity);
		parcel.writeInt(plid);
		parcel.writeString(ponum);
		parcel.writeInt(scanqty);
	}
}
