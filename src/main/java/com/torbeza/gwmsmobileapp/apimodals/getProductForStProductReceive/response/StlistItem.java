/*
 * Represents one entry of the stlist array in a product response, filled by Gson from the
 * annotated keys. The transfer quantities are kept as strings, and quantity is the one numeric
 * field. isAppend has no annotation and defaults to "false".
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.response;

import com.google.gson.annotations.SerializedName;

public class StlistItem{
	@SerializedName("fromlocation")
	private String fromLocation;
	@SerializedName("receive_status")
	private String receiveStatus;
	/**
	 * transferqty, qty_received, remainqty and qty_cancelled are kept as text, so callers must
	 * parse them before doing arithmetic.
	 */
	@SerializedName("transferqty")
	private String transferQty;
	@SerializedName("qty_received")
	private String qtyReceived;
	@SerializedName("remainqty")
	private String remainQty;
	@SerializedName("qty_cancelled")
	private String qtyCancelled;
	@SerializedName("tolocation")
	private String toLocation;
	@SerializedName("iprid")
	private String iprid;
	/**
	 * The only numeric field here, so it reads 0 when the key is absent.
	 */
	@SerializedName("quantity")
	private int quantity;
	@SerializedName("sequence_no")
	private String sequenceNo;

	/**
	 * The JSON key is stnumber, not stnum, although the field, its accessors and the stnum key
	 * used by the request and row classes all use the shorter name.
	 */
	@SerializedName("stnumber")
	private String stnum;

	@SerializedName("storetransferid")
	private String storetransferid;

	@SerializedName("storetransferlogid")
	private String storetransferlogid;


	public String getStoretransferlogid() {
		return storetransferlogid;
	}

	public void setStoretransferlogid(String storetransferlogid) {
		this.storetransferlogid = storetransferlogid;
	}

	public String getStoretransferid() {
		return storetransferid;
	}

	public void setStoretransferid(String storetransferid) {
		this.storetransferid = storetransferid;
	}
	public String getFromLocation() {
		return fromLocation;
	}

	public void setFromLocation(String fromLocation) {
		this.fromLocation = fromLocation;
	}

	public String getToLocation() {
		return toLocation;
	}

	public void setToLocation(String toLocation) {
		this.toLocation = toLocation;
	}
	public String getReceiveStatus() {
		return receiveStatus;
	}
	public void setReceiveStatus(String receiveStatus) {
		this.receiveStatus = receiveStatus;
	}
	public String getTransferQty() {
		return transferQty;
	}
	public void setTransferQty(String transferQty) {
		this.transferQty = transferQty;
	}
	public String getQtyReceived() {
		return qtyReceived;
	}
	public void setQtyReceived(String qtyReceived) {
		this.qtyReceived = qtyReceived;
	}
	public String getRemainQty() {
		return remainQty;
	}
	public void setRemainQty(String remainQty) {
		this.remainQty = remainQty;
	}
	public String getQtyCancelled() {
		return qtyCancelled;
	}
	public void setQtyCancelled(String qtyCancelled) {
		this.qtyCancelled = qtyCancelled;
	}


	public String getStnum() {
		return stnum;
	}

	public void setStnum(String stnum) {
		this.stnum = stnum;
	}
	/**
	 * Without an annotation, Gson uses the key isAppend; the value stays "false" when that key is
	 * absent because the implicit constructor runs this initializer.
	 */
	private String isAppend="false";

	/**
	 * Returns the stored text unchanged, unlike ProForProStReceiveModal.getIsAppend, which turns
	 * it into "Yes" or "No".
	 */
	public String getIsAppend(){
		return isAppend;
	}
	public void setIsAppend(String isAppend){
		this.isAppend=isAppend;
	}

	public void setQuantity(int quantity){
		this.quantity = quantity;
	}

	public int getQuantity(){
		return quantity;
	}

	public void setIprid(String iprid){
		this.iprid = iprid;
	}

	public String getIprid(){
		return iprid;
	}

	public void setSequenceNo(String sequenceNo){
		this.sequenceNo = sequenceNo;
	}

	public String getSequenceNo(){
		return sequenceNo;
	}
}
