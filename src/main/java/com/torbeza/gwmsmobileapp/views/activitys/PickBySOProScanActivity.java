/*
 * Runs the pick-by-sales-order scan screen: it loads the product lines for the orders passed in
 * the intent, shows them sorted, and turns each scan, row tap or typed quantity into picked
 * quantities ("qs") on each product's selected location. With the cbBo box unchecked, a barcode is
 * looked up on the server and adds one unit; with it checked, the barcode is matched locally and
 * the location list screen opens instead. Products that need lot numbers go through
 * PickBySoSelectLnActivity, which edits element 0 of the shared AppConstants.soProducts list; the
 * result handler copies that back and recomputes lot availability across all products. Proceed
 * checks shortages, then lot selection, then submits the pick. Other screens drive submission and
 * closing through the static handler, and leaving the screen unlocks the orders.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PickBySOProductsAdapter;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.request.GetSOProductsRequest;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.GetSOProductsResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotDetails;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotQtyModel;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.PickBySORequest;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.PicklocationsItem;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.ProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.unlockProduct.request.UnlockProductRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoProductScanBinding;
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

/**
 * Acts as the adapter's ItemListener for row taps. Every quantity change must go through response,
 * the adapter row and updateScannedAndSent together so the list and the totals agree.
 */
public class PickBySOProScanActivity extends BaseActivity implements View.OnClickListener, ItemListener {

    ActivityPickBySoProductScanBinding binding;
    /**
     * Built once in fnGetProductLinesBySOSale from the intent extras.
     */
    GetSOProductsRequest request = null;
    /**
     * Holds the server's product lines; replaced wholesale when the location list screen returns
     * "fullObj". Its sodata list is what the adapter is loaded with, so row positions index it
     * directly.
     */
    GetSOProductsResponse response = null;
    PickBySOProductsAdapter adapter;
    List<LotList> lotList;
    PpllocationItem locationItem;
    AppPref appPref;
    /**
     * Last barcode scanned, or a tapped row's unit barcode; forwarded to the location list screen.
     */
    String barcde = "";
    /**
     * Product most recently scanned, tapped or edited; reassigned by every path that touches a
     * row.
     */
    SOProduct selectedProduct = null;
    /**
     * Server lookup result from fnGetBarcodeQty. Cleared on the cbBo path and after the location
     * screen returns, so it is only forwarded to that screen while it belongs to the current scan.
     */
    BarcodeQtyData barcodeQtyData = null;
    /**
     * Tells the lot result handler whether lot selection was opened from Proceed (true) or from a
     * scan or typed quantity (false); only the latter takes a unit back on Cancel.
     */
    boolean lnFromProceed = false;
    /**
     * Static scan counter shared by every instance; raised by getProduct and message 6, and set
     * back to 0 in onDestroy.
     */
    public static int scanned = 0;

