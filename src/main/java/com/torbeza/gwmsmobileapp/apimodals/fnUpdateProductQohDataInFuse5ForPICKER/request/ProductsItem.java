/*
 * Holds one picked product line for a picker quantity update: order and transfer references,
 * quantities, lot data and pick locations. The caller fills it only through setters, and Gson
 * writes each field under its @SerializedName key. The lot number object and the list of pick
 * locations nest inside the same JSON object.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem {
    @SerializedName("soid")
    private String soid;
    @SerializedName("sonumber")
    private String sonumber;
    @SerializedName("stid")
    private String stid;
    @SerializedName("storetransferlogid")
    private String storetransferlogid;
    @SerializedName("stnumber")
    private String stnumber;
    @SerializedName("productid")
    private String productid;
    @SerializedName("linecode")
    private String linecode;
    @SerializedName("productnum")
    private String productnum;
    /**
     * The quantities are kept as strings, so the caller must format them. No numeric check or
     * conversion happens here.
     */
    @SerializedName("orderqty")
    private String orderqty;
    @SerializedName("pickqty")
    private String pickqty;
    @SerializedName("plnumber")
    private String plnumber;
    @SerializedName("module")
    private String module;
    /**
     * The Java name differs from the JSON key sequence_no. Renaming the field changes nothing on
     * the wire, but editing the annotation does.
     */
    @SerializedName("sequence_no")
    private String sequenceNo;
    @SerializedName("shortage")
    private String shortage;
    @SerializedName("counterpersonid")
    private String counterpersonid;
    /**
     * This is the only primitive scalar here, so it starts at 0 and is written as 0 even when
     * setDiscrepancyqty is never called.
     */
    @SerializedName("discrepancyqty")
    private int discrepancyqty;
    @SerializedName("product_lot_number")
    private ProductLotNumber productLotNumber;
    /**
     * The setter stores the caller's list reference, so changes made to that list afterwards
     * appear when the request is serialized.
     */
    @SerializedName("picklocations")
    private List<PicklocationsItem> picklocations;

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setSonumber(String sonumber) {
        this.sonumber = sonumber;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }

    public void setStoretransferlogid(String storetransferlogid) {
        this.storetransferlogid = storetransferlogid;
    }

    public void setStnumber(String stnumber) {
        this.stnumber = stnumber;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    public void setOrderqty(String orderqty) {
        this.orderqty = orderqty;
    }

    public void setPickqty(String pickqty) {
        this.pickqty = pickqty;
    }

    public void setPlnumber(String plnumber) {
        this.plnumber = plnumber;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setShortage(String shortage) {
        this.shortage = shortage;
    }

    public void setCounterpersonid(String counterpersonid) {
        this.counterpersonid = counterpersonid;
    }

    public void setDiscrepancyqty(int discrepancyqty) {
        this.discrepancyqty = discrepancyqty;
    }

    public void setProductLotNumber(ProductLotNumber productLotNumber) {
        this.productLotNumber = productLotNumber;
    }

    public void setPicklocations(List<PicklocationsItem> picklocations) {
        this.picklocations = picklocations;
    }
}
