/*
 * Shows a read-only list of stock-transfer products with their product number, pending pick
 * quantity, scanned quantity (QS), the shortfall between the two and the ST number. updateList
 * replaces the whole list, and getPOBPosition returns the product at an index.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.databinding.ItemShortageListBinding;

import java.util.List;

public class PickSTShortageListAdapter extends RecyclerView.Adapter<PickSTShortageListAdapter.MyViewHolder> {

    List<STProduct> list;
    Context context;

    public PickSTShortageListAdapter(Context context, List<STProduct> list) {
        this.context = context;
        this.list = list;
    }

    public void updateList (List<STProduct> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * List.get throws for an index outside the list.
     */
    public STProduct getPOBPosition(int pos){ return list.get(pos);}

    @NonNull
    @Override
    public PickSTShortageListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemShortageListBinding binding = ItemShortageListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        STProduct item = list.get(position);


        holder.binding.txtPo.setText(item.getProdno());
        // pickpendingqty is held as text and parsed with Integer.parseInt, which throws
        // NumberFormatException for text that is not a whole number, such as "2.5", so binding
        // that row fails.
        holder.binding.txtNol.setText("" + (Integer.parseInt(item.getPickpendingqty())));
        holder.binding.txtVendor.setText("" + item.getQs());


        // The shortfall is pending minus scanned: pending "10" with QS 7 shows 3, and QS 12 shows
        // -2, since nothing clamps the result at zero.
        int shortQty = Integer.parseInt(item.getPickpendingqty()) - item.getQs();

        holder.binding.txtDateVal.setText("" + (shortQty));
        holder.binding.txtRouteVal.setText(item.getStnumber());

	holder.binding.cvMain.setOnClickListener(view -> {
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemShortageListBinding binding;

        MyViewHolder(ItemShortageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
