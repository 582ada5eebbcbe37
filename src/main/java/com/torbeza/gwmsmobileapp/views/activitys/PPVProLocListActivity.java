/*
 * Drives a picking screen for one list of products: the picker first selects a pick location, by
 * scan, camera or tap, and then scans product barcodes against it. Each scan adds to the scanned
 * quantity (qs) of both the location and the product, within the product's required total and the
 * location's stock. The index fields position and locPosition, plus ppllocationItem, hold the
 * current product and location and decide how the next barcode is read. When every product's
 * scanned total equals its required total, the right button becomes "complete". Pressing it builds
 * a finalize request on a background thread and sends it to the server. Back instead returns the
 * edited data to the caller through setResult.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PPVProLocAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.PpvShortageRequest;
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.ShortagePicklocationsItem;
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.ShortageProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvProWiseLocListBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.LocationItemListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.Logger;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements LocationItemListener so the location adapter can report taps (ItemClicked) and
 * quantity edits (OnSQChanged) back to this screen.
 */
public class PPVProLocListActivity extends BaseActivity implements View.OnClickListener, LocationItemListener {
    private static final String TAG = "PPVProLocListActivity";
    ActivityPpvProWiseLocListBinding binding;
    PpvDetailResponse response;
    PPVProLocAdapter adapter;
    /**
     * Index into productArray of the product being picked, and index into that product's location
     * list; -1 in locPosition means no location is selected.
     */
    int position = -1;
    int locPosition = -1;
    int firstPositionOfScannedProduct = -1;
    List<PpvsoproductlistItem> productArray;
    BarcodeQtyData barcodeQtyData = null;
    /**
     * Null means no location is selected yet, so the next barcode is matched as a location;
     * otherwise it is matched as a product. The toolbar title and location header follow it too.
     */
    PpllocationItem ppllocationItem = null;
    BottomButtonsLayoutBinding bottomBinding;
    /**
     * Comes from the intent; it is passed to the adapter and decides whether updateCall and
     * manipulationQty keep barcodeQtyData and reset the selection.
     */
    boolean chkLocBarcode = false;
    String barcode = "--";
    /**
     * One request object is reused on every finalize attempt; generateRequest overwrites its
     * fields and product list each time.
     */
    private final PpvShortageRequest ppvShortageRequest = new PpvShortageRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppv_pro_wise_loc_list);
        setToolbar();
        // Intent extras: "fullObj" is handed back in goBack, "productList" is the list being
        // picked, and "position" (default 0) selects the starting product.
        response = getIntent().getParcelableExtra("fullObj");
        productArray = getIntent().getParcelableArrayListExtra("productList");
        position = firstPositionOfScannedProduct = getIntent().getIntExtra("position", 0);
        barcodeQtyData = getIntent().hasExtra("barcodeQtyData") ? getIntent().getParcelableExtra("barcodeQtyData") : null;
        barcode = getIntent().getStringExtra("barcode");
        chkLocBarcode = getIntent().getBooleanExtra("chkLocBarcode", false);
        // Must run before initUI, because initUI ends in updateHeader, which sets the text of
        // bottomBinding.btnRight.
        bottomButtonInit(true, true);
        initUI();

        // Focus is requested 100 ms after layout and kept by the continuous focus listener, so a
        // hardware scanner always types into the scan field.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, "Scan Location").setHasBackArrow(true).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow")) {
                    goBack();
                }
                if (clickOptionText.equals("barcode")) {
                    // Without camera permission the request (code 100) is made, and the scanner is
                    // not started in that tap.
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        // Request code 2001 is matched in onActivityResult; the prompt asks for a
                        // location until one is selected, then for a product.
                        AppConstants.startScannerActivity(PPVProLocListActivity.this, 2001, ppllocationItem == null ? getString(R.string.please_scan_location) : getString(R.string.please_scan_product));
                    }
                }

            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }).setHasSearch(false));
    }

    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // The field is cleared before validation so the next scan starts from an empty field
            // and does not append to this barcode.
            if (view == binding.cvScan) {
                if (!TextUtils.isEmpty(barcode)) {
                    Logger.e("barcodeTextWatcher", barcode);
                    if (!barcode.equals("")) {
                        binding.cvScan.setText("");
                        validateScanPPLOrPart(barcode);
                    }
                }
            }
        }
    };

    /**
     * Two-step flow: with no selected location, any barcode is read as a location barcode; once a
     * location is chosen, barcodes are read as product barcodes.
     */
    private void validateScanPPLOrPart(String barcode) {
        if (ppllocationItem == null) {
            updateLocationSelection(barcode);
        } else {
            getProductByProduct(barcode);
        }
    }

    /**
     * Matches the barcode, ignoring case, against the current product's unit, case and inner-case
     * barcodes. It needs a selected location, because locPosition is used as an index below;
     * validateScanPPLOrPart only calls it when ppllocationItem is set, and both are set together.
     */
    private void getProductByProduct(String barcode) {
        if (productArray.get(position).getUnitbarcode().toLowerCase().equals(barcode.toLowerCase()) || productArray.get(position).getCasebarcode().toLowerCase().equals(barcode.toLowerCase()) || productArray.get(position).getInnercasebarcode().toLowerCase().equals(barcode.toLowerCase())) {
            int barcodeQty = getBarcodeQty(barcode);
            // Trims the scan to what still fits. For example, a case of 12 with 10 required and 4
            // already scanned, at a location with 20 on hand and none taken, gives min(6, 12) = 6,
            // so 6 is added. A result of 0 (nothing left) keeps the full 12, and the check below
            // then rejects the scan.
            int tmpQtyAdjust = checkQtyAdjust(barcodeQty);
            barcodeQty = tmpQtyAdjust == 0 ? barcodeQty : tmpQtyAdjust;
            Logger.e(TAG, "getProductByProduct => " + barcodeQty);

            /* Validation required qty Vs Scanned qty */
            int proScannedQty = productArray.get(position).getQs();
            int requireQty = productArray.get(position).getTotalQtyAsInt();
            proScannedQty = proScannedQty + barcodeQty;
            if (proScannedQty > requireQty) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.oq_more_qty_scanned));
                return;
            }

            int locScannedQty = productArray.get(position).getPpllocation().get(locPosition).getQs();
            locScannedQty = locScannedQty + barcodeQty;
            // When the location cannot cover the scan, the selection is cleared, so the picker
            // must scan a location again before scanning more product.
            if (locScannedQty > productArray.get(position).getPpllocation().get(locPosition).getQty()) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
                locPosition = -1;
                ppllocationItem = null;
                adapter.updateSelectedLoc(locPosition);
                return;
            }

            // Both the location's and the product's qs move by the same amount, so the product's
            // qs stays equal to the sum over its locations.
            productArray.get(position).getPpllocation().get(locPosition).setQs(locScannedQty);
            productArray.get(position).setQs(proScannedQty);
            Logger.e("PPVProLocListActivity", "Get QS" + productArray.get(position).getQs());
            adapter.updateSelectedLoc(locPosition);
            updateHeader();
            // A fully picked product advances to the next one on its own; passing false means the
            // finalize call is never started from here.
            if (productArray.get(position).getQs() == productArray.get(position).getTotalQtyAsInt()) {
                moveToNextPart(false);
            }

            List<Object> list = new ArrayList<>();
            list.add("update scanned qty");
            list.add(position);
            list.add(productArray);
        } else {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.barcode_does_not_match_any_product));
        }
    }

    /**
     * Returns the smaller of two caps: what the product still needs and what the location still
     * holds, each capped at barcodeQty.
     */
    private int checkQtyAdjust(int barcodeQty) {
        int proAdjustQty, locAdjustQty;
        int requireQty = productArray.get(position).getTotalQtyAsInt();
        int proScannedQty = productArray.get(position).getQs();
        int locQoh = productArray.get(position).getPpllocation().get(locPosition).getQty();
        int locScannedQty = productArray.get(position).getPpllocation().get(locPosition).getQs();

        proAdjustQty = getAdjustValue(requireQty, proScannedQty, barcodeQty);
        locAdjustQty = getAdjustValue(locQoh, locScannedQty, barcodeQty);
        Logger.e(TAG, "proAdjustQty => " + proAdjustQty);
        Logger.e(TAG, "locAdjustQty => " + locAdjustQty);
        return Math.min(proAdjustQty, locAdjustQty);
    }

    /**
     * Returns barcodeQty if it fits in value1 - value2, else that remainder. Example: 10 - 4 = 6
     * with barcodeQty 12 gives 6. A remainder of 0 or less is returned as is.
     */
    private int getAdjustValue(int value1, int value2, int barcodeQty) {
        int remainingQty = value1 - value2;
        if (barcodeQty <= remainingQty) {
            return barcodeQty;
        } else {
            return remainingQty;
        }
    }

    /**
     * Quantity for the matched barcode type, tested in the order unit, case, inner case; the first
     * match wins, and 0 is returned when none match. The quantities are stored as strings and
     * parsed here.
     */
    private int getBarcodeQty(String barcode) {
        int barcodeQty = 0;
        if (productArray.get(position).getUnitbarcode().toLowerCase().equals(barcode.toLowerCase())) {
            barcodeQty = Integer.parseInt(productArray.get(position).getUnitbarcodeQty());
        } else if (productArray.get(position).getCasebarcode().toLowerCase().equals(barcode.toLowerCase())) {
            barcodeQty = Integer.parseInt(productArray.get(position).getCasebarcodeQty());
        } else if (productArray.get(position).getInnercasebarcode().toLowerCase().equals(barcode.toLowerCase())) {
            barcodeQty = Integer.parseInt(productArray.get(position).getInnercasebarcodeQty());
        }
        return barcodeQty;
    }

    public void updateToolbarTitle() {
        binding.toolBar.txtTitle.setText(getString(ppllocationItem == null ? R.string.scan_location : R.string.scan_product));
    }

    public void initUI() {
        // The adapter gets the current product's location list and its required total; the total
        // is passed again through updatePOListAdapter whenever the product changes.
        adapter = new PPVProLocAdapter(this, getLocationList(), this, productArray.get(position).getTotalQtyAsInt(), chkLocBarcode);
        binding.rvToteProLoc.setItemAnimator(new DefaultItemAnimator());
        binding.rvToteProLoc.setAdapter(adapter);
        binding.rvToteProLoc.setHasFixedSize(true);
        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();
        // "Change location" drops the current selection, so the next scan is treated as a location
        // barcode again.
        binding.btnChangeLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ppllocationItem != null) {
                    locPosition = -1;
                    ppllocationItem = null;
                    adapter.updateSelectedLoc(locPosition);
                }
            }
        });
        updateHeader();
    }

    /**
     * Null location lists are replaced by an empty list, so the adapter and the loops that read
     * this list never see null.
     */
    public List<PpllocationItem> getLocationList() {
        if (productArray.get(position).getPpllocation() == null) {
            return new ArrayList<>();
        } else {
            return productArray.get(position).getPpllocation();
        }
    }

    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.back));
        bottomBinding.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        bottomBinding.btnLeft.setOnClickListener(view -> goBack());
        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        Log.e("Product", "-" + productArray.size());
        bottomBinding.btnRight.setText(getString(R.string.next_product));
        // Right button: "next product" cycles products, while "complete process" (set by
        // updateHeader) submits; true allows the submit.
        bottomBinding.btnRight.setOnClickListener(view -> {
            moveToNextPart(true);
        });
    }

    /**
     * Puts the right-button handler back after a failed finalize, because moveToNextPart removes
     * it before submitting.
     */
    private void initListeners() {
        bottomBinding.btnRight.setOnClickListener(view -> moveToNextPart(true));
    }

    /**
     * Behaviour depends on the button text, which updateHeader sets from isScannedAllQty. In the
     * "next product" state the index wraps, so with 3 products, index 2 goes to 0. The location
     * selection is reset and the adapter reloads the new product's locations.
     */
    public void moveToNextPart(boolean callFinalApi) {
        if (bottomBinding.btnRight.getText().equals(getString(R.string.next_product))) {
            if (position == productArray.size() - 1)
                position = 0;
            else
                position++;
            locPosition = -1;
            ppllocationItem = null;
            adapter.updateSelectedLoc(locPosition);
            updateObject(getLocationList());
            updateHeader();
        } else {
            if (callFinalApi) {
                /* Final Call Api */
                bottomBinding.btnRight.setOnClickListener(null);
                generateRequest("Successfully Saved to PPV");
            }
        }
    }

    private void generateRequest(String msg) {
        // The request is built off the main thread; the API call is then posted back with
        // runOnUiThread, because callShortageApi shows a progress view.
        new Thread(() -> {
            ppvShortageRequest.setIswithoutppl(false);
            ppvShortageRequest.setAutoRefreshMinute(30);
            ppvShortageRequest.setAutogetnextticket("no");
            ppvShortageRequest.setReportshortagerequire("yes");
            ArrayList<ShortageProductsItem> productsItems = new ArrayList<>();
            for (PpvsoproductlistItem product : productArray) {
                ShortageProductsItem shortageProductsItem = new ShortageProductsItem();
                shortageProductsItem.setSoid(product.getSalesorderid());
                shortageProductsItem.setSonumber(product.getSalesorderNo());
                shortageProductsItem.setProductid(product.getProductid());
                shortageProductsItem.setPickqty(String.valueOf(product.getQs()));
                shortageProductsItem.setModule("SalesOrder");
                shortageProductsItem.setSequenceNo(product.getSequenceNo());
                // Discrepancy mode: "backorder" when bo is set, else "cancel" when cnl is set,
                // else null.
                String st = null;
                if (product.isBo()) st = "backorder";
                else if (product.isCnl()) st = "cancel";
                shortageProductsItem.setDiscrepancysmode(st);
                // Shortfall is required minus scanned, e.g. 10 required and 7 scanned gives 3.
                shortageProductsItem.setDiscrepancyqty(Integer.parseInt(product.getTotalqty()) - product.getQs());
                ArrayList<ShortagePicklocationsItem> shortagePicklocationsItems = new ArrayList<>();
                for (PpllocationItem shortageLocation : product.getPpllocation() == null ? new ArrayList<PpllocationItem>() : product.getPpllocation()) {
                    // Only locations that something was picked from are reported; a product with
                    // nothing picked is still sent, with an empty location list.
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
     * Sends the request under the API name "fnPPVSOFinalize". Success shows a dialog, and closing
     * it broadcasts a refresh event and finishes without a setResult; failure restores the button
     * listener and shows the error.
     */
    private void callShortageApi(PpvShortageRequest ppvShortageRequest, String msg) {
        showProgress();
        AppConstants.callApi(this, "fnPPVSOFinalize", ppvShortageRequest, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // Only a non-null data object with status code "100" counts as success. Any other
                // response re-attaches a listener and shows the server's message or a generic one.
                if (data == null || !statusCode.equals("100")) {
                    initListeners();
                    String message = data == null ? "" : data.optString("message");
                    AppConstants.displayDefaultAlert(mActivity, TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message);
                } else {
                    AppDialog appDialog = AppDialog.getInstance(mActivity);
                    appDialog.setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                            .setMessage(msg)
                            .showCloseButton()
                            .setAppDialogListener(new AppDialogListener() {
                                @Override
                                public void onClose() {
                                    // Delivered through EventBus to any subscriber that handles
                                    // EventModel; the string tells the receiver which action to
                                    // take.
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
                            })
                            .show();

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
     * Switches to another product by index, dropping the location selection and any pending
     * barcode data, and reloads the adapter with that product's locations.
     */
    public void updatePosition(int position) {
        barcodeQtyData = null;
        this.position = position;
        locPosition = -1;
        ppllocationItem = null;
        adapter.updateSelectedLoc(-1);
        updateObject(getLocationList());
        updateHeader();
    }

    private void goBack() {
        // The adapter's list is written back into the current product and the whole product list
        // into the response. The caller then receives every quantity scanned here under "fullObj"
        // with RESULT_OK.
        productArray.get(position).setPpllocation(adapter.getLocationList());
        response.setPpvsoproductlist(productArray);

        Intent intent = new Intent();
        intent.putExtra("fullObj", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void updateHeader() {
        binding.txtPnVal.setText(productArray.get(position).getProductnumber());
        // An empty unit barcode is shown as "-".
        binding.txtBarcodeVal.setText(productArray.get(position).getUnitbarcode().equals("") ? "-" : productArray.get(position).getUnitbarcode());
        binding.txtPaqVal.setText(String.valueOf(productArray.get(position).getTotalqty()));
        Log.e("QsMain", "-" + productArray.get(position).getQs());
        binding.txtSqVal.setText(String.valueOf(productArray.get(position).getQs()));
        binding.txtLocationVal.setText(ppllocationItem == null ? "--" : ppllocationItem.getLocname());
        binding.txtSoVal.setText(productArray.get(position).getSalesorderNo());
        // Switching the label here is what arms the submit branch of moveToNextPart.
        bottomBinding.btnRight.setText(getString(isScannedAllQty() ? R.string.complete_process : R.string.next_product));
        updateToolbarTitle();
    }

    /**
     * Compares the required and scanned sums over all products. For example, totals of 5 and 3
     * with scans of 5 and 3 give 8 == 8, so this is true.
     */
    private boolean isScannedAllQty() {
        int allRequiredQty = 0, allScannedQty = 0;
        for (PpvsoproductlistItem item : productArray) {
            allRequiredQty += item.getTotalQtyAsInt();
            allScannedQty += item.getQs();
        }
        return allRequiredQty == allScannedQty;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is taken again on every resume, for example after returning from the camera
        // scanner.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the camera scanner returns the barcode in the "data" extra,
        // and it takes the same path as a typed scan.
        if (requestCode == 2001 && resultCode == -1) {
            String barcode = data.getStringExtra("data");
            validateScanPPLOrPart(barcode);
        }
    }

    /**
     * Looks up the barcode, ignoring case, in the adapter's location list and selects the first
     * match. An empty list and an unknown barcode show different dialogs; an unknown barcode also
     * clears the selection.
     */
    public void updateLocationSelection(String barcode) {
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
                locPosition = pos;
                ppllocationItem = adapter.getLocationList().get(pos);
                // Any pending barcode-quantity data is dropped, so a new location always starts
                // from a plain scan.
                barcodeQtyData = null;
                adapter.updateSelectedLoc(pos);
                updateHeader();
            } else {
                locPosition = -1;
                ppllocationItem = null;
                AppDialog.getInstance(this).setMessage(getString(R.string.barcode_does_not_match_any_ppl)).showCloseButton().show();
            }
        } else {
            AppDialog.getInstance(this).setMessage(getString(R.string.no_product_ppl)).showCloseButton().show();
        }
    }

    /**
     * Single-unit variant: finds the location by barcode and adds exactly 1 to both the location
     * and product quantities. It refuses when the product is complete or the location has no stock
     * left.
     */
    private boolean scannedPPLLocation(String barcode) {
        int locationPosition = getLocationPosition(barcode);
        // Product total after this scan, e.g. 4 scanned of 5 gives 5, which is still allowed; 5 of
        // 5 gives 6 and is refused.
        int totalSQScanned = productArray.get(position).getQs() + 1;
        int currentScanned;

        if (locationPosition == -1) {
            AppConstants.displayDefaultAlert(PPVProLocListActivity.this, getString(R.string.barcode_does_not_match_any_ppl));
            return false;
        }

        if (totalSQScanned > productArray.get(position).getTotalQtyAsInt()) {
            AppConstants.displayMsg(PPVProLocListActivity.this, getString(R.string.oq_more_qty_scanned), "", "", true);
            return false;
        }

        currentScanned = productArray.get(position).getPpllocation().get(locationPosition).getQs();
        currentScanned = currentScanned + 1;

        if (currentScanned > productArray.get(position).getPpllocation().get(locationPosition).getQty()) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            return false;
        }
        /* Validation required qty Vs Scanned qty */
        int totalScan = productArray.get(position).getQs();
        int requireQty = productArray.get(position).getTotalQtyAsInt();
        totalScan = totalScan + 1;
        if (totalScan > requireQty) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
            return false;
        }

        productArray.get(position).getPpllocation().get(locationPosition).setQs(currentScanned);
        productArray.get(position).setQs(totalSQScanned);
        Logger.e("PPVProLocListActivity", "Get QS" + productArray.get(position).getQs());
        adapter.updateSelectedLoc(locationPosition);
        updateHeader();

        List<Object> list = new ArrayList<>();
        list.add("update scanned qty");
        list.add(position);
        list.add(productArray);
        return true;
    }

    /**
     * Finds the product whose number matches res. A different product is made current and res is
     * kept for it; the current product gets the quantity straight away.
     */
    public void updateCall(String code, BarcodeQtyData res) {
        int pos = -1;
        for (int i = 0; i < productArray.size(); i++) {
            if (productArray.get(i).getProductnumber().equals(res.getProductNumber())) {
                pos = i;
                break;
            }
        }

        if (pos == -1) {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.product_not_matched));
        } else {
            if (!productArray.get(position).getProductnumber().equals(res.getProductNumber())) {
                barcodeQtyData = res;
                position = pos;
                // updateObject reloads the adapter with the new product's locations and recomputes
                // its qs from them.
                updateObject(getLocationList());
                adapter.updateSelectedLoc(-1);
            } else {
                manipulationQty(res);
                // When chkLocBarcode is false the data is used once; when true it stays for later
                // scans.
                if (!chkLocBarcode) barcodeQtyData = null;
            }
            updateHeader();
        }
    }

    /**
     * Adds the quantity from barcodeQtyData to the location the adapter has selected. It refuses
     * when no location is selected or when the location sum would pass the required total, e.g. a
     * sum of 8 plus 3 against 10.
     */
    public void manipulationQty(BarcodeQtyData barcodeQtyData) {
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int pos = adapter.getSelectcedLoc();
        if (pos == -1) {
            AppConstants.displayDefaultAlert(mActivity, getString(R.string.please_scan_location));
            return;
        }
        if (getCountTotatSQ() + Integer.parseInt(barcodeQtyData.getQuantity()) > productArray.get(position).getTotalQtyAsInt()) {
            AppDialog.getInstance(this).setMessage(getString(R.string.oq_more_qty_scanned)).showCloseButton(true).setAppDialogListener(new AppDialogListener() {
                @Override
                public void onClose() {
                    // Closing the over-quantity dialog reloads the unchanged list, which also
                    // clears the adapter selection.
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
            int rq = tmpArray.get(pos).getQs() + Integer.parseInt(barcodeQtyData.getQuantity());
            tmpArray.get(pos).setQs(rq);

            // The list is passed through the adapter's getChangePosition with the edited index
            // before it is reloaded.
            updateObject(PPVProLocAdapter.getChangePosition(tmpArray, pos));
            if (!chkLocBarcode) {
                adapter.updateSelectedLoc(0);
                updateHeader();
            }
        }
    }

    /**
     * Sets the product's qs to the sum of its locations' qs, refreshes the adapter with the list
     * and required total, and clears the adapter's selection.
     */
    private void updateObject(List<PpllocationItem> tmpArray) {
        productArray.get(position).setQs(countTotatSQ(tmpArray));
        adapter.updatePOListAdapter(tmpArray, productArray.get(position).getTotalQtyAsInt());
        adapter.updateSelectedLoc(-1);
        updateHeader();
    }

    /**
     * Sums qs over the adapter's current list; manipulationQty uses it as the scanned total before
     * adding a new quantity.
     */
    private int getCountTotatSQ() {
        List<PpllocationItem> tmpArray = adapter.getLocationList();
        int count = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            count = count + tmpArray.get(i).getQs();
        }
        return count;
    }

    /**
     * Same sum as getCountTotatSQ, but over a given list, so updateObject can total a list before
     * handing it to the adapter.
     */
    private int countTotatSQ(List<PpllocationItem> tmpArray) {
        int count = 0;
        for (int i = 0; i < tmpArray.size(); i++) {
            count = count + tmpArray.get(i).getQs();
        }
        return count;
    }


    /**
     * Returns the index of the first location whose barcode matches, ignoring case, or -1. The
     * local position hides the field only inside this method; the product lookup above still reads
     * the field.
     */
    public Integer getLocationPosition(String barcode) {
        List<PpllocationItem> locationList = productArray.get(position).getPpllocation();
        int position = -1;
        try {
            if (locationList != null) {
                for (int j = 0; j < locationList.size(); j++) {
                    // Locations without a barcode are skipped instead of being compared.
                    if (locationList.get(j).getLocbarcode() != null && locationList.get(j).getLocbarcode().equalsIgnoreCase(barcode)) {
                        position = j;
                        break;
                    }

                }
            }
        } catch (Exception e) {

        }
        return position;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Nothing happens on either result, so after a grant the picker must tap the barcode
        // option again to open the camera.
        if (requestCode == 100) if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        } else {

        }
    }

    /**
     * Tapping a location has the same effect as scanning its barcode: it is selected, pending
     * barcode data is cleared and the header refreshes.
     */
    @Override
    public void ItemClicked(int position) {
        locPosition = position;
        ppllocationItem = adapter.getLocationList().get(position);
        barcodeQtyData = null;
        adapter.updateSelectedLoc(position);
        updateHeader();
    }

    @Override
    public void OnSQChanged(int pos) {
        List<PpllocationItem> locations = adapter.getLocationList();
        int qty = 0;
        if (locations.size() > 0) {
            for (PpllocationItem item : locations) {
                qty += item.getQs();
            }
        }
        productArray.get(position).setQs(qty);
        if (productArray.get(position).getTotalQtyAsInt() == productArray.get(position).getQs()) {
            moveToNextPart(false);
        } else {
            updateHeader();
        }
    }

    /**
     * On close, sends message code 9 with an empty payload to PickByCodScanActivity's static
     * handler when it exists, then finishes.
     */
    public void displaySuccessDialog(String call) {
        AppDialog.getInstance(this)
                .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.data_successfully_synced))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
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
}
