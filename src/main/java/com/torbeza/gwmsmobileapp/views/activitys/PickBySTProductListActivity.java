/*
 * Shows the product lines of one or more store transfers (ST), as fetched from
 * fnGetProductLinesByST. It counts what the picker scans or types for each line and submits the
 * picked quantities. Scans come from the cvScan field or the camera scanner: with cbBo checked
 * they open PickBySTProLocListActivity for the matched line, and otherwise fnGetBarcodeQty
 * resolves the product and increaseQuantity adds one unit at its selected location. Lot products
 * then go to PickBySoSelectLnActivity through the shared AppConstants.stProducts list, and its
 * result is written back into response, the adapter and each lot's available quantity. Adapter
 * positions are used as indexes into response.getStdata(), so the two lists must stay in the same
 * sorted order.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PickBySTProductsAdapter;
import com.torbeza.gwmsmobileapp.apimodals.csforscanner.responce.Data;
import com.torbeza.gwmsmobileapp.apimodals.fnGetPOSTSOByLocation.response.StDataItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.request.GetSTProductsRequest;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.GetSTProductsResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesByST.response.STProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotDetails;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotQtyModel;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.PickBySORequest;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.PicklocationsItem;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.ProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.unlockProduct.request.UnlockProductRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickByStProductBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.utils.Logger;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class PickBySTProductListActivity extends BaseActivity implements View.OnClickListener, ItemListener {

    private static final String TAG = "STProductListActivity";
    /**
     * Static so that other screens can post message codes to the live instance. onDestroy clears
     * it only while it still points at this instance's handler.
     */
    public static Handler handler;
    /**
     * Kept apart from the static field so that onDestroy can remove only this instance's pending
     * messages, and can tell whether the static field still refers to it.
     */
    private Handler ownHandler;
    /**
     * Static, so its count outlives a single instance of this screen. It is raised on each barcode
     * lookup and on message 6, but the displayed totals are recomputed from qs and do not read it.
     */
    public static int scanned = 0;
    PickBySTProductsAdapter adapter;
    AppPref appPref;
    GetSTProductsRequest request = null;
    /**
     * Holds the server's line list. It is replaced when the location screen returns a fullObj.
     * checkForQty and increaseQuantity use adapter positions as indexes into getStdata(), which
     * works because userScannedProductsAdapter sorts both lists with the same comparator.
     */
    GetSTProductsResponse response = null;
    /**
     * Last scanned text. redirectNextScreen passes it to the location screen as the "barcode"
     * extra.
     */
    String barcde = "";
    STProduct selectedProduct = null;
    /**
     * Result of the last fnGetBarcodeQty lookup. It is forwarded to the location screen only when
     * set, and is cleared once that screen returns, so a later visit does not carry a stale
     * lookup.
     */
    BarcodeQtyData barcodeQtyData = null;
    /**
     * True when finalCall opened the lot screen and false when openSelectLnActivity did. On a
     * cancelled lot screen it decides whether one scanned unit is taken back.
     */
    boolean lnFromProceed = false;
    ActivityPickByStProductBinding binding;
    private BarcodeQtyData productData;

    /**
     * Receives every text change reported by the barcode reader views this watcher is attached to,
     * and routes a scanned code either to a local match or to a server lookup.
     */
    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String s) {
            // Ignores events from other reader views and empty text, such as the change caused by
            // clearing the field below.
            if (view == binding.cvScan && !TextUtils.isEmpty(s)) {
                Logger.e("barcodeTextWatcher", s);
                String barcode = s;
                barcde = barcode;
                if (!barcode.equals("")) {
                    if (AppConstants.isInternetAvailable(PickBySTProductListActivity.this)) {
                        // Clears the field for the next scan. The scanned text is already kept in
                        // barcode and barcde.
                        binding.cvScan.setText("");
                        // With cbBo checked, the code is matched against the listed lines without
                        // any server call. Otherwise getProduct asks fnGetBarcodeQty which product
                        // it belongs to.
                        if (binding.cbBo.isChecked()) {
                            // A position of -1 means no listed line matches, which ends in the
                            // alert below.
                            int pos = adapter.getProductPosition(barcode);
                            if (pos != -1) {
                                selectedProduct = adapter.getList().get(pos);
                            } else {
                                selectedProduct = null;
                            }
                            if (selectedProduct == null) {
                                AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, getString(R.string.barcode_does_not_match_any_product));
                            } else {
                                // Passes the whole stdata list with the adapter position. The two
                                // line up because both are sorted the same way.
                                redirectNextScreen(response.getStdata(), pos);
                            }
                        } else {
                            getProduct(barcode);
                        }
                    } else {
                        // When offline the field keeps its text and no lookup runs.
                        AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, getResources().getString(R.string.noInternetConnection));
                    }

                }
            }
        }
    };
    private Data scannerData;
    private StDataItem stDataItem;
    private String zoneIds;

    /**
     * Opens the location screen for the line at position, carrying the full response, the product
     * list, the scanned code and the cbBo state, plus barcodeQtyData when a lookup has set it.
     * tmpArray is cast to ArrayList for the parcelable extra. The result comes back through
     * locationsLauncher, which replaces response with the returned fullObj.
     */
    public void redirectNextScreen(List<STProduct> tmpArray,
                                   int position) {

        Intent intent = new Intent(this, PickBySTProLocListActivity.class);
        intent.putExtra("fullObj", response);
        intent.putParcelableArrayListExtra("productList", (ArrayList<? extends Parcelable>) tmpArray);
        intent.putExtra("position", position);
        intent.putExtra("barcode", "" + barcde);
        intent.putExtra("chkLocBarcode", binding.cbBo.isChecked());
        if (barcodeQtyData != null) {
            intent.putExtra("barcodeQtyData", barcodeQtyData);
        }
        locationsLauncher.launch(intent);
    }

    /**
     * Only RESULT_OK with data is handled, and any other outcome leaves the list unchanged. The
     * returned fullObj replaces the whole response, so edits made by the location screen become
     * the new state before the adapter is rebuilt.
     */
    ActivityResultLauncher<Intent> locationsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        response = result.getData().getParcelableExtra("fullObj");
                        userScannedProductsAdapter();
                        updateScannedAndSent();
                        // Cleared after the rebuild so that the next location visit does not carry
                        // the previous lookup's data.
                        barcodeQtyData = null;
                    }
                }
            });

    /**
     * Handles the lot selection screen's result on the UI thread. The screen works on the
     * shared AppConstants.stProducts list, and the result is copied back into response and the
     * adapter.
     */
    ActivityResultLauncher<Intent> selectLnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    runOnUiThread(() -> {
                        // position is the selected location's index within the lot screen's
                        // product. mainPosition is that product's index in the adapter list.
                        PpllocationItem localPplLocation = null;
                        int position = -1, mainPosition = -1;
                        int mainSelectedLnQty = 0;
                        // Reads only the first entry of AppConstants.stProducts.
                        // openSelectLnActivity and finalCall put there the product that was sent
                        // to the lot screen.
                        STProduct item = AppConstants.stProducts.get(0);
                        // Takes the first location flagged hasSelected. Any later flagged
                        // locations are ignored.
                        if (item.getPpllocation().size() > 0) {
                            for (int z = 0; z < item.getPpllocation().size(); z++) {
                                if (item.getPpllocation().get(z).isHasSelected()) {
                                    localPplLocation = item.getPpllocation().get(z);
                                    position = z;
                                    break;
                                }
                            }
                        }
                        List<STProduct> dataList = adapter.getList();

                        // Finds the product in the adapter by product number (case-sensitive) and
                        // ST number (case-insensitive). The first match wins.
                        for (int j = 0; j < dataList.size(); j++) {
                            STProduct itemTemp = dataList.get(j);
                            if (itemTemp.getProdno().equals(item.getProdno()) &&
                                    itemTemp.getStnumber().equalsIgnoreCase(item.getStnumber())) {
                                mainPosition = j;
                                break;
                            }
                        }
                        // Without a selected location nothing is copied back and the lot
                        // availability below is not recalculated. mainPosition was found by
                        // matching the product number of the lot screen's product and its
                        // ST number, and stays -1 when nothing matched.
                        if (localPplLocation == null)
                            return;
                        // The lot quantity chosen on the lot screen becomes the product's qs
                        // below. For example, 5 units scanned with lots chosen for 3 leaves qs at
                        // 3.
                        mainSelectedLnQty = AppConstants.stProducts.get(0).getSelectedLnQty();
                        // Cancel after a scan takes one unit back from the location, floored at 0: a
                        // qs of 3 becomes 2, and a qs of 0 stays 0. After Proceed it takes none.
                        if (result.getResultCode() == RESULT_CANCELED) {
                            if (!lnFromProceed) {
                                localPplLocation.setQs(Math.max(item.getPpllocation().get(position).getQs() - 1, 0));
                            }
                        } else {
                            // Any result other than cancel takes the location's lot quantity as
                            // its scanned count. item is AppConstants.stProducts.get(0) and
                            // localPplLocation is its element at position, so these reads come
                            // from the location being updated.
                            localPplLocation.setQs(AppConstants.stProducts.get(0).getPpllocation().get(position).getLnQty());
                        }
                        localPplLocation.setHasLotInfo(AppConstants.stProducts.get(0).getPpllocation().get(position).getHasLotInfo());
                        localPplLocation.setLnQty(AppConstants.stProducts.get(0).getPpllocation().get(position).getLnQty());
                        item.getPpllocation().set(position, localPplLocation);
                        item.setQs(mainSelectedLnQty);
                        item.setSelectedLnQty(mainSelectedLnQty);
                        item.setProductLotNumber(AppConstants.stProducts.get(0).getProductLotNumber());
                        // Stores the lot screen's product object in the response at the matched
                        // index, so later reads of getStdata() see the lot selection.
                        response.getStdata().set(mainPosition, item);

                        // Copied into an effectively final local so that the posted lambda can
                        // capture it.
                        int finalMainPosition = mainPosition;
                        // The adapter refresh is posted to the UI thread.
                        runOnUiThread(() -> {
                            adapter.updateItem(finalMainPosition, item);
                            adapter.notifyItemChanged(finalMainPosition);
                        });
                        selectedProduct = item;
                        // Collects every lot allocation recorded on any product, with its
                        // location, as the basis for recalculating lot availability across
                        // products that share a location.
                        ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
                        for (STProduct stProduct : response.getStdata()) {
                            if (stProduct.getProductLotNumber() != null &&
                                    stProduct.getProductLotNumber().getLotNumbers().size() > 0) {
                                for (LotDetails lotNumber : stProduct.getProductLotNumber().getLotNumbers()) {
                                    LotQtyModel model = new LotQtyModel();
                                    model.setQty(lotNumber.getQty());
                                    model.setLnId(lotNumber.getLotId());
                                    model.setLnNumber(lotNumber.getLotNumber());
                                    model.setLocationId(lotNumber.getPplLocationId());
                                    lotQtyModels.add(model);
                                }
                            } else {
                                if (stProduct.getPpllocation() == null)
                                    continue;
                                for (PpllocationItem ppllocationItem : stProduct.getPpllocation()) {
                                    // Locations without lot info have no lots to reset.
                                    if (ppllocationItem.getHasLotInfo() == null)
                                        continue;
                                    for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                                        lotList.setSelected(false);
                                        lotList.setQs(0);
                                        lotList.setAvailableLnQty(lotList.getAvailableLnQtyBackup());
                                    }
                                }
                            }
                        }

                        // For each recorded allocation, every matching location and lot (compared
                        // case-insensitively) in every product gets its backup availability minus
                        // the sum of all allocations for that pair, floored at 0. For example, a
                        // backup of 10 with allocations of 3 and 4 gives 3, and a backup of 5 with
                        // 8 allocated gives 0. Repeated models only recompute the same value.
                        for (LotQtyModel model : lotQtyModels) {
                            for (STProduct soProduct : response.getStdata()) {
                                if (soProduct.getPpllocation() == null)
                                    continue;
                                for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                    if (ppllocationItem.getHasLotInfo() == null)
                                        continue;
                                    for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                                        if (ppllocationItem.getLocid().equalsIgnoreCase(model.getLocationId()) &&
                                                lotList.getLn().equalsIgnoreCase(model.getLnNumber())) {
                                            int lotQty = 0;
                                            for (LotQtyModel lotQtyModel : lotQtyModels) {
                                                if (lotQtyModel.getLocationId().equalsIgnoreCase(ppllocationItem.getLocid()) &&
                                                        lotList.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                                                    lotQty += lotQtyModel.getQty();
                                                }
                                            }
                                            int backupQty = lotList.getAvailableLnQtyBackup();
                                            int finalQty = backupQty - lotQty;
                                            lotList.setAvailableLnQty(Math.max(finalQty, 0));
                                        }
                                    }
                                }
                            }
                        }
                        // Refreshes the scanned and sent totals after lot changes may have altered
                        // qs.
                        runOnUiThread(PickBySTProductListActivity.this::updateScannedAndSent);
                    });
                }
            });

    /**
     * The binding is created before the toolbar, handler and UI are set up because each of them
     * reads views from it. When offline only an alert is shown and the list stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_by_st_product);
        binding.setLifecycleOwner(this);
        setToolbar();
        initHandler();
        initUI();
        bottomButtonInit(true, true);

        if (AppConstants.isInternetAvailable(this)) {
            fnGetProductLinesByST();
        } else {
            AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, getResources().getString(R.string.noInternetConnection));
        }
        // Focus is requested after a 100 ms delay. continuousFocusGainer is then attached, so the
        // scan field keeps taking input.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    /**
     * The back arrow goes through the exit confirmation. The barcode icon either asks for the
     * camera permission with request code 100 or starts the scanner with request code 2001, whose
     * result is handled in onActivityResult.
     */
    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.pick_by_st))
                .setHasSearch(false)
                .setHasMore(false)
                .setHasBarcode(true)
                .setFinishOnBack(false)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            onBackPressed();
                        }
                        if (clickOptionText.equals("barcode")) {
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(PickBySTProductListActivity.this, 2001, getString(R.string.please_scan_product));
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int itemPosition, String itemValue) {

                    }
                }));
    }

    // init Handler to recieve data from other activitys
    private void initHandler() {
        // Message codes from other screens: 11 submits, 12 submits as a shortage notification, 9
        // finishes and passes 9 on to PickBySTListActivity, and 6 counts one scan. The handler is
        // bound to the looper of the thread that calls this, which is the main thread from
        // onCreate.
        handler = ownHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // The codes are checked independently, so a message triggers only the branch
                // matching its what value.
                if (msg.what == 11) {
                    fnUpdateProductQohDataInFuse5ForPICKER(false);
                }
                if (msg.what == 12) {
                    fnUpdateProductQohDataInFuse5ForPICKER(true);
                }
                if (msg.what == 9) {
                    fininshedCall();
                }
                if (msg.what == 6) {
                    // scanned itself does not feed the displayed totals, which
                    // updateScannedAndSent recomputes from qs.
                    scanned++;
                    updateScannedAndSent();
                }
                // Returning false lets the Handler's own handleMessage run as well. A plain
                // Handler's version does nothing.
                return false;
            }
        });
    }

    // init UI
    private void initUI() {
        binding.llReset.setOnClickListener(this);
        // The adapter reports actions as an Object array: position, action name, product and
        // quantity, with the numbers parsed from their string form. "open" starts the camera
        // scanner with request code 2000 when the permission is granted, and does nothing below
        // API 23. Any other action is treated as a typed quantity for checkForQty.
        adapter = new PickBySTProductsAdapter(this, new ArrayList<>(), this, obj -> {

            int pos = Integer.parseInt(obj[0].toString());
            String action = obj[1].toString();
            selectedProduct = (STProduct) obj[2];
            int qty = Integer.parseInt(obj[3].toString());

            if (action.equalsIgnoreCase("open")) {

                if (selectedProduct == null) {
                    AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_product));
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                        } else {
                            AppConstants.startScannerActivity(mActivity, 2000, getString(R.string.please_scan_product));
                        }
                    }
                }

            } else {
                checkForQty(qty, pos);
            }


        });
        // The list is filled later by fnGetProductLinesByST. The totals shown here start at 0 for
        // the empty adapter.
        binding.rvScannedProductList.setAdapter(adapter);
        binding.rvScannedProductList.setHasFixedSize(true);
        updateScannedAndSent();
        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();
    }

    // init bottom buttons layout
    public void bottomButtonInit(boolean showLeftButton, boolean showRightButton) {
        BottomButtonsLayoutBinding buttonsLayout = binding.bottomButtonsLayout;
        buttonsLayout.rlLeft.setVisibility(showLeftButton ? View.VISIBLE : View.GONE);
        buttonsLayout.btnLeft.setText(getString(R.string.cancel));
        buttonsLayout.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        buttonsLayout.btnLeft.setOnClickListener(view -> onBack());

        buttonsLayout.rlRight.setVisibility(showRightButton ? View.VISIBLE : View.GONE);
        buttonsLayout.btnRight.setText(getString(R.string.proceed));
        buttonsLayout.btnRight.setOnClickListener(view -> {
            finalCall();
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void ItemClicked(int pos) {

    }

    /**
     * Only Yes does anything: unlockProducts releases the transfer's products and finishes the
     * screen when the call returns, whether it succeeds or fails.
     */
    public void onBack() {
        AppDialog.getInstance(this)
                .setMessage(getString(R.string.screen_exit_msg))
                .setPositiveButtonText(getString(R.string.yes))
                .setNegativeButtonText(getString(R.string.no))
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onYes() {
                        unlockProducts();
                    }

                    @Override
                    public void onNo() {

                    }
                })
                .show();
    }

    /**
     * Routes hardware back through the same confirmation, so leaving the screen also unlocks the
     * products.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Scanned is the sum of qs over the displayed lines. Sent counts lines with a qs above 0,
     * not units.
     */
    public void updateScannedAndSent() {
        int scannedQty = 0;
        for (STProduct item : adapter.list) {
            scannedQty += item.getQs();
        }
        binding.txtScanned.setText(String.valueOf(scannedQty));
        // An empty list shows "0" without counting.
        binding.txtSent.setText(adapter.getList().size() > 0 ? "" + getTotalSent() : "0");

    }

    /**
     * Counts adapter lines whose qs is above 0. For example, qs values 3, 0 and 1 give 2.
     */
    public int getTotalSent() {

        int count = 0;
        List<STProduct> temp = adapter.getList();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getQs() > 0) {
                count++;
            }
        }
        return count;
    }

    // Validate and apply a manually entered qty
    private void checkForQty(int qs, int position) {
        // position is an adapter position used as an index into the response list. getQs keeps the
        // old quantity so the code can tell below whether the entry raised, lowered or kept it.
        STProduct item = response.getStdata().get(position);
        int getQs = item.getQs();
        PpllocationItem localPplLocation = null;
        int pos = -1;
        // Uses the first location flagged hasSelected, as increaseQuantity does.
        if (item.getPpllocation().size() > 0) {
            for (int z = 0; z < item.getPpllocation().size(); z++) {
                if (item.getPpllocation().get(z).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(z);
                    pos = z;
                    break;
                }
            }
        }

        // With no selected location the typed quantity is dropped without an alert.
        if (localPplLocation == null)
            return;

        // A missing lock value counts as unlocked. A locked location drops the entry without an
        // alert.
        String plLock = localPplLocation.getIsLocked();
        if (plLock == null) {
            plLock = "No";
        }
        if (plLock.equalsIgnoreCase("no")) {

            Log.e("localPplLocation", "--" + localPplLocation.getQty());

            // The location's qty string must cover the entry. For example, a qty of "4" with an
            // entry of 5 shows not_enough_qty and changes nothing.
            if (Integer.parseInt(localPplLocation.getQty()) < qs) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
                return;
            } else {
                // The entry may not exceed the line's pending quantity either. For example, a
                // pending "6" rejects 7 but accepts 6.
                int qtyCount = Integer.parseInt(item.getPickpendingqty());

                if (qs > qtyCount) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                    return;
                } else {
                    // Both the selected location and the product take the typed number, so the
                    // product's total equals this one location's count.
                    localPplLocation.setQs(qs);
                    item.getPpllocation().set(pos, localPplLocation);
                    item.setQs(qs);
                    response.getStdata().set(position, item);
                    adapter.updateItem(position, item);
                    adapter.notifyItemChanged(position);
                    selectedProduct = item;
                    updateScannedAndSent();
                    if (getQs == qs) {
                        return;
                    } else if (getQs > qs) {

                        if (item.getProductLotNumber() != null)
                            item.getProductLotNumber().getLotNumbers().clear();
                        item.setSelectedLnQty(0);
                        ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
                        for (PpllocationItem ppllocationItem : item.getPpllocation()) {
                            // Compares by identity, so only the selected location keeps the newly
                            // typed qs.
                            if (ppllocationItem != localPplLocation) ppllocationItem.setQs(0);
                            ppllocationItem.setLnQty(0);
                            if (ppllocationItem.getHasLotInfo()!=null) {
                                for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                                    lotList.setSelected(false);
                                    lotList.setQs(0);
                                    lotList.setAvailableLnQty(lotList.getAvailableLnQtyBackup());
                                    LotQtyModel model = new LotQtyModel();
                                    model.setLnId(lotList.getLotId());
                                    model.setLnNumber(lotList.getLn());
                                    model.setLocationId(ppllocationItem.getLocid());
                                    lotQtyModels.add(model);
                                }
                            }
                        }
                        // Puts each released lot back to its backup availability, less what other
                        // products still hold, in every product sharing the location and lot.
                        for (LotQtyModel model : lotQtyModels) {
                            for (STProduct soProduct : response.getStdata()) {
                                if (soProduct.getPpllocation() == null)
                                    continue;
                                for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                    if (ppllocationItem.getHasLotInfo() == null)
                                        continue;
                                    for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                                        if (ppllocationItem.getLocid().equalsIgnoreCase(model.getLocationId()) &&
                                                lotList.getLn().equalsIgnoreCase(model.getLnNumber())) {
                                            lotList.setSelected(false);
                                            lotList.setQs(0);
                                            // This product's lot numbers were cleared above, so
                                            // getAllocatedLnQty counts only other products. For
                                            // example, a backup of 10 with 4 held elsewhere gives
                                            // 6.
                                            lotList.setAvailableLnQty(Math.max(lotList.getAvailableLnQtyBackup() - getAllocatedLnQty(ppllocationItem.getLocid(), lotList.getLn()), 0));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A quantity of 0 needs no lot selection. Any other changed quantity goes to
                    // the lot screen when the product has lots.
                    if (qs == 0)
                        return;
                    openSelectLnActivity(item, pos);
                }
            }
        }
    }

    /**
     * Sums, over every product with lot numbers, the qty of lot details whose location id and lot
     * number match, both compared case-insensitively. Products without lot numbers add nothing,
     * and no match returns 0.
     */
    private int getAllocatedLnQty(String locationId, String lotNumber) {
        int qty = 0;
        for (STProduct stProduct : response.getStdata()) {
            if (stProduct.getProductLotNumber() == null)
                continue;
            for (LotDetails lotDetails : stProduct.getProductLotNumber().getLotNumbers()) {
                if (locationId.equalsIgnoreCase(lotDetails.getPplLocationId()) && lotNumber.equalsIgnoreCase(lotDetails.getLotNumber()))
                    qty += lotDetails.getQty();
            }
        }
        return qty;
    }

    /**
     * Sends one item per displayed line, numbered from 1. Shortage is pending minus qs:
     * pending 10 with qs 7 sends "3". Locations with qs 0 are left out. notify selects the
     * shortage notification API instead of the QOH update.
     */
    private void fnUpdateProductQohDataInFuse5ForPICKER(boolean notify) {

        // Any exception while building the request, such as a non-numeric pending quantity, is
        // printed, and no call is made because showProgress has not yet run.
        try {
            PickBySORequest pickBySORequest = new PickBySORequest();

            List<ProductsItem> products = new ArrayList<>();
            int count = 0;
            for (STProduct sts : adapter.getList()) {
                ProductsItem mode = new ProductsItem();
                mode.setStid(sts.getStid());
                mode.setStoretransferlogid(sts.getStoretransferlogid());
                mode.setStnumber(sts.getStnumber());
                mode.setProductid(sts.getProductid());
                mode.setLinecode(sts.getLinecode());
                mode.setProductnum(sts.getProdno());
                mode.setOrderqty(String.valueOf(sts.getPickpendingqty()));
                // The picked quantity is the line's total qs across its locations.
                mode.setPickqty("" + sts.getQs());
                mode.setPlnumber("");
                mode.setModule("StoreTransfer");
                mode.setSequenceNo("" + (count + 1));
                mode.setShortage("" + (Integer.parseInt(sts.getPickpendingqty()) - sts.getQs()));
                mode.setCounterpersonid("1");
                mode.setDiscrepancyqty(0);
                mode.setProductLotNumber(sts.getProductLotNumber());
                List<PicklocationsItem> picklocations = new ArrayList<>();
                // Only locations with a qs above 0 become pick locations. When no location is
                // flagged hasSelected, the first one is flagged as a side effect on the listed
                // data.
                if (sts.getPpllocation() != null && sts.getPpllocation().size() > 0) {
                    boolean hasSelectedLocation = false;
                    for (PpllocationItem pple : sts.getPpllocation()) {
                        hasSelectedLocation = hasSelectedLocation || pple.isHasSelected();
                        PicklocationsItem pl = new PicklocationsItem();
                        if (pple.getQs() > 0) {
                            pl.setPicklocationid(pple.getLocid());
                            pl.setPickqty("" + pple.getQs());
                            pl.setIsTote(pple.getIsTote());
                            pl.setSystemaddress(pple.getSystemaddress());
                            picklocations.add(pl);
                        }
                    }
                    if (!hasSelectedLocation)
                        sts.getPpllocation().get(0).setHasSelected(true);
                }

                // Sends null rather than an empty list when no location has a quantity.
                mode.setPicklocations(picklocations.size() > 0 ? picklocations : null);
                products.add(mode);
                count++;
            }
            pickBySORequest.setProducts(products);
            pickBySORequest.setType("ST");
            pickBySORequest.setStatus("100");
            pickBySORequest.setAutoRefreshMinute(30);
            pickBySORequest.setAutogetnextticket("no");

            Log.e("pickbySoRequest", "-" + pickBySORequest);

            showProgress();
            // notify chooses fnSOSortageNotification instead of
            // fnUpdateProductQohDataInFuse5ForPICKER, and the success dialog text follows the same
            // flag.
            AppConstants.callApi(PickBySTProductListActivity.this, notify ? "fnSOSortageNotification" : "fnUpdateProductQohDataInFuse5ForPICKER", pickBySORequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String message, String status, JSONObject jsonObject) {
                    hideProgress();
                    if (jsonObject != null) {
                        // The success dialog appears only for a non-null body with status "100".
                        // Any other successful reply just hides the progress indicator.
                        if (status.equals("100")) {
                            displaySuccessDialog(notify);
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, errorMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the lot screen only when getProductHasLnForSTSingleProduct returns entries for the
     * product, and otherwise does nothing. The shared list is cleared and refilled before launch,
     * because the result handler reads its element 0 as the product being edited. pos is sent as
     * locationPos.
     */
    private void openSelectLnActivity(STProduct item, int
            pos) {
        ArrayList<STProduct> tempLists = AppConstants.
                getProductHasLnForSTSingleProduct(item);
        if (tempLists.size() > 0) {
            playBeep(item);
            Intent intent = new Intent(mActivity, PickBySoSelectLnActivity.class).putExtra("st", true);
            AppConstants.stProducts.clear();
            AppConstants.stProducts.addAll(tempLists);
            intent.putExtra("locationPos", pos);
            lnFromProceed = false;
            selectLnLauncher.launch(intent);
        }
    }

    /**
     * Beeps only for products marked as having lot numbers whose qs is still below the pending
     * quantity. The player resets and releases itself when playback completes.
     */
    private void playBeep(STProduct item) {
        if (item.getHasLotNumber().equalsIgnoreCase("yes") &&
                item.getQs() < Integer.parseInt(item.getPickpendingqty())) {
            MediaPlayer mPlayer = MediaPlayer.create(this, R.raw.beep);
            mPlayer.setOnCompletionListener(mP -> {
                mPlayer.reset();
                mPlayer.release();
            });
            mPlayer.start();
        }
    }

    // fnGetProductLinesByST
    private void fnGetProductLinesByST() {
        // The transfer list and zone filter come from the stlist and zoneIds intent extras. stlist
        // is also the id list that unlockProducts releases.
        try {
            request = new GetSTProductsRequest();
            request.setStlist(getIntent().getStringExtra("stlist"));
            request.setZonefilterids(getIntent().getStringExtra("zoneIds"));
            request.setCurrentpage(0);
            request.setRecordperpage(0);
            request.setIssortbydefaultppl("no");
            request.setWithoutppl("yes");
            request.setIsSoFromStagingArea(false);

            showProgress();
            AppConstants.callApi(this, "fnGetProductLinesByST", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String message, String status, JSONObject jsonObject) {
                    hideProgress();

                    if (jsonObject != null) {
                        // The body is parsed before the status is checked, so even a non-"100"
                        // reply replaces response. In that case the adapter is emptied.
                        response = new Gson().fromJson(jsonObject.toString(), GetSTProductsResponse.class);
                        if (status.equals("100")) {
                            AppConstants.getCSForScannerList(PickBySTProductListActivity.this);
                            {
                                for (STProduct stdatum : response.getStdata()) {
                                    if (stdatum.getPpllocation() != null) {
                                        for (PpllocationItem ppllocationItem : stdatum.getPpllocation()) {
                                            if (ppllocationItem.getHasLotInfo() != null &&
                                                    ppllocationItem.getHasLotInfo().getLotList() != null) {
                                                for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                                                    // The backup is the baseline that every later
                                                    // availability recalculation subtracts from. It must
                                                    // be taken before any lot is chosen. It runs before
                                                    // the list is shown.
                                                    lotList.setAvailableLnQtyBackup(lotList.getAvailableLnQty());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (response.getStdata() != null) {
                                for (STProduct stProduct : response.getStdata()) {
                                    // Products without a location list are skipped.
                                    if (stProduct.getPpllocation() == null)
                                        continue;
                                    for (PpllocationItem item : stProduct.getPpllocation()) {
                                        // Products with lot, serial and case serial all set to
                                        // "yes" get no location flagged. Every other product has
                                        // its first location flagged selected, once per location,
                                        // with the same effect.
                                        if (stProduct.getHasLotNumber() != null && stProduct.getHasLotNumber().equalsIgnoreCase("yes") &&
                                                stProduct.getHasSerialNumber() != null && stProduct.getHasSerialNumber().equalsIgnoreCase("yes") &&
                                                stProduct.getHasCaseSerialNumber() != null && stProduct.getHasCaseSerialNumber().equalsIgnoreCase("yes")) {

                                            continue;
                                        }
                                        stProduct.getPpllocation().get(0).setHasSelected(true);
                                        PicklocationsItem pl = new PicklocationsItem();
                                    }
                                }
                            }
                            // Builds the visible list only after the backups and default
                            // selections are in place.
                            userScannedProductsAdapter();
                        } else {
                            updateProductList(new ArrayList<>());
                        }

                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, errorMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateProductList(List<STProduct> array) {
        adapter.updateList(array);
    }

    /**
     * Sorts the response in place with barcodeSort, then copies lines into a new list for the
     * adapter. Any exception is printed and leaves the adapter as it was.
     */
    private void userScannedProductsAdapter() {
        try {
            if (response.getStdata() != null) {
                Collections.sort(response.getStdata(), STProduct.barcodeSort);
                List<STProduct> mainStList = new ArrayList<>();
                for (STProduct stProduct : response.getStdata()) {
                    // The first product with lot, serial and case serial all "yes" raises an alert
                    // and stops the copy, so it and every later product are left out. For example,
                    // sorted lines A, B (all three "yes") and C list only A.
                    if (stProduct.getHasLotNumber() != null && stProduct.getHasLotNumber().equalsIgnoreCase("yes") &&
                            stProduct.getHasSerialNumber() != null && stProduct.getHasSerialNumber().equalsIgnoreCase("yes") &&
                            stProduct.getHasCaseSerialNumber() != null && stProduct.getHasCaseSerialNumber().equalsIgnoreCase("yes")) {
                        AppConstants.displayDefaultAlert(this, getString(R.string.pro_has_lot_number));
                        break;
                    }
                    mainStList.add(stProduct);
                }
                Collections.sort(mainStList, STProduct.barcodeSort);
                adapter.updateList(mainStList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * scanned is raised before the lookup, whatever its outcome.
     */
    private void getProduct(String barcode) {
        // fnGetBarcodeQty
        try {
            scanned++;
            BarcodeQty qty = new BarcodeQty();
            qty.setBarcode(barcode);
            qty.setCurrentpage(0);
            qty.setRecordperpage(0);
            qty.setShowallrecord(false);

            showProgress();
            AppConstants.callApi(this, "fnGetBarcodeQty", qty, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String message, String status, JSONObject jsonObject) {
                    try {
                        hideProgress();
                        // barcodeQtyData is replaced on every successful reply, before its status
                        // is checked. It is later sent to the location screen if set.
                        barcodeQtyData = new Gson().fromJson(jsonObject.toString(), BarcodeQtyData.class);
                        if (status.equals("100")) {
                            barcodeQtyData.setBarcode(barcode);
                            boolean isFound = false;
                            boolean isUpdate = false;
                            STProduct product = null;
                            List<STProduct> dataList = adapter.getList();

                            for (int i = 0; i < dataList.size(); i++) {
                                product = dataList.get(i);
                                // Matches the lookup's product number against listed lines,
                                // case-sensitively. The first match is used.
                                if (product.getProdno().equals(barcodeQtyData.getProductNumber())) {
                                    isFound = true;
                                    // The box is read again when the reply arrives. If it was
                                    // checked meanwhile, the product counts as found but no unit
                                    // is added.
                                    if (!binding.cbBo.isChecked()) {
                                        isUpdate = increaseQuantity(product, i);
                                    }
                                    break;
                                }
                            }


                            // A found product that was not updated has already been reported by
                            // increaseQuantity, or sits at a locked location or has no selected
                            // location.
                            if (!isFound) {
                                AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, getString(R.string.inventory_product_not_fount_in_list));
                            } else if (isUpdate) {
                                // The lot screen opens only when the product has lot lines.
                                // increaseQuantity returning true means a selected location
                                // exists, so pos is not -1 here.
                                ArrayList<STProduct> tempLists = AppConstants.getProductHasLnForSTSingleProduct(product);
                                if (tempLists.size() > 0) {
                                    int pos = -1;
                                    if (product.getPpllocation().size() > 0) {
                                        for (int z = 0; z < product.getPpllocation().size(); z++) {
                                            if (product.getPpllocation().get(z).isHasSelected()) {
                                                pos = z;
                                                break;
                                            }
                                        }
                                    }
                                    openSelectLnActivity(product, pos);
                                }
                            }


                        }
                        updateScannedAndSent();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, errorMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 2001 is the toolbar's camera scan. It is routed like a scan in the field but
        // without the internet check or the clearing of the field.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("data");
            if (binding.cbBo.isChecked()) {
                int pos = adapter.getProductPosition(barcode);
                if (pos != -1) {
                    selectedProduct = adapter.getList().get(pos);
                } else {
                    selectedProduct = null;
                }
                if (selectedProduct == null) {
                    AppConstants.displayDefaultAlert(PickBySTProductListActivity.this, getString(R.string.barcode_does_not_match_any_product));
                } else {
                    redirectNextScreen(response.getStdata(), pos);
                }
            } else {
                getProduct(barcode);
            }

        }
        // Request 2003 restores a returned fullObj the same way locationsLauncher does.
        if (requestCode == 2003 && resultCode == RESULT_OK) {
            response = data.getParcelableExtra("fullObj");
            userScannedProductsAdapter();
            updateScannedAndSent();
            barcodeQtyData = null;
        }
    }

    /**
     * Returns an empty list instead of null when the line has no locations. pos must be a valid
     * index into productArray.
     */
    public List<PpllocationItem> getLocationList(List<STProduct> productArray,
                                                 int pos) {
        if (productArray.get(pos).getPpllocation() == null) {
            return new ArrayList<>();
        } else {
            return productArray.get(pos).getPpllocation();
        }
    }

    // Increase the qty
    private boolean increaseQuantity(STProduct item, int pos) {
        Log.e("GetPPl Location", "-" + item.getPpllocation().size());
        PpllocationItem localPplLocation = null;
        int position = -1;
        if (item.getPpllocation().size() > 0) {
            for (int z = 0; z < item.getPpllocation().size(); z++) {
                if (item.getPpllocation().get(z).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(z);
                    position = z;
                    break;
                }
            }
        }

        // Without a selected location nothing is counted and no alert is shown.
        if (localPplLocation == null)
            return false;

        String plLock = localPplLocation.getIsLocked();
        if (plLock == null) {
            plLock = "No";
        }
        // A missing lock value counts as unlocked. A locked location returns false without an
        // alert.
        if (plLock.equalsIgnoreCase("no")) {

            Log.e("localPplLocation", "--" + localPplLocation.getQty());
            Log.e("getQS", "--" + item.getQs() + 1);

            // The location's qty must cover the new total. For example, a qty of "3" with a qs of
            // 3 shows not_enough_qty, since 4 is needed.
            if (Integer.parseInt(localPplLocation.getQty()) < item.getQs() + 1) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
                return false;
            } else {
                int qtyCount = Integer.parseInt(item.getPickpendingqty());

                // A pending quantity of 5 with a qs of 5 rejects the scan as more_qty_scanned.
                if (item.getQs() + 1 > qtyCount) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                    return false;
                } else {

                    localPplLocation.setQs(item.getQs() + 1);
                    item.getPpllocation().set(position, localPplLocation);
                    item.setQs(item.getQs() + 1);
                    // pos is the adapter position, used as an index into the response list, which
                    // is in the same order.
                    response.getStdata().set(pos, item);
                    adapter.updateItem(pos, item);
                    adapter.notifyItemChanged(pos);
                    selectedProduct = item;
                    updateScannedAndSent();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Closing this alert calls onBackPressed, which opens the exit confirmation rather than
     * leaving directly.
     */
    private void alertHasSnLnSt() {
        AppConstants.displayDefaultAlert(mActivity, getString(R.string.has_sn_ln_st_msg), new AppDialogListener() {
            @Override
            public void onClose() {
                onBackPressed();
            }

            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        });
    }


    /**
     * If any line is still short (pending greater than qs), the shortage screen opens. Otherwise,
     * if lot products lack a complete lot selection, the lot screen opens for the first such. If
     * neither applies, the data is submitted.
     */
    public void finalCall() {
        // A line counts as short when its pending quantity minus qs is above 0. For example,
        // pending 4 with qs 4 is not short, and pending 4 with qs 2 is.
        List<STProduct> temp = adapter.getList();
        int count = 0;
        for (int i = 0; i < temp.size(); i++) {
            int shortCnt = Integer.parseInt(temp.get(i).getPickpendingqty()) - temp.get(i).getQs();
            if (shortCnt > 0) {
                count++;
            }
        }

        // Any short line sends the picker to the shortage screen, and nothing is submitted from
        // here.
        if (count != 0) {
            onProcced();
        } else {
            if (!AppConstants.isInternetAvailable(this)) {
                showAlert(getResources().getString(R.string.noInternetConnection));
            } else {
                // The lot screen opens only when lot products exist and allStLnQtySelected reports
                // that their lots are not all chosen. Otherwise the QOH update is sent.
                ArrayList<STProduct> tempList = AppConstants.getProductHasLnST(adapter.getList());
                if (tempList.size() > 0 && !AppConstants.allStLnQtySelected(tempList)) {
                    Intent intent = new Intent(this, PickBySoSelectLnActivity.class).putExtra("st", true);
                    // Keeps only products still without all their lots; the lot screen edits element 0.
                    for (int i = tempList.size() - 1; i >= 0; i--) {
                        if (tempList.get(i).getSelectedLnQty() == tempList.get(i).getQs()) {
                            tempList.remove(i);
                        }
                    }
                    AppConstants.stProducts.clear();
                    AppConstants.stProducts.addAll(tempList);
                    // Marks this lot screen as opened from Proceed, so cancelling it does not take
                    // a scanned unit back.
                    lnFromProceed = true;
                    selectLnLauncher.launch(intent);
                } else {
                    fnUpdateProductQohDataInFuse5ForPICKER(false);
                }
            }
        }
    }

    private void showAlert(String msg) {
        AppDialog.getInstance(this)
                .setMessage(msg)
                .showCloseButton()
                .show();
    }

    /**
     * Puts a copy of the list into the intent and starts the shortage screen without waiting for a
     * result.
     */
    public void onProcced() {
        List<STProduct> temp = adapter.getList();
        Intent intent = new Intent(this, PickSTShortageActivity.class);
        intent.putExtra("list", new ArrayList<>(temp));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refocuses the scan field 100 ms after returning to this screen, as onCreate does.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages for this instance. The static handler is cleared only while it is
        // still this instance's, so a newer instance keeps its own handler.
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
            if (handler == ownHandler)
                handler = null;
        }
    }

    /**
     * Tells PickBySTListActivity with message 9, if its handler exists, then finishes.
     */
    public void fininshedCall() {
        // Sends message 9 with an empty string as obj. When PickBySTListActivity.handler is null,
        // the message is skipped and the screen still finishes.
        Message m = new Message();
        m.what = 9;
        m.obj = ("");
        if (PickBySTListActivity.handler != null) {
            PickBySTListActivity.handler.sendMessage(m);
        }
        finish();
    }

    /**
     * Closing the dialog unlocks the products, sends 9 to PickBySTListActivity and finishes.
     */
    public void displaySuccessDialog(boolean notify) {
        AppDialog.getInstance(this)
                .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(notify ? R.string.shortage_notify : R.string.data_successfully_synced))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        // finish is called here right away, and again by unlockProducts when its
                        // call returns.
                        unlockProducts();
                        if (PickBySTListActivity.handler != null) {
                            PickBySTListActivity.handler.sendEmptyMessage(9);
                        }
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

    /**
     * Sends the stlist ids with type "ST" to fnUnlockProducts. The screen finishes whether the
     * call succeeds or fails, or when building the request throws.
     */
    private void unlockProducts() {
        try {
            UnlockProductRequest model = new UnlockProductRequest();
            model.setOrderidlist(getIntent().getStringExtra("stlist"));
            model.setType("ST");

            showProgress();
            AppConstants.callApi(this, "fnUnlockProducts", model, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String message, String status, JSONObject jsonObject) {
                    hideProgress();
                    finish();
                }

                @Override
                public void onFail(String errorMsg) {
                    hideProgress();
                    finish();

                }
            });

        } catch (Exception e) {
            hideProgress();
            finish();
        }
    }
}
