/*
 * Collects lot numbers and quantities for one product into a shared LotNumberAdapter that the
 * caller passes in, along with the product's maximum quantity. The remaining quantity is the
 * maximum minus what the adapter already holds for the product, counted per purchase order when
 * poNum is set, and it caps each entry. In auto mode the lot number field shows highestLotNumber
 * plus one and is locked. Each save adds an ItemLotNumber to the adapter and reports the counter
 * through OnAddLotNumber. reset then recomputes the remainder, closes the sheet once it reaches
 * zero, and clears the form for the next entry.
 */
package com.torbeza.gwmsmobileapp.views.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbeza.gwmsmobileapp.adapters.LotNumberAdapter;
import com.torbeza.gwmsmobileapp.databinding.AddLnBottomSheetDialogBinding;
import com.torbeza.gwmsmobileapp.interfaces.OnAddLotNumber;
import com.torbeza.gwmsmobileapp.modals.ItemLotNumber;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AddLNBottomSheetDialog extends BottomSheetDialogFragment {
    AddLnBottomSheetDialogBinding binding;
    LotNumberAdapter adapterLotNumber;
    int maxQty;
    /**
     * poNum stays null unless the purchase-order constructor sets it; every later choice between
     * per-order and per-product counting tests it.
     */
    String productNumber,poNum=null;
    boolean isAutoLotNumber;
    /**
     * Counter for automatic lot numbers, incremented before each display so the shown and saved
     * values match: passed 41, the field shows 42, save stores and reports 42, and reset then
     * shows 43.
     */
    long highestLotNumber;
    /**
     * Recomputed from the adapter after every save rather than decremented here.
     */
    int remainingQty;
    OnAddLotNumber onAddLotNumber;

    /** For the framework only, which rebuilds a shown sheet after recreation; onCreate closes it. */
    public AddLNBottomSheetDialog() {
    }

    public AddLNBottomSheetDialog(LotNumberAdapter adapterLotNumber, String productNumber, int maxQty, boolean isAutoLotNumber, long highestLotNumber, OnAddLotNumber onAddLotNumber) {
        this.adapterLotNumber = adapterLotNumber;
        this.productNumber = productNumber;
        this.maxQty = maxQty;
        this.isAutoLotNumber = isAutoLotNumber;
        this.highestLotNumber = highestLotNumber;
        this.onAddLotNumber=onAddLotNumber;
        // Example: maxQty 10 with 4 already added for this product gives remainingQty 6.
        this.remainingQty = maxQty - adapterLotNumber.getTotalQtyAdded(productNumber);
    }
    public AddLNBottomSheetDialog(LotNumberAdapter adapterLotNumber, String productNumber, String poNum, int maxQty, boolean isAutoLotNumber, long highestLotNumber, OnAddLotNumber onAddLotNumber) {
        this.adapterLotNumber = adapterLotNumber;
        this.productNumber = productNumber;
        this.poNum = poNum;
        this.maxQty = maxQty;
        this.isAutoLotNumber = isAutoLotNumber;
        this.highestLotNumber = highestLotNumber;
        this.onAddLotNumber=onAddLotNumber;
        // Same as the other constructor, but the quantity already added is asked of the adapter
        // for this purchase order and product together.
        this.remainingQty = maxQty - adapterLotNumber.getTotalQtyAddedForProduct(poNum, productNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the framework rebuilt after recreation has none of the constructor's arguments: close it.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddLnBottomSheetDialogBinding.inflate(inflater, container, false);

        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.tvRemainingQty.setText("Remaining Qty: " + remainingQty);
        binding.tvProductNo.setText("Product#: " + productNumber);

        // The counter is pre-incremented before display and the field is locked, so the user only
        // types a quantity.
        if (isAutoLotNumber) {
            binding.edLN.setText("" + (++highestLotNumber));
            binding.edLN.setEnabled(false);
            binding.edQty.requestFocus();
        }

        binding.btnSave.setOnClickListener(v -> {

            String lotNumber;
            // Manual mode requires a typed lot number; auto mode saves highestLotNumber, which
            // already equals the displayed value.
            if (!isAutoLotNumber) {
                if (TextUtils.isEmpty(binding.edLN.getText())) {
                    binding.tvLN.setError("Please enter lot number!");
                    return;
                }
                lotNumber = binding.edLN.getText().toString();
            } else
                lotNumber = String.valueOf(highestLotNumber);

            if (TextUtils.isEmpty(binding.edQty.getText())) {
                binding.tvQty.setError("Please enter quantity!");
                return;
            }

            int qty = Integer.parseInt(binding.edQty.getText().toString());

            if (qty <= 0) {
                binding.tvQty.setError("Quantity must be greater than 0!");
                return;
            }

            // Checked against remainingQty as of the last reset: with 6 remaining, 7 is rejected
            // and 6 is accepted.
            if (qty > remainingQty) {
                binding.tvQty.setError("You can add maximum " + remainingQty + " quantity!");
                return;
            }

            // With a purchase order the item carries poNum, matching the way the remainder is
            // counted for that order.
            if(poNum!=null){
                adapterLotNumber.addLotNumber(new ItemLotNumber(productNumber, poNum, lotNumber, qty));
            }else{
                adapterLotNumber.addLotNumber(new ItemLotNumber(productNumber,lotNumber, qty));
            }

            // Reports the number just used in auto mode (the unchanged counter in manual mode),
            // before reset advances it.
            onAddLotNumber.onLotNumberAdded(highestLotNumber);
            reset();
        });

        return binding.getRoot();
    }

    /**
     * Runs after each save; the adapter now includes the saved item, so the recomputed remainder
     * reflects it.
     */
    private void reset() {
        if(poNum != null){
            remainingQty = maxQty - adapterLotNumber.getTotalQtyAddedForProduct(poNum, productNumber);
        }else{
            remainingQty = maxQty - adapterLotNumber.getTotalQtyAdded(productNumber);
        }

        // Zero or less means the maximum is fully assigned.
        if (remainingQty <= 0)
            dismiss();

        // Auto mode advances the counter again so the next entry gets the following number.
        if (isAutoLotNumber) {
            binding.edLN.setText("" + (++highestLotNumber));
            binding.edLN.setEnabled(false);
            binding.edQty.requestFocus();
        } else {
            binding.tvLN.setError(null);
            binding.edLN.requestFocus();
        }

        binding.tvQty.setError(null);
        // Only the quantity is cleared; in manual mode the previous lot number stays in the field.
        binding.edQty.setText("");
        binding.tvRemainingQty.setText("Remaining Qty: " + remainingQty);
    }
}
