/*
 * Has no fields, so Gson serializes it as an empty JSON object.
 */
package com.torbeza.gwmsmobileapp.apimodals.getZones.request;

public class GetZonesRequest {
}
