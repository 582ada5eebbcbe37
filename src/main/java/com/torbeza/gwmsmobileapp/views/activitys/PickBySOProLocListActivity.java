/*
 * Shows the pick locations of one sales-order product and counts location scans against it,
 * stepping through the product list the caller passed in. The intent supplies the full response,
 * the product list, a start index and an optional scanned barcode quantity. The product objects
 * are edited in place, and the whole response is returned through setResult when the user leaves.
 * A scan, typed by the reader field or returned by the camera scanner, is matched to a location
 * barcode and checked against stock and the pending quantity. It is then counted on the location
 * and the product, and for lot-tracked products the lot selection screen is opened. That screen's
 * result is read back through the shared AppConstants.soProducts list, the available lot
 * quantities of every product are recomputed, and the change is posted on EventBus as an "update
 * scanned qty" event.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PickBySOProLocAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.GetSOProductsResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotDetails;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotQtyModel;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityBySoProWiseLocListBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.LocationItemListener;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.Logger;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class PickBySOProLocListActivity extends BaseActivity implements View.OnClickListener, LocationItemListener {
    private static final String TAG = PickBySOProLocListActivity.class.getSimpleName();
    ActivityBySoProWiseLocListBinding binding;
    BottomButtonsLayoutBinding bottomBinding;
    PickBySOProLocAdapter adapter;
    List<SOProduct> productArray;
    GetSOProductsResponse response;
    /**
     * Index into productArray of the product on screen; the header, the adapter reload and the
     * scan checks all read productArray at this index.
     */
    int position = -1;
    /**
     * Start index from the intent, kept apart from position, which moves as the user steps through
     * products.
     */
    int firstPositionOfScannedProduct = -1;
    /**
     * Quantity from a product barcode scan that has not been applied yet; while it is set and
     * chkLocBarcode is true, the next scan is handled as a location barcode rather than counted as
     * a pick.
     */
    BarcodeQtyData barcodeQtyData = null;
    /**
     * When true, the header shows the name of the last scanned location instead of the adapter's
     * selected row, and scans are routed through barcodeQtyData.
     */
    boolean chkLocBarcode = false;
    /**
     * Copy of the lot list of the location last scanned, rebuilt after each accepted scan and
     * after each lot screen result.
     */
    List<LotList> lotList;
    String barcode = "--";
    String location = "--";
    /**
     * Product whose scans are counted; onCreate sets it and updateObject re-points it, and the
     * header's SQ value is read from it.
     */
    SOProduct selectedProduct = null;
    /**
     * Location row of the last accepted scan; the lot screen callback looks the row up again by
     * its barcode and does nothing while this is null.
     */
    PpllocationItem selectedLocation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_by_so_pro_wise_loc_list);
        setToolbar();
        response = getIntent().getParcelableExtra("fullObj");
        productArray = getIntent().getParcelableArrayListExtra("productList");
        // Both indexes start at the intent's "position", 0 when absent; the next line's get throws
        // IndexOutOfBoundsException if that index lies outside the list.
        firstPositionOfScannedProduct = position = getIntent().getIntExtra("position", 0);
        barcodeQtyData = getIntent().hasExtra("barcodeQtyData") ? getIntent().getParcelableExtra("barcodeQtyData") : null;
        barcode = getIntent().getStringExtra("barcode");
        chkLocBarcode = getIntent().getBooleanExtra("chkLocBarcode", false);
        selectedProduct = productArray.get(position);


        // The header location name comes from the intent's "locationPosition" only when the
        // product has locations; otherwise it keeps the "--" default.
        if (selectedProduct.getPpllocation() != null && selectedProduct.getPpllocation().size() > 0) {
            int selectedLocPos = getIntent().getIntExtra("locationPosition", 0);
            location = selectedProduct.getPpllocation().get(selectedLocPos).getLocname();

        }

        // Must run before initUI, because updateHeader writes the right button's text through
        // bottomBinding.
        bottomButtonInit(true, true);

        initUI();

        // Focus is requested after a 100 ms delay so the scan field is ready to take reader input
        // once the layout has settled; onResume repeats this.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, "Scan Location").setHasBackArrow(true).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                // "backArrow" leaves exactly as the Back button does, returning the edited
                // response.
                if (clickOptionText.equals("backArrow")) {
                    goBack();
                }
                if (clickOptionText.equals("barcode")) {
                    if (PickBySOProLocListActivity.this.checkSelfPermission(Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 100 matches onRequestPermissionsResult; the scanner opens
                        // only when permission is already granted, with request code 2001 read
                        // back in onActivityResult.
                        PickBySOProLocListActivity.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else
                        AppConstants.startScannerActivity(PickBySOProLocListActivity.this, 2001, getString(R.string.please_scan_location));
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }).setHasSearch(false));



    }

    public void initUI() {
        // The adapter gets the current product's locations, its pending quantity and the
        // chkLocBarcode flag.
        adapter = new PickBySOProLocAdapter(this, getLocationList(), this, productArray.get(position).getPendingqty(), chkLocBarcode);
        binding.rvToteProLoc.setItemAnimator(new DefaultItemAnimator());
        binding.rvToteProLoc.setAdapter(adapter);
        binding.rvToteProLoc.setHasFixedSize(true);
        // The intent's location row is highlighted before updateHeader reads the adapter's
        // selected name.
        adapter.updateSelectedLoc(getIntent().getIntExtra("locationPosition", 0));
        updateHeader();

        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();
    }

    /**
     * Returns the current product's locations, or a fresh empty list when they are null so that
     * callers can loop without a null check; the empty list is not stored back on the product.
     */
    public List<PpllocationItem> getLocationList() {
        if (productArray.get(position).getPpllocation() == null) {
            return new ArrayList<>();
        }
        return productArray.get(position).getPpllocation();
    }

    /**
     * The left button returns the result; the right button moves on to the next product or closes
     * once every product is fully scanned.
     */
    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.back));
        bottomBinding.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        bottomBinding.btnLeft.setOnClickListener(view -> {
            goBack();
        });

        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBinding.btnRight.setText(getString(R.string.next_product));
        bottomBinding.btnRight.setOnClickListener(view -> {
            // Writes the adapter's rows back into the current product before the checks, so edits
            // made on this screen are kept.
            productArray.get(position).setPpllocation(adapter.getLocationList());

            // allScan stays true only when every product's pending quantity equals its scanned
            // quantity, e.g. pending 3 with qs 3 for all; then the screen closes and returns the
            // result.
            boolean allScan = true;
            for (int i = 0; i < productArray.size(); i++) {
                if (!(productArray.get(i).getPendingqty() == productArray.get(i).getQs())) {
                    allScan = false;
                    break;
                }
            }

            if (allScan) {
                goBack();
                return;
            }

            if (bottomBinding.btnRight.getText().equals(getString(R.string.save))) {
                goBack();
            } else {

                // Wraps around: with 4 products at index 3, the next index is 0.
                updatePosition(position == productArray.size() - 1 ? 0 : position + 1);
            }
        });
    }

    /**
     * Clears any pending barcode quantity, switches the product, reloads the adapter, selects the
     * first location flagged hasSelected (row 0 if none), refreshes the header and may beep.
     */
    public void updatePosition(int position) {
        barcodeQtyData = null;
        this.position = position;
        // getLocationList reads the new position here, and updateObject also re-points
        // selectedProduct and recomputes its required quantity.
        updateObject(getLocationList());
        int selectedPos = 0;
        if (productArray.get(this.position).getPpllocation() != null &&
                productArray.get(this.position).getPpllocation().size() > 0) {
            for (int i = 0; i < productArray.get(this.position).getPpllocation().size(); i++) {
                if (productArray.get(this.position).getPpllocation().get(i).isHasSelected()) {
                    selectedPos = i;
                    break;
                }
            }
        }

        adapter.updateSelectedLoc(selectedPos);
        updateHeader();
        playBeep(productArray.get(this.position));
    }

    private void playBeep(SOProduct item) {
        // Beeps only for lot-tracked products (hasLotNumber "yes", any case) still short of
        // pending: qs 2 of pending 5 beeps, 5 of 5 stays silent.
        if (item.getHasLotNumber().equalsIgnoreCase("yes") && item.getQs() < item.getPendingqty()) {
            MediaPlayer mp = MediaPlayer.create(mActivity, R.raw.beep);
            // The player resets and releases itself when playback completes.
            mp.setOnCompletionListener(mp1 -> {
                mp1.reset();
                mp1.release();
            });
            mp.start();
        }
    }

    /**
     * Saves the adapter's rows into the current product, puts the whole list into the response and
     * returns it under "fullObj" with RESULT_OK.
     */
    private void goBack() {
        productArray.get(position).setPpllocation(adapter.getLocationList());
        response.setSodata(productArray);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("fullObj", response);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Product number, unit barcode and pending quantity come from the current product, while SQ
     * comes from selectedProduct; the location is the last scanned name or the adapter's selected
     * row, depending on chkLocBarcode.
     */
    public void updateHeader() {
        binding.txtPnVal.setText(productArray.get(position).getProdno());
        binding.txtBarcodeVal.setText(productArray.get(position).getUnitbarcode());
        binding.txtPaqVal.setText(String.valueOf(productArray.get(position).getPendingqty()));
        Log.e("QsMain", "-" + selectedProduct.getQs());
        binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
        binding.txtLocationVal.setText(chkLocBarcode ? location : adapter.getSelectcedName());
        binding.txtSoVal.setText(productArray.get(position).getSonum());
        bottomBinding.btnRight.setText(getString(R.string.next_product));

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);

    }

    @Override
    public void onClick(View v) {
    }

    //Pick by SO Selection barcode ActivityResultLauncher
    ActivityResultLauncher<Intent> selectLnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (selectedLocation == null) return;

        // This work runs on the main thread, together with the view changes.
        runOnUiThread(() -> {

            // AppConstants.soProducts was filled in goToSelectLnScreen; element 0 is read as the
            // product sent to the lot screen, and pos indexes its locations the same way it
            // indexes the adapter's rows.
            int pos = adapter.getLocationPosition(selectedLocation.getLocbarcode());

            // This is row which scanned by user
            PpllocationItem tempSelectedLocation = adapter.getLocationList().get(pos);
            // The lot screen's selected lot quantity becomes the product's new scanned total
            // below.
            int currentScanned = AppConstants.soProducts.get(0).getSelectedLnQty();

            // roll back the scan when lot selection was cancelled
            if (result.getResultCode() == Activity.RESULT_CANCELED) {
                // On cancel, the single count added by scannedProductValidation is undone without
                // going below zero: qs 3 becomes 2 and qs 0 stays 0. Otherwise the location takes
                // the chosen lot quantity.
                tempSelectedLocation.setQs(Math.max((AppConstants.soProducts.get(0).getPpllocation().get(pos).getQs() - 1), 0));
            } else
                tempSelectedLocation.setQs(AppConstants.soProducts.get(0).getPpllocation().get(pos).getLnQty());

            // update lot based on user selection
            tempSelectedLocation.setHasLotInfo(AppConstants.soProducts.get(0).getPpllocation().get(pos).getHasLotInfo());
            // Lot info and lot quantity chosen on the lot screen are copied back onto the
            // adapter's row.
            tempSelectedLocation.setLnQty(AppConstants.soProducts.get(0).getPpllocation().get(pos).getLnQty());


            selectedProduct.getPpllocation().set(pos, tempSelectedLocation);

            // mark only the scanned location as selected
            if (selectedProduct.getPpllocation() != null) {
                // Only the row at pos stays flagged as selected.
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    selectedProduct.getPpllocation().get(i).setHasSelected(i == pos);
                }
            }

            // Scanned and selected lot quantities both take the lot screen's value, and the picked
            // lot numbers are copied so the lot totals below include this pick.
            selectedProduct.setQs(currentScanned);
            selectedProduct.setSelectedLnQty(currentScanned);
            selectedProduct.setProductLotNumber(AppConstants.soProducts.get(0).getProductLotNumber());
            productArray.set(position, selectedProduct);

            // The callback already runs on the main thread, so runOnUiThread executes this block
            // at once rather than queuing it.
            runOnUiThread(() -> {
                // update adapter data
                adapter.updateBarcodeAndData(pos, tempSelectedLocation);

                // update SQ value
                binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
            });
            selectedLocation = tempSelectedLocation;


            // collect picked lot quantities; products without picked lots get their lot selection reset
            ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
            // Products with picked lots add one LotQtyModel per lot; every other product has each
            // lot deselected and zeroed, with its available quantity restored from the backup.
            for (SOProduct product : productArray) {
                if (product.getProductLotNumber() != null &&
                        product.getProductLotNumber().getLotNumbers().size() > 0) {

                    for (LotDetails lotDetails : product.getProductLotNumber().getLotNumbers()) {
                        LotQtyModel lotQtyModel = new LotQtyModel();
                        lotQtyModel.setQty(lotDetails.getQty());
                        lotQtyModel.setLnId(lotDetails.getLotId());
                        lotQtyModel.setLnNumber(lotDetails.getLotNumber());
                        lotQtyModel.setLocationId(lotDetails.getPplLocationId());
                        lotQtyModels.add(lotQtyModel);
                    }
                } else {
                    for (PpllocationItem location : product.getPpllocation()) {
                        for (LotList lotInfo : location.getHasLotInfo().getLotList()) {
                            lotInfo.setSelected(false);
                            lotInfo.setQs(0);
                            lotInfo.setAvailableLnQty(lotInfo.getAvailableLnQtyBackup());
                        }
                    }
                }
            }


            // recompute available lot quantities from the picked quantities
            for (LotQtyModel lotDetails : lotQtyModels) {
                // For each picked lot, every location whose id and lot number match has its
                // available quantity rebuilt from the backup.
                for (SOProduct product : productArray) {

                    for (PpllocationItem location : product.getPpllocation()) {
                        for (LotList lotInfo : location.getHasLotInfo().getLotList()) {

                            if (location.getLocid().equalsIgnoreCase(lotDetails.getLocationId()) && lotInfo.getLn().equalsIgnoreCase(lotDetails.getLnNumber())) {

                                // Sums all picks of this lot at this location, so repeated models
                                // yield the same value: backup 10 with picks of 3 and 4 leaves 3
                                // available.
                                int itemQty = 0;
                                for (LotQtyModel model : lotQtyModels) {
                                    if (model.getLocationId().equalsIgnoreCase(location.getLocid()) && lotInfo.getLn().equalsIgnoreCase(model.getLnNumber()))
                                        itemQty += model.getQty();
                                }

                                int availableLnQty = lotInfo.getAvailableLnQtyBackup();
                                // Floored at 0, so picks larger than the backup show 0 rather than
                                // a negative amount.
                                lotInfo.setAvailableLnQty(Math.max(availableLnQty - itemQty, 0));
                            }
                        }
                    }
                }
            }

            // notify listeners of the scanned quantity change
            runOnUiThread(() -> {
                // The event carries a tag string, the current index and the whole product list, in
                // that order.
                List<Object> obj = new ArrayList<Object>();
                obj.add("update scanned qty");
                obj.add(position);
                obj.add(productArray);
                EventBus.getDefault().post(new EventModel(obj));
            });

            // lotList is replaced here once the lot selection result is applied.
            lotList = new ArrayList<>();
            // Snapshot of the lots of the location just updated.
            lotList.addAll(selectedLocation.getHasLotInfo().getLotList());
        });
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean updateSuccess = false;
        // Camera scanner results (request 2001) go through the same check as reader scans, and the
        // lot screen opens only after the scan is accepted.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("data");
            updateSuccess = scannedProductValidation(code);
            if (updateSuccess)
                goToSelectLnScreen();
        }
    }

    /**
     * The AppConstants helper returns the products that need a lot choice; when it returns none,
     * nothing opens and the counted scan stands.
     */
    private void goToSelectLnScreen() {
        // which product has lot
        ArrayList<SOProduct> rs = AppConstants.getProductHasLnForSingleProduct(selectedProduct);


        if (rs.size() > 0) {
            // if product already scanned now current scanned product is again scanned.
            // we need to check which location was scanned and get the index of that location in productarray
            int selectedIndex = -1;

            // Passes the index of the location flagged selected as "locationPos"; when none is
            // flagged, the extra is left out.
            if (selectedProduct.getPpllocation().size() > 0) {
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    if (selectedProduct.getPpllocation().get(i).isHasSelected()) {
                        selectedIndex = i;
                        break;
                    }
                }
            }

            Intent intent = new Intent(mActivity, PickBySoSelectLnActivity.class);
            // Cleared before filling, so the list that the launcher callback reads holds only this
            // call's products.
            AppConstants.soProducts.clear();
            AppConstants.soProducts.addAll(rs);

            if (selectedIndex != -1)
                intent.putExtra("locationPos", selectedIndex);
            selectLnLauncher.launch(intent);

        }
    }

    /**
     * Handles a location scan while a barcode quantity is pending; the first location whose
     * barcode matches, ignoring case, is selected and receives the quantity, otherwise an error
     * dialog is shown.
     */
    public void updateLocationSelection(String barcode) throws JSONException {
        // Message 6 goes to the scan screen's static handler whenever that handler exists.
        if (PickBySOProScanActivity.handler != null)
            PickBySOProScanActivity.handler.sendEmptyMessage(6);
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        if (tmpArray.size() > 0) {
            int pos = -1;
            for (int i = 0; i < tmpArray.size(); i++) {
                if (barcode.equalsIgnoreCase(tmpArray.get(i).getLocbarcode())) {
                    pos = i;
                    break;
                }
            }

            if (pos != -1) {
                adapter.updateSelectedLoc(pos);
                // Stored so that the header shows this location while chkLocBarcode is set.
                location = adapter.getSelectcedName();
                // The pending barcode quantity is applied to the newly selected location and then
                // cleared, so it is applied at most once. It is kept when updateCall switched to
                // another product.
                int previousPosition = position;
                updateCall("", barcodeQtyData);
                if (position == previousPosition)
                    barcodeQtyData = null;
                updateHeader();
            } else
                AppDialog.getInstance(this).setMessage("You may have scanned wrong location barcode, please scan right location.").showCloseButton().show();
        } else
            AppDialog.getInstance(this).setMessage(getString(R.string.no_product_ppl)).showCloseButton().show();
    }

    // Barcode scanner listener
    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String s) {
            // Ignores other reader views and empty text.
            if (view == binding.cvScan && !TextUtils.isEmpty(s)) {
                Logger.e("barcodeTextWatcher", s);
                boolean updateSuccess = false;
                if (!(s.equals(""))) {
                    // The field is cleared so the next scan starts empty; the scanned text is
                    // already held in s.
                    binding.cvScan.setText("");
                    // Without a pending quantity, or when chkLocBarcode is false, a scan counts
                    // one pick; with a pending quantity under chkLocBarcode, it selects a
                    // location.
                    if (chkLocBarcode) {
                        if (barcodeQtyData == null) {
                            updateSuccess = scannedProductValidation(s);
                        } else {
                            try {
                                updateLocationSelection(s);
                            } catch (JSONException e) {
                                // A JSONException is only printed; the scan is otherwise dropped.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        updateSuccess = scannedProductValidation(s);
                    }

                    // The lot screen opens only after a counted pick.
                    if (updateSuccess)
                        goToSelectLnScreen();
                }
            }
        }
    };

    /**
     * Matches the code to a location barcode, then checks that the location's stock and the
     * product's pending quantity both allow one more pick. Stock "5" with qs 4 gives 5 and is
     * accepted, while qs 5 gives 6 and is rejected; pending 3 with product qs 3 is rejected.
     */
    private boolean scannedProductValidation(String code) {
        int matchedPos = -1;
        matchedPos = adapter.getLocationPosition(code);
        if (matchedPos == -1) {
            AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_ppl));
        } else {

            // This is row which scanned by user
            PpllocationItem tempSelectedLocation = adapter.getLocationList().get(matchedPos);
            int currentScanned = tempSelectedLocation.getQs() + 1;

            // The location quantity is a string; Integer.parseInt throws NumberFormatException if
            // it is not numeric.
            if (Integer.parseInt(tempSelectedLocation.getQty()) < currentScanned) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
                return false;
            }

            // The product-level check runs on the total across all its locations.
            int totalScan = selectedProduct.getQs();
            int requireQty = selectedProduct.getPendingqty();

            totalScan = totalScan + 1;

            if (totalScan > requireQty) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                return false;
            }

            // match found
            // now increase qs
            tempSelectedLocation.setQs(currentScanned);
            tempSelectedLocation.setHasSelected(true);
            binding.txtLocationVal.setText(tempSelectedLocation.getLocname());
            adapter.updateSelectedLoc(matchedPos);

            // Only the matched row stays flagged as selected; the adapter is told about the change
            // just below.
            selectedProduct.getPpllocation().set(matchedPos, tempSelectedLocation);
            if (selectedProduct.getPpllocation() != null) {
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    selectedProduct.getPpllocation().get(i).setHasSelected(i == matchedPos);
                }
            }

            // The product's scanned total goes up by exactly one per accepted scan.
            selectedProduct.setQs(totalScan);

            productArray.set(position, selectedProduct);

            // update adapter data
            adapter.updateBarcodeAndData(matchedPos, tempSelectedLocation);

            // update SQ value
            binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
            // Kept for the lot screen callback, which finds the row again through this location's
            // barcode.
            selectedLocation = tempSelectedLocation;

            // notify listeners of the scanned quantity change
            List<Object> obj = new ArrayList<Object>();
            obj.add("update scanned qty");
            obj.add(position);
            obj.add(productArray);
            EventBus.getDefault().post(new EventModel(obj));

            lotList = new ArrayList<>();
            lotList.addAll(selectedLocation.getHasLotInfo().getLotList());

            return true;

        }
        // Also false when no location matched, after the alert has been shown.
        return false;
    }

    /**
     * Looks for the first product whose number equals the barcode's product number. A different
     * product stores the quantity as pending and switches to that product with no location
     * selected, waiting for a location scan. The current product gets the quantity applied to its
     * selected location.
     */
    public void updateCall(String code, BarcodeQtyData response) {
        int pos = -1;
        for (int i = 0; i < productArray.size(); i++) {
            if (productArray.get(i).getProdno().equals(response.getProductNumber())) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.product_not_matched));
        } else {
            // Here response is the parameter, not the activity's GetSOProductsResponse field.
            if (!productArray.get(position).getProdno().equals(response.getProductNumber())) {
                barcodeQtyData = response;
                position = pos;

                updateObject(getLocationList());
                adapter.updateSelectedLoc(-1);

            } else {
                // Uses the field rather than the parameter; when called from
                // updateLocationSelection both refer to the same object.
                manipulationQty(barcodeQtyData);
                if (!chkLocBarcode) {
                    // Under chkLocBarcode the quantity is kept here, and updateLocationSelection
                    // clears it afterwards.
                    barcodeQtyData = null;
                }
            }
            updateHeader();
        }
    }

    /**
     * Requires a selected location row. If the required quantities across all locations plus the
     * scanned quantity would exceed pending, a dialog is shown and closing it reloads the list
     * unchanged. Otherwise the selected row's required quantity grows. Example: a sum of 4 plus a
     * scan of 3 against pending 6 gives 7 and shows the dialog, while against pending 8 the row
     * gains 3.
     */
    public void manipulationQty(BarcodeQtyData barcodeQtyData) {
        List<PpllocationItem> tmpArray;
        tmpArray = adapter.getLocationList();
        int pos = adapter.getSelectcedLoc();
        if (getCountTotatSQ() + Integer.parseInt(barcodeQtyData.getQuantity()) > productArray.get(position).getPendingqty()) {
            AppDialog.getInstance(this).setMessage(getString(R.string.more_qty_than_put_away)).showCloseButton(true).setAppDialogListener(new AppDialogListener() {
                @Override
                public void onClose() {
                    updateObject(tmpArray);
                }

                @Override
                public void onYes() {

                }

                @Override
                public void onNo() {

                }
            }).show();
        } else {
            int changePos = pos;
            int rq = tmpArray.get(pos).getRequiredQty();
            tmpArray.get(pos).setRequiredQty(rq + Integer.parseInt(barcodeQtyData.getQuantity()));
            // The adapter helper receives the edited list and the changed index, and its result
            // becomes the product's new list.
            updateObject(PickBySOProLocAdapter.getChangePosition(tmpArray, changePos));
            if (!chkLocBarcode) {
                // Without chkLocBarcode, selection returns to the first row.
                adapter.updateSelectedLoc(0);
                updateHeader();

            }
        }
    }

    /**
     * selectedProduct must be re-pointed before updateHeader reads its scanned quantity; the
     * product's required quantity becomes the sum over the given list.
     */
    private void updateObject(List<PpllocationItem> tmpArray) {
        selectedProduct = productArray.get(position);
        productArray.get(position).setRequiredQty((countTotatSQ(tmpArray)));
        updateHeader();
        adapter.updatePOListAdapter(tmpArray, productArray.get(position).getPendingqty());
    }

    /**
     * Sums required quantities over the adapter's current rows, 0 for an empty list; countTotatSQ
     * below does the same for a list passed in.
     */
    private int getCountTotatSQ() {
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int rqty = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            rqty = rqty + tmpArray.get(i).getRequiredQty();
        }
        return rqty;
    }


    private int countTotatSQ(List<PpllocationItem> tmpArray) {
        int rqty = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            rqty = rqty + tmpArray.get(i).getRequiredQty();
        }
        return rqty;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 is the one the toolbar scanner button uses.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    /**
     * A tapped row receives the pending barcode quantity once, which is then cleared.
     */
    @Override
    public void ItemClicked(int position) {
        if(barcodeQtyData != null) {
            manipulationQty(barcodeQtyData);
            barcodeQtyData = null;
        }
        updateHeader();
    }

    @Override
    public void OnSQChanged(int position) {
        List<PpllocationItem> locations = adapter.getLocationList();
        int qty = 0;
        if (locations.size() > 0) {
            for (PpllocationItem item : locations) {
                qty = qty + item.getRequiredQty();
            }
        }
        productArray.get(this.position).setRequiredQty(qty);
        updateHeader();
    }

    /**
     * When the dialog closes, message 9 with an empty object goes to the scan screen's handler if
     * it exists, and the screen finishes without setting a result.
     */
    public void displaySuccessDialog(String from) {
        AppDialog.getInstance(this).setIconResource(R.drawable.ic_success
                , getResources().getColor(R.color.pure_white)).setMessage(getString(R.string.data_successfully_synced))
                .showCloseButton().setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {
                Message m = new Message();
                m.what = 9;
                m.obj = "";
                if (PickBySOProScanActivity.handler != null)
                    PickBySOProScanActivity.handler.sendMessage(m);
                PickBySOProLocListActivity.this.finish();

            }

            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        }).show();
    }

}
