/*
 * Request body for a product's serial numbers, identified by product id and number, a wmsid and a
 * location type.
 */
package com.torbeza.gwmsmobileapp.apimodals.serial_number.request;

import com.google.gson.annotations.SerializedName;

public class ListOfMoveProSNRequest {

    /**
     * The Java camelCase names differ from the lowercase JSON keys productid and productnumber.
     */
    @SerializedName("productid")
    private String productId;

    @SerializedName("productnumber")
    private String productNumber;

    @SerializedName("wmsid")
    private String wmsid;

    @SerializedName("location_type")
    private String locationType;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setWmsid(String wmsid) {
        this.wmsid = wmsid;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }
}
