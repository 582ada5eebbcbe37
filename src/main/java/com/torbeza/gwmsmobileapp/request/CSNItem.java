package com.torbeza.gwmsmobileapp.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CSNItem {

    @SerializedName("Id")
    private String id;

    @SerializedName("SN")
    private List<String> sN;
}
