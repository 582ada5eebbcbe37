/*
 * Describes one product line of a detail response, with its barcodes, string quantities, order
 * identifiers and a list of PpllocationItem locations. Gson fills the annotated fields, while qs,
 * bo, cnl and requiredQty are kept on the client and changed through setters and increaseQS.
 * Parceling writes only the String fields, the location list and the local fields, so the
 * Object-typed fields do not survive a Parcel round trip. The AsInt getters turn numeric strings
 * into ints and treat null or empty as 0.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpvsoproductlistItem implements Parcelable {

    /**
     * Object-typed fields take whatever JSON shape arrives, which with Gson is a String, Double,
     * Boolean, list, map or null. None of them is written in writeToParcel.
     */
    @SerializedName("auto_receive_st")
    private Object autoReceiveSt;

    @SerializedName("unitbarcode_qty")
    private String unitbarcodeQty;

    @SerializedName("linecode")
    private String linecode;

    @SerializedName("productid")
    private String productid;

    @SerializedName("innercasebarcode_qty")
    private String innercasebarcodeQty;

    @SerializedName("botype")
    private Object botype;

    @SerializedName("stnum")
    private Object stnum;

    @SerializedName("has_serial_number")
    private String hasSerialNumber;

    @SerializedName("has_lot_number")
    private String hasLotNumber;

    @SerializedName("boponum")
    private Object boponum;

    @SerializedName("ppvpaymentmethod")
    private String ppvpaymentmethod;

    @SerializedName("innercasebarcode")
    private String innercasebarcode;

    @SerializedName("pickticketcomments")
    private String pickticketcomments;

    @SerializedName("productname")
    private String productname;

    @SerializedName("buyoutautoreceive")
    private Object buyoutautoreceive;

    @SerializedName("po_status")
    private Object poStatus;

    @SerializedName("productlocations")
    private Object productlocations;

    /**
     * A JSON value replaces the "0" default, and the Parcel constructor overwrites it with the
     * parceled value, which may be null. getTotalQtyAsInt maps null or empty to 0 in either case.
     */
    @SerializedName("totalqty")
    private String totalqty = "0";

    @SerializedName("list_in_ppv")
    private String listInPpv;

    @SerializedName("casebarcode")
    private String casebarcode;

    @SerializedName("islocked")
    private String islocked;

    @SerializedName("salesorder_no")
    private String salesorderNo;

    @SerializedName("unitbarcode")
    private String unitbarcode;

    @SerializedName("productnumber")
    private String productnumber;

    @SerializedName("salesorderid")
    private String salesorderid;

    @SerializedName("sequence_no")
    private String sequenceNo;

    @SerializedName("casebarcode_qty")
    private String casebarcodeQty;

    /**
     * Parceled as a typed list, so a null list stays null and each element goes through
     * PpllocationItem's own writeToParcel.
     */
    @SerializedName("ppllocation")
    private List<PpllocationItem> ppllocation;

    /**
     * Gson still matches these unannotated fields under their own names (qs, bo, cnl,
     * requiredQty). They are parceled at the end of the record.
     */
    private int qs;
    private boolean bo;
    private boolean cnl;
    private int requiredQty = 0;


    public int getRequiredQty() {
        return requiredQty;
    }

    public void setRequiredQty(int requiredQty) {
        this.requiredQty = requiredQty;
    }

    public String getHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public String getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(String hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    public boolean isBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }

    public boolean isCnl() {
        return cnl;
    }

    public void setCnl(boolean cnl) {
        this.cnl = cnl;
    }

    public int getQs() {
        return qs;
    }

    /**
     * Adds one to qs with no upper bound. At Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
     */
    public void increaseQS(){
        qs++;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public String getUnitbarcodeQty() {
        return unitbarcodeQty;
    }

    public void setUnitbarcodeQty(String unitbarcodeQty) {
        this.unitbarcodeQty = unitbarcodeQty;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getInnercasebarcodeQty() {
        return innercasebarcodeQty;
    }

    public void setInnercasebarcodeQty(String innercasebarcodeQty) {
        this.innercasebarcodeQty = innercasebarcodeQty;
    }

    public Object getBotype() {
        return botype;
    }

    public void setBotype(Object botype) {
        this.botype = botype;
    }

    public Object getStnum() {
        return stnum;
    }

    public void setStnum(Object stnum) {
        this.stnum = stnum;
    }

    public Object getBoponum() {
        return boponum;
    }

    public void setBoponum(Object boponum) {
        this.boponum = boponum;
    }

    public String getPpvpaymentmethod() {
        return ppvpaymentmethod;
    }

    public void setPpvpaymentmethod(String ppvpaymentmethod) {
        this.ppvpaymentmethod = ppvpaymentmethod;
    }

    public String getInnercasebarcode() {
        return innercasebarcode;
    }

    public void setInnercasebarcode(String innercasebarcode) {
        this.innercasebarcode = innercasebarcode;
    }

    public String getPickticketcomments() {
        return pickticketcomments;
    }

    public void setPickticketcomments(String pickticketcomments) {
        this.pickticketcomments = pickticketcomments;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public Object getBuyoutautoreceive() {
        return buyoutautoreceive;
    }

    public void setBuyoutautoreceive(Object buyoutautoreceive) {
        this.buyoutautoreceive = buyoutautoreceive;
    }

    public Object getPoStatus() {
        return poStatus;
    }

    public void setPoStatus(Object poStatus) {
        this.poStatus = poStatus;
    }

    public Object getProductlocations() {
        return productlocations;
    }

    public void setProductlocations(Object productlocations) {
        this.productlocations = productlocations;
    }

    public String getTotalqty() {
        return totalqty;
    }

    /**
     * Parses totalqty. "" or null gives 0 and "25" gives 25, but text such as "2.5" throws
     * NumberFormatException.
     */
    public int getTotalQtyAsInt() {
        if(TextUtils.isEmpty(totalqty)){
            return 0;
        }
        return Integer.parseInt(totalqty);
    }

    public void setTotalqty(String totalqty) {
        this.totalqty = totalqty;
    }

    public String getListInPpv() {
        return listInPpv;
    }

    public void setListInPpv(String listInPpv) {
        this.listInPpv = listInPpv;
    }

    public String getCasebarcode() {
        return casebarcode;
    }

    public void setCasebarcode(String casebarcode) {
        this.casebarcode = casebarcode;
    }

    public String getIslocked() {
        return islocked;
    }

    public void setIslocked(String islocked) {
        this.islocked = islocked;
    }

    public String getSalesorderNo() {
        return salesorderNo;
    }

    public void setSalesorderNo(String salesorderNo) {
        this.salesorderNo = salesorderNo;
    }

    public String getUnitbarcode() {
        return unitbarcode;
    }

    public void setUnitbarcode(String unitbarcode) {
        this.unitbarcode = unitbarcode;
    }

    public Object getAutoReceiveSt() {
        return autoReceiveSt;
    }

    public void setAutoReceiveSt(Object autoReceiveSt) {
        this.autoReceiveSt = autoReceiveSt;
    }

    public String getProductnumber() {
        return productnumber;
    }

    public void setProductnumber(String productnumber) {
        this.productnumber = productnumber;
    }

    public String getSalesorderid() {
        return salesorderid;
    }

    public void setSalesorderid(String salesorderid) {
        this.salesorderid = salesorderid;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    /**
     * Follows the same rule as getTotalQtyAsInt, applied to sequenceNo. A missing value becomes 0,
     * so it compares below any positive sequence.
     */
    public int getSequenceNoAsInt() {
        if(TextUtils.isEmpty(sequenceNo)){
            return 0;
        }
        return Integer.parseInt(sequenceNo);
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getCasebarcodeQty() {
        return casebarcodeQty;
    }

    public void setCasebarcodeQty(String casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    public List<PpllocationItem> getPpllocation() {
        return ppllocation;
    }

    public void setPpllocation(List<PpllocationItem> ppllocation) {
        this.ppllocation = ppllocation;
    }

    /**
     * Android reads this static CREATOR to rebuild items, including inside the typed list of
     * PpvDetailResponse.
     */
    public static final Creator<PpvsoproductlistItem> CREATOR = new Creator<PpvsoproductlistItem>() {
        @Override
        public PpvsoproductlistItem createFromParcel(Parcel in) {
            return new PpvsoproductlistItem(in);
        }

        @Override
        public PpvsoproductlistItem[] newArray(int size) {
            return new PpvsoproductlistItem[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor below. autoReceiveSt,
     * botype, stnum, boponum, buyoutautoreceive, poStatus and productlocations are skipped, so
     * they are null in an object rebuilt from a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unitbarcodeQty);
        dest.writeString(linecode);
        dest.writeString(productid);
        dest.writeString(innercasebarcodeQty);
        dest.writeString(ppvpaymentmethod);
        dest.writeString(innercasebarcode);
        dest.writeString(pickticketcomments);
        dest.writeString(productname);
        dest.writeString(totalqty);
        dest.writeString(listInPpv);
        dest.writeString(casebarcode);
        dest.writeString(islocked);
        dest.writeString(salesorderNo);
        dest.writeString(unitbarcode);
        dest.writeString(productnumber);
        dest.writeString(salesorderid);
        dest.writeString(sequenceNo);
        dest.writeString(casebarcodeQty);
        // hasSerialNumber and hasLotNumber come after the list, so any new field must go into the
        // same slot on both sides.
        dest.writeTypedList(ppllocation);
        dest.writeString(hasSerialNumber);
        dest.writeString(hasLotNumber);
        dest.writeInt(qs);
        // Each boolean becomes one byte: 1 for true and 0 for false.
        dest.writeByte((byte) (bo ? 1 : 0));
        dest.writeByte((byte) (cnl ? 1 : 0));
        dest.writeInt(requiredQty);
    }

    /**
     * Called only through CREATOR. It reads the exact sequence that writeToParcel produced, ending
     * with qs, bo, cnl and requiredQty.
     */
    protected PpvsoproductlistItem(Parcel in) {
        unitbarcodeQty = in.readString();
        linecode = in.readString();
        productid = in.readString();
        innercasebarcodeQty = in.readString();
        ppvpaymentmethod = in.readString();
        innercasebarcode = in.readString();
        pickticketcomments = in.readString();
        productname = in.readString();
        totalqty = in.readString();
        listInPpv = in.readString();
        casebarcode = in.readString();
        islocked = in.readString();
        salesorderNo = in.readString();
        unitbarcode = in.readString();
        productnumber = in.readString();
        salesorderid = in.readString();
        sequenceNo = in.readString();
        casebarcodeQty = in.readString();
        // PpllocationItem.CREATOR must match the element type that writeTypedList wrote.
        ppllocation = in.createTypedArrayList(PpllocationItem.CREATOR);
        hasSerialNumber = in.readString();
        hasLotNumber = in.readString();
        qs = in.readInt();
        bo = in.readByte() != 0;
        cnl = in.readByte() != 0;
        requiredQty = in.readInt();
    }
}
