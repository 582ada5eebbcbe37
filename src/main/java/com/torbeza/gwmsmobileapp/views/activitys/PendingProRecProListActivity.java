/*
 * Lets a user review the products of a pending receive passed in through the Intent, add more by
 * scanning barcodes, remove selected rows and post the receipt for a purchase order. onCreate
 * copies the pending products into productList, which the adapter shares, and asks the server for
 * a receipt number. Each scan goes through fnGetBarcodeQty to addScannedProduct, which merges rows
 * by product number. Saving runs savePO, then the request builder, then processOrder, which sends
 * the request through the lot-number screen, the serial-number screen and a discrepancy check
 * before posting. After the user closes the success dialog, the pending record is deleted and the
 * screen finishes.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PendingProRecProListAdapter;
import com.torbeza.gwmsmobileapp.apimodals.deletePendingReceiveProductsByPendingRMId.request.DelPenRecProByPenRMIdRequest;
import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.request.GenePOReceiptNumRequest;
import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.responce.GenePOReceiptNumResponse;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.getPendingReceiveProductsByPendingRMId.response.Popendingdata;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.PolistItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ReceiveProductByPORequestData;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByPoProScanBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.POProductListEvents;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.torbeza.gwmsmobileapp.views.fragments.VerifyDiscBottomDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PendingProRecProListActivity extends BaseActivity implements POProductListEvents {

    ActivityReceiveByPoProScanBinding binding;
    AppPref appPref;
    /**
     * Must be present in the Intent: initProductList dereferences it without a null check.
     */
    Popendingdata popendingdata = null;
    /**
     * Any of these extras missing from the Intent leaves the field null, because getStringExtra
     * replaces the "" default, and initUI then throws when it calls equals on toteName or
     * poNumber.
     */
    String toteId = "", poNumber = "", toteName = "", receiptnum = "", receiptid = "";
    PendingProRecProListAdapter receivedByPOAdapter;
    /**
     * Counts scan events from both the text field and the camera scanner, not distinct products.
     * It is shown next to the row count and is never reset or lowered when rows are removed.
     */
    int scannedCount = 0;
    /**
     * The rows on screen. Several methods reassign it from receivedByPOAdapter.getList(), so it
     * normally refers to the same list the adapter displays.
     */
    List<BarcodeQtyData> productList = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell the lot screen's result from the serial
     * screen's. The camera scanner uses the literal 2000.
     */
    private static final int GENERATE_LOT_NUMBER = 2002;
    private static final int GENRATE_SN_CSN = 2001;
    String processfor = "";
    /**
     * Built on save, filled in by the lot and serial screens, and finally posted. The serial
     * screen's result replaces it entirely.
     */
    ReceiveProductByPORequestData receiveProductByPORequestData;
    GenePOReceiptNumResponse genePOReceiptNumResponse;
    /**
     * Identifies the pending record deleted after a successful receive.
     */
    String pendingrmid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_by_po_pro_scan);
        appPref = AppPref.getInstance(this);
        poNumber = getIntent().getStringExtra("poNumber");
        toteName = getIntent().getStringExtra("toteName");
        toteId = getIntent().getStringExtra("toteId");
        processfor = getIntent().getStringExtra("for");
        pendingrmid = getIntent().getStringExtra("pendingrmid");
        popendingdata = getIntent().getParcelableExtra("popendingdata");
        // initProductList must run before initUI, because the adapter is built on productList. The
        // receipt label shows "--" until fnGeneratePOReceiptNum returns asynchronously.
        initProductList();
        initUI();
        manageToolbar();
        bottomButtonInit(true, true);
        fnGeneratePOReceiptNum();
        // The delay lets layout finish before the barcode field takes focus, so scanner input
        // lands there.
        binding.getRoot().postDelayed(() -> binding.cvProduct.requestFocus(), 100);

    }

    /**
     * Turns each pending product into a BarcodeQtyData row with selection and append flags
     * cleared. The already-received quantity is placed in requireqty, which later becomes scanqty.
     * For example, quantity 3 with orderqty "5" gives a row with requireqty 3 and orderqty 5.
     */
    public void initProductList() {
        for(int i =0;i<popendingdata.getPoproduct().size();i++){
            BarcodeQtyData barcodeQtyData = new BarcodeQtyData();
            barcodeQtyData.setProductid(popendingdata.getPoproduct().get(i).getProductid());
            barcodeQtyData.setLinecode(popendingdata.getPoproduct().get(i).getLinecode());
            barcodeQtyData.setProductNumber(popendingdata.getPoproduct().get(i).getProductnum());
            barcodeQtyData.setQuantity(String.valueOf(popendingdata.getPoproduct().get(i).getQuantity()));
            // orderqty arrives as a string and must parse as an integer, or NumberFormatException
            // aborts onCreate.
            barcodeQtyData.setOrderqty(Integer.parseInt(popendingdata.getPoproduct().get(i).getOrderqty()));
            barcodeQtyData.setProductDefaultLocation(popendingdata.getPoproduct().get(i).getProductDefaultLocation());
            barcodeQtyData.setManufacturesPopCode(popendingdata.getPoproduct().get(i).getManufacturesPopCode());
            barcodeQtyData.setSelected(false);
            barcodeQtyData.setAppend(false);
            barcodeQtyData.setSequence_no(popendingdata.getPoproduct().get(i).getSequenceNo());
            barcodeQtyData.setHasLotNumber(popendingdata.getPoproduct().get(i).getHasLotNumber());
            barcodeQtyData.setHasSerialNumber(popendingdata.getPoproduct().get(i).getHasSerialNumber());
            barcodeQtyData.setCfHasCaseSerialNumber(popendingdata.getPoproduct().get(i).getCfHasCaseSerialNumber());
            barcodeQtyData.setCasebarcodeQty(popendingdata.getPoproduct().get(i).getCasebarcodeQty());
            barcodeQtyData.setRequireqty(popendingdata.getPoproduct().get(i).getQuantity());
            productList.add(barcodeQtyData);
        }
    }

    /**
     * The left button removes the selected rows after a confirmation, and the right button starts
     * savePO. The flags only control whether each button is visible.
     */
    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding bottomBindingWrt = binding.bottomButtonsLayout;
        bottomBindingWrt.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBindingWrt.btnLeft.setText(getString(R.string.remove_part));
        bottomBindingWrt.btnLeft.setOnClickListener(view -> {
            int count = 0;
            // Re-reads the adapter's list so that checkbox changes are included before selections
            // are counted.
            productList = receivedByPOAdapter.getList();
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isSelected()) {
                    count++;
                }
            }
            // With nothing selected, an alert is shown and the confirmation dialog is skipped.
            if (count == 0) {
                AppConstants.displayDefaultAlert(this, getString(R.string.select_any_product_to_remove_part));
            } else {
                AppDialog.getInstance(this)
                        .setMessage(getString(R.string.are_you_sure_to_delete_product))
                        .setPositiveButtonText(getString(R.string.yes))
                        .setNegativeButtonText(getString(R.string.no))
                        .setAppDialogListener(new AppDialogListener() {
                            @Override
                            public void onClose() {

                            }

                            @Override
                            public void onYes() {
                                productList = receivedByPOAdapter.getList();
                                // Hands the selection to the adapter, then reads its list back and
                                // rebinds it, so productList and the adapter stay on the same
                                // data.
                                PendingProRecProListActivity.this.receivedByPOAdapter.getSelectedItems(productList);
                                productList = receivedByPOAdapter.getList();
                                PendingProRecProListActivity.this.receivedByPOAdapter.updatePOProductListAdapter(productList);
                                // Refreshes the row count shown in txtSent after removal.
                                updateScannedValue();
                            }

                            @Override
                            public void onNo() {
                            }
                        }).show();
            }
        });
        bottomBindingWrt.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBindingWrt.btnRight.setText(getString(R.string.save));
        bottomBindingWrt.btnRight.setOnClickListener(view -> {
            savePO();
        });

    }

    /**
     * Top toolbar functions
     */
    private void manageToolbar() {
        ToolbarOptions options = new ToolbarOptions(binding.toolBar, getString(R.string.pending_pro_receiver));
        options.setBooleanOptions(true, false, true, false);
        options.setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                // If camera permission is missing, the permission is requested with code 100 and
                // the scanner does not open. onRequestPermissionsResult takes no further step, so
                // the scanner opens only on a later tap.
                if (clickOptionText.equals("barcode")) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        // Request code 2000 is matched in onActivityResult, which reads the
                        // scanned text from the "data" extra.
                        AppConstants.startScannerActivity(PendingProRecProListActivity.this, 2000, getString(R.string.please_scan_product));
                    }
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        });
        initToolBar(options);
    }

    /**
     * Initialize UI
     */
    public void initUI() {
        // Shows "-" for an empty tote or PO value. A null value throws here.
        binding.txtToteName.setText(toteName.equals("") ? "-" : toteName);
        binding.txtPoNum.setText(!poNumber.equals("") ? poNumber : "-");
        updateScannedValue();
        // The activity is passed as the POProductListEvents listener, so row checkbox changes
        // arrive in onProductClick.
        receivedByPOAdapter = new PendingProRecProListAdapter(this, productList, this);
        binding.rvPoProductList.setAdapter(receivedByPOAdapter);
        binding.rvPoProductList.setHasFixedSize(true);
        // barcodeTextWatcher is a field initializer and is therefore already set when onCreate
        // runs.
        binding.cvProduct.addBarcodeListener(barcodeTextWatcher);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested again on each resume, so the barcode field is ready after returning
        // from the scanner, lot, serial or attach screens.
        binding.getRoot().postDelayed(() -> binding.cvProduct.requestFocus(), 100);
    }

    /**
     * This function will update scanned count and send count
     */
    public void updateScannedValue() {
        // Scanned shows scan events, Sent shows the number of rows, and the receipt number shows
        // "--" until the server has supplied one.
        binding.txtScanned.setText(scannedCount + "");
        binding.txtSent.setText(productList.size() + "");
        binding.txtReciptNumber.setText(receiptnum.equals("") ? "--" : receiptnum);
    }

    /**
     * Asks for confirmation before leaving the screen
     */
    public void onBack() {
        // The back key goes through this dialog, and the activity finishes only when the user
        // confirms.
        AppDialog.getInstance(this)
                .setMessage(getString(R.string.screen_exit_msg))
                .setPositiveButtonText(getString(R.string.yes))
                .setNegativeButtonText(getString(R.string.no))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onYes() {
                        PendingProRecProListActivity.this.finish();
                    }

                    @Override
                    public void onNo() {
                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * The checks run in order and the first failure shows its message: network, receipt number,
     * location when the force_receive_to_in_receiver setting is "yes", then a non-empty list. Any
     * positive result from getRequerQty blocks the save. Otherwise the request is built with both
     * flags false.
     */
    private void savePO() {
        if (!AppConstants.isInternetAvailable(this)) {
            AppDialog.getInstance(this).setMessage(getResources().getString(R.string.noInternetConnection))
                    .showCloseButton().show();
        } else if (receiptnum.equals("")) {
            AppDialog.getInstance(this).setMessage(getResources().getString(R.string.receipt_could_not_blank))
                    .showCloseButton().show();
        } else if (AppConstants.getCSSettingValue(this, appPref, "force_receive_to_in_receiver").equals("yes") && toteName.equals("")) {
            AppDialog.getInstance(this).setMessage(getResources().getString(R.string.must_select_location))
                    .showCloseButton().show();
        } else if (this.productList.size() > 0) {
            if (AppConstants.getRequerQty(this.productList) > 0) {
                AppDialog.getInstance(this).setMessage(getResources().getString(R.string.please_enter_valid_rq))
                        .showCloseButton().show();
            } else {
                fnReceiveProductByPO(false, false);
            }
        } else {
            AppDialog.getInstance(this).setMessage(getResources().getString(R.string.scan_product_first))
                    .showCloseButton().show();
        }
    }

    /**
     * Permission handling
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code 100 matches the camera permission request made from the toolbar.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            }
        }
    }

    /**
     * Activity result handling
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera scan is counted and looked up the same way as a typed scan in
        // barcodeTextWatcher.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            scannedCount++;
            updateScannedValue();
            String code = data.getStringExtra("data");
            fnGetBarcodeQty(code);
        } else if (requestCode == GENERATE_LOT_NUMBER && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                try {
                    // The lot screen returns products carrying lot data. These are merged into the
                    // first PO entry's products, which calls processOrder again.
                    assignLotDataToProduct(data.getParcelableArrayListExtra("data"), this.receiveProductByPORequestData.getPolist().get(0).getProducts());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == GENRATE_SN_CSN && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                // The serial screen returns the whole request object, which replaces the current
                // one before the discrepancy check.
                receiveProductByPORequestData = data.getParcelableExtra("data");
                updateAfterLNandSN();
            }
        }
    }

    /**
     * Requests a receipt number and id for this PO with paging disabled. savePO refuses to post
     * until receiptnum is non-empty, so a failure here blocks saving and shows a generic alert.
     */
    private void fnGeneratePOReceiptNum() {
        try {
            GenePOReceiptNumRequest genePOReceiptNumRequest = new GenePOReceiptNumRequest();
            genePOReceiptNumRequest.setPonum(poNumber);
            genePOReceiptNumRequest.setCurrentpage(0);
            genePOReceiptNumRequest.setRecordperpage(0);
            genePOReceiptNumRequest.setShowallrecord(false);
            genePOReceiptNumRequest.setIsValidationNeed(false);
            showProgress();
            AppConstants.callApi(this, "fnGeneratePOReceiptNum", genePOReceiptNumRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        genePOReceiptNumResponse = new Gson().fromJson(data.toString(), GenePOReceiptNumResponse.class);
                        // Appending "" stores the values as strings, because the receive request
                        // takes them as strings.
                        receiptnum = genePOReceiptNumResponse.getReceiptnum() + "";
                        receiptid = genePOReceiptNumResponse.getReceiptid() + "";
                        updateScannedValue();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PendingProRecProListActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up a barcode against this PO and routes on the status code. 100 adds the row. 101
     * offers the attach-barcode screen. 111, meaning the part is not on the PO, starts a two-step
     * append confirmation. 115 and 116 only show a message. Any other code produces no visible
     * result.
     */
    private void fnGetBarcodeQty(String barcode) {
        BarcodeQty barcodeQty = new BarcodeQty();
        barcodeQty.setBarcode(barcode);
        barcodeQty.setPonum(this.poNumber);
        showProgress();
        AppConstants.callApi(this, "fnGetBarcodeQty", PendingProRecProListActivity.class.getName(), barcodeQty, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                if (data != null) {
                    BarcodeQtyData response = new Gson().fromJson(data.toString(), BarcodeQtyData.class);
                    // The response does not include the scanned barcode, so it is copied in for
                    // the receive request.
                    response.setBarcode(barcode);
                    if (statusCode.equals("100")) {
                        addScannedProduct(response, false);
                    } else if (statusCode.equals("101")) { //Barcode not found
                        AppDialog.getInstance(PendingProRecProListActivity.this)
                                .setMessage(getString(R.string.barcode_not_found))
                                .setPositiveButtonText(getString(R.string.yes))
                                .setNegativeButtonText(getString(R.string.no))
                                .setAppDialogListener(new AppDialogListener() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onYes() {
                                        Intent intent = new Intent(PendingProRecProListActivity.this, AttachBarcodeActivity.class);
                                        intent.putExtra("barcode", barcode);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNo() {

                                    }
                                }).show();
                    } else if (statusCode.equals("111")) {   //Out of part
                        // msgFor "0" opens the first of the two confirmations in
                        // displayAppendDialog.
                        displayAppendDialog(getString(R.string.out_of_part_1) + PendingProRecProListActivity.this.poNumber + getString(R.string.out_of_part_2), "0", response, false);
                    } else if (statusCode.equals("115")) {   //include lot and serial number
                        AppDialog.getInstance(PendingProRecProListActivity.this).setMessage(getResources().getString(R.string.include_lot_and_serial))
                                .showCloseButton().show();
                    } else if (statusCode.equals("116")) {   //include case and lot number
                        AppDialog.getInstance(PendingProRecProListActivity.this).setMessage(getResources().getString(R.string.include_lot_and_cs))
                                .showCloseButton().show();
                    }
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(PendingProRecProListActivity.this, error);
            }
        });
    }

    /**
     * This function will display append dialog
     */
    public void displayAppendDialog(String msg, String msgFor, BarcodeQtyData barcodeQtyData, boolean isAppend) {
        // Chains two confirmations. Yes on a "0" dialog opens a second dialog tagged "1", and yes
        // on that one adds the product with the append flag set. No or close at either step drops
        // the scan.
        AppDialog.getInstance(this)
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
                            displayAppendDialog("Append to this PO" + " " + PendingProRecProListActivity.this.poNumber + "?", "1", barcodeQtyData, true);
                        } else if (msgFor.equals("1")) {
                            addScannedProduct(barcodeQtyData, true);
                        }
                    }

                    @Override
                    public void onNo() {

                    }
                }).show();
    }

    /**
     * This function will use for add the product into the existing list
     */
    public void addScannedProduct(BarcodeQtyData obj, boolean isAppend) {
        // A new row's requireqty is its quantity, or 1 when quantity is blank. If a row with the
        // same product number already exists, ignoring case, only that row's requireqty grows, and
        // its other fields, including the append flag, stay as they were.
        obj.setSelected(false);
        obj.setAppend(isAppend);
        obj.setRequireqty(obj.getQuantity() == null || obj.getQuantity().equals("") ? 1 : Integer.parseInt(obj.getQuantity()));
        boolean mFlag = false;
        for (int i = 0; i < productList.size(); i++) {
            if (productList.get(i).getProductNumber().toLowerCase().equals(obj.getProductNumber().toLowerCase())) {
                // Example: an existing row with requireqty 2 becomes 5 when the scan's quantity is
                // "3", and 3 when the quantity is blank.
                int qty = obj.getQuantity() == null || obj.getQuantity().equals("") ? (productList.get(i).getRequireqty() + 1) : (productList.get(i).getRequireqty() + Integer.parseInt(obj.getQuantity()));
                productList.get(i).setRequireqty(qty);
                mFlag = true;
                break;
            }
        }
        if (!mFlag) {
            productList.add(obj);
        }
        // The list is rebound and the counters refreshed, so both the new row count and the scan
        // count show.
        receivedByPOAdapter.updatePOProductListAdapter(productList);
        receivedByPOAdapter.notifyDataSetChanged();
        updateScannedValue();
    }

    /**
     * This function will use for receive product after validate
     */
    private void fnReceiveProductByPO(boolean isCaseHasSerialNumber, boolean isHasSerialNumber) {
        // Builds the receive request from the adapter's current list. The two boolean parameters
        // are not read; serial handling is decided later in processOrder.
        productList = receivedByPOAdapter.getList();
        receiveProductByPORequestData = new ReceiveProductByPORequestData();
        receiveProductByPORequestData.setReceiptnum(this.receiptnum);
        receiveProductByPORequestData.setReceiptid(this.receiptid);
        receiveProductByPORequestData.setCurrentpage(0);
        receiveProductByPORequestData.setRecordperpage(0);
        receiveProductByPORequestData.setShowbackordercancelpopup("yes");
        receiveProductByPORequestData.setShowallrecord(false);
        receiveProductByPORequestData.setStatus(100);


        List<ProductsItem> products = new ArrayList<>();
        for (int i = 0; i < this.productList.size(); i++) {
            ProductsItem product = new ProductsItem();
            product.setBarcode(productList.get(i).getBarcode());
            product.setProductid(productList.get(i).getProductid());
            product.setLinecode(productList.get(i).getLinecode());
            product.setProductnum(productList.get(i).getProductNumber());


            // Each row's quantity string must parse as an integer at this point.
            product.setQuantity(Integer.parseInt(productList.get(i).getQuantity()));
            product.setOrderqty(productList.get(i).getOrderqty());
            // Both scan quantities take requireqty. checkExtraRQandSavePO compares this value with
            // orderqty.
            product.setScanqty(productList.get(i).getRequireqty());

            product.setTempscanqty(productList.get(i).getRequireqty());
            product.setSequenceNo(productList.get(i).getSequence_no() == null ? "" : productList.get(i).getSequence_no());
            product.setIsupdateOrderqty("no");
            // Stored as the text "true" or "false", which checkExtraRQandSavePO compares while
            // ignoring case.
            product.setIsappend(productList.get(i).isAppend() ? "true" : "false");

            product.setPlid(toteId);
            product.setIprid("");
            product.setIsduplicateCombinedReceive("true");
            // The "yes"/"no" flags from the row become booleans, matched while ignoring case. The
            // row must hold a non-null value for each flag.
            product.setHasSerialNumber(productList.get(i).getHasSerialNumber().equalsIgnoreCase("yes"));
            product.setHasLotNumber(productList.get(i).getHasLotNumber().equalsIgnoreCase("yes"));

            product.setHascaseserialnumber(productList.get(i).getCfHasCaseSerialNumber().equalsIgnoreCase("yes"));
            product.setCasebarcodeQty(productList.get(i).getCasebarcodeQty());
            products.add(product);
        }

        // All products go into a single PolistItem, and later code always reads index 0 of this
        // list.
        List<PolistItem> polists = new ArrayList<>();
        PolistItem polist = new PolistItem();
        polist.setProducts(products);
        polist.setPonum(this.poNumber);
        polist.setQuantity(0);
        polist.setScanqty(0);
        polist.setPlid(0);
        polist.setHascaseserialnumber(false);
        polists.add(polist);
        receiveProductByPORequestData.setPolist(polists);
        processOrder();
    }

    /**
     * Posts the finished request. The success dialog appears only when data is returned with
     * status 100; any other status gives no message.
     */
    public void fnReceiveProductByPO(ReceiveProductByPORequestData receiveProductByPORequestData) {
        showProgress();
        AppConstants.callApi(this, "fnReceiveProductByPO", PendingProRecProListActivity.class.getName(), receiveProductByPORequestData, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                if (data != null && statusCode.equals("100")) {
                    displaySuccessDialog();
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(PendingProRecProListActivity.this, error);
            }
        });
    }

    /**
     * This function will display the success dialog
     */
    public void displaySuccessDialog() {
        // The pending record is deleted only when the user closes this dialog, so a successful
        // receive is followed by cleanup.
        AppDialog.getInstance(this)
                .setIconResource(R.drawable.ic_success,
                        getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.po_received))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        fnDeletePendingReceiveProductsByPendingRMId();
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
     * Deletes the pending record. On success it sends message 9 to PendingProductReceiveActivity's
     * static handler, if one exists, so that screen can react, then finishes. On failure it shows
     * the error and stays open.
     */
    public void fnDeletePendingReceiveProductsByPendingRMId(){
        DelPenRecProByPenRMIdRequest delPenRecProByPenRMIdRequest = new DelPenRecProByPenRMIdRequest();
        delPenRecProByPenRMIdRequest.setPendingrmid(pendingrmid);
        showProgress();
        AppConstants.callApi(this, "fnDeletePendingReceiveProductsByPendingRMId", PendingProRecProListActivity.class.getName(), delPenRecProByPenRMIdRequest, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                if (data != null && statusCode.equals("100")) {
                    if(PendingProductReceiveActivity.handler!=null) {
                        PendingProductReceiveActivity.handler.sendEmptyMessage(9);
                    }
                    PendingProRecProListActivity.this.finish();
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(PendingProRecProListActivity.this, error);
            }
        });
    }
    /**
     * This barcode text change listener will receive the barcode
     */
    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        // The empty check also ignores the change caused by clearing the field below, so clearing
        // does not trigger another lookup.
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (!TextUtils.isEmpty(barcode)) {
                scannedCount++;
                updateScannedValue();
                fnGetBarcodeQty(barcode);
                binding.cvProduct.setText("");
            }
        }
    };

    @Override
    public void onProductClick(int position, boolean isChecked) {
        // position indexes productList. This matches the adapter's rows only while both refer to
        // the same list.
        productList.get(position).setSelected(isChecked);
        receivedByPOAdapter.updatePOProductListAdapter(productList);
    }

    /**
     * manage Process order
     */
    private void processOrder() {
        // Order of steps: products needing lot numbers go first to AddLNActivity, then products
        // needing serial numbers go to CSNModalActivity, and only then does the discrepancy check
        // run. Each screen's result comes back through onActivityResult to continue the sequence.
        if (AppConstants.getProductHasLotNumber(this.receiveProductByPORequestData.getPolist().get(0).getProducts()).size() > 0) {
            Intent intent = new Intent(this, AddLNActivity.class);
            intent.putExtra("poNumber", poNumber);
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) AppConstants.getProductHasLotNumber(this.receiveProductByPORequestData.getPolist().get(0).getProducts()));
            startActivityForResult(intent, GENERATE_LOT_NUMBER);
        } else if (AppConstants.getProductHasSerialNumber(this.receiveProductByPORequestData.getPolist().get(0).getProducts()).size() > 0) {
            Intent intent = new Intent(this, CSNModalActivity.class);
            intent.putExtra("poNumber", poNumber);
            // The serial screen receives the whole request, and its returned copy replaces the
            // stored one.
            intent.putExtra("requestObject", this.receiveProductByPORequestData);
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) AppConstants.getProductHasSerialNumber(this.receiveProductByPORequestData.getPolist().get(0).getProducts()));
            startActivityForResult(intent, GENRATE_SN_CSN);
        } else {
            checkExtraRQandSavePO();
        }
    }

    /**
     * After scan lot and serial number
     */
    public void updateAfterLNandSN() {
        // Continues straight to the discrepancy check without passing through processOrder again.
        checkExtraRQandSavePO();
    }

    /**
     * Checks for scanned quantities above the order quantity, then saves the PO
     */
    public void checkExtraRQandSavePO() {
        // Flags any product not marked as appended whose scanqty exceeds orderqty; appended
        // products are left out of the check. Example: orderqty 5 and scanqty 7 with isappend
        // "false" opens the dialog, while the same numbers with "true" post directly.
        boolean mFlag = false;
        List<ProductsItem> prod = this.receiveProductByPORequestData.getPolist().get(0).getProducts();
        for (int i = 0; i < prod.size(); i++) {
            if (prod.get(i).getIsappend().equalsIgnoreCase("false") && prod.get(i).getScanqty() > prod.get(i).getOrderqty()) {
                mFlag = true;
                break;
            }
        }
        // if more than RQ is received then the extra qty will be changed to OQ
        if (mFlag) {
            VerifyDiscBottomDialog verifyDiscrepancyBottomDialog = new VerifyDiscBottomDialog(prod, new VerifyDiscBottomDialog.ChangeRQToOQEvents() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSaveClick(List<ProductsItem> prod) {
                    // The products edited in the dialog replace the request's products before
                    // posting. Cancel leaves the request unsent.
                    PendingProRecProListActivity.this.receiveProductByPORequestData.getPolist().get(0).setProducts(prod);
                    fnReceiveProductByPO(PendingProRecProListActivity.this.receiveProductByPORequestData);
                }
            });
            verifyDiscrepancyBottomDialog.show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
        } else {
            fnReceiveProductByPO(this.receiveProductByPORequestData);
        }
    }

    /**
     * Every product is first given an empty lot list, then receives the lot data of the first lot
     * entry whose productid matches, ignoring case. Products with no match keep the empty list.
     */
    private void assignLotDataToProduct(List<ProductsItem> lotData, List<ProductsItem> productsArray) throws JSONException {
        for (int i = 0; i < productsArray.size(); i++) {
            productsArray.get(i).setLotData(new ArrayList<>());
            for (int j = 0; j < lotData.size(); j++) {
                if (productsArray.get(i).getProductid().equalsIgnoreCase(lotData.get(j).getProductid())) {
                    productsArray.get(i).setLotData(lotData.get(j).getLotData());
                    break;
                }
            }
        }
        processOrder();
    }

}
