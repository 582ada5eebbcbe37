/*
 * Guides a handheld scan session that records serial numbers for a list of received products, one
 * product at a time, with the serial numbers either flat or grouped under scanned case serial
 * numbers. The product list comes in as JSON through the intent and is edited in place: pos picks
 * the current product, and currentCase and currentCSN track the case being filled. Each scan goes
 * through local checks and then a background duplicate-check SOAP call, and it is stored only
 * after that call succeeds. The header and the right button are refreshed from the JSON after
 * every change. On Save, the edited products are merged into the PO or ST request that came with
 * the intent and sent.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.CaseDSerialNumberAdapter;
import com.torbeza.gwmsmobileapp.adapters.DemoSerialNumberAdapter;
import com.torbeza.gwmsmobileapp.apicalls.SoapApi;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityCaseSerialNumberBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scans arrive from the barcode view or from the scanner activity through onActivityResult; both
 * reach processCSN or processSN, so any new rule for accepting a scan belongs there.
 */
public class CaseSerialNumberActivity extends BaseActivity implements View.OnClickListener {

    ActivityCaseSerialNumberBinding binding;
    AppPref appPref;
    /**
     * Products to scan, parsed from the "data" extra; each entry carries productnum, scanqty,
     * hascaseserialnumber, casebarcode_qty and the growing onlySN or CSN arrays.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Save request template; whether it is non-empty is what makes Save send the PO call rather
     * than the ST call.
     */
    JSONObject receiveProductByPORequest = new JSONObject();
    JSONObject receiveProductBySTRequest = new JSONObject();
    /**
     * Index of the current product in jsonArray; it only moves forward, through the Next Product
     * button.
     */
    int pos = 0;
    /**
     * Index of the case being filled in the current product's CSN array; -1 means no case has been
     * scanned for this product yet.
     */
    int currentCase = -1;
    /**
     * Cases the current product needs; it is only recomputed when the product uses case serial
     * numbers, so it keeps the previous product's value otherwise.
     */
    int totalCase = 0;
    /**
     * Id of the last scanned case; while it is empty and the product uses cases, the next scan is
     * taken as a case number.
     */
    String currentCSN = "";

    DemoSerialNumberAdapter demoSerialNumberAdapter = null;
    CaseDSerialNumberAdapter caseDSerialNumberAdapter = null;
    boolean isCurrentProductIsHasCSN = false;

    private static final String TAG = "CaseSerialNumberActivity";
    /**
     * These labels double as state: onClick and the barcode watcher compare the right button's
     * text to them to decide what a tap or a scan means.
     */
    private static final String SAVE = "Save";
    private static final String NEXT_PRODUCT = "Next Product";
    private static final String NEXT_CSN = "Next CSN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Binding is created first because every later init step reads or writes views through
            // it.
            binding = (ActivityCaseSerialNumberBinding) DataBindingUtil.setContentView(this, R.layout.activity_case_serial_number);
            appPref = AppPref.getInstance(this);

            if (getIntent().getStringExtra("requestObject") != null) {
                receiveProductByPORequest = new JSONObject(getIntent().getStringExtra("requestObject"));
            }
            if (getIntent().getStringExtra("requestSTObject") != null) {
                receiveProductBySTRequest = new JSONObject(getIntent().getStringExtra("requestSTObject"));
            }
            // Unlike the two request extras, "data" is parsed without a null check, so a missing
            // or invalid extra ends in the JSONException catch and the later init steps are
            // skipped.
            jsonArray = new JSONArray(getIntent().getStringExtra("data"));
            // Must run before the UI steps below, since they all read isCurrentProductIsHasCSN and
            // totalCase for the first product.
            isCurrentProductIsHasCSN();
            initUi();
            changeAdapter();
            updateHeaderDetails();
            caseNumberViewHideShow();
            bottomButtonInit();
            enableDisableBtn();
            isProductHasCaseSerialNumberON();

