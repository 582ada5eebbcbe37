/*
 * Wraps the zonelist array from the response; the getter returns null if the key is absent.
 */
package com.torbeza.gwmsmobileapp.apimodals.getZones.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetZonesResponse {
    @SerializedName("zonelist")
    private List<ZonelistItem> zonelist;

    public List<ZonelistItem> getZonelist() {
        return zonelist;
    }
}
