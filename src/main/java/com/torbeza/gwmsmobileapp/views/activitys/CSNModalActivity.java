/*
 * Drives a per-product serial number scanning screen for receiving against a purchase order: it
 * walks the products passed in the launching intent one at a time, with pos as the index. A
 * product flagged for case serial numbers takes a case barcode first, then serial numbers into
 * that case; other products take serial numbers directly into their plain list. Each serial number
 * is checked against a SOAP service on a worker thread and is stored only when the reply reports
 * success. The right-hand button's label is both the display and the action selector, so
 * enableDisableBtn must run after every state change. Save copies the scanned products into the
 * request object and returns it as the activity result.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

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
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.CSNItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByPO.request.ProductsItem;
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

public class CSNModalActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "CaseSerialNumberActivity";
    /**
     * The three button labels are compared as text in onClick to choose the action, so renaming
     * one of them changes behaviour as well as display.
     */
    private static final String SAVE = "Save";
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String NEXT_CSN = "Next CSN";
    /**
     * Products to scan, replaced in onCreate by the "data" parcelable list; pos indexes into it,
     * and every screen method reads the current product through jsonArray.get(pos).
     */
    List<ProductsItem> jsonArray = new ArrayList<>();
    AppPref appPref;

    int pos = 0;
    /**
     * Index of the open case in the current product's CSN list; -1 means no case has been scanned
     * yet for this product, and it is reset to -1 whenever pos advances.
     */
    int currentCase = -1;
    /**
     * Number of cases the current product needs, set only when the product uses case serial
     * numbers, so for other products it keeps the value from an earlier product.
     */
    int totalCase = 0;
    /**
     * Barcode of the most recently opened case; an empty value makes the next scan of a CSN
     * product a case barcode rather than a serial number.
     */
    String currentCSN = "";
    ActivityCaseSerialNumberBinding binding;
    SNAdapter serialNumberAdapter = null;
    CaseDSerialNumberAdapter caseDSerialNumberAdapter = null;
    ReceiveProductByPORequestData receiveProductByPORequest;
    boolean isCurrentProductIsHasCSN = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters: the CSN flag and totalCase must be set before the
        // adapter, header and button methods read them. The adapters are built from the product at
        // pos 0.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_case_serial_number);
        appPref = AppPref.getInstance(this);
        receiveProductByPORequest = getIntent().getParcelableExtra("requestObject");
        jsonArray = getIntent().getParcelableArrayListExtra("data");
        isCurrentProductIsHasCSN();
        initUi();
        changeAdapter();
        updateHeaderDetails();
        caseNumberViewHideShow();
        bottomButtonInit();
        enableDisableBtn();
        isProductHasCaseSerialNumberON();
        // Focus is requested after a 100 ms delay, after the layout pass, so the scan field is
        // ready to take input from the hardware reader.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the camera scanner resumes this activity, so focus is put back on the
        // scan field here as well.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    public void setToolbar() {
        // Back is not finished by the toolbar itself, so the toolbar's back arrow goes through
        // onBackPressed and its confirmation dialog.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_po))
                .setFinishOnBack(false)
                .setHasBarcode(true)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow"))
                            onBackPressed();
                        else if (clickOptionText.equals("barcode")) {
                            // When camera permission is missing, this tap only requests it with
                            // code 100 and starts no scanner.
                            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 100);
                            } else {
                                // Request code 2001 (case barcode) is used only when the product
                                // uses cases and none is open yet; otherwise 2000 (serial number).
                                // onActivityResult routes on these same codes.
                                AppConstants.startScannerActivity(CSNModalActivity.this, isCurrentProductIsHasCSN && currentCSN.equals("") ? 2001 : 2000, isCurrentProductIsHasCSN && currentCSN.equals("") ? "Please Scan Case Serial Number" : "Please Scan Serial Number");
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }));
    }

    /**
     * Sets the CSN flag from the current product by assignment inside the if, and computes
     * totalCase only when the flag is true.
     */
    public void isCurrentProductIsHasCSN() {
        // Number of cases needed to hold the scanned quantity
        if (isCurrentProductIsHasCSN = jsonArray.get(pos).isHascaseserialnumber()) {
            // Example: a scan quantity of 25 with a case quantity of 10 gives 25 / 10.0 = 2.5,
            // rounded up to 3 cases. The case quantity is turned into a string and parsed, so it
            // converts whatever its stored type is.
            totalCase = (int) Math.ceil((jsonArray.get(pos).getScanqty() / Float.parseFloat(String.valueOf(jsonArray.get(pos).getCasebarcodeQty()))));
        }
    }

    private void isProductHasCaseSerialNumberON() {
        // Shown on the first product and again each time the screen moves to the next product, so
        // the operator knows which scan order applies.
        if (isCurrentProductIsHasCSN) {
            alertMsg("NOTE: Scan Case Serial Number then Scan Serial Number(s).");
        } else {
            alertMsg("NOTE: Allow Case Serial Number is OFF, Please Scan Serial Number(s) Directly.");
        }
    }

    private void alertMsg(String msg) {
        AppDialog.getInstance(this).setMessage(msg).showCloseButton().show();
    }

    public void caseNumberViewHideShow() {
        // The case number row is shown only for CSN products.
        binding.llCaseSnView.setVisibility(isCurrentProductIsHasCSN ? View.VISIBLE : View.GONE);
    }

    private void initUi() {
        setToolbar();
        // Two adapters are kept: one for plain serial numbers and one for the flattened
        // case/serial rows. changeAdapter picks which one the list shows.
        serialNumberAdapter = new SNAdapter(this, jsonArray.get(pos).getProductnum(), jsonArray.get(pos).getOnlySN());
        caseDSerialNumberAdapter = new CaseDSerialNumberAdapter(this, jsonArray.get(pos).getProductnum(), getAllSNWithCSN());
        binding.rvSerialNumber.setItemAnimator(new DefaultItemAnimator());
        binding.rvSerialNumber.setHasFixedSize(true);
        binding.cvScan.addBarcodeListener(barcodeTextWatcher);
        binding.cvScan.requestFocus();
    }

    /**
     * Flattens every case of the current product into one row per serial number, each with
     * productnum, case_serial_number and serial_number. Its length is used as the scanned count
     * for CSN products. Example: two cases holding 3 and 2 serial numbers give 5 rows. A null CSN
     * list or a JSON error gives an empty array.
     */
    public JSONArray getAllSNWithCSN() {
        try {
            if (jsonArray.get(pos).getCSN() == null) return new JSONArray();
            JSONArray temp = new JSONArray();
            for (int i = 0; i < jsonArray.get(pos).getCSN().size(); i++) {
                String csnNumber = jsonArray.get(pos).getCSN().get(i).getId();
                for (int j = 0; j < jsonArray.get(pos).getCSN().get(i).getSN().size(); j++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("productnum", jsonArray.get(pos).getProductnum());
                    jsonObject.put("case_serial_number", csnNumber);
                    jsonObject.put("serial_number", jsonArray.get(pos).getCSN().get(i).getSN().get(j));
                    temp.put(jsonObject);
                }
            }
            return temp;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * Returns 0 when the product has no cases. Otherwise currentCase must be a valid index, so
     * this must not run while currentCase is still -1 on a non-empty list.
     */
    public int getCurrentCaseSNCount() {
        if (jsonArray.get(pos).getCSN().size() == 0) return 0;
        return jsonArray.get(pos).getCSN().get(currentCase).getSN().size();
    }

    public void changeAdapter() {
        binding.rvSerialNumber.setAdapter(isCurrentProductIsHasCSN ? caseDSerialNumberAdapter : serialNumberAdapter);
    }

    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        // This label is only a starting value; enableDisableBtn sets the label again straight
        // after, based on pos and case state.
        binding.bottomButtonsLayout.btnRight.setText(jsonArray.size() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    public void updateHeaderDetails() {
        binding.txtProductNumber.setText(jsonArray.get(pos).getProductnum());
        binding.txtSnQty.setText("" + jsonArray.get(pos).getScanqty());
        binding.txtScannedQty.setText("" + (isCurrentProductIsHasCSN ? getAllSNWithCSN().length() : jsonArray.get(pos).getOnlySN().size()));
        // The case number shown is the case at currentCase, or "--" when the product has no case
        // serial numbers or has no cases yet.
        binding.txtCaseSnNumber.setText(isCurrentProductIsHasCSN && jsonArray.get(pos).getCSN().size() != 0 ? jsonArray.get(pos).getCSN().get(currentCase).getId() : "--");
    }

    /**
     * Recomputes both the label and the enabled state of the right button; the label decides what
     * onClick does. The default label is Save on the last product and Next Product otherwise.
     */
    public void enableDisableBtn() {
        binding.bottomButtonsLayout.btnRight.setText(jsonArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);
        if (isCurrentProductIsHasCSN) {
            // Covers two states: no case opened yet, or the last case reached while the total
            // scanned is still short of the scan quantity. In both, the ternary gives Save or Next
            // Product, and the button is disabled.
            if (currentCase == -1 || (totalCase == currentCase + 1 && jsonArray.get(pos).getScanqty() != getAllSNWithCSN().length())) {
                binding.bottomButtonsLayout.btnRight.setText(currentCase != -1 && totalCase != currentCase + 1 ? NEXT_CSN : (jsonArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT));
                changeButtonMode(false);
            } else if (totalCase == currentCase + 1 && jsonArray.get(pos).getScanqty() == getAllSNWithCSN().length()) {
                binding.bottomButtonsLayout.btnRight.setText(jsonArray.size() - 1 == pos ? SAVE : NEXT_PRODUCT);
                changeButtonMode(true);
            } else {
                binding.bottomButtonsLayout.btnRight.setText(NEXT_CSN);
                // A middle case: Next CSN is enabled only when the open case holds exactly the
                // case quantity. Example: with a case quantity of 10, the tenth serial number
                // enables it.
                changeButtonMode(getCurrentCaseSNCount() == Integer.parseInt(jsonArray.get(pos).getCasebarcodeQty()));
            }
        } else {
            // Without cases, the button is enabled only when the plain list size equals the scan
            // quantity. Example: 4 of 5 scanned leaves it disabled.
            if (jsonArray.get(pos).getOnlySN().size() == 0) {
                binding.bottomButtonsLayout.btnRight.setEnabled(false);
                binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(R.drawable.disable_button_background));
            } else {
                binding.bottomButtonsLayout.btnRight.setEnabled(jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getScanqty());
                binding.bottomButtonsLayout.btnRight.setBackground(jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getScanqty() ? getResources().getDrawable(R.drawable.button_back_positive) : getResources().getDrawable(R.drawable.disable_button_background));
            }
        }
    }

    public void changeButtonMode(boolean isFlag) {
        binding.bottomButtonsLayout.btnRight.setEnabled(isFlag);
        binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(isFlag ? R.drawable.button_back_positive : R.drawable.disable_button_background));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                startActivity(new Intent(this, CSNModalActivity.class));
                break;
            case R.id.btn_left:
                onBackPressed();
                break;
            case R.id.btn_right:
                // The action is chosen from the button's current label and not from a separate
                // state field.
                if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(NEXT_CSN)) {
                    AppConstants.startScannerActivity(this, 2001, "Please Scan Case Serial Number");
                } else if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(SAVE)) {
                    try {
                        // Only the first PO in the request is updated. Each of its products is
                        // replaced by the scanned product whose productnum matches.
                        for (int i = 0; i < receiveProductByPORequest.getPolist().get(0).getProducts().size(); i++) {
                            for (int j = 0; j < jsonArray.size(); j++) {
                                if (receiveProductByPORequest.getPolist().get(0).getProducts().get(i).getProductnum().equals(jsonArray.get(j).getProductnum())) {
                                    receiveProductByPORequest.getPolist().get(0).getProducts().set(i, jsonArray.get(j));
                                }
                            }
                            // For case-based products, the plain serial list is emptied, so those
                            // serial numbers are carried only inside their cases.
                            if (receiveProductByPORequest.getPolist().get(0).getProducts().get(i).isHascaseserialnumber()) {
                                receiveProductByPORequest.getPolist().get(0).getProducts().get(i).setOnlySN(new ArrayList<>());
                            }
                        }
                        Intent intent = new Intent();
                        // The updated request goes back to the caller as the "data" extra with
                        // RESULT_OK. Any exception here is only printed, and the activity stays
                        // open.
                        intent.putExtra("data", receiveProductByPORequest);
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Next Product: the case state is reset before pos advances, so the new
                    // product starts with no open case. isCurrentProductIsHasCSN must run first
                    // because the view and button methods after it read the flag and totalCase.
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
                    // The adapters still hold the previous product's data until they are re-fed
                    // here.
                    updateNotifiDatasetChange();
                }
                break;
        }
    }

    private void closeActivity() {
        // Yes closes the screen without setting a result, so no scanned data is returned to the
        // caller on this path.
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
                        finish();
                    }

                    @Override
                    public void onNo() {

                    }
                }).show();
    }

    public void fnReceiveProductByPO(ReceiveProductByPORequestData receiveProductByPORequestData) {
        showProgress();
        // On success, the dialog is shown only when data is present and the status code is "100";
        // any other success reply only hides the progress indicator.
        AppConstants.callApi(this, "fnReceiveProductByPO", PendingProRecProListActivity.class.getName(), receiveProductByPORequestData, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                if (data != null && statusCode.equals("100"))
                    displaySuccessDialog();
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(CSNModalActivity.this, error);
            }
        });
    }

    /**
     * Re-feeds whichever adapter is active with the current product's product number and serial
     * data, so the list matches jsonArray.get(pos).
     */
    public void updateNotifiDatasetChange() {
        if (isCurrentProductIsHasCSN) {
            caseDSerialNumberAdapter.updateSerialNumberAdapter(this, jsonArray.get(pos).getProductnum(), getAllSNWithCSN());
        } else {
            serialNumberAdapter.updateSerialNumberAdapter(this, jsonArray.get(pos).getProductnum(), jsonArray.get(pos).getOnlySN());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 results are case barcodes and 2000 results are serial numbers; the scanned text
        // arrives in the "data" extra.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            processCSN(data.getStringExtra("data"));
        }
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            processSN(data.getStringExtra("data"));
        }
    }

    private void processSN(String data) {
        // Case-based products go through the checks in checkCaseFull. The others are checked here
        // against the scan quantity and for local duplicates before the server check.
        if (isCurrentProductIsHasCSN) checkCaseFull(data);
        else {
            if (jsonArray.get(pos).getOnlySN().size() == 0) fnCheckCSNSNDuplicateInit(data);
            else if (jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getScanqty())
                AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
            else {
                if (jsonArray.get(pos).getOnlySN().size() > 0) {
                    boolean mFlag = false;
                    for (int i = 0; i < jsonArray.get(pos).getOnlySN().size(); i++) {
                        // This local duplicate test is case-sensitive, while the case-based path
                        // in checkSNPresentInAnyCSN ignores case.
                        if (jsonArray.get(pos).getOnlySN().get(i).equals(data)) {
                            mFlag = true;
                            break;
                        }
                    }
                    if (mFlag) {
                        AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
                        return;
                    }
                    fnCheckCSNSNDuplicateInit(data);
                } else fnCheckCSNSNDuplicateInit(data);
            }
        }
    }

    private void processCSN(String data) {
        // currentCase goes up by one for each case scan, and the new item is appended at the end.
        // So it points at the new case only when the list held currentCase items before the call,
        // as it does for a product that starts with an empty list.
        currentCase++;
        currentCSN = data;
        if (jsonArray.get(pos).getCSN().size() == 0) {
            CSNItem item = new CSNItem();
            item.setId(data);
            item.setSN(new ArrayList<String>());
            // An empty list is swapped for a fresh ArrayList before the add. The new case starts
            // with an empty serial number list, which leaves Next CSN disabled until it is filled.
            jsonArray.get(pos).setCSN(new ArrayList<>());
            jsonArray.get(pos).getCSN().add(item);
        } else {
            CSNItem item = new CSNItem();
            item.setId(data);
            item.setSN(new ArrayList<String>());
            jsonArray.get(pos).getCSN().add(item);
        }
        updateHeaderDetails();
        enableDisableBtn();
    }

    /**
     * Compares the barcode with every serial number in every case of the current product, ignoring
     * case. Rows that fail to parse are skipped.
     */
    public boolean checkSNPresentInAnyCSN(String barcode) {
        boolean mFlag = false;
        JSONArray temp = getAllSNWithCSN();
        for (int i = 0; i < temp.length(); i++) {
            try {
                if (temp.getJSONObject(i).getString("serial_number").equalsIgnoreCase(barcode)) {
                    return true;
                }
            } catch (JSONException e) {
            }
        }
        return mFlag;
    }

    /**
     * Checks run in order, and the first match shows its message and stops: duplicate in any case,
     * over the quantity, open case full, then the list's row count at the scan quantity. Only a
     * barcode that passes all four reaches the server check. currentCase must already point at an
     * open case.
     */
    public void checkCaseFull(String barcode) {
        if (checkSNPresentInAnyCSN(barcode)) {
            AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
        } else if ((totalCase == currentCase && getAllSNWithCSN().length() == jsonArray.get(pos).getScanqty())) {
            AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
        } else if (jsonArray.get(pos).getCSN().get(currentCase).getSN().size() == Integer.parseInt(jsonArray.get(pos).getCasebarcodeQty())) {
            AppConstants.displayMsg(this, "Case : " + jsonArray.get(pos).getCSN().get(currentCase).getId() + " is full, You cannot add more SN to it!", "", "", true);
        } else if (jsonArray.get(pos).getScanqty() == binding.rvSerialNumber.getAdapter().getItemCount()) {
            AppConstants.displayMsg(this, "You cannot scan more products than SQ", "", "", true);
        } else fnCheckCSNSNDuplicateInit(barcode);
    }

    /**
     * Builds the duplicate check request as {"fnCheckCSNSNDuplicate": {"data": {...}}}. User,
     * location and URL come from AppPref, and the PO number comes from the launching intent. The
     * barcode under check is sent as serialNumber.
     */
    public void fnCheckCSNSNDuplicateInit(String barcode) {
        try {
            JSONObject data = new JSONObject();
            data.put("caseSerialNumber", "");
            data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
            data.put("licensekey", "");
            data.put("location", appPref.getStringValue(this, "location"));
            data.put("password", appPref.getStringValue(this, "password"));
            data.put("poNumber", getIntent().getStringExtra("poNumber"));
            data.put("productNumber", jsonArray.get(pos).getProductnum());
            data.put("serialNumber", barcode);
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
            fnCheckCSNSNDuplicateCall(fnCheckCSNSNDuplicateRequest, barcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fnCheckCSNSNDuplicateCall(JSONObject obj, String barcode) {
        showProgress();
        // A new single-thread executor is used for each call. The SOAP call runs on it, and the
        // result is posted back to the main looper because the views and jsonArray may only be
        // touched there.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String response = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), obj);
            handler.post(() -> {
                hideProgress();
                try {
                    if (response != null) {
                        JSONObject fnCheckCSNSNDuplicateResponse = new JSONObject(response);
                        // For CSN products, a reply with response status SUCCESS and data status
                        // "100" means the serial number may be added to the open case.
                        if (isCurrentProductIsHasCSN && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            // The capacity is checked again because several scans can be in flight
                            // at once. Example: two scans sent when the product is one short of
                            // its quantity both come back with "100", and only the first is added.
                            if (getAllSNWithCSN().length() == jsonArray.get(pos).getScanqty())
                                return;
                            if (jsonArray.get(pos).getCSN().get(currentCase).getSN().size() != Integer.parseInt(jsonArray.get(pos).getCasebarcodeQty())) {
                                jsonArray.get(pos).getCSN().get(currentCase).getSN().add(barcode);
                                updateNotifiDatasetChange();
                                updateHeaderDetails();
                                enableDisableBtn();
                            }
                        } else {
                            // This branch also takes CSN products whose reply was not "100". For
                            // them it can only reach the "102" message, since the "100" test fails
                            // again here.
                            if (fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                                if (jsonArray.get(pos).getOnlySN().size() == jsonArray.get(pos).getScanqty())
                                    return;
                                jsonArray.get(pos).getOnlySN().add(barcode);
                                updateNotifiDatasetChange();
                                updateHeaderDetails();
                                enableDisableBtn();
                            } else if (fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("102"))
                                if (isCurrentProductIsHasCSN)
                                    AppConstants.displayMsg(this, "Scanned Case Serial Number Product is already exists.", "", "", true);
                                else
                                    AppConstants.displayMsg(this, "Scanned Serial Number Product is already exists.", "", "", true);
                        }
                    } else
                        AppConstants.displayDefaultAlert(this, getResources().getString(R.string.SomethingWentWrong));
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppConstants.displayDefaultAlert(this, getResources().getString(R.string.SomethingWentWrong));
                }
            });
        });
        // shutdown does not cancel the task already submitted; it lets that task finish and then
        // lets the worker thread end.
        executor.shutdown();
    }

    public void displaySuccessDialog() {
        AppDialog.getInstance(this)
                .setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.po_received))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {
                        // Closing the success dialog also closes this screen.
                        finish();
                    }

                    @Override
                    public void onYes() {

                    }

                    @Override
                    public void onNo() {

                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // The system back key and the toolbar back arrow both reach this confirmation dialog.
        closeActivity();
    }

    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (AppConstants.isEmptyOrNull(barcode))
                return;
            else if (view == binding.cvScan) {
                binding.cvScan.setText("");
                // && binds tighter than ||. A scan opens a new case when a CSN product has no case
                // yet, or when the button shows an enabled Next CSN, meaning the open case is
                // full. Example: with a case quantity of 10, the eleventh scan opens the second
                // case.
                if (isCurrentProductIsHasCSN && currentCSN.equals("") || (binding.bottomButtonsLayout.btnRight.getText().equals("Next CSN") && binding.bottomButtonsLayout.btnRight.isEnabled())) {
                    processCSN(barcode);
                    // The field is cleared before routing, so the reader's next barcode starts
                    // from empty text.
                    Log.e("CSN Scanned", ":::" + barcode);
                } else {
                    processSN(barcode);
                    Log.e("SN Scanned", ":::" + barcode);
                }
            }
        }
    };
}
