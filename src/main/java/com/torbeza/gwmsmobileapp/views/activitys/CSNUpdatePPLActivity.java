/*
 * Lets an operator attach serial numbers, grouped under case serial numbers when a product uses
 * cases, to each product of a load request, one product at a time, and then returns the updated
 * request to the caller. The product list arrives in the "data" intent extra and the request in
 * "requestObject". pos walks that list, and for case products currentCase and totalCase track
 * which case is being filled. Each scan, from the scan field or the camera scanner activity, is
 * routed to processCSN or processSN, checked locally, and then sent to a SOAP duplicate check off
 * the main thread; only a positive reply adds the serial. The right bottom button's label holds
 * the step state: Next CSN, Next Product or Save.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.CaseDSerialNumberAdapter;
import com.torbeza.gwmsmobileapp.adapters.SNAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.apimodals.LoadProductintoWMSLocation.request.LoadInventoryProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.LoadProductintoWMSLocation.request.LoadProductintoWMSLocationRequest;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.CSNItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ReceiveProductByPORequestData;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityCaseSerialNumberBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CSNUpdatePPLActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "CaseSerialNumberActivity";
    /**
     * onClick and the barcode watcher compare the right button's current text with these labels,
     * so the label decides what the button and the next scan do. Changing one of these strings
     * changes that routing.
     */
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String SAVE = "Save";
    private static final String NEXT_CSN = "Next CSN";
    ActivityCaseSerialNumberBinding binding;
    AppPref appPref;
    LoadProductintoWMSLocationRequest loadProductintoWMSLocationRequest;
    /**
     * Products to serialize, each with its scan quantity (SQ), its plain serial list and, for case
     * products, its list of cases. onCreate replaces it with the intent list, so that list must
     * hold at least one product before the first get(pos).
     */
    List<BarcodeQtyData> jsonArray = new ArrayList<>();
    /**
     * pos indexes jsonArray. currentCase indexes the current product's case list and stays -1
     * until the first case is scanned. totalCase is the number of cases the scan quantity needs
     * and is set only for case products.
     */
    int pos = 0, currentCase = -1, totalCase = 0;
    /**
     * Last case serial scanned for the current product. Empty means no case has been scanned yet,
     * which makes the next scan of a case product a case serial.
     */
    String currentCSN = "";
    SNAdapter serialNumberAdapter = null;
    CaseDSerialNumberAdapter caseDSerialNumberAdapter = null;
    /**
     * True when the product at pos uses cases; isCurrentProductIsHasCSN sets it again each time
     * pos changes.
     */
    boolean isCurrentProductIsHasCSN = false;
    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(final AppBarcodeReader view, final String barcode) {
            if (AppConstants.isEmptyOrNull(barcode))
                return;

            // Only the main scan field is handled. It is cleared first so it is empty for the next
            // scan.
            if (view == binding.cvScan) {
                binding.cvScan.setText("");
                // Because && binds tighter than ||, a scan is a case serial in two cases: a case
                // product has no case yet, or the right button reads Next CSN and is enabled.
                // enableDisableBtn enables Next CSN only once the current case holds its full case
                // quantity. Every other scan is treated as a serial.
                if ((isCurrentProductIsHasCSN && currentCSN.equals("")) || binding.bottomButtonsLayout.btnRight.getText().equals(NEXT_CSN) && binding.bottomButtonsLayout.btnRight.isEnabled()) {
                    processCSN(barcode);
                    Log.e("CSN Scanned", ":::" + barcode);
                } else {
                    processSN(barcode);
                    Log.e("SN Scanned", ":::" + barcode);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_case_serial_number);
        appPref = AppPref.getInstance(this);
        loadProductintoWMSLocationRequest = getIntent().getParcelableExtra("requestObject");
        Log.e("loadProductintoWMSLocation-", "-" + loadProductintoWMSLocationRequest);
        jsonArray = getIntent().getParcelableArrayListExtra("data");
        // The order below matters. The flag and totalCase must be set before the adapter is chosen
        // and the button is configured, and initUi must create both adapters before changeAdapter
        // attaches one of them.
        isCurrentProductIsHasCSN();
        initUi();
        changeAdapter();
        updateHeaderDetails();
        caseNumberViewHideShow();
        bottomButtonInit();
        enableDisableBtn();
        isProductHasCaseSerialNumberON();

        // The delayed request gives focus to the scan field once the view has been laid out.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes back to the scan field on return from the scanner activity or any other
        // screen.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.update_ppl_qty)).setFinishOnBack(false).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow"))
                    onBackPressed();
                else if (clickOptionText.equals("barcode")) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        // Request code 2001 asks for a case serial and 2000 for a serial;
                        // onActivityResult uses the same codes to choose processCSN or processSN.
                        // The choice matches the scan field: a case product with no case scanned
                        // yet needs a case serial first.
                        AppConstants.startScannerActivity(CSNUpdatePPLActivity.this, isCurrentProductIsHasCSN && currentCSN.equals("") ? 2001 : 2000, isCurrentProductIsHasCSN && currentCSN.equals("") ? "Please Scan Case Serial Number" : "Please Scan Serial Number");
                    }
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }));
    }


    public void isCurrentProductIsHasCSN() {
        // Reads the flag of the product at pos. The comparison ignores letter case, so "YES" or
        // "Yes" also count.
        isCurrentProductIsHasCSN = jsonArray.get(pos).getCfHasCaseSerialNumber().equalsIgnoreCase("yes");
        if (isCurrentProductIsHasCSN) {
            // totalCase is the scan quantity divided by the per-case quantity, rounded up. For
            // example, SQ 10 with a case quantity of "4" gives ceil(2.5) = 3 cases, the last
            // holding 2. For non-case products totalCase keeps its previous value, which is read
            // only while the flag is true.
            totalCase = (int) Math.ceil(jsonArray.get(pos).getSQ() / Float.parseFloat(String.valueOf(jsonArray.get(pos).getCasebarcodeQty())));
        }
    }

    private void isProductHasCaseSerialNumberON() {
        if (isCurrentProductIsHasCSN) {
            // This note appears when the screen opens and again each time Next Product moves to
            // another product.
            alertMsg("NOTE: Scan Case Serial Number then Scan Serial Number(s).");
        } else {
            alertMsg("NOTE: Allow Case Serial Number is OFF, Please Scan Serial Number(s) Directly.");
        }
    }

    private void alertMsg(String msg) {
        AppDialog.getInstance(this)
                .setMessage(msg)
                .showCloseButton().show();
    }

    /*
     *   This Method is used to show / hide the case number view
     * */
    public void caseNumberViewHideShow() {
        binding.llCaseSnView.setVisibility(isCurrentProductIsHasCSN ? View.VISIBLE : View.GONE);
    }

    private void initUi() {
        setToolbar();
        // Both adapters are built once here from the first product and later refreshed in place by
        // updateNotifiDatasetChange; changeAdapter decides which one the list shows.
        serialNumberAdapter = new SNAdapter(CSNUpdatePPLActivity.this, jsonArray.get(pos).getProductNumber(), jsonArray.get(pos).getOnlySN());
        caseDSerialNumberAdapter = new CaseDSerialNumberAdapter(CSNUpdatePPLActivity.this, jsonArray.get(pos).getProductNumber(), getAllSNWithCSN());
        binding.rvSerialNumber.setItemAnimator(new DefaultItemAnimator());
        binding.rvSerialNumber.setHasFixedSize(true);
        binding.cvScan.addBarcodeListener(barcodeTextWatcher);
        binding.cvScan.requestFocus();
    }

    /**
     * Flattens the current product's cases into one row per serial, each row holding product
     * number, case id and serial. For example, case A with [s1, s2] and case B with [s3] give
     * three rows. Its length is the scanned count for case products, and the rows feed the case
     * adapter and the duplicate check. With no case list, or on a JSONException, the result is
     * empty.
     */
    public JSONArray getAllSNWithCSN() {
        try {
            if (jsonArray.get(pos).getcSN() == null) {
                return new JSONArray();
            }
            JSONArray temp = new JSONArray();
            for (int i = 0; i < jsonArray.get(pos).getcSN().size(); i++) {
                String csnNumber = jsonArray.get(pos).getcSN().get(i).getId();
                for (int j = 0; j < jsonArray.get(pos).getcSN().get(i).getSN().size(); j++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("productnum", jsonArray.get(pos).getProductNumber());
                    jsonObject.put("case_serial_number", csnNumber);
                    jsonObject.put("serial_number", jsonArray.get(pos).getcSN().get(i).getSN().get(j));
                    temp.put(jsonObject);
                }
            }
            return temp;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }


    /**
     * Counts the serials in the case at currentCase. With an empty case list it returns 0 without
     * reading currentCase; otherwise currentCase must be a valid index.
     */
    public int getCurrentCaseSNCount() {
        if (jsonArray.get(pos).getcSN().size() == 0) {
            return 0;
        } else {
            return jsonArray.get(pos).getcSN().get(currentCase).getSN().size();
        }
    }

    public void changeAdapter() {
        binding.rvSerialNumber.setAdapter(isCurrentProductIsHasCSN ? caseDSerialNumberAdapter : serialNumberAdapter);
    }

    /**
     * The label set here is replaced by enableDisableBtn, which onCreate calls right after.
     */
    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setText(jsonArray.size() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    public void updateHeaderDetails() {
        binding.txtProductNumber.setText(jsonArray.get(pos).getProductNumber());
        binding.txtSnQty.setText("" + jsonArray.get(pos).getSQ());
        // For case products the scanned count is the number of flattened rows, so it covers every
        // case, not just the current one.
        binding.txtScannedQty.setText(isCurrentProductIsHasCSN ? ("" + getAllSNWithCSN().length()) : ("" + jsonArray.get(pos).getOnlySN().size()));
        // Shows the id of the case being filled, or "--" before any case exists.
        binding.txtCaseSnNumber.setText(isCurrentProductIsHasCSN && jsonArray.get(pos).getcSN().size() != 0 ? "" + jsonArray.get(pos).getcSN().get(currentCase).getId() : "--");
    }

    /**
     * Sets the right button's label and enabled state from scan progress. Because the label drives
     * onClick and scan routing, this must run after every change to pos, currentCase or the serial
     * lists.
     */
    public void enableDisableBtn() {
        binding.bottomButtonsLayout.btnRight.setText(jsonArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);
        if (isCurrentProductIsHasCSN) {
            // This branch covers two states: no case yet, or the last case with fewer rows than
            // SQ. In both, the inner condition is false, so the label becomes Save or Next Product
            // and the button is disabled. For example, SQ 10, 3 cases, currentCase 2 and 8 rows
            // give a disabled Next Product.
            if (currentCase == -1 || (totalCase == currentCase + 1 && jsonArray.get(pos).getSQ() != getAllSNWithCSN().length())) {
                binding.bottomButtonsLayout.btnRight.setText((currentCase != -1 && totalCase != currentCase + 1) ? NEXT_CSN : jsonArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);
                changeButtonMode(false);
            } else if (totalCase == currentCase + 1 && jsonArray.get(pos).getSQ() == getAllSNWithCSN().length()) {
                binding.bottomButtonsLayout.btnRight.setText(jsonArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);
                changeButtonMode(true);
            } else {
                // A case before the last one shows Next CSN, enabled only when the case holds
                // exactly the case quantity, for example 4 serials for a case quantity of "4".
                binding.bottomButtonsLayout.btnRight.setText(NEXT_CSN);
                changeButtonMode(getCurrentCaseSNCount() == Integer.parseInt(jsonArray.get(pos).getCasebarcodeQty()) ? true : false);
            }
        } else {
            // For non-case products the button is enabled only when the serial count equals SQ
            // exactly.
            if (jsonArray.get(pos).getOnlySN().size() == 0) {
                binding.bottomButtonsLayout.btnRight.setEnabled(false);
                binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(R.drawable.disable_button_background));
            } else {
                binding.bottomButtonsLayout.btnRight.setEnabled(jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getSQ() ? true : false);
                binding.bottomButtonsLayout.btnRight.setBackground(jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getSQ() ? getResources().getDrawable(R.drawable.button_back_positive) : getResources().getDrawable(R.drawable.disable_button_background));

            }
        }
    }

    public void changeButtonMode(boolean isFlag) {
        binding.bottomButtonsLayout.btnRight.setEnabled(isFlag);
        binding.bottomButtonsLayout.btnRight.setBackground(isFlag ? getResources().getDrawable(R.drawable.button_back_positive) : getResources().getDrawable(R.drawable.disable_button_background));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                startActivity(new Intent(CSNUpdatePPLActivity.this, CSNUpdatePPLActivity.class));
                break;
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_right:
                // The right button's action follows its label. Next CSN opens the scanner for a
                // case serial, Save writes the results back and finishes, and the remaining label,
                // Next Product, moves to the next product.
                if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(NEXT_CSN)) {
                    AppConstants.startScannerActivity(CSNUpdatePPLActivity.this, 2001, "Please Scan Case Serial Number");
                } else if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(SAVE)) {
                    try {
                        Log.e("productSize", "-" + loadProductintoWMSLocationRequest.getProducts().size());
                        // Each request product is compared with each scanned product by product
                        // id. A match is replaced by a new item built from the scanned data;
                        // unmatched products stay as they were.
                        for (int i = 0; i < loadProductintoWMSLocationRequest.getProducts().size(); i++) {
                            for (int j = 0; j < jsonArray.size(); j++) {
                                LoadInventoryProductsItem l = new LoadInventoryProductsItem();
                                if (loadProductintoWMSLocationRequest.getProducts().get(i).getProductid().equals(jsonArray.get(j).getProductid())) {
                                    l.setProductid(jsonArray.get(j).getProductid());
                                    l.setScanqty(jsonArray.get(j).getSQ());
                                    l.setHasSerialNumber(true);
                                    if (jsonArray.get(j).getCfHasCaseSerialNumber().equalsIgnoreCase("yes")) {
                                        l.setHascaseserialnumber(true);
                                        l.setcSN(jsonArray.get(j).getcSN());
                                    } else {

                                        l.setOnlySN(jsonArray.get(j).getOnlySN());
                                    }

                                    // The plain serial list is copied for every match, including
                                    // case products; for those it is emptied just below so that
                                    // only the case list is sent.
                                    l.setOnlySN(jsonArray.get(j).getOnlySN());
                                    l.setHasSerialNumber(true);
                                    loadProductintoWMSLocationRequest.getProducts().set(i, l);
                                }
                            }

                            // Runs once per request product after all scanned products have been
                            // compared with it.
                            if (loadProductintoWMSLocationRequest.getProducts().get(i).isHascaseserialnumber()) {
                                loadProductintoWMSLocationRequest.getProducts().get(i).setOnlySN(new ArrayList<>());
                            }
                        }

                        // The updated request goes back to the caller in the "data" extra with
                        // RESULT_OK. If anything above throws, the exception is only printed and
                        // the activity stays open.
                        Intent i = new Intent();
                        i.putExtra("data", loadProductintoWMSLocationRequest);
                        setResult(RESULT_OK, i);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Moving on resets the case state so the next product's first scan can be a
                    // case serial. It then refreshes the flag, totalCase, adapter, header, button
                    // and note for the new pos. Next Product is shown only when pos is below the
                    // last index, so pos stays in range.
                    currentCSN = "";
                    currentCase = -1;
                    pos++;
                    isCurrentProductIsHasCSN();
                    caseNumberViewHideShow();
                    changeAdapter();
                    updateHeaderDetails();
                    enableDisableBtn();
                    caseNumberViewHideShow();
                    enableDisableBtn();
                    isProductHasCaseSerialNumberON();
                    updateNotifiDatasetChange();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before leaving, and only Yes finishes. Cancel, the toolbar back arrow
     * and the system back key all end here, and the activity finishes without setting a result.
     */
    private void closeActivity() {
        AppDialog.getInstance(this)
                .setMessage(getString(R.string.screen_exit_msg))
                .setPositiveButtonText(getString(R.string.yes))
                .setNegativeButtonText(getString(R.string.no))
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onYes() {
                        CSNUpdatePPLActivity.this.finish();
                    }

                    @Override
                    public void onNo() {

                    }
                })
                .show();
    }

    /**
     * Sends a receive-by-PO request through AppConstants.callApi. When data is present and the
     * status code is "100", it shows the success dialog, which finishes the activity on close; a
     * failure shows the error text.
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
                AppConstants.displayDefaultAlert(CSNUpdatePPLActivity.this, error);

            }
        });
    }

    /**
     * Pushes the current product's serials into the adapter that matches its flag: flattened rows
     * for case products, the plain list otherwise.
     */
    public void updateNotifiDatasetChange() {
        if (isCurrentProductIsHasCSN) {
            caseDSerialNumberAdapter.updateSerialNumberAdapter(CSNUpdatePPLActivity.this, jsonArray.get(pos).getProductNumber(), getAllSNWithCSN());

        } else {
            serialNumberAdapter.updateSerialNumberAdapter(CSNUpdatePPLActivity.this, jsonArray.get(pos).getProductNumber(), jsonArray.get(pos).getOnlySN());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Scanner results come back in the "data" extra, and the request code set at launch
        // decides whether the value is a case serial or a serial. Scans that do not return
        // RESULT_OK are ignored.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            String csnValue = data.getStringExtra("data");
            processCSN(csnValue);
        }

        if (requestCode == 2000 && resultCode == RESULT_OK) {
            String snValue = data.getStringExtra("data");
            processSN(snValue);
        }


    }

    /*
     *   This method is called when the user scans a serial number
     * */
    private void processSN(String serialNumber) {
        // Case products go through checkCaseFull. Other products are checked locally against SQ
        // and against serials already taken before the server check runs.
        if (isCurrentProductIsHasCSN) {
            checkCaseFull(serialNumber);
        } else {
            /*
             *   This condition is for no case serial number product
             * */
            if (jsonArray.get(pos).getOnlySN().size() == 0) {
                fnCheckCSNSNDuplicateInit(serialNumber);
            } else if (jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getSQ()) {
                // When the list already holds SQ serials, no server call is made.
                AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
            } else {
                if (jsonArray.get(pos).getOnlySN().size() > 0) {
                    boolean mFlag = false;
                    // This local check compares exactly, while the case-product check in
                    // checkSNPresentInAnyCSN ignores letter case.
                    for (int i = 0; i < jsonArray.get(pos).getOnlySN().size(); i++) {
                        if (jsonArray.get(pos).getOnlySN().get(i).equals(serialNumber)) {
                            mFlag = true;
                            break;
                        }
                    }
                    if (mFlag) {
                        AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
                    } else {
                        fnCheckCSNSNDuplicateInit(serialNumber);

                    }
                } else {
                    fnCheckCSNSNDuplicateInit(serialNumber);

                }
            }
        }
    }

    private void processCSN(String caseSerialNumber) {
        /*
         *   This condition is for case serial number product
         * */
        currentCase++;
        // currentCase is advanced before the append so it always matches the index of the newly
        // added case; the first case moves it from -1 to 0.
        currentCSN = caseSerialNumber;
        // An empty case list is replaced with a new list before the first case is added. Each new
        // case starts with an empty serial list.
        if (jsonArray.get(pos).getcSN().size() == 0) {
            CSNItem pcsn = new CSNItem();
            pcsn.setId(caseSerialNumber);
            pcsn.setSN(new ArrayList<>());
            jsonArray.get(pos).setcSN(new ArrayList<>());
            jsonArray.get(pos).getcSN().add(pcsn);
        } else {
            CSNItem pcsn = new CSNItem();
            pcsn.setId(caseSerialNumber);
            pcsn.setSN(new ArrayList<>());
            jsonArray.get(pos).getcSN().add(pcsn);
        }
        // Refreshing the button here matters. A new empty case leaves Next CSN disabled, so the
        // following scans go to processSN.
        updateHeaderDetails();
        enableDisableBtn();
    }


    /*
     *   This method is used to check the serial number is present in any case serial number
     * */
    public boolean checkSNPresentInAnyCSN(String barcodeNumber) {
        // Searches only the current product's flattened rows and ignores letter case; a row whose
        // serial cannot be read is skipped.
        boolean mFlag = false;
        JSONArray temp = getAllSNWithCSN();
        for (int i = 0; i < temp.length(); i++) {
            try {
                if (temp.getJSONObject(i).getString("serial_number").equalsIgnoreCase(barcodeNumber)) {
                    return true;
                }
            } catch (JSONException e) {
            }
        }
        return mFlag;
    }

    /*
     *   This method is used to check the case is full with sn or not
     * */
    public void checkCaseFull(String serialNumber) {
        if (checkSNPresentInAnyCSN(serialNumber)) {
            AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
        } else {
            // Rejection order: a serial already in any case; the product already at SQ while
            // currentCase equals totalCase; a current case already holding the case quantity; a
            // list already showing SQ rows. Only after all four pass is the server asked.
            if ((totalCase == currentCase) && getAllSNWithCSN().length() == jsonArray.get(pos).getSQ()) {
                AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
            } else if (jsonArray.get(pos).getcSN().get(currentCase).getSN().size() == Integer.parseInt(jsonArray.get(pos).getCasebarcodeQty())) {
                AppConstants.displayMsg(this, "Case : " + jsonArray.get(pos).getcSN().get(currentCase).getId() + " is full, You cannot add more SN to it!", "", "", true);
            } else if (jsonArray.get(pos).getSQ() == binding.rvSerialNumber.getAdapter().getItemCount()) {
                AppConstants.displayMsg(this, "You cannot scan more products than SQ", "", "", true);
            } else {
                fnCheckCSNSNDuplicateInit(serialNumber);
            }
        }


    }

    /*
     *   This method is used to hit api for check the duplicate serial number
     * */
    public void fnCheckCSNSNDuplicateInit(String serialNumber) {
        // Builds the body as {"fnCheckCSNSNDuplicate": {"data": {...}}}, with user, location and
        // credentials from preferences and the PO number from the intent. caseSerialNumber is sent
        // empty. A JSONException stops the call and is only printed.
        JSONObject data = new JSONObject();
        try {
            data.put("caseSerialNumber", "");
            data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
            data.put("licensekey", "");
            data.put("location", appPref.getStringValue(this, "location"));
            data.put("password", appPref.getStringValue(this, "password"));
            data.put("poNumber", getIntent().getStringExtra("poNumber"));
            data.put("productNumber", jsonArray.get(pos).getProductNumber());
            data.put("serialNumber", serialNumber);
            data.put("userid", appPref.getStringValue(this, "userid"));
            data.put("username", appPref.getStringValue(this, "username"));
            data.put("userrole", AppPref.getInstance().getStringValue("role"));
            data.put("version", "2.4.4");
            data.put("webservicedebug", "off");
            data.put("wsCallFrom", "scanner");

            JSONObject fnCheckCSNSNDuplicate = new JSONObject();
            fnCheckCSNSNDuplicate.put("data", data);

            JSONObject fnCheckCSNSNDuplicateRequest = new JSONObject();
            fnCheckCSNSNDuplicateRequest.put("fnCheckCSNSNDuplicate", fnCheckCSNSNDuplicate);
            fnCheckCSNSNDuplicateCall(fnCheckCSNSNDuplicateRequest, serialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fnCheckCSNSNDuplicateCall(JSONObject dataObject, String serialNumber) {
        showProgress();
        // A new single-thread executor runs the blocking SOAP call off the main thread, and the
        // Handler posts the reply to the main thread, where views and serial lists are changed.
        // shutdown lets the submitted task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String data = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), dataObject);
            handler.post(() -> {
                hideProgress();
                try {
                    if (data != null) {
                        JSONObject jsonObject = new JSONObject(data);
                        if (isCurrentProductIsHasCSN && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            // Limits are checked again when the reply arrives, because several
                            // checks can be pending after quick scans. A reply that arrives after
                            // the product is full is dropped without a message.
                            if (getAllSNWithCSN().length() == jsonArray.get(pos).getSQ()) {
                                return;
                            }

                            // A reply for a case that has already reached the case quantity is
                            // also dropped, so no case exceeds it.
                            if (jsonArray.get(pos).getcSN().get(currentCase).getSN().size() != Integer.parseInt(jsonArray.get(pos).getCasebarcodeQty())) {
                                jsonArray.get(pos).getcSN().get(currentCase).getSN().add(serialNumber);
                                updateNotifiDatasetChange();
                                updateHeaderDetails();
                                enableDisableBtn();
                            }
                        } else {
                            // A serial is added above only when the outer status is SUCCESS and the
                            // inner data status is 100. Inner status 102 reports a duplicate. Any
                            // other reply is ignored without a message.
                            if (jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                                if (jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getSQ()) {
                                    return;
                                }

                                jsonArray.get(pos).getOnlySN().add(serialNumber);
                                updateNotifiDatasetChange();
                                updateHeaderDetails();
                                enableDisableBtn();
                            } else if (jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("102")) {
                                if (isCurrentProductIsHasCSN) {
                                    AppConstants.displayMsg(this, "Scanned Case Serial Number Product is already exists.", "", "", true);
                                } else {
                                    AppConstants.displayMsg(this, "Scanned Serial Number Product is already exists.", "", "", true);
                                }
                            }

                        }
                    } else {
                        // A null reply shows the generic error; JSON that cannot be parsed is only
                        // printed.
                        AppConstants.displayDefaultAlert(this, getResources().getString(R.string.SomethingWentWrong));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        });
        executor.shutdown();
    }

    /**
     * Shows the success message, and closing it finishes the activity.
     */
    public void displaySuccessDialog() {
        AppDialog.getInstance(this)
                .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.po_received))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        CSNUpdatePPLActivity.this.finish();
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


    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
