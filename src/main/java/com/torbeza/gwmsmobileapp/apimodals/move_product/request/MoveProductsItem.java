/*
 * Holds one product move line that Gson turns into or out of JSON under the @SerializedName keys,
 * and that Android can pass between components in a Parcel. Setters and Gson fill the fields.
 * writeToParcel and the Parcel constructor form a pair that must write and read the same fields in
 * the same order. CREATOR joins that pair to Android's unparcelling.
 */
package com.torbeza.gwmsmobileapp.apimodals.move_product.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MoveProductsItem implements Parcelable {

	@SerializedName("productid")
	private String productid;

	@SerializedName("tolocationid")
	private String tolocationid;

	@SerializedName("productnumber")
	private String productnumber;

	@SerializedName("qty")
	private String qty;

	/**
	 * Fields typed Object take whatever Gson builds from the JSON value, such as a String, Double,
	 * List or map, so callers must check the type before casting.
	 */
	@SerializedName("finalloadfloor")
	private Object finalloadfloor;

	@SerializedName("tobarcode")
	private Object tobarcode;

	@SerializedName("productbarcode")
	private Object productbarcode;

	@SerializedName("moveqty")
	private String moveqty;

	@SerializedName("frombarcode")
	private Object frombarcode;

	@SerializedName("fromlocationid")
	private String fromlocationid;

	@SerializedName("tolocations")
	private Object tolocations;

    @SerializedName("serialnumbers")
    private Object serialnumbers;

	private boolean hasSerialNumbers;

	public MoveProductsItem(){
	}

	// Only the id, number and move quantity fields are carried through a Parcel
	public MoveProductsItem(Parcel in) {
		// Reads run in the exact order writeToParcel writes. After a round trip every other field
		// is null and hasSerialNumbers is false.
		productid = in.readString();
		tolocationid = in.readString();
		productnumber = in.readString();
		moveqty = in.readString();
		fromlocationid = in.readString();
	}

	public void setProductid(String productid){
		this.productid = productid;
	}

	public String getProductid(){
		return productid;
	}

	public void setTolocationid(String tolocationid){
		this.tolocationid = tolocationid;
	}

	public String getTolocationid(){
		return tolocationid;
	}

	public void setProductnumber(String productnumber){
		this.productnumber = productnumber;
	}

	public String getProductnumber(){
		return productnumber;
	}

	public void setQty(String qty){
		this.qty = qty;
	}

	/**
	 * Returns the String field typed as Object; ProductsItem turns it back into a String.
	 */
	public Object getQty(){
		return qty;
	}

	public void setFinalloadfloor(Object finalloadfloor){
		this.finalloadfloor = finalloadfloor;
	}

	public Object getFinalloadfloor(){
		return finalloadfloor;
	}

	public void setTobarcode(Object tobarcode){
		this.tobarcode = tobarcode;
	}

	public Object getTobarcode(){
		return tobarcode;
	}

	public void setProductbarcode(Object productbarcode){
		this.productbarcode = productbarcode;
	}

	public Object getProductbarcode(){
		return productbarcode;
	}

	public void setMoveqty(String moveqty){
		this.moveqty = moveqty;
	}

	public String getMoveqty(){
		return moveqty;
	}

	public void setFrombarcode(Object frombarcode){
		this.frombarcode = frombarcode;
	}

	public Object getFrombarcode(){
		return frombarcode;
	}

	public void setFromlocationid(String fromlocationid){
		this.fromlocationid = fromlocationid;
	}

	public String getFromlocationid(){
		return fromlocationid;
	}

	public void setTolocations(Object tolocations){
		this.tolocations = tolocations;
	}

	public Object getTolocations(){
		return tolocations;
	}

    public void setSerialnumbers(Object _serialnumbers) {
        this.serialnumbers = _serialnumbers;
    }

    public Object getSerialnumbers() {
        return serialnumbers;
    }

	@Override
	public int describeContents() {
		// Zero marks that the Parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// This order must match the reads in the Parcel constructor, because a Parcel carries no
		// field names; swapping two lines here would swap their values on the receiving side.
		parcel.writeString(productid);
		parcel.writeString(tolocationid);
		parcel.writeString(productnumber);
		parcel.writeString(moveqty);
		parcel.writeString(fromlocationid);
	}

	/**
	 * Android finds this static field by name to rebuild items, and uses newArray for arrays of
	 * them.
	 */
	public static final Creator<MoveProductsItem> CREATOR = new Creator<MoveProductsItem>() {
		@Override
		public MoveProductsItem createFromParcel(Parcel in) {
			return new MoveProductsItem(in);
		}

		@Override
		public MoveProductsItem[] newArray(int size) {
			return new MoveProductsItem[size];
		}
	};

	public boolean isHasSerialNumbers() {
		return hasSerialNumbers;
	}

	public void setHasSerialNumbers(boolean hasSerialNumbers) {
		this.hasSerialNumbers = hasSerialNumbers;
	}
}
