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

/**
 * Lets the user cap over-received quantities at the ordered quantity, with one checkbox per row.
 */
public class VerifyDiscrepancyOQAdjustAdapter extends RecyclerView.Adapter<VerifyDiscrepancyOQAdjustAdapter.MyViewHolder> {
    Context context;
    List<ProductsItem> jsonArray;

    public VerifyDiscrepancyOQAdjustAdapter(Context context, List<ProductsItem> jsonArray) {
        this.context = context;
        this.jsonArray = jsonArray;
    }

    public List<ProductsItem> getList() {
        return jsonArray;
    }

    @NonNull
    @Override
    public VerifyDiscrepancyOQAdjustAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_verify_discrepancy_rq_to_oq, parent, false);
        return new VerifyDiscrepancyOQAdjustAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerifyDiscrepancyOQAdjustAdapter.MyViewHolder holder, int position) {
        ProductsItem jsonObject = jsonArray.get(position);

        // show only non-appended items received over the ordered quantity
        if (jsonObject.getIsappend().toLowerCase().equals("false") && jsonObject.getTempscanqty() > jsonObject.getOrderqty()) {
            holder.itemView.setVisibility(View.VISIBLE);

        } else {
            holder.itemView.setVisibility(View.GONE);

        }
        holder.txt_pn.setText("" + jsonObject.getProductnum());
        holder.txt_oq.setText("" + jsonObject.getOrderqty());
        holder.txt_rq.setText("" + jsonObject.getScanqty());
        holder.chk.setOnCheckedChangeListener(null);
        holder.chk.setChecked(jsonObject.getScanqty() < jsonObject.getTempscanqty());
        holder.chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // With orderqty 10 and tempscanqty 12, checking sets scanqty to 10 and unchecking
                // puts back 12.
                if (b)
                    jsonArray.get(position).setScanqty(jsonObject.getOrderqty());

                else
                    jsonArray.get(position).setScanqty(jsonObject.getTempscanqty());

                // Redraws all rows so the received column shows the new scanqty.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return jsonArray.size();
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
