/*
 * Holds one product line of a store transfer as read from JSON through Gson names: transfer,
 * receive and pick quantities kept as strings, barcodes at unit, inner-case and case level, pick
 * locations and lot data, plus a few fields the app sets locally while picking. It moves between
 * Android components as a Parcelable. writeToParcel flattens the fields into a fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence. The
 * nested location list and ProductLotNumber are flattened through their own CREATORs. A shared
 * static comparator orders products by unit barcode.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.ProductLotNumber;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class STProduct implements Parcelable {

    @SerializedName("stid")
    private String stid;

    @SerializedName("stnumber")
    private String stnumber;

    @SerializedName("ststatus")
    private String ststatus;

    @SerializedName("tolocation")
    private String tolocation;

    @SerializedName("storetransferlogid")
    private String storetransferlogid;

    @SerializedName("productid")
    private String productid;

    @SerializedName("productname")
    private String productname;

    @SerializedName("linecode")
    private String linecode;

    @SerializedName("prodno")
    private String prodno;

    /**
     * The quantity fields are strings as received, so any arithmetic on them needs parsing first,
     * and a null or non-numeric value fails that parse with NumberFormatException.
     */
    @SerializedName("transferqty")
    private String transferqty;

    @SerializedName("qty_received")
    private String qty_received;

    @SerializedName("qty_cancelled")
    private String qty_cancelled;

    @SerializedName("recpendingqty")
    private String recpendingqty;

    @SerializedName("unitbarcode")
    private String unitbarcode;

    @SerializedName("innercasebarcode")
    private String innercasebarcode;

    @SerializedName("casebarcode")
    private String casebarcode;

    /**
     * Typed as Object so Gson accepts whatever JSON form arrives, such as a number, a string or
     * null. These three barcode quantity fields are not written to the parcel, so a copy rebuilt
     * from a Parcel has them null.
     */
    @SerializedName("unitbarcode_qty")
    private Object unitbarcodeQty;

    @SerializedName("innercasebarcode_qty")
    private Object innercasebarcodeQty;

    @SerializedName("casebarcode_qty")
    private Object casebarcodeQty;

    @SerializedName("totalpicked")
    private String totalpicked;

    @SerializedName("sequence_no")
    private String sequence_no;

    @SerializedName("pickticketcomments")
    private String pickticketcomments;

    @SerializedName("pickpendingqty")
    private String pickpendingqty;

    /**
     * Starts as an empty list, and it is carried through the parcel as a typed list rebuilt with
     * PpllocationItem.CREATOR.
     */
    @SerializedName("ppllocation")
    private List<PpllocationItem> ppllocation = new ArrayList<>();

    @SerializedName("islocked")
    private String islocked;

    @SerializedName("product_lot_number")
    private ProductLotNumber productLotNumber = new ProductLotNumber();

    /**
     * These three flags hold the text "no" or another string value, not a boolean, so checks
     * against them must compare strings.
     */
    @SerializedName("has_case_serial_number")
    private String hasCaseSerialNumber = "no";

    @SerializedName("has_lot_number")
    private String hasLotNumber = "no";

    @SerializedName("has_serial_number")
    private String hasSerialNumber = "no";

    /**
     * Plain int mapped from "select_ln_qty", so it is 0 when no value has been set, and it is
     * carried through the parcel.
     */
    @SerializedName("select_ln_qty")
    private int selectedLnQty;

    /**
     * Has no serialized name, so Gson maps it under its field name unless it is excluded
     * elsewhere. It is also written to the parcel, so it survives being passed between components.
     */
    private int requiredQty = 0;

    public int getSelectedLnQty() {
        return selectedLnQty;
    }

    public void setSelectedLnQty(int selectedLnQty) {
        this.selectedLnQty = selectedLnQty;
    }

    /**
     * Kept in the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isShortage = false;

    public static Comparator<STProduct> getBarcodeSort() {
        return barcodeSort;
    }

    /**
     * The comparator is static, so replacing it changes the sort order for every caller in the
     * process, not just for one list.
     */
    public static void setBarcodeSort(Comparator<STProduct> barcodeSort) {
        STProduct.barcodeSort = barcodeSort;
    }

    /**
     * Compares unit barcodes as strings in lexicographic order, so "10" sorts before "9". Every
     * product compared must have a non-null unit barcode, because compareTo is called on the first
     * one's value and is given the second one's.
     */
    public static Comparator<STProduct> barcodeSort = (o1, o2) -> o1.getUnitbarcode().compareTo(o2.getUnitbarcode());

    public ProductLotNumber getProductLotNumber() {
        return productLotNumber;
    }

    public void setProductLotNumber(ProductLotNumber productLotNumber) {
        this.productLotNumber = productLotNumber;
    }

    public String getHasCaseSerialNumber() {
        return hasCaseSerialNumber;
    }

    public void setHasCaseSerialNumber(String hasCaseSerialNumber) {
        this.hasCaseSerialNumber = hasCaseSerialNumber;
    }

    public String getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(String hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    public String getHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    /**
     * Counter that only increaseQS raises and setQs overwrites. It starts at 0 and is carried
     * through the parcel as an int.
     */
    private int qs;

    public int getQs() {
        return qs;
    }

    /**
     * Adds exactly one with no upper bound: a value of 2 becomes 3.
     */
    public void increaseQS() {
        qs = qs + 1;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    public String getStid() {
        return stid;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }

    public String getStnumber() {
        return stnumber;
    }

    public void setStnumber(String stnumber) {
        this.stnumber = stnumber;
    }

    public String getStstatus() {
        return ststatus;
    }

    public void setStstatus(String ststatus) {
        this.ststatus = ststatus;
    }

    public String getTolocation() {
        return tolocation;
    }

    public void setTolocation(String tolocation) {
        this.tolocation = tolocation;
    }

    public String getStoretransferlogid() {
        return storetransferlogid;
    }

    public void setStoretransferlogid(String storetransferlogid) {
        this.storetransferlogid = storetransferlogid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getProdno() {
        return prodno;
    }

    public void setProdno(String prodno) {
        this.prodno = prodno;
    }

    public String getTransferqty() {
        return transferqty;
    }

    public void setTransferqty(String transferqty) {
        this.transferqty = transferqty;
    }

    public String getQty_received() {
        return qty_received;
    }

    public void setQty_received(String qty_received) {
        this.qty_received = qty_received;
    }

    public String getQty_cancelled() {
        return qty_cancelled;
    }

    public void setQty_cancelled(String qty_cancelled) {
        this.qty_cancelled = qty_cancelled;
    }

    public String getRecpendingqty() {
        return recpendingqty;
    }

    public void setRecpendingqty(String recpendingqty) {
        this.recpendingqty = recpendingqty;
    }

    public String getUnitbarcode() {
        return unitbarcode;
    }

    public void setUnitbarcode(String unitbarcode) {
        this.unitbarcode = unitbarcode;
    }

    public String getInnercasebarcode() {
        return innercasebarcode;
    }

    public void setInnercasebarcode(String innercasebarcode) {
        this.innercasebarcode = innercasebarcode;
    }

    public String getCasebarcode() {
        return casebarcode;
    }

    public void setCasebarcode(String casebarcode) {
        this.casebarcode = casebarcode;
    }

    public Object getUnitbarcodeQty() {
        return unitbarcodeQty;
    }

    public void setUnitbarcodeQty(Object unitbarcodeQty) {
        this.unitbarcodeQty = unitbarcodeQty;
    }

    public Object getInnercasebarcodeQty() {
        return innercasebarcodeQty;
    }

    public void setInnercasebarcodeQty(Object innercasebarcodeQty) {
        this.innercasebarcodeQty = innercasebarcodeQty;
    }

    public Object getCasebarcodeQty() {
        return casebarcodeQty;
    }

    public void setCasebarcodeQty(Object casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    public String getTotalpicked() {
        return totalpicked;
    }

    public void setTotalpicked(String totalpicked) {
        this.totalpicked = totalpicked;
    }

    public String getSequence_no() {
        return sequence_no;
    }

    public void setSequence_no(String sequence_no) {
        this.sequence_no = sequence_no;
    }

    public String getPickticketcomments() {
        return pickticketcomments;
    }

    public void setPickticketcomments(String pickticketcomments) {
        this.pickticketcomments = pickticketcomments;
    }

    public String getPickpendingqty() {
        return pickpendingqty;
    }

    public void setPickpendingqty(String pickpendingqty) {
        this.pickpendingqty = pickpendingqty;
    }

    public List<PpllocationItem> getPpllocation() {
        return ppllocation;
    }

    public void setPpllocation(List<PpllocationItem> ppllocation) {
        this.ppllocation = ppllocation;
    }

    public String getIslocked() {
        return islocked;
    }

    public void setIslocked(String islocked) {
        this.islocked = islocked;
    }

    public int getRequiredQty() {
        return requiredQty;
    }

    public void setRequiredQty(int requiredQty) {
        this.requiredQty = requiredQty;
    }

    public boolean isShortage() {
        return isShortage;
    }

    public void setShortage(boolean shortage) {
        isShortage = shortage;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one method
     * must go in the same position in the other, or every value after it is read into the wrong
     * field.
     */
    protected STProduct(Parcel in) {
        stid = in.readString();
        stnumber = in.readString();
        ststatus = in.readString();
        tolocation = in.readString();
        storetransferlogid = in.readString();
        productid = in.readString();
        productname = in.readString();
        linecode = in.readString();
        prodno = in.readString();
        transferqty = in.readString();
        qty_received = in.readString();
        qty_cancelled = in.readString();
        recpendingqty = in.readString();
        unitbarcode = in.readString();
        innercasebarcode = in.readString();
        casebarcode = in.readString();
        totalpicked = in.readString();
        sequence_no = in.readString();
        pickticketcomments = in.readString();
        pickpendingqty = in.readString();
        // Paired with writeTypedList. A null list that was written comes back as null, not as an
        // empty list.
        ppllocation = in.createTypedArrayList(PpllocationItem.CREATOR);
        islocked = in.readString();
        // The class loader lets the framework find ProductLotNumber from the class name that
        // writeParcelable stored. A null lot object written out reads back as null.
        productLotNumber = in.readParcelable(ProductLotNumber.class.getClassLoader());
        hasCaseSerialNumber = in.readString();
        hasLotNumber = in.readString();
        hasSerialNumber = in.readString();
        selectedLnQty = in.readInt();
        requiredQty = in.readInt();
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        isShortage = in.readByte() != 0;
        qs = in.readInt();
    }

    /**
     * The Android framework requires this static CREATOR to rebuild instances from a Parcel, and
     * it uses newArray when it unparcels arrays of this type.
     */
    public static final Creator<STProduct> CREATOR = new Creator<STProduct>() {
        @Override
        public STProduct createFromParcel(Parcel in) {
            return new STProduct(in);
        }

        @Override
        public STProduct[] newArray(int size) {
            return new STProduct[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parcelled fields.
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor, and the flags argument i
     * is passed on to the nested lot object.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(stid);
        parcel.writeString(stnumber);
        parcel.writeString(ststatus);
        parcel.writeString(tolocation);
        parcel.writeString(storetransferlogid);
        parcel.writeString(productid);
        parcel.writeString(productname);
        parcel.writeString(linecode);
        parcel.writeString(prodno);
        parcel.writeString(transferqty);
        parcel.writeString(qty_received);
        parcel.writeString(qty_cancelled);
        parcel.writeString(recpendingqty);
        parcel.writeString(unitbarcode);
        parcel.writeString(innercasebarcode);
        parcel.writeString(casebarcode);
        parcel.writeString(totalpicked);
        parcel.writeString(sequence_no);
        parcel.writeString(pickticketcomments);
        parcel.writeString(pickpendingqty);
        parcel.writeTypedList(ppllocation);
        parcel.writeString(islocked);
        parcel.writeParcelable(productLotNumber, i);
        parcel.writeString(hasCaseSerialNumber);
        parcel.writeString(hasLotNumber);
        parcel.writeString(hasSerialNumber);
        parcel.writeInt(selectedLnQty);
        parcel.writeInt(requiredQty);
        // The boolean is written as a byte because the Parcel calls used here have no boolean
        // form.
        parcel.writeByte((byte) (isShortage ? 1 : 0));
        parcel.writeInt(qs);
    }
}
