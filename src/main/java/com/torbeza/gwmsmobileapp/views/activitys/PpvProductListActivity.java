/*
 * Drives a screen that lists the products of one sales order for PPV picking. On create it
 * requests the order's product list, reorders each product's pick locations on a worker thread and
 * fills the adapter. Hardware scans, camera scans and row taps then open the per-product locations
 * screen, whose returned response replaces the shared ppvDetailResponse and refreshes the sent and
 * scanned counters. Completing compares required and picked totals and then either finalizes
 * directly or goes through the shortage screen first. A successful finalize posts a finish event,
 * and every finish returns result code 111 with the sales order id.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PpvProductListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.csforscanner.responce.Data;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.ppv.response.PpvsolistItem;
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.PpvShortageRequest;
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.ShortagePicklocationsItem;
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.ShortageProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.request.PpvDetailRequest;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvProductListBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.RestockScanEvents;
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
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PpvProductListActivity extends BaseActivity implements RestockScanEvents, View.OnClickListener {

    private final String TAG = PpvProductListActivity.class.getSimpleName();
    private final Timer timer = new Timer();
    /**
     * One request object is reused by every finalize attempt; generateRequest overwrites its
     * settings and product list each time instead of building a new one.
     */
    private final PpvShortageRequest ppvShortageRequest = new PpvShortageRequest();
    PpvProductListAdapter ppvProductListAdapter;
    /**
     * The product chosen from a row action or a camera scan; it is set to null when a camera
     * barcode matches no row.
     */
    PpvsoproductlistItem selectedProduct = null;
    boolean yesClick = false;
    BarcodeQtyData barcodeQtyData = null;
    private ActivityPpvProductListBinding binding;
    private Data scannerData;
    /**
     * Shared order data, filled by the detail API and replaced by results from the locations and
     * shortage screens and by update events. checkForQty reads products from it by adapter
     * position, so its product list has to stay aligned with the adapter list.
     */
    private PpvDetailResponse ppvDetailResponse;
    private String zoneIds;
    private PpvsolistItem ppvsolistItem;

    /**
     * Returns from the locations screen with the whole updated response in the fullObj extra. The
     * adapter is reloaded from it and both counters are recomputed, so picks made there show up
     * here.
     */
    ActivityResultLauncher<Intent> locationsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            this.ppvDetailResponse = result.getData().getParcelableExtra("fullObj");
            ppvProductListAdapter.updateAdapter(ppvDetailResponse.getPpvsoproductlist());
            updateSent();
            updateScanned();
        }
    });

    /**
     * Returns from the shortage screen with the backorder and cancel choices set on the products,
     * then finalizes straight away with that updated data.
     */
    ActivityResultLauncher<Intent> shortageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            this.ppvDetailResponse = result.getData().getParcelableExtra("fullObj");
            ppvProductListAdapter.updateAdapter(ppvDetailResponse.getPpvsoproductlist());
            generateRequest("Successfully Save to PPV");
        }
    });

    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // Empty text is ignored. The field is cleared after each lookup starts, so the next
            // scan begins from an empty field.
            if (!TextUtils.isEmpty(barcode)) {
                Logger.e("barcodeTextWatcher", barcode);
                getProduct(barcode);
                binding.ppvScanProduct.setText("");
            }
        }
    };

    /**
     * Looks a barcode up on the server to get its product id, with paging set to zero and show-all
     * off. Only status 100 leads on to matching the product in the list; any other status code is
     * dropped without a message, while a call failure shows the error.
     */
    private void getProduct(String code) {

        try {
            BarcodeQty barcodeQty = new BarcodeQty();
            barcodeQty.setBarcode(code);
            barcodeQty.setCurrentpage(0);
            barcodeQty.setRecordperpage(0);
            barcodeQty.setShowallrecord(false);

            showProgress();
            AppConstants.callApi(this, "fnGetBarcodeQty", barcodeQty, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    try {
                        hideProgress();

                        // The reply is parsed before the status check, so this field holds the
                        // latest reply even when the barcode is not accepted.
                        barcodeQtyData = new Gson().fromJson(data.toString(), BarcodeQtyData.class);
                        if (statusCode.equals("100")) {
                            barcodeQtyData.setBarcode(code);

                            getProductPosition(barcodeQtyData);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PpvProductListActivity.this, error);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Linear search by product id over the adapter's list. The loop has no break, so when the same
     * product id sits on more than one row the last row wins: for ids A, B, A the position is 2.
     * No match shows an alert, and a match opens the locations screen at that row.
     */
    private void getProductPosition(BarcodeQtyData barcodeQtyData) {
        List<PpvsoproductlistItem> items = ppvProductListAdapter.getList();

        int pos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getProductid().equals(barcodeQtyData.getProductid())) {
                pos = i;
            }
        }

        if (pos == -1)
            AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_product));
        else {
            redirectNextScreen(ppvProductListAdapter.ppvsoproductlistItem, pos);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppv_product_list);
        binding.setLifecycleOwner(this);
        // The intent extras carry the scanner settings, the zone filter ids sent to the detail
        // API, and the sales order row whose id is requested.
        scannerData = (Data) getIntent().getSerializableExtra("scanner");
        zoneIds = getIntent().getStringExtra("zoneids");
        ppvsolistItem = getIntent().getParcelableExtra("data");
        setToolbar();
        // The detail request is sent before initUI builds the adapter, and its response handler
        // writes to that adapter, so the adapter has to exist by the time the reply is handled.
        callProductDetailAPI(true);
        initUI();

        // The focus request is posted 100 ms later so it is made after the layout has been set up.
        binding.getRoot().postDelayed(() -> binding.ppvScanProduct.requestFocus(), 100);
        binding.ppvScanProduct.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adds back the barcode listener that onPause removes; initUI and onRestart also add it.
        binding.getRoot().postDelayed(() -> {
            binding.ppvScanProduct.requestFocus();
            binding.ppvScanProduct.addBarcodeListener(barcodeTextWatcher);
        }, 100);
    }

    /**
     * Counts product rows that have any picked quantity, not units: rows with qs 3, 0 and 1 give
     * 2.
     */
    public void updateSent() {
        int i = 0;
        for (PpvsoproductlistItem item : ppvProductListAdapter.getList()) {
            if (item.getQs() > 0)
                i++;
        }

        binding.txtSent.setText("" + i);
    }

    /*
     * Method for init  to UI's
     * */
    private void initUI() {

        // The tote and location-scan options are hidden on this screen, and the complete button
        // gets its click listener here.
        binding.cbUseTote.setVisibility(View.GONE);
        binding.cbLocationScan.setVisibility(View.GONE);
        initListeners();
        // Row callbacks pass an array of position, action, product and entered quantity. The open
        // action goes to the locations screen for that row, and any other action validates the
        // quantity through checkForQty. The sent counter is refreshed either way, and element 3 is
        // parsed as an int for both actions.
        ppvProductListAdapter = new PpvProductListAdapter(mActivity, new ArrayList<>(), obj -> {
            int position = Integer.parseInt(obj[0].toString());
            String forWhat = obj[1].toString();
            selectedProduct = (PpvsoproductlistItem) obj[2];
            int enteredQty = Integer.parseInt(obj[3].toString());
            if (forWhat.equalsIgnoreCase("open")) {
                if (selectedProduct == null)
                    AppConstants.displayDefaultAlert(PpvProductListActivity.this, getString(R.string.barcode_does_not_match_any_product));
                else
                    redirectNextScreen(ppvProductListAdapter.ppvsoproductlistItem, position);
            } else {
                checkForQty(enteredQty, position);
            }
            updateSent();

        });
        binding.rvPpvProductList.setItemAnimator(new DefaultItemAnimator());
        binding.rvPpvProductList.setAdapter(ppvProductListAdapter);
        binding.rvPpvProductList.setHasFixedSize(true);

        binding.ppvScanProduct.addBarcodeListener(barcodeTextWatcher);
        binding.ppvScanProduct.requestFocus();

        initBottomButtons();
    }

    /**
     * Applies a typed quantity to the product's selected location. Only the first location flagged
     * as selected is used, and without one nothing happens. A null lock status counts as unlocked,
     * and a locked location is skipped without a message. Example with location qty 5 and total
     * qty 4: entering 6 gives not enough quantity, 5 gives more quantity scanned, and 3 is
     * accepted.
     */
    private void checkForQty(int enteredQty, int productPosition) {

        PpvsoproductlistItem item = ppvDetailResponse.getPpvsoproductlist().get(productPosition);

        PpllocationItem localPplLocation = null;
        int locationPosition = -1;
        if (item.getPpllocation() != null && item.getPpllocation().size() > 0)
            for (int i = 0; i < item.getPpllocation().size(); i++) {
                if (item.getPpllocation().get(i).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(i);
                    locationPosition = i;
                    break;
                }
            }

        if (localPplLocation == null)
            return;

        String lockStatus = localPplLocation.getIsLocked();
        if (lockStatus == null)
            lockStatus = "No";

        if (lockStatus.equalsIgnoreCase("no")) {
            if (localPplLocation.getQty() < enteredQty) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            } else {
                // The total quantity arrives as text and is parsed as a double for this
                // comparison.
                double requireQty = Double.parseDouble(item.getTotalqty());

                if (enteredQty > requireQty)
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                else {
                    // All location quantities are reset first, so an accepted entry replaces
                    // earlier picks instead of adding to them.
                    for (int i = 0; i < item.getPpllocation().size(); i++) {
                        item.getPpllocation().get(i).setQs(0);
                    }
                    // The product's own qs mirrors the single picked location, and updateSent and
                    // updateScanned read that value.
                    localPplLocation.setQs(enteredQty);
                    item.getPpllocation().set(locationPosition, localPplLocation);
                    item.setQs(enteredQty);

                    // Written into both the shared response and the adapter so the two lists stay
                    // in step at this position.
                    ppvDetailResponse.getPpvsoproductlist().set(productPosition, item);
                    ppvProductListAdapter.updateItem(productPosition, item);
                    ppvProductListAdapter.notifyItemChanged(productPosition);
                    selectedProduct = item;
                    updateScanned();
                }
            }
        }
    }

    /**
     * Sums product-level qs over the adapter list, for example 3 + 0 + 2 = 5, and shows the
     * complete button only when that sum is above zero.
     */
    private void updateScanned() {

        int scannedQty = 0;

        for (PpvsoproductlistItem productItem : ppvProductListAdapter.ppvsoproductlistItem) {
            scannedQty += productItem.getQs();
        }

        binding.txtBarcodes.setText(String.valueOf(scannedQty));
        binding.btnCompleteProcess.setVisibility(scannedQty > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests the order's products for PPV with status 100, without default PPL sorting, for this
     * sales order only and for the zones passed in. The only caller passes true to show the
     * progress spinner.
     */
    private void callProductDetailAPI(boolean showProgress) {
        PpvDetailRequest request = new PpvDetailRequest();
        request.setStlist(null);

        request.setRgnpolist(null);
        request.setStatus("100");
        request.setSotype(null);
        request.setIssortbydefaultppl("no");
        request.setWithoutppl("yes");
        request.setSonumlist(null);
        request.setSolist(ppvsolistItem.getSalesorderid());

        request.setZonefilterids(zoneIds);
        if (showProgress) {
            showProgress();
        }
        AppConstants.callApi(this, "fnPPVSOProductList", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {

                // Parsing, filtering and sorting run on a new thread, and every view change goes
                // back through runOnUiThread.
                new Thread(() -> {
                    if (data != null && statusCode.equals("100")) {

                        // A response that is already held is kept and only reprocessed, so this
                        // reply is parsed only when nothing has been loaded yet.
                        if (ppvDetailResponse == null) {
                            ppvDetailResponse = new Gson().fromJson(data.toString(), PpvDetailResponse.class);
                        }

                        Logger.e("PPV Product", AppConstants.getCSSettingValue(PpvProductListActivity.this, AppPref.getInstance(PpvProductListActivity.this), "receive_to_primary_location").equals("ON") + "");
                        // When the receive_to_primary_location setting is ON, each product keeps
                        // only the locations whose default flag is yes. Products with a null
                        // location list are left as they are.
                        if (AppConstants.getCSSettingValue(PpvProductListActivity.this, AppPref.getInstance(PpvProductListActivity.this), "receive_to_primary_location").equals("ON")) {
                            int i = 0;
                            for (PpvsoproductlistItem item : ppvDetailResponse.getPpvsoproductlist()) {
                                List<PpllocationItem> tmploc = new ArrayList<>();

                                if (item.getPpllocation() != null) {
                                    for (PpllocationItem loc : item.getPpllocation()) {
                                        if (loc.getDefaultProdPpl().equals("yes")) {
                                            tmploc.add(loc);
                                        }
                                    }

                                    ppvDetailResponse.getPpvsoproductlist().get(i).setPpllocation(tmploc);
                                }
                                i++;
                            }
                        }

                        boolean hasSnLnSt = false;
                        for (PpvsoproductlistItem ppvProduct : ppvDetailResponse.getPpvsoproductlist()) {

                            List<PpllocationItem> ppllocation = ppvProduct.getPpllocation();

                            if (ppllocation != null && ppvProduct.getPpllocation().size() > 0) {

                                // Rebuilds each location list. Locations with qty of zero or below
                                // are dropped, and the rest are grouped Primary first, then
                                // Overstock, then every other type. Each group is sorted by
                                // from-top sequence, and the first survivor is marked selected so
                                // checkForQty has a target. Example: Overstock seq 2 qty 5,
                                // Primary seq 7 qty 3, Primary seq 4 qty 0 and Dock qty 1 become
                                // Primary 7, Overstock 2, Dock, with Primary 7 selected.
                                List<PpllocationItem> primary, overstock, dock, finalPro;
                                primary = new ArrayList<>();
                                overstock = new ArrayList<>();
                                dock = new ArrayList<>();
                                finalPro = new ArrayList<>();
                                for (PpllocationItem loc : ppvProduct.getPpllocation()) {
                                    if (loc.getQty() > 0) {
                                        if (loc.getLocType().equalsIgnoreCase("Primary"))
                                            primary.add(loc);
                                        else if (loc.getLocType().equalsIgnoreCase("Overstock"))
                                            overstock.add(loc);
                                        else
                                            dock.add(loc);
                                    }
                                }

                                if (primary.size() > 0) {
                                    Collections.sort(primary, (ppllocationItem, otherPpllocationItem) -> {
                                        // A location with an empty sequence on the left side of
                                        // the comparison counts as equal to the other one.
                                        if (TextUtils.isEmpty(ppllocationItem.getFromtopSequence()))
                                            return 0;
                                        return Integer.compare(ppllocationItem.getFromtopSequenceAsInt(), otherPpllocationItem.getFromtopSequenceAsInt());
                                    });

                                    finalPro.addAll(primary);
                                }
                                if (overstock.size() > 0) {
                                    Collections.sort(overstock, (ppllocationItem, otherPpllocationItem) -> {
                                        if (TextUtils.isEmpty(ppllocationItem.getFromtopSequence()))
                                            return 0;
                                        return Integer.compare(ppllocationItem.getFromtopSequenceAsInt(), otherPpllocationItem.getFromtopSequenceAsInt());
                                    });

                                    finalPro.addAll(overstock);
                                }

                                if (dock.size() > 0) {
                                    Collections.sort(dock, (ppllocationItem, otherPpllocationItem) -> {
                                        if (TextUtils.isEmpty(ppllocationItem.getFromtopSequence()))
                                            return 0;
                                        return Integer.compare(ppllocationItem.getFromtopSequenceAsInt(), otherPpllocationItem.getFromtopSequenceAsInt());
                                    });

                                    finalPro.addAll(dock);
                                }


                                // If no location had stock, the list ends up empty and nothing is
                                // selected.
                                if (finalPro.size() > 0)
                                    finalPro.get(0).setHasSelected(true);

                                ppvProduct.setPpllocation(finalPro);
                            }

                            // Once one product is flagged, the remaining products are not checked.
                            // The lot flag is only looked at when the serial flag is non-empty.
                            if (!hasSnLnSt)
                                hasSnLnSt = !TextUtils.isEmpty(ppvProduct.getHasSerialNumber()) && (ppvProduct.getHasSerialNumber().equalsIgnoreCase("yes") || ppvProduct.getHasLotNumber().equalsIgnoreCase("yes"));
                        }

                        boolean finalHasSnLnSt = hasSnLnSt;
                        runOnUiThread(() -> {
                            hideProgress();
                            // Serial- or lot-tracked orders are not loaded into the list; closing
                            // the alert sends the user back instead.
                            if (finalHasSnLnSt) {
                                timer.cancel();

                                alertHasSnLnSt();
                            } else
                                ppvProductListAdapter.updateAdapter(ppvDetailResponse.getPpvsoproductlist());
                        });
                    } else runOnUiThread(() -> hideProgress());
                }).start();
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(mActivity, error);
            }
        });
    }

    /**
     * Closing the alert runs this screen's onBackPressed, so the scanned-count check there decides
     * whether a confirmation is shown.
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
     * The back arrow runs onBackPressed because finish-on-back is off. The barcode icon opens the
     * camera scanner with request code 2000, or asks for camera permission with request code 100
     * when it has not been granted yet.
     */
    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolbar, getString(R.string.ppv)).setHasSearch(false).setHasMore(false).setHasBarcode(true).setFinishOnBack(false).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow"))
                    onBackPressed();
                else if (clickOptionText.equals("barcode")) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else
                        AppConstants.startScannerActivity(mActivity, 2000, getString(R.string.please_scan_product));
                }

            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 2001 goes through the server barcode lookup, the same way a hardware scan does.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("data");
            getProduct(barcode);
        }
        // Code 2000, from the toolbar camera scanner, is matched locally by the adapter. A match
        // opens the locations screen for that row and passes the barcode to the adapter; no match
        // shows the barcode in quotes with an alert.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("data");
            int selectedProductPosition = ppvProductListAdapter.getProductPosition(barcode);

            if (selectedProductPosition != -1)
                selectedProduct = ppvProductListAdapter.ppvsoproductlistItem.get(selectedProductPosition);
            else
                selectedProduct = null;

            if (selectedProduct == null) {
                String message = "\"" + barcode + "\" - " + getString(R.string.barcode_does_not_match_any_product);
                AppConstants.displayDefaultAlert(mActivity, message);
            } else {
                beginPicking(selectedProductPosition);
                ppvProductListAdapter.updateBarcode(barcode);
            }

        }
    }

    @Override
    public void onSQChange(int position) {

    }

    /**
     * Succeeds only when every product has a location list and the scanned location quantities add
     * up exactly to the total quantities. For example, totals 4 + 6 = 10 against picks 4 + 5 = 9
     * opens the shortage screen.
     */
    private void completeProcess() {
        // Runs on a worker thread, and the results reach the views through runOnUiThread.
        new Thread(() -> {

            double requireQty = 0;
            double scannedQty = 0;
            boolean hasNoLocationProduct = false;
            // A product with a null location list adds nothing to either total but sets the flag,
            // and the flag takes priority over the quantity comparison.
            for (PpvsoproductlistItem product : ppvProductListAdapter.ppvsoproductlistItem) {

                if (product.getPpllocation() != null) {
                    requireQty += Integer.parseInt(product.getTotalqty());

                    for (PpllocationItem location : product.getPpllocation()) {
                        scannedQty += location.getQs();
                    }
                } else
                    hasNoLocationProduct = true;
            }

            boolean allScan;
            if (requireQty == scannedQty)
                allScan = true;
            else
                allScan = false;

            boolean finalHasNoLocationProduct = hasNoLocationProduct;
            boolean finalAllScan = allScan;
            runOnUiThread(() -> {
                // The complete button listener, removed in onClick, is restored on the alert and
                // shortage paths. On the save path, callShortageApi restores it only if finalizing
                // fails.
                if (finalHasNoLocationProduct) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.error_no_ppl_location_qty));
                    initListeners();
                } else if (finalAllScan)
                    generateRequest("Successfully Save to PPV");
                else {
                    initListeners();
                    // Lines verified short are back ordered or cancelled on the shortage screen.
                    shortageLauncher.launch(new Intent(this, PpvShortageActivity.class).putExtra("fullObj", ppvDetailResponse));
                }
            });
        }).start();
    }


    /**
     * The update scanned qty event carries a position and a full response that replaces the shared
     * one. The counter here sums location-level qs as a double, so it shows text like 5.0, while
     * updateScanned shows an int sum of product qs.
     */
    @Override
    public void EventCall(EventModel eventModel) {
        if (eventModel.getObj().get(0).toString().equals("update scanned qty")) {
            runOnUiThread(() -> {

                int pos = Integer.parseInt(eventModel.getObj().get(1).toString());
                ppvDetailResponse = (PpvDetailResponse) eventModel.getObj().get(2);

                ppvProductListAdapter.updateItem(pos, ppvDetailResponse.getPpvsoproductlist().get(pos));
                runOnUiThread(() -> ppvProductListAdapter.notifyItemChanged(pos));

                double scannedQty = 0;
                for (PpvsoproductlistItem productItem : ppvProductListAdapter.ppvsoproductlistItem) {
                    if (productItem.getPpllocation() != null) {
                        for (PpllocationItem location : productItem.getPpllocation()) {
                            scannedQty += location.getQs();
                        }
                    }
                }

                double finalScannedQty = scannedQty;
                runOnUiThread(() -> {
                    binding.txtBarcodes.setText(String.valueOf(finalScannedQty));
                    updateSent();
                });
            });
        }

        // Finishes this screen when the finish event arrives; callShortageApi posts the same text
        // after a successful finalize.
        if (eventModel.getObj().get(0).toString().equals("finish scan activity and refresh ppv list")) {
            finish();
        }

        // Every event, whether handled above or not, is also passed to the base class.
        super.EventCall(eventModel);
    }


    /**
     * Fills the shared shortage request on a worker thread and then calls the finalize API on the
     * UI thread. Each product reports its picked qs, a discrepancy mode and a discrepancy
     * quantity, where a total of 10 with qs 7 gives 3. Only locations with qs above zero are
     * listed, and each product's location list is iterated, so it has to be non-null here.
     */
    private void generateRequest(String msg) {

        new Thread(() -> {
            ppvShortageRequest.setIswithoutppl(false);
            ppvShortageRequest.setAutoRefreshMinute(30);
            ppvShortageRequest.setAutogetnextticket("no");
            ppvShortageRequest.setReportshortagerequire("yes");


            ArrayList<ShortageProductsItem> productsItems = new ArrayList<>();
            for (PpvsoproductlistItem product : ppvDetailResponse.getPpvsoproductlist()) {
                ShortageProductsItem shortageProductsItem = new ShortageProductsItem();
                shortageProductsItem.setSoid(product.getSalesorderid());
                shortageProductsItem.setSonumber(product.getSalesorderNo());
                shortageProductsItem.setProductid(product.getProductid());
                shortageProductsItem.setPickqty(String.valueOf(product.getQs()));
                shortageProductsItem.setModule("SalesOrder");
                shortageProductsItem.setSequenceNo(product.getSequenceNo());

                String st = null;
                // Backorder takes precedence when both flags are set; with neither flag the mode
                // stays null.
                if (product.isBo())
                    st = "backorder";
                else if (product.isCnl())
                    st = "cancel";

                shortageProductsItem.setDiscrepancysmode(st);
                shortageProductsItem.setDiscrepancyqty(Integer.parseInt(product.getTotalqty()) - product.getQs()); //Remaining Qty
                ArrayList<ShortagePicklocationsItem> shortagePicklocationsItems = new ArrayList<>();
                for (PpllocationItem shortageLocation : product.getPpllocation()) {
                    if (shortageLocation.getQs() > 0) {
                        ShortagePicklocationsItem shortagePicklocationsItem = new ShortagePicklocationsItem();
                        shortagePicklocationsItem.setPicklocation(shortageLocation.getLocname());
                        shortagePicklocationsItem.setPicklocationid(shortageLocation.getLocid());
                        shortagePicklocationsItem.setIsTote(shortageLocation.getIsTote());
                        shortagePicklocationsItem.setPickqty(String.valueOf(shortageLocation.getQs()));
                        shortagePicklocationsItems.add(shortagePicklocationsItem);
                    }
                }
                shortageProductsItem.setPicklocations(shortagePicklocationsItems);
                productsItems.add(shortageProductsItem);
            }

            ppvShortageRequest.setProducts(productsItems);
            runOnUiThread(() -> callShortageApi(ppvShortageRequest, msg));
        }).start();
    }

    /**
     * Success with status "100" shows a dialog. Closing it posts the finish event for other
     * screens and then finishes this one. Any other outcome re-enables the complete button and
     * shows the server's message or a generic one.
     */
    private void callShortageApi(PpvShortageRequest request, String msg) {
        showProgress();

        AppConstants.callApi(this, "fnPPVSOFinalize", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // The msg argument becomes the text of the success dialog.
                if (data != null && statusCode.equals("100")) {
                    AppDialog appDialog = AppDialog.getInstance(mActivity);
                    appDialog.setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white)).setMessage(msg).showCloseButton().setAppDialogListener(new AppDialogListener() {
                        @Override
                        public void onClose() {

                            List<Object> list = new ArrayList<>();
                            list.add("finish scan activity and refresh ppv list");
                            EventBus.getDefault().post(new EventModel(list));

                            finish();
                        }

                        @Override
                        public void onYes() {

                        }

                        @Override
                        public void onNo() {

                        }
                    }).show();
                } else {
                    initListeners();
                    // A null data object or a missing message falls back to the generic error
                    // string.
                    String message = data == null ? "" : data.optString("message");
                    AppConstants.displayDefaultAlert(mActivity, TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message);
                }
            }

            @Override
            public void onFail(String error) {
                initListeners();
                hideProgress();
                AppConstants.displayDefaultAlert(mActivity, error);
            }
        });
    }

    /**
     * Leaves at once when the scanned counter is empty or zero; otherwise it asks for confirmation
     * and finishes only on yes.
     */
    @Override
    public void onBackPressed() {

        String barcodes = binding.txtBarcodes.getText().toString();

        // The scanned count may be shown as a decimal value
        if (barcodes.isEmpty() || Double.parseDouble(barcodes) == 0) {
            finish();
        } else
            AppDialog.getInstance(this).setMessage(getResources().getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void onYes() {
                    finish();
                }

                @Override
                public void onNo() {

                }
            }).show();
    }

    /**
     * Result code 111 carries the sales order id under the productid key.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putExtra("productid", ppvsolistItem.getSalesorderid());
        setResult(111, intent);
    }

    /**
     * The listener is removed before completing so repeated taps cannot start a second completion;
     * initListeners puts it back.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.btnCompleteProcess) {
            binding.btnCompleteProcess.setOnClickListener(null);
            completeProcess();
        }
    }

    private void initListeners() {
        binding.btnCompleteProcess.setOnClickListener(this);
    }

    /**
     * Scanning stops while the screen is paused; onResume and onRestart add the listener again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.ppvScanProduct.removeBarcodeListener();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.ppvScanProduct.addBarcodeListener(barcodeTextWatcher);
        binding.ppvScanProduct.requestFocus();
    }

    /**
     * The left button leaves the screen, and the right button opens the locations screen at the
     * first product.
     */
    private void initBottomButtons() {
        binding.bottomButtonsLayout.btnRight.setText(R.string.begin_picking);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.bottomButtonsLayout.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginPicking(0);
            }
        });

        // Both buttons start hidden; updateScanned shows the complete button once something is scanned.
        binding.btnCompleteProcess.setVisibility(View.GONE);
        binding.btnSaveToPpv.setVisibility(View.GONE);
    }

    private void beginPicking(int selectedProductPosition) {
        redirectNextScreen(ppvProductListAdapter.ppvsoproductlistItem, selectedProductPosition);
    }

    /**
     * Every finish path, including back presses and event-driven closes, sets the 111 result
     * first.
     */
    @Override
    public void finish() {
        setResult();
        super.finish();
    }

    /**
     * The list is cast to ArrayList for the parcelable extra, so callers must pass an ArrayList or
     * the cast throws. The locations screen receives the full response, the list, the start
     * position, an empty barcode and location barcode checking turned off, and it returns through
     * locationsLauncher.
     */
    public void redirectNextScreen(List<PpvsoproductlistItem> tmpArray, int position) {
        Intent intent = new Intent(this, PPVProLocListActivity.class);
        intent.putExtra("fullObj", ppvDetailResponse);
        intent.putParcelableArrayListExtra("productList", (ArrayList<? extends Parcelable>) tmpArray);
        intent.putExtra("position", position);
        intent.putExtra("barcode", "");
        intent.putExtra("chkLocBarcode", false);
        locationsLauncher.launch(intent);
    }
}
