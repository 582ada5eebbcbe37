/*
 * Holds one location entry of a detail response. Gson fills the annotated fields from JSON keys,
 * and the class also carries three fields of its own (qs, hasSelected, requiredQty) that callers
 * change through setters. Most numbers arrive as strings; getFromtopSequenceAsInt and getLocType
 * turn raw values into forms that are easier to sort or compare. Each object nests a
 * ProdAllocation and sits in the location list of a PpvsoproductlistItem, so all three classes
 * travel together through Parcelable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order and with the same types, while toString prints the whole object as
 * JSON through Gson.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel. Apart from CREATOR, objects come from Gson deserialization,
 * which fills the fields directly instead of calling a setter for each one.
 */
public class PpllocationItem implements Parcelable {

    @SerializedName("linecode")
    private String linecode;

    @SerializedName("binname")
    private String binname;

    @SerializedName("totename")
    private String totename;

    @SerializedName("aislename")
    private String aislename;

    @SerializedName("default_prod_ppl")
    private String defaultProdPpl;

    @SerializedName("type")
    private String type;

    @SerializedName("zonename")
    private String zonename;

    @SerializedName("fromtop_sequence")
    private String fromtopSequence;

    @SerializedName("palletname")
    private String palletname;

    @SerializedName("productnumber")
    private String productnumber;

    /**
     * qty and availableQty are ints while qoh, qtyMin and qtyMax stay strings. Gson accepts a JSON
     * number or a numeric string for an int field, but a non-numeric value makes deserialization
     * throw.
     */
    @SerializedName("qty")
    private int qty;

    @SerializedName("productname")
    private String productname;

    @SerializedName("zoneid")
    private String zoneid;

    @SerializedName("pplid")
    private String pplid;

    @SerializedName("locname")
    private String locname;

    @SerializedName("locbarcode")
    private String locbarcode;

    @SerializedName("shelfname")
    private String shelfname;

    @SerializedName("is_tote")
    private String isTote;

    @SerializedName("locid")
    private String locid;

    @SerializedName("is_locked")
    private String isLocked;

    /**
     * This nested object is null when the key is missing from the JSON. It is parceled through its
     * own CREATOR.
     */
    @SerializedName("prodAllocation")
    private ProdAllocation prodAllocation;

    @SerializedName("qoh")
    private String qoh;

    @SerializedName("qty_min")
    private String qtyMin;

    @SerializedName("available_qty")
    private int availableQty;

    @SerializedName("loc_type")
    private String locType;

    @SerializedName("systemaddress")
    private String systemaddress;

    @SerializedName("qty_max")
    private String qtyMax;

