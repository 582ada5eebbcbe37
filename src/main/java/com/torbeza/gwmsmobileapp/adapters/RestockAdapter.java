/*
 * Lists restock jobs in a RecyclerView, one row per item, showing the product number, from and to
 * locations and quantity as text; rows have no click handling.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.GetHotShotRestockJobList.response.HotshotlistItem;
import com.torbeza.gwmsmobileapp.databinding.ItemRestockBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of hotshot restock jobs: product, from and to location, quantity.
 */
public class RestockAdapter extends RecyclerView.Adapter<RestockAdapter.ViewHolder> {
    private final Activity activity;
    private List<HotshotlistItem> items;

    public RestockAdapter(Activity activity, List<HotshotlistItem> items) {
        this.activity = activity;
        // Copies the list, so changes to the caller's list don't show until updateAdapter is
        // called.
        this.items = new ArrayList<>(items);
    }

    public void updateAdapter(List<HotshotlistItem> items) {
        // Copies again and redraws every row; there is no per-row diff.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRestockBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotshotlistItem item = items.get(position);
        holder.binding.txtProductNumber.setText(item.getProductNumber());
        holder.binding.txtFromLocation.setText(item.getFromlocation());
        holder.binding.txtToLocation.setText(item.getTolocation());
        // qty is a String, so setText shows it as text instead of looking it up as a string
        // resource id.
        holder.binding.txtQty.setText(item.getQty());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; it only holds the inflated binding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRestockBinding binding;

        ViewHolder(ItemRestockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
