/*
 * Binds a JSON array of serial records to RecyclerView rows inflated from item_serial_number. The
 * context, the fallback product number and the array are all set through
 * updateSerialNumberAdapter, which the constructor also calls, so that method is the one place
 * this state changes. Subclasses read the package-visible pon and jsonArray fields directly when
 * they bind rows.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;

import org.json.JSONArray;

/**
 * Lists the serials of case-serial products: each row (productnum, case_serial_number, serial_number) shows the case beside the serial.
 */
public class CaseDSerialNumberAdapter extends RecyclerView.Adapter<CaseDSerialNumberAdapter.MyViewHolder> {
    Context context;
    String pon;
    JSONArray jsonArray;

    public CaseDSerialNumberAdapter(Context context, String pon, JSONArray jsonArray) {
        updateSerialNumberAdapter(context, pon, jsonArray);
    }

    /**
     * Replaces all three fields and redraws every row; nothing is diffed, so the whole list
     * rebinds.
     */
    public void updateSerialNumberAdapter(Context context, String pon, JSONArray jsonArray) {
        this.context = context;
        this.pon = pon;
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_serial_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // optString falls back to pon when the row has no productnum key; e.g. with pon "A1" and
        // row {} the row shows A1.
        holder.txt_product_number.setText(jsonArray.optJSONObject(position).optString("productnum", pon));
        // Missing keys become empty strings, so a row holding only serial_number "S9" shows " /
        // S9".
        holder.txt_serial_number.setText(jsonArray.optJSONObject(position).optString("case_serial_number") + " / " + jsonArray.optJSONObject(position).optString("serial_number"));
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_number, txt_serial_number;

        MyViewHolder(View view) {
            super(view);
            txt_product_number = view.findViewById(R.id.txt_product_number);
            txt_serial_number = view.findViewById(R.id.txt_serial_number);
        }
    }
}
