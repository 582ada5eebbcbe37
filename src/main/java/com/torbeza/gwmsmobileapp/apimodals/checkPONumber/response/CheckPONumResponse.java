/*
 * Reads po_available from the reply as a raw String and leaves the meaning of its values to
 * callers.
 */
package com.torbeza.gwmsmobileapp.apimodals.checkPONumber.response;

import com.google.gson.annotations.SerializedName;

public class CheckPONumResponse {

    @SerializedName("po_available")
    private String poAvailable;

    public String getPoAvailable() {
        return poAvailable;
    }
}
