/*
 * Describes one lot entry for a product: lotNumber, lotId, a pick location id, a quantity, soNum,
 * a product barcode and an isTote string, each mapped to a JSON key by its Gson annotation. Field
 * initializers give empty strings and zero. The public no-argument constructor lets Gson keep
 * those defaults for keys missing from the JSON. It is Parcelable, and ProductLotNumber carries a
 * list of these through its own parcel.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LotDetails implements Parcelable {

    @SerializedName("lot_number_pro")
    private String lotNumber = "";

    @SerializedName("lot_id")
    private String lotId = "";

    /**
     * The JSON key "ppl_location" differs from the field name, so renaming the field does not
     * change the wire format, but changing the annotation does.
     */
    @SerializedName("ppl_location")
    private String pplLocationId = "";

    @SerializedName("qty")
    private int qty = 0;

    @SerializedName("sonum")
    private String soNum = "";

    @SerializedName("product_barcode")
    private String productBarcode = "";

    /**
     * Has no initializer, unlike the other fields, so it stays null until the JSON or setIsTote
     * supplies a value.
     */
    @SerializedName("is_tote ")
    private String isTote;


    public LotDetails() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Both methods must be changed
     * together, or later fields are read into the wrong slots.
     */
    protected LotDetails(Parcel in) {
        lotNumber = in.readString();
        lotId = in.readString();
        pplLocationId = in.readString();
        qty = in.readInt();
        soNum = in.readString();
        isTote = in.readString();
        productBarcode = in.readString();
        isTote = in.readString();
    }

    public static final Creator<LotDetails> CREATOR = new Creator<LotDetails>() {
        @Override
        public LotDetails createFromParcel(Parcel in) {
            return new LotDetails(in);
        }

        @Override
        public LotDetails[] newArray(int size) {
            return new LotDetails[size];
        }
    };

    /**
     * Defines the parcel layout that the Parcel constructor reads back step for step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lotNumber);
        dest.writeString(lotId);
        dest.writeString(pplLocationId);
        dest.writeInt(qty);
        dest.writeString(soNum);
        dest.writeString(isTote);
        dest.writeString(productBarcode);
        dest.writeString(isTote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public String getLotId() {
        return lotId;
    }

    public void setLotId(String lotId) {
        this.lotId = lotId;
    }

    public String getPplLocationId() {
        return pplLocationId;
    }

    public void setPplLocationId(String pplLocationId) {
        this.pplLocationId = pplLocationId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getSoNum() {
        return soNum;
    }

    public void setSoNum(String soNum) {
        this.soNum = soNum;
    }

    public String getProductBarcode() {
        return productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public String getIsTote() {
        return isTote;
    }

    public void setIsTote(String isTote) {
        this.isTote = isTote;
    }

}
