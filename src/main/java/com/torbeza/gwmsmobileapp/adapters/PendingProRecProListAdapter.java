/*
 * Binds BarcodeQtyData rows of a pending receipt, showing product number, order quantity, an LN or
 * SN badge and an editable required quantity. Taps only report the wished-for selection state to
 * POProductListEvents; the adapter does not change selection itself, so the caller must update the
 * item and notify. Typed digits go straight back into the bound item through a watcher each
 * ViewHolder installs once.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.databinding.ItemPendingRecProductListBinding;
import com.torbeza.gwmsmobileapp.interfaces.POProductListEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a pending receipt: tapping a row toggles its selection, RQ is typed in place.
 */
public class PendingProRecProListAdapter extends RecyclerView.Adapter<PendingProRecProListAdapter.MyViewHolder> {
    private final Activity context;
    /**
     * Not final: replaced by updatePOProductListAdapter and getSelectedItems, and returned by
     * getList for the caller to read or change.
     */
    private List<BarcodeQtyData> list;
    private final POProductListEvents events;

    public PendingProRecProListAdapter(Activity context, List<BarcodeQtyData> list, POProductListEvents events) {
        this.context = context;
        this.list = list;
        this.events = events;
    }

    public List<BarcodeQtyData> getList() {
        return list;
    }

    /**
     * Keeps only the rows of the given list that are not selected.
     */
    public void getSelectedItems(List<BarcodeQtyData> items) {
        // Builds a new list rather than removing in place, so the passed list is left unchanged;
        // no notify call is made here, so the caller must refresh the view afterwards.
        List<BarcodeQtyData> kept = new ArrayList<>();
        for (BarcodeQtyData item : items) {
            if (!item.isSelected()) {
                kept.add(item);
            }
        }
        list = kept;
    }

    public void updatePOProductListAdapter(List<BarcodeQtyData> items) {
        list = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPendingRecProductListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BarcodeQtyData item = list.get(position);
        // Cleared first so that setText on the required quantity below does not let the watcher
        // write this text into the item bound before.
        holder.item = null;
        holder.binding.rvItemMain.setBackgroundResource(item.isSelected() ? R.drawable.card_background_selected : R.drawable.card_background_deselected);
        holder.binding.txtPn.setText(item.getProductNumber());
        // Lot takes precedence: with both flags "yes" the badge shows LN, and with neither it is
        // hidden; the test ignores case.
        boolean lot = "yes".equalsIgnoreCase(item.getHasLotNumber()), serial = "yes".equalsIgnoreCase(item.getHasSerialNumber());
        holder.binding.txtSnPresent.setText(lot ? "LN" : "SN");
        holder.binding.txtSnPresent.setVisibility(lot || serial ? View.VISIBLE : View.GONE);
        holder.binding.txtOrderQty.setText(String.valueOf(item.getOrderqty()));
        holder.binding.edRequiredQty.setText(item.getStringRequireqty());
        holder.binding.txtAppend.setVisibility(item.isAppend() ? View.VISIBLE : View.GONE);
        // Passes the opposite of the current flag, e.g. false for a selected row, leaving the
        // actual toggle to the listener.
        holder.itemView.setOnClickListener(v -> events.onProductClick(holder.getAdapterPosition(), !item.isSelected()));
        // Set only after the fields are filled, so from now on edits go to this item.
        holder.item = item;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPendingRecProductListBinding binding;
        BarcodeQtyData item;

        MyViewHolder(ItemPendingRecProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.edRequiredQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only digit-only text, an empty field included, is stored; any other text is
                    // ignored and the item keeps its previous value.
                    if (item != null && s.toString().matches("\\d*")) {
                        item.setStringRequireqty(s.toString());
                    }
                }
            });
        }
    }
}
