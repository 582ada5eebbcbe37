/*
 * Runs the picking screen for one sales-order product and its pick locations, and hands the edited
 * product list back to the caller on exit. A location scan, from the barcode field or the camera
 * scanner, goes through scannedProductValidation, which adds one to the location and product
 * scanned counts. When the product needs lot numbers, the lot screen is opened through the shared
 * AppConstants.soProducts list, and the launcher callback copies the lot results back and
 * recomputes each lot's available quantity across all products. When chkLocBarcode is set and a
 * BarcodeQtyData is pending, a scan instead picks the location that receives that quantity. Every
 * count change is also posted on EventBus as "update scanned qty", and goBack returns the list as
 * "fullObj".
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

public class PickByCodProLocListActivity extends BaseActivity implements View.OnClickListener, LocationItemListener {
    private static final String TAG = "PickByCodProLocListActivity";

    ActivityBySoProWiseLocListBinding binding;
    BottomButtonsLayoutBinding bottomBinding;
    PickBySOProLocAdapter adapter;
    /**
     * Index into productArray of the product being shown. It is -1 only until onCreate reads the
     * "position" extra. updateCall and the next-product button move it.
     */
    int position = -1;
    int firstPositionOfScannedProduct = -1;
    List<SOProduct> productArray;
    GetSOProductsResponse response;
    /**
     * Scanned product quantity still waiting for a location. While it is non-null and
     * chkLocBarcode is set, the next scan is treated as the location that receives it. It is
     * cleared once that quantity is applied.
     */
    BarcodeQtyData barcodeQtyData = null;
    /**
     * Chooses how a scan is handled in the barcode listener, and whether the header shows the
     * location field or the adapter's selected name.
     */
    boolean chkLocBarcode = false;
    String barcode = "--";
    /**
     * Location name shown in the header when chkLocBarcode is set. It is refreshed from the
     * adapter after each selection change.
     */
    String location = "--";
    /**
     * Product at the current position. Scans update it in place and then write it back into
     * productArray. updateObject re-reads it after the position changes.
     */
    SOProduct selectedProduct = null;
    /**
     * Location matched by the last valid scan. It stays null until a scan succeeds, and the
     * lot-screen callback does nothing while it is null.
     */
    PpllocationItem selectedLocation = null;
    /**
     * Copy of the lot entries of the last scanned location, rebuilt after each successful scan and
     * after each lot-screen result.
     */
    List<LotList> lotList;
    /**
     * Result of the lot-number screen. It does nothing unless a location was picked by a scan. The
     * work runs on the UI thread through runOnUiThread.
     */
    ActivityResultLauncher<Intent> selectLnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (selectedLocation == null) {
            return;
        }

        runOnUiThread(() -> {
            int locationPosition = adapter.getLocationPosition(selectedLocation.getLocbarcode());
            PpllocationItem tempSelectedLocation = adapter.getLocationList().get(locationPosition);

            // The lot screen reports the product's picked quantity as getSelectedLnQty on the
            // first shared product. That value later replaces the product's scanned count.
            int currentScanned = AppConstants.soProducts.get(0).getSelectedLnQty();

            // scannedProductValidation already added one to this location before the lot screen
            // opened, so a cancel takes that scan back, never going below zero. For example, 3
            // becomes 2, and 0 stays 0. On success, the location count becomes the lot quantity
            // that was chosen instead.
            if (result.getResultCode() == RESULT_CANCELED) {
                tempSelectedLocation.setQs(Math.max(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getQs() - 1, 0));
            } else {
                tempSelectedLocation.setQs(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getLnQty());
            }
            tempSelectedLocation.setHasLotInfo(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getHasLotInfo());
            tempSelectedLocation.setLnQty(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getLnQty());

            // The updated location is written back at the same index, and only that index keeps
            // the selected flag, so goToSelectLnScreen finds it on the next launch.
            selectedProduct.getPpllocation().set(locationPosition, tempSelectedLocation);
            if (selectedProduct.getPpllocation() != null) {
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    selectedProduct.getPpllocation().get(i).setHasSelected(i == locationPosition);
                }
            }

            // The product's scanned count and lot quantity both follow the lot screen's total, not
            // the plus-one made during validation.
            selectedProduct.setQs(currentScanned);
            selectedProduct.setSelectedLnQty(currentScanned);
            selectedProduct.setProductLotNumber(AppConstants.soProducts.get(0).getProductLotNumber());
            productArray.set(position, selectedProduct);

            runOnUiThread(() -> {
                adapter.updateBarcodeAndData(locationPosition, tempSelectedLocation);
                binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
            });

            selectedLocation = tempSelectedLocation;

            // Gathers every lot pick of every product into one flat list of location, lot number
            // and quantity. Products with no lot picks have all their lots reset to unselected,
            // zero scanned, and available equal to the backup value.
            ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
            for (SOProduct soProduct : productArray) {
                if (soProduct.getProductLotNumber() != null &&
                        soProduct.getProductLotNumber().getLotNumbers().size() > 0) {
                    for (LotDetails lotNumber : soProduct.getProductLotNumber().getLotNumbers()) {
                        LotQtyModel lotQtyModel = new LotQtyModel();
                        lotQtyModel.setQty(lotNumber.getQty());
                        lotQtyModel.setLnId(lotNumber.getLotId());
                        lotQtyModel.setLnNumber(lotNumber.getLotNumber());
                        lotQtyModel.setLocationId(lotNumber.getPplLocationId());
                        lotQtyModels.add(lotQtyModel);
                    }
                } else {
                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                        for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                            list.setSelected(false);
                            list.setQs(0);
                            Log.e("AvailableLnQty", "-" + list.getAvailableLnQtyBackup());
                            list.setAvailableLnQty(list.getAvailableLnQtyBackup());
                        }
                    }
                }
            }

            // Each lot's available quantity is recomputed from its backup value minus the sum of
            // all picks for the same location id and lot number, compared without case. For
            // example, a backup of 10 with picks of 3 and 2 gives 5. Picks totalling 12 give 0,
            // because of the floor at zero. The backup is the base each time, so repeated passes
            // give the same result.
            for (LotQtyModel lotQtyModel : lotQtyModels) {
                for (SOProduct soProduct : productArray) {
                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                        for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                            if (ppllocationItem.getLocid().equalsIgnoreCase(lotQtyModel.getLocationId()) &&
                                    list.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                                Log.e("pplLocationId", "--" + ppllocationItem.getLocname());
                                int qty = 0;
                                for (LotQtyModel tempLotQtyModel : lotQtyModels) {
                                    if (tempLotQtyModel.getLocationId().equalsIgnoreCase(ppllocationItem.getLocid()) &&
                                            list.getLn().equalsIgnoreCase(tempLotQtyModel.getLnNumber())) {
                                        qty = qty + tempLotQtyModel.getQty().intValue();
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

            // Tells listeners of the current position and the full list, so the calling screen can
            // show the new counts.
            runOnUiThread(() -> {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bottomButtonInit has to run before initUI, because initUI ends in updateHeader, which
        // sets the text of the right button through bottomBinding.
        binding = DataBindingUtil.setContentView(PickByCodProLocListActivity.this, R.layout.activity_by_so_pro_wise_loc_list);
        setToolbar();
        // The caller supplies the full response, the product list and the starting index. The
        // index defaults to 0, and selectedProduct is taken from that index, so an index outside
        // the list fails here.
        response = getIntent().getParcelableExtra("fullObj");
        productArray = getIntent().getParcelableArrayListExtra("productList");
        position = getIntent().getIntExtra("position", 0);
        firstPositionOfScannedProduct = position;
        // A quantity scanned on the earlier screen may arrive with the intent. If it does, the
        // next scan is used as the location for it when chkLocBarcode is set.
        barcodeQtyData = getIntent().hasExtra("barcodeQtyData") ? getIntent().getParcelableExtra("barcodeQtyData") : null;
        barcode = getIntent().getStringExtra("barcode");
        chkLocBarcode = getIntent().getBooleanExtra("chkLocBarcode", false);
        selectedProduct = productArray.get(position);
        bottomButtonInit(true, true);
        initUI();
        // Focus is asked for again after 100 ms, and the focus listener keeps the barcode field
        // ready, so hardware scans always land in it.
        binding.getRoot().postDelayed(() -> {
            binding.cvScan.requestFocus();
        }, 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    public void setToolbar() {
        // Toolbar with a back arrow and a camera barcode button. Back returns the list the same
        // way as the bottom back button. The camera button asks for the camera permission with
        // request code 100, or, if it is already granted, starts the scanner with request code
        // 2001, which onActivityResult handles.
        initToolBar((new ToolbarOptions(binding.toolBar, "Scan Location"))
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
                                // Permission is not granted
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(PickByCodProLocListActivity.this, 2001, getString(R.string.please_scan_location));
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }).setHasSearch(false));


    }

    public void initUI() {
        // The adapter gets the current product's locations, its pending quantity and the
        // location-check mode. The same adapter is reused when the product changes.
        adapter = new PickBySOProLocAdapter(this, getLocationList(), this, productArray.get(position).getPendingqty(), chkLocBarcode);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.rvToteProLoc.setItemAnimator(itemAnimator);
        binding.rvToteProLoc.setAdapter(adapter);
        binding.rvToteProLoc.setHasFixedSize(true);
        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();

        // Starts on the first location marked as the product's default. If there is none, it uses
        // index 0. For example, with flags "no", "yes", "yes", index 1 is chosen.
        int locationPosition = 0;
        if (selectedProduct.getPpllocation().size() > 0) {
            for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                if (selectedProduct.getPpllocation().get(i).getDefaultProdPpl().equalsIgnoreCase("yes")) {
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
     * Returns an empty list, never null, when the current product has no locations, so the adapter
     * and the size checks always have a list.
     */
    public List<PpllocationItem> getLocationList() {
        if (productArray.get(position).getPpllocation() == null) {
            return new ArrayList<>();
        }

        return productArray.get(position).getPpllocation();
    }

    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.back));
        bottomBinding.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        bottomBinding.btnLeft.setOnClickListener(view -> {
            goBack();


        });

        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        Log.e("Product", "-" + productArray.size());
        bottomBinding.btnRight.setText(getString(R.string.next_product));
        // Before deciding, the adapter's edited locations are stored on the current product, so
        // moving to another product keeps them. The screen closes when every product's scanned
        // count equals its pending quantity. For example, counts 5/5 and 2/3 move on to the next
        // product. The button also closes when it reads "save", which updateHeader sets for a
        // single-product list. Otherwise it moves to the next index, wrapping from the last back
        // to 0.
        bottomBinding.btnRight.setOnClickListener(view -> {
            productArray.get(position).setPpllocation(adapter.getLocationList());

            boolean allScan = false;
            for (int i = 0; i < productArray.size(); i++) {
                if (productArray.get(i).getPendingqty() == productArray.get(i).getQs()) {
                    allScan = true;
                } else {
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
                updatePosition((position == (productArray.size() - 1)) ? 0 : (position + 1));
            }
        });
    }

    /**
     * Moving to another product drops any pending scanned quantity, then reloads the locations
     * through updateObject, which selects the default location again after the reset.
     */
    public void updatePosition(int position) {
        barcodeQtyData = null;
        this.position = position;
        adapter.updateSelectedLoc(-1);
        updateObject(getLocationList());
        updateHeader();

    }

    private void goBack() {
        // Stores the current locations and the whole product list in the response and returns it
        // as "fullObj" with RESULT_OK. The caller reads the edited data from there.
        productArray.get(position).setPpllocation(adapter.getLocationList());
        response.setSodata(productArray);
        Intent intent = new Intent();
        intent.putExtra("fullObj", response);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    /**
     * Fills the header from the current product. The scanned count comes from selectedProduct, so
     * it must already point to the same product.
     */
    public void updateHeader() {
        binding.txtPnVal.setText(productArray.get(position).getProdno());
        binding.txtBarcodeVal.setText(productArray.get(position).getUnitbarcode());
        binding.txtPaqVal.setText(String.valueOf(productArray.get(position).getPendingqty()));
        Log.e("QsMain", "-" + selectedProduct.getQs());
        binding.txtSqVal.setText(String.valueOf(selectedProduct.getQs()));
        binding.txtLocationVal.setText(chkLocBarcode ? location : adapter.getSelectcedName());
        binding.txtSoVal.setText(productArray.get(position).getSonum());
        // The right button reads "save" only when the list has one product, and the next-product
        // handler relies on that text.
        bottomBinding.btnRight.setText(getString(productArray.size() == 1 ? R.string.save : R.string.next_product));


    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getRoot().postDelayed(() -> {
            binding.cvScan.requestFocus();
        }, 100);
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the camera scanner started from the toolbar. The scanned text arrives in the
        // "data" extra and is always checked as a location scan, even when chkLocBarcode is set.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            String barcode = data.getStringExtra("data");
            boolean updateSuccess = scannedProductValidation(barcode);
            if (updateSuccess) {
                goToSelectLnScreen();
            }
        }
    }

    private void goToSelectLnScreen() {
        // The lot screen opens only when the helper returns a non-empty list for this product. The
        // index of the location marked selected by the last scan is passed as "locationPos".
        ArrayList<SOProduct> soProducts = AppConstants.getProductHasLnForSingleProduct(selectedProduct);
        if (soProducts.size() > 0) {
            int locationPosition = -1;
            if (selectedProduct.getPpllocation().size() > 0) {
                for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                    if (selectedProduct.getPpllocation().get(i).isHasSelected()) {
                        locationPosition = i;
                        break;
                    }
                }
            }

            Intent intent = new Intent(mActivity, PickBySoSelectLnActivity.class);
            // The shared static list is replaced, not added to. The lot screen and the launcher
            // callback both read its first entry, so it must hold only this product's data.
            AppConstants.soProducts.clear();
            AppConstants.soProducts.addAll(soProducts);
            if (locationPosition != -1) {
                intent.putExtra("locationPos", locationPosition);
            }
            selectLnLauncher.launch(intent);
        }
    }

    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {

        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // The field is cleared before any handling, so the next scan is not appended to this
            // one. When chkLocBarcode is set and a scanned quantity is pending, the scan is
            // treated as the location for that quantity. In every other case it goes through the
            // normal location check, and only a successful check opens the lot screen.
            if (view == binding.cvScan && !TextUtils.isEmpty(barcode)) {
                Logger.e("barcodeTextWatcher", barcode);
                boolean updateSuccess = false;

                if (!barcode.equals("")) {
                    binding.cvScan.setText("");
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
     * Signals the scan screen's handler with message 6 whenever it exists. Then it looks for a
     * location whose barcode matches the scan, ignoring case, and shows a dialog when nothing
     * matches or the product has no locations.
     */
    public void updateLocationSelection(String barcode) throws JSONException {
        if (PickByCodScanActivity.handler != null)
            PickByCodScanActivity.handler.sendEmptyMessage(6);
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
                location = adapter.getSelectcedName();
                // The pending quantity is applied to the matched location, then cleared unless it
                // stays pending for another product. The selection is reset for the next scan.
                int previousPosition = position;
                updateCall("", barcodeQtyData);
                if (position == previousPosition)
                    barcodeQtyData = null;
                adapter.updateSelectedLoc(-1);
                updateHeader();
            } else {
                AppDialog.getInstance(this)
                        .setMessage("You may have scanned wrong location barcode, please scan right location.")
                        .showCloseButton()
                        .show();
            }
        } else {
            AppDialog
                    .getInstance(this)
                    .setMessage(getString(R.string.no_product_ppl))
                    .showCloseButton()
                    .show();
        }
    }

    /**
     * Checks a scanned location barcode against two limits before counting it. The location's
     * scanned count plus one may not exceed its qty text, and the product's count plus one may not
     * exceed its pending quantity. For example, a location with qty "5" and 2 scanned becomes 3,
     * but a product at 5 of 5 pending is rejected. A qty text that is not a number throws here.
     */
    private boolean scannedProductValidation(String barcode) {
        int locationPosition = adapter.getLocationPosition(barcode);
        if (locationPosition == -1) {
            AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_ppl));
            return false;
        }

        PpllocationItem tempSelectedLocation = adapter.getLocationList().get(locationPosition);

        int currentScanned = tempSelectedLocation.getQs() + 1;

        if (Integer.parseInt(tempSelectedLocation.getQty()) < currentScanned) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            return false;
        }

        int totalScan = selectedProduct.getQs();
        int requireQty = selectedProduct.getPendingqty();
        totalScan++;

        if (totalScan > requireQty) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
            return false;
        }

        // Only the matched location keeps the selected flag. goToSelectLnScreen and the lot
        // callback depend on that index.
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
        selectedLocation = tempSelectedLocation;
        binding.txtLocationVal.setText(tempSelectedLocation.getLocname());

        // The same "update scanned qty" event as the lot callback, posted after each accepted
        // scan.
        List<Object> list = new ArrayList<>();
        list.add("update scanned qty");
        list.add(position);
        list.add(productArray);
        EventBus.getDefault().post(new EventModel(list));
        // The lot list is read through getHasLotInfo, so every scannable location is expected to
        // carry lot info.
        lotList = new ArrayList<>();
        lotList.addAll(selectedLocation.getHasLotInfo().getLotList());

        return true;
    }


    /**
     * Finds the product whose number matches the scanned quantity. If it is a different product
     * from the one shown, the screen switches to it and keeps the quantity pending until its
     * location is scanned or tapped. If it is the same product, the quantity is applied to the
     * selected location at once.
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
                if (!chkLocBarcode)
                    barcodeQtyData = null;
            }
            updateHeader();

        }


    }

    /**
     * Adds the scanned quantity to the required quantity of the adapter's selected location,
     * unless the total over all locations would pass the pending quantity. For example, 3 already
     * assigned plus "2" against a pending 4 gives 5, which shows the dialog, and closing the
     * dialog reloads the unchanged list. When chkLocBarcode is off, the first location is selected
     * again afterwards.
     */
    public void manipulationQty(BarcodeQtyData barcodeQtyData) {
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int pos = adapter.getSelectcedLoc();

        if (getCountTotatSQ() + Integer.parseInt(barcodeQtyData.getQuantity()) > productArray.get(position).getPendingqty()) {

            AppDialog.getInstance(this)
                    .setMessage(getString(R.string.more_qty_than_put_away))
                    .showCloseButton(true)
                    .setAppDialogListener(new AppDialogListener() {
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
                    })
                    .show();


        } else {
            int rq = tmpArray.get(pos).getRequiredQty() + Integer.parseInt(barcodeQtyData.getQuantity());
            tmpArray.get(pos).setRequiredQty(rq);
            updateObject(PickBySOProLocAdapter.getChangePosition(tmpArray, pos));
            if (!chkLocBarcode) {
                adapter.updateSelectedLoc(0);
                updateHeader();

            }
        }

    }

    /*Check total qty for all locations */
    private void updateObject(List<PpllocationItem> tmpArray) {
        // Re-reads selectedProduct for the current position and stores the sum of location
        // required quantities on it. The list then goes to the adapter, the default location is
        // selected again, and the header refreshes.
        selectedProduct = productArray.get(position);
        productArray.get(position).setRequiredQty(countTotatSQ(tmpArray));
        adapter.updatePOListAdapter(tmpArray, productArray.get(position).getPendingqty());
        int locationPosition = 0;
        if (selectedProduct.getPpllocation().size() > 0) {
            for (int i = 0; i < selectedProduct.getPpllocation().size(); i++) {
                if (selectedProduct.getPpllocation().get(i).getDefaultProdPpl().equalsIgnoreCase("yes")) {
                    locationPosition = i;
                    break;
                }
            }
        }
        adapter.updateSelectedLoc(locationPosition);
        location = adapter.getSelectcedName();
        updateHeader();

        // Sounds only for products that need lot numbers and are not yet fully scanned.
        playBeep(selectedProduct);

    }

    /**
     * Sums the required quantity of the adapter's current list. countTotatSQ does the same for a
     * given list. Both return 0 for an empty list.
     */
    private int getCountTotatSQ() {
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int count = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            count = count + tmpArray.get(i).getRequiredQty();
        }
        return count;
    }

    private int countTotatSQ(List<PpllocationItem> tmpArray) {
        int count = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            count = count + tmpArray.get(i).getRequiredQty();
        }
        return count;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {

            }
        }
    }

    /**
     * Tapping a location applies any pending scanned quantity to the adapter's selection and
     * clears it, so it is counted once.
     */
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
        // The parameter hides the field, so this.position is used. The product's required quantity
        // is rebuilt as the sum over its locations after one location's value changes.
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int qty = 0;
        if (tmpArray.size() > 0) {
            for (PpllocationItem tmp : tmpArray) qty = qty + tmp.getRequiredQty();
        }
        productArray.get(this.position).setRequiredQty(qty);
        updateHeader();
    }


    public void displaySuccessDialog(String call) {
        AppDialog.getInstance(this).setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.data_successfully_synced))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        // On close, message 9 goes to the scan screen's handler when it exists,
                        // and then this screen finishes.
                        Message m = new Message();
                        m.what = 9;
                        m.obj = "";
                        if (PickByCodScanActivity.handler != null)
                            PickByCodScanActivity.handler.sendMessage(m);
                        finish();
                    }

                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                })
                .show();
    }



    private void playBeep(SOProduct item) {

        // The player releases itself when the sound ends, so each beep makes and frees its own
        // MediaPlayer.
        if (item.getHasLotNumber().equalsIgnoreCase("yes"))
            if (item.getQs() < item.getPendingqty()) {
                MediaPlayer player = MediaPlayer.create(mActivity, R.raw.beep);
                player.setOnCompletionListener(mp -> {
                    player.reset();
                    player.release();
                });

                player.start();
            }
    }

}
