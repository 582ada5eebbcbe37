/*
 * Binds ProForProReceiveModal rows showing product number, PO number, order quantity, an append
 * badge and an editable received quantity. Taps report the requested new selection to
 * ByProductListEvents, and every accepted edit calls onSQUpdated with the row position, so
 * selection and follow-up work stay with the caller. Refreshes go through
 * updatePOProductListAdapter, which redraws one row or all of them.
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
import com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response.ProForProReceiveModal;
import com.torbeza.gwmsmobileapp.databinding.ItemReceiveByProductBinding;
import com.torbeza.gwmsmobileapp.interfaces.ByProductListEvents;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.List;

/**
 * One row per product and order line: the line's open quantity and the received quantity (mq),
 * typed in place and capped at the open quantity.
 */
public class ReceivByProductAdapter extends RecyclerView.Adapter<ReceivByProductAdapter.MyViewHolder> {
    private final Activity context;
    /**
     * Swapped by updatePOProductListAdapter; getList returns this same reference.
     */
    private List<ProForProReceiveModal> list;
    private final ByProductListEvents events;

    public ReceivByProductAdapter(Activity context, List<ProForProReceiveModal> list, ByProductListEvents events) {
        this.context = context;
        this.list = list;
        this.events = events;
    }

    public List<ProForProReceiveModal> getList() {
        return list;
    }

    /**
     * A negative position redraws every row and any other value only that row, e.g. -1 after
     * loading a new list and 3 after changing row 3.
     */
    public void updatePOProductListAdapter(int position, List<ProForProReceiveModal> items) {
        list = items;
        if (position < 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * Called from a holder's watcher when a typed value exceeds the line quantity on a non-append
     * row.
     */
    public void moreQtyDialog() {
        AppConstants.displayDefaultAlert(context, "Can not enter more than received Qty, Please enter Max value as per receive Qty.");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemReceiveByProductBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProForProReceiveModal item = list.get(position);
        // Unbound first so the setText below does not run the watcher against the item bound
        // before.
        holder.item = null;
        holder.binding.rvItemMain.setBackgroundResource(item.isSelected() ? R.drawable.card_background_selected : R.drawable.card_background_deselected);
        holder.binding.txtPn.setText(item.getProductnum());
        holder.binding.txtPoNum.setText(item.getPonum());
        holder.binding.txtOrderQty.setText(String.valueOf(item.getQuantity()));
        holder.binding.edRequiredQty.setText(item.getStringMq());
        // Compares case-sensitively with "Yes", the same test the watcher uses to allow receiving
        // more than the line quantity.
        holder.binding.txtAppend.setVisibility("Yes".equals(item.getIsAppend()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> events.onProductClick(holder.getAdapterPosition(), !item.isSelected()));
        holder.item = item;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, so the watcher can reach the adapter's moreQtyDialog.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemReceiveByProductBinding binding;
        ProForProReceiveModal item;

        MyViewHolder(ItemReceiveByProductBinding binding) {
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
                    // Skips binding, non-digit text and echoes of the stored value; the last check
                    // also stops the replace below from running this method through again.
                    if (item == null || !s.toString().matches("\\d*") || s.toString().equals(item.getStringMq())) {
                        return;
                    }
                    item.setStringMq(s.toString());
                    // Caps the amount at the line quantity unless the row is an append line: with
                    // quantity 5 and 8 typed, the item and the field become 5 and the alert is
                    // shown.
                    if (item.getMq() > item.getQuantity() && !"Yes".equals(item.getIsAppend())) {
                        item.setMq(item.getQuantity());
                        s.replace(0, s.length(), item.getStringMq());
                        moreQtyDialog();
                    }
                    // Reported after any capping, so the caller sees the final stored value.
                    events.onSQUpdated(getAdapterPosition());
                }
            });
        }
    }
}
