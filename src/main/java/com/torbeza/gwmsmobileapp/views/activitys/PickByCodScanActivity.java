/*
 * Runs the scanning screen for picking the products of the sales orders passed in the "solist"
 * extra. It loads their product lines with fnGetProductLinesBySOSale into response and the
 * adapter, then raises each line's qs as barcodes arrive from the cvScan reader, from the camera
 * scanner or as typed quantities. With cbBo checked, a scan opens PickByCodProLocListActivity and
 * the "fullObj" it returns replaces response; otherwise fnGetBarcodeQty finds the product and one
 * unit is added at its selected location. Products with lot numbers pass through
 * PickBySoSelectLnActivity, which works on the static AppConstants.soProducts list, and its
 * callback recomputes lot availability across all lines. Proceed opens ShortageActivity while any
 * line is short and otherwise submits every line with fnUpdateProductQohDataInFuse5ForPICKER; the
 * static handler lets other screens trigger a submission (11), a shortage notification (12) or
 * closing (9).
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PickBySOProductsAdapter;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.request.GetSOProductsRequest;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.GetSOProductsResponse;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.LotList;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.fnGetProductLinesBySOSale.response.SOProduct;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotDetails;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.LotQtyModel;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.PickBySORequest;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.PicklocationsItem;
import com.torbeza.gwmsmobileapp.apimodals.fnUpdateProductQohDataInFuse5ForPICKER.request.ProductsItem;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.request.BarcodeQty;
import com.torbeza.gwmsmobileapp.apimodals.getBarcodeQty.responce.BarcodeQtyData;
import com.torbeza.gwmsmobileapp.apimodals.unlockProduct.request.UnlockProductRequest;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoProductScanBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher;
import com.torbeza.gwmsmobileapp.interfaces.ItemListener;
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;
import com.torbeza.gwmsmobileapp.utils.AppPref;
import com.torbeza.gwmsmobileapp.utils.Logger;
import com.torbeza.gwmsmobileapp.views.customeviews.AppBarcodeReader;
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements ItemListener so that a tap on a list row reaches ItemClicked, which opens the
 * location list for that row.
 */
public class PickByCodScanActivity extends BaseActivity implements View.OnClickListener, ItemListener {

    ActivityPickBySoProductScanBinding binding;
    PickBySOProductsAdapter adapter;
    AppPref appPref;
    /**
     * Kept as a field after the load; only fnGetProductLinesBySOSale fills it.
     */
    GetSOProductsRequest request = null;
    /**
     * Holds the loaded lines; it is replaced by the "fullObj" returned from the location list
     * screen, and the position-based updates in checkForQty, increaseQuantity and the lot callback
     * write into its sodata.
     */
    GetSOProductsResponse response = null;

    /**
     * Last barcode read by cvScan, or the unit barcode of a tapped row; it is passed to the
     * location list screen as "barcode".
     */
    String barcde = "";
    /**
     * Product the latest scan, typed quantity or lot result applied to; it is set to null when a
     * scanned barcode matches no row.
     */
    SOProduct selectedProduct = null;
    /**
     * Result of the last successful fnGetBarcodeQty call, otherwise null; it is cleared on the
     * cbBo path and after each location screen result, and is sent to that screen only when
     * non-null.
     */
    BarcodeQtyData barcodeQtyData = null;
    /**
     * Tells the lot screen callback who opened it: true from Proceed, false after a scan or a
     * typed quantity. On a cancel, only the false case takes back one scanned unit.
     */
    boolean lnFromProceed = false;
    /**
     * Remembers which scanner request to start once camera permission is granted: 2001 from the
     * toolbar barcode option, 2000 from a row's open action.
     */
    private int pendingScanRequestCode = 2001;

    /**
     * Static so other screens can post messages here; it points to this instance's ownHandler
     * while the screen is alive.
     */
    public static Handler handler;
    private Handler ownHandler;
    /**
     * Static counter raised by each fnGetBarcodeQty request and by message 6; onDestroy sets it
     * back to 0.
     */
    public static int scanned = 0;


    /**
     * Must run on the main thread, as it does from onCreate, because it binds to
     * Looper.myLooper(). Returning false lets Handler's default handleMessage run after this
     * callback.
     */
    private void initHandler() {
        handler = ownHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Message 11 submits the picked quantities and message 12 sends the same payload
                // as a shortage notification.
                if (msg.what == 11) {
                    fnUpdateProductQohDataInFuse5ForPICKER(false);
                }
                if (msg.what == 12) {
                    fnUpdateProductQohDataInFuse5ForPICKER(true);
                }
                // Message 9 tells PickByCodActivity and closes this screen.
                if (msg.what == 9) {
                    fininshedCall();
                }
                // Message 6 adds one to the static scanned count and refreshes the totals.
                if (msg.what == 6) {
                    scanned++;
                    updateScannedAndSent();
                }

                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_by_so_product_scan);
        appPref = AppPref.getInstance(this);

        setToolbar();
        // The handler is created before initUI and before the load, so messages can be handled as
        // soon as the screen exists.
        initHandler();
        // initUI creates the adapter before the load starts, because the load's success callback
        // fills that adapter.
        initUI();
        bottomButtonInit(true, true);

        // Without a connection only an alert is shown, and the list stays empty until the screen
        // is opened again.
        if (AppConstants.isInternetAvailable(this)) {
            fnGetProductLinesBySOSale();
        } else {
            AppConstants.displayDefaultAlert(this, getResources().getString(R.string.noInternetConnection));
        }

