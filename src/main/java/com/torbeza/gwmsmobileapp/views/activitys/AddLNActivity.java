/*
 * Walks the user through giving lot numbers to each product in a list passed in by intent, one
 * product at a time, and hands the list back with each product's lot data filled in. onCreate
 * shows the first product and asks the SOAP service whether lot numbers are generated
 * automatically; a data status of "100" opens the bottom-sheet dialog at once. Lots added in the
 * dialog go into the shared adapter. When their total reaches the product's scan quantity,
 * updateLNQty copies them into that product's lot data, which enables the right button. Next
 * Product moves pos forward and fetches again; Save returns the whole list with RESULT_OK. pos,
 * currentScanQty, isAutoLotNumber and highestLotNo are shared across these callbacks and the
 * dialog.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.LotNumberAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.lot.FnGenerateLN;
import com.torbeza.gwmsmobileapp.apimodals.lot.GetLotNumberReq;
import com.torbeza.gwmsmobileapp.apimodals.lot.GetLotNumberRes;
import com.torbeza.gwmsmobileapp.apimodals.lot.LotNoReqData;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.LotDataItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ProductsItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityLotNumberBinding;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ItemLotNumber;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.views.bottomsheet.AddLNBottomSheetDialog;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLNActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LotNumberActivity";
    AppPref appPref;
    /**
     * Replaced in onCreate by the intent's "data" list; it must hold at least one product, because
     * updateHeaderDetails reads index pos (starting at 0) straight away.
     */
    List<ProductsItem> productsArray = new ArrayList<>();
    ActivityLotNumberBinding binding;
    /**
     * Index of the product being worked on; each Next Product click raises it by one.
     */
    int pos = 0;
    String currentProductId, currentProductNumber;
    int currentScanQty;
    LotNumberAdapter adapterLotNumber;
    ArrayList<ItemLotNumber> itemLotNumbers = new ArrayList<>();
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String SAVE = "Save";
    /**
     * Stays -1 until a "100" response reports a highest lot number; after that the dialog callback
     * and later responses keep it up to date.
     */
    long highestLotNo = -1;
    /**
     * Chooses between auto and manual mode in the dialog and decides whether the dialog callback
     * may overwrite highestLotNo.
     */
    boolean isAutoLotNumber;
    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // The scan field is cleared and the barcode is only logged; scanned barcodes add no
            // lot rows here.
            if (AppConstants.isEmptyOrNull(barcode)) return;
            if (view == binding.cvScan) {
                binding.cvScan.setText("");
                Log.e("CSN Scanned", ":::" + barcode);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lot_number);
        appPref = AppPref.getInstance(this);
        productsArray = getIntent().getParcelableArrayListExtra("data");
        // initLotNumberAdapter must run before updateHeaderDetails, which reads totals from
        // adapterLotNumber.
        initUi();
        initLotNumberAdapter();
        updateHeaderDetails();
        // Posted to the root view so the network call, button setup and focus run after the layout
        // is attached. The auto lot number is fetched here and again on each Next Product.
        binding.getRoot().post(() -> {
            try {
                getAutoLotNumber(currentProductId);
                bottomButtonInit();
                enableDisableBtn();
                binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
                binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void initLotNumberAdapter() {
        // When a row is deleted, the current product's lot data is emptied completely, not just
        // for that lot, so the right button stays disabled until updateLNQty rebuilds the lot data
        // once the lots again cover the scan quantity.
        adapterLotNumber = new LotNumberAdapter(itemLotNumbers, obj -> {
            try {
                int position = (int) obj[0];
                adapterLotNumber.removeItem(position);
                productsArray.get(pos).setLotData(new ArrayList<>());
                // Refreshes the lot total and re-runs enableDisableBtn through updateLNQty.
                updateLNQty();
            } catch (Exception e) {
            }
        });
        binding.rvLotNumber.setAdapter(adapterLotNumber);
    }

    private void initUi() {
        try {
            setToolbar();
            binding.rvLotNumber.setItemAnimator(new DefaultItemAnimator());
            binding.rvLotNumber.setHasFixedSize(true);
            binding.cvScan.addBarcodeListener(barcodeTextWatcher);
            binding.cvScan.requestFocus();
            binding.btnAddLn.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setToolbar() {
        initToolBar(
                new ToolbarOptions(binding.toolBar, getString(R.string.add_lot_number)).
                        setFinishOnBack(false).
                        setHasBarcode(false).
                        setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                            @Override
                            public void onClick(String clickOptionText) {
                                if (clickOptionText.equals("backArrow")) {
                                    onBackPressed();
                                } else if (clickOptionText.equals("barcode")) {
                                    // Without the camera permission it is only requested, with
                                    // code 100, and the scanner does not start; the user has to
                                    // tap again after granting it.
                                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                                    } else {
                                        AppConstants.startScannerActivity(AddLNActivity.this, 2000, "Please Scan Serial Number");
                                    }
                                }
                            }

                            @Override
                            public void onMoreItemClick(int which, String clickOptionText) {

                            }
                        })
        );
    }


    @Override
    public void onClick(View view) {
        if (view == binding.btnAddLn) {
            openLotNumberDialog();
        } else if (view == binding.bottomButtonsLayout.btnRight) {
            // getText returns a CharSequence, so contentEquals compares the button label with the
            // constant.
            if (NEXT_PRODUCT.contentEquals(binding.bottomButtonsLayout.btnRight.getText())) {
                try {
                    // Called before pos++ because updateHeaderDetails then replaces
                    // currentProductNumber with the next product's number.
                    adapterLotNumber.lockDeletable(currentProductNumber);
                    pos++;
                    updateHeaderDetails();
                    enableDisableBtn();
                    // Reset before the fetch so that a failed call or any status other than "100"
                    // leaves the next product in manual mode.
                    isAutoLotNumber = false;
                    getAutoLotNumber(currentProductId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intent intent = new Intent();
                // The cast holds because productsArray is the list read back by
                // getParcelableArrayListExtra, with lot data set by updateLNQty.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) productsArray);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (view == binding.bottomButtonsLayout.btnLeft) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void openLotNumberDialog() {
        try {
            // Example: scan quantity 10 with 4 already added leaves 6, and the dialog opens; 10 of
            // 10 added leaves 0, so a toast appears and no dialog is shown.
            int remainingQty = currentScanQty - adapterLotNumber.getTotalQtyAdded(currentProductNumber);
            if (remainingQty <= 0) {
                Toast.makeText(this, currentProductNumber + ", Lot number(s) assigned!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The callback keeps the dialog's reported highest lot only in auto mode, so the next
            // dialog gets that value; in manual mode highestLotNo is left as it is.
            AddLNBottomSheetDialog bottomSheet = new AddLNBottomSheetDialog(adapterLotNumber, currentProductNumber, currentScanQty, isAutoLotNumber, highestLotNo, highestLot -> {
                if (isAutoLotNumber) {
                    highestLotNo = highestLot;
                }
                updateLNQty();
            });
            bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLNQty() {
        // The label shows the adapter's lot total for this part number, which can include rows
        // locked from earlier screens.
        binding.txtLnQty.setText(adapterLotNumber.getTotalLotQtyForPart(currentProductNumber) + "");
        // Example: scan quantity 5 and rows totalling 5 give 0. Every adapter row matching the
        // product number, compared without case, is then appended to that product's lot data.
        int maxQty = currentScanQty - adapterLotNumber.getTotalQtyAdded(currentProductNumber);
        if (maxQty <= 0) {
            // All scanned quantity has lots: copy the current product's lots into its lot data
            for (ItemLotNumber datum : adapterLotNumber.getData()) {
                if (datum.getProductNumber().equalsIgnoreCase(currentProductNumber)) {
                    LotDataItem item = new LotDataItem();
                    item.setQty(datum.getQuantity());
                    item.setLotNumber(datum.getLotNumber());
                    productsArray.get(pos).getLotData().add(item);
                }
            }
            Log.e(TAG, "updateLNQty: ONLY_LN " + productsArray.toString());
        }
        // Runs on every update, so the right button follows the lot data whether or not the loop
        // ran.
        enableDisableBtn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void updateHeaderDetails() {
        // Fields are loaded from productsArray at pos, so pos must stay below the list size;
        // enableDisableBtn shows Save on the last index, so Next Product cannot move pos past the
        // end.
        currentProductId = productsArray.get(pos).getProductid();
        currentProductNumber = productsArray.get(pos).getProductnum();
        currentScanQty = productsArray.get(pos).getScanqty();
        binding.txtProductNumber.setText(currentProductNumber);
        binding.txtSnQty.setText(currentScanQty + "");
        // Uses the adapter total for this part rather than 0, because rows for the same part
        // number may already be in the adapter.
        binding.txtLnQty.setText(adapterLotNumber.getTotalLotQtyForPart(currentProductNumber) + "");
    }


    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        // A single product gets Save at once; enableDisableBtn later sets the label again from
        // pos.
        binding.bottomButtonsLayout.btnRight.setText(productsArray.size() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    public void enableDisableBtn() {
        // Example: with 3 products, pos 2 gives Save and pos 0 or 1 gives Next Product.
        binding.bottomButtonsLayout.btnRight.setText(productsArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);
        // With no lot data the button is disabled whatever the adapter holds, since only
        // updateLNQty and the delete callback change lot data.
        if (productsArray.get(pos).getLotData().size() == 0) {
            binding.bottomButtonsLayout.btnRight.setEnabled(false);
            binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(R.drawable.disable_button_background));
        } else {
            boolean isLotAssignToAllQty = isLotAssignedToAllQty();
            binding.bottomButtonsLayout.btnRight.setEnabled(isLotAssignToAllQty);
            binding.bottomButtonsLayout.btnRight.setBackground(isLotAssignToAllQty ? getResources().getDrawable(R.drawable.button_back_positive) : getResources().getDrawable(R.drawable.disable_button_background));
        }
    }

    private boolean isLotAssignedToAllQty() {
        // Needs an exact match: with scan quantity 10, lots of 6 and 4 give true, while 6 and 5
        // give 11 and false, so over-assignment also keeps the button disabled.
        if (productsArray.get(pos).getLotData().size() == 0) return false;
        int lotQty = 0;
        for (int i = 0; i < productsArray.get(pos).getLotData().size(); i++) {
            ItemLotNumber itemLotNumber = new ItemLotNumber();
            itemLotNumber.setQuantity(productsArray.get(pos).getLotData().get(i).getQty());
            itemLotNumber.setLotNumber(productsArray.get(pos).getLotData().get(i).getLotNumber());
            lotQty += itemLotNumber.getQuantity();
        }
        return currentScanQty == lotQty;
    }

    /**
     * Builds the request from the stored login, location, role and user id plus the product id;
     * the JSONException comes from turning Gson's output into a JSONObject.
     */
    public void getAutoLotNumber(String productId) throws JSONException {
        LotNoReqData lotNoReqData = new LotNoReqData();
        lotNoReqData.setUsername(appPref.getStringValue(this, "username"));
        lotNoReqData.setPassword(appPref.getStringValue(this, "password"));
        lotNoReqData.setLocation(appPref.getStringValue(this, "location"));
        lotNoReqData.setWsCallFrom("scanner");
        lotNoReqData.setLicensekey("");
        lotNoReqData.setVersion("2.4.4");
        lotNoReqData.setWebservicedebug("off");
        lotNoReqData.setUserrole(appPref.getStringValue(this, "role"));
        lotNoReqData.setDeviceIpAddress(AppConstants.getLocalIpAddress());
        lotNoReqData.setUserid(appPref.getStringValue(this, "userid"));
        lotNoReqData.setProductid(productId);
        FnGenerateLN fnGenerateLN = new FnGenerateLN(lotNoReqData);
        GetLotNumberReq getLotNumberReq = new GetLotNumberReq(fnGenerateLN);
        JSONObject jsonObject = new JSONObject(new Gson().toJson(getLotNumberReq));
        // The spinner is shown on the calling thread and hidden only in the main-thread callback,
        // on every path including null responses.
        showProgress();
        // A new single-thread executor for each call runs the blocking SOAP request off the main
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), jsonObject);
            // The response is handled through a main-looper Handler because alerts, the spinner
            // and the dialog must run on the UI thread.
            handler.post(() -> {
                hideProgress();
                try {
                    // A null response, and also a top-level status other than SUCCESS (checked
                    // without case), show the generic SomethingWentWrong alert and leave
                    // isAutoLotNumber as it was.
                    if (responce != null) {
                        GetLotNumberRes getLotNumberRes = new Gson().fromJson(responce, GetLotNumberRes.class);
                        if (getLotNumberRes.getFnGenerateLN().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                            // "100" turns on auto numbering, raises highestLotNo (never below lots
                            // issued here, which reach the server only on submit) and opens the
                            // dialog at once. "122" shows the server's error text. Any other data
                            // status falls back to manual entry without an alert.
                            if (getLotNumberRes.getFnGenerateLN().getResponse().getData().getStatus().equals("100")) {
                                isAutoLotNumber = true;
                                highestLotNo = Math.max(highestLotNo, getLotNumberRes.getFnGenerateLN().getResponse().getData().getHighestLn());
                                openLotNumberDialog();
                            } else if (getLotNumberRes.getFnGenerateLN().getResponse().getData().getStatus().equals("122")) {
                                isAutoLotNumber = false;
                                AppConstants.displayDefaultAlert(this, getLotNumberRes.getFnGenerateLN().getResponse().getData().getError());
                            } else {
                                isAutoLotNumber = false;
                            }
                        } else {
                            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.SomethingWentWrong));
                        }

                    } else {
                        AppConstants.displayDefaultAlert(this, getResources().getString(R.string.SomethingWentWrong));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
        // shutdown lets the one queued task finish and then lets the executor's thread end; it
        // does not wait for the call to return.
        executor.shutdown();
    }

}
