/*
 * Lists stock transfers as cards showing their number, target location, type, creation time,
 * product count and status. Tapping a card flips that item's own selected flag and redraws the
 * card, and getSelectedItems later collects every flagged item in list order. The print button
 * passes the row's position and item to the PrintClickListener. updateItems copies new data into
 * the adapter's own list and resets checkedHolder, which sets each row's checkbox.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.StDataItem;
import com.torbeza.gwmsmobileapp.databinding.ItemPickStListBinding;
import com.torbeza.gwmsmobileapp.interfaces.PrintClickListener;

import java.util.ArrayList;
import java.util.List;

public class PickStListAdapter extends RecyclerView.Adapter<PickStListAdapter.MyViewHolder> {

    private final Activity context;
    /**
     * The adapter keeps this same list object: updateItems clears and refills it rather than
     * replacing it, so later changes to the list passed in do not affect the rows.
     */
    public List<StDataItem> currentItems = new ArrayList<>();
    /**
     * Reused on every call of getSelectedItems, so a list a caller received earlier is cleared and
     * refilled by the next call.
     */
    private final List<StDataItem> selectedItems = new ArrayList<>();
    /**
     * Holds one checkbox state per row. It is null before the first updateItems and all false
     * after each call.
     */
    public boolean[] checkedHolder;
    private final PrintClickListener printClickListener;



    public PickStListAdapter(Activity context, PrintClickListener printClickListener) {
        this.printClickListener = printClickListener;
        this.context = context;
    }
    /**
     * Never returns less than 1: an empty list gives 1 and three items give 3, so checkedHolder
     * always has at least one slot.
     */
    public int getCount() {
        return this.currentItems.size() <= 0 ? 1 : this.currentItems.size();
    }


    public List<StDataItem> getSelectedItems() {
        // The log runs before the clear, so it prints the selection gathered by the previous call.
        Log.e("SelectedItems", "-" + selectedItems);
        selectedItems.clear();
        for (int j = 0; j < currentItems.size(); j++) {
            if (currentItems.get(j).isSelected()) {
                selectedItems.add(currentItems.get(j));
            }
        }
        return selectedItems;
    }

    public void updateItems(List<StDataItem> productItems) {
        List<StDataItem> newItemsSet = new ArrayList<>(currentItems);
        currentItems.clear();
        currentItems.addAll(productItems);
        notifyDataSetChanged();
        // All flags start false. The rebind requested by notifyDataSetChanged happens on a later
        // layout pass, so the new array is in place before any row reads it.
        checkedHolder = new boolean[getCount()];
    }

    @NonNull
    @Override
    public PickStListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPickStListBinding binding = ItemPickStListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PickStListAdapter.MyViewHolder holder, int position) {
        ItemPickStListBinding binding = holder.binding;
        StDataItem item = currentItems.get(position);

        // Both branches set a background because a recycled card would otherwise keep the previous
        // row's look.
        if (item.isSelected()) {
            binding.cvMain.setBackground(context.getResources().getDrawable(R.drawable.card_background_selected));
        } else {
            binding.cvMain.setBackground(context.getResources().getDrawable(R.drawable.card_background_deselected));

        }

        binding.tvPpvTitleValue.setText(item.getStnumber());
        binding.tvPpvToLocValue.setText(item.getTolocation());
        binding.tvTypeValue.setText(item.getSttype());
        binding.tvDateValue.setText(item.getCreatedtime());
        binding.tvPpvNOLTitleValue.setText(item.getTotalproducts());
        binding.tvStatusValue.setText(item.getStstatus());
	
	// The checkbox follows checkedHolder, not the item's selected flag, so selecting a card
	// changes only its background.
	binding.cbCheck.setChecked(checkedHolder[position]);
	binding.cvMain.setOnClickListener(view -> {
            // Uses the position captured at bind time and redraws only that row, which then shows
            // the new background.
            currentItems.get(position).setSelected(!currentItems.get(position).isSelected());
            notifyItemChanged(position);
        });
        binding.btnPrintPick.setOnClickListener(view -> {
            // When no listener was given, print taps do nothing.
            if (printClickListener != null) {
                printClickListener.onClick(position, item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPickStListBinding binding;

        MyViewHolder(ItemPickStListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
