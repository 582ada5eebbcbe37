/*
 * Lists sales order product lines for picking, each row showing product number, pending quantity,
 * scanned quantity (QS), the first selected pick location and the order number. Tapping the card
 * reports the row to ItemListener; tapping the QS field opens a dialog whose number goes to
 * ClickWithActionListener with the row's SOProduct, leaving the caller to store it.
 * getProductPosition and updateItem let scan handling find a row by unit barcode and replace it.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.databinding.ItemPichBySoProBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.ClickWithActionListener;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;

import java.util.List;

public class PickBySOProductsAdapter extends RecyclerView.Adapter<PickBySOProductsAdapter.MyViewHolder> {
    Activity context;
    /**
     * Public and returned by getList, so callers can read or change rows directly and then need to
     * notify.
     */
    public List<SOProduct> list;
    ItemListener itemListener;
    ClickWithActionListener clickWithActionListener;

    public PickBySOProductsAdapter(Activity context, List<SOProduct> list, ItemListener itemListener, ClickWithActionListener clickWithActionListener) {
        this.context = context;
        this.list = list;
        this.itemListener = itemListener;
        this.clickWithActionListener = clickWithActionListener;
    }

    public void updateList(List<SOProduct> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateItem(int pos, SOProduct foundItem) {
        // Replaces the item without notifying, so the row shows the new data only after the caller
        // refreshes it.
        list.set(pos, foundItem);
    }

    public List<SOProduct> getList() {
        return list;
    }

    /**
     * Index of the first product whose unitbarcode equals the barcode ignoring case, or -1 when
     * none does.
     */
    public int getProductPosition(String barcode) {
        for (int i = 0; i < list.size(); i++) {
            if (barcode.equalsIgnoreCase(list.get(i).getUnitbarcode())) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPichBySoProBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        SOProduct item = list.get(position);
        holder.binding.txtProductNumber.setText(item.getProdno());
        holder.binding.txtPq.setText(String.valueOf(item.getPendingqty()));
        holder.binding.edQs.setText(String.valueOf(item.getQs()));
        // The field cannot take focus, so a tap goes to the click listener below and opens the
        // dialog instead of editing in place.
        holder.binding.edQs.setFocusable(false);
        // The dialog starts from the QS at bind time, while the position is read at tap time.
        holder.binding.edQs.setOnClickListener(v -> showRQChangeDialog(holder.getAdapterPosition(), item.getQs()));
        // Takes the first location flagged as selected; if none is flagged the row shows "---".
        PpllocationItem selected = null;
        for (PpllocationItem location : item.getPpllocation()) {
            if (location.isHasSelected()) {
                selected = location;
                break;
            }
        }
        holder.binding.txtPpl.setText(selected != null ? selected.getLocname() : "---");
        // The color only tells whether the product has any pick locations at all, not whether one
        // is selected.
        holder.binding.txtPpl.setTextColor(context.getResources().getColor(item.getPpllocation().size() > 0 ? R.color.selected_location_color : R.color.colorPrimary));
        holder.binding.txtLocY.setText(item.getSonum());
        holder.binding.cvMain.setOnClickListener(v -> itemListener.ItemClicked(holder.getAdapterPosition()));
    }

    public void showRQChangeDialog(int position, int qty) {
        QuantityChangeAlertBinding dialogBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.quantity_change_alert, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Scanned Quantity");
        dialogBinding.tilQuantity.setHint("QS");
        dialogBinding.edtQuantity.setText(String.valueOf(qty));
        // The keyboard's Done action submits like the OK button; returning false lets the default
        // editor handling go on.
        dialogBinding.edtQuantity.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performActionDone(alertDialog, dialogBinding.edtQuantity.getText().toString().trim(), position);
            }
            return false;
        });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) ->
                performActionDone(alertDialog, dialogBinding.edtQuantity.getText().toString().trim(), position));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> alertDialog.dismiss());
        alertDialog.setView(dialogBinding.getRoot());
        alertDialog.show();
    }

    /**
     * Dismisses first, then reports: the text arrives trimmed, an empty field counts as 0 and
     * anything else is parsed as a whole number, e.g. " 12 " gives 12.
     */
    private void performActionDone(AlertDialog alertDialog, String qs, int position) {
        alertDialog.dismiss();
        // An empty string goes as the action argument, and list.get uses the index captured when
        // the dialog opened.
        clickWithActionListener.onClick(position, "", list.get(position), qs.isEmpty() ? 0 : Integer.parseInt(qs));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPichBySoProBinding binding;

        MyViewHolder(ItemPichBySoProBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
