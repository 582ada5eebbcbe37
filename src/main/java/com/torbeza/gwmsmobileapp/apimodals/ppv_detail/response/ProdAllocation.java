/*
 * Wraps a single integer quantity that Gson reads from the pplallocateqty key and that travels
 * inside PpllocationItem through a Parcel as one int. The Parcel constructor and writeToParcel
 * handle only that int, so any new field must be added to both in the same position.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProdAllocation implements Parcelable {

    @SerializedName("pplallocateqty")
    private int pplallocateqty;

    protected ProdAllocation(Parcel in) {
        pplallocateqty = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pplallocateqty);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProdAllocation> CREATOR = new Creator<ProdAllocation>() {
        @Override
        public ProdAllocation createFromParcel(Parcel in) {
            return new ProdAllocation(in);
        }

        @Override
        public ProdAllocation[] newArray(int size) {
            return new ProdAllocation[size];
        }
    };

    public void setPplallocateqty(int pplallocateqty){
        this.pplallocateqty = pplallocateqty;
    }

    public int getPplallocateqty(){
        return pplallocateqty;
    }

}
