package com.torbeza.gwmsmobileapp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.getProductsByLocationId.response.ProductdetailItem;
import com.torbeza.gwmsmobileapp.databinding.ItemMoveProductBinding;

import java.util.List;

/**
 * Products of a location for the move screens; tapping a row selects its whole stock or clears it,
 * and the quantity field edits the move quantity.
 */
public class MoveProductAdapter extends RecyclerView.Adapter<MoveProductAdapter.ViewHolder> {
    private final List<ProductdetailItem> items;

    public MoveProductAdapter(List<ProductdetailItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoveProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductdetailItem item = items.get(position);
        holder.binding.setModel(item);
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> {
            item.setMq(item.isSelected() ? 0 : item.getPplqtyAsInt());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMoveProductBinding binding;

        ViewHolder(ItemMoveProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
