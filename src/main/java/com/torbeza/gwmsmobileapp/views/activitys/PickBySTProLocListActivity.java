/*
 * Records picks for one stock-transfer product at a time by scanning its pick locations, then
 * returns the edited product list to the caller. The caller passes the full response and the
 * product list as intent extras, and the current product's locations are shown through
 * PickBySTProLocAdapter. Each valid location scan adds one unit to both the location and the
 * product, and posts an EventBus update. If the product has lot lines, the scan then opens a
 * lot-selection screen; the launcher callback merges that screen's result back and recomputes lot
 * availability across all products. Four fields together decide how the next scan is handled:
 * position, selectedProduct, selectedLocation and barcodeQtyData.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.torbeza.gwmsmobileapp.adapters.PickBySTProLocAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.GetSTProductsResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotDetails;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotQtyModel;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStProWiseLocListBinding;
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

public class PickBySTProLocListActivity extends BaseActivity implements View.OnClickListener, LocationItemListener {
    private static final String TAG = "PickBySTProLocListActivity";
    ActivityPickStProWiseLocListBinding binding;
    BottomButtonsLayoutBinding bottomBinding;
    /**
     * Full response object from the "fullObj" extra; goBack stores productArray into it through
     * setStdata and returns it as the result.
     */
    GetSTProductsResponse response;
    /**
     * Product list from the "productList" extra, edited in place; position indexes into it and is
     * changed by updatePosition and updateCall.
     */
    List<STProduct> productArray;
    PickBySTProLocAdapter adapter;
    int position = -1;
    int firstPositionOfScannedProduct = -1;
    /**
     * Pending product-quantity data. In location-barcode mode, a non-null value sends the next
     * scan to updateLocationSelection instead of scannedProductValidation.
     */
    BarcodeQtyData barcodeQtyData = null;
    /**
     * Rebuilt from the last selected location's lot list after each successful scan and each
     * lot-screen result.
     */
    List<LotList> lotList;

    /**
     * From the "chkLocBarcode" extra. It decides how the text watcher routes scans and whether the
     * header shows the cached location name or the adapter's current name.
     */
    boolean chkLocBarcode = false;
    String barcode = "--";
    String location = "--";
    /**
     * Product whose location quantities are being edited. updateObject re-reads it from
     * productArray.get(position), so it follows product switches.
     */
    STProduct selectedProduct = null;
    /**
     * Location credited by the last successful scannedProductValidation; the launcher callback
     * does nothing while this is null.
     */
    PpllocationItem selectedLocation = null;

    /**
     * Handles the lot screen's result. It is registered as a field initializer, so it exists
     * before the activity starts, which the Activity Result API requires. The shared
     * AppConstants.stProducts.get(0) is the copy that goToSelectLnScreen placed there before
     * launching.
     */
    ActivityResultLauncher<Intent> selectLnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (selectedLocation == null) {
            return;
        }
        // This work runs on the main thread; view changes and the event post go through
        // runOnUiThread.
        runOnUiThread(() -> {
            // The location is found again by its barcode so the index matches the adapter's list
            // and the shared copy's list.
            int locationPosition = adapter.getLocationPosition(selectedLocation.getLocbarcode());
            PpllocationItem tempSelectedLocation = adapter.getLocationList().get(locationPosition);
            int currentScanned = AppConstants.stProducts.get(0).getSelectedLnQty();
            // A cancel undoes the one unit added by scannedProductValidation, with a floor of
            // zero: Qs 3 becomes 2, and 0 stays 0. Any other result takes the quantity chosen on
            // the lot screen.
            if (result.getResultCode() == RESULT_CANCELED)
                tempSelectedLocation.setQs(Math.max(selectedLocation.getQs() - 1, 0));
            else {
                tempSelectedLocation.setQs(AppConstants.stProducts.get(0).getPpllocation().get(locationPosition).getLnQty());
            }
            tempSelectedLocation.setHasLotInfo(AppConstants.stProducts.get(0).getPpllocation().get(locationPosition).getHasLotInfo());
            tempSelectedLocation.setLnQty(AppConstants.stProducts.get(0).getPpllocation().get(locationPosition).getLnQty());
            selectedProduct.getPpllocation().set(locationPosition, tempSelectedLocation);
            if (selectedProduct.getPpllocation() != null) {
                // Marks only the returned location as selected, which goToSelectLnScreen relies on
                // the next time it looks for the selected index.
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    selectedProduct.getPpllocation().get(i).setHasSelected(i == locationPosition);
                }
            }
            selectedProduct.setQs(currentScanned);
            selectedProduct.setSelectedLnQty(currentScanned);
            selectedProduct.setProductLotNumber(AppConstants.stProducts.get(0).getProductLotNumber());
            productArray.set(position, selectedProduct);
            runOnUiThread(() -> {
                adapter.updateBarcodeAndData(locationPosition, tempSelectedLocation);
                binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
            });
            selectedLocation = tempSelectedLocation;
            // Collects one entry per chosen lot from products that carry lot numbers. Products
            // without lot numbers have every lot reset instead: not selected, zero scanned, and
            // availability restored from the backup.
            ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
            for (STProduct stProduct : productArray) {
                if (stProduct.getProductLotNumber() != null && stProduct.getProductLotNumber().getLotNumbers().size() > 0) {
                    for (LotDetails lotNumber : stProduct.getProductLotNumber().getLotNumbers()) {
                        LotQtyModel lotQtyModel = new LotQtyModel();
                        lotQtyModel.setQty(lotNumber.getQty());
                        lotQtyModel.setLnId(lotNumber.getLotId());
                        lotQtyModel.setLnNumber(lotNumber.getLotNumber());
                        lotQtyModel.setLocationId(lotNumber.getPplLocationId());
                        lotQtyModels.add(lotQtyModel);
                    }
                } else {
                    for (PpllocationItem ppllocationItem : stProduct.getPpllocation()) {
                        for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                            list.setSelected(false);
                            list.setQs(0);
                            Log.e("AvailableLnQty", "-" + list.getAvailableLnQtyBackup());
                            list.setAvailableLnQty(list.getAvailableLnQtyBackup());
                        }
                    }
                }
            }

            // For each recorded lot, finds the lot with the same location id and lot number in
            // every product. It sums all recorded quantities for that pair and subtracts the sum
            // from the backup availability. Example: backup 10 with entries 3 and 4 gives 3, and
            // entries totalling 12 give 0. The value is always recomputed from the backup, so
            // repeated matches set the same number.
            for (LotQtyModel lotQtyModel : lotQtyModels) {
                for (STProduct stProduct : productArray) {
                    for (PpllocationItem ppllocationItem : stProduct.getPpllocation()) {
                        for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                            if (ppllocationItem.getLocid().equalsIgnoreCase(lotQtyModel.getLocationId()) && list.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                                Log.e("pplLocationId", "--" + ppllocationItem.getLocname());

                                int qty = 0;
                                for (LotQtyModel tempLotQtyModel : lotQtyModels) {
                                    if (tempLotQtyModel.getLocationId().equalsIgnoreCase(ppllocationItem.getLocid()) && list.getLn().equalsIgnoreCase(tempLotQtyModel.getLnNumber())) {
                                        qty = qty + tempLotQtyModel.getQty();
                                    }
                                }
                                int currentQty = list.getAvailableLnQtyBackup();
                                int remainQty = currentQty - qty;
                                Log.e("AvailableLNQTY", "-" + Math.max(remainQty, 0));
                                list.setAvailableLnQty(Math.max(remainQty, 0));
                            }
                        }
                    }
                }
            }
            runOnUiThread(() -> {

                // Same payload as in scannedProductValidation: a marker string, the product index
                // and the whole list.
                List<Object> list = new ArrayList<>();
                list.add("update scanned qty");
                list.add(position);
                list.add(productArray);
                EventBus.getDefault().post(new EventModel(list));
            });
            lotList = new ArrayList<>();
            lotList.addAll(selectedLocation.getHasLotInfo().getLotList());
        });
    });

    /**
     * Reads the extras first, because bottomButtonInit and initUI both index productArray by
     * position, which defaults to 0. bottomButtonInit must run before initUI, because initUI ends
     * in updateHeader, which uses bottomBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_st_pro_wise_loc_list);
        setToolbar();
        // Returned through goBack, so this extra must be present for the back and save paths.
        response = getIntent().getParcelableExtra("fullObj");
        productArray = getIntent().getParcelableArrayListExtra("productList");
        position = getIntent().getIntExtra("position", 0);
        firstPositionOfScannedProduct = position;
        barcodeQtyData = getIntent().hasExtra("barcodeQtyData") ? getIntent().getParcelableExtra("barcodeQtyData") : null;
        barcode = getIntent().getStringExtra("barcode");
        chkLocBarcode = getIntent().getBooleanExtra("chkLocBarcode", false);
        selectedProduct = productArray.get(position);
        bottomButtonInit(true, true);
        initUI();
        // Focus is requested after a 100 ms delay so the scan field holds input once layout has
        // finished; the focus listener keeps it there.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    /**
     * The back arrow leaves through goBack. The barcode icon asks for camera permission with
     * request code 100 if it is missing; otherwise it starts the scanner with request code 2001,
     * whose result onActivityResult handles.
     */
    public void setToolbar() {
        ToolbarOptions options = new ToolbarOptions(binding.toolBar, "Scan Location")
                .setHasBackArrow(true)
                .setHasBarcode(true)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            goBack();
                        }
                        if (clickOptionText.equals("barcode")) {
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(PickBySTProLocListActivity.this, 2001, getString(R.string.please_scan_location));
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }).setHasSearch(false);
        initToolBar(options);
    }

    /**
     * Builds the adapter with the current product's pending quantity parsed as an int. It then
     * preselects the first location whose defaultProdPpl equals "yes", ignoring case, or index 0
     * if none does. For locations [no, yes, yes], index 1 is chosen.
     */
    @SuppressLint("SetTextI18n")
    public void initUI() {
        adapter = new PickBySTProLocAdapter(this, getLocationList(), this, Integer.parseInt(productArray.get(position).getPickpendingqty()), chkLocBarcode);
        binding.rvToteProLoc.setItemAnimator(new DefaultItemAnimator());
        binding.rvToteProLoc.setAdapter(adapter);
        binding.rvToteProLoc.setHasFixedSize(true);
        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();
        int locationPosition = 0;
        if (selectedProduct.getPpllocation().size() > 0) {
            for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                PpllocationItem ppllocationItem = selectedProduct.getPpllocation().get(i);
                if (ppllocationItem.getDefaultProdPpl().equalsIgnoreCase("yes")) {
                    locationPosition = i;
                    break;
                }
            }
        }
        adapter.updateSelectedLoc(locationPosition);
        location = adapter.getSelectcedName();
        updateHeader();
    }


    /**
     * A product with no locations gets a fresh empty list. That list is not stored on the product,
     * so adapter edits to it are only saved when goBack or the right button writes the adapter's
     * list back.
     */
    public List<PpllocationItem> getLocationList() {
        if (productArray.get(position).getPpllocation() == null)
            return new ArrayList<>();
        else return productArray.get(position).getPpllocation();
    }

    /**
     * The right button saves the adapter's locations into the current product, then checks whether
     * every product's scanned quantity equals its pending quantity. The loop breaks at the first
     * mismatch, so allScan is true only when all products match. If all match, or the button reads
     * "save", it finishes; otherwise it moves to the next product and wraps around, so position 2
     * of 3 goes to 0.
     */
    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.back));
        bottomBinding.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        bottomBinding.btnLeft.setOnClickListener(view -> goBack());
        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        Log.e("Product", "-" + productArray.size());
        bottomBinding.btnRight.setText(getString(R.string.next_product));
        bottomBinding.btnRight.setOnClickListener(view -> {
            productArray.get(position).setPpllocation(adapter.getLocationList());
            boolean allScan = false;
            for (int i = 0; i < productArray.size(); i++) {
                if (Integer.parseInt(productArray.get(i).getPickpendingqty()) == productArray.get(i).getQs()) {
                    allScan = true;
                } else {
                    allScan = false;
                    break;
                }
            }
            if (allScan) {
                goBack();
            } else if (bottomBinding.btnRight.getText().equals(getString(R.string.save))) {
                goBack();
            } else {
                updatePosition((position == productArray.size() - 1) ? 0 : position + 1);
            }
        });
    }

    /**
     * Clears pending quantity data and the adapter's selection before updateObject reloads the new
     * product's locations, so nothing scanned for the old product carries over.
     */
    public void updatePosition(int position) {
        barcodeQtyData = null;
        this.position = position;
        adapter.updateSelectedLoc(-1);
        updateObject(getLocationList());
        updateHeader();
    }

    /**
     * Writes the adapter's locations back to the current product before packing the list into the
     * response. Edits from the last product shown would otherwise be lost. Every exit through this
     * method returns RESULT_OK.
     */
    private void goBack() {
        productArray.get(position).setPpllocation(adapter.getLocationList());
        response.setStdata(productArray);
        Intent intent = new Intent();
        intent.putExtra("fullObj", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Product fields come from productArray.get(position), but the scanned quantity comes from
     * selectedProduct. These are the same object once updateObject has run for the current
     * position. A single-product list gets a "save" button; longer lists get "next product".
     */
    @SuppressLint("SetTextI18n")
    public void updateHeader() {
        binding.txtPnVal.setText(productArray.get(position).getProdno());
        binding.txtBarcodeVal.setText(productArray.get(position).getUnitbarcode());
        binding.txtPaqVal.setText(String.valueOf(productArray.get(position).getPickpendingqty()));
        Log.e("QsMain", "-" + selectedProduct.getQs());
        binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
        binding.txtLocationVal.setText(chkLocBarcode ? location : adapter.getSelectcedName());
        binding.txtSoVal.setText(productArray.get(position).getStnumber());
        bottomBinding.btnRight.setText(getString((productArray.size() == 1) ? R.string.save : R.string.next_product));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores focus to the scan field after returning from the scanner or the lot screen.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2001 is the toolbar camera scanner. Its "data" string goes through the same
        // validation as a hardware scan in product mode.
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                String barcode = data.getStringExtra("data");
                boolean updateSuccess = scannedProductValidation(barcode);
                if (updateSuccess) {
                    goToSelectLnScreen();
                }
            }
        }
    }

    /**
     * Does nothing unless the AppConstants helper returns a non-empty list for this product. It
     * passes the index of the first location flagged as selected (scannedProductValidation flags
     * exactly one) and omits "locationPos" if none is flagged. The shared list is cleared first so
     * index 0 is this product, which the launcher callback reads.
     */
    private void goToSelectLnScreen() {
        ArrayList<STProduct> stProducts = AppConstants.getProductHasLnForSTSingleProduct(selectedProduct);
        if (stProducts.size() > 0) {
            int locationPosition = -1;
            if (selectedProduct.getPpllocation().size() > 0) {
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    PpllocationItem ppllocationItem = selectedProduct.getPpllocation().get(i);
                    if (ppllocationItem.isHasSelected()) {
                        locationPosition = i;
                        break;
                    }
                }
            }
            Intent intent = new Intent(mActivity, PickBySoSelectLnActivity.class).putExtra("st", true);
            AppConstants.stProducts.clear();
            AppConstants.stProducts.addAll(stProducts);
            if (locationPosition != -1)
                intent.putExtra("locationPos", locationPosition);
            selectLnLauncher.launch(intent);
        }
    }

    /**
     * Needs barcodeQtyData to be non-null, as the text watcher ensures before calling. Message 6
     * is sent to the product list screen's static handler when one exists. The matched location is
     * selected before updateCall, because manipulationQty reads the adapter's selected index.
     */
    public void updateLocationSelection(String barcode) throws JSONException {
        if (PickBySTProductListActivity.handler != null)
            PickBySTProductListActivity.handler.sendEmptyMessage(6);
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        if (tmpArray.size() > 0) {
            int pos = -1;
            for (int i = 0; i < tmpArray.size(); i++) {
                // Matches location barcodes ignoring case; the first match wins.
                if (barcode.equalsIgnoreCase(tmpArray.get(i).getLocbarcode())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                adapter.updateSelectedLoc(pos);
                location = adapter.getSelectcedName();
                int previousPosition = position;
                updateCall("", barcodeQtyData);
                // If updateCall switched to another product, it stored new pending data there, so
                // the data is kept for the next location scan. Otherwise the quantity has been
                // applied and is cleared.
                if (position == previousPosition)
                    barcodeQtyData = null;
                adapter.updateSelectedLoc(-1);
                updateHeader();
            } else {
                AppDialog.getInstance(this).setMessage("You may have scanned wrong location barcode, please scan right location.").showCloseButton().show();
            }
        } else {
            AppDialog.getInstance(this).setMessage(getString(R.string.no_product_ppl)).showCloseButton().show();
        }
    }

    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // Ignores other views and empty text. The field is cleared before handling so the next
            // scan starts from an empty field.
            if (view == binding.cvScan && !TextUtils.isEmpty(barcode)) {
                Logger.e("barcodeTextWatcher", barcode);
                boolean updateSuccess = false;
                if (!barcode.equals("")) {
                    binding.cvScan.setText("");
                    // In location mode without pending data, the scan counts as a location scan.
                    // With pending data, it chooses where that quantity goes.
                    if (chkLocBarcode) {
                        if (barcodeQtyData == null) {
                            updateSuccess = scannedProductValidation(barcode);
                        } else {
                            try {
                                updateLocationSelection(barcode);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        updateSuccess = scannedProductValidation(barcode);
                    }
                    if (updateSuccess) {
                        goToSelectLnScreen();
                    }
                }
            }
        }
    };

    /**
     * Runs three checks in order. The barcode must match a location (-1 means no match), the
     * location's scanned count plus one must not exceed its qty, and the product's scanned count
     * plus one must not exceed its pending quantity. For example, location qty "5" with Qs 5 gives
     * 6 and is rejected. On success both counts rise by one, only this location is flagged
     * selected, and true is returned so the caller opens the lot screen.
     */
    private boolean scannedProductValidation(String barcode) {
        int locationPosition = adapter.getLocationPosition(barcode);
        if (locationPosition == -1) {
            AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_ppl));
            return false;
        } else {
            PpllocationItem tempSelectedLocation = adapter.getLocationList().get(locationPosition);
            int currentScanned = tempSelectedLocation.getQs() + 1;
            if (Integer.parseInt(tempSelectedLocation.getQty()) < currentScanned) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
                return false;
            } else {
                int totalScan = selectedProduct.getQs();
                int requireQty = Integer.parseInt(selectedProduct.getPickpendingqty());
                totalScan += 1;
                if (totalScan > requireQty) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                    return false;
                } else {
                    tempSelectedLocation.setQs(currentScanned);
                    tempSelectedLocation.setHasSelected(true);
                    selectedProduct.getPpllocation().set(locationPosition, tempSelectedLocation);
                    if (selectedProduct.getPpllocation() != null) {
                        for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                            selectedProduct.getPpllocation().get(i).setHasSelected(i == locationPosition);
                        }
                    }
                    selectedProduct.setQs(totalScan);
                    productArray.set(position, selectedProduct);
                    adapter.updateBarcodeAndData(locationPosition, tempSelectedLocation);
                    binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
                    // Remembered so the launcher callback can find this location again and undo
                    // the unit on cancel.
                    selectedLocation = tempSelectedLocation;
                    binding.txtLocationVal.setText(tempSelectedLocation.getLocname());
                    List<Object> list = new ArrayList<>();
                    list.add("update scanned qty");
                    list.add(position);
                    list.add(productArray);
                    EventBus.getDefault().post(new EventModel(list));
                    lotList = new ArrayList<>();
                    lotList.addAll(selectedLocation.getHasLotInfo().getLotList());
                    return true;
                }
            }
        }
    }


    /**
     * Looks for the first product whose number equals the scanned data's product number; the code
     * argument is not read. If the scan belongs to a different product, it stores the data and
     * switches to that product without applying the quantity. If it belongs to the current
     * product, the quantity is applied now.
     */
    public void updateCall(String code, BarcodeQtyData res) {
        int pos = -1;
        for (int i = 0; i < productArray.size(); i++) {
            if (productArray.get(i).getProdno().equals(res.getProductNumber())) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.product_not_matched));
        } else {
            if (!productArray.get(position).getProdno().equals(res.getProductNumber())) {
                barcodeQtyData = res;
                position = pos;
                updateObject(getLocationList());
                adapter.updateSelectedLoc(-1);
            } else {
                manipulationQty(barcodeQtyData);
                // In location-barcode mode the caller decides whether to clear the pending data,
                // based on whether the position changed.
                if (!chkLocBarcode) {
                    barcodeQtyData = null;
                }
            }
            updateHeader();
        }
    }


    /**
     * Reads the adapter's selected index, so a location must already be selected. The sum of
     * required quantities plus the scanned quantity must not exceed the pending quantity. Example:
     * required 2 and 1 with scan "3" against pending "5" gives 6 and shows the dialog, while scan
     * "2" gives 5 and is added to the selected location.
     */
    public void manipulationQty(BarcodeQtyData barcodeQtyData) {
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int pos = adapter.getSelectcedLoc();
        if ((getCountTotatSQ() + Integer.parseInt(barcodeQtyData.getQuantity())) > Integer.parseInt(productArray.get(position).getPickpendingqty())) {
            AppDialog.getInstance(this).setMessage(getString(R.string.more_qty_than_put_away)).showCloseButton(true).setAppDialogListener(new AppDialogListener() {
                @Override
                public void onClose() {
                    // Closing the dialog reloads the unchanged list, which resets the selection to
                    // the default location.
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
            int rq = tmpArray.get(pos).getRequiredQty() + Integer.parseInt(barcodeQtyData.getQuantity());
            tmpArray.get(pos).setRequiredQty(rq);
            updateObject(PickBySTProLocAdapter.getChangePosition(tmpArray, pos));
            if (!chkLocBarcode) {
                adapter.updateSelectedLoc(0);
                updateHeader();
            }
        }
    }

    /**
     * Re-reads selectedProduct for the current position and stores the list's total required
     * quantity on the product. It refreshes the adapter and reselects the first "yes" default
     * location, or index 0. The default is looked up in the product's own location list, not in
     * tmpArray.
     */
    private void updateObject(List<PpllocationItem> tmpArray) {
        selectedProduct = productArray.get(position);
        productArray.get(position).setRequiredQty(countTotatSQ(tmpArray));
        adapter.updatePOListAdapter(tmpArray, Integer.parseInt(productArray.get(position).getPickpendingqty()));
        int locationPosition = 0;
        if (selectedProduct.getPpllocation().size() > 0) {
            for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                PpllocationItem ppllocationItem = selectedProduct.getPpllocation().get(i);
                if (ppllocationItem.getDefaultProdPpl().equalsIgnoreCase("yes")) {
                    locationPosition = i;
                    break;
                }
            }
        }
        adapter.updateSelectedLoc(locationPosition);
        location = adapter.getSelectcedName();
        updateHeader();
        playBeep(selectedProduct);
    }

    /**
     * Sums required quantities over the adapter's current list and returns 0 when the list is
     * empty; manipulationQty uses it for its limit check.
     */
    private int getCountTotatSQ() {
        int count = 0;
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        for (int i = 0; i < tmpArray.size(); i++) {
            count += tmpArray.get(i).getRequiredQty();
        }
        return count;
    }

    /**
     * Same sum over a given list, used by updateObject before the adapter receives that list.
     */
    private int countTotatSQ(List<PpllocationItem> tmpArray) {
        int count = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            count += tmpArray.get(i).getRequiredQty();
        }
        return count;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, and nothing acts on it.
        if (requestCode == 100 && grantResults.length > 0) {
            int cameraResult = grantResults[0];
        }
    }

    @Override
    public void ItemClicked(int position) {
        if (barcodeQtyData != null) {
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
     * On close, sends message 9 with an empty string object to the product list screen's handler,
     * if one exists, and finishes without setting a result.
     */
    public void displaySuccessDialog(String call) {
        AppDialog.getInstance(this).setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white)).setMessage(getString(R.string.data_successfully_synced)).showCloseButton().setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {
                Message m = new Message();
                m.what = 9;
                m.obj = "";
                if (PickBySTProductListActivity.handler != null)
                    PickBySTProductListActivity.handler.sendMessage(m);
                finish();
            }

            @Override
            public void onYes() {
            }

            @Override
            public void onNo() {
            }
        }).show();
    }

    /**
     * Beeps only for products whose hasLotNumber is "yes" and whose scanned quantity is still
     * below the pending quantity. The player resets and releases itself when playback completes.
     */
    private void playBeep(STProduct item) {
        if (item.getHasLotNumber().equalsIgnoreCase("yes")) {
            if (item.getQs() < Integer.parseInt(item.getPickpendingqty())) {
                final MediaPlayer player = MediaPlayer.create(mActivity, R.raw.beep);
                player.setOnCompletionListener(mp -> {
                    player.reset();
                    player.release();
                });
                player.start();
            }
        }
    }
}
