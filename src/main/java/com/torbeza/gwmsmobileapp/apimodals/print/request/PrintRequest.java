/*
 * Top-level print request body. It combines the record and format strings with a nested Preference
 * and Params object, and Gson serializes them as child JSON objects.
 */
package com.torbeza.gwmsmobileapp.apimodals.print.request;

import com.google.gson.annotations.SerializedName;

public class PrintRequest {
    @SerializedName("record")
    private String record;
    @SerializedName("format")
    private String format;
    /**
     * Null nested objects leave their key out or send it as null, depending on the Gson setup. The
     * caller sets both before sending.
     */
    @SerializedName("preferences")
    private Preference preferences;
    @SerializedName("params")
    private Params params;

    public void setRecord(String record) {
        this.record = record;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setPreferences(Preference preferences) {
        this.preferences = preferences;
    }

    public void setParams(Params params) {
        this.params = params;
    }
}
