/*
 * Drives receiving a purchase order by scanning products. It fetches a receipt number for the PO,
 * looks up each scanned barcode through a SOAP call, and keeps the accepted lines in the shared
 * jsonArray that the list adapter displays. Hardware reader scans and camera scanner results both
 * go through getBarcodeQtyApiCallInit, then getBarcodeQtyApiCall, then addScannedProduct, which
 * merges quantities per product number. Saving runs savePO, which validates and builds
 * receiveProductByPORequest, then processOrder, which routes to lot-number entry, case serial
 * entry or checkExtraRQandSavePO before the final save call. The receipt number, the scan counter
 * and the line list are fields shared by all these steps, and a save cannot pass validation until
 * the receipt request has succeeded.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.POProductListAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.request.GenePOReceiptNumRequest;
import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.responce.GenePOReceiptNumResponse;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByPoProScanBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.ChangeRQToOQEvents;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.POProductListEvents;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.utils.Logger;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.torbeza.gwmsmobileapp.views.fragments.VerifyRqAndOqBottomDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveByPOProScanActivity extends BaseActivity implements POProductListEvents {
    /**
     * Request code for AddLotNumberActivity; its result returns to onActivityResult, which merges
     * the lot data into the pending save request.
     */
    private static final int GENERATE_LOT_NUMBER = 2002;
    private static final String TAG = "ReceiveByPOProScanActiv";
    AppPref appPref;
    POProductListAdapter receivedByPOAdapter;
    ActivityReceiveByPoProScanBinding binding;
    /**
     * Paging values copied into both the barcode lookup and the save request; nothing in this
     * class reassigns them, so every request sends page 1 with 0 records per page.
     */
    int currentpage = 1,
            recordperpage = 0;

    /**
     * Values from the launching intent, plus the receipt number and id returned by
     * fnGeneratePOReceiptNum; receiptnum stays empty until that call succeeds, and savePO refuses
     * to save while it is empty.
     */
    String toteId = "",
            poNumber = "",
            toteName = "",
            vendorName = "",
            receiptnum = "",
            receiptid = "",
            processfor = "";

    /**
     * Counter shown as Scanned. It is raised before each lookup call, lowered only when a scan
     * would exceed the ordered quantity, and reset to the remaining line count after Remove Part,
     * so it can differ from the number of lines.
     */
    int scannedCount = 0;
    /**
     * Working list of scanned lines, one JSON object per product number taken from the lookup
     * response data plus isSelected, isAppend and requireqty; its length is shown as Sent and it
     * is the source for the save request.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Last lookup request and response; addScannedProduct adds keys to the response's data object
     * and stores that object in jsonArray.
     */
    JSONObject getBarcodeQtyRequest,
            getBarcodeQtyResponse;
    GenePOReceiptNumResponse genePOReceiptNumResponse;
    /**
     * Save request built by saveReceiveProductByPOApiInit; it stays in a field so onActivityResult
     * can attach lot data to its products after the lot-number screen and resume processOrder.
     */
    JSONObject receiveProductByPORequest = new JSONObject();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_by_po_pro_scan);
        appPref = AppPref.getInstance(this);


        // These extras are read without defaults; initUI and savePO call equals on toteName and
        // poNumber, so the launching screen must supply them.
        poNumber = getIntent().getStringExtra("poNumber");
        toteName = getIntent().getStringExtra("toteName");
        vendorName = getIntent().getStringExtra("vendorName");
        toteId = getIntent().getStringExtra("toteId");
        processfor = getIntent().getStringExtra("for");

        setToolbar();
        initUI();
        bottomButtonInit(true, true);
        // The receipt number request starts immediately, so a receipt is normally in place before
        // the user presses Save.
        fnGeneratePOReceiptNum();

        // The focus request is posted with a 100 ms delay rather than made directly, so it runs
        // after the view setup in this method; onResume repeats it when the user returns from
        // other screens.
        binding.getRoot().postDelayed(() -> binding.cvProduct.requestFocus(), 100);
        binding.cvProduct.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the camera scanner, lines or lot screens moves focus back to the reader
        // field so the next hardware scan is captured.
        binding.getRoot().postDelayed(() -> binding.cvProduct.requestFocus(), 100);
    }

    public void setToolbar() {
        // The order of these entries fixes the positions checked in onMoreItemClick.
        List<String> moreOptions = new ArrayList<>();
        moreOptions.add("Display Lines");
        moreOptions.add("Exit");
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_po))
                .setMoreItemOptions(moreOptions)
                .setFinishOnBack(false)
                .setHasMore(true)
                .setHasBarcode(true)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        // The backArrow click goes through onBack, so leaving from the toolbar
                        // needs the same confirmation as the system back button.
                        if (clickOptionText.equals("backArrow")) {
                            onBack();
                        }

                        if (clickOptionText.equals("barcode")) {
                            // Camera scanning needs the CAMERA permission. Without it only the
                            // permission request with code 100 is made; the scanner starts with
                            // request code 2000 when the permission is already held, and its text
                            // comes back in onActivityResult under the data extra.
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(ReceiveByPOProScanActivity.this, 2000, getString(R.string.please_scan_product));
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                        // Positions follow the order of moreOptions: 0 is "Display Lines" and 1 is
                        // "Exit".
                        if (position == 0) {
                            // Opens the PO lines screen for this PO number with request code 2021.
                            Intent intent = new Intent(ReceiveByPOProScanActivity.this, DisplayLinesActivity.class);
                            intent.putExtra("forResult", true);
                            intent.putExtra("poNum", poNumber);
                            startActivityForResult(intent, 2021);

                        } else if (position == 1) {
                            onBack();
                        }
                    }
                })
        );
    }

    public void initUI() {
        // An empty tote name or PO number is shown as a dash.
        binding.txtToteName.setText(toteName.equals("") ? "-" : toteName);
        binding.txtPoNum.setText(!poNumber.equals("") ? poNumber : "-");
        updateScannedValue();
        // The adapter starts empty; addScannedProduct and Remove Part later hand it jsonArray and
        // refresh it with notifyDataSetChanged.
        receivedByPOAdapter = new POProductListAdapter(this, new JSONArray(), vendorName, this);
        binding.rvPoProductList.setAdapter(receivedByPOAdapter);
        binding.rvPoProductList.setHasFixedSize(true);

        // Hardware scans reach barcodeTextWatcher through this listener.
        binding.cvProduct.addBarcodeListener(barcodeTextWatcher);
        binding.cvProduct.requestFocus();
    }

    public void updateScannedValue() {
        // Scanned shows scannedCount, Sent shows the number of lines, and an empty receipt number
        // shows as two dashes.
        binding.txtScanned.setText(scannedCount + "");
        binding.txtSent.setText(jsonArray.length() + "");
        binding.txtReciptNumber.setText(receiptnum.equals("") ? "--" : receiptnum);
    }

    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.remove_part));
        // Remove Part counts the selected lines in the adapter's list and adopts that list as
        // jsonArray, so the later removal works on the same objects the user ticked.
        bottomBinding.btnLeft.setOnClickListener(view -> {

            int count = 0;
            try {
                JSONArray listArray = receivedByPOAdapter.getList();
                jsonArray = listArray;
                for (int i = 0; i < listArray.length(); i++) {
                    // Every line receives isSelected in addScannedProduct, so getBoolean finds the
                    // key on each entry.
                    if (listArray.getJSONObject(i).getBoolean("isSelected")) {
                        count++;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // With nothing selected only an alert appears and no confirmation dialog is shown.
            if (count == 0) {
                AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getString(R.string.select_any_product_to_remove_part));
                return;
            }


            AppDialog.getInstance(ReceiveByPOProScanActivity.this)
                    .setMessage(getResources().getString(R.string.are_you_sure_to_delete_product))
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))
                    .showCloseButton()
                    .setAppDialogListener(new AppDialogListener() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onYes() {

                            // Rebuilds the list keeping only unselected lines, then sets
                            // scannedCount to the remaining line count; for example 3 lines with 1
                            // selected leave 2 lines and a count of 2. A JSON error here is
                            // rethrown as a RuntimeException.
                            try {
                                JSONArray array = new JSONArray();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    boolean isSelected = jsonArray.getJSONObject(i).getBoolean("isSelected");

                                    if (!isSelected) {
                                        array.put(jsonArray.getJSONObject(i));
                                    }
                                }
                                scannedCount = array.length();
                                jsonArray = array;
                                updateScannedValue();
                                receivedByPOAdapter.updatePOProductListAdapter(array, vendorName);
                                receivedByPOAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }

                        }

                        @Override
                        public void onNo() {

                        }
                    })
                    .show();
        });

        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBinding.btnRight.setText(getString(R.string.save));
        bottomBinding.btnRight.setOnClickListener(view -> {
            // Save goes through savePO, which validates before any request is built.
            savePO();
        });
    }

    /**
     * Shared by the toolbar back arrow, the Exit menu option and the system back button; the
     * screen closes only when the user answers yes.
     */
    public void onBack() {
        AppDialog.getInstance(ReceiveByPOProScanActivity.this)
                .setMessage(getResources().getString(R.string.screen_exit_msg))
                .setPositiveButtonText(getString(R.string.yes))
                .setNegativeButtonText(getString(R.string.no))
                .setAppDialogListener(new AppDialogListener() {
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
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Checks run in order and stop at the first failure: network, receipt number, the
     * force_receive_to_in_receiver setting requiring a tote name, at least one line, then any
     * nonzero count that getCountByKey returns for requireqty. Only after all pass is the save
     * request built.
     */
    private void savePO() {
        try {
            if (!AppConstants.isInternetAvailable(this)) {
                showAlert(getResources().getString(R.string.noInternetConnection));
            } else if (receiptnum.equals("")) {
                showAlert(getString(R.string.receipt_could_not_blank));
            } else if (AppConstants.getCSSettingValue(this, appPref, "force_receive_to_in_receiver").equals("yes") && toteName.equals("")) {
                showAlert(getString(R.string.must_select_location));
            } else if (jsonArray.length() <= 0) {
                showAlert(getString(R.string.scan_product_first));
            } else if (AppConstants.getCountByKey(jsonArray, "requireqty") > 0) {
                showAlert(getString(R.string.please_enter_valid_rq));
            } else {
                // Case serial numbers take precedence: if any line has cf_has_case_serial_number
                // of Yes both flags are passed as true; otherwise has_serial_number alone decides
                // the second flag.
                int serialNumberLength = AppConstants.getAnyProductHasSerialNumber(jsonArray, "cf_has_case_serial_number", "Yes");
                boolean isHasSerialNumber = serialNumberLength > 0;
                if (isHasSerialNumber) {
                    saveReceiveProductByPOApiInit(true, true);
                } else {
                    serialNumberLength = AppConstants.getAnyProductHasSerialNumber(jsonArray, "has_serial_number", "Yes");
                    isHasSerialNumber = serialNumberLength > 0;
                    saveReceiveProductByPOApiInit(false, isHasSerialNumber);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain message dialog with only a close button.
     */
    private void showAlert(String msg) {
        AppDialog.getInstance(ReceiveByPOProScanActivity.this)
                .setMessage(msg)
                .showCloseButton()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera scan result: the scan counts only when a network is available, and the scanned
        // text from the data extra goes through the same lookup as hardware scans.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            if (AppConstants.isInternetAvailable(ReceiveByPOProScanActivity.this)) {
                scannedCount++;
                updateScannedValue();
                getBarcodeQtyApiCallInit(data.getStringExtra("data"));
            } else {
                AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getResources().getString(R.string.noInternetConnection));
            }
        } else if (requestCode == GENERATE_LOT_NUMBER && resultCode == RESULT_OK) {
            // Lot screen result: the returned JSON array of lot entries is attached to the
            // products of the pending save request, which then continues through processOrder.
            if (data != null && data.hasExtra("data")) {
                try {
                    JSONArray lot_data = new JSONArray(data.getStringExtra("data"));
                    assignLotDataToProduct(lot_data,
                            receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products")
                    );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Requests a new receipt number for this PO. On success receiptnum and receiptid are set from
     * the Gson-parsed response and the header is refreshed; on failure they keep their previous
     * values, so savePO keeps refusing to save while receiptnum is still empty.
     */
    private void fnGeneratePOReceiptNum() {
        try {
            GenePOReceiptNumRequest req = new GenePOReceiptNumRequest();
            req.setPonum(poNumber);
            req.setCurrentpage(0);
            req.setRecordperpage(0);
            req.setShowallrecord(false);
            req.setIsValidationNeed(false);

            showProgress();

            AppConstants.callApi(ReceiveByPOProScanActivity.this, "fnGeneratePOReceiptNum", req, new OnApiCallResponse() {

                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        genePOReceiptNumResponse = new Gson().fromJson(data.toString(), GenePOReceiptNumResponse.class);

                        // Concatenating with an empty string turns the response values into text
                        // for the request fields.
                        receiptnum = genePOReceiptNumResponse.getReceiptnum() + "";
                        receiptid = genePOReceiptNumResponse.getReceiptid() + "";
                        updateScannedValue();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getString(R.string.something_went_wrong));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // Only scans in the product reader field are handled, and empty text returns before
            // any counting or network check.
            if (view == binding.cvProduct) {
                if (TextUtils.isEmpty(barcode)) {
                    return;
                }

                Logger.e("barcodeTextWatcher", barcode);

                if (!barcode.equals("")) {
                    if (AppConstants.isInternetAvailable(ReceiveByPOProScanActivity.this)) {
                        // The counter is raised before the lookup runs, so a scan counts even if
                        // the lookup later rejects it; the field is cleared so the next scan
                        // starts from empty text.
                        scannedCount++;
                        updateScannedValue();
                        binding.cvProduct.setText("");
                        getBarcodeQtyApiCallInit(barcode);
                    } else {
                        AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getResources().getString(R.string.noInternetConnection));
                    }
                }
            }
        }
    };


    /**
     * Builds the fnGetBarcodeQty request from the barcode, the PO number, the paging values and
     * the stored user, location and role preferences, with the remaining fields sent as JSON null;
     * is_validation_need is true here, unlike in the save request.
     */
    public void getBarcodeQtyApiCallInit(String barcode) {
        try {
            JSONObject data = new JSONObject();
            data.put("asnnumber", JSONObject.NULL);
            data.put("barcode", barcode);
            data.put("currentpage", currentpage);
            data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
            data.put("fromlocationid", JSONObject.NULL);
            data.put("is_validation_need", true);
            data.put("licensekey", "");
            data.put("location", appPref.getStringValue(ReceiveByPOProScanActivity.this, "location"));
            data.put("location_type", JSONObject.NULL);
            data.put("mergeduplicatelines", "no");
            data.put("module", JSONObject.NULL);
            data.put("password", appPref.getStringValue(ReceiveByPOProScanActivity.this, "password"));
            data.put("pendingrmid", JSONObject.NULL);
            data.put("polist", JSONObject.NULL);
            data.put("ponum", poNumber);
            data.put("popendingrmtype", JSONObject.NULL);
            data.put("popupstatus", JSONObject.NULL);
            data.put("popup_products", JSONObject.NULL);
            data.put("productid", JSONObject.NULL);
            data.put("productlinecode", JSONObject.NULL);
            data.put("productnumber", JSONObject.NULL);
            data.put("products", JSONObject.NULL);
            data.put("productstripped", JSONObject.NULL);
            data.put("product_type", JSONObject.NULL);
            data.put("receiptid", JSONObject.NULL);
            data.put("receiptnum", JSONObject.NULL);
            data.put("receiving_currency", JSONObject.NULL);
            data.put("recordperpage", recordperpage);
            data.put("rgnnum", JSONObject.NULL);
            data.put("rgnpolist", JSONObject.NULL);
            data.put("saveaspending", JSONObject.NULL);
            data.put("searchtext", JSONObject.NULL);
            data.put("showallrecord", JSONObject.NULL);
            data.put("showbackordercancelpopup", JSONObject.NULL);
            data.put("sort_column", JSONObject.NULL);
            data.put("sort_order", JSONObject.NULL);
            data.put("status", JSONObject.NULL);
            data.put("stlist", JSONObject.NULL);
            data.put("stnum", JSONObject.NULL);
            data.put("type", JSONObject.NULL);
            data.put("userid", appPref.getStringValue(ReceiveByPOProScanActivity.this, "userid"));
            data.put("username", appPref.getStringValue(ReceiveByPOProScanActivity.this, "username"));
            data.put("userrole", AppPref.getInstance().getStringValue("role"));
            data.put("version", "2.4.4");
            data.put("webservicedebug", "off");
            data.put("wsCallFrom", "scanner");
            data.put("zonefilterids", JSONObject.NULL);


            JSONObject fnGetBarcodeQty = new JSONObject();
            fnGetBarcodeQty.put("data", data);

            getBarcodeQtyRequest = new JSONObject();
            // Wrapped under the operation name fnGetBarcodeQty, the same key the response is read
            // back from.
            getBarcodeQtyRequest.put("fnGetBarcodeQty", fnGetBarcodeQty);


            getBarcodeQtyApiCall(getBarcodeQtyRequest, barcode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the SOAP call on a new single-thread executor and posts the result handling to the main
     * looper, because dialogs and adapter updates must happen on the UI thread. The progress
     * indicator is hidden before the response is examined.
     */
    public void getBarcodeQtyApiCall(JSONObject obj, String barcode) {

        showProgress();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(ReceiveByPOProScanActivity.this, "url"), obj);
            handler.post(() -> {
                hideProgress();
                try {
                    if (responce != null) {
                        getBarcodeQtyResponse = new JSONObject(responce);

                        // Only a SUCCESS outer status is examined further. The inner data status
                        // then picks the case: 405 asks for an app update, 101 opens the
                        // barcode-not-found dialog, 111 starts the out-of-part flow, 115 and 116
                        // show alerts, and any other status adds the scan as a regular line.
                        if (getBarcodeQtyResponse.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getString("status").equals("SUCCESS")) {
                            String status = getBarcodeQtyResponse.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").getString("status");
                            if (status.equals("405")) {
                                AppConstants.versionChange(ReceiveByPOProScanActivity.this, "The Latest Version of the Northwind Brand Scanner App. is not installed. Please logout update to Current Version.", false, "Yes", false, "No", true, true);
                            } else if (status.equals("101")) {
                                // The response is captured in a local so the dialog callbacks use
                                // this scan's response even if a later lookup replaces the field
                                // meanwhile.
                                JSONObject scanResponse = getBarcodeQtyResponse;
                                AppDialog.getInstance(ReceiveByPOProScanActivity.this)
                                        .setMessage(getString(R.string.barcode_not_found))
                                        .setPositiveButtonText(getString(R.string.yes))
                                        .setNegativeButtonText(getString(R.string.no))
                                        .setAppDialogListener(new AppDialogListener() {
                                            @Override
                                            public void onClose() {

                                            }

                                            @Override
                                            public void onYes() {
                                                // The follow-up message depends on the stored role,
                                                // and only the buyer message names the barcode.
                                                // Either way displayAppendDialog with 0 asks once
                                                // more before the line is added as appended.
                                                if (!appPref.getStringValue(ReceiveByPOProScanActivity.this, "role").equals(AppConstants.BUYER)) {
                                                    displayAppendDialog("Add to directly ith system?", "0", scanResponse, false);
                                                } else {
                                                    displayAppendDialog("The Part " + barcode + " could not found for System. Would you like to create a new part?", "0", scanResponse, false);
                                                }
                                            }

                                            @Override
                                            public void onNo() {

                                            }
                                        })
                                        .show();

                            } else if (status.equals("111")) {
                                // If a line with the same product number, compared
                                // case-insensitively, is already listed, the scan is added as
                                // appended without asking; otherwise the two-step append
                                // confirmation runs first.
                                boolean isAppendMain = true;
                                for (int k = 0; k < receivedByPOAdapter.getList().length(); k++) {
                                    if (receivedByPOAdapter.getList().getJSONObject(k).getString("product_number").equalsIgnoreCase(getBarcodeQtyResponse.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").getString("product_number"))) {
                                        isAppendMain = false;
                                        break;
                                    }
                                }

                                if (isAppendMain) {
                                    displayAppendDialog(getString(R.string.out_of_part_1) + poNumber + getString(R.string.out_of_part_2), "0", getBarcodeQtyResponse, false);
                                } else {
                                    addScannedProduct(getBarcodeQtyResponse, true);

                                }
                            } else if (status.equals("115")) {
                                showAlert(getString(R.string.include_lot_and_serial));
                            } else if (status.equals("116")) {
                                showAlert(getString(R.string.include_lot_and_cs));
                            } else {
                                // Regular lines go in with isAppend false, so addScannedProduct
                                // caps their required quantity at the ordered quantity.
                                addScannedProduct(getBarcodeQtyResponse, false);
                            }
                        }
                    } else {
                        // A null SOAP response shows a generic error alert.
                        AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getResources().getString(R.string.SomethingWentWrong));
                    }
                } catch (JSONException e) {
                    // Any expected key missing from the response lands here and shows the same
                    // generic alert.
                    e.printStackTrace();
                    AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getResources().getString(R.string.SomethingWentWrong));
                }
            });
        });
        // shutdown lets the already submitted task run to the end and then stops the thread; each
        // call creates its own executor.
        executor.shutdown();
    }

    /**
     * Two-step confirmation keyed by msgFor: 0 shows the given message and, on yes, reopens the
     * dialog with 1 asking to append to this PO; 1 adds the line as appended. Answering no at
     * either step drops the scan from the list.
     */
    public void displayAppendDialog(String msg, String msgFor, JSONObject getBarcodeQtyResponse, boolean isAppend) {
        AppDialog.getInstance(ReceiveByPOProScanActivity.this)
                .setMessage(msg)
                .setPositiveButtonText(getString(R.string.yes))
                .setNegativeButtonText(getString(R.string.no))
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onYes() {
                        if (msgFor.equals("0")) {
                            displayAppendDialog("Append to this PO " + poNumber + "?", "1", getBarcodeQtyResponse, true);
                        } else if (msgFor.equals("1")) {
                            addScannedProduct(getBarcodeQtyResponse, true);
                        }
                    }

                    @Override
                    public void onNo() {

                    }
                })
                .show();
    }

    /**
     * Marks the response data as unselected, records isAppend and sets requireqty to the barcode
     * quantity, then merges it into jsonArray by product number, compared case-insensitively. A
     * matching line has the new quantity added to its requireqty; otherwise the data object itself
     * becomes a new line. The adapter and counters are refreshed at the end.
     */
    public void addScannedProduct(JSONObject obj, boolean isAppend) {
        try {
            obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").put("isSelected", false);
            obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").put("isAppend", isAppend);
            obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").put("requireqty", getBarcodeQty(obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data")));

            boolean mFlag = false;
            boolean moreQty = false;
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("product_number").equalsIgnoreCase(obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").getString("product_number"))) {
                    int orderQty;
                    int qty;
                    // Regular lines are capped by orderqty. Example: a line with requireqty 4 and
                    // orderqty 5 scanned again with barcode quantity 2 gives 6, which exceeds 5,
                    // so requireqty becomes 5, the more-quantity dialog opens and the scan is
                    // taken back off scannedCount. Appended lines just add up, because the cap
                    // exists only in the non-append branch.
                    if (isAppend) {
                        orderQty = Integer.parseInt(jsonArray.getJSONObject(i).getString("quantity"));
                        qty = Integer.parseInt(jsonArray.getJSONObject(i).getString("requireqty")) + getBarcodeQty(obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data"));
                    } else {
                        orderQty = Integer.parseInt(jsonArray.getJSONObject(i).getString("orderqty"));
                        qty = Integer.parseInt(jsonArray.getJSONObject(i).getString("requireqty")) + getBarcodeQty(obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data"));
                    }
                    if (!isAppend) {
                        if (qty > orderQty) {
                            jsonArray.getJSONObject(i).put("requireqty", orderQty);
                            receivedByPOAdapter.moreQtyDialog();

                            // more qty dialog open
                            moreQty = true;
                            scannedCount--;
                        } else {
                            jsonArray.getJSONObject(i).put("requireqty", qty);
                            mFlag = true;
                        }
                    } else {
                        jsonArray.getJSONObject(i).put("requireqty", qty);
                        mFlag = true;
                    }

                    break;
                }
            }
            // A new line is added only when no existing line matched. Its requireqty drops to the
            // quantity field for appended lines, or to orderqty for regular ones, when the barcode
            // quantity exceeds it; for example orderqty 3 with barcode quantity 12 stores
            // requireqty as the text 3.
            if (!moreQty) {
                if (!mFlag) {
                    String mainQty;
                    if (isAppend) {
                        mainQty = obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").getString("quantity");
                    } else {
                        mainQty = obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").getString("orderqty");
                    }
                    int unitQty = getBarcodeQty(obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data"));
                    if (unitQty > Integer.parseInt(mainQty)) {
                        obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data").put("requireqty", mainQty);
                    }
                    jsonArray.put(obj.getJSONObject("fnGetBarcodeQty").getJSONObject("response").getJSONObject("data"));
                }
            }
            receivedByPOAdapter.updatePOProductListAdapter(jsonArray, vendorName);
            receivedByPOAdapter.notifyDataSetChanged();
            updateScannedValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the quantity field as the number of units one scan counts for, falling back to 1 when
     * the key is missing, empty or not a whole number; for example 6 gives 6, and an empty value
     * gives 1.
     */
    private int getBarcodeQty(JSONObject jsonObject) {
        try {
            int qty = 1;
            if (jsonObject.has("quantity") && jsonObject.getString("quantity") != null && !TextUtils.isEmpty(jsonObject.getString("quantity")) && !jsonObject.getString("quantity").equals("")) {
                qty = Integer.parseInt(jsonObject.getString("quantity"));
            }
            return qty;
        } catch (Exception e) {
            return 1;
        }
    }


    /**
     * Builds the fnReceiveProductByPO save request from jsonArray, stores it in
     * receiveProductByPORequest and hands over to processOrder.
     */
    public void saveReceiveProductByPOApiInit(boolean isCaseHasSerialNumber, boolean isHasSerialNumber) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("barcode", JSONObject.NULL);
        data.put("productnumber", JSONObject.NULL);
        data.put("barcode", JSONObject.NULL);
        data.put("productnumber", JSONObject.NULL);
        data.put("productid", JSONObject.NULL);
        data.put("productlinecode", JSONObject.NULL);
        data.put("productstripped", JSONObject.NULL);
        data.put("fromlocationid", JSONObject.NULL);
        data.put("receiptnum", receiptnum);
        data.put("receiptid", receiptid);
        data.put("zonefilterids", JSONObject.NULL);
        data.put("pendingrmid", JSONObject.NULL);
        data.put("popendingrmtype", JSONObject.NULL);
        data.put("product_type", JSONObject.NULL);
        data.put("location_type", JSONObject.NULL);
        data.put("module", JSONObject.NULL);
        data.put("receiving_currency", JSONObject.NULL);
        data.put("ponum", JSONObject.NULL);
        data.put("showbackordercancelpopup", "yes");
        data.put("mergeduplicatelines", JSONObject.NULL);


        JSONArray products = new JSONArray();

        // Each line becomes one product entry: barcode and productnum from product_number,
        // orderqty as a number or 0 when absent, quantity from getBarcodeQty, isappend as the text
        // true or false, plid from the tote id, and the serial, lot and case serial flags as
        // booleans from yes values in any letter case.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject product = new JSONObject();
            product.put("barcode", jsonArray.getJSONObject(i).getString("product_number"));
            product.put("productid", jsonArray.getJSONObject(i).getString("productid"));
            product.put("existingproductid", JSONObject.NULL);
            product.put("existingproducttype", JSONObject.NULL);
            product.put("linecode", jsonArray.getJSONObject(i).getString("linecode"));
            product.put("productnum", jsonArray.getJSONObject(i).getString("product_number"));
            product.put("orderqty", jsonArray.getJSONObject(i).has("orderqty") ? Integer.parseInt(jsonArray.getJSONObject(i).getString("orderqty")) : 0);
            product.put("quantity", getBarcodeQty(jsonArray.getJSONObject(i)));
            // requireqty can be stored as a number or, after capping a new line, as text; reading
            // it with getString and parsing handles both forms.
            product.put("scanqty", Integer.parseInt(jsonArray.getJSONObject(i).getString("requireqty")));
            product.put("tempscanqty", Integer.parseInt(jsonArray.getJSONObject(i).getString("requireqty")));
            product.put("barcodeqty", JSONObject.NULL);
            product.put("barcodetype", JSONObject.NULL);
            product.put("producttype", JSONObject.NULL);
            product.put("orderd_quantity", JSONObject.NULL);
            product.put("received_quantity", JSONObject.NULL);
            product.put("sequence_no", jsonArray.getJSONObject(i).has("sequence_no") ? jsonArray.getJSONObject(i).getString("sequence_no") : "");
            product.put("backorder_cancel", JSONObject.NULL);
            product.put("qty_received", JSONObject.NULL);
            product.put("ponum", JSONObject.NULL);
            product.put("stnum", JSONObject.NULL);
            product.put("storetransferlogid", JSONObject.NULL);
            product.put("isupdate_orderqty", "no");
            product.put("isappend", jsonArray.getJSONObject(i).getBoolean("isAppend") ? "true" : "false");
            product.put("plid", toteId);
            product.put("iprid", jsonArray.getJSONObject(i).has("iprid") ? jsonArray.getJSONObject(i).getString("iprid") : "");
            product.put("isduplicate_combined_receive", "true");
            product.put("has_serial_number", jsonArray.getJSONObject(i).has("has_serial_number") && jsonArray.getJSONObject(i).getString("has_serial_number").equalsIgnoreCase("yes"));
            product.put("has_lot_number", jsonArray.getJSONObject(i).has("has_lot_number") && jsonArray.getJSONObject(i).getString("has_lot_number").equalsIgnoreCase("yes"));
            product.put("hascaseserialnumber", jsonArray.getJSONObject(i).has("cf_has_case_serial_number") && jsonArray.getJSONObject(i).getString("cf_has_case_serial_number").equalsIgnoreCase("yes"));
            product.put("casebarcode_qty", jsonArray.getJSONObject(i).has("casebarcode_qty") ? jsonArray.getJSONObject(i).getString("casebarcode_qty") : "0");
            product.put("onlySN", JSONObject.NULL);
            product.put("CSN", JSONObject.NULL);
            products.put(product);
        }
        // All products go into a single polist entry carrying the PO number; later steps read them
        // back from polist index 0.
        JSONArray polists = new JSONArray();
        JSONObject polist = new JSONObject();
        polist.put("products", products);
        polist.put("po", JSONObject.NULL);
        polist.put("st", JSONObject.NULL);
        polist.put("barcode", JSONObject.NULL);
        polist.put("productid", JSONObject.NULL);
        polist.put("existingproductid", JSONObject.NULL);
        polist.put("existingproducttype", JSONObject.NULL);
        polist.put("linecode", JSONObject.NULL);
        polist.put("productnum", JSONObject.NULL);
        polist.put("quantity", 0);
        polist.put("scanqty", 0);
        polist.put("barcodeqty", JSONObject.NULL);
        polist.put("barcodetype", JSONObject.NULL);
        polist.put("producttype", JSONObject.NULL);
        polist.put("orderd_quantity", JSONObject.NULL);
        polist.put("received_quantity", JSONObject.NULL);
        polist.put("sequence_no", JSONObject.NULL);
        polist.put("backorder_cancel", JSONObject.NULL);
        polist.put("qty_received", JSONObject.NULL);
        polist.put("ponum", poNumber);
        polist.put("stnum", JSONObject.NULL);
        polist.put("storetransferlogid", JSONObject.NULL);
        polist.put("isupdate_orderqty", JSONObject.NULL);
        polist.put("isappend", JSONObject.NULL);
        polist.put("plid", 0);
        polist.put("iprid", JSONObject.NULL);
        polist.put("isduplicate_combined_receive", JSONObject.NULL);
        polist.put("hascaseserialnumber", false);
        polist.put("onlySN", JSONObject.NULL);
        polist.put("CSN", JSONObject.NULL);

        polists.put(polist);

        data.put("polist", polists);
        data.put("stnum", JSONObject.NULL);
        data.put("stlist", JSONObject.NULL);
        // The request carries status 100, the same value the response's inner status must have for
        // saveReceiveProductByPOApiCall to report success.
        data.put("status", 100);
        data.put("type", JSONObject.NULL);
        data.put("currentpage", currentpage);
        data.put("recordperpage", recordperpage);
        data.put("showallrecord", false);
        data.put("saveaspending", JSONObject.NULL);
        data.put("popupstatus", JSONObject.NULL);
        data.put("popup_products", JSONObject.NULL);
        data.put("rgnpolist", JSONObject.NULL);
        data.put("products", JSONObject.NULL);
        data.put("rgnnum", JSONObject.NULL);
        data.put("asnnumber", JSONObject.NULL);
        data.put("searchtext", JSONObject.NULL);
        data.put("sort_column", JSONObject.NULL);
        data.put("sort_order", JSONObject.NULL);
        data.put("is_validation_need", false);
        data.put("username", appPref.getStringValue(ReceiveByPOProScanActivity.this, "username"));
        data.put("password", appPref.getStringValue(ReceiveByPOProScanActivity.this, "password"));
        data.put("location", appPref.getStringValue(ReceiveByPOProScanActivity.this, "location"));
        data.put("wsCallFrom", "scanner");
        data.put("licensekey", "");
        data.put("version", "2.4.4");
        data.put("webservicedebug", "off");
        data.put("userrole", AppPref.getInstance().getStringValue("role"));
        data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
        data.put("userid", appPref.getStringValue(ReceiveByPOProScanActivity.this, "userid"));

        JSONObject fnReceiveProductByPO = new JSONObject();
        fnReceiveProductByPO.put("data", data);

        // put replaces any earlier fnReceiveProductByPO entry, so pressing Save again rebuilds the
        // request from the current lines.
        receiveProductByPORequest.put("fnReceiveProductByPO", fnReceiveProductByPO);

        // The request carries the user's password, so only its size is logged
        Log.e(TAG, "saveReceiveProductByPOApiInit: " + products.length() + " products");


        processOrder();
    }

    /**
     * Looks for a regular line, with isappend false, whose scanqty exceeds its orderqty, for
     * example scanqty 7 against orderqty 5. If one exists, VerifyRqAndOqBottomDialog lets the user
     * edit the products before saving; otherwise the request is saved directly. Appended lines are
     * never compared.
     */
    public void checkExtraRQandSavePO(JSONObject receiveProductByPORequest) throws JSONException {
        boolean mFlag = false;
        for (int i = 0; i < receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").length(); i++) {
            if (receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getString("isappend").equals("false") && receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getInt("scanqty") > receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getInt("orderqty")) {
                mFlag = true;
                break;
            }
        }

        if (mFlag) {
            VerifyRqAndOqBottomDialog verifyDiscrepancyBottomDialog = new VerifyRqAndOqBottomDialog(receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products"), new ChangeRQToOQEvents() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSaveClick(JSONArray jsonArray) {
                    // The edited products replace the originals in the request before it is sent;
                    // cancel leaves the request unsent.
                    try {
                        receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).put("products", jsonArray);
                        saveReceiveProductByPOApiCall(receiveProductByPORequest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            verifyDiscrepancyBottomDialog.show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        } else {
            saveReceiveProductByPOApiCall(receiveProductByPORequest);
        }
    }

    /**
     * Sends the save request off the main thread in the same way as the lookup. Success needs both
     * a SUCCESS outer status and inner status 100; 405 asks for an app update and 408 reports the
     * PO as fully received, while any other inner status shows no message.
     */
    public void saveReceiveProductByPOApiCall(JSONObject obj) {
        showProgress();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(ReceiveByPOProScanActivity.this, "url"), obj);

            handler.post(() -> {
                hideProgress();
                try {
                    if (responce != null) {
                        JSONObject receiveProductByPOResponse = new JSONObject(responce);
                        if (receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getString("status").equals("SUCCESS") && receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            displaySuccessDialog();
                        } else if (receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getJSONObject("data").getString("status").equals("405")) {

                            AppConstants.versionChange(ReceiveByPOProScanActivity.this, "The Latest Version of the Northwind Brand Scanner App. is not installed. Please logout update to Current Version.", false, "Yes", false, "No", true, true);
                        } else if (receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getJSONObject("data").getString("status").equals("408")) {
                            AppConstants.displayMainAlert(ReceiveByPOProScanActivity.this, "PO is fully received", true);
                        }
                    } else {
                        AppConstants.displayDefaultAlert(ReceiveByPOProScanActivity.this, getResources().getString(R.string.SomethingWentWrong));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        });
        executor.shutdown();
    }

    /**
     * Shows the success dialog and dismisses it after 3 seconds. Its close callback clears the
     * lines, requests a fresh receipt number, empties the adapter, sends message 9 to
     * POListActivity's handler when one exists, and finishes this screen.
     */
    public void displaySuccessDialog() {
        AppDialog appDialog = AppDialog.getInstance(ReceiveByPOProScanActivity.this);
        appDialog.setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.po_received))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        jsonArray = new JSONArray();
                        fnGeneratePOReceiptNum();

                        receivedByPOAdapter.updatePOProductListAdapter(new JSONArray(), vendorName);

                        if (POListActivity.handler != null) {
                            POListActivity.handler.sendEmptyMessage(9);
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
        new Handler().postDelayed(appDialog::dismiss, 3000);
    }

    /*
     *************************************************
     *** Interface Implements
     *************************************************
     */

    @Override
    public void onProductClick(int position, boolean isChecked) {
        try {
            // position indexes jsonArray directly; this matches the adapter because the adapter is
            // only ever given jsonArray itself or an empty list.
            jsonArray.getJSONObject(position).put("isSelected", isChecked);
            receivedByPOAdapter.updatePOProductListAdapter(jsonArray, vendorName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void processOrder() throws JSONException {
        // Routes the pending save. Products with lot numbers go first to AddLotNumberActivity and
        // come back through GENERATE_LOT_NUMBER. Otherwise products with serial numbers go to
        // CaseSerialNumberActivity with the whole request, and this screen finishes. Otherwise
        // checkExtraRQandSavePO checks quantities and saves.
        if (AppConstants.getProductHasLotNumber(receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products")).length() > 0) {
            Intent intent = new Intent(ReceiveByPOProScanActivity.this, AddLotNumberActivity.class);
            intent.putExtra("poNumber", poNumber);
            intent.putExtra("data", AppConstants.getProductHasLotNumber(receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products")).toString());
            startActivityForResult(intent, GENERATE_LOT_NUMBER);
        } else if (AppConstants.getProductHasSerialNumber(receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products")).length() > 0) {
            Intent intent = new Intent(this, CaseSerialNumberActivity.class);
            intent.putExtra("poNumber", poNumber);
            intent.putExtra("requestObject", receiveProductByPORequest.toString());
            intent.putExtra("data", AppConstants.getProductHasSerialNumber(receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products")).toString());
            startActivityForResult(intent, 2001);
            finish();
        } else {
            checkExtraRQandSavePO(receiveProductByPORequest);
        }
    }

    private void assignLotDataToProduct(JSONArray lotData, JSONArray productsArray) throws JSONException {

        // Every product first gets an empty lot_data array, then the first lot entry whose
        // productid matches case-insensitively supplies its lot_data; for example products A and B
        // with lot entries only for A leave B with an empty array.
        for (int i = 0; i < productsArray.length(); i++) {
            productsArray.getJSONObject(i).put("lot_data", new JSONArray());
            for (int j = 0; j < lotData.length(); j++) {
                if (productsArray.getJSONObject(i).getString("productid").equalsIgnoreCase(lotData.getJSONObject(j).getString("productid"))) {
                    productsArray.getJSONObject(i).put("lot_data", lotData.getJSONObject(j).getJSONArray("lot_data"));
                    break;
                }
            }
        }
        // With lot data attached, the request goes back through processOrder to continue toward
        // saving.
        processOrder();
    }
}
