/*
 * Walks the user through the products passed in the "data" intent extra, one at a time, collecting
 * lot numbers until their quantities cover each product's scanned quantity. It then returns the
 * updated JSON array as the activity result. The index pos selects the current product, and
 * updateHeaderDetails copies that product's fields into the current* members. A background SOAP
 * call then decides whether lot numbers are generated automatically or entered by hand. Lots added
 * through a bottom sheet dialog land in the shared LotNumberAdapter, and updateLNQty copies them
 * into the product's "lot_data" once the quantity is fully assigned; enableDisableBtn enables the
 * right button only when the summed lot_data quantity equals the scanned quantity.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.LotNumberAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.lot.FnGenerateLN;
import com.torbeza.gwmsmobileapp.apimodals.lot.GetLotNumberReq;
import com.torbeza.gwmsmobileapp.apimodals.lot.GetLotNumberRes;
import com.torbeza.gwmsmobileapp.apimodals.lot.LotNoReqData;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLotNumberForProductActivity extends BaseActivity implements View.OnClickListener {


    private static final String TAG = "LotNumberActivity";
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String SAVE = "Save";
    ActivityLotNumberBinding binding;
    LotNumberAdapter adapterLotNumber;
    /**
     * Product list from the intent. Each entry is read for productid, productnum, ponum or stnum
     * and scanqty, and gains a "lot_data" array. The whole array is returned on Save.
     */
    JSONArray productsArray = new JSONArray();
    AppPref appPref;
    int currentScanQty;
    String currentProductId;
    String currentProductNumber;
    boolean isAutoLotNumber;
    String poNum;
    /**
     * Reacts only to the cvScan reader: it clears the reader's text and logs the value, and the
     * scanned barcode is not used any further here.
     */
    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (AppConstants.isEmptyOrNull(barcode)) return;
            if (view == binding.cvScan) {
                binding.cvScan.setText("");
                Log.e("CSN Scanned", ":::" + barcode);
            }
        }

    };
    /**
     * Index of the current product in productsArray; it only moves forward, one step per Next
     * Product click.
     */
    int pos = 0;
    ArrayList<ItemLotNumber> itemLotNumbers = new ArrayList<>();
    /**
     * Highest lot number known so far, -1 before any is known. The server value can only raise it,
     * and in auto mode each dialog callback replaces it.
     */
    long highestLotNo = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_lot_number);
            appPref = AppPref.getInstance(this);
            // A missing or malformed extra throws JSONException, which skips the rest of setup, so
            // no adapter or header values are set.
            productsArray = new JSONArray(getIntent().getStringExtra("data"));
            initUi();
            // The adapter must exist before updateHeaderDetails, which reads lot totals from it.
            initLotNumberAdapter();
            updateHeaderDetails();
            // Posting defers the network request and button setup until onCreate has returned and
            // the current main-thread message has finished.
            binding.getRoot().post(() -> {
                try {
                    getAutoLotNumber(currentProductId);
                    bottomButtonInit();
                    enableDisableBtn();
                    // Focus is requested again after a short delay, and the focus listener set
                    // below keeps pulling focus back to the scan field.
                    binding.getRoot().postDelayed(() -> {
                        binding.cvScan.requestFocus();
                    }, 100);
                    binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initLotNumberAdapter() {
        try {
            // When a row is deleted, the current product's lot_data is also reset to an empty
            // array. An empty array sums to 0, so the right button stays disabled until lots
            // covering the scan quantity are added again.
            adapterLotNumber = new LotNumberAdapter(itemLotNumbers, (Object... obj) -> {
                try {
                    int position = (int) obj[0];
                    Log.e("adapterEvent", "-" + position);
                    adapterLotNumber.removeItem(position);
                    productsArray.getJSONObject(pos).put("lot_data", new JSONArray());
                    updateLNQty();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
        }
        binding.rvLotNumber.setAdapter(adapterLotNumber);
    }


    private void initUi() {
        try {
            setToolbar();
            binding.rvLotNumber.setItemAnimator(new DefaultItemAnimator());
            binding.rvLotNumber.setHasFixedSize(true);
            //Attach Barcode Scanner listener
            binding.cvScan.addBarcodeListener(barcodeTextWatcher);
            binding.cvScan.requestFocus();
            binding.btnAddLn.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.add_lot_number))
                .setFinishOnBack(false)
                .setHasBarcode(false)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            onBackPressed();
                        } else if (clickOptionText.equals("barcode")) {
                            // Without camera permission this only asks for it, with request code
                            // 100; the scanner is started, with request code 2000, only once
                            // permission is held.
                            if (checkSelfPermission(Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(AddLotNumberForProductActivity.this, 2000, "Please Scan Serial Number");
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnAddLn) {
            openLotNumberDialog();
        } else if (view == binding.bottomButtonsLayout.btnLeft) {
            onBackPressed();
        } else if (view == binding.bottomButtonsLayout.btnRight) {
            // The button text decides the action: Next Product advances to the next entry, and any
            // other label (Save) returns the array.
            if (NEXT_PRODUCT.contentEquals(binding.bottomButtonsLayout.btnRight.getText())) {
                try {
                    // Called with the current PO number before pos moves on. The header, button
                    // and auto-lot state are then refreshed for the new product before the server
                    // is asked again.
                    adapterLotNumber.lockDeletableForProduct(poNum);
                    pos = pos + 1;
                    updateHeaderDetails();
                    enableDisableBtn();
                    // Reset so the new product starts in manual mode until the server reply sets
                    // it.
                    isAutoLotNumber = false;
                    getAutoLotNumber(currentProductId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                final Intent intent = new Intent();
                // Returns the full array, including every product's lot_data, under the same key
                // the input used.
                intent.putExtra("data", "" + productsArray.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    private void openLotNumberDialog() {
        try {
            // Remaining quantity to cover: a scan quantity of 10 with 7 already added gives 3 and
            // opens the dialog, while 10 with 10 added gives 0 and only shows a toast.
            int maxQty = (currentScanQty - adapterLotNumber.getTotalQtyAddedForProduct(poNum, currentProductNumber));
            if (maxQty <= 0) {
                runOnUiThread(() ->
                        Toast.makeText(AddLotNumberForProductActivity.this, currentProductNumber + ", Lot number(s) assigned!", Toast.LENGTH_SHORT).show()
                );
                return;
            }
            AddLNBottomSheetDialog bottomSheetDialog = new AddLNBottomSheetDialog(adapterLotNumber, currentProductNumber, poNum, currentScanQty, isAutoLotNumber, highestLotNo, highestLot -> {
                // The dialog's reported highest lot number replaces highestLotNo only in auto
                // mode, so the next dialog receives it.
                if (isAutoLotNumber) {
                    highestLotNo = highestLot;
                }
                updateLNQty();
            });
            // runOnUiThread runs the block at once when already on the main thread, as it is from
            // the click and server-reply paths.
            runOnUiThread(() -> bottomSheetDialog.show(getSupportFragmentManager(), "ModalBottomSheet"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLNQty(){
        try {
            binding.txtLnQty.setText("" + adapterLotNumber.getTotalLotQtyForPartForProduct(poNum, currentProductNumber));
            // Same remaining-quantity formula as openLotNumberDialog; lot_data is filled only once
            // nothing remains to cover.
            int maxQty = (currentScanQty - adapterLotNumber.getTotalQtyAddedForProduct(poNum, currentProductNumber));
            if (maxQty <= 0) {
                // Creates lot_data when it is absent or JSON null, then appends each adapter row
                // for this PO and product, converted through Gson to a JSONObject.
                if (productsArray.getJSONObject(pos).isNull("lot_data")) {
                    productsArray.getJSONObject(pos).put("lot_data", new JSONArray());
                }
                for (ItemLotNumber itemLotNumber : adapterLotNumber.getData()) {
                    if (itemLotNumber.getPoNum().equalsIgnoreCase(poNum)
                            && itemLotNumber.getProductNumber().equalsIgnoreCase(currentProductNumber))
                        productsArray.getJSONObject(pos).getJSONArray("lot_data").put(new JSONObject(new Gson().toJson(itemLotNumber)));
                }
                Log.e(TAG, "updateLNQty: ONLY_LN " + productsArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the button state follows the latest totals.
        enableDisableBtn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateHeaderDetails() {
        try {
            currentProductId = productsArray.getJSONObject(pos).getString("productid");
            currentProductNumber = productsArray.getJSONObject(pos).getString("productnum");
            // optString falls back to the "stnum" value when "ponum" is absent.
            poNum = productsArray.getJSONObject(pos).optString("ponum", productsArray.getJSONObject(pos).optString("stnum"));
            // getString and getInt throw when a key is missing; the catch then leaves the earlier
            // product's values in the fields and text views that were not yet updated.
            currentScanQty = productsArray.getJSONObject(pos).getInt("scanqty");
            binding.txtProductNumber.setText(currentProductNumber);
            binding.txtSnQty.setText("" + currentScanQty);
            binding.txtLnQty.setText("" + adapterLotNumber.getTotalLotQtyForPartForProduct(poNum, currentProductNumber));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        // A single product shows Save at once; enableDisableBtn later recomputes the label from
        // pos.
        binding.bottomButtonsLayout.btnRight.setText(productsArray.length() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    public void enableDisableBtn() {
        try {
            // The label is Save only on the last index. For example, with 3 products, pos 2 shows
            // Save and pos 0 or 1 shows Next Product.
            binding.bottomButtonsLayout.btnRight.setText((productsArray.length() - 1) == pos ? SAVE : NEXT_PRODUCT);
            // No lot_data yet means nothing is assigned, so the button is disabled with the
            // disabled background. Otherwise it is enabled only when the lots cover exactly the
            // scanned quantity.
            if (productsArray.getJSONObject(pos).isNull("lot_data")) {
                binding.bottomButtonsLayout.btnRight.setEnabled(false);
                binding.bottomButtonsLayout.btnRight.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.disable_button_background, null));
            } else {
                boolean enable = isLotAssignedToAllQty();
                binding.bottomButtonsLayout.btnRight.setEnabled(enable);
                binding.bottomButtonsLayout.btnRight.setBackground(enable ? ResourcesCompat.getDrawable(getResources(), R.drawable.button_back_positive, null) : ResourcesCompat.getDrawable(getResources(), R.drawable.disable_button_background, null));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean isLotAssignedToAllQty() {
        try {
            if (productsArray.getJSONObject(pos).isNull("lot_data")) {
                return false;
            }
            int lotQty = 0;
            // Each lot_data entry is read back into ItemLotNumber and its quantity added,
            // truncated to int. A scan quantity of 5 with lots of 2 and 3 gives 5 and returns
            // true, while lots of 2 and 4 give 6 and return false.
            for (int i = 0; i < productsArray.getJSONObject(pos).getJSONArray("lot_data").length(); i++) {
                ItemLotNumber itemLotNumber = new Gson().fromJson(productsArray.getJSONObject(pos).getJSONArray("lot_data").get(i).toString(), ItemLotNumber.class);
                lotQty = (int) (lotQty + itemLotNumber.getQuantity());
            }
            return currentScanQty == lotQty;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the lot-number request from stored login, role and location preferences plus the
     * product id, serializes it with Gson, and shows progress while the call runs.
     */
    public void getAutoLotNumber(String productId) throws JSONException {
        LotNoReqData data = new LotNoReqData();
        data.setUsername(appPref.getStringValue(this, "username"));
        data.setPassword(appPref.getStringValue(this, "password"));
        data.setLocation(appPref.getStringValue(this, "location"));
        data.setWsCallFrom("scanner");
        data.setLicensekey("");
        data.setVersion("2.4.4");
        data.setWebservicedebug("off");
        data.setUserrole(appPref.getStringValue(this, "role"));
        data.setDeviceIpAddress(AppConstants.getLocalIpAddress());
        data.setUserid(appPref.getStringValue(this, "userid"));

        data.setProductid(productId);
        FnGenerateLN fnGenerateLN = new FnGenerateLN(data);
        GetLotNumberReq getLotNumberReq = new GetLotNumberReq(fnGenerateLN);
        JSONObject jsonObject = new JSONObject(new Gson().toJson(getLotNumberReq));
        showProgress();
        // The SOAP call runs on a single background thread, and the reply is handed back through a
        // main-looper Handler because it updates views and opens dialogs.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(AddLotNumberForProductActivity.this, "url"), jsonObject);

            handler.post(() -> {
                hideProgress();
                try {
                    // A null response and a non-SUCCESS top-level status both show the generic
                    // error alert; the status comparison ignores case.
                    if (responce != null) {
                        GetLotNumberRes getLotNumberRes = new Gson().fromJson(responce, GetLotNumberRes.class);
                        if (getLotNumberRes.getFnGenerateLN().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                            // Status "100" switches to auto mode, raises highestLotNo to the server's
                            // highest lot number (lots issued here reach the server only on submit)
                            // and opens the dialog at once. Status "122" shows the server
                            // error and stays manual. Any other status stays manual without a
                            // message, so the user opens the dialog with btnAddLn.
                            if (getLotNumberRes.getFnGenerateLN().getResponse().getData().getStatus().equals("100")) {
                                isAutoLotNumber = true;
                                highestLotNo = Math.max(highestLotNo, getLotNumberRes.getFnGenerateLN().getResponse().getData().getHighestLn());
                                openLotNumberDialog();
                            } else if (getLotNumberRes.getFnGenerateLN().getResponse().getData().getStatus().equals("122")) {
                                isAutoLotNumber = false;
                                AppConstants.displayDefaultAlert(AddLotNumberForProductActivity.this, getLotNumberRes.getFnGenerateLN().getResponse().getData().getError());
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
                    // Parsing errors, including a reply missing nested objects, are only printed;
                    // progress is already hidden by then.
                    e.printStackTrace();
                }

            });
        });
        // shutdown lets the already submitted task finish and then ends the thread, so each call
        // creates and releases its own executor.
        executor.shutdown();
    }
}
