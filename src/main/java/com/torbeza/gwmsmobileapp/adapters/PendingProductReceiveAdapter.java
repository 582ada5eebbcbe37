/*
 * Lists pending receipts from a JSON array, each row showing PO number, receipt number, tote name
 * and product count read from the object's keys. updateItems swaps in a new array and redraws
 * everything, and getItem lets the click handler map the reported adapter position back to its
 * JSONObject. Starting with an empty array keeps the count at zero before the first update.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.databinding.PendingProRecItemBinding;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class PendingProductReceiveAdapter extends RecyclerView.Adapter<PendingProductReceiveAdapter.MyViewHolder> {
    private final Activity context;
    private final ItemListener itemListener;
    private JSONArray items = new JSONArray();

    public PendingProductReceiveAdapter(Activity context, ItemListener itemListener) {
        this.context = context;
        this.itemListener = itemListener;
    }

    public void updateItems(JSONArray list) {
        items = list;
        notifyDataSetChanged();
    }

    public JSONObject getItem(int position) {
        // optJSONObject returns null for an index out of range or a non-object element instead of
        // throwing.
        return items.optJSONObject(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(PendingProRecItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JSONObject item = getItem(position);
        // optString gives an empty string for a missing key, so absent fields show as blank text.
        holder.binding.txtPoNum.setText(item.optString("ponum"));
        holder.binding.txtReceiptNum.setText(item.optString("receiptnum"));
        holder.binding.txtToteName.setText(item.optString("totename"));
        holder.binding.txtTotalProducts.setText(item.optString("totalproducts"));
        // Adapter position is read at tap time, so it matches getItem on the current array.
        holder.binding.getRoot().setOnClickListener(v -> itemListener.ItemClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        PendingProRecItemBinding binding;

        MyViewHolder(PendingProRecItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
