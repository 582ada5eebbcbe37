/*
 * Carries one product lookup result for receiving, as Gson maps it from JSON into fields that are
 * mostly raw strings. getBarcodeqtyAsInt is the one conversion: it turns the text quantity into an
 * int with a fallback. The two location fields are typed Object, so their shape is decided only at
 * parse time.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProForProReceiveResponse {

    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @SerializedName("cf_has_case_serial_number")
    private String cfHasCaseSerialNumber;

    public void setCfHasCaseSerialNumber(String cfHasCaseSerialNumber) {
        this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
    }

    public String getCfHasCaseSerialNumber() {
        return cfHasCaseSerialNumber;
    }

    @SerializedName("polist")
    private List<PolistItem> polist;

    public void setPolist(List<PolistItem> polist) {
        this.polist = polist;
    }

    public List<PolistItem> getPolist() {
        return polist;
    }

    @SerializedName("linecode")
    private String linecode;

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getLinecode() {
        return linecode;
    }

    @SerializedName("barcodeqty")
    private String barcodeqty;

    public void setBarcodeqty(String barcodeqty) {
        this.barcodeqty = barcodeqty;
    }

    public String getBarcodeqty() {
        return barcodeqty;
    }

    /**
     * Parses barcodeqty as a base-10 int, for example "12" gives 12. A null, an empty string, " 5"
     * with a space, or "abc" throws inside parseInt, which is caught, logged, and gives 1. A
     * caller therefore cannot tell a real quantity of 1 from a failed parse.
     */
    public int getBarcodeqtyAsInt() {
        try {
            return Integer.parseInt(barcodeqty);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: a map, a list, a string, a number,
     * or null. Callers must check the runtime type before using it.
     */
    @SerializedName("productlocations")
    private Object productlocations;

    public void setProductlocations(Object productlocations) {
        this.productlocations = productlocations;
    }

    public Object getProductlocations() {
        return productlocations;
    }

    @SerializedName("productid")
    private String productid;

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductid() {
        return productid;
    }

    @SerializedName("manufactures_pop_code")
    private String manufacturesPopCode;

    public void setManufacturesPopCode(String manufacturesPopCode) {
        this.manufacturesPopCode = manufacturesPopCode;
    }

    public String getManufacturesPopCode() {
        return manufacturesPopCode;
    }

    /**
     * Typed Object for the same reason as productlocations, so its runtime type depends on the
     * JSON sent.
     */
    @SerializedName("product_default_location")
    private Object productDefaultLocation;

    public void setProductDefaultLocation(Object productDefaultLocation) {
        this.productDefaultLocation = productDefaultLocation;
    }

    public Object getProductDefaultLocation() {
        return productDefaultLocation;
    }

    @SerializedName("productnum")
    private String productnum;

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    public String getProductnum() {
        return productnum;
    }

    @SerializedName("has_serial_number")
    private String hasSerialNumber;

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public String getHasSerialNumber() {
        return hasSerialNumber;
    }

    /**
     * An int, unlike barcodeqty, so Gson expects a JSON number here; if the key is absent it stays
     * 0.
     */
    @SerializedName("casebarcode_qty")
    private int casebarcodeQty;

    public void setCasebarcodeQty(int casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    public int getCasebarcodeQty() {
        return casebarcodeQty;
    }

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @SerializedName("has_lot_number")
    private String hasLotNumber;

    public String getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(String hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }
}
