/*
 * Shortage report body: a few settings plus a list of product entries, each of which carries its
 * own pick locations. The getters let the caller read back what it set before the request is sent.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpvShortageRequest {

    /**
     * Only this flag is a boolean; autogetnextticket and reportshortagerequire are strings, so
     * their exact text must match what the server expects.
     */
    @SerializedName("iswithoutppl")
    private boolean iswithoutppl;

    /**
     * A primitive int, so 0 is sent when it is not set.
     */
    @SerializedName("auto_refresh_minute")
    private int autoRefreshMinute;

    @SerializedName("autogetnextticket")
    private String autogetnextticket;

    @SerializedName("reportshortagerequire")
    private String reportshortagerequire;

    /**
     * The list reference is stored as given, so products added to it after setProducts are
     * included when the body is serialized.
     */
    @SerializedName("products")
    private List<ShortageProductsItem> products;

    public boolean getIswithoutppl() {
        return iswithoutppl;
    }

    public void setIswithoutppl(boolean iswithoutppl) {
        this.iswithoutppl = iswithoutppl;
    }

    public int getAutoRefreshMinute() {
        return autoRefreshMinute;
    }

    public void setAutoRefreshMinute(int autoRefreshMinute) {
        this.autoRefreshMinute = autoRefreshMinute;
    }

    public String getAutogetnextticket() {
        return autogetnextticket;
    }

    public void setAutogetnextticket(String autogetnextticket) {
        this.autogetnextticket = autogetnextticket;
    }

    public String getReportshortagerequire() {
        return reportshortagerequire;
    }

    public void setReportshortagerequire(String reportshortagerequire) {
        this.reportshortagerequire = reportshortagerequire;
    }

    public List<ShortageProductsItem> getProducts() {
        return products;
    }

    public void setProducts(List<ShortageProductsItem> products) {
        this.products = products;
    }
}
