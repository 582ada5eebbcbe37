/*
 * Holds one product row for a receiving screen, read from JSON by Gson and exposed to Android data
 * binding as a BaseObservable. The counted quantity mq sits beside the available quantity.
 * setStringMq parses text from a bound view and notifies observers, addMQ raises the count but
 * caps it at quantity, and setMq sets it with no notification. Some getters reshape stored text
 * for display, while the custom equals, helped by matchString, compares raw stored values field by
 * field.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProForProStReceiveModal extends BaseObservable {


    @SerializedName("sequence_no")
    private String sequenceNo;
    /**
     * Has no annotation, so Gson uses the key barcode.
     */
    private String barcode;
    @SerializedName("cf_has_case_serial_number")
    private String cfHasCaseSerialNumber;
    @SerializedName("linecode")
    private String linecode;
    @SerializedName("barcodeqty")
    private String barcodeqty;
    @SerializedName("productlocations")
    private Object productlocations;
    @SerializedName("productid")
    private String productid;
    @SerializedName("manufactures_pop_code")
    private String manufacturesPopCode;
    @SerializedName("product_default_location")
    private Object productDefaultLocation;
    @SerializedName("productnum")
    private String productnum;
    @SerializedName("has_serial_number")
    private String hasSerialNumber;
    /**
     * A Boolean object rather than the String used in GetProForProStReceiveResponse, so it stays
     * null when the key is absent.
     */
    @SerializedName("has_lot_number")
    private Boolean hasLotNumber;
    @SerializedName("casebarcode_qty")
    private int casebarcodeQty;
    @SerializedName("status")
    private String status;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("iprid")
    private String iprid;
    @SerializedName("stnum")
    private String stnum;
    /**
     * Has no annotation, so Gson reads and writes it under the key mq; it starts at 0.
     */
    private int mq;
    @SerializedName("stlist")
    List<StlistItem> stlist;
    /**
     * Also unannotated, so Gson treats it as the key isSelected.
     */
    private boolean isSelected;

    public List<StlistItem> getStlist() {
        return stlist;
    }

    public void setStlist(List<StlistItem> stlist) {
        this.stlist = stlist;
    }

    public Boolean getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(Boolean hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    /**
     * Starts as "false", and keeps that value when the JSON has no isAppend key, because Gson
     * builds the object through the implicit constructor, which runs this initializer.
     */
    private String isAppend="false";

    /**
     * Only the exact lower-case text "true" gives "Yes"; "TRUE", "1" or "false" all give "No".
     */
    public String getIsAppend(){
        return isAppend.equals("true")?"Yes":"No";
    }
    public void setIsAppend(String isAppend){
        this.isAppend=isAppend;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCfHasCaseSerialNumber() {
        return cfHasCaseSerialNumber;
    }

    public void setCfHasCaseSerialNumber(String cfHasCaseSerialNumber) {
        this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getBarcodeqty() {
        return barcodeqty;
    }

    public void setBarcodeqty(String barcodeqty) {
        this.barcodeqty = barcodeqty;
    }

    public Object getProductlocations() {
        return productlocations;
    }

    public void setProductlocations(Object productlocations) {
        this.productlocations = productlocations;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getManufacturesPopCode() {
        return manufacturesPopCode;
    }

    public void setManufacturesPopCode(String manufacturesPopCode) {
        this.manufacturesPopCode = manufacturesPopCode;
    }

    public Object getProductDefaultLocation() {
        return productDefaultLocation;
    }

    public void setProductDefaultLocation(Object productDefaultLocation) {
        this.productDefaultLocation = productDefaultLocation;
    }

    public String getProductnum() {
        return productnum;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }


    /**
     * Gives "True" for "yes" in any casing, such as "YES", and "False" for null or any other text.
     * equals compares the raw field instead, so rows holding "yes" and "Yes" differ there even
     * though both show "True".
     */
    public String getHasSerialNumber() {
        if (hasSerialNumber != null)
            return hasSerialNumber.equalsIgnoreCase("yes") ? "True" : "False";
        else
            return "False";
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public int getCasebarcodeQty() {
        return casebarcodeQty;
    }

    public void setCasebarcodeQty(int casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getIprid() {
        return iprid;
    }

    public void setIprid(String iprid) {
        this.iprid = iprid;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getStnum() {
        return stnum;
    }

    public void setStnum(String stnum) {
        this.stnum = stnum;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    /**
     * Bound views are notified only through setStringMq; changes made by setMq or addMQ send no
     * notification of their own.
     */
    @Bindable
    public int getMq() {
        return mq;
    }

    public void setMq(int mq) {
        this.mq = mq;
    }

    /**
     * String concatenation turns an unset mq into "0", so this getter never returns null.
     */
    @Bindable
    public String getStringMq() {
        return "" + mq;
    }

    public void setStringMq(String mq) {

        // Input that AppConstants.isEmptyOrNull reports as empty or null sets mq to 0.
        if (AppConstants.isEmptyOrNull(mq))
            this.mq = 0;
        else
            this.mq = Integer.parseInt(mq);
        // Sends the change notification only after mq has been updated, using field id 9.
        notifyPropertyChanged(9);
    }

    // Adds to the quantity and caps it at the available quantity; returns true if capped
    public boolean addMQ(int mq) {
        // With mq 3 and quantity 5, addMQ(4) makes 7, which is over 5, so mq becomes 5 and true is
        // returned; addMQ(2) instead makes exactly 5, which is not over the limit, so false is
        // returned.
        if ((this.mq += mq) > quantity) {
            this.mq = quantity;
            return true;
        } else
            return false;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Takes this class as its parameter rather than Object, so Java picks it only when the
     * argument's static type is ProForProStReceiveModal. It compares every scalar field except
     * barcode, hasLotNumber, isSelected and isAppend, and skips productlocations,
     * productDefaultLocation and stlist.
     */
    public boolean equals(ProForProStReceiveModal obj) {
        if (obj == null) {
            return false;
        } else if (matchString(cfHasCaseSerialNumber, obj.cfHasCaseSerialNumber)
                && matchString(linecode, obj.linecode)
                && matchString(barcodeqty, obj.barcodeqty)
                && matchString(productid, obj.productid)
                && matchString(manufacturesPopCode, obj.manufacturesPopCode)
                && matchString(productnum, obj.productnum)
                && matchString(hasSerialNumber, obj.hasSerialNumber)
                && casebarcodeQty == obj.casebarcodeQty
                && matchString(status, obj.status)
                && quantity == obj.quantity
                && matchString(stnum, obj.stnum)
                && matchString(iprid, obj.iprid)
                && matchString(sequenceNo, obj.sequenceNo)
                && mq == obj.mq
        )
            return true;
        else
            return false;
    }

    /**
     * Prefixing with "" turns null into the text "null", so two nulls match and a null also
     * matches a stored "null". The comparison is case-sensitive, so "A1" and "a1" differ.
     */
    private boolean matchString(String original, String str) {
        original = "" + original;
        str = "" + str;
        if (original.equals(str))
            return true;
        else
            return false;
    }

}
