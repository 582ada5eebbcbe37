/*
 * Location entry that Gson parses from the locid and locname keys. As a Parcelable, it can also be
 * passed between Android components.
 */
package com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BarcodeProdLocItem implements Parcelable {

    @SerializedName("locid")
    private String locid;

    @SerializedName("locname")
    private String locname;

    /**
     * Reads locid and then locname, the same order writeToParcel writes them. Reordering either
     * side would swap the two values.
     */
    protected BarcodeProdLocItem(Parcel in) {
        locid = in.readString();
        locname = in.readString();
    }

    /**
     * Static creator that Android requires to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<BarcodeProdLocItem> CREATOR = new Creator<BarcodeProdLocItem>() {
        @Override
        public BarcodeProdLocItem createFromParcel(Parcel in) {
            return new BarcodeProdLocItem(in);
        }

        @Override
        public BarcodeProdLocItem[] newArray(int size) {
            return new BarcodeProdLocItem[size];
        }
    };

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(locid);
        parcel.writeString(locname);
    }
}
