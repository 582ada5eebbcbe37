package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;
import com.torbeza.gwmsmobileapp.databinding.PendingPartsVerificationListItemBinding;
import com.torbeza.gwmsmobileapp.interfaces.CommonClickListener;
import com.torbeza.gwmsmobileapp.interfaces.PrintClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over PpvsolistItem rows. Each row has a checkbox whose state is held in checkedHolder by
 * position, and the ticked items are gathered in selectedItems.
 */
public class PpvListAdapter extends RecyclerView.Adapter<PpvListAdapter.MyViewHolder> {
    private final CommonClickListener commonClickListener;
    private final PrintClickListener printClickListener;
    private final Activity context;
    public List<PpvsolistItem> currentItems = new ArrayList<>();
    private final List<PpvsolistItem> selectedItems= new ArrayList<>();
    public boolean[] checkedHolder;

    ArrayList<String> checkBoxState=new ArrayList<String>();

    public PpvListAdapter(Activity context, CommonClickListener commonClickListener, PrintClickListener printClickListener) {
        this.commonClickListener = commonClickListener;
        this.printClickListener = printClickListener;
        this.context = context;
    }

    /**
     * This never returns less than 1, so checkedHolder always has at least one slot. For example,
     * 0 items gives 1 and 5 items gives 5.
     */
    public int getCount() {
        return currentItems.size() > 0 ? currentItems.size() : 1;
    }

    public List<PpvsolistItem> getSelectedItems() {
        Log.e("SelectedItems","-"+selectedItems);
        return selectedItems;
    }

    public void updateItems(List<PpvsolistItem> productItems, int currentPage) {
        // The old rows are copied before the clear because DiffUtil compares this snapshot with
        // the new contents.
        final List<PpvsolistItem> oldItems = new ArrayList<>(currentItems);
        currentItems.clear();
        currentItems.addAll(productItems);

        // The array is rebuilt at the new size with every entry false, so every row binds
        // unchecked after an update, and the selection is emptied to match.
        checkedHolder = new boolean[getCount()];
        selectedItems.clear();

        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return currentItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity uses equals, so any changed field shows up as a removal plus an
                // insertion rather than a change.
                return oldItems.get(oldItemPosition).equals(currentItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Every box was just unticked, so a kept row is rebound too.
                return false;
            }
        }).dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PendingPartsVerificationListItemBinding binding = PendingPartsVerificationListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PendingPartsVerificationListItemBinding binding = holder.binding;
        PpvsolistItem item = currentItems.get(position);
        binding.setData(item);

        // Holders are reused, so the box state comes from checkedHolder by position instead of
        // from the view. The old row's listener is dropped first so setChecked does not fire it.
        binding.cbCheck.setOnCheckedChangeListener(null);
        binding.cbCheck.setChecked(checkedHolder[position]);
        binding.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The row is read from the holder: a row moved by updateItems keeps its old binding.
            checkedHolder[holder.getAdapterPosition()]=isChecked;
            if(isChecked){
                // Ticking adds the row's current item. Unticking removes the first equal entry.
                selectedItems.add(currentItems.get(holder.getAdapterPosition()));
            }else {
                selectedItems.remove(currentItems.get(holder.getAdapterPosition()));
            }
        });

        binding.clMain.setOnClickListener((v -> {
            if (commonClickListener != null) {
                commonClickListener.onClick(position, item);
            }
        }));

        binding.btnPrintPick.setOnClickListener(view -> {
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
        private final PendingPartsVerificationListItemBinding binding;

        MyViewHolder(PendingPartsVerificationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
