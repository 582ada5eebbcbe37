/*
 * Shows scanned products in a RecyclerView, merging repeat scans of one product into a single row
 * whose scanned quantity (SQ) is the running total. addInList grows the list one scan at a time,
 * while updateItems replaces it wholesale and lets DiffUtil work out the row changes. Clicking a
 * row's SQ field opens a dialog; confirming it goes through performActionDone and setRQOnPosition,
 * which write the new number into the item and redraw that row. currentItems is the one list every
 * method reads and writes, and getCurrentItems returns that same list, not a copy.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryProductItemBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class LoadInventoryAddItemAdapter extends RecyclerView.Adapter<LoadInventoryAddItemAdapter.ViewHolder> {

    private static final String TAG = LoadInventoryAddItemAdapter.class.getSimpleName();
    private final Activity context;
    /**
     * Single backing list for all rows; row positions are indexes into it.
     */
    private final List<BarcodeQtyData> currentItems = new ArrayList<>();

    /**
     * Created lazily on first text change and shared by every holder, so a pending update from one
     * row can be cancelled by an edit in another.
     */
    private Handler changeHandler;

    public LoadInventoryAddItemAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Rows match on product id. A repeat scan adds its quantity to the row's SQ, e.g. SQ 5 plus a
     * scan with quantity "3" gives 8 on that row. A new product starts with SQ equal to its own
     * quantity and is appended. The quantity must parse as an int, or NumberFormatException is
     * thrown before the list changes.
     */
    public void addInList(BarcodeQtyData barcodeQtyData) {
        boolean isAdded = false;
        for (int i = 0; i < currentItems.size(); i++) {
            BarcodeQtyData currentItem = currentItems.get(i);
            if (currentItem.getProductid().equals(barcodeQtyData.getProductid())) {
                currentItem.setSQ(currentItem.getSQ() + Integer.parseInt(barcodeQtyData.getQuantity()));
                notifyItemChanged(i);
                isAdded = true;
                break;
            }
        }
        if (!isAdded) {
            barcodeQtyData.setSQ(Integer.parseInt(barcodeQtyData.getQuantity()));
            currentItems.add(barcodeQtyData);
            notifyItemInserted(currentItems.size() - 1);
        }
    }

    public void updateItems(List<BarcodeQtyData> dataList) {

        // The old contents are copied before clearing because the diff compares old against new;
        // without the copy both sides would be the same list.
        List<BarcodeQtyData> oldItems = new ArrayList<>(currentItems);

        currentItems.clear();
        currentItems.addAll(dataList);
        // Both callbacks use equals, so an item whose fields changed is not treated as the same
        // item and shows up as a removal plus an insertion rather than a change.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return currentItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(currentItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(currentItems.get(newItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LoadInventoryProductItemBinding binding = LoadInventoryProductItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.removeTextWatcher();

        final BarcodeQtyData item = currentItems.get(position);
        holder.binding.setData(item);

        // Editing is allowed only when the setting is exactly "yes"; equals is case-sensitive, so
        // "Yes" disables the field.
        boolean csValue = AppConstants
                .getCSSettingValue(context, AppPref.getInstance(context), "SQ_ADJUST_ROLE")
                .equals("yes");

        holder.binding.edSQ.setEnabled(csValue);
        // With focus off, touching the field never opens the keyboard in the row; the click goes
        // straight to the listener below, which opens the dialog.
        holder.binding.edSQ.setFocusable(false);

        // Reset first because holders are recycled; otherwise a row with neither flag would keep
        // the LN or SN label of a row bound earlier.
        holder.binding.tvTitle4.setVisibility(View.GONE);
        // Both lot and serial flags give no label, only lot gives "LN", only serial gives "SN".
        if (item.getHasLotNumber().equalsIgnoreCase("yes") && item.getHasSerialNumber().equalsIgnoreCase("yes")) {
            holder.binding.tvTitle4.setVisibility(View.GONE);
        } else if (item.getHasLotNumber().equalsIgnoreCase("yes")) {
            holder.binding.tvTitle4.setText("LN");
            holder.binding.tvTitle4.setVisibility(View.VISIBLE);
        } else if (item.getHasSerialNumber().equalsIgnoreCase("yes")) {

            holder.binding.tvTitle4.setText("SN");
            holder.binding.tvTitle4.setVisibility(View.VISIBLE);
        }

        holder.binding.edSQ.setOnClickListener(view -> {
            int qty = item.getSQ();
            // The position is read at click time, not captured at bind time, so it stays correct
            // if rows were inserted or moved since this bind.
            showRQChangeDialog(holder.getAdapterPosition(), qty);
        });

        holder.addTextWatcher();
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        holder.removeTextWatcher();
        super.onViewDetachedFromWindow(holder);
    }

    public List<BarcodeQtyData> getCurrentItems() {
        return currentItems;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final LoadInventoryProductItemBinding binding;

        public ViewHolder(LoadInventoryProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void addTextWatcher() {
        }

        public void removeTextWatcher() {
        }

        /**
         * Debounces edits: each change cancels whatever is pending and reposts the update 250 ms
         * later, so a burst of typing applies only the last value.
         */
        private final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (changeHandler != null)
                    changeHandler.removeCallbacksAndMessages(null);
                else
                    changeHandler = new Handler(Looper.myLooper());

                changeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Empty or non-numeric text leaves sq at 0, so the item's Qoh becomes "0".
                        int sq = 0;
                        try {
                            String s = binding.edSQ.getText().toString().trim();
                            sq = Integer.parseInt(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The row index is looked up when the delayed task runs, after any moves
                        // during the 250 ms wait.
                        currentItems.get(getAdapterPosition()).setQoh("" + sq);
                    }
                }, 250);
            }
        };
    }

    /**
     * Opens a dialog prefilled with the row's current SQ. Editor action id 6 and the OK button
     * both end in performActionDone; Cancel dismisses without touching the item.
     */
    public void showRQChangeDialog(final int position, int qty) {
        QuantityChangeAlertBinding alertBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.quantity_change_alert, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Scanned Quantity");

        alertBinding.tilQuantity.setHint("SQ");
        alertBinding.edtQuantity.setHint(String.valueOf(0));
        alertBinding.edtQuantity.setText(String.valueOf(qty));
        // Back press and outside touches don't close it, so only OK, Cancel or the editor action
        // end the dialog.
        alertDialog.setCancelable(false);
        alertBinding.edtQuantity.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == 6) {
                performActionDone(alertDialog, alertBinding.edtQuantity.getText().toString().trim(), position);
            }
            // Returning false leaves the editor action unconsumed, so the view's default handling
            // still runs.
            return false;
        });

        // Keyboard and focus are requested 250 ms later, after the dialog has been shown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AppConstants.showKeyboard(alertBinding.edtQuantity);
            alertBinding.edtQuantity.requestFocus();
        }, 250);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> performActionDone(alertDialog, alertBinding.edtQuantity.getText().toString().trim(), position));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            alertDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250);
        });
        alertDialog.setView(alertBinding.getRoot());
        alertDialog.show();
    }

    private void performActionDone(AlertDialog alertDialog, String RQ, int position) {
        // An empty entry counts as 0 and "12" sets SQ to 12; non-numeric text throws before the
        // dialog is dismissed. The keyboard is hidden 250 ms after dismissal.
        setRQOnPosition(RQ.equals("") ? 0 : Integer.parseInt(RQ), position);
        alertDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250);
    }

    /**
     * The position must be a valid index into currentItems; only that row is redrawn.
     */
    private void setRQOnPosition(int RQ, int position) {
        BarcodeQtyData barcodeQtyData = currentItems.get(position);
        barcodeQtyData.setSQ(RQ);
        notifyItemChanged(position);
    }
}
