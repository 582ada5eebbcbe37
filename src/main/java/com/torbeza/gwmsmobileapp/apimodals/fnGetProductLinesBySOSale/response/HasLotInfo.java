/*
 * Wraps the has_lot_info JSON object, with a list of LotList entries under data and a count under
 * count. It can pass through an Android Parcel, with the list written first and the count second.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HasLotInfo implements Parcelable {

    @SerializedName("data")
    private final List<LotList> lotList;
    @SerializedName("count")
    private int count;

    protected HasLotInfo(Parcel in) {
        // A list written as null comes back as null, and LotList.CREATOR rebuilds each entry.
        lotList = in.createTypedArrayList(LotList.CREATOR);
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lotList);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HasLotInfo> CREATOR = new Creator<HasLotInfo>() {
        @Override
        public HasLotInfo createFromParcel(Parcel in) {
            return new HasLotInfo(in);
        }

        @Override
        public HasLotInfo[] newArray(int size) {
            return new HasLotInfo[size];
        }
    };

    public List<LotList> getLotList() {
        return lotList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
