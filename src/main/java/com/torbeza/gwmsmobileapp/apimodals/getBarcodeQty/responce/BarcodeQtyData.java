/*
 * Holds one product record returned for a scanned barcode, filled by Gson from JSON and passed
 * between Android components as a Parcelable. Fields with @SerializedName use the JSON keys shown,
 * while fields without it (sequence_no, barcode, SQ, isSelected, isAppend, requireqty) are matched
 * by Gson under their own Java names. The cSN, onlySN and lotData lists start empty, but
 * productlocations starts null. requireqty is exposed to data binding as text through
 * getStringRequireqty and setStringRequireqty. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.CSNItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.LotDataItem;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BarcodeQtyData extends BaseObservable implements Parcelable {

    public List<String> getOnlySN() {
        return onlySN;
    }

    public void setOnlySN(List<String> onlySN) {
        this.onlySN = onlySN;
    }

    public List<CSNItem> getcSN() {
        return cSN;
    }

    public void setcSN(List<CSNItem> cSN) {
        this.cSN = cSN;
    }

    public String getSequence_no() {
        return sequence_no;
    }

    public void setSequence_no(String sequence_no) {
        this.sequence_no = sequence_no;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getOrderqty() {
        return orderqty;
    }

    public void setOrderqty(int orderqty) {
        this.orderqty = orderqty;
    }

    /**
     * No initial value, so this stays null until JSON or a setter supplies a list, unlike the
     * three lists below.
     */
    @SerializedName("productlocations")
    private List<BarcodeProdLocItem> productlocations;

    @SerializedName("CSN")
    private List<CSNItem> cSN = new ArrayList<>();

    /**
     * Held as text with a starting value of "0"; getQuantity also replaces a later null with "0".
     */
    @SerializedName("quantity")
    private String quantity = "0";

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives, such as a string, a
     * Double, a list or a map. This field and poduplicateproduct are not parcelled.
     */
    @SerializedName("barcode_type")
    private Object barcodeType;

    @SerializedName("lot_data")
    private List<LotDataItem> lotData = new ArrayList<>();

    @SerializedName("onlySN")
    private List<String> onlySN = new ArrayList<>();

    @SerializedName("linecode")
    private String linecode;

    @SerializedName("product_default_location")
    private String productDefaultLocation;

    @SerializedName("productid")
    private String productid;

    @SerializedName("product_number")
    private String productNumber;

    @SerializedName("eplinecode")
    private String eplinecode;

    @SerializedName("epid")
    private String epid;

    @SerializedName("qoh")
    private String qoh;

    /**
     * Flag fields held as strings with a starting value of "no" until JSON or a setter replaces
     * them.
     */
    @SerializedName("has_serial_number")
    private String hasSerialNumber = "no";

    @SerializedName("cf_has_case_serial_number")
    private String cfHasCaseSerialNumber = "no";

    @SerializedName("has_lot_number")
    private String hasLotNumber = "no";

    @SerializedName("poduplicateproduct")
    private Object poduplicateproduct;

    @SerializedName("manufactures_pop_code")
    private String manufacturesPopCode;

    @SerializedName("qoh_minus")
    private int qohMinus;

    @SerializedName("epnumber")
    private String epnumber;

    /**
     * An int here, while PoproductItem keeps orderqty as a String, so copying between them needs a
     * conversion.
     */
    @SerializedName("orderqty")
    private int orderqty;

    @SerializedName("status")
    private String status;

    /**
     * Text quantity starting at "0"; getCasebarcodeQty guards only against null, not against an
     * empty string.
     */
    @SerializedName("casebarcode_qty")
    private String casebarcodeQty = "0";

    private int SQ;

    private String sequence_no = "";

    private String barcode;

    private boolean isSelected = false;

    private boolean isAppend = false;

    /**
     * The count edited on screen, read as int through getRequireqty and as text through the
     * bindable pair below.
     */
    private int requireqty = 0;



    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAppend() {
        return isAppend;
    }

    public void setAppend(boolean append) {
        isAppend = append;
    }


    public int getRequireqty() {
        return this.requireqty;
    }

    /**
     * String concatenation never yields null, so a count of 0 shows as "0" rather than an empty
     * field.
     */
    @Bindable
    public String getStringRequireqty() {
        return "" + this.requireqty;
    }

    /**
     * If AppConstants.isEmptyOrNull accepts the text, the count becomes 0; otherwise
     * Integer.parseInt converts it. For example, "12" stores 12, while "1.5" or "abc" throws
     * NumberFormatException before any notification is sent. The notification runs on every
     * successful call, so the bound view re-reads getStringRequireqty.
     */
    public void setStringRequireqty(String requireqty) {
        if (AppConstants.isEmptyOrNull(requireqty)) {
            this.requireqty = 0;
        } else {
            this.requireqty = Integer.parseInt(requireqty);
        }
        // generated data-binding property id
        notifyPropertyChanged(10);
    }


    /**
     * Used by Gson and by callers; all the initial values above stay in place until overwritten.
     */
    public BarcodeQtyData() {
    }

    public List<LotDataItem> getLotData() {
        return this.lotData;
    }

    public void setLotData(List<LotDataItem> lotData) {
        this.lotData = lotData;
    }

    /**
     * Unlike setStringRequireqty, this sends no binding notification, so a bound view keeps its
     * old text until some other change notification is sent.
     */
    public void setRequireqty(int requireqty) {
        this.requireqty = requireqty;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getLinecode() {
        return linecode;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Only null is replaced, and the "0" is stored back into the field. An empty string or any
     * other text is returned as is.
     */
    public String getQuantity() {
        if (quantity == null) {
            return quantity = "0";
        }
        return quantity;
    }

    public void setProductlocations(List<BarcodeProdLocItem> productlocations) {
        this.productlocations = productlocations;
    }

    public List<BarcodeProdLocItem> getProductlocations() {
        return productlocations;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductid() {
        return productid;
    }

    public void setEplinecode(String eplinecode) {
        this.eplinecode = eplinecode;
    }

    public String getEplinecode() {
        return eplinecode;
    }

    public void setBarcodeType(Object barcodeType) {
        this.barcodeType = barcodeType;
    }

    public Object getBarcodeType() {
        return barcodeType;
    }

    public void setEpid(String epid) {
        this.epid = epid;
    }

    public String getEpid() {
        return epid;
    }

    public void setQoh(String qoh) {
        this.qoh = qoh;
    }

    public String getQoh() {
        return qoh;
    }

    public void setSQ(int SQ) {
        this.SQ = SQ;
    }

    public int getSQ() {
        return SQ;
    }

    public void setHasSerialNumber(String hasSerialNumber) {
        this.hasSerialNumber = hasSerialNumber;
    }

    public String getHasSerialNumber() {
        return hasSerialNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setPoduplicateproduct(Object poduplicateproduct) {
        this.poduplicateproduct = poduplicateproduct;
    }

    public Object getPoduplicateproduct() {
        return poduplicateproduct;
    }

    public void setCfHasCaseSerialNumber(String cfHasCaseSerialNumber) {
        this.cfHasCaseSerialNumber = cfHasCaseSerialNumber;
    }

    public String getCfHasCaseSerialNumber() {
        return cfHasCaseSerialNumber;
    }

    public void setManufacturesPopCode(String manufacturesPopCode) {
        this.manufacturesPopCode = manufacturesPopCode;
    }

    /**
     * Both null and "" produce "-" for display, while the field itself is left unchanged, so
     * writeToParcel still writes the raw value.
     */
    public String getManufacturesPopCode() {
        if (TextUtils.isEmpty(manufacturesPopCode)) {
            return "-";
        } else {
            return manufacturesPopCode;
        }
    }

    public void setProductDefaultLocation(String productDefaultLocation) {
        this.productDefaultLocation = productDefaultLocation;
    }

    public String getProductDefaultLocation() {
        return productDefaultLocation;
    }

    public void setQohMinus(int qohMinus) {
        this.qohMinus = qohMinus;
    }

    public int getQohMinus() {
        return qohMinus;
    }

    public void setHasLotNumber(String hasLotNumber) {
        this.hasLotNumber = hasLotNumber;
    }

    public String getHasLotNumber() {
        return hasLotNumber;
    }

    public void setEpnumber(String epnumber) {
        this.epnumber = epnumber;
    }

    public String getEpnumber() {
        return epnumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCasebarcodeQty(String casebarcodeQty) {
        this.casebarcodeQty = casebarcodeQty;
    }

    /**
     * Same rule as getQuantity: null becomes a stored "0", and other values pass through.
     */
    public String getCasebarcodeQty() {
        if (casebarcodeQty == null) {
            return casebarcodeQty = "0";
        }
        return casebarcodeQty;
    }





    /**
     * Reads each value in exactly the order writeToParcel writes it. The two booleans come back
     * from single bytes, where any non-zero byte means true. Inserting a field in one method but
     * not the other would shift every later read.
     */
    protected BarcodeQtyData(Parcel in) {
        linecode = in.readString();
        quantity = in.readString();
        productlocations = in.createTypedArrayList(BarcodeProdLocItem.CREATOR);
        lotData = in.createTypedArrayList(LotDataItem.CREATOR);
        onlySN = in.createStringArrayList();
        cSN = in.createTypedArrayList(CSNItem.CREATOR);
        productid = in.readString();
        eplinecode = in.readString();
        epid = in.readString();
        qoh = in.readString();
        hasSerialNumber = in.readString();
        productNumber = in.readString();
        cfHasCaseSerialNumber = in.readString();
        manufacturesPopCode = in.readString();
        productDefaultLocation = in.readString();
        qohMinus = in.readInt();
        hasLotNumber = in.readString();
        epnumber = in.readString();
        status = in.readString();
        casebarcodeQty = in.readString();
        SQ = in.readInt();
        sequence_no = in.readString();
        barcode = in.readString();
        isSelected = in.readByte() != 0;
        isAppend = in.readByte() != 0;
        requireqty = in.readInt();
        orderqty = in.readInt();
    }

    /**
     * Used by the Android framework, for example when reading this object back from Intent extras
     * or a Bundle, to rebuild instances and arrays.
     */
    public static final Creator<BarcodeQtyData> CREATOR = new Creator<BarcodeQtyData>() {
        @Override
        public BarcodeQtyData createFromParcel(Parcel in) {
            return new BarcodeQtyData(in);
        }

        @Override
        public BarcodeQtyData[] newArray(int size) {
            return new BarcodeQtyData[size];
        }
    };

    /**
     * Writes every field except barcodeType and poduplicateproduct, so an object rebuilt from the
     * Parcel has those two set to null. Booleans are stored as one byte each, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linecode);
        dest.writeString(quantity);
        dest.writeTypedList(productlocations);
        dest.writeTypedList(lotData);
        dest.writeStringList(onlySN);
        dest.writeTypedList(cSN);
        dest.writeString(productid);
        dest.writeString(eplinecode);
        dest.writeString(epid);
        dest.writeString(qoh);
        dest.writeString(hasSerialNumber);
        dest.writeString(productNumber);
        dest.writeString(cfHasCaseSerialNumber);
        dest.writeString(manufacturesPopCode);
        dest.writeString(productDefaultLocation);
        dest.writeInt(qohMinus);
        dest.writeString(hasLotNumber);
        dest.writeString(epnumber);
        dest.writeString(status);
        dest.writeString(casebarcodeQty);
        dest.writeInt(SQ);
        dest.writeString(sequence_no);
        dest.writeString(barcode);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isAppend ? 1 : 0));
        dest.writeInt(requireqty);
        dest.writeInt(orderqty);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
