/*
 * Wraps the lot details attached to a location item: a count and a list of LotList entries. Gson
 * fills them from the "count" and "data" keys, and the object is passed on as a Parcelable. The
 * list is written before the count and read back in that same order.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HasLotInfo implements Parcelable {


    @SerializedName("count")
    private int count;
    @SerializedName("data")
    private final List<LotList> lotList;

    /**
     * Only this constructor assigns lotList outside Gson, so after unparcelling it is whatever the
     * typed-list read returns, including null if null was written.
     */
    protected HasLotInfo(Parcel in) {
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
