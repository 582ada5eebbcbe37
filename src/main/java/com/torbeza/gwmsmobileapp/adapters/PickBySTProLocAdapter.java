/*
 * Shows the pick locations of one stock-transfer product as cards, each with location name,
 * quantity and QS. It tracks one selected card by its index in selectcedLocPos. A card tap is
 * allowed only while chkLocBarcode is false; it stores the index, redraws every card and then
 * tells the LocationItemListener. When chkLocBarcode is true, taps do nothing and the selection
 * changes only through the public updateSelectedLoc and updatePOListAdapter. Scanned barcodes are
 * matched to a row with getLocationPosition, whose index can feed updateBarcodeAndData or
 * updateSelectedLoc, and getSelectcedName reads the selected location name back.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.databinding.ItemToteProLocBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.LocationItemListener;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class PickBySTProLocAdapter extends RecyclerView.Adapter<PickBySTProLocAdapter.MyViewHolder> {
    Activity context;
    public List<PpllocationItem> locationList;
    LocationItemListener itemListener;
    /**
     * Index into locationList of the highlighted card; -1 means no card is selected, and
     * getSelectcedName then returns "--".
     */
    int selectcedLocPos = -1;
    int qty = 0;
    /**
     * When true, card taps are ignored, so the selection can change only through updateSelectedLoc
     * or the out-of-range reset in updatePOListAdapter.
     */
    boolean chkLocBarcode = false;

    public PickBySTProLocAdapter(Activity context, List<PpllocationItem> locationList, LocationItemListener itemListener, int qty, boolean chkLocBarcode) {
        this.context = context;
        this.locationList = locationList;
        this.itemListener = itemListener;
        this.qty = qty;
        this.chkLocBarcode = chkLocBarcode;
    }

    /**
     * Returns the first index whose locbarcode equals the scanned text ignoring case, so "LOC-a"
     * matches "loc-A", and entries with a null locbarcode are skipped. It returns -1 when
     * locationList is null, when nothing matches, or when an exception stops the loop, because a
     * match always breaks out before anything else can run.
     */
    public Integer getLocationPosition(String barcode) {
        int LocPosition = -1;
        if (locationList != null) {
            try {
                for (int i = 0; i < locationList.size(); i++) {
                    if (locationList.get(i).getLocbarcode() != null && locationList.get(i).getLocbarcode().equalsIgnoreCase(barcode)) {
                        LocPosition = i;
                        break;
                    }
                }
            } catch (Exception e) {

            }
        }


        return LocPosition;
    }

    /**
     * locPos must be a valid index, such as a non-negative result of getLocationPosition, because
     * List.set throws for -1. The full refresh redraws every card with the new item.
     */
    public void updateBarcodeAndData(int locPos, PpllocationItem locationItem) {
        locationList.set(locPos, locationItem);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list with the item at position first and all the others after it in their
     * original order, leaving data unchanged; for [A, B, C] and position 2 the result is [C, A,
     * B]. A position outside the list makes data.get throw.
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
     * The list and qty are replaced and selectcedLocPos is kept while it is in range, so it now
     * points at the same index in the new list; otherwise it is reset to -1.
     */
    public void updatePOListAdapter(List<PpllocationItem> locationList, int qty) {
        this.locationList = locationList;
        this.qty = qty;
        if (selectcedLocPos >= locationList.size()) {
            selectcedLocPos = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * A full refresh is used rather than a single-row update because the card selected before must
     * also be redrawn with the deselected background.
     */
    public void updateSelectedLoc(int pos) {
        selectcedLocPos = pos;
        notifyDataSetChanged();
    }

    public List<PpllocationItem> getLocationList() {
        return locationList;
    }

    public int getSelectcedLoc() {
        return selectcedLocPos;
    }

    /**
     * The index is read against the current locationList, so it relies on updatePOListAdapter
     * having reset any selection that fell out of range.
     */
    public String getSelectcedName() {
        return selectcedLocPos == -1 ? "--" : locationList.get(selectcedLocPos).getLocname() ;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemToteProLocBinding binding = ItemToteProLocBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(@NonNull PickBySTProLocAdapter.MyViewHolder holder, int position) {

        PpllocationItem item = locationList.get(position);

        holder.binding.txtToteNameVal.setText(item.getLocname());
        holder.binding.txtToteVal.setText(item.getQty());
        // Only the card whose index equals selectcedLocPos gets the selected background; with -1
        // no index matches. Both branches set a background because a recycled view would otherwise
        // keep the look of the row it showed before.
        if (selectcedLocPos == -1 || selectcedLocPos != position) {
            holder.binding.cvMain.setBackgroundResource(R.drawable.card_background_deselected);
        } else {
            holder.binding.cvMain.setBackgroundResource(R.drawable.card_background_selected);
        }
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!chkLocBarcode) {
                    // The selection is stored and the redraw requested before the listener runs,
                    // so the listener already sees the new value through getSelectcedLoc. The
                    // index is the one captured at bind time, which stays current for list changes
                    // made through this adapter's methods because each of them calls
                    // notifyDataSetChanged.
                    updateSelectedLoc(position);
                    itemListener.ItemClicked(position);
                }
            }
        });

        holder.binding.edQs.setText(String.valueOf(item.getQs()));
        holder.binding.edQs.setEnabled(true);
        // The field stays enabled but cannot take focus, so tapping it does not open the keyboard
        // and the value is only shown.
        holder.binding.edQs.setFocusable(false);


    }

    /**
     * Opens a dialog that a back press or an outside tap cannot close, with the field prefilled
     * from qty. The keyboard Done action and the OK button both hand the trimmed text, the
     * position and the original qty to performActionDone, and Cancel closes the dialog.
     */
    public void showRQChangeDialog(final int position, final int qty) {
        QuantityChangeAlertBinding dialogBinding = DataBindingUtil.inflate(context.getLayoutInflater(),
                R.layout.quantity_change_alert, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Required Quantity");
        dialogBinding.tilQuantity.setHint("RQ");
        dialogBinding.edtQuantity.setHint(String.valueOf(0));
        dialogBinding.edtQuantity.setText(String.valueOf(qty));

        alertDialog.setCancelable(false);
        dialogBinding.edtQuantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performActionDone(alertDialog, dialogBinding.edtQuantity.getText().toString().trim(), position, qty);
                    // Returning false leaves the Done key to the editor's default handling after
                    // the text has been passed on.
                    return false;
                }
                return false;

            }


        });

        Handler mainHandler = new Handler(Looper.getMainLooper());

        // The task is posted 250 ms later on the main looper. When this method is called from the
        // main thread, it therefore runs after show() below has put the field on screen, and only
        // then opens the keyboard and focuses the field.
        mainHandler.postDelayed(() -> {
            AppConstants.showKeyboard(dialogBinding.edtQuantity);
            dialogBinding.edtQuantity.requestFocus();
        }, 250L);


        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> {
            performActionDone(alertDialog, dialogBinding.edtQuantity.getText().toString().trim(), position, qty);
        });


        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            alertDialog.dismiss();
            Handler mainHandler1 = new Handler(Looper.getMainLooper());
            // The keyboard is hidden 250 ms after the dialog is dismissed, not at the same moment.
            mainHandler1.postDelayed(() -> AppConstants.hideKeyboard(context), 250L);

        });

        alertDialog.setView(dialogBinding.getRoot());
        alertDialog.show();

    }


    private void performActionDone(AlertDialog alertDialog, String RQ, int position, int qty) {
    }

    private void setRQOnPosition(int RQ, int position) {
        locationList.get(position).setRequiredQty(RQ);
        locationList = getChangePosition(locationList, position);
        itemListener.OnSQChanged(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }

    /**
     * Holds the item binding so onBindViewHolder can set each card's views without looking them
     * up.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemToteProLocBinding binding;

        MyViewHolder(ItemToteProLocBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        private void addTextWatcher() {

        }

        private void removeTextWatcher() {

        }
    }


}
