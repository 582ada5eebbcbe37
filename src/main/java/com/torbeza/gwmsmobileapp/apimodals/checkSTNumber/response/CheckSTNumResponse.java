/*
 * Holds the server's reply to the ST-number check. Gson fills po_available and status as plain
 * Strings, leaving either one null when the key is absent; callers interpret their values.
 */
package com.torbeza.gwmsmobileapp.apimodals.checkSTNumber.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CheckSTNumResponse {

    @SerializedName("po_available")
    private String poAvailable;

    @SerializedName("status")
    private String status;

    public void setPoAvailable(String poAvailable) {
        this.poAvailable = poAvailable;
    }

    public String getPoAvailable() {
        return poAvailable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
