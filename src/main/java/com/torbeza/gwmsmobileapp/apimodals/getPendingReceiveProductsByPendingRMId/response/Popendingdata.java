/*
 * Groups three receipt identifiers (receiptnum, ponumber, receiptid) with a list of PoproductItem
 * records, as read by Gson and nested inside PenRecProByPenRMIdResponse. When parcelled, the list
 * is written first with writeTypedList and rebuilt through PoproductItem.CREATOR, followed by the
 * three strings.
 */
package com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Popendingdata implements Parcelable{

	@SerializedName("poproduct")
	private List<PoproductItem> poproduct;

	@SerializedName("receiptnum")
	private String receiptnum;

	@SerializedName("ponumber")
	private String ponumber;

	@SerializedName("receiptid")
	private String receiptid;

	public Popendingdata() {
	}

	public void setPoproduct(List<PoproductItem> poproduct){
		this.poproduct = poproduct;
	}

	public List<PoproductItem> getPoproduct(){
		return poproduct;
	}

	public void setReceiptnum(String receiptnum){
		this.receiptnum = receiptnum;
	}

	public String getReceiptnum(){
		return receiptnum;
	}

	public void setPonumber(String ponumber){
		this.ponumber = ponumber;
	}

	public String getPonumber(){
		return ponumber;
	}

	public void setReceiptid(String receiptid){
		this.receiptid = receiptid;
	}

	public String getReceiptid(){
		return receiptid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(this.poproduct);
		dest.writeString(this.receiptnum);
		dest.writeString(this.ponumber);
		dest.writeString(this.receiptid);
	}

	/**
	 * Must mirror writeToParcel. Because the list is read first, moving it in only one of the two
	 * methods would misalign every string read after it.
	 */
	protected Popendingdata(Parcel in) {
		this.poproduct = in.createTypedArrayList(PoproductItem.CREATOR);
		this.receiptnum = in.readString();
		this.ponumber = in.readString();
		this.receiptid = in.readString();
	}

	public static final Creator<Popendingdata> CREATOR = new Creator<Popendingdata>() {
		@Override
		public Popendingdata createFromParcel(Parcel source) {
			return new Popendingdata(source);
		}

		@Override
		public Popendingdata[] newArray(int size) {
			return new Popendingdata[size];
		}
	};
}
