/*
 * Receives stock against purchase orders by scanning product barcodes, one product row per
 * purchase-order line. Startup asks the server for a receipt number. Each scan from the barcode
 * field or the camera scanner looks the barcode up, and the returned order lines are merged into
 * the list the adapter shows. Save checks the input, groups the rows by product in the order the
 * products first appeared, and processOrder then sends the request on to lot entry, serial entry
 * or the final receive call. Lot results return through onActivityResult and are written into the
 * stored JSON request before processOrder runs again.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.ReceivByProductAdapter;
import com.torbeza.gwmsmobileapp.apimodals.checkPONumber.request.CheckPONumRequest;
import com.torbeza.gwmsmobileapp.apimodals.checkPONumber.response.CheckPONumResponse;
import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.request.GenePOReceiptNumRequest;
import com.torbeza.gwmsmobileapp.apimodals.generatePOReceiptNum.responce.GenePOReceiptNumResponse;
import com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.request.GetProFromProReceiveRequest;
import com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response.GetProForProReceiveResponse;
import com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response.PolistItem;
import com.torbeza.gwmsmobileapp.apimodals.getProductForProductReceive.response.ProForProReceiveModal;
import com.torbeza.gwmsmobileapp.request.PoItem;
import com.torbeza.gwmsmobileapp.request.ProductsItem;
import com.torbeza.gwmsmobileapp.request.ReceiveProByProRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceivePoByProductBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.ByProductListEvents;
import com.torbeza.gwmsmobileapp.interfaces.InputDialogEvents;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.Logger;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AlertInputDialog;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the row-event listener for the adapter and as the listener for the purchase-order input
 * dialog. The row list lives in the adapter, and several methods copy the adapter's list back into
 * proForProReceiveModals before they read or change it.
 */
public class ReceivePOByProductActivity extends BaseActivity implements ByProductListEvents, InputDialogEvents {
    private static final String TAG = "ReceivePOByProductActiv";
    ActivityReceivePoByProductBinding binding;
    ReceivByProductAdapter receivByProductAdapter;
    /**
     * Product numbers in the order they were first added. getProductWithPOList walks this list to
     * build the save request, so a row whose product number is missing here is not sent. A
     * repeated number adds nothing, because the first pass takes all of that product's rows.
     */
    private final List<String> scannedProduct = new ArrayList<>();

    /**
     * onCreate overwrites the tote and process values from the intent extras. receiptnum and
     * receiptid are filled by the receipt-number call. toteId must hold an integer, because
     * getProductWithPOList parses it into each product's plid.
     */
    String toteId = "", toteName = "", receiptnum = "", receiptid = "", processfor = "";
    /**
     * Counts every non-empty scan, from the field or the camera, even when the lookup later fails
     * or is refused. It is shown as the scanned total.
     */
    int scannedCount = 0;
    /**
     * The working row list. It is replaced by the adapter's list in several places and by new
     * lists after merge or delete, so read it only after one of those resyncs.
     */
    List<ProForProReceiveModal> proForProReceiveModals = new ArrayList<>();

