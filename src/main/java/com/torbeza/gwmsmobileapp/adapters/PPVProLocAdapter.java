/*
 * Lists the locations a product can be taken from, each with a location name, an available
 * quantity and a scanned quantity (qs), and tracks one selected location by index. The caller
 * passes an overall quantity limit. A scanned quantity edited through the dialog is checked
 * against that limit, summed over all locations, and against the location's own quantity, and
 * accepted changes are reported through the listener. Card taps select a location only when
 * barcode checking is off; otherwise only updateSelectedLoc changes the selection, and
 * getLocationPosition maps a scanned barcode to its index.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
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
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvProLocBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.LocationItemListener;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;

import java.util.ArrayList;
import java.util.List;

public class PPVProLocAdapter extends RecyclerView.Adapter<PPVProLocAdapter.MyViewHolder> {

    /**
     * selectcedLocPos stays -1 while nothing is selected. qty is the overall limit for the summed
     * scanned quantities of all locations.
     */
    int selectcedLocPos = -1, qty = 0;
    public List<PpllocationItem> locationList;
    Activity context;
    /**
     * When true, tapping a card neither selects it nor notifies the listener.
     */
    boolean chkLocBarcode = false;
    LocationItemListener itemListener;
    private Handler changeHandler;

    public PPVProLocAdapter(Activity context, List<PpllocationItem> locationList, LocationItemListener itemListener, int qty, boolean chkLocBarcode) {
        this.context = context;
        this.locationList = locationList;
        this.itemListener = itemListener;
        this.qty = qty;
        this.chkLocBarcode = chkLocBarcode;
    }

    /**
     * Returns the index of the first location whose barcode matches ignoring case. It returns -1
     * when nothing matches or the list is null.
     */
    public Integer getLocationPosition(String barcode) {
        int position = -1;
        try {
            if (locationList != null) {
                for (int i = 0; i < locationList.size(); i++) {
                    if (locationList.get(i).getLocbarcode() != null && locationList.get(i).getLocbarcode().equalsIgnoreCase(barcode)) {
                        position = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return position;
    }

    /**
     * Replaces the item at an existing index, so a -1 from getLocationPosition must not be passed
     * here because List.set rejects it.
     */
    public void updateBarcodeAndData(int locationPosition, PpllocationItem locationItem) {
        locationList.set(locationPosition, locationItem);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list with the item at position moved to the front and the rest kept in their
     * order. For [A, B, C] and position 2 the result is [C, A, B], and the input list is not
     * modified.
     */
    public static List<PpllocationItem> getChangePosition(List<PpllocationItem> data, int position) {

        List<PpllocationItem> array = new ArrayList<>();

        PpllocationItem tempObj = data.get(position);
        array.add(tempObj);
        for (int i = 0; i < data.size(); i++) {
            if (i != position) {
                array.add(data.get(i));
            }
        }
        return array;
    }

    /**
     * Replaces the list and the overall limit but keeps the selected index as it is.
     */
    public void updatePOListAdapter(List<PpllocationItem> locationList, int qty) {
        this.locationList = locationList;
        this.qty = qty;
        notifyDataSetChanged();
    }

    public void updateSelectedLoc(int selectcedLocPos) {
        this.selectcedLocPos = selectcedLocPos;
        notifyDataSetChanged();
    }

    public List<PpllocationItem> getLocationList() {
        return locationList;
    }

    public int getSelectcedLoc() {
        return selectcedLocPos;
    }

    /**
     * Returns "--" when nothing is selected.
     */
    public String getSelectcedName() {
        return selectcedLocPos == -1 ? "--" : locationList.get(selectcedLocPos).getLocname();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPpvProLocBinding binding = ItemPpvProLocBinding.inflate(LayoutInflater.from(context), parent, false);
        MyViewHolder vh = new MyViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PpllocationItem item = locationList.get(position);

        holder.binding.txtToteNameVal.setText(item.getLocname());
        holder.binding.txtToteVal.setText("" + item.getQty());
        // Only the card at the selected index gets the selected background, so rebinding all rows
        // moves the highlight.
        if (selectcedLocPos == position)
            holder.binding.cvMain.setBackground(context.getResources().getDrawable(R.drawable.card_background_selected));
        else
            holder.binding.cvMain.setBackground(context.getResources().getDrawable(R.drawable.card_background_deselected));
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!chkLocBarcode) {
                    updateSelectedLoc(position);
                    // The selection is stored before the listener is called, so getSelectcedLoc
                    // already returns the new index during the callback.
                    itemListener.ItemClicked(position);
                }
            }
        });
        holder.binding.edQs.setText(String.valueOf(item.getQs()));
        // The scanned quantity is editable only when the "SQ_ADJUST_ROLE" setting is exactly
        // "yes". The field stays non-focusable so that a tap opens the dialog.
        holder.binding.edQs.setEnabled(AppConstants.getCSSettingValue(context, AppPref.getInstance(context), "SQ_ADJUST_ROLE").equals("yes"));
        holder.binding.edQs.setFocusable(false);
        holder.binding.edQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The setting is checked again on each tap, so a change to it takes effect without
                // a rebind.
                if (AppConstants.getCSSettingValue(context, AppPref.getInstance(context), "SQ_ADJUST_ROLE").equals("yes")) {
                    int qty = locationList.get(position).getQs();
                    showRQChangeDialog(position, qty);
                }
            }
        });
    }

    /**
     * Opens a non-cancelable dialog prefilled with the location's scanned quantity. Done and OK
     * both pass the entry and the old value to performActionDone, and both close the dialog.
     */
    public void showRQChangeDialog(int position, int qty) {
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
                    performActionDone(alertDialog, alertBinding.edtQuantity.getText().toString().trim(), position, qty);

                }
                return false;
            }
        });

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AppConstants.showKeyboard(alertBinding.edtQuantity);
            alertBinding.edtQuantity.requestFocus();
        }, 250);


        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> {
            performActionDone(alertDialog, alertBinding.edtQuantity.getText().toString().trim(), position, qty);
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            alertDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250);
        });
        alertDialog.setView(alertBinding.getRoot());
        alertDialog.show();
    }

    /**
     * The parameter qty is the location's previous scanned quantity, while this.qty is the overall
     * limit. With a limit of 10 and other locations holding 3 and 4, entering 5 gives a total of
     * 12, so a message is shown and the old value is kept. Entering 2 gives 9 and is then checked
     * against the location's own quantity. An empty entry counts as 0.
     */
    private void performActionDone(AlertDialog alertDialog, String RQ, int position, int qty) {
        try {
            int qty_new = 0;
            if (RQ.equals("")) {
                qty_new = 0;
            } else {
                qty_new = Integer.parseInt(RQ);
            }
            int totalSQ = getTotalScanQty(position, qty_new);
            if (totalSQ > this.qty) {
                AppConstants.displayMsg(context, context.getString(R.string.oq_more_qty_scanned), "", "", true);
                qty_new = qty;
            } else if (qty_new > locationList.get(position).getQty()) {
                AppConstants.displayMsg(context, context.getString(R.string.more_qty_scanned), "", "", true);
                qty_new = qty;
            }
            setRQOnPosition(qty_new, position);
        } catch (Exception e) {

        }
        // Any exception, such as from non-numeric text, skips the update, but the dialog is still
        // closed here.
        alertDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> AppConstants.hideKeyboard(context), 250);
    }

    /**
     * Sums the scanned quantities of all locations, using qty_new in place of the value of the
     * location being edited.
     */
    private int getTotalScanQty(int position, int qty_new) {
        int qty = 0;
        for (int i = 0; i < locationList.size(); i++) {
            if (i == position) {
                qty = qty + qty_new;
            } else {
                qty = qty + locationList.get(i).getQs();
            }
        }
        return qty;
    }

    private void setRQOnPosition(int RQ, int position) {
        // Stores the value, notifies the listener, then rebinds every row so the change appears on
        // screen.
        locationList.get(position).setQs(RQ);
        itemListener.OnSQChanged(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return locationList.size();
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class MyViewHolder extends RecyclerView.ViewHolder {

        ItemPpvProLocBinding binding;


        MyViewHolder(ItemPpvProLocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
