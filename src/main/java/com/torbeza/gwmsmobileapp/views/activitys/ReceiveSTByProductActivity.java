/*
 * Receives products against ST numbers into a chosen tote. The screen gets a receipt number from
 * the server, turns each scanned barcode into list rows (one per product and ST pair, each with a
 * received quantity mq), and finally posts the rows grouped by product. Scans come from the
 * cvProduct barcode field or from the camera scanner (request 2000), and both go through
 * fnGetProductForProductReceive, whose response createDataList merges into a copy of the adapter's
 * rows. The adapter's list is the shared state: getSentCount re-points proForProStReceiveModals to
 * it, and the selection flags on its rows steer both createDataList and the remove button. Saving
 * builds receiveProductBySTRequest, then processOrder sends it on to a lot-number screen, a
 * serial-number screen or the receive API; lot results are written back into the request and
 * processOrder runs again.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.ReceiveBySTProductAdapter;
import com.torbeza.gwmsmobileapp.apimodals.checkSTNumber.request.CheckSTNumRequest;
import com.torbeza.gwmsmobileapp.apimodals.checkSTNumber.response.CheckSTNumResponse;
import com.torbeza.gwmsmobileapp.apimodals.generateSTReceiptNum.request.GeneSTReceiptNumRequest;
import com.torbeza.gwmsmobileapp.apimodals.generateSTReceiptNum.response.GeneSTReceiptNumResponse;
import com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.request.GetProFromProStReceiveRequest;
import com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.response.GetProForProStReceiveResponse;
import com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.response.ProForProStReceiveModal;
import com.torbeza.gwmsmobileapp.apimodals.getProductForStProductReceive.response.StlistItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request.ProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.receiveProductByStProduct.request.StItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveStByProductBinding;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveSTByProductActivity extends BaseActivity implements ByProductListEvents, InputDialogEvents {

    private static final String TAG = "ReceiveSTByProductActivity";
    ActivityReceiveStByProductBinding binding;
    ReceiveBySTProductAdapter receiveBySTProductAdapter;
    /**
     * Last receipt-number response; only its receipt number is used, copied into receiptnum.
     */
    GeneSTReceiptNumResponse geneSTReceiptNumResponse;
    /**
     * Response of the latest barcode lookup, with its barcode filled in locally. onYes reuses it
     * to append a typed ST number and replaces its ST list in place.
     */
    GetProForProStReceiveResponse getProForProStReceiveResponse;
    /**
     * Save payload as JSON, built by fnReceiveByProductST. It is kept in a field so results from
     * the lot-number screen can be written into its st entries before processOrder runs again.
     */
    JSONObject receiveProductBySTRequest;
    /**
     * Product numbers in the order they were first added as rows. getProductWithStList sends
     * products in this order and sends nothing for rows whose product is missing here; removing
     * rows does not take entries out.
     */
    private final List<String> scannedProduct = new ArrayList<>();
    /**
     * toteName and toteId come from the launching intent and are replaced by the Receive To
     * picker. receiptnum stays empty until the receipt number call succeeds, and an empty value
     * blocks the save.
     */
    String toteName="",receiptnum = "", receiptid = "", processfor = "", toteId = "";
    /**
     * Counts every non-empty scan, from the field or the camera, whether or not the barcode is
     * found.
     */
    int scannedCount = 0;
    /**
     * The methods below reassign this row list: to the adapter's list in getSentCount and
     * fnCheckSTNumber, and to freshly built lists after a scan or a removal, which are then handed
     * to the adapter.
     */
    List<ProForProStReceiveModal> proForProStReceiveModals = new ArrayList<>();
    /**
     * Request code for the lot-number screen; onActivityResult merges its result.
     */
    private static final int GENERATE_LOT_NUMBER = 2002;
    AlertInputDialog alertInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_st_by_product);
        // toteName is compared with "" in initUI and in the save checks, so the launching intent
        // must supply it.
        toteId = getIntent().getStringExtra("toteId");
        toteName = getIntent().getStringExtra("toteName");
        processfor = getIntent().getStringExtra("for");
        setToolbar();
        initUI();
        bottomButtonInit(true, true);
        // The receipt number is requested once per screen, and scans made before it arrives are
        // looked up with an empty receiptnum.
        fnGenerateSTReceiptNum();
        // Focus goes to cvProduct after a 100 ms delay so scanner input lands in the barcode
        // field; onResume repeats this on every return to the screen.
        binding.getRoot().postDelayed(
                () -> {
                    binding.cvProduct.requestFocus();
                }, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getRoot().postDelayed(
                () -> {
                    binding.cvProduct.requestFocus();
                }, 100);
    }

    /**
     * Sets up a toolbar with a barcode icon for the camera scanner and a menu whose two entries
     * are handled by position: 0 opens the tote picker and 1 asks to exit.
     */
    public void setToolbar() {
        List<String> sampleData = new ArrayList<>();
        sampleData.add("Receive To");
        sampleData.add("Exit");
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.receive_by_product))
                .setMoreItemOptions(sampleData)
                .setFinishOnBack(false)
                .setHasMore(true)
                .setHasBarcode(true)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {

                    @Override
                    public void onClick(String clickOptionText) {
                        // The back arrow goes through the exit confirmation instead of closing the
                        // screen directly.
                        if (clickOptionText.equals("backArrow")) {
                            onBack();
                        }
                        if (clickOptionText.equals("barcode")) {
                            // Without camera permission it is requested with code 100.
                            // onRequestPermissionsResult does not open the scanner on a grant, so
                            // the user taps the icon again.
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            else
                                AppConstants.startScannerActivity(ReceiveSTByProductActivity.this, 2000, getString(R.string.please_scan_product));
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {
                        if (position == 0) {
                            // Opens the tote picker in result mode. onActivityResult handles
                            // request 2021 and replaces toteName and toteId.
                            Intent intent = new Intent(ReceiveSTByProductActivity.this, ToteScanOrSelectActivity.class);
                            intent.putExtra("forResult", true);
                            intent.putExtra("title", "Receive By Product");
                            startActivityForResult(intent, 2021);
                        }else if (position == 1) {
                            onBack();
                        }
                    }
                }));
    }

    public void initUI() {
        binding.rlHeader.setOnClickListener(
                view -> {
                    binding.cvHeaderDetails.setVisibility(binding.cvHeaderDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                });
        binding.txtToteName.setText(toteName.equals("") ? "-" : toteName);
        updateScannedValue();

        // The adapter gets the field's list and this activity as the listener for row events such
        // as onProductClick and onSQUpdated.
        receiveBySTProductAdapter = new ReceiveBySTProductAdapter(this, proForProStReceiveModals, this);
        binding.rvPoProductList.setAdapter(receiveBySTProductAdapter);
        binding.rvPoProductList.setHasFixedSize(true);

        // Consume barcode scanner
        binding.cvProduct.addBarcodeListener(barcodeTextWatcher);
    }

    /**
     * Asks the server for a new receipt number. On success the number shows in the header. On
     * failure an alert is shown and receiptnum stays empty, which the save button rejects.
     */
    private void fnGenerateSTReceiptNum() {
        try {
            GeneSTReceiptNumRequest request = new GeneSTReceiptNumRequest();
            // Paging and validation fields go out as 0 and false, as in every request this screen
            // builds.
            request.setCurrentpage(0);
            request.setRecordperpage(0);
            request.setShowallrecord(false);
            request.setIsValidationNeed(false);
            showProgress();
            AppConstants.callApi(this, "fnGenerateSTReceiptNum", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        geneSTReceiptNumResponse = new Gson().fromJson(data.toString(), GeneSTReceiptNumResponse.class);
                        // Appending "" turns the returned value into text for the request fields
                        // and the header.
                        receiptnum = geneSTReceiptNumResponse.getReceiptnum() + "";
                        updateScannedValue();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends an ST number typed by the user to the product from the last lookup. The server must
     * answer poAvailable exactly "yes"; any other value shows the no-PO alert. The response's ST
     * list is then replaced by a single ST entry with zero quantity. If a row for that product and
     * ST already exists, the scan's barcode quantity is added to its mq; otherwise a new row is
     * added that holds it.
     */
    private void fnCheckSTNumber(GetProForProStReceiveResponse getProForProStReceiveResponse,  String value) {
        try {
            CheckSTNumRequest request = new CheckSTNumRequest();
            request.setStnum(value);
            request.setCurrentpage(0);
            request.setRecordperpage(0);
            request.setShowallrecord(false);
            request.setIsValidationNeed(false);
            showProgress();
            AppConstants.callApi(this, "fnCheckSTNumber", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        CheckSTNumResponse checkstnumResponse = new Gson().fromJson(data.toString(), CheckSTNumResponse.class);
                        if (checkstnumResponse.getPoAvailable().equals("yes")) {
                            List<StlistItem> stlistItems = new ArrayList<>();
                            StlistItem stlistItem = new StlistItem();
                            stlistItem.setQuantity(0);
                            stlistItem.setStnum(value);
                            stlistItem.setIprid("");
                            stlistItem.setSequenceNo("");
                            stlistItem.setIsAppend("true");

                            stlistItems.add(stlistItem);
                            getProForProStReceiveResponse.setStlist(stlistItems);

                            // Matches on product number and the single ST just set, and returns
                            // the row index or -1.
                            int pos =checkProductExistForAppend(getProForProStReceiveResponse);
                            proForProStReceiveModals = receiveBySTProductAdapter.getList();
                            if(pos == -1) {
                                // Product/ST pair not listed yet: add it with the appended ST
                                scannedProduct.add(getProForProStReceiveResponse.getProductnum());
                                addOrUpdateProductList(getProForProStReceiveResponse);
                            }else{
                                // Example: a row at mq 4 with barcodeqty 6 ends at mq 10.
                                proForProStReceiveModals.get(pos).setMq(proForProStReceiveModals.get(pos).getMq() + Integer.parseInt(getProForProStReceiveResponse.getBarcodeqty()));
                            }
                            // -1 is passed when a row may have been added, as other multi-row
                            // updates in this class do; otherwise only the changed row's position
                            // is passed.
                            receiveBySTProductAdapter.updateSTProductListAdapter(pos,proForProStReceiveModals);
                            updateScannedValue();
                        } else {
                            AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.no_po_found));
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a scanned barcode against the current receipt. Status 101 means the barcode is
     * unknown and offers to open AttachBarcodeActivity for it, and 121 shows the ST-not-scanned
     * alert. Any other status is read as a product with its ST list and merged into the rows by
     * createDataList.
     */
    private void fnGetProductForProductReceive(String barcode) {
        try {
            GetProFromProStReceiveRequest request = new GetProFromProStReceiveRequest();
            request.setBarcode(barcode);
            request.setReceiptnum(receiptnum);
            request.setCurrentpage(0);
            request.setRecordperpage(0);
            request.setShowallrecord(false);
            request.setIsValidationNeed(false);
            showProgress();
            AppConstants.callApi(this, "fnGetSTListReceiveByProduct", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (statusCode.equals("101")) {
                        // The response is stored even for an unknown barcode, replacing the
                        // previous lookup that onYes would use.
                        getProForProStReceiveResponse = new Gson().fromJson(data.toString(), GetProForProStReceiveResponse.class);
                        getProForProStReceiveResponse.setBarcode(barcode);
                        AppDialog.getInstance(ReceiveSTByProductActivity.this)
                                .setMessage(getString(R.string.barcode_not_found))
                                .setPositiveButtonText(getString(R.string.yes))
                                .setNegativeButtonText(getString(R.string.no))
                                .setAppDialogListener(new AppDialogListener() {
                                    @Override
                                    public void onClose() {

                                    }

                                    @Override
                                    public void onYes() {
                                        Intent intent = new Intent(ReceiveSTByProductActivity.this, AttachBarcodeActivity.class);
                                        intent.putExtra("barcode", barcode);
                                        // Started without a result, so the barcode is not looked
                                        // up again on return and has to be scanned again.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onNo() {

                                    }
                                }).show();
                    } else if (statusCode.equals("121")) {
                        showAlert(getString(R.string.st_not_scanned));
                    } else {
                        getProForProStReceiveResponse = new Gson().fromJson(data.toString(), GetProForProStReceiveResponse.class);
                        getProForProStReceiveResponse.setBarcode(barcode);
                        // createDataList works on a copy and may show quantity dialogs, and the
                        // adapter gets the result as a whole list.
                        proForProStReceiveModals = createDataList(getProForProStReceiveResponse);
                        receiveBySTProductAdapter.updateSTProductListAdapter(-1, proForProStReceiveModals);
                    }

                    // Runs for every status so the sent count and receipt number stay current.
                    updateScannedValue();
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty value is ignored. Otherwise the scan is counted, looked up and cleared from the
     * field so the next scan starts empty.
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

    /**
     * The left button removes selected rows after confirmation, and the right button validates the
     * rows and starts the save.
     */
    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding bottomBinding = binding.bottomButtonsLayout;
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.remove_part));
        bottomBinding.btnLeft.setOnClickListener(view -> {
            // Nothing happens unless at least one row is selected.
            int count = 0;
            for (int i = 0; i < proForProStReceiveModals.size(); i++) {
                if (proForProStReceiveModals.get(i).isSelected()) {
                    count += 1;
                }
            }
            if (count == 0) {
                return;
            }
            AppDialog.getInstance(ReceiveSTByProductActivity.this)
                    .setMessage(getResources().getString(R.string.are_you_sure_to_delete_product))
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))
                    .setAppDialogListener(new AppDialogListener() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onYes() {
                            // Rows are removed by rebuilding the list from the unselected ones.
                            // scannedProduct keeps their product numbers, and getProductWithStList
                            // skips any of them that have no row left.
                            List<ProForProStReceiveModal> tempArray = new ArrayList<>();
                            for (int i = 0; i < proForProStReceiveModals.size(); i++) {

                                if (!proForProStReceiveModals.get(i).isSelected()) {
                                    tempArray.add(proForProStReceiveModals.get(i));
                                }
                            }
                            proForProStReceiveModals = tempArray;
                            receiveBySTProductAdapter.updateSTProductListAdapter(-1, proForProStReceiveModals);
                        }

                        @Override
                        public void onNo() {

                        }
                    }).show();
        });


        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBinding.btnRight.setText(getString(R.string.save));
        bottomBinding.btnRight.setOnClickListener(view -> {
            // The checks run in this order and stop at the first failure: connectivity, receipt
            // number, a tote chosen through Receive To, and at least one row.
            if (!AppConstants.isInternetAvailable(ReceiveSTByProductActivity.this)) {
                showAlert(getResources().getString(R.string.noInternetConnection));
            } else if (receiptnum.equals("")) {
                showAlert(getString(R.string.receipt_could_not_blank));
            } else if (toteName.equals("")) {
                AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.receive_to_msg));
            } else if (receiveBySTProductAdapter.getList().size() <= 0) {
                showAlert(getString(R.string.scan_product_first));
            } else {
                try {
                    // The rows are serialized to JSON so getNonZeroCountByKey can inspect the mq values.
                    // No row with a quantity blocks the save.
                    JSONArray tempArray = new JSONArray(new Gson().toJson(receiveBySTProductAdapter.getList()));

                    int count = AppConstants.getNonZeroCountByKey(tempArray, "mq");
                    if (count == 0) {
                        showAlert(getString(R.string.please_enter_valid_rq));
                    } else {
                        fnReceiveByProductST();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Message dialog that offers only a close button.
     */
    private void showAlert(String msg) {
        AppDialog.getInstance(ReceiveSTByProductActivity.this)
                .setMessage(msg)
                .showCloseButton()
                .show();
    }

    /**
     * Groups the adapter's rows into one ProductsItem per product number in scannedProduct, each
     * carrying one StItem per row of that product. Product-level fields come from the last
     * matching row, and the product's quantity and scanqty are sent as 0; each StItem carries the
     * row's quantity and, as scanqty, its mq.
     */
    private List<ProductsItem> getProductWithStList() {
        // Works on a copy so matched rows can be removed; a product number listed twice in
        // scannedProduct finds nothing the second time and is skipped.
        List<ProForProStReceiveModal> allList = new ArrayList<>(receiveBySTProductAdapter.getList());
        ProForProStReceiveModal selected = null;
        List<ProductsItem> productsItems = new ArrayList<>();
        for (String productNumber : scannedProduct) {
            selected = null;
            List<ProForProStReceiveModal> tmp = new ArrayList<>();
            for (ProForProStReceiveModal modal : allList) {
                if (productNumber.equals(modal.getProductnum())) {
                    selected = modal;
                    tmp.add(modal);
                }
            }
            if (selected != null) {
                allList.removeAll(tmp);
                ProductsItem productsItem = new ProductsItem();
                productsItem.setProductnum(selected.getProductnum());
                productsItem.setBarcode(selected.getBarcode());
                productsItem.setProductid(selected.getProductid());
                productsItem.setLinecode(selected.getLinecode());
                productsItem.setQuantity(0);
                productsItem.setScanqty(0);
                // toteId must be numeric; otherwise parseInt throws, fnReceiveByProductST's catch
                // ends the save and nothing is sent.
                productsItem.setPlid(Integer.parseInt(toteId));
                // The flags are compared ignoring case: hasSerialNumber against "true" and case
                // serial against "yes".
                productsItem.setHasSerialNumber(selected.getHasSerialNumber().equalsIgnoreCase("true"));
                productsItem.setHascaseserialnumber(selected.getCfHasCaseSerialNumber().equalsIgnoreCase("yes"));
                productsItem.setCaseBarcodeWty(String.valueOf(selected.getCasebarcodeQty()));
                List<StItem> po = new ArrayList<>();
                for (ProForProStReceiveModal modal : tmp) {
                    StItem item = new StItem();
                    item.setBarcode(selected.getBarcode());
                    item.setProductId(selected.getProductid());
                    item.setProductNum(selected.getProductnum());
                    item.setQuantity(modal.getQuantity());
                    item.setScanqty(modal.getMq());
                    item.setSequenceNo(modal.getSequenceNo());
                    item.setStnum(modal.getStnum());
                    item.setIprid(modal.getIprid());
                    item.setIsappend(modal.getIsAppend().equalsIgnoreCase("yes") ? "true" : "false");
                    item.setCaseBVarcodeQty(String.valueOf(selected.getCasebarcodeQty()));
                    item.setHasLotNumber(selected.getHasLotNumber());
                    item.setHasSerialNumber(selected.getHasSerialNumber().equalsIgnoreCase("true"));
                    item.setHascaseserialnumber(selected.getCfHasCaseSerialNumber().equalsIgnoreCase("yes"));
                    po.add(item);
                }
                productsItem.setSt(po);
                productsItems.add(productsItem);
            }
        }
        Logger.e(TAG, "Generated Data = " + productsItems);
        return productsItems;
    }

    /**
     * Builds the save request from the rows, keeps it as JSON in receiveProductBySTRequest and
     * hands off to processOrder. Any exception here, whether from building or from processOrder,
     * is only printed.
     */
    private void fnReceiveByProductST() {
        try {
            GetProFromProStReceiveRequest request = new GetProFromProStReceiveRequest();
            request.setCurrentpage(0);
            request.setReceiptnum(receiptnum);
            request.setRecordperpage(0);
            request.setShowallrecord(false);
            request.setIsValidationNeed(false);
            request.setProducts(getProductWithStList());

            receiveProductBySTRequest = new JSONObject(new Gson().toJson(request));
            processOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides the next step for the saved request. All st entries of all products are first
     * flattened into one array. If any of them need a lot number the lot screen opens; otherwise,
     * if any need a serial number, the serial screen opens; only when neither applies is the
     * request posted.
     */
    private void processOrder() throws JSONException {
        JSONArray tempArray = new JSONArray();

        for (int i = 0; i < receiveProductBySTRequest.getJSONArray("products").length(); i++) {
            for (int j = 0; j < receiveProductBySTRequest.getJSONArray("products").getJSONObject(i).getJSONArray("st").length(); j++) {
                tempArray.put(receiveProductBySTRequest.getJSONArray("products").getJSONObject(i).getJSONArray("st").getJSONObject(j));
            }
        }

        // Lot numbers are checked before serial numbers. After lot data comes back processOrder
        // runs again and may then reach the serial or posting branch.
        if (AppConstants.getProductHasLotNumber(tempArray).length() > 0) {
            Intent intent = new Intent(ReceiveSTByProductActivity.this, AddLotNumberForProductActivity.class);
            intent.putExtra("data", AppConstants.getProductHasLotNumber(tempArray).toString());
            startActivityForResult(intent, GENERATE_LOT_NUMBER);

       }else if (AppConstants.getProductHasSerialNumber(tempArray).length() > 0) {
            // The serial screen gets the whole request as well as the serial rows. This screen
            // finishes right after starting it, and onActivityResult has no branch for 2001.
            Intent intent = new Intent(ReceiveSTByProductActivity.this, CaseSerialNumberForProductActivity.class);
            intent.putExtra("requestObject", receiveProductBySTRequest.toString());
            intent.putExtra("data", AppConstants.getProductHasSerialNumber(tempArray).toString());
            startActivityForResult(intent, 2001);
            finish();
        } else{
            // The request is rebuilt from the JSON so that any lot data written into it is sent.
            GetProFromProStReceiveRequest request = new Gson().fromJson(String.valueOf(receiveProductBySTRequest), GetProFromProStReceiveRequest.class);

            showProgress();
            AppConstants.callApi(this, "fnReceiveByProductST", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        // Only status 100 with data shows success; other statuses just close the
                        // progress indicator without a message.
                        if (statusCode.equals("100"))
                            displaySuccessDialog();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.something_went_wrong));
                }
            });
        }
    }

    /**
     * Merges one lookup response into a copy of the adapter's rows and returns the new list, which
     * the caller hands to the adapter. For each ST in the response, a product and ST pair not yet
     * listed becomes a new row. A pair already listed instead adds the scan to an existing row:
     * the selected row, or, with nothing selected, the first row of that product still below its
     * quantity.
     */
    private List<ProForProStReceiveModal> createDataList(GetProForProStReceiveResponse getProForProStReceiveResponse) {
        // The Gson round trip gives a deep copy, so changes to myList rows reach the adapter only
        // through the returned list.
        List<ProForProStReceiveModal> adapterList = new Gson().fromJson(new Gson().toJson(receiveBySTProductAdapter.getList()), new TypeToken<List<ProForProStReceiveModal>>() {
        }.getType());

        // adapterList stays as the snapshot used to decide whether a pair is already listed, while
        // myList gains the new rows.
        List<ProForProStReceiveModal> myList = new ArrayList<>(adapterList);
        // increased is set once a scan goes to an existing row, so later new rows get mq 0; placed
        // sums the units already put on new rows.
        boolean increased = false;
        int placed = 0;
        int orderQty = 0;
        int rqQty = 0;


        // orderQty and rqQty sum quantity and mq over the listed rows with this barcode, and the
        // scan then counts as one more unit. Example: quantities 5 and 3 with mq 5 and 3 give 8
        // and 9, so the over-quantity dialog shows after the loop; with mq 4 and 3 they give 8 and
        // 8 and it does not.
        for (ProForProStReceiveModal myListItem : myList) {
            if (myListItem.getBarcode().equals(getProForProStReceiveResponse.getBarcode())) {
                orderQty += myListItem.getQuantity();
                rqQty += myListItem.getMq();
            }
        }
        // With no listed rows for this barcode orderQty stays 0 and no extra unit is counted, so
        // the first scan of a barcode never triggers the dialog.
        if (orderQty != 0) {
            rqQty++;
        }
        for (StlistItem stlistItem : getProForProStReceiveResponse.getStlist()) {

            ProForProStReceiveModal newModal = new ProForProStReceiveModal();
            newModal.setProductid(getProForProStReceiveResponse.getProductid());
            newModal.setLinecode(getProForProStReceiveResponse.getLinecode());
            newModal.setProductnum(getProForProStReceiveResponse.getProductnum());
            newModal.setBarcodeqty(getProForProStReceiveResponse.getBarcodeqty());
            newModal.setHasSerialNumber(getProForProStReceiveResponse.getHasSerialNumber());
            newModal.setHasLotNumber(getProForProStReceiveResponse.getHasLotNumber().equalsIgnoreCase("yes"));
            newModal.setCfHasCaseSerialNumber(getProForProStReceiveResponse.getCfHasCaseSerialNumber());
            newModal.setCasebarcodeQty(getProForProStReceiveResponse.getCasebarcodeQty());
            newModal.setProductDefaultLocation(getProForProStReceiveResponse.getProductDefaultLocation());
            newModal.setManufacturesPopCode(getProForProStReceiveResponse.getManufacturesPopCode());
            newModal.setProductlocations(getProForProStReceiveResponse.getProductlocations());
            newModal.setStnum(stlistItem.getStnum());
            // The row quantity is the ST's remaining quantity, which must parse as an int.
            newModal.setQuantity(Integer.parseInt(stlistItem.getRemainQty()));
            newModal.setIprid(stlistItem.getIprid());
            newModal.setSequenceNo(stlistItem.getSequenceNo());
            newModal.setBarcode(getProForProStReceiveResponse.getBarcode());
            newModal.setIsAppend(stlistItem.getIsAppend());
            try {
                // An entry starts with the scan's units not yet placed on earlier new rows, or 0
                // once an existing row took the scan, so one scan is received once. If the quantity
                // can't be read as an int, the row starts at 0.
                newModal.setMq(increased ? 0 : getProForProStReceiveResponse.getBarcodeqtyAsInt() - placed);
            } catch (Exception e) {
                newModal.setMq(0);
            }
            // A pair counts as listed when the snapshot has a row with the same product number and
            // ST number.
            boolean found = false;
            for (ProForProStReceiveModal adapterItem : adapterList) {
                if (newModal.getProductnum().equals(adapterItem.getProductnum()) && newModal.getStnum().equals(adapterItem.getStnum())) {
                    found = true;
                    break;
                }
            }
            if (found) {

                // The first selected row takes precedence over matching by product.
                int pos = -1;
                for (int i = 0; i < myList.size(); i++) {
                    if (myList.get(i).isSelected()) {
                        pos = i;
                        break;
                    }
                }
                if(pos != -1){

                    // With a selected row, the scan goes to it only if it is the same product and
                    // still below its quantity; addMQ returns true when the quantity is exceeded.
                    // Every branch here breaks out of the ST loop, so later STs in the response
                    // are not processed.
                    if (!increased && newModal.getProductnum().equals(myList.get(pos).getProductnum()) && (myList.get(pos).getMq() < myList.get(pos).getQuantity())) {
                        boolean qtyExceed = myList.get(pos).addMQ(getProForProStReceiveResponse.getBarcodeqtyAsInt());
                        if (qtyExceed)
                            receiveBySTProductAdapter.moreQtyDialog();
                        break;

                    } else if (newModal.getProductnum().equals(myList.get(pos).getProductnum()) && (myList.get(pos).getMq() == myList.get(pos).getQuantity())) {
                        receiveBySTProductAdapter.moreQtyDialog();
                        break;
                    }else {
                        // The selected row belongs to another product, so the scan is refused with
                        // an alert.
                        AppConstants.displayDefaultAlert(ReceiveSTByProductActivity.this, getString(R.string.product_not_matched_with_selection));
                         break;
                    }
                }else{
                    // Without a selection, the first row of the same product still below its
                    // quantity takes the scan, at most once per response, and it need not be the
                    // row for this ST.
                    for (ProForProStReceiveModal myListItem : myList) {
                        if (!increased && newModal.getProductnum().equals(myListItem.getProductnum()) && (myListItem.getMq() < myListItem.getQuantity())) {
                            boolean qtyExceed = myListItem.addMQ(getProForProStReceiveResponse.getBarcodeqtyAsInt());
                            if (qtyExceed)
                                receiveBySTProductAdapter.moreQtyDialog();
                            increased = true;
                            break;

                        }
                    }
                }
            } else {
                // The scan's units go to the new rows in order until they run out, each capped at
                // its remaining quantity. For example, barcodeqty 12 on rows of 8 and 5 gives mq 8
                // and 4.
                int orderQtyTemp = newModal.getQuantity();
                newModal.setMq(Math.min(newModal.getMq(), orderQtyTemp));
                placed += newModal.getMq();
                myList.add(newModal);
                if (!scannedProduct.contains(newModal.getProductnum())) {
                    scannedProduct.add(newModal.getProductnum());
                }
            }

        }

        if (rqQty > orderQty) {
            receiveBySTProductAdapter.moreQtyDialog();
        }

        return myList;
    }

    /**
     * Appends one row per ST in the response to proForProStReceiveModals. Only the first row gets
     * the scan's barcode quantity as mq, and the others start at 0. The row quantity comes from
     * the ST item's quantity, which fnCheckSTNumber sets to 0.
     */
    private void addOrUpdateProductList(GetProForProStReceiveResponse getProForProStReceiveResponse){
                    for (int i=0;i<getProForProStReceiveResponse.getStlist().size();i++){
                        ProForProStReceiveModal newModal = new ProForProStReceiveModal();
                        newModal.setProductid(getProForProStReceiveResponse.getProductid());
                        newModal.setLinecode(getProForProStReceiveResponse.getLinecode());
                        newModal.setProductnum(getProForProStReceiveResponse.getProductnum());
                        newModal.setBarcodeqty(getProForProStReceiveResponse.getBarcodeqty());
                        newModal.setHasSerialNumber(getProForProStReceiveResponse.getHasSerialNumber());
                        newModal.setProductDefaultLocation(getProForProStReceiveResponse.getProductDefaultLocation());
                        newModal.setManufacturesPopCode(getProForProStReceiveResponse.getManufacturesPopCode());
                        newModal.setProductlocations(getProForProStReceiveResponse.getProductlocations());
                        newModal.setStnum(getProForProStReceiveResponse.getStlist().get(i).getStnum());
                        newModal.setQuantity(getProForProStReceiveResponse.getStlist().get(i).getQuantity());
                        newModal.setIprid(getProForProStReceiveResponse.getStlist().get(i).getIprid());
                        newModal.setSequenceNo(getProForProStReceiveResponse.getStlist().get(i).getSequenceNo());
                        newModal.setBarcode(getProForProStReceiveResponse.getBarcode());
                        newModal.setIsAppend(getProForProStReceiveResponse.getStlist().get(i).getIsAppend());
                        newModal.setMq(i == 0 ? Integer.parseInt(getProForProStReceiveResponse.getBarcodeqty()) : 0);
                        proForProStReceiveModals.add(newModal);
                }
    }
    /**
     * Refreshes the header with the scan count, the number of rows with mq above 0, and the
     * receipt number, or -- while it is empty.
     */
    public void updateScannedValue() {
        binding.txtScanned.setText(scannedCount + "");
        binding.txtSent.setText(getSentCount() + "");
        binding.txtReciptNumber.setText(receiptnum.equals("") ? "--" : receiptnum);
    }

    /**
     * Exit always asks first, and finish() runs only on Yes.
     */
    public void onBack() {
        AppDialog.getInstance(ReceiveSTByProductActivity.this)
                .setMessage(getResources().getString(R.string.screen_exit_msg))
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
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // The try absorbs an empty grantResults array; neither outcome starts the scanner.
            try {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                }
            } catch (Exception e) {
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                scannedCount++;
                updateScannedValue();
                fnGetProductForProductReceive(data.getStringExtra("data"));
            }
        }
        if (requestCode == 2021) {
            if (resultCode == RESULT_OK) {
                toteName = data.getStringExtra("toteName");
                toteId = data.getStringExtra("toteId");
                binding.txtToteName.setText(toteName.equals("") ? "-" : toteName);
            }
        }
        if (requestCode == GENERATE_LOT_NUMBER) {
            if (resultCode == RESULT_OK) {
                // Without lot data the save stops here and nothing is posted.
                if(data != null && data.hasExtra("data")) {
                    try {
                        assignLotDataToProduct(new JSONArray(data.getStringExtra("data")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each lot entry replaces the first st entry, searching products in order, whose stnum and
     * productid strings equal its own, and break productLoop moves on to the next lot entry.
     * Entries without a match are dropped. getString throws if either key is absent, which ends in
     * onActivityResult's catch. processOrder then reruns on the edited request.
     */
    private void assignLotDataToProduct(JSONArray lotData) throws JSONException {
        for (int i = 0; i < lotData.length(); i++) {
            JSONArray productList = receiveProductBySTRequest.getJSONArray("products");
            productLoop:
            for (int j = 0; j < productList.length(); j++) {
                JSONArray productsPO = productList.getJSONObject(j).getJSONArray("st");

                for (int k = 0; k < productsPO.length(); k++) {
                    if (productsPO.getJSONObject(k).getString("stnum").equals(lotData.getJSONObject(i).getString("stnum"))
                            && productsPO.getJSONObject(k).getString("productid").equals(lotData.getJSONObject(i).getString("productid"))) {
                        receiveProductBySTRequest.getJSONArray("products").getJSONObject(j).getJSONArray("st").put(k, lotData.get(i));
                        break productLoop;
                    }
                }
            }
        }
        processOrder();
    }

    /**
     * onClose finishes the screen, and a Handler also dismisses the dialog after 3000 ms.
     */
    public void displaySuccessDialog() {
        AppDialog appDialog = AppDialog.getInstance(ReceiveSTByProductActivity.this);
        appDialog.setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white))
                .setMessage(getString(R.string.product_have_been_received_successfully))
                .showCloseButton()
                .setAppDialogListener(new AppDialogListener() {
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
                })
                .show();
        new Handler().postDelayed(appDialog::dismiss, 3000);
    }

    @Override
    public void onProductClick(int position, boolean isChecked) {
        if (!isChecked) {
            proForProStReceiveModals.get(position).setSelected(isChecked);
            receiveBySTProductAdapter.updateSTProductListAdapter(position, proForProStReceiveModals);
        } else {
            for (int i = 0; i < proForProStReceiveModals.size(); i++) {
                proForProStReceiveModals.get(i).setSelected(position == i);
            }
            receiveBySTProductAdapter.updateSTProductListAdapter(-1, proForProStReceiveModals);
        }

    }

    @Override
    public void onSQUpdated(int position) {
        updateScannedValue();
    }

    @Override
    public void onYes(String value) {
        fnCheckSTNumber(getProForProStReceiveResponse, value);

    }

    @Override
    public void onNo() {

    }
    /**
     * Counts rows with mq above 0. It also re-points proForProStReceiveModals to the adapter's
     * list, so every updateScannedValue call resynchronises that field. It returns 0 while the
     * adapter is null, which is the case for the updateScannedValue call in initUI.
     */
    public int getSentCount() {
        int count = 0;
        if (receiveBySTProductAdapter != null)  {
            proForProStReceiveModals = receiveBySTProductAdapter.getList();
            if (proForProStReceiveModals.size() > 0) {
                for (int i = 0; i < proForProStReceiveModals.size(); i++) {
                        if (proForProStReceiveModals.get(i).getMq() > 0) {
                            count++;
                        }
                }
            }
        }
        return count;
    }

    /**
     * Returns the index of the first adapter row whose product number matches the response and
     * whose ST number equals any ST in the response's list, or -1. The local list shadows the
     * field of the same name.
     */
    private int checkProductExistForAppend(GetProForProStReceiveResponse getProForProStReceiveResponse) {
        int flag = -1;
        List<ProForProStReceiveModal> proForProStReceiveModals = receiveBySTProductAdapter.getList();
        for (int i=0; i < proForProStReceiveModals.size(); i++) {
            if (proForProStReceiveModals.get(i).getProductnum().equals(getProForProStReceiveResponse.getProductnum())) {
                    for (int j = 0; j<getProForProStReceiveResponse.getStlist().size(); j++) {
                        if (proForProStReceiveModals.get(i).getStnum().equals(getProForProStReceiveResponse.getStlist().get(j).getStnum())) {
                            flag = i;
                            return flag;
                        }
                    }
                }
           }

        return flag;
    }
}
