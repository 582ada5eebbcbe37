/*
 * Lot number and quantity pair that Gson can build or write and that can be passed between Android
 * components as a Parcelable.
 */
package com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LotDataItem implements Parcelable {

    @SerializedName("lot_number")
    private String lotNumber;

    @SerializedName("qty")
    private int qty;

    /**
     * Empty constructor that lets app code and Gson create an instance and fill it through the
     * setters.
     */
    public LotDataItem() {
    }

    /**
     * Reads lotNumber as a string and then qty as an int, matching writeToParcel. Swapping the
     * order would misread the Parcel.
     */
    protected LotDataItem(Parcel in) {
        lotNumber = in.readString();
        qty = in.readInt();
    }

    public static final Creator<LotDataItem> CREATOR = new Creator<LotDataItem>() {
        @Override
        public LotDataItem createFromParcel(Parcel in) {
            return new LotDataItem(in);
        }

        @Override
        public LotDataItem[] newArray(int size) {
            return new LotDataItem[size];
        }
    };

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the string before the int, the layout the protected constructor expects.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lotNumber);
        parcel.writeInt(qty);
    }
}
