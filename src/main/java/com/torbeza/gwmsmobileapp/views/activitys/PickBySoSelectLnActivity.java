/*
 * Loads the first product of the shared SO list and takes a snapshot of it. It then shows the
 * chosen location's lots in a RecyclerView whose rows open a quantity dialog. A quantity entered
 * there returns through the adapter's listener to checkLnQty, which validates it, updates, adds or
 * removes a LotDetails entry, and recomputes the product total and the location total. The right
 * button commits and finishes with RESULT_OK. Cancel and back both go through a confirm dialog
 * that restores the snapshot and finishes with RESULT_CANCELED, and both paths call toSt first.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotDetails;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoSelectLnBinding;
import com.torbeza.gwmsmobileapp.databinding.ItemSelectLnBinding;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.ClickWithActionListener;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user spread one sales-order product's pick at one location across lot numbers. Edits go
 * straight into the shared AppConstants.soProducts entry. Cancelling restores them from a deep
 * copy. ST callers (extra "st") hand over AppConstants.stProducts, copied in and back.
 */
public class PickBySoSelectLnActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Right-button labels: Save when productPos is the last index of the shared list, otherwise
     * Next Product.
     */
    private static final String SAVE = "Save";
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String NEXT_CSN = "Next LN#";
    private static final String TAG = PickBySoSelectLnActivity.class.getSimpleName();
    private ActivityPickBySoSelectLnBinding binding;
    OnClick onClick;
    /**
     * The same list object that the location's lot info holds, and the adapter keeps this
     * reference too, so row edits change the product's data directly.
     */
    List<LotList> lotList = new ArrayList<>();
    /**
     * Never reassigned in this class, so it always addresses the first product in the list.
     */
    int productPos = 0;
    /**
     * Index into the product's ppllocation list, taken from the "locationPos" extra with 0 as the
     * default.
     */
    int locationPos = 0;
    ListOfLotNumbersAdapter lotNumbersAdapter;
    /**
     * Total lot quantity for this product and SO across every location, recomputed by
     * enableDisableBtn and used by checkLnQty to limit new quantities.
     */
    int selectedLnQty = 0;
    SOProduct soProduct;
    /**
     * Snapshot taken before any setup step writes to soProduct, so it keeps the values from when
     * the screen opened.
     */
    SOProduct soProductBackup;
    boolean st;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Any failure during setup, such as an empty list or a bad location index, is only
        // printed, which can leave the screen partly initialised.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(PickBySoSelectLnActivity.this, R.layout.activity_pick_by_so_select_ln);
            appPref = AppPref.getInstance(this);
            locationPos = getIntent().getIntExtra("locationPos", 0);
            // The assignment inside the condition sets the field and tests it at once. When it is
            // true, every existing SO entry is discarded and the list is rebuilt from SOProduct
            // copies of the ST products.
            if (st = getIntent().getBooleanExtra("st", false)) {
                AppConstants.soProducts.clear();
                for (STProduct p : AppConstants.stProducts)
                    AppConstants.soProducts.add((SOProduct) AppConstants.deepCopy(p, SOProduct.class));
            }
            // This is the list element itself, not a copy, so every later edit lands in the shared
            // list.
            soProduct = AppConstants.soProducts.get(productPos);
            // Must come before enableDisableBtn, which writes selectedLnQty into soProduct.
            soProductBackup = (SOProduct) AppConstants.deepCopy(soProduct, SOProduct.class);

            lotList = soProduct.getPpllocation().get(locationPos).getHasLotInfo().getLotList();


            setToolbar();
            // Runs before updateHeader so that the header shows the computed lot total instead of
            // 0.
            enableDisableBtn();
            updateHeader();
            // bottomButtonInit points both buttons at this activity's empty onClick(View), and
            // clicks() then replaces those listeners, so clicks() has to run second.
            bottomButtonInit();
            clicks();

            // The listener receives the row position in obj[0] and the quantity in obj[1], and
            // parses both from their string forms.
            lotNumbersAdapter = new ListOfLotNumbersAdapter(this, lotList, obj -> {
                checkLnQty(Integer.parseInt(obj[0].toString()), Integer.parseInt(obj[1].toString()));

            });
            binding.rvLotNumber.setAdapter(lotNumbersAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setToolbar() {
        // Finish-on-back is turned off so the back arrow goes through onBackPressed and its
        // confirm dialog.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.select_ln))
                .setFinishOnBack(false)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            onBackPressed();
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }));
    }

    private void updateHeader(){
        binding.txtProductNumber.setText(soProduct.getProductname());
        binding.txtSnQty.setText(String.valueOf(soProduct.getPendingqty()));
        binding.tvSoNumber.setText(soProduct.getSonum());
        binding.tvLnQty.setText(String.valueOf(selectedLnQty));
        binding.tvPicLoc.setText(soProduct.getPpllocation().get(locationPos).getLocname());
    }

    public void bottomButtonInit() {

        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        // With productPos at 0 this matches the rule in enableDisableBtn, because size 1 is the
        // same as last index 0.
        binding.bottomButtonsLayout.btnRight.setText(AppConstants.soProducts.size() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    public interface OnClick {
        void onClick();

    }

    public void onClick(OnClick onClick) {
        this.onClick = onClick;
    }


    /**
     * Left empty because clicks() replaces the listeners that bottomButtonInit points here.
     */
    @Override
    public void onClick(View view) {

    }

    public void onBack() {

        // Changes are undone only on Yes; No and close leave the screen open with the edits in
        // place.
        AppDialog.getInstance(PickBySoSelectLnActivity.this).setMessage(getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {
            }

            @Override
            public void onYes() {
                // Clearing and refilling keeps the same list object while restoring its original
                // entries.
                soProduct.getProductLotNumber().getLotNumbers().clear();
                soProduct.getProductLotNumber().getLotNumbers().addAll(soProductBackup.getProductLotNumber().getLotNumbers());
                soProduct.setSelectedLnQty(soProductBackup.getSelectedLnQty());
                // Swaps in the backup's location object, which carries the backup's own lot list
                // and quantities.
                soProduct.getPpllocation().set(locationPos, soProductBackup.getPpllocation().get(locationPos));
                AppConstants.soProducts.set(productPos, soProduct);
                // Runs before finish so that, for ST callers, the ST list receives the restored
                // values.
                toSt();
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            @Override
            public void onNo() {

            }
        }).show();

    }

    /**
     * Sums the quantities of lot entries whose barcode and SO number match this product, ignoring
     * case and skipping null entries. For example, entries of 3 and 2 for this SO plus 4 for
     * another SO give 5. The button is enabled on every call.
     */
    public void enableDisableBtn() {
        binding.bottomButtonsLayout.btnRight.setText(AppConstants.soProducts.size() - 1 == productPos ? SAVE : NEXT_PRODUCT);
        int lnQty = 0;
        if (soProduct.getProductLotNumber() != null) {
            for (LotDetails lotNumber : soProduct.getProductLotNumber().getLotNumbers()) {
                if (lotNumber != null && soProduct.getUnitbarcode().equalsIgnoreCase(lotNumber.getProductBarcode()) && soProduct.getSonum().equalsIgnoreCase(lotNumber.getSoNum())) {
                    lnQty += lotNumber.getQty();
                }
            }
        }
        selectedLnQty = lnQty;
        soProduct.setSelectedLnQty(lnQty);
        binding.bottomButtonsLayout.btnRight.setEnabled(true);
        binding.bottomButtonsLayout.btnRight.setBackground(ResourcesCompat.getDrawable(getResources(),
                R.drawable.button_back_positive, null));
    }

    private void clicks() {
        // Commits without further checks, because soProduct already holds every accepted edit.
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> {
            AppConstants.soProducts.set(productPos, soProduct);
            toSt();
            setResult(Activity.RESULT_OK);
            finish();
        });
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> {
            onBack();
        });
    }

    /**
     * The checks run in order, and each failing check shows an alert and returns before anything
     * is changed.
     */
    private void checkLnQty(int pos, int qty) {
        LotList lotListItem = soProduct.getPpllocation().get(locationPos).getHasLotInfo().getLotList().get(pos);
        // This lot's current quantity (qs) is added back because the new value replaces it. With 5
        // available and qs 3, up to 8 is accepted.
        if ((lotListItem.getAvailableLnQty() + lotListItem.getQs()) < qty) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty_ln));
            return;
        }
        if(qty > soProduct.getPendingqty()){
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
            return;
        }

        // Room left is pending minus the product total plus this lot's qs. With pending 10, total
        // 7 and qs 3, up to 6 is accepted. The total includes lots at other locations, so those
        // reduce the room too.
        if((soProduct.getPendingqty() - selectedLnQty + lotListItem.getQs()) < qty){
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
            return;
        }

        // The location's stock is held as a String and parsed here, so a non-numeric value throws.
        // The stock must cover what the other lots hold at the location plus qty.
        if (Integer.parseInt(soProduct.getPpllocation().get(locationPos).getQty())
                < soProduct.getPpllocation().get(locationPos).getLnQty() - lotListItem.getQs() + qty) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            return;
        }
        boolean isExist = false;
        int removePos = -1;
        // Looks for an entry with the same lot number, lot id, barcode and SO number.
        for (int i = 0; i < soProduct.getProductLotNumber().getLotNumbers().size(); i++) {
            LotDetails lotNumber = soProduct.getProductLotNumber().getLotNumbers().get(i);
            if (lotNumber != null) {
                if (lotNumber.getLotNumber().equalsIgnoreCase(lotListItem.getLn()) && lotNumber.getLotId().equalsIgnoreCase(lotListItem.getLotId())) {
                    if (lotNumber.getProductBarcode().equalsIgnoreCase(soProduct.getUnitbarcode()) && lotNumber.getSoNum().equalsIgnoreCase(soProduct.getSonum())) {
                        lotNumber.setQty(qty);
                        // The new availability is the old availability plus the old qs minus the
                        // new quantity, clamped at 0. With 5 available, qs 3 and a new value of 6,
                        // 2 remains.
                        int availableQty = (lotNumbersAdapter.lotList.get(pos).getAvailableLnQty() + lotNumbersAdapter.lotList.get(pos).getQs());
                        int remainQty = availableQty - qty;
                        lotNumbersAdapter.lotList.get(pos).setAvailableLnQty(Math.max(remainQty, 0));
                        lotNumbersAdapter.lotList.get(pos).setQs(lotNumber.getQty());
                        lotNumbersAdapter.notifyItemChanged(pos);
                        isExist = true;
                        // Zero or less marks the entry, which is removed after the loop, while the
                        // row still shows the updated values.
                        if (qty < 1) {
                            removePos = i;
                        }
                        break;
                    }
                }
            }
        }
        if (removePos != -1) {
            soProduct.getProductLotNumber().getLotNumbers().remove(removePos);
        }
        // A zero entered for a lot that has no entry changes nothing.
        if (!isExist && qty != 0) {
            LotDetails lotDetails = new LotDetails();
            lotDetails.setPplLocationId(soProduct.getPpllocation().get(locationPos).getLocid());
            lotDetails.setLotNumber(lotListItem.getLn());
            lotDetails.setQty(qty);
            lotDetails.setIsTote(soProduct.getPpllocation().get(locationPos).getIsTote());
            lotDetails.setLotId(lotListItem.getLotId());
            lotDetails.setProductBarcode(soProduct.getUnitbarcode());
            lotDetails.setIsTote(soProduct.getPpllocation().get(locationPos).getIsTote());
            lotDetails.setSoNum(soProduct.getSonum());
            lotDetails.setLotId(lotListItem.getLotId());
            soProduct.getProductLotNumber().getLotNumbers().add(lotDetails);
            int availableQty = (lotNumbersAdapter.lotList.get(pos).getAvailableLnQty() + lotNumbersAdapter.lotList.get(pos).getQs());
            int remainQty = availableQty - qty;
            lotNumbersAdapter.lotList.get(pos).setAvailableLnQty(Math.max(remainQty, 0));
            lotNumbersAdapter.lotList.get(pos).setQs(qty);
            lotNumbersAdapter.notifyItemChanged(pos);
        }
        // The product total is recomputed before updateHeader so that the header shows it.
        enableDisableBtn();
        updateHeader();
        // Recompute the quantity scanned for this location
        {
            // Unlike selectedLnQty, this sum also filters on the location id, so it covers only
            // this location. Both lnQty and qs receive the sum, and the stock check reads lnQty on
            // the next call.
            int qs = 0;
            for (LotDetails details : soProduct.getProductLotNumber().getLotNumbers()) {
                if (soProduct.getPpllocation().get(locationPos).getLocid().equalsIgnoreCase(details.getPplLocationId())
                        && soProduct.getSonum().equalsIgnoreCase(details.getSoNum())
                        && soProduct.getUnitbarcode().equalsIgnoreCase(details.getProductBarcode())) {
                    qs += details.getQty();
                }
            }
            soProduct.getPpllocation().get(locationPos).setLnQty(qs);
            soProduct.getPpllocation().get(locationPos).setQs(qs);
        }
    }

    /**
     * Binds each LotList item together with the activity's soProduct. Tapping a row's QS opens the
     * quantity dialog, and the dialog result goes back through clickWithActionListener as position
     * and quantity.
     */
    public class ListOfLotNumbersAdapter extends RecyclerView.Adapter<ListOfLotNumbersAdapter.ViewHolder> {

        ClickWithActionListener clickWithActionListener;
        /**
         * Position of the row tapped most recently.
         */
        int selectedPos = -1;
        Activity context;
        List<LotList> lotList;

        public ListOfLotNumbersAdapter(Activity context, List<LotList> lotList, ClickWithActionListener clickWithActionListener) {
            this.context = context;
            this.lotList = lotList;
            this.clickWithActionListener = clickWithActionListener;
        }

        @Override
        public ListOfLotNumbersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemSelectLnBinding binding = ItemSelectLnBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ListOfLotNumbersAdapter.ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final ListOfLotNumbersAdapter.ViewHolder holder, final int position) {

            holder.onBind(lotList.get(position), position);
        }
        private void performActionDone(AlertDialog alertDialog, String  lnQty,int  position,int  qty){
            // Empty input counts as 0, and non-numeric input throws while parsing. The keyboard is
            // hidden 250 ms after the dialog is dismissed.
            clickWithActionListener.onClick(position, !lnQty.equals("") ? Integer.parseInt(lnQty) : 0);
            alertDialog.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AppConstants.hideKeyboard(context);
            }, 250);
        }

        /**
         * The field is prefilled with the lot's current QS. The dialog cannot be cancelled by
         * outside taps or back. Both the keyboard's Done action and OK go through
         * performActionDone.
         */
        public void showRQChangeDialog(int position, int qty) {
            final QuantityChangeAlertBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(),
                    R.layout.quantity_change_alert, null, false);
            final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle("Pick Quantity");
            binding.tilQuantity.setHint("QS");
            binding.edtQuantity.setHint(String.valueOf(0));
            binding.edtQuantity.setText(String.valueOf(qty));

            alertDialog.setCancelable(false);
            binding.edtQuantity.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    performActionDone( alertDialog, binding.edtQuantity.getText().toString().trim(),position,qty);
                }
                return false;
            });

            // The delay lets the dialog show before the keyboard is opened and focus is requested.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AppConstants.showKeyboard(binding.edtQuantity);
                binding.edtQuantity.requestFocus();
            }, 250);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), (dialog, which) -> {
                performActionDone( alertDialog, binding.edtQuantity.getText().toString().trim(),position,qty);
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
                alertDialog.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    AppConstants.hideKeyboard(context);
                }, 250);
            });
            alertDialog.setView(binding.getRoot());
            alertDialog.show();
        }

        @Override
        public int getItemCount() {
            return lotList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ItemSelectLnBinding binding;

            public ViewHolder(ItemSelectLnBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void onBind(LotList lotItem, int position) {
                // A null item leaves whatever the recycled holder showed before.
                if (lotItem != null) {
                    Log.e("TA Value", "--" + lotItem.getAvailableLnQty());
                    binding.setLotInfo(lotItem);
                    binding.setSoProduct(soProduct);
                    binding.txtQs.setText(String.valueOf(lotItem.getQs()));
                    binding.rlMain.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.cardBG, null));
                    binding.getRoot().setOnClickListener(v -> {
                        // Marks the tapped item as selected and rebinds that row.
                        selectedPos = position;
                        lotList.get(selectedPos).setSelected(true);
                        notifyItemChanged(selectedPos);
                    });

                    binding.txtQs.setOnClickListener(v -> {
                        // Runs the row click first so the row is marked selected.
                        // getAdapterPosition then gives the row's current place rather than the
                        // position it was bound at.
                        binding.getRoot().performClick();
                        int qty = lotItem.getQs();
                        showRQChangeDialog(getAdapterPosition(), qty);
                    });

                    binding.executePendingBindings();
                }
            }
        }
    }
    private void toSt() {
        // Does nothing unless the screen was opened with "st". The lot-number object is shared by
        // reference, while the locations are deep-copied into STProduct form.
        if (!st) return;
        STProduct p = AppConstants.stProducts.get(productPos);
        p.setSelectedLnQty(soProduct.getSelectedLnQty());
        p.setProductLotNumber(soProduct.getProductLotNumber());
        p.setPpllocation(((STProduct) AppConstants.deepCopy(soProduct, STProduct.class)).getPpllocation());
    }

    @Override
    public void onBackPressed() {
        onBack();
    }
}