    /**
     * Holds the latest lookup response, including the 101 and 121 cases, so a purchase-order
     * number typed in the dialog can complete that same response.
     */
    GetProForProReceiveResponse getProForProReceiveResponse;
    GenePOReceiptNumResponse genePOReceiptNumResponse;
    AlertInputDialog alertInputDialog;
    /**
     * The save request in JSON form. processOrder reads it, and assignLotDataToProduct replaces po
     * entries in it in place.
     */
    JSONObject receiveProductByPORequest;
    /**
     * Request code for the lot-number screen. The other codes used are 2000 for camera scans, 2021
     * for tote selection, 2001 for the serial screen and 100 for the camera permission.
     */
    private static final int GENERATE_LOT_NUMBER = 2002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityReceivePoByProductBinding) DataBindingUtil.setContentView(this, R.layout.activity_receive_po_by_product);
        toteId = getIntent().getStringExtra("toteId");
        toteName = getIntent().getStringExtra("toteName");
        processfor = getIntent().getStringExtra("for");
        setToolbar();
        initUI();
        bottomButtonInit(true, true);
        // The receipt number is requested once, at creation. If the call fails, receiptnum stays
        // empty and Save refuses with the blank-receipt alert.
        fnGeneratePOReceiptNum();
        // Focus goes to the barcode field in a delayed post, so it is requested after the layout
        // set up above, and scanner input lands in that field.
        binding.getRoot().postDelayed(() -> {
            binding.cvProduct.requestFocus();
        }, 100);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested again each time the screen resumes, for example after the camera
        // scanner or the tote screen closes, so the next hardware scan reaches the barcode field.
        binding.getRoot().postDelayed(() -> {
            binding.cvProduct.requestFocus();
        }, 100);
    }
    public void setToolbar() {
        List<String> moreOptions = new ArrayList<>();
        moreOptions.add("Receive To");
        moreOptions.add("Exit");
        // setFinishOnBack(false) keeps the toolbar back arrow from closing the screen directly.
        // "backArrow" goes through onBack, so leaving always asks for confirmation first.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_product)).setMoreItemOptions(moreOptions).setFinishOnBack(false).setHasMore(true).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow")) {
                    onBack();
                }
                if (clickOptionText.equals("barcode")) {
                    // Without camera permission the permission is only requested, with code 100.
                    // onRequestPermissionsResult launches nothing, so the user taps the barcode
                    // icon again after granting it.
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        // Request code 2000. onActivityResult reads the scanned text from the
                        // "data" extra and runs the same lookup as a field scan.
                        AppConstants.startScannerActivity(ReceivePOByProductActivity.this, 2000, getString(R.string.please_scan_product));
                    }
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {
                // Position 0, "Receive To", opens tote selection for a result, and code 2021
                // updates toteName and toteId. Position 1, "Exit", asks for confirmation like the
                // back arrow.
                if (position == 0) {
                    Intent intent = new Intent(ReceivePOByProductActivity.this, ToteScanOrSelectActivity.class);
                    intent.putExtra("forResult", true);
                    intent.putExtra("title", "Receive By Product");
                    startActivityForResult(intent, 2021);
                } else if (position == 1) {
                    onBack();
                }
            }
        }));
    }

    public void initUI() {
        binding.rlHeader.setOnClickListener(view -> {
            // Tapping the header shows or hides the details card.
            binding.cvHeaderDetails.setVisibility(binding.cvHeaderDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        // An empty tote name is shown as "-". Save still refuses until a tote is chosen through
        // "Receive To".
        binding.txtToteName.setText(toteName.equals("") ? "-" : toteName);
        // This runs before the adapter exists, which is why getSentCount checks the adapter for
        // null.
        updateScannedValue();
        // The adapter starts with the same list object as proForProReceiveModals.
        receivByProductAdapter = new ReceivByProductAdapter(this, proForProReceiveModals, this);
        binding.rvPoProductList.setAdapter(receivByProductAdapter);
        binding.rvPoProductList.setHasFixedSize(true);
        binding.cvProduct.addBarcodeListener(barcodeTextWatcher);
    }

    private void fnGeneratePOReceiptNum() {
        try {
            GenePOReceiptNumRequest genePOReceiptNumRequest = new GenePOReceiptNumRequest();
            genePOReceiptNumRequest.setCurrentpage(0);
            genePOReceiptNumRequest.setRecordperpage(0);
            genePOReceiptNumRequest.setShowallrecord(false);
            genePOReceiptNumRequest.setIsValidationNeed(false);
            showProgress();
            // Paging fields are zeroed because this call fetches a single receipt number, not a
            // page of records.
            AppConstants.callApi(ReceivePOByProductActivity.this, "fnGeneratePOReceiptNum", genePOReceiptNumRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        genePOReceiptNumResponse = new Gson().fromJson(data.toString(), GenePOReceiptNumResponse.class);
                        // Appending "" turns whatever type the getters return into text, for the
                        // save request and the header.
                        receiptnum = genePOReceiptNumResponse.getReceiptnum() + "";
                        receiptid = genePOReceiptNumResponse.getReceiptid() + "";
                        updateScannedValue();
                    }
                }

                @Override
                public void onFail(String msg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after the user types a purchase-order number for a barcode that returned status 121.
     * When the server reports "yes", the response's order lines are replaced by one typed line
     * with order quantity 0, empty iprid and sequence, and isAppend "true". The scan then either
     * adds new rows or raises the quantity on an existing row for the same product and order.
     */
    private void fnCheckPONumber(GetProForProReceiveResponse getProForProReceiveResponse, String value) {
        try {
            CheckPONumRequest checkPONumRequest = new CheckPONumRequest();
            checkPONumRequest.setPonum(value);
            checkPONumRequest.setCurrentpage(0);
            checkPONumRequest.setRecordperpage(0);
            checkPONumRequest.setShowallrecord(false);
            checkPONumRequest.setIsValidationNeed(false);
            showProgress();
            AppConstants.callApi(ReceivePOByProductActivity.this, "fnCheckPONumber", checkPONumRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        CheckPONumResponse checkPONumResponse = new Gson().fromJson(data.toString(), CheckPONumResponse.class);
                        if (checkPONumResponse.getPoAvailable().equals("yes")) {
                            List<PolistItem> polistItems = new ArrayList<>();
                            PolistItem polistItem = new PolistItem();
                            polistItem.setQuantity(0);
                            polistItem.setPonum(value);
                            polistItem.setIprid("");
                            polistItem.setSequenceNo("");
                            polistItem.setIsAppend("true");
                            polistItems.add(polistItem);
                            getProForProReceiveResponse.setPolist(polistItems);

                            // if the product with this PO is already listed, increase its quantity by the barcode quantity
                            int pos = checkProductExistForAppend(getProForProReceiveResponse);
                            // Taken again from the adapter, so addOrUpdateProductList adds rows
                            // to, and the else branch changes mq on, the list the adapter
                            // returned.
                            proForProReceiveModals = receivByProductAdapter.getList();
                            if (pos == -1) {
                                // A new product is recorded here so the save request includes it.
                                // addOrUpdateProductList gives the typed line the full barcode
                                // quantity against order quantity 0. For example, barcode quantity
                                // 6 gives a row with quantity 0 and mq 6.
                                scannedProduct.add(getProForProReceiveResponse.getProductnum());
                                addOrUpdateProductList(getProForProReceiveResponse);
                            } else {
                                proForProReceiveModals.get(pos).setMq((proForProReceiveModals.get(pos).getMq() + Integer.parseInt(getProForProReceiveResponse.getBarcodeqty())));
                            }
                            // pos is -1 when rows were added and the row index when one row
                            // changed.
                            receivByProductAdapter.updatePOProductListAdapter(pos, proForProReceiveModals);
                            updateScannedValue();
                        } else {
                            AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.no_po_found));
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fnGetProductForProductReceive(String barcode) {
        try {
            GetProFromProReceiveRequest getProFromProReceiveRequest = new GetProFromProReceiveRequest();
            getProFromProReceiveRequest.setBarcode(barcode);
            getProFromProReceiveRequest.setCurrentpage(0);
            getProFromProReceiveRequest.setRecordperpage(0);
            getProFromProReceiveRequest.setShowallrecord(false);
            // The product lookup is the only call here that sets isValidationNeed to true.
            getProFromProReceiveRequest.setIsValidationNeed(true);
            showProgress();
            // Captured because, inside the anonymous listener below, this refers to the listener.
            // AlertInputDialog needs the activity as its InputDialogEvents, so that onYes(String)
            // runs here.
            ReceivePOByProductActivity activity = this;
            AppConstants.callApi(ReceivePOByProductActivity.this, "fnGetProductForProductReceive", getProFromProReceiveRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        getProForProReceiveResponse = new Gson().fromJson(data.toString(), GetProForProReceiveResponse.class);
                        // The scanned barcode is copied onto the response because createDataList
                        // matches existing rows and stamps new rows by this barcode.
                        getProForProReceiveResponse.setBarcode(barcode);
                        // Status 101 means the barcode is unknown. Yes opens AttachBarcodeActivity
                        // with the barcode, and the list does not change.
                        if (statusCode.equals("101")) {
                            AppDialog.getInstance(ReceivePOByProductActivity.this).setMessage(getString(R.string.barcode_not_found)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
                                @Override
                                public void onClose() {

                                }

                                @Override
                                public void onYes() {
                                    Intent intent = new Intent(ReceivePOByProductActivity.this, AttachBarcodeActivity.class);
                                    intent.putExtra("barcode", barcode);
                                    startActivity(intent);
                                }

                                @Override
                                public void onNo() {

                                }
                            }).show();

                        } else if (statusCode.equals("121")) {
                            // Status 121 means no purchase order was found for the product. Yes
                            // opens the purchase-order input dialog, and the typed value goes to
                            // onYes(String) and then fnCheckPONumber.
                            AppDialog.getInstance(ReceivePOByProductActivity.this).setMessage(getResources().getString(R.string.no_purchase_order)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
                                @Override
                                public void onClose() {

                                }

                                @Override
                                public void onYes() {
                                    alertInputDialog = new AlertInputDialog(ReceivePOByProductActivity.this, getString(R.string.enter_po), "Yes", "Cancel", activity);
                                    alertInputDialog.show();
                                }

                                @Override
                                public void onNo() {

                                }
                            }).show();

                        } else {
                            // Any other status merges the response into a copy of the list, and
                            // the whole adapter is refreshed with position -1.
                            proForProReceiveModals = createDataList(getProForProReceiveResponse);
                            receivByProductAdapter.updatePOProductListAdapter(-1, proForProReceiveModals);
                        }
                        // Counters refresh in every branch, so the sent count follows any mq
                        // change made during the merge.
                        updateScannedValue();
                    }
                }

                @Override
                public void onFail(String msg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.remove_part));
        // Remove Part does nothing when no row is selected. Otherwise it asks for confirmation and
        // keeps only the rows that are not selected.
        bottomBinding.btnLeft.setOnClickListener(view -> {
            int count = 0;
            for (int i = 0; i < proForProReceiveModals.size(); i++) {
                if (proForProReceiveModals.get(i).isSelected()) {
                    count++;
                }
            }
            if (count == 0) {
                return;
            }
            AppDialog.getInstance(ReceivePOByProductActivity.this).setMessage(getResources().getString(R.string.are_you_sure_to_delete_product)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void onYes() {
                    List<ProForProReceiveModal> tempArray = new ArrayList<>();
                    for (int i = 0; i < proForProReceiveModals.size(); i++) {
                        if (!proForProReceiveModals.get(i).isSelected()) {
                            tempArray.add(proForProReceiveModals.get(i));
                        }
                    }
                    // scannedProduct still holds the removed product numbers. getProductWithPOList
                    // skips a number that has no rows left.
                    proForProReceiveModals = tempArray;
                    receivByProductAdapter.updatePOProductListAdapter(-1, proForProReceiveModals);
                }

                @Override
                public void onNo() {

                }
            }).show();


        });

        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBinding.btnRight.setText(getString(R.string.save));
        // Checks run in this order: internet, receipt number, tote, a non-empty list, then at
        // least one row with a non-zero mq. Only the first failing check is reported.
        bottomBinding.btnRight.setOnClickListener(view -> {
            if (!AppConstants.isInternetAvailable(ReceivePOByProductActivity.this)) {
                showAlert(getResources().getString(R.string.noInternetConnection));
            } else if (receiptnum.equals("")) {
                showAlert(getString(R.string.receipt_could_not_blank));
            } else if (toteName.equals("")) {
                AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.receive_to_msg));
            } else if (receivByProductAdapter.getList().size() <= 0) {
                showAlert(getString(R.string.scan_product_first));
            } else {
                try {
                    // The list is serialised with Gson and counted by the key "mq", so that key
                    // must match the name Gson gives the row's mq field. For example, rows with mq
                    // 0 and 3 give a non-zero count and the save goes ahead.
                    if (AppConstants.getNonZeroCountByKey(new JSONArray(new Gson().toJson(receivByProductAdapter.getList())), "mq") == 0) {
                        showAlert(getString(R.string.please_enter_valid_rq));
                    } else {
                        fnReceiveProductByProduct();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showAlert(String msg) {
        AppDialog.getInstance(ReceivePOByProductActivity.this).setMessage(msg).showCloseButton().show();
    }

    private List<ProductsItem> getProductWithPOList() {
        // A copy, so removeAll below takes rows out of the working copy and never out of the
        // adapter's list.
        List<ProForProReceiveModal> allList = new ArrayList<>(receivByProductAdapter.getList());
        List<ProForProReceiveModal> tmp;
        ProForProReceiveModal selected = null;
        List<ProductsItem> productsItems = new ArrayList<>();
        // Builds one product entry per scanned product, in scan order, and one po entry per row of
        // that product. For example, with scannedProduct [A, B] and rows A/PO1 mq 3, B/PO2 mq 0
        // and A/PO3 mq 2, the result is A with po PO1 scanqty 3 and PO3 scanqty 2, then B with PO2
        // scanqty 0. Rows with mq 0 are still sent.
        for (String productNumber : scannedProduct) {
            tmp = new ArrayList<>();
            selected = null;
            for (ProForProReceiveModal proForProReceiveModal : allList) {
                if (productNumber.equals(proForProReceiveModal.getProductnum())) {
                    // selected ends up as the last matching row. It supplies the product-level
                    // fields and the barcode and id used on every po entry of that product.
                    selected = proForProReceiveModal;
                    tmp.add(proForProReceiveModal);
                }
            }
            if (selected != null) {
                allList.removeAll(tmp);
                ProductsItem productsItem = new ProductsItem();
                productsItem.setProductnum(selected.getProductnum());
                productsItem.setBarcode(selected.getBarcode());
                productsItem.setProductid(selected.getProductid());
                productsItem.setLinecode(selected.getLinecode());
                // Quantities at product level are always 0. The received amounts go on each po
                // entry as scanqty, taken from the row's mq.
                productsItem.setQuantity(0);
                productsItem.setScanqty(0);
                productsItem.setPlid(Integer.parseInt(toteId));
                productsItem.setHasLotNumber(selected.getHasLotNumber());
                productsItem.setHasSerialNumber(selected.getHasSerialNumber().equalsIgnoreCase("true"));
                productsItem.setHascaseserialnumber(selected.getCfHasCaseSerialNumber().equalsIgnoreCase("yes"));
                productsItem.setCaseBarcodeWty(String.valueOf(selected.getCasebarcodeQty()));

                List<PoItem> po = new ArrayList<>();
                for (ProForProReceiveModal proForProReceiveModal : tmp) {
                    PoItem item = new PoItem();
                    item.setBarcode(selected.getBarcode());
                    item.setProductId(selected.getProductid());
                    item.setProductNum(selected.getProductnum());
                    item.setQuantity(proForProReceiveModal.getQuantity());
                    item.setScanqty(proForProReceiveModal.getMq());
                    item.setSequenceNo(proForProReceiveModal.getSequenceNo());
                    item.setPonum(proForProReceiveModal.getPonum());
                    item.setIprid(proForProReceiveModal.getIprid());
                    // The row's isAppend is sent as "true" only when it reads "yes", ignoring
                    // case. Any other value is sent as "false".
                    item.setIsappend(proForProReceiveModal.getIsAppend().equalsIgnoreCase("yes")? "true" :"false");
                    item.setHasLotNumber(selected.getHasLotNumber());
                    item.setHasSerialNumber(selected.getHasSerialNumber().equalsIgnoreCase("true"));
                    item.setHascaseserialnumber(selected.getCfHasCaseSerialNumber().equalsIgnoreCase("yes"));
                    item.setCaseBVarcodeQty(String.valueOf(selected.getCasebarcodeQty()));

                    po.add(item);
                }
                productsItem.setPo(po);

                productsItems.add(productsItem);
            }
        }
        Logger.e(TAG, "Generated Data = " + productsItems);
        return productsItems;
    }

    private void fnReceiveProductByProduct() {
        try {
            ReceiveProByProRequest receiveProByProRequest = new ReceiveProByProRequest();
            receiveProByProRequest.setReceiptid(receiptid);
            receiveProByProRequest.setReceiptnum(receiptnum);
            // Fixed values for this flow: status "100", and no back-order cancel popup.
            receiveProByProRequest.setShowbackordercancelpopup("no");
            receiveProByProRequest.setStatus("100");
            receiveProByProRequest.setCurrentpage(0);
            receiveProByProRequest.setRecordperpage(0);
            receiveProByProRequest.setShowallrecord(false);
            receiveProByProRequest.setIsValidationNeed(false);
            receiveProByProRequest.setProducts(getProductWithPOList());
            // Turned into a JSONObject so that processOrder can flatten it, and the lot step can
            // replace po entries, by the keys "products", "po", "ponum" and "productid". Those
            // keys must match the names Gson gives the request classes.
            receiveProductByPORequest = new JSONObject(new Gson().toJson(receiveProByProRequest));
            processOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processOrder() throws JSONException {
        JSONArray tempArray = new JSONArray();
        // All po entries of all products are gathered into one array, and the lot and serial
        // helpers are run on that array.
        for (int i = 0; i < receiveProductByPORequest.getJSONArray("products").length(); i++) {
            for (int j = 0; j < receiveProductByPORequest.getJSONArray("products").getJSONObject(i).getJSONArray("po").length(); j++) {
                tempArray.put(receiveProductByPORequest.getJSONArray("products").getJSONObject(i).getJSONArray("po").getJSONObject(j));
            }
        }
        // Lot numbers are handled first. The lot screen gets only the entries the helper picks
        // out, and its result comes back through GENERATE_LOT_NUMBER to assignLotDataToProduct,
        // which calls processOrder again.
        if (AppConstants.getProductHasLotNumber(tempArray).length() > 0) {
            Intent intent = new Intent(ReceivePOByProductActivity.this, AddLotNumberForProductActivity.class);
            intent.putExtra("data", AppConstants.getProductHasLotNumber(tempArray).toString());
            startActivityForResult(intent, GENERATE_LOT_NUMBER);
        } else if (AppConstants.getProductHasSerialNumber(tempArray).length() > 0) {
            Intent intent = new Intent(ReceivePOByProductActivity.this, CaseSerialNumberForProductActivity.class);
            intent.putExtra("requestObject", receiveProductByPORequest.toString());
            intent.putExtra("data", AppConstants.getProductHasSerialNumber(tempArray).toString());
            startActivityForResult(intent, 2001);
            finish();
        } else {
            // With no lot or serial step needed, the JSON, including any lot data written into it,
            // is parsed back into the request class and sent.
            ReceiveProByProRequest request = new Gson().fromJson(String.valueOf(receiveProductByPORequest), ReceiveProByProRequest.class);
            showProgress();
            AppConstants.callApi(ReceivePOByProductActivity.this, "fnReceiveProductByProduct", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        // Only status "100" shows the success dialog. Any other status that comes
                        // with data shows nothing.
                        if (statusCode.equals("100")) {
                            displaySuccessDialog();
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        }
    }

    private List<ProForProReceiveModal> createDataList(GetProForProReceiveResponse getProForProReceiveResponse) {

        // A deep copy made by a Gson round trip, so addMQ and new rows change these copies and not
        // the adapter's row objects. The caller then pushes the returned list to the adapter.
        List<ProForProReceiveModal> adapterList = new Gson().fromJson(new Gson().toJson(receivByProductAdapter.getList()), new TypeToken<List<ProForProReceiveModal>>() {
        }.getType());

        List<ProForProReceiveModal> myList = new ArrayList<>(adapterList);
        boolean increased = false;
        int placed = 0;
        int orderQty = 0;
        int rqQty = 0;
        // Totals the order quantity and mq of existing rows with this barcode. When any order
        // quantity exists, the scan counts as one more unit. For example, rows with quantity 5 and
        // mq 5 give rqQty 6 against orderQty 5, and the over-quantity dialog is shown at the end.
        for (ProForProReceiveModal myListItem : myList) {
            if (myListItem.getBarcode().equals(getProForProReceiveResponse.getBarcode())) {
                orderQty += myListItem.getQuantity();
                rqQty += myListItem.getMq();
            }
        }
        if (orderQty != 0) {
            rqQty += 1;
        }

        // One candidate row is built for each order line in the response. Each candidate either
        // raises mq on an existing row or is added as a new row.
        for (PolistItem polistItem : getProForProReceiveResponse.getPolist()) {
            ProForProReceiveModal proForProReceiveModal = new ProForProReceiveModal();
            proForProReceiveModal.setProductid(getProForProReceiveResponse.getProductid());
            proForProReceiveModal.setLinecode(getProForProReceiveResponse.getLinecode());
            proForProReceiveModal.setProductnum(getProForProReceiveResponse.getProductnum());
            proForProReceiveModal.setBarcodeqty(getProForProReceiveResponse.getBarcodeqty());
            proForProReceiveModal.setHasSerialNumber(getProForProReceiveResponse.getHasSerialNumber());
            proForProReceiveModal.setHasLotNumber(getProForProReceiveResponse.getHasLotNumber().equalsIgnoreCase("yes"));
            proForProReceiveModal.setCfHasCaseSerialNumber(getProForProReceiveResponse.getCfHasCaseSerialNumber());
            proForProReceiveModal.setCasebarcodeQty(getProForProReceiveResponse.getCasebarcodeQty());
            proForProReceiveModal.setProductDefaultLocation(getProForProReceiveResponse.getProductDefaultLocation());
            proForProReceiveModal.setManufacturesPopCode(getProForProReceiveResponse.getManufacturesPopCode());
            proForProReceiveModal.setProductlocations(getProForProReceiveResponse.getProductlocations());
            proForProReceiveModal.setPonum(polistItem.getPonum());
            proForProReceiveModal.setQuantity(polistItem.getQuantity());
            proForProReceiveModal.setIprid(polistItem.getIprid());
            proForProReceiveModal.setSequenceNo(polistItem.getSequenceNo());
            proForProReceiveModal.setBarcode(getProForProReceiveResponse.getBarcode());
            proForProReceiveModal.setIsAppend(polistItem.getIsAppend());
            try {
                // A line starts with the scan's units not yet placed on earlier new lines, or 0
                // once an existing row took the scan. An unparsable barcode quantity gives 0.
                proForProReceiveModal.setMq(increased ? 0 : getProForProReceiveResponse.getBarcodeqtyAsInt() - placed);
            } catch (Exception e) {
                proForProReceiveModal.setMq(0);
            }

            boolean isExist = false;


            // The line already exists when any current row has the same product number and order
            // number.
            for (ProForProReceiveModal adapterItem : adapterList) {
                if (proForProReceiveModal.getProductnum().equals(adapterItem.getProductnum()) && proForProReceiveModal.getPonum().equals(adapterItem.getPonum())) {
                    isExist = true;
                    break;
                }
            }

            if (isExist) {

                int pos = -1;
                // The first selected row, if any. onProductClick keeps at most one row selected.
                for (int l = 0; l < myList.size(); l++) {
                    if (myList.get(l).isSelected()) {
                        pos = l;
                        break;
                    }
                }
                if (pos != -1) {
                    // With a selected row, the scan goes only to that row. It must be the same
                    // product, still under its order quantity, and no earlier row may have taken
                    // this scan. The break stops the loop over order lines, so the later lines of
                    // this response are not looked at.
                    if (!increased && proForProReceiveModal.getProductnum().equals(myList.get(pos).getProductnum()) && myList.get(pos).getMq() < myList.get(pos).getQuantity()) {
                        boolean qtyExceed = myList.get(pos).addMQ(getProForProReceiveResponse.getBarcodeqtyAsInt());
                        if (qtyExceed) receivByProductAdapter.moreQtyDialog();
                        break;
                    }else if( proForProReceiveModal.getProductnum().equals(myList.get(pos).getProductnum()) && myList.get(pos).getMq() == myList.get(pos).getQuantity()) {
                        receivByProductAdapter.moreQtyDialog();
                        break;
                    }else{
                        AppConstants.displayDefaultAlert(ReceivePOByProductActivity.this, getString(R.string.product_not_matched_with_selection));
                        break;
                    }

                } else {
                    // With no selection, the first row of this product that is still under its
                    // order quantity takes the whole barcode quantity. This can be any order line
                    // of the product, not only the current one. increased then stops any other row
                    // from taking it. For example, with A/PO1 at 5 of 5 and A/PO2 at 1 of 4,
                    // barcode quantity 2 raises PO2 to 3.
                    for (ProForProReceiveModal myListItem : myList) {
                        if (!increased && proForProReceiveModal.getProductnum().equals(myListItem.getProductnum()) && myListItem.getMq() < myListItem.getQuantity()) {
                            boolean qtyExceed = myListItem.addMQ(getProForProReceiveResponse.getBarcodeqtyAsInt());
                            if (qtyExceed) receivByProductAdapter.moreQtyDialog();
                            increased = true;
                        }
                    }
                }

            } else {

                // The scan's units go to the new lines in order until they run out, each capped at
                // its order quantity. For example, barcode quantity 10 on lines of 8 and 5 gives
                // mq 8 and 2, while barcode quantity 4 gives mq 4 and 0.
                int orderQtyTemp = proForProReceiveModal.getQuantity();
                proForProReceiveModal.setMq(Math.min(proForProReceiveModal.getMq(), orderQtyTemp));
                placed += proForProReceiveModal.getMq();
                myList.add(proForProReceiveModal);
                // Only new rows add their product to scannedProduct here, and only once. This is
                // what puts the product into the save request.
                if (!scannedProduct.contains(proForProReceiveModal.getProductnum()))
                    scannedProduct.add(proForProReceiveModal.getProductnum());
            }
        }
        // Uses the totals from before the merge, plus one unit for this scan.
        if (rqQty > orderQty) {
            receivByProductAdapter.moreQtyDialog();
        }
        return myList;
    }

    /**
     * Adds one row per order line of the response to proForProReceiveModals. Only the first row
     * gets the barcode quantity as mq, and it is not capped by the order quantity. The barcode
     * quantity is parsed with Integer.parseInt, so it must be numeric text.
     */
    private void addOrUpdateProductList(GetProForProReceiveResponse getProForProReceiveResponse) {
        for (int i = 0; i < getProForProReceiveResponse.getPolist().size(); i++) {
            ProForProReceiveModal proForProReceiveModal = new ProForProReceiveModal();
            proForProReceiveModal.setProductid(getProForProReceiveResponse.getProductid());
            proForProReceiveModal.setLinecode(getProForProReceiveResponse.getLinecode());
            proForProReceiveModal.setProductnum(getProForProReceiveResponse.getProductnum());
            proForProReceiveModal.setBarcodeqty(getProForProReceiveResponse.getBarcodeqty());
            proForProReceiveModal.setHasSerialNumber(getProForProReceiveResponse.getHasSerialNumber());
            // The lot flag is true only when the response's text reads "yes", ignoring case.
            proForProReceiveModal.setHasLotNumber(getProForProReceiveResponse.getHasLotNumber().equalsIgnoreCase("yes"));
            proForProReceiveModal.setCfHasCaseSerialNumber(getProForProReceiveResponse.getCfHasCaseSerialNumber());
            proForProReceiveModal.setCasebarcodeQty(getProForProReceiveResponse.getCasebarcodeQty());
            proForProReceiveModal.setProductDefaultLocation(getProForProReceiveResponse.getProductDefaultLocation());
            proForProReceiveModal.setManufacturesPopCode(getProForProReceiveResponse.getManufacturesPopCode());
            proForProReceiveModal.setProductlocations(getProForProReceiveResponse.getProductlocations());

            proForProReceiveModal.setPonum(getProForProReceiveResponse.getPolist().get(i).getPonum());
            proForProReceiveModal.setQuantity(getProForProReceiveResponse.getPolist().get(i).getQuantity());
            proForProReceiveModal.setIprid(getProForProReceiveResponse.getPolist().get(i).getIprid());
            proForProReceiveModal.setSequenceNo(getProForProReceiveResponse.getPolist().get(i).getSequenceNo());
            proForProReceiveModal.setBarcode(getProForProReceiveResponse.getBarcode());
            proForProReceiveModal.setIsAppend(getProForProReceiveResponse.getPolist().get(i).getIsAppend());
            proForProReceiveModal.setMq(i == 0 ? Integer.parseInt(getProForProReceiveResponse.getBarcodeqty()) : 0);
            proForProReceiveModals.add(proForProReceiveModal);
        }
    }

    public void updateScannedValue() {
        binding.txtScanned.setText("" + scannedCount);
        // getSentCount also replaces proForProReceiveModals with the adapter's list, so each
        // refresh resyncs the field.
        binding.txtSent.setText("" + getSentCount());
        // An empty receipt number is shown as "--".
        binding.txtReciptNumber.setText(receiptnum.equals("") ? "--" : receiptnum);
    }

    /**
     * Runs for each value the barcode field reports. Empty values are ignored. Each real scan is
     * counted, looked up, and then the field is cleared for the next scan.
     */
    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {

        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (!TextUtils.isEmpty(barcode)) {
                scannedCount++;
                updateScannedValue();
                fnGetProductForProductReceive(barcode);
                binding.cvProduct.setText("");
            }
        }
    };

    @Override
    public void onBackPressed() {
        // The system back button goes through the same confirmation as the toolbar.
        onBack();
    }

    public void onBack() {
        // The screen finishes only when the user answers yes. Closing the dialog or answering no
        // keeps the scanned rows.
        AppDialog.getInstance(ReceivePOByProductActivity.this).setMessage(getResources().getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is read but nothing follows from it.
        if (requestCode == 100 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera scan is counted and looked up the same way as a scan typed into the field.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            scannedCount++;
            updateScannedValue();
            fnGetProductForProductReceive(data.getStringExtra("data"));
        }
        if (requestCode == 2021 && resultCode == RESULT_OK) {
            // The new tote updates toteName and toteId. Save reads toteName, and
            // getProductWithPOList parses toteId.
            toteName = data.getStringExtra("toteName");
            toteId = data.getStringExtra("toteId");
            binding.txtToteName.setText(toteName.equals("") ? "-" : toteName);
        }

        // Lot data arrives as a JSON array string in the "data" extra. Without it, nothing happens
        // and the request is not sent.
        if (requestCode == GENERATE_LOT_NUMBER && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                try {
                    // assign the lot data returned by the lot number screen to the request object
                    assignLotDataToProduct(new JSONArray(data.getStringExtra("data")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * For each lot entry, the products are searched in order, and the first po entry with the same
     * "ponum" and "productid" is replaced by the whole lot entry. Each lot entry replaces at most
     * one po entry, and a lot entry with no match changes nothing.
     */
    private void assignLotDataToProduct(JSONArray lotData) throws JSONException {
        for (int i = 0; i < lotData.length(); i++) {
            //get all products from request object in json
            JSONArray products = receiveProductByPORequest.getJSONArray("products");
            // iterate product one by one
            for (int j = 0; j < products.length(); j++) {
                // get all po objects from each product object
                JSONArray po = products.getJSONObject(j).getJSONArray("po");
                // Set once a po entry is replaced, so the search stops after the first match
                // across all products.
                boolean assigned = false;
                // iterate po object one by one
                for (int k = 0; k < po.length(); k++) {
                    // if po and product matched perform update/assign data
                    if (po.getJSONObject(k).getString("ponum").equals(lotData.getJSONObject(i).getString("ponum")) && po.getJSONObject(k).getString("productid").equals(lotData.getJSONObject(i).getString("productid"))) {
                        // replace the po entry in the request object with the lot data entry
                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray("po").put(k, lotData.get(i));
                        assigned = true;
                        break;
                    }
                }
                //break if data assign successfully
                if (assigned) {
                    break;
                }
            }
        }
        // Runs processOrder again on the updated request. Whether the lot screen opens again
        // depends on what getProductHasLotNumber finds in the replaced entries.
        processOrder();
    }

    public void displaySuccessDialog() {
        AppDialog appDialog = AppDialog.getInstance(ReceivePOByProductActivity.this);
        // The screen finishes from onClose, reached through the close button.
        appDialog.setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white)).setMessage(getString(R.string.product_have_been_received_successfully)).showCloseButton().setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        }).show();
        // The dialog is dismissed after 3000 ms.
        new Handler().postDelayed(appDialog::dismiss, 3000);
    }


    @Override
    public void onProductClick(int position, boolean isSelected) {
        // Clearing a selection changes only that row. Selecting a row clears every other row, so
        // at most one row is selected, which is the rule createDataList relies on for its
        // selected-row branch.
        if (!isSelected) {
            proForProReceiveModals.get(position).setSelected(isSelected);
            receivByProductAdapter.updatePOProductListAdapter(position, proForProReceiveModals);
        } else {
            for (int i = 0; i < proForProReceiveModals.size(); i++) {
                proForProReceiveModals.get(i).setSelected(i == position);
            }
            receivByProductAdapter.updatePOProductListAdapter(-1, proForProReceiveModals);
        }


    }

    @Override
    public void onSQUpdated(int position) {
        updateScannedValue();
    }

    @Override
    public void onYes(String value) {
        // Uses the stored response from the lookup that returned 121, together with the
        // purchase-order number the user typed.
        fnCheckPONumber(getProForProReceiveResponse, value);
    }

    @Override
    public void onNo() {

    }

    /**
     * Counts rows with mq above 0. For example, rows with mq 3, 0 and 2 give 2. It returns 0
     * before the adapter exists and for an empty list.
     */
    public int getSentCount() {
        int count = 0;
        if (receivByProductAdapter != null) {
            proForProReceiveModals = receivByProductAdapter.getList();
            if (proForProReceiveModals.size() > 0) {
                for (int j = 0; j < proForProReceiveModals.size(); j++) {
                    if (proForProReceiveModals.get(j).getMq() > 0)
                        count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the index of the first adapter row with the same product number whose order number
     * matches any of the response's order lines, or -1 when there is none. The local list here
     * hides the field of the same name.
     */
    private int checkProductExistForAppend(GetProForProReceiveResponse getProForProReceiveResponse) {
        int flag = -1;
        List<ProForProReceiveModal> proForProReceiveModals = receivByProductAdapter.getList();
        for (int i = 0; i < proForProReceiveModals.size(); i++) {
            if (proForProReceiveModals.get(i).getProductnum().equals(getProForProReceiveResponse.getProductnum())) {
                for (int j = 0; j < getProForProReceiveResponse.getPolist().size(); j++) {
                    if (proForProReceiveModals.get(i).getPonum().equals(getProForProReceiveResponse.getPolist().get(j).getPonum())) {
                        flag = i;
                        return flag;
                    }
                }
            }
        }
        return flag;
    }
}
