/*
 * Describes one product line of a pending receipt as delivered in JSON, including its identifiers,
 * quantities, barcode, sequence number, location list and flag strings. The getters for the
 * serial, case-serial and lot flags rewrite an empty string to "no", and the case-barcode quantity
 * getter rewrites an empty string to "0". Each replacement is stored back into the field. Here
 * quantity is an int while orderqty, sequenceNo and casebarcodeQty are strings, which differs from
 * BarcodeQtyData. writeToParcel and the Parcel constructor follow one shared field order.
 */
package com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PoproductItem implements Parcelable {

    @SerializedName("linecode")
    private String linecode;

    /**
     * Held as an int, unlike orderqty below, which stays as text and must be parsed by any caller
     * that needs a number.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("productlocations")
    private List<ProductlocationsItem> productlocations;

    @SerializedName("productid")
    private String productid;

    @SerializedName("productnum")
    private String productnum;

    @SerializedName("has_serial_number")
    private String hasSerialNumber;

    @SerializedName("cf_has_case_serial_number")
    private String cfHasCaseSerialNumber;

    @SerializedName("manufactures_pop_code")
    private String manufacturesPopCode;

    @SerializedName("product_default_location")
    private String productDefaultLocation;

    @SerializedName("has_lot_number")
    private String hasLotNumber;
    @SerializedName("orderqty")
    private String orderqty;
    @SerializedName("barcode")
    private String barcode;
    @SerializedName("sequence_no")
    private String sequenceNo;

    @SerializedName("casebarcode_qty")
    private String casebarcodeQty;

    /**
     * Leaves every string null, so the flag and case-quantity getters need a value from JSON or a
     * setter before they are called.
     */
    public PoproductItem() {
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public List<ProductlocationsItem> getProductlocations() {
        return productlocations;
    }

    public void setProductlocations(List<ProductlocationsItem> productlocations) {
        this.productlocations = productlocations;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductnum() {
        return productnum;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    /**
     * Expects a non-null value. An empty string is replaced by "no" and stored, while any other
     * value, such as "yes", is returned unchanged. After this call, writeToParcel writes "no"
     * where it would otherwise have written "".
     */
    public String getHasSerialNumber() {
        if (hasSerialNumber.equals("")) {
            hasSerialNumber = "no";
        }
        return hasSerialNumber;
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    /**
     * Same rule as getHasSerialNumber: a non-null value is required, and "" becomes a stored "no".
     */
    public String getCfHasCaseSerialNumber() {
        if (cfHasCaseSerialNumber.equals("")) {
            cfHasCaseSerialNumber = "no";
        }
        return cfHasCaseSerialNumber;
    }

    public void setCfHasCaseSerialNumber(String cfHasCaseSerialNumber) {
        this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
    }

    public String getManufacturesPopCode() {
        return manufacturesPopCode;
    }

    public void setManufacturesPopCode(String manufacturesPopCode) {
        this.manufacturesPopCode = manufacturesPopCode;
    }

    public String getProductDefaultLocation() {
        return productDefaultLocation;
    }

    public void setProductDefaultLocation(String productDefaultLocation) {
        this.productDefaultLocation = productDefaultLocation;
    }

    /**
     * Same rule as the other flag getters: a non-null value is required, and "" becomes a stored
     * "no".
     */
    public String getHasLotNumber() {
        if (hasLotNumber.equals("")) {
            hasLotNumber = "no";
        }
        return hasLotNumber;
    }

    public void setHasLotNumber(String hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    public void setOrderqty(String orderqty) {
        this.orderqty = orderqty;
    }

    public String getOrderqty() {
        return orderqty;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    /**
     * Expects a non-null value, and a stored "" becomes "0". The matching getter in BarcodeQtyData
     * tests for null instead of empty.
     */
    public String getCasebarcodeQty() {
        if(casebarcodeQty.equals("")) {
            casebarcodeQty = "0";
        }
        return casebarcodeQty;
    }

    public void setCasebarcodeQty(String casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * quantity is written as an int and the location list through writeTypedList; all other fields
     * are strings. The order here fixes the order the Parcel constructor must read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.linecode);
        dest.writeInt(this.quantity);
        dest.writeTypedList(this.productlocations);
        dest.writeString(this.productid);
        dest.writeString(this.productnum);
        dest.writeString(this.hasSerialNumber);
        dest.writeString(this.cfHasCaseSerialNumber);
        dest.writeString(this.manufacturesPopCode);
        dest.writeString(this.productDefaultLocation);
        dest.writeString(this.hasLotNumber);
        dest.writeString(this.orderqty);
        dest.writeString(this.barcode);
        dest.writeString(this.sequenceNo);
        dest.writeString(this.casebarcodeQty);
    }

    /**
     * Reads each field in write order. The location list is rebuilt through
     * ProductlocationsItem.CREATOR.
     */
    protected PoproductItem(Parcel in) {
        this.linecode = in.readString();
        this.quantity = in.readInt();
        this.productlocations = in.createTypedArrayList(ProductlocationsItem.CREATOR);
        this.productid = in.readString();
        this.productnum = in.readString();
        this.hasSerialNumber = in.readString();
        this.cfHasCaseSerialNumber = in.readString();
        this.manufacturesPopCode = in.readString();
        this.productDefaultLocation = in.readString();
        this.hasLotNumber = in.readString();
        this.orderqty = in.readString();
        this.barcode = in.readString();
        this.sequenceNo = in.readString();
        this.casebarcodeQty = in.readString();
    }

    public static final Creator<PoproductItem> CREATOR = new Creator<PoproductItem>() {
        @Override
        public PoproductItem createFromParcel(Parcel source) {
            return new PoproductItem(source);
        }

        @Override
        public PoproductItem[] newArray(int size) {
            return new PoproductItem[size];
        }
    };
}
