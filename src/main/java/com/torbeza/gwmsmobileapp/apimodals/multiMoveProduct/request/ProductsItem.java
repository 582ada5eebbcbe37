/*
 * Mirrors MoveProductsItem field for field as one entry of the products list in a multi-move
 * request, but its qty getter returns a String. The copy constructor takes a MoveProductsItem and
 * carries every field across, so a single-move line can be placed in that list. Gson writes it
 * under the same JSON keys.
 */
package com.torbeza.gwmsmobileapp.apimodals.multiMoveProduct.request;

import com.torbeza.gwmsmobileapp.apimodals.move_product.request.MoveProductsItem;
import com.google.gson.annotations.SerializedName;

public class ProductsItem{

	@SerializedName("productid")
	private String productid;

	@SerializedName("tolocationid")
	private String tolocationid;

	@SerializedName("productnumber")
	private String productnumber;

	@SerializedName("qty")
	private String qty;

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

	public boolean isHasSerialNumbers() {
		return hasSerialNumbers;
	}

	public void setHasSerialNumbers(boolean hasSerialNumbers) {
		this.hasSerialNumbers = hasSerialNumbers;
	}

	private boolean hasSerialNumbers;

	@SerializedName("serialnumbers")
	private Object serialnumbers;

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

	public String getQty(){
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

	public void setSerialnumbers(Object serialnumbers){
		this.serialnumbers = serialnumbers;
	}

	public Object getSerialnumbers(){
		return serialnumbers;
	}

	/**
	 * Gson and callers can build an empty item with this constructor and fill it through setters.
	 */
	public ProductsItem() {
	}

	/**
	 * Copies from mp field by field, so mp must not be null. The Object fields, such as
	 * serialnumbers, are assigned by reference, so both items share the same object and a change
	 * inside it shows through both.
	 */
	public ProductsItem(MoveProductsItem mp) {
		this.productid = mp.getProductid();
		this.tolocationid = mp.getTolocationid();
		this.productnumber = mp.getProductnumber();
		// getQty returns Object, so String.valueOf(Object) is used here. A null qty stays null.
		this.qty = mp.getQty() == null ? null : String.valueOf(mp.getQty());
		// Without the null check above, String.valueOf on a null Object would store the
		// four-letter text "null". A qty of "5" comes through as "5", and moveqty is copied with
		// no conversion.
		this.finalloadfloor = mp.getFinalloadfloor();
		this.tobarcode = mp.getTobarcode();
		this.productbarcode = mp.getProductbarcode();
		this.moveqty = mp.getMoveqty();
		this.frombarcode = mp.getFrombarcode();
		this.fromlocationid = mp.getFromlocationid();
		this.tolocations = mp.getTolocations();
		this.serialnumbers = mp.getSerialnumbers();
		// The flag travels with the copy, so isHasSerialNumbers gives the same answer on both
		// items.
		this.hasSerialNumbers= mp.isHasSerialNumbers();
	}
}