    /**
     * Handles input from the cvScan reader. It needs a network connection even on the cbBo path,
     * which matches locally but then opens the location screen.
     */
    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (view == binding.cvScan && !TextUtils.isEmpty(barcode)) {
                Logger.e("barcodeTextWatcher", barcode);
                barcde = barcode;
                if (!barcode.equals("")) {
                    if (AppConstants.isInternetAvailable(PickBySOProScanActivity.this)) {
                        // Clears the field before handling the code so the next scan starts from
                        // empty.
                        binding.cvScan.setText("");
                        // Checked: match the barcode against the loaded rows and open the location
                        // screen. Unchecked: ask the server which product the barcode belongs to.
                        if (binding.cbBo.isChecked()) {
                            barcodeQtyData = null;
                            int postProduct = adapter.getProductPosition(barcode);
                            if (postProduct != -1) {
                                selectedProduct = adapter.getList().get(postProduct);
                            } else {
                                selectedProduct = null;
                            }

                            if (selectedProduct == null) {
                                AppConstants.displayDefaultAlert(PickBySOProScanActivity.this, getString(R.string.barcode_does_not_match_any_product));
                            } else {
                                // The position comes from the adapter list but indexes
                                // response.getSodata(), so both must keep the same order;
                                // userScannedProductsAdapter loads the adapter from that list
                                // after sorting it.
                                redirectNextScreen(response.getSodata(), postProduct);
                            }
                        } else {
                            getProduct(barcode);
                        }
                    } else {
                        AppConstants.displayDefaultAlert(PickBySOProScanActivity.this, getResources().getString(R.string.noInternetConnection));
                    }
                }
            }
        }
    };

    /**
     * Runs when the lot selection screen returns. It works on the first product in
     * AppConstants.soProducts, on the UI thread.
     */
    ActivityResultLauncher<Intent> selectLnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        runOnUiThread(() -> {
            // The first location flagged hasSelected is the one being picked from; on load it is
            // set to the default location or the first one.
            PpllocationItem localPplLocation = null;
            int localPplLocationPos = -1, position = -1;
            // The lot screen edits this element of the shared list, so everything read from it
            // below is its result.
            SOProduct item = AppConstants.soProducts.get(0);

            if (item.getPpllocation().size() > 0) {
                for (int i = 0; i < item.getPpllocation().size(); i++) {
                    if (item.getPpllocation().get(i).isHasSelected()) {
                        localPplLocation = item.getPpllocation().get(i);
                        localPplLocationPos = i;
                        break;
                    }
                }
            }

            // Finds the row by the lot screen product's number, plus a
            // case-insensitive sales order number. position stays -1 when no row matches.
            List<SOProduct> list = adapter.getList();
            for (int i = 0; i < list.size(); i++) {
                SOProduct itemTemp = list.get(i);
                if (itemTemp.getProdno().equals(item.getProdno()) && itemTemp.getSonum().equalsIgnoreCase(item.getSonum())) {
                    position = i;
                    break;
                }
            }

            // Without a selected location nothing is written back and the totals are not
            // refreshed.
            if (localPplLocation == null) {
                return;
            }

            // Whatever the lot screen left in selectedLnQty becomes the product's picked quantity
            // below.
            int currentScanned = AppConstants.soProducts.get(0).getSelectedLnQty();

            // Cancel after a scan takes that unit back off the location, never going below 0; after
            // Proceed it takes nothing off. OK takes the lot quantity the selection screen recorded.
            if (result.getResultCode() == RESULT_CANCELED) {
                if (!lnFromProceed) {
                    // Example: qs 4 at the location becomes 3; qs 0 stays 0.
                    localPplLocation.setQs(Math.max(item.getPpllocation().get(localPplLocationPos).getQs() - 1, 0));
                }
            } else {
                localPplLocation.setQs(AppConstants.soProducts.get(0).getPpllocation().get(localPplLocationPos).getLnQty());
            }

            localPplLocation.setHasLotInfo(AppConstants.soProducts.get(0).getPpllocation().get(localPplLocationPos).getHasLotInfo());
            localPplLocation.setLnQty(AppConstants.soProducts.get(0).getPpllocation().get(localPplLocationPos).getLnQty());

            // Writes the location back at the index it was found at so the product's location list
            // keeps its order.
            item.getPpllocation().set(localPplLocationPos, localPplLocation);
            item.setQs(currentScanned);
            item.setSelectedLnQty(currentScanned);
            item.setProductLotNumber(AppConstants.soProducts.get(0).getProductLotNumber());
            // Replaces the matched row in response with the product from the lot screen, which
            // also carries its chosen lots.
            response.getSodata().set(position, item);
            int finalPosition = position;
            runOnUiThread(() -> {
                adapter.updateItem(finalPosition, item);
                adapter.notifyItemChanged(finalPosition);
            });

            selectedProduct = item;

            // First pass: gather every chosen lot of every product. Products with no chosen lots
            // get their lot rows unselected, qs 0 and availability restored from the backup taken
            // at load.
            ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
            for (SOProduct soProduct : response.getSodata()) {
                if (soProduct.getProductLotNumber() != null && soProduct.getProductLotNumber().getLotNumbers().size() > 0) {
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
                        if (ppllocationItem.getHasLotInfo() == null || ppllocationItem.getHasLotInfo().getLotList() == null) {
                            continue;
                        }
                        for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                            lotList.setSelected(false);
                            lotList.setQs(0);
                            lotList.setAvailableLnQty(lotList.getAvailableLnQtyBackup());
                        }
                    }
                }
            }

            // Second pass: each lot row matching a chosen lot by location id and lot number
            // (ignoring case), in any product, gets its backup quantity minus the total chosen for
            // that pair, floored at 0. Example: backup 10 with choices of 4 and 3 gives 3; backup
            // 5 with 6 chosen gives 0.
            for (LotQtyModel lotQtyModel : lotQtyModels) {
                for (SOProduct soProduct : response.getSodata()) {
                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                        if (ppllocationItem.getHasLotInfo() == null || ppllocationItem.getHasLotInfo().getLotList() == null) {
                            continue;
                        }
                        for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                            if (ppllocationItem.getLocid().equalsIgnoreCase(lotQtyModel.getLocationId())
                                    && lotList.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                                int qty = 0;
                                // The total is summed over all chosen lots each time, so repeated
                                // matches set the same value and the result does not depend on
                                // visiting order.
                                for (LotQtyModel tempLotQtyModel : lotQtyModels) {
                                    if (tempLotQtyModel.getLocationId().equalsIgnoreCase(ppllocationItem.getLocid())
                                            && lotList.getLn().equalsIgnoreCase(tempLotQtyModel.getLnNumber())) {
                                        qty += tempLotQtyModel.getQty();
                                    }
                                }
                                int currentQty = lotList.getAvailableLnQtyBackup();
                                int remainQty = currentQty - qty;
                                lotList.setAvailableLnQty(Math.max(remainQty, 0));
                            }
                        }
                    }
                }
            }

            // Refreshes the Scanned and Sent totals after the row changes.
            runOnUiThread(this::updateScannedAndSent);
        });
    });

    /**
     * The location list screen returns the whole edited response on OK; it replaces this screen's
     * copy and the list is re-sorted and redrawn. Any other result changes nothing.
     */
    ActivityResultLauncher<Intent> locationsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            response = result.getData().getParcelableExtra("fullObj");
            userScannedProductsAdapter();
            updateScannedAndSent();
            barcodeQtyData = null;
        }
    });
    /**
     * Static so other screens can post to whichever instance is alive; set in initHandler and
     * cleared in onDestroy only while it still points to this instance's handler.
     */
    public static Handler handler;
    private Handler ownHandler;

    /**
     * Message codes: 11 submits the pick, 12 submits it as a shortage notification, 9 tells
     * SOListActivity and finishes, 6 counts one scan and refreshes the totals. Created from
     * onCreate, so messages run on the main looper.
     */
    private void initHandler() {

        handler = ownHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {

                if (message.what == 11) {
                    fnUpdateProductQohDataInFuse5ForPICKER(false);
                }


                if (message.what == 12) {
                    fnUpdateProductQohDataInFuse5ForPICKER(true);
                }


                if (message.what == 9) {
                    fininshedCall();
                }
                if (message.what == 6) {
                    scanned = scanned + 1;
                    updateScannedAndSent();
                }
                return false;

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the toolbar, handler and UI setup below, all of which use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_by_so_product_scan);
        appPref = AppPref.getInstance(this);
        setToolbar();
        initHandler();
        // initUI creates the adapter, which the load callback and updateScannedAndSent need, so it
        // runs before the load starts.
        initUI();

        bottomButtonInit(true, true);

        // Offline, only an alert is shown and the list stays empty.
        if (AppConstants.isInternetAvailable(this)) {
            fnGetProductLinesBySOSale();
        } else {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.noInternetConnection));
        }

        // Focus is requested after a short delay so the scan field gets it once the layout is up.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    /**
     * Left button asks before leaving; right button runs the Proceed checks in finalCall. The
     * local binding here shadows the field.
     */
    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {

        BottomButtonsLayoutBinding binding = this.binding.bottomButtonsLayout;
        binding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        binding.btnLeft.setText(getString(R.string.cancel));
        binding.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        binding.btnLeft.setOnClickListener(view -> onBack());

        binding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        binding.btnRight.setText(getString(R.string.proceed));
        binding.btnRight.setOnClickListener(view -> finalCall());
    }

    /**
     * Any product still short opens the shortage screen. Otherwise lot-tracked products still
     * without all their lots go to lot selection, the first one per Proceed, unless
     * AppConstants.allLnQtySelected returns true for them all. Otherwise the
     * pick is submitted. Example: pending 5 and qs 3 is a shortage of 2, so it counts.
     */
    public void finalCall() {
        // Counts products whose picked quantity is below the pending quantity.
        List<SOProduct> tempList = adapter.getList();
        int count = 0;

        for (int i = 0; i < tempList.size(); i++) {
            int shortCnt = (tempList.get(i).getPendingqty() - tempList.get(i).getQs());
            if (shortCnt > 0) {
                count++;
            }
        }
        if (count != 0) {
            onProcced();
        } else {
            // The network check comes only after shortages, so the shortage screen still opens
            // offline.
            if (!AppConstants.isInternetAvailable(this)) {
                showAlert(getResources().getString(R.string.noInternetConnection));
            } else {
                ArrayList<SOProduct> soProducts = AppConstants.getProductHasLn(adapter.getList());

                if (soProducts.size() > 0 && !AppConstants.allLnQtySelected(soProducts)) {
                    Intent intent = new Intent(this, PickBySoSelectLnActivity.class);
                    // Keeps only products still without all their lots; the lot screen edits element 0.
                    for (int i = soProducts.size() - 1; i >= 0; i--) {
                        // Equal selectedLnQty and qs means the product's lots already cover what
                        // was picked.
                        if (soProducts.get(i).getSelectedLnQty() == soProducts.get(i).getQs()) {
                            soProducts.remove(i);
                        }
                    }
                    // Cleared before filling because the lot screen works on element 0.
                    AppConstants.soProducts.clear();
                    AppConstants.soProducts.addAll(soProducts);
                    lnFromProceed = true;
                    selectLnLauncher.launch(intent);
                } else {
                    // No lot work is left, so the pick is submitted as a normal update.
                    fnUpdateProductQohDataInFuse5ForPICKER(false);
                }
            }
        }
    }

    /**
     * Hands the whole adapter list to the shortage screen as the "list" extra; the cast requires
     * the adapter to hold an ArrayList. It is started without a result callback.
     */
    public void onProcced() {
        List<SOProduct> tempList = adapter.getList();

        Intent intent = new Intent(this, ShortageActivity.class);
        intent.putExtra("list", (ArrayList<? extends Parcelable>) tempList);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus back on the scan field each time the screen returns to the front.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    public void setToolbar() {
        // finishOnBack is false so the back arrow goes through the exit prompt instead of closing
        // at once.
        initToolBar(new ToolbarOptions(binding.toolBar,
                getString(R.string.module_pick_by_so)).setFinishOnBack(false).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow")) {
                    onBack();
                }

                if (clickOptionText.equals("barcode")) {
                    // Without camera permission it only asks for it (request 100); with it, the
                    // scanner opens under request 2001.
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        AppConstants.startScannerActivity(PickBySOProScanActivity.this, 2001, getString(R.string.please_scan_product));
                    }
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }));
    }

    /**
     * Sets up the list and scan field. The adapter callback passes an array of row position,
     * action, product and entered quantity.
     */
    private void initUI() {
        binding.llReset.setOnClickListener(this);
        adapter = new PickBySOProductsAdapter(this, new ArrayList<SOProduct>(), this, obj -> {
            int position = Integer.parseInt(obj[0].toString());
            String forWhat = obj[1].toString();
            selectedProduct = (SOProduct) obj[2];
            // Parsed for every action, including "open".
            int enteredQty = Integer.parseInt(obj[3].toString());
            // "open" starts the camera scanner under request 2000, only on API 23 and above; any
            // other action applies a typed quantity.
            if (forWhat.equalsIgnoreCase("open")) {
                if (selectedProduct == null) {
                    AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_product));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 100);
                        } else {
                            AppConstants.startScannerActivity(mActivity, 2000, getString(R.string.please_scan_product));
                        }
                    }
                }
            } else {
                checkForQty(enteredQty, position);
            }
        });

        binding.rvScannedProductList.setAdapter(adapter);
        // Fixed size lets the list skip re-measuring itself when rows change.
        binding.rvScannedProductList.setHasFixedSize(true);
        // Shows 0 and 0 until the products load.
        updateScannedAndSent();
        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();
    }

    /**
     * Sets a product's picked quantity at its selected location to a typed value. Nothing happens
     * without a selected location or when the location is locked (a null lock counts as "No").
     * Example: location qty 8, pending 5: entering 9 alerts not enough, 6 alerts too many, 4 sets
     * qs to 4.
     */
    private void checkForQty(int enteredQty, int position) {
        SOProduct item = (SOProduct) response.getSodata().get(position);
        // Kept from before the change to tell an increase from a decrease.
        int currentQs = item.getQs();
        PpllocationItem localPplLocation = null;
        int localPplLocationPos = -1;
        if (item.getPpllocation().size() > 0) {
            for (int i = 0; i < item.getPpllocation().size(); i++) {
                if (item.getPpllocation().get(i).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(i);
                    localPplLocationPos = i;
                    break;
                }
            }
        }

        if (localPplLocation == null) {
            return;
        }

        String lockStatus = localPplLocation.getIsLocked();
        if (lockStatus == null) {
            lockStatus = "No";
        }

        if (lockStatus.equalsIgnoreCase("no")) {
            Log.e("localPplLocation", "--" + localPplLocation.getQty());
            // The location's quantity arrives as a string; a non-numeric value throws here.
            if (Integer.parseInt(localPplLocation.getQty()) < enteredQty) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            } else {
                int requireQty = item.getPendingqty();
                if (enteredQty > requireQty) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                } else {
                    // The typed value replaces the location's and the product's quantity rather
                    // than adding to them.
                    localPplLocation.setQs(enteredQty);
                    localPplLocation.setLnQty(enteredQty);
                    item.getPpllocation().set(localPplLocationPos, localPplLocation);
                    item.setQs(enteredQty);
                    response.getSodata().set(position, item);
                    adapter.updateItem(position, item);
                    adapter.notifyItemChanged(position);
                    selectedProduct = item;
                    updateScannedAndSent();

                    // An unchanged quantity needs no new lot selection.
                    if (currentQs == enteredQty) {
                        return;
                    }

                    // When the quantity went down, drop the chosen lots and recompute available lot quantities
                    runOnUiThread(() -> {
                        // Only a decrease drops the product's chosen lots; an increase keeps them
                        // and goes straight to lot selection.
                        if (currentQs > enteredQty) {
                            if (item.getProductLotNumber() != null) {
                                // Emptied lots send this product into the reset branch below.
                                item.getProductLotNumber().getLotNumbers().clear();
                            }
                            item.setSelectedLnQty(0);
                            response.getSodata().set(position, item);
                            adapter.updateItem(position, item);

                            ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
                            for (SOProduct soProduct : response.getSodata()) {
                                if (soProduct.getProductLotNumber() != null && soProduct.getProductLotNumber().getLotNumbers().size() > 0) {
                                    for (LotDetails lotNumber : soProduct.getProductLotNumber().getLotNumbers()) {
                                        LotQtyModel lotQtyModel = new LotQtyModel();
                                        lotQtyModel.setQty(lotNumber.getQty());
                                        lotQtyModel.setLnId(lotNumber.getLotId());
                                        lotQtyModel.setLnNumber(lotNumber.getLotNumber());
                                        lotQtyModel.setLocationId(lotNumber.getPplLocationId());
                                        lotQtyModels.add(lotQtyModel);
                                    }
                                } else {
                                    // Products without chosen lots get their lot quantities reset
                                    // to 0; this product's other locations lose their picks.
                                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                        // Compares by reference, so only the edited product's
                                        // other locations are zeroed.
                                        if (soProduct == item && !ppllocationItem.isHasSelected()) {
                                            ppllocationItem.setQs(0);
                                            ppllocationItem.setLnQty(0);
                                        }
                                        if (ppllocationItem.getHasLotInfo() == null || ppllocationItem.getHasLotInfo().getLotList() == null) {
                                            continue;
                                        }
                                        for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                                            list.setSelected(false);
                                            list.setQs(0);
                                            list.setAvailableLnQty(list.getAvailableLnQtyBackup());
                                        }
                                    }
                                }
                            }

                            // Same recomputation as in the lot result handler: backup minus all
                            // chosen quantities for the location and lot, floored at 0.
                            for (LotQtyModel lotQtyModel : lotQtyModels) {
                                for (SOProduct soProduct : response.getSodata()) {
                                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                        if (ppllocationItem.getHasLotInfo() == null || ppllocationItem.getHasLotInfo().getLotList() == null) {
                                            continue;
                                        }
                                        for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                                            if (ppllocationItem.getLocid().equalsIgnoreCase(lotQtyModel.getLocationId())
                                                    && list.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                                                int qty = 0;
                                                for (LotQtyModel tempLotQtyModel : lotQtyModels) {
                                                    if (tempLotQtyModel.getLocationId().equalsIgnoreCase(ppllocationItem.getLocid())
                                                            && list.getLn().equalsIgnoreCase(tempLotQtyModel.getLnNumber())) {
                                                        qty += tempLotQtyModel.getQty();
                                                    }
                                                }
                                                int currentQty = list.getAvailableLnQtyBackup();
                                                list.setAvailableLnQty(Math.max(currentQty - qty, 0));
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });

                    // A zero quantity needs no lots, so lot selection is skipped.
                    if (enteredQty == 0) {
                        return;
                    }
                    openSelectLnActivity(item, localPplLocationPos);
                }
            }
        }
    }

    /**
     * Opens lot selection for one product when AppConstants.getProductHasLnForSingleProduct
     * returns it; an empty result opens nothing. The location index travels as "locationPos".
     */
    private void openSelectLnActivity(SOProduct item, int localPplLocationPos) {
        ArrayList<SOProduct> soProducts = AppConstants.getProductHasLnForSingleProduct(item);

        if (soProducts.size() > 0) {
            playBeep(item);
            Intent intent = new Intent(mActivity, PickBySoSelectLnActivity.class);
            AppConstants.soProducts.clear();
            AppConstants.soProducts.addAll(soProducts);
            intent.putExtra("locationPos", localPplLocationPos);
            lnFromProceed = false;
            selectLnLauncher.launch(intent);
        }
    }

    // ---> APIs CALLING <--- //

    private void fnGetProductLinesBySOSale() {
        // Requests every product line for the orders in the "solist" extra, filtered by "zoneIds".
        // On status "100" it prepares and shows the list; any other status shows an empty list;
        // null data leaves the list as it was. Failures show the error, and exceptions are only
        // printed.
        try {
            request = new GetSOProductsRequest();
            request.setSolist(getIntent().getStringExtra("solist"));
            request.setZonefilterids(getIntent().getStringExtra("zoneIds"));
            request.setCurrentpage(0);
            request.setRecordperpage(0);
            request.setIssortbydefaultppl("no");
            request.setWithoutppl("yes");
            request.setIsSoFromStagingArea(false);
            showProgress();
            AppConstants.callApi(this, "fnGetProductLinesBySOSale", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        // Parsed before the status check, so response holds whatever came back
                        // even when the list is emptied.
                        response = new Gson().fromJson(data.toString(), GetSOProductsResponse.class);
                        if (statusCode.equals("100")) {
                            AppConstants.getCSForScannerList(PickBySOProScanActivity.this);

                            // The list is shown from this thread once it finishes, so location
                            // selection flags are set on first display.
                            new Thread(() -> {
                                // Saves each lot's available quantity so later recomputations can
                                // restore it.
                                for (SOProduct sodatum : response.getSodata()) {
                                    if (sodatum.getPpllocation() != null) {
                                        for (PpllocationItem ppllocationItem : sodatum.getPpllocation()) {
                                            if (ppllocationItem.getHasLotInfo() != null && ppllocationItem.getHasLotInfo().getLotList() != null) {
                                                for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                                                    list.setAvailableLnQtyBackup(list.getAvailableLnQty());
                                                }
                                            }
                                        }
                                    }
                                }

                                // Selects the first location marked as default, or else the
                                // product's first location, so each product with locations has
                                // exactly one selected location.
                                for (SOProduct soProduct : response.getSodata()) {
                                    if (soProduct.getPpllocation() != null && soProduct.getPpllocation().size() > 0) {
                                        boolean defaultLocationFound = false;
                                        for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                            if (ppllocationItem.getDefaultProdPpl().equalsIgnoreCase("yes")) {
                                                defaultLocationFound = true;
                                                ppllocationItem.setHasSelected(true);
                                                break;
                                            }
                                        }

                                        if (!defaultLocationFound) {
                                            soProduct.getPpllocation().get(0).setHasSelected(true);
                                        }
                                    }
                                }
                                // The list is shown only after the flags are set, back on the UI
                                // thread.
                                runOnUiThread(() -> userScannedProductsAdapter());
                            }).start();
                        } else {
                            // Any status other than "100" empties the list.
                            updateProductList(new ArrayList<SOProduct>());
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySOProScanActivity.this, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain message dialog with only a close button.
     */
    private void showAlert(String msg) {
        AppDialog.getInstance(this).setMessage(msg).showCloseButton().show();
    }

    private void updateProductList(List<SOProduct> array) {
        adapter.updateList(array);
    }

    /**
     * Sorts response's list in place with SOProduct.barcodeSort and then loads it into the
     * adapter, which keeps adapter positions equal to response positions. A null list leaves the
     * adapter as it was; exceptions are only printed.
     */
    private void userScannedProductsAdapter() {

        try {
            if (response.getSodata() != null) {
                Collections.sort(response.getSodata(), SOProduct.barcodeSort);
                adapter.updateList(response.getSodata());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks before leaving; Yes unlocks the orders, and unlockProducts finishes the screen whatever
     * the result.
     */
    public void onBack() {
        AppDialog.getInstance(this).setMessage(getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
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
        }).show();
    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same confirmation path as the Cancel button and back arrow.
        onBack();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Scanned is the sum of every row's qs; Sent is the number of rows with qs above 0. Example:
     * qs 3, 0 and 2 show Scanned 5 and Sent 2.
     */
    public void updateScannedAndSent() {
        int scannedQty = 0;
        for (SOProduct productItem : adapter.list) {
            scannedQty += productItem.getQs();
        }

        binding.txtScanned.setText(String.valueOf(scannedQty));
        // An empty list shows 0 without calling getTotalSent.
        binding.txtSent.setText(adapter.getList().size() > 0 ? "" + getTotalSent() : "" + 0);
    }

    /**
     * Counts products with at least one unit picked, not units.
     */
    public int getTotalSent() {
        int count = 0;

        List<SOProduct> temp = adapter.getList();

        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getQs() > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Result of the toolbar (2001) and row (2000) camera scans. It follows the same path as a typed barcode,
     * without the internet check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both scanner request codes, toolbar and row, are handled the same way.
        if (requestCode == 2001 || requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                barcde = data.getStringExtra("data");
                if (binding.cbBo.isChecked()) {
                    barcodeQtyData = null;
                    int postProduct = adapter.getProductPosition(barcde);
                    if (postProduct != -1) {
                        selectedProduct = adapter.getList().get(postProduct);
                    } else {
                        selectedProduct = null;
                    }

                    if (selectedProduct == null) {
                        AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_product));
                    } else {
                        redirectNextScreen(response.getSodata(), postProduct);
                    }
                } else {
                    getProduct(barcde);
                }
            }
        }
    }

    /**
     * Builds one request item per adapter row, numbered from 1, with shortage as pending minus
     * picked (pending 5, picked 3 gives "2"). Calls fnSOSortageNotification when isShortage is
     * true, otherwise the pick update. The success dialog appears only when data comes back with
     * status "100"; other successes just hide the progress.
     */
    private void fnUpdateProductQohDataInFuse5ForPICKER(boolean isShortage) {
        try {
            PickBySORequest pickBySORequest = new PickBySORequest();
            List<ProductsItem> products = new ArrayList<>();
            int i = 0;
            for (SOProduct soProduct : adapter.getList()) {
                ProductsItem productsItem = new ProductsItem();
                productsItem.setSoid(soProduct.getSoid());
                productsItem.setSonumber(soProduct.getSonum());
                productsItem.setProductid(soProduct.getProductid());
                productsItem.setLinecode(soProduct.getLinecode());
                productsItem.setProductnum(soProduct.getProdno());
                productsItem.setOrderqty(String.valueOf(soProduct.getPendingqty()));
                productsItem.setPickqty(String.valueOf(soProduct.getQs()));
                productsItem.setPlnumber("");
                productsItem.setModule("SalesOrder");
                productsItem.setSequenceNo("" + (i + 1));
                // Can be 0 when the product is fully picked; qs never exceeds pending through the
                // checks in this screen.
                productsItem.setShortage("" + (soProduct.getPendingqty() - soProduct.getQs()));
                productsItem.setCounterpersonid("1");
                productsItem.setDiscrepancyqty(0);
                productsItem.setProductLotNumber(soProduct.getProductLotNumber());

                List<PicklocationsItem> picklocationsItems = new ArrayList<>();
                if (soProduct.getPpllocation() != null && soProduct.getPpllocation().size() > 0) {
                    boolean hasSelectedLocation = false;
                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                        // Tracks whether any location is selected while the pick lines are built.
                        hasSelectedLocation = hasSelectedLocation || ppllocationItem.isHasSelected();
                        PicklocationsItem picklocationsItem = new PicklocationsItem();
                        // Only locations with picked units become pick lines.
                        if (ppllocationItem.getQs() > 0) {
                            picklocationsItem.setPicklocationid(ppllocationItem.getLocid());
                            picklocationsItem.setPickqty("" + ppllocationItem.getQs());
                            picklocationsItem.setIsTote(ppllocationItem.getIsTote());
                            picklocationsItem.setSystemaddress(ppllocationItem.getSystemaddress());
                            picklocationsItems.add(picklocationsItem);
                        }
                    }
                    // A product with no selected location gets its first one selected; this
                    // changes the shown data, not the request being built.
                    if (!hasSelectedLocation) {
                        soProduct.getPpllocation().get(0).setHasSelected(true);
                    }
                }
                // Sends null instead of an empty list when nothing was picked.
                productsItem.setPicklocations(picklocationsItems.size() > 0 ? picklocationsItems : null);
                products.add(productsItem);

                i++;
            }

            pickBySORequest.setProducts(products);
            pickBySORequest.setType("SO");
            pickBySORequest.setStatus("100");
            pickBySORequest.setAutoRefreshMinute(30);
            pickBySORequest.setAutogetnextticket("no");
            Log.e("pickbySoRequest", "-" + pickBySORequest);
            showProgress();
            AppConstants.callApi(this, isShortage ? "fnSOSortageNotification" : "fnUpdateProductQohDataInFuse5ForPICKER", pickBySORequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null && statusCode.equals("100")) {
                        displaySuccessDialog(isShortage);
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySOProScanActivity.this, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the scanned barcode on the server and adds one unit to the first row whose product
     * number matches. The static counter is raised before the call, so failed lookups count too.
     * The parameter shadows the field of the same name.
     */
    private void getProduct(String barcde) {
        try {
            scanned++;
            BarcodeQty barcodeQty = new BarcodeQty();
            barcodeQty.setBarcode(barcde);
            barcodeQty.setCurrentpage(0);
            barcodeQty.setRecordperpage(0);
            barcodeQty.setShowallrecord(false);

            showProgress();
            AppConstants.callApi(this, "fnGetBarcodeQty", barcodeQty, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    try {
                        hideProgress();
                        // Status "100" with null data would make toString throw; the catch below
                        // only prints it.
                        barcodeQtyData = statusCode.equals("100") ? new Gson().fromJson(data.toString(), BarcodeQtyData.class) : null;
                        if (statusCode.equals("100")) {
                            barcodeQtyData.setBarcode(barcde);
                            boolean foundInList = false;
                            boolean qtyUpdate = false;
                            List<SOProduct> list = adapter.getList();
                            SOProduct item = null;

                            for (int i = 0; i < list.size(); i++) {
                                item = list.get(i);
                                if (item.getProdno().equals(barcodeQtyData.getProductNumber())) {
                                    playBeep(item);
                                    foundInList = true;
                                    // With the box checked a match only beeps; no quantity
                                    // changes.
                                    if (!binding.cbBo.isChecked()) {
                                        qtyUpdate = increaseQuantity(item, i);
                                    }
                                    break;
                                }
                            }

                            // A product not in this order list only raises an alert.
                            if (!foundInList) {
                                AppConstants.displayDefaultAlert(PickBySOProScanActivity.this, getString(R.string.inventory_product_not_fount_in_list));
                            } else if (qtyUpdate) {
                                // Lot selection opens only after a unit was actually added, at the
                                // selected location.
                                int localPplLocationPos = -1;
                                if (item.getPpllocation().size() > 0) {
                                    for (int i = 0; i < item.getPpllocation().size(); i++) {
                                        if (item.getPpllocation().get(i).isHasSelected()) {
                                            localPplLocationPos = i;
                                            break;
                                        }
                                    }
                                }

                                openSelectLnActivity(item, localPplLocationPos);
                            }
                        }
                        // Runs for every successful response, including unknown or rejected
                        // barcodes.
                        updateScannedAndSent();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickBySOProScanActivity.this, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Beeps only for products with hasLotNumber "yes" whose selected lot quantity is still below
     * the pending quantity (pending 4, selected 2 beeps; selected 4 does not). The player is
     * released when the sound ends.
     */
    private void playBeep(SOProduct item) {
        if (item.getHasLotNumber().equalsIgnoreCase("yes") && item.getSelectedLnQty() < item.getPendingqty()) {
            MediaPlayer player = MediaPlayer.create(mActivity, R.raw.beep);
            player.setOnCompletionListener(mp -> {
                player.reset();
                player.release();
            });
            player.start();
        }
    }

    /**
     * Returns the product's locations, or a new empty list when it has none.
     */
    public List<PpllocationItem> getLocationList(List<SOProduct> productArray, int position) {
        if (productArray.get(position).getPpllocation() == null) {
            return new ArrayList<>();
        }
        return productArray.get(position).getPpllocation();
    }

    /**
     * Adds one unit to a product at its selected location and returns true only when it did.
     * Nothing is added without a selected location or when the location is locked; alerts show
     * when the location's quantity or the pending quantity would be exceeded. Example: pending 5
     * and qs 5 alerts too many; pending 5, qs 2 and location qty "3" gives qs 3.
     */
    private boolean increaseQuantity(SOProduct item, int position) {
        Log.e("GetPPl Location", "-" + item.getPpllocation().size());
        PpllocationItem localPplLocation = null;
        int localPplLocationPos = -1;

        if (item.getPpllocation().size() > 0) {
            for (int i = 0; i < item.getPpllocation().size(); i++) {
                if (item.getPpllocation().get(i).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(i);
                    localPplLocationPos = i;
                    break;
                }
            }
        }

        if (localPplLocation == null) {
            return false;
        }

        String lockStatus = localPplLocation.getIsLocked();
        if (lockStatus == null) {
            lockStatus = "No";
        }

        if (lockStatus.equalsIgnoreCase("no")) {
            Log.e("localPplLocation", "--" + localPplLocation.getQty());
            Log.e("getQS", "--" + item.getQs() + "" + 1);
            // Compares the location's stock with the product's total picked quantity plus one.
            if (Integer.parseInt(localPplLocation.getQty()) < item.getQs() + 1) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            } else {
                int requireQty = item.getPendingqty();
                if (item.getQs() + 1 > requireQty) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                } else {
                    // Both the location and the product take the product's qs plus one.
                    localPplLocation.setQs(item.getQs() + 1);
                    item.getPpllocation().set(localPplLocationPos, localPplLocation);
                    item.setQs(item.getQs() + 1);
                    response.getSodata().set(position, item);
                    adapter.updateItem(position, item);
                    adapter.notifyItemChanged(position);
                    selectedProduct = item;
                    updateScannedAndSent();
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Opens the location list screen for one product, starting at its selected location (index 0
     * if none is flagged). It passes the full response, the list, the barcode, the checkbox state
     * and the lookup result when present; the edited response comes back through
     * locationsLauncher.
     */
    public void redirectNextScreen(List<SOProduct> tmpArray, int pos) {
        playBeep(tmpArray.get(pos));
        // Stays 0 when no location is flagged, so the screen opens at the first location.
        int locationPosition = 0;
        if (tmpArray.get(pos).getPpllocation().size() > 0) {
            for (int i = 0; i < tmpArray.get(pos).getPpllocation().size(); i++) {
                if (tmpArray.get(pos).getPpllocation().get(i).isHasSelected()) {
                    locationPosition = i;
                    break;
                }
            }
        }

        Intent intent = new Intent(this, PickBySOProLocListActivity.class);
        intent.putExtra("fullObj", response);
        intent.putParcelableArrayListExtra("productList", (ArrayList<? extends Parcelable>) tmpArray);
        intent.putExtra("position", pos);
        intent.putExtra("locationPosition", locationPosition);
        intent.putExtra("barcode", "" + barcde);
        intent.putExtra("chkLocBarcode", binding.cbBo.isChecked());
        if (barcodeQtyData != null) {
            intent.putExtra("barcodeQtyData", barcodeQtyData);
        }
        locationsLauncher.launch(intent);
    }


    /**
     * Tells SOListActivity (message 9) when its handler exists, then closes without unlocking the
     * orders.
     */
    public void fininshedCall() {
        Message m = new Message();
        m.what = 9;
        m.obj = "";
        if (SOListActivity.handler != null) {
            SOListActivity.handler.sendMessage(m);
        }
        finish();
    }

    /**
     * On close the orders are unlocked, SOListActivity gets message 9 and the screen finishes.
     */
    public void displaySuccessDialog(boolean isShortage) {
        AppDialog.getInstance(this).setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(isShortage ? R.string.shortage_notify : R.string.data_successfully_synced)).showCloseButton().setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        unlockProducts();
                        if (SOListActivity.handler != null)
                            SOListActivity.handler.sendEmptyMessage(9);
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
     * A row tap uses that row's unit barcode as if it had been scanned and opens the location
     * screen for it.
     */
    @Override
    public void ItemClicked(int position) {

        List<SOProduct> tmpArray = adapter.getList();
        // Stored so redirectNextScreen forwards it as the "barcode" extra.
        barcde = tmpArray.get(position).getUnitbarcode();
        redirectNextScreen(tmpArray, position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared counter so the next screen starts from 0.
        scanned = 0;
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
            // Another instance may already have replaced the static handler; only this instance's
            // own one is cleared.
            if (handler == ownHandler) {
                handler = null;
            }
        }
    }

    /**
     * Releases the locks on the orders in the "solist" extra (type "so") and finishes the screen
     * on success, failure or exception alike.
     */
    private void unlockProducts() {
        try {
            UnlockProductRequest unlockProductRequest = new UnlockProductRequest();
            unlockProductRequest.setOrderidlist(getIntent().getStringExtra("solist"));
            unlockProductRequest.setType("so");
            showProgress();
            AppConstants.callApi(this, "fnUnlockProducts", unlockProductRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    finish();
                }

                @Override
                public void onFail(String error) {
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
