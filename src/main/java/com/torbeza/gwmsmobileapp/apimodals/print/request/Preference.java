/*
 * Nested preferences object holding a single print string.
 */
package com.torbeza.gwmsmobileapp.apimodals.print.request;

import com.google.gson.annotations.SerializedName;

public class Preference {
    @SerializedName("print")
    private String print;

    public void setPrint(String print) {
        this.print = print;
    }
}
