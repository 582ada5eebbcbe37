/*
 * Lists lot-number entries over a list the caller passes in, which this adapter changes in place.
 * The total methods sum quantities whose product number matches case-insensitively, the ForProduct
 * variants also requiring a matching PO number. Lock methods clear the deletable flag on matching
 * entries. Each row's delete button sends its current position to the ClickWithActionListener,
 * which can then call removeItem.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.databinding.ItemLotNumberBinding;
import com.torbeza.gwmsmobileapp.interfaces.ClickWithActionListener;
import com.torbeza.gwmsmobileapp.modals.ItemLotNumber;

import java.util.List;

public class LotNumberAdapter extends RecyclerView.Adapter<LotNumberAdapter.LotNumberHolder> {
    ClickWithActionListener clickWithActionListener;
    List<ItemLotNumber> itemLotNumbers;

    public LotNumberAdapter(List<ItemLotNumber> itemLotNumbers, ClickWithActionListener clickWithActionListener) {
        this.clickWithActionListener = clickWithActionListener;
        this.itemLotNumbers = itemLotNumbers;
    }

    @NonNull
    @Override
    public LotNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLotNumberBinding binding = ItemLotNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LotNumberHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull LotNumberHolder holder, int position) {
        holder.binding.setModel(itemLotNumbers.get(position));
        // Applies the model now so the row shows its new entry immediately instead of on the next
        // frame.
        holder.binding.executePendingBindings();

        holder.bindingClickMethod(position);
    }

    @Override
    public int getItemCount() {
        return itemLotNumbers.size();
    }


    /**
     * Example: entries (P1, 3), (p1, 2) and (P2, 4) with "P1" give 3 + 2 = 5. Returns 0 when
     * nothing matches.
     */
    public int getTotalQtyAdded(String productnum) {
        int qty = 0;
        for (ItemLotNumber itemLotNumber : itemLotNumbers) {
            if (itemLotNumber.getProductNumber().equalsIgnoreCase(productnum)) {
                qty = qty + itemLotNumber.getQuantity();
            }
        }
        return qty;
    }

    /**
     * Both PO and product number must match, ignoring case.
     */
    public int getTotalQtyAddedForProduct(String poNum, String productNum) {
        int qty = 0;
        for (ItemLotNumber itemLotNumber : itemLotNumbers) {
            if (itemLotNumber.getPoNum().equalsIgnoreCase(poNum) && itemLotNumber.getProductNumber().equalsIgnoreCase(productNum)) {
                qty = qty + itemLotNumber.getQuantity();
            }
        }
        return qty;
    }

    public void addLotNumber(ItemLotNumber itemLotNumber) {
        // Newest entry goes on top; existing rows shift down by one.
        itemLotNumbers.add(0, itemLotNumber);
        notifyItemInserted(0);
    }

    /**
     * Computes the same sum as getTotalQtyAdded.
     */
    public int getTotalLotQtyForPart(String productnum) {
        int qty = 0;
        for (ItemLotNumber itemLotNumber : itemLotNumbers) {
            if (itemLotNumber.getProductNumber().equalsIgnoreCase(productnum)) {
                qty += itemLotNumber.getQuantity();
            }
        }
        return qty;
    }

    public int getTotalLotQtyForPartForProduct(String poNum, String productNumber) {
        int qty = 0;
        for (ItemLotNumber itemLotNumber : itemLotNumbers) {
            if (itemLotNumber.getPoNum().equalsIgnoreCase(poNum) && itemLotNumber.getProductNumber().equalsIgnoreCase(productNumber)) {
                qty += itemLotNumber.getQuantity();
            }
        }
        return qty;
    }

    public void removeItem(int adapterPosition) {
        Log.e("AdapterPosition", "-" + adapterPosition);
        itemLotNumbers.remove(adapterPosition);
        // Every row is rebound, so all holders pick up their shifted positions.
        notifyDataSetChanged();
    }

    public List<ItemLotNumber> getData() {
        return itemLotNumbers;
    }

    /**
     * Only the flag changes and nothing is notified, so visible rows keep their old deletable
     * state until they are rebound.
     */
    public void lockDeletable(String productnum) {
        for (ItemLotNumber itemLotNumber : itemLotNumbers) {
            if (itemLotNumber.getProductNumber().equalsIgnoreCase(productnum)) {
                itemLotNumber.setDeletable(false);
            }
        }
    }

    /**
     * Matches on PO number only, whatever the product.
     */
    public void lockDeletableForProduct(String poNum) {
        for (ItemLotNumber itemLotNumber : itemLotNumbers) {
            if (itemLotNumber.getPoNum().equalsIgnoreCase(poNum)) {
                itemLotNumber.setDeletable(false);
            }
        }
    }

    public class LotNumberHolder extends RecyclerView.ViewHolder {
        ItemLotNumberBinding binding;

        public LotNumberHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The position argument isn't used; the click reads getAdapterPosition so the reported
         * index follows later inserts at the top.
         */
        public void bindingClickMethod(int position) {
            Log.e("GetAdapterPosition", "--" + getAdapterPosition());
            binding.btnDelete.setOnClickListener(view -> {
                clickWithActionListener.onClick(getAdapterPosition());
            });
        }
    }
}
