/*
 * Wraps the serialnumber string array; the getter returns null if the key is absent.
 */
package com.torbeza.gwmsmobileapp.apimodals.serial_number.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListOfMoveProSNResponse {

    @SerializedName("serialnumber")
    private List<String> serialnumber;

    public List<String> getSerialnumber() {
        return serialnumber;
    }
}
