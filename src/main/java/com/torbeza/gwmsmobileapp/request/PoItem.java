/*
 * Describes one entry of a ProductsItem's po list, which Gson converts to and from JSON through
 * the @SerializedName keys. Data nests further down: each entry may hold CSNItem objects under
 * CSN, LotData objects under lot_data and bare strings under onlySN. Gson reads and writes the
 * fields directly, not through the accessors. The getters and setters therefore serve app code
 * only, and changing an annotation value changes the JSON key that goes out.
 */
package com.torbeza.gwmsmobileapp.request;

import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.CSNItem;

import java.util.List;

public class PoItem{

    public String getCaseBVarcodeQty() {
        return caseBVarcodeQty;
    }

    public void setCaseBVarcodeQty(String caseBVarcodeQty) {
        this.caseBVarcodeQty = caseBVarcodeQty;
    }

    /**
     * Kept as a String rather than a number, so whatever text the JSON carries passes through
     * unparsed; getCaseBVarcodeQty and setCaseBVarcodeQty are its accessors.
     */
    @SerializedName("casebarcode_qty")
    private String caseBVarcodeQty;

    public Boolean getHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setHasSerialNumber(Boolean hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    /**
     * A Boolean wrapper has three states: true, false, and null when the key is absent; a
     * default-configured Gson leaves a null field out of the output entirely.
     */
    @SerializedName("has_serial_number")
    private Boolean hasSerialNumber;

    public Boolean getCfHasCaseSerialNumber() {
        return cfHasCaseSerialNumber;
    }

    public void setCfHasCaseSerialNumber(Boolean cfHasCaseSerialNumber) {
        this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
    }

    @SerializedName("cf_has_case_serial_number")
    private Boolean cfHasCaseSerialNumber;
    /**
     * Two accessor pairs, getcSN/setcSN and getCSN/setCSN, read and write this one field, so a
     * list stored through either pair is seen by both.
     */
    @SerializedName("CSN")
    private List<CSNItem> cSN;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("productnum")
    private String productNum;

    @SerializedName("productid")
    private String productId;
    /**
     * setLotData stores the list reference itself, so items added to that list after the call
     * still appear when the PoItem is serialized.
     */
    @SerializedName("lot_data")
    private List<LotData> lotData;


    public List<CSNItem> getcSN() {
        return cSN;
    }

    public void setcSN(List<CSNItem> cSN) {
        this.cSN = cSN;
    }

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

    @SerializedName("has_lot_number")
    private Boolean hasLotNumber;

    public void setOnlySN(List<String> onlySN) {
        this.onlySN = onlySN;
    }

    @SerializedName("onlySN")
	private List<String> onlySN;

	public List<String> getOnlySN(){
		return onlySN;
	}

	/**
	 * Primitive, unlike the Boolean flags above, so it defaults to false and is always written
	 * out, even when never set.
	 */
	@SerializedName("hascaseserialnumber")
	private boolean hascaseserialnumber;

	public void setHascaseserialnumber(boolean hascaseserialnumber) {
		this.hascaseserialnumber = hascaseserialnumber;
	}

	public boolean isHascaseserialnumber() {
		return hascaseserialnumber;
	}

	/**
	 * quantity and scanqty are ints, so they default to 0 and are always sent; a missing key or a
	 * JSON null leaves them at 0.
	 */
	@SerializedName("quantity")
	private int quantity;

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	/**
	 * The Object type lets the JSON value take any shape; on reading, Gson fills it with a String,
	 * a Double for numbers, a List or a map, so callers must check the runtime type before
	 * casting.
	 */
	@SerializedName("storetransferlogid")
	private Object storetransferlogid;

	public void setStoretransferlogid(Object storetransferlogid){
		this.storetransferlogid = storetransferlogid;
	}

	public Object getStoretransferlogid(){
		return storetransferlogid;
	}

	/**
	 * The class has an implicit no-argument constructor that Gson uses, so this initializer runs
	 * on deserialization and the value stays "false" unless the JSON supplies isappend.
	 */
	@SerializedName("isappend")
	private String isappend="false";

	public void setIsappend(String isappend){
		this.isappend = isappend;
	}

	public String getIsappend(){
		return isappend;
	}

	@SerializedName("ponum")
	private String ponum;

	public void setPonum(String ponum){
		this.ponum = ponum;
	}

	public String getPonum(){
		return ponum;
	}

	@SerializedName("stid")
	private Object stid;

	public void setStid(Object stid){
		this.stid = stid;
	}

	public Object getStid(){
		return stid;
	}

	@SerializedName("iprid")
	private String iprid;

	public void setIprid(String iprid){
		this.iprid = iprid;
	}

	public String getIprid(){
		return iprid;
	}

	@SerializedName("scanqty")
	private int scanqty;

	public void setScanqty(int scanqty){
		this.scanqty = scanqty;
	}

	public int getScanqty(){
		return scanqty;
	}

	@SerializedName("sequence_no")
	private String sequenceNo;

	public void setSequenceNo(String sequenceNo){
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo(){
		return sequenceNo;
	}

	@SerializedName("stnum")
	private Object stnum;

	public void setStnum(Object stnum){
		this.stnum = stnum;
	}

	public Object getStnum(){
		return stnum;
	}

	public List<CSNItem> getCSN(){
		return cSN;
	}

	public void setCSN(List<CSNItem> cSN){
		this.cSN = cSN;
	}
}
