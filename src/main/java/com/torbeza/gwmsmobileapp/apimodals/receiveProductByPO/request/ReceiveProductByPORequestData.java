/*
 * Holds the parameters of one request body. Gson maps each field to the JSON key named in its
 * @SerializedName annotation, and the same object can also pass between Android components as a
 * Parcelable. The no-argument constructor and the setters build an instance for JSON, while
 * writeToParcel and the Parcel constructor copy it across a parcel. Only the String, int, boolean
 * and polist fields go into the parcel; every Object-typed field is skipped, so an instance
 * rebuilt through CREATOR has null in all of them. The write order in writeToParcel and the read
 * order in the Parcel constructor must stay identical, because a parcel holds values by position,
 * not by name.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReceiveProductByPORequestData implements Parcelable {
    /**
     * Object-typed fields like this one accept any value Gson can serialize, such as a String,
     * number, list or map. Both constructors leave them null.
     */
    @SerializedName("productstripped")
    private Object productstripped;
    @SerializedName("productid")
    private Object productid;
    @SerializedName("pendingrmid")
    private Object pendingrmid;
    @SerializedName("showbackordercancelpopup")
    private String showbackordercancelpopup;
    @SerializedName("type")
    private Object type;
    @SerializedName("userid")
    private String userid;
    /**
     * Primitive fields such as this page size cannot be null, so Gson always emits them; if no
     * setter is called, the request carries 0 (or false for the booleans).
     */
    @SerializedName("recordperpage")
    private int recordperpage;
    @SerializedName("licensekey")
    private String licensekey;
    @SerializedName("stnum")
    private Object stnum;
    @SerializedName("products")
    private Object products;
    @SerializedName("wsCallFrom")
    private String wsCallFrom;
    @SerializedName("webservicedebug")
    private String webservicedebug;
    @SerializedName("password")
    private String password;
    @SerializedName("sort_column")
    private Object sortColumn;
    @SerializedName("is_validation_need")
    private boolean isValidationNeed;
    @SerializedName("productlinecode")
    private Object productlinecode;
    @SerializedName("popupstatus")
    private Object popupstatus;
    @SerializedName("popendingrmtype")
    private Object popendingrmtype;
    @SerializedName("rgnpolist")
    private Object rgnpolist;
    @SerializedName("barcode")
    private Object barcode;
    @SerializedName("sort_order")
    private Object sortOrder;
    @SerializedName("asnnumber")
    private Object asnnumber;
    @SerializedName("popup_products")
    private Object popupProducts;
    @SerializedName("receiving_currency")
    private Object receivingCurrency;
    @SerializedName("searchtext")
    private Object searchtext;
    @SerializedName("receiptnum")
    private String receiptnum;
    @SerializedName("module")
    private Object module;
    @SerializedName("currentpage")
    private int currentpage;
    @SerializedName("rgnnum")
    private Object rgnnum;
    @SerializedName("userrole")
    private String userrole;
    @SerializedName("stlist")
    private Object stlist;
    @SerializedName("version")
    private String version;
    @SerializedName("location_type")
    private Object locationType;
    /**
     * This is the only typed collection. It is non-null after the no-argument constructor, but it
     * can become null through setPolist(null) or by reading a parcel that recorded a null list.
     */
    @SerializedName("polist")
    private List<PolistItem> polist;
    @SerializedName("product_type")
    private Object productType;
    @SerializedName("productnumber")
    private Object productnumber;
    @SerializedName("zonefilterids")
    private Object zonefilterids;
    @SerializedName("ponum")
    private Object ponum;
    @SerializedName("location")
    private String location;
    @SerializedName("DeviceIpAddress")
    private String deviceIpAddress;
    @SerializedName("mergeduplicatelines")
    private Object mergeduplicatelines;
    @SerializedName("receiptid")
    private String receiptid;
    @SerializedName("showallrecord")
    private boolean showallrecord;
    @SerializedName("saveaspending")
    private Object saveaspending;
    @SerializedName("fromlocationid")
    private Object fromlocationid;
    /**
     * Like recordperpage and currentpage, status is an int that goes out as a JSON number and is
     * written to the parcel with writeInt.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("username")
    private String username;

    /**
     * Starts polist as an empty ArrayList so callers can add PolistItem entries through
     * getPolist() without a null check; every other field starts at null, 0 or false.
     */
    public ReceiveProductByPORequestData(){
        polist = new ArrayList<>();
    }
    /**
     * Rebuilds an instance from a parcel written by writeToParcel, reading the same 19 values in
     * the same order. If a read is added, moved or removed here without the matching change there,
     * every later value shifts and is read as the wrong field or type.
     */
    protected ReceiveProductByPORequestData(Parcel in) {
        showbackordercancelpopup = in.readString();
        userid = in.readString();
        recordperpage = in.readInt();
        licensekey = in.readString();
        wsCallFrom = in.readString();
        webservicedebug = in.readString();
        password = in.readString();
        // A boolean comes back from a single byte: any nonzero byte is true, which matches the 1
        // or 0 that writeToParcel stores.
        isValidationNeed = in.readByte() != 0;
        receiptnum = in.readString();
        currentpage = in.readInt();
        userrole = in.readString();
        version = in.readString();
        // createTypedArrayList rebuilds each element through PolistItem.CREATOR and returns null
        // when the writer recorded a null list, so polist here is either a fresh ArrayList or
        // null, never the sender's list object.
        polist = in.createTypedArrayList(PolistItem.CREATOR);
        location = in.readString();
        deviceIpAddress = in.readString();
        receiptid = in.readString();
        showallrecord = in.readByte() != 0;
        status = in.readInt();
        username = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR. createFromParcel simply
     * delegates to the Parcel constructor, so the field order is defined in one place only.
     */
    public static final Creator<ReceiveProductByPORequestData> CREATOR = new Creator<ReceiveProductByPORequestData>() {
        @Override
        public ReceiveProductByPORequestData createFromParcel(Parcel in) {
            return new ReceiveProductByPORequestData(in);
        }

        @Override
        public ReceiveProductByPORequestData[] newArray(int size) {
            return new ReceiveProductByPORequestData[size];
        }
    };

    /**
     * Like every setter here, this stores the argument as given, with no validation or conversion.
     */
    public void setProductstripped(Object productstripped) {
        this.productstripped = productstripped;
    }

    public Object getProductstripped() {
        return productstripped;
    }

    public void setProductid(Object productid) {
        this.productid = productid;
    }

    public Object getProductid() {
        return productid;
    }

    public void setPendingrmid(Object pendingrmid) {
        this.pendingrmid = pendingrmid;
    }

    public Object getPendingrmid() {
        return pendingrmid;
    }

    public void setShowbackordercancelpopup(String showbackordercancelpopup) {
        this.showbackordercancelpopup = showbackordercancelpopup;
    }

    public String getShowbackordercancelpopup() {
        return showbackordercancelpopup;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
    }

    public int getRecordperpage() {
        return recordperpage;
    }

    public void setLicensekey(String licensekey) {
        this.licensekey = licensekey;
    }

    public String getLicensekey() {
        return licensekey;
    }

    public void setStnum(Object stnum) {
        this.stnum = stnum;
    }

    public Object getStnum() {
        return stnum;
    }

    public void setProducts(Object products) {
        this.products = products;
    }

    public Object getProducts() {
        return products;
    }

    public void setWsCallFrom(String wsCallFrom) {
        this.wsCallFrom = wsCallFrom;
    }

    public String getWsCallFrom() {
        return wsCallFrom;
    }

    public void setWebservicedebug(String webservicedebug) {
        this.webservicedebug = webservicedebug;
    }

    public String getWebservicedebug() {
        return webservicedebug;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setSortColumn(Object sortColumn) {
        this.sortColumn = sortColumn;
    }

    public Object getSortColumn() {
        return sortColumn;
    }

    public void setIsValidationNeed(boolean isValidationNeed) {
        this.isValidationNeed = isValidationNeed;
    }

    /**
     * The isIsValidationNeed getter and its setter only wrap the field; the JSON key stays
     * is_validation_need whatever these methods are called.
     */
    public boolean isIsValidationNeed() {
        return isValidationNeed;
    }

    public void setProductlinecode(Object productlinecode) {
        this.productlinecode = productlinecode;
    }

    public Object getProductlinecode() {
        return productlinecode;
    }

    public void setPopupstatus(Object popupstatus) {
        this.popupstatus = popupstatus;
    }

    public Object getPopupstatus() {
        return popupstatus;
    }

    public void setPopendingrmtype(Object popendingrmtype) {
        this.popendingrmtype = popendingrmtype;
    }

    public Object getPopendingrmtype() {
        return popendingrmtype;
    }

    public void setRgnpolist(Object rgnpolist) {
        this.rgnpolist = rgnpolist;
    }

    public Object getRgnpolist() {
        return rgnpolist;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public Object getBarcode() {
        return barcode;
    }

    public void setSortOrder(Object sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Object getSortOrder() {
        return sortOrder;
    }

    public void setAsnnumber(Object asnnumber) {
        this.asnnumber = asnnumber;
    }

    public Object getAsnnumber() {
        return asnnumber;
    }

    public void setPopupProducts(Object popupProducts) {
        this.popupProducts = popupProducts;
    }

    public Object getPopupProducts() {
        return popupProducts;
    }

    public void setReceivingCurrency(Object receivingCurrency) {
        this.receivingCurrency = receivingCurrency;
    }

    public Object getReceivingCurrency() {
        return receivingCurrency;
    }

    public void setSearchtext(Object searchtext) {
        this.searchtext = searchtext;
    }

    public Object getSearchtext() {
        return searchtext;
    }

    public void setReceiptnum(String receiptnum) {
        this.receiptnum = receiptnum;
    }

    public String getReceiptnum() {
        return receiptnum;
    }

    public void setModule(Object module) {
        this.module = module;
    }

    public Object getModule() {
        return module;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public int getCurrentpage() {
        return currentpage;
    }

    public void setRgnnum(Object rgnnum) {
        this.rgnnum = rgnnum;
    }

    public Object getRgnnum() {
        return rgnnum;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setStlist(Object stlist) {
        this.stlist = stlist;
    }

    public Object getStlist() {
        return stlist;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setLocationType(Object locationType) {
        this.locationType = locationType;
    }

    public Object getLocationType() {
        return locationType;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up in this request's JSON and parcel output.
     */
    public void setPolist(List<PolistItem> polist) {
        this.polist = polist;
    }

    /**
     * Returns the live list, not a copy; adding PolistItem entries to the returned list changes
     * this request directly.
     */
    public List<PolistItem> getPolist() {
        return polist;
    }

    public void setProductType(Object productType) {
        this.productType = productType;
    }

    public Object getProductType() {
        return productType;
    }

    public void setProductnumber(Object productnumber) {
        this.productnumber = productnumber;
    }

    public Object getProductnumber() {
        return productnumber;
    }

    public void setZonefilterids(Object zonefilterids) {
        this.zonefilterids = zonefilterids;
    }

    public Object getZonefilterids() {
        return zonefilterids;
    }

    public void setPonum(Object ponum) {
        this.ponum = ponum;
    }

    public Object getPonum() {
        return ponum;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setDeviceIpAddress(String deviceIpAddress) {
        this.deviceIpAddress = deviceIpAddress;
    }

    public String getDeviceIpAddress() {
        return deviceIpAddress;
    }

    public void setMergeduplicatelines(Object mergeduplicatelines) {
        this.mergeduplicatelines = mergeduplicatelines;
    }

    public Object getMergeduplicatelines() {
        return mergeduplicatelines;
    }

    public void setReceiptid(String receiptid) {
        this.receiptid = receiptid;
    }

    public String getReceiptid() {
        return receiptid;
    }

    public void setShowallrecord(boolean showallrecord) {
        this.showallrecord = showallrecord;
    }

    public boolean isShowallrecord() {
        return showallrecord;
    }

    public void setSaveaspending(Object saveaspending) {
        this.saveaspending = saveaspending;
    }

    public Object getSaveaspending() {
        return saveaspending;
    }

    public void setFromlocationid(Object fromlocationid) {
        this.fromlocationid = fromlocationid;
    }

    public Object getFromlocationid() {
        return fromlocationid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns 0 because no file descriptors are written; only strings, ints, bytes and the typed
     * list go into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the String, int, boolean and polist fields in a fixed order that the Parcel
     * constructor reads back one for one. Object-typed fields such as products, barcode and ponum
     * are never written, so they do not survive the trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(showbackordercancelpopup);
        parcel.writeString(userid);
        parcel.writeInt(recordperpage);
        parcel.writeString(licensekey);
        parcel.writeString(wsCallFrom);
        parcel.writeString(webservicedebug);
        parcel.writeString(password);
        // For example, isValidationNeed = true writes byte 1 and showallrecord = false writes byte
        // 0; the constructor reads them back at the same positions.
        parcel.writeByte((byte) (isValidationNeed ? 1 : 0));
        parcel.writeString(receiptnum);
        parcel.writeInt(currentpage);
        parcel.writeString(userrole);
        parcel.writeString(version);
        // writeTypedList records the list size and then each PolistItem through its own
        // writeToParcel. A null list is stored as size -1, which createTypedArrayList turns back
        // into null.
        parcel.writeTypedList(polist);
        parcel.writeString(location);
        parcel.writeString(deviceIpAddress);
        parcel.writeString(receiptid);
        parcel.writeByte((byte) (showallrecord ? 1 : 0));
        parcel.writeInt(status);
        // username is the last value written. Any new parcelable field appended after it must also
        // be read after username in the Parcel constructor.
        parcel.writeString(username);
    }
}
