/*
 * Lists purchase order summaries (PO number, vendor, date, product count) from an internal list
 * the adapter owns. updateItems copies the given list into it, so later changes to the caller's
 * list do not reach the rows until updateItems runs again. Taps report the adapter position, which
 * the caller turns back into a PoDataItem through getItem.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.PoDataItem;
import com.torbeza.gwmsmobileapp.databinding.ItemPoListBinding;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;

import java.util.ArrayList;
import java.util.List;

public class POListAdapter extends RecyclerView.Adapter<POListAdapter.MyViewHolder> {
    private final Activity context;
    private final ItemListener itemListener;
    /**
     * Owned copy whose reference never changes, so getItem reads the same data the rows were bound
     * from.
     */
    private final List<PoDataItem> items = new ArrayList<>();

    public POListAdapter(Activity context, ItemListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    /**
     * Clears before adding, so the result equals the new list with nothing left over from the old
     * one; a null list fails at addAll.
     */
    public void updateItems(List<PoDataItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public PoDataItem getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPoListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PoDataItem item = items.get(position);
        holder.binding.txtPoNum.setText(item.getPonum());
        holder.binding.txtVendorName.setText(item.getVendorname());
        holder.binding.txtPoDate.setText(item.getPodate());
        holder.binding.txtTotalProducts.setText(item.getTotalproducts());
        // The position is read when tapped, so it matches getItem even after the list changed.
        holder.binding.getRoot().setOnClickListener(v -> itemListener.ItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPoListBinding binding;

        MyViewHolder(ItemPoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
