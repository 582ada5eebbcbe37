/*
 * Lets the user assign lot numbers to a list of products, one product at a time, and hands the
 * updated list back to the caller. The products arrive as a JSON array in the "data" extra. pos
 * selects the current entry, and the header, button state and lot totals are all read from that
 * entry. Lots are added through a bottom sheet into one shared adapter list, and once a product's
 * scanned quantity is fully covered, its lots are copied into that product's lot_data. A SOAP call
 * for each product decides whether lot numbers are generated automatically, and Save returns the
 * whole array as the activity result.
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

public class AddLotNumberActivity extends BaseActivity implements View.OnClickListener {

    ActivityLotNumberBinding binding;
    AppPref appPref;
    String currentProductId;
    String currentProductNumber;
    LotNumberAdapter adapterLotNumber;
    /**
     * Index of the current product in productsArray. It only moves forward, by one for each Next
     * Product press, and every per-product read and write uses it.
     */
    int pos = 0;
    /**
     * Scanned quantity of the current product, read from scanqty. Lots must add up to exactly this
     * number before the right button is enabled.
     */
    int currentScanQty;
    /**
     * Replaced in onCreate by the parsed "data" extra, and returned on Save with lot_data filled
     * in.
     */
    JSONArray productsArray=new JSONArray();

    /**
     * Backing list given to the adapter. It holds lots for all products, told apart by product
     * number.
     */
    ArrayList<ItemLotNumber> itemLotNumbers = new ArrayList<>();
    /**
     * Stays -1 until the server reports a highest lot number. It is passed to the dialog and
     * raised from the dialog's callback in auto mode.
     */
    long highestLotNo = -1;
    boolean isAutoLotNumber;
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String SAVE = "Save";

    private static final String TAG = "LotNumberActivity";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            binding = DataBindingUtil.setContentView(this, R.layout.activity_lot_number);
            appPref = AppPref.getInstance(this);
            // A missing or malformed extra throws JSONException here, which skips all of the setup
            // below.
            productsArray= new JSONArray(getIntent().getStringExtra("data"));
            initUi();
            initLotNumberAdapter();
            updateHeaderDetails();

            // Deferred through the view's message queue, so the lot lookup (which can open a
            // bottom sheet) runs after onCreate has returned.
            binding.getRoot().post(() -> {
                try {
                    getAutoLotNumber(currentProductId);
                    bottomButtonInit();
                    enableDisableBtn();
                    // The short delay lets the layout settle before cvScan takes focus, and the
                    // listener keeps pulling focus back to it.
                    binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
                    binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });


        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void initLotNumberAdapter() {
        adapterLotNumber = new LotNumberAdapter(itemLotNumbers, (object) -> {

            try {
                // The adapter passes the removed row's position as the first element of the event
                // array.
                int position = (Integer) object[0];
                Log.e("adapterEvent", "-" + position);
                adapterLotNumber.removeItem(position);

                // Lot data of the current product is rebuilt once all quantity is assigned again
                productsArray.getJSONObject(pos).put("lot_data",new JSONArray());

                // Refreshes the shown total and the buttons. For example, with scanqty 5 and lots
                // of 3 and 2, removing the 2 leaves lot_data empty, which sums to 0 rather than 5,
                // so the right button is disabled.
                updateLNQty();
            } catch (JSONException e) {
                e.printStackTrace();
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
        // Back is routed through onBackPressed instead of finishing directly. The barcode option
        // asks for the camera permission with request code 100, or starts the scanner with request
        // code 2000 if the permission is already granted.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.add_lot_number))
                .setFinishOnBack(false)
                .setHasBarcode(false)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            onBackPressed();
                        } else if (clickOptionText.equals("barcode")) {

                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(AddLotNumberActivity.this, 2000, "Please Scan Serial Number");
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
        } else if(view==binding.bottomButtonsLayout.btnLeft)
        {
            onBackPressed();
        } else if(view==binding.bottomButtonsLayout.btnRight)
        {
            // The right button's label, set by enableDisableBtn, decides between advancing to the
            // next product and saving.
            if(NEXT_PRODUCT.contentEquals(binding.bottomButtonsLayout.btnRight.getText()))
            {
                try {
                    // Gives the finished product's number to the adapter before pos moves on.
                    adapterLotNumber.lockDeletable(currentProductNumber);
                    pos++;
                    updateHeaderDetails();
                    enableDisableBtn();
                    // The lot mode is fetched again for the new product; highestLotNo only rises.
                    isAutoLotNumber = false;
                    getAutoLotNumber(currentProductId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // The whole productsArray, including every product's lot_data, goes back to the
                // caller as the "data" extra.
                Intent intent = new Intent();
                intent.putExtra("data", productsArray.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    private void openLotNumberDialog() {
        try {
            // Quantity still without a lot. For example, with scanqty 10 and 10 already added,
            // remainingQty is 0, so only the toast is shown and no dialog opens.
            int remainingQty = currentScanQty - adapterLotNumber.getTotalQtyAdded(currentProductNumber);
            if (remainingQty <= 0) {
                Toast.makeText(this, currentProductNumber + ", Lot number(s) assigned!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog gets the adapter itself, so the rows it adds land in the shared list. Its
            // callback reports the highest lot number it used.
            AddLNBottomSheetDialog bottomSheet = new AddLNBottomSheetDialog(adapterLotNumber, currentProductNumber, currentScanQty, isAutoLotNumber, highestLotNo,
                    ( highestLot) -> {
                        // In manual mode the callback's value is ignored, so highestLotNo keeps
                        // the figure from the server.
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
        try {
            // The shown total comes from getTotalLotQtyForPart, while the completeness check below
            // uses getTotalQtyAdded.
            binding.txtLnQty.setText("" + adapterLotNumber.getTotalLotQtyForPart(currentProductNumber));
            int maxQty = currentScanQty - adapterLotNumber.getTotalQtyAdded(currentProductNumber);
            if (maxQty <= 0) {

                // When nothing remains, each adapter row for the current product is serialized
                // with Gson and appended to that product's lot_data. Rows of other products are
                // skipped by the case-insensitive product number match.
                for (ItemLotNumber datum : adapterLotNumber.getData()) {
                    if (datum.getProductNumber().equalsIgnoreCase(currentProductNumber)) {
                        productsArray.getJSONObject(pos).getJSONArray("lot_data").put(new JSONObject(new Gson().toJson(datum)));
                    }
                }

                Log.e(TAG, "updateLNQty: ONLY_LN "+productsArray.toString());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the button reflects the latest state.
        enableDisableBtn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only passes results to the superclass, including those of the scanner started with
        // request code 2000.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void updateHeaderDetails() {
        try {
            // Reads the entry at pos. getString and getInt throw if a key is missing, which leaves
            // the previous product's values in place.
            currentProductId = productsArray.getJSONObject(pos).getString("productid");
            currentProductNumber = productsArray.getJSONObject(pos).getString("productnum");
            currentScanQty = productsArray.getJSONObject(pos).getInt("scanqty");

            binding.txtProductNumber.setText(currentProductNumber);
            binding.txtSnQty.setText("" + currentScanQty);
            binding.txtLnQty.setText("" + adapterLotNumber.getTotalLotQtyForPart(currentProductNumber));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);

        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        // With a single product there is nothing to advance to, so the button starts as Save.
        binding.bottomButtonsLayout.btnRight.setText(productsArray.length()==1?SAVE:NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);

    }

    public void enableDisableBtn()
    {
        try {

            // Label depends on pos. With 3 products, pos 2 gives Save, while pos 0 or 1 gives Next
            // Product.
            binding.bottomButtonsLayout.btnRight.setText(productsArray.length()-1==pos?SAVE:NEXT_PRODUCT);

            // An absent or JSON-null lot_data means no product lots are complete yet, so the right
            // button is disabled and greyed out.
            if(productsArray.getJSONObject(pos).isNull("lot_data"))
            {
                binding.bottomButtonsLayout.btnRight.setEnabled(false);
                binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(R.drawable.disable_button_background));
                return;
            }

            // The button is enabled only when the stored lots cover exactly the scanned quantity.
            boolean isLotAssignToAllQty=isLotAssignedToAllQty();
            binding.bottomButtonsLayout.btnRight.setEnabled(isLotAssignToAllQty);
            binding.bottomButtonsLayout.btnRight.setBackground(isLotAssignToAllQty?getResources().getDrawable(R.drawable.button_back_positive):getResources().getDrawable(R.drawable.disable_button_background));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        }


    private boolean isLotAssignedToAllQty() {
        try {
            if(productsArray.getJSONObject(pos).isNull("lot_data")) return false;

            int lotQty=0;
            for (int i=0; i<productsArray.getJSONObject(pos).getJSONArray("lot_data").length(); i++)
            {
                // Each entry is parsed back into an ItemLotNumber to read its quantity. For
                // example, scanqty 5 with entries of 3 and 2 sums to 5 and returns true, while 3
                // alone returns false.
                ItemLotNumber itemLotNumber=new Gson().fromJson(productsArray.getJSONObject(pos).getJSONArray("lot_data").get(i).toString(),ItemLotNumber.class);
                lotQty+=itemLotNumber.getQuantity();
            }
            return currentScanQty== lotQty;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached when parsing fails, so an error keeps the button disabled.
        return false;
    }


    /**
     * Status 100 switches to auto mode, raises highestLotNo to the server's highest lot number if
     * that is higher (lots issued here reach the server only on submit), and opens the dialog.
     * Status 122 shows the server error in manual mode. Any other status falls back to manual mode
     * without a message.
     */
    public void getAutoLotNumber(String productId) throws JSONException {

        // The request carries the stored login, location, role and user id from AppPref plus the
        // device's local IP address. It is wrapped as FnGenerateLN inside GetLotNumberReq and
        // turned into JSON by Gson.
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

        // Hidden again on the main thread once the call returns, whatever the outcome.
        showProgress();
        // A new single-thread executor for each call runs the blocking SOAP request off the main
        // thread. The Handler bound to the main looper brings the result back for UI work.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), jsonObject);

            handler.post(() -> {
                hideProgress();
                try {

                    // A null response, or an overall status other than SUCCESS, shows the generic
                    // error alert and leaves isAutoLotNumber unchanged.
                    if (responce != null) {
                        GetLotNumberRes getLotNumberRes = new Gson().fromJson(responce, GetLotNumberRes.class);

                        if (getLotNumberRes.getFnGenerateLN().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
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
        // shutdown lets the already queued task finish and then ends the thread, so no executor is
        // left running.
        executor.shutdown();


    }

    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String s) {
            // Empty scans are ignored. A scan in cvScan is cleared at once so the next one starts
            // from an empty field, and its value is only logged.
            if (AppConstants.isEmptyOrNull(s)) return;
            if (view == binding.cvScan) {
                binding.cvScan.setText("");

                Log.e("CSN Scanned", ":::" + s);

            }
        }
    };

}
