/*
 * Models one lot row from the server and adds client-side selection state. Gson maps id, ln, total
 * and allocated as strings, plus a nullable available quantity. writeToParcel and the Parcel
 * constructor share one fixed field sequence. Each nullable Integer is preceded by a presence byte
 * so that null survives the trip.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LotList implements Parcelable {

    @SerializedName("lotid")
    private String lotId;

    @SerializedName("ln")
    private String ln;

    @SerializedName("total")
    private String total;

    @SerializedName("allocated")
    private String allocated;

    @SerializedName("available_ln_qty")
    private Integer availableLnQty;

    private boolean isSelected = false;
    private int qs = 0;
    private Integer availableLnQtyBackup;

    protected LotList(Parcel in) {
        lotId = in.readString();
        ln = in.readString();
        total = in.readString();
        allocated = in.readString();
        // A 0 presence byte means the writer saw null and wrote no int, so reading an int here
        // would shift every later field; 1 means an int follows.
        if (in.readByte() == 0) {
            availableLnQty = null;
        } else {
            availableLnQty = in.readInt();
        }
        // Same presence-byte scheme as above, kept independent so that the backup can be null
        // while availableLnQty holds a value, or the reverse.
        if (in.readByte() == 0) {
            availableLnQtyBackup = null;
        } else {
            availableLnQtyBackup = in.readInt();
        }
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel stores for
        // isSelected.
        isSelected = in.readByte() != 0;
        qs = in.readInt();
    }

    public static final Creator<LotList> CREATOR = new Creator<LotList>() {
        @Override
        public LotList createFromParcel(Parcel in) {
            return new LotList(in);
        }

        @Override
        public LotList[] newArray(int size) {
            return new LotList[size];
        }
    };

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getLn() {
        return ln;
    }

    public void setLn(String ln) {
        this.ln = ln;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAllocated() {
        return allocated;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    public Integer getAvailableLnQty() {
        return availableLnQty;
    }

    public void setAvailableLnQty(Integer availableLnQty) {
        this.availableLnQty = availableLnQty;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getQs() {
        return qs;
    }

    public void setQs(int qs) {
        this.qs = qs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lotId);
        dest.writeString(ln);
        dest.writeString(total);
        dest.writeString(allocated);
        // Example: null writes only the byte 0, while a value of 5 writes the byte 1 and then the
        // int 5, which the constructor reads back as 5.
        if (availableLnQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availableLnQty);
        }
        if (availableLnQtyBackup == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availableLnQtyBackup);
        }
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(qs);
    }

    /**
     * Only this setter and the Parcel constructor assign the backup here; it is parcelled with its
     * own presence byte, separate from availableLnQty.
     */
    public Integer getAvailableLnQtyBackup() {
        return availableLnQtyBackup;
    }

    public void setAvailableLnQtyBackup(Integer availableLnQtyBackup) {
        this.availableLnQtyBackup = availableLnQtyBackup;
    }
}
