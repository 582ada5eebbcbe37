/*
 * Purchase order entry read from a receive response, with an extra isAppend flag that the app
 * keeps on the same object.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response;

import com.google.gson.annotations.SerializedName;

public class PolistItem {

    @SerializedName("ponum")
    private String ponum;

    /**
     * A primitive int, so it reads 0 when the JSON has no quantity key.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("iprid")
    private String iprid;

    @SerializedName("sequence_no")
    private String sequenceNo;

    /**
     * This field has no annotation, so Gson uses the field name isAppend as the key. The class has
     * an implicit no-argument constructor, so this initializer runs and the value stays "false"
     * when the JSON lacks the key.
     */
    private String isAppend = "false";

    public String getPonum() {
        return ponum;
    }

    public void setPonum(String ponum) {
        this.ponum = ponum;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getIprid() {
        return iprid;
    }

    public void setIprid(String iprid) {
        this.iprid = iprid;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getIsAppend() {
        return isAppend;
    }

    public void setIsAppend(String isAppend) {
        this.isAppend = isAppend;
    }
}
