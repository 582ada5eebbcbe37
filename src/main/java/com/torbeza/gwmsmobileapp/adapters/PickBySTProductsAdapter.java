/*
 * Lists the products of a stock transfer, each showing product number, pending pick quantity,
 * scanned quantity (QS), its chosen pick location and ST number. Tapping the QS field opens a
 * dialog prefilled with the current QS. On OK or the keyboard Done key, the typed number is parsed
 * and sent with the row's position and product to the ClickWithActionListener, and the dialog
 * closes only when that succeeds. Tapping a card records selectedPos and calls the ItemListener
 * with the row index. getProductPosition maps a scanned unit barcode to a row, and updateItem or
 * updateList replace the data behind the rows.
 */
package com.torbeza.gwmsmobileapp.adapters;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.databinding.ItemPickByStProBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.ClickWithActionListener;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.List;

public class PickBySTProductsAdapter extends RecyclerView.Adapter<PickBySTProductsAdapter.MyViewHolder> {
    Activity context;
    public List<STProduct> list;
    ItemListener itemListener;
    ClickWithActionListener clickWithActionListener;
    private static final String TAG = "UserScannedProductsAdapter";
    private Handler changeHandler;
    /**
     * Index of the card tapped last, or -1 until the first tap; it is set without any redraw.
     */
    int selectedPos = -1;

    public PickBySTProductsAdapter(Activity context, List<STProduct> list, ItemListener itemListener, ClickWithActionListener clickWithActionListener) {
        this.context = context;
        this.list = list;
        this.itemListener = itemListener;
        this.clickWithActionListener = clickWithActionListener;
    }

    @Override
    public void onViewDetachedFromWindow(final MyViewHolder holder) {
        holder.removeTextWatcher();
        super.onViewDetachedFromWindow(holder);
    }

