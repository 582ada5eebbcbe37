/*
 * Holds one Id string and a list of SN strings. Gson maps them through the SerializedName keys,
 * and CREATOR copies them across Android parcels with the constructor reading the two values in
 * the order writeToParcel writes them.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CSNItem implements Parcelable {

	/**
	 * Starts as an empty list, so a parse with no SN key still gives a non-null list; setSN can
	 * still store null.
	 */
	@SerializedName("SN")
	private List<String> sN = new ArrayList<>();

	@SerializedName("Id")
	private String id;

	public CSNItem() {

	}

	protected CSNItem(Parcel in) {
		id = in.readString();
		sN = in.createStringArrayList();
	}

	public static final Creator<CSNItem> CREATOR = new Creator<CSNItem>() {
		@Override
		public CSNItem createFromParcel(Parcel in) {
			return new CSNItem(in);
		}

		@Override
		public CSNItem[] newArray(int size) {
			return new CSNItem[size];
		}
	};

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSN(List<String> sN){
		this.sN = sN;
	}

	public List<String> getSN(){
		return sN;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(id);
		parcel.writeStringList(sN);
	}
}
