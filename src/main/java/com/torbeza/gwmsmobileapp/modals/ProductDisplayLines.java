/*
 * Holds one product line with an id, line code, product number, quantity and received quantity,
 * all as strings, filled by Gson from the JSON keys shown. It can also be passed through a Parcel.
 * The Parcel constructor reads the five strings in the same order that writeToParcel writes them.
 * Changing the order in one without the other would put values into the wrong fields.
 */
package com.torbeza.gwmsmobileapp.modals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductDisplayLines implements Parcelable {


    /**
     * Required by Parcelable; createFromParcel rebuilds an instance through the protected Parcel
     * constructor.
     */
    public static final Creator<ProductDisplayLines> CREATOR = new Creator<ProductDisplayLines>() {
        @Override
        public ProductDisplayLines createFromParcel(Parcel in) {
            return new ProductDisplayLines(in);
        }

        @Override
        public ProductDisplayLines[] newArray(int size) {
            return new ProductDisplayLines[size];
        }
    };
    @SerializedName("productid")
    private String productId;

    @SerializedName("linecode")
    private String lineCode;

    @SerializedName("productnum")
    private String productNum;

    /**
     * Both quantities are kept as strings; no parsing or validation happens here.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("qty_received")
    private String qtyReceived;

    /**
     * Reads in exactly the order that writeToParcel writes; a null that was written comes back as
     * null.
     */
    protected ProductDisplayLines(Parcel in) {

        productId = in.readString();
        lineCode = in.readString();

        productNum = in.readString();
        quantity = in.readString();
        qtyReceived = in.readString();
    }


    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQtyReceived() {
        return qtyReceived;
    }

    public void setQtyReceived(String qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Parcel constructor above.
        parcel.writeString(productId);
        parcel.writeString(lineCode);
        parcel.writeString(productNum);
        parcel.writeString(quantity);
        parcel.writeString(qtyReceived);
    }

}
