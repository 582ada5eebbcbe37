/*
 * The nested params object of a print request, holding the source page, a reprint flag, an
 * email-skip flag and a record id.
 */
package com.torbeza.gwmsmobileapp.apimodals.print.request;

import com.google.gson.annotations.SerializedName;

public class Params {
    @SerializedName("fromPage")
    private String fromPage;
    /**
     * A primitive boolean, so false is sent unless setReprint(true) is called.
     */
    @SerializedName("reprint")
    private boolean reprint;
    @SerializedName("skipemailPT")
    private String skipemailPT;
    @SerializedName("recId")
    private String recId;

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setReprint(boolean reprint) {
        this.reprint = reprint;
    }

    public void setSkipemailPT(String skipemailPT) {
        this.skipemailPT = skipemailPT;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }
}
