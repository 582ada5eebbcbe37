/*
 * Gson model for one product entry, holding identifiers, int counters, three flags for case
 * serial, serial and lot numbers, and three nested lists: CSNItem records, plain onlySN strings
 * and LotDataItem records. Most fields have concrete types, so Gson fills Strings, ints and typed
 * lists, while the twelve Object fields take whatever JSON value arrives. Parcelable support
 * writes the 21 non-Object fields in a fixed order that the Parcel constructor mirrors. No Object
 * field is written, so all of them come back null after a parcel round trip.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductsItem implements Parcelable {

	@SerializedName("barcodeqty")
	private Object barcodeqty;

	/**
	 * The three flags start false, which matches the primitive default. Gson keeps false for a
	 * missing key, and each flag is parceled as a 1 or 0 byte.
	 */
	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber = false;

	@SerializedName("has_serial_number")
	private boolean hasSerialNumber = false;

	@SerializedName("has_lot_number")
	private boolean hasLotNumber = false;

	/**
	 * Each CSNItem carries an Id and its SN strings. Starting empty means a parse with no CSN key
	 * still gives a list to iterate.
	 */
	@SerializedName("CSN")
	private List<CSNItem> cSN = new ArrayList<>();

	@SerializedName("linecode")
	private String linecode;

	@SerializedName("productid")
	private String productid;

	@SerializedName("productnum")
	private String productnum;

	@SerializedName("received_quantity")
	private Object receivedQuantity;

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

	@SerializedName("existingproducttype")
	private Object existingproducttype;

	/**
	 * quantity, orderqty, tempscanqty and scanqty are the int counters. Each reads 0 when absent
	 * from the JSON, and a non-numeric JSON value makes the Gson parse fail.
	 */
	@SerializedName("quantity")
	private int quantity;

	/**
	 * A String here but an int in PolistItem. Gson turns a JSON number into its text, so 42
	 * arrives as "42".
	 */
	@SerializedName("plid")
	private String plid;

	@SerializedName("isduplicate_combined_receive")
	private String isduplicateCombinedReceive;

	@SerializedName("isupdate_orderqty")
	private String isupdateOrderqty;

	@SerializedName("isappend")
	private String isappend;

	/**
	 * Plain serial strings, kept apart from the CSN records. writeStringList keeps a null list
	 * null and an empty list empty across a parcel.
	 */
	@SerializedName("onlySN")
	private List<String> onlySN = new ArrayList<>();

	@SerializedName("backorder_cancel")
	private Object backorderCancel;

	@SerializedName("storetransferlogid")
	private Object storetransferlogid;

	/**
	 * Parceled through LotDataItem's own CREATOR and writeToParcel, so that class's parcel format
	 * is nested inside this one.
	 */
	@SerializedName("lot_data")
	private List<LotDataItem> lotData = new ArrayList<>();

	@SerializedName("qty_received")
	private Object qtyReceived;

	@SerializedName("ponum")
	private Object ponum;

	@SerializedName("orderqty")
	private int orderqty;

	@SerializedName("iprid")
	private String iprid;

	@SerializedName("tempscanqty")
	private int tempscanqty;

	@SerializedName("scanqty")
	private int scanqty;

	@SerializedName("sequence_no")
	private String sequenceNo;

	@SerializedName("existingproductid")
	private Object existingproductid;

	@SerializedName("casebarcode_qty")
	private String casebarcodeQty;

	/**
	 * Gson calls this no-arg constructor, so the list and flag initializers run before JSON values
	 * overwrite them.
	 */
	public ProductsItem() {

	}

	/**
	 * Reads the 21 parceled fields in the exact sequence writeToParcel writes them. That sequence
	 * is: strings and flag bytes, cSN, quantity, the id and flag strings, tempscanqty, onlySN,
	 * lotData, orderqty, iprid, scanqty, sequenceNo, casebarcodeQty. A read out of step misreads
	 * every later value, for example taking a list length prefix as a string.
	 */
	protected ProductsItem(Parcel in) {
		linecode = in.readString();
		hascaseserialnumber = in.readByte() != 0;
		productid = in.readString();
		productnum = in.readString();
		hasSerialNumber = in.readByte() != 0;
		hasLotNumber = in.readByte() != 0;
		barcode = in.readString();
		// A list written as null carries length -1 and comes back null, not empty.
		cSN = in.createTypedArrayList(CSNItem.CREATOR);
		quantity = in.readInt();
		plid = in.readString();
		isduplicateCombinedReceive = in.readString();
		isupdateOrderqty = in.readString();
		isappend = in.readString();
		tempscanqty = in.readInt();
		onlySN = in.createStringArrayList();
		lotData = in.createTypedArrayList(LotDataItem.CREATOR);
		orderqty = in.readInt();
		iprid = in.readString();
		scanqty = in.readInt();
		sequenceNo = in.readString();
		casebarcodeQty = in.readString();
	}

	public static final Creator<ProductsItem> CREATOR = new Creator<ProductsItem>() {
		@Override
		public ProductsItem createFromParcel(Parcel in) {
			return new ProductsItem(in);
		}

		@Override
		public ProductsItem[] newArray(int size) {
			return new ProductsItem[size];
		}
	};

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

	public void setHasSerialNumber(boolean hasSerialNumber){
		this.hasSerialNumber = hasSerialNumber;
	}

	public boolean isHasSerialNumber(){
		return hasSerialNumber;
	}

	public void setReceivedQuantity(Object receivedQuantity){
		this.receivedQuantity = receivedQuantity;
	}

	public Object getReceivedQuantity(){
		return receivedQuantity;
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

	public void setHasLotNumber(boolean hasLotNumber){
		this.hasLotNumber = hasLotNumber;
	}

	public boolean isHasLotNumber(){
		return hasLotNumber;
	}

	public void setBarcode(String barcode){
		this.barcode = barcode;
	}

	public String getBarcode(){
		return barcode;
	}

	/**
	 * Stores the given reference directly, so later changes to the caller's list are seen through
	 * getCSN and written by writeToParcel.
	 */
	public void setCSN(List<CSNItem> cSN){
		this.cSN = cSN;
	}

	public List<CSNItem> getCSN(){
		return cSN;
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

	public void setPlid(String plid){
		this.plid = plid;
	}

	public String getPlid(){
		return plid;
	}

	public void setIsduplicateCombinedReceive(String isduplicateCombinedReceive){
		this.isduplicateCombinedReceive = isduplicateCombinedReceive;
	}

	public String getIsduplicateCombinedReceive(){
		return isduplicateCombinedReceive;
	}

	public void setIsupdateOrderqty(String isupdateOrderqty){
		this.isupdateOrderqty = isupdateOrderqty;
	}

	public String getIsupdateOrderqty(){
		return isupdateOrderqty;
	}

	public void setIsappend(String isappend){
		this.isappend = isappend;
	}

	public String getIsappend(){
		return isappend;
	}

	public void setTempscanqty(int tempscanqty){
		this.tempscanqty = tempscanqty;
	}

	public int getTempscanqty(){
		return tempscanqty;
	}

	public void setOnlySN(List<String> onlySN){
		this.onlySN = onlySN;
	}

	public List<String> getOnlySN(){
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

	public void setLotData(List<LotDataItem> lotData){
		this.lotData = lotData;
	}

	public List<LotDataItem> getLotData(){
		return lotData;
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

	public void setOrderqty(int orderqty){
		this.orderqty = orderqty;
	}

	public int getOrderqty(){
		return orderqty;
	}

	public void setIprid(String iprid){
		this.iprid = iprid;
	}

	public String getIprid(){
		return iprid;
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

	public void setExistingproductid(Object existingproductid){
		this.existingproductid = existingproductid;
	}

	public Object getExistingproductid(){
		return existingproductid;
	}

	public void setCasebarcodeQty(String casebarcodeQty){
		this.casebarcodeQty = casebarcodeQty;
	}

	public String getCasebarcodeQty(){
		return casebarcodeQty;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(linecode);
		parcel.writeByte((byte) (hascaseserialnumber ? 1 : 0));
		parcel.writeString(productid);
		parcel.writeString(productnum);
		parcel.writeByte((byte) (hasSerialNumber ? 1 : 0));
		parcel.writeByte((byte) (hasLotNumber ? 1 : 0));
		parcel.writeString(barcode);
		// Calls each CSNItem's writeToParcel, nesting its id and SN list inside this parcel after
		// the barcode string.
		parcel.writeTypedList(cSN);
		parcel.writeInt(quantity);
		parcel.writeString(plid);
		parcel.writeString(isduplicateCombinedReceive);
		parcel.writeString(isupdateOrderqty);
		parcel.writeString(isappend);
		parcel.writeInt(tempscanqty);
		parcel.writeStringList(onlySN);
		// The lot records follow onlySN and come before orderqty, matching the constructor's
		// createTypedArrayList call.
		parcel.writeTypedList(lotData);
		parcel.writeInt(orderqty);
		parcel.writeString(iprid);
		parcel.writeInt(scanqty);
		parcel.writeString(sequenceNo);
		parcel.writeString(casebarcodeQty);
	}
}
