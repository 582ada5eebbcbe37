/*
 * Response holding the sodata product lines and a status string. It is made Parcelable by storing
 * its whole Gson JSON as one parcel string: writeToParcel writes that string and CREATOR builds a
 * new object from it, so nested SOProducts come back as copies.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSOProductsResponse implements Parcelable {
    @SerializedName("sodata")
    private List<SOProduct> sodata;
    @SerializedName("status")
    private String status;

    public static final Creator<GetSOProductsResponse> CREATOR = new Creator<GetSOProductsResponse>() {
        @Override
        public GetSOProductsResponse createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote.
            return new Gson().fromJson(in.readString(), GetSOProductsResponse.class);
        }

        @Override
        public GetSOProductsResponse[] newArray(int size) {
            return new GetSOProductsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SOProduct> getSodata() {
        return sodata;
    }

    public void setSodata(List<SOProduct> sodata) {
        this.sodata = sodata;
    }
}
