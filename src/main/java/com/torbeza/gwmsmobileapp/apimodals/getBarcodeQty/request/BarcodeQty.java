/*
 * Request body that pairs a scanned barcode and a purchase order number with paging fields. It
 * declares its own paging keys instead of extending GeneSTReceiptNumRequest, so it has no
 * is_validation_need key.
 */
package com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request;

import com.google.gson.annotations.SerializedName;

public class BarcodeQty {

    @SerializedName("barcode")
    private String barcode;
    @SerializedName("ponum")
    private String ponum;
    /**
     * The paging ints default to 0 and showallrecord defaults to false, and these defaults are
     * sent if the setters are not called.
     */
    @SerializedName("currentpage")
    private int currentpage;

    @SerializedName("recordperpage")
    private int recordperpage;

    @SerializedName("showallrecord")
    private boolean showallrecord;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
    public void setPonum(String ponum) {
        this.ponum = ponum;
    }
    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
    }

    public void setShowallrecord(boolean showallrecord) {
        this.showallrecord = showallrecord;
    }
}
