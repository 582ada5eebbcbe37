/*
 * Walks a warehouse operator through scanning serial numbers for each product in a JSON list
 * passed in the Intent, one product at a time, then merges the scanned data into the receive
 * request and submits it. A product either groups serials under case serial numbers (the CSN array
 * of {Id, SN}) or keeps a flat onlySN array, chosen by its hascaseserialnumber flag. A scan
 * arrives from the scan field watcher or from the camera scanner result, goes to processCSN or
 * processSN, passes local quantity and duplicate checks, and is then confirmed by a SOAP duplicate
 * check on a worker thread before being appended on the main thread. The fields pos, currentCase,
 * totalCase and currentCSN hold the scan position, and every refresh method reads them, so they
 * must be updated before updateHeaderDetails, enableDisableBtn and the adapters are refreshed. The
 * right bottom button's label (Next CSN, Next Product or Save) decides what a tap does.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.CaseDSerialNumberAdapter;
import com.torbeza.gwmsmobileapp.adapters.DemoSerialNumberAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.request.ReceiveProByProRequest;
import com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.request.GetProFromProStReceiveRequest;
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
import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseSerialNumberForProductActivity extends BaseActivity implements View.OnClickListener {

    ActivityCaseSerialNumberBinding binding;
    AppPref appPref;
    private static final String SAVE = "Save";
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String NEXT_CSN = "Next CSN";
    private static final String TAG = "CaseSerialNumberActivity";

    /**
     * Products being scanned, parsed from the "data" extra. Scanned cases and serials are written
     * straight into these objects, and on Save each one replaces its matching entry in
     * receiveProductByPORequest.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Full receive request from the "requestObject" extra; it is edited in place on Save and then
     * converted by Gson for the API call.
     */
    JSONObject receiveProductByPORequest = new JSONObject();
    /**
     * "po" or "st"; it selects the ponum or stnum key, the request model class and the API
     * function name.
     */
    String order = "po";
    /**
     * Index into jsonArray of the product now being scanned; only the Next Product branch of
     * onClick moves it forward.
     */
    int pos = 0;
    /**
     * Index into the current product's CSN array of the open case, or -1 before any case is
     * scanned for this product; processCSN increments it once per case scan.
     */
    int currentCase = -1;
    /**
     * Number of cases the current product needs, set by isCurrentProductIsHasCSN; only read while
     * isCurrentProductIsHasCSN is true.
     */
    int totalCase = 0;
    /**
     * Id of the last case scanned for this product; the empty string means no case yet, which
     * makes the next scan count as a case scan.
     */
    String currentCSN = "";

    DemoSerialNumberAdapter demoSerialNumberAdapter = null;
    CaseDSerialNumberAdapter caseDSerialNumberAdapter = null;

    /**
     * Cached hascaseserialnumber flag of the product at pos; almost every branch of the screen
     * switches on it.
     */
    boolean isCurrentProductIsHasCSN = false;

    /**
     * Parses both extras, then sets the per-product flag and totalCase before any UI setup,
     * because the adapter choice, header, case view and button state all read them. If either
     * extra is not valid JSON the exception is only logged and the rest of the setup is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = DataBindingUtil.setContentView(this, R.layout.activity_case_serial_number);
            appPref = AppPref.getInstance(this);
            receiveProductByPORequest = new JSONObject(getIntent().getStringExtra("requestObject"));
            jsonArray = new JSONArray(getIntent().getStringExtra("data"));
            // Only the first product is checked, so the whole list is treated as a store transfer
            // when it carries stnum.
            if (jsonArray.getJSONObject(0).has("stnum")) order = "st";

            isCurrentProductIsHasCSN();

            initUi();
            changeAdapter();
            updateHeaderDetails();
            caseNumberViewHideShow();
            bottomButtonInit();
            enableDisableBtn();
            isProductHasCaseSerialNumberON();

            // Focus is requested after a 100 ms delay so that the request comes after the layout
            // has been posted, keeping hardware scanner input going to cvScan.
            binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
            binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    /**
     * Builds the toolbar with finish-on-back turned off, so the back arrow goes through
     * onBackPressed and its exit confirmation. The barcode icon opens the camera scanner once the
     * camera permission is granted; without it, permission is requested instead.
     */
    public void setToolbar() {
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_po)).setFinishOnBack(false).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow"))
                    onBackPressed();
                else if (clickOptionText.equals("barcode")) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else {
                        // Request code 2001 (case scan) is used when the product uses cases and no
                        // case is open yet, otherwise 2000 (serial scan); onActivityResult routes
                        // each code to processCSN or processSN.
                        AppConstants.startScannerActivity(CaseSerialNumberForProductActivity.this, (isCurrentProductIsHasCSN && currentCSN.equals("")) ? 2001 : 2000, (isCurrentProductIsHasCSN && currentCSN.equals("")) ? "Please Scan Case Serial Number" : "Please Scan Serial Number");
                    }
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }));
    }

    /**
     * Reads hascaseserialnumber for the product at pos and, for case products, sets totalCase to
     * scanqty divided by the case size, rounded up. Example: scanqty 10 and casebarcode_qty "4"
     * give 10 / 4.0 = 2.5, so totalCase is 3. For products without cases totalCase keeps its old
     * value.
     */
    public void isCurrentProductIsHasCSN() {
        try {
            isCurrentProductIsHasCSN = jsonArray.getJSONObject(pos).getBoolean("hascaseserialnumber");
            if (isCurrentProductIsHasCSN)
                totalCase = ((int) Math.ceil(jsonArray.getJSONObject(pos).getInt("scanqty") / Float.parseFloat(jsonArray.getJSONObject(pos).getString("casebarcode_qty"))));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a note telling the operator whether this product needs a case scan before its serials;
     * it is shown again each time the product changes.
     */
    private void isProductHasCaseSerialNumberON() {
        if (isCurrentProductIsHasCSN)
            alertMsg("NOTE: Scan Case Serial Number then Scan Serial Number(s).");
        else
            alertMsg("NOTE: Allow Case Serial Number is OFF, Please Scan Serial Number(s) Directly.");
    }

    private void alertMsg(String msg) {
        AppDialog.getInstance(this).setMessage(msg).showCloseButton().show();
    }

    public void caseNumberViewHideShow() {
        binding.llCaseSnView.setVisibility(isCurrentProductIsHasCSN ? View.VISIBLE : View.GONE);
    }


    /**
     * Creates both adapters once, filled with the first product's data, and attaches the barcode
     * watcher; changeAdapter picks which one the list shows, and updateNotifiDatasetChange later
     * refills them for other products.
     */
    private void initUi() {
        try {
            setToolbar();
            // A product with no onlySN yet starts with an empty array so the flat adapter always
            // has a list.
            demoSerialNumberAdapter = new DemoSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), (!jsonArray.getJSONObject(pos).isNull("onlySN") ? jsonArray.getJSONObject(pos).getJSONArray("onlySN") : new JSONArray()));
            caseDSerialNumberAdapter = new CaseDSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), getAllSNWithCSN());
            binding.rvSerialNumber.setItemAnimator(new DefaultItemAnimator());
            binding.rvSerialNumber.setHasFixedSize(true);
            binding.cvScan.addBarcodeListener(barcodeTextWatcher);
            binding.cvScan.requestFocus();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens the current product's cases into one row per serial with its case id, the form the
     * case adapter shows and the count used for the scanned quantity. Example: CSN [{Id "C1", SN
     * [a, b]}, {Id "C2", SN [c]}] gives 3 rows. A new array is built on every call, and it is
     * empty when CSN is null or a lookup fails.
     */
    public JSONArray getAllSNWithCSN() {
        try {
            if (jsonArray.getJSONObject(pos).isNull("CSN")) {
                return new JSONArray();
            } else {
                JSONArray temp = new JSONArray();

                for (int i = 0; i < jsonArray.getJSONObject(pos).getJSONArray("CSN").length(); i++) {

                    String csnNumber = jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(i).getString("Id");

                    for (int j = 0; j < jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(i).getJSONArray("SN").length(); j++) {
                        JSONObject jsonObject = new JSONObject();

                        jsonObject.put("productnum", jsonArray.getJSONObject(pos).getString("productnum"));
                        jsonObject.put("case_serial_number", csnNumber);
                        jsonObject.put("serial_number", jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(i).getJSONArray("SN").get(j));

                        temp.put(jsonObject);
                    }
                }

                return temp;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }

    /**
     * Number of serials in the open case. It returns 0 when the product has no CSN, and also when
     * the lookup throws, such as when currentCase is -1.
     */
    public int getCurrentCaseSNCount() {
        try {
            if (jsonArray.getJSONObject(pos).isNull("CSN")) {
                return 0;
            } else {
                return jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").length();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Called after the flag changes so the list shows case rows or flat serial rows for the
     * current product.
     */
    public void changeAdapter() {
        binding.rvSerialNumber.setAdapter(isCurrentProductIsHasCSN ? caseDSerialNumberAdapter : demoSerialNumberAdapter);
    }

    /**
     * The right button reads Save when only one product was passed, else Next Product;
     * enableDisableBtn later adjusts the label and enabled state.
     */
    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    /**
     * Refreshes product number, required quantity, scanned count and open case id for the product
     * at pos.
     */
    public void updateHeaderDetails() {
        try {
            binding.txtProductNumber.setText(jsonArray.getJSONObject(pos).getString("productnum"));
            binding.txtSnQty.setText(jsonArray.getJSONObject(pos).getString("scanqty"));
            // Case products count the flattened rows from getAllSNWithCSN, flat products count the
            // onlySN entries, and a null onlySN shows 0.
            binding.txtScannedQty.setText(isCurrentProductIsHasCSN ? "" + getAllSNWithCSN().length() : ((jsonArray.getJSONObject(pos).isNull("onlySN") ? "0" : "" + jsonArray.getJSONObject(pos).getJSONArray("onlySN").length())));
            // Shows the Id of the case at currentCase, or "--" when the product has no cases or no
            // CSN array yet.
            binding.txtCaseSnNumber.setText(isCurrentProductIsHasCSN && !jsonArray.getJSONObject(pos).isNull("CSN") ? jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getString("Id") : "--");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the right button's label and enabled state from the scan progress. Example for a case
     * product with totalCase 3: with case index 0 open, the label is Next CSN and the button is
     * enabled only once that case holds casebarcode_qty serials. On the last case (index 2) it
     * reads Save or Next Product, enabled only when all scanqty serials are scanned. With no case
     * scanned yet it shows the same label but disabled. A flat product is enabled only when onlySN
     * holds exactly scanqty serials.
     */
    public void enableDisableBtn() {
        try {
            binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() - 1 == pos ? SAVE : NEXT_PRODUCT);

            // Entered when a case is open and it is not the last case, or when all scanqty serials
            // are already scanned.
            if (isCurrentProductIsHasCSN && currentCase != -1 && (totalCase != (currentCase + 1) || jsonArray.getJSONObject(pos).getInt("scanqty") == getAllSNWithCSN().length())) {
                if (totalCase == (currentCase + 1) && jsonArray.getJSONObject(pos).getInt("scanqty") == getAllSNWithCSN().length()) {
                    binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() - 1 == pos ? SAVE : NEXT_PRODUCT);
                    changeButtonMode(true);
                } else {
                    binding.bottomButtonsLayout.btnRight.setText(NEXT_CSN);
                    changeButtonMode(getCurrentCaseSNCount() == jsonArray.getJSONObject(pos).getInt("casebarcode_qty"));
                }
            } else if (isCurrentProductIsHasCSN && currentCase != -1 && totalCase != (currentCase + 1)) {
                binding.bottomButtonsLayout.btnRight.setText(NEXT_CSN);
                changeButtonMode(false);
            } else if (isCurrentProductIsHasCSN && ((currentCase != -1 && totalCase == (currentCase + 1)) || (currentCase == -1))) {
                binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() - 1 == pos ? SAVE : NEXT_PRODUCT);
                changeButtonMode(false);
            } else if (!isCurrentProductIsHasCSN) {
                if (jsonArray.getJSONObject(pos).isNull("onlySN")) {
                    binding.bottomButtonsLayout.btnRight.setEnabled(false);
                    binding.bottomButtonsLayout.btnRight.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.disable_button_background, null));
                } else {
                    binding.bottomButtonsLayout.btnRight.setEnabled(jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() == jsonArray.getJSONObject(pos).getInt("scanqty"));
                    binding.bottomButtonsLayout.btnRight.setBackground((jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() == jsonArray.getJSONObject(pos).getInt("scanqty")) ? ResourcesCompat.getDrawable(getResources(), R.drawable.button_back_positive, null) : ResourcesCompat.getDrawable(getResources(), R.drawable.disable_button_background, null));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void changeButtonMode(boolean isFlag) {
        binding.bottomButtonsLayout.btnRight.setEnabled(isFlag);
        binding.bottomButtonsLayout.btnRight.setBackground(ResourcesCompat.getDrawable(getResources(), isFlag ? R.drawable.button_back_positive : R.drawable.disable_button_background, null));
    }

    /**
     * The right button's action depends only on its current label: Next CSN opens the camera for a
     * case scan, Save merges and submits, and any other label (Next Product) moves on to the next
     * product.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                startActivity(new Intent(CaseSerialNumberForProductActivity.this, CaseSerialNumberForProductActivity.class));
                break;

            case R.id.btn_left:
                onBackPressed();
                break;

            case R.id.btn_right:
                try {
                    if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(NEXT_CSN)) {
                        AppConstants.startScannerActivity(this, 2001, "Please Scan Case Serial Number");
                    } else if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(SAVE)) {

                        // Every po (st) entry whose ponum (stnum) and productid match a scanned product is
                        // replaced by that product's object. ja and po are live references into
                        // receiveProductByPORequest, so the flag checks below read the replacement
                        // entry.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray ja = receiveProductByPORequest.getJSONArray("products");

                            for (int j = 0; j < ja.length(); j++) {

                                JSONArray po = ja.getJSONObject(j).getJSONArray(order);
                                for (int k = 0; k < po.length(); k++) {
                                    if (po.getJSONObject(k).getString(order + "num").equals(jsonArray.getJSONObject(i).getString(order + "num")) && po.getJSONObject(k).getString("productid").equals(jsonArray.getJSONObject(i).getString("productid"))) {
                                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray(order).put(k, jsonArray.get(i));
                                    }
                                    // These checks run for every entry of every product's order
                                    // array, not only for matched ones, so each entry has the
                                    // arrays that do not apply to it set to JSON null before
                                    // submission.
                                    if (!po.getJSONObject(k).getBoolean("has_lot_number")) {
                                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray(order).getJSONObject(k).put("lot_data", JSONObject.NULL);
                                    }
                                    if (po.getJSONObject(k).getBoolean("hascaseserialnumber")) {
                                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray(order).getJSONObject(k).put("onlySN", JSONObject.NULL);
                                    }
                                    if (!po.getJSONObject(k).getBoolean("hascaseserialnumber")) {
                                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray(order).getJSONObject(k).put("CSN", JSONObject.NULL);
                                    }
                                    if (!po.getJSONObject(k).getBoolean("hascaseserialnumber") && !po.getJSONObject(k).getBoolean("has_serial_number")) {
                                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray(order).getJSONObject(k).put("onlySN", JSONObject.NULL);
                                        receiveProductByPORequest.getJSONArray("products").getJSONObject(j).getJSONArray(order).getJSONObject(k).put("CSN", JSONObject.NULL);
                                    }
                                }
                            }
                        }

                        // Only called after every product's entries have been merged into the
                        // request.
                        saveReceiveProductByPOApiCall();

                    } else {

                        // Case state belongs to one product, so it is cleared before pos moves;
                        // otherwise the next product would start with a case already counted as
                        // open.
                        currentCSN = "";
                        currentCase = -1;
                        pos++;
                        // Recomputes the flag and totalCase for the new pos first, because the
                        // view, adapter, header and button updates that follow all read them.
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
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before leaving; only Yes finishes the screen, and closing the dialog
     * or choosing No keeps the scan state.
     */
    private void closeActivity() {
        AppDialog.getInstance(this).setMessage(getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onYes() {
                        CaseSerialNumberForProductActivity.this.finish();
                    }

                    @Override
                    public void onNo() {

                    }
                }
        ).show();
    }

    /**
     * Converts the edited request, shows progress, and calls fnReceiveByProductST or
     * fnReceiveProductByProduct depending on the order type.
     */
    public void saveReceiveProductByPOApiCall() {
        // The edited JSON is mapped onto the request model by Gson, so its field names must match
        // ReceiveProByProRequest (GetProFromProStReceiveRequest for a store transfer).
        Object request = new Gson().fromJson(String.valueOf(receiveProductByPORequest), order.equals("st") ? GetProFromProStReceiveRequest.class : ReceiveProByProRequest.class);
        showProgress();
        AppConstants.callApi(CaseSerialNumberForProductActivity.this, order.equals("st") ? "fnReceiveByProductST" : "fnReceiveProductByProduct", request, new OnApiCallResponse() {
            @Override
            public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                hideProgress();
                // The success dialog appears only when data is present and statusCode is "100";
                // any other success reply just hides the progress with no message.
                if (data != null && statusCode.equals("100")) {
                    displaySuccessDialog();
                }
            }

            @Override
            public void onFail(String error) {
                hideProgress();
                AppConstants.displayDefaultAlert(CaseSerialNumberForProductActivity.this, getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * Refills the shown adapter with the current product's data. For a flat product, a null onlySN
     * makes getJSONArray throw, so the exception is logged and the adapter is not refilled.
     */
    public void updateNotifiDatasetChange() {
        try {
            if (isCurrentProductIsHasCSN) {
                caseDSerialNumberAdapter.updateSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), getAllSNWithCSN());
            } else {
                demoSerialNumberAdapter.updateSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), jsonArray.getJSONObject(pos).getJSONArray("onlySN"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives camera scanner results: 2001 is taken as a case serial and 2000 as a serial.
     * Cancelled scans and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            processCSN(data.getStringExtra("data"));
        }
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            processSN(data.getStringExtra("data"));
        }
    }

    /**
     * Handles hardware scanner input on cvScan. Empty input is ignored, and the field is cleared
     * before the scan is handled so the next barcode is not appended to it.
     */
    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (AppConstants.isEmptyOrNull(barcode)) return;

            if (view == binding.cvScan) {
                binding.cvScan.setText("");
                // Because && binds tighter than ||, a scan is treated as a case when the product
                // uses cases and no case has been scanned yet, or when the button reads Next CSN
                // and is enabled, that is, when the open case is full. Otherwise it is a serial.
                if (isCurrentProductIsHasCSN && currentCSN.equals("") || (binding.bottomButtonsLayout.btnRight.getText().equals("Next CSN") && binding.bottomButtonsLayout.btnRight.isEnabled())) {
                    processCSN(barcode);
                    Log.e("CSN Scanned", ":::" + barcode);
                } else {
                    processSN(barcode);
                    Log.e("SN Scanned", ":::" + barcode);
                }
            }
        }
    };

    /**
     * Case products go through checkCaseFull. Flat products are first refused when onlySN already
     * holds scanqty serials, then searched for the same value across the onlySN and case serials
     * of every product in the list, and only a new value is sent to the server check.
     */
    private void processSN(String data) {
        try {
            if (isCurrentProductIsHasCSN) {
                checkCaseFull(data);
            } else {
                if (!jsonArray.getJSONObject(pos).isNull("onlySN") && (jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() == jsonArray.getJSONObject(pos).getInt("scanqty"))) {
                    AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
                } else {
                    boolean mFlag = false;
                    // Same search as hasSnInList. The break only leaves the innermost loop, but
                    // once mFlag is set it stays true, so the result is unchanged.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray onlySN = jsonArray.getJSONObject(i).optJSONArray("onlySN");
                        if (onlySN != null) {
                            for (int j = 0; j < onlySN.length(); j++) {
                                if (onlySN.get(j).equals(data)) {
                                    mFlag = true;
                                    break;
                                }
                            }
                        }
                        JSONArray CSN = jsonArray.optJSONObject(i).optJSONArray("CSN");
                        if (CSN != null) {
                            for (int j = 0; j < CSN.length(); j++) {
                                JSONArray SN = CSN.getJSONObject(j).optJSONArray("SN");
                                if (SN != null) {
                                    for (int k = 0; k < SN.length(); k++) {
                                        if (SN.get(k).equals(data)) {
                                            mFlag = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (mFlag) {
                        AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
                    } else {
                        fnCheckCSNSNDuplicateInit(data);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a new case for the current product: currentCase moves to the new entry's index and an
     * {Id, SN []} object is appended, creating the CSN array on the first case. Example: a null
     * CSN and currentCase -1 give CSN [{Id data, SN []}] and currentCase 0. The case id is not
     * checked against other cases or the server.
     */
    private void processCSN(String data) {
        try {
            currentCase++;
            currentCSN = data;
            if (jsonArray.getJSONObject(pos).isNull("CSN")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Id", data);
                jsonObject.put("SN", new JSONArray());
                jsonArray.getJSONObject(pos).put("CSN", new JSONArray());
                jsonArray.getJSONObject(pos).getJSONArray("CSN").put(jsonObject);
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Id", data);
                jsonObject.put("SN", new JSONArray());
                jsonArray.getJSONObject(pos).getJSONArray("CSN").put(jsonObject);
            }
            updateHeaderDetails();
            enableDisableBtn();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks a serial for a case product in this order: duplicate anywhere in the list, product
     * already complete on its last case, open case already holding casebarcode_qty serials, list
     * item count already equal to scanqty. Only a serial that passes all four goes to the server
     * check. A JSONException, such as when no CSN array exists yet, ends the check with no
     * message.
     */
    public void checkCaseFull(String barcode) {
        try {
            if (hasSnInList(barcode)) {
                AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
            } else {
                // Example: totalCase 3, currentCase 2 and 10 of scanqty 10 scanned means the
                // product is complete and the serial is refused.
                if ((totalCase == currentCase + 1) && getAllSNWithCSN().length() == jsonArray.getJSONObject(pos).getInt("scanqty")) {
                    AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
                } else if (jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").length() == Integer.parseInt(jsonArray.getJSONObject(pos).getString("casebarcode_qty"))) {
                    AppConstants.displayMsg(this, "Case : " + jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getString("Id") + " is full, You cannot add more SN to it!", "", "", true);
                } else {
                    if (Integer.parseInt(jsonArray.getJSONObject(pos).getString("scanqty")) == binding.rvSerialNumber.getAdapter().getItemCount()) {
                        AppConstants.displayMsg(this, "You cannot scan more products than SQ", "", "", true);
                    } else {
                        fnCheckCSNSNDuplicateInit(barcode);
                    }
                }
            }
        } catch (JSONException ignored) {

        }
    }

    /**
     * Returns true when the value is already among the onlySN or case serials of any product in
     * the list, not only the current one. It returns false if a lookup throws.
     */
    private Boolean hasSnInList(String data) {
        boolean mFlag = false;
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray onlySN = jsonArray.getJSONObject(i).optJSONArray("onlySN");
                if (onlySN != null) {
                    for (int j = 0; j < onlySN.length(); j++) {
                        if (onlySN.get(j).equals(data)) {
                            mFlag = true;
                            break;
                        }
                    }
                }
                JSONArray CSN = jsonArray.optJSONObject(i).optJSONArray("CSN");
                if (CSN != null) {
                    for (int j = 0; j < CSN.length(); j++) {
                        JSONArray SN = CSN.getJSONObject(j).optJSONArray("SN");
                        if (SN != null) {
                            for (int k = 0; k < SN.length(); k++) {
                                if (SN.get(k).equals(data)) {
                                    mFlag = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return mFlag;
    }

    /**
     * Builds the fnCheckCSNSNDuplicate request, wrapped as {fnCheckCSNSNDuplicate: {data: {...}}}.
     * The user, location and password fields come from AppPref, and the order number comes from
     * ponum or stnum depending on order. caseSerialNumber is always sent empty, so only the serial
     * is checked.
     */
    public void fnCheckCSNSNDuplicateInit(String barcode) {
        try {
            JSONObject data = new JSONObject();
            data.put("caseSerialNumber", "");
            data.put("DeviceIpAddress", AppConstants.getLocalIpAddress());
            data.put("licensekey", "");
            data.put("location", appPref.getStringValue(CaseSerialNumberForProductActivity.this, "location"));
            data.put("password", appPref.getStringValue(CaseSerialNumberForProductActivity.this, "password"));

            data.put("poNumber", jsonArray.getJSONObject(pos).getString(order + "num"));
            data.put("productNumber", jsonArray.getJSONObject(pos).getString("productnum"));
            data.put("serialNumber", barcode);

            data.put("userid", appPref.getStringValue(CaseSerialNumberForProductActivity.this, "userid"));
            data.put("username", appPref.getStringValue(CaseSerialNumberForProductActivity.this, "username"));
            data.put("userrole", AppPref.getInstance().getStringValue("role"));
            data.put("version", "2.4.4");
            data.put("webservicedebug", "off");
            data.put("wsCallFrom", "scanner");

            JSONObject dataObj = new JSONObject();
            dataObj.put("data", data);

            JSONObject request = new JSONObject();
            request.put("fnCheckCSNSNDuplicate", dataObj);

            fnCheckCSNSNDuplicateCall(request, barcode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the SOAP call on a new single-thread executor and handles the reply on the main looper,
     * because the code after it changes views and the shared jsonArray. A null response shows a
     * generic alert. The reply is applied to whatever pos and currentCase hold when it arrives.
     */
    public void fnCheckCSNSNDuplicateCall(JSONObject obj, String barcode) {
        showProgress();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            String response = SoapApi.callSoapApi(appPref.getStringValue(CaseSerialNumberForProductActivity.this, "url"), obj);

            // The handler post moves the result back to the UI thread; adapters and text views
            // cannot be touched from the executor thread.
            handler.post(() -> {
                hideProgress();

                try {
                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        if (isCurrentProductIsHasCSN && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            // The limits are checked again because more scans may have been
                            // accepted while this call was in flight. A new serial (status 100)
                            // is added to the open case.
                            if (getAllSNWithCSN().length() == jsonArray.getJSONObject(pos).getInt("scanqty")) {
                                // Returning here drops the scan with no message, because the
                                // product already reached scanqty while the call was in flight.
                                return;
                            } else {
                                if (jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").length() != Integer.parseInt(jsonArray.getJSONObject(pos).getString("casebarcode_qty"))) {
                                    jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").put(barcode);
                                    updateNotifiDatasetChange();
                                    updateHeaderDetails();
                                    enableDisableBtn();
                                }
                            }
                        } else {
                            // Reached by flat products, and by case products whose reply is not
                            // SUCCESS with status 100. So a 100 reply here always adds to onlySN
                            // of a flat product.
                            if ((jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100"))) {

                                // onlySN is created on the first accepted serial, so the length
                                // check below never reads a null array.
                                if (jsonArray.getJSONObject(pos).isNull("onlySN")) {
                                    jsonArray.getJSONObject(pos).put("onlySN", new JSONArray());
                                }

                                if (!jsonArray.getJSONObject(pos).isNull("onlySN") && (jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() == jsonArray.getJSONObject(pos).getInt("scanqty"))) {
                                    return;
                                } else {
                                    jsonArray.getJSONObject(pos).getJSONArray("onlySN").put(barcode);
                                    updateNotifiDatasetChange();
                                    updateHeaderDetails();
                                    enableDisableBtn();
                                }
                            } else if ((jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && jsonObject.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("102"))) {
                                if (isCurrentProductIsHasCSN) {
                                    AppConstants.displayMsg(this, "Scanned Case Serial Number Product is already exists.", "", "", true);
                                } else {
                                    AppConstants.displayMsg(this, "Scanned Serial Number Product is already exists.", "", "", true);
                                }
                            }
                        }
                    } else {
                        AppConstants.displayDefaultAlert(CaseSerialNumberForProductActivity.this, getResources().getString(R.string.SomethingWentWrong));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        });
        // shutdown lets the task already submitted finish and then ends the executor's thread, so
        // each call leaves no idle thread behind.
        executor.shutdown();
    }

    //**************************************************************************************************************************
    // Show the success dialog and dismiss it after 3 seconds
    //**************************************************************************************************************************
    public void displaySuccessDialog() {
        // Shows the received message with a success icon; the close button finishes the screen.
        final AppDialog appDialog = AppDialog.getInstance(this);

        appDialog.setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white)).setMessage(getString(R.string.po_received)).showCloseButton().setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {
                //Navigates the user back to the previous screen
                CaseSerialNumberForProductActivity.this.finish();
            }

            @Override
            public void onYes() {

            }

            @Override
            public void onNo() {

            }
        }).show();

        // Dismisses the dialog 3000 ms after it is shown whether or not the operator closed it;
        // this handler uses the thread's current looper, the main one here.
        new Handler().postDelayed(appDialog::dismiss, 3000);
    }

    /**
     * Back presses, including the toolbar back arrow and the Cancel button, all go through the
     * exit confirmation instead of finishing at once.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
