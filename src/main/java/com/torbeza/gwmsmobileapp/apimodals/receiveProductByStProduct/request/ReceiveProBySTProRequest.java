/*
 * Builds the top-level JSON body of the product receive request: Gson writes each field under its
 * @SerializedName key, covering user credentials, device and version details, paging and sort
 * settings, and the list of ProductsItem lines, each of which in turn nests StItem lists. Nothing
 * here validates or derives values; the caller fills the fields through the setters before
 * serialization. Object fields are serialized by the runtime type of whatever was assigned, so a
 * String, number or list all pass through, while unset boxed or Object fields stay null and are
 * omitted under Gson's defaults.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiveProBySTProRequest{

	@SerializedName("asnnumber")
	private Object asnnumber;

	@SerializedName("barcode")
	private Object barcode;

	/**
	 * currentpage and recordperpage are ints that default to 0 and are always written; nothing
	 * here keeps them positive or in any range.
	 */
	@SerializedName("currentpage")
	private int currentpage;

	/**
	 * Sent as a plain string exactly as set; no address format is checked.
	 */
	@SerializedName("DeviceIpAddress")
	private String deviceIpAddress;

	@SerializedName("fromlocationid")
	private Object fromlocationid;

	/**
	 * Primitive, so an unset flag goes out as false; its getter is isIsValidationNeed, and Gson
	 * uses the field and its key rather than that method name.
	 */
	@SerializedName("is_validation_need")
	private boolean isValidationNeed;

	/**
	 * licensekey, password, userid, username and userrole are plain Strings copied into the JSON
	 * body exactly as set; a null one is omitted under Gson's default settings.
	 */
	@SerializedName("licensekey")
	private String licensekey;

	@SerializedName("location")
	private String location;

	@SerializedName("location_type")
	private Object locationType;

	@SerializedName("mergeduplicatelines")
	private Object mergeduplicatelines;

	@SerializedName("module")
	private Object module;

	@SerializedName("password")
	private String password;

	@SerializedName("pendingrmid")
	private Object pendingrmid;

	@SerializedName("polist")
	private Object polist;

	@SerializedName("ponum")
	private Object ponum;

	@SerializedName("popendingrmtype")
	private Object popendingrmtype;

	@SerializedName("popup_products")
	private Object popupProducts;

	@SerializedName("popupstatus")
	private Object popupstatus;

	@SerializedName("product_type")
	private Object productType;

	@SerializedName("productid")
	private Object productid;

	@SerializedName("productlinecode")
	private Object productlinecode;

	@SerializedName("productnumber")
	private Object productnumber;

	/**
	 * The only typed list in the request; each ProductsItem becomes one JSON object in the
	 * "products" array, a null list is omitted by default and an empty list is sent as [].
	 */
	@SerializedName("products")
	private List<ProductsItem> products;

	@SerializedName("productstripped")
	private Object productstripped;

	@SerializedName("receiptid")
	private String receiptid;

	@SerializedName("receiptnum")
	private String receiptnum;

	@SerializedName("receiving_currency")
	private Object receivingCurrency;

	@SerializedName("recordperpage")
	private int recordperpage;

	@SerializedName("rgnnum")
	private Object rgnnum;

	@SerializedName("rgnpolist")
	private Object rgnpolist;

	@SerializedName("saveaspending")
	private Object saveaspending;

	@SerializedName("searchtext")
	private Object searchtext;

	/**
	 * Primitive boolean, so an unset value is sent as false rather than left out.
	 */
	@SerializedName("showallrecord")
	private boolean showallrecord;

	/**
	 * Typed String rather than boolean, so whatever text the caller sets is sent as a quoted
	 * string, not a true/false literal.
	 */
	@SerializedName("showbackordercancelpopup")
	private String showbackordercancelpopup;

	@SerializedName("sort_column")
	private Object sortColumn;

	@SerializedName("sort_order")
	private Object sortOrder;

	@SerializedName("status")
	private String status;

	@SerializedName("stlist")
	private Object stlist;

	@SerializedName("stnum")
	private Object stnum;

	@SerializedName("type")
	private Object type;

	@SerializedName("userid")
	private String userid;

	@SerializedName("username")
	private String username;

	@SerializedName("userrole")
	private String userrole;

	@SerializedName("version")
	private String version;

	@SerializedName("webservicedebug")
	private String webservicedebug;

	@SerializedName("wsCallFrom")
	private String wsCallFrom;

	@SerializedName("zonefilterids")
	private Object zonefilterids;

	/**
	 * Every accessor below only gets or sets its field, so the JSON reflects the field values at
	 * the moment the request is serialized, not at the moment they were set.
	 */
	public void setProductstripped(Object productstripped){
		this.productstripped = productstripped;
	}

	public Object getProductstripped(){
		return productstripped;
	}

	public void setProductid(Object productid){
		this.productid = productid;
	}

	public Object getProductid(){
		return productid;
	}

	public void setPendingrmid(Object pendingrmid){
		this.pendingrmid = pendingrmid;
	}

	public Object getPendingrmid(){
		return pendingrmid;
	}

	public void setShowbackordercancelpopup(String showbackordercancelpopup){
		this.showbackordercancelpopup = showbackordercancelpopup;
	}

	public String getShowbackordercancelpopup(){
		return showbackordercancelpopup;
	}

	public void setType(Object type){
		this.type = type;
	}

	public Object getType(){
		return type;
	}

	public void setUserid(String userid){
		this.userid = userid;
	}

	public String getUserid(){
		return userid;
	}

	public void setRecordperpage(int recordperpage){
		this.recordperpage = recordperpage;
	}

	public int getRecordperpage(){
		return recordperpage;
	}

	public void setLicensekey(String licensekey){
		this.licensekey = licensekey;
	}

	public String getLicensekey(){
		return licensekey;
	}

	public void setStnum(Object stnum){
		this.stnum = stnum;
	}

	public Object getStnum(){
		return stnum;
	}

	/**
	 * Stores the caller's list reference without copying, so items added or changed in that list
	 * afterwards still show up when the request is serialized.
	 */
	public void setProducts(List<ProductsItem> products){
		this.products = products;
	}

	public List<ProductsItem> getProducts(){
		return products;
	}

	public void setWsCallFrom(String wsCallFrom){
		this.wsCallFrom = wsCallFrom;
	}

	public String getWsCallFrom(){
		return wsCallFrom;
	}

	public void setWebservicedebug(String webservicedebug){
		this.webservicedebug = webservicedebug;
	}

	public String getWebservicedebug(){
		return webservicedebug;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}

	public void setSortColumn(Object sortColumn){
		this.sortColumn = sortColumn;
	}

	public Object getSortColumn(){
		return sortColumn;
	}

	public void setIsValidationNeed(boolean isValidationNeed){
		this.isValidationNeed = isValidationNeed;
	}

	public boolean isIsValidationNeed(){
		return isValidationNeed;
	}

	public void setProductlinecode(Object productlinecode){
		this.productlinecode = productlinecode;
	}

	public Object getProductlinecode(){
		return productlinecode;
	}

	public void setPopupstatus(Object popupstatus){
		this.popupstatus = popupstatus;
	}

	public Object getPopupstatus(){
		return popupstatus;
	}

	public void setPopendingrmtype(Object popendingrmtype){
		this.popendingrmtype = popendingrmtype;
	}

	public Object getPopendingrmtype(){
		return popendingrmtype;
	}

	public void setRgnpolist(Object rgnpolist){
		this.rgnpolist = rgnpolist;
	}

	public Object getRgnpolist(){
		return rgnpolist;
	}

	public void setBarcode(Object barcode){
		this.barcode = barcode;
	}

	public Object getBarcode(){
		return barcode;
	}

	public void setSortOrder(Object sortOrder){
		this.sortOrder = sortOrder;
	}

	public Object getSortOrder(){
		return sortOrder;
	}

	public void setAsnnumber(Object asnnumber){
		this.asnnumber = asnnumber;
	}

	public Object getAsnnumber(){
		return asnnumber;
	}

	public void setPopupProducts(Object popupProducts){
		this.popupProducts = popupProducts;
	}

	public Object getPopupProducts(){
		return popupProducts;
	}

	public void setReceivingCurrency(Object receivingCurrency){
		this.receivingCurrency = receivingCurrency;
	}

	public Object getReceivingCurrency(){
		return receivingCurrency;
	}

	public void setSearchtext(Object searchtext){
		this.searchtext = searchtext;
	}

	public Object getSearchtext(){
		return searchtext;
	}

	public void setReceiptnum(String receiptnum){
		this.receiptnum = receiptnum;
	}

	public String getReceiptnum(){
		return receiptnum;
	}

	public void setModule(Object module){
		this.module = module;
	}

	public Object getModule(){
		return module;
	}

	public void setCurrentpage(int currentpage){
		this.currentpage = currentpage;
	}

	public int getCurrentpage(){
		return currentpage;
	}

	public void setRgnnum(Object rgnnum){
		this.rgnnum = rgnnum;
	}

	public Object getRgnnum(){
		return rgnnum;
	}

	public void setUserrole(String userrole){
		this.userrole = userrole;
	}

	public String getUserrole(){
		return userrole;
	}

	public void setStlist(Object stlist){
		this.stlist = stlist;
	}

	public Object getStlist(){
		return stlist;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}

	public void setLocationType(Object locationType){
		this.locationType = locationType;
	}

	public Object getLocationType(){
		return locationType;
	}

	public void setPolist(Object polist){
		this.polist = polist;
	}

	public Object getPolist(){
		return polist;
	}

	public void setProductType(Object productType){
		this.productType = productType;
	}

	public Object getProductType(){
		return productType;
	}

	public void setProductnumber(Object productnumber){
		this.productnumber = productnumber;
	}

	public Object getProductnumber(){
		return productnumber;
	}

	public void setZonefilterids(Object zonefilterids){
		this.zonefilterids = zonefilterids;
	}

	public Object getZonefilterids(){
		return zonefilterids;
	}

	public void setPonum(Object ponum){
		this.ponum = ponum;
	}

	public Object getPonum(){
		return ponum;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setDeviceIpAddress(String deviceIpAddress){
		this.deviceIpAddress = deviceIpAddress;
	}

	public String getDeviceIpAddress(){
		return deviceIpAddress;
	}

	public void setMergeduplicatelines(Object mergeduplicatelines){
		this.mergeduplicatelines = mergeduplicatelines;
	}

	public Object getMergeduplicatelines(){
		return mergeduplicatelines;
	}

	public void setReceiptid(String receiptid){
		this.receiptid = receiptid;
	}

	public String getReceiptid(){
		return receiptid;
	}

	public void setShowallrecord(boolean showallrecord){
		this.showallrecord = showallrecord;
	}

	public boolean isShowallrecord(){
		return showallrecord;
	}

	public void setSaveaspending(Object saveaspending){
		this.saveaspending = saveaspending;
	}

	public Object getSaveaspending(){
		return saveaspending;
	}

	public void setFromlocationid(Object fromlocationid){
		this.fromlocationid = fromlocationid;
	}

	public Object getFromlocationid(){
		return fromlocationid;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}
}