        // The 100 ms delay gives the layout time to settle before cvScan takes focus, so reader
        // input goes to the scan field.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
        binding.cvScan.setOnFocusChangeListener(AppConstants.continuousFocusGainer);
    }


    /**
     * The left button is Cancel and goes through the exit confirmation in onBack; the right button
     * is Proceed and runs finalCall. The flags only decide whether each button is shown.
     */
    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        final BottomButtonsLayoutBinding bottomBinding = binding.bottomButtonsLayout;

        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.cancel));
        bottomBinding.btnLeft.setBackgroundResource(R.drawable.button_back_negative);
        bottomBinding.btnLeft.setOnClickListener(view -> onBack());


        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBinding.btnRight.setText(getString(R.string.proceed));
        bottomBinding.btnRight.setOnClickListener(view -> finalCall());
    }


    /**
     * Picks what Proceed does. Any line still short opens the shortage screen. With none short,
     * lot-numbered products that still need lots open the lot screen first, and otherwise
     * everything is submitted with fnUpdateProductQohDataInFuse5ForPICKER.
     */
    public void finalCall() {
        // Getting Shortage products count
        List<SOProduct> tempList = adapter.getList();
        int count = 0;
        for (int i = 0; i < tempList.size(); i++) {
            // A line counts as short when pending exceeds qs; for example, pending 5 and qs 3 give
            // 2, so the count becomes 1 and the shortage screen opens.
            int shortCnt = tempList.get(i).getPendingqty() - tempList.get(i).getQs();
            if (shortCnt > 0) {
                count++;
            }
        }
        if (count != 0) {
            onProcced();
        } else {
            // The connection is checked only on the submit branch, because the shortage screen
            // needs no network call from here.
            if (!AppConstants.isInternetAvailable(this)) {
                showAlert(getResources().getString(R.string.noInternetConnection));
            } else {
                // Checking for LN products
                ArrayList<SOProduct> soProducts = AppConstants.getProductHasLn(adapter.getList());
                // getProductHasLn returns only the lines that carry lot numbers; with none, the
                // list is submitted directly.
                if (soProducts.size() > 0) {
                    // Check if LN selection is required
                    boolean allLnQtySelected = AppConstants.allLnQtySelected(soProducts);
                    if (!allLnQtySelected) {
                        Intent intent = new Intent(this, PickBySoSelectLnActivity.class);
                        // Keeps only products still without all their lots; the lot screen edits element 0.
                        for (int i = soProducts.size() - 1; i >= 0; i--) {
                            if (soProducts.get(i).getSelectedLnQty() == soProducts.get(i).getQs()) {
                                soProducts.remove(i);
                            }
                        }
                        // AppConstants.soProducts is the static list the lot screen and
                        // selectLnLauncher share, so it is cleared before the remaining products
                        // are copied in.
                        AppConstants.soProducts.clear();
                        AppConstants.soProducts.addAll(soProducts);
                        // Marks this lot screen as opened from Proceed, so cancelling it takes no
                        // unit back from any location.
                        lnFromProceed = true;
                        selectLnLauncher.launch(intent);
                    } else {
                        // All lot quantities are already chosen, so the pick can be sent without
                        // another lot screen.
                        fnUpdateProductQohDataInFuse5ForPICKER(false);
                    }
                } else {
                    fnUpdateProductQohDataInFuse5ForPICKER(false);
                }
            }
        }
    }

    /**
     * Shows msg in a dialog that has only a close button.
     */
    private void showAlert(String msg) {
        AppDialog.getInstance(this).setMessage(msg).showCloseButton().show();
    }


    /*
     * Open the shortage screen with the current product list
     * */
    public void onProcced() {
        List<SOProduct> tempList = adapter.getList();
        // The "cod" flag and the full current list go to the shortage screen; it is started
        // without a result callback, so nothing is read back here when it closes.
        Intent intent = new Intent(this, ShortageActivity.class).putExtra("cod", true);
        // The cast needs adapter.getList() to return an ArrayList at run time; otherwise it throws
        // ClassCastException.
        intent.putExtra("list", (ArrayList<SOProduct>) tempList);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the scanner, location or lot screens would otherwise leave cvScan without
        // focus, so focus is requested again after the same 100 ms delay.
        binding.getRoot().postDelayed(() -> binding.cvScan.requestFocus(), 100);
    }

    public void setToolbar() {
        // setFinishOnBack(false) keeps the toolbar back arrow from closing the screen directly, so
        // it goes through the same confirmation as the Cancel button.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.pick_by_cod))
                .setFinishOnBack(false)
                .setHasBarcode(true)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {

                        if (clickOptionText.equals("backArrow")) {
                            onBack();
                        }
                        if (clickOptionText.equals("barcode")) {
                            // Without camera permission, 2001 is stored and the request uses code
                            // 100; onRequestPermissionsResult then starts the scanner. With
                            // permission, the scanner starts at once and its barcode comes back in
                            // onActivityResult under 2001.
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                pendingScanRequestCode = 2001;
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                AppConstants.startScannerActivity(PickByCodScanActivity.this, 2001, getString(R.string.please_scan_product));
                            }
                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                })
        );


    }

    private void initUI() {
        binding.llReset.setOnClickListener(this);
        // The adapter calls back with obj holding the row position, the action name, the row's
        // SOProduct and the typed quantity, in that order.
        adapter = new PickBySOProductsAdapter(this, new ArrayList<>(), this, obj -> {
            int position = Integer.parseInt(obj[0].toString());
            String forWhat = obj[1].toString();
            selectedProduct = (SOProduct) obj[2];
            // obj[0] and obj[3] must be numeric text; Integer.parseInt throws
            // NumberFormatException otherwise.
            int enteredQty = Integer.parseInt(obj[3].toString());

            // The "open" action (compared without regard to case) starts the camera scanner for
            // that row with request code 2000; any other action treats obj[3] as a typed quantity.
            if (forWhat.equalsIgnoreCase("open")) {
                if (selectedProduct == null) {
                    AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_product));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            pendingScanRequestCode = 2000;
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                        } else {
                            AppConstants.startScannerActivity(mActivity, 2000, getString(R.string.please_scan_product));
                        }
                    }
                }
            } else {
                checkForQty(enteredQty, position);
            }
        });
        binding.rvScannedProductList.setAdapter(adapter);
        binding.rvScannedProductList.setHasFixedSize(true);

        // Runs once with the empty adapter, so both totals start at 0 before the load finishes.
        updateScannedAndSent();

        // Barcodes from the hardware reader reach the screen through textWatcher.
        binding.cvScan.addBarcodeListener(textWatcher);
        binding.cvScan.requestFocus();
    }

    /**
     * Sets a line's qs to a typed quantity instead of adding to it, and only at the line's
     * selected, unlocked location. For example, with location qty "4" an entry of 5 is refused as
     * not enough, and with pending 3 an entry of 4 is refused as too many. A lowered entry resets
     * lot choices, and any non-zero entry may then open the lot screen.
     */
    private void checkForQty(int enteredQty, int position) {
        // The position comes from the adapter but indexes response.getSodata(); both are in the
        // same order because userScannedProductsAdapter sorts sodata before handing it to the
        // adapter.
        SOProduct item = response.getSodata().get(position);
        int currentQs = item.getQs();

        PpllocationItem localPplLocation = null;
        int locationPosition = -1;
        if (item.getPpllocation().size() > 0) {
            for (int i = 0; i < item.getPpllocation().size(); i++) {
                if (item.getPpllocation().get(i).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(i);
                    locationPosition = i;
                    break;
                }
            }
        }
        // When no location is marked selected, the entry is dropped without a message.
        if (localPplLocation == null) return;

        String lockStatus = localPplLocation.getIsLocked();
        // A null lock status counts as "No". Any other value that is not "no", ignoring case,
        // drops the entry silently.
        if (lockStatus == null) lockStatus = "No";
        if (lockStatus.equalsIgnoreCase("no")) {
            Log.e("localPplLocation", "--" + localPplLocation.getQty());
            // The location qty is text and is parsed here; a non-numeric value throws
            // NumberFormatException.
            if (Integer.parseInt(localPplLocation.getQty()) < enteredQty) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            } else {
                int requireQty = item.getPendingqty();
                if (enteredQty > requireQty) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                } else {

                    // Location and product qs both take the typed value, so for example 3 replaces
                    // a previous 5 rather than adding to it.
                    localPplLocation.setQs(enteredQty);
                    item.getPpllocation().set(locationPosition, localPplLocation);
                    item.setQs(enteredQty);
                    response.getSodata().set(position, item);

                    adapter.updateItem(position, item);
                    adapter.notifyItemChanged(position);
                    selectedProduct = item;
                    updateScannedAndSent();
                    // An unchanged quantity leaves the lots as they are and opens no lot screen.
                    if (currentQs == enteredQty) {
                        return;
                    } else if (currentQs > enteredQty) {
                        if (item.getProductLotNumber() != null) item.getProductLotNumber().getLotNumbers().clear();
                        item.setSelectedLnQty(0);
                        ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();

                        // Every location except the selected one drops its qs to 0, all of them
                        // drop lnQty to 0, and each lot list goes back to its backup availability.
                        // Each lot is also recorded by id, number and location for the next pass.
                        for (PpllocationItem ppllocationItem : item.getPpllocation()) {
                            if (ppllocationItem != localPplLocation) ppllocationItem.setQs(0);
                            ppllocationItem.setLnQty(0);

                            if (ppllocationItem.getHasLotInfo() == null) {
                                continue;
                            }
                            for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                                list.setSelected(false);
                                list.setQs(0);
                                list.setAvailableLnQty(list.getAvailableLnQtyBackup());
                                LotQtyModel lotQtyModel = new LotQtyModel();
                                lotQtyModel.setLnId(list.getLotId());
                                lotQtyModel.setLnNumber(list.getLn());
                                lotQtyModel.setLocationId(ppllocationItem.getLocid());
                                lotQtyModels.add(lotQtyModel);
                            }
                        }

                        // Second pass over all products: every lot list at a recorded location
                        // with a recorded lot number is reset, and its availability becomes the
                        // backup minus what other lines still hold there. For example, backup 10
                        // with another line holding 4 gives 6; this line's own share was cleared
                        // above, so it is not subtracted.
                        for (LotQtyModel lotQtyModel : lotQtyModels) {
                            for (SOProduct soProduct : response.getSodata()) {
                                for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                    // Locations without lot info have no lots to reset.
                                    if (ppllocationItem.getHasLotInfo() == null) continue;
                                    for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                                        if (ppllocationItem.getLocid().equalsIgnoreCase(lotQtyModel.getLocationId()) && lotList.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                                            lotList.setSelected(false);
                                            lotList.setQs(0);
                                            lotList.setAvailableLnQty(Math.max(lotList.getAvailableLnQtyBackup() - getAllocatedLnQty(ppllocationItem.getLocid(), lotList.getLn()), 0));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // An entry of 0 stops after the reset, so no lot screen opens.
                    if (enteredQty == 0) {
                        return;
                    }
                    // Opens the lot screen at the selected location only if this product needs lot
                    // numbers.
                    openSelectLnActivity(item, locationPosition);
                }
            }
        }
    }

    /**
     * Adds up the lot quantities already chosen by every line for one lot number at one location,
     * comparing both without regard to case. Lines without a lot number object are skipped, and
     * the result is 0 when nothing matches.
     */
    private int getAllocatedLnQty(String locationId, String lotNumber) {
        int qty = 0;
        for (SOProduct soProduct : response.getSodata()) {
            if (soProduct.getProductLotNumber() == null) continue;
            for (LotDetails lotDetails : soProduct.getProductLotNumber().getLotNumbers()) {
                if (locationId.equalsIgnoreCase(lotDetails.getPplLocationId()) && lotNumber.equalsIgnoreCase(lotDetails.getLotNumber())) {
                    qty += lotDetails.getQty();
                }
            }
        }
        return qty;
    }

    /**
     * Does nothing unless getProductHasLnForSingleProduct returns the product as needing lots.
     * Otherwise it beeps, puts the product in the shared AppConstants.soProducts list and opens
     * the lot screen with "locationPos". It sets lnFromProceed to false so that a cancel takes
     * back one unit.
     */
    private void openSelectLnActivity(SOProduct item, int locationPosition) {
        ArrayList<SOProduct> soProducts = AppConstants.getProductHasLnForSingleProduct(item);
        if (soProducts.size() > 0) {
            playBeep(item);
            Intent intent = new Intent(mActivity, PickBySoSelectLnActivity.class);
            AppConstants.soProducts.clear();
            AppConstants.soProducts.addAll(soProducts);
            intent.putExtra("locationPos", locationPosition);
            lnFromProceed = false;
            selectLnLauncher.launch(intent);
        }
    }

    /**
     * Builds the request from the "solist" and "zoneIds" extras, with paging fields 0, sotype
     * "cod" and the fixed ppl flags. On status "100" it stores lot backups, selects each product's
     * first location, then sorts and shows the list. Any other status empties the list, and a
     * failure shows the error.
     */
    private void fnGetProductLinesBySOSale() {
        try {
            request = new GetSOProductsRequest();
            request.setSolist(getIntent().getStringExtra("solist"));
            request.setZonefilterids(getIntent().getStringExtra("zoneIds"));
            request.setCurrentpage(0);
            request.setRecordperpage(0);
            request.setIssortbydefaultppl("no");
            request.setWithoutppl("yes");
            request.setIsSoFromStagingArea(false);
            request.setSotype("cod");

            showProgress();

            AppConstants.callApi(this, "fnGetProductLinesBySOSale", request, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        // The response is parsed before the status check, so response is replaced
                        // even when the list is then emptied.
                        response = new Gson().fromJson(data.toString(), GetSOProductsResponse.class);
                        if (statusCode.equals("100")) {
                            AppConstants.getCSForScannerList(PickByCodScanActivity.this);

                            // Records each lot's loaded availability as its backup, which later
                            // resets and recalculations start from. This runs before the list is
                            // sorted.
                            {
                                for (SOProduct soProduct : response.getSodata()) {
                                    if (soProduct.getPpllocation() != null) {
                                        for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                                            if (ppllocationItem.getHasLotInfo() != null && ppllocationItem.getHasLotInfo().getLotList() != null) {
                                                for (LotList list : ppllocationItem.getHasLotInfo().getLotList()) {
                                                    list.setAvailableLnQtyBackup(list.getAvailableLnQty());
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            /** initialize product layout **/
                            if (response.getSodata() != null) {
                                for (SOProduct sodatum : response.getSodata()) {
                                    // Products without a location list are skipped here, so none
                                    // of their locations is marked selected.
                                    if (sodatum.getPpllocation() == null) continue;
                                    // Each product starts with its first location selected;
                                    // increaseQuantity, checkForQty and the lot callback then work
                                    // on that location.
                                    for (PpllocationItem ppLoc : sodatum.getPpllocation()) {
                                        //set true for first layout
                                        sodatum.getPpllocation().get(0).setHasSelected(true);

                                        PicklocationsItem picklocationsItem = new PicklocationsItem();
                                    }
                                }
                            }

                            userScannedProductsAdapter();

                        } else {
                            // Any status other than "100" leaves the adapter empty, and the totals
                            // keep whatever values they last showed.
                            updateProductList(new ArrayList<>());
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickByCodScanActivity.this, error);
                }
            });

        } catch (Exception e) {
            // A failure while building the request is only printed, so the screen stays open with
            // whatever it already showed.
            e.printStackTrace();
        }
    }

    private void updateProductList(List<SOProduct> array) {
        adapter.updateList(array);
    }

    /**
     * Sorts response's sodata in place with SOProduct.barcodeSort and then hands it to the
     * adapter. This order defines the positions that checkForQty, increaseQuantity and the lot
     * callback use to write back into sodata. Errors are printed and the list is left unchanged.
     */
    private void userScannedProductsAdapter() {
        try {
            if (response.getSodata() != null) {
                Collections.sort(response.getSodata(), SOProduct.barcodeSort);
                adapter.updateList(response.getSodata());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yes unlocks the orders, and unlockProducts closes the screen once that call ends; No and
     * close leave the screen open as it was.
     */
    public void onBack() {
        AppDialog.getInstance(this).setMessage(getString(R.string.screen_exit_msg)).setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no)).setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onYes() {
                unlockProducts();
            }

            @Override
            public void onNo() {
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // The system back button gets the same confirmation as Cancel instead of closing at once.
        onBack();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 with the first permission granted starts the scanner, using the
        // request code stored when permission was asked for; a denial does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppConstants.startScannerActivity(this, pendingScanRequestCode, getString(R.string.please_scan_product));
        }
    }

    /**
     * The scanned total is the sum of qs over all rows; for example, qs 2, 0 and 3 show 5. The
     * sent total counts rows rather than units.
     */
    public void updateScannedAndSent() {
        int scannedQty = 0;
        for (int i = 0; i < adapter.list.size(); i++) {
            scannedQty += adapter.list.get(i).getQs();
        }

        binding.txtScanned.setText(String.valueOf(scannedQty));
        // With an empty list, the sent total shows "0" without calling getTotalSent.
        binding.txtSent.setText(adapter.getList().size() > 0 ? "" + getTotalSent() : "0");
    }

    /**
     * Counts the rows whose required qty is above 0; for example, required 4, 0 and 1 give 2.
     */
    public int getTotalSent() {
        int count = 0;
        List<SOProduct> temp = adapter.getList();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getRequiredQty() > 0) {
                count++;
            }
        }

        return count;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera scan result from the toolbar, handled the same way as a barcode from cvScan.
        // RESULT_OK is expected to come with a data Intent that holds "data".
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("data");
            // With cbBo checked, the barcode is matched locally against the rows and the location
            // list opens for the match; otherwise the barcode is looked up with fnGetBarcodeQty.
            if (binding.cbBo.isChecked()) {
                barcodeQtyData = null;
                int selectedProductPosition = adapter.getProductPosition(barcode);
                if (selectedProductPosition != -1) {
                    selectedProduct = adapter.getList().get(selectedProductPosition);
                } else {
                    selectedProduct = null;
                }
                if (selectedProduct == null) {
                    AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_product));
                } else {
                    redirectNextScreen(response.getSodata(), selectedProductPosition);
                }
            } else {
                getProduct(barcode);
            }
        }

        // A 2003 result is handled like locationsLauncher: its "fullObj" replaces response, and
        // the list is sorted again and the totals refreshed.
        if (requestCode == 2003 && resultCode == RESULT_OK) {
            response = data.getParcelableExtra("fullObj");
            userScannedProductsAdapter();
            updateScannedAndSent();
            barcodeQtyData = null;
        }
    }

    /**
     * Reacts only to non-empty text from cvScan. It requires a connection on both branches,
     * including the cbBo branch, which only looks up the adapter. The field is cleared so the next
     * scan starts from empty text.
     */
    private final BarcodeTextWatcher textWatcher = new BarcodeTextWatcher() {
        @Override
        public void onBarcodeChanged(AppBarcodeReader view, String barcode) {
            if (view == binding.cvScan && !TextUtils.isEmpty(barcode)) {
                Logger.e("barcodeTextWatcher", barcode);
                barcde = barcode;
                if (!barcode.equals("")) {
                    if (AppConstants.isInternetAvailable(PickByCodScanActivity.this)) {
                        binding.cvScan.setText("");
                        if (binding.cbBo.isChecked()) {
                            barcodeQtyData = null;
                            // getProductPosition returns -1 when no row matches the barcode, which
                            // leads to the no-match alert.
                            int selectedProductPosition = adapter.getProductPosition(barcode);
                            if (selectedProductPosition != -1) {
                                selectedProduct = adapter.getList().get(selectedProductPosition);
                            } else {
                                selectedProduct = null;
                            }
                            if (selectedProduct == null) {
                                AppConstants.displayDefaultAlert(PickByCodScanActivity.this, getString(R.string.barcode_does_not_match_any_product));
                            } else {
                                redirectNextScreen(response.getSodata(), selectedProductPosition);
                            }
                        } else {
                            getProduct(barcode);
                        }
                    } else {
                        AppConstants.displayDefaultAlert(PickByCodScanActivity.this, getResources().getString(R.string.noInternetConnection));
                    }
                }
            }
        }
    };

    /**
     * Sends one line per product in the list, including products with nothing picked. The sequence
     * numbers start at 1. The shortage is pending minus qs, so pending 5 and qs 3 send
     * "2".
     */
    private void fnUpdateProductQohDataInFuse5ForPICKER(boolean isShortage) {
        try {
            PickBySORequest pickBySORequest = new PickBySORequest();

            List<ProductsItem> products = new ArrayList<>();
            int i = 0;
            // Lines go out in the adapter's current order, and each line's sequence number is its
            // place in that order.
            for (SOProduct soProduct : adapter.getList()) {
                ProductsItem productsItem = new ProductsItem();
                productsItem.setSoid(soProduct.getSoid());
                productsItem.setSonumber(soProduct.getSonum());
                productsItem.setProductid(soProduct.getProductid());
                productsItem.setLinecode(soProduct.getLinecode());
                productsItem.setProductnum(soProduct.getProdno());
                productsItem.setOrderqty(String.valueOf(soProduct.getPendingqty()));
                productsItem.setPickqty(String.valueOf(soProduct.getQs()));
                productsItem.setPlnumber("");
                productsItem.setModule("SalesOrder");
                productsItem.setSequenceNo("" + (i + 1));
                // The shortage is sent as text and is negative when qs exceeds pending.
                productsItem.setShortage("" + (soProduct.getPendingqty() - soProduct.getQs()));
                productsItem.setCounterpersonid("1");
                productsItem.setDiscrepancyqty(0);
                // The lot numbers go as chosen on the lot screen; lines without lots send whatever
                // the product holds, which may be null.
                productsItem.setProductLotNumber(soProduct.getProductLotNumber());

                List<PicklocationsItem> picklocationsItems = new ArrayList<>();

                // Only locations with a scanned qty go into picklocations. The first location is
                // marked selected only when no location is.
                if (soProduct.getPpllocation() != null && soProduct.getPpllocation().size() > 0) {
                    boolean hasSelectedLocation = false;
                    for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                        hasSelectedLocation = hasSelectedLocation || ppllocationItem.isHasSelected();
                        PicklocationsItem picklocationsItem = new PicklocationsItem();

                        if (ppllocationItem.getQs() > 0) {
                            picklocationsItem.setPicklocationid(ppllocationItem.getLocid());
                            picklocationsItem.setPickqty("" + ppllocationItem.getQs());
                            picklocationsItem.setIsTote(ppllocationItem.getIsTote());
                            picklocationsItem.setSystemaddress(ppllocationItem.getSystemaddress());
                            picklocationsItems.add(picklocationsItem);
                        }
                    }
                    // This changes the product list itself, not just the request, when no location
                    // had been selected.
                    if (!hasSelectedLocation) soProduct.getPpllocation().get(0).setHasSelected(true);
                }

                // A line with no scanned location sends null picklocations instead of an empty
                // list.
                productsItem.setPicklocations(picklocationsItems.size() > 0 ? picklocationsItems : null);
                products.add(productsItem);
                i++;
            }
            pickBySORequest.setProducts(products);
            pickBySORequest.setType("SO");
            pickBySORequest.setStatus("100");
            pickBySORequest.setAutoRefreshMinute(30);
            pickBySORequest.setAutogetnextticket("no");

            Log.e("pickbySoRequest", "-" + pickBySORequest);

            showProgress();

            // The same payload goes to fnSOSortageNotification when isShortage is true and to
            // fnUpdateProductQohDataInFuse5ForPICKER otherwise; only the success dialog text
            // depends on which was used.
            AppConstants.callApi(this, isShortage ? "fnSOSortageNotification" : "fnUpdateProductQohDataInFuse5ForPICKER", pickBySORequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    if (data != null) {
                        // The success dialog appears only for status code "100". Any other code
                        // just hides the progress and the screen stays open; a failure also shows
                        // the error.
                        if (statusCode.equals("100")) {
                            displaySuccessDialog(isShortage);
                        }
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickByCodScanActivity.this, error);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a scanned barcode with fnGetBarcodeQty and matches the returned product number to
     * the first row with that prodno. With cbBo unchecked, it adds one unit through
     * increaseQuantity and, for products that need lots, opens the lot screen at the selected
     * location. The totals are refreshed for any status.
     */
    private void getProduct(String code) {
        try {
            // The static scanned count rises before the request, so it also counts lookups that
            // fail.
            scanned++;
            BarcodeQty barcodeQty = new BarcodeQty();
            barcodeQty.setBarcode(code);
            barcodeQty.setCurrentpage(0);
            barcodeQty.setRecordperpage(0);
            barcodeQty.setShowallrecord(false);

            showProgress();

            AppConstants.callApi(this, "fnGetBarcodeQty", barcodeQty, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    try {
                        hideProgress();
                        // A non-"100" status sets barcodeQtyData to null; for "100", data must be
                        // non-null, and any parse or lookup error is caught and printed below.
                        barcodeQtyData = statusCode.equals("100") ? new Gson().fromJson(data.toString(), BarcodeQtyData.class) : null;
                        if (statusCode.equals("100")) {
                            barcodeQtyData.setBarcode(code);

                            boolean foundInList = false;
                            boolean qtyUpdate = false;
                            int i = 0;
                            SOProduct item = null;
                            List<SOProduct> list = adapter.getList();
                            for (i = 0; i < list.size(); i++) {
                                item = list.get(i);
                                // The prodno comparison is exact and case-sensitive, and only the
                                // first matching row is used.
                                if (item.getProdno().equals(barcodeQtyData.getProductNumber())) {
                                    // The beep is played on any match, before the quantity check,
                                    // so it reflects the qs as it stood before this scan.
                                    playBeep(item);
                                    foundInList = true;
                                    if (!binding.cbBo.isChecked()) {
                                        qtyUpdate = increaseQuantity(item, i);
                                    }
                                    break;
                                }
                            }

                            if (!foundInList) {
                                AppConstants.displayDefaultAlert(PickByCodScanActivity.this, getString(R.string.inventory_product_not_fount_in_list));
                            } else if (qtyUpdate) {
                                ArrayList<SOProduct> soProducts = AppConstants.getProductHasLnForSingleProduct(item);
                                if (soProducts.size() > 0) {
                                    int locationPosition = -1;
                                    if (item.getPpllocation().size() > 0) {
                                        for (int i1 = 0; i1 < item.getPpllocation().size(); i1++) {
                                            if (item.getPpllocation().get(i1).isHasSelected()) {
                                                locationPosition = i1;
                                                break;
                                            }
                                        }
                                    }
                                    openSelectLnActivity(item, locationPosition);
                                }
                            }
                        }
                        updateScannedAndSent();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    AppConstants.displayDefaultAlert(PickByCodScanActivity.this, error);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /*
     * get location list
     * */
    public List<PpllocationItem> getLocationList(List<SOProduct> productArray, int position) {
        if (productArray.get(position).getPpllocation() == null) {
            return new ArrayList<>();
        }
        return productArray.get(position).getPpllocation();
    }


    /*
     * increase the scanned qty of the selected location by 1 for a single scan
     */
    private boolean increaseQuantity(SOProduct item, int position) {
        // Like checkForQty, but adds exactly one unit to the selected, unlocked location and
        // returns true only when the unit was applied. Both checks use the product's qs, not the
        // location's: with product qs 2, location qty "2" refuses the scan as not enough, and with
        // pending 2 it is refused as too many.
        Log.e("GetPPl Location", "-" + item.getPpllocation().size());

        PpllocationItem localPplLocation = null;
        int locationPosition = -1;
        if (item.getPpllocation().size() > 0) {
            for (int i = 0; i < item.getPpllocation().size(); i++) {
                if (item.getPpllocation().get(i).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(i);
                    locationPosition = i;

                    break;
                }
            }
        }
        // Without a selected location, the scan is dropped silently and false is returned.
        if (localPplLocation == null) return false;

        String lockStatus = localPplLocation.getIsLocked();
        // A null lock status counts as "No"; any other locked value returns false without a
        // message.
        if (lockStatus == null) lockStatus = "No";

        if (lockStatus.equalsIgnoreCase("no")) {

            Log.e("localPplLocation", "--" + localPplLocation.getQty());
            Log.e("getQS", "--" + item.getQs() + "1");

            if (Integer.parseInt(localPplLocation.getQty()) < item.getQs() + 1) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
            } else {
                int requireQty = item.getPendingqty();
                if (item.getQs() + 1 > requireQty) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                } else {

                    // The location qs is set from the product total plus one, so after the scan it
                    // equals the product's qs.
                    localPplLocation.setQs(item.getQs() + 1);
                    item.getPpllocation().set(locationPosition, localPplLocation);
                    item.setQs(item.getQs() + 1);
                    // position is the adapter row and also indexes sodata, which relies on the
                    // shared sort order.
                    response.getSodata().set(position, item);


                    adapter.updateItem(position, item);
                    adapter.notifyItemChanged(position);
                    selectedProduct = item;
                    updateScannedAndSent();
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * Play beep sound for lot number products that are still pending
     * */
    private void playBeep(SOProduct item) {
        // Beeps only for lot-numbered lines that are still short; for example, qs 2 with pending 3
        // beeps, while qs 3 stays silent. The comparison with "yes" ignores case.
        if (item.getHasLotNumber().equalsIgnoreCase("yes")) {
            if (item.getQs() < item.getPendingqty()) {
                MediaPlayer player = MediaPlayer.create(mActivity, R.raw.beep);
                // Each beep creates its own MediaPlayer, which is reset and released when playback
                // ends.
                player.setOnCompletionListener(mp -> {
                    player.reset();
                    player.release();
                });
                player.start();
            }
        }
    }

    /*
     * redirect to location list activity for qty scan in cod picker
     * */
    public void redirectNextScreen(List<SOProduct> tmpArray, int position) {
        // Opens the location list for one line with the full response, the product list, the
        // position, the last barcode, the cbBo flag and, if present, barcodeQtyData. Its result
        // arrives in locationsLauncher.
        playBeep(tmpArray.get(position));
        Intent intent = new Intent(this, PickByCodProLocListActivity.class);
        intent.putExtra("fullObj", response);
        // The cast needs tmpArray to be an ArrayList at run time; both callers pass
        // adapter.getList() or response's sodata.
        intent.putParcelableArrayListExtra("productList", (ArrayList<? extends Parcelable>) tmpArray);
        intent.putExtra("position", position);
        intent.putExtra("barcode", "" + barcde);
        intent.putExtra("chkLocBarcode", binding.cbBo.isChecked());
        if (barcodeQtyData != null)
            intent.putExtra("barcodeQtyData", barcodeQtyData);
        locationsLauncher.launch(intent);

    }

    /**
     * Sends message 9 to PickByCodActivity when that handler exists, then closes this screen.
     * Unlike the success dialog, this path does not unlock the orders.
     */
    public void fininshedCall() {
        Message m = new Message();
        m.what = 9;
        m.obj = "";
        if (PickByCodActivity.handler != null) {
            PickByCodActivity.handler.sendMessage(m);
        }
        finish();
    }

    /**
     * The message depends on isShortage. Closing the dialog unlocks the orders, sends 9 to
     * PickByCodActivity when its handler exists, and finishes this screen.
     */
    public void displaySuccessDialog(boolean isShortage) {
        AppDialog.getInstance(this).setIconResource(R.drawable.ic_success, getResources().getColor(R.color.pure_white)).setMessage(getString(isShortage ? R.string.shortage_notify : R.string.data_successfully_synced)).showCloseButton().setAppDialogListener(new AppDialogListener() {
            @Override
            public void onClose() {
                unlockProducts();
                if (PickByCodActivity.handler != null) {
                    PickByCodActivity.handler.sendEmptyMessage(9);
                }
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
    public void ItemClicked(int position) {
        List<SOProduct> tmpArray = adapter.getList();
        // A tapped row uses its unit barcode as the barcode passed on, as if that barcode had been
        // scanned.
        barcde = tmpArray.get(position).getUnitbarcode();
        redirectNextScreen(tmpArray, position);
    }




    /*
     * apply the selected location and lot numbers to the product
     * and recalculate the available qty of the selected lot numbers
     * */
    ActivityResultLauncher<Intent> selectLnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> runOnUiThread(() -> {

        PpllocationItem localPplLocation = null;
        int locationPosition = -1;
        int productPosition = -1;

        // The lot screen works on element 0 of the shared list, so this callback reads the edited
        // product from there.
        SOProduct item = AppConstants.soProducts.get(0);

        if (item.getPpllocation().size() > 0) {
            for (int i = 0; i < item.getPpllocation().size(); i++) {
                if (item.getPpllocation().get(i).isHasSelected()) {
                    localPplLocation = item.getPpllocation().get(i);
                    locationPosition = i;
                    break;
                }
            }
        }

        List<SOProduct> list = adapter.getList();
        for (int i = 0; i < list.size(); i++) {
            SOProduct itemTemp = list.get(i);
            // The row is found by matching prodno against the lot screen product's prodno plus the
            // same SO number. If nothing matches, productPosition stays -1 and the set on sodata
            // below throws.
            if (itemTemp.getProdno().equals(item.getProdno()) && itemTemp.getSonum().equalsIgnoreCase(item.getSonum())) {
                productPosition = i;
                break;
            }
        }

        // This return comes after the row search, so a product with no selected location changes
        // nothing.
        if (localPplLocation == null) return;

        int currentScanned = AppConstants.soProducts.get(0).getSelectedLnQty();

        // A lot screen cancelled after a scan takes back that scan, not going below 0. For
        // example, location qs 3 becomes 2; opened by Proceed it takes nothing back. A confirmed
        // screen sets the location qs to the lot quantity chosen there.
        if (result.getResultCode() == RESULT_CANCELED) {
            if (!lnFromProceed) {
                localPplLocation.setQs(Math.max(item.getPpllocation().get(locationPosition).getQs() - 1, 0));
            }
        }
        else{
            // On confirm, the location qs becomes the lot quantity chosen at that location; for
            // example, lnQty 4 sets qs 4.
            localPplLocation.setQs(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getLnQty());
        }
        // Lot info and lnQty are copied from the lot screen's location whether the screen was
        // confirmed or cancelled.
        localPplLocation.setHasLotInfo(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getHasLotInfo());
        localPplLocation.setLnQty(AppConstants.soProducts.get(0).getPpllocation().get(locationPosition).getLnQty());

        item.getPpllocation().set(locationPosition, localPplLocation);
        // The product's qs and selected lot qty both take the lot screen's selected lot qty,
        // whatever the location qs became above.
        item.setQs(currentScanned);
        item.setSelectedLnQty(currentScanned);
        item.setProductLotNumber(AppConstants.soProducts.get(0).getProductLotNumber());
        response.getSodata().set(productPosition, item);

        int finalProductPosition = productPosition;
        runOnUiThread(() -> {
            adapter.updateItem(finalProductPosition, item);
            adapter.notifyItemChanged(finalProductPosition);
        });
        selectedProduct = item;

        // Availability is rebuilt over all products. Each lot chosen by any line is collected, and
        // a line with no chosen lots has all its lot lists reset to their backup availability.
        ArrayList<LotQtyModel> lotQtyModels = new ArrayList<>();
        for (SOProduct soProduct : response.getSodata()) {
            if (soProduct.getProductLotNumber() != null && soProduct.getProductLotNumber().getLotNumbers().size() > 0) {
                for (LotDetails lotNumber : soProduct.getProductLotNumber().getLotNumbers()) {
                    LotQtyModel lotQtyModel = new LotQtyModel();
                    lotQtyModel.setQty(lotNumber.getQty());
                    lotQtyModel.setLnId(lotNumber.getLotId());
                    lotQtyModel.setLnNumber(lotNumber.getLotNumber());
                    lotQtyModel.setLocationId(lotNumber.getPplLocationId());
                    lotQtyModels.add(lotQtyModel);
                }
            } else {
                for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                    if (ppllocationItem.getHasLotInfo() == null) continue;
                    for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                        lotList.setSelected(false);
                        lotList.setQs(0);
                        lotList.setAvailableLnQty(lotList.getAvailableLnQtyBackup());
                    }
                }
            }
        }

        // Each lot list at a collected location and lot number gets its backup minus the sum
        // chosen for that pair by all lines, floored at 0. For example, backup 10 with picks of 3
        // and 4 leaves 3, and picks totalling 12 leave 0.
        for (LotQtyModel lotQtyModel : lotQtyModels) {
            for (SOProduct soProduct : response.getSodata()) {
                for (PpllocationItem ppllocationItem : soProduct.getPpllocation()) {
                    if (ppllocationItem.getHasLotInfo() == null) continue;
                    for (LotList lotList : ppllocationItem.getHasLotInfo().getLotList()) {
                        if (ppllocationItem.getLocid().equalsIgnoreCase(lotQtyModel.getLocationId()) && lotList.getLn().equalsIgnoreCase(lotQtyModel.getLnNumber())) {
                            int qty = 0;
                            for (LotQtyModel tempLotQtyModel : lotQtyModels) {
                                if (tempLotQtyModel.getLocationId().equalsIgnoreCase(ppllocationItem.getLocid()) && lotList.getLn().equalsIgnoreCase(tempLotQtyModel.getLnNumber())) {
                                    qty += tempLotQtyModel.getQty();
                                }
                            }
                            int currentQty = lotList.getAvailableLnQtyBackup();
                            int remainQty = currentQty - qty;
                            lotList.setAvailableLnQty(Math.max(remainQty, 0));
                        }
                    }
                }
            }
        }
        // The totals are refreshed after all lot changes, so they include the qs set from the lot
        // screen.
        runOnUiThread(this::updateScannedAndSent);

    }));

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static counter, so the next instance starts counting from 0.
        scanned = 0;
        if (ownHandler != null) {
            ownHandler.removeCallbacksAndMessages(null);
            // The static handler is cleared only if it still points to this instance's handler, so
            // a newer instance's handler is kept.
            if (handler == ownHandler) handler = null;
        }
    }

    /*
     * Unlock the products locked for the current sales orders
     * */
    private void unlockProducts() {
        // Unlocks the same "solist" that was loaded, with type "so". The screen finishes on
        // success, on failure and if building the request throws, so exiting never depends on the
        // unlock succeeding.
        try {
            UnlockProductRequest unlockProductRequest = new UnlockProductRequest();
            unlockProductRequest.setOrderidlist(getIntent().getStringExtra("solist"));
            unlockProductRequest.setType("so");

            showProgress();

            AppConstants.callApi(this, "fnUnlockProducts", unlockProductRequest, new OnApiCallResponse() {
                @Override
                public void onSuccess(String apiName, String status, String statusCode, JSONObject data) {
                    hideProgress();
                    finish();
                }

                @Override
                public void onFail(String error) {
                    hideProgress();
                    finish();
                }
            });

        } catch (Exception e) {
            hideProgress();
            finish();
        }
    }

    /*
     * location list screen result launcher
     * */
    ActivityResultLauncher<Intent> locationsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only RESULT_OK with data applies the returned "fullObj"; any other result leaves
        // response, the list and barcodeQtyData as they were.
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() == null) return;
            // The returned object replaces response, and userScannedProductsAdapter then sorts it
            // again and refills the adapter, keeping the positions in step.
            response = result.getData().getParcelableExtra("fullObj");
            userScannedProductsAdapter();
            updateScannedAndSent();
            barcodeQtyData = null;
        }
    });
}
