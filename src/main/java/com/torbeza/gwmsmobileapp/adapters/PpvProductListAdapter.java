/*
 * Shows product rows with part number, sales order, total and scanned quantity and a pick
 * location, and reports taps through one ClickWithActionListener. A tap on the row or on its
 * location sends the action "open" with the row's current quantity. Editing the quantity opens a
 * dialog whose confirmed value is sent with an empty action string. The dialog never writes the
 * quantity into the list itself, so applying it is left to the listener, which can call updateItem
 * and then redraw. The list is shared by reference with the caller and replaced through
 * updateAdapter.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvProductListBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.ClickWithActionListener;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;

import java.util.List;

public class PpvProductListAdapter extends RecyclerView.Adapter<PpvProductListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied: the constructor, updateAdapter and getList all share the
     * caller's list, so an edit made on either side shows up here.
     */
    public List<PpvsoproductlistItem> ppvsoproductlistItem;
    Activity context;
    ClickWithActionListener clickWithActionListener;
    String barcode = "";
    private Handler changeHandler;

    public PpvProductListAdapter(Activity context, List<PpvsoproductlistItem> ppvsoproductlistItem, ClickWithActionListener clickWithActionListener) {
        this.context = context;
        this.ppvsoproductlistItem = ppvsoproductlistItem;
        this.clickWithActionListener = clickWithActionListener;
    }

    /**
     * Swaps in the caller's list and redraws every row; a null list shows zero rows, since
     * getItemCount checks for null.
     */
    public void updateAdapter(List<PpvsoproductlistItem> ppvsoproductlistItem) {
        this.ppvsoproductlistItem = ppvsoproductlistItem;
        notifyDataSetChanged();
    }

    /**
     * Stores the barcode and redraws every row.
     */
    public void updateBarcode(String barcode) {
        this.barcode = barcode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPpvProductListBinding binding = ItemPpvProductListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }


    /**
     * Scans every row and compares unit barcodes without regard to case. The loop has no break, so
     * the last match wins, and -1 means no match. For barcodes "A1", "b2", "B2" and input "B2",
     * the result is 2. Rows with a null barcode are skipped. If a lookup throws, the result goes
     * back to -1, though a later row can still set it again.
     */
    public int getProductPosition(String barcode) {
        int productPosition = -1;
        for (int i = 0; i < ppvsoproductlistItem.size(); i++) {
            try {
                if (ppvsoproductlistItem.get(i).getUnitbarcode() != null &&
                        ppvsoproductlistItem.get(i).getUnitbarcode().equalsIgnoreCase(barcode)) {
                    productPosition = i;
                }
            } catch (Exception e) {
                productPosition = -1;
            }
        }
        return productPosition;
    }

    public List<PpvsoproductlistItem> getList() {
        return ppvsoproductlistItem;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int pos) {
        try {
            // The position is read from the holder rather than from pos and captured as final, so
            // the click listeners below send the index the row had at bind time. Any exception
            // while binding is only printed.
            final int position = holder.getAdapterPosition();
            PpvsoproductlistItem item = ppvsoproductlistItem.get(position);
            PpllocationItem selectedLocationItem = null;

            // first location marked as selected, if any
            if (item.getPpllocation() != null && item.getPpllocation().size() > 0) {
                for (PpllocationItem ppllocationItem : item.getPpllocation()) {
                    if (ppllocationItem.isHasSelected()) {
                        selectedLocationItem = ppllocationItem;
                        break;
                    }
                }
            }

            if (selectedLocationItem != null) {
                holder.binding.txtPickLocation.setText(selectedLocationItem.getLocname());
                // With more than one location, the name is coloured and underlined; with one, it
                // is drawn black and the underline flag is cleared. The clearing matters because a
                // reused holder may still carry the flag from an earlier row.
                if (item.getPpllocation().size() > 1) {
                    holder.binding.txtPickLocation.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.selected_location_color, null));
                    holder.binding.txtPickLocation.setPaintFlags(holder.binding.txtPickLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    holder.binding.txtPickLocation.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
                    holder.binding.txtPickLocation.setPaintFlags(holder.binding.txtPickLocation.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                }
            } else {
                // A row with no locations, or with none marked selected, shows "--" in plain
                // black.
                holder.binding.txtPickLocation.setText("--");
                holder.binding.txtPickLocation.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
                holder.binding.txtPickLocation.setPaintFlags(holder.binding.txtPickLocation.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }

            holder.binding.txtPn.setText(item.getProductnumber());
            holder.binding.txtSo.setText(item.getSalesorderNo());
            holder.binding.txtQty.setText(item.getTotalqty());
            holder.binding.txtQs.setText(String.valueOf(item.getQs()));
            // Enabled but not focusable, so a tap reaches the click listener instead of putting
            // the cursor in the field.
            holder.binding.txtQs.setEnabled(true);
            holder.binding.txtQs.setFocusable(false);
            holder.binding.txtQs.setOnClickListener(view -> {
                // The dialog opens only when the CS setting SQ_ADJUST_ROLE equals "yes"; otherwise
                // the tap does nothing. The position and the starting quantity are read at tap
                // time, not at bind time.
                if (AppConstants.getCSSettingValue(context, AppPref.getInstance(context), "SQ_ADJUST_ROLE").equals("yes")) {
                    int qty = item.getQs();
                    showRQChangeDialog(holder.getAdapterPosition(), qty);
                }
            });

            // The location and the whole row both send "open" with the item and its current
            // quantity, so the listener cannot tell them apart.
            holder.binding.txtPickLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickWithActionListener.onClick(position, "open", item, item.getQs());
                }
            });

            holder.binding.getRoot().setOnClickListener((v) -> {
                clickWithActionListener.onClick(position, "open", item, item.getQs());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ppvsoproductlistItem != null ? ppvsoproductlistItem.size() : 0;
    }


    public void updateItem(int pos, PpvsoproductlistItem foundItem) {
        ppvsoproductlistItem.set(pos, foundItem);
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so it closes only through OK,
     * Cancel or a valid entry with the keyboard's Done key. Done and OK both pass the trimmed text
     * to performActionDone. qty only seeds the field.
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
            // Returning false lets the keyboard's own Done handling run as well.
            return false;
        });

        // Posted 250 ms later on the main thread, so it runs after show() below has been called
        // for the dialog.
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
        // The empty action string sets a quantity edit apart from "open". Blank input is sent as
        // 0, and any text that is not an integer is ignored and nothing is sent.
        int newQty;
        try {
            newQty = !RQ.equals("") ? Integer.parseInt(RQ) : 0;
        } catch (NumberFormatException e) {
            return;
        }
        // The item is read from the current list at position, so the listener gets whatever row
        // sits there now, along with the new quantity.
        this.clickWithActionListener.onClick(position, "", ppvsoproductlistItem.get(position), newQty);
        alertDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250L);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPpvProductListBinding binding;

        MyViewHolder(ItemPpvProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
