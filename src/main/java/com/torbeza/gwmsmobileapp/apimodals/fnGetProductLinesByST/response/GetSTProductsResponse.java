/*
 * Carries the body of a server reply and lets it cross Android component boundaries as a
 * Parcelable; Gson fills it from the JSON keys "stdata" and "status". The Parcel constructor and
 * writeToParcel share one format: the STProduct list goes first through the typed-list calls, then
 * the status string, so both sides must change together.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSTProductsResponse implements Parcelable {

    @SerializedName("stdata")
    private List<STProduct> stdata;

    @SerializedName("status")
    private String status;

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping the two reads would
     * treat the list's bytes as the status string and corrupt both values.
     */
    protected GetSTProductsResponse(Parcel in) {
        stdata = in.createTypedArrayList(STProduct.CREATOR);
        status = in.readString();
    }

    public static final Creator<GetSTProductsResponse> CREATOR = new Creator<GetSTProductsResponse>() {
        @Override
        public GetSTProductsResponse createFromParcel(Parcel in) {
            return new GetSTProductsResponse(in);
        }

        @Override
        public GetSTProductsResponse[] newArray(int size) {
            return new GetSTProductsResponse[size];
        }
    };

    public List<STProduct> getStdata() {
        return stdata;
    }

    public void setStdata(List<STProduct> stdata) {
        this.stdata = stdata;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a null marker, so it comes back as null rather than as an
        // empty list.
        parcel.writeTypedList(stdata);
        parcel.writeString(status);
    }
}
