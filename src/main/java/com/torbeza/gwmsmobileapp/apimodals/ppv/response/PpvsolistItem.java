/*
 * Holds one sales-order row that Gson reads from a JSON response, and can travel between Android
 * components in a Parcel. Ten String fields go into the Parcel, starting with sourceOfCreation
 * even though it is declared last. ppvSoId is not written, so it is null after any round trip. The
 * Parcel constructor, writeToParcel and readFromParcel share one field order, and changing any one
 * of them alone would shift every later value into the wrong field.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PpvsolistItem implements Parcelable {

	@SerializedName("sodate")
	private String sodate;

	@SerializedName("accountname")
	private String accountname;

	@SerializedName("linescount")
	private String linescount;

	@SerializedName("salesorderid")
	private String salesorderid;

	@SerializedName("lockstatus")
	private String lockstatus;

	@SerializedName("totalshipqty")
	private String totalshipqty;

	@SerializedName("buyoutautoreceive")
	private String buyoutautoreceive;

	/**
	 * Typed Object, so it holds whatever Gson builds from the JSON value; it stays outside the
	 * Parcel stream.
	 */
	@SerializedName("ppv_so_id")
	private Object ppvSoId;

	@SerializedName("salesorder_no")
	private String salesorderNo;

	@SerializedName("createdtime")
	private String createdtime;

	@SerializedName("sourceofcreation")
	private String sourceOfCreation;

	/**
	 * The constructor is protected, so code outside the package and its subclasses gets instances
	 * from a Parcel through CREATOR.
	 */
	protected PpvsolistItem(Parcel in) {
		sourceOfCreation = in.readString();
		sodate = in.readString();
		accountname = in.readString();
		linescount = in.readString();
		salesorderid = in.readString();
		lockstatus = in.readString();
		totalshipqty = in.readString();
		buyoutautoreceive = in.readString();
		salesorderNo = in.readString();
		createdtime = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// sourceOfCreation is written first so that it is read back first. Of the ten strings, the
		// tenth written, createdtime, is the tenth read.
		dest.writeString(sourceOfCreation);
		dest.writeString(sodate);
		dest.writeString(accountname);
		dest.writeString(linescount);
		dest.writeString(salesorderid);
		dest.writeString(lockstatus);
		dest.writeString(totalshipqty);
		dest.writeString(buyoutautoreceive);
		dest.writeString(salesorderNo);
		dest.writeString(createdtime);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static field by name when it rebuilds items from a Parcel.
	 */
	public static final Creator<PpvsolistItem> CREATOR = new Creator<PpvsolistItem>() {
		@Override
		public PpvsolistItem createFromParcel(Parcel in) {
			return new PpvsolistItem(in);
		}

		@Override
		public PpvsolistItem[] newArray(int size) {
			return new PpvsolistItem[size];
		}
	};

	public void setSodate(String sodate){
		this.sodate = sodate;
	}

	public String getSodate(){
		return sodate;
	}

	public void setAccountname(String accountname){
		this.accountname = accountname;
	}

	public String getAccountname(){
		return accountname;
	}

	public void setLinescount(String linescount){
		this.linescount = linescount;
	}

	public String getLinescount(){
		return linescount;
	}

	public void setSalesorderid(String salesorderid){
		this.salesorderid = salesorderid;
	}

	public String getSalesorderid(){
		return salesorderid;
	}

	public void setLockstatus(String lockstatus){
		this.lockstatus = lockstatus;
	}

	public String getLockstatus(){
		return lockstatus;
	}

	public void setTotalshipqty(String totalshipqty){
		this.totalshipqty = totalshipqty;
	}

	public String getTotalshipqty(){
		return totalshipqty;
	}

	public void setBuyoutautoreceive(String buyoutautoreceive){
		this.buyoutautoreceive = buyoutautoreceive;
	}

	/**
	 * Returns the String field typed as Object, so callers who need text must cast it or call
	 * toString.
	 */
	public Object getBuyoutautoreceive(){
		return buyoutautoreceive;
	}

	public void setPpvSoId(Object ppvSoId){
		this.ppvSoId = ppvSoId;
	}

	public Object getPpvSoId(){
		return ppvSoId;
	}

	public void setSalesorderNo(String salesorderNo){
		this.salesorderNo = salesorderNo;
	}

	public String getSalesorderNo(){
		return salesorderNo;
	}

	public void setCreatedtime(String createdtime){
		this.createdtime = createdtime;
	}

	public String getCreatedtime(){
		return createdtime;
	}

	public String getSourceOfCreation() {
		return sourceOfCreation;
	}

	public void setSourceOfCreation(String sourceOfCreation) {
		this.sourceOfCreation = sourceOfCreation;
	}

	@Override
 	public String toString(){
		// Null fields print as the text null inside the quotes, for example sodate = 'null'.
		// Labels after the first use the JSON key names.
		return 
			"PpvsolistItem{" + 
			"sodate = '" + sodate + '\'' + 
			",accountname = '" + accountname + '\'' + 
			",linescount = '" + linescount + '\'' + 
			",salesorderid = '" + salesorderid + '\'' + 
			",lockstatus = '" + lockstatus + '\'' + 
			",totalshipqty = '" + totalshipqty + '\'' + 
			",buyoutautoreceive = '" + buyoutautoreceive + '\'' + 
			",ppv_so_id = '" + ppvSoId + '\'' + 
			",salesorder_no = '" + salesorderNo + '\'' + 
			",createdtime = '" + createdtime + '\'' +
			",sourceofcreation = '" + sourceOfCreation + '\'' +
			"}";
		}

	/**
	 * CREATOR does not call this method; it runs only when code calls it directly, and its read
	 * sequence must match writeToParcel and the Parcel constructor.
	 */
	public void readFromParcel(Parcel source) {
		this.sourceOfCreation = source.readString();
		this.sodate = source.readString();
		this.accountname = source.readString();
		this.linescount = source.readString();
		this.salesorderid = source.readString();
		this.lockstatus = source.readString();
		this.totalshipqty = source.readString();
		this.buyoutautoreceive = source.readString();
		// The stream has no slot for this field, so it is cleared rather than left holding
		// whatever the object held before.
		this.ppvSoId = null;
		this.salesorderNo = source.readString();
		this.createdtime = source.readString();
	}

	/**
	 * Gson and callers use this public no-argument constructor; every field starts null.
	 */
	public PpvsolistItem() {
	}
}
