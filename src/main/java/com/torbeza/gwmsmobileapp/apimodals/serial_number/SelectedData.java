/*
 * Serial numbers chosen for one product. The values are set only through the constructor and read
 * by Gson at serialization, and the list is stored by reference.
 */
package com.torbeza.gwmsmobileapp.apimodals.serial_number;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectedData {

    @SerializedName("serialnumbers")
    private List<String> serialnumbers;

    @SerializedName("productid")
    private String productid;

    public SelectedData(List<String> serialnumbers, String productid) {
        this.serialnumbers = serialnumbers;
        this.productid = productid;
    }
}
