/*
 * Request body for a picking web service call. Callers build it with setters, and Gson turns it
 * into JSON using the serialized names, which in places such as DeviceIpAddress and
 * auto_refresh_minute differ from the field names. It carries the user and device details, the
 * list of product items, and a set of flags and ids. There is no logic here, so the JSON field
 * names are fixed by the annotations alone.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickBySORequest {

    /**
     * Several flags here, such as this one and webservicedebug, are strings, not booleans, so the
     * server receives whatever text the caller sets.
     */
    @SerializedName("autogetnextticket")
    private String autogetnextticket;

    /**
     * Primitive boolean, so it is false unless set and is always present in the JSON, unlike the
     * nullable fields.
     */
    @SerializedName("iswithoutppl")
    private boolean iswithoutppl;

    @SerializedName("DeviceIpAddress")
    private String deviceIpAddress;

    /**
     * Typed as Object so a caller can pass a list, a string or a number. Gson writes such a field
     * by its runtime type, so a List becomes a JSON array. With Gson's default settings, a null
     * Object field is left out of the JSON.
     */
    @SerializedName("orderidlist")
    private Object orderidlist;

    /**
     * Primitive int, so it is sent as 0 when never set.
     */
    @SerializedName("auto_refresh_minute")
    private int autoRefreshMinute;

    @SerializedName("webservicedebug")
    private String webservicedebug;

    @SerializedName("status")
    private String status;

    @SerializedName("stlistforfinalize")
    private Object stlistforfinalize;

    @SerializedName("reportshortagerequire")
    private Object reportshortagerequire;

    @SerializedName("type")
    private String type;

    /**
     * Like soid and storetransferlogid, declared as Object, so the same id may go out as a JSON
     * string or a number, depending on what the caller passes.
     */
    @SerializedName("stid")
    private Object stid;

    @SerializedName("location")
    private String location;

    @SerializedName("version")
    private String version;

    /**
     * Null until setProducts is called, so it is left out of the JSON under Gson's default
     * settings. The list is stored as given, not copied.
     */
    @SerializedName("products")
    private List<ProductsItem> products;

    @SerializedName("finalizerequire")
    private Object finalizerequire;

    @SerializedName("soid")
    private Object soid;

    @SerializedName("licensekey")
    private String licensekey;

    @SerializedName("storetransferlogid")
    private Object storetransferlogid;

    @SerializedName("username")
    private String username;

    @SerializedName("userrole")
    private String userrole;

    @SerializedName("password")
    private String password;

    @SerializedName("userid")
    private String userid;

    @SerializedName("wsCallFrom")
    private String wsCallFrom;

    public Object getStoretransferlogid() {
        return storetransferlogid;
    }

    public void setStoretransferlogid(Object storetransferlogid) {
        this.storetransferlogid = storetransferlogid;
    }

    public Object getStid() {
        return stid;
    }

    public void setStid(Object stid) {
        this.stid = stid;
    }

    public void setIswithoutppl(boolean iswithoutppl) {
        this.iswithoutppl = iswithoutppl;
    }

    /**
     * The getter takes the name isIswithoutppl because a boolean getter adds "is" in front of the
     * field name.
     */
    public boolean isIswithoutppl() {
        return iswithoutppl;
    }

    public void setSoid(Object soid) {
        this.soid = soid;
    }

    public Object getSoid() {
        return soid;
    }

    public void setAutogetnextticket(String autogetnextticket) {
        this.autogetnextticket = autogetnextticket;
    }

    public String getAutogetnextticket() {
        return autogetnextticket;
    }

    public void setStlistforfinalize(Object stlistforfinalize) {
        this.stlistforfinalize = stlistforfinalize;
    }

    public Object getStlistforfinalize() {
        return stlistforfinalize;
    }

    public void setUserrole(String userrole) {
        this.userrole = userrole;
    }

    public String getUserrole() {
        return userrole;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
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

    public void setLicensekey(String licensekey) {
        this.licensekey = licensekey;
    }

    public String getLicensekey() {
        return licensekey;
    }

    public void setProducts(List<ProductsItem> products) {
        this.products = products;
    }

    public List<ProductsItem> getProducts() {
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

    public void setOrderidlist(Object orderidlist) {
        this.orderidlist = orderidlist;
    }

    public Object getOrderidlist() {
        return orderidlist;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setReportshortagerequire(Object reportshortagerequire) {
        this.reportshortagerequire = reportshortagerequire;
    }

    public Object getReportshortagerequire() {
        return reportshortagerequire;
    }

    public void setAutoRefreshMinute(int autoRefreshMinute) {
        this.autoRefreshMinute = autoRefreshMinute;
    }

    public int getAutoRefreshMinute() {
        return autoRefreshMinute;
    }

    public void setFinalizerequire(Object finalizerequire) {
        this.finalizerequire = finalizerequire;
    }

    public Object getFinalizerequire() {
        return finalizerequire;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
