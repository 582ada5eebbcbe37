/*
 * Lists received products whose scanned quantity is over the ordered quantity and lets the user
 * cap each at the ordered amount. Every product in the list gets a row, but rows that do not
 * qualify are collapsed with GONE. A checkbox writes either the ordered quantity or tempscanqty
 * back into the product's scanqty. The caller then reads the adjusted products through getList.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ProductsItem;

import java.util.List;

public class VerifyDiscrepancyOQAdjustAdapter extends RecyclerView.Adapter<VerifyDiscrepancyOQAdjustAdapter.MyViewHolder> {
    Context context;
    List<ProductsItem> products;

    public VerifyDiscrepancyOQAdjustAdapter(Context context, List<ProductsItem> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Returns the same list the checkboxes modify, so scanqty values reflect the user's current
     * choices.
     */
    public List<ProductsItem> getList() {
        return products;
    }

    @NonNull
    @Override
    public VerifyDiscrepancyOQAdjustAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_verify_discrepancy_rq_to_oq, parent, false);
        return new VerifyDiscrepancyOQAdjustAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyDiscrepancyOQAdjustAdapter.MyViewHolder holder, int position) {
        ProductsItem product = products.get(position);

        // show only non-appended items received over the ordered quantity
        if (product.getIsappend().toLowerCase().equals("false") && product.getTempscanqty() > product.getOrderqty()) {
            holder.itemView.setVisibility(View.VISIBLE);

        } else {
            // GONE collapses the row but it still counts in getItemCount.
            holder.itemView.setVisibility(View.GONE);

        }
        holder.txt_pn.setText("" + product.getProductnum());
        holder.txt_oq.setText("" + product.getOrderqty());
        holder.txt_rq.setText("" + product.getScanqty());
        // Clearing the old listener first stops setChecked below from firing a recycled holder's
        // previous listener and changing another product.
        holder.chk.setOnCheckedChangeListener(null);
        // Checked means scanqty is already below tempscanqty. For example, scanqty 5 against
        // tempscanqty 8 shows checked.
        holder.chk.setChecked(product.getScanqty() < product.getTempscanqty());
        holder.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking sets scanqty to the ordered quantity (5 in the example) and unchecking
                // restores tempscanqty (8). The product is looked up by the position captured at
                // bind time.
                if (b)
                    products.get(position).setScanqty(product.getOrderqty());

                else
                    products.get(position).setScanqty(product.getTempscanqty());

                // Rebinds every row so the RQ text and checkbox state show the new scanqty.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_pn, txt_oq, txt_rq;
        CheckBox chk;

        MyViewHolder(View view) {
            super(view);
            txt_pn = view.findViewById(R.id.txt_pn);
            txt_oq = view.findViewById(R.id.txt_oq);
            txt_rq = view.findViewById(R.id.txt_rq);
            chk = view.findViewById(R.id.chk);
        }
    }
}
