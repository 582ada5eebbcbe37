/*
 * Lists shortage rows, each with BO and CNL check boxes and a scanned quantity, and writes box
 * changes straight into the row objects in its own list. Ticking one box clears the other, and
 * both flags are then copied from the views to the row. Tapping the quantity opens an edit dialog
 * whose result goes to the ClickWithActionListener with an empty action string. The list changes
 * only through the two updateItems overloads or updateItem, and rows are found by unit barcode
 * through getProductPosition.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvShortageListBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.ClickWithActionListener;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class PpvShortageAdapter extends RecyclerView.Adapter<PpvShortageAdapter.MyViewHolder> {
    private final ClickWithActionListener clickWithActionListener;
    private final Activity context;
    /**
     * The adapter's own list. Both updateItems overloads refill it in place and never replace the
     * reference, so a caller reading this field sees every update.
     */
    public List<PpvsoproductlistItem> shortageProducts = new ArrayList<>();

    public PpvShortageAdapter(Activity context, ClickWithActionListener clickWithActionListener) {
        this.clickWithActionListener = clickWithActionListener;
        this.context = context;
    }

    /**
     * Copies the given rows into the adapter's own list, replacing all earlier rows, and then
     * redraws every row.
     */
    public void updateItems(List<PpvsoproductlistItem> productItems, int currentPage) {
        final List<PpvsoproductlistItem> oldItems = new ArrayList<>(shortageProducts);
        shortageProducts.clear();
        shortageProducts.addAll(productItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPpvShortageListBinding binding = ItemPpvShortageListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        // The position is taken from the holder and captured, so the box listeners write to the
        // row at the index it had at bind time.
        final int position = holder.getAdapterPosition();
        ItemPpvShortageListBinding binding = holder.binding;
        PpvsoproductlistItem item = shortageProducts.get(position);
        binding.setData(item);
        // BO and CNL are mutually exclusive
        holder.binding.cbBo.setOnClickListener(v -> {
            if (holder.binding.cbCnl.isChecked()) {
                holder.binding.cbCnl.setChecked(false);
            }
            shortageProducts.get(position).setBo(holder.binding.cbBo.isChecked());
            shortageProducts.get(position).setCnl(holder.binding.cbCnl.isChecked());
        });
        holder.binding.cbCnl.setOnClickListener(v -> {
            if (holder.binding.cbBo.isChecked()) {
                holder.binding.cbBo.setChecked(false);
            }
            shortageProducts.get(position).setBo(holder.binding.cbBo.isChecked());
            shortageProducts.get(position).setCnl(holder.binding.cbCnl.isChecked());
        });

        // Not focusable, so a tap opens the dialog. The dialog starts from the item's quantity at
        // the moment of the tap.
        holder.binding.txtQs.setText(String.valueOf(item.getQs()));
        holder.binding.txtQs.setFocusable(false);
        holder.binding.txtQs.setOnClickListener(view -> {
            int qty = item.getQs();
            showRQChangeDialog(holder.getAdapterPosition(), qty);
        });
    }

    @Override
    public int getItemCount() {
        return shortageProducts.size();
    }

    public void updateItems(ArrayList<PpvsoproductlistItem> shortageProducts) {
        // The caller's rows are copied first, then the adapter's own list is emptied and refilled
        // from the copy, so the adapter never shares the caller's list.
        final List<PpvsoproductlistItem> newItems = new ArrayList<>(shortageProducts);
        this.shortageProducts.clear();
        this.shortageProducts.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Replaces the row without notifying, so the visible row keeps its old values until a later
     * redraw.
     */
    public void updateItem(int productPosition, PpvsoproductlistItem item) {
        shortageProducts.set(productPosition, item);
    }


    /**
     * The dialog cannot be dismissed by back or by an outside touch. OK and the keyboard's Done
     * key both pass the trimmed text to performActionDone. Cancel closes it and hides the keyboard
     * 250 ms later. qty only seeds the field.
     */
    public void showRQChangeDialog(int position, int qty) {
        QuantityChangeAlertBinding alertBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.quantity_change_alert, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Scanned Quantity");
        alertBinding.tilQuantity.setHint("QS");
        alertBinding.edtQuantity.setHint(String.valueOf(0));
        alertBinding.edtQuantity.setText(String.valueOf(qty));
        alertDialog.setCancelable(false);

        alertBinding.edtQuantity.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performActionDone(alertDialog, alertBinding.edtQuantity.getText().toString().trim(), position, qty);
            }
            return false;
        });

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AppConstants.showKeyboard(alertBinding.edtQuantity);
            alertBinding.edtQuantity.requestFocus();
        }, 250L);

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), (dialogInterface, i) -> {
            performActionDone(alertDialog, alertBinding.edtQuantity.getText().toString().trim(), position, qty);
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialogInterface, i) -> {
            alertDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250L);
        });

        alertDialog.setView(alertBinding.getRoot());
        alertDialog.show();
    }

    private void performActionDone(AlertDialog alertDialog, String RQ, int position, int qty) {
        // Blank text sends 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException for non-integer input before the listener runs or the dialog
        // closes. The row sent is whichever one sits at position now.
        clickWithActionListener.onClick(position, "", shortageProducts.get(position), !RQ.equals("") ? Integer.parseInt(RQ) : 0);
        alertDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250L);
    }

    /**
     * Compares unit barcodes without regard to case and skips null ones. There is no break, so the
     * last match wins, and -1 means no match. If a lookup throws, the result resets to -1.
     */
    public int getProductPosition(String barcode) {
        int productPosition = -1;
        for (int i = 0; i < shortageProducts.size(); i++) {
            try {
                if (shortageProducts.get(i).getUnitbarcode() != null &&
                        shortageProducts.get(i).getUnitbarcode().equalsIgnoreCase(barcode)) {
                    productPosition = i;
                }
            } catch (Exception e) {
                productPosition = -1;
            }
        }
        return productPosition;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemPpvShortageListBinding binding;

        MyViewHolder(ItemPpvShortageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
