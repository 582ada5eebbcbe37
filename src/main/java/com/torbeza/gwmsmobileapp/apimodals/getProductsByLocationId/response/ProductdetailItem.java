/*
 * Holds one product line from a location's product list as Gson maps it from JSON. It also serves
 * as an Android data-binding observable and a Parcelable, so it can be shown in bound views and
 * passed between components. Besides the JSON fields it carries view state in mq, SQ, canShowPB
 * and isSelected. setMq keeps isSelected in step with the quantity, and getBackImage turns
 * isSelected into a card background drawable.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.google.gson.annotations.SerializedName;

public class ProductdetailItem extends BaseObservable implements Parcelable {

	@SerializedName("allocated_qty")
	private String allocatedQty;

	@SerializedName("linecode")
	private String linecode;

	@SerializedName("pplqty")
	private String pplqty;

	@SerializedName("productid")
	private int productid;

	@SerializedName("has_lot_number")
	private String hasLotNumber;

	@SerializedName("productnum")
	private String productnum;

	@SerializedName("has_serial_number")
	private String hasSerialNumber = "No";

	@SerializedName("total_available")
	private int totalAvailable;

	@SerializedName("auto_generate_ln")
	private String autoGenerateLn;
	/**
	 * These four fields have no SerializedName, so Gson would map them by their Java names; they
	 * travel in parcels after autoGenerateLn.
	 */
	private boolean isSelected;
	private int mq;
	private boolean canShowPB;
	private int SQ;

	/**
	 * Fields must be read in exactly the order writeToParcel writes them. Booleans come back as
	 * single bytes, where any nonzero byte means true.
	 */
	protected ProductdetailItem(Parcel in) {
		allocatedQty = in.readString();
		linecode = in.readString();
		pplqty = in.readString();
		productid = in.readInt();
		hasLotNumber = in.readString();
		productnum = in.readString();
		hasSerialNumber = in.readString();
		totalAvailable = in.readInt();
		autoGenerateLn = in.readString();
		mq = in.readInt();
		SQ = in.readInt();
		canShowPB = in.readByte() != 0;
		isSelected = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(allocatedQty);
		dest.writeString(linecode);
		dest.writeString(pplqty);
		dest.writeInt(productid);
		dest.writeString(hasLotNumber);
		dest.writeString(productnum);
		dest.writeString(hasSerialNumber);
		dest.writeInt(totalAvailable);
		dest.writeString(autoGenerateLn);
		dest.writeInt(mq);
		dest.writeInt(SQ);
		dest.writeByte((byte) (canShowPB ? 1 : 0));
		dest.writeByte((byte) (isSelected ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}


	@Bindable
	public int getMq() {
		return mq;
	}
	@Bindable
	public String getStringMq() {
		return mq + "";
	}

	/**
	 * Turns text into mq: text that AppConstants.isEmptyOrNull accepts gives 0, "12" gives 12, and
	 * non-numeric text throws NumberFormatException from parseInt. Unlike setMq, it leaves
	 * isSelected unchanged.
	 */
	public void setStringMq(String mq) {
		if (AppConstants.isEmptyOrNull(mq))
			this.mq = 0;
		else this.mq = Integer.parseInt(mq);
		// 9 is the data binding id of the mq property
		notifyPropertyChanged(9);
	}

	/**
	 * Selection follows quantity: mq 3 selects the item, while 0 or any negative value deselects
	 * it, and each change sends its own notification.
	 */
	public void setMq(int mq) {
		this.mq = mq;
		setSelected(mq > 0);
		notifyPropertyChanged(9);
	}

	@Bindable
	public boolean isSelected() {
		return isSelected;
	}

	@Bindable
	public void setSelected(boolean selected) {
		isSelected = selected;
		// 7 is the data binding id of the selected property
		notifyPropertyChanged(7);
	}

	public void setAllocatedQty(String allocatedQty){
		this.allocatedQty = allocatedQty;
	}

	public String getAllocatedQty(){
		return allocatedQty;
	}

	public void setLinecode(String linecode){
		this.linecode = linecode;
	}

	public String getLinecode(){
		return linecode;
	}

	public void setPplqty(String pplqty){
		this.pplqty = pplqty;
	}

	public String getPplqty(){
		return pplqty;
	}

	/**
	 * Returns 0 instead of throwing when pplqty is null or not an integer, e.g. "7" gives 7 and
	 * "7.5" gives 0.
	 */
	public int getPplqtyAsInt() {
		try {
			return Integer.parseInt(this.pplqty);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public void setProductid(int productid){
		this.productid = productid;
	}

	public int getProductid(){
		return productid;
	}

	public void setHasLotNumber(String hasLotNumber){
		this.hasLotNumber = hasLotNumber;
	}

	public String getHasLotNumber(){
		return hasLotNumber;
	}

	public void setProductnum(String productnum){
		this.productnum = productnum;
	}

	public String getProductnum(){
		return productnum;
	}

	public void setHasSerialNumber(String hasSerialNumber){
		this.hasSerialNumber = hasSerialNumber;
	}

	public String getHasSerialNumber(){
		if(hasSerialNumber == null)
			return "No";
		return hasSerialNumber;
	}
	/**
	 * Only the exact text "Yes" maps to "True"; "yes", "No" and null all give "False".
	 */
	public String getHasSerialNumberString(){
		if(hasSerialNumber != null && hasSerialNumber.equals("Yes"))
			return "True";
		return "False";
	}

	public void setTotalAvailable(int totalAvailable){
		this.totalAvailable = totalAvailable;
	}

	public int getTotalAvailable(){
		return totalAvailable;
	}

	public void setAutoGenerateLn(String autoGenerateLn){
		this.autoGenerateLn = autoGenerateLn;
	}

	public String getAutoGenerateLn(){
		return autoGenerateLn;
	}

	public int getBackImage() {
		return isSelected ? R.drawable.card_background_selected : R.drawable.card_background_deselected;
	}

	/**
	 * Gives productnum when canShowPB is set, otherwise a "-" placeholder.
	 */
	public String showPB() {
		return canShowPB ? productnum : "-";
	}

	public int getSQ() {
		return SQ;
	}

	public void setSQ(int SQ) {
		this.SQ = SQ;
	}

	/**
	 * Adds one to SQ, e.g. 3 becomes 4.
	 */
	public void increaseSQ(){
		this.SQ = SQ + 1;
	}

	public boolean isCanShowPB() {
		return canShowPB;
	}

	public void setCanShowPB(boolean canShowPB) {
		this.canShowPB = canShowPB;
	}

	/**
	 * Android unmarshals Parcelable instances through this public static CREATOR; newArray returns
	 * an array of nulls.
	 */
	public static final Creator<ProductdetailItem> CREATOR = new Creator<ProductdetailItem>() {
		@Override
		public ProductdetailItem createFromParcel(Parcel in) {
			return new ProductdetailItem(in);
		}

		@Override
		public ProductdetailItem[] newArray(int size) {
			return new ProductdetailItem[size];
		}
	};
}
