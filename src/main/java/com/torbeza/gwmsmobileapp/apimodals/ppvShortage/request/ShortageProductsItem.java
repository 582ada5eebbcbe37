/*
 * One product entry in a shortage report. It ties an order id and number to a product, the picked
 * quantity and a discrepancy, and it nests the locations the product was picked from.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortageProductsItem {

    @SerializedName("soid")
    private String soid;

    @SerializedName("sonumber")
    private String sonumber;

    @SerializedName("productid")
    private String productid;

    /**
     * pickqty is a string while discrepancyqty is an int. Each needs its own conversion when it is
     * computed from the same numbers.
     */
    @SerializedName("pickqty")
    private String pickqty;

    @SerializedName("module")
    private String module;

    /**
     * The Java name differs from the JSON key sequence_no.
     */
    @SerializedName("sequence_no")
    private String sequenceNo;

    @SerializedName("discrepancysmode")
    private String discrepancysmode;

    /**
     * A primitive int that defaults to 0 and is sent as 0 when it is not set.
     */
    @SerializedName("discrepancyqty")
    private int discrepancyqty;

    /**
     * Stores the caller's list reference, so later additions to that list are serialized with this
     * entry.
     */
    @SerializedName("picklocations")
    private List<ShortagePicklocationsItem> picklocations;

    public String getSoid() {
        return soid;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public String getSonumber() {
        return sonumber;
    }

    public void setSonumber(String sonumber) {
        this.sonumber = sonumber;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getPickqty() {
        return pickqty;
    }

    public void setPickqty(String pickqty) {
        this.pickqty = pickqty;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getDiscrepancysmode() {
        return discrepancysmode;
    }

    public void setDiscrepancysmode(String discrepancysmode) {
        this.discrepancysmode = discrepancysmode;
    }

    public int getDiscrepancyqty() {
        return discrepancyqty;
    }

    public void setDiscrepancyqty(int discrepancyqty) {
        this.discrepancyqty = discrepancyqty;
    }

    public List<ShortagePicklocationsItem> getPicklocations() {
        return picklocations;
    }

    public void setPicklocations(List<ShortagePicklocationsItem> picklocations) {
        this.picklocations = picklocations;
    }
}
