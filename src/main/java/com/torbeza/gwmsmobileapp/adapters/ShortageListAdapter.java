/*
 * Lists sales-order product lines with their pending quantity, the qs value and the shortage
 * between them. The caller supplies the list at construction and can replace it with updateList,
 * which rebinds every row. getPOBPosition returns the item behind a given adapter position.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.databinding.ItemShortageListBinding;

import java.util.List;

public class ShortageListAdapter extends RecyclerView.Adapter<ShortageListAdapter.MyViewHolder> {
    Context context;
    List<SOProduct> list;

    public ShortageListAdapter(Context context, List<SOProduct> list) {
        this.context = context;
        this.list = list;
    }


    public void updateList(List<SOProduct> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Uses the same index as the adapter rows. An index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    public SOProduct getPOBPosition(int pos) {
        return list.get(pos);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShortageListBinding binding = ItemShortageListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SOProduct purchaseOrdersItem = list.get(position);
        // Each view shows a different value than its id suggests: txtPo shows the product number,
        // txtNol the pending quantity, txtVendor qs, txtDateVal the shortage and txtRouteVal the
        // sales order number.
        holder.binding.txtPo.setText(purchaseOrdersItem.getProdno());
        holder.binding.txtNol.setText("" + purchaseOrdersItem.getPendingqty());
        holder.binding.txtVendor.setText("" + purchaseOrdersItem.getQs());
        // Shortage is pending minus qs. For example, pending 10 and qs 7 give 3, and qs 12 against
        // pending 10 gives -2, which is shown as is.
        int shortQty = purchaseOrdersItem.getPendingqty() - purchaseOrdersItem.getQs();
        holder.binding.txtDateVal.setText("" + shortQty);
        holder.binding.txtRouteVal.setText(purchaseOrdersItem.getSonum());

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemShortageListBinding binding;

        MyViewHolder(ItemShortageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
