/*
 * Carries one row of the stdata list that Gson fills from JSON, with nine string fields taken as
 * text plus a selection flag that starts false. It implements Parcelable, so a row, flag included,
 * can be flattened into an Android Parcel and rebuilt through CREATOR. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. Getters and setters only store
 * and return values.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StDataItem implements Parcelable {

    @SerializedName("stnumber")
    private String stnumber;

    @SerializedName("tolocation")
    private String tolocation;

    @SerializedName("storetransferid")
    private String storetransferid;

    @SerializedName("ststatus")
    private String ststatus;

    @SerializedName("totalproducts")
    private String totalproducts;

    @SerializedName("createdtime")
    private String createdtime;

    @SerializedName("sttype")
    private String sttype;

    @SerializedName("stid")
    private String stid;

    @SerializedName("lockstatus")
    private String lockstatus;

    /**
     * Selection state kept beside the JSON data; setSelected changes it, and the parcel carries
     * it, so a rebuilt row keeps its selection.
     */
    private boolean isSelected = false;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a Parcel holds no field
     * names, so moving or adding a read on only one side shifts every later value into the wrong
     * field.
     */
    protected StDataItem(Parcel in) {
        stnumber = in.readString();
        tolocation = in.readString();
        storetransferid = in.readString();
        ststatus = in.readString();
        totalproducts = in.readString();
        createdtime = in.readString();
        sttype = in.readString();
        stid = in.readString();
        lockstatus = in.readString();
        // The flag travels as one byte: any nonzero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android uses this static field to rebuild rows from a parcel; newArray gives an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<StDataItem> CREATOR = new Creator<StDataItem>() {
        @Override
        public StDataItem createFromParcel(Parcel in) {
            return new StDataItem(in);
        }

        @Override
        public StDataItem[] newArray(int size) {
            return new StDataItem[size];
        }
    };

    public String getStnumber() {
        return stnumber;
    }

    public void setStnumber(String stnumber) {
        this.stnumber = stnumber;
    }

    public String getTolocation() {
        return tolocation;
    }

    public void setTolocation(String tolocation) {
        this.tolocation = tolocation;
    }

    public String getStoretransferid() {
        return storetransferid;
    }

    public void setStoretransferid(String storetransferid) {
        this.storetransferid = storetransferid;
    }

    public String getStstatus() {
        return ststatus;
    }

    public void setStstatus(String ststatus) {
        this.ststatus = ststatus;
    }

    public String getTotalproducts() {
        return totalproducts;
    }

    public void setTotalproducts(String totalproducts) {
        this.totalproducts = totalproducts;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public String getSttype() {
        return sttype;
    }

    public void setSttype(String sttype) {
        this.sttype = sttype;
    }

    public String getStid() {
        return stid;
    }

    public void setStid(String stid) {
        this.stid = stid;
    }

    public String getLockstatus() {
        return lockstatus;
    }

    public void setLockstatus(String lockstatus) {
        this.lockstatus = lockstatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 0 says the parcel holds no file descriptors, which fits because only strings and a byte are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(stnumber);
        parcel.writeString(tolocation);
        parcel.writeString(storetransferid);
        parcel.writeString(ststatus);
        parcel.writeString(totalproducts);
        parcel.writeString(createdtime);
        parcel.writeString(sttype);
        parcel.writeString(stid);
        parcel.writeString(lockstatus);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
