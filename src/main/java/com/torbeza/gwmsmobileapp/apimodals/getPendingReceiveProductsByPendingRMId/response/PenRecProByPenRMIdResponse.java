/*
 * Top-level response object holding a status string, a fncallfrom string and one nested
 * Popendingdata, filled by Gson and passed between Android components as a Parcelable. The nested
 * object is written with writeParcelable and read back through Popendingdata's own Parcelable
 * support. writeToParcel and the Parcel constructor must keep the same three-step order.
 */
package com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PenRecProByPenRMIdResponse implements Parcelable {

    @SerializedName("fncallfrom")
    private String fncallfrom;

    @SerializedName("popendingdata")
    private Popendingdata popendingdata;

    @SerializedName("status")
    private String status;

    public PenRecProByPenRMIdResponse() {
    }

    public void setFncallfrom(String fncallfrom) {
        this.fncallfrom = fncallfrom;
    }

    public String getFncallfrom() {
        return fncallfrom;
    }

    public void setPopendingdata(Popendingdata popendingdata) {
        this.popendingdata = popendingdata;
    }

    public Popendingdata getPopendingdata() {
        return popendingdata;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fncallfrom);
        dest.writeParcelable(this.popendingdata, flags);
        dest.writeString(this.status);
    }

    /**
     * Reads in write order: string, nested parcelable, string. Supplying Popendingdata's class
     * loader lets the framework locate that class when rebuilding the nested object.
     */
    protected PenRecProByPenRMIdResponse(Parcel in) {
        this.fncallfrom = in.readString();
        this.popendingdata = in.readParcelable(Popendingdata.class.getClassLoader());
        this.status = in.readString();
    }

    public static final Creator<PenRecProByPenRMIdResponse> CREATOR = new Creator<PenRecProByPenRMIdResponse>() {
        @Override
        public PenRecProByPenRMIdResponse createFromParcel(Parcel source) {
            return new PenRecProByPenRMIdResponse(source);
        }

        @Override
        public PenRecProByPenRMIdResponse[] newArray(int size) {
            return new PenRecProByPenRMIdResponse[size];
        }
    };
}
