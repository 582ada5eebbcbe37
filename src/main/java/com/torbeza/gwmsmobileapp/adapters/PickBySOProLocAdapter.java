/*
 * Shows the pick locations of one sales order product with location name, quantity and scanned
 * quantity, and tracks one selected row by index. When chkLocBarcode is false a tap selects the
 * row and reports it; when true taps do nothing and selection has to come through
 * updateSelectedLoc, for instance after getLocationPosition matches a scanned barcode.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.databinding.ItemToteProLocBinding;
import com.torbeza.gwmsmobileapp.interfaces.LocationItemListener;

import java.util.ArrayList;
import java.util.List;

public class PickBySOProLocAdapter extends RecyclerView.Adapter<PickBySOProLocAdapter.MyViewHolder> {
    Activity context;
    List<PpllocationItem> locationList;
    LocationItemListener itemListener;
    /**
     * -1 means no location is selected; getSelectcedName shows "--" in that case.
     */
    int selectcedLocPos = -1;
    int qty;
    boolean chkLocBarcode;

    public PickBySOProLocAdapter(Activity context, List<PpllocationItem> locationList, LocationItemListener itemListener, int qty, boolean chkLocBarcode) {
        this.context = context;
        this.locationList = locationList;
        this.itemListener = itemListener;
        this.qty = qty;
        this.chkLocBarcode = chkLocBarcode;
    }

    /**
     * Returns the index of the first location whose locbarcode equals the barcode ignoring case,
     * or -1 when none does.
     */
    public int getLocationPosition(String barcode) {
        for (int i = 0; i < locationList.size(); i++) {
            if (barcode.equalsIgnoreCase(locationList.get(i).getLocbarcode())) {
                return i;
            }
        }
        return -1;
    }

    public void updateBarcodeAndData(int locPos, PpllocationItem locationItem) {
        // Writes into the list held by the adapter, so whoever passed that list in sees the change
        // too.
        locationList.set(locPos, locationItem);
        notifyDataSetChanged();
    }

    /**
     * Moves one entry to the front of a copy and leaves the input untouched; e.g. [A, B, C] with
     * position 2 gives [C, A, B].
     */
    public static List<PpllocationItem> getChangePosition(List<PpllocationItem> data, int position) {
        List<PpllocationItem> array = new ArrayList<>(data);
        array.add(0, array.remove(position));
        return array;
    }

    public void updatePOListAdapter(List<PpllocationItem> locationList, int qty) {
        // The selected index is not reset, so a caller that replaces the list should call
        // updateSelectedLoc if the old index no longer fits.
        this.locationList = locationList;
        this.qty = qty;
        notifyDataSetChanged();
    }

    public void updateSelectedLoc(int pos) {
        selectcedLocPos = pos;
        notifyDataSetChanged();
    }

    public List<PpllocationItem> getLocationList() {
        return locationList;
    }

    public int getSelectcedLoc() {
        return selectcedLocPos;
    }

    public String getSelectcedName() {
        return selectcedLocPos == -1 ? "--" : locationList.get(selectcedLocPos).getLocname();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemToteProLocBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PpllocationItem item = locationList.get(position);
        holder.binding.txtToteNameVal.setText(item.getLocname());
        holder.binding.txtToteVal.setText(item.getQty());
        // The highlight depends only on the index, so it follows whatever item now sits at that
        // position.
        holder.binding.cvMain.setBackgroundResource(selectcedLocPos == position ? R.drawable.card_background_selected : R.drawable.card_background_deselected);
        holder.binding.cvMain.setOnClickListener(view -> {
            // With a location barcode check required, taps are ignored and selection must come
            // through updateSelectedLoc.
            if (!chkLocBarcode) {
                // updateSelectedLoc redraws all rows, clearing the old highlight before the
                // listener hears of the new choice.
                updateSelectedLoc(position);
                itemListener.ItemClicked(position);
            }
        });
        holder.binding.edQs.setText(String.valueOf(item.getQs()));
        // The scanned quantity is shown read-only and cannot take focus for typing.
        holder.binding.edQs.setFocusable(false);
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemToteProLocBinding binding;

        MyViewHolder(ItemToteProLocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
