/*
 * Builds a list of distinct from-locations from scans. Each non-empty barcode clears the field and
 * is looked up through LoadInventoryActivity.findLocation. A found location whose id is not yet
 * listed is added, and its name is appended to the text. Next hands the list to
 * MultiMoveProductScanActivity, and a RESULT_OK from there clears both the list and the text for a
 * new move.
 */
package com.torbeza.gwmsmobileapp.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.apimodals.getProductLocationFrmBarcode.respoce.ProLocaFrmBarcode;
import com.torbeza.gwmsmobileapp.base.BaseActivity;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveLocationsScanBinding;
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions;
import com.torbeza.gwmsmobileapp.utils.AppConstants;

import java.util.ArrayList;

/**
 * Multi-move, step 1: scan the locations to move products from, then Next.
 */
public class MultiMoveScanLocationsActivity extends BaseActivity {
    private ActivityMultiMoveLocationsScanBinding binding;
    /**
     * Declared as ArrayList because putParcelableArrayListExtra takes an ArrayList.
     */
    private final ArrayList<ProLocaFrmBarcode> locations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_multi_move_locations_scan);
        initToolBar(new ToolbarOptions(binding.toolBar, getString(R.string.multi_move)));
        binding.cvScan.addBarcodeListener((view, barcode) -> {
            if (!TextUtils.isEmpty(barcode)) {
                // The field is cleared before the lookup so the next scan starts empty.
                binding.cvScan.setText("");
                LoadInventoryActivity.findLocation(this, barcode, location -> {
                    // A null result means the barcode matched no location; the scan is ignored.
                    if (location == null) return;
                    // Duplicates are matched by location id, so scanning the same location twice
                    // leaves one entry.
                    for (ProLocaFrmBarcode l : locations) if (l.getLocationid().equals(location.getLocationid())) return;
                    locations.add(location);
                    binding.txtLocations.append(location.getLocationname() + "\n");
                });
            }
        });
        binding.bottomButtonsLayout.btnLeft.setText(R.string.cancel);
        binding.bottomButtonsLayout.btnLeft.setOnClickListener(v -> finish());
        binding.bottomButtonsLayout.btnRight.setText(R.string.next);
        binding.bottomButtonsLayout.btnRight.setOnClickListener(v -> {
            if (locations.isEmpty()) AppConstants.displayDefaultAlert(this, getString(R.string.scan_location));
            else startActivityForResult(new Intent(this, MultiMoveProductScanActivity.class).putParcelableArrayListExtra("locations", locations), 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared only after a completed move; cancelling the next screen keeps the scanned
        // locations.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            locations.clear();
            binding.txtLocations.setText("");
        }
    }
}
