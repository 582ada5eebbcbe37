/*
 * Describes one line inside a ProductsItem's "st" or "po" list, with its product identity,
 * quantities, serial and lot flags, and two nested lists: CSNItem entries, a type shared with the
 * receiveProductByPO request package, under "CSN", and LotData entries under "lot_data". Gson maps
 * each field by its @SerializedName key. isappend is the only field given a starting value in
 * code, the string "false".
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request;

import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.CSNItem;

import java.util.List;

public class StItem {

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("productnum")
    private String productNum;

    @SerializedName("productid")
    private String productId;

    /**
     * hasLotNumber and hasSerialNumber are boxed and start null, while hascaseserialnumber is
     * primitive and starts false, so only the boxed flags can be absent from the JSON.
     */
    @SerializedName("has_lot_number")
    private Boolean hasLotNumber;

    @SerializedName("has_serial_number")
    private Boolean hasSerialNumber;

    /**
     * A list of strings here, while ProductsItem declares the same "onlySN" key as Object.
     */
    @SerializedName("onlySN")
    private List<String> onlySN;

    @SerializedName("hascaseserialnumber")
    private boolean hascaseserialnumber;

    /**
     * quantity and scanqty default to 0 and are always serialized, so an unset count goes out as
     * 0.
     */
    @SerializedName("quantity")
    private int quantity;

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

    /**
     * Boxed and declared after its accessors; null until set, and then omitted from the JSON under
     * Gson's default settings.
     */
    @SerializedName("cf_has_case_serial_number")
    private Boolean cfHasCaseSerialNumber;


    /**
     * Kept as a String, so it is sent as the quoted text "false" rather than a JSON boolean; it
     * keeps that value when the object is made in code or read from JSON lacking the key.
     */
    @SerializedName("isappend")
    private String isappend="false";

    @SerializedName("ponum")
    private String ponum;

    @SerializedName("stid")
    private Object stid;

    @SerializedName("iprid")
    private String iprid;


    @SerializedName("stnum")
    private String stnum;

    @SerializedName("scanqty")
    private int scanqty;

    @SerializedName("sequence_no")
    private String sequenceNo;

    /**
     * getcSN/setcSN and getCSN/setCSN all work on this one list, so either pair sees the other's
     * changes.
     */
    @SerializedName("CSN")
    private List<CSNItem> cSN;

    /**
     * Named caseBVarcodeQty in Java but mapped to "casebarcode_qty", the same key ProductsItem
     * uses for its case barcode quantity.
     */
    @SerializedName("casebarcode_qty")
    private String caseBVarcodeQty;

    @SerializedName("lot_data")
    private List<LotData> lotData;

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

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setStoretransferlogid(Object storetransferlogid) {
        this.storetransferlogid = storetransferlogid;
    }

    public Object getStoretransferlogid() {
        return storetransferlogid;
    }

    public void setIsappend(String isappend) {
        this.isappend = isappend;
    }

    public String getIsappend() {
        return isappend;
    }

    public void setPonum(String ponum) {
        this.ponum = ponum;
    }

    public String getPonum() {
        return ponum;
    }

    public void setStid(Object stid) {
        this.stid = stid;
    }

    public Object getStid() {
        return stid;
    }

    public void setIprid(String iprid) {
        this.iprid = iprid;
    }

    public String getIprid() {
        return iprid;
    }

    public String getStnum() {
        return stnum;
    }
    public void setStnum(String stnum) {
        this.stnum = stnum;
    }

    public void setOnlySN(List<String> onlySN) {
        this.onlySN = onlySN;
    }

    public void setScanqty(int scanqty) {
        this.scanqty = scanqty;
    }

    public int getScanqty() {
        return scanqty;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public List<CSNItem> getCSN() {
        return cSN;
    }

    public void setCSN(List<CSNItem> cSN) {
        this.cSN = cSN;
    }
}
