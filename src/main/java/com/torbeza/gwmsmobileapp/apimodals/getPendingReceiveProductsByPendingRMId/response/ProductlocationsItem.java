/*
 * Holds one product location record that Gson fills from JSON keys named by each @SerializedName,
 * and that Android can pass between components as a Parcelable. Parcel data has no field names, so
 * the Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 * Android rebuilds instances through CREATOR, which calls that constructor. The nested
 * ProdAllocation and HasLotInfo objects travel as nested parcelables. The rest of the class is
 * plain getters and setters with no checks or conversions.
 */
package com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.HasLotInfo;
import com.google.gson.annotations.SerializedName;

public class ProductlocationsItem implements Parcelable {

    @SerializedName("linecode")
    private String linecode;

    @SerializedName("is_locked")
    private String isLocked;

    @SerializedName("binname")
    private String binname;

    @SerializedName("prodAllocation")
    private ProdAllocation prodAllocation;

    @SerializedName("aislename")
    private String aislename;

    @SerializedName("default_prod_ppl")
    private String defaultProdPpl;

    @SerializedName("type")
    private String type;

    @SerializedName("pplid")
    private String pplid;

    @SerializedName("locbarcode")
    private String locbarcode;

    @SerializedName("shelfname")
    private String shelfname;

    @SerializedName("qty_min")
    private String qtyMin;

    @SerializedName("totename")
    private String totename;

    /**
     * The only numeric field here; every other scalar is kept as the raw string from JSON. If the
     * key is absent it stays 0, and it is parceled with writeInt/readInt rather than as a string.
     */
    @SerializedName("available_qty")
    private int availableQty;

    @SerializedName("loc_type")
    private String locType;

    @SerializedName("systemaddress")
    private String systemaddress;

    @SerializedName("zonename")
    private String zonename;

    @SerializedName("fromtop_sequence")
    private String fromtopSequence;

    @SerializedName("qty_max")
    private String qtyMax;

    @SerializedName("palletname")
    private String palletname;

    @SerializedName("productnumber")
    private String productnumber;

    @SerializedName("qty")
    private String qty;

    @SerializedName("zoneid")
    private String zoneid;

    @SerializedName("locname")
    private String locname;

    @SerializedName("is_tote")
    private String isTote;

    @SerializedName("locid")
    private String locid;


    /**
     * Declared after the other fields and parceled last. Any new field must keep the same position
     * in both the constructor and writeToParcel.
     */
    @SerializedName("has_lot_info")
    private HasLotInfo hasLotInfo;

    public HasLotInfo getHasLotInfo() {
        return hasLotInfo;
    }

    public void setHasLotInfo(HasLotInfo hasLotInfo) {
        this.hasLotInfo = hasLotInfo;
    }

    /**
     * Rebuilds an instance from a parcel by reading each value back in the order writeToParcel
     * wrote it. If the order differs, for example by swapping the readInt for availableQty with
     * the readString before it, every later field gets bytes meant for another field.
     */
    protected ProductlocationsItem(Parcel in) {
        linecode = in.readString();
        isLocked = in.readString();
        binname = in.readString();
        // Uses ProdAllocation's own class loader so the nested object can be found when it is
        // unparceled. A null written by writeParcelable comes back as null.
        prodAllocation = in.readParcelable(ProdAllocation.class.getClassLoader());
        aislename = in.readString();
        defaultProdPpl = in.readString();
        type = in.readString();
        pplid = in.readString();
        locbarcode = in.readString();
        shelfname = in.readString();
        qtyMin = in.readString();
        totename = in.readString();
        // Must stay a readInt to match the writeInt for availableQty, because reading it as a
        // string would shift every later field.
        availableQty = in.readInt();
        locType = in.readString();
        systemaddress = in.readString();
        zonename = in.readString();
        fromtopSequence = in.readString();
        qtyMax = in.readString();
        palletname = in.readString();
        productnumber = in.readString();
        qty = in.readString();
        zoneid = in.readString();
        locname = in.readString();
        isTote = in.readString();
        locid = in.readString();
        // The final read, matching the final writeParcelable in writeToParcel.
        hasLotInfo= in.readParcelable(HasLotInfo.class.getClassLoader());
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor expects; the order here is the
     * contract between the two methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linecode);
        dest.writeString(isLocked);
        dest.writeString(binname);
        // Passes the same flags on to the nested ProdAllocation so it is written under the same
        // conditions as this object.
        dest.writeParcelable(prodAllocation, flags);
        dest.writeString(aislename);
        dest.writeString(defaultProdPpl);
        dest.writeString(type);
        dest.writeString(pplid);
        dest.writeString(locbarcode);
        dest.writeString(shelfname);
        dest.writeString(qtyMin);
        dest.writeString(totename);
        dest.writeInt(availableQty);
        dest.writeString(locType);
        dest.writeString(systemaddress);
        dest.writeString(zonename);
        dest.writeString(fromtopSequence);
        dest.writeString(qtyMax);
        dest.writeString(palletname);
        dest.writeString(productnumber);
        dest.writeString(qty);
        dest.writeString(zoneid);
        dest.writeString(locname);
        dest.writeString(isTote);
        dest.writeString(locid);

        // Must remain the last write so that it lines up with the last read in the Parcel
        // constructor.
        dest.writeParcelable(hasLotInfo, flags);
    }

    /**
     * Returns 0, which declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class.
     * newArray supports typed arrays of this item.
     */
    public static final Creator<ProductlocationsItem> CREATOR = new Creator<ProductlocationsItem>() {
        @Override
        public ProductlocationsItem createFromParcel(Parcel in) {
            return new ProductlocationsItem(in);
        }

        @Override
        public ProductlocationsItem[] newArray(int size) {
            return new ProductlocationsItem[size];
        }
    };

    /**
     * Leaves every field at its default: null for strings and nested objects, 0 for availableQty.
     */
    public ProductlocationsItem() {

    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setIsLocked(String isLocked) {
        this.isLocked = isLocked;
    }

    public String getIsLocked() {
        return isLocked;
    }

    public void setBinname(String binname) {
        this.binname = binname;
    }

    public String getBinname() {
        return binname;
    }

    public void setProdAllocation(ProdAllocation prodAllocation) {
        this.prodAllocation = prodAllocation;
    }

    public ProdAllocation getProdAllocation() {
        return prodAllocation;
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

    public void setPplid(String pplid) {
        this.pplid = pplid;
    }

    public String getPplid() {
        return pplid;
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

    public void setQtyMin(String qtyMin) {
        this.qtyMin = qtyMin;
    }

    public String getQtyMin() {
        return qtyMin;
    }

    public void setTotename(String totename) {
        this.totename = totename;
    }

    public String getTotename() {
        return totename;
    }

    public void setAvailableQty(int availableQty) {
        this.availableQty = availableQty;
    }

    public int getAvailableQty() {
        return availableQty;
    }

    public void setLocType(String locType) {
        this.locType = locType;
    }

    public String getLocType() {
        return locType;
    }

    public void setSystemaddress(String systemaddress) {
        this.systemaddress = systemaddress;
    }

    public String getSystemaddress() {
        return systemaddress;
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

    public void setQtyMax(String qtyMax) {
        this.qtyMax = qtyMax;
    }

    public String getQtyMax() {
        return qtyMax;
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

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getLocname() {
        return locname;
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
}
