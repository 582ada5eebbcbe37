/*
 * Represents one location entry that Gson fills from JSON: twenty string fields plus a nested
 * HasLotInfo object, all taken as delivered. Four more fields, requiredQty, lnQty, hasSelected and
 * qs, are not annotated and start at 0 or false; their setters and increaseQS change them. The
 * whole object, including the nested lot info and those four fields, round-trips through an
 * Android Parcel, and writeToParcel and the Parcel constructor must keep one identical field
 * order. Accessors only store and return values, except increaseQS, which adds one to qs.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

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
    @SerializedName("is_tote")
    private String isTote;
    @SerializedName("locid")
    private String locid;
    @SerializedName("is_locked")
    private String isLocked;
    @SerializedName("systemaddress")
    private String systemaddress;
    /**
     * May be null when the reply omits the key; writeParcelable and readParcelable carry a null
     * through the parcel unchanged.
     */
    @SerializedName("has_lot_info")
    private HasLotInfo hasLotInfo;
    /**
     * Kept as ints with no range check, so the setters accept any int, negative ones included.
     */
    private int requiredQty = 0;
    private int lnQty = 0;
    private boolean hasSelected = false;
    private int qs = 0;

    /**
     * Reads the twenty strings, then the nested object, then requiredQty, lnQty, the hasSelected
     * byte and qs, mirroring writeToParcel; a Parcel stores no field names, so a read out of order
     * puts values in the wrong fields.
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
        // The class loader lets the Parcel find HasLotInfo by the class name that writeParcelable
        // stored; its CREATOR then rebuilds the object, which in turn rebuilds the LotList
        // entries.
        hasLotInfo = in.readParcelable(HasLotInfo.class.getClassLoader());
        requiredQty = in.readInt();
        lnQty = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        hasSelected = in.readByte() != 0;
        qs = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linecode);
        dest.writeString(binname);
        dest.writeString(totename);
        dest.writeString(aislename);
        dest.writeString(defaultProdPpl);
        dest.writeString(type);
        dest.writeString(zonename);
        dest.writeString(fromtopSequence);
        dest.writeString(palletname);
        dest.writeString(productnumber);
        dest.writeString(qty);
        dest.writeString(zoneid);
        dest.writeString(pplid);
        dest.writeString(locname);
        dest.writeString(locbarcode);
        dest.writeString(shelfname);
        dest.writeString(isTote);
        dest.writeString(locid);
        dest.writeString(isLocked);
        dest.writeString(systemaddress);
        // Writes the class name and then the nested contents, or a null marker when hasLotInfo is
        // null; the flags passed in are forwarded to the nested writer.
        dest.writeParcelable(hasLotInfo, flags);
        dest.writeInt(requiredQty);
        dest.writeInt(lnQty);
        // hasSelected sits between lnQty and qs here, so the reader must take the byte in that
        // same place.
        dest.writeByte((byte) (hasSelected ? 1 : 0));
        dest.writeInt(qs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild items and item arrays; newArray returns slots that are all
     * null.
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

    /**
     * Separate from the isSelected flag in each LotList; this flag belongs to the whole location
     * entry.
     */
    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public int getQs() {
        return qs;
    }

    /**
     * Adds one to qs with no upper bound, so 2 becomes 3; past Integer.MAX_VALUE it would wrap to
     * a negative number.
     */
    public void increaseQS() {
        this.qs++;
    }

    /**
     * Replaces the count outright, so setQs(0) resets what increaseQS built up.
     */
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

    public void setLinecode(String linecode){
        this.linecode = linecode;
    }

    public String getLinecode(){
        return linecode;
    }

    public void setBinname(String binname){
        this.binname = binname;
    }

    public String getBinname(){
        return binname;
    }

    public void setTotename(String totename){
        this.totename = totename;
    }

    public String getTotename(){
        return totename;
    }

    public void setAislename(String aislename){
        this.aislename = aislename;
    }

    public String getAislename(){
        return aislename;
    }

    public void setDefaultProdPpl(String defaultProdPpl){
        this.defaultProdPpl = defaultProdPpl;
    }

    public String getDefaultProdPpl(){
        return defaultProdPpl;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setZonename(String zonename){
        this.zonename = zonename;
    }

    public String getZonename(){
        return zonename;
    }

    public void setFromtopSequence(String fromtopSequence){
        this.fromtopSequence = fromtopSequence;
    }

    public String getFromtopSequence(){
        return fromtopSequence;
    }

    public void setPalletname(String palletname){
        this.palletname = palletname;
    }

    public String getPalletname(){
        return palletname;
    }

    public void setProductnumber(String productnumber){
        this.productnumber = productnumber;
    }

    public String getProductnumber(){
        return productnumber;
    }

    /**
     * qty stays the string taken from JSON while requiredQty and lnQty are ints, so mixing them
     * needs a parse first.
     */
    public void setQty(String qty){
        this.qty = qty;
    }

    public String getQty(){
        return qty;
    }

    public void setZoneid(String zoneid){
        this.zoneid = zoneid;
    }

    public String getZoneid(){
        return zoneid;
    }

    public void setPplid(String pplid){
        this.pplid = pplid;
    }

    public String getPplid(){
        return pplid;
    }

    public void setLocname(String locname){
        this.locname = locname;
    }

    public String getLocname(){
        return locname;
    }

    public void setLocbarcode(String locbarcode){
        this.locbarcode = locbarcode;
    }

    public String getLocbarcode(){
        return locbarcode;
    }

    public void setShelfname(String shelfname){
        this.shelfname = shelfname;
    }

    public String getShelfname(){
        return shelfname;
    }

    public void setIsTote(String isTote){
        this.isTote = isTote;
    }

    public String getIsTote(){
        return isTote;
    }

    public void setLocid(String locid){
        this.locid = locid;
    }

    public String getLocid(){
        return locid;
    }

    public void setSystemaddress(String systemaddress){
        this.systemaddress = systemaddress;
    }

    public String getSystemaddress(){
        return systemaddress;
    }

    /**
     * Returns the stored reference, so changes to its lot list are seen by this item and by any
     * other holder of the same object.
     */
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
}
