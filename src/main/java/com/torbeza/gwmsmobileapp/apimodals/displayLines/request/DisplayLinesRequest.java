/*
 * Request body with a single ponum key, written by Gson from the value given to setPonum.
 */
package com.torbeza.gwmsmobileapp.apimodals.displayLines.request;

import com.google.gson.annotations.SerializedName;

public class DisplayLinesRequest {

    @SerializedName("ponum")
    private String ponum;

    public void setPonum(String ponum) {
        this.ponum = ponum;
    }
}
