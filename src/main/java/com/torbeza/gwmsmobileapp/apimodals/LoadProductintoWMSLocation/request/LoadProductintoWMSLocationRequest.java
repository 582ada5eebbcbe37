/*
 * Holds the request body for loading products into a warehouse location. It carries user and
 * license credentials, paging values, the target location and type, and the list of
 * LoadInventoryProductsItem entries. Gson maps each field to the JSON key named in its annotation,
 * and by default leaves fields that are still null out of the JSON. The class is also Parcelable,
 * but only its String and int fields and the product list are parceled. The Object-typed fields
 * module, wmslocationlist, type, lockstatus, listtype and barcode are null in any copy rebuilt
 * from a Parcel. Values are stored as set, with no checks.
 */
package com.torbeza.gwmsmobileapp.apimodals.LoadProductintoWMSLocation.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadProductintoWMSLocationRequest implements Parcelable {

    /**
     * Object-typed fields accept any value, and Gson writes them according to the runtime type of
     * what was set.
     */
    @SerializedName("module")
    private Object module;

    /**
     * currentpage and recordperpage are ints, so they are sent as 0 when never set rather than
     * being left out.
     */
    @SerializedName("currentpage")
    private int currentpage;

    @SerializedName("wmslocationlist")
    private Object wmslocationlist;

    @SerializedName("userrole")
    private String userrole;

    @SerializedName("type")
    private Object type;

    @SerializedName("version")
    private String version;

    @SerializedName("userid")
    private String userid;

    @SerializedName("recordperpage")
    private int recordperpage;

    @SerializedName("licensekey")
    private String licensekey;

    /**
     * Each product is parceled through LoadInventoryProductsItem's own parcel code, so that
     * class's unparceled fields are also lost here.
     */
    @SerializedName("products")
    private List<LoadInventoryProductsItem> products;

    @SerializedName("wsCallFrom")
    private String wsCallFrom;

    @SerializedName("webservicedebug")
    private String webservicedebug;

    @SerializedName("password")
    private String password;

    @SerializedName("wmsid")
    private String wmsid;

    @SerializedName("lockstatus")
    private Object lockstatus;

    @SerializedName("location")
    private String location;

    @SerializedName("listtype")
    private Object listtype;


    /**
     * The JSON key starts with a capital letter, unlike the field. The annotation, not the field
     * name, decides the key sent.
     */
    @SerializedName("DeviceIpAddress")
    private String deviceIpAddress;

    @SerializedName("barcode")
    private Object barcode;

    @SerializedName("username")
    private String username;
    /**
     * Sent under the snake_case key location_type.
     */
    @SerializedName("location_type")
    private String locationType;

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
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

    public void setWmslocationlist(Object wmslocationlist) {
        this.wmslocationlist = wmslocationlist;
    }

    public Object getWmslocationlist() {
        return wmslocationlist;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getType() {
        return type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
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

    public void setProducts(List<LoadInventoryProductsItem> products) {
        this.products = products;
    }

    public List<LoadInventoryProductsItem> getProducts() {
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

    public void setWmsid(String wmsid) {
        this.wmsid = wmsid;
    }

    public String getWmsid() {
        return wmsid;
    }

    public void setLockstatus(Object lockstatus) {
        this.lockstatus = lockstatus;
    }

    public Object getLockstatus() {
        return lockstatus;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setListtype(Object listtype) {
        this.listtype = listtype;
    }

    public Object getListtype() {
        return listtype;
    }

    public void setDeviceIpAddress(String deviceIpAddress) {
        this.deviceIpAddress = deviceIpAddress;
    }

    public String getDeviceIpAddress() {
        return deviceIpAddress;
    }

    public void setBarcode(Object barcode) {
        this.barcode = barcode;
    }

    public Object getBarcode() {
        return barcode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Used when building a request in code, and lets Gson create instances.
     */
    public LoadProductintoWMSLocationRequest() {
    }


    /**
     * Reached through CREATOR. It reads in the same order writeToParcel writes, including
     * locationType before location, so both methods must change together.
     */
    protected LoadProductintoWMSLocationRequest(Parcel in) {
        currentpage = in.readInt();
        userrole = in.readString();
        version = in.readString();
        userid = in.readString();
        recordperpage = in.readInt();
        licensekey = in.readString();
        // A product list written as null is read back as null rather than an empty list.
        products = in.createTypedArrayList(LoadInventoryProductsItem.CREATOR);
        wsCallFrom = in.readString();
        webservicedebug = in.readString();
        password = in.readString();
        wmsid = in.readString();
        locationType = in.readString();
        location = in.readString();
        deviceIpAddress = in.readString();
        username = in.readString();
    }

    /**
     * The write order here is the contract the Parcel constructor depends on. A new parceled field
     * must go in the same slot in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentpage);
        dest.writeString(userrole);
        dest.writeString(version);
        dest.writeString(userid);
        dest.writeInt(recordperpage);
        dest.writeString(licensekey);
        dest.writeTypedList(products);
        dest.writeString(wsCallFrom);
        dest.writeString(webservicedebug);
        dest.writeString(password);
        dest.writeString(wmsid);
        dest.writeString(locationType);
        dest.writeString(location);
        dest.writeString(deviceIpAddress);
        dest.writeString(username);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to turn a Parcel back into a request, for example when the request
     * arrives in an Intent extra or a Bundle.
     */
    public static final Creator<LoadProductintoWMSLocationRequest> CREATOR = new Creator<LoadProductintoWMSLocationRequest>() {
        @Override
        public LoadProductintoWMSLocationRequest createFromParcel(Parcel in) {
            return new LoadProductintoWMSLocationRequest(in);
        }

        @Override
        public LoadProductintoWMSLocationRequest[] newArray(int size) {
            return new LoadProductintoWMSLocationRequest[size];
        }
    };


}