    public void updateList(List<STProduct> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the entry without notifying the RecyclerView, so the row keeps showing the old
     * values until a refresh is triggered, for example by updateList. pos must be inside the list
     * or List.set throws.
     */
    public void updateItem(int pos, STProduct foundItem) {
        list.set(pos, foundItem);
    }

    public List<STProduct> getList() {
        return list;
    }

    /**
     * Returns the first index whose unit barcode equals the scanned text ignoring case, skipping
     * null barcodes, or -1 when nothing matches. An exception inside the loop ends the search and
     * also gives -1, because a match always breaks out first. The list itself must not be null,
     * since list.size() is called outside the try.
     */
    public int getProductPosition(String barcode) {
        int productPosition = -1;
        for (int i = 0; i < list.size(); i++) {
            try {
                if (list.get(i).getUnitbarcode() != null && list.get(i).getUnitbarcode().equalsIgnoreCase(barcode)) {
                    productPosition = i;
                    break;
                }
            } catch (Exception e) {
                break;
            }
        }
        return productPosition;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPickByStProBinding binding = ItemPickByStProBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PickBySTProductsAdapter.MyViewHolder holder, int position) {
        holder.removeTextWatcher();
        STProduct item = list.get(position);

        holder.binding.txtProductNumber.setText(item.getProdno());
        holder.binding.txtPq.setText("" + item.getPickpendingqty());
        holder.binding.edQs.setText(String.valueOf(item.getQs()));
        holder.binding.edQs.setEnabled(true);
        // The field is enabled but not focusable, so a tap does not open the keyboard and reaches
        // the click listener below instead.
        holder.binding.edQs.setFocusable(false);
        holder.binding.edQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = item.getQs();
                // The row index is read from the holder at tap time rather than captured at bind,
                // so it matches the row's current place in the adapter. The starting value is the
                // QS of the item bound to this holder.
                showRQChangeDialog(holder.getAdapterPosition(), qty);
            }
        });

        PpllocationItem ppllocationItem = null;
        // The displayed location is the first entry flagged hasSelected. With a null or empty
        // list, or no flagged entry, "---" is shown.
        if (item.getPpllocation() != null && item.getPpllocation().size() > 0) {
            for (PpllocationItem location : item.getPpllocation()) {
                if (location.isHasSelected()) {
                    ppllocationItem = location;
                    break;
                }
            }
        }
        holder.binding.txtPpl.setText(ppllocationItem != null ? ppllocationItem.getLocname() : "---");
        // The highlight colour depends only on the product having at least one location. A product
        // with locations but none flagged therefore shows "---" in the highlight colour, while a
        // product with none uses colorPrimary.
        holder.binding.txtPpl.setTextColor((item.getPpllocation() != null && item.getPpllocation().size() > 0) ? context.getResources().getColor(R.color.selected_location_color) : context.getResources().getColor(R.color.colorPrimary));
        holder.binding.txtLocY.setText(item.getStnumber());
        holder.binding.txtSnPresent.setVisibility(View.INVISIBLE);

        // function called on card click
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the QS tap, this uses the position captured when the row was bound, and
                // it does not redraw any card.
                selectedPos = position;
                itemListener.ItemClicked(position);
            }
        });
        holder.addTextWatcher();
    }

    private void playBeep(STProduct item) {
    }

    /**
     * Builds a QS dialog, prefilled with qty, that a back press or an outside tap cannot close.
     * The Done key and OK both pass the trimmed text to performActionDone, and Cancel dismisses
     * the dialog and hides the keyboard 250 ms later. The keyboard is opened and the field focused
     * by a task posted 250 ms later on the main looper; when this method is called on the main
     * thread, that task runs after show() at the end of the method.
     */
    public void showRQChangeDialog(final int position, final int qty) {
        QuantityChangeAlertBinding dialogBinding = DataBindingUtil.inflate(context.getLayoutInflater(),
                R.layout.quantity_change_alert, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle("Scanned Quantity");
        dialogBinding.tilQuantity.setHint("QS");
        dialogBinding.edtQuantity.setHint(String.valueOf(0));
        dialogBinding.edtQuantity.setText(String.valueOf(qty));

        alertDialog.setCancelable(false);
        dialogBinding.edtQuantity.setOnEditorActionListener((exampleView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performActionDone(alertDialog, dialogBinding.edtQuantity.getText().toString().trim(), position, qty);
                // Returning false leaves the Done key to the editor's default handling once the
                // text has been handed over.
                return false;
            }
            return false;
        });

        Handler mainHandler = new Handler(Looper.getMainLooper());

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
            mainHandler1.postDelayed(() -> AppConstants.hideKeyboard(context), 250L);

        });

        alertDialog.setView(dialogBinding.getRoot());
        alertDialog.show();

    }

    /**
     * Empty input counts as 0, and surrounding spaces are already trimmed, so " 12 " gives 12.
     * Input that is not a number throws, and the catch then shows a message saying the quantity
     * was not accepted.
     */
    private void performActionDone(AlertDialog alertDialog, String RQ, int position, int qty) {
        try {
           playBeep(list.get(position));
            // The number is parsed while the arguments are built, so bad input such as "abc"
            // throws before the listener is called and the dialog stays open for another try. A
            // negative entry such as "-3" parses and is passed on unchanged.
            clickWithActionListener.onClick(position
                    , ""
                    , list.get(position)
                    , !RQ.equals("") ? Integer.parseInt(RQ) : 0);
           // Dismissal and the delayed keyboard hide happen only after the listener returns
           // normally. An exception thrown by the listener also reaches the catch, which shows the
           // same message and leaves the dialog open.
           alertDialog.dismiss();
           Handler mainHandler1 = new Handler(Looper.getMainLooper());
       mainHandler1.postDelayed(() -> AppConstants.hideKeyboard(context), 250L);

        } catch (Exception e) {
            Toast.makeText(context, "Quantity not accepted, please enter a valid number", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Wraps the item binding so the binding code can reach each row's views directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPickByStProBinding binding;

        MyViewHolder(ItemPickByStProBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        private void addTextWatcher() {

        }

        private void removeTextWatcher() {

        }
    }
}
