/*
 * Holds one product line being received and exposes it to Android data binding through
 * BaseObservable. Gson fills the serialized fields, and mq is a running counter that the screen
 * edits through getStringMq/setStringMq or increments through addMQ. setStringMq notifies bindings
 * itself; setMq and addMQ do not, so views update only when the caller notifies. The overloaded
 * equals compares the stored fields via matchString to detect the same line.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.annotations.SerializedName;

public class ProForProReceiveModal extends BaseObservable {
    @SerializedName("iprid")
    private String iprid;
    @SerializedName("sequence_no")
    private String sequenceNo;
    /**
     * Has no annotation, so Gson would map it from a JSON key named mq. addMQ keeps it at or below
     * quantity, but setMq and setStringMq accept any value.
     */
    private int mq;

    @SerializedName("ponum")
    private String ponum;

    public Boolean getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(Boolean hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    /**
     * A Boolean wrapper, so it is null when the key is missing. Unboxing the getter's result into
     * a boolean would then throw.
     */
    @SerializedName("has_lot_number")
    private Boolean hasLotNumber;
    private boolean isSelected;

    /**
     * Defaults to "false" so getIsAppend can call equals on it. Only the exact lowercase string
     * "true" maps to "Yes"; "TRUE" gives "No".
     */
    private String isAppend = "false";

    public String getIsAppend() {
        if (isAppend.equals("true")) {
            return "Yes";
        } else {
            return "No";
        }
    }

    public void setIsAppend(String isAppend) {
        this.isAppend = isAppend;
    }

    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @SerializedName("cf_has_case_serial_number")
    private String cfHasCaseSerialNumber;

    public String getCfHasCaseSerialNumber() {
        return cfHasCaseSerialNumber;
    }

    public void setCfHasCaseSerialNumber(String cfHasCaseSerialNumber) {
        this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
    }

    @SerializedName("linecode")
    private String linecode;

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    @SerializedName("barcodeqty")
    private String barcodeqty;

    public String getBarcodeqty() {
        return barcodeqty;
    }

    public void setBarcodeqty(String barcodeqty) {
        this.barcodeqty = barcodeqty;
    }

    @SerializedName("productlocations")
    private Object productlocations;

    public Object getProductlocations() {
        return productlocations;
    }

    public void setProductlocations(Object productlocations) {
        this.productlocations = productlocations;
    }

    @SerializedName("productid")
    private String productid;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    @SerializedName("manufactures_pop_code")
    private String manufacturesPopCode;

    public String getManufacturesPopCode() {
        return manufacturesPopCode;
    }

    public void setManufacturesPopCode(String manufacturesPopCode) {
        this.manufacturesPopCode = manufacturesPopCode;
    }

    @SerializedName("product_default_location")
    private Object productDefaultLocation;

    public Object getProductDefaultLocation() {
        return productDefaultLocation;
    }

    public void setProductDefaultLocation(Object productDefaultLocation) {
        this.productDefaultLocation = productDefaultLocation;
    }

    @SerializedName("productnum")
    private String productnum;

    public String getProductnum() {
        return productnum;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    @SerializedName("has_serial_number")
    private String hasSerialNumber;

    /**
     * Maps any casing of "yes" to "True" and everything else, including null and "y", to "False".
     * equals compares the raw stored value, not this mapped text.
     */
    public String getHasSerialNumber() {
        if (hasSerialNumber != null) {
            if (hasSerialNumber.equalsIgnoreCase("yes")) {
                return "True";
            } else {
                return "False";
            }
        } else {
            return "False";
        }
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    @SerializedName("casebarcode_qty")
    private int casebarcodeQty;

    public int getCasebarcodeQty() {
        return casebarcodeQty;
    }

    public void setCasebarcodeQty(int casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SerializedName("quantity")
    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPonum() {
        return ponum;
    }

    public void setPonum(String ponum) {
        this.ponum = ponum;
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

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    @Bindable
    public int getMq() {
        return mq;
    }

    public void setMq(int mq) {
        this.mq = mq;
    }


    /**
     * Returns mq as decimal text for two-way binding, for example 0 gives "0".
     */
    @Bindable
    public String getStringMq() {
        return "" + mq;
    }

    /**
     * Null or empty input, as judged by AppConstants.isEmptyOrNull, sets mq to 0. Any other text
     * goes to parseInt, which throws for input like "1.5" or "abc". The fixed property id 9 is
     * then notified so bindings watching it re-read the value.
     */
    public void setStringMq(String mq) {
        if (AppConstants.isEmptyOrNull(mq)) {
            this.mq = 0;
        } else {
            this.mq = Integer.parseInt(mq);
        }
        notifyPropertyChanged(9);

    }

    /**
     * Adds mq to the counter and caps it at quantity, returning true only when the cap was
     * applied. With quantity 10 and mq 8, addMQ(5) makes 13, which is capped to 10 and returns
     * true, while addMQ(2) makes 10 and returns false. A negative argument can take the counter
     * below 0 without any check.
     */
    public boolean addMQ(int mq) {
        this.mq += mq;
        if (this.mq > this.quantity) {
            this.mq = this.quantity;
            return true;
        } else {
            return false;
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Takes ProForProReceiveModal rather than Object, so it overloads rather than overrides
     * Object.equals; collection methods such as contains still use Object.equals. It ignores
     * barcode, both location objects, hasLotNumber, isSelected and isAppend, and returns false for
     * null.
     */
    public boolean equals(ProForProReceiveModal obj) {
        /*We will Equalize all the Important fields here */
        if (obj != null) {
            if (matchString(cfHasCaseSerialNumber, obj.cfHasCaseSerialNumber) &&
                    matchString(linecode, obj.linecode) &&
                    matchString(barcodeqty, obj.barcodeqty) &&
                    matchString(productid, obj.productid) &&
                    matchString(manufacturesPopCode, obj.manufacturesPopCode) &&
                    matchString(productnum, obj.productnum) &&
                    matchString(hasSerialNumber, obj.hasSerialNumber) &&
                    casebarcodeQty == obj.casebarcodeQty &&
                    matchString(status, obj.status) &&
                    quantity == obj.quantity &&
                    matchString(ponum, obj.ponum) &&
                    matchString(iprid, obj.iprid) &&
                    matchString(sequenceNo, obj.sequenceNo) &&
                    mq == obj.mq)
                return true;
        }
        return false;
    }


    /**
     * Compares the values as concatenated text, so two nulls match each other, and null also
     * matches the literal string "null".
     */
    private boolean matchString(String s1, String s2) {
        return ("" + s1).equals("" + s2);
    }
}
