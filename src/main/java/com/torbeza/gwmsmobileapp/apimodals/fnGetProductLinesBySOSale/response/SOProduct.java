/*
 * One order product line read from JSON, plus lot, location and count fields, made Parcelable by
 * writing itself as a Gson JSON string. Alternate keys let the same class read either sonum or
 * stnumber, and either pendingqty or pickpendingqty. qs and requiredQty have no @SerializedName,
 * so Gson maps them under their Java names.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.ProductLotNumber;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SOProduct implements Parcelable {
    @SerializedName("soid")
    private String soid;
    @SerializedName(value = "sonum", alternate = "stnumber")
    private String sonum;
    @SerializedName("prodno")
    private String prodno;
    @SerializedName("productname")
    private String productname;
    @SerializedName("productid")
    private String productid;
    @SerializedName("linecode")
    private String linecode;
    @SerializedName(value = "pendingqty", alternate = "pickpendingqty")
    private int pendingqty;
    @SerializedName("unitbarcode")
    private String unitbarcode;
    /**
     * The class has a no-argument constructor, so Gson runs these initializers. A reply without
     * has_lot_number keeps "no", and a missing product_lot_number or ppllocation keeps an empty
     * object or list instead of null.
     */
    @SerializedName("has_lot_number")
    private String hasLotNumber = "no";
    @SerializedName("product_lot_number")
    private ProductLotNumber productLotNumber = new ProductLotNumber();
    @SerializedName("select_ln_qty")
    private int selectedLnQty;
    @SerializedName("ppllocation")
    private List<PpllocationItem> ppllocation = new ArrayList<>();
    private int qs;
    private int requiredQty;

    /**
     * Orders by unit barcode in String order, so "10" sorts before "9". A null unit barcode on
     * either product throws NullPointerException.
     */
    public static Comparator<SOProduct> barcodeSort = (o1, o2) -> o1.getUnitbarcode().compareTo(o2.getUnitbarcode());

    public static final Creator<SOProduct> CREATOR = new Creator<SOProduct>() {
        @Override
        public SOProduct createFromParcel(Parcel in) {
            // Rebuilds the object from the JSON written by writeToParcel, so the lot number and
            // location objects come back as new copies.
            return new Gson().fromJson(in.readString(), SOProduct.class);
        }

        @Override
        public SOProduct[] newArray(int size) {
            return new SOProduct[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // qs and requiredQty are written too, under their field names, so they survive the parcel
        // round trip; Gson skips the static comparator and CREATOR.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSoid() {
        return soid;
    }

    public String getSonum() {
        return sonum;
    }

    public String getProdno() {
        return prodno;
    }

    public String getProductname() {
        return productname;
    }

    public String getProductid() {
        return productid;
    }

    public String getLinecode() {
        return linecode;
    }

    public int getPendingqty() {
        return pendingqty;
    }

    public String getUnitbarcode() {
        return unitbarcode;
    }

    public String getHasLotNumber() {
        return hasLotNumber;
    }

    public ProductLotNumber getProductLotNumber() {
        return productLotNumber;
    }

    public void setProductLotNumber(ProductLotNumber productLotNumber) {
        this.productLotNumber = productLotNumber;
    }

    public int getSelectedLnQty() {
        return selectedLnQty;
    }

    public void setSelectedLnQty(int selectedLnQty) {
        this.selectedLnQty = selectedLnQty;
    }

    public List<PpllocationItem> getPpllocation() {
        return ppllocation;
    }

    public void setPpllocation(List<PpllocationItem> ppllocation) {
        this.ppllocation = ppllocation;
    }

    public int getQs() {
        return qs;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public int getRequiredQty() {
        return requiredQty;
    }

    public void setRequiredQty(int requiredQty) {
        this.requiredQty = requiredQty;
    }
}
