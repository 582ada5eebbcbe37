/*
 * Holds one product line from the display-lines response. Gson fills the seven String fields from
 * their annotated JSON keys, and the Parcelable code lets an item travel in an Android Bundle or
 * Intent and be rebuilt on the other side. Quantities stay Strings, so callers must parse them
 * before doing arithmetic. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.torbeza.gwmsmobileapp.apimodals.displayLines.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductDisplayItem implements Parcelable {

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("linecode")
    private String linecode;

    @SerializedName("qty_bo")
    private String qty_bo;

    @SerializedName("qty_cancelled")
    private String qty_cancelled;

    @SerializedName("qty_received")
    private String qty_received;

    @SerializedName("productid")
    private String productid;

    @SerializedName("productnum")
    private String productnum;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so adding, removing or reordering a field on only one side shifts every later
     * value into the wrong field. Null strings are written and read back as null.
     */
    protected ProductDisplayItem(Parcel in) {
        quantity = in.readString();
        linecode = in.readString();
        qty_bo = in.readString();
        qty_cancelled = in.readString();
        qty_received = in.readString();
        productid = in.readString();
        productnum = in.readString();
    }

    /**
     * Android looks up this factory through the public static field named CREATOR when
     * unparcelling; without it, reading the item back from a Bundle fails.
     */
    public static final Creator<ProductDisplayItem> CREATOR = new Creator<ProductDisplayItem>() {
        @Override
        public ProductDisplayItem createFromParcel(Parcel in) {
            return new ProductDisplayItem(in);
        }

        @Override
        public ProductDisplayItem[] newArray(int size) {
            // Only allocates an array of nulls of the requested size, which Parcel uses when
            // reading typed arrays.
            return new ProductDisplayItem[size];
        }
    };

    public String getLinecode() {
        return linecode;
    }

    public void setLinecode(String linecode) {
        this.linecode = linecode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQty_bo() {
        return qty_bo;
    }

    public void setQty_bo(String qty_bo) {
        this.qty_bo = qty_bo;
    }

    public String getQty_cancelled() {
        return qty_cancelled;
    }

    public void setQty_cancelled(String qty_cancelled) {
        this.qty_cancelled = qty_cancelled;
    }

    public String getQty_received() {
        return qty_received;
    }

    public void setQty_received(String qty_received) {
        this.qty_received = qty_received;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getProductnum() {
        return productnum;
    }

    public void setProductnum(String productnum) {
        this.productnum = productnum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The flags argument is ignored. The write order below is the contract the Parcel
        // constructor depends on.
        parcel.writeString(quantity);
        parcel.writeString(linecode);
        parcel.writeString(qty_bo);
        parcel.writeString(qty_cancelled);
        parcel.writeString(qty_received);
        parcel.writeString(productid);
        parcel.writeString(productnum);

    }
}