            // Focus is requested after a short delay so it lands once the layout is in place;
            // onResume repeats this when the screen comes back from the scanner.
            binding.getRoot().postDelayed(() -> {
                binding.cvScan.requestFocus();
            }, 100);
            binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getRoot().postDelayed(() -> {
            binding.cvScan.requestFocus();
        }, 100);
    }

    private final BarcodeTextWatcher barcodeTextWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            // Empty notifications are ignored, which also covers the callback that setText("")
            // below may cause.
            if (AppConstants.isEmptyOrNull(barcode)) {
                return;
            }
            if (view == binding.cvScan) {
                // The field is cleared at once so the next scan starts from an empty value.
                binding.cvScan.setText("");
                // A scan counts as a case number when the product uses cases and none is scanned
                // yet, or when the right button reads Next CSN and is enabled, which
                // enableDisableBtn only allows once the current case holds casebarcode_qty
                // serials.
                if ((isCurrentProductIsHasCSN && currentCSN.equals("")) || (binding.bottomButtonsLayout.btnRight.getText().equals(NEXT_CSN) && binding.bottomButtonsLayout.btnRight.isEnabled())) {
                    processCSN(barcode);
                    Log.e("CSN Scanned", ":::" + barcode);
                } else {
                    processSN(barcode);
                    Log.e("SN Scanned", ":::" + barcode);
                }
            }
        }
    };

    public void setToolbar() {
        // Title is PO by default; any "title" extra switches it to the ST title and ignores its
        // text.
        String title = getString(R.string.receive_by_po);
        if (getIntent().getStringExtra("title") != null) {
            title = getString(R.string.receive_by_st);
        }
        initToolBar(new ToolbarOptions(binding.toolBar, title).setFinishOnBack(false).setHasBarcode(true).setToolbarOptionClickListener(new ToolbarOptionClickListener() {
            @Override
            public void onClick(String clickOptionText) {
                if (clickOptionText.equals("backArrow")) {
                    onBackPressed();
                } else if (clickOptionText.equals("barcode")) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    } else
                        AppConstants.startScannerActivity(CaseSerialNumberActivity.this, (isCurrentProductIsHasCSN && currentCSN.equals("")) ? 2001 : 2000, (isCurrentProductIsHasCSN && currentCSN.equals("")) ? "Please Scan Case Serial Number" : "Please Scan Serial Number");
                }
            }

            @Override
            public void onMoreItemClick(int position, String clickOptionText) {

            }
        }));
    }

    public void isCurrentProductIsHasCSN() {
        try {
            isCurrentProductIsHasCSN = jsonArray.getJSONObject(pos).getBoolean("hascaseserialnumber");
            if (isCurrentProductIsHasCSN) {
                // The quantity is divided as a float and rounded up, so a partial last case still
                // counts; for example scanqty 10 and casebarcode_qty "4" give ceil(2.5) = 3 cases.
                totalCase = (int) Math.ceil(jsonArray.getJSONObject(pos).getInt("scanqty") / Float.parseFloat(jsonArray.getJSONObject(pos).getString("casebarcode_qty")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void isProductHasCaseSerialNumberON() {
        if (isCurrentProductIsHasCSN) {
            alertMsg("NOTE: Scan Case Serial Number then Scan Serial Number(s).");
        } else {
            alertMsg("NOTE: Allow Case Serial Number is OFF, Please Scan Serial Number(s) Directly.");
        }
    }

    private void alertMsg(String msg) {
        AppDialog.getInstance(this).setMessage(msg)
                .showCloseButton().show();
    }

    public void caseNumberViewHideShow() {
        // The case-number row is shown only for products that use case serial numbers.
        binding.llCaseSnView.setVisibility(isCurrentProductIsHasCSN ? View.VISIBLE : View.GONE);
    }

    private void initUi() {
        try {
            setToolbar();
            // Both adapters are built for the first product up front; changeAdapter later picks
            // which one the list shows.
            demoSerialNumberAdapter = new DemoSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), !jsonArray.getJSONObject(pos).isNull("onlySN") ? jsonArray.getJSONObject(pos).getJSONArray("onlySN") : new JSONArray());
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
     * Flattens the current product's cases into one row per serial number; for example CSN
     * [{Id:"C1",SN:["a","b"]}] gives two rows, each with productnum, case_serial_number C1 and its
     * serial. It returns an empty array when there is no CSN entry or any read fails. Callers use
     * its length as the product's scanned total.
     */
    public JSONArray getAllSNWithCSN() {
        try {
            JSONObject jsonObject;
            if (jsonArray.getJSONObject(pos).isNull("CSN")) {
                return new JSONArray();
            }
            JSONArray temp = new JSONArray();
            for (int i = 0; i < jsonArray.getJSONObject(pos).getJSONArray("CSN").length(); i++) {
                String csnNumber = jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(i).getString("Id");
                for (int j = 0; j < jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(i).getJSONArray("SN").length(); j++) {
                    jsonObject = new JSONObject();
                    jsonObject.put("productnum", jsonArray.getJSONObject(pos).getString("productnum"));
                    jsonObject.put("case_serial_number", csnNumber);
                    jsonObject.put("serial_number", jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(i).getJSONArray("SN").get(j));
                    temp.put(jsonObject);
                }
            }
            return temp;
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            return new JSONArray();
        }
    }


    public int getCurrentCaseSNCount() {
        try {
            if (jsonArray.getJSONObject(pos).isNull("CSN")) {
                return 0;
            }
            // Reads the SN array of the case at currentCase; a read error such as a missing index
            // falls to the catch and returns 0.
            return jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").length();
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            return 0;
        }
    }


    public void changeAdapter() {
        binding.rvSerialNumber.setAdapter(isCurrentProductIsHasCSN ? caseDSerialNumberAdapter : demoSerialNumberAdapter);
    }

    public void bottomButtonInit() {
        binding.bottomButtonsLayout.btnLeft.setText("Cancel");
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(this);
        // The label is set again by enableDisableBtn straight after init, which uses pos and the
        // case state.
        binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() == 1 ? SAVE : NEXT_PRODUCT);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(this);
    }

    public void updateHeaderDetails() {
        try {
            binding.txtProductNumber.setText(jsonArray.getJSONObject(pos).getString("productnum"));
            binding.txtSnQty.setText(jsonArray.getJSONObject(pos).getString("scanqty"));
            // The scanned count is the flattened case-serial total for case products and the
            // onlySN length otherwise, with 0 while onlySN is still null.
            binding.txtScannedQty.setText(isCurrentProductIsHasCSN ? "" + getAllSNWithCSN().length() : jsonArray.getJSONObject(pos).isNull("onlySN") ? "0" : "" + jsonArray.getJSONObject(pos).getJSONArray("onlySN").length());
            // Shows the Id of the case at currentCase once the product has any CSN entry;
            // otherwise shows "--".
            binding.txtCaseSnNumber.setText(isCurrentProductIsHasCSN && !jsonArray.getJSONObject(pos).isNull("CSN") ? jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getString("Id") : "--");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void enableDisableBtn() {
        try {
            // Default label: Save on the last product, Next Product before it. The branches below
            // may replace it.
            binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() - 1 == pos ? SAVE : NEXT_PRODUCT);
            if (isCurrentProductIsHasCSN) {
                // Worked case, scanqty 10, case size 4, 3 cases: after case 0 holds 4 serials the
                // button reads Next CSN and is enabled. On case 2 with 10 serials in all it reads
                // Save or Next Product and is enabled. On case 2 with 9 it falls to the else
                // branch and stays disabled.
                if (currentCase != -1 && (totalCase != (currentCase + 1) || jsonArray.getJSONObject(pos).getInt("scanqty") == getAllSNWithCSN().length())) {
                    //a case is scanned and it is either not the last case or all SNs are filled
                    if (totalCase == (currentCase + 1) && jsonArray.getJSONObject(pos).getInt("scanqty") == getAllSNWithCSN().length()) {
                        binding.bottomButtonsLayout.btnRight.setText(jsonArray.length() - 1 == pos ? SAVE : NEXT_PRODUCT);
                        changeButtonMode(true);
                    } else {
                        binding.bottomButtonsLayout.btnRight.setText(NEXT_CSN);
                        // The Next CSN button is enabled only when the current case holds exactly
                        // casebarcode_qty serials.
                        changeButtonMode(getCurrentCaseSNCount() == jsonArray.getJSONObject(pos).getInt("casebarcode_qty"));
                    }
                } else {
                    //no case scanned yet, or the last case still misses SNs
                    binding.bottomButtonsLayout.btnRight.setText((currentCase != -1 && totalCase != (currentCase + 1)) ? NEXT_CSN : (jsonArray.length() - 1 != pos) ? NEXT_PRODUCT : SAVE);
                    changeButtonMode(false);
                }
            } else {
                // Without case numbers, the button is enabled only once onlySN holds exactly
                // scanqty serials; a null onlySN means nothing is scanned yet, so it stays
                // disabled.
                if(jsonArray.getJSONObject(pos).isNull("onlySN")){
                    binding.bottomButtonsLayout.btnRight.setEnabled(false);
                    binding.bottomButtonsLayout.btnRight.setBackground(getResources().getDrawable(R.drawable.disable_button_background));
                }else {
                    binding.bottomButtonsLayout.btnRight.setEnabled(jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() == jsonArray.getJSONObject(pos).getInt("scanqty"));
                    binding.bottomButtonsLayout.btnRight.setBackground(jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() == jsonArray.getJSONObject(pos).getInt("scanqty") ? getResources().getDrawable(R.drawable.button_back_positive) : getResources().getDrawable(R.drawable.disable_button_background));
                }
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Keeps the enabled state and the background drawable in step; enableDisableBtn's flat branch
     * sets the two directly instead.
     */
    public void changeButtonMode(boolean isFlag) {
        binding.bottomButtonsLayout.btnRight.setEnabled(isFlag);
        binding.bottomButtonsLayout.btnRight.setBackground(isFlag ? getResources().getDrawable(R.drawable.button_back_positive) : getResources().getDrawable(R.drawable.disable_button_background));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave: {
                startActivity(new Intent(this, CaseSerialNumberActivity.class));
                break;
            }
            case R.id.btn_left: {
                onBackPressed();
                break;
            }

            case R.id.btn_right: {
                try {
                    if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(NEXT_CSN)) {
                        // Next CSN only opens the scanner for a case number; the new case is
                        // created when the result reaches processCSN.
                        AppConstants.startScannerActivity(this, 2001, "Please Scan Case Serial Number");
                    } else {
                        if (binding.bottomButtonsLayout.btnRight.getText().toString().equals(SAVE)) {
                            // Each product in the request's first PO is replaced, by matching
                            // productnum, with the edited entry from jsonArray. Products with no
                            // match are left as they are.
                            if (receiveProductByPORequest.length() != 0) {
                                for (int i = 0; i < receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").length(); i++) {
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        if (receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getString("productnum").equals(jsonArray.getJSONObject(j).getString("productnum"))) {
                                            receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").put(i, jsonArray.getJSONObject(j));
                                        }
                                    }
                                    if (receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getBoolean("hascaseserialnumber")) {
                                        // For case products the flat list is cleared to JSON null,
                                        // so only the CSN grouping is sent.
                                        receiveProductByPORequest.getJSONObject("fnReceiveProductByPO").getJSONObject("data").getJSONArray("polist").getJSONObject(0).getJSONArray("products").getJSONObject(i).put("onlySN", JSONObject.NULL);
                                    }
                                }
                                saveReceiveProductByPOApiCall(receiveProductByPORequest);
                            } else {
                                // Same merge as the PO branch, against the first entry of the ST
                                // request's stlist.
                                for (int i = 0; i < receiveProductBySTRequest.getJSONObject("fnReceiveProductByST").getJSONObject("data").getJSONArray("stlist").getJSONObject(0).getJSONArray("products").length(); i++) {
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        if (receiveProductBySTRequest.getJSONObject("fnReceiveProductByST").getJSONObject("data").getJSONArray("stlist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getString("productnum").equals(jsonArray.getJSONObject(j).getString("productnum"))) {
                                            receiveProductBySTRequest.getJSONObject("fnReceiveProductByST").getJSONObject("data").getJSONArray("stlist").getJSONObject(0).getJSONArray("products").put(i, jsonArray.getJSONObject(j));
                                        }
                                    }
                                    if (receiveProductBySTRequest.getJSONObject("fnReceiveProductByST").getJSONObject("data").getJSONArray("stlist").getJSONObject(0).getJSONArray("products").getJSONObject(i).getBoolean("hascaseserialnumber")) {
                                        receiveProductBySTRequest.getJSONObject("fnReceiveProductByST").getJSONObject("data").getJSONArray("stlist").getJSONObject(0).getJSONArray("products").getJSONObject(i).put("onlySN", JSONObject.NULL);
                                    }
                                }
                                saveReceiveProductBySTApiCall(receiveProductBySTRequest);
                            }
                        } else {
                            // Moves to the next product: the case state is reset first, and
                            // isCurrentProductIsHasCSN must run before the view refreshes because
                            // they all read the flag and totalCase it sets.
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
                            // The adapters are refilled last so the list shows the new product's
                            // serials, or an empty list.
                            updateNotifiDatasetChange();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private void closeActivity() {
        // Back and Cancel both come here; the screen only closes when the user confirms with Yes.
        AppDialog.getInstance(this).setMessage(getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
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

    /**
     * Sends the merged PO request on a one-off single-thread executor and posts the parsed reply
     * back to the main thread. shutdown() right after execute lets the queued call finish and then
     * frees the thread.
     */
    public void saveReceiveProductByPOApiCall(JSONObject obj) {
        showProgress();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), obj);
            handler.post(() -> {
                hideProgress();
                try {
                    if (responce != null) {
                        JSONObject receiveProductByPOResponse = new JSONObject(responce);
                        // Success needs both the outer status "SUCCESS" and data status "100";
                        // status "408" shows an alert, and any other reply shows nothing beyond
                        // hiding the progress.
                        if (receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getString("status").equals("SUCCESS") && receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            displaySuccessDialog(getString(R.string.po_received));
                        } else if (receiveProductByPOResponse.getJSONObject("fnReceiveProductByPO").getJSONObject("response").getJSONObject("data").getString("status").equals("408")) {
                            AppConstants.displayMainAlert(this, "PO is fully received", true);
                        }
                    } else {
                        // A null reply from SoapApi.callSoapApi is shown as the generic error
                        // alert.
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
     * Same flow as the PO save, using the ST request and the ST success message.
     */
    public void saveReceiveProductBySTApiCall(JSONObject obj) {
        showProgress();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String responce = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), obj);
            handler.post(() -> {
                hideProgress();
                try {
                    if (responce != null) {
                        JSONObject receiveProductBySTResponse = new JSONObject(responce);
                        if (receiveProductBySTResponse.getJSONObject("fnReceiveProductByST").getJSONObject("response").getString("status").equals("SUCCESS") && receiveProductBySTResponse.getJSONObject("fnReceiveProductByST").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            // On success the dialog's close callback ends the activity, so the
                            // screen only finishes after the user dismisses it.
                            displaySuccessDialog(getString(R.string.st_received));
                        } else if (receiveProductBySTResponse.getJSONObject("fnReceiveProductByST").getJSONObject("response").getJSONObject("data").getString("status").equals("408")) {
                            AppConstants.displayDefaultAlert(this, "PO is fully received");
                        }
                    } else {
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
     * Pushes the current product's serials to whichever adapter matches its mode; the non-case
     * branch reads onlySN directly, and a failed read goes to the catch.
     */
    public void updateNotifiDatasetChange() {
        try {
            if (isCurrentProductIsHasCSN) {
                caseDSerialNumberAdapter.updateSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), getAllSNWithCSN());
            } else {
                demoSerialNumberAdapter.updateSerialNumberAdapter(this, jsonArray.getJSONObject(pos).getString("productnum"), jsonArray.getJSONObject(pos).getJSONArray("onlySN"));
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns the code in the "data" extra; results that are not RESULT_OK are
        // dropped and the state is left unchanged.
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                processCSN(data.getStringExtra("data"));
            }
        }
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                processSN(data.getStringExtra("data"));
            }
        }
    }

    /**
     * Checks a serial for the current product before the server check. Case products go through
     * checkCaseFull. Flat products are refused when onlySN already holds scanqty entries or holds
     * the same string exactly, and a null onlySN skips both checks.
     */
    private void processSN(String data) {
        try {
            if (isCurrentProductIsHasCSN) {
                checkCaseFull(data);
            } else {
                if (jsonArray.getJSONObject(pos).isNull("onlySN")) {
                    fnCheckCSNSNDuplicateInit(data);
                } else if ((jsonArray.getJSONObject(pos).getJSONArray("onlySN").length()) == jsonArray.getJSONObject(pos).getInt("scanqty")) {
                    AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
                } else {
                    if (jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() > 0) {
                        boolean mFlag = false;
                        for (int i = 0; i < jsonArray.getJSONObject(pos).getJSONArray("onlySN").length(); i++) {
                            if ((jsonArray.getJSONObject(pos).getJSONArray("onlySN").get(i)).equals(data)) {
                                mFlag = true;
                                break;
                            }
                        }
                        if (mFlag) {
                            AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
                        } else {
                            fnCheckCSNSNDuplicateInit(data);
                        }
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
     * Records a case number by appending {Id, SN: []} to the product's CSN array, creating the
     * array on first use, and advancing currentCase so that new serials go into this case. No
     * duplicate or server check is made on case numbers here.
     */
    private void processCSN(String data) {
        try {
            currentCase++;
            currentCSN = data;
            JSONObject jsonObject;
            if (jsonArray.getJSONObject(pos).isNull("CSN")) {
                jsonObject = new JSONObject();
                jsonObject.put("Id", data);
                jsonObject.put("SN", new JSONArray());
                jsonArray.getJSONObject(pos).put("CSN", new JSONArray());
                jsonArray.getJSONObject(pos).getJSONArray("CSN").put(jsonObject);
            } else {
                jsonObject = new JSONObject();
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
     * Looks through every case of the current product and ignores letter case; rows that cannot be
     * read are skipped rather than ending the loop.
     */
    public boolean checkSNPresentInAnyCSN(String barcode) {
        boolean mFlag = false;
        JSONArray temp = getAllSNWithCSN();
        for (int i = 0; i < temp.length(); i++) {
            try {
                if (temp.getJSONObject(i).getString("serial_number").equalsIgnoreCase(barcode)) {
                    return true;
                }
            } catch (JSONException ignored) {
            }
        }
        return mFlag;
    }

    /**
     * Checks run in order: a duplicate in any case, the product total reached on the last case,
     * the current case already full, then the list's item count against scanqty. Only a scan that
     * passes all of them goes to the server check. A product with no CSN array makes the case
     * lookup throw, and the scan is then dropped silently.
     */
    public void checkCaseFull(String barcode) {
        try {
            if (checkSNPresentInAnyCSN(barcode)) {
                AppConstants.displayMsg(this, "Serial Number Product is already exists.", "", "", true);
            } else {
                if (totalCase == (currentCase + 1) && getAllSNWithCSN().length() == jsonArray.getJSONObject(pos).getInt("scanqty")) {
                    AppConstants.displayMsg(this, "You can not add SNs more than received quantity.", "", "", true);
                } else if (jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").length() == Integer.parseInt(jsonArray.getJSONObject(pos).getString("casebarcode_qty"))) {
                    AppConstants.displayMsg(this, "Case : " + jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getString("Id") + " is full, You cannot add more SN to it!", "", "", true);
                } else {
                    if (Integer.parseInt(jsonArray.getJSONObject(pos).getString("scanqty")) == (binding.rvSerialNumber.getAdapter().getItemCount())) {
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
     * Builds the fnCheckCSNSNDuplicate request from stored preferences, the intent's poNumber and
     * the current product, and sends the scanned serial with an empty caseSerialNumber.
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
            data.put("productNumber", jsonArray.getJSONObject(pos).getString("productnum"));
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
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // The reply is applied to whatever pos and currentCase hold when it arrives, not to
            // their values when the scan was made.
            String response = SoapApi.callSoapApi(appPref.getStringValue(this, "url"), obj);
            handler.post(() -> {
                hideProgress();
                try {
                    if (response != null) {
                        JSONObject fnCheckCSNSNDuplicateResponse = new JSONObject(response);
                        // For case products an accepted reply appends the serial to the current
                        // case's SN array, unless the product total or the case size has been
                        // reached in the meantime.
                        if (isCurrentProductIsHasCSN && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            // The limits are checked again after the call returns because each
                            // scan starts its own background call, so two scans can both pass
                            // checkCaseFull before either is stored. A new serial is added as long
                            // as the product total and the current case still have room.
                            if (getAllSNWithCSN().length() == jsonArray.getJSONObject(pos).getInt("scanqty")) {
                                return;
                            } else if (jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").length() != Integer.parseInt(jsonArray.getJSONObject(pos).getString("casebarcode_qty"))) {
                                jsonArray.getJSONObject(pos).getJSONArray("CSN").getJSONObject(currentCase).getJSONArray("SN").put(barcode);
                            } else return;
                            updateNotifiDatasetChange();
                            updateHeaderDetails();
                            enableDisableBtn();
                        } else if (fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("100")) {
                            // A flat product's first accepted serial creates its onlySN array
                            // before the append.
                            if (jsonArray.getJSONObject(pos).isNull("onlySN")) {
                                jsonArray.getJSONObject(pos).put("onlySN", new JSONArray());
                            }
                            if (jsonArray.getJSONObject(pos).isNull("onlySN") || jsonArray.getJSONObject(pos).getJSONArray("onlySN").length() != jsonArray.getJSONObject(pos).getInt("scanqty")) {
                                jsonArray.getJSONObject(pos).getJSONArray("onlySN").put(barcode);
                            } else {
                                return;
                            }
                            updateNotifiDatasetChange();
                            updateHeaderDetails();
                            enableDisableBtn();
                        } else if (fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getString("status").equals("SUCCESS") && fnCheckCSNSNDuplicateResponse.getJSONObject("fnCheckCSNSNDuplicate").getJSONObject("response").getJSONObject("data").getString("status").equals("102")) {
                            if (isCurrentProductIsHasCSN) {
                                AppConstants.displayMsg(this, "Scanned Case Serial Number Product is already exists.", "", "", true);
                            } else {
                                AppConstants.displayMsg(this, "Scanned Serial Number Product is already exists.", "", "", true);
                            }
                        }
                    } else {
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
     * The success dialog uses the shared AppDialog instance and closes the activity from onClose.
     */
    public void displaySuccessDialog(String msg) {
        AppDialog.getInstance(this).setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white)).setMessage(msg).showCloseButton().setAppDialogListener(new AppDialogListener() {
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
    }

    /**
     * Back goes through the confirmation dialog rather than finishing at once; the toolbar back
     * arrow takes the same path.
     */
    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
