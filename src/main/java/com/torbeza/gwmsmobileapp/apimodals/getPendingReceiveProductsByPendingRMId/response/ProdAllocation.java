/*
 * Wraps a single integer, pplallocateqty, which Gson reads from the JSON key of the same name and
 * which is parcelled as one int.
 */
package com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProdAllocation implements Parcelable {

    /**
     * Stays 0 when the JSON has no such key, because the no-argument constructor leaves the int at
     * its default.
     */
    @SerializedName("pplallocateqty")
    private int pplallocateqty;

    public ProdAllocation() {
    }

    public void setPplallocateqty(int pplallocateqty) {
        this.pplallocateqty = pplallocateqty;
    }

    public int getPplallocateqty() {
        return pplallocateqty;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pplallocateqty);
    }

    /**
     * Reads back the single int that writeToParcel writes. Both methods must change together if a
     * field is added.
     */
    protected ProdAllocation(Parcel in) {
        this.pplallocateqty = in.readInt();
    }

    public static final Creator<ProdAllocation> CREATOR = new Creator<ProdAllocation>() {
        @Override
        public ProdAllocation createFromParcel(Parcel source) {
            return new ProdAllocation(source);
        }

        @Override
        public ProdAllocation[] newArray(int size) {
            return new ProdAllocation[size];
        }
    };
}
