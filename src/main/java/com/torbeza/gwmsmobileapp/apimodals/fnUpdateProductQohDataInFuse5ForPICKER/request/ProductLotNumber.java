/*
 * Groups the lot entries for one product with productId, soNum and stNum, under the JSON keys
 * product_id, sonum, stnum and lot_numbers. The defaults are empty strings and an empty list. The
 * public no-argument constructor keeps those defaults for Gson, and STProduct starts each product
 * with such an empty instance. For the parcel, the three strings go first and the lot list follows
 * as a typed list rebuilt by LotDetails.CREATOR.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductLotNumber implements Parcelable {
    @SerializedName("product_id")
    private String productId = "";

    @SerializedName("sonum")
    private String soNum = "";

    @SerializedName("stnum")
    private String stNum = "";

    /**
     * getLotNumbers returns this live list, so adding to the returned list changes this object
     * directly. setLotNumbers replaces the reference, and a null set there is written to the
     * parcel as null.
     */
    @SerializedName("lot_numbers")
    private List<LotDetails> lotNumbers = new ArrayList<>();

    public ProductLotNumber() {
    }

    /**
     * Reads the three strings and then the list, in the same order as writeToParcel. Changing one
     * method without the other misreads every field after the change.
     */
    protected ProductLotNumber(Parcel in) {
        productId = in.readString();
        soNum = in.readString();
        stNum = in.readString();
        lotNumbers = in.createTypedArrayList(LotDetails.CREATOR);
    }

    public static final Creator<ProductLotNumber> CREATOR = new Creator<ProductLotNumber>() {
        @Override
        public ProductLotNumber createFromParcel(Parcel in) {
            return new ProductLotNumber(in);
        }

        @Override
        public ProductLotNumber[] newArray(int size) {
            return new ProductLotNumber[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(soNum);
        dest.writeString(stNum);
        dest.writeTypedList(lotNumbers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStNum() {
        return stNum;
    }

    public void setStNum(String stNum) {
        this.stNum = stNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<LotDetails> getLotNumbers() {
        return lotNumbers;
    }

    public void setLotNumbers(List<LotDetails> lotNumbers) {
        this.lotNumbers = lotNumbers;
    }

    public String getSoNum() {
        return soNum;
    }

    public void setSoNum(String soNum) {
        this.soNum = soNum;
    }
}
