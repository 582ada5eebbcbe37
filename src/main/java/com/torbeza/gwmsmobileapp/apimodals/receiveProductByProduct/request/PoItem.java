/*
 * Gson-mapped request entry nested in ProductsItem's po list. It carries product and barcode
 * identifiers, serial, case-serial and lot tracking flags, two integer counts, and nested lists of
 * LotData, CSNItem and plain serial strings. Every field is private and reached only through plain
 * getters and setters with no logic, so whatever a caller sets is exactly what Gson writes out.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByProduct.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoItem {

    /**
     * Primitive boolean, unlike the Boolean flags below, so a missing key reads as false.
     * has_serial_number, cf_has_case_serial_number and has_lot_number stay null instead and must
     * be null-checked before unboxing.
     */
    @SerializedName("hascaseserialnumber")
    private boolean hascaseserialnumber;

    @SerializedName("has_serial_number")
    private Boolean hasSerialNumber;

    @SerializedName("cf_has_case_serial_number")
    private Boolean cfHasCaseSerialNumber;

    @SerializedName("has_lot_number")
    private Boolean hasLotNumber;

    /**
     * Typed String, so its value is written as a quoted JSON string and is not parsed as a number.
     */
    @SerializedName("casebarcode_qty")
    private String caseBVarcodeQty;

    @SerializedName("lot_data")
    private List<LotData> lotData;

    /**
     * getcSN/setcSN and getCSN/setCSN below both read and write this one field, so either pair
     * reaches the same list.
     */
    @SerializedName("CSN")
    private List<CSNItem> cSN;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("onlySN")
    private List<String> onlySN;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("productnum")
    private String productNum;

    @SerializedName("productid")
    private String productId;

    /**
     * Typed Object, as are stid and stnum, so Gson writes whatever runtime value is set: a Number
     * becomes a JSON number and a String a quoted string. On reading, a JSON number arrives as a
     * Double.
     */
    @SerializedName("storetransferlogid")
    private Object storetransferlogid;

    /**
     * A string, not a boolean, so it is sent as the quoted text "false" unless a caller sets
     * another value. A key missing from incoming JSON leaves this initializer in place.
     */
    @SerializedName("isappend")
    private String isappend = "false"; // default false

    @SerializedName("ponum")
    private String ponum;

    @SerializedName("stid")
    private Object stid;

    @SerializedName("iprid")
    private String iprid;

    /**
     * Independent of quantity; both ints read as 0 when their keys are absent and are always
     * written out.
     */
    @SerializedName("scanqty")
    private int scanqty;

    @SerializedName("sequence_no")
    private String sequenceNo;

    @SerializedName("stnum")
    private Object stnum;

    // Getters / Setters
    public Boolean getHasSerialNumber() {
        // Returns the wrapper as stored, so null comes back when the key was missing or the value
        // was never set.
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

    public String getCaseBVarcodeQty() { return caseBVarcodeQty; }

    public void setCaseBVarcodeQty(String caseBVarcodeQty) { this.caseBVarcodeQty = caseBVarcodeQty; }

    public List<CSNItem> getcSN() { return cSN; }

    public void setcSN(List<CSNItem> cSN) { this.cSN = cSN; }

    public List<LotData> getLotData() { return lotData; }

    public void setLotData(List<LotData> lotData) { this.lotData = lotData; }

    public String getBarcode() { return barcode; }

    public void setBarcode(String barcode) { this.barcode = barcode; }

    public String getProductNum() { return productNum; }

    public void setProductNum(String productNum) { this.productNum = productNum; }

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public Boolean getHasLotNumber() { return hasLotNumber; }

    public void setHasLotNumber(Boolean hasLotNumber) { this.hasLotNumber = hasLotNumber; }

    public List<String> getOnlySN() { return onlySN; }

    public void setHascaseserialnumber(boolean hascaseserialnumber){
        this.hascaseserialnumber = hascaseserialnumber;
    }

    public boolean isHascaseserialnumber(){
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

    public List<CSNItem> getCSN(){
        return cSN;
    }

    public void setCSN(List<CSNItem> cSN){
        this.cSN = cSN;
    }
}
