/*
 * Holds scannercs as a list of string-to-string maps, one map per JSON object; Gson fills the
 * field directly.
 */
package com.torbeza.gwmsmobileapp.apimodals.csforscanner.responce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Data implements Serializable {

    @SerializedName("scannercs")
    private List<Map<String, String>> scannercs;
}
