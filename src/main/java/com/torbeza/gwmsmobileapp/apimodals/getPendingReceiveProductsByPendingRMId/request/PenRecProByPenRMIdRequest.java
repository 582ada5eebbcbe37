package com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.request;

import com.google.gson.annotations.SerializedName;

public class PenRecProByPenRMIdRequest {

    @SerializedName("pendingrmid")
    private String pendingrmid;

    public void setPendingrmid(String pendingrmid) {
        this.pendingrmid = pendingrmid;
    }
}
