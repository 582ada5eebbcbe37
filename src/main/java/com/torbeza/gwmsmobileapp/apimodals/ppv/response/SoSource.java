/*
 * Holds a so_count and sourceofcreation pair that Gson fills from JSON; it has getters only, so
 * its values come only from deserialization.
 */
package com.torbeza.gwmsmobileapp.apimodals.ppv.response;

import com.google.gson.annotations.SerializedName;

public class SoSource {

    @SerializedName("so_count")
    private String soCount;

    @SerializedName("sourceofcreation")
    private String sourceofcreation;

    public String getSoCount() {
        return soCount;
    }

    public String getSourceofcreation() {
        return sourceofcreation;
    }
}
