package com.torbeza.gwmsmobileapp.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONArray;

/**
 * Lists one product's serial numbers (a JSON array of strings) beside its product number.
 */
public class DemoSerialNumberAdapter extends CaseDSerialNumberAdapter {

    public DemoSerialNumberAdapter(Context context, String pon, JSONArray jsonArray) {
        super(context, pon, jsonArray);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txt_product_number.setText(pon);
        holder.txt_serial_number.setText(jsonArray.optString(position));
    }
}
