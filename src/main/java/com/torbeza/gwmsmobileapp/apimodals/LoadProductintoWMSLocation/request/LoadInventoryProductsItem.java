/*
 * Describes one product in a request to load inventory into a location. Gson maps it to JSON keys,
 * and it implements Parcelable so it can be passed between Android components. It carries the
 * product id, scanned quantity, lot, serial and case-serial flags, and the lists of lot data,
 * plain serials and case serials. Only some fields cross a Parcel: barcode, wmslocationlist and
 * wmsid are not written, so they are null in any copy rebuilt by CREATOR.
 */
package com.torbeza.gwmsmobileapp.apimodals.LoadProductintoWMSLocation.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.CSNItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.LotDataItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoadInventoryProductsItem implements Parcelable {
    @SerializedName("productid")
    private String productid;

    @SerializedName("scanqty")
    private int scanqty;

    @SerializedName("barcode")
    private Object barcode;

    @SerializedName("wmslocationlist")
    private Object wmslocationlist;

    @SerializedName("wmsid")
    private Object wmsid;

    /**
     * Declared as Boolean, not boolean, so it can hold null. The parcel code preserves that with a
     * three-state byte.
     */
    @SerializedName("has_lot_number")
    private Boolean hasLotNumber = false;
    @SerializedName("has_serial_number")
    private boolean hasSerialNumber = false;
    @SerializedName("hascaseserialnumber")
    private boolean hascaseserialnumber = false;

    @SerializedName("lot_data")
    private List<LotDataItem> lotData = new ArrayList<>();

    @SerializedName("onlySN")
    private List<String> onlySN = new ArrayList<>();
    @SerializedName("CSN")
    private List<CSNItem> cSN = new ArrayList<>();


    /**
     * 0 tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public boolean isHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setHasSerialNumber(boolean hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public boolean isHascaseserialnumber() {
        return hascaseserialnumber;
    }

    public void setHascaseserialnumber(boolean hascaseserialnumber) {
        this.hascaseserialnumber = hascaseserialnumber;
    }

    public List<String> getOnlySN() {
        return onlySN;
    }

    public void setOnlySN(List<String> onlySN) {
        this.onlySN = onlySN;
    }

    public List<CSNItem> getcSN() {
        return cSN;
    }

    public void setcSN(List<CSNItem> cSN) {
        this.cSN = cSN;
    }

    public List<LotDataItem> getLotData() {
        return lotData;
    }

    public void setLotData(List<LotDataItem> lotData) {
        this.lotData = lotData;
    }

    public Boolean getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(Boolean hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductid() {
        return productid;
    }

    public void setWmsid(Object wmsid) {
        this.wmsid = wmsid;
    }

    public Object getWmsid() {
        return wmsid;
    }

    public void setWmslocationlist(Object wmslocationlist) {
        this.wmslocationlist = wmslocationlist;
    }

    public Object getWmslocationlist() {
        return wmslocationlist;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public Object getBarcode() {
        return barcode;
    }

    public void setScanqty(int scanqty) {
        this.scanqty = scanqty;
    }

    public int getScanqty() {
        return scanqty;
    }

    /**
     * Needed to build items in code and lets Gson create instances when reading JSON.
     */
    public LoadInventoryProductsItem() {
    }


    /**
     * Reads values in exactly the order writeToParcel writes them. Adding or reordering a field in
     * one method needs the same change in the other, or every later value is read from the wrong
     * bytes.
     */
    public LoadInventoryProductsItem(Parcel in) {
        productid = in.readString();
        scanqty = in.readInt();
        // 0 = null, 1 = true, 2 = false
        byte tmpHasLotNumber = in.readByte();
        // Decodes the three-state byte: for example, 2 becomes false, 1 true and 0 null.
        hasLotNumber = tmpHasLotNumber == 0 ? null : tmpHasLotNumber == 1;
        // Any nonzero byte reads as true, matching the 1 or 0 written for these two flags.
        hasSerialNumber = in.readByte() != 0x0;
        hascaseserialnumber = in.readByte() != 0x0;

        // A list that was null when written comes back null here, not empty.
        lotData = in.createTypedArrayList(LotDataItem.CREATOR);
        onlySN = in.createStringArrayList();
        cSN = in.createTypedArrayList(CSNItem.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productid);
        dest.writeInt(scanqty);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell null apart from
        // false.
        dest.writeByte((byte) (hasLotNumber == null ? 0 : hasLotNumber ? 1 : 2));
        dest.writeByte((byte) (hasSerialNumber ? 0x1 : 0x0));
        dest.writeByte((byte) (hascaseserialnumber ? 0x1 : 0x0));
        dest.writeTypedList(lotData);
        dest.writeStringList(onlySN);
        dest.writeTypedList(cSN);
    }

    /**
     * Android calls this to rebuild items from a Parcel, including each entry of the typed list
     * inside LoadProductintoWMSLocationRequest.
     */
    public static final Creator<LoadInventoryProductsItem> CREATOR = new Creator<LoadInventoryProductsItem>() {
        @Override
        public LoadInventoryProductsItem createFromParcel(Parcel in) {
            return new LoadInventoryProductsItem(in);
        }

        @Override
        public LoadInventoryProductsItem[] newArray(int size) {
            return new LoadInventoryProductsItem[size];
        }
    };


}
