/*
 * Shows one serial number per row in a RecyclerView, and every row also shows the same product
 * number next to it. The caller passes the context, product number and serial list to the
 * constructor. updateSerialNumberAdapter can later replace all three, and every visible row is
 * then rebound from the new list.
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

import java.util.ArrayList;
import java.util.List;

public class SNAdapter extends RecyclerView.Adapter<SNAdapter.MyViewHolder> {
    private static final String TAG = "DemoSerialNumberAdapter";

    Context context;
    String pon = "";
    List<String> jsonArray = new ArrayList<>();

    public SNAdapter(Context context, String pon, List<String> jsonArray) {
        this.context = context;
        this.pon = pon;
        this.jsonArray = jsonArray;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then calls notifyDataSetChanged so
     * every row is rebound. Later edits to that list show only after another notify.
     */
    public void updateSerialNumberAdapter(Context context, String pon, List<String> jsonArray) {
        this.context = context;
        this.pon = pon;
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SNAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_serial_number, parent, false);
        return new SNAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SNAdapter.MyViewHolder holder, int position) {
        // Concatenating with an empty string turns a null product number or serial into the
        // visible text null.
        holder.txt_product_number.setText("" + pon);
        holder.txt_serial_number.setText("" + jsonArray.get(position));
    }

    @Override
    public int getItemCount() {
        return jsonArray.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_number, txt_serial_number;

        MyViewHolder(View view) {
            super(view);
            txt_product_number = view.findViewById(R.id.txt_product_number);
            txt_serial_number = view.findViewById(R.id.txt_serial_number);
        }
    }
}
