/*
 * Plain holder that pairs a quantity with lnNumber, a location id and lnId, with no JSON or parcel
 * annotations.
 */
package com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request;

public class LotQtyModel {
    /**
     * Boxed Integer, so it stays null until setQty is called, and unboxing it into an int before
     * then throws NullPointerException.
     */
    Integer qty;
    String lnNumber;
    String locationId;
    String lnId;

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getLnNumber() {
        return lnNumber;
    }

    public void setLnNumber(String lnNumber) {
        this.lnNumber = lnNumber;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLnId() {
        return lnId;
    }

    public void setLnId(String lnId) {
        this.lnId = lnId;
    }
}
