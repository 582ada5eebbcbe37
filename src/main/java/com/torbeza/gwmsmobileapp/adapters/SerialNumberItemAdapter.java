/*
 * Lists serial numbers as numbered cards that the user can select or deselect by tapping.
 * Selections are kept in selectedList by string value, not by position. Binding paints each card
 * selected or deselected according to that list, and a tap toggles the value and rebinds only the
 * tapped row. getSelectedData hands the live selection back to the caller, and duplicate serials
 * in dataList share one selection state.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.databinding.SerialNoItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SerialNumberItemAdapter
        extends RecyclerView.Adapter<SerialNumberItemAdapter.ViewHolder> {

    private static final String TAG = "SerialNumberItemAdapter";
    private List<String> dataList = new ArrayList<>();
    /**
     * Holds values rather than positions, so a selection survives updateSerialNumberItemAdapter
     * for any serial still present in the new list.
     */
    private List<String> selectedList = new ArrayList<>();
    private Activity context;
    /**
     * Stays -1 when the two-argument constructor is used.
     */
    private int proCount = -1;

    public SerialNumberItemAdapter(Activity context, List<String> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public SerialNumberItemAdapter(Activity activity, List<String> sNList, int proCount) {
        this.context = activity;
        this.dataList = sNList;
        this.proCount = proCount;
    }

    /**
     * Only the data list is replaced. Selected values are kept and still highlight matching
     * strings in the new list.
     */
    public void updateSerialNumberItemAdapter(List<String> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SerialNumberItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SerialNoItemBinding binding = SerialNoItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SerialNumberItemAdapter.ViewHolder holder, int position) {
        String sn = dataList.get(position);
        // Row numbers are 1-based: position 0 shows 1 and position 4 shows 5.
        holder.binding.tvSR.setText("" + (position+1));
        holder.binding.tvSN.setText(sn);

        if (selectedList.contains(sn)) {
            holder.binding.clMain.setBackgroundResource(R.drawable.card_background_selected);
        } else {
            holder.binding.clMain.setBackgroundResource(R.drawable.card_background_deselected);
        }
    }

    /**
     * Returns the internal list itself, so changes the caller makes to it also change which cards
     * bind as selected.
     */
    public List<String> getSelectedData(){
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private SerialNoItemBinding binding;

        public ViewHolder(SerialNoItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The listener is attached once, when the holder is created. onClick therefore reads
            // the holder's current adapter position, because a recycled holder shows different
            // rows over time.
            binding.clMain.setOnClickListener(this);


        }

        // toggles the selection of the tapped serial number
        @Override
        public void onClick(View v) {
            if (v == binding.clMain) {
                // Adds the value if absent, otherwise removes it. remove(Object) drops only the
                // first equal string.
                if (selectedList.contains(dataList.get(getAdapterPosition()))) {
                    selectedList.remove(dataList.get(getAdapterPosition()));
                } else {
                    selectedList.add(dataList.get(getAdapterPosition()));
                }
                // Rebinds just this row so its background switches between the selected and
                // deselected drawables.
                notifyItemChanged(getAdapterPosition());
            }


        }
    }
}
