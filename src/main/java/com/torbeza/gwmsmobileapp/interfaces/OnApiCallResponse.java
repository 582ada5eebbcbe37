package com.torbeza.gwmsmobileapp.interfaces;

import org.json.JSONObject;

/**
 * Outcome of AppConstants.callApi on the main thread: success fields, or an error message.
 */
public interface OnApiCallResponse {
    void onSuccess(String apiName, String status, String statusCode, JSONObject data);

    void onFail(String error);
}
