/*
 * One PO row as read from JSON: the number, vendor name, date and product count, all Strings. The
 * date and count are not parsed here, so callers get the raw text.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response;

import com.google.gson.annotations.SerializedName;

public class PoDataItem {

    @SerializedName("ponum")
    private String ponum;

    @SerializedName("vendorname")
    private String vendorname;

    @SerializedName("podate")
    private String podate;

    @SerializedName("totalproducts")
    private String totalproducts;

    public String getPonum() {
        return ponum;
    }

    public String getVendorname() {
        return vendorname;
    }

    public String getPodate() {
        return podate;
    }

    public String getTotalproducts() {
        return totalproducts;
    }
}
