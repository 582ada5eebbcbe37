/*
 * Request body with a single pendingrmid key, set through its one setter and written by Gson.
 */
package com.torbeza.gwmsmobileapp.apimodals.deletePendingReceiveProductsByPendingRMId.request;

import com.google.gson.annotations.SerializedName;

public class DelPenRecProByPenRMIdRequest {

    @SerializedName("pendingrmid")
    private String pendingrmid;

    public void setPendingrmid(String pendingrmid) {
        this.pendingrmid = pendingrmid;
    }
}
