/*
 * Mutable holder for one product line: ids and names, three barcodes each with a quantity kept as
 * text, a sales order reference, counts and a scan count. The three AsInt helpers turn the barcode
 * quantities into numbers for arithmetic.
 */
package com.torbeza.gwmsmobileapp.apimodals.PPVPicking;

import android.text.TextUtils;

public class PPLProduct {
    private String productid;
    private String productnumber;
    private String productname;
    private String unitbarcode;
    private String unitbarcodeQty;
    private String casebarcode;
    private String casebarcodeQty;
    private String innercasebarcode;
    private String innercasebarcodeQty;
    private String salesorderid;
    private String salesorderNo;
    /**
     * The int fields default to 0 until they are set.
     */
    private int totalqty;
    private int qoh;
    private int sequenceNo;
    /**
     * Defaults to false and is read through getIsbo.
     */
    private boolean isbo;
    /**
     * Starts at 0 and changes only through setScanqty.
     */
    private int scanqty;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductnumber() {
        return productnumber;
    }

    public void setProductnumber(String productnumber) {
        this.productnumber = productnumber;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getUnitbarcode() {
        return unitbarcode;
    }

    public void setUnitbarcode(String unitbarcode) {
        this.unitbarcode = unitbarcode;
    }

    public String getUnitbarcodeQty() {
        return unitbarcodeQty;
    }

    public void setUnitbarcodeQty(String unitbarcodeQty) {
        this.unitbarcodeQty = unitbarcodeQty;
    }

    public String getCasebarcode() {
        return casebarcode;
    }

    public void setCasebarcode(String casebarcode) {
        this.casebarcode = casebarcode;
    }

    public String getCasebarcodeQty() {
        return casebarcodeQty;
    }

    public void setCasebarcodeQty(String casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    public String getInnercasebarcode() {
        return innercasebarcode;
    }

    public void setInnercasebarcode(String innercasebarcode) {
        this.innercasebarcode = innercasebarcode;
    }

    public String getInnercasebarcodeQty() {
        return innercasebarcodeQty;
    }

    public void setInnercasebarcodeQty(String innercasebarcodeQty) {
        this.innercasebarcodeQty = innercasebarcodeQty;
    }

    public String getSalesorderid() {
        return salesorderid;
    }

    public void setSalesorderid(String salesorderid) {
        this.salesorderid = salesorderid;
    }

    public String getSalesorderNo() {
        return salesorderNo;
    }

    public void setSalesorderNo(String salesorderNo) {
        this.salesorderNo = salesorderNo;
    }

    public int getTotalqty() {
        return totalqty;
    }

    public void setTotalqty(int totalqty) {
        this.totalqty = totalqty;
    }

    public int getQoh() {
        return qoh;
    }

    public void setQoh(int qoh) {
        this.qoh = qoh;
    }

    public int getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(int sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public boolean getIsbo() {
        return isbo;
    }

    public void setIsbo(boolean isbo) {
        this.isbo = isbo;
    }

    public int getScanqty() {
        return scanqty;
    }

    public void setScanqty(int scanqty) {
        this.scanqty = scanqty;
    }

    public int getUnitBarcodeQtyAsInt() {
        // Null or empty gives 0, so "" becomes 0 and "12" becomes 12. Any other non-digit text,
        // such as "1.5" or " 3", makes Integer.parseInt throw NumberFormatException, which is not
        // caught here.
        return TextUtils.isEmpty(unitbarcodeQty) ? 0 : Integer.parseInt(unitbarcodeQty);
    }

    public int getCaseBarcodeQtyAsInt() {
        // Same rule for the case quantity: null or empty is 0, and any other text is parsed as a
        // base-10 int.
        return TextUtils.isEmpty(casebarcodeQty) ? 0 : Integer.parseInt(casebarcodeQty);
    }

    public int getInnerCaseBarcodeQtyAsInt() {
        // Same rule for the inner case quantity.
        return TextUtils.isEmpty(innercasebarcodeQty) ? 0 : Integer.parseInt(innercasebarcodeQty);
    }
}
