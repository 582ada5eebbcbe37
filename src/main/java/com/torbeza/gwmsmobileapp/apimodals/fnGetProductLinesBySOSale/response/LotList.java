/*
 * Describes one lot entry from the data list of HasLotInfo: four strings and a nullable
 * available_ln_qty come from JSON, while availableLnQtyBackup, isSelected and qs are held beside
 * them. All eight fields round-trip through an Android Parcel in one fixed order that
 * writeToParcel and the Parcel constructor share.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response;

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
    /**
     * Starts null; null survives the parcel round trip through its presence byte, just as for
     * availableLnQty.
     */
    private Integer availableLnQtyBackup;
    private boolean isSelected = false;
    /**
     * An int, so it defaults to 0 and cannot be null; setQs replaces it.
     */
    private int qs = 0;

    protected LotList(Parcel in) {
        lotId = in.readString();
        ln = in.readString();
        total = in.readString();
        allocated = in.readString();
        // Each Integer is preceded by a presence byte: 0 means null and no int follows, and
        // anything else means an int follows.
        if (in.readByte() == 0) {
            availableLnQty = null;
        } else {
            availableLnQty = in.readInt();
        }
        if (in.readByte() == 0) {
            availableLnQtyBackup = null;
        } else {
            availableLnQtyBackup = in.readInt();
        }
        isSelected = in.readByte() != 0;
        qs = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lotId);
        dest.writeString(ln);
        dest.writeString(total);
        dest.writeString(allocated);
        // For example, null writes only byte 0, while 7 writes byte 1 and then the int 7; the
        // reader must consume the same bytes, or every later field shifts.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is what createTypedArrayList in HasLotInfo uses to rebuild each entry.
     */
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

    public Integer getAvailableLnQtyBackup() {
        return availableLnQtyBackup;
    }

    public void setAvailableLnQtyBackup(Integer availableLnQtyBackup) {
        this.availableLnQtyBackup = availableLnQtyBackup;
    }
}
