/*
 * Builds a list of products to load into one warehouse location and saves them through the API.
 * The location comes from the "data" extra. Each barcode, typed or scanned, is looked up with
 * fnGetBarcodeQty and added to the adapter. Save copies the adapter items into
 * loadProductintoWMSLocationRequest, and processOrder then routes it to the lot-number screen,
 * then the serial screen, then fnLoadProductintoWMSLocation. Results from those screens come back
 * through onActivityResult. Lot results are merged into the adapter items and processOrder runs
 * again; a serial result replaces the whole request and saves it directly.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.LoadInventoryAddItemAdapter;
import com.torbeza.gwmsmobileapp.apimodals.LoadProductintoWMSLocation.request.LoadInventoryProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.LoadProductintoWMSLocation.request.LoadProductintoWMSLocationRequest;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.LotDataItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryAddItemActivityBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadInventoryAddItemActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as a field so the anonymous API and dialog callbacks can reach the activity, where
     * `this` would be the callback object.
     */
    private final Activity activity = LoadInventoryAddItemActivity.this;
    private LoadInventoryAddItemActivityBinding binding;
    private LoadInventoryAddItemAdapter adapter;
    /**
     * onCreate dereferences this straight away for the toolbar title, so the activity must be
     * started with a ProLocaFrmBarcode under "data"; its id and type later go into the request.
     */
    private ProLocaFrmBarcode locationData;
    private JSONObject productJSON;
    /**
     * Request code for the camera scanner, used both when launching it from onClick and when
     * matching its result in onActivityResult.
     */
    private final int scan_req = 0;
    private static final String TAG = "LoadInventoryAddItemActivity";
    /**
     * GENRATE_SN_CSN and GENERATE_LOT_NUMBER tell apart the two follow-up screens that
     * processOrder launches.
     */
    private static final int GENRATE_SN_CSN = 2001;
    private static final int GENERATE_LOT_NUMBER = 2002;
    /**
     * Shared across several steps: onClick fills it, assignLotDataToProduct edits its products,
     * and the serial screen's result replaces it outright before saveProduct sends it.
     */
    LoadProductintoWMSLocationRequest loadProductintoWMSLocationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.load_inventory_add_item_activity);
        locationData = getIntent().getParcelableExtra("data");
        adapter = new LoadInventoryAddItemAdapter(this);
        binding.lst.setAdapter(adapter);
        loadProductintoWMSLocationRequest=new LoadProductintoWMSLocationRequest();
        // Must run after the adapter exists because it reads the adapter's item count; with an
        // empty list it shows the info text and hides Save.
        manageInfoMessage();
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.inventory) + " " + locationData.getLocationbarcode()));
        binding.btnSave.setOnClickListener(this);
        binding.brBarcode.setOnClickListener(this);
        binding.brBarcode.addBarcodeListener(barcodeTextWatcher);
        // Posted to the view's queue so focus is requested after the first layout rather than
        // during onCreate.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (binding != null) binding.brBarcode.requestFocus();
            }
        });
    }

    /**
     * Without camera permission this only requests it (code 100) and returns, so the scanner opens
     * on a later call once permission is granted.
     */
    public void callScanner(final int callFor) {
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            AppConstants.startScannerActivity(LoadInventoryAddItemActivity.this, callFor, getString(R.string.scan_product));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned barcode arrives under "data" and takes the same lookup path as a typed one.
        if (requestCode == scan_req && resultCode == RESULT_OK) {
            getProduct(data.getStringExtra("data"));
        } else if (requestCode == GENERATE_LOT_NUMBER && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                try {
                    assignLotDataToProduct(data.getParcelableArrayListExtra("data"), adapter.getCurrentItems());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == GENRATE_SN_CSN && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("data")) {
                // The serial screen receives the request object and returns an updated one under
                // "data", which is saved without another processOrder pass.
                loadProductintoWMSLocationRequest = data.getParcelableExtra("data");
                updateAfterLNandSN();
            }
        }
    }

    private void updateAfterLNandSN() {
        saveProduct();
    }

    /**
     * Only status "100" adds an item. Items flagged with lot plus serial, or lot plus case serial,
     * get an alert instead. For example, lot "yes", serial "no", case serial "yes" shows
     * include_lot_and_cs and nothing is added. Any other status just hides the progress.
     */
    private void getProduct(String barcode) {
        try {

            BarcodeQty barcodeQty = new BarcodeQty();
            barcodeQty.setBarcode(barcode);
            showProgress();
            AppConstants.callApi(this, "fnGetBarcodeQty", barcodeQty, new OnApiCallResponse() {
                @Override
                public void onSuccess(String fnName, String jsonResponse, String status, JSONObject
                        objectData) {
                    try {
                        hideProgress();
                        if (status.equals("100")) {
                            BarcodeQtyData barcodeQtyData = new Gson().fromJson(objectData.toString(), BarcodeQtyData.class);
                            // Copies the scanned barcode onto the parsed item.
                            barcodeQtyData.setBarcode(barcode);
                            if (barcodeQtyData.getHasLotNumber().equalsIgnoreCase("yes") && barcodeQtyData.getHasSerialNumber().equalsIgnoreCase("yes")) {
                                showAlert(getString(R.string.include_lot_and_serial));
                            } else if (barcodeQtyData.getHasLotNumber().equalsIgnoreCase("yes") && barcodeQtyData.getCfHasCaseSerialNumber().equalsIgnoreCase("yes")) {
                                showAlert(getString(R.string.include_lot_and_cs));
                            } else {
                                productJSON = objectData;
                                adapter.addInList(barcodeQtyData);
                                manageInfoMessage();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        AppConstants.displayDefaultAlert(activity, getResources().getString(R.string.SomethingWentWrong));
                    }
                }

                @Override
                public void onFail(String errorResponse) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(activity, errorResponse);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAlert(String msg) {
        AppDialog.getInstance(this).setMessage(msg)
                .showCloseButton().show();
    }

    /**
     * Save is only visible when at least one product is listed.
     */
    private void manageInfoMessage() {
        if (adapter.getItemCount() > 0) {
            binding.tvInfo.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
        } else {
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
        }
    }

    /**
     * Sends whatever loadProductintoWMSLocationRequest currently holds. A success dialog appears
     * only for status "100" with a non-null data object, and closing it notifies
     * LoadInventoryActivity.handler with message 9, if set, before finishing. Other statuses only
     * hide the progress.
     */
    private void saveProduct() {
        showProgress();
        AppConstants.callApi(activity, "fnLoadProductintoWMSLocation", loadProductintoWMSLocationRequest, new OnApiCallResponse() {
            @Override
            public void onSuccess(String fnName, String jsonResponse, String status, JSONObject objectData) {
                hideProgress();
                if (objectData != null && status.equals("100")) {
                    AppDialog.getInstance(activity)
                            .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                            .setMessage(getString(R.string.data_successfully_saved))
                            .showCloseButton().setAppDialogListener(new AppDialogListener() {
                        @Override
                        public void onYes() {

                        }

                        @Override
                        public void onNo() {

                        }

                        @Override
                        public void onClose() {
                            if (LoadInventoryActivity.handler != null) {
                                LoadInventoryActivity.handler.sendEmptyMessage(9);
                            }
                            finish();
                        }
                    }).show();
                }
            }

            @Override
            public void onFail(String errorResponse) {
                hideProgress();
                AppConstants.displayDefaultAlert(activity, errorResponse);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new products list from the adapter, replacing any products set
        // earlier, so repeated taps never duplicate entries.
        if (v == binding.btnSave) {
            Log.e("HasProductsAdapter-", "-" + adapter.getCurrentItems().toString());
            try {
                loadProductintoWMSLocationRequest.setWmsid(locationData.getLocationid());
                loadProductintoWMSLocationRequest.setLocationType(locationData.getLocationType());
                List<LoadInventoryProductsItem> productsItems=new ArrayList<>();
                for (BarcodeQtyData data:adapter.getCurrentItems()){
                    LoadInventoryProductsItem loadInventoryProductsItem=new LoadInventoryProductsItem();
                    loadInventoryProductsItem.setProductid(data.getProductid());
                    loadInventoryProductsItem.setScanqty(data.getSQ());
                    // Lot data is copied only for items flagged "yes"; before the lot screen has
                    // run, this is whatever the item currently holds.
                    if (data.getHasLotNumber().equalsIgnoreCase("yes")){
                        loadInventoryProductsItem.setLotData(data.getLotData());
                        loadInventoryProductsItem.setHasLotNumber(true);
                    }
                    productsItems.add(loadInventoryProductsItem);
                }
                loadProductintoWMSLocationRequest.setProducts(productsItems);
                processOrder();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (v == binding.brBarcode) {
            callScanner(scan_req);
        }
    }

    /**
     * Clears each adapter item's lot data, then copies the lots from the first returned entry with
     * the same product id, ignoring case. It copies them to the matching request product too,
     * matching there with case-sensitive equals. For example, items A and B with a result holding
     * only A's two lots leave A with two lots and B with an empty list. processOrder then
     * re-checks what is still needed.
     */
    private void assignLotDataToProduct(List<BarcodeQtyData> lotData, List<BarcodeQtyData> productsArray) throws JSONException {
        for (int i = 0; i < productsArray.size(); i++) {
            productsArray.get(i).setLotData(new ArrayList<LotDataItem>());
            for (int j = 0; j < lotData.size(); j++) {
                if (productsArray.get(i).getProductid().equalsIgnoreCase(lotData.get(j).getProductid())) {
                    productsArray.get(i).setLotData(lotData.get(j).getLotData());
                    for (LoadInventoryProductsItem item : loadProductintoWMSLocationRequest.getProducts())
                        if (item.getProductid().equals(lotData.get(j).getProductid())) item.setLotData(lotData.get(j).getLotData());
                    for (int k = 0; k < lotData.get(j).getLotData().size(); k++) {
                        Log.e("LotData", "-" + lotData.get(j).getLotData().get(k).getLotNumber() + "-" + lotData.get(j).getLotData().get(k).getQty());
                    }
                    break;
                }
            }
        }
        processOrder();
    }

    /**
     * Checks run in a fixed order: any item that AppConstants reports as needing lot numbers goes
     * to the lot screen first, then any needing serial numbers goes to the serial screen, which
     * also receives the request; only when both lists are empty is the request saved.
     */
    private void processOrder() throws JSONException {
        if (AppConstants.getProductHasUpdateQtyLotNumber(adapter.getCurrentItems()).size() > 0) {
            Intent intent = new Intent(this, AddLNUpdatePPLActivity.class);
            intent.putExtra("data",(ArrayList) (AppConstants.getProductHasUpdateQtyLotNumber(adapter.getCurrentItems())));
            startActivityForResult(intent, GENERATE_LOT_NUMBER);
        } else if (AppConstants.getProductHasSerialUpdateQtyNumber(adapter.getCurrentItems()).size() > 0) {
            Intent intent = new Intent(this, CSNUpdatePPLActivity.class);
            intent.putExtra("requestObject",loadProductintoWMSLocationRequest);
            intent.putExtra("data", (ArrayList) (AppConstants.getProductHasSerialUpdateQtyNumber(adapter.getCurrentItems())));
            startActivityForResult(intent, GENRATE_SN_CSN);
        } else {
            saveProduct();
        }
    }
    /**
     * Created at field initialisation, so it already exists when onCreate registers it. An empty
     * value is ignored, for example when the field is cleared after a lookup.
     */
    BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // The field is cleared right after the lookup starts so the next scan arrives as a
            // fresh barcode.
            if (!TextUtils.isEmpty(barcode)) {
                getProduct(barcode);
                binding.brBarcode.setText("");
            }
        }
    };
}
