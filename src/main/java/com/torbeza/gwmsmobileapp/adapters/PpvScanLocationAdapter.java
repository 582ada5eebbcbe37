/*
 * Binds a list of PpllocationItem rows with location name, quantity and scanned count, comparing
 * each locbarcode with the last barcode set to choose the highlight. Scan handling finds a
 * location through getLocationPosition or getLocationFromBarcode and replaces it with
 * updateBarcodeAndData, which also sets that barcode, so the updated row becomes the highlighted
 * one.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvScanLocationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pick locations of one product with their quantity and scanned count; the row whose barcode was
 * scanned last is highlighted.
 */
public class PpvScanLocationAdapter extends RecyclerView.Adapter<PpvScanLocationAdapter.MyViewHolder> {
    private final Activity context;
    public List<PpllocationItem> ppllocationItems;
    private String barcode = "";

    public PpvScanLocationAdapter(Activity context, List<PpllocationItem> ppllocationItems) {
        this.context = context;
        // A null list becomes an empty one, so counts and lookups work before any data arrives.
        this.ppllocationItems = ppllocationItems == null ? new ArrayList<>() : ppllocationItems;
    }

    public void updateBarcode(String barcode) {
        this.barcode = barcode;
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive match on locbarcode; the first hit wins and -1 means not found.
     */
    public int getLocationPosition(String barcode) {
        for (int i = 0; i < ppllocationItems.size(); i++) {
            if (barcode.equalsIgnoreCase(ppllocationItems.get(i).getLocbarcode())) return i;
        }
        return -1;
    }

    public PpllocationItem getLocationFromBarcode(String barcode) {
        int position = getLocationPosition(barcode);
        // null signals an unknown barcode, so callers must check before using the result.
        return position == -1 ? null : ppllocationItems.get(position);
    }

    public void updateBarcodeAndData(int position, PpllocationItem item) {
        ppllocationItems.set(position, item);
        // Setting the barcode from the new item notifies all rows, so the replaced data and the
        // new highlight appear in one redraw.
        updateBarcode(item.getLocbarcode());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPpvScanLocationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PpllocationItem item = ppllocationItems.get(position);
        holder.binding.txtLocation.setText(item.getLocname());
        holder.binding.txtQty.setText(String.valueOf(item.getQty()));
        holder.binding.txtQs.setText(String.valueOf(item.getQs()));
        // A null barcode highlights nothing; the match ignores case, like the lookups above.
        holder.binding.cvMain.setBackgroundResource(barcode != null && barcode.equalsIgnoreCase(item.getLocbarcode())
                ? R.drawable.card_background_selected : R.drawable.card_background_deselected);
    }

    @Override
    public int getItemCount() {
        return ppllocationItems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPpvScanLocationBinding binding;

        MyViewHolder(ItemPpvScanLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
