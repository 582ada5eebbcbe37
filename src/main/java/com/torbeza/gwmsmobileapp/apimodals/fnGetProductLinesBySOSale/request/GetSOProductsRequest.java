package com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.request;

import com.google.gson.annotations.SerializedName;

public class GetSOProductsRequest {
    @SerializedName("solist")
    private String solist;
    @SerializedName("sotype")
    private String sotype;
    @SerializedName("zonefilterids")
    private String zonefilterids;
    @SerializedName("currentpage")
    private int currentpage;
    @SerializedName("recordperpage")
    private int recordperpage;
    @SerializedName("issortbydefaultppl")
    private String issortbydefaultppl;
    @SerializedName("withoutppl")
    private String withoutppl;
    @SerializedName("isSoFromStagingArea")
    private boolean isSoFromStagingArea;

    public void setSolist(String solist) {
        this.solist = solist;
    }

    public void setSotype(String sotype) {
        this.sotype = sotype;
    }

    public void setZonefilterids(String zonefilterids) {
        this.zonefilterids = zonefilterids;
    }

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    public void setRecordperpage(int recordperpage) {
        this.recordperpage = recordperpage;
    }

    public void setIssortbydefaultppl(String issortbydefaultppl) {
        this.issortbydefaultppl = issortbydefaultppl;
    }

    public void setWithoutppl(String withoutppl) {
        this.withoutppl = withoutppl;
    }

    public void setIsSoFromStagingArea(boolean isSoFromStagingArea) {
        this.isSoFromStagingArea = isSoFromStagingArea;
    }
}
