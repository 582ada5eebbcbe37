/*
 * Holds one product line of the receive request, mapped to JSON by Gson through the
 * @SerializedName keys, so renaming a Java field or accessor leaves the wire format alone while
 * changing a key string changes it. ReceiveProBySTProRequest carries a list of these, and each one
 * nests two lists of StItem under "st" and "po". Fields typed Object accept whatever value the
 * caller sets and are written by that value's runtime type; when read back, Gson fills them with
 * its generic types such as String, Double, List or a map.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem {

    /**
     * Object-typed like most flags here, so a caller may set a Boolean, String or number and the
     * JSON carries that exact type.
     */
    @SerializedName("backorder_cancel")
    private Object backorderCancel;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("barcodeqty")
    private Object barcodeqty;

    @SerializedName("barcodetype")
    private Object barcodetype;

    @SerializedName("CSN")
    private Object cSN;

    @SerializedName("casebarcode_qty")
    private String caseBarcodeQty;

    @SerializedName("existingproductid")
    private Object existingproductid;

    @SerializedName("existingproducttype")
    private Object existingproducttype;


    /**
     * Primitive booleans default to false and are always written, so a line built without setting
     * hascaseserialnumber or has_serial_number reports false rather than omitting the key.
     */
    @SerializedName("hascaseserialnumber")
    private boolean hascaseserialnumber;

    @SerializedName("has_serial_number")
    private boolean hasSerialNumber;

    /**
     * Returns the boxed field, which is null until set or when the key is missing from incoming
     * JSON; assigning that straight to a boolean throws NullPointerException.
     */
    public Boolean getHasLotNumber() {
        return hasLotNumber;
    }

    public void setHasLotNumber(Boolean hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    @SerializedName("linecode")
    private String linecode;

    /**
     * Boxed, unlike the serial-number flag above, so an unset value is null and, under Gson's
     * default settings, the key is left out of the JSON instead of being sent as false.
     */
    @SerializedName("has_lot_number")
    private Boolean hasLotNumber;


    @SerializedName("iprid")
    private Object iprid;

    @SerializedName("isappend")
    private Object isappend;

    @SerializedName("isduplicate_combined_receive")
    private Object isduplicateCombinedReceive;

    @SerializedName("isupdate_orderqty")
    private Object isupdateOrderqty;

    /**
     * Typed Object here while StItem declares the same "onlySN" key as a list of strings, so this
     * field accepts and sends either form.
     */
    @SerializedName("onlySN")
    private Object onlySN;

    @SerializedName("orderd_quantity")
    private Object orderdQuantity;

    /**
     * plid, quantity and scanqty are ints that default to 0 and are always serialized, so a 0 in
     * the JSON cannot be told apart from a value never set.
     */
    @SerializedName("plid")
    private int plid;

    @SerializedName("ponum")
    private Object ponum;

    @SerializedName("productid")
    private String productid;

    @SerializedName("productnum")
    private String productnum;

    @SerializedName("products")
    private Object products;

    @SerializedName("producttype")
    private Object producttype;

    @SerializedName("qty_received")
    private Object qtyReceived;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("received_quantity")
    private Object receivedQuantity;

    @SerializedName("scanqty")
    private int scanqty;

    @SerializedName("sequence_no")
    private Object sequenceNo;

    /**
     * st and po share the StItem element type; either list stays null when not set, and Gson by
     * default omits a null list rather than sending an empty array.
     */
    @SerializedName("st")
    private List<StItem> st;

    @SerializedName("stnum")
    private Object stnum;

    @SerializedName("po")
    private List<StItem> po;

    /**
     * Reads and writes caseBarcodeQty, the "casebarcode_qty" key, whatever the accessor is called;
     * Gson works on fields, so only the field and its key matter to the JSON.
     */
    public String getCaseBarcodeWty() {
        return caseBarcodeQty;
    }

    public void setCaseBarcodeWty(String caseBarcodeWty) {
        this.caseBarcodeQty = caseBarcodeWty;
    }

    /**
     * getcSN/setcSN and getCSN/setCSN further down both read and write the same cSN field, so a
     * value set through either pair is seen by both.
     */
    public Object getcSN() {
        return cSN;
    }

    public void setcSN(Object cSN) {
        this.cSN = cSN;
    }

    public boolean isHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setHasSerialNumber(boolean hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setBarcodeqty(Object barcodeqty) {
        this.barcodeqty = barcodeqty;
    }

    public Object getBarcodeqty() {
        return barcodeqty;
    }

    public void setHascaseserialnumber(boolean hascaseserialnumber) {
        this.hascaseserialnumber = hascaseserialnumber;
    }

    public boolean isHascaseserialnumber() {
        return hascaseserialnumber;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    public String getProductnum() {
        return productnum;
    }

    public void setReceivedQuantity(Object receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    public Object getReceivedQuantity() {
        return receivedQuantity;
    }

    public void setProducts(Object products) {
        this.products = products;
    }

    public Object getProducts() {
        return products;
    }

    public void setProducttype(Object producttype) {
        this.producttype = producttype;
    }

    public Object getProducttype() {
        return producttype;
    }

    public void setStnum(Object stnum) {
        this.stnum = stnum;
    }

    public Object getStnum() {
        return stnum;
    }

    public void setOrderdQuantity(Object orderdQuantity) {
        this.orderdQuantity = orderdQuantity;
    }

    public Object getOrderdQuantity() {
        return orderdQuantity;
    }

    public void setBarcodetype(Object barcodetype) {
        this.barcodetype = barcodetype;
    }

    public Object getBarcodetype() {
        return barcodetype;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setCSN(Object cSN) {
        this.cSN = cSN;
    }

    public Object getCSN() {
        return cSN;
    }

    public void setSt(List<StItem> st) {
        this.st = st;
    }

    public List<StItem> getSt() {
        return st;
    }

    public void setExistingproducttype(Object existingproducttype) {
        this.existingproducttype = existingproducttype;
    }

    public Object getExistingproducttype() {
        return existingproducttype;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setPlid(int plid) {
        this.plid = plid;
    }

    public int getPlid() {
        return plid;
    }

    public void setIsduplicateCombinedReceive(Object isduplicateCombinedReceive) {
        this.isduplicateCombinedReceive = isduplicateCombinedReceive;
    }

    public Object getIsduplicateCombinedReceive() {
        return isduplicateCombinedReceive;
    }

    public void setIsupdateOrderqty(Object isupdateOrderqty) {
        this.isupdateOrderqty = isupdateOrderqty;
    }

    public Object getIsupdateOrderqty() {
        return isupdateOrderqty;
    }

    public void setIsappend(Object isappend) {
        this.isappend = isappend;
    }

    public Object getIsappend() {
        return isappend;
    }

    public void setOnlySN(Object onlySN) {
        this.onlySN = onlySN;
    }

    public Object getOnlySN() {
        return onlySN;
    }

    public void setBackorderCancel(Object backorderCancel) {
        this.backorderCancel = backorderCancel;
    }

    public Object getBackorderCancel() {
        return backorderCancel;
    }

    public void setStoretransferlogid(Object storetransferlogid) {
        this.storetransferlogid = storetransferlogid;
    }

    public Object getStoretransferlogid() {
        return storetransferlogid;
    }

    /**
     * Declared after its accessors; a field's position in the class does not change how Gson maps
     * the "storetransferlogid" key.
     */
    @SerializedName("storetransferlogid")
    private Object storetransferlogid;

    public void setQtyReceived(Object qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    public Object getQtyReceived() {
        return qtyReceived;
    }

    public void setPonum(Object ponum) {
        this.ponum = ponum;
    }

    public Object getPonum() {
        return ponum;
    }

    public void setIprid(Object iprid) {
        this.iprid = iprid;
    }

    public Object getIprid() {
        return iprid;
    }

    public void setScanqty(int scanqty) {
        this.scanqty = scanqty;
    }

    public int getScanqty() {
        return scanqty;
    }

    public void setSequenceNo(Object sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public Object getSequenceNo() {
        return sequenceNo;
    }

    public void setPo(List<StItem> po) {
        this.po = po;
    }

    public List<StItem> getPo() {
        return po;
    }

    public void setExistingproductid(Object existingproductid) {
        this.existingproductid = existingproductid;
    }

    public Object getExistingproductid() {
        return existingproductid;
    }
}
