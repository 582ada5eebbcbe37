/*
 * Shows a list of display line items, one ItemDisplayLinesBinding row per item with product
 * number, line code and three quantities. The list is held by reference and never replaced here,
 * so the caller must call the adapter's notify methods after changing it. Row taps reach the
 * ItemListener only as an adapter position, so the listener must look the item up itself.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.displayLines.response.ProductDisplayItem;
import com.torbeza.gwmsmobileapp.databinding.ItemDisplayLinesBinding;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;

import java.util.List;

public class DisplayLinesAdapter extends RecyclerView.Adapter<DisplayLinesAdapter.MyViewHolder> {
    private final Activity context;
    private final List<ProductDisplayItem> items;
    private final ItemListener itemListener;

    public DisplayLinesAdapter(Activity context, List<ProductDisplayItem> items, ItemListener itemListener) {
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemDisplayLinesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProductDisplayItem item = items.get(position);
        holder.binding.txtPn.setText(item.getProductnum());
        holder.binding.txtLinecode.setText(item.getLinecode());
        holder.binding.txtOrderQty.setText(item.getQuantity());
        holder.binding.txtReceivedQty.setText(item.getQty_received());
        holder.binding.txtBoQty.setText(item.getQty_bo());
        // holder.getAdapterPosition() is read at click time rather than captured at bind time, so
        // the reported index follows later inserts or removals.
        holder.binding.getRoot().setOnClickListener(v -> itemListener.ItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemDisplayLinesBinding binding;

        MyViewHolder(ItemDisplayLinesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
