/*
 * Binds ProductdetailItem rows and keeps each item's move quantity (mq) and selected flag in step
 * with what is typed or tapped. Each ViewHolder owns one MqWatcher that is pointed at whichever
 * item is bound, and the onMqTyped hook runs after every edit so the owning screen can react to
 * the change.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.text.Editable;
import android.text.TextWatcher;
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
    /**
     * Defaults to a no-op so the watcher can run it without a null check; assign a real Runnable
     * before rows are bound to be told about edits.
     */
    public Runnable onMqTyped = () -> {};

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
        holder.binding.txtProductNumber.setText(item.getProductnum());
        holder.binding.txtAvailable.setText(item.getPplqty());
        holder.binding.getRoot().setBackgroundResource(item.getBackImage());
        // The watcher is detached before setText, otherwise filling the field would fire
        // afterTextChanged and write this text into the item the watcher pointed at before.
        holder.binding.edMq.removeTextChangedListener(holder.watcher);
        holder.binding.edMq.setText(item.getStringMq());
        holder.watcher.item = item;
        holder.watcher.typed = onMqTyped;
        // Re-attached only after item and hook are set, so typing from now on updates this row's
        // item.
        holder.binding.edMq.addTextChangedListener(holder.watcher);
        holder.binding.getRoot().setOnClickListener(v -> {
            // Tapping toggles: a selected item gets mq 0, any other gets its full pplqty as an
            // int; notifyItemChanged then rebinds the row so the field shows the new value.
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
        final MqWatcher watcher = new MqWatcher();

        ViewHolder(ItemMoveProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MqWatcher implements TextWatcher {
        ProductdetailItem item;
        Runnable typed;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            item.setStringMq(s.toString());
            // Selection follows the parsed quantity: above zero selects the item, zero or less
            // deselects it.
            item.setSelected(item.getMq() > 0);
            typed.run();
        }
    }
}
