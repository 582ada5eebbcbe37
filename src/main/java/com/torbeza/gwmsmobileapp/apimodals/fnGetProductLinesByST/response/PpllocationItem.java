/*
 * Describes one location row for a product line. Most fields are strings that Gson takes from
 * server keys such as "locbarcode" and "qty", with an optional nested HasLotInfo, and client-side
 * counters and a selection flag sit alongside them. The Parcel constructor and writeToParcel
 * mirror each other field by field: twenty-one strings, then the nested lot info, then
 * requiredQty, lnQty, the selection byte and qs. Any new field must be added at the same position
 * in both.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PpllocationItem implements Parcelable {

    @SerializedName("productname")
    private String productname;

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
     * Quantity arrives as text, so arithmetic on it needs a parse by the caller; the int counters
     * further down are separate values, not derived from it.
     */
    @SerializedName("qty")
    private String qty;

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

    /**
     * Flags such as is_tote and is_locked are kept as strings, not booleans, so checks against
     * them compare the server's text.
     */
    @SerializedName("is_tote")
    private String isTote;

    @SerializedName("locid")
    private String locid;

    @SerializedName("is_locked")
    private String isLocked;

    @SerializedName("systemaddress")
    private String systemaddress;

    /**
     * Holds the nested has_lot_info object. Gson leaves it null when the key is absent, and it is
     * parcelled as a nested Parcelable rather than field by field.
     */
    @SerializedName("has_lot_info")
    private HasLotInfo hasLotInfo;

    private int requiredQty = 0;
    private int lnQty = 0;

    private boolean hasSelected = false;

    /**
     * qs changes only through setQs or increaseQS and is carried through the Parcel as the last
     * int.
     */
    private int qs = 0;

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    /**
     * Reads the twenty-one strings in the same order writeToParcel writes them; one missing or
     * extra read would misalign every field after it.
     */
    protected PpllocationItem(Parcel in) {
        productname = in.readString();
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
        qty = in.readString();
        zoneid = in.readString();
        pplid = in.readString();
        locname = in.readString();
        locbarcode = in.readString();
        shelfname = in.readString();
        isTote = in.readString();
        locid = in.readString();
        isLocked = in.readString();
        systemaddress = in.readString();
        // Uses HasLotInfo's class loader so the nested object can be recreated; a null written by
        // writeParcelable reads back as null.
        hasLotInfo = in.readParcelable(HasLotInfo.class.getClassLoader());
        // These ints come after the nested object because writeToParcel writes them after it.
        requiredQty = in.readInt();
        lnQty = in.readInt();
        // Any nonzero byte means true, matching the 1 or 0 written for hasSelected.
        hasSelected = in.readByte() != 0;
        qs = in.readInt();
    }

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

    public int getQs() {
        return qs;
    }

    /**
     * Adds one with no upper bound, for example qs 2 becomes 3; setQs resets it to any chosen
     * value.
     */
    public void increaseQS() {
        this.qs = this.qs + 1;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public int getRequiredQty() {
        return requiredQty;
    }

    public void setRequiredQty(int requiredQty) {
        this.requiredQty = requiredQty;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setBinname(String binname) {
        this.binname = binname;
    }

    public String getBinname() {
        return binname;
    }

    public void setTotename(String totename) {
        this.totename = totename;
    }

    public String getTotename() {
        return totename;
    }

    public void setAislename(String aislename) {
        this.aislename = aislename;
    }

    public String getAislename() {
        return aislename;
    }

    public void setDefaultProdPpl(String defaultProdPpl) {
        this.defaultProdPpl = defaultProdPpl;
    }

    public String getDefaultProdPpl() {
        return defaultProdPpl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setZonename(String zonename) {
        this.zonename = zonename;
    }

    public String getZonename() {
        return zonename;
    }

    public void setFromtopSequence(String fromtopSequence) {
        this.fromtopSequence = fromtopSequence;
    }

    public String getFromtopSequence() {
        return fromtopSequence;
    }

    public void setPalletname(String palletname) {
        this.palletname = palletname;
    }

    public String getPalletname() {
        return palletname;
    }

    public void setProductnumber(String productnumber) {
        this.productnumber = productnumber;
    }

    public String getProductnumber() {
        return productnumber;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getQty() {
        return qty;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }

    public String getZoneid() {
        return zoneid;
    }

    public void setPplid(String pplid) {
        this.pplid = pplid;
    }

    public String getPplid() {
        return pplid;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocbarcode(String locbarcode) {
        this.locbarcode = locbarcode;
    }

    public String getLocbarcode() {
        return locbarcode;
    }

    public void setShelfname(String shelfname) {
        this.shelfname = shelfname;
    }

    public String getShelfname() {
        return shelfname;
    }

    public void setIsTote(String isTote) {
        this.isTote = isTote;
    }

    public String getIsTote() {
        return isTote;
    }

    public void setLocid(String locid) {
        this.locid = locid;
    }

    public String getLocid() {
        return locid;
    }

    public void setSystemaddress(String systemaddress) {
        this.systemaddress = systemaddress;
    }

    public String getSystemaddress() {
        return systemaddress;
    }

    public HasLotInfo getHasLotInfo() {
        return hasLotInfo;
    }

    public void setHasLotInfo(HasLotInfo hasLotInfo) {
        this.hasLotInfo = hasLotInfo;
    }

    public int getLnQty() {
        return lnQty;
    }

    public void setLnQty(int lnQty) {
        this.lnQty = lnQty;
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the constructor's order; a change here must be mirrored there, or every later read
     * lands on the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productname);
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
        parcel.writeString(qty);
        parcel.writeString(zoneid);
        parcel.writeString(pplid);
        parcel.writeString(locname);
        parcel.writeString(locbarcode);
        parcel.writeString(shelfname);
        parcel.writeString(isTote);
        parcel.writeString(locid);
        parcel.writeString(isLocked);
        parcel.writeString(systemaddress);
        // The incoming flags are handed on unchanged to the nested lot info.
        parcel.writeParcelable(hasLotInfo, i);
        parcel.writeInt(requiredQty);
        parcel.writeInt(lnQty);
        // hasSelected is stored as 1 or 0 and read back as true for any nonzero byte.
        parcel.writeByte((byte) (hasSelected ? 1 : 0));
        parcel.writeInt(qs);
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }
}
