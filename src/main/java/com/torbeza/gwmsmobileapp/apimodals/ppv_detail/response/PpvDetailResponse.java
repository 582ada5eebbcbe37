/*
 * Top-level detail response. Gson maps a status, an alert string and a list of
 * PpvsoproductlistItem, and the whole tree can be passed through a Parcel. The list is written
 * with writeTypedList and read with createTypedArrayList, so each item's own Parcelable code runs
 * in turn and a null list comes back as null.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpvDetailResponse implements Parcelable {

    @SerializedName("stponotreceivedalert")
    private String stponotreceivedalert;

    @SerializedName("ppvsoproductlist")
    private List<PpvsoproductlistItem> ppvsoproductlist;

    @SerializedName("status")
    private String status;

    /**
     * Reads in the same order writeToParcel writes: alert, then list, then status.
     */
    protected PpvDetailResponse(Parcel in) {
        stponotreceivedalert = in.readString();
        ppvsoproductlist = in.createTypedArrayList(PpvsoproductlistItem.CREATOR);
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stponotreceivedalert);
        // The elements must be PpvsoproductlistItem, because the read side rebuilds them with that
        // class's CREATOR.
        dest.writeTypedList(ppvsoproductlist);
        dest.writeString(status);
    }

    public static final Creator<PpvDetailResponse> CREATOR = new Creator<PpvDetailResponse>() {
        @Override
        public PpvDetailResponse createFromParcel(Parcel in) {
            return new PpvDetailResponse(in);
        }

        @Override
        public PpvDetailResponse[] newArray(int size) {
            return new PpvDetailResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void setStponotreceivedalert(String stponotreceivedalert){
        this.stponotreceivedalert = stponotreceivedalert;
    }

    public String getStponotreceivedalert(){
        return stponotreceivedalert;
    }

    public void setPpvsoproductlist(List<PpvsoproductlistItem> ppvsoproductlist){
        this.ppvsoproductlist = ppvsoproductlist;
    }

    public List<PpvsoproductlistItem> getPpvsoproductlist(){
        return ppvsoproductlist;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

}
