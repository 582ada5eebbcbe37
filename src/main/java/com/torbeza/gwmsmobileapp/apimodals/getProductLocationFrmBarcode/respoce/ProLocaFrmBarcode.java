/*
 * Location record that Gson parses from four string keys and that can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, or values shift between fields. The only constructor takes a Parcel, so the app gets
 * instances through Gson or CREATOR rather than by building them itself. The getters expose each
 * string read-only.
 */
package com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProLocaFrmBarcode implements Parcelable {

    @SerializedName("locationid")
    private String locationid;

    @SerializedName("location_type")
    private String locationType;

    @SerializedName("locationbarcode")
    private String locationbarcode;

    @SerializedName("locationname")
    private String locationname;

    /**
     * Reads locationid, locationType, locationbarcode and locationname in the order writeToParcel
     * writes them. Adding a field requires matching changes on both sides.
     */
    protected ProLocaFrmBarcode(Parcel in) {
        locationid = in.readString();
        locationType = in.readString();
        locationbarcode = in.readString();
        locationname = in.readString();
    }

    /**
     * The write order here defines the Parcel layout that the protected constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationid);
        dest.writeString(locationType);
        dest.writeString(locationbarcode);
        dest.writeString(locationname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator that Android requires to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ProLocaFrmBarcode> CREATOR = new Creator<ProLocaFrmBarcode>() {
        @Override
        public ProLocaFrmBarcode createFromParcel(Parcel in) {
            return new ProLocaFrmBarcode(in);
        }

        @Override
        public ProLocaFrmBarcode[] newArray(int size) {
            return new ProLocaFrmBarcode[size];
        }
    };

    public String getLocationid() {
        return locationid;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getLocationbarcode() {
        return locationbarcode;
    }

    public String getLocationname() {
        return locationname;
    }
}
