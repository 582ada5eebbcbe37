/*
 * Holds a lot number and quantity for a product, optionally with a PO number. Gson maps only
 * lotNumber and quantity, through the keys lot_number and qty; the transient fields are skipped.
 * Only the deletable flag is observable: setDeletable notifies BR.deletable, while the other
 * setters send no notification.
 */
package com.torbeza.gwmsmobileapp.modals;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.torbeza.gwmsmobileapp.BR;
import com.google.gson.annotations.SerializedName;

public class ItemLotNumber extends BaseObservable {

    /**
     * Defaults to true; because a no-arg constructor exists, objects built by Gson also start as
     * true.
     */
    transient Boolean isDeletable = true;
    transient String productNumber;
    transient String poNum;
    @SerializedName("lot_number")
    String lotNumber;
    @SerializedName("qty")
    int quantity;

    public ItemLotNumber() {
    }

    /**
     * poNum stays null with this constructor.
     */
    public ItemLotNumber(String productNumber, String lotNumber, int quantity) {
        this.productNumber = productNumber;
        this.lotNumber = lotNumber;
        this.quantity = quantity;
    }

    public ItemLotNumber(String productNumber, String poNum, String lotNumber, int quantity) {
        this.productNumber = productNumber;
        this.poNum = poNum;
        this.lotNumber = lotNumber;
        this.quantity = quantity;

    }

    public String getPoNum() {
        return poNum;
    }

    public void setPoNum(String poNum) {
        this.poNum = poNum;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Bindable
    public Boolean getDeletable() {
        return isDeletable;
    }

    /**
     * Notifies BR.deletable so that bound views refresh; it accepts null, which getDeletable then
     * returns.
     */
    public void setDeletable(Boolean deletable) {
        isDeletable = deletable;
        notifyPropertyChanged(BR.deletable);
    }
}