    private int qs;
    private boolean hasSelected = false;
    private int requiredQty = 0;

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public int getQs() {
        return qs;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getBinname() {
        return binname;
    }

    public void setBinname(String binname) {
        this.binname = binname;
    }

    public String getTotename() {
        return totename;
    }

    public void setTotename(String totename) {
        this.totename = totename;
    }

    public String getAislename() {
        return aislename;
    }

    public void setAislename(String aislename) {
        this.aislename = aislename;
    }

    public String getDefaultProdPpl() {
        return defaultProdPpl;
    }

    public void setDefaultProdPpl(String defaultProdPpl) {
        this.defaultProdPpl = defaultProdPpl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZonename() {
        return zonename;
    }

    public void setZonename(String zonename) {
        this.zonename = zonename;
    }

    public String getFromtopSequence() {
        return fromtopSequence;
    }

    /**
     * Converts fromtopSequence for numeric use. Null or "" yields 0 and "12" yields 12, but a
     * value such as "1.5" or " 3" makes Integer.parseInt throw NumberFormatException.
     */
    public int getFromtopSequenceAsInt() {
        if(TextUtils.isEmpty(fromtopSequence)){
            return 0;
        }
        return Integer.parseInt(fromtopSequence);
    }

    public void setFromtopSequence(String fromtopSequence) {
        this.fromtopSequence = fromtopSequence;
    }

    public String getPalletname() {
        return palletname;
    }

    public void setPalletname(String palletname) {
        this.palletname = palletname;
    }

    public String getProductnumber() {
        return productnumber;
    }

    public void setProductnumber(String productnumber) {
        this.productnumber = productnumber;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getRequiredQty() {
        return requiredQty;
    }

    public void setRequiredQty(int requiredQty) {
        this.requiredQty = requiredQty;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getZoneid() {
        return zoneid;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public String getPplid() {
        return pplid;
    }

    public void setPplid(String pplid) {
        this.pplid = pplid;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getLocbarcode() {
        return locbarcode;
    }

    public void setLocbarcode(String locbarcode) {
        this.locbarcode = locbarcode;
    }

    public String getShelfname() {
        return shelfname;
    }

    public void setShelfname(String shelfname) {
        this.shelfname = shelfname;
    }

    public String getIsTote() {
        return isTote;
    }

    public void setIsTote(String isTote) {
        this.isTote = isTote;
    }

    public String getLocid() {
        return locid;
    }

    public void setLocid(String locid) {
        this.locid = locid;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public ProdAllocation getProdAllocation() {
        return prodAllocation;
    }

    public void setProdAllocation(ProdAllocation prodAllocation) {
        this.prodAllocation = prodAllocation;
    }

    public String getQoh() {
        return qoh;
    }

    public void setQoh(String qoh) {
        this.qoh = qoh;
    }

    public String getQtyMin() {
        return qtyMin;
    }

    public void setQtyMin(String qtyMin) {
        this.qtyMin = qtyMin;
    }

    public int getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(int availableQty) {
        this.availableQty = availableQty;
    }

    public String getLocType() {
        // A missing loc_type comes back as "", so callers can call equals or isEmpty on the result
        // without a null check. After setLocType(null), reads return "" in the same way.
        return locType == null ? "" : locType;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public String getSystemaddress() {
        return systemaddress;
    }

    public void setSystemaddress(String systemaddress) {
        this.systemaddress = systemaddress;
    }

    public String getQtyMax() {
        return qtyMax;
    }

    public void setQtyMax(String qtyMax) {
        this.qtyMax = qtyMax;
    }

    @Override
    public String toString() {
        // Builds a fresh Gson on each call and serializes every non-transient field, including the
        // three local fields and the nested ProdAllocation. This text is separate from the Parcel
        // format and has no bearing on it.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. If a field is added, removed
     * or moved on only one side, every later read shifts and the rebuilt object is corrupted.
     */
    protected PpllocationItem(Parcel in) {
        linecode = in.readString();
        binname = in.readString();
        totename = in.readString();
        aislename = in.readString();
        defaultProdPpl = in.readString();
        type = in.readString();
        zonename = in.readString();
        fromtopSequence = in.readString();
        palletname = in.readString();
        productnumber = in.readString();
        qty = in.readInt();
        productname = in.readString();
        zoneid = in.readString();
        pplid = in.readString();
        locname = in.readString();
        locbarcode = in.readString();
        shelfname = in.readString();
        isTote = in.readString();
        locid = in.readString();
        isLocked = in.readString();
        // Passing ProdAllocation's class loader lets the nested Parcelable be resolved. A null
        // written by writeParcelable reads back as null.
        prodAllocation = in.readParcelable(ProdAllocation.class.getClassLoader());
        qoh = in.readString();
        qtyMin = in.readString();
        availableQty = in.readInt();
        locType = in.readString();
        systemaddress = in.readString();
        qtyMax = in.readString();
        qs = in.readInt();
        // Booleans travel as a single byte: 1 for true and 0 for false.
        hasSelected = in.readByte() != 0;
        requiredQty = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(linecode);
        parcel.writeString(binname);
        parcel.writeString(totename);
        parcel.writeString(aislename);
        parcel.writeString(defaultProdPpl);
        parcel.writeString(type);
        parcel.writeString(zonename);
        parcel.writeString(fromtopSequence);
        parcel.writeString(palletname);
        parcel.writeString(productnumber);
        parcel.writeInt(qty);
        parcel.writeString(productname);
        parcel.writeString(zoneid);
        parcel.writeString(pplid);
        parcel.writeString(locname);
        parcel.writeString(locbarcode);
        parcel.writeString(shelfname);
        parcel.writeString(isTote);
        parcel.writeString(locid);
        parcel.writeString(isLocked);
        // The flags argument is passed on to the nested object's writeToParcel.
        parcel.writeParcelable(prodAllocation, i);
        parcel.writeString(qoh);
        parcel.writeString(qtyMin);
        parcel.writeInt(availableQty);
        parcel.writeString(locType);
        parcel.writeString(systemaddress);
        parcel.writeString(qtyMax);
        // The three local fields are written last, and they must stay in step with the last three
        // reads in the constructor.
        parcel.writeInt(qs);
        parcel.writeByte((byte) (hasSelected ? 1 : 0));
        parcel.writeInt(requiredQty);
    }

    /**
     * Android reads this static CREATOR to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls of the requested length.
     */
    public static final Creator<PpllocationItem> CREATOR = new Creator<PpllocationItem>() {
        @Override
        public PpllocationItem createFromParcel(Parcel in) {
            return new PpllocationItem(in);
        }

        @Override
        public PpllocationItem[] newArray(int size) {
            return new PpllocationItem[size];
        }
    };
}
