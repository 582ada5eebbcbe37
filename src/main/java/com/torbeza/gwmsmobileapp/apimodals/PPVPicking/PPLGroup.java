/*
 * Groups products under one location record, which has an id, name, barcode and a sequence number,
 * and keeps them in a mutable list.
 */
package com.torbeza.gwmsmobileapp.apimodals.PPVPicking;

import java.util.ArrayList;
import java.util.List;

public class PPLGroup {
    private String pplid;
    private String locid;
    private String locname;
    private String locbarcode;
    private int fromtopSequence;
    /**
     * Starts empty and has no setter; callers add to the list returned by getProductList, which is
     * this same list.
     */
    private List<PPLProduct> productList = new ArrayList<>();

    public String getPplid() {
        return pplid;
    }

    public void setPplid(String pplid) {
        this.pplid = pplid;
    }

    public String getLocid() {
        return locid;
    }

    public void setLocid(String locid) {
        this.locid = locid;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getLocbarcode() {
        return locbarcode;
    }

    public void setLocbarcode(String locbarcode) {
        this.locbarcode = locbarcode;
    }

    public int getFromtopSequence() {
        return fromtopSequence;
    }

    public void setFromtopSequence(int fromtopSequence) {
        this.fromtopSequence = fromtopSequence;
    }

    public List<PPLProduct> getProductList() {
        return productList;
    }
}
