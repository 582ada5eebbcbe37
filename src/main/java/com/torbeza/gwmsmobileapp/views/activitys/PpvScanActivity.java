/*
 * Shows one product from a parcelled product list, with its pick locations, and counts scanned
 * units against it. The toolbar barcode action opens a scanner with request code 2000, and
 * onActivityResult gets the result. The first scan picks a location when none is selected; after
 * that, each scan adds one unit to a location and to the product. setData must run before any
 * scan, because it builds the adapter that the scan handling reads. Each accepted scan is written
 * back into allProducts and posted on the EventBus, and the bottom button moves on to the next
 * product.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.adapters.PpvScanLocationAdapter;
import com.torbeza.gwmsmobileapp.apimodals.EventModel;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpllocationItem;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse;
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvsoproductlistItem;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvScanBinding;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding;
import com.torbeza.gwmsmobileapp.interfaces.ToolbarOptionClickListener;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PpvScanActivity extends BaseActivity {
    private ActivityPpvScanBinding binding;
    /**
     * Holds the whole product list from the intent; scan counts are written back into it so the
     * posted event carries the current totals.
     */
    private PpvDetailResponse allProducts = null;
    /**
     * Index of selectedProduct in the product list; the next-product button moves it forward and
     * wraps it back to 0.
     */
    private int position = 0;
    private PpvsoproductlistItem selectedProduct = null;
    /**
     * While null, the next scan is matched as a location barcode; once set, each scan counts as a
     * product unit.
     */
    private PpllocationItem selectedLocation = null;
    private PpvScanLocationAdapter ppvScanLocationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppv_scan);
        binding.setLifecycleOwner(this);

        allProducts = getIntent().getParcelableExtra("ppvAllProducts");
        position = getIntent().getIntExtra("position", 0);
        selectedProduct = allProducts.getPpvsoproductlist().get(position);

        // The order matters: setData creates ppvScanLocationAdapter, which onActivityResult and
        // scannedProductValidation use.
        manageToolbar();
        setData();
        bottomButtonInit(true, true);
    }

    private void manageToolbar() {
        // Back is not finished by the toolbar itself; the back arrow goes through this listener to
        // onBackPressed.
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.scan_location))
                .setFinishOnBack(false)
                .setHasBarcode(true)
                .setToolbarOptionClickListener(new ToolbarOptionClickListener() {
                    @Override
                    public void onClick(String clickOptionText) {
                        if (clickOptionText.equals("backArrow")) {
                            onBackPressed();
                        } else if (clickOptionText.equals("barcode")) {
                            // Without camera permission it only asks for it, with code 100, and
                            // does not open the scanner. The scanner opens only on a tap made
                            // while the permission is held.
                            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                            } else {
                                // 2000 is the request code that onActivityResult checks before it
                                // reads the scanned value.
                                AppConstants.startScannerActivity(PpvScanActivity.this,
                                        2000,
                                        getString(R.string.please_scan_location));
                            }

                        }
                    }

                    @Override
                    public void onMoreItemClick(int position, String clickOptionText) {

                    }
                }));
    }

    private void setData() {
        binding.txtBarcode.setText(selectedProduct.getUnitbarcode());
        binding.txtPn.setText(selectedProduct.getProductnumber());
        binding.txtOq.setText(selectedProduct.getTotalqty());
        // qs is an int, so it goes through String.valueOf; TextView.setText(int) would treat it as
        // a resource id.
        binding.txtSq.setText(String.valueOf(selectedProduct.getQs()));
        binding.txtSo.setText(selectedProduct.getSalesorderNo());

        //data for ppl
        ppvScanLocationAdapter = new PpvScanLocationAdapter(this, selectedProduct.getPpllocation());
        binding.rvPpvLocation.setItemAnimator(new DefaultItemAnimator());
        binding.rvPpvLocation.setAdapter(ppvScanLocationAdapter);
        binding.rvPpvLocation.setHasFixedSize(true);

        // The first location flagged hasSelected becomes the current location. If none is flagged,
        // selectedLocation is null, and the next scan is read as a location
        // barcode.
        selectedLocation = null;
        if (selectedProduct.getPpllocation() != null && selectedProduct.getPpllocation().size() > 0) {
            for (PpllocationItem location : selectedProduct.getPpllocation()) {
                if (location.isHasSelected()) {
                    selectedLocation = location;
                    break;
                }
            }

            if (selectedLocation != null) {
                // Marks the preselected location's barcode in the list and shows its name, as if
                // it had just been scanned.
                ppvScanLocationAdapter.updateBarcode(selectedLocation.getLocbarcode());
                binding.txtPickLocation.setText(selectedLocation.getLocname());
            }
            binding.rvPpvLocation.setVisibility(View.VISIBLE);
            binding.rlNoDataFound.setVisibility(View.GONE);
            return;
        }

        // A product with no locations shows the empty state, and selectedLocation stays null.
        binding.rvPpvLocation.setVisibility(View.GONE);
        binding.rlNoDataFound.setVisibility(View.VISIBLE);
    }


    public void bottomButtonInit(boolean isShowLeft, boolean isShowRight) {
        BottomButtonsLayoutBinding bottomBinding = binding.bottomButtonsLayout;
        //ui init
        bottomBinding.rlLeft.setVisibility(isShowLeft ? View.VISIBLE : View.GONE);
        bottomBinding.btnLeft.setText(getString(R.string.close));
        bottomBinding.btnLeft.setOnClickListener(view -> {
            onBackPressed();
        });

        //ui init
        bottomBinding.rlRight.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
        bottomBinding.btnRight.setText(getString(R.string.next_product));
        bottomBinding.btnRight.setOnClickListener(view -> {
            //close the screen
            if (allProducts.getPpvsoproductlist() != null && allProducts.getPpvsoproductlist().size() == 1) {
                onBackPressed();
            } else {
                //check list if all item scan then close the screen
                boolean allScan = false;
                // allScan ends true only if every product's parsed total equals its scanned count;
                // the first mismatch stops the loop. Example: totals "3","2" with scans 3,1 gives
                // false.
                for (int i = 0; i < allProducts.getPpvsoproductlist().size(); i++) {
                    if (Integer.parseInt(allProducts.getPpvsoproductlist().get(i).getTotalqty()) == allProducts.getPpvsoproductlist().get(i).getQs()) {
                        allScan = true;
                    } else {
                        allScan = false;
                        break;
                    }
                }

                if (allScan) {
                    //close the screen
                    onBackPressed();
                } else {
                    // Wraps from the last index to the first: with 4 products, position 3 becomes
                    // -1 and then 0. The next product is shown whether or not it is already fully
                    // scanned.
                    if (allProducts.getPpvsoproductlist() != null && position == allProducts.getPpvsoproductlist().size() - 1) {
                        position = -1;
                    }

                    position++;
                    selectedProduct = allProducts.getPpvsoproductlist().get(position);
                    setData();
                }

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && resultCode == RESULT_OK) {
            // The scanner returns the value under the "data" extra.
            String barcode = data.getStringExtra("data");

            if (selectedLocation == null) {
                //match barcode with location
                selectedLocation = ppvScanLocationAdapter.getLocationFromBarcode(barcode);
                if (selectedLocation == null) {
                    AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_ppl));
                } else {
                    ppvScanLocationAdapter.updateBarcode(barcode);
                    binding.txtPickLocation.setText(selectedLocation.getLocname());
                }
            } else {
                //passed barcode to scan the product
                getProduct(barcode);
            }
        }
    }

    private void getProduct(String barcode) {
        scannedProductValidation(barcode);
    }

    private void scannedProductValidation(String barcode) {
        // The adapter gives the index of the location matching the barcode, or -1 when none
        // matches.
        int locationPosition = ppvScanLocationAdapter.getLocationPosition(barcode);
        if (locationPosition == -1) {
            AppConstants.displayDefaultAlert(this, getString(R.string.barcode_does_not_match_any_ppl));
        } else {
            PpllocationItem tempSelectedLocation = ppvScanLocationAdapter.ppllocationItems.get(locationPosition);

            //get lock status of the scanned location
            String lockStatus = tempSelectedLocation.getIsLocked();
            // A missing lock flag counts as unlocked.
            if (lockStatus == null) {
                lockStatus = "No";
            }

            // The check ignores case, so "No" and "NO" both pass; any other value shows the lock
            // message.
            if (lockStatus.equalsIgnoreCase("no")) {
                int currentScanned = tempSelectedLocation.getQs();
                ++currentScanned;
                // A location can't give out more than its qty. Example: qty 5 with qs already 5
                // gives 6 > 5, so the scan is refused.
                if (tempSelectedLocation.getQty() < currentScanned) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.not_enough_qty));
                } else {
                    int totalScan = selectedProduct.getQs();
                    int requireQty = Integer.parseInt(selectedProduct.getTotalqty());
                    // The product can't go past its required total. Example: total "4" with qs 4
                    // gives 5 > 4. Both checks run before any change, so a refused scan leaves all
                    // counts as they were.
                    if (++totalScan > requireQty) {
                        AppConstants.displayDefaultAlert(mActivity, getString(R.string.more_qty_scanned));
                    } else {
                        //update scanned qty of the location
                        tempSelectedLocation.setQs(currentScanned);

                        //update data in list and update list in object
                        selectedProduct.getPpllocation().set(locationPosition, tempSelectedLocation);

                        if(selectedProduct.getPpllocation()!=null)
                        {
                            for (int i = 0; i < selectedProduct.getPpllocation().size() ; i++) {
                                // Only the scanned location stays flagged hasSelected, so setData
                                // selects it again when this product is shown later.
                                selectedProduct.getPpllocation().get(i).setHasSelected(i==locationPosition);
                            }
                        }

                        selectedProduct.setQs(totalScan);
                        // Writes the product back at its index so the list holds its new count.
                        allProducts.getPpvsoproductlist().set(position, selectedProduct);
                        ppvScanLocationAdapter.updateBarcodeAndData(locationPosition, tempSelectedLocation);
                        binding.txtPickLocation.setText(tempSelectedLocation.getLocname());
                        binding.txtSq.setText(String.valueOf(selectedProduct.getQs()));
                        selectedLocation = tempSelectedLocation;

                        // Receivers read the payload by index: the tag string, then the product
                        // position, then the updated list.
                        List<Object> list = new ArrayList<>();
                        list.add("update scanned qty");
                        list.add(position);
                        list.add(allProducts);
                        EventBus.getDefault().post(new EventModel(list));
                    }
                }
            } else {
                AppConstants.displayMsg(mActivity, getString(R.string.scanned_pro_lock_for_location), "", "", true);
            }

        }
    }


    @Override
    public void EventCall(EventModel eventModel) {
        // Only the first element is compared as the tag; super.EventCall still runs for every
        // event, including after finish.
        if (eventModel.getObj().get(0).toString().equals("finish scan activity and refresh ppv list")) {
            finish();
        }
        super.EventCall(eventModel);
    }
}
