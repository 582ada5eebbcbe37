/*
 * Shows purchase-order product rows, held as JSON objects, in a RecyclerView and lets the user set
 * each row's required quantity. Binding reads fields such as "isSelected", "product_number",
 * "orderqty" and "requireqty" straight from the shared JSONArray, and edits are written back into
 * the same objects. Quantities reach the array in two ways: through a dialog opened by tapping the
 * quantity field, and through a per-row text watcher that waits for typing to pause. Selection
 * taps are only reported to the listener, because the adapter never flips "isSelected" itself, so
 * the caller must update the array and rebind.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.databinding.ItemPoProductListBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.POProductListEvents;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.Utils;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import org.json.JSONArray;
import org.json.JSONException;

public class POProductListAdapter extends RecyclerView.Adapter<POProductListAdapter.MyViewHolder> {
    /**
     * One handler is shared by every row's text watcher. It is created on the first edit, and each
     * later edit clears all of its pending runnables before posting a new one.
     */
    private Handler changeHandler;
    /**
     * The same vendor name is shown on every row, and it is replaced together with the data in
     * updatePOProductListAdapter.
     */
    String vendorName = "";
    JSONArray jsonArray;
    Activity context;
    POProductListEvents poProductListEvents;

    public POProductListAdapter(Activity context, JSONArray jsonArray, String vendorName, POProductListEvents poProductListEvents) {
        this.context = context;
        this.jsonArray = jsonArray;
        this.vendorName = vendorName;
        this.poProductListEvents = poProductListEvents;
    }

    /**
     * Replaces the backing array and vendor name, then rebinds every row. The array must be
     * non-null because it is logged before the refresh.
     */
    public void updatePOProductListAdapter(JSONArray jsonArray, String vendorName) {
        this.jsonArray = jsonArray;
        this.vendorName = vendorName;
        Log.e("POProductListAdapter", jsonArray.toString() + " ####");
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so the result holds the required quantities written by the dialog
     * and by the text watchers.
     */
    public JSONArray getList() {
        return jsonArray;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPoProductListBinding binding = ItemPoProductListBinding.inflate(LayoutInflater.from(context), parent, false);
        MyViewHolder vh = new MyViewHolder(binding);
        return vh;
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        // Drops the watcher so that later text changes on a detached view don't post writes into
        // the array.
        holder.removeTextWatcher();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // The watcher is removed before the setText calls below so that filling the row does
            // not count as a user edit and write back into the array. It is added again at the end
            // of the bind.
            holder.removeTextWatcher();
            holder.itemView.setOnClickListener(view -> {
                try {
                    // Reports the tapped position with the opposite of its current state, so a
                    // selected row reports false. The background only changes after the listener
                    // updates "isSelected" and the row is rebound.
                    poProductListEvents.onProductClick(position, !jsonArray.getJSONObject(position).getBoolean("isSelected"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            holder.binding.rvItemMain.setBackgroundResource(jsonArray.getJSONObject(position).getBoolean("isSelected") ? R.drawable.card_background_selected : R.drawable.card_background_deselected);
            holder.binding.txtPn.setText(jsonArray.getJSONObject(position).getString("product_number"));
            // The tag is hidden when "has_serial_number" is missing or equals "no" in any letter
            // case, and it is shown for any other value.
            if (jsonArray.getJSONObject(position).has("has_serial_number")) {
                if (jsonArray.getJSONObject(position).getString("has_serial_number").equalsIgnoreCase("no")) {
                    holder.binding.txtSnPresent.setVisibility(View.GONE);
                } else {
                    holder.binding.txtSnPresent.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.txtSnPresent.setVisibility(View.GONE);
            }
            // A "yes" lot-number flag reuses the same tag view with the text "LN" and forces it
            // visible, overriding the serial-number check above.
            if (jsonArray.getJSONObject(position).has("has_lot_number")) {
                if (jsonArray.getJSONObject(position).getString("has_lot_number").equalsIgnoreCase("yes")) {
                    holder.binding.txtSnPresent.setText("LN");
                    holder.binding.txtSnPresent.setVisibility(View.VISIBLE);
                }
            }
            holder.binding.txtVendorName.setText(vendorName);
            holder.binding.txtPpl.setText("--");
            // A missing "orderqty" shows 0, while a missing "requireqty" leaves the field below
            // empty.
            holder.binding.txtOrderQty.setText(jsonArray.getJSONObject(position).has("orderqty") ? "" + jsonArray.getJSONObject(position).getString("orderqty") : "0");
            holder.binding.edRequiredQty.setText(jsonArray.getJSONObject(position).has("requireqty") ? "" + Utils.getDisplayQty(jsonArray.getJSONObject(position).getInt("requireqty")) : "");
            holder.binding.edRequiredQty.setEnabled(true);
            // The field is non-focusable, so a tap reaches the click listener and opens the
            // quantity dialog instead of the keyboard.
            holder.binding.edRequiredQty.setFocusable(false);
            holder.binding.edRequiredQty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Missing keys fall back to 0, so a non-appended row without "orderqty"
                    // accepts only 0 or an empty entry in the dialog.
                    int qty = 0, orderQty = 0;
                    try {
                        qty = jsonArray.getJSONObject(position).has("requireqty") ? jsonArray.getJSONObject(position).getInt("requireqty") : 0;
                        orderQty = jsonArray.getJSONObject(position).has("orderqty") ? jsonArray.getJSONObject(position).getInt("orderqty") : 0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    boolean isAppend;
                    try {
                        // A row with no "isAppend" counts as not appended.
                        isAppend = jsonArray.getJSONObject(position).optBoolean("isAppend");
                        showRQChangeDialog(holder.getAdapterPosition(), qty, orderQty, isAppend);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            });
            holder.binding.txtPop.setText("--");
            if (jsonArray.getJSONObject(position).has("isAppend") && jsonArray.getJSONObject(position).getBoolean("isAppend")) {
                holder.binding.txtAppend.setVisibility(View.VISIBLE);
            } else {
                holder.binding.txtAppend.setVisibility(View.GONE);
            }

            holder.addTextWatcher();
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a non-cancelable dialog prefilled with the current quantity and writes the entered
     * value back to the row at position. Unless the row is appended, a value above orderQty is
     * refused. With orderQty 10, entering 12 shows moreQtyDialog and leaves this dialog open,
     * while entering 8 is stored. An empty entry is stored as 0.
     */
    public void showRQChangeDialog(int position, int qty, int orderQty, boolean isAppend) {
        QuantityChangeAlertBinding alertBinding = DataBindingUtil.inflate(context.getLayoutInflater(),
                R.layout.quantity_change_alert, null, false);

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Required Quantity");
        alertBinding.tilQuantity.setHint("RQ");
        alertBinding.edtQuantity.setHint(String.valueOf(0));
        alertBinding.edtQuantity.setText(String.valueOf(qty));
        alertDialog.setCancelable(false);
        alertBinding.edtQuantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String s = alertBinding.edtQuantity.getText().toString().trim();
                    if (!isAppend) {
                        if (!AppConstants.isEmptyOrNull(s) && Integer.parseInt(s) > orderQty) {
                            // more than the order quantity is only allowed for appended items
                            moreQtyDialog();
                            return false;
                        }
                    }
                    performActionDone(alertDialog, s, position);
                }
                return false;
            }
        });
        // The keyboard is requested after a 250 ms delay, which gives the dialog time to appear
        // first.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AppConstants.showKeyboard(alertBinding.edtQuantity);
            alertBinding.edtQuantity.requestFocus();
        }, 250);
        // The OK path runs the same check as the Done key. It returns early on a refused value so
        // the dialog stays open for correction.
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            String s = alertBinding.edtQuantity.getText().toString().trim();
            if (!isAppend) {
                if (!AppConstants.isEmptyOrNull(s) && Integer.parseInt(s) > orderQty) {
                    // more than the order quantity is only allowed for appended items
                    moreQtyDialog();
                    return;
                }
            }
            performActionDone(alertDialog, s, position);
            AppConstants.hideKeyboard(context);
            alertDialog.dismiss();
        };
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), positiveListener);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            alertDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250);
        });
        alertDialog.setView(alertBinding.getRoot());
        alertDialog.show();
        // After show(), the OK button's handler is replaced so the dialog no longer closes on its
        // own; this lets the early return above keep it open. This must come after show() because
        // getButton returns null before then.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> positiveListener.onClick(alertDialog, AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Stores the entry, treating an empty string as 0, then closes the dialog and hides the
     * keyboard after a short delay.
     */
    private void performActionDone(AlertDialog alertDialog, String RQ, int position) {

        if (AppConstants.isEmptyOrNull(RQ)) {
            setRQOnPosition("0", position);
        } else {
            setRQOnPosition(RQ, position);
        }
        alertDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250);
    }

    private void setRQOnPosition(String RQ, int position) {
        // Only this row is rebound, so the new value appears through onBindViewHolder while the
        // watcher is held off during the refill.
        int qty = Integer.parseInt(RQ);
        try {
            jsonArray.getJSONObject(position).putOpt("requireqty", qty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyItemChanged(position);
    }

    /**
     * Shows the over-limit message with a single OK button. Its callbacks do nothing, so closing
     * it returns the user to the quantity dialog, which is still open.
     */
    public void moreQtyDialog() {
        AppDialog.getInstance(context)
                .setMessage("Can not enter more than received Qty, Please enter Max value as per receive Qty.")
                .setPositiveButtonText(context.getString(R.string.ok)).setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }

        }).show();
    }

    @Override
    public int getItemCount() {
        // The row count follows the array directly, so any change to the array must be followed by
        // a notify call, as updatePOProductListAdapter does.
        return jsonArray.length();
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemPoProductListBinding binding;


        MyViewHolder(ItemPoProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void addTextWatcher() {
            binding.edRequiredQty.addTextChangedListener(myTextWatcher);
        }

        private void removeTextWatcher() {
            binding.edRequiredQty.removeTextChangedListener(myTextWatcher);
        }

        /**
         * One watcher instance per holder lets removeTextWatcher detach exactly the object that
         * addTextWatcher attached.
         */
        private final TextWatcher myTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Cancelling pending work means only the last edit made within 250 ms is applied.
                if (changeHandler != null) {
                    changeHandler.removeCallbacksAndMessages(null);
                } else {
                    changeHandler = new Handler(Looper.myLooper());
                }
                changeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The watcher is detached while the field is rewritten so that the
                            // setText below does not restart the wait.
                            removeTextWatcher();
                            int position = getAdapterPosition();
                            int qty;
                            if (binding.edRequiredQty.getText().toString().equals("")) {
                                qty = 0;
                            } else {
                                // "007" parses to 7, and the field is rewritten as "7" with the
                                // cursor after it. A "0" or an empty field stores 0 and leaves the
                                // field empty.
                                qty = Integer.parseInt("" + binding.edRequiredQty.getText());
                            }
                            jsonArray.getJSONObject(position).putOpt("requireqty", qty);
                            binding.edRequiredQty.setText(String.valueOf(qty).equals("0") ? "" : String.valueOf(qty));
                            binding.edRequiredQty.setSelection(String.valueOf(qty).equals("0") ? "".length() : String.valueOf(qty).length());
                            addTextWatcher();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, 250);
            }
        };

    }
}
