/*
 * Lets the user assign lot numbers to a list of scanned products received in the "data" intent
 * extra, one product at a time, and returns the updated list as the activity result. The index pos
 * selects the current product, and updateHeaderDetails copies its id, number and scanned quantity
 * into fields. getAutoLotNumber then asks the server whether lots are numbered automatically for
 * that product, and may open the bottom sheet at once. Lots added in the sheet go into one adapter
 * shared by all products. updateLNQty copies them into the product's lot data once they cover the
 * scanned quantity, and enableDisableBtn enables the right button only when that data sums exactly
 * to the scanned quantity.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.LotNumberAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.lot.FnGenerateLN;
import com.torbeza.gwmsmobileapp.apimodals.lot.GetLotNumberReq;
import com.torbeza.gwmsmobileapp.apimodals.lot.GetLotNumberRes;
import com.torbeza.gwmsmobileapp.apimodals.lot.LotNoReqData;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.LotDataItem;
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

public class AddLNUpdatePPLActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LotNumberActivity";
    /**
     * The two labels also act as state: onClick compares the right button's current text with
     * NEXT_PRODUCT to choose between advancing and returning the result.
     */
    private static final String SAVE = "Save";
    private static final String NEXT_PRODUCT = "Next Product";

      LotNumberAdapter adapterLotNumber;
      AppPref appPref;
     ActivityLotNumberBinding binding;
     /**
      * Derived from productsArray.get(pos) in updateHeaderDetails and refreshed each time pos
      * moves.
      */
     String currentProductId, currentProductNumber;
     int currentScanQty;
    List<BarcodeQtyData> productsArray = new ArrayList<>();
     /**
      * Index of the product being edited; it only grows, by one per Next Product click, and Save
      * is shown once it reaches the last index.
      */
     int pos = 0;
    /**
     * Holds lot rows for every product visited, not just the current one; the adapter filters and
     * totals them by product number.
     */
    ArrayList<ItemLotNumber> itemLotNumbers = new ArrayList<>();
    /**
     * Stays -1 until a status "100" reply arrives, then only rises through Math.max or the sheet's
     * callback while auto numbering is on.
     */
    long highestLotNo = -1L;
     boolean isAutoLotNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lot_number);
        appPref = AppPref.getInstance(this);
        // The extra must hold at least one product, because updateHeaderDetails reads index 0
        // right after setup.
        productsArray = getIntent().getParcelableArrayListExtra("data");
        for (int j=0;j<productsArray.size();j++){
            Log.e("ProductArray","-"+productsArray.get(j).getLotData());
        }
        initUi();
        // The adapter must exist before updateHeaderDetails, which reads lot totals from it.
        initLotNumberAdapter();
        updateHeaderDetails();
        // Runs after the first layout pass; bottomButtonInit executes before the server reply
        // arrives, because getAutoLotNumber only queues its request.
        binding.getRoot().post(() -> {
            try {
                getAutoLotNumber(currentProductId);
                bottomButtonInit();
                enableDisableBtn();
                binding.getRoot().postDelayed(() -> {
                    binding.cvScan.requestFocus();
                }, 100);
                binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void initLotNumberAdapter() {
        // The delete callback removes the row and then empties the current product's lot data, so
        // the right button disables until updateLNQty finds the quantity fully covered again;
        // exceptions are swallowed.
        adapterLotNumber = new LotNumberAdapter(itemLotNumbers, obj -> {
            try {
                int position = (int) obj[0];
                adapterLotNumber.removeItem(position);
                productsArray.get(pos).setLotData(new ArrayList<>());
                updateLNQty();
            } catch (Exception ignored) {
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
        // Back on the toolbar is routed through onBackPressed instead of finishing directly; the
        // barcode option asks for camera permission with request code 100 before starting the
        // scanner with request code 2000.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.add_lot_number)).setFinishOnBack(false)
                .setHasBarcode(false)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            onBackPressed();
                        } else if (clickOptionText.equals("barcode")) {
                            if (checkSelfPermission(Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(AddLNUpdatePPLActivity.this,
                                        2000,
                                        "Please Scan Serial Number");
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }));
    }


    @Override
    public void onClick(View v) {
        if (v == binding.btnAddLn) {

            openLotNumberDialog();

        }else if (v == binding.bottomButtonsLayout.btnRight) {
            // The label set by enableDisableBtn decides the branch, so Next Product appears only
            // while pos is before the last index.
            if (NEXT_PRODUCT.equals(binding.bottomButtonsLayout.btnRight.getText().toString())) {
                try {
                    // Called before pos increments, so it receives the number of the product being
                    // left, not the next one.
                    adapterLotNumber.lockDeletable(currentProductNumber);
                    pos = pos + 1;
                    updateHeaderDetails();
                    enableDisableBtn();
                    // Reset so the new product starts in manual mode until its own server reply
                    // says otherwise.
                    isAutoLotNumber = false;
                    getAutoLotNumber(currentProductId);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            } else {
                // The list goes back with each product's lot data filled in by updateLNQty; the
                // cast holds because the list came from getParcelableArrayListExtra.
                Intent i = new Intent();
                i.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) productsArray);
                setResult(RESULT_OK, i);
                finish();
            }
        } else if (v == binding.bottomButtonsLayout.btnLeft) {
            // Finishes without setting a result, so the caller sees RESULT_CANCELED and none of
            // the assigned lots.
            finish();
        }
    }

    private void openLotNumberDialog() {
        try {
            // For example, a scanned quantity of 10 with 10 already added gives 0, so only the
            // toast appears and no sheet opens.
            int remainingQty = currentScanQty - adapterLotNumber.getTotalQtyAdded(currentProductNumber);

            if (remainingQty <= 0) {
                Toast.makeText(this, "" + currentProductNumber + ", " + "Lot number(s) assigned!", Toast.LENGTH_SHORT).show();
            } else {
                // The sheet writes rows straight into the shared adapter; its callback returns the
                // last lot number used, which is kept only in auto mode.
                AddLNBottomSheetDialog bottomSheet = new AddLNBottomSheetDialog(adapterLotNumber, currentProductNumber, currentScanQty,
                        isAutoLotNumber, highestLotNo, highestLot -> {
                    if (isAutoLotNumber) highestLotNo = highestLot;
                    updateLNQty();
                });
                bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the running lot total, and copies the rows to the product's lot data only once they
     * cover the scanned quantity. For example, a scanned quantity of 5 with rows of 3 and 2 gives
     * a remainder of 0, so two LotDataItems are added and Save or Next becomes available.
     */
    private void updateLNQty() {
        binding.txtLnQty.setText("" + adapterLotNumber.getTotalLotQtyForPart(currentProductNumber));
        int maxQty = currentScanQty - adapterLotNumber.getTotalQtyAdded(currentProductNumber);
        if (maxQty <= 0) {
        for (ItemLotNumber data : adapterLotNumber.getData()){
            // Rows are matched to the current product by number, ignoring case.
            if (data.getProductNumber().equalsIgnoreCase(currentProductNumber)) {
                 LotDataItem lotDataItem=new LotDataItem();
                 lotDataItem.setQty(data.getQuantity());
                 lotDataItem.setLotNumber(data.getLotNumber());
                productsArray.get(pos).getLotData().add(lotDataItem);
            }
        }
            for (int j=0;j<productsArray.size();j++){
                Log.e("ProductArray","-"+productsArray.get(j).getLotData());
            }
            Log.e(TAG, "updateLNQty: ONLY_LN " + productsArray.toString());
        }
        enableDisableBtn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Reads the adapter for the lot total, so it must run after initLotNumberAdapter.
     */
    public void updateHeaderDetails() {
        currentProductId = productsArray.get(pos).getProductid();
        currentProductNumber = productsArray.get(pos).getProductNumber();
        currentScanQty = productsArray.get(pos).getSQ();
        binding.txtProductNumber.setText(currentProductNumber);
        binding.txtSnQty.setText("" +currentScanQty);
        binding.txtLnQty.setText("" + adapterLotNumber.getTotalLotQtyForPart(currentProductNumber));
    }

    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setText(productsArray.size() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    /**
     * With 3 products, pos 2 gives Save and pos 0 or 1 gives Next Product; the right button starts
     * disabled whenever the product has no lot data.
     */
    public void enableDisableBtn() {
        binding.bottomButtonsLayout.btnRight.setText(productsArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);

        if (productsArray.get(pos).getLotData().size()==0) {

            binding.bottomButtonsLayout.btnRight.setEnabled(false);
            binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(R.drawable.disable_button_background));

        } else {
            boolean isLotAssignToAllQty = isLotAssignedToAllQty();
            binding.bottomButtonsLayout.btnRight.setEnabled(isLotAssignToAllQty);
            binding.bottomButtonsLayout.btnRight.setBackground(isLotAssignToAllQty ? getResources().getDrawable(R.drawable.button_back_positive)
                    : getResources().getDrawable(R.drawable.disable_button_background));
        }
    }

    /**
     * Requires an exact match: a scanned quantity of 10 against lots totalling 8 returns false,
     * and so does any total over 10.
     */
    private boolean isLotAssignedToAllQty() {
        if (productsArray.get(pos).getLotData().size()==0) {
            return false;
        }
        int lotQty = 0;
        for (int i=0;i<productsArray.get(pos).getLotData().size();i++){
            ItemLotNumber itemLotNumber = new ItemLotNumber();
            itemLotNumber.setQuantity(productsArray.get(pos).getLotData().get(i).getQty());
            itemLotNumber.setLotNumber(productsArray.get(pos).getLotData().get(i).getLotNumber());
            lotQty=lotQty+itemLotNumber.getQuantity();
        }
        return currentScanQty == lotQty;

    }

    /**
     * Builds the lot request from stored login preferences and the product id, then serializes it
     * with Gson into the JSONObject that SoapApi takes; a serialization failure surfaces as
     * JSONException before any progress is shown.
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
        String requestBody = new Gson().toJson(getLotNumberReq);
        JSONObject jsonObject = new JSONObject(requestBody);
        showProgress();
        // A fresh single-thread executor is created per call; shutdown right after execute still
        // lets the queued call finish, and the Handler brings the reply back to the main thread
        // for the UI work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // The endpoint comes from the "url" preference and the call blocks this background
            // thread until the response returns.
            String responce = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), jsonObject);
            handler.post(() -> {
                hideProgress();
                try {
                    // A null response or a status other than SUCCESS shows the generic error
                    // alert, and isAutoLotNumber keeps its value (false after Next Product).
                    if (responce != null) {
                        GetLotNumberRes getLotNumberRes = new Gson().fromJson(responce,
                                GetLotNumberRes.class);
                        if (getLotNumberRes.getFnGenerateLN().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                            // Status "100" turns on auto numbering and opens the sheet at once;
                            // highestLotNo never drops below lots already issued on this screen,
                            // which the server does not hold until submit.
                            // "122" shows the server's error text, and any other status falls back
                            // to manual entry without a message.
                            if (getLotNumberRes.getFnGenerateLN().getResponse().getData().getStatus().equals("100")) {
                                isAutoLotNumber = true;
                                highestLotNo = Math.max(highestLotNo, getLotNumberRes.getFnGenerateLN().getResponse().getData().getHighestLn());
                                openLotNumberDialog();
                            } else if (getLotNumberRes.getFnGenerateLN().getResponse().getData().getStatus().equals("122")) {
                                isAutoLotNumber = false;
                                AppConstants.displayDefaultAlert(this,getLotNumberRes.getFnGenerateLN().getResponse().getData().getError());
                            } else {
                                isAutoLotNumber = false;
                            }
                        } else {
                            AppConstants.displayDefaultAlert(this,
                                    getResources().getString(R.string.SomethingWentWrong));
                        }
                    } else {
                        AppConstants.displayDefaultAlert(this,
                                getResources().getString(R.string.SomethingWentWrong));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
        executor.shutdown();
    }

    /**
     * A scan only clears the scan field and logs the value; empty values are ignored before the
     * view check.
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
}
