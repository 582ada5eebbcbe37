/*
 * Parcelable callback receiving the selected location as a JSON object.
 */
package com.torbeza.gwmsmobileapp.interfaces;

import android.os.Parcelable;

import org.json.JSONObject;

public interface LocationEvents extends Parcelable {
    void locationSelection(JSONObject location);
}
